/*
 * Builds the layout of a group management screen. A table inside a scroll pane fills the centre,
 * and a row of six buttons runs along the bottom. `initComponents` creates and places every
 * component with `GridBagLayout` inside a `BorderLayout`. No listeners are attached to any button.
 * The table model holds one hard-coded row and declares a class for each of its seven columns.
 */
package com.solverex.client.dms.clientmgmt.group;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class GroupManagementPanel extends JPanel
{

	public GroupManagementPanel()
		{
			initComponents();
		}
	private void initComponents()
		{
			tablePanel = new JPanel();
			groupTableScrollPane = new JScrollPane();
			groupTable = new JTable();
			buttonPanel = new JPanel();
			addButton = new JButton();
			modifyButton = new JButton();
			deleteButton = new JButton();
			helpButton = new JButton();
			applyPolicyButton = new JButton();
			viewPolicyApplyingStatusButton = new JButton();

			// This is only a preferred size of 640 by 480; the parent container may still resize
			// the panel.
			setPreferredSize(new Dimension(640, 480));
			setLayout(new BorderLayout());

			tablePanel.setLayout(new GridBagLayout());

			groupTableScrollPane.setBorder(null);

			// The single row's first cell is `null` under a Boolean column, so `JTable` renders it
			// as an unchecked checkbox.
			groupTable.setModel(new DefaultTableModel(new Object [][] {{null, "grouop1", "group 1", "2", "po1", "Successfully", "1"}},
	                       new String [] {"", "Name", "Description", "Clients", "Policy", "Policy Application Status", "Policy Mismatched"}) {
                Class[] types = new Class [] {Boolean.class, String.class, String.class, String.class, String.class, Object.class, String.class};

			// `types` has seven entries, matching the seven headers; an index of 7 or more would
			// throw `ArrayIndexOutOfBoundsException`.
			public Class getColumnClass(int columnIndex)
				{
					return types [columnIndex];
				}
			});
			groupTableScrollPane.setViewportView(groupTable);

			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			// A fill of 1 is `BOTH` and an anchor of 18 is `NORTHWEST`. With both weights at 1.0,
			// the scroll pane takes all the spare space in `tablePanel`.
			gridBagConstraints.fill = 1;
			gridBagConstraints.anchor = 18;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.insets = new Insets(11, 11, 11, 11);
			tablePanel.add(groupTableScrollPane, gridBagConstraints);

			// `"Center"` is the string value of `BorderLayout.CENTER`.
			add(tablePanel, "Center");

			buttonPanel.setLayout(new GridBagLayout());

			addButton.setText("Add");
			// Only the Add button gets a fixed preferred size of 65 by 23; the others size to
			// their text.
			addButton.setPreferredSize(new Dimension(65, 23));
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			// An anchor of 13 is `EAST`. Only this button has a non-zero `weightx`, so its cell
			// takes all the spare width and pushes it and the buttons after it to the right.
			// Column 0 stays empty.
			gridBagConstraints.anchor = 13;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.insets = new Insets(11, 11, 11, 11);
			buttonPanel.add(addButton, gridBagConstraints);

			modifyButton.setText("Modify");
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = 13;
			// The left inset is 0 because the button before already leaves 11 pixels on its right.
			gridBagConstraints.insets = new Insets(11, 0, 11, 11);
			buttonPanel.add(modifyButton, gridBagConstraints);

			deleteButton.setText("Delete");
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = 13;
			gridBagConstraints.insets = new Insets(11, 0, 11, 11);
			buttonPanel.add(deleteButton, gridBagConstraints);

			helpButton.setText("Help");
			gridBagConstraints = new GridBagConstraints();
			// Order on screen follows `gridx`, not the order of `add` calls: Add, Modify, Delete,
			// Apply Policy, View Policy Applying Status, Help. Help's left inset of 11 plus the
			// previous button's right inset gives a 22-pixel gap.
			gridBagConstraints.gridx = 6;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = 13;
			gridBagConstraints.insets = new Insets(11, 11, 11, 11);
			buttonPanel.add(helpButton, gridBagConstraints);

			applyPolicyButton.setText("Apply Policy");
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 4;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = 13;
			gridBagConstraints.insets = new Insets(11, 0, 11, 11);
			buttonPanel.add(applyPolicyButton, gridBagConstraints);

			viewPolicyApplyingStatusButton.setText("View Policy Applying Status");
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 5;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = 13;
			gridBagConstraints.insets = new Insets(11, 0, 11, 11);
			buttonPanel.add(viewPolicyApplyingStatusButton, gridBagConstraints);

			// `"South"` is the string value of `BorderLayout.SOUTH`.
			add(buttonPanel, "South");
		}



	/**
	 * These fields are declared after the constructor, but each is assigned in `initComponents`
	 * before it is used.
	 */
	private JButton addButton;
	private JButton applyPolicyButton;
	private JPanel buttonPanel;
	private JButton deleteButton;
	private JTable groupTable;
	private JButton helpButton;
	private JScrollPane groupTableScrollPane;
	private JButton modifyButton;
	private JPanel tablePanel;
	private JButton viewPolicyApplyingStatusButton;
}
