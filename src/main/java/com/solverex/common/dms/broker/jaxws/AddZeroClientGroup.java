package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addZeroClientGroup complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="addZeroClientGroup">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="group" type="zeroClientGroup" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addZeroClientGroup", propOrder = { "group" })
public class AddZeroClientGroup implements Serializable {

    // Fixed serialization version for this single-element request.
    private static final long serialVersionUID = 1L;
    
    // Null when the group element is absent. The reference is held as passed in, not copied.
    protected ZeroClientGroup group;

    /**
     * Gets the value of the group property.
     * 
     * @return possible object is {@link ZeroClientGroup }
     * 
     */
    public ZeroClientGroup getGroup() {
        return group;
    }

    /**
     * Sets the value of the group property.
     * 
     * @param value allowed object is {@link ZeroClientGroup }
     * 
     */
    public void setGroup(ZeroClientGroup value) {
        this.group = value;
    }

}
