/*
 * Marks the jaxws DesktopPoolSetting bean as Cloneable, adding no fields or methods.
 */
package com.solverex.common.dms.broker.beans;

final class DesktopPoolSetting extends
        com.solverex.common.dms.broker.jaxws.DesktopPoolSetting implements
        Cloneable {

	private static final long serialVersionUID = 726354333192362505L;
}
