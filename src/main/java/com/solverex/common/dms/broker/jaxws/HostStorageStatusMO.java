package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The type name keeps the class's capital H, unlike the lower-camel type names elsewhere in this
 * package. It must stay exactly as written to match the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostStorageStatusMO", propOrder = {
    "id",
    "host",
    "hostStorage"
})
public class HostStorageStatusMO
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String id;
    // Host and HostStorage are held by reference and marshalled inline as nested elements, not as
    // id references. Either may be null.
    protected Host host;
    protected HostStorage hostStorage;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link Host }
     *     
     */
    public Host getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link Host }
     *     
     */
    public void setHost(Host value) {
        this.host = value;
    }

    /**
     * Gets the value of the hostStorage property.
     * 
     * @return
     *     possible object is
     *     {@link HostStorage }
     *     
     */
    public HostStorage getHostStorage() {
        return hostStorage;
    }

    /**
     * Sets the value of the hostStorage property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostStorage }
     *     
     */
    public void setHostStorage(HostStorage value) {
        this.hostStorage = value;
    }

}
