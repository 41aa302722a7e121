/*
 * Writes one resource snapshot to a single-sheet .xls workbook with Apache POI HSSF. Headers sit
 * on rows 0, 5, 10 and 15, and each block's values sit on the next row (1, 6, 11, 16), with blank
 * rows between blocks. Construct the exporter, then call exportExcel. The workbook and sheet
 * fields are created in exportExcel and read by the cell helper, so the helper cannot run earlier.
 * Every cell goes through getCellForColumn, which sets the width, height and style as it creates
 * the cell.
 */
package com.solverex.client.dms.systemInfo;

import com.solverex.common.dms.broker.jaxws.SysResourceStatistic;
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

/**
 * <p>
 * 功能：导出excel文件
 * </p>
 */
public class SystemResourceUsageExporter {

	private String filePath = null;
	private SysResourceStatistic sysResourceStatistic = null;

	/**
	 * Null until exportExcel runs; each call replaces both with a new workbook and sheet.
	 */
	private HSSFWorkbook hssfworkbook = null;
	private HSSFSheet hssfsheet = null;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.systemInfo.resources.SystemResourceUsageExporter");
	/**
	 * 日志实例
	 */
	protected static final Log _LOG = LogFactory.getLog(SystemResourceUsageExporter.class);

	public SystemResourceUsageExporter(SysResourceStatistic sysResourceStatistic, String filePath) {
		// ".xls" is appended unconditionally, so a chosen path "report.xls" becomes
		// "report.xls.xls".
		this.filePath = filePath + ".xls";
		this.sysResourceStatistic = sysResourceStatistic;
	}

	/**
	 * 生成Excel文档
	 */
	public void exportExcel() {
		// Failures are logged at debug level and passed to the caller as an unchecked exception.
		// A partial file may remain on disk.
		FileOutputStream fos = null;
		try {
			// The stream opens before the workbook is built, and FileOutputStream truncates an
			// existing file of this name.
			fos = new FileOutputStream(new File(filePath));// 一个excel文件
			hssfworkbook = new HSSFWorkbook();// 生成一个excel workbook

			hssfsheet = hssfworkbook.createSheet(_RESOURCES.getString("SYSTEM_RESOURCE_OVERVIEW"));

			// Start--Insert Labels into Sheet.
			// CPU.
			HSSFRow cpuHeaderRow = hssfsheet.createRow(0);
			// The header rows get five, five, two and three cells, matching the data rows below
			// cell for cell.
			getCellForColumn(cpuHeaderRow, 0, _RESOURCES.getString("CPU_COUNT"));
			getCellForColumn(cpuHeaderRow, 1, _RESOURCES.getString("CPU_USED_CAPACITY"));
			getCellForColumn(cpuHeaderRow, 2, _RESOURCES.getString("CPU_USED_PERSENT"));
			getCellForColumn(cpuHeaderRow, 3, _RESOURCES.getString("CPU_FREE_CAPACITY"));
			getCellForColumn(cpuHeaderRow, 4, _RESOURCES.getString("CPU_FREE_PERSENT"));

			// MEMORY.
			HSSFRow memoryHeaderRow = hssfsheet.createRow(5);
			getCellForColumn(memoryHeaderRow, 0, _RESOURCES.getString("MEMORY_COUNT"));
			getCellForColumn(memoryHeaderRow, 1, _RESOURCES.getString("MEMORY_USED_CAPACITY"));
			getCellForColumn(memoryHeaderRow, 2, _RESOURCES.getString("MEMORY_USED_PERSENT"));
			getCellForColumn(memoryHeaderRow, 3, _RESOURCES.getString("MEMORY_FREE_CAPACITY"));
			getCellForColumn(memoryHeaderRow, 4, _RESOURCES.getString("MEMORY_FREE_PERSENT"));

			// STORAGE.
			HSSFRow storageHeaderRow = hssfsheet.createRow(10);
			getCellForColumn(storageHeaderRow, 0, _RESOURCES.getString("STORAGE_READ_SPEED"));
			getCellForColumn(storageHeaderRow, 1, _RESOURCES.getString("STORAGE_WRITE_SPEED"));

			// NETWORK.
			HSSFRow networkHeaderRow = hssfsheet.createRow(15);
			getCellForColumn(networkHeaderRow, 0, _RESOURCES.getString("NETWORK_TOTAL_SPEED"));
			getCellForColumn(networkHeaderRow, 1, _RESOURCES.getString("NETWORK_IN_SPEED"));
			getCellForColumn(networkHeaderRow, 2, _RESOURCES.getString("NETWORK_OUT_SPEED"));
			// End--Insert Labels into Sheet.

			// Start--Insert Data into Sheet.
			// CPU.
			HSSFRow cpuUsageRow = hssfsheet.createRow(1);
			// CPU, memory and storage figures are divided by 1024 and written as text, so 3072
			// becomes "3.0". Percentages are written as the getter returns them with "%" appended.
			getCellForData(cpuUsageRow, 0, String.valueOf(sysResourceStatistic.getCpuTotalSize() / 1024f));
			getCellForData(cpuUsageRow, 1, String.valueOf(sysResourceStatistic.getCpuUsedSize() / 1024f));
			getCellForData(cpuUsageRow, 2, String.valueOf(sysResourceStatistic.getCpuUsedPersent()) + "%");
			getCellForData(cpuUsageRow, 3, String.valueOf(sysResourceStatistic.getCpuFreeSize() / 1024f));
			getCellForData(cpuUsageRow, 4, String.valueOf(sysResourceStatistic.getCpuFreePersent()) + "%");

			// MEMORY.
			HSSFRow memoryUsageRow = hssfsheet.createRow(6);
			getCellForData(memoryUsageRow, 0, String.valueOf(sysResourceStatistic.getMemoryTotalSize() / 1024f));
			getCellForData(memoryUsageRow, 1, String.valueOf(sysResourceStatistic.getMemoryUsedSize() / 1024f));
			getCellForData(memoryUsageRow, 2, String.valueOf(sysResourceStatistic.getMemoryUsedPersent()) + "%");
			getCellForData(memoryUsageRow, 3, String.valueOf(sysResourceStatistic.getMemoryFreeSize() / 1024f));
			getCellForData(memoryUsageRow, 4, String.valueOf(sysResourceStatistic.getMemoryFreePersent()) + "%");

			// STORAGE.
			HSSFRow storageSpeedRow = hssfsheet.createRow(11);
			getCellForData(storageSpeedRow, 0, String.valueOf(sysResourceStatistic.getReadSpeed() / 1024f));
			getCellForData(storageSpeedRow, 1, String.valueOf(sysResourceStatistic.getWriteSpeed() / 1024f));

			// NETWORK.
			HSSFRow networkSpeedRow = hssfsheet.createRow(16);
			// Network figures are written as returned, without the 1024 scaling.
			getCellForData(networkSpeedRow, 0, String.valueOf(sysResourceStatistic.getNetworkCardTotalSize()));
			getCellForData(networkSpeedRow, 1, String.valueOf(sysResourceStatistic.getInSpeed()));
			getCellForData(networkSpeedRow, 2, String.valueOf(sysResourceStatistic.getOutSpeed()));
			// End-Insert Data into Sheet.

			hssfworkbook.write(fos);
			fos.flush();
		} catch (IOException ex) {
			_LOG.debug("IOException : {}", ex);
			throw new RuntimeException(ex);
		} finally {
			// A close failure is only logged, so it never replaces an exception already thrown
			// from the try block.
			try {
				// 关闭excel文件
				if (fos != null) {
					fos.close();
				}
			} catch (IOException ex) {
				_LOG.debug("stream close finally: {}", ex);
			}
		}
	}

