/*
 * Wraps one VirtualMachine under the element name vm for the XML type
 * updateVirtualMachineDefinition. The setter stores the object it is given as is, without copying
 * it.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateVirtualMachineDefinition", propOrder = {
    "vm"
})
public class UpdateVirtualMachineDefinition
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected VirtualMachine vm;

    
    public VirtualMachine getVm() {
        return vm;
    }

    
    public void setVm(VirtualMachine value) {
        this.vm = value;
    }

}
