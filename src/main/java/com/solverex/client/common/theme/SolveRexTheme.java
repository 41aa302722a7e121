/*
 * Metal theme that replaces the third secondary colour with a fixed light grey and, when
 * constructed, writes a plain 12-point Dialog font for ten component types into the global
 * UIManager defaults.
 */
package com.solverex.client.common.theme;

import java.awt.Font;

import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

public class SolveRexTheme extends DefaultMetalTheme {
	
	private static final ColorUIResource secondary3 = new ColorUIResource(223, 223, 223);
	
	public SolveRexTheme() {
		
		super();
		initilize();
	
	}
	
	private void initilize() {
		
		// These are the shared UIManager defaults, so each construction of the theme changes fonts
		// for the whole application, for components whose UI is created afterwards.
		UIDefaults defaults = UIManager.getDefaults();
		defaults.put("MenuItem.font", new FontUIResource("Dialog", Font.PLAIN, 12));
		defaults.put("ComboBox.font", new FontUIResource("Dialog", Font.PLAIN, 12));					
		defaults.put("Button.font", new FontUIResource("Dialog", Font.PLAIN, 12));
		defaults.put("List.font", new FontUIResource("Dialog", Font.PLAIN, 12));
		defaults.put("CheckBox.font", new FontUIResource("Dialog", Font.PLAIN, 12));
		defaults.put("Label.font", new FontUIResource("Dialog", Font.PLAIN, 12));
		defaults.put("TextField.font", new FontUIResource("Dialog", Font.PLAIN, 12));
		defaults.put("TextArea.font", new FontUIResource("Dialog", Font.PLAIN, 12));
		defaults.put("TabbedPane.font", new FontUIResource("Dialog", Font.PLAIN, 12));
		defaults.put("TitledBorder.font", new FontUIResource("Dialog", Font.PLAIN, 12));
	
	}

	@Override
	protected ColorUIResource getSecondary3() {
		
		return secondary3;
	
	}
	
	/**
	 * Returns 11 for every key, because both the LEFT case and the default branch leave the
	 * starting value as it is.
	 */
	static int getDefaultFontSize(int key) {
		
		int fontSize = 11;
				
		switch(key) {
		
			case SwingConstants.LEFT:
				fontSize = 11;
				break;
			default:
				break;
		
		}
		
		return fontSize;
	
	}
	
}
