/*
 * Carries one task number bound by JAXB to the XML type getVmBackupTaskFinishCount; JAXB maps the
 * field itself and the accessors serve Java callers.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmBackupTaskFinishCount", propOrder = {
    "taskId"
})
public class GetVmBackupTaskFinishCount
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Defaults to 0 when never set or absent from the XML.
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
