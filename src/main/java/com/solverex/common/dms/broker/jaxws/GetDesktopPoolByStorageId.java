/*
 * Carries the storage id of the getDesktopPoolByStorageId XML type in a single field that JAXB
 * fills and reads directly, with plain accessors for Java code.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolByStorageId", propOrder = {
    "storageId"
})
public class GetDesktopPoolByStorageId
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // A primitive long, so it is never null: an unset id reads as 0 and is still written to the
    // XML.
    protected long storageId;

    /**
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public long getStorageId() {
        return storageId;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setStorageId(long value) {
        this.storageId = value;
    }

}
