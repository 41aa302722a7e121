package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access lets JAXB fill queryAttribute directly during unmarshalling, so the lazy getter
 * below is bypassed then.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClientByCondition", propOrder = {
    "queryAttribute"
})
public class GetZeroClientByCondition
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected List<QueryAttribute> queryAttribute;

    /**
     * Gets the value of the queryAttribute property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the queryAttribute property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQueryAttribute().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueryAttribute }
     * 
     * 
     */
    public List<QueryAttribute> getQueryAttribute() {
        // Never returns null. An absent list is created empty here, so a missing element and an
        // empty list look the same, and both marshal to no queryAttribute elements.
        if (queryAttribute == null) {
            queryAttribute = new ArrayList<QueryAttribute>();
        }
        return this.queryAttribute;
    }

}
