/*
 * Wraps one VirtualHostUtilization result as the single return element of the XML type
 * getVirtualHostUtilizationResponse.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualHostUtilizationResponse", propOrder = { "_return" })
public class GetVirtualHostUtilizationResponse implements Serializable {

    private final static long serialVersionUID = 1L;
    // The field cannot be named return because that is a reserved word in Java, so it is called
    // _return and the annotation restores return as the element name.
    @XmlElement(name = "return")
    protected VirtualHostUtilization _return;

    public VirtualHostUtilization getReturn() {
        return _return;
    }

    public void setReturn(VirtualHostUtilization value) {
        this._return = value;
    }

}
