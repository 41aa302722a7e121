/*
 * Reply type resumeVirtualMachineResponse that declares no fields, so its element has no children.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resumeVirtualMachineResponse")
public class ResumeVirtualMachineResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
