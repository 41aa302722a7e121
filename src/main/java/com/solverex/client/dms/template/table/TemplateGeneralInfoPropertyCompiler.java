/*
 * Supplies a three-by-two grid of labels and a matching grid of values for a template's summary
 * properties. Value cell [r][c] belongs to label [r][c], so both arrays must keep the same shape
 * and order.
 */
package com.solverex.client.dms.template.table;

import com.solverex.client.common.beans.tables.PropertiesTableCompiler;
import com.solverex.common.dms.template.VirtualMachineTemplate;

/**
 * 模板概要信息属性表编译实现
 * 
 * TemplateGeneralInfoPropertyCompiler
 */
public class TemplateGeneralInfoPropertyCompiler implements PropertiesTableCompiler<VirtualMachineTemplate> {

	/* (non-Javadoc)
	 * @see com.solverex.client.common.beans.tables.PropertiesTableCompiler#getPropertyNames()
	 */
	@Override
	public String[][] getPropertyNames() {
		return new String[][] {
				{"模板名称:", "CPU数:"},
				{"内存大小(MB):", "显存大小(MB):"},
				{"操作系统:", "描述:"}
		};
	}

	/* (non-Javadoc)
	 * @see com.solverex.client.common.beans.tables.PropertiesTableCompiler#getPropertyValues(java.lang.Object)
	 */
	@Override
	public Object[][] getPropertyValues(VirtualMachineTemplate details) {
		// A null template yields an empty array instead of a grid of values.
		return details == null ? new Object[][] {} : new Object[][] {
			{ details.getName(), getCpuDescription(details) },
			{ details.getMemory(), details.getVram() },
			{ details.getOsType(), details.getDescription() }
		};
	}
	
	/**
	 * Builds text such as "4(4 Socket(s))" from the vCPU count, using the same count for both the
	 * total and the socket figure.
	 */
	private String getCpuDescription(VirtualMachineTemplate details) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(details.getVcpu()).append("(").append(details.getVcpu()).append(" Socket(s))");
		return buffer.toString();
	}
}
