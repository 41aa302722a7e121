package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getStorageByIdResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStorageByIdResponse", propOrder = {"_return"})
public class GetStorageByIdResponse implements Serializable {

    private final static long serialVersionUID = 1L;

    // The element "return" is bound to _return. The field is null when the response has no return
    // element, and a null value is not written on marshalling.
    @XmlElement(name = "return")
    protected Storage _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is
     * {@link Storage }
     */
    public Storage getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is
     *              {@link Storage }
     */
    public void setReturn(Storage value) {
        this._return = value;
    }

}
