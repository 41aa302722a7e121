/*
 * Wraps a role query attribute so it shows as one line of text giving attribute name, operator and
 * case sensitivity, and compares equal to any wrapper whose attribute has the same role attribute
 * name.
 */
package com.solverex.client.dms.desktop.userGroup.wrappers;

import com.solverex.common.dms.broker.jaxws.RoleQueryAttribute;

public class QueryAttributeWrapper {

	private RoleQueryAttribute attr;
	
	public QueryAttributeWrapper(RoleQueryAttribute attr){
		this.attr = attr;
	}
	
	@Override
	public String toString() {
		// The operator is appended through its own string form, so the label reads like "name,
		// operator, then the bracketed sensitivity text".
		String sensitiveDesc = attr.isCaseSensitive()?"Case Sensitive":"Case Insensitive";
		return attr.getRoleAttrName() + " " + attr.getOperator() + " " + "[" + sensitiveDesc + "]";
	}

	
	public RoleQueryAttribute getAttr() {
		return attr;
	}

	public void setAttr(RoleQueryAttribute attr) {
		this.attr = attr;
	}

	@Override
	public boolean equals(Object toCompared) {
		if(this == toCompared) {
			return true;
		}
		// Operator and case sensitivity are ignored here, so two conditions on the same attribute
		// name count as equal.
		if((toCompared instanceof QueryAttributeWrapper)) {
			if(this.attr.getRoleAttrName().equals(((QueryAttributeWrapper) toCompared).getAttr().getRoleAttrName()))
				return true;
		}
		return false;
	}

}
