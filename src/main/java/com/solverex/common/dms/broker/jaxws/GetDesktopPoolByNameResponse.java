/*
 * Carries one DesktopPool as the content of the getDesktopPoolByNameResponse XML type. JAXB binds
 * the field directly, so the accessors serve Java callers and do no checks or copies.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolByNameResponse", propOrder = {
    "_return"
})
public class GetDesktopPoolByNameResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Mapped to the XML element return, a name Java reserves; a null pool is left out when
    // marshalled.
    @XmlElement(name = "return")
    protected DesktopPool _return;

    /**
     * @return
     *     possible object is
     *     {@link DesktopPool }
     *     
     */
    public DesktopPool getReturn() {
        return _return;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link DesktopPool }
     *     
     */
    public void setReturn(DesktopPool value) {
        this._return = value;
    }

}
