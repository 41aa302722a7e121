/*
 * JAXB request type with no fields, so it marshals as an empty getZeroClientGroups element and
 * carries no parameters.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClientGroups")
public class GetZeroClientGroups
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
