package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StorageDeviceMO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StorageDeviceMO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="lv" type="logicalVolume" minOccurs="0"/>
 *         &lt;element name="vg" type="volumeGroup" minOccurs="0"/>
 *         &lt;element name="pv" type="PhysicalVolumeMO" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "StorageDeviceMO", propOrder = { "id", "lv", "vg", "pv" })
public class StorageDeviceMO implements Serializable {

    // The id is a required primitive and defaults to 0; the other three parts are optional. pv is
    // a repeated element: each list entry becomes one pv element in list order, and an empty or
    // null list writes none.
    private final static long serialVersionUID = 1L;
    protected long id;
    protected LogicalVolume lv;
    protected VolumeGroup vg;
    // nillable keeps a null entry: it is written as an empty pv element marked xsi:nil instead of
    // being dropped, so the list length survives a round trip.
    @XmlElement(nillable = true)
    protected List<PhysicalVolumeMO> pv;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the lv property.
     * 
     * @return
     *     possible object is
     *     {@link LogicalVolume }
     *     
     */
    public LogicalVolume getLv() {
        return lv;
    }

    /**
     * Sets the value of the lv property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogicalVolume }
     *     
     */
    public void setLv(LogicalVolume value) {
        this.lv = value;
    }

    /**
     * Gets the value of the vg property.
     * 
     * @return
     *     possible object is
     *     {@link VolumeGroup }
     *     
     */
    public VolumeGroup getVg() {
        return vg;
    }

    /**
     * Sets the value of the vg property.
     * 
     * @param value
     *     allowed object is
     *     {@link VolumeGroup }
     *     
     */
    public void setVg(VolumeGroup value) {
        this.vg = value;
    }

    /**
     * Gets the value of the pv property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pv property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPv().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PhysicalVolumeMO }
     * 
     * 
     */
    public List<PhysicalVolumeMO> getPv() {
        // Creates the list on first access so callers can add without a null check. The method
        // therefore never returns null, and the list it returns is the stored one, so edits change
        // this object directly.
        if (pv == null) {
            pv = new ArrayList<PhysicalVolumeMO>();
        }
        return this.pv;
    }
}
