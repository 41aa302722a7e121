/*
 * Request payload ryxGetCreateTask that carries one numeric taskId.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ryxGetCreateTask", propOrder = {
    "taskId"
})
public class RyxGetCreateTask
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Primitive long, so a missing element unmarshals as 0; Resource, by contrast, holds its
    // taskId as a String.
    protected long taskId;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long value) {
        this.taskId = value;
    }

}
