package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for desktopQueryOperator.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="desktopQueryOperator">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="EQUAL"/>
 *     &lt;enumeration value="START_WITH"/>
 *     &lt;enumeration value="END_WITH"/>
 *     &lt;enumeration value="CONTAINS"/>
 *     &lt;enumeration value="REGULAR_EXPRESSION"/>
 *     &lt;enumeration value="ORDER_BY"/>
 *     &lt;enumeration value="PAGE_FROM"/>
 *     &lt;enumeration value="PAGE_LIMIT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "desktopQueryOperator")
@XmlEnum
public enum DesktopQueryOperator {

    /**
     * Constants go over the wire by name, so renaming or removing one breaks peers that still send
     * it. Ordinal order plays no part in the XML.
     */
    EQUAL,
    START_WITH,
    END_WITH,
    CONTAINS,
    REGULAR_EXPRESSION,
    ORDER_BY,
    PAGE_FROM,
    PAGE_LIMIT;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive valueOf: unknown text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static DesktopQueryOperator fromValue(String v) {
        return valueOf(v);
    }

}
