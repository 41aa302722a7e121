/*
 * Wraps a QueryAttribute so it shows as "name value" and compares by name alone.
 */
package com.solverex.client.dms.virtualization.wrappers;

import com.solverex.common.dms.broker.jaxws.QueryAttribute;

public class VMQueryAttributeWrapper {

	private QueryAttribute attr = null;
	public VMQueryAttributeWrapper(QueryAttribute attr){
		this.attr = attr;
	}
	
	/**
	 * @return the attr
	 */
	public QueryAttribute getAttr() {
		return attr;
	}

	/**
	 * @param attr the attr to set
	 */
	public void setAttr(QueryAttribute attr) {
		this.attr = attr;
	}

	public String toString(){
		return attr.getName() + " " + attr.getValue();
	}
	
	/**
	 * Only the attribute names are compared. Two wrappers named "memory" with values 1024 and 2048
	 * count as equal, for example in List.contains or remove. Needs non-null attr and names.
	 */
	public boolean equals(Object toCompared){
		
		if (this == toCompared)
			return true;
		
		if (!(toCompared instanceof VMQueryAttributeWrapper) 
				|| attr.getName().equals(((VMQueryAttributeWrapper)toCompared).getAttr().getName()) == false)
			return false;
		return true;
	}
}
