/*
 * Carries one VM identifier bound by JAXB to the XML type getVmSnapshot, with the field mapped
 * directly rather than through the accessors.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmSnapshot", propOrder = {
    "vmId"
})
public class GetVmSnapshot
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Null until set or unmarshalled from a vmId element.
    protected String vmId;

    /**
     * 获取vmId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * 设置vmId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmId(String value) {
        this.vmId = value;
    }

}
