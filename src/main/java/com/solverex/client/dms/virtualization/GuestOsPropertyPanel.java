/*
 * Shows a virtual machine's guest operating system and guest agent details in read-only text
 * fields. The constructor lays out a grid with two titled sections once and keeps references to
 * six text fields. initialize later copies values from a VirtualMachine into those fields. A
 * repeated call overwrites five fields every time, but the upgrade time only when a valid time is
 * present. Labels and section titles are looked up by key in a resource bundle created when the
 * class loads.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.xml.datatype.XMLGregorianCalendar;

public class GuestOsPropertyPanel extends JPanel {

	private static final long serialVersionUID = 7546246242216703407L;
	/**
	 * All six field references are assigned in initComponents, so initialize can fill them once
	 * the constructor has run.
	 */
	private JTextField computerNameTextField;
	private JTextField systemTypeTextField;
	private JTextField ipAddressTextField;
	private JTextField physicalAddressTextField;
	private JTextField versionTextField;
	private JTextField upgradingTimeTextField;

	public GuestOsPropertyPanel() {
		initComponents();
	}
	
	/**
	 * vm must not be null, because each getter is called on it directly. Strings are copied as
	 * given, and a null result from a getter leaves that field empty.
	 */
	public void initialize(VirtualMachine vm) {
		this.computerNameTextField.setText(vm.getGuestFQDN());
		this.systemTypeTextField.setText(vm.getGuestType());
		this.ipAddressTextField.setText(vm.getGuestIP());
		// The MAC address goes into the field shown beside the physical address label.
		this.physicalAddressTextField.setText(vm.getMacAddress());
		this.versionTextField.setText(vm.getGuestAgentVersion());
		XMLGregorianCalendar upgradeTime = vm.getGuestAgentUpgradeTime();
		// A null or invalid calendar skips the update, so the field keeps its previous text, which
		// is empty on the first call.
		if (upgradeTime != null && upgradeTime.isValid()) {
			// Converts through GregorianCalendar to a Date and formats it in the JVM default time
			// zone. The pattern gives a four-digit year, month and day, then hour on a 24-hour
			// clock and minute, with seconds dropped. A new formatter is built on each call, so no
			// SimpleDateFormat instance is shared.
			this.upgradingTimeTextField.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(upgradeTime
					.toGregorianCalendar().getTime()));
		}
		
	}

	/**
	 * Builds a grid of five used rows and four used columns. Row 0 holds the operating system
	 * title, rows 1 and 2 hold two label and field pairs each, row 3 holds the guest agent title,
	 * and row 4 holds version and upgrade time. In each pair the label sits at an even column and
	 * its field at the next odd column.
	 */
	private void initComponents() {
		setLayout(new BorderLayout(0, 0));
		
		JPanel mainPanel = new JPanel();
		add(mainPanel, BorderLayout.CENTER);
		GridBagLayout gbl_mainPanel = new GridBagLayout();
		// Four real columns plus a trailing zero-width entry. Only columns 1 and 3, the text field
		// columns, carry real weight, so extra width is split between the two field columns while
		// the label columns keep their set widths.
		gbl_mainPanel.columnWidths = new int[]{75, 66, 54, 124, 0};
		// The arrays are one entry longer than the five used rows, so GridBagLayout adds an empty
		// sixth row. That row has the only nonzero weight, so it takes all extra height and keeps
		// the content at the top.
		gbl_mainPanel.rowHeights = new int[]{30, 21, 25, 30, 21, 0};
		gbl_mainPanel.columnWeights = new double[]{0.0, 1.0, 0.0, 1.0, Double.MIN_VALUE};
		gbl_mainPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		mainPanel.setLayout(gbl_mainPanel);
		
		TitledSeparatorPanel osTitledSeparatorPanel = new TitledSeparatorPanel();
		osTitledSeparatorPanel.setTitle(_RESOURCES.getString("OPERATING_SYSTEM_PANEL_TITLE"));
		GridBagConstraints gbc_osTitledSeparatorPanel = new GridBagConstraints();
		gbc_osTitledSeparatorPanel.weightx = 1.0;
		gbc_osTitledSeparatorPanel.anchor = GridBagConstraints.WEST;
		gbc_osTitledSeparatorPanel.fill = GridBagConstraints.HORIZONTAL;
		// Spans all four columns. Its left inset of 10, against the labels' 20, indents the rows
		// beneath it under the title.
		gbc_osTitledSeparatorPanel.insets = new Insets(10, 10, 5, 10);
		gbc_osTitledSeparatorPanel.gridwidth = 4;
		gbc_osTitledSeparatorPanel.gridx = 0;
		gbc_osTitledSeparatorPanel.gridy = 0;
		mainPanel.add(osTitledSeparatorPanel, gbc_osTitledSeparatorPanel);
		
		JLabel computerNameLabel = new JLabel(_RESOURCES.getString("COMPUTE_NAME_LABEL_TEXT"));
		GridBagConstraints gbc_computerNameLabel = new GridBagConstraints();
		gbc_computerNameLabel.anchor = GridBagConstraints.WEST;
		gbc_computerNameLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc_computerNameLabel.insets = new Insets(5, 20, 5, 5);
		gbc_computerNameLabel.gridx = 0;
		gbc_computerNameLabel.gridy = 1;
		mainPanel.add(computerNameLabel, gbc_computerNameLabel);
		
		computerNameTextField = new JTextField();
		// Disabled so the user cannot edit it, while initialize can still set its text. The other
		// five fields follow the same pattern.
		computerNameTextField.setEnabled(false);
		GridBagConstraints gbc_computerNameTextField = new GridBagConstraints();
		gbc_computerNameTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_computerNameTextField.anchor = GridBagConstraints.WEST;
		gbc_computerNameTextField.insets = new Insets(5, 5, 5, 20);
		gbc_computerNameTextField.gridx = 1;
		gbc_computerNameTextField.gridy = 1;
		mainPanel.add(computerNameTextField, gbc_computerNameTextField);
		// Ten columns sets only the preferred width; the horizontal fill and the column weight let
		// the field grow beyond it.
		computerNameTextField.setColumns(10);
		
		JLabel systemTypeLabel = new JLabel(_RESOURCES.getString("SYTEM_TYPE_LABEL_TEXT"));
		GridBagConstraints gbc_systemTypeLabel = new GridBagConstraints();
		gbc_systemTypeLabel.anchor = GridBagConstraints.WEST;
		gbc_systemTypeLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc_systemTypeLabel.insets = new Insets(5, 20, 5, 5);
		gbc_systemTypeLabel.gridx = 2;
		gbc_systemTypeLabel.gridy = 1;
		mainPanel.add(systemTypeLabel, gbc_systemTypeLabel);
		
		systemTypeTextField = new JTextField();
		systemTypeTextField.setEnabled(false);
		GridBagConstraints gbc_systemTypeTextField = new GridBagConstraints();
		gbc_systemTypeTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_systemTypeTextField.anchor = GridBagConstraints.WEST;
		gbc_systemTypeTextField.insets = new Insets(5, 5, 5, 20);
		gbc_systemTypeTextField.gridx = 3;
		gbc_systemTypeTextField.gridy = 1;
		mainPanel.add(systemTypeTextField, gbc_systemTypeTextField);
		systemTypeTextField.setColumns(10);
		
		// Cell position comes only from gridx and gridy, not from the order of add calls. Here
		// physical address sits on the left and IP address on the right of row 2.
		JLabel macAddressLabel = new JLabel(_RESOURCES.getString("PHYSICAL_ADDRESS_LABEL_TEXT"));
		GridBagConstraints gbc_macAddressLabel = new GridBagConstraints();
		// Unlike the row 1 labels, this and the later labels do not fill horizontally, so each
		// keeps its preferred width at the left of its cell.
		gbc_macAddressLabel.anchor = GridBagConstraints.WEST;
		gbc_macAddressLabel.insets = new Insets(5, 20, 5, 5);
		gbc_macAddressLabel.gridx = 0;
		gbc_macAddressLabel.gridy = 2;
		mainPanel.add(macAddressLabel, gbc_macAddressLabel);
		
		physicalAddressTextField = new JTextField();
		physicalAddressTextField.setEnabled(false);
		GridBagConstraints gbc_physicalAddressTextField = new GridBagConstraints();
		gbc_physicalAddressTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_physicalAddressTextField.anchor = GridBagConstraints.WEST;
		gbc_physicalAddressTextField.insets = new Insets(5, 5, 5, 20);
		gbc_physicalAddressTextField.gridx = 1;
		gbc_physicalAddressTextField.gridy = 2;
		mainPanel.add(physicalAddressTextField, gbc_physicalAddressTextField);
		physicalAddressTextField.setColumns(10);
		
		JLabel ipAddressLabel = new JLabel(_RESOURCES.getString("IP_ADDRESS_LABEL_TEXT"));
		GridBagConstraints gbc_ipAddressLabel = new GridBagConstraints();
		gbc_ipAddressLabel.anchor = GridBagConstraints.WEST;
		gbc_ipAddressLabel.insets = new Insets(5, 20, 5, 5);
		gbc_ipAddressLabel.gridx = 2;
		gbc_ipAddressLabel.gridy = 2;
		mainPanel.add(ipAddressLabel, gbc_ipAddressLabel);
		
		ipAddressTextField = new JTextField();
		ipAddressTextField.setEnabled(false);
		GridBagConstraints gbc_ipAddressTextField = new GridBagConstraints();
		gbc_ipAddressTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_ipAddressTextField.anchor = GridBagConstraints.WEST;
		gbc_ipAddressTextField.insets = new Insets(5, 5, 5, 20);
		gbc_ipAddressTextField.gridx = 3;
		gbc_ipAddressTextField.gridy = 2;
		mainPanel.add(ipAddressTextField, gbc_ipAddressTextField);
		ipAddressTextField.setColumns(10);
		
		TitledSeparatorPanel guestAgentTitledSeparatorPanel = new TitledSeparatorPanel();
		guestAgentTitledSeparatorPanel.setTitle(_RESOURCES.getString("GUEST_AGENT_PANEL_TITLE"));
		GridBagConstraints gbc_guestAgentTitledSeparatorPanel = new GridBagConstraints();
		gbc_guestAgentTitledSeparatorPanel.anchor = GridBagConstraints.WEST;
		gbc_guestAgentTitledSeparatorPanel.fill = GridBagConstraints.HORIZONTAL;
		gbc_guestAgentTitledSeparatorPanel.insets = new Insets(10, 10, 5, 10);
		gbc_guestAgentTitledSeparatorPanel.gridwidth = 4;
		gbc_guestAgentTitledSeparatorPanel.gridx = 0;
		// Row 3 starts the guest agent block, with the same four-column span and insets as the
		// first title.
		gbc_guestAgentTitledSeparatorPanel.gridy = 3;
		mainPanel.add(guestAgentTitledSeparatorPanel, gbc_guestAgentTitledSeparatorPanel);
		
		JLabel versionLabel = new JLabel(_RESOURCES.getString("VERSION_LABEL_TEXT"));
		GridBagConstraints gbc_versionLabel = new GridBagConstraints();
		gbc_versionLabel.anchor = GridBagConstraints.WEST;
		gbc_versionLabel.insets = new Insets(5, 20, 5, 5);
		gbc_versionLabel.gridx = 0;
		gbc_versionLabel.gridy = 4;
		mainPanel.add(versionLabel, gbc_versionLabel);
		
		versionTextField = new JTextField();
		versionTextField.setEnabled(false);
		GridBagConstraints gbc_versionTextField = new GridBagConstraints();
		gbc_versionTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_versionTextField.anchor = GridBagConstraints.WEST;
		gbc_versionTextField.insets = new Insets(5, 5, 5, 20);
		gbc_versionTextField.gridx = 1;
		gbc_versionTextField.gridy = 4;
		mainPanel.add(versionTextField, gbc_versionTextField);
		versionTextField.setColumns(10);
		
		JLabel upgradingTimeLabel = new JLabel(_RESOURCES.getString("UPGRADING_TIME_LABEL_TEXT"));
		GridBagConstraints gbc_upgradingTimeLabel = new GridBagConstraints();
		gbc_upgradingTimeLabel.anchor = GridBagConstraints.WEST;
		gbc_upgradingTimeLabel.insets = new Insets(5, 20, 5, 5);
		gbc_upgradingTimeLabel.gridx = 2;
		gbc_upgradingTimeLabel.gridy = 4;
		mainPanel.add(upgradingTimeLabel, gbc_upgradingTimeLabel);
		
		upgradingTimeTextField = new JTextField();
		// Stays empty until initialize receives a non-null, valid upgrade time.
		upgradingTimeTextField.setEnabled(false);
		GridBagConstraints gbc_upgradingTimeTextField = new GridBagConstraints();
		gbc_upgradingTimeTextField.insets = new Insets(5, 5, 5, 20);
		gbc_upgradingTimeTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_upgradingTimeTextField.anchor = GridBagConstraints.WEST;
		gbc_upgradingTimeTextField.gridx = 3;
		gbc_upgradingTimeTextField.gridy = 4;
		mainPanel.add(upgradingTimeTextField, gbc_upgradingTimeTextField);
		upgradingTimeTextField.setColumns(10);
	}
	
	/**
	 * The bundle is static, so it is created when the class loads. That is before any constructor
	 * runs initComponents, which reads it, even though the field is declared last.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.GuestOsPropertyPanelResources");
}
