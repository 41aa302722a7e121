package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRolesResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRolesResponse", propOrder = {"_return"})
public class GetRolesResponse implements Serializable {

    private final static long serialVersionUID = 1L;

    // The XML element is "return" but propOrder names the Java field _return, so renaming the
    // field means updating propOrder too.
    @XmlElement(name = "return")
    protected List<Role> _return;

    /**
     * Gets the value of the return property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the return property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getReturn().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link Role }
     */
    public List<Role> getReturn() {
        // With field access, unmarshalling leaves this null when no return element arrived, so an
        // absent list and an empty one both come back here as an empty list.
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return this._return;
    }

}
