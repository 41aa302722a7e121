/*
 * Marks the jaxws Host bean as Cloneable, adding no fields or methods.
 */
package com.solverex.common.dms.broker.beans;

final class Host extends
        com.solverex.common.dms.broker.jaxws.Host implements
        Cloneable {

	private static final long serialVersionUID = 401175366500755013L;
}
