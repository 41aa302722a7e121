/*
 * Seven categories; each AuditOperation constant is assigned one.
 */
package com.solverex.client.dms.desktop.userSecurity;

public enum CategoryService {
	 
    CONNECTION_MGR,
    USER_MGR,
    ZEROCLIENT_MGR,
    TEMPLATE_MGR,
    VIRTUAL_MACHINE_MGR,
    POLICYSET_MGR,
    NETWORK_MGR;
}
