package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * vms is marshalled before desktopPoolId, as propOrder requires, and each VirtualMachine becomes
 * its own repeated vms element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createVirtualMachines", propOrder = {
    "vms",
    "desktopPoolId"
})
public class CreateVirtualMachines
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected List<VirtualMachine> vms;
    protected String desktopPoolId;

    /**
     * Gets the value of the vms property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vms property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVms().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachine }
     * 
     * 
     */
    public List<VirtualMachine> getVms() {
        // The list is created on first access, so callers can add items without a null check. As a
        // result, an untouched list and an empty list marshal the same way, as zero vms elements.
        if (vms == null) {
            vms = new ArrayList<VirtualMachine>();
        }
        return this.vms;
    }

    /**
     * 获取desktopPoolId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDesktopPoolId() {
        return desktopPoolId;
    }

    /**
     * 设置desktopPoolId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDesktopPoolId(String value) {
        this.desktopPoolId = value;
    }

}
