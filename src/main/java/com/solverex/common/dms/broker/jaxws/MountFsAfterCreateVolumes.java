/*
 * Request payload naming a cluster id, a mount path and sub path, and the vgName and lvName to
 * mount. JAXB binds the five strings directly from the fields in propOrder order. None is checked
 * or defaulted here, so an absent element stays null.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mountFsAfterCreateVolumes", propOrder = {
    "clusterId",
    "mountPath",
    "subPath",
    "vgName",
    "lvName"
})
public class MountFsAfterCreateVolumes implements Serializable {
	private static final long serialVersionUID = 1L;
	
	protected String clusterId;
    protected String mountPath;
    // Kept as a separate element from mountPath; this class never joins the two strings.
    protected String subPath;
    protected String vgName;
    protected String lvName;

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String value) {
        this.clusterId = value;
    }

    public String getMountPath() {
        return mountPath;
    }

    public void setMountPath(String value) {
        this.mountPath = value;
    }

    public String getSubPath() {
        return subPath;
    }

    public void setSubPath(String value) {
        this.subPath = value;
    }

    public String getVgName() {
        return vgName;
    }

    public void setVgName(String value) {
        this.vgName = value;
    }

    public String getLvName() {
        return lvName;
    }

    public void setLvName(String value) {
        this.lvName = value;
    }
}
