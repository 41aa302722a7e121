/*
 * Three severity levels, one of which each AuditOperation constant carries.
 */
package com.solverex.client.dms.desktop.userSecurity;

public enum AuditLevel {

    HIGH,
    NORMAL,
    LOW;
}
