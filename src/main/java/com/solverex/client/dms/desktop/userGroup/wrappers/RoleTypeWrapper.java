/*
 * Pairs role types with localized labels for display, adding an ALL entry that wraps no type;
 * fromValue turns a role type back into its wrapper.
 */
package com.solverex.client.dms.desktop.userGroup.wrappers;

import com.solverex.common.dms.broker.jaxws.RoleType;
import com.solverex.common.util.SolveRexResourceBundle;

public enum RoleTypeWrapper {
	/**
	 * ALL wraps null, so value() returns null for it and it stands for no single type.
	 */
	ALL(null),
	GROUP(RoleType.GROUP),
	USER(RoleType.USER),
	COUNTRY(RoleType.COUNTRY),
	STATE(RoleType.STATE),
	CITY(RoleType.CITY),
	ORGANIZATION(RoleType.O),
	ORGANIZATION_UNIT(RoleType.OU),
	CERTIFICATE_USER(RoleType.CERTIFICATE_USER);
	
	private RoleType _type;
	private String _desc;
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.userGroup.resources.RoleTypeWrapperResources");

    
	RoleTypeWrapper(RoleType type){
		_type = type;
	}
	
	public RoleType value(){
		return _type;
	}
	
	@Override
	public String toString() {
        // The label is read from the bundle by constant name on first use, then cached.
        if(_desc == null) {
            _desc = _RESOURCES.getString(this.name().toString());
        }
        return _desc;
	}
	
	/**
	 * O maps to ORGANIZATION and OU to ORGANIZATION_UNIT; any type not listed falls to ALL. The
	 * argument must not be null, since switching on a null enum throws NullPointerException.
	 */
	public static RoleTypeWrapper fromValue(RoleType type){
		switch (type) {
		case USER:
			return USER;
		case GROUP:
			return GROUP;
		case CERTIFICATE_USER:
			return CERTIFICATE_USER;
		case OU:
			return ORGANIZATION_UNIT;
		case O:
			return ORGANIZATION;
		case CITY:
			return CITY;
		case STATE:
			return STATE;
		case COUNTRY:
			return COUNTRY;
		default:
			return ALL;
		}
	}
}
