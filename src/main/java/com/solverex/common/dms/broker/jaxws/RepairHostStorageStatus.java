/*
 * Request payload repairHostStorageStatus that holds a numeric storage id and a Host element,
 * written as storageId then host; field access binds both fields directly.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "repairHostStorageStatus", propOrder = {
    "storageId",
    "host"
})
public class RepairHostStorageStatus
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Primitive long, so an absent element leaves it at 0 rather than null.
    protected long storageId;
    protected Host host;

    public long getStorageId() {
        return storageId;
    }

    public void setStorageId(long value) {
        this.storageId = value;
    }

    public Host getHost() {
        return host;
    }

    public void setHost(Host value) {
        this.host = value;
    }

}
