package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for isDeletableVm complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="isDeletableVm">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isDeletableVm", propOrder = {
        "vmId"
})
public class IsDeletableVm implements Serializable {
    // Single-field request. The fixed serialization ID keeps instances readable across builds as
    // long as the field set stays compatible.
    private static final long serialVersionUID = 1L;

    // Optional in the schema, so null stands for an absent element and is not written out.
    protected String vmId;

    /**
     * Gets the value of the vmId property.
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * Sets the value of the vmId property.
     */
    public void setVmId(String value) {
        this.vmId = value;
    }

}
