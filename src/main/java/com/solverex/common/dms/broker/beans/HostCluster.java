/*
 * Marks the jaxws HostCluster bean as Cloneable, adding no fields or methods.
 */
package com.solverex.common.dms.broker.beans;

final class HostCluster extends
        com.solverex.common.dms.broker.jaxws.HostCluster implements
        Cloneable {

	private static final long serialVersionUID = 189155598745519280L;
}
