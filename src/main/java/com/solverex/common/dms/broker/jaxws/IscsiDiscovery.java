/*
 * JAXB request type carrying six String fields in the element order propOrder fixes. Every value,
 * port included, travels as text, and no setter checks its format or range. A field left unset
 * stays null, and no element is written for it.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "iscsiDiscovery", propOrder = {
    "clusterId",
    "ip",
    "port",
    "authType",
    "userName",
    "password"
})
public class IscsiDiscovery implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String clusterId;
    // Unlike StorageServer.port, which is an int, this port is a String. A value such as "3260" is
    // passed through unparsed, and a non-numeric value is not rejected here.
    protected String ip;
    protected String port;
    // Free text with no fixed set of allowed values. Whatever it holds is written as is into the
    // authType element.
    protected String authType;
    protected String userName;
    protected String password;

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

    public String getPort() {
        return port;
    }

    public void setPort(String value) {
        this.port = value;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String value) {
        this.authType = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }
}
