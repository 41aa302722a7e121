/*
 * Holds four values, clusterId, templateId, bridge and vram, that JAXB binds through the fields as
 * elements of the XML type getVirtualMachineImages, in that order.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineImages", propOrder = { "clusterId", "templateId", "bridge", "vram" })
public class GetVirtualMachineImages implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String clusterId;
    // Primitive fields cannot be null, so templateId and vram read 0 until set. An absent element
    // leaves them at 0 rather than marking them as missing.
    protected long templateId;
    protected String bridge;
    protected int vram;

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String value) {
        this.clusterId = value;
    }

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long value) {
        this.templateId = value;
    }

    public String getBridge() {
        return bridge;
    }

    public void setBridge(String value) {
        this.bridge = value;
    }

    public int getVram() {
        return vram;
    }

    public void setVram(int value) {
        this.vram = value;
    }

}
