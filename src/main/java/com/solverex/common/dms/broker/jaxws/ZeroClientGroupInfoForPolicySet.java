package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *          <p>Java class for zeroClientGroupInfoForPolicySet complex type.
 *          
 *          <p>The following schema fragment specifies the expected content contained within this class.
 *          
 *          <pre>
 *          &lt;complexType name="zeroClientGroupInfoForPolicySet">
 *             &lt;complexContent>
 *                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                      &lt;sequence>
 *                         &lt;element name="clientGroupName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                         &lt;element name="groupType" type="{urn:cba}groupType" minOccurs="0"/>
 *                         &lt;element name="clientNum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                         &lt;element name="usePolicySetClientNum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                      &lt;/sequence>
 *                   &lt;/restriction>
 *             &lt;/complexContent>
 *          &lt;/complexType>
 *          </pre>
 *          
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zeroClientGroupInfoForPolicySet", propOrder = {
    "clientGroupName",
    "groupType",
    "clientNum",
    "usePolicySetClientNum"
})
public class ZeroClientGroupInfoForPolicySet implements Serializable {
	// Changing this value stops earlier serialized instances from deserializing.
	private static final long serialVersionUID = 1L;
    // JAXB binds these fields directly in propOrder order. A field added here must also be listed
    // in propOrder, or JAXB rejects the class.
    protected String clientGroupName;
    // clientGroupName and groupType are optional; null leaves the element out of the XML.
    protected GroupType groupType;
    // clientNum and usePolicySetClientNum are primitive ints, always marshalled. When missing on
    // input they stay 0, which looks the same as a real count of zero.
    protected int clientNum;
    protected int usePolicySetClientNum;

    /**
     * Gets the value of the clientGroupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientGroupName() {
        return clientGroupName;
    }

    /**
     * Sets the value of the clientGroupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientGroupName(String value) {
        this.clientGroupName = value;
    }

    /**
     * Gets the value of the groupType property.
     * 
     * @return
     *     possible object is
     *     {@link GroupType }
     *     
     */
    public GroupType getGroupType() {
        return groupType;
    }

    /**
     * Sets the value of the groupType property.
     * 
     * @param value
     *     allowed object is
     *     {@link GroupType }
     *     
     */
    public void setGroupType(GroupType value) {
        this.groupType = value;
    }

    /**
     * Gets the value of the clientNum property.
     * 
     */
    public int getClientNum() {
        return clientNum;
    }

    /**
     * Sets the value of the clientNum property.
     * 
     */
    public void setClientNum(int value) {
        this.clientNum = value;
    }

    /**
     * Gets the value of the usePolicySetClientNum property.
     * 
     */
    public int getUsePolicySetClientNum() {
        return usePolicySetClientNum;
    }

    /**
     * Sets the value of the usePolicySetClientNum property.
     * 
     */
    public void setUsePolicySetClientNum(int value) {
        this.usePolicySetClientNum = value;
    }

}
