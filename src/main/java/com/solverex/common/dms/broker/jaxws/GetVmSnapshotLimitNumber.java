/*
 * Has no data fields, so it marshals to an empty element of the XML type getVmSnapshotLimitNumber.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmSnapshotLimitNumber")
public class GetVmSnapshotLimitNumber
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
