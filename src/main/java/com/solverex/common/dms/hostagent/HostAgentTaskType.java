/*
 * Integer values are ordinal plus one, so TYPE_LOCAL_COPY_IMAGE is 1 and TYPE_CREATE_IMAGE is 6;
 * fromValue(0) or fromValue(7) throws ArrayIndexOutOfBoundsException.
 */
package com.solverex.common.dms.hostagent;

public enum HostAgentTaskType {
	TYPE_LOCAL_COPY_IMAGE,
	TYPE_REMOTE_COPY_IMAGE,
	TYPE_LINK_CLONE_IMAGE,
	TYPE_CLONE_IMAGE,
	TYPE_CREATE_DOMAIN,
	TYPE_CREATE_IMAGE;
	
    public int value() {
        return this.ordinal() + 1;
    }

    public static HostAgentTaskType fromValue(int value) {
    	return HostAgentTaskType.values()[value - 1];
    }
}
