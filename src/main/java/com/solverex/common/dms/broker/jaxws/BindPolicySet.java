package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bindPolicySet complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="bindPolicySet">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="policySetId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bindType" type="bindPolicyType" minOccurs="0"/>
 *         &lt;element name="useSelfPolicySet" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bindPolicySet", propOrder = { "policySetId", "id", "bindType", "useSelfPolicySet" })
public class BindPolicySet implements Serializable {

    // Fixed serialization version. Keep it when fields change, or older serialized requests stop
    // loading.
    private static final long serialVersionUID = 1L;
    
    // policySetId and id are optional in the schema, so either may be null after unmarshalling.
    protected String policySetId;
    protected String id;
    // Null when the element is absent. Otherwise it holds one of the BindPolicyType constants.
    protected BindPolicyType bindType;
    // A primitive that is required in the schema, so an instance where it was never set sends
    // false and never leaves the element out.
    protected boolean useSelfPolicySet;

    /**
     * Gets the value of the policySetId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPolicySetId() {
        return policySetId;
    }

    /**
     * Sets the value of the policySetId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPolicySetId(String value) {
        this.policySetId = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the bindType property.
     * 
     * @return possible object is {@link BindPolicyType }
     * 
     */
    public BindPolicyType getBindType() {
        return bindType;
    }

    /**
     * Sets the value of the bindType property.
     * 
     * @param value allowed object is {@link BindPolicyType }
     * 
     */
    public void setBindType(BindPolicyType value) {
        this.bindType = value;
    }

    /**
     * Gets the value of the useSelfPolicySet property.
     * 
     */
    public boolean isUseSelfPolicySet() {
        // A boolean property uses the "is" accessor prefix under JavaBeans naming.
        return useSelfPolicySet;
    }

    /**
     * Sets the value of the useSelfPolicySet property.
     * 
     */
    public void setUseSelfPolicySet(boolean value) {
        this.useSelfPolicySet = value;
    }

}
