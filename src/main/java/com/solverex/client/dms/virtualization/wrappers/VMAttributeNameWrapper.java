/*
 * Lists the VM attributes that can be shown. Each constant carries a raw attribute key, returned
 * by value(), and a display text, returned by toString(). The display text is looked up from a
 * resource bundle by the constant's name. fromValue maps display text back to the constant.
 */
package com.solverex.client.dms.virtualization.wrappers;

import com.solverex.common.util.SolveRexResourceBundle;

public enum VMAttributeNameWrapper {

	BINDING_USERS ("UserName"),
	BINDING_CLIENTS ("ClientName"),
	BELONG_DESKTOP_POOL ("desktopPoolName"),
	DESKTOP_NAME ("name"),
	VM_TYPE ("guestType"),
	VCPU_NUMBER ("vcpus"),
	MEMORY ("memory"),
	VIDEO_RAM ("vram"),
	TEMPLEATE_VERSION ("templateVersion");
	
	/**
	 * The keys in this bundle are the constant names, such as MEMORY, not the raw keys.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.VMAttributeNameWrapperResources");
	
	private String _value = null;
	private String _desc = null;
	
	private VMAttributeNameWrapper(String value){
		_value = value;
	}
	public String value(){
		return _value;
	}
	public String toString(){
		// Looked up on the first call and cached in the constant after that.
		if (_desc == null)
			_desc = _RESOURCES.getString(name().toString());
		return _desc;
	}
	/**
	 * Matches the argument against each constant's display text, not against value(). So "memory"
	 * returns MEMORY only if the bundle text for MEMORY is exactly "memory". Returns null when
	 * nothing matches; a null argument throws NullPointerException.
	 */
	public static VMAttributeNameWrapper fromValue(String name){
		if (name.equals(BINDING_USERS.toString())){
			return BINDING_USERS;
		} else if (name.equals(BINDING_CLIENTS.toString())){
			return BINDING_CLIENTS;
		} else if (name.equals(BELONG_DESKTOP_POOL.toString())){
			return BELONG_DESKTOP_POOL;
		} else if (name.equals(DESKTOP_NAME.toString())){
			return DESKTOP_NAME;
		} else if (name.equals(VM_TYPE.toString())){
			return VM_TYPE;
		} else if (name.equals(VCPU_NUMBER.toString())){
			return VCPU_NUMBER;
		} else if (name.equals(MEMORY.toString())){
			return MEMORY;
		} else if (name.equals(VIDEO_RAM.toString())){
			return VIDEO_RAM;
		} else if (name.equals(TEMPLEATE_VERSION.toString())){
			return TEMPLEATE_VERSION;
		}
		return null;
	}
}
