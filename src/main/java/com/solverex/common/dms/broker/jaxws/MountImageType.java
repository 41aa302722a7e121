/*
 * Two image kinds, each written to XML as its constant name; fromValue throws
 * IllegalArgumentException for any other text.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "mountImageType")
@XmlEnum
public enum MountImageType {
	VM_IMAGE,
    ISO_IMAGE;

    public String value() {
        return name();
    }

    public static MountImageType fromValue(String v) {
        return valueOf(v);
    }
}
