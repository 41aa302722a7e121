package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRunningTemplateServicesInCluster complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRunningTemplateServicesInCluster", propOrder = {"clusterId"})
public class GetRunningTemplateServicesInCluster implements Serializable {

    // Changing this value breaks deserialization of previously serialized instances.
    private final static long serialVersionUID = 1L;

    // JAXB binds this field directly. A null value sends the request without a clusterId element.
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
