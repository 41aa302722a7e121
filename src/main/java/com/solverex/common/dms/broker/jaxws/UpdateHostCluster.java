package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for updateHostCluster. The element is named cluster after the field, not after
 * HostCluster.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateHostCluster", propOrder = {
        "cluster"
})
public class UpdateHostCluster
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Null until set or unmarshalled; omitted when null.
    protected HostCluster cluster;

    /**
     * Gets the value of the cluster property.
     *
     * @return
     *     possible object is
     *     {@link HostCluster }
     *
     */
    public HostCluster getCluster() {
        return cluster;
    }

    /**
     * Sets the value of the cluster property.
     *
     * @param value
     *     allowed object is
     *     {@link HostCluster }
     *
     */
    public void setCluster(HostCluster value) {
        this.cluster = value;
    }

}
