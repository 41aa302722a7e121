/*
 * Maps XML complex type getSerialNumber; having no fields, it marshals to an empty element.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSerialNumber complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSerialNumber")
public class GetSerialNumber implements Serializable {

    /**
     * Explicit, so serialization does not derive the version from class shape.
     */
    private final static long serialVersionUID = 1L;

}
