package com.solverex.client.dms.cluster;

import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Fixed-size properties form. With a null layout every component is placed by absolute pixel
 * bounds, and each label shares its row's y offset with its field.
 */
public class ClusterPropertiesPanel extends JPanel {
    private static final long serialVersionUID = 4147208199230010954L;
    private JTextField txtx;
    private JTextField passwordField;
    private JTextField textField;

    /**
     * Create the panel.
     */
    public ClusterPropertiesPanel() {
        // No layout manager, so each component needs its own setBounds or it keeps zero size and
        // is not shown.
        setLayout(null);
        
        JLabel lblNewLabel = new JLabel("\u96C6\u7FA4\u540D");
        lblNewLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12));
        // The label sits 7 px below its field's top so the 15 px label centres in the 29 px field:
        // 23 + (29 - 15) / 2 = 30.
        lblNewLabel.setBounds(47, 30, 54, 15);
        add(lblNewLabel);
        
        txtx = new JTextField();
        txtx.setFont(new Font("微软雅黑", Font.PLAIN, 12));
        txtx.setText("cl0001");
        txtx.setBounds(133, 23, 138, 29);
        // Read-only here; the display-name field below is left editable.
        txtx.setEditable(false);
        add(txtx);
        txtx.setColumns(10);
        
        JLabel lblNewLabel_1 = new JLabel("\u5BC6\u7801\uFF08Ricci\uFF09");
        lblNewLabel_1.setFont(new Font("微软雅黑", Font.PLAIN, 12));
        lblNewLabel_1.setBounds(47, 108, 86, 15);
        add(lblNewLabel_1);
        
        passwordField = new JTextField();
        passwordField.setBounds(133, 101, 138, 29);
        passwordField.setText("PASSWORD");
        passwordField.setEditable(false);
        add(passwordField);
        
        JCheckBox chckbxNewCheckBox = new JCheckBox("\u663E\u793A\u5BC6\u7801");
        chckbxNewCheckBox.setSelected(true);
        chckbxNewCheckBox.setBounds(133, 136, 103, 23);
        add(chckbxNewCheckBox);
        
        JLabel label = new JLabel("\u96C6\u7FA4\u663E\u793A\u540D");
        label.setFont(new Font("微软雅黑", Font.PLAIN, 12));
        label.setBounds(47, 69, 70, 15);
        add(label);
        
        textField = new JTextField();
        textField.setText("\u96C6\u7FA4x");
        textField.setFont(new Font("微软雅黑", Font.PLAIN, 12));
        textField.setColumns(10);
        textField.setBounds(133, 62, 138, 29);
        add(textField);

    }
}
