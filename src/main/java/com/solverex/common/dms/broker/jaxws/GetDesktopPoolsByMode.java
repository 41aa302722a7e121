/*
 * Carries one DesktopPoolMode value in the getDesktopPoolsByMode XML type under the element name
 * arg0. JAXB binds the field, and the accessors pass the value through unchanged.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolsByMode", propOrder = {
    "arg0"
})
public class GetDesktopPoolsByMode
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The XML element name and the propOrder entry both come from this field name, so renaming it
    // changes the wire format.
    protected DesktopPoolMode arg0;

    /**
     * @return
     *     possible object is
     *     {@link DesktopPoolMode }
     *     
     */
    public DesktopPoolMode getArg0() {
        return arg0;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link DesktopPoolMode }
     *     
     */
    public void setArg0(DesktopPoolMode value) {
        this.arg0 = value;
    }

}
