package com.solverex.common.dms.clientmgmt.configuration;

/**
 * Port kinds where fromValue maps a numeric code from 0 to 7 back to its constant.
 */
public enum PortType {
	VGA1(0), VGA2(1), DVI1(2), DVI2(3), USB1(4), USB2(5), USB3(6), USB4(7);

	private int _type;

	PortType(int type) {
		this._type = type;
	}

	public String value() {
		return name();
	}

	public static PortType fromValue(int type) {
		for (PortType c : PortType.values()) {
			if (c._type == type) {
				return c;
			}
		}
		// Any code outside 0 to 7 gives null rather than an exception.
		return null;
	}

}
