/*
 * Wraps one VmBackupTask as the single element task of the XML type updateVmBackupTask. The field
 * starts null and stays null until it is set or read from XML.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateVmBackupTask", propOrder = {
    "task"
})
public class UpdateVmBackupTask
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected VmBackupTask task;

    
    public VmBackupTask getTask() {
        return task;
    }

    
    public void setTask(VmBackupTask value) {
        this.task = value;
    }

}
