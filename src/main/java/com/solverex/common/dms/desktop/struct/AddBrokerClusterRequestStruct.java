/*
 * Struct for an add-cluster request, carrying three Strings and reporting the shared
 * AddBrokerClusterRequestSchema.SCHEMA as its layout.
 */
package com.solverex.common.dms.desktop.struct;

import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.dms.desktop.schema.AddBrokerClusterRequestSchema;

/**
 * The request to add a broker cluster, as AddBrokerClusterRequestSchema writes it.
 */
public class AddBrokerClusterRequestStruct implements Struct {
	private String ipAddress;
	private String userName;
	private String password;

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public Schema getSchema() {
		// Each call returns the same static instance, so all requests of this type share one
		// schema object.
		return AddBrokerClusterRequestSchema.SCHEMA;
	}

	/**
	 * The size comes only from member.getLength(), never from the current field values. Two
	 * requests therefore always report equal sizes for the same member, whatever text they hold.
	 */
	@Override
	public int getSize(Member member) {
		return member.getLength();
	}
}
