/*
 * Carries one VirtualMachineImage back in the element return of the XML type
 * updateVirtualMachineImageResponse.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateVirtualMachineImageResponse", propOrder = {
    "_return"
})
public class UpdateVirtualMachineImageResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // The field is named _return because return is a Java keyword, and XmlElement maps it to the
    // element return. The propOrder above names the field, not the element.
    @XmlElement(name = "return")
    protected VirtualMachineImage _return;

    
    public VirtualMachineImage getReturn() {
        return _return;
    }

    
    public void setReturn(VirtualMachineImage value) {
        this._return = value;
    }

}
