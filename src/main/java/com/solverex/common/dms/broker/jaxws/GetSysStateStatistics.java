/*
 * Declares an empty JAXB-bound, serializable type named getSysStateStatistics; with no fields, it
 * marshals as an element with no content.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSysStateStatistics")
public class GetSysStateStatistics
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
