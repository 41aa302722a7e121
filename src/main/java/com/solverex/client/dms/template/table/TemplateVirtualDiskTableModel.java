/*
 * Shows the images of a virtual machine template in eight columns, passing most image fields
 * through unchanged and giving each image a display label derived from its name.
 */
package com.solverex.client.dms.template.table;

import com.solverex.client.common.beans.tables.CommonTableModel;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;

public class TemplateVirtualDiskTableModel extends CommonTableModel<VirtualMachineTemplateImage> {
	private static final long serialVersionUID = -2695123575452243226L;

	public TemplateVirtualDiskTableModel() {
		super("镜像名称","版本", "类型", "容量(GB)", "启动盘", "MD5码", "压缩", "压缩文件MD5码");
	}
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		VirtualMachineTemplateImage image = this.getRow(rowIndex);
		if (image == null) {
			return null;
		}

		switch (columnIndex) {
		case 0:
			// Single drive letters C to L, in either case, become 磁盘1 to 磁盘10; for example, a name
			// of "e" shows as 磁盘3. Because the literal is the receiver of equalsIgnoreCase, a null
			// name fails every test instead of throwing.
			if("C".equalsIgnoreCase(image.getName())){
				return "磁盘1";
			}
			if("D".equalsIgnoreCase(image.getName())){
				return "磁盘2";
			}
			if("E".equalsIgnoreCase(image.getName())){
				return "磁盘3";
			}
			if("F".equalsIgnoreCase(image.getName())){
				return "磁盘4";
			}
			if("G".equalsIgnoreCase(image.getName())){
				return "磁盘5";
			}
			if("H".equalsIgnoreCase(image.getName())){
				return "磁盘6";
			}
			if("I".equalsIgnoreCase(image.getName())){
				return "磁盘7";
			}
			if("J".equalsIgnoreCase(image.getName())){
				return "磁盘8";
			}
			if("K".equalsIgnoreCase(image.getName())){
				return "磁盘9";
			}
			if("L".equalsIgnoreCase(image.getName())){
				return "磁盘10";
			}
			// Any other name, including longer ones such as "C1" and null, falls through to the
			// same 磁盘N label, so such images share one label in this column.
			return "磁盘N";
		case 1:
			return image.getVersion();

		case 2:
			return image.getType();

		case 3:
			// Size is passed through as returned, so the 容量(GB) label relies on the image already
			// reporting gigabytes.
			return image.getSize();

		case 4:
			return image.isBootable();

		case 5:
			return image.getMd5();

		case 6:
			return image.isCompression();

		case 7:
			return image.getCompressionMd5();

		default:
			return null;
		}
	}

}
