package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for isBelongToNonPersistentPool complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="isBelongToNonPersistentPool">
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
@XmlType(name = "isBelongToNonPersistentPool", propOrder = {
        "vmId"
})
public class IsBelongToNonPersistentPool implements Serializable {
    // Request wrapper holding one optional vmId element. The serialization ID stays fixed so
    // serialized copies keep reading back across builds.
    private static final long serialVersionUID = 1L;

    // Null when the element is absent, because the schema gives it minOccurs 0. A null value is
    // not written when marshalling.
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
