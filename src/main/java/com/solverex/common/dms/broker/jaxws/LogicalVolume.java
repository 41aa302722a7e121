/*
 * Describes one logical volume by id, name, path, size, vgId and storageId. It is a JAXB-bound
 * bean whose fields are read and written directly in propOrder order, with plain, unchecked
 * accessors.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logicalVolume", propOrder = {
    "id",
    "name",
    "path",
    "size",
    "vgId",
    "storageId"
})
public class LogicalVolume implements Serializable {
	private static final long serialVersionUID = 1L;
	
	protected String id;
    protected String name;
    protected String path;
    // Primitive long, so an absent element yields 0 rather than null; this class fixes no unit.
    protected long size;
    protected String vgId;
    // Numeric, unlike the string id and vgId above; a missing element also reads as 0, which
    // cannot be told apart from a real id of 0.
    protected long storageId;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long value) {
        this.size = value;
    }

    public String getVgId() {
        return vgId;
    }

    public void setVgId(String value) {
        this.vgId = value;
    }

    public long getStorageId() {
        return storageId;
    }

    public void setStorageId(long value) {
        this.storageId = value;
    }
}
