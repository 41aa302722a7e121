/*
 * Empty JAXB type bound to createPolicySetResponse; with field access and no fields, it marshals
 * to an element with no children and unmarshals from one.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createPolicySetResponse")
public class CreatePolicySetResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;

}
