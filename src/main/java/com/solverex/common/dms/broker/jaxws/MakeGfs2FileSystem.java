/*
 * Request payload naming a clusterId, vgName and lvName for a make-GFS2-file-system call. JAXB
 * binds the three strings in that order. None of them is checked or defaulted, so a missing
 * element leaves null.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "makeGfs2FileSystem", propOrder = {
    "clusterId",
    "vgName",
    "lvName"
})
public class MakeGfs2FileSystem implements Serializable {
	private static final long serialVersionUID = 1L;

	protected String clusterId;
    protected String vgName;
    protected String lvName;

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String value) {
        this.clusterId = value;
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
