/*
 * Copies an open pool permission along with its access object. cloneAccessObject is shared with
 * the IP and user pool permission beans. It turns any access object into a beans copy, picking the
 * copy by the object's runtime type.
 */
package com.solverex.common.dms.broker.beans;

/**
 * It indicates the access relationship between an access object and an open
 * pool.
 */
final class OpenPoolPermission
		extends com.solverex.common.dms.broker.jaxws.OpenPoolPermission
		implements Cloneable {

	private static final long serialVersionUID = 930458241326833472L;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder()
				.append("accessObject=")
				.append(accessObject.toString());
		return sb.toString();
	}

	@Override
	public OpenPoolPermission clone() {
		try {
			// super.clone is shallow, so the access object is replaced with its own copy to keep
			// the clone independent.
			OpenPoolPermission cloned =  (OpenPoolPermission) super.clone();
			cloned.setAccessObject(cloneAccessObject(accessObject));
			return cloned;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * Null gives null. Beans Role, ZeroThinClient and AccessObject are tested first and cloned
	 * through their own clone. Plain jaxws Role and ZeroThinClient are rebuilt field by field, and
	 * any other object falls back to a beans AccessObject carrying only id and type. For example,
	 * a plain jaxws ZeroThinClient becomes a beans ZeroThinClient with its id, access object type
	 * and ip copied.
	 */
	public static com.solverex.common.dms.broker.jaxws.AccessObject cloneAccessObject(
	        com.solverex.common.dms.broker.jaxws.AccessObject object) {
		if (object != null) {
			if (object instanceof Role) {
				return ((Role) object).clone();
			} else if (object instanceof ZeroThinClient) {
				return ((ZeroThinClient) object).clone();
			} else if (object instanceof AccessObject) {
				return ((AccessObject) object).clone();
			} else if (object instanceof com.solverex.common.dms.broker.jaxws.Role) {
				// map to beans.Role
				com.solverex.common.dms.broker.jaxws.Role role =
						(com.solverex.common.dms.broker.jaxws.Role) object;
				Role clonedRole = new Role();
				clonedRole.setId(role.getId());
				clonedRole.setName(role.getName());
				clonedRole.setAccessObjectType(role.getAccessObjectType());
				clonedRole.setDescription(role.getDescription());
				clonedRole.setDisplayName(role.getDisplayName());
				clonedRole.setDomain(role.getDomain());
				clonedRole.setEmail(role.getEmail());
				clonedRole.setPhone(role.getPhone());
				clonedRole.setType(role.getType());
				return clonedRole;
			} else if (object instanceof com.solverex.common.dms.broker.jaxws.ZeroThinClient) {
				// map to beans.ZeroThinClient
				com.solverex.common.dms.broker.jaxws.ZeroThinClient client = 
						(com.solverex.common.dms.broker.jaxws.ZeroThinClient) object;
				ZeroThinClient clonedClient = new ZeroThinClient();
				clonedClient.setId(client.getId());
				clonedClient.setAccessObjectType(client.getAccessObjectType());
				clonedClient.setIp(client.getIp());
				return clonedClient;				
			} else {
				// map to beans.AccessObject
				AccessObject clonedObject = new AccessObject();
				clonedObject.setId(object.getId());
				clonedObject.setAccessObjectType(object.getAccessObjectType());
				return clonedObject;
			}
		}
		return null;
	}
}
