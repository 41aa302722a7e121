package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteHostPriorities complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deleteHostPriorities">
 *   &lt;complexContent>
 *     &lt;restriction base="http://www.w3.org/2001/XMLSchema#anyType">
 *       &lt;sequence>
 *         &lt;element name="hostPriorities" type="hostPriority" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteHostPriorities", propOrder = {
    "hostPriorities"
})
public class DeleteHostPriorities
    implements Serializable
{

    // Request body for deleteHostPriorities. Keep the serialVersionUID unchanged, or earlier
    // serialized instances stop deserializing.
    private final static long serialVersionUID = 1L;
    // JAXB reads and fills this field directly with FIELD access, so the name must match
    // propOrder. There is no setter, so callers add entries through the getter.
    protected List<HostPriority> hostPriorities;

    /**
     * Gets the value of the hostPriorities property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostPriorities property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostPriorities().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostPriority }
     * 
     * 
     */
    public List<HostPriority> getHostPriorities() {
        // The list is created on first access, so the getter never returns null. An empty list
        // sends no hostPriorities elements.
        if (hostPriorities == null) {
            hostPriorities = new ArrayList<HostPriority>();
        }
        return this.hostPriorities;
    }

}
