package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply type removePoolPermissionsResponse that declares no fields, so the marshalled element is
 * empty.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removePoolPermissionsResponse")
public class RemovePoolPermissionsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
