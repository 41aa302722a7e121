package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addOrUpdateVmUpgradeInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="addOrUpdateVmUpgradeInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vmUpgradeInfo" type="virtualMachineUpgradeInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addOrUpdateVmUpgradeInfo", propOrder = { "vmUpgradeInfo" })
public class AddOrUpdateVmUpgradeInfo implements Serializable {

    // Fixed serialization version for this single-element request.
    private static final long serialVersionUID = 1L;
    
    // Maps the vmUpgradeInfo element, whose schema type is virtualMachineUpgradeInfo. propOrder
    // and field access both use this field name, so the name must stay as it is.
    protected VirtualMachineUpgradeInfo vmUpgradeInfo;

    /**
     * Gets the value of the vmUpgradeInfo property.
     * 
     * @return possible object is {@link VirtualMachineUpgradeInfo }
     * 
     */
    public VirtualMachineUpgradeInfo getVmUpgradeInfo() {
        return vmUpgradeInfo;
    }

    /**
     * Sets the value of the vmUpgradeInfo property.
     * 
     * @param value allowed object is {@link VirtualMachineUpgradeInfo }
     * 
     */
    public void setVmUpgradeInfo(VirtualMachineUpgradeInfo value) {
        this.vmUpgradeInfo = value;
    }

}
