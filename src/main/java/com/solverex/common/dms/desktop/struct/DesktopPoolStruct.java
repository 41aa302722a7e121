/*
 * Struct for a desktop pool that reports DesktopPoolSchema.SCHEMA as its layout. The numeric
 * fields are boxed, so each may be null apart from 0.
 */
package com.solverex.common.dms.desktop.struct;

import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.dms.desktop.schema.DesktopPoolSchema;

/**
 * A desktop pool as DesktopPoolSchema reads and writes it.
 */
public class DesktopPoolStruct implements Struct {
	private String id;
	/**
	 * Null means unset. Unboxing it with no value throws NullPointerException, and the setter
	 * accepts any value.
	 */
	private Integer type;
	private String displayName;
	private String description;
	/**
	 * Kept as an Integer rather than a boolean, so it is not limited to two values and may also be
	 * null.
	 */
	private Integer persistent;
	private Integer state;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getPersistent() {
		return persistent;
	}

	public void setPersistent(Integer persistent) {
		this.persistent = persistent;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	@Override
	public Schema getSchema() {
		// Returns the one shared static schema instance for all pools.
		return DesktopPoolSchema.SCHEMA;
	}

	/**
	 * Size comes from member.getLength() alone, so it is fixed by the schema and unaffected by
	 * null or long field values.
	 */
	@Override
	public int getSize(Member member) {
		return member.getLength();
	}
}
