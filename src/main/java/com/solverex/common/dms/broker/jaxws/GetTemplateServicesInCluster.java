/*
 * Holds one clusterId string as a JAXB-bound, serializable bean with XML type
 * getTemplateServicesInCluster; the accessors store and return the value unchecked.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplateServicesInCluster", propOrder = {
    "clusterId"
})
public class GetTemplateServicesInCluster
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Bound by field access, so its name is the element name; null until it is set or
    // unmarshalled.
    protected String clusterId;

    /**
     * 获取clusterId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClusterId() {
        return clusterId;
    }

    /**
     * 设置clusterId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClusterId(String value) {
        this.clusterId = value;
    }

}
