package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries only clientGroupName. A null value leaves the element out entirely.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClientNumberByGroupName", propOrder = {
    "clientGroupName"
})
public class GetZeroClientNumberByGroupName
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Under field access the field name is the XML element name, so renaming it changes the wire
    // format.
    protected String clientGroupName;

    /**
     * Gets the value of the clientGroupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientGroupName() {
        return clientGroupName;
    }

    /**
     * Sets the value of the clientGroupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientGroupName(String value) {
        this.clientGroupName = value;
    }

}
