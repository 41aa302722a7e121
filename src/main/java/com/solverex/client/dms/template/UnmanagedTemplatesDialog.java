/*
 * Builds the list window for unmanaged templates: a table over unmanagedTemplateTableModel with
 * Refresh, Select and Cancel below it. It creates components only and binds no behaviour. Another
 * class fills the model and attaches the button actions.
 */
package com.solverex.client.dms.template;

import com.solverex.client.dms.template.table.UnmanagedTemplateTableModel;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Lists the unmanaged templates of the import area; UnmanagedTemplatesChooser fills the table and
 * binds the buttons.
 */
public class UnmanagedTemplatesDialog extends javax.swing.JDialog {

	private static final long serialVersionUID = 3047209946012624213L;

	public UnmanagedTemplateTableModel unmanagedTemplateTableModel = new UnmanagedTemplateTableModel();
	public JTable templateList = new JTable(unmanagedTemplateTableModel);
	public JButton select = new JButton();
	public JButton refresh = new JButton();
	public JButton cancel = new JButton();

	public UnmanagedTemplatesDialog(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
		// Uses a fixed size of 600 by 350 instead of pack(), so the table's row count does not
		// change the window size.
		setSize(600, 350);
		getContentPane().add(new JScrollPane(templateList), BorderLayout.CENTER);
		// The buttons are added in the order Refresh, Select, Cancel, which is the order they
		// appear in the bar.
		getContentPane().add(TemplateBaseDialog.buttons(refresh, select, cancel), BorderLayout.SOUTH);
	}
}
