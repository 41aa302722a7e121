package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for virtualMachineUpgradeInfo complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="virtualMachineUpgradeInfo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="templateUuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="templateName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="templateVersion" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="upgradeStatus" type="vmUpgradeStatus" minOccurs="0"/&gt;
 *         &lt;element name="upgradeTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualMachineUpgradeInfo", propOrder = {"vmId", "templateUuid", "templateName", "templateVersion",
        "upgradeStatus", "upgradeTime"})
public class VirtualMachineUpgradeInfo implements Serializable {
    // Fields are bound directly, so field names are element names and every field must stay listed
    // in propOrder, in the order the schema gives.
    private static final long serialVersionUID = 1L;

    protected String vmId;
    protected String templateUuid;
    protected String templateName;
    // templateVersion is a primitive int: it is always written, and a missing element unmarshals
    // as 0, which cannot be told apart from version 0.
    protected int templateVersion;
    // upgradeStatus may be null and is then omitted; only the VmUpgradeStatus constant names are
    // valid values for this element.
    protected VmUpgradeStatus upgradeStatus;
    // upgradeTime is kept as a String; no time format is imposed or parsed here.
    protected String upgradeTime;

    /**
     * Gets the value of the vmId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * Sets the value of the vmId property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setVmId(String value) {
        this.vmId = value;
    }

    /**
     * Gets the value of the templateUuid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTemplateUuid() {
        return templateUuid;
    }

    /**
     * Sets the value of the templateUuid property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setTemplateUuid(String value) {
        this.templateUuid = value;
    }

    /**
     * Gets the value of the templateName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTemplateName() {
        return templateName;
    }

    /**
     * Sets the value of the templateName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setTemplateName(String value) {
        this.templateName = value;
    }

    /**
     * Gets the value of the templateVersion property.
     *
     */
    public int getTemplateVersion() {
        return templateVersion;
    }

    /**
     * Sets the value of the templateVersion property.
     *
     */
    public void setTemplateVersion(int value) {
        this.templateVersion = value;
    }

    /**
     * Gets the value of the upgradeStatus property.
     *
     * @return possible object is {@link VmUpgradeStatus }
     *
     */
    public VmUpgradeStatus getUpgradeStatus() {
        return upgradeStatus;
    }

    /**
     * Sets the value of the upgradeStatus property.
     *
     * @param value
     *            allowed object is {@link VmUpgradeStatus }
     *
     */
    public void setUpgradeStatus(VmUpgradeStatus value) {
        this.upgradeStatus = value;
    }

    /**
     * Gets the value of the upgradeTime property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUpgradeTime() {
        return upgradeTime;
    }

    /**
     * Sets the value of the upgradeTime property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setUpgradeTime(String value) {
        this.upgradeTime = value;
    }
}
