package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the four fields directly; propOrder must name each of them exactly, or JAXB
 * rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopsCount", propOrder = {
    "clusterId",
    "vmType",
    "desktopPoolId",
    "hostId"
})
public class GetDesktopsCount implements Serializable{

	// Kept at 1L so serialized copies stay readable after compatible changes; altering it makes
	// earlier serialized instances fail to deserialize.
	private static final long serialVersionUID = 1L;
	// Any of these filters may be left null; a null field is simply omitted from the marshalled
	// request.
	protected String clusterId;
    protected VirtualMachineType vmType;
    protected String desktopPoolId;
    protected String hostId;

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

}
