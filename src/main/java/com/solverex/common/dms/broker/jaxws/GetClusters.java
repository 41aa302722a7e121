/*
 * Maps the empty XML type getClusters; it carries no values and marshals to an empty element.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getClusters complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getClusters")
public class GetClusters
    implements Serializable
{

    /**
     * Must be the same on the serializing and reading sides.
     */
    private final static long serialVersionUID = 1L;

}
