package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for accessObject complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="accessObject">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="accessObjectType" type="accessObjectType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accessObject", propOrder = { "id", "accessObjectType" })
@XmlSeeAlso( { ZeroThinClient.class, Role.class })
public class AccessObject implements Serializable {
	
	// Fixed serialization version. Changing it makes instances serialized earlier unreadable.
	private static final long serialVersionUID = 1L;
	
    // Field access means JAXB reads and writes these fields directly and skips the setters. The id
    // is required by the schema, unlike accessObjectType.
    @XmlElement(required = true)
    protected String id;
    // Null after unmarshalling when the element is absent.
    protected AccessObjectType accessObjectType;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the accessObjectType property.
     * 
     * @return possible object is {@link AccessObjectType }
     * 
     */
    public AccessObjectType getAccessObjectType() {
        return accessObjectType;
    }

    /**
     * Sets the value of the accessObjectType property.
     * 
     * @param value allowed object is {@link AccessObjectType }
     * 
     */
    public void setAccessObjectType(AccessObjectType value) {
        this.accessObjectType = value;
    }

}
