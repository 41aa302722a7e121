/*
 * Six XML-bound schedule constants pair EVERY_DAY, EVERY_WEEK and ONLY_ONCE each with an _ON and
 * an _OFF form, and text conversion uses exact constant names.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for vmScheduleStartTimeType.
 *
 */
@XmlType(name = "vmScheduleStartTimeType")
@XmlEnum
public enum VmScheduleStartTimeType {

    EVERY_DAY_ON, EVERY_WEEK_ON, ONLY_ONCE_ON, EVERY_DAY_OFF, EVERY_WEEK_OFF, ONLY_ONCE_OFF;

    public String value() {
        return name();
    }

    /**
     * Input must match a name exactly, including underscores and case, or valueOf throws.
     */
    public static VmScheduleStartTimeType fromValue(String v) {
        return valueOf(v);
    }

}
