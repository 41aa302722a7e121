/*
 * JAXB data type for a connection broker: plain string fields plus a ConnectionBrokerStatus. Field
 * access means JAXB reads and writes the fields directly, not through the accessors, so code added
 * to a getter or setter does not change the XML. The propOrder fixes the order of the elements in
 * the XML. Any element missing from a message leaves its field null.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connectionBroker", propOrder = {
    "clusterId",
    "clusterName",
    "description",
    "displayName",
    "id",
    "ip",
    "name",
    "status",
    "version"
})
public class ConnectionBroker implements Serializable {

    // The beans subclass declares its own serialVersionUID; this value covers only this class.
    private static final long serialVersionUID = 1L;

    protected String clusterId;
    protected String clusterName;
    protected String description;
    protected String displayName;
    // The beans subclass defines equality and hashing by this id alone.
    protected String id;
    protected String ip;
    protected String name;
    // The beans subclass adds a separate upgrade status; this field holds the broker's own status.
    protected ConnectionBrokerStatus status;
    protected String version;

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String value) {
        this.clusterId = value;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String value) {
        this.clusterName = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String value) {
        this.ip = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public ConnectionBrokerStatus getStatus() {
        return status;
    }

    public void setStatus(ConnectionBrokerStatus value) {
        this.status = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }
}
