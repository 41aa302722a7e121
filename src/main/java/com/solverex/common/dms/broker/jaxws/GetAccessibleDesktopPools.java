package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAccessibleDesktopPools complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getAccessibleDesktopPools">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessObject" type="accessObject" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAccessibleDesktopPools", propOrder = {
    "accessObject"
})
public class GetAccessibleDesktopPools
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The only element, and optional: a request without it unmarshals with this field null, and
    // nothing here rejects that. A null value writes no accessObject element.
    protected AccessObject accessObject;

    /**
     * Gets the value of the accessObject property.
     * 
     * @return
     *     possible object is
     *     {@link AccessObject }
     *     
     */
    public AccessObject getAccessObject() {
        return accessObject;
    }

    /**
     * Sets the value of the accessObject property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessObject }
     *     
     */
    public void setAccessObject(AccessObject value) {
        this.accessObject = value;
    }

}
