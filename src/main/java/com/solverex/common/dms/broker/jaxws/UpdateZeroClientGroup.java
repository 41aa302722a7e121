/*
 * Wraps one ZeroClientGroup as the single element group of the XML type updateZeroClientGroup.
 * Under JAXB's default handling, a null group is left out of the written XML.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateZeroClientGroup", propOrder = {
    "group"
})
public class UpdateZeroClientGroup
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected ZeroClientGroup group;

    
    public ZeroClientGroup getGroup() {
        return group;
    }

    
    public void setGroup(ZeroClientGroup value) {
        this.group = value;
    }

}
