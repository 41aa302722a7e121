package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>taskType 的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * <pre>
 * &lt;simpleType name="taskType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="COPY"/>
 *     &lt;enumeration value="MERGE"/>
 *     &lt;enumeration value="DIGEST"/>
 *     &lt;enumeration value="UPLOAD"/>
 *     &lt;enumeration value="COMPRESS"/>
 *     &lt;enumeration value="IMPORT"/>
 *     &lt;enumeration value="EXPORT"/>
 *     &lt;enumeration value="UPGRADE"/>
 *     &lt;enumeration value="DISPATCH"/>
 *     &lt;enumeration value="SYNCHRONIZE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "taskType")
@XmlEnum
public enum TaskType {

    /**
     * Constant names are the XML values, so renaming or removing one changes what is read and
     * written. Values overlap with TemplateSubTaskType, but the two enums are separate types.
     */
    COPY,
    MERGE,
    DIGEST,
    UPLOAD,
    COMPRESS,
    IMPORT,
    EXPORT,
    UPGRADE,
    DISPATCH,
    SYNCHRONIZE;

    public String value() {
        return name();
    }

    /**
     * valueOf is exact and case-sensitive. An unknown string throws IllegalArgumentException, and
     * null throws NullPointerException.
     */
    public static TaskType fromValue(String v) {
        return valueOf(v);
    }

}
