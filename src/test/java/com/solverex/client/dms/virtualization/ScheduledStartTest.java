/*
 * Opens the "Scheduled Start" item of the Default pool node's popup menu, found by node id. It
 * passes once a window with the licence refusal text appears among those opened after the now()
 * snapshot.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.now;
import static standin.Screens.popup;
import static standin.Screens.start;
import static standin.Screens.waitForWindow;

import java.awt.Window;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Job 7: a scheduled start of the desktops of a pool, from the pool node's popup menu, is refused
 * by the licence check, since the stand-in holds no licence.
 */
public class ScheduledStartTest {

	@Test
	public void scheduledStartIsRefusedWithoutLicence() throws Exception {
		start();
		List<Window> old = now();
		popup("cluster-1_pool_cluster-1_Default", "Scheduled Start");
		waitForWindow(old, "There is no licence");
	}
}
