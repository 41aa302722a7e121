package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field; queryAttributes is the element name, so renaming the field changes the XML it
 * reads and writes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmBackupPointByCondition", propOrder = {
    "queryAttributes"
})
public class GetVmBackupPointByCondition
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Each attribute is sent as a separate element in list order; an empty list sends none.
    protected List<QueryAttribute> queryAttributes;

    /**
     * Gets the value of the queryAttributes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the queryAttributes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQueryAttributes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueryAttribute }
     * 
     * 
     */
    public List<QueryAttribute> getQueryAttributes() {
        // Lazily created, never null; attributes are added through the returned list since there
        // is no setter.
        if (queryAttributes == null) {
            queryAttributes = new ArrayList<QueryAttribute>();
        }
        return this.queryAttributes;
    }

}
