/*
 * XML enumeration roleQueryOperator that lists five operators, written in XML as their constant
 * names.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "roleQueryOperator")
@XmlEnum
public enum RoleQueryOperator {

    EQUAL,
    START_WITH,
    END_WITH,
    CONTAINS,
    REGULAR_EXPRESSION;

    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so names must match exactly, and unknown ones throw IllegalArgumentException.
     */
    public static RoleQueryOperator fromValue(String v) {
        return valueOf(v);
    }

}
