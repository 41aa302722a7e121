/*
 * JAXB-bound resource record with a numeric id, a task id string, a value string, two int indexes
 * and a ResourceType, marshalled in the propOrder sequence. Each property is a plain getter and
 * setter pair, with no checks linking one field to another.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resource", propOrder = {
    "id",
    "taskId",
    "resourceValue",
    "startIndex",
    "endIndex",
    "type"
})
public class Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected long id;
    protected String taskId;
    protected String resourceValue;
    // Nothing here checks startIndex against endIndex; both are primitives that stay 0 when their
    // elements are absent.
    protected int startIndex;
    protected int endIndex;
    // Null when the type element is missing; a non-null value is written as the constant's name.
    protected ResourceType type;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String value) {
        this.taskId = value;
    }

    public String getResourceValue() {
        return resourceValue;
    }

    public void setResourceValue(String value) {
        this.resourceValue = value;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int value) {
        this.startIndex = value;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int value) {
        this.endIndex = value;
    }

    public ResourceType getType() {
        return type;
    }

    public void setType(ResourceType value) {
        this.type = value;
    }

}
