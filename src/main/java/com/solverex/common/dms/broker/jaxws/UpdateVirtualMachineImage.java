/*
 * Wraps one VirtualMachineImage as the single element image of the XML type
 * updateVirtualMachineImage. With field access, JAXB fills the field directly when reading XML.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateVirtualMachineImage", propOrder = {
    "image"
})
public class UpdateVirtualMachineImage
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected VirtualMachineImage image;

    
    public VirtualMachineImage getImage() {
        return image;
    }

    
    public void setImage(VirtualMachineImage value) {
        this.image = value;
    }

}
