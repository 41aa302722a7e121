package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * osType and osArch are free-form strings sent as given; no value is checked here, and either may
 * be null, which drops its element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGuestAgentInfoByOsType", propOrder = {
    "osType",
    "osArch"
})
public class GetGuestAgentInfoByOsType implements Serializable{

	// Fixed at 1L; changing it breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 1L;
	protected String osType;
    protected String osArch;

    /**
     * Gets the value of the osType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOsType() {
        return osType;
    }

    /**
     * Sets the value of the osType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOsType(String value) {
        this.osType = value;
    }

    /**
     * Gets the value of the osArch property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOsArch() {
        return osArch;
    }

    /**
     * Sets the value of the osArch property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOsArch(String value) {
        this.osArch = value;
    }

}
