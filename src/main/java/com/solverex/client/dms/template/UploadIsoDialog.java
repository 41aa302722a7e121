/*
 * Builds the ISO library window: a caption label on top, a table over isoTableModel in the centre,
 * and Add, Delete, Refresh and Cancel at the bottom. The window only arranges these public
 * components. Another class sets their text and actions and fills the table through the model.
 */
package com.solverex.client.dms.template;

import com.solverex.client.dms.template.table.ISOImageTableModel;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The ISO library: the ISOs of the template service's storages; ISOManager fills the table and
 * binds the buttons.
 */
public class UploadIsoDialog extends javax.swing.JDialog {

	private static final long serialVersionUID = -7409233960302651045L;

	/**
	 * Created without text. The code that opens the window is expected to set the caption shown
	 * above the table.
	 */
	public JLabel provisionLabel = new JLabel();
	public ISOImageTableModel isoTableModel = new ISOImageTableModel();
	public JTable provisionTable = new JTable(isoTableModel);
	public JButton addButton = new JButton();
	public JButton deleteButton = new JButton();
	public JButton refreshButton = new JButton();
	public JButton cancelButton = new JButton();

	public UploadIsoDialog(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
		getContentPane().add(provisionLabel, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(provisionTable), BorderLayout.CENTER);
		getContentPane().add(TemplateBaseDialog.buttons(addButton, deleteButton, refreshButton, cancelButton), BorderLayout.SOUTH);
	}
}
