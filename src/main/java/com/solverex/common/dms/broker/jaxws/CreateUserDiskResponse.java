/*
 * Empty JAXB type bound to createUserDiskResponse; it has no fields, so the response element
 * carries no content.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createUserDiskResponse")
public class CreateUserDiskResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;

}
