package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHostByIdResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getHostByIdResponse">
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
@XmlType(name = "getHostByIdResponse", propOrder = {
    "_return"
})
public class GetHostByIdResponse implements Serializable {

    // Response wrapper for getHostById. The single result element is named "return", which is a
    // Java keyword, hence the underscored field.
    private static final long serialVersionUID = 1L;
    // Maps the field back to the element name "return"; without this JAXB would use "_return". The
    // element is optional, so a missing result leaves the field null.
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
