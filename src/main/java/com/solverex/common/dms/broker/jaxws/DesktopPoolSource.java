/*
 * Serializable data bean that describes one desktop pool source through seven String properties,
 * each read and written with a plain getter and setter. JAXB binds the fields directly because of
 * FIELD access. propOrder fixes the XML child order, which here is alphabetical by field name, so
 * any field that is added or renamed must also be listed there. No field is validated or
 * defaulted; each stays null until it is set or unmarshalled.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "desktopPoolSource", propOrder = {
    "desktopPoolId",
    "displayName",
    "id",
    "ipAddress",
    "name",
    "os",
    "status"
})
public class DesktopPoolSource implements Serializable {

    private static final long serialVersionUID = 1L;

    // Kept as a String like every other property here, including status and ipAddress; no parsing
    // or format check is applied.
    protected String desktopPoolId;
    protected String displayName;
    protected String id;
    protected String ipAddress;
    protected String name;
    protected String os;
    protected String status;

    public String getDesktopPoolId() {
        return desktopPoolId;
    }

    public void setDesktopPoolId(String value) {
        this.desktopPoolId = value;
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

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String value) {
        this.os = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }
}
