package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getStorageWithAvailableInAllHost complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStorageWithAvailableInAllHost", propOrder = {"clusterId"})
public class GetStorageWithAvailableInAllHost implements Serializable {

    // Changing this breaks deserialization of previously serialized instances.
    private final static long serialVersionUID = 1L;

    // This is sent as the clusterId element. If it is left null the element is omitted, and
    // nothing here rejects a null or empty value.
    protected String clusterId;

    /**
     * Gets the value of the clusterId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getClusterId() {
        return clusterId;
    }

    /**
     * Sets the value of the clusterId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setClusterId(String value) {
        this.clusterId = value;
    }

}
