package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for synchronizing complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="synchronizing">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="type" type="ldapType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "synchronizing", propOrder = { "type" })
public class Synchronizing implements Serializable {

    private final static long serialVersionUID = 1L;
    // Optional; null omits the type element. Only constants of LdapType or null can be stored, and
    // renaming this field changes the element name and must be matched in propOrder.
    protected LdapType type;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link LdapType }
     *     
     */
    public LdapType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link LdapType }
     *     
     */
    public void setType(LdapType value) {
        this.type = value;
    }

}
