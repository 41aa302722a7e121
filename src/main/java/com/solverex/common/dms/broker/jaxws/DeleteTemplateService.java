package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteTemplateService complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deleteTemplateService">
 *   &lt;complexContent>
 *     &lt;restriction base="http://www.w3.org/2001/XMLSchema#anyType">
 *       &lt;sequence>
 *         &lt;element name="templateServiceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteTemplateService", propOrder = {
    "templateServiceId"
})
public class DeleteTemplateService
    implements Serializable
{

    // Request body for deleteTemplateService. The fixed serialVersionUID keeps earlier serialized
    // instances readable.
    private final static long serialVersionUID = 1L;
    // JAXB binds this field directly with FIELD access, so the field name is the element name and
    // must match propOrder. Null is omitted from the XML because the element is optional.
    protected String templateServiceId;

    /**
     * Gets the value of the templateServiceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateServiceId() {
        return templateServiceId;
    }

    /**
     * Sets the value of the templateServiceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateServiceId(String value) {
        this.templateServiceId = value;
    }

}
