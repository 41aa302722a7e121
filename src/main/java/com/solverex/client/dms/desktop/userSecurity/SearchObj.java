/*
 * Five constants whose names match, ignoring case, the record keys userName, operation,
 * auditedObj, category and status that Exporter reads.
 */
package com.solverex.client.dms.desktop.userSecurity;

public enum SearchObj {

    USERNAME,
    OPERATION,
    AUDITEDOBJ,
    CATEGORY,
    STATUS;
}
