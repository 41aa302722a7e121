/*
 * Reply to ryxFindPoolDesktops that holds a list of VirtualMachine elements.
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
@XmlType(name = "ryxFindPoolDesktopsResponse", propOrder = {
    "_return"
})
public class RyxFindPoolDesktopsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The Java keyword return cannot name a field, so this annotation maps _return to the XML
    // element return.
    @XmlElement(name = "return")
    protected List<VirtualMachine> _return;

    // Lazily creates the list, so it is never null; a reply with no return elements yields an
    // empty list.
    public List<VirtualMachine> getReturn() {
        if (_return == null) {
            _return = new ArrayList<VirtualMachine>();
        }
        return this._return;
    }

}
