package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHostClustersResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getHostClustersResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHostClustersResponse", propOrder = {
    "_return"
})
public class GetHostClustersResponse implements Serializable {

    // Response wrapper for getHostClusters: a possibly empty sequence of HostCluster entries named
    // "return".
    private static final long serialVersionUID = 1L;
    // The name override maps the underscored field to the keyword element "return".
    @XmlElement(name = "return")
    protected List<HostCluster> _return;

    /**
     * Gets the value of the return property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the return property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link HostCluster } getReturn
     */
    public List<HostCluster> getReturn() {
        // Never returns null; an absent or empty result becomes an empty list. The list is live
        // and is the only way to fill the field, since no setter exists.
        if (_return == null) {
            _return = new ArrayList<HostCluster>();
        }
        return this._return;
    }

}
