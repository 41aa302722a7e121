/*
 * A Nimbus look and feel that builds its defaults table once. It then changes the disabled text
 * color of toolbar buttons and the default font.
 */
package com.solverex.client.laf;

import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import java.awt.Font;

import javax.swing.UIDefaults;

public class NimbusLookAndFeelExt extends NimbusLookAndFeel {

	private static final long serialVersionUID = -5927795354075973497L;
	private UIDefaults defaults;
	
	public UIDefaults getDefaults(){
		if(defaults == null){
			// The first call fills and caches the table; later calls return that same table.
			defaults = super.getDefaults();
			
			// Gives disabled toolbar buttons the general disabled button text color.
			defaults.put("ToolBar:Button[Disabled].textForeground", defaults.get("Button.disabledText"));
			defaults.put("defaultFont", new Font("Microsoft YaHei", Font.PLAIN, 12));
			
		}
		
		return defaults;
	}
}
