/*
 * Request wrapper bound to the deleteDesktopPoolExtends element that holds a single String
 * identifier under desktopPoolExtendsId. Field access lets JAXB bind the value without calling the
 * accessors.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteDesktopPoolExtends", propOrder = {
    "desktopPoolExtendsId"
})
public class DeleteDesktopPoolExtends
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // May be null; when it is, the desktopPoolExtendsId child is omitted, and this class does no
    // validation of the value.
    protected String desktopPoolExtendsId;

    /**
     * 获取desktopPoolExtendsId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDesktopPoolExtendsId() {
        return desktopPoolExtendsId;
    }

    /**
     * 设置desktopPoolExtendsId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDesktopPoolExtendsId(String value) {
        this.desktopPoolExtendsId = value;
    }

}
