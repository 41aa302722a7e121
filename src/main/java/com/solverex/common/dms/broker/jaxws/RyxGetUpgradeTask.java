package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ryxGetUpgradeTask complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ryxGetUpgradeTask", propOrder = {"taskId"})
public class RyxGetUpgradeTask implements Serializable {

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1L;
    // Primitive, so a missing taskId element reads back as 0.
    protected long taskId;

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

}
