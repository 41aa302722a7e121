package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAccessibleDesktopPoolsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getAccessibleDesktopPoolsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="desktopPool" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAccessibleDesktopPoolsResponse", propOrder = {
    "_return"
})
public class GetAccessibleDesktopPoolsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // return is a Java keyword, so the field is named _return and the annotation restores the
    // element name. propOrder lists the field name, not the element name.
    @XmlElement(name = "return")
    protected List<DesktopPool> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DesktopPool }
     * 
     * 
     */
    public List<DesktopPool> getReturn() {
        // Created on first read so callers never get null. A reply with no pools yields an empty
        // list, and adding to that list changes what is marshalled.
        if (_return == null) {
            _return = new ArrayList<DesktopPool>();
        }
        return this._return;
    }

}
