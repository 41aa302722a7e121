/*
 * Marks the jaxws Desktop bean as Cloneable, adding no fields or methods.
 */
package com.solverex.common.dms.broker.beans;

final class Desktop extends
        com.solverex.common.dms.broker.jaxws.Desktop implements
        Cloneable {

	private static final long serialVersionUID = 4222061168449295017L;
}
