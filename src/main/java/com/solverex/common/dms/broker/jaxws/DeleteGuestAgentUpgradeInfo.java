package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteGuestAgentUpgradeInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deleteGuestAgentUpgradeInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="http://www.w3.org/2001/XMLSchema#anyType">
 *       &lt;sequence>
 *         &lt;element name="guestAgentInfos" type="guestAgentInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteGuestAgentUpgradeInfo", propOrder = {
    "guestAgentInfos"
})
public class DeleteGuestAgentUpgradeInfo
    implements Serializable
{

    // Request body for deleteGuestAgentUpgradeInfo. The fixed serialVersionUID keeps earlier
    // serialized instances readable; changing it makes their deserialization fail.
    private final static long serialVersionUID = 1L;
    // With FIELD access JAXB binds this field directly, so its name must match the propOrder
    // entry. There is no setter, so callers edit the returned list.
    protected List<GuestAgentInfo> guestAgentInfos;

    /**
     * Gets the value of the guestAgentInfos property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the guestAgentInfos property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGuestAgentInfos().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GuestAgentInfo }
     * 
     * 
     */
    public List<GuestAgentInfo> getGuestAgentInfos() {
        // The list is created on the first call, so the getter never returns null. A null field
        // and an empty list both marshal to zero guestAgentInfos elements.
        if (guestAgentInfos == null) {
            guestAgentInfos = new ArrayList<GuestAgentInfo>();
        }
        return this.guestAgentInfos;
    }

}
