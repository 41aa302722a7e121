/*
 * Holds one client-management group's name, policy name, type, display text, description, policy
 * status counters, member count and creation and update times, and converts them to and from a
 * flat Properties map. setProperties reads string values under fixed keys and parses the numeric
 * ones. getProperties writes them back under the same keys, so a map produced by getProperties can
 * be fed to setProperties to rebuild an equal object.
 */
package com.solverex.common.dms.clientmgmt.group;

import java.io.Serializable;
import java.util.Properties;

public class ZCGroupWrapper implements Serializable {

	private static final long serialVersionUID = -3000708647720066358L;

	private String name;
	private String policyName;
	private String groupType;
	private String displayName;
	private String description;
	/**
	 * Defaults to 0 when never set; getProperties still writes it, so a round trip yields "0", not
	 * an absent key.
	 */
	private int policyApplicationStatus;
	private int policyMismatched;
	/**
	 * Boxed so "not set" can be told apart from 0; null values are left out of getProperties.
	 */
	private Long CreationTime;
	private Long LastUpdatedTime;
	private int memberNumber;
	public int getMemberNumber() {
		return memberNumber;
	}


	public void setMemberNumber(int memberNumber) {
		this.memberNumber = memberNumber;
	}


	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public String getGroupType() {
		return groupType;
	}


	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}


	public String getDisplayName() {
		return displayName;
	}


	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}


	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}

	public void setPolicyApplicationStatus(int policyApplicationStatus) {
		this.policyApplicationStatus = policyApplicationStatus;
	}

	public void setPolicyMismatched(int policyMismatched) {
		this.policyMismatched = policyMismatched;
	}

	public void setCreationTime(Long CreationTime) {
		this.CreationTime = CreationTime;
	}

	public void setLastUpdatedTime(Long LastUpdatedTime) {
		this.LastUpdatedTime = LastUpdatedTime;
	}


	public String getPolicyName() {
		return policyName;
	}


	public String getDescription() {
		return description;
	}


	public int getPolicyApplicationStatus() {
		return policyApplicationStatus;
	}


	public int getPolicyMismatched() {
		return policyMismatched;
	}


	public Long getCreationTime() {
		return CreationTime;
	}


	public Long getLastUpdatedTime() {
		return LastUpdatedTime;
	}


	/**
	 * Takes values out of props with remove, so the caller's map loses every key this method
	 * reads. A missing key leaves its field unchanged. Any value present must be a String, or the
	 * cast throws ClassCastException. Malformed numbers throw NumberFormatException, and fields
	 * assigned before that point keep their new values.
	 */
	public void setProperties(Properties props) {
		String name_value = (String)props.remove("name");
		if (name_value != null) {
			name = name_value;
		}
		String policyName_value = (String)props.remove("policyName");
		if (policyName_value != null) {
			policyName = policyName_value;
		}
		String groupType_value = (String)props.remove("groupType");
		if (groupType_value != null) {
			groupType = groupType_value;
		}
		String displayName_value = (String)props.remove("displayName");
		if (displayName_value != null) {
			displayName = displayName_value;
		}
		String description_value = (String)props.remove("description");
		if (description_value != null) {
			description = description_value;
		}
		String policyApplicationStatus_value = (String)props.remove("policyApplicationStatus");
		if (policyApplicationStatus_value != null) {
			policyApplicationStatus = Integer.parseInt(policyApplicationStatus_value);
		}
		String policyMismatched_value = (String)props.remove("policyMismatched");
		if (policyMismatched_value != null) {
			policyMismatched = Integer.parseInt(policyMismatched_value);
		}
		// The key is capitalised as "CreationTime", unlike the lower-case keys above;
		// getProperties uses the same spelling.
		String CreationTime_value = (String)props.remove("CreationTime");
		if (CreationTime_value != null) {
			CreationTime = Long.parseLong(CreationTime_value);
		}
		String LastUpdatedTime_value = (String)props.remove("LastUpdatedTime");
		if (LastUpdatedTime_value != null) {
			LastUpdatedTime = Long.parseLong(LastUpdatedTime_value);
		}

		// The member count is read from "MemberNumber", which is spelled differently from the
		// field; it must match the key written in getProperties.
		String memberCount_value = (String)props.remove("MemberNumber");
		if (memberCount_value != null) {
			memberNumber = Integer.parseInt(memberCount_value);
		}

	}

	/**
	 * Builds a fresh map on each call. Null string fields and null times are skipped, but the
	 * three int fields are always written as decimal strings. For example, a group with only its
	 * name set yields name plus policyApplicationStatus=0, policyMismatched=0 and MemberNumber=0.
	 */
	public Properties getProperties() {
		Properties props = new Properties();
		if (getName() != null) {
			props.put("name", getName());
		}
		if (getPolicyName() != null) {
			props.put("policyName", getPolicyName());
		}
		if (getGroupType() != null) {
			props.put("groupType", getGroupType());
		}
		if (getDisplayName() != null) {
			props.put("displayName", getDisplayName());
		}
		if (getDescription() != null) {
			props.put("description", getDescription());
		}

		props.put("policyApplicationStatus", String.valueOf(getPolicyApplicationStatus()));
		props.put("policyMismatched", String.valueOf(getPolicyMismatched()));
		if (getCreationTime() != null) {
			props.put("CreationTime", String.valueOf(getCreationTime()));
		}
		if (getLastUpdatedTime() != null) {
			props.put("LastUpdatedTime", String.valueOf(getLastUpdatedTime()));
		}
		props.put("MemberNumber", String.valueOf(getMemberNumber()));

		return props;
	}


}
