/*
 * ALLOW and DENY with localized labels; toString fetches the resource keyed by the constant name
 * once and keeps it.
 */
package com.solverex.client.dms.desktop.pool.wrappers;

import com.solverex.common.util.SolveRexResourceBundle;

public enum DesktopPoolPolicyStatusWrapper {
	ALLOW, DENY;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.pool.resources.DesktopPoolPolicyStatusWrapperResources");

	private String _desc;

	@Override
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name());
		}
		return _desc;
	}
}
