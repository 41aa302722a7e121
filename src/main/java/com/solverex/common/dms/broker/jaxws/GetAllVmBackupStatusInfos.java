package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllVmBackupStatusInfos complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllVmBackupStatusInfos", propOrder = {
    "taskId",
    "poolVm"
})
public class GetAllVmBackupStatusInfos
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Primitive fields: a missing taskId or poolVm element unmarshals as 0 or false, and both are
    // always written when marshalling, so absent and zero cannot be told apart.
    protected long taskId;
    protected boolean poolVm;

    /**
     * Gets the value of the taskId property.
     * 
     */
    public long getTaskId() {
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     * 
     */
    public void setTaskId(long value) {
        this.taskId = value;
    }

    /**
     * Gets the value of the poolVm property.
     * 
     */
    public boolean isPoolVm() {
        return poolVm;
    }

    /**
     * Sets the value of the poolVm property.
     * 
     */
    public void setPoolVm(boolean value) {
        this.poolVm = value;
    }

}
