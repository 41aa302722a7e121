/*
 * Request payload naming a host id, an image path and a VM name, plus a cleanup flag. All four are
 * bound by JAXB straight from the fields in propOrder order.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifyImage", propOrder = {
    "hostId",
    "imagePath",
    "vmName",
    "cleanup"
})
public class ModifyImage implements Serializable {
	private static final long serialVersionUID = 1L;
	
	protected String hostId;
    protected String imagePath;
    protected String vmName;
    // Primitive boolean, so a missing element means false; its getter is isCleanup, following the
    // bean convention for boolean properties.
    protected boolean cleanup;

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String value) {
        this.hostId = value;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String value) {
        this.imagePath = value;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String value) {
        this.vmName = value;
    }

    public boolean isCleanup() {
        return cleanup;
    }

    public void setCleanup(boolean value) {
        this.cleanup = value;
    }
}
