/*
 * XML enumeration roleType with eight constants written under their own names; value and fromValue
 * convert by exact name through name and valueOf.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "roleType")
@XmlEnum
public enum RoleType {

    USER,
    GROUP,
    COUNTRY,
    STATE,
    CITY,
    O,
    OU,
    CERTIFICATE_USER;

    public String value() {
        return name();
    }

    public static RoleType fromValue(String v) {
        return valueOf(v);
    }

}
