/*
 * Table of a template's disk images in which only rows added through addRowAndCache are editable,
 * and only in the type and capacity columns. A set of image ids records those rows. It is cleared
 * whenever the data is replaced or cleared, and trimmed when rows are removed. Column 0 maps
 * drive-letter names to numbered disk labels, and column 2 shows a localized fixed-size or
 * growing-size label derived from the image type.
 */
package com.solverex.client.dms.template.table;

import com.solverex.client.common.beans.tables.CommonTableModel;
import com.solverex.client.dms.template.model.ViewBean;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.template.pojo.ImgType;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 镜像列表模型
 * 
 */
public class TemplateImageTableModel extends CommonTableModel<VirtualMachineTemplateImage> {

	private static final long serialVersionUID = 3751937973018250616L;

	//缓存本地已有的镜像
	private HashSet<Long> cachedImageIds = new HashSet<Long>();
	
	/**
	 * Constructor of TemplateImageTableModel.
	 */
	public TemplateImageTableModel() {
		super(
				"镜像名称", "版本", "类型", "容量(GB)", "启动盘"
			);
	}
	
	/**
	 * 重新设置数据，并清除缓存列表
	 */
	@Override
	public void setData(List<VirtualMachineTemplateImage> data) {
		super.setData(data);
		// Cleared after the new data is set, so no row from the new list counts as added locally.
		cachedImageIds.clear();
	}
	
	/**
	 * 重新设置数据，并清除缓存列表
	 */
	@Override
	public void setData(Set<VirtualMachineTemplateImage> data) {
		super.setData(data);
		cachedImageIds.clear();
	}
	
	/**
	 * 向模型中添加一行镜像，同时会把该行镜像的编号存放到缓存列表
	 * @param row 新添加的镜像
	 * @return 新添加镜像的行索引
	 */
	public int addRowAndCache(VirtualMachineTemplateImage row) {
		// The id is recorded before the row is added; the returned index is whatever the base
		// addRow reports.
		cachedImageIds.add(row.getId());
		return super.addRow(row);
	}

	
	
	/* (non-Javadoc)
	 * @see com.solverex.client.common.beans.tables.CommonTableModel#removeRows(java.lang.Object[], java.util.Comparator)
	 */
	@Override
	public int[] removeRows(VirtualMachineTemplateImage[] rows, Comparator<VirtualMachineTemplateImage> getIdComparator) {
		// Null entries in the array are skipped here, then the whole array still goes to the base
		// removal.
		for(VirtualMachineTemplateImage row : rows) {
			if(row == null)
				continue;
			// Removing an id also drops editability for any other row that shares it.
			cachedImageIds.remove(row.getId());
		}
		return super.removeRows(rows, getIdComparator);
	}
	
	/* (non-Javadoc)
	 * @see com.solverex.client.common.beans.tables.CommonTableModel#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// For example, a row added with addRowAndCache gives true for columns 2 and 3 and false
		// for 0, 1 and 4; every other row gives false in all columns.
		boolean editable = this.isCachingImage(rowIndex);
		if(editable) {
			//类型(2)、容量(3)可以修改
			return columnIndex == 2 || columnIndex == 3;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.solverex.client.common.beans.tables.CommonTableModel#setValueAt(java.lang.Object, int, int)
	 */
	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		VirtualMachineTemplateImage image = this.getRow(rowIndex);
		if(image == null) {
			return;
		}
		switch(columnIndex) {
			case 2:
				// Column 2 expects a ViewBean from the editor and stores its id as the image type;
				// column 3 expects a Long. Any other value type raises ClassCastException.
				image.setType(((ViewBean) value).getId());
				break;
			case 3:
				image.setSize((Long) value);
				break;
			default:
				break;
		}
		// Fires a whole-table change event, even for columns the switch ignored.
		this.fireTableDataChanged();
	}



	/* (non-Javadoc)
	 * @see com.solverex.client.common.beans.tables.CommonTableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		VirtualMachineTemplateImage image = this.getRow(rowIndex);
		if(image == null) {
			return null;
		}
		switch(columnIndex) {
			case 0:
				// Names are compared ignoring case: "c" or "C" shows as 磁盘1, and so on through "L"
				// as 磁盘10. Any other name, including null, shows as 磁盘N.
				if("C".equalsIgnoreCase(image.getName())) {
					return "磁盘1";
				} else if("D".equalsIgnoreCase(image.getName())) {
					return "磁盘2";
				} else if("E".equalsIgnoreCase(image.getName())) {
					return "磁盘3";
				} else if("F".equalsIgnoreCase(image.getName())) {
					return "磁盘4";
				} else if("G".equalsIgnoreCase(image.getName())) {
					return "磁盘5";
				} else if("H".equalsIgnoreCase(image.getName())) {
					return "磁盘6";
				} else if("I".equalsIgnoreCase(image.getName())) {
					return "磁盘7";
				} else if("J".equalsIgnoreCase(image.getName())) {
					return "磁盘8";
				} else if("K".equalsIgnoreCase(image.getName())) {
					return "磁盘9";
				} else if("L".equalsIgnoreCase(image.getName())) {
					return "磁盘10";
				} else {
					return "磁盘N";
				}
			case 1:
				return image.getVersion();
			case 2:
				//如果镜像格式为RAW，则为镜像大小为固定大小；否则为镜像文件最大容量
				if(image.getType() == ImgType.RAW)
					return _RESOURCES.getString("FIXED_SIZE");
				// Only ImgType.RAW, compared by identity, gets the FIXED_SIZE text; every other
				// type, including null, reaches this line.
				return _RESOURCES.getString("INCREASE_BY_SELF");
			case 3:
				return image.getSize();
			case 4:
				return image.isBootable();
		}
		return null;
	}
	
	/**
	 * 清空列表
	 */
	public void clear() {
		// 清空模板Image列表
		this.getData().clear();
		// 清空本地缓存列表
		this.cachedImageIds.clear();
	}
	
	/**
	 * 返回指定行的镜像是否已经缓存到本地
	 * @param row	要判断的镜像的行号
	 * @return 指定行的镜像已经缓存到本地，返回true；否则返回false。
	 */
	public boolean isCachingImage(int row) {
		VirtualMachineTemplateImage image = this.getRow(row);
		// Looks up the image at that row and tests its id against the cached set.
		return cachedImageIds.contains(image.getId());
	}
	
	/**
	 * Bundle for the column 2 texts; being static final, it is created once when the class
	 * initializes.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.storage.resources.VmImageListTableModelResources");
}
