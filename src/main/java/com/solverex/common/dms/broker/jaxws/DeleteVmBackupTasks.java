/*
 * Request bean for deleteVmBackupTasks that lists task ids. There is no setter, so callers fill it
 * through the list that getTaskIds returns.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteVmBackupTasks", propOrder = {
    "taskIds"
})
public class DeleteVmBackupTasks implements Serializable {

    private static final long serialVersionUID = 1L;

    protected List<Long> taskIds;

    // Creates an empty list when the field is null and returns that same instance on every call,
    // so ids added to it are marshalled with the request.
    public List<Long> getTaskIds() {
        if (taskIds == null) {
            taskIds = new ArrayList<Long>();
        }
        return this.taskIds;
    }
}
