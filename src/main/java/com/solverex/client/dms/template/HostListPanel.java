/*
 * Shows a titled table of hosts backed by HostTableModel and returns the selected row as a Host
 * through pick. pick delegates to SwingUtils.getSelection with the table and its model. The first
 * row holds the title and a separator, and the scrollable table fills the rest of the panel.
 */
package com.solverex.client.dms.template;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.template.manager.ResourcePicker;
import com.solverex.client.dms.template.table.HostTableModel;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.template.pojo.Cluster;
import com.solverex.common.dms.template.pojo.Host;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class HostListPanel extends JPanel implements ResourcePicker<Host> {

    private static final long serialVersionUID = 6771429038858707989L;

    private JTable hostList;
    /**
     * Kept as a field so that pick can pass the same model the table uses to
     * SwingUtils.getSelection.
     */
    private HostTableModel hostTableModel;

    public HostListPanel(boolean templateCompressed) {
        init(templateCompressed);
    }

    public void load(HostCluster cluster) {

    }

    public void load(Cluster cluster) {
    }

    @Override
    public Host pick() {
        return SwingUtils.getSelection(hostList, hostTableModel);
    }

    private void init(boolean templateCompressed) {
        JLabel label = new JLabel("Host选择");
        label.setFont(new Font("宋体", Font.BOLD, 12));
        JSeparator hostListInfo = new JSeparator();
        JCheckBox selectHost = new JCheckBox("手动指定Host进行上传");
        hostTableModel = new HostTableModel();
        hostList = new JTable(hostTableModel);
        // Single selection means pick has at most one selected row to resolve.
        hostList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Wrapping the table in a JScrollPane shows the column header and lets long host lists
        // scroll.
        JScrollPane scroll = new JScrollPane(hostList);

        selectHost.setVisible(false);
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(5, 5, 5, 5);
        add(label, gbc);

        gbc.gridx++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 1;
        gbc.insets = new Insets(5, 0, 5, 5);
        add(hostListInfo, gbc);

        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 2;
        // BOTH fill with weighty 1 lets the table take all the space the panel gets beyond the
        // title row.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        // The left inset of 15 indents the table under the title, which uses 5.
        gbc.insets = new Insets(5, 15, 5, 5);
        add(scroll, gbc);
    }
    
}
