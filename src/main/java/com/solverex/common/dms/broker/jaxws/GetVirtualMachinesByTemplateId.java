/*
 * Holds a templateId number and a clusterId string that JAXB binds through the fields as elements
 * of the XML type getVirtualMachinesByTemplateId, with templateId first.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachinesByTemplateId", propOrder = {
        "templateId",
        "clusterId"
})
public class GetVirtualMachinesByTemplateId implements Serializable {

    private final static long serialVersionUID = 1L;
    // Primitive, so templateId is 0 until set and cannot express absence, unlike clusterId, which
    // stays null.
    protected long templateId;
    protected String clusterId;

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long value) {
        this.templateId = value;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String value) {
        this.clusterId = value;
    }

}
