/*
 * A JTable that supplies its own MultiLineToolTip in place of Swing's default tooltip component.
 */
package com.solverex.client.dms.template.table;

import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.table.TableModel;

/**
 * 表格自带多行Tooltip显示信息的表格类
 * 
 * 
 */
public class ToolTipTable extends JTable {

	private static final long serialVersionUID = 2075307308032167069L;
	
	private MultiLineToolTip toolTip;
	
	/**
	 * 表格构造函数
	 * 
	 * @param dm
	 *            表格Model
	 */
	public ToolTipTable(TableModel dm) {
		super(dm);
	}
	
	 @Override
	    public JToolTip createToolTip() {
	        // Created on the first request and then reused, so every tooltip this table shows goes
	        // through one instance.
	        if( toolTip == null ) {
	            toolTip = new MultiLineToolTip();
	        }
	        return toolTip;
	    }
}
