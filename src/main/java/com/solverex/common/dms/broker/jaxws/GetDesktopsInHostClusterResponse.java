package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopsInHostClusterResponse", propOrder = {
    "_return"
})
public class GetDesktopsInHostClusterResponse implements Serializable{

	private static final long serialVersionUID = 1L;
	@XmlElement(name = "return")
    protected List<Desktop> _return;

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
     * {@link Desktop }
     * 
     * 
     */
    public List<Desktop> getReturn() {
        // With no return elements in the response the field stays null; this turns that case into
        // an empty, modifiable list.
        if (_return == null) {
            _return = new ArrayList<Desktop>();
        }
        return this._return;
    }

}
