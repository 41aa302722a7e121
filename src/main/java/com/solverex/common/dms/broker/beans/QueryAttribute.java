/*
 * Marks the jaxws QueryAttribute bean as Cloneable, adding no fields or methods.
 */
package com.solverex.common.dms.broker.beans;

final class QueryAttribute extends
        com.solverex.common.dms.broker.jaxws.QueryAttribute implements
        Cloneable {

	private static final long serialVersionUID = 2257754166850683280L;
}
