package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>templateSubTaskType 的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * <pre>
 * &lt;simpleType name="templateSubTaskType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="COPY"/>
 *     &lt;enumeration value="MERGE"/>
 *     &lt;enumeration value="MOVE"/>
 *     &lt;enumeration value="COMPRESS"/>
 *     &lt;enumeration value="EXPORT"/>
 *     &lt;enumeration value="UPLOAD"/>
 *     &lt;enumeration value="UPGRADE"/>
 *     &lt;enumeration value="CONVERT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "templateSubTaskType")
@XmlEnum
public enum TemplateSubTaskType {

    /**
     * Constant names are the XML values. MOVE and CONVERT have no counterpart in TaskType, so
     * names cannot always be carried across.
     */
    COPY,
    MERGE,
    MOVE,
    COMPRESS,
    EXPORT,
    UPLOAD,
    UPGRADE,
    CONVERT;

    public String value() {
        return name();
    }

    /**
     * An unknown string throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static TemplateSubTaskType fromValue(String v) {
        return valueOf(v);
    }

}
