/*
 * Carries one task number bound by JAXB to the XML type getVmBackupTask, with the field mapped
 * directly.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmBackupTask", propOrder = {
    "taskId"
})
public class GetVmBackupTask
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Primitive long, so it reads 0 both when unset and when the element is missing.
    protected long taskId;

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

}
