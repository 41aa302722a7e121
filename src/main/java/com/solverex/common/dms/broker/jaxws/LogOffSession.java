/*
 * Request payload naming the session to log off by poolId, sourceId and userId. JAXB binds the
 * three strings directly in propOrder order. Nothing is checked or defaulted here, so an absent
 * element leaves its field null.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logOffSession", propOrder = {
    "poolId",
    "sourceId",
    "userId"
})
public class LogOffSession implements Serializable {
	private static final long serialVersionUID = 1L;
	
	protected String poolId;
    protected String sourceId;
    protected String userId;

    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String value) {
        this.poolId = value;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String value) {
        this.sourceId = value;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        this.userId = value;
    }
}
