/*
 * Request wrapper bound to the createVirtualMachineInitial element that carries one
 * VirtualMachineInitial under the child name vmInitial. Callers build it with setVmInitial, and
 * JAXB reads the field directly because access is by field.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createVirtualMachineInitial", propOrder = {
    "vmInitial"
})
public class CreateVirtualMachineInitial
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Null until assigned; a null value omits the vmInitial child rather than writing an empty
    // one.
    protected VirtualMachineInitial vmInitial;

    /**
     * 获取vmInitial属性的值。
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineInitial }
     *     
     */
    public VirtualMachineInitial getVmInitial() {
        return vmInitial;
    }

    /**
     * 设置vmInitial属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineInitial }
     *     
     */
    public void setVmInitial(VirtualMachineInitial value) {
        this.vmInitial = value;
    }

}
