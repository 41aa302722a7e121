/*
 * Builds a fixed-layout form showing one cluster's properties: a read-only cluster name, an
 * editable display name, a read-only password field and a "show password" checkbox that starts
 * selected. All of the work happens in the constructor, which creates each label and field, sets
 * its font and pixel bounds and adds it to the panel. The three text fields are kept in fields,
 * while the labels and the checkbox are local to the constructor.
 */
package com.solverex.client.dms.cluster;

import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ClusterPropertiesPanel extends JPanel {
    private static final long serialVersionUID = 4147208199230010954L;
    private JTextField clusterNameTextField;
    private JTextField passwordField;
    private JTextField clusterDisplayNameTextField;

    /**
     * Create the panel.
     */
    public ClusterPropertiesPanel() {
        // With no layout manager, a child shows only at the rectangle passed to setBounds, and an
        // unsized child has zero size. Resizing the panel never moves or stretches anything.
        setLayout(null);
        
        JLabel clusterNameLabel = new JLabel("\u96C6\u7FA4\u540D");
        clusterNameLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12));
        clusterNameLabel.setBounds(47, 30, 54, 15);
        add(clusterNameLabel);
        
        clusterNameTextField = new JTextField();
        clusterNameTextField.setFont(new Font("微软雅黑", Font.PLAIN, 12));
        clusterNameTextField.setText("cl0001");
        clusterNameTextField.setBounds(133, 23, 138, 29);
        // Users cannot change the name; only code calling setText can.
        clusterNameTextField.setEditable(false);
        add(clusterNameTextField);
        // Under the null layout, setBounds fixes the size, so the column count here does not
        // change the width.
        clusterNameTextField.setColumns(10);
        
        JLabel passwordLabel = new JLabel("\u5BC6\u7801\uFF08Ricci\uFF09");
        passwordLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12));
        // Each row pairs a 15-pixel label with a 29-pixel field placed 7 pixels higher, so their
        // centres line up: 23 + 29/2 = 30 + 15/2 = 37.5 for the name row. The same holds for rows
        // 62/69 and 101/108.
        passwordLabel.setBounds(47, 108, 86, 15);
        add(passwordLabel);
        
        passwordField = new JTextField();
        passwordField.setBounds(133, 101, 138, 29);
        passwordField.setText("PASSWORD");
        passwordField.setEditable(false);
        add(passwordField);
        
        JCheckBox showPasswordCheckBox = new JCheckBox("\u663E\u793A\u5BC6\u7801");
        showPasswordCheckBox.setSelected(true);
        // y = 136 sits just below the password field, which ends at 101 + 29 = 130.
        showPasswordCheckBox.setBounds(133, 136, 103, 23);
        add(showPasswordCheckBox);
        
        JLabel displayNameLabel = new JLabel("\u96C6\u7FA4\u663E\u793A\u540D");
        displayNameLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12));
        // The display-name row is added last, but without a layout manager only the bounds decide
        // position, so it appears between the name and password rows.
        displayNameLabel.setBounds(47, 69, 70, 15);
        add(displayNameLabel);
        
        clusterDisplayNameTextField = new JTextField();
        clusterDisplayNameTextField.setText("\u96C6\u7FA4x");
        clusterDisplayNameTextField.setFont(new Font("微软雅黑", Font.PLAIN, 12));
        clusterDisplayNameTextField.setColumns(10);
        clusterDisplayNameTextField.setBounds(133, 62, 138, 29);
        add(clusterDisplayNameTextField);

    }
}
