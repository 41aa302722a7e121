/*
 * Adds cloning and a bracketed toString of the after, type and contains criteria to the jaxws
 * event criteria.
 */
package com.solverex.common.dms.broker.beans;

final class EventCriteria extends
        com.solverex.common.dms.broker.jaxws.EventCriteria implements
        Cloneable {

	private static final long serialVersionUID = 503855495832913707L;

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128)
			.append("[after=")
			.append(after)
			.append(", type=")
			.append(type)
			.append(", contains=")
			.append(contains)
			.append(']');
		return sb.toString();
	}
}
