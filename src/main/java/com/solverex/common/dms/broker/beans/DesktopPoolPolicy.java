/*
 * Marks the jaxws DesktopPoolPolicy bean as Cloneable, adding no fields or methods.
 */
package com.solverex.common.dms.broker.beans;

final class DesktopPoolPolicy extends
        com.solverex.common.dms.broker.jaxws.DesktopPoolPolicy implements
        Cloneable {

	private static final long serialVersionUID = -4246123609069247951L;
}
