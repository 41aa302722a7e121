package com.solverex.client.dms.systemInfo;

import static com.solverex.client.common.ShownWindows.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.ShownWindows;

import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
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
		file.delete();
		List<Window> old = ShownWindows.now();
		// The export button is hidden by the panel; its action is the export.
		SwingUtilities.invokeLater(button::doClick);
		JFileChooser chooser = null;
		for (int i = 0; i < 100 && chooser == null; i++) {
			for (Window window : Window.getWindows())
				if (window.isShowing() && !old.contains(window) && !find(window, JFileChooser.class).isEmpty())
					chooser = find(window, JFileChooser.class).get(0);
			Thread.sleep(100);
		}
		JFileChooser save = chooser;
		SwingUtilities.invokeAndWait(() -> {
			save.setSelectedFile(new File(name).getAbsoluteFile());
			save.approveSelection();
		});
		for (int i = 0; i < 100 && file.length() == 0; i++) Thread.sleep(100);
		return file;
	}

	@Test
	public void objectStatesAreChartedAndExported() throws Exception {
		StandIn.start();
		StandIn.openMainFrame();
		SwingUtilities.invokeAndWait(() -> NmsUiAPI.selectTreeNode("SystemObjectStates", true));
		SystemStatusOverviewPanel panel = (SystemStatusOverviewPanel) NmsUiAPI.getNmsPanelInstance("SystemStatusOverviewPanel");
		for (int i = 0; i < 100 && find(panel, ChartPanel.class).size() < 4; i++) Thread.sleep(100);
		assertEquals(4, find(panel, ChartPanel.class).size());

		File file = export(panel.exportButton, "target/standin-test-states");
		try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(file))) {
			// row 1: hosts in all, online; the stand-in has two online hosts
			assertEquals("2", workbook.getSheetAt(0).getRow(1).getCell(0).getStringCellValue());
			assertEquals("2", workbook.getSheetAt(0).getRow(1).getCell(1).getStringCellValue());
		}
		assertFalse(panel.exportButton.isVisible());
	}
}
