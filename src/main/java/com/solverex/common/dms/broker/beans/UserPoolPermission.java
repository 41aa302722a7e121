/*
 * Copies a user pool permission by reusing the desktop source helper from IpPoolPermission and the
 * access object helper from OpenPoolPermission. The clone then shares neither object with the
 * original.
 */
package com.solverex.common.dms.broker.beans;

/**
 * It indicates the access relationship between an access object and a
 * desktop.
 */
final class UserPoolPermission
		extends com.solverex.common.dms.broker.jaxws.UserPoolPermission
		implements Cloneable {

	private static final long serialVersionUID = -717831545000483882L;

	@Override
	public UserPoolPermission clone() {
		try {
			UserPoolPermission cloned =  (UserPoolPermission) super.clone();
			cloned.setDesktop(IpPoolPermission.cloneDesktopPoolSource(cloned.getDesktop()));
			cloned.setAccessObject(OpenPoolPermission.cloneAccessObject(accessObject));
			return cloned;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder()
			.append("desktop=[")
			.append(desktop)
			.append("], accessObject=[")
			.append(accessObject)
			.append(']');
		return sb.toString();
	}
}
