/*
 * Wraps one ZeroClient as the single element zeroClient of the XML type updateZeroClient. The
 * setter keeps the caller's object, so later changes to that object show here.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateZeroClient", propOrder = {
    "zeroClient"
})
public class UpdateZeroClient
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected ZeroClient zeroClient;

    
    public ZeroClient getZeroClient() {
        return zeroClient;
    }

    
    public void setZeroClient(ZeroClient value) {
        this.zeroClient = value;
    }

}
