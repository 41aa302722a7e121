package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for updateStorage. The element is named storage after the field, so renaming it
 * changes the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateStorage", propOrder = {
        "storage"
})
public class UpdateStorage
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Null until set or unmarshalled; omitted when null.
    protected Storage storage;

    /**
     * Gets the value of the storage property.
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
     * Sets the value of the storage property.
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
