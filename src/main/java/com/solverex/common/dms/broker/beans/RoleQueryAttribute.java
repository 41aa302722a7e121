/*
 * Adds cloning and a toString of the attribute name, operator and operand to the jaxws role query
 * attribute.
 */
package com.solverex.common.dms.broker.beans;

final class RoleQueryAttribute extends
        com.solverex.common.dms.broker.jaxws.RoleQueryAttribute implements
        Cloneable {

	private static final long serialVersionUID = -1790488397183701090L;

	@Override
	public RoleQueryAttribute clone() {
		try {
			return (RoleQueryAttribute) super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(64)
			.append("roleAttrName=")
			.append(roleAttrName)
			.append(", operator=")
			.append(operator)
			.append(", operand=")
			.append(operand);
		return sb.toString();
	}
}
