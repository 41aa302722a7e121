/*
 * Wraps a single DesktopPool as the body of the getDesktopPoolByIdResponse XML type. JAXB reads
 * and writes it through the field itself, and the getter and setter only pass that same reference
 * through.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolByIdResponse", propOrder = {
    "_return"
})
public class GetDesktopPoolByIdResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The Java name has an underscore because return is a keyword, while the XML element is still
    // called return.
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
