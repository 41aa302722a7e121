/*
 * Table model that shows one image metadata record per row, with one of two column layouts chosen
 * once at construction: one for local import and one for import from the image exchange area.
 * getValueAt fetches the row and hands it to the switch for the chosen layout. That switch returns
 * raw values for name, version, format and the bootable flag, and grouped-number strings for the
 * two size columns.
 */
package com.solverex.client.dms.template.table;

import com.solverex.client.common.beans.tables.CommonTableModel;
import com.solverex.common.dms.template.VirtualMachineTemplateImageMeta;

public class ImportTemplateImageModel extends CommonTableModel<VirtualMachineTemplateImageMeta> {

	private static final long serialVersionUID = 2792192449035396310L;

    /**
	 * 本地导入列头
	 */
	private static final String[] LOCAL_IMPORT_COLUMNS = {
		"镜像名", "版本", "格式", "启动盘", "配置的文件大小(字节)", "实际大小(字节)","文件名", "错误信息"
	};
	
	/**
	 * 镜像交换区导入时镜像信息显示列头
	 */
	private static final String[] IMPORT_AREA_IMPORT_COLUMNS = {
		"镜像名", "版本", "格式", "启动盘", "镜像大小(字节)", "文件大小(字节)","文件名", "错误信息"
	};

	/**
	 * Fixed at construction to match the header array passed to the superclass, so the column
	 * labels and getValueAt always follow the same layout.
	 */
	private boolean local;
		
	
	/**
	 * 
	 * Constructor of ImportTemplateImageModel.
	 * @param local 是否为本地导入
	 */
	public ImportTemplateImageModel(boolean local) {
		super(local ? LOCAL_IMPORT_COLUMNS : IMPORT_AREA_IMPORT_COLUMNS);
		this.local=local;
	}
	
	/* (non-Javadoc)
	 * @see com.solverex.client.common.beans.tables.CommonTableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		VirtualMachineTemplateImageMeta imageMeta = this.getRow(rowIndex);
		// Both layouts share columns 0 to 3, 6 and 7; they differ only in which sizes columns 4
		// and 5 read.
		return this.local?getValueByLocal(columnIndex, imageMeta):getValueByImport(columnIndex, imageMeta);
	}
		
	
	private Object getValueByImport(int columnIndex,VirtualMachineTemplateImageMeta imageMeta){
		
		switch (columnIndex) {
		case 0: 
			return imageMeta.getName();
		case 1:
			return imageMeta.getVersion();
		case 2:
            return imageMeta.getFormat();
		case 3:
			// 启动盘
            return imageMeta.isBootable();
		case 4:
			//镜像大小   :size
            return NUMBER_GROUP_FORMAT.format(imageMeta.getSize());
		case 5:
			//文件大小   :actualsize
            return NUMBER_GROUP_FORMAT.format(imageMeta.getActualSize());
		case 6:
			//文件名          :file
            return imageMeta.getFile();
		case 7:
            return imageMeta.getErrorMessage();
		default:
			// Any index outside 0 to 7 yields null rather than an exception.
			return null;
		}	
	}

	
	private Object getValueByLocal(int columnIndex,VirtualMachineTemplateImageMeta imageMeta){
		
		switch (columnIndex) {
		case 0: 
			return imageMeta.getName();
		case 1:
			return imageMeta.getVersion();
		case 2:
            return imageMeta.getFormat();
		case 3:
			// 启动盘
            return imageMeta.isBootable();
		case 4:
			//配置的文件大小 :actualsize
            return NUMBER_GROUP_FORMAT.format(imageMeta.getActualSize());
		case 5:
			//实际大小         :filesize
            return NUMBER_GROUP_FORMAT.format(imageMeta.getFileSize());
		case 6:
			//文件名          :file
            return imageMeta.getFile();
		case 7:
            return imageMeta.getErrorMessage();
		default:
			// Any index outside 0 to 7 yields null.
			return null;
		}
	}
}
