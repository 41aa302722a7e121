/*
 * Holds a single host identifier bound by JAXB to the XML type getVirtualMachinesRunningOnHost;
 * unmarshalling writes hostId directly and callers read or set it through the accessors.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access the element name comes from the field, so renaming hostId also requires
 * updating propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachinesRunningOnHost", propOrder = {
    "hostId"
})
public class GetVirtualMachinesRunningOnHost
    implements Serializable
{

    private final static long serialVersionUID = 1L;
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
