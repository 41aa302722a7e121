/*
 * JAXB type for a storage endpoint, written as clusterId, ip, port in propOrder order. String
 * fields stay null when unset.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "storageServer", propOrder = {
    "clusterId",
    "ip",
    "port"
})
public class StorageServer implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String clusterId;
    protected String ip;
    // Unlike IscsiDiscovery.port, this is an int. It defaults to 0 when unset, and setPort accepts
    // any int without a range check.
    protected int port;

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String value) {
        this.clusterId = value;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String value) {
        this.ip = value;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int value) {
        this.port = value;
    }
}
