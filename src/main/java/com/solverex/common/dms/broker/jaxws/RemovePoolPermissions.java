/*
 * Request payload removePoolPermissions that pairs a pool id string with a list of PoolPermission
 * elements, marshalled in that order by propOrder; the permission list is filled in place through
 * its getter.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removePoolPermissions", propOrder = {
    "poolId",
    "permissions"
})
public class RemovePoolPermissions
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String poolId;
    protected List<PoolPermission> permissions;

    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String value) {
        this.poolId = value;
    }

    // Lazily creates an empty list, so the result is never null; with no setter, whatever is added
    // to the returned list is what gets marshalled.
    public List<PoolPermission> getPermissions() {
        if (permissions == null) {
            permissions = new ArrayList<PoolPermission>();
        }
        return this.permissions;
    }

}
