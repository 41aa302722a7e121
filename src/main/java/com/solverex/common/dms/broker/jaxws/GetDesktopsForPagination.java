package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Same filters as GetDesktopsCount plus queryRestrictions; propOrder fixes element order in the
 * marshalled request, so the restrictions are written after hostId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopsForPagination", propOrder = {
    "clusterId",
    "vmType",
    "desktopPoolId",
    "hostId",
    "queryRestrictions"
})
public class GetDesktopsForPagination implements Serializable{

	// Fixed at 1L; changing it makes instances serialized under the current value fail to
	// deserialize.
	private static final long serialVersionUID = 1L;
	// Null filters are left out of the XML rather than sent as empty elements.
	protected String clusterId;
    protected VirtualMachineType vmType;
    protected String desktopPoolId;
    protected String hostId;
    // The list has no setter; callers fill it through getQueryRestrictions, and each
    // DesktopQueryAttribute becomes one repeated queryRestrictions element.
    protected List<DesktopQueryAttribute> queryRestrictions;

    /**
     * Gets the value of the clusterId property.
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
     * Sets the value of the clusterId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClusterId(String value) {
        this.clusterId = value;
    }

    /**
     * Gets the value of the vmType property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineType }
     *     
     */
    public VirtualMachineType getVmType() {
        return vmType;
    }

    /**
     * Sets the value of the vmType property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineType }
     *     
     */
    public void setVmType(VirtualMachineType value) {
        this.vmType = value;
    }

    /**
     * Gets the value of the desktopPoolId property.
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
     * Sets the value of the desktopPoolId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDesktopPoolId(String value) {
        this.desktopPoolId = value;
    }

    /**
     * Gets the value of the hostId property.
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
     * Sets the value of the hostId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostId(String value) {
        this.hostId = value;
    }

    /**
     * Gets the value of the queryRestrictions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the queryRestrictions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQueryRestrictions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DesktopQueryAttribute }
     * 
     * 
     */
    public List<DesktopQueryAttribute> getQueryRestrictions() {
        // Created on first access so a request built or unmarshalled without restrictions still
        // yields a modifiable list; an empty list marshals to no elements at all.
        if (queryRestrictions == null) {
            queryRestrictions = new ArrayList<DesktopQueryAttribute>();
        }
        return this.queryRestrictions;
    }

}
