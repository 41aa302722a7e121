/*
 * Adds a readable toString and a typed clone to the jaxws configuration change event, reading the
 * module, type and parameters fields it inherits.
 */
package com.solverex.common.dms.broker.beans;

public class ConfigurationChangeEvent extends
        com.solverex.common.dms.broker.jaxws.ConfigurationChangeEvent
        implements Cloneable {

	private static final long serialVersionUID = 8595096326901338478L;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128)
			.append("ConfigurationChangeEvent [module=")
			.append(module)
			.append(", type=")
			.append(type)
			.append(", parameters=")
			.append(parameters)
			.append("]");
		return sb.toString();
	}
	
	@Override
	public ConfigurationChangeEvent clone()  {
		try {
			return (ConfigurationChangeEvent) super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
}
