/*
 * Wraps one TemplateService value for JAXB binding and Java serialization; the getter returns the
 * stored reference, so changing that object changes this bean, and the setter overwrites it.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplateServiceByIpResponse", propOrder = {
    "_return"
})
public class GetTemplateServiceByIpResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Maps _return to the XML element return, a name a Java field cannot take; absent in the XML,
    // it remains null.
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
