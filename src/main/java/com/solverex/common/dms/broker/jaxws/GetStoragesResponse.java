package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStoragesResponse", propOrder = {
    "_return"
})
public class GetStoragesResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The field keeps the underscore because return is a Java keyword; the XML element is still
    // named return.
    @XmlElement(name = "return")
    protected List<Storage> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Storage }
     * 
     * 
     */
    public List<Storage> getReturn() {
        // Lazily created so callers never see null; with no storages in the response this yields
        // an empty list, not null.
        if (_return == null) {
            _return = new ArrayList<Storage>();
        }
        return this._return;
    }

}
