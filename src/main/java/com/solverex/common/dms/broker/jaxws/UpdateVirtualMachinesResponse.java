/*
 * Has no fields, so the XML type updateVirtualMachinesResponse carries no content. Only the
 * serialization id is declared.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateVirtualMachinesResponse")
public class UpdateVirtualMachinesResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;

}
