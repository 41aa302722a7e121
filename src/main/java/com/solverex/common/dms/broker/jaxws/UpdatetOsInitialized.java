/*
 * Pairs a VM id string with a Boolean flag as the XML type updatetOsInitialized. They are written
 * in the order vmId, then osInitialized.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updatetOsInitialized", propOrder = {
    "vmId",
    "osInitialized"
})
public class UpdatetOsInitialized
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected String vmId;
    // The flag is boxed, so it is null when absent. Unboxing the result of isOsInitialized into a
    // boolean would then throw a NullPointerException.
    protected Boolean osInitialized;

    
    public String getVmId() {
        return vmId;
    }

    
    public void setVmId(String value) {
        this.vmId = value;
    }

    
    public Boolean isOsInitialized() {
        return osInitialized;
    }

    
    public void setOsInitialized(Boolean value) {
        this.osInitialized = value;
    }

}
