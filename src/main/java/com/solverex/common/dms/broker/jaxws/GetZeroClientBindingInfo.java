/*
 * Carries one client identifier bound by JAXB to the XML type getZeroClientBindingInfo;
 * unmarshalling fills clientId directly and the accessors serve Java callers.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClientBindingInfo", propOrder = {
    "clientId"
})
public class GetZeroClientBindingInfo
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Null until set or unmarshalled; nothing here rejects null or empty strings.
    protected String clientId;

    /**
     * 获取clientId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * 设置clientId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientId(String value) {
        this.clientId = value;
    }

}
