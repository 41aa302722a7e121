/*
 * Two mount models whose XML text is the constant name exactly as spelled; fromValue throws
 * IllegalArgumentException for any other text.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "mountModel")
@XmlEnum
public enum MountModel {
	READ_ONLG,
    READ_AND_WRITE;

    public String value() {
        return name();
    }

    public static MountModel fromValue(String v) {
        return valueOf(v);
    }
}
