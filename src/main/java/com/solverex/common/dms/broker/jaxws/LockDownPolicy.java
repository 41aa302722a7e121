/*
 * Extends Policy with a single lockDownTime value, the only element this subclass adds to its
 * propOrder.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lockDownPolicy", propOrder = {
    "lockDownTime"
})
public class LockDownPolicy extends Policy implements Serializable
{
	private static final long serialVersionUID = 1L;

	// Primitive int, so a missing element reads as 0; this class fixes no unit and no range.
	protected int lockDownTime;

    public int getLockDownTime() {
        return lockDownTime;
    }

    public void setLockDownTime(int value) {
        this.lockDownTime = value;
    }
}
