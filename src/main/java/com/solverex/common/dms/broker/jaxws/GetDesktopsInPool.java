package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Only poolId is sent; with field access the field name is the element name, so renaming it alters
 * both the request format and propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopsInPool", propOrder = {
    "poolId"
})
public class GetDesktopsInPool implements Serializable{

	private static final long serialVersionUID = 1L;
	protected String poolId;

    /**
     * Gets the value of the poolId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPoolId() {
        return poolId;
    }

    /**
     * Sets the value of the poolId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPoolId(String value) {
        this.poolId = value;
    }

}
