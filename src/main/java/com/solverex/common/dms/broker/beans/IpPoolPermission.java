/*
 * Copies an IP pool permission so that the clone does not share its desktop or access object with
 * the original. The static helper turns any desktop pool source into a beans copy, and
 * UserPoolPermission uses it too.
 */
package com.solverex.common.dms.broker.beans;

final class IpPoolPermission extends
        com.solverex.common.dms.broker.jaxws.IpPoolPermission implements
        Cloneable {

	private static final long serialVersionUID = 3853279513921350230L;

	@Override
	public IpPoolPermission clone() {
		try {
			// super.clone copies references only, so the next two steps swap in fresh copies of
			// the desktop and access object.
			IpPoolPermission cloned = (IpPoolPermission) super.clone();
			cloned.setDesktop(cloneDesktopPoolSource(cloned.getDesktop()));
			cloned.setAccessObject(OpenPoolPermission
			        .cloneAccessObject(accessObject));
			return cloned;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * A null source gives null. A beans source is cloned directly. A plain jaxws source is rebuilt
	 * as a beans DesktopPoolSource from the factory, copying its id, IP address, name, pool id, OS
	 * and status.
	 */
	public static DesktopPoolSource cloneDesktopPoolSource(
	        com.solverex.common.dms.broker.jaxws.DesktopPoolSource desktopPoolSource) {
		if (desktopPoolSource != null) {
			if (desktopPoolSource instanceof DesktopPoolSource) {
				return ((DesktopPoolSource) desktopPoolSource).clone();
			} else {
				// map to type beans.DesktopPoolSource
				ObjectWrapperFactory objectWrapperFactory = new ObjectWrapperFactory();
				DesktopPoolSource clonedSource = objectWrapperFactory
				        .createDesktopPoolSource();
				clonedSource.setId(desktopPoolSource.getId());
				clonedSource.setIpAddress(desktopPoolSource.getIpAddress());
				clonedSource.setName(desktopPoolSource.getName());
				clonedSource.setDesktopPoolId(desktopPoolSource
				        .getDesktopPoolId());
				clonedSource.setOs(desktopPoolSource.getOs());
				clonedSource.setStatus(desktopPoolSource.getStatus());
				return clonedSource;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder()
			.append("desktop=[")
			.append(desktop)
			.append("], accessObject=[")
			.append(accessObject)
			.append("]");
		return sb.toString();
	}
}
