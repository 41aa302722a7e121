/*
 * Writes twelve audit entries through the client and reads the log's total size from the server.
 * It then pages the AuditDialog table and saves the log to an .xls workbook, whose sheet is read
 * back with Apache POI. The second page on screen and the file's last row must show the same
 * formatted texts for the entries, and the file's last row must be the desktop-12 entry.
 */
package com.solverex.client.dms.desktop;

import static standin.Screens.choose;
import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.onEdt;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static com.solverex.client.dms.desktop.DesktopConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.StandIn;

/** Job 4: the audit log, page by page, and its export to an Excel file. */
@Timeout(120)
class AuditLogTest
{
	@Test
	void pagesTheLogAndExportsItToExcel() throws Exception
	{
		open();
		DesktopCustomClient console = new DesktopCustomClient(null);
		for (int i = 1; i <= 12; i++)
		{
			// The last one early in its second, where the milliseconds need their leading zeros.
			while (i == 12 && System.currentTimeMillis() % 1000 > 50) Thread.sleep(1);
			console.audit("desktop-" + i, "START_VIRTUAL_MACHINE", true);
		}

		// Page 1 of 10 rows is read directly; the reply's second Properties holds the total count
		// under the key totoalSize. The checks use this total rather than 12, since the log may
		// hold other entries.
		int total = Integer.parseInt(console.getDataForPage(1, 10, new java.util.Properties()).get(1).getProperty("totoalSize"));
		select("AuditLog");
		java.awt.Container panel = NmsUiAPI.getInternalFrame("AuditDialog");
		click(panel, "Search");
		JTable table = (JTable) component(panel, c -> c instanceof JTable);
		// Pages hold ten rows, so the second page holds total - 10 rows, capped at ten; with a
		// total of 12 it holds 2.
		waitFor("the first page", () -> table.getRowCount() == 10);
		Component next = component(panel, c -> c instanceof JLabel && "Next page".equals(((JLabel) c).getToolTipText()));
		// The next-page control is a label, so a mouse press is dispatched to it on the event
		// dispatch thread instead of a button click.
		onEdt(() -> {
			next.dispatchEvent(new MouseEvent(next, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 1, 1, 1, false));
			return null;
		});
		waitFor("the second page", () -> table.getRowCount() == Math.min(10, total - 10));
		// The last row of page two must show the operation's display name, the console's user, and
		// a time ending in hh:mm:ss plus three millisecond digits.
		assertEquals("Start virtual machine", onEdt(() -> table.getValueAt(table.getRowCount() - 1, 1)));
		assertEquals(StandIn.USER, onEdt(() -> table.getValueAt(table.getRowCount() - 1, 0)));
		assertTrue(onEdt(() -> table.getValueAt(table.getRowCount() - 1, 4)).toString().matches(".* \\d\\d:\\d\\d:\\d\\d\\.\\d{3}"));

		// The file chooser is given the path without an extension and the export writes the file
		// with .xls added. The old file is deleted first, so the length check waits for this
		// export.
		File chosen = new File("target/desktop-audit").getAbsoluteFile();
		File file = new File(chosen.getPath() + ".xls");
		file.delete();
		click(panel, "Save");
		choose(chosen);
		waitFor("the Excel file", () -> file.length() > 0);
		try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(file)))
		{
			HSSFSheet sheet = workbook.getSheet("User audit log");
			// Row 0 is the header, so the last row index equals the entry count, and row total
			// holds the last entry written, desktop-12.
			assertEquals(total, sheet.getLastRowNum());
			assertEquals("Operation", sheet.getRow(0).getCell(1).getStringCellValue());
			assertEquals("Start virtual machine", sheet.getRow(total).getCell(1).getStringCellValue());
			assertEquals(StandIn.USER, sheet.getRow(total).getCell(0).getStringCellValue());
			assertEquals("desktop-12", sheet.getRow(total).getCell(2).getStringCellValue());
			assertEquals("Success", sheet.getRow(total).getCell(5).getStringCellValue());
		}
	}
}
