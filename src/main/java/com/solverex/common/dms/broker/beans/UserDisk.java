/*
 * Marks the jaxws UserDisk bean as Cloneable, adding no fields or methods.
 */
package com.solverex.common.dms.broker.beans;

final class UserDisk extends
        com.solverex.common.dms.broker.jaxws.UserDisk implements
        Cloneable {

	private static final long serialVersionUID = 731241642586166176L;
}
