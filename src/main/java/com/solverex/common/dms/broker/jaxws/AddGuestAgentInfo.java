package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addGuestAgentInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="addGuestAgentInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="guestAgentInfo" type="guestAgentInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addGuestAgentInfo", propOrder = { "guestAgentInfo" })
public class AddGuestAgentInfo implements Serializable {

    // Fixed serialization version. The single guestAgentInfo element is optional, so the field
    // stays null when it is absent.
    private static final long serialVersionUID = 1L;
    
    protected GuestAgentInfo guestAgentInfo;

    /**
     * Gets the value of the guestAgentInfo property.
     * 
     * @return possible object is {@link GuestAgentInfo }
     * 
     */
    public GuestAgentInfo getGuestAgentInfo() {
        return guestAgentInfo;
    }

    /**
     * Sets the value of the guestAgentInfo property.
     * 
     * @param value allowed object is {@link GuestAgentInfo }
     * 
     */
    public void setGuestAgentInfo(GuestAgentInfo value) {
        // The reference is stored as given, so later changes to the passed object show up in this
        // request.
        this.guestAgentInfo = value;
    }

}
