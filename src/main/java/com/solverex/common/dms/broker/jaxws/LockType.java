/*
 * Kinds of operation a lock can guard; each constant is written to XML as its own name.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "lockType")
@XmlEnum
public enum LockType {
	START_VM,
    BACKUP_VM,
    CREATE_SNAPSHOT,
    DELETE_SNAPSHOT,
    REVERT_SNAPSHOT,
    CONVERT_VM_TO_TEMPLATE,
    MIGRATE_VM,
    START_VM_AND_MOUNT_IMAGE;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive; any other text throws IllegalArgumentException.
     */
    public static LockType fromValue(String v) {
        return valueOf(v);
    }
}
