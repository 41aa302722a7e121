package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHostResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getHostResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHostResponse", propOrder = {
    "_return"
})
public class GetHostResponse implements Serializable {

    // Response wrapper for getHost, carrying at most one Host. The XmlType name ties this class to
    // the getHostResponse schema type.
    private static final long serialVersionUID = 1L;
    // Maps the field, renamed to avoid the keyword, to "return". It is null when the element is
    // missing.
    @XmlElement(name = "return")
    protected Host _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link Host }
     *
     */
    public Host getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link Host }
     *
     */
    public void setReturn(Host value) {
        this._return = value;
    }

}
