package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRunningHostsInCluster complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRunningHostsInCluster", propOrder = {"clusterId"})
public class GetRunningHostsInCluster implements Serializable {

    // Must stay 1L for previously serialized instances to deserialize.
    private final static long serialVersionUID = 1L;

    // JAXB reads this field directly, not through the accessors; a null value leaves the clusterId
    // element out of the request.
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
