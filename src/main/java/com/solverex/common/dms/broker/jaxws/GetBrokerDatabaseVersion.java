/*
 * Empty JAXB binding for getBrokerDatabaseVersion: no fields exist, so marshalling yields an
 * element with no children.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getBrokerDatabaseVersion complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBrokerDatabaseVersion")
public class GetBrokerDatabaseVersion
    implements Serializable
{

    /**
     * Deserialization fails with InvalidClassException if this value differs from the stream's.
     */
    private final static long serialVersionUID = 1L;

}
