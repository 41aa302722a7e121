/*
 * Maps the field-less XML type undefineNetworkFilterResponse, so its instances carry no data.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "undefineNetworkFilterResponse")
public class UndefineNetworkFilterResponse
        implements Serializable {

    /**
     * Fixed, so Java serialization does not compute its own ID.
     */
    private final static long serialVersionUID = 1L;

}
