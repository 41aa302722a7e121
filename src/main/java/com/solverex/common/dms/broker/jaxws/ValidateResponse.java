/*
 * Carries one License back in the element return of the XML type validateResponse.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validateResponse", propOrder = {
    "_return"
})
public class ValidateResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Named _return because return is a Java keyword. XmlElement restores the element name return,
    // and the propOrder refers to the field name.
    @XmlElement(name = "return")
    protected License _return;

    
    public License getReturn() {
        return _return;
    }

    
    public void setReturn(License value) {
        this._return = value;
    }

}
