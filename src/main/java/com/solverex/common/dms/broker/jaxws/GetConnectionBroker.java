/*
 * Binds the empty complex type getConnectionBroker; field access finds no fields, so no child
 * elements are produced.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getConnectionBroker complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConnectionBroker")
public class GetConnectionBroker
    implements Serializable
{

    /**
     * Changing it invalidates instances serialized with the current value.
     */
    private final static long serialVersionUID = 1L;

}
