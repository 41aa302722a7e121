/*
 * Carries the String result of getMaxMacAddress; the value is passed through as received, with no
 * format check made here.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMaxMacAddressResponse", propOrder = {
    "_return"
})
public class GetMaxMacAddressResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Null when the reply has no return element, so callers must handle a missing value.
    @XmlElement(name = "return")
    protected String _return;

    public String getReturn() {
        return _return;
    }

    public void setReturn(String value) {
        this._return = value;
    }
}
