/*
 * Holds one DesktopPoolPolicy as the payload of the getDesktopPoolPolicyResponse XML type. JAXB
 * fills the field on unmarshalling, and the getter returns that same object, so changes made
 * through it affect what this wrapper holds.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolPolicyResponse", propOrder = {
    "_return"
})
public class GetDesktopPoolPolicyResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Bound to the XML element return, which Java cannot use as a field name.
    @XmlElement(name = "return")
    protected DesktopPoolPolicy _return;

    /**
     * @return
     *     possible object is
     *     {@link DesktopPoolPolicy }
     *     
     */
    public DesktopPoolPolicy getReturn() {
        return _return;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link DesktopPoolPolicy }
     *     
     */
    public void setReturn(DesktopPoolPolicy value) {
        this._return = value;
    }

}
