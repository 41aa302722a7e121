package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSortedHostPrioritiesWithVmId complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSortedHostPrioritiesWithVmId", propOrder = {"vmId"})
public class GetSortedHostPrioritiesWithVmId implements Serializable {

    // This must remain 1L for serialized instances to stay readable.
    private final static long serialVersionUID = 1L;

    // A null value omits the vmId element. JAXB reads the field itself, so setVmId is not on the
    // marshalling path.
    protected String vmId;

    /**
     * Gets the value of the vmId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * Sets the value of the vmId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVmId(String value) {
        this.vmId = value;
    }

}
