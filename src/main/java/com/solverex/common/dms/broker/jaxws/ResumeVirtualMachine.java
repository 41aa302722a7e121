/*
 * Request payload resumeVirtualMachine that names a host id and a vmId as strings, written in that
 * order. Neither value is checked here, and a null one is left out of the XML.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resumeVirtualMachine", propOrder = {
    "hostId",
    "vmId"
})
public class ResumeVirtualMachine
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String hostId;
    protected String vmId;

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String value) {
        this.hostId = value;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String value) {
        this.vmId = value;
    }

}
