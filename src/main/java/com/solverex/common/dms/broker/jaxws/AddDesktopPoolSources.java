package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addDesktopPoolSources complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="addDesktopPoolSources">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="poolId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sourceIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addDesktopPoolSources", propOrder = { "poolId", "sourceIds" })
public class AddDesktopPoolSources implements Serializable {

    // Fixed serialization version. Keep it when fields change, or older serialized requests stop
    // loading.
    private static final long serialVersionUID = 1L;
    
    // Optional in the schema, so it is null when the element is absent.
    protected String poolId;
    // There is no setter. JAXB fills the field directly, and callers add entries through
    // getSourceIds.
    protected List<String> sourceIds;

    /**
     * Gets the value of the poolId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPoolId() {
        return poolId;
    }

    /**
     * Sets the value of the poolId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPoolId(String value) {
        this.poolId = value;
    }

    /**
     * Gets the value of the sourceIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the sourceIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getSourceIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getSourceIds() {
        // The list is created on first access, so callers never see null. An absent list and an
        // empty one both read as an empty list.
        if (sourceIds == null) {
            sourceIds = new ArrayList<String>();
        }
        // This is the live list, not a copy, so additions go straight into the request that gets
        // marshalled.
        return this.sourceIds;
    }

}
