package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>taskStatus 的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * <pre>
 * &lt;simpleType name="taskStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NOT_BEGIN"/>
 *     &lt;enumeration value="RUNNING"/>
 *     &lt;enumeration value="PAUSED"/>
 *     &lt;enumeration value="SUCCESSED"/>
 *     &lt;enumeration value="FAILED"/>
 *     &lt;enumeration value="CANCELLED"/>
 *     &lt;enumeration value="START"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "taskStatus")
@XmlEnum
public enum TaskStatus {

    /**
     * Constant names are the XML values, so renaming or removing one changes or breaks what is
     * read and written. Declaration order has no effect on the XML.
     */
    NOT_BEGIN,
    RUNNING,
    PAUSED,
    SUCCESSED,
    FAILED,
    CANCELLED,
    START;

    public String value() {
        return name();
    }

    /**
     * valueOf is exact and case-sensitive. An unknown string throws IllegalArgumentException, and
     * null throws NullPointerException.
     */
    public static TaskStatus fromValue(String v) {
        return valueOf(v);
    }

}
