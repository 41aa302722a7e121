/*
 * Reply type removeHostsFromClusterResponse with no fields, so its XML element has no child
 * content and holds no data for the caller.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeHostsFromClusterResponse")
public class RemoveHostsFromClusterResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
