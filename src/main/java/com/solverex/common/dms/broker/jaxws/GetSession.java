package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSession complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSession", propOrder = {"vmId"})
public class GetSession implements Serializable {

    private final static long serialVersionUID = 1L;

    // A null value leaves the vmId element out of the request. No format or length is checked
    // here; any string is passed through unchanged.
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
