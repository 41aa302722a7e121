/*
 * Holds the single DesktopPoolExtends result of the getDesktopPoolExtendsResponse XML type, bound
 * by JAXB through its field. The getter hands back the stored reference as is, and the setter
 * replaces it.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolExtendsResponse", propOrder = {
    "_return"
})
public class GetDesktopPoolExtendsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The field name gets an underscore since return is a Java keyword, while the XML keeps the
    // name return.
    @XmlElement(name = "return")
    protected DesktopPoolExtends _return;

    /**
     * @return
     *     possible object is
     *     {@link DesktopPoolExtends }
     *     
     */
    public DesktopPoolExtends getReturn() {
        return _return;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link DesktopPoolExtends }
     *     
     */
    public void setReturn(DesktopPoolExtends value) {
        this._return = value;
    }

}
