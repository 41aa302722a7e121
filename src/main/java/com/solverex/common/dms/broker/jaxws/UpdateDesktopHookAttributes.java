package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for updateDesktopHookAttributes; each Desktop is written as a repeated arg0
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateDesktopHookAttributes", propOrder = {
        "arg0"
})
public class UpdateDesktopHookAttributes
        implements Serializable {

    private final static long serialVersionUID = 1L;
    protected List<Desktop> arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the arg0 property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     *    getArg0().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Desktop }
     *
     *
     */
    public List<Desktop> getArg0() {
        // Created lazily so the getter never returns null; an empty list and a null field both
        // marshal to no arg0 elements.
        if (arg0 == null) {
            arg0 = new ArrayList<Desktop>();
        }
        return this.arg0;
    }

}
