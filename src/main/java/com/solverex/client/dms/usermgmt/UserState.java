/*
 * Two user states whose string value is the constant's name.
 */
package com.solverex.client.dms.usermgmt;

public enum UserState {

    Enable,
    Disable;

    public String value() {
        return name();
    }

    public static UserState fromValue(String v) {
        return valueOf(v);
    }

}
