/*
 * Carries a task number, a BackupStatus value and a pool flag, bound by JAXB to the XML type
 * getVmBackupStatusInfos with elements in the order taskId, status, poolVm. Fields are read and
 * written directly during marshalling, and the accessors serve Java callers only.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmBackupStatusInfos", propOrder = {
    "taskId",
    "status",
    "poolVm"
})
public class GetVmBackupStatusInfos
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // A primitive, so a missing element leaves it at 0 and 0 cannot be told apart from absent.
    protected long taskId;
    protected BackupStatus status;
    // Defaults to false when not set or not present in the XML.
    protected boolean poolVm;

    /**
     * 获取taskId属性的值。
     * 
     */
    public long getTaskId() {
        return taskId;
    }

    /**
     * 设置taskId属性的值。
     * 
     */
    public void setTaskId(long value) {
        this.taskId = value;
    }

    /**
     * 获取status属性的值。
     * 
     * @return
     *     possible object is
     *     {@link BackupStatus }
     *     
     */
    public BackupStatus getStatus() {
        return status;
    }

    /**
     * 设置status属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link BackupStatus }
     *     
     */
    public void setStatus(BackupStatus value) {
        this.status = value;
    }

    /**
     * 获取poolVm属性的值。
     * 
     */
    public boolean isPoolVm() {
        return poolVm;
    }

    /**
     * 设置poolVm属性的值。
     * 
     */
    public void setPoolVm(boolean value) {
        this.poolVm = value;
    }

}
