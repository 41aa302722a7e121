package com.solverex.client.dms.systemInfo;

import static com.solverex.client.common.ShownWindows.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;

import javax.swing.SwingUtilities;

import org.jfree.data.time.TimeSeries;
import org.junit.jupiter.api.Test;

import standin.StandIn;

/**
 * Job: the Resource Usage node charts the server's CPU, memory, storage IO and network usage;
 * the first poll puts a point on each chart (the next one follows 20 s later).
 */
public class SystemResourceOverviewTest {

	@Test
	public void firstPollIsCharted() throws Exception {
		StandIn.start();
		StandIn.openMainFrame();
		SwingUtilities.invokeAndWait(() -> NmsUiAPI.selectTreeNode("SystemResourceUsage", true));
		SystemResourceOverviewPanel panel = (SystemResourceOverviewPanel) NmsUiAPI.getNmsPanelInstance("SystemResourceOverviewPanel");
		TimeSeries memory = find(panel, MemoryUsageStatePanel.class).get(0).getMemoryUsageTimeSeries();
		for (int i = 0; i < 100 && memory.getItemCount() == 0; i++) Thread.sleep(100);
		assertEquals(1, memory.getItemCount());
		// memory in GB, the stand-in's machine has some in use
		assertTrue(memory.getValue(0).doubleValue() > 0);
		assertEquals(1, find(panel, CpuUsageStatePanel.class).get(0).getCpuUsageTimeSeries().getItemCount());
	}
}
