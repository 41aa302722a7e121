/*
 * Request wrapper bound to the defineNetworkFilter element that carries one NetworkFilter under
 * the child name netFilter. JAXB fills and reads the field directly because access is by field.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "defineNetworkFilter", propOrder = {
    "netFilter"
})
public class DefineNetworkFilter
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Null until set; a null filter leaves the netFilter child out of the marshalled XML.
    protected NetworkFilter netFilter;

    /**
     * 获取netFilter属性的值。
     * 
     * @return
     *     possible object is
     *     {@link NetworkFilter }
     *     
     */
    public NetworkFilter getNetFilter() {
        return netFilter;
    }

    /**
     * 设置netFilter属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkFilter }
     *     
     */
    public void setNetFilter(NetworkFilter value) {
        this.netFilter = value;
    }

}
