/*
 * Empty JAXB type bound to createVirtualMachineInitialResponse; with no fields, the response
 * element is always empty.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createVirtualMachineInitialResponse")
public class CreateVirtualMachineInitialResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;

}
