package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for volumeMO complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="volumeMO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="lv" type="logicalVolume" minOccurs="0"/&gt;
 *         &lt;element name="pvs" type="physicalVolume" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="vg" type="volumeGroup" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "volumeMO", propOrder = {"lv", "pvs", "vg"})
public class VolumeMO implements Serializable {
    // Field-bound with propOrder lv, pvs, vg; field names are element names, so renaming any field
    // changes the XML.
    private static final long serialVersionUID = 1L;

    protected LogicalVolume lv;
    // nillable makes null entries in pvs go out as xsi:nil elements, so code reading the list must
    // expect null items.
    @XmlElement(nillable = true)
    protected List<PhysicalVolume> pvs;
    protected VolumeGroup vg;

    /**
     * Gets the value of the lv property.
     *
     * @return possible object is {@link LogicalVolume }
     *
     */
    public LogicalVolume getLv() {
        return lv;
    }

    /**
     * Sets the value of the lv property.
     *
     * @param value
     *            allowed object is {@link LogicalVolume }
     *
     */
    public void setLv(LogicalVolume value) {
        this.lv = value;
    }

    /**
     * Gets the value of the pvs property.
     *
     * <p>
     * The returned list is live, so there is no <CODE>set</CODE> method for the
     * pvs property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getPvs().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PhysicalVolume }
     * </p>
     *
     *
     */
    public List<PhysicalVolume> getPvs() {
        // Created on first read, so the getter never returns null; the list returned is the live
        // backing list, and adding to it changes this object.
        if (pvs == null) {
            pvs = new ArrayList<>();
        }
        return this.pvs;
    }

    /**
     * Gets the value of the vg property.
     *
     * @return possible object is {@link VolumeGroup }
     *
     */
    public VolumeGroup getVg() {
        return vg;
    }

    /**
     * Sets the value of the vg property.
     *
     * @param value
     *            allowed object is {@link VolumeGroup }
     *
     */
    public void setVg(VolumeGroup value) {
        this.vg = value;
    }
}
