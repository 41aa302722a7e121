/*
 * Lays out the template editor's form, which another class fills and reads. The constructor stacks
 * one labelled row per field into a GridBagLayout form through TemplateBaseDialog.addRow, with the
 * form in the centre and the action buttons along the bottom. Every component is a public field
 * built at declaration, so it exists before the constructor runs and outside code can reach it
 * directly. The disk table is backed by templateImageTableModel, so code changes the list of disks
 * through that model rather than through the JTable.
 */
package com.solverex.client.dms.template;

import com.solverex.client.dms.template.table.TemplateImageTableModel;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The template editor (create and edit): the template's definition, its usage, its boot options
 * and its disk images. TemplateEditor and BootOptionDialog fill and read the public components.
 */
public class TemplateEditDialog extends javax.swing.JDialog {

	private static final long serialVersionUID = 2861526104931185262L;

	public JTextField name = new JTextField(20);
	public JTextField version = new JTextField(20);
	public JComboBox osType = new JComboBox();
	/**
	 * The three usage radio buttons take their captions from TemplateBaseDialog's shared resource
	 * bundle, like the other captioned controls below. Buttons created without text (addDisk,
	 * removeDisk, ok, cancel) get their text or actions from outside this class.
	 */
	public JRadioButton usedByVirtualMachine = new JRadioButton(TemplateBaseDialog._RESOURCES.getString("USED_BY_VIRTUAL_MACHINE"));
	public JRadioButton usedByDesktopPool = new JRadioButton(TemplateBaseDialog._RESOURCES.getString("USED_BY_DESKTOP_POOL"));
	public JRadioButton usedByAll = new JRadioButton(TemplateBaseDialog._RESOURCES.getString("USED_BY_ALL"));
	public JTextArea description = new JTextArea(2, 20);
	public JTextField cpu = new JTextField(20);
	public JTextField memory = new JTextField(20);
	public JComboBox vram = new JComboBox();
	public JComboBox network = new JComboBox();
	public JComboBox cmbBoxStorage = new JComboBox();
	public JComboBox bootFrom = new JComboBox();
	public JCheckBox mountCDROM = new JCheckBox(TemplateBaseDialog._RESOURCES.getString("MOUNT_CDROM"));
	public JComboBox selectedCdrom = new JComboBox();
	public JCheckBox mountISO = new JCheckBox(TemplateBaseDialog._RESOURCES.getString("MOUNT_ISO"));
	public JTextField selectedISO = new JTextField(20);
	public JButton getISO = new JButton(TemplateBaseDialog._RESOURCES.getString("BROWSE"));
	/** The storage path of the ISO picked with getISO. */
	public String isoStoragePath;
	/**
	 * The model must be created before the table on the next line, because field initializers run
	 * in declaration order and the JTable is built around this instance.
	 */
	public TemplateImageTableModel templateImageTableModel = new TemplateImageTableModel();
	public JTable virtualDisks = new JTable(templateImageTableModel);
	public JButton addDisk = new JButton();
	public JButton removeDisk = new JButton();
	public JButton boot = new JButton(TemplateBaseDialog._RESOURCES.getString("BOOT"));
	public JButton bootForOSInstall = new JButton(TemplateBaseDialog._RESOURCES.getString("BOOT_FOR_OS_INSTALL"));
	public JButton ok = new JButton();
	public JButton cancel = new JButton();

	public TemplateEditDialog(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
		JPanel form = new JPanel(new GridBagLayout());
		// Each addRow call uses row++, so rows are numbered 0, 1, 2 and so on in the order of the
		// calls. Moving a call moves that field's row.
		int row = 0;
		TemplateBaseDialog.addRow(form, row++, "NAME", name);
		TemplateBaseDialog.addRow(form, row++, "VERSION", version);
		TemplateBaseDialog.addRow(form, row++, "OS_TYPE", osType);
		TemplateBaseDialog.addRow(form, row++, "USED_BY", TemplateBaseDialog.buttons(usedByVirtualMachine, usedByDesktopPool, usedByAll));
		// The two-line description area sits inside a scroll pane so that longer text scrolls
		// instead of growing the form.
		TemplateBaseDialog.addRow(form, row++, "DESCRIPTION", new JScrollPane(description));
		TemplateBaseDialog.addRow(form, row++, "CPU", cpu);
		TemplateBaseDialog.addRow(form, row++, "MEMORY", memory);
		TemplateBaseDialog.addRow(form, row++, "VRAM", vram);
		TemplateBaseDialog.addRow(form, row++, "NETWORK", network);
		TemplateBaseDialog.addRow(form, row++, "STORAGE", cmbBoxStorage);
		TemplateBaseDialog.addRow(form, row++, "BOOT_FROM", bootFrom);
		TemplateBaseDialog.addRow(form, row++, "CDROM", TemplateBaseDialog.buttons(mountCDROM, selectedCdrom));
		TemplateBaseDialog.addRow(form, row++, "ISO", TemplateBaseDialog.buttons(mountISO, selectedISO, getISO));
		JScrollPane disks = new JScrollPane(virtualDisks);
		// Sets a preferred size of 450 by 120 so the disk table gets a fixed viewport rather than
		// the table's own preferred height.
		disks.setPreferredSize(new java.awt.Dimension(450, 120));
		TemplateBaseDialog.addRow(form, row++, "VIRTUAL_DISKS", disks);
		// This row has no label key and holds only the add and remove disk buttons, directly under
		// the disk table.
		TemplateBaseDialog.addRow(form, row++, "", TemplateBaseDialog.buttons(addDisk, removeDisk));
		getContentPane().add(form, BorderLayout.CENTER);
		// The boot buttons and OK and Cancel share one button bar at the bottom, apart from the
		// scrolling form.
		getContentPane().add(TemplateBaseDialog.buttons(boot, bootForOSInstall, ok, cancel), BorderLayout.SOUTH);
	}
}
