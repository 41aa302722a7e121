package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * id is a primitive long, while vmId and hostId are strings that may be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hostPriority", propOrder = {
    "id",
    "vmId",
    "hostId",
    "hostOrder"
})
public class HostPriority
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // A missing id element unmarshals as 0.
    protected long id;
    protected String vmId;
    protected String hostId;
    // A boxed Integer, so a missing order stays null instead of 0. Code that sorts by hostOrder
    // must handle null.
    protected Integer hostOrder;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the vmId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * Sets the value of the vmId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmId(String value) {
        this.vmId = value;
    }

    /**
     * Gets the value of the hostId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostId() {
        return hostId;
    }

    /**
     * Sets the value of the hostId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostId(String value) {
        this.hostId = value;
    }

    /**
     * Gets the value of the hostOrder property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getHostOrder() {
        return hostOrder;
    }

    /**
     * Sets the value of the hostOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setHostOrder(Integer value) {
        // Stored as given. Duplicate or negative orders are not rejected here.
        this.hostOrder = value;
    }

}
