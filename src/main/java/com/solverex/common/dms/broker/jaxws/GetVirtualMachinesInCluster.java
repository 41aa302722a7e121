/*
 * Holds a single cluster identifier bound by JAXB to the XML type getVirtualMachinesInCluster;
 * unmarshalling writes clusterId directly and callers read or set it through the accessors.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachinesInCluster", propOrder = {
    "clusterId"
})
public class GetVirtualMachinesInCluster
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Null until set or unmarshalled; nothing here rejects null or empty values.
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
