/*
 * Has the same shape as the updateZeroClient wrapper but is bound to the XML type
 * updateZeroClientDisplayname. It carries a whole ZeroClient, not just a name string.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateZeroClientDisplayname", propOrder = {
    "zeroClient"
})
public class UpdateZeroClientDisplayname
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
