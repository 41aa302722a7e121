/*
 * Wraps one HostTaskStatus value for JAXB binding and Java serialization; the getter returns the
 * stored reference and the setter replaces it, neither checking for null.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTaskStatusResponse", propOrder = {
    "_return"
})
public class GetTaskStatusResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Binds _return to the XML element return because return is a reserved word in Java; if that
    // element is absent the field stays null.
    @XmlElement(name = "return")
    protected HostTaskStatus _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link HostTaskStatus }
     *     
     */
    public HostTaskStatus getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link HostTaskStatus }
     *     
     */
    public void setReturn(HostTaskStatus value) {
        this._return = value;
    }

}
