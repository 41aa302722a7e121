/*
 * Adds no fields to DesktopPermission. Its only effect is a distinct class with the XML type name
 * userPoolPermission.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userPoolPermission")
public class UserPoolPermission
    extends DesktopPermission
    implements Serializable
{

    private static final long serialVersionUID = 1L;

}
