/*
 * Request payload pairing a numeric storage id with a mount point string, bound by JAXB field by
 * field in propOrder order.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mountFs", propOrder = {
    "storageId",
    "mountPoint"
})
public class MountFs implements Serializable {
	private static final long serialVersionUID = 1L;

	// Primitive long, so an absent element leaves 0 rather than null.
	protected long storageId;
    protected String mountPoint;

    public long getStorageId() {
        return storageId;
    }

    public void setStorageId(long value) {
        this.storageId = value;
    }

    public String getMountPoint() {
        return mountPoint;
    }

    public void setMountPoint(String value) {
        this.mountPoint = value;
    }
}
