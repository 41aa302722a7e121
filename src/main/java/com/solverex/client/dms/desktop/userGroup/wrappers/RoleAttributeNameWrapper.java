/*
 * Lists the role attributes a query can name, each pairing a fixed attribute key, returned by
 * value(), with a localized label, returned by toString(). getAttributeNames chooses which
 * attributes apply to a given LDAP type, and fromValue maps a shown label back to its constant.
 */
package com.solverex.client.dms.desktop.userGroup.wrappers;

import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.util.SolveRexResourceBundle;

public enum RoleAttributeNameWrapper {

	NAME("name"),
	DOMAIN("domain"),
	DESCRIPTION("description"), 
    DISPLAY_NAME("displayName"),
    PHONE("phone"),
    EMAIL("email"),

	COUNTRY("country"),
	STATE("state"),
	CITY("city"),
	ORGANIZATION("organization"),
	ORGANIZATION_UNIT("organizationUnit");

    /**
     * Labels are looked up by constant name, so each constant needs a matching key in this bundle.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.userGroup.resources.RoleAttributeNameWrapperResources");

    /**
     * _value is the fixed attribute key; _desc caches the localized label once it has been looked
     * up.
     */
    private String _value;
    private String _desc;
    RoleAttributeNameWrapper(String value) {
        _value = value;
    }

    public String value() {
        return _value;
    }

    @Override
    public String toString() {
        // The label is fetched on first use and reused afterwards, e.g. ORGANIZATION_UNIT reads
        // the key "ORGANIZATION_UNIT" once.
        if(_desc == null) {
            _desc = _RESOURCES.getString(this.name().toString());
        }
        return _desc;
    }

    /**
     * Each call builds a new array, so callers may change it freely.
     */
    public final static RoleAttributeNameWrapper[] getAttributeNames(LdapType type){
    	
    	RoleAttributeNameWrapper [] result ;
		// AD and OPENLDAP get the six attributes NAME through EMAIL, JIT_LDAP and WESTONE_LDAP get
		// the five COUNTRY through ORGANIZATION_UNIT, and any other type gets all eleven
		// constants.
		switch (type) {
		case AD:
			result = new RoleAttributeNameWrapper[]{
					NAME,
					DOMAIN,
					DESCRIPTION,
				    DISPLAY_NAME,
				    PHONE,
				    EMAIL};
			break;
		case JIT_LDAP:
			result = new RoleAttributeNameWrapper[]{
					COUNTRY,
					STATE,
					CITY,
					ORGANIZATION,
					ORGANIZATION_UNIT
			};
			break;
		case WESTONE_LDAP:
			result = new RoleAttributeNameWrapper[]{
					COUNTRY,
					STATE,
					CITY,
					ORGANIZATION,
					ORGANIZATION_UNIT
			};
			break;
		case OPENLDAP:
			result = new RoleAttributeNameWrapper[]{
					NAME,
					DOMAIN,
					DESCRIPTION,
				    DISPLAY_NAME,
				    PHONE,
				    EMAIL
			};
			break;
		default:
			result = values();

		}
    	return result;
    }
    
	/**
	 * Matches against the localized label from toString(), not against value(), so it expects the
	 * shown text; a name matching no label returns null.
	 */
	public static RoleAttributeNameWrapper fromValue(String name){
		
		if(name.equals(NAME.toString()))
			return NAME;
		if(name.equals(DOMAIN.toString()))
			return DOMAIN;
		if(name.equals(DESCRIPTION.toString()))
			return DESCRIPTION;
		if(name.equals(DISPLAY_NAME.toString()))
			return DISPLAY_NAME;
		if(name.equals(PHONE.toString()))
			return PHONE;
		if(name.equals(EMAIL.toString()))
			return EMAIL;
		
		if(name.equals(COUNTRY.toString()))
			return COUNTRY;
		if(name.equals(STATE.toString()))
			return STATE;
		if(name.equals(CITY.toString()))
			return CITY;
		if(name.equals(ORGANIZATION.toString()))
			return ORGANIZATION;
		if(name.equals(ORGANIZATION_UNIT.toString()))
			return ORGANIZATION_UNIT;
		
		return null;
	}
	
}
