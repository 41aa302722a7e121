package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addHostsToCluster complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="addHostsToCluster">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="clusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addHostsToCluster", propOrder = { "clusterId", "hostIds" })
public class AddHostsToCluster implements Serializable {

    // Fixed serialization version. Keep it when fields change, or older serialized requests stop
    // loading.
    private static final long serialVersionUID = 1L;
    
    // Optional in the schema, so it is null when the element is absent.
    protected String clusterId;
    // There is no setter. JAXB fills the field directly, and callers add host ids through
    // getHostIds.
    protected List<String> hostIds;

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
     * Gets the value of the hostIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the hostIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getHostIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getHostIds() {
        // The list is created on first access, so callers never see null. An absent list and an
        // empty one both read as an empty list.
        if (hostIds == null) {
            hostIds = new ArrayList<String>();
        }
        // This is the live list, not a copy, so additions go straight into the request that gets
        // marshalled.
        return this.hostIds;
    }

}
