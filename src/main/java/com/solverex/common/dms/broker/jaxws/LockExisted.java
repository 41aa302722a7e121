/*
 * Reports a lock already held on an object by object id, LockType and LockMode. It has the same
 * shape as the first three fields of Lock, without the time limit or the opaque string. JAXB binds
 * the fields directly in propOrder order, and an absent element leaves its field null.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lockExisted", propOrder = {
    "objectId",
    "lockType",
    "lockMode"
})
public class LockExisted implements Serializable{
	private static final long serialVersionUID = 1L;
	
	protected String objectId;
    protected LockType lockType;
    protected LockMode lockMode;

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
}
