/*
 * Request payload ryxFindPoolDesktops that pairs a pool name with a key string, written in that
 * order; nothing here checks or interprets either value, so both may be null.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ryxFindPoolDesktops", propOrder = {
    "poolName",
    "key"
})
public class RyxFindPoolDesktops
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String poolName;
    protected String key;

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String value) {
        this.poolName = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

}
