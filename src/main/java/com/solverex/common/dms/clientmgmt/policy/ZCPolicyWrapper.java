/*
 * Holds a policy's descriptive data: its name, description, modifier, creation time and last
 * update time. The data moves between instances in two ways: as a Properties map through
 * getProperties and setProperties, or field by field through updateWith. None of these paths
 * touches id, so among these methods only setId changes it. The map path treats a missing value as
 * absent and leaves the field alone, while updateWith copies nulls across and reports whether
 * anything changed.
 */
package com.solverex.common.dms.clientmgmt.policy;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.Properties;

/**
 *  
 * 邮政编码策略对象用于管理，管理和控制Call Center Agents。<br></br>
 * 这主要包括部署到Call Center Agents的设置，以改变他们的行为，以实现分配的+解决方案。<br></br>
 * 被管理的策略是：
 * 
 * <li><code>Connection Management：</code>通过安全连接到Call Center Agents。<br></br></li>
 * <li><code>Discovery Management：</code>为Call Center Agents获取连接方法。<br></br></li>
 * <li><code>Language Option：</code>本地化。<br></br></li>
 * <li><code>Management Parameter：</code>识别DMS和Dell Wise Facade。<br></br></li>
 * <li><code>Network Parameter：</code>定义Call Center Agent如何获取地址。<br></br></li>
 * <li><code>Power Management：</code>启用断电时的策略。<br></br></li>
 */
public class ZCPolicyWrapper implements Serializable {

	private static final long serialVersionUID = 464225056360686069L;

	/**
	 * Not read or written by setProperties, getProperties or updateWith, so copying a policy
	 * through them keeps the target's own id.
	 */
	private Long id;

	/**
	 * 策略的名称
	 */
	private String policyName;

	/**
	 * 对该策略的描述
	 */
	private String description;

	/**
	 * 该策略的修改者
	 */
	private String modifier;

	/**
	 * 策略上次更新的日期
	 */
	private Date lastUpdatedTime;

	/**
	 * 创建该策略的日期
	 */
	private Date creationTime;

	public void setPolicyName(String name) {
		this.policyName = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public void setLastUpdatedTime(Date lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public String getPolicyName() {
		return policyName;
	}

	public String getDescription() {
		return description;
	}

	public String getModifier() {
		return modifier;
	}

	public Date getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	/**
	 * Each known key is removed from props, so the caller's map loses those five entries while any
	 * other keys stay in it. A missing key leaves the current field unchanged, so a partial map
	 * updates just the fields it names. Values must already be String or Date, or the cast throws
	 * ClassCastException. A null props throws NullPointerException.
	 */
	public void setProperties(Properties props) {
		String policyName_value = (String) props.remove("policyName");
		if (policyName_value != null) {
			this.policyName = policyName_value;
		}

		String description_value = (String) props.remove("description");
		if (description_value != null) {
			this.description = description_value;
		}

		String modifier_value = (String) props.remove("modifier");
		if (modifier_value != null) {
			this.modifier = modifier_value;
		}

		// Dates are expected as Date objects, not text, matching what getProperties puts in.
		Date lastUpdatedTime_value = (Date) props.remove("lastUpdatedTime");
		if (lastUpdatedTime_value != null) {
			this.lastUpdatedTime = lastUpdatedTime_value;
		}

		Date creationTime_value = (Date) props.remove("creationTime");
		if (creationTime_value != null) {
			this.creationTime = creationTime_value;
		}
	}

	/**
	 * Returns a fresh map holding only the non-null fields, so passing it to setProperties on
	 * another instance copies those fields without clearing any. The null checks are required
	 * because Properties, being a Hashtable, throws NullPointerException on a null value. Dates
	 * are stored as Date objects, so getProperty returns null for them; read them with get.
	 */
	public Properties getProperties() {
		Properties props = new Properties();

		if (this.getPolicyName() != null) {
			props.put("policyName", this.getPolicyName());
		}

		if (this.getDescription() != null) {
			props.put("description", this.getDescription());
		}

		if (this.getModifier() != null) {
			props.put("modifier", this.getModifier());
		}

		if (this.getLastUpdatedTime() != null) {
			props.put("lastUpdatedTime", this.getLastUpdatedTime());
		}

		if (this.getCreationTime() != null) {
			props.put("creationTime", this.getCreationTime());
		}
		return props;
	}

	/**
	 * Copies each differing field from policy and returns true if any field changed. Fields of
	 * this object may be null and are compared null-safely. Null fields of policy are
	 * copied over as null. The id field is neither compared nor copied.
	 */
	public boolean updateWith(ZCPolicyWrapper policy) {
		// Example: if this has name "A" and policy has name "B" with all else equal, only the name
		// is overwritten and true is returned; a second identical call then returns false.
		boolean isModified = false;
		ZCPolicyWrapper objectToCopy = policy;

		// A null policy throws NullPointerException here, before any field is touched.
		if (!(Objects.equals(this.getPolicyName(), objectToCopy.getPolicyName()))) {
			isModified = true;
			this.setPolicyName(objectToCopy.getPolicyName());
		}
		if (!(Objects.equals(this.getDescription(), objectToCopy.getDescription()))) {
			isModified = true;
			this.setDescription(objectToCopy.getDescription());
		}
		if (!(Objects.equals(this.getModifier(), objectToCopy.getModifier()))) {
			isModified = true;
			this.setModifier(objectToCopy.getModifier());
		}
		if (!(Objects.equals(this.getCreationTime(), objectToCopy.getCreationTime()))) {
			isModified = true;
			this.setCreationTime(objectToCopy.getCreationTime());
		}
		if (!(Objects.equals(this.getLastUpdatedTime(), objectToCopy.getLastUpdatedTime()))) {
			isModified = true;
			this.setLastUpdatedTime(objectToCopy.getLastUpdatedTime());
		}
		return isModified;
	}
}
