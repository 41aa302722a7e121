/*
 * Reply type repairHostStorageStatusResponse with no fields, so its XML element carries no
 * content.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "repairHostStorageStatusResponse")
public class RepairHostStorageStatusResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
