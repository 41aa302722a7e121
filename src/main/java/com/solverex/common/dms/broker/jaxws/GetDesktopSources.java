/*
 * Carries one pool id string in the getDesktopSources XML type, bound by JAXB through the field,
 * with a plain getter and setter.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopSources", propOrder = {
    "poolId"
})
public class GetDesktopSources
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The field name serves both as the XML element name and as the entry in propOrder.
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
