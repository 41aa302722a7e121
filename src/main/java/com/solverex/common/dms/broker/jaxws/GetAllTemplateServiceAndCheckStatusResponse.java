package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllTemplateServiceAndCheckStatusResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllTemplateServiceAndCheckStatusResponse", propOrder = {
    "_return"
})
public class GetAllTemplateServiceAndCheckStatusResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // A single return element mapped to _return, since return is a Java keyword.
    @XmlElement(name = "return")
    protected TemplateService _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link TemplateService }
     *     
     */
    public TemplateService getReturn() {
        // Null when the reply held no return element; unlike the list replies, no default object
        // is made here.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link TemplateService }
     *     
     */
    public void setReturn(TemplateService value) {
        this._return = value;
    }

}
