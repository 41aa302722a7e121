/*
 * Carries a task number and a BackupStatus value, bound by JAXB to the XML type getVmTaskCount
 * with taskId written before status.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmTaskCount", propOrder = {
    "taskId",
    "status"
})
public class GetVmTaskCount
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Primitive long, so it reads 0 when unset or missing.
    protected long taskId;
    // Null until set; a null status is left out when marshalling.
    protected BackupStatus status;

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

}
