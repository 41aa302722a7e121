/*
 * Maps each language constant to an integer code from 0 to 3 and, lazily, to a resource-bundle
 * description keyed by the constant's name. The two static lookups run the mappings backwards and
 * return null when nothing matches.
 */
package com.solverex.client.dms.clientmgmt.wrapper;

import com.solverex.common.util.SolveRexResourceBundle;

public enum LanguageType {
	CHINESE_SIMPLIFIED(0),
	CHINESE_TRADITIONAL(1),
	ENGLISH(2),
	UNKNOWN(3);
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.clientmgmt.resources.LanguageTypeWrapperResources");
	private Integer _type;
	private String  _desc;
	LanguageType(Integer type) {
		_type = type;
	}
	public Integer value() {
		return _type;
	}
	
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name().toString());
		}
		return _desc;
	}
	
	public static LanguageType fromValue(Integer v) {
		for (LanguageType c: LanguageType.values()) {
			if (c.value().equals(v.intValue())) {
				return c;
			}
		}
		return null;
	}
	
	public static Integer getValuefromDesc(String desc) {
		for (LanguageType c: LanguageType.values()) {
			// Matching goes through toString, so each constant's description is fetched and cached
			// on its first comparison.
			if (c.toString().equals(desc)) {
				return c.value();
			}
		}
		return null;
	}
}
