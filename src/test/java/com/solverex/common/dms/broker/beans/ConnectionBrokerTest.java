/*
 * Checks that ConnectionBroker.clone gives a separate object carrying the original's id, address
 * and status. It also checks that setting version, upgrade status and failure reason on the copy
 * leaves the original's values as they were. The broker is built through ObjectWrapperFactory.
 */
package com.solverex.common.dms.broker.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import org.junit.jupiter.api.Test;

import com.solverex.common.dms.broker.jaxws.ConnectionBrokerStatus;
import com.solverex.common.dms.upgrader.UpgradeFailureReason;
import com.solverex.common.dms.upgrader.UpgradeStatus;

/**
 * The upgrade screen (ServiceUpgradeStatusPanel) sends the server a clone of the broker carrying
 * the new upgrade state and leaves the broker in its table untouched until the table model
 * changes it.
 */
class ConnectionBrokerTest {

	@Test
	void cloneCarriesTheBrokerAndItsEditsStayOnTheCopy() {
		ConnectionBroker broker = new ObjectWrapperFactory().createConnectionBroker();
		broker.setId("b1");
		broker.setIp("127.0.0.1");
		broker.setVersion("1.0");
		broker.setStatus(ConnectionBrokerStatus.RUNNING_NORMAL);
		broker.setUpgradeStatus(UpgradeStatus.NOT_BEGIN);

		// All edits after this line go to the clone only.
		ConnectionBroker cloned = broker.clone();
		cloned.setVersion("2.0");
		cloned.setUpgradeStatus(UpgradeStatus.FAILURE);
		cloned.setUpgradeFailureReason(UpgradeFailureReason.CLOSE_SERVICE_FAILED);

		assertNotSame(broker, cloned);
		assertEquals("b1", cloned.getId());
		assertEquals("127.0.0.1", cloned.getIp());
		assertEquals(ConnectionBrokerStatus.RUNNING_NORMAL, cloned.getStatus());
		assertEquals("1.0", broker.getVersion());
		assertEquals(UpgradeStatus.NOT_BEGIN, broker.getUpgradeStatus());
		// The failure reason was never set on the original, so it stays null after the clone gets
		// one.
		assertEquals(null, broker.getUpgradeFailureReason());
	}
}
