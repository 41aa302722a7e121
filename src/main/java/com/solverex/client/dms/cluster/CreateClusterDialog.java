/*
 * Lays out a dialog for picking the hosts that join a cluster. The NORTH area holds a display-name
 * field on a GridBagLayout. The CENTER area holds an add/delete button bar above an editable host
 * table. The SOUTH area holds right-aligned confirm and cancel buttons under a separator.
 * Everything is built in the constructor. main installs the system look and feel, then builds,
 * packs and shows the dialog.
 */
package com.solverex.client.dms.cluster;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXPanel;

public class CreateClusterDialog extends JDialog {
    private JTable table;
    private JTextField clusterDisplayNameTextField;

    /**
     * Create the dialog.
     */
    public CreateClusterDialog() {
        setTitle("添加集群节点");
        getContentPane().setLayout(new BorderLayout(0, 0));
        
        JPanel clusterNamePanel = new JPanel();
        getContentPane().add(clusterNamePanel, BorderLayout.NORTH);
        GridBagLayout gbl_clusterNamePanel = new GridBagLayout();
        // Column 0 is a 10-pixel margin, column 1 holds the label, column 2 is a 30-pixel gap and
        // column 3 holds the 150-pixel field. Column 4 has weight 1.0, so it takes all extra width
        // and keeps the label and field pinned to the left. The last zero-width, near-zero-weight
        // entry pads the arrays past the used columns.
        gbl_clusterNamePanel.columnWidths = new int[]{10, 60, 30, 150, 0, 0};
        // Only row 1 has components; rows 0 and 2 give 10-pixel margins above and below.
        gbl_clusterNamePanel.rowHeights = new int[]{10, 21, 10, 0};
        gbl_clusterNamePanel.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 1.0, Double.MIN_VALUE};
        gbl_clusterNamePanel.rowWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
        clusterNamePanel.setLayout(gbl_clusterNamePanel);
        
        JLabel clusterDisplayNameLabel = new JLabel("集群显示名");
        clusterDisplayNameLabel.setFont(UIManager.getFont("MenuItem.font"));
        GridBagConstraints gbc_clusterDisplayNameLabel = new GridBagConstraints();
        gbc_clusterDisplayNameLabel.anchor = GridBagConstraints.WEST;
        gbc_clusterDisplayNameLabel.insets = new Insets(0, 0, 5, 5);
        gbc_clusterDisplayNameLabel.gridx = 1;
        gbc_clusterDisplayNameLabel.gridy = 1;
        clusterNamePanel.add(clusterDisplayNameLabel, gbc_clusterDisplayNameLabel);
        
        clusterDisplayNameTextField = new JTextField();
        GridBagConstraints gbc_clusterDisplayNameTextField = new GridBagConstraints();
        gbc_clusterDisplayNameTextField.fill = GridBagConstraints.HORIZONTAL;
        gbc_clusterDisplayNameTextField.insets = new Insets(0, 0, 5, 5);
        // Horizontal fill stretches the field across column 3, less the 5-pixel right inset. The
        // NORTH anchor keeps it at the top of the row if the row is taller.
        gbc_clusterDisplayNameTextField.anchor = GridBagConstraints.NORTH;
        gbc_clusterDisplayNameTextField.gridx = 3;
        gbc_clusterDisplayNameTextField.gridy = 1;
        clusterNamePanel.add(clusterDisplayNameTextField, gbc_clusterDisplayNameTextField);
        clusterDisplayNameTextField.setColumns(10);
        
        JPanel hostsPanel = new JPanel();
        getContentPane().add(hostsPanel, BorderLayout.CENTER);
        hostsPanel.setLayout(new BorderLayout(0, 0));
        
        
        // hostHeaderPanel puts the separator at NORTH above the action bar, which the one-argument add
        // places in CENTER.
        JPanel hostHeaderPanel = new JPanel();
        hostsPanel.add(hostHeaderPanel, BorderLayout.NORTH);
        hostHeaderPanel.setLayout(new BorderLayout(0, 0));
        
        JXPanel hostActionPanel = new JXPanel();
        hostHeaderPanel.add(hostActionPanel);
        hostActionPanel.setLayout(new BoxLayout(hostActionPanel, BoxLayout.X_AXIS));
        
        // The 10-pixel strut sets the left margin before the prompt.
        Component horizontalStrut_1 = Box.createHorizontalStrut(10);
        hostActionPanel.add(horizontalStrut_1);
        
