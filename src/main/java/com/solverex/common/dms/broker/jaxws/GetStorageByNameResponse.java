package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getStorageByNameResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStorageByNameResponse", propOrder = {"_return"})
public class GetStorageByNameResponse implements Serializable {

    private final static long serialVersionUID = 1L;

    // The field is null when no return element arrived. Callers must check for null, since unlike
    // the list responses no default is created.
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
