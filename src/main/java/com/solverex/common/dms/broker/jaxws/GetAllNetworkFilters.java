/*
 * Maps the empty XML type getAllNetworkFilters; having no fields, it marshals to an element
 * without content.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllNetworkFilters complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllNetworkFilters")
public class GetAllNetworkFilters
    implements Serializable
{

    /**
     * Changing this value breaks deserialization of instances serialized with the current one.
     */
    private final static long serialVersionUID = 1L;

}
