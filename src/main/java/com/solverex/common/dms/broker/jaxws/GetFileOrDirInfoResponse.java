package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getFileOrDirInfoResponse", propOrder = {
    "_return"
})
public class GetFileOrDirInfoResponse implements Serializable{

	private static final long serialVersionUID = 1L;
	// Unlike the list responses, this holds a single Storage and has a setter; getReturn returns
	// null when no return element was present.
	@XmlElement(name = "return")
    protected Storage _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link Storage }
     *     
     */
    public Storage getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link Storage }
     *     
     */
    public void setReturn(Storage value) {
        this._return = value;
    }

}
