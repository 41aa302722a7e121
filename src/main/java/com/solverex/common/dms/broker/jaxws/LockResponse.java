/*
 * JAXB reply wrapper whose result is a boxed Long, so an absent result stays null.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lockResponse", propOrder = {
    "_return"
})
public class LockResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Unlike the primitive long replies, this can be null. Unboxing getReturn() into a long throws
    // NullPointerException when the element was missing.
    @XmlElement(name = "return")
    protected Long _return;

    public Long getReturn() {
        return _return;
    }

    public void setReturn(Long value) {
        this._return = value;
    }
}
