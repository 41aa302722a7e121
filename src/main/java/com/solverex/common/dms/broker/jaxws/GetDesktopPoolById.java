package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getDesktopPoolById complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolById", propOrder = {
    "poolId"
})
public class GetDesktopPoolById
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The pool id is a string element; when null it is not written, so the request carries no
    // poolId.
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
        // Null when the request had no poolId element.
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
