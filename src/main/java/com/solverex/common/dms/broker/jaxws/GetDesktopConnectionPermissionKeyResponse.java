package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getDesktopConnectionPermissionKeyResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopConnectionPermissionKeyResponse", propOrder = {
    "_return"
})
public class GetDesktopConnectionPermissionKeyResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // A single return element, bound to _return because return is a Java keyword.
    @XmlElement(name = "return")
    protected DesktopConnPermissionKey _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link DesktopConnPermissionKey }
     *     
     */
    public DesktopConnPermissionKey getReturn() {
        // May be null when the reply carried no return element; no default object is supplied.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link DesktopConnPermissionKey }
     *     
     */
    public void setReturn(DesktopConnPermissionKey value) {
        this._return = value;
    }

}
