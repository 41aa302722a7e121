package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for desktopPoolSetting complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="desktopPoolSetting">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="desktopPoolId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="autoLogOffAfterDisconnect" type="autoLogOffAfterDisconnect" minOccurs="0"/>
 *         &lt;element name="vmNotInUseOperation" type="vmNotInUseOperation" minOccurs="0"/>
 *         &lt;element name="defaultDisplayProtocol" type="displayProtocol" minOccurs="0"/>
 *         &lt;element name="allowUsersToOverrideDefaultProtocol" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "desktopPoolSetting", propOrder = {
    "desktopPoolId",
    "autoLogOffAfterDisconnect",
    "vmNotInUseOperation",
    "defaultDisplayProtocol",
    "allowUsersToOverrideDefaultProtocol"
})
public class DesktopPoolSetting
    implements Serializable
{

    // Field access binds these fields directly, so unmarshalling bypasses the setters and each
    // field name is also its element name. Every bound field must appear in propOrder, which fixes
    // the element order. serialVersionUID stays 1, so an older serialized instance still
    // deserializes after a field is added, and the new field keeps its default.
    private final static long serialVersionUID = 1L;
    // Required by the schema, but JAXB does not enforce this unless schema validation is switched
    // on. A null id can still occur, and marshalling then omits the element.
    @XmlElement(required = true)
    protected String desktopPoolId;
    // Optional: null when the element is absent, and left out when marshalled.
    protected AutoLogOffAfterDisconnect autoLogOffAfterDisconnect;
    protected VmNotInUseOperation vmNotInUseOperation;
    protected DisplayProtocol defaultDisplayProtocol;
    // A primitive, so an absent element reads as false and cannot be told apart from an explicit
    // false.
    protected boolean allowUsersToOverrideDefaultProtocol;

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
     * Gets the value of the autoLogOffAfterDisconnect property.
     * 
     * @return
     *     possible object is
     *     {@link AutoLogOffAfterDisconnect }
     *     
     */
    public AutoLogOffAfterDisconnect getAutoLogOffAfterDisconnect() {
        return autoLogOffAfterDisconnect;
    }

    /**
     * Sets the value of the autoLogOffAfterDisconnect property.
     * 
     * @param value
     *     allowed object is
     *     {@link AutoLogOffAfterDisconnect }
     *     
     */
    public void setAutoLogOffAfterDisconnect(AutoLogOffAfterDisconnect value) {
        this.autoLogOffAfterDisconnect = value;
    }

    /**
     * Gets the value of the vmNotInUseOperation property.
     * 
     * @return
     *     possible object is
     *     {@link VmNotInUseOperation }
     *     
     */
    public VmNotInUseOperation getVmNotInUseOperation() {
        return vmNotInUseOperation;
    }

    /**
     * Sets the value of the vmNotInUseOperation property.
     * 
     * @param value
     *     allowed object is
     *     {@link VmNotInUseOperation }
     *     
     */
    public void setVmNotInUseOperation(VmNotInUseOperation value) {
        this.vmNotInUseOperation = value;
    }

    /**
     * Gets the value of the defaultDisplayProtocol property.
     * 
     * @return
     *     possible object is
     *     {@link DisplayProtocol }
     *     
     */
    public DisplayProtocol getDefaultDisplayProtocol() {
        return defaultDisplayProtocol;
    }

    /**
     * Sets the value of the defaultDisplayProtocol property.
     * 
     * @param value
     *     allowed object is
     *     {@link DisplayProtocol }
     *     
     */
    public void setDefaultDisplayProtocol(DisplayProtocol value) {
        this.defaultDisplayProtocol = value;
    }

    /**
     * Gets the value of the allowUsersToOverrideDefaultProtocol property.
     * 
     */
    public boolean isAllowUsersToOverrideDefaultProtocol() {
        return allowUsersToOverrideDefaultProtocol;
    }

    /**
     * Sets the value of the allowUsersToOverrideDefaultProtocol property.
     * 
     */
    public void setAllowUsersToOverrideDefaultProtocol(boolean value) {
        this.allowUsersToOverrideDefaultProtocol = value;
    }

}
