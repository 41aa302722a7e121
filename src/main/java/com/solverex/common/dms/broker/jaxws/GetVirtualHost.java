/*
 * Holds one hostId string as a JAXB-bound, serializable bean with XML type getVirtualHost; the
 * accessors store and return it with no validation.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualHost", propOrder = {
    "hostId"
})
public class GetVirtualHost
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Field access binds this field under the name hostId; it is null until set or supplied by
    // XML.
    protected String hostId;

    /**
     * 获取hostId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostId() {
        return hostId;
    }

    /**
     * 设置hostId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostId(String value) {
        this.hostId = value;
    }

}
