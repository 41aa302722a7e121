package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			binding info of vm
 *       
 * 
 * <p>VirtualMachineBindingInfo的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;simpleType name="virtualMachineBindingInfo">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;sequence>
 *       &lt;element name="virtualMachine" type="{http://www.w3.org/2001/XMLSchema}virtualMachine" minOccurs="0"/>
 *       &lt;element name="zeroClient" type="{http://www.w3.org/2001/XMLSchema}zeroClient" minOccurs="0"/>
 *       &lt;element name="desktopPool" type="{http://www.w3.org/2001/XMLSchema}desktopPool" minOccurs="0"/>
 *       &lt;element name="role" type="{http://www.w3.org/2001/XMLSchema}role" minOccurs="0"/>
 *     &lt;/sequence>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualMachineBindingInfo", propOrder = {
    "virtualMachine",
    "zeroClient",
    "desktopPool",
    "role"
})
public class VirtualMachineBindingInfo implements Serializable {

    // Holds four references, each of which may be null and is then left out of the XML. Nothing
    // here checks that they belong together. Fields are bound directly because of field access and
    // must stay listed in propOrder.
    private static final long serialVersionUID = 1L;

	// Held by reference. The getter returns the same VirtualMachine, so changes through it,
	// including to its live images and networks lists, affect this binding too.
	protected VirtualMachine virtualMachine;
    protected ZeroClient zeroClient;
    protected DesktopPool desktopPool;
    protected Role role;

    /**
     * 获取virtualMachine属性的值。
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachine }
     *     
     */
    public VirtualMachine getVirtualMachine() {
        // May return null when the binding carries no machine.
        return virtualMachine;
    }

    /**
     * 设置virtualMachine属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachine }
     *     
     */
    public void setVirtualMachine(VirtualMachine value) {
        // Stores the given object without a copy. Passing null removes the element from the
        // output.
        this.virtualMachine = value;
    }

    /**
     * 获取zeroClient属性的值。
     * 
     * @return
     *     possible object is
     *     {@link ZeroClient }
     *     
     */
    public ZeroClient getZeroClient() {
        return zeroClient;
    }

    /**
     * 设置zeroClient属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link ZeroClient }
     *     
     */
    public void setZeroClient(ZeroClient value) {
        this.zeroClient = value;
    }

    /**
     * 获取desktopPool属性的值。
     * 
     * @return
     *     possible object is
     *     {@link DesktopPool }
     *     
     */
    public DesktopPool getDesktopPool() {
        return desktopPool;
    }

    /**
     * 设置desktopPool属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link DesktopPool }
     *     
     */
    public void setDesktopPool(DesktopPool value) {
        this.desktopPool = value;
    }

    /**
     * 获取role属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Role }
     *     
     */
    public Role getRole() {
        return role;
    }

    /**
     * 设置role属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Role }
     *     
     */
    public void setRole(Role value) {
        this.role = value;
    }

}
