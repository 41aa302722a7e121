package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getInPoolVirtualMachinesWithPolicySetId complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getInPoolVirtualMachinesWithPolicySetId">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="poolId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="policySetId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="useSamePolicySet" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInPoolVirtualMachinesWithPolicySetId", propOrder = {
    "poolId",
    "policySetId",
    "useSamePolicySet"
})
public class GetInPoolVirtualMachinesWithPolicySetId implements Serializable {

    // Request wrapper for getInPoolVirtualMachinesWithPolicySetId. propOrder fixes the element
    // order as poolId, policySetId, useSamePolicySet, matching the schema sequence.
    private static final long serialVersionUID = 1L;
    // Optional; null when the element is absent.
    protected String poolId;
    // Optional and null when the element is absent, independent of useSamePolicySet.
    protected String policySetId;
    // Required boolean. If the element is missing the field stays false, the same as an explicit
    // false.
    protected boolean useSamePolicySet;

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
     * Gets the value of the useSamePolicySet property.
     *
     */
    public boolean isUseSamePolicySet() {
        // Boolean properties use the "is" prefix. With FIELD access, JAXB does not rely on this
        // accessor's name.
        return useSamePolicySet;
    }

    /**
     * Sets the value of the useSamePolicySet property.
     *
     */
    public void setUseSamePolicySet(boolean value) {
        this.useSamePolicySet = value;
    }

}
