/*
 * Wraps one VirtualHost value for JAXB binding and Java serialization; the getter returns the held
 * reference itself, and the setter replaces it, accepting null.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualHostResponse", propOrder = {
    "_return"
})
public class GetVirtualHostResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Maps the field _return to the XML element return, a Java keyword; the field stays null until
    // set or unmarshalled.
    @XmlElement(name = "return")
    protected VirtualHost _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link VirtualHost }
     *     
     */
    public VirtualHost getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualHost }
     *     
     */
    public void setReturn(VirtualHost value) {
        this._return = value;
    }

}
