/*
 * Empty JAXB type bound to defineNetworkFilterResponse; with no fields, the response element has
 * no children.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "defineNetworkFilterResponse")
public class DefineNetworkFilterResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;

}
