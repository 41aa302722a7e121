/*
 * Maps the field-less XML type updatePolicySetResponse, so its instances carry no data.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updatePolicySetResponse")
public class UpdatePolicySetResponse
        implements Serializable {

    /**
     * Fixed, so serialization does not compute its own ID.
     */
    private final static long serialVersionUID = 1L;

}
