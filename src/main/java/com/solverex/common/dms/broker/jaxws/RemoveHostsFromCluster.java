/*
 * JAXB-bound request payload named removeHostsFromCluster that holds a list of host id strings.
 * Field access binds the list directly, and callers fill it through the list returned by
 * getHostIds.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeHostsFromCluster", propOrder = {
    "hostIds"
})
public class RemoveHostsFromCluster
    implements Serializable
{

    // Fixed so Java serialization keeps accepting instances for as long as the fields stay
    // compatible.
    private final static long serialVersionUID = 1L;
    protected List<String> hostIds;

    // Creates the list on first call, so it never returns null; there is no setter, so callers add
    // ids to the returned live list.
    public List<String> getHostIds() {
        if (hostIds == null) {
            hostIds = new ArrayList<String>();
        }
        return this.hostIds;
    }

}
