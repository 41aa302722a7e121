/*
 * Wraps a single NetworkFilter, bound by JAXB to the XML type getVmNetworkFilterResponse and
 * written as an element named return.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmNetworkFilterResponse", propOrder = {
    "_return"
})
public class GetVmNetworkFilterResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Maps the keyword-safe field _return to the XML name return; without it the element would be
    // named _return.
    @XmlElement(name = "return")
    protected NetworkFilter _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link NetworkFilter }
     *     
     */
    public NetworkFilter getReturn() {
        // Returns the held reference, not a copy, so changes made to the NetworkFilter show up in
        // this response.
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkFilter }
     *     
     */
    public void setReturn(NetworkFilter value) {
        this._return = value;
    }

}
