/*
 * JAXB reply wrapper carrying one Task result, marshalled from its field.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ryxGetUpgradeTaskResponse", propOrder = {
    "_return"
})
public class RyxGetUpgradeTaskResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Maps to element return. It stays null when absent, and the stored reference is handed back
    // unchanged by getReturn.
    @XmlElement(name = "return")
    protected Task _return;

    public Task getReturn() {
        return _return;
    }

    public void setReturn(Task value) {
        this._return = value;
    }
}