        JLabel hostPromptLabel = new JLabel("请选择要加入集群的主机:");
        hostActionPanel.add(hostPromptLabel);
        hostPromptLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12));
        
        // The glue takes all spare width, so both buttons sit at the right end of the bar.
        Component horizontalGlue = Box.createHorizontalGlue();
        hostActionPanel.add(horizontalGlue);
        
        JButton addHostButton = new JButton("添加");
        hostActionPanel.add(addHostButton);
        addHostButton.setFont(new Font("微软雅黑", Font.PLAIN, 12));
        
        // The 5 by 30 rigid area spaces the two buttons and also forces the bar to be at least 30
        // pixels high.
        Component rigidArea = Box.createRigidArea(new Dimension(5, 30));
        hostActionPanel.add(rigidArea);
        
        JButton deleteHostButton = new JButton("删除");
        hostActionPanel.add(deleteHostButton);
        
        Component horizontalStrut = Box.createHorizontalStrut(5);
        hostActionPanel.add(horizontalStrut);
        
        JPanel separatorPanel = new JPanel();
        hostHeaderPanel.add(separatorPanel, BorderLayout.NORTH);
        separatorPanel.setLayout(new BorderLayout(0, 0));
        
        JSeparator hostActionSeparator = new JSeparator();
        separatorPanel.add(hostActionSeparator);
        
        JPanel hostTablePanel = new JPanel();
        hostTablePanel.setBorder(null);
        hostsPanel.add(hostTablePanel, BorderLayout.CENTER);
        hostTablePanel.setLayout(new BorderLayout(0, 0));
        
        JScrollPane scrollPane = new JScrollPane();
        // pack() in main sizes the dialog from preferred sizes, so these 450 by 200 pixels largely
        // set the table area's initial size.
        scrollPane.setPreferredSize(new Dimension(450, 200));
        hostTablePanel.add(scrollPane);
        Object[] items = { "192.168.0.4", "192.168.0.5", "192.168.0.6"}; 
        // This combo box becomes the cell editor for the host column. Editing a cell there opens
        // its list, and the chosen item replaces the cell value.
        JComboBox hostList = new JComboBox(items);
        table = new JTable();
        table.setModel(new DefaultTableModel(
                new Object[][] {
                        {null, "192.168.0.2", "192.168.7.2"},
                        {null, "192.168.0.3", "192.168.7.3"},
                },
                new String[] {
                        "", "主机", "集群通信地址"
                }
                ) {
            // Declaring column 0 as Boolean makes JTable render and edit it as a checkbox; a null
            // value, as in the initial rows, shows unchecked. Column 2 is Object, so it gets the
            // default text editor.
            Class[] columnTypes = new Class[] {
                    Boolean.class, String.class, Object.class
            };
            @Override
            public Class getColumnClass(int columnIndex) {
                // The model has exactly three columns, so JTable only asks for indexes 0 to 2,
                // each of which exists in the array.
                return columnTypes[columnIndex];
            }
        });
        table.getColumnModel().getColumn(2).setPreferredWidth(122);
        table.setRowHeight(25);
        // Column index 1 is the host column; the other columns keep the editors chosen by their
        // column class.
        table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(hostList));
        scrollPane.setViewportView(table);
        
        JPanel buttonPanel = new JPanel();
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        buttonPanel.setLayout(new BorderLayout(0, 0));
        
        JPanel buttonSubPanel = new JPanel();
        buttonPanel.add(buttonSubPanel, BorderLayout.CENTER);
        buttonSubPanel.setLayout(new BoxLayout(buttonSubPanel, BoxLayout.X_AXIS));
        
        // The glue right-aligns the confirm and cancel buttons; the trailing 5-pixel strut keeps
        // them off the edge.
        Component horizontalGlue_1 = Box.createHorizontalGlue();
        buttonSubPanel.add(horizontalGlue_1);
        
        JButton createButton = new JButton("确定");
        // Both buttons get the same 100 by 23 preferred size, so they line up at equal width.
        createButton.setPreferredSize(new Dimension(100, 23));
        buttonSubPanel.add(createButton);
        
        Component rigidArea_1 = Box.createRigidArea(new Dimension(5, 30));
        buttonSubPanel.add(rigidArea_1);
        
        JButton cancelButton = new JButton("取消");
        cancelButton.setPreferredSize(new Dimension(100, 23));
        buttonSubPanel.add(cancelButton);
        
        Component horizontalStrut_2 = Box.createHorizontalStrut(5);
        buttonSubPanel.add(horizontalStrut_2);
        
        JPanel buttonSepPanel = new JPanel();
        // The 5-pixel top border separates the table from the line above the buttons.
        buttonSepPanel.setBorder(new EmptyBorder(5, 0, 0, 0));
        buttonPanel.add(buttonSepPanel, BorderLayout.NORTH);
        buttonSepPanel.setLayout(new BorderLayout(0, 0));
        
        JSeparator buttonSeparator = new JSeparator();
        buttonSepPanel.add(buttonSeparator);

    }
    
    /**
     * The look and feel must be set before the dialog is built, because each component takes its
     * UI delegate when it is created. Components made earlier would keep the old look. pack() then
     * sizes the dialog from its children's preferred sizes before it is shown.
     */
    public static void main(String[] args) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        CreateClusterDialog dialog = new CreateClusterDialog();
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.pack();
        dialog.setVisible(true);
    }
    
    /**
     * The setUI override only delegates to JFileChooser, so this chooser behaves exactly like its
     * parent.
     */
    public static class BasicFileChooser extends JFileChooser {
        @Override
        public void setUI(ComponentUI ui) {
            super.setUI(ui);
        }
    }
}
