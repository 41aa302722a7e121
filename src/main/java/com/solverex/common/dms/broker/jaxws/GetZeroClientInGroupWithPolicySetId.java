package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order as zcgroupName, policySetId, useSamePolicySet. Every bound
 * field must be listed here, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClientInGroupWithPolicySetId", propOrder = {
    "zcgroupName",
    "policySetId",
    "useSamePolicySet"
})
public class GetZeroClientInGroupWithPolicySetId
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String zcgroupName;
    protected String policySetId;
    // Primitive boolean, so an absent element unmarshals as false, and the flag is always written
    // when marshalling.
    protected boolean useSamePolicySet;

    /**
     * Gets the value of the zcgroupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZcgroupName() {
        return zcgroupName;
    }

    /**
     * Sets the value of the zcgroupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZcgroupName(String value) {
        // Stored as given. A null name leaves the zcgroupName element out.
        this.zcgroupName = value;
    }

    /**
     * Gets the value of the policySetId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicySetId() {
        return policySetId;
    }

    /**
     * Sets the value of the policySetId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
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
