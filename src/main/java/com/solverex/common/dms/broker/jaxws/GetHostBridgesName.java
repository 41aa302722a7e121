package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes clusterId, templateServiceId, virtualInterfaceType as the element order; every
 * mapped field has to appear there exactly once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHostBridgesName", propOrder = {
    "clusterId",
    "templateServiceId",
    "virtualInterfaceType"
})
public class GetHostBridgesName implements Serializable{

	// Kept at 1L so serialized copies stay readable; altering it makes earlier serialized
	// instances fail to deserialize.
	private static final long serialVersionUID = 1L;
	protected String clusterId;
    protected String templateServiceId;
    // A null virtualInterfaceType, like any null field here, is omitted from the request rather
    // than sent empty.
    protected VirtualInterfaceType virtualInterfaceType;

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
     * Gets the value of the templateServiceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateServiceId() {
        return templateServiceId;
    }

    /**
     * Sets the value of the templateServiceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateServiceId(String value) {
        this.templateServiceId = value;
    }

    /**
     * Gets the value of the virtualInterfaceType property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualInterfaceType }
     *     
     */
    public VirtualInterfaceType getVirtualInterfaceType() {
        return virtualInterfaceType;
    }

    /**
     * Sets the value of the virtualInterfaceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualInterfaceType }
     *     
     */
    public void setVirtualInterfaceType(VirtualInterfaceType value) {
        this.virtualInterfaceType = value;
    }

}
