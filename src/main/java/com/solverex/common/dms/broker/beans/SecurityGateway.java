package com.solverex.common.dms.broker.beans;

final class SecurityGateway extends
        com.solverex.common.dms.broker.jaxws.SecurityGateway implements
        Cloneable {

	private static final long serialVersionUID = -1571325788844392665L;
}
