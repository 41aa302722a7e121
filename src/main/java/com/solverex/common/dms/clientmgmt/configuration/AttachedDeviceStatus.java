package com.solverex.common.dms.clientmgmt.configuration;

/**
 * Device status whose display string, not its constant name, is what value() returns and
 * fromValue() accepts.
 */
public enum AttachedDeviceStatus {
    UNKNOWN("Unknown"), NORMAL("Normal"), ABNORMAL("Abnormal"), UNAUTHORIZED("Unauthorized");

    private final String value;

    AttachedDeviceStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static AttachedDeviceStatus fromValue(String v) {
        for (AttachedDeviceStatus c : AttachedDeviceStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Matching is exact and case-sensitive, so "normal" or a null argument reaches this throw.
        throw new IllegalArgumentException(v);
    }
}
