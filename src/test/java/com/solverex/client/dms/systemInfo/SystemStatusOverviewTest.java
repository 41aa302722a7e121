/*
 * Checks the Object States node and holds the export helper that SystemResourceOverviewTest also
 * calls. export presses a panel's hidden export button, answers the file chooser with a base name,
 * and polls until the .xls file has content. The test opens that workbook with POI and compares
 * cell strings on the first sheet. It then shows that a folder which does not exist produces an
 * error dialog instead of a file.
 */
package com.solverex.client.dms.systemInfo;

import static standin.Screens.choose;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.press;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.dialogs.QuasiModalErrorDialog;

import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.jfree.chart.ChartPanel;
import org.junit.jupiter.api.Test;

import standin.StandIn;

/**
 * Job: the Object States node charts the states of hosts, virtual machines, zero clients and
 * storages; the export writes them to an Excel file.
 */
public class SystemStatusOverviewTest {

	/** Clicks the export button, saves under the name in the file chooser and returns the Excel file written. */
	static File export(JButton button, String name) throws Exception {
		File file = new File(name + ".xls").getAbsoluteFile();
		// Deleting first is needed because a file left by an earlier run would otherwise satisfy
		// the length wait below before the new export is written.
		file.delete();
		// The export button is hidden by the panel; its action is the export.
		press(button);
		// The chooser is given the name without .xls, and the export adds the extension. That is
		// why the file watched here carries the extension.
		choose(new File(name).getAbsoluteFile());
		// A length greater than zero is the only sign that the export finished, because the export
		// gives no other signal the test can read.
		waitFor("the Excel file", () -> file.length() > 0);
		return file;
	}

	@Test
	public void objectStatesAreChartedAndExported() throws Exception {
		StandIn.start();
		StandIn.openMainFrame();
		select("SystemObjectStates");
		SystemStatusOverviewPanel panel = (SystemStatusOverviewPanel) NmsUiAPI.getNmsPanelInstance("SystemStatusOverviewPanel");
		// The test waits for at least four charts and then asserts exactly four. The wait handles
		// slow chart loading, and the assertion catches a panel that shows too many charts.
		waitFor("the charts", () -> find(panel, ChartPanel.class).size() >= 4);
		assertEquals(4, find(panel, ChartPanel.class).size());

		File file = export(panel.exportButton, "target/standin-test-states");
		try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(file))) {
			// row 1: hosts in all, online; the stand-in has two online hosts
			assertEquals("2", workbook.getSheetAt(0).getRow(1).getCell(0).getStringCellValue());
			// Both cells hold strings, so the counts are compared as text.
			assertEquals("2", workbook.getSheetAt(0).getRow(1).getCell(1).getStringCellValue());
		}
		// Pressing the button from code does not make it visible, and it stays hidden after a
		// successful export.
		assertFalse(panel.exportButton.isVisible());

		// a file that cannot be written is reported, not taken for exported
		List<Window> old = now();
		press(panel.exportButton);
		choose(new File("target/no-such-folder/states").getAbsoluteFile());
		// The error dialog appearing is the whole check; no file is looked for afterwards.
		Window error = waitForWindow(old, QuasiModalErrorDialog.class);
		// The dialog is disposed later on the event thread, so the test does not block on a
		// quasi-modal dialog and the next test starts without it.
		SwingUtilities.invokeLater(error::dispose);
	}
}
