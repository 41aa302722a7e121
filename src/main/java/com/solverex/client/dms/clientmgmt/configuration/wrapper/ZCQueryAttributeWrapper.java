/*
 * Wraps a QueryAttribute so it prints as its name, a space and its value, and counts as equal to
 * another wrapper when the attribute names match.
 */
package com.solverex.client.dms.clientmgmt.configuration.wrapper;

import com.solverex.common.dms.broker.jaxws.QueryAttribute;

public class ZCQueryAttributeWrapper {
	private QueryAttribute attr;
	
	public ZCQueryAttributeWrapper(QueryAttribute attr) {
		this.attr = attr;
	}
	
	public QueryAttribute getAttr() {
		return attr;
	}
	
	public void setAttr(QueryAttribute attr) {
		this.attr = attr;
	}
	
	public String toString() {
		return attr.getName() + " " + attr.getValue();
	}
	
	/**
	 * Values play no part here, so a wrapper for name "a" with value 1 equals one for name "a"
	 * with value 2.
	 */
	public boolean equals(Object toCompared) {
		if (this == toCompared) return true;
		else if (toCompared instanceof ZCQueryAttributeWrapper
					&& this.attr.getName().equals(((ZCQueryAttributeWrapper)toCompared).getAttr().getName())) return true;
		return false;
	}
}
