/*
 * Marks the jaxws ZeroClient bean as Cloneable, adding no fields or methods.
 */
package com.solverex.common.dms.broker.beans;

final class ZeroClient extends
        com.solverex.common.dms.broker.jaxws.ZeroClient implements
        Cloneable {

	private static final long serialVersionUID = 216188038293672974L;
}
