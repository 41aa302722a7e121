package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for unlock, bound field by field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unlock", propOrder = {
        "lockId"
})
public class Unlock
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Primitive, so an unlock request without a lockId element reads as 0.
    protected long lockId;

    /**
     * Gets the value of the lockId property.
     *
     */
    public long getLockId() {
        return lockId;
    }

    /**
     * Sets the value of the lockId property.
     *
     */
    public void setLockId(long value) {
        this.lockId = value;
    }

}
