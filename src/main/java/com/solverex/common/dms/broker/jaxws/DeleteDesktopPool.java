package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Each pool ID becomes its own repeated poolIds element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteDesktopPool", propOrder = {
    "poolIds"
})
public class DeleteDesktopPool
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected List<String> poolIds;

    /**
     * Gets the value of the poolIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the poolIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPoolIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPoolIds() {
        // The list is created lazily, so this getter never returns null. An empty list sends no
        // poolIds elements, and the request then names no pool at all.
        if (poolIds == null) {
            poolIds = new ArrayList<String>();
        }
        return this.poolIds;
    }

}
