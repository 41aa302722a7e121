/*
 * Describes a lock on one object by object id, LockType, LockMode, an optional time limit and a
 * free-form opaque string. JAXB reads and writes the fields directly in the propOrder sequence, so
 * the getters and setters are plain and unchecked. Any element missing from the XML leaves its
 * field null.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lock", propOrder = {
    "objectId",
    "lockType",
    "lockMode",
    "maxLockTime",
    "opaque"
})
public class Lock implements Serializable{
	// Fixed at 1 for Java serialization; changing the field set while keeping this value can break
	// reading of older serialized instances.
	private static final long serialVersionUID = 1L;
	
	protected String objectId;
    protected LockType lockType;
    protected LockMode lockMode;
    // A Long wrapper, so an absent element stays null rather than 0; this class fixes no unit.
    protected Long maxLockTime;
    protected String opaque;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String value) {
        this.objectId = value;
    }

    public LockType getLockType() {
        return lockType;
    }

    public void setLockType(LockType value) {
        this.lockType = value;
    }

    public LockMode getLockMode() {
        return lockMode;
    }

    public void setLockMode(LockMode value) {
        this.lockMode = value;
    }

    public Long getMaxLockTime() {
        return maxLockTime;
    }

    public void setMaxLockTime(Long value) {
        this.maxLockTime = value;
    }

    public String getOpaque() {
        return opaque;
    }

    public void setOpaque(String value) {
        this.opaque = value;
    }
}
