/*
 * Wraps one DesktopPoolSetting as the body of the getDesktopPoolSettingResponse XML type. JAXB
 * works on the field directly, and the setter simply overwrites whatever was held before.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolSettingResponse", propOrder = {
    "_return"
})
public class GetDesktopPoolSettingResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Named _return in Java and return in XML because return is reserved; a null value produces no
    // element.
    @XmlElement(name = "return")
    protected DesktopPoolSetting _return;

    /**
     * @return
     *     possible object is
     *     {@link DesktopPoolSetting }
     *     
     */
    public DesktopPoolSetting getReturn() {
        return _return;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link DesktopPoolSetting }
     *     
     */
    public void setReturn(DesktopPoolSetting value) {
        this._return = value;
    }

}
