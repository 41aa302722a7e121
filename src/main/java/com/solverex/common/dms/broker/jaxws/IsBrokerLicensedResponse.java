/*
 * Carries the boolean from isBrokerLicensed; because of FIELD access, JAXB writes the field
 * directly.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isBrokerLicensedResponse", propOrder = {
    "_return"
})
public class IsBrokerLicensedResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Defaults to false, so a reply that is missing the element reads as false through isReturn.
    @XmlElement(name = "return")
    protected boolean _return;

    public boolean isReturn() {
        return _return;
    }

    public void setReturn(boolean value) {
        this._return = value;
    }
}
