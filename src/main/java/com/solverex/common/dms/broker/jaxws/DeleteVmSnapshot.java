package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteVmSnapshot complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deleteVmSnapshot">
 *   &lt;complexContent>
 *     &lt;restriction base="http://www.w3.org/2001/XMLSchema#anyType">
 *       &lt;sequence>
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vmSnapshots" type="vmSnapshot" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteVmSnapshot", propOrder = {
    "vmId",
    "vmSnapshots"
})
public class DeleteVmSnapshot
    implements Serializable
{

    // Request body for deleteVmSnapshot. The fixed serialVersionUID keeps earlier serialized
    // instances readable.
    private final static long serialVersionUID = 1L;
    // propOrder puts vmId before the vmSnapshots elements on the wire. A null vmId is omitted.
    protected String vmId;
    // JAXB fills this list directly while unmarshalling. There is no setter, so callers add
    // entries to the list the getter returns.
    protected List<VmSnapshot> vmSnapshots;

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
     * Gets the value of the vmSnapshots property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vmSnapshots property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVmSnapshots().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VmSnapshot }
     * 
     * 
     */
    public List<VmSnapshot> getVmSnapshots() {
        // The list is created on the first call, so the getter never returns null. An empty list
        // sends no vmSnapshots elements, while vmId is still sent.
        if (vmSnapshots == null) {
            vmSnapshots = new ArrayList<VmSnapshot>();
        }
        return this.vmSnapshots;
    }

}
