/*
 * Maps the field-less XML type updateHostPriorityResponse, so its instances carry no data.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateHostPriorityResponse")
public class UpdateHostPriorityResponse
        implements Serializable {

    /**
     * Fixed, so Java serialization does not compute its own ID.
     */
    private final static long serialVersionUID = 1L;

}
