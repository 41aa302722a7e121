package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for startVmAndMountImage complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="startVmAndMountImage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mountImageType" type="mountImageType" minOccurs="0"/>
 *         &lt;element name="mountFileName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mountModel" type="mountModel" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "startVmAndMountImage", propOrder = { "hostId", "vmId", "mountImageType", "mountFileName", "mountModel" })
public class StartVmAndMountImage implements Serializable {

    // All five parts are optional in the schema, so every field may be null and null leaves its
    // element out. Elements are written in the order hostId, vmId, mountImageType, mountFileName,
    // mountModel as fixed by propOrder; a field added here must also be listed there, or building
    // the JAXB context fails.
    private final static long serialVersionUID = 1L;
    protected String hostId;
    protected String vmId;
    // Typed by MountImageType, so only its constants or null can be stored here.
    protected MountImageType mountImageType;
    // Plain string; no path or name format is checked in this class, and an empty string is sent
    // as an empty element, unlike null.
    protected String mountFileName;
    // Like mountImageType, null here omits the element rather than standing for any default value.
    protected MountModel mountModel;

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
     * Gets the value of the vmId property.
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
     * Sets the value of the vmId property.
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
     * Gets the value of the mountImageType property.
     * 
     * @return
     *     possible object is
     *     {@link MountImageType }
     *     
     */
    public MountImageType getMountImageType() {
        return mountImageType;
    }
    /**
     * Sets the value of the mountImageType property.
     * 
     * @param value
     *     allowed object is
     *     {@link MountImageType }
     *     
     */
    public void setMountImageType(MountImageType value) {
        this.mountImageType = value;
    }
    /**
     * Gets the value of the mountFileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMountFileName() {
        return mountFileName;
    }
    /**
     * Sets the value of the mountFileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMountFileName(String value) {
        this.mountFileName = value;
    }
    /**
     * Gets the value of the mountModel property.
     * 
     * @return
     *     possible object is
     *     {@link MountModel }
     *     
     */
    public MountModel getMountModel() {
        return mountModel;
    }
    /**
     * Sets the value of the mountModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link MountModel }
     *     
     */
    public void setMountModel(MountModel value) {
        this.mountModel = value;
    }
}
