/*
 * Sorts roles by their name text, treating a null name as an empty string.
 */
package com.solverex.client.dms.desktop.userGroup.wrappers;

import com.solverex.common.dms.broker.jaxws.Role;

import java.util.Comparator;

/**
 * Orders roles by name, roles with no name first.
 */
public class RoleComparator implements Comparator<Role>
{
	public int compare(Role r1, Role r2)
	{
		String n1 = r1.getName() == null ? "" : r1.getName();
		String n2 = r2.getName() == null ? "" : r2.getName();
		// compareTo is case-sensitive, so "Zeta" sorts before "alpha".
		return n1.compareTo(n2);
	}
}
