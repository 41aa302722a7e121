package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addStorageToDataBase complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="addStorageToDataBase">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="clusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="volume" type="volume" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mountPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addStorageToDataBase", propOrder = { "clusterId", "volume", "name", "displayName", "mountPath", "subPath",
        "description" })
public class AddStorageToDataBase implements Serializable {

    // Fixed serialization version. All seven elements are optional in the schema, so any field can
    // be null after unmarshalling.
    private static final long serialVersionUID = 1L;
    
    // Fields are marshalled in propOrder sequence. With field access, every field must be listed
    // there, so adding or renaming a field without updating propOrder makes JAXB reject the class
    // when it builds its context.
    protected String clusterId;
    // Typed as VolumeMO while the schema names the type volume. The element name comes from the
    // field name.
    protected VolumeMO volume;
    protected String name;
    protected String displayName;
    // mountPath and subPath are kept as separate strings. Nothing here joins, normalizes or checks
    // them.
    protected String mountPath;
    protected String subPath;
    // Free text with no length or content check here.
    protected String description;

    /**
     * Gets the value of the clusterId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClusterId() {
        return clusterId;
    }

    /**
     * Sets the value of the clusterId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setClusterId(String value) {
        this.clusterId = value;
    }

    /**
     * Gets the value of the volume property.
     * 
     * @return possible object is {@link VolumeMO }
     * 
     */
    public VolumeMO getVolume() {
        return volume;
    }

    /**
     * Sets the value of the volume property.
     * 
     * @param value allowed object is {@link VolumeMO }
     * 
     */
    public void setVolume(VolumeMO value) {
        this.volume = value;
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
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the displayName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the mountPath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMountPath() {
        return mountPath;
    }

    /**
     * Sets the value of the mountPath property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMountPath(String value) {
        this.mountPath = value;
    }

    /**
     * Gets the value of the subPath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubPath() {
        return subPath;
    }

    /**
     * Sets the value of the subPath property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSubPath(String value) {
        this.subPath = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
