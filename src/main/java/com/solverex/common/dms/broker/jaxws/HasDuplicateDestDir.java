package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasDuplicateDestDir", propOrder = {
    "task"
})
public class HasDuplicateDestDir
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Holds the VmBackupTask by reference, and getTask returns that same object, so edits to it
    // change this request. It may be null.
    protected VmBackupTask task;

    /**
     * Gets the value of the task property.
     * 
     * @return
     *     possible object is
     *     {@link VmBackupTask }
     *     
     */
    public VmBackupTask getTask() {
        return task;
    }

    /**
     * Sets the value of the task property.
     * 
     * @param value
     *     allowed object is
     *     {@link VmBackupTask }
     *     
     */
    public void setTask(VmBackupTask value) {
        this.task = value;
    }

}
