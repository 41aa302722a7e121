package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * vmId is written before vmSnapshot, as propOrder requires. Either one may be null, and a null
 * field is left out of the XML rather than sent as nil, so the receiver sees it as absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createVmSnapshot", propOrder = {
    "vmId",
    "vmSnapshot"
})
public class CreateVmSnapshot
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected String vmId;
    protected VmSnapshot vmSnapshot;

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

    /**
     * 获取vmSnapshot属性的值。
     * 
     * @return
     *     possible object is
     *     {@link VmSnapshot }
     *     
     */
    public VmSnapshot getVmSnapshot() {
        return vmSnapshot;
    }

    /**
     * 设置vmSnapshot属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link VmSnapshot }
     *     
     */
    public void setVmSnapshot(VmSnapshot value) {
        this.vmSnapshot = value;
    }

}
