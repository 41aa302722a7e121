package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The only bound property is policySetId. A null value means the element is absent, not an empty
 * string.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClientGroupsByPolicySetId", propOrder = {
    "policySetId"
})
public class GetZeroClientGroupsByPolicySetId
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String policySetId;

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
        // Stored exactly as given, with no trimming or validation.
        this.policySetId = value;
    }

}
