/*
 * JAXB request type carrying one long, localTaskId, as the single child element of
 * hasAttachedNetworkTasks.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasAttachedNetworkTasks", propOrder = {
    "localTaskId"
})
public class HasAttachedNetworkTasks
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Primitive, so it is never null and holds 0 until set or unmarshalled; a missing element
    // leaves it at 0.
    protected long localTaskId;

    /**
     * Gets the value of the localTaskId property.
     * 
     */
    public long getLocalTaskId() {
        return localTaskId;
    }

    /**
     * Sets the value of the localTaskId property.
     * 
     */
    public void setLocalTaskId(long value) {
        this.localTaskId = value;
    }

}
