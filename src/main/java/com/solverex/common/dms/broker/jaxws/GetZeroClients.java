/*
 * JAXB request type with no fields; it marshals as an empty getZeroClients element with no call
 * parameters.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClients")
public class GetZeroClients
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
