/*
 * Associates a numeric id with a VM id and the nicMac and bridgeName strings. JAXB binds the
 * fields directly in propOrder order through plain, unchecked accessors.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "network", propOrder = {
    "id",
    "vmId",
    "nicMac",
    "bridgeName"
})
public class Network implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Primitive long, so a missing element reads as 0, while the string fields below stay null
	// when absent.
	protected long id;
    protected String vmId;
    protected String nicMac;
    protected String bridgeName;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String value) {
        this.vmId = value;
    }

    public String getNicMac() {
        return nicMac;
    }

    public void setNicMac(String value) {
        this.nicMac = value;
    }

    public String getBridgeName() {
        return bridgeName;
    }

    public void setBridgeName(String value) {
        this.bridgeName = value;
    }
}
