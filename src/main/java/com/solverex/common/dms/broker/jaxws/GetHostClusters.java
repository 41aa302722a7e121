package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHostClusters complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getHostClusters">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="clusterIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHostClusters", propOrder = {
    "clusterIds"
})
public class GetHostClusters implements Serializable {

    // Request for getHostClusters. Each id becomes its own repeated "clusterIds" element, in list
    // order.
    private static final long serialVersionUID = 1L;
    // Stays null until first accessed through the getter. If it is never touched, the request
    // carries no clusterIds elements.
    protected List<String> clusterIds;

    /**
     * Gets the value of the clusterIds property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the clusterIds property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getClusterIds().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String } getClusterIds
     */
    public List<String> getClusterIds() {
        // Lazy creation means an unmarshalled request with no ids still yields an empty,
        // modifiable list rather than null.
        if (clusterIds == null) {
            clusterIds = new ArrayList<String>();
        }
        return this.clusterIds;
    }

}
