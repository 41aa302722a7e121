/*
 * Builds the static layout of a client management panel: a table in a scroll pane fills the
 * centre, and a row of four buttons labelled Summary, Production Information, Delete and Help sits
 * at the bottom. The panel has a preferred size of 640 by 480. No table model or button listeners
 * are attached here, and the button labels are literal strings.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class ClientManagementPanel extends javax.swing.JPanel {

	
	public ClientManagementPanel() {
		this.initComponents();
	}

	/**
	 * All child components are created before any layout is set, so every later step can use them.
	 */
	private void initComponents () {
		tablePanel = new JPanel();
		clientsTableScrollPane = new JScrollPane();
		clientsTable = new JTable();
		buttonPanel = new JPanel();
		summaryButton = new JButton();
		modifyButton = new JButton();
		deleteButton = new JButton();
		helpButton = new JButton();

        setPreferredSize(new Dimension(640, 480));
        setLayout(new BorderLayout());

        tablePanel.setLayout(new GridBagLayout());
       
        // The table is the scroll pane's viewport view, so the scroll pane, not the table, is
        // added to the layout.
        clientsTableScrollPane.setViewportView(clientsTable);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Fill BOTH and weights of 1.0 give the scroll pane all extra space, with an 11 pixel
        // margin on each side.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        tablePanel.add(clientsTableScrollPane, gridBagConstraints);
        
        add(tablePanel, BorderLayout.CENTER);
        
        buttonPanel.setLayout(new GridBagLayout());
       
        summaryButton.setText("Summary");
        // Summary and Delete get a fixed preferred size of 65 by 23. The other two buttons keep
        // their natural size.
        summaryButton.setPreferredSize(new Dimension(65, 23));
        
        gridBagConstraints = new GridBagConstraints();
        // Columns 0 and 4 hold no component, so they take no width, and Help at column 5 sits
        // directly after Delete.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // Only Summary has weightx 1.0, so its column takes all spare width. Anchored EAST, it
        // pushes the whole row of buttons to the right edge.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        buttonPanel.add(summaryButton, gridBagConstraints);
        
        modifyButton.setText("Production Information");
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // A left inset of 0 leaves an 11 pixel gap after the previous button's right inset. Help
        // has 11 on both sides, so the gap between Delete and Help is 22.
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        buttonPanel.add(modifyButton, gridBagConstraints);
        
        deleteButton.setText("Delete");
        deleteButton.setPreferredSize(new Dimension(65, 23));
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        buttonPanel.add(deleteButton, gridBagConstraints);
    
        helpButton.setText("Help");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        buttonPanel.add(helpButton, gridBagConstraints);
       
        add(buttonPanel, BorderLayout.SOUTH);
        
    }
	private static final long serialVersionUID = -51766712453053802L;
	private JPanel buttonPanel;
	private JTable clientsTable;
	private JButton deleteButton;
	private JButton helpButton;
	private JScrollPane clientsTableScrollPane;
	private JButton modifyButton;
	private JButton summaryButton;
	private JPanel tablePanel;
}
