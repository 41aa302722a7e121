package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getBrokerCfg complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBrokerCfg", propOrder = {
    "key",
    "defaultValue"
})
public class GetBrokerCfg
    implements Serializable
{

    // Fields are marshalled in propOrder, key then defaultValue, whatever their declaration order.
    private final static long serialVersionUID = 1L;
    protected String key;
    // Either string may be null, in which case its element is left out of the request.
    protected String defaultValue;

    /**
     * Gets the value of the key property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKey(String value) {
        this.key = value;
    }

    /**
     * Gets the value of the defaultValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultValue() {
        // Null when the request carried no defaultValue element.
        return defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

}
