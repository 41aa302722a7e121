/*
 * Marks the jaxws DesktopPool bean as Cloneable, adding no fields or methods.
 */
package com.solverex.common.dms.broker.beans;

final class DesktopPool extends
        com.solverex.common.dms.broker.jaxws.DesktopPool implements
        Cloneable {

	private static final long serialVersionUID = -2949629799872838822L;
}
