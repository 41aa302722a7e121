/*
 * Request wrapper bound to the createStorage element that carries a single Storage. JAXB reads and
 * writes the field directly because access is by field, so the getter and setter serve Java
 * callers only.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createStorage", propOrder = {
    "storage"
})
public class CreateStorage
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Stays null until set; JAXB leaves a null, non-nillable element out of the output instead of
    // failing.
    protected Storage storage;

    /**
     * 获取storage属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Storage }
     *     
     */
    public Storage getStorage() {
        return storage;
    }

    /**
     * 设置storage属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Storage }
     *     
     */
    public void setStorage(Storage value) {
        this.storage = value;
    }

}
