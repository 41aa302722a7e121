/*
 * Wraps one TemplateService value for JAXB binding and Java serialization; the getter returns the
 * held reference unchanged, and the setter replaces it without validation.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplateServiceAndCheckStatusResponse", propOrder = {
    "_return"
})
public class GetTemplateServiceAndCheckStatusResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Since return is a Java keyword the field is named _return, and this annotation restores the
    // XML element name return; it stays null until assigned.
    @XmlElement(name = "return")
    protected TemplateService _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TemplateService }
     *     
     */
    public TemplateService getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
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
