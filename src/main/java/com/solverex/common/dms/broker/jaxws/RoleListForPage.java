/*
 * One page of a paged role listing: three int counters followed by the list of Role elements, in
 * that propOrder. The counters are plain values set by whoever fills the page; nothing here
 * derives them from the list or checks them against its size.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roleListForPage", propOrder = {
    "currentIndex",
    "lastIndex",
    "count",
    "roles"
})
public class RoleListForPage
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected int currentIndex;
    protected int lastIndex;
    protected int count;
    // nillable keeps null entries as xsi:nil elements instead of dropping them.
    @XmlElement(nillable = true)
    protected List<Role> roles;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int value) {
        this.currentIndex = value;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public void setLastIndex(int value) {
        this.lastIndex = value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int value) {
        this.count = value;
    }

    // Lazily created and never null; callers add roles to the returned list, since there is no
    // setter.
    public List<Role> getRoles() {
        if (roles == null) {
            roles = new ArrayList<Role>();
        }
        return this.roles;
    }

}
