/*
 * Builds a panel for binding a fence device to a protected node. A titled separator sits at the
 * top (BorderLayout NORTH), and a GridBagLayout row below pairs a label with a node combo box. The
 * constructor simply calls initComponents, which creates and places every component.
 */
package com.solverex.client.dms.cluster;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.jdesktop.swingx.JXComboBox;
import org.jdesktop.swingx.JXLabel;
import org.jdesktop.swingx.JXTitledSeparator;

/**
 * 设置fence device属性的面板
 *
 */
public class FenceDeviceBindPanel extends JPanel {
    private static final long serialVersionUID = -1422039846671587102L;
    
    public FenceDeviceBindPanel() {
        initComponents();
    }
    
    public void initComponents() {
        setLayout(new BorderLayout(0, 0));
        
        JXTitledSeparator titledSeparator = new JXTitledSeparator();
        // The 10-pixel top and bottom border spaces the separator from the panel edge and from the
        // row below.
        titledSeparator.setBorder(new EmptyBorder(10, 0, 10, 0));
        titledSeparator.setTitle("被保护的设备");
        titledSeparator.setFont(new Font("微软雅黑", Font.PLAIN, 12));
        add(titledSeparator, BorderLayout.NORTH);
        
        JPanel contentPanel = new JPanel();
        add(contentPanel, BorderLayout.CENTER);
        GridBagLayout gbl_contentPanel = new GridBagLayout();
        // There are 35-pixel margins on both sides, a 96-pixel label column and a 55-pixel gap.
        // The combo column is at least 145 pixels and, with weight 1.0, takes any extra width.
        gbl_contentPanel.columnWidths = new int[]{35, 96, 55, 145, 35};
        gbl_contentPanel.rowHeights = new int[]{25, 0};
        gbl_contentPanel.columnWeights = new double[]{0.0, 0.0, 0.0, 1.0, 0.0};
        // Row 1 has no components but weight 1.0, so it takes all extra height and keeps the
        // 25-pixel row 0 at the top.
        gbl_contentPanel.rowWeights = new double[]{0.0, 1.0};
        contentPanel.setLayout(gbl_contentPanel);
        
        JXLabel label = new JXLabel();
        label.setFont(new Font("微软雅黑", Font.PLAIN, 12));
        label.setText("被保护设备");
        GridBagConstraints gbc_label = new GridBagConstraints();
        gbc_label.anchor = GridBagConstraints.NORTHWEST;
        gbc_label.insets = new Insets(0, 0, 5, 5);
        gbc_label.gridx = 1;
        gbc_label.gridy = 0;
        contentPanel.add(label, gbc_label);
        
        final JXComboBox nodeComboBox = new JXComboBox();
        // The model holds a single entry, so that entry starts selected and is the only choice.
        nodeComboBox.setModel(new DefaultComboBoxModel<String>(new String[] {"192.168.0.4"}));
        GridBagConstraints gbc_nodeComboBox = new GridBagConstraints();
        gbc_nodeComboBox.fill = GridBagConstraints.HORIZONTAL;
        // Horizontal fill widens the combo across its column, and the NORTHWEST anchor keeps it at
        // the top of the row.
        gbc_nodeComboBox.anchor = GridBagConstraints.NORTHWEST;
        gbc_nodeComboBox.insets = new Insets(0, 0, 5, 5);
        gbc_nodeComboBox.gridx = 3;
        gbc_nodeComboBox.gridy = 0;
        contentPanel.add(nodeComboBox, gbc_nodeComboBox);
    }
}
