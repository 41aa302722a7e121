/*
 * Binds the XML hostTaskStatus enumeration; value() and fromValue() convert by exact constant
 * name, so wire text must match these five spellings.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "hostTaskStatus")
@XmlEnum
public enum HostTaskStatus {

    NOT_BINGIN,
    RUNNING,
    SUCCESSFUL,
    FAILED,
    CANCELLED;

    public String value() {
        return name();
    }

    public static HostTaskStatus fromValue(String v) {
        return valueOf(v);
    }

}
