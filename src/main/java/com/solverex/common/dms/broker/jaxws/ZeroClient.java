package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for zeroClient complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="zeroClient"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="privateIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="publicIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="modelNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="status" type="zeroClientStatus" minOccurs="0"/&gt;
 *         &lt;element name="groupName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="groupDisplayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="previousGroupName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="systemVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="policySetId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="useSelfPolicySet" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zeroClient", propOrder = {"id", "name", "privateIp", "publicIp", "modelNumber", "status", "groupName",
        "groupDisplayName", "previousGroupName", "systemVersion", "policySetId", "useSelfPolicySet"})
public class ZeroClient implements Serializable {
    // Fields are bound directly; the twelve propOrder entries must match the twelve fields, and
    // each field name is its element name.
    private static final long serialVersionUID = 1L;

    // The String fields may be null and are then omitted, matching minOccurs="0".
    protected String id;
    protected String name;
    // privateIp and publicIp are free text; no address format is checked on set or on unmarshal.
    protected String privateIp;
    protected String publicIp;
    protected String modelNumber;
    // status may be null; an unset status is omitted rather than written as a default.
    protected ZeroClientStatus status;
    protected String groupName;
    protected String groupDisplayName;
    // previousGroupName is a separate field; setGroupName does not copy the old groupName into it,
    // so callers keep both in step themselves.
    protected String previousGroupName;
    // systemVersion is text and is never compared or parsed here.
    protected String systemVersion;
    // policySetId is held independently of useSelfPolicySet; nothing here ties one to the other.
    protected String policySetId;
    // useSelfPolicySet is the only primitive: it is always written, and it reads false both when
    // set false and when the element is missing.
    protected boolean useSelfPolicySet;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the privateIp property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPrivateIp() {
        return privateIp;
    }

    /**
     * Sets the value of the privateIp property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setPrivateIp(String value) {
        this.privateIp = value;
    }

    /**
     * Gets the value of the publicIp property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPublicIp() {
        return publicIp;
    }

    /**
     * Sets the value of the publicIp property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setPublicIp(String value) {
        this.publicIp = value;
    }

    /**
     * Gets the value of the modelNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getModelNumber() {
        return modelNumber;
    }

    /**
     * Sets the value of the modelNumber property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setModelNumber(String value) {
        this.modelNumber = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link ZeroClientStatus }
     *
     */
    public ZeroClientStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *            allowed object is {@link ZeroClientStatus }
     *
     */
    public void setStatus(ZeroClientStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the groupName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    /**
     * Gets the value of the groupDisplayName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGroupDisplayName() {
        return groupDisplayName;
    }

    /**
     * Sets the value of the groupDisplayName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setGroupDisplayName(String value) {
        this.groupDisplayName = value;
    }

    /**
     * Gets the value of the previousGroupName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPreviousGroupName() {
        return previousGroupName;
    }

    /**
     * Sets the value of the previousGroupName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setPreviousGroupName(String value) {
        this.previousGroupName = value;
    }

    /**
     * Gets the value of the systemVersion property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSystemVersion() {
        return systemVersion;
    }

    /**
     * Sets the value of the systemVersion property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setSystemVersion(String value) {
        this.systemVersion = value;
    }

    /**
     * Gets the value of the policySetId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPolicySetId() {
        return policySetId;
    }

    /**
     * Sets the value of the policySetId property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setPolicySetId(String value) {
        this.policySetId = value;
    }

    /**
     * Gets the value of the useSelfPolicySet property.
     *
     */
    public boolean isUseSelfPolicySet() {
        // Reads false on a fresh object.
        return useSelfPolicySet;
    }

    /**
     * Sets the value of the useSelfPolicySet property.
     *
     */
    public void setUseSelfPolicySet(boolean value) {
        this.useSelfPolicySet = value;
    }
}
