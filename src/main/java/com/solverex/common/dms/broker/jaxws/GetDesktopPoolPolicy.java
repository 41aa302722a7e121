/*
 * Carries a pool id string for the getDesktopPoolPolicy XML type, bound field by field by JAXB,
 * with a getter and setter for Java callers.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolPolicy", propOrder = {
    "poolId"
})
public class GetDesktopPoolPolicy
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // This is the sole element in propOrder; if it stays null, JAXB omits it from the marshalled
    // XML.
    protected String poolId;

    /**
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPoolId() {
        return poolId;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPoolId(String value) {
        this.poolId = value;
    }

}
