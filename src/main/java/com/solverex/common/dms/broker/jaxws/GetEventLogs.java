package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * All filtering travels in one EventCriteria object; a null criteria is not written, so the
 * request element is sent with no children.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEventLogs", propOrder = {
    "criteria"
})
public class GetEventLogs implements Serializable{

	private static final long serialVersionUID = 1L;
	protected EventCriteria criteria;

    /**
     * Gets the value of the criteria property.
     * 
     * @return
     *     possible object is
     *     {@link EventCriteria }
     *     
     */
    public EventCriteria getCriteria() {
        return criteria;
    }

    /**
     * Sets the value of the criteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventCriteria }
     *     
     */
    public void setCriteria(EventCriteria value) {
        this.criteria = value;
    }

}
