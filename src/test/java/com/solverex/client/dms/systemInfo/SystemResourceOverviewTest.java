/*
 * Drives the Resource Usage node end to end. The test starts the StandIn server, opens the main
 * frame and selects the node, then reads the chart series directly from the panel's memory and CPU
 * sub-panels. It finishes by calling SystemStatusOverviewTest.export and reading one cell of the
 * Excel file that export writes.
 */
package com.solverex.client.dms.systemInfo;

import static standin.Screens.find;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;

import java.io.File;
import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.jfree.data.time.TimeSeries;
import org.junit.jupiter.api.Test;

import standin.StandIn;

/**
 * Job: the Resource Usage node charts the server's CPU, memory, storage IO and network usage;
 * the first poll puts a point on each chart (the next one follows 20 s later); the export writes
 * the usage to an Excel file.
 */
public class SystemResourceOverviewTest {

	@Test
	public void firstPollIsChartedAndExported() throws Exception {
		StandIn.start();
		StandIn.openMainFrame();
		select("SystemResourceUsage");
		SystemResourceOverviewPanel panel = (SystemResourceOverviewPanel) NmsUiAPI.getNmsPanelInstance("SystemResourceOverviewPanel");
		TimeSeries memory = find(panel, MemoryUsageStatePanel.class).get(0).getMemoryUsageTimeSeries();
		// The panel charts its first point some time after it opens, so the memory series is
		// polled rather than read at once.
		waitFor("the first poll", () -> memory.getItemCount() > 0);
		// The assertion is exactly one item, not at least one, because the check runs right after
		// the first point appears and a second point is not due until the next poll.
		assertEquals(1, memory.getItemCount());
		// memory in GB, the stand-in's machine has some in use
		assertTrue(memory.getValue(0).doubleValue() > 0);
		// The CPU series gets no wait of its own, so this line relies on the poll that filled the
		// memory series having charted CPU as well.
		assertEquals(1, find(panel, CpuUsageStatePanel.class).get(0).getCpuUsageTimeSeries().getItemCount());

		// export appends .xls to this base name and deletes any earlier file first, so the
		// workbook opened next is always from this run.
		File file = SystemStatusOverviewTest.export(panel.exportBtn, "target/standin-test-resources");
		// The workbook is opened in try-with-resources so the file stream is closed even when an
		// assertion inside fails.
		try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(file))) {
			// row 6: memory total, used, ... in GB
			assertTrue(Float.parseFloat(workbook.getSheetAt(0).getRow(6).getCell(0).getStringCellValue()) > 0);
		}
	}
}
