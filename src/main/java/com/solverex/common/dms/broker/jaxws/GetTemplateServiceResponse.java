/*
 * Wraps one TemplateService value for JAXB binding and Java serialization; the getter returns the
 * held reference directly, and the setter replaces it with no null check.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplateServiceResponse", propOrder = {
    "_return"
})
public class GetTemplateServiceResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The annotation names the XML element return, which the Java field cannot be called; the
    // field stays null until set or unmarshalled.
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
