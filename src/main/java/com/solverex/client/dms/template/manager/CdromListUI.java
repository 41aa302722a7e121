/*
 * Combo box UI whose popup is a BasicComboPopup for the constructor's combo box, with its size
 * fixed at 300 by 100 pixels.
 */
package com.solverex.client.dms.template.manager;

import javax.swing.plaf.basic.BasicComboBoxUI;

import javax.swing.JComboBox;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * 适用于CDROM的JCOMBOBOX
 *
 */
public class CdromListUI extends BasicComboBoxUI {
	
	private JComboBox comboBox;
	
	public CdromListUI(final JComboBox comboBox) {
		this.comboBox = comboBox;
	}

	@Override
	protected ComboPopup createPopup() {
		final BasicComboPopup bc = new BasicComboPopup(comboBox);
		bc.setPopupSize(300, 100);
		return bc;
	}

}
