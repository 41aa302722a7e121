/*
 * Writes a list of audit records, each a Properties object, to an .xls workbook using Apache POI
 * HSSF. The constructor stores the list and the target path, and exportExcel builds a sheet with a
 * six-column localized header in row 0 and one row per record. Each cell passes through
 * getCellForColumn, which sets the column width and row height and reuses one header style and one
 * data style. All of these are kept in instance fields, so one Exporter should run one export at a
 * time.
 */
package com.solverex.client.dms.desktop.userSecurity;

import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.HorizontalAlignment;

/**
 * Audit Operate Logs class
 */

public class Exporter {
	private String filePath = null;
	private java.util.List<Properties> auditVec = null;
	private HSSFWorkbook hssfworkbook = null;
	private HSSFSheet hssfsheet = null;
	private HSSFCellStyle headerStyle = null;
	private HSSFCellStyle dataStyle = null;

	public Exporter(java.util.List<Properties> vec, String filePath) {
		// ".xls" is always appended: "audit" becomes "audit.xls", and "audit.xls" becomes
		// "audit.xls.xls".
		this.filePath = filePath + ".xls";
		this.auditVec = vec;
	}

	/**
	 * Export Excel file
	 */
	public void exportExcel() {
		// define the stream
		FileOutputStream fos = null;
		try {
			// get the destinate file
			fos = new FileOutputStream(new File(filePath));
			hssfworkbook = new HSSFWorkbook();
			// Styles are cleared because a POI cell style belongs to the workbook that created it,
			// so styles from an earlier export can't be reused in this new workbook.
			headerStyle = null;
			dataStyle = null;
			hssfsheet = hssfworkbook.createSheet(_RESOURCES.getString("USER_AUDIT_LOG"));
			// build row and cell,put the audit data into it
			HSSFRow row_1 = hssfsheet.createRow(0);
			getCellForColumn(row_1, 0, _RESOURCES.getString("LOGON_NAME"));
			getCellForColumn(row_1, 1, _RESOURCES.getString("OPERATION_NAME"));
			getCellForColumn(row_1, 2, _RESOURCES.getString("OPERATE_OBJECT_NAME"));
			getCellForColumn(row_1, 3, _RESOURCES.getString("CATEGORY"));
			getCellForColumn(row_1, 4, _RESOURCES.getString("TIME"));
			getCellForColumn(row_1, 5, _RESOURCES.getString("STATUS"));
			Properties prop = null;
			for (int i = 0; i < auditVec.size(); i++) {
				prop = auditVec.get(i);
				HSSFRow row = hssfsheet.createRow(i + 1);
				getCellForData(row, 0, (String) prop.get("userName"));
				String operation = (String) prop.get("operation");
				// "DELETE_ISO: a.iso" puts the bundle text for DELETE_ISO in column 1 and,
				// skipping the colon and the one character after it, "a.iso" in column 2;
				// auditedObj is then not written.
				if (operation.contains(":")) {
					String op = _RESOURCES.getString(operation.substring(0,
							operation.indexOf(":")).trim());
					getCellForData(row, 1, op);
					getCellForData(row, 2,
							operation.substring(operation.indexOf(":") + 2));
				} else {
					getCellForData(row, 1, _RESOURCES.getString(operation));
					getCellForData(row, 2, (String) prop.get("auditedObj"));
				}
				getCellForData(row, 3, _RESOURCES.getString(prop.get("category").toString()));
				
				// Writing column 3 again makes the new cell replace the category cell, so logout
				// records show the "Client logged out" text instead.
				if(operation.contains("Client logged out"))
					 getCellForData(row, 3, _RESOURCES.getString("Client logged out"));
				
				String time = (String) prop.get("auditTime");
				// The time is cut at its last '.', so "12:30:45.123" becomes "12:30:45"; a value
				// with no '.' makes substring throw StringIndexOutOfBoundsException, which the
				// IOException handler does not catch.
				getCellForData(row, 4, time.substring(0, time.lastIndexOf(".")));
				getCellForData(row, 5, _RESOURCES.getString((String) prop.get("status")));
			}
			// The work book will be output to file system
			hssfworkbook.write(fos);
			fos.flush();
		} catch (IOException e) {
			// Failures are logged and passed on to the caller.
			_LOG.error("IOException : {}", e);
			// Wrapping the exception lets exportExcel declare no checked exception while the
			// caller still sees the failure.
			throw new RuntimeException(e);
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				// A failure to close is only logged at debug level and does not replace any
				// exception already thrown.
				_LOG.debug("stream close finally: {}", e);
			}
		}
	}

	/**
	 * Has the same effect as getCellForColumn; the style is picked by row number, not by which of
	 * the two methods is called.
	 */
	private HSSFCell getCellForData(HSSFRow row, int cellNum, String cellValue) {
		return getCellForColumn(row, cellNum, cellValue);
	}

	/**
	 * Creates a styled string cell; row 0 is formatted as the header.
	 * 
	 * @param row
	 * @param cellNum
	 * @param cellValue
	 * @return the created cell
	 */
	private HSSFCell getCellForColumn(HSSFRow row, int cellNum, String cellValue) {
		// POI widths are in 1/256 of a character, so 2560 is 10 characters, 10240 is 40, 15360 is
		// 60 and 7680 is 30.
		switch (cellNum) {
		case 0:
			hssfsheet.setColumnWidth(0, 2560);
			break;
		case 1:
			hssfsheet.setColumnWidth(1, 10240);
			break;
		case 2:
			hssfsheet.setColumnWidth(2, 10240);
			break;
		case 3:
			hssfsheet.setColumnWidth(3, 10240);
			break;
		case 4:
			hssfsheet.setColumnWidth(4, 15360);
			break;
		case 5:
			 hssfsheet.setColumnWidth(5, 7680);
			break;
		default:
			break;
		}
		// One font and style is made for the header and one for the data cells. Heights are in 1/20
		// point, so 400 gives 20 pt and the header's 800 gives 40 pt.
		row.setHeight((short) 400);
		if (row.getRowNum() == 0) {
			row.setHeight((short) 800);
		}
		// Styles are created on first use: the first header cell makes headerStyle, the first data
		// cell makes dataStyle, and every later cell reuses one of them, so the workbook gains
		// only two styles whatever the row count.
		HSSFCellStyle cellstyle = row.getRowNum() == 0 ? headerStyle : dataStyle;
		if (cellstyle == null) {
			HSSFFont font = hssfworkbook.createFont();
			if (row.getRowNum() == 0) {
			 font.setBold(true);
				font.setColor((short) 12);
			}
			cellstyle = hssfworkbook.createCellStyle();
			cellstyle.setFont(font);
			cellstyle.setAlignment(HorizontalAlignment.CENTER);
			if (row.getRowNum() == 0) {
				headerStyle = cellstyle;
			} else {
				dataStyle = cellstyle;
			}
		}
		HSSFCell cell = row.createCell(cellNum);
		cell.setCellStyle(cellstyle);
		cell.setCellType(HSSFCell.CELL_TYPE_STRING);
		cell.setCellValue(cellValue);
		return cell;
	}
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.userSecurity.resources.AuditDialog");
	protected static final Log _LOG = LogFactory
			.getLog(Exporter.class);
}
