/*
 * Builds the base editor as a GridBag form of five labelled rows above right-aligned OK and Cancel
 * buttons. The static helpers addRow and buttons, and the bundle, are package-level so the import
 * dialog lays out its form the same way. The import dialog's row labels are also keys of this
 * bundle.
 */
package com.solverex.client.dms.template;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The template base editor (copy and upgrade of a template): name, version, OS type, description
 * and the storage of the new template. TemplateEditor fills and reads the public components.
 */
public class TemplateBaseDialog extends javax.swing.JDialog {

	private static final long serialVersionUID = -2237712281830932839L;

	static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.template.resources.TemplateDialogsResources");

	public JTextField name = new JTextField(20);
	public JComboBox version = new JComboBox();
	public JComboBox osType = new JComboBox();
	public JTextArea description = new JTextArea(3, 20);
	public JComboBox cmbStorage = new JComboBox();
	public JButton ok = new JButton();
	public JButton cancel = new JButton();

	public TemplateBaseDialog(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
		JPanel form = new JPanel(new GridBagLayout());
		int row = 0;
		addRow(form, row++, "NAME", name);
		addRow(form, row++, "VERSION", version);
		addRow(form, row++, "OS_TYPE", osType);
		// The description area sits in a scroll pane, so long text scrolls within its three rows.
		addRow(form, row++, "DESCRIPTION", new JScrollPane(description));
		addRow(form, row++, "STORAGE", cmbStorage);
		getContentPane().add(form, BorderLayout.CENTER);
		getContentPane().add(buttons(ok, cancel), BorderLayout.SOUTH);
	}

	/** One labelled row of a form: the label (a key of the bundle) left, the component right. */
	static void addRow(JPanel form, int row, String labelKey, JComponent component) {
		// gridx stays at its default for the label, which puts it in the first column of a new
		// row; the component then goes in column 1.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridy = row;
		// Top, left and right insets of 5 with none below space the rows 5 pixels apart.
		gbc.insets = new Insets(5, 5, 0, 5);
		gbc.anchor = GridBagConstraints.WEST;
		form.add(new JLabel(_RESOURCES.getString(labelKey)), gbc);
		// Reusing gbc after the first add works because GridBagLayout copies the constraints when
		// a component is added.
		gbc.gridx = 1;
		// Only the component column takes extra width, so fields stretch while labels keep their
		// size.
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		form.add(component, gbc);
	}

	/** The buttons of a dialog, right-aligned. */
	static JPanel buttons(JComponent... buttons) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		// Components are added in the order given, so the last one ends up rightmost.
		for (JComponent button : buttons) {
			panel.add(button);
		}
		return panel;
	}
}
