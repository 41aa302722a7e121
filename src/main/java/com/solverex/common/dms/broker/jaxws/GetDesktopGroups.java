package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getDesktopGroups complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopGroups", propOrder = {
    "clusterId",
    "groupType"
})
public class GetDesktopGroups
    implements Serializable
{

    // propOrder sends clusterId before groupType; renaming either field means updating that list
    // too, or the JAXB context fails to build.
    private final static long serialVersionUID = 1L;
    protected String clusterId;
    // Null fields are left out when marshalling, so either value may be missing from the request.
    protected DesktopGroupType groupType;

    /**
     * Gets the value of the clusterId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClusterId() {
        return clusterId;
    }

    /**
     * Sets the value of the clusterId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClusterId(String value) {
        this.clusterId = value;
    }

    /**
     * Gets the value of the groupType property.
     * 
     * @return
     *     possible object is
     *     {@link DesktopGroupType }
     *     
     */
    public DesktopGroupType getGroupType() {
        // Null when no groupType element was present.
        return groupType;
    }

    /**
     * Sets the value of the groupType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DesktopGroupType }
     *     
     */
    public void setGroupType(DesktopGroupType value) {
        this.groupType = value;
    }

}
