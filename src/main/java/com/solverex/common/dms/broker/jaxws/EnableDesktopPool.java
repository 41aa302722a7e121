package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for enableDesktopPool complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="enableDesktopPool">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="poolIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="state" type="desktopPoolState" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enableDesktopPool", propOrder = {
    "poolIds",
    "state"
})
public class EnableDesktopPool
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Null until first read. An unread or empty list writes no poolIds elements.
    protected List<String> poolIds;
    // Optional; a null state is left out of the XML.
    protected DesktopPoolState state;

    /**
     * Gets the value of the poolIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the poolIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPoolIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPoolIds() {
        // Created on first access, so callers never see null. After this the same list is returned
        // every time, and items added through it are marshalled.
        if (poolIds == null) {
            poolIds = new ArrayList<String>();
        }
        return this.poolIds;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link DesktopPoolState }
     *     
     */
    public DesktopPoolState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link DesktopPoolState }
     *     
     */
    public void setState(DesktopPoolState value) {
        this.state = value;
    }

}
