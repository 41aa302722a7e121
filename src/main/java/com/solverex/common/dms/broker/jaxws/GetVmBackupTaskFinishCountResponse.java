/*
 * Wraps the int count from getVmBackupTaskFinishCount as the single JAXB-bound child element
 * "return".
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmBackupTaskFinishCountResponse", propOrder = {
    "_return"
})
public class GetVmBackupTaskFinishCountResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Reads zero both when the reply reports zero and when it omits the element.
    @XmlElement(name = "return")
    protected int _return;

    public int getReturn() {
        return _return;
    }

    public void setReturn(int value) {
        this._return = value;
    }
}
