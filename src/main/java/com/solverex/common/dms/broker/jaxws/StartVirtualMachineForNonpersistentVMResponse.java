package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for startVirtualMachineForNonpersistentVMResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="startVirtualMachineForNonpersistentVMResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="virtualMachine" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "startVirtualMachineForNonpersistentVMResponse", propOrder = { "_return" })
public class StartVirtualMachineForNonpersistentVMResponse implements Serializable {

    // Single optional result; a null value means the response carries no return element.
    private final static long serialVersionUID = 1L;
    // The field cannot be named return because that is a Java keyword, so this annotation maps
    // _return back to the element name the schema expects, while propOrder lists the field name.
    @XmlElement(name = "return")
    protected VirtualMachine _return;
    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachine }
     *     
     */
    public VirtualMachine getReturn() {
        return _return;
    }
    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachine }
     *     
     */
    public void setReturn(VirtualMachine value) {
        this._return = value;
    }
}