	/**
	 * 在指定行创建数据单元格
	 */
	private HSSFCell getCellForData(HSSFRow row, int cellNum, String cellValue) {
		// Data rows never have a header row number, so getCellForColumn gives them the plain font.
		return getCellForColumn(row, cellNum, cellValue);
	}

	/**
	 * 在指定行创建单元格并设置列宽、行高和样式；标题行（0、5、10、15）使用加粗彩色字体
	 */
	@SuppressWarnings("deprecation")
	private HSSFCell getCellForColumn(HSSFRow row, int cellNum, String cellValue) {

		// Set cell width.
		switch (cellNum) {
		// Width is in 1/256 of a character, so 5120 gives 20 characters for columns 0 to 4. Higher
		// indexes keep the default width.
		case 0:
			hssfsheet.setColumnWidth(0, 5120);
			break;
		case 1:
			hssfsheet.setColumnWidth(1, 5120);
			break;
		case 2:
			hssfsheet.setColumnWidth(2, 5120);
			break;
		case 3:
			hssfsheet.setColumnWidth(3, 5120);
			break;
		case 4:
			hssfsheet.setColumnWidth(4, 5120);
			break;
		default:
			break;
		}
		// 设置字体
		HSSFFont font = hssfworkbook.createFont();
		// 设置单元格高度
		row.setHeight((short) (1 * 20 * 20));

		// Row height is in twips and is set on every call. Data rows get 1*20*20 = 400 (20
		// points). Header rows get 800 (40 points) plus a bold font with palette colour index 12.
		if ((row.getRowNum() == 0) || (row.getRowNum() == 5) || (row.getRowNum() == 10) || (row.getRowNum() == 15)) {
			// 设置字体加粗
			font.setBold(true);
			// 设置单元格高度
			row.setHeight((short) (2 * 20 * 20));
			// 设置字体颜色
			font.setColor((short) 12);
		}
		// 创建样式对象
		HSSFCellStyle cellStyle = hssfworkbook.createCellStyle();
		// 为样式添加字体样式
		cellStyle.setFont(font);
		// 设置居中对齐
		cellStyle.setAlignment(HorizontalAlignment.CENTER);
		// row.createCell表示在当前行创建一个单元格
		HSSFCell cell = row.createCell(cellNum);
		// 为单元格添加样式
		cell.setCellStyle(cellStyle);
		// 设置单元格类型
		cell.setCellType(HSSFCell.CELL_TYPE_STRING);
		// 为单元格设值
		cell.setCellValue(cellValue);

		// Each call adds one font and one style to the workbook, so an export adds 30 of each for
		// its 30 cells. Values are stored as text, so formulas see strings rather than numbers.
		return cell;
	}

}
