package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getImageBackupStatusInfosResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getImageBackupStatusInfosResponse">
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
@XmlType(name = "getImageBackupStatusInfosResponse", propOrder = {
    "_return"
})
public class GetImageBackupStatusInfosResponse implements Serializable {

    // Response wrapper for getImageBackupStatusInfos: zero or more ImageBackupStatusInfo entries
    // as repeated "return" elements.
    private static final long serialVersionUID = 1L;
    // The element name is explicit because return is reserved.
    @XmlElement(name = "return")
    protected List<ImageBackupStatusInfo> _return;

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
     * Objects of the following type(s) are allowed in the list {@link ImageBackupStatusInfo }
     *
     */
    public List<ImageBackupStatusInfo> getReturn() {
        // Creates the list on first access, so a reply with no entries reads as an empty list, not
        // null. There is no setter; callers change the contents through the live list returned
        // here.
        if (_return == null) {
            _return = new ArrayList<ImageBackupStatusInfo>();
        }
        return this._return;
    }

}
