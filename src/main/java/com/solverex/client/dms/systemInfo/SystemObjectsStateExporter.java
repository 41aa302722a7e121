/*
 * Writes a SysStateStatistic snapshot to a single-sheet .xls file using Apache POI's HSSF model.
 * exportExcel opens the output file, builds the workbook into the hssfworkbook and hssfsheet
 * fields, and lays out four blocks (hosts, virtual machines, ZC and storage), each a header row
 * and a value row at rows 0/1, 5/6, 10/11 and 15/16, before writing and closing the stream. Every
 * cell goes through getCellForColumn, which needs those fields already set and styles header rows
 * by their row number. Each call to exportExcel rebuilds the workbook from scratch.
 */
package com.solverex.client.dms.systemInfo;

import com.solverex.common.dms.broker.jaxws.SysStateStatistic;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.HorizontalAlignment;

public class SystemObjectsStateExporter {
	public SystemObjectsStateExporter(SysStateStatistic sysStateStatistic, String filePath) {
		// The extension is always appended, so "report" becomes "report.xls" and a path already
		// ending in .xls gets it twice.
		this.filePath = filePath + ".xls";
		this.sysStateStatistic = sysStateStatistic;
	}

	public void exportExcel() {
		FileOutputStream fos = null;
		try {
			try {
				// The file is opened, and any existing file at that path truncated, before the
				// workbook is built, so a later failure leaves an empty file.
				fos = new FileOutputStream(new File(filePath));

				hssfworkbook = new HSSFWorkbook();
				hssfsheet = hssfworkbook.createSheet(_RESOURCES.getString("SYSTEM_STATE_OVERVIEW"));

				// Headers for all blocks are written first; rows 2 to 4, 7 to 9 and 12 to 14 stay
				// empty as spacers between blocks.
				HSSFRow hostHeaderRow = hssfsheet.createRow(0);
				getCellForColumn(hostHeaderRow, 0, _RESOURCES.getString("HOST_COUNT"));
				getCellForColumn(hostHeaderRow, 1, _RESOURCES.getString("ONLINE_HOST_NUMBER"));
				getCellForColumn(hostHeaderRow, 2, _RESOURCES.getString("ONLINE_HOST_PERSENT"));
				getCellForColumn(hostHeaderRow, 3, _RESOURCES.getString("WARNING_HOST_NUMBER"));
				getCellForColumn(hostHeaderRow, 4, _RESOURCES.getString("WARNING_HOST_PERSENT"));
				getCellForColumn(hostHeaderRow, 5, _RESOURCES.getString("OFFLINE_HOST_NUMBER"));
				getCellForColumn(hostHeaderRow, 6, _RESOURCES.getString("OFFLINE_HOST_PERSENT"));

				HSSFRow vmHeaderRow = hssfsheet.createRow(5);
				getCellForColumn(vmHeaderRow, 0, _RESOURCES.getString("VM_COUNT"));
				getCellForColumn(vmHeaderRow, 1, _RESOURCES.getString("ONLINE_VM_NUMBER"));
				getCellForColumn(vmHeaderRow, 2, _RESOURCES.getString("ONLINE_VM_PERSENT"));
				getCellForColumn(vmHeaderRow, 3, _RESOURCES.getString("OFFLINE_VM_NUMBER"));
				getCellForColumn(vmHeaderRow, 4, _RESOURCES.getString("OFFLINE_VM_PERSENT"));


				HSSFRow zcHeaderRow = hssfsheet.createRow(10);
				getCellForColumn(zcHeaderRow, 0, _RESOURCES.getString("ZC_COUNT"));
				getCellForColumn(zcHeaderRow, 1, _RESOURCES.getString("ONLINE_ZC_NUMBER"));
				getCellForColumn(zcHeaderRow, 2, _RESOURCES.getString("ONLINE_ZC_PERSENT"));
				getCellForColumn(zcHeaderRow, 3, _RESOURCES.getString("OFFLINE_ZC_NUMBER"));
				getCellForColumn(zcHeaderRow, 4, _RESOURCES.getString("OFFLINE_ZC_PERSENT"));

				HSSFRow storageHeaderRow = hssfsheet.createRow(15);
				getCellForColumn(storageHeaderRow, 0, _RESOURCES.getString("STORAGE_TOTAL_CAPACITY"));
				getCellForColumn(storageHeaderRow, 1, _RESOURCES.getString("STORAGE_FREE_CAPACITY"));
				getCellForColumn(storageHeaderRow, 2, _RESOURCES.getString("STORAGE_FREE_PERSENT"));
				getCellForColumn(storageHeaderRow, 3, _RESOURCES.getString("STORAGE_USED_CAPACITY"));
				getCellForColumn(storageHeaderRow, 4, _RESOURCES.getString("STORAGE_USED_PERSENT"));

				HSSFRow hostStateRow = hssfsheet.createRow(1);
				getCellForData(hostStateRow, 0, String.valueOf((sysStateStatistic.getHostTotalNumber())));
				getCellForData(hostStateRow, 1, String.valueOf((sysStateStatistic.getHostOnlineNumber())));
				// Percent values are written as their string form with a "%" suffix, so a value of
				// 75 becomes 75%.
				getCellForData(hostStateRow, 2, String.valueOf((sysStateStatistic.getHostOnlinePersent())) + "%");
				getCellForData(hostStateRow, 3, String.valueOf((sysStateStatistic.getHostWarningNumber())));
				getCellForData(hostStateRow, 4, String.valueOf((sysStateStatistic.getHostWarningPersent())) + "%");
				getCellForData(hostStateRow, 5, String.valueOf((sysStateStatistic.getHostOfflineNumber())));
				getCellForData(hostStateRow, 6, String.valueOf((sysStateStatistic.getHostOfflinePersent())) + "%");

				HSSFRow vmStateRow = hssfsheet.createRow(6);
				getCellForData(vmStateRow, 0, String.valueOf((sysStateStatistic.getVmTotalNumber())));
				getCellForData(vmStateRow, 1, String.valueOf((sysStateStatistic.getVmRunningNumber())));
				getCellForData(vmStateRow, 2, String.valueOf((sysStateStatistic.getVmRunningPersent())) + "%");
				getCellForData(vmStateRow, 3, String.valueOf((sysStateStatistic.getVmStoppedNumber())));
				getCellForData(vmStateRow, 4, String.valueOf((sysStateStatistic.getVmStoppedPersent())) + "%");

				HSSFRow zcStateRow = hssfsheet.createRow(11);
				getCellForData(zcStateRow, 0, String.valueOf((sysStateStatistic.getZcTotalNumber())));
				getCellForData(zcStateRow, 1, String.valueOf((sysStateStatistic.getZcRunningNumber())));
				getCellForData(zcStateRow, 2, String.valueOf((sysStateStatistic.getZcRunningPersent())) + "%");
				getCellForData(zcStateRow, 3, String.valueOf((sysStateStatistic.getZcStoppedNumber())));
				getCellForData(zcStateRow, 4, String.valueOf((sysStateStatistic.getZcStoppedPersent())) + "%");

				HSSFRow storageUsageStateRow = hssfsheet.createRow(16);
				// Sizes are divided by 1024 three times, that is by 1073741824, so 2147483648
				// shows as 2; with integral values the remainder is dropped, so 1610612736 shows
				// as 1.
				getCellForData(storageUsageStateRow, 0, String.valueOf((sysStateStatistic.getStorageTotalSize()) / 1024 / 1024 / 1024));
				getCellForData(storageUsageStateRow, 1, String.valueOf((sysStateStatistic.getStorageFreeSize()) / 1024 / 1024 / 1024));
				getCellForData(storageUsageStateRow, 2, String.valueOf((sysStateStatistic.getStorageFreePersent())) + "%");
				getCellForData(storageUsageStateRow, 3, String.valueOf((sysStateStatistic.getStorageUsedSize()) / 1024 / 1024 / 1024));
				getCellForData(storageUsageStateRow, 4, String.valueOf((sysStateStatistic.getStorageUsedPersent())) + "%");
				// The whole workbook is serialised to the stream only here, after every cell is
				// built.
				hssfworkbook.write(fos);
				fos.flush();
			} catch (IOException e) {
				// Failures are logged at debug level and rethrown unchecked so the caller sees that
				// the export did not complete.
				_LOG.debug("IOException : {}", e);
				throw new RuntimeException(e);
			}
		} finally {
			// Closing runs on success and failure alike; a close error is only logged, so it
			// cannot replace an earlier exception.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					_LOG.debug("stream close finally: {}", e);
				}
			}
		}
	}

	/**
	 * Data cells take the same styling path as headers; whether a cell is bold and tall depends
	 * only on its row number, not on which helper is called.
	 */
	private HSSFCell getCellForData(HSSFRow row, int cellNum, String cellValue) {
		return getCellForColumn(row, cellNum, cellValue);

	}

	private HSSFCell getCellForColumn(HSSFRow row, int cellNum, String cellValue) {

		// Column widths are in 1/256 of a character width, so 60*64 = 3840 is 15 characters, 80*64
		// is 20 and 120*64 is 30; the width is set again on every cell written to a column, and
		// columns beyond 6 keep the default.
		switch (cellNum) {
			case 0:
				hssfsheet.setColumnWidth(0, 60 * 64);
				break;
			case 1:
				hssfsheet.setColumnWidth(1, 80 * 64);
				break;
			case 2:
				hssfsheet.setColumnWidth(2, 120 * 64);
				break;
			case 3:
				hssfsheet.setColumnWidth(3, 80 * 64);
				break;
			case 4:
				hssfsheet.setColumnWidth(4, 120 * 64);
				break;
			case 5:
				hssfsheet.setColumnWidth(5, 80 * 64);
				break;
			case 6:
				hssfsheet.setColumnWidth(6, 120 * 64);
				break;
			default:
				break;
		}

		// Each call creates a new font and cell style in the workbook rather than reusing one.
		HSSFFont font = hssfworkbook.createFont();
		// Row height is in twentieths of a point: 400 gives 20 points for value rows, and header
		// rows 0, 5, 10 and 15 rise to 800, or 40 points, with bold text; these numbers must match
		// the rows exportExcel puts its headers in.
		row.setHeight((short) 400);
		if (row.getRowNum() == 0 || row.getRowNum() == 5 || row.getRowNum() == 10 || row.getRowNum() == 15) {
			font.setBold(true);
			row.setHeight((short) 800);
			font.setColor((short) 12);
		}

		HSSFCellStyle cellStyle = hssfworkbook.createCellStyle();
		cellStyle.setFont(font);
		cellStyle.setAlignment(HorizontalAlignment.CENTER);

		HSSFCell cell = row.createCell(cellNum);
		cell.setCellStyle(cellStyle);
		// Values are stored as text, so counts and percentages are not numeric cells in the sheet.
		cell.setCellType(HSSFCell.CELL_TYPE_STRING);
		cell.setCellValue(cellValue);

		return cell;
	}

	private String filePath = null;
	private SysStateStatistic sysStateStatistic = null;

	/**
	 * Set by exportExcel before any cell helper runs; the helpers dereference both, so calling
	 * them earlier would throw NullPointerException.
	 */
	private HSSFWorkbook hssfworkbook = null;
	private HSSFSheet hssfsheet = null;


	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.systemInfo.resources.SystemObjectsStateExporter");


	/**
	 * _LOG. The Log object for this class using LogFactory provider.
	 */
	protected static final Log _LOG = LogFactory.getLog(SystemObjectsStateExporter.class);
}
