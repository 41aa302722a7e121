/*
 * Wraps a Session object returned by getSession; JAXB unmarshals the nested "return" element into
 * that type.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSessionResponse", propOrder = {
    "_return"
})
public class GetSessionResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Unlike the primitive results elsewhere, this is an object, so it stays null when the element
    // is absent. The getter hands out the same instance it holds.
    @XmlElement(name = "return")
    protected Session _return;

    public Session getReturn() {
        return _return;
    }

    public void setReturn(Session value) {
        this._return = value;
    }
}
