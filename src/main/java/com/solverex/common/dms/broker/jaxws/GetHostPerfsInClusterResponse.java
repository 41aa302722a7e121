package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHostPerfsInClusterResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getHostPerfsInClusterResponse">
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
@XmlType(name = "getHostPerfsInClusterResponse", propOrder = {
    "_return"
})
public class GetHostPerfsInClusterResponse implements Serializable {

    // Response wrapper for getHostPerfsInCluster, returning zero or more CheckHostPerfAlert
    // entries as repeated "return" elements.
    private static final long serialVersionUID = 1L;
    // The field is renamed because return is reserved in Java.
    @XmlElement(name = "return")
    protected List<CheckHostPerfAlert> _return;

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
     * Objects of the following type(s) are allowed in the list {@link CheckHostPerfAlert }
     *
     */
    public List<CheckHostPerfAlert> getReturn() {
        // Lazy creation guarantees a non-null list even when the reply held no entries. There is
        // no setter, so the returned list must be changed in place; the public methods cannot
        // replace it.
        if (_return == null) {
            _return = new ArrayList<CheckHostPerfAlert>();
        }
        return this._return;
    }

}
