/*
 * Request payload revertVmSnapshot that carries a vmId string and a VmSnapshot element, written in
 * that order; both are plain references set through their setters, with no validation.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "revertVmSnapshot", propOrder = {
    "vmId",
    "vmSnapshot"
})
public class RevertVmSnapshot
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String vmId;
    // Nested complex element; when it is null, the vmSnapshot element is left out of the output.
    protected VmSnapshot vmSnapshot;

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String value) {
        this.vmId = value;
    }

    public VmSnapshot getVmSnapshot() {
        return vmSnapshot;
    }

    public void setVmSnapshot(VmSnapshot value) {
        this.vmSnapshot = value;
    }

}
