/*
 * JAXB reply wrapper holding one primitive long result, bound through the field.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transferIntoTemplateResponse", propOrder = {
    "_return"
})
public class TransferIntoTemplateResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Maps to element return. The primitive defaults to 0, so a reply without the element reads as
    // 0.
    @XmlElement(name = "return")
    protected long _return;

    public long getReturn() {
        return _return;
    }

    public void setReturn(long value) {
        this._return = value;
    }
}
