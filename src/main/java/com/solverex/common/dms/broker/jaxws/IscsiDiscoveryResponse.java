package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for iscsiDiscoveryResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "iscsiDiscoveryResponse", propOrder = {
        "_return"
})
public class IscsiDiscoveryResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // The field carries an underscore because return is a Java keyword. The annotation restores
    // the element name, while propOrder must name the field _return.
    @XmlElement(name = "return")
    protected List<IscsiLun> _return;

    /**
     * Gets the value of the return property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link IscsiLun }
     */
    public List<IscsiLun> getReturn() {
        // Created lazily so getReturn never returns null. A response with no LUNs reads as an
        // empty list, and an empty list writes no elements.
        if (_return == null) {
            _return = new ArrayList<IscsiLun>();
        }
        return this._return;
    }

}
