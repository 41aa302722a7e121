/*
 * A modal dialog for choosing which policy set applies to one zero-client group. It shows the
 * chosen set's version and times, its lockdown policy and two client tables, and sends the choice
 * to the server through PolicyCustomClient. Callers construct the dialog and then call initialize
 * with the group and the available sets. initialize pre-selects the group's current set in the
 * combo box and loads the dependent data. Changing the combo reloads that data for the new set,
 * and Confirm binds the set on a SwingWorker thread. Create closes this dialog and opens the
 * add-set dialog, and clicking column 1 of the applied-clients table closes it and jumps to that
 * client's symbol on its group's network map.
 */
package com.solverex.client.dms.policy;

import com.adventnet.nms.mapui.DmsMapApplet;
import com.adventnet.nms.mapui.MapApplet;
import com.adventnet.nms.mapui.MapClientAPI;
import com.adventnet.nms.mapui.MapSymbolComponent;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.dms.policy.table.ZeroClientTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.BindPolicyType;
import com.solverex.common.dms.broker.jaxws.LockDownPolicy;
import com.solverex.common.dms.broker.jaxws.Policy;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.PolicyType;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * Dispatches the Create, Confirm and Cancel buttons and the combo box through one actionPerformed.
 * The field _policySet holds the currently chosen set and is shared by every loader that fills the
 * tables, panel and text fields.
 */
public class ChoosePolicySetForZCGroupDialog extends QuasiModalDialog implements ActionListener {

    private static final long serialVersionUID = 796970142364385146L;

    /**
     * Passes true to the superclass so the dialog opens modal, then builds the bare layout. The
     * tables get no model here, and the texts are not localized yet, so initialize must be called
     * before the dialog is shown.
     */
    public ChoosePolicySetForZCGroupDialog(Frame parent) {
        super(parent, true);
        initComponents();
    }

    /**
     * Builds the component tree. The top panel uses a 6-column grid: row 0 is the heading, row 1
     * holds the name label, combo, Create button and version, and row 2 holds the two time fields.
     * The detail panel stacks the policies label, the policies tabs, the group label and the
     * client tabs spanning rows 3 and 4. initLabel, initButton and addPanel later overwrite the
     * literal texts set here with resource-bundle strings.
     */
    private void initComponents() {

        pnlButton = new JPanel();
        btnConfirm = new JButton();
        btnCancel = new JButton();
        pnlCenter = new JPanel();
        pnlPolicySetBaseInfo = new JPanel();
        lblPolicySetName = new JLabel();
        lblVersion = new JLabel();
        textVersion = new JTextField();
        lblCreateTime = new JLabel();
        textCreateTime = new JTextField();
        lblLastUpdateTime = new JLabel();
        textLastUpdateTime = new JTextField();
        combPolicySetName = new JComboBox();
        btnCreate = new JButton();
        lblChoosePolicySet = new JLabel();
        pnlPolicySetDetailInfo = new JPanel();
        clientTabbedPane = new JTabbedPane();
        pnlSameClient = new JPanel();
        sameClientScrollPane = new JScrollPane();
        tblSameClient = new JTable();
        pnlDifferentClient = new JPanel();
        differentClientScrollPane = new JScrollPane();
        tblDifferentClient = new JTable();
        lblPolicy = new JLabel();
        policiesTabbedPane = new JTabbedPane();
        lblAppliedObject = new JLabel();
        policySeparator = new JSeparator();
        appliedObjectSeparator = new JSeparator();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        pnlButton.setLayout(new FlowLayout(FlowLayout.RIGHT));

        btnConfirm.setText("Confirm");
        pnlButton.add(btnConfirm);

        btnCancel.setText("Cancel");
        pnlButton.add(btnCancel);

        getContentPane().add(pnlButton, BorderLayout.SOUTH);

        pnlCenter.setLayout(new GridBagLayout());

        pnlPolicySetBaseInfo.setLayout(new GridBagLayout());

        lblPolicySetName.setText("Please choose policy set");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlPolicySetBaseInfo.add(lblPolicySetName, gridBagConstraints);

        lblVersion.setText("Version");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 22, 11, 5);
        pnlPolicySetBaseInfo.add(lblVersion, gridBagConstraints);

        textVersion.setEditable(false);
        // All three info fields are read-only and disabled, so they change only through
        // initPolicySetBaseInfo.
        textVersion.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlPolicySetBaseInfo.add(textVersion, gridBagConstraints);

        lblCreateTime.setText("Create Time");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlPolicySetBaseInfo.add(lblCreateTime, gridBagConstraints);

        textCreateTime.setEditable(false);
        textCreateTime.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlPolicySetBaseInfo.add(textCreateTime, gridBagConstraints);

        lblLastUpdateTime.setText("Last update time");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 22, 11, 5);
        pnlPolicySetBaseInfo.add(lblLastUpdateTime, gridBagConstraints);

        textLastUpdateTime.setEditable(false);
        textLastUpdateTime.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlPolicySetBaseInfo.add(textLastUpdateTime, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlPolicySetBaseInfo.add(combPolicySetName, gridBagConstraints);

        btnCreate.setText("Create");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 11, 5);
        pnlPolicySetBaseInfo.add(btnCreate, gridBagConstraints);

        lblChoosePolicySet.setText("Please choose policy set for the desktop");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(10, 11, 11, 5);
        pnlPolicySetBaseInfo.add(lblChoosePolicySet, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        pnlCenter.add(pnlPolicySetBaseInfo, gridBagConstraints);

        pnlPolicySetDetailInfo.setLayout(new GridBagLayout());

        clientTabbedPane.setPreferredSize(new Dimension(465, 300));

        pnlSameClient.setLayout(new GridBagLayout());

        sameClientScrollPane.setBorder(null);

        sameClientScrollPane.setViewportView(tblSameClient);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlSameClient.add(sameClientScrollPane, gridBagConstraints);

        // The two client tabs are added in this order, and addPanel later retitles them by index 0
        // and 1, so that order must be kept.
        clientTabbedPane.addTab("Applied Desktops", pnlSameClient);

        pnlDifferentClient.setLayout(new GridBagLayout());

        differentClientScrollPane.setBorder(null);

        differentClientScrollPane.setViewportView(tblDifferentClient);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlDifferentClient.add(differentClientScrollPane, gridBagConstraints);

        clientTabbedPane.addTab("Exception", pnlDifferentClient);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 11, 0, 0);
        pnlPolicySetDetailInfo.add(clientTabbedPane, gridBagConstraints);

        lblPolicy.setText("policies");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        pnlPolicySetDetailInfo.add(lblPolicy, gridBagConstraints);

        // The policies tab pane stays empty until addPanel adds the lockdown panel during
        // initialize.
        policiesTabbedPane.setPreferredSize(new Dimension(650, 380));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 11, 0, 0);
        pnlPolicySetDetailInfo.add(policiesTabbedPane, gridBagConstraints);

        lblAppliedObject.setText("zeroclient group informations");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        pnlPolicySetDetailInfo.add(lblAppliedObject, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        pnlPolicySetDetailInfo.add(policySeparator, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        pnlPolicySetDetailInfo.add(appliedObjectSeparator, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlCenter.add(pnlPolicySetDetailInfo, gridBagConstraints);

        getContentPane().add(pnlCenter, BorderLayout.CENTER);

        // Packs to the designer sizes here; initialize packs again with a larger preferred size
        // once the content is filled in.
        pack();
    }

    /**
     * The order of these steps matters. initComboBox sets _policySet from the group's current set
     * id, which the data loaders then read. Both table models must exist before initPolicySetData
     * fills them, and _lockDownPanel is created inside initPolicySetData before addPanel adds it
     * as a tab. Each call also registers the button and combo listeners again.
     */
    public void initialize(ZeroClientGroup zeroClientGroup, List<PolicySet> policySets) {
        _zeroClientGroup = zeroClientGroup;
        _policySets = policySets;

        initLabel();
        initComboBox();
        initButton();
        initInnerClientTable();
        initOutClientTable();
        initPolicySetData();

        addPanel();

        // Sets 720 by 700 as the preferred size and packs again so the dialog takes that size now
        // that the tables and the policy panel are filled.
        this.setPreferredSize(new Dimension(720, 700));
        this.pack();
    }

    /**
     * Adds the lockdown panel as the only policies tab and retitles the two client tabs by index.
     * This requires initPanel to have created _lockDownPanel first.
     */
    private void addPanel() {
        policiesTabbedPane.addTab(_RESOURCES.getString("LOCKDOWN_POLICY"), _lockDownPanel);

        clientTabbedPane.setTitleAt(0, _RESOURCES.getString("APPLIED_OBJECTS"));
        clientTabbedPane.setTitleAt(1, _RESOURCES.getString("EXCEPTION"));
    }

    /**
     * Reloads everything that depends on _policySet: both client lists, both tables, the lockdown
     * panel and the version and time fields. Both initialize and every combo change call it.
     */
    private void initPolicySetData() {
        getInnerClients();
        getOutClients();

        // A null list from the server empties the table instead of passing null into the model.
        if (_innerClients != null) {
            _innerClientTableModel.setClients(_innerClients);
        } else {
            _innerClientTableModel.deleteAllClients();
        }
        if (_outClients != null) {
            _outClientTableModel.setClients(_outClients);
        } else {
            _outClientTableModel.deleteAllClients();
        }

        initPanel();
        initPolicySetBaseInfo();
    }

    /**
     * Asks the server for the group's clients that belong with the chosen set; the true flag feeds
     * the "Applied Desktops" table. With no set chosen, the id sent is null.
     */
    private void getInnerClients() {
        String policySetId = null;
        if (_policySet != null) {
            policySetId = _policySet.getId();
        }

        try {
            _innerClients = _proxy.getZeroClientInGroupWithPolicySetId(_zeroClientGroup.getName(), policySetId, true);
        } catch (GenericException e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }
    }

    /**
     * Same query as getInnerClients with the flag false, which feeds the "Exception" table. On
     * error, _outClients keeps its previous value.
     */
    private void getOutClients() {
        String policySetId = null;
        if (_policySet != null) {
            policySetId = _policySet.getId();
        }

        try {
            _outClients = _proxy.getZeroClientInGroupWithPolicySetId(_zeroClientGroup.getName(), policySetId, false);
        } catch (GenericException e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }
    }

    /**
     * Finds the lockdown policy of the chosen set; if several policies have type LOCKDOWN, the
     * last one in the list wins. The panel receives null when no set is chosen or the set has no
     * lockdown policy. The panel is created once and re-initialized on each later call, so the
     * same instance stays in the tab added by addPanel.
     */
    private void initPanel() {
        LockDownPolicy lockDownPolicy = null;

        if (_policySet != null) {
            List<Policy> policies = _policySet.getPolicies();
            for (Policy policy : policies) {
                if (policy.getType() == PolicyType.LOCKDOWN) {
                    lockDownPolicy = (LockDownPolicy) policy;
                }
            }
        }

        if (_lockDownPanel == null) {
            _lockDownPanel = new LockDownPolicyPanel();
        }

        ((LockDownPolicyPanel) _lockDownPanel).initialize(lockDownPolicy, "show");
    }

    /**
     * Fills the three read-only fields from the chosen set, turning the int version into text, or
     * blanks them when no set is chosen.
     */
    private void initPolicySetBaseInfo() {
        if (_policySet != null) {
            textVersion.setText(Integer.toString(_policySet.getVersion()));
            textCreateTime.setText(_policySet.getCreateTime());
            textLastUpdateTime.setText(_policySet.getLastUpdateTime());
        } else {
            textVersion.setText("");
            textCreateTime.setText("");
            textLastUpdateTime.setText("");
        }
    }

    /**
     * Sets up the applied-clients table. Row sorting is on, so view rows differ from model rows
     * and must be converted before looking up a client.
     */
    private void initInnerClientTable() {
        _innerClientTableModel = new ZeroClientTableModel();
        tblSameClient.setModel(_innerClientTableModel);

        // 隐藏已用策略集列
        TableColumn usedPolicySetColumn = tblSameClient.getColumnModel().getColumn(3);
        // Removing the column only from the column model hides it from view while the model keeps
        // it. Because index 3 comes after index 1, the view column 1 checked by the mouse listener
        // still maps to model column 1.
        tblSameClient.getColumnModel().removeColumn(usedPolicySetColumn);

        tblSameClient.setRowHeight(20);

        tblSameClient.setAutoCreateRowSorter(true);
        // Single selection keeps getSelectedInnerClient well defined, since it reads only one
        // selected row.
        tblSameClient.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tblSameClient.setRowSelectionAllowed(true);

        tblSameClient.addMouseListener(new InnerClientTableMouseListener());

        tblSameClient.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
            }
        });
    }

    /**
     * Sets up the exception table like the applied one, but with all columns visible and no click
     * navigation.
     */
    private void initOutClientTable() {
        _outClientTableModel = new ZeroClientTableModel();
        tblDifferentClient.setModel(_outClientTableModel);
        tblDifferentClient.setRowHeight(20);

        tblDifferentClient.setAutoCreateRowSorter(true);
        tblDifferentClient.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tblDifferentClient.setRowSelectionAllowed(true);

        tblDifferentClient.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
            }
        });
    }

    /**
     * A click counts only when the selected column of the applied-clients table is view column 1;
     * that triggers navigation to the selected client.
     */
    private class InnerClientTableMouseListener extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent e) {
            int selectColumn = ((JTable) e.getSource()).getSelectedColumn();
            if (selectColumn == 1) {
                translateToInnerClient();
            }
        }
    }

    /**
     * Closes the dialog first, then selects the tree node for the map "<group>.netmap" with the
     * selected client's group name. The symbol lookup runs on a separate thread because it may
     * wait and retry while the map loads, which would otherwise block the event thread.
     */
    private void translateToInnerClient() {
        dispose();

        ZeroClient client = getSelectedInnerClient();

        String mapName = client.getGroupName() + ".netmap";
        NmsUiAPI.selectTreeNode(mapName, true);

        GoToSelectClient goToSelectClient = new GoToSelectClient(client);
        goToSelectClient.start();
    }

    /**
     * Converts the selected view row to the model row before looking it up. With the table sorted,
     * view row 0 can be any model row. Returns null when no row is selected.
     */
    private ZeroClient getSelectedInnerClient() {
        if (tblSameClient.getSelectedRow() != -1) {
            int selectedViewRow = tblSameClient.getSelectedRow();
            int selectedModelRow = tblSameClient.convertRowIndexToModel(selectedViewRow);
            return _innerClientTableModel.getZeroClientByRowIndex(selectedModelRow);
        } else {
            return null;
        }
    }

    /**
     * Selects the client's symbol on its group's network map from a separate thread. The map can still be
     * loading after the tree node is selected, so the lookup is retried.
     */
    private class GoToSelectClient extends Thread {

        ZeroClient client;

        public GoToSelectClient(ZeroClient client) {
            this.client = client;
        }

        @Override
        public void run() {
            String mapName = client.getGroupName() + ".netmap";
            // The symbol looked up is named by the client's id and sits on the "<group>.netmap" map,
            // the same name built in translateToInnerClient.
            String symbolName = client.getId();

            // The lookup runs only when the map canvas for that name is a DmsMapApplet; otherwise
            // the thread ends without selecting anything.
            final MapApplet mapApplet = MapClientAPI.getInstance().getMapCanvas(mapName);
            if (mapApplet instanceof DmsMapApplet) {
                // Counts failed lookups. Failures 1 to 3 each print a message and wait 200 ms, and
                // the fourth ends the loop, so at most four lookups run over about 600 ms of
                // waiting.
                int failureCount = 0;
                // retry a few times, the map may not be loaded yet
                while (true) {
                    final MapSymbolComponent symbol =
                            ((DmsMapApplet) mapApplet).findSymbol(mapName, symbolName, false);
                    if (null != symbol) {
                        // The symbol is selected through invokeLater so the Swing change runs on
                        // the event dispatch thread rather than on this worker thread.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                ((DmsMapApplet) mapApplet).selectSymbol(symbol);
                            }
                        });
                        break;
                    } else {
                        failureCount++;
                        if (failureCount > 3) {
                            System.err.println("Failure count is " + " " + failureCount);
                            break;
                        } else {
                            System.err.println("Can not find map model by name " + mapName);
                        }
                    }

                    // wait must be called while holding this object's monitor, hence the
                    // synchronized block. Waiting on the thread object itself serves as a 200 ms
                    // pause between attempts.
                    synchronized (this) {
                        try {
                            this.wait(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the designer button texts with localized ones and routes all three buttons to
     * actionPerformed.
     */
    private void initButton() {
        btnCreate.setText(_RESOURCES.getString("CREATE"));
        btnConfirm.setText(_RESOURCES.getString("CONFIRM"));
        btnCancel.setText(_RESOURCES.getString("CANCEL"));

        // 设置监听
        btnCreate.addActionListener(this);
        btnConfirm.addActionListener(this);
        btnCancel.addActionListener(this);
    }

    /**
     * Builds the combo entries. The first entry has an empty id and name and stands for choosing
     * no set; each policy set follows in list order. When the group's policy set id matches a set,
     * that set becomes _policySet and its entry is selected. If several match, the last one wins.
     */
    private void initComboBox() {
        Vector<ViewBean> vbList = new Vector<>();
        ViewBean firstVb = new ViewBean();
        firstVb.id = "";
        firstVb.name = "";
        vbList.add(firstVb);
        ViewBean vb = null;
        ViewBean selectItem = null;
        for (PolicySet policySet : _policySets) {
            vb = new ViewBean();
            vb.id = policySet.getId();
            vb.name = policySet.getName();
            vbList.add(vb);

            if ((_zeroClientGroup.getPolicySetId() != null) && _zeroClientGroup.getPolicySetId().equals(policySet.getId())) {
                _policySet = policySet;
                selectItem = vb;
            }
        }

        // If the group has no id or no set matches, _policySet stays null and the combo keeps its
        // default first item, the empty entry.
        combPolicySetName.setModel(new DefaultComboBoxModel<>(vbList));
        if (_policySet != null) {
            combPolicySetName.setSelectedItem(selectItem);
        }

        // The listener is added only after the initial selection, so setting up the combo does not
        // trigger selectedPolicySet and a second data load.
        combPolicySetName.addActionListener(this);
    }

    /**
     * 初始化标签
     */
    private void initLabel() {
        // 初始化标题和标签
        setTitle(_RESOURCES.getString("APPLY_POLICY_SET_TITLE"));
        lblChoosePolicySet.setText(_RESOURCES.getString("PLEASE_CHOOSE_POLICY_SET"));
        lblPolicySetName.setText(_RESOURCES.getString("POLICY_SET_NAME"));
        lblVersion.setText(_RESOURCES.getString("POLICY_SET_VERSION"));
        lblCreateTime.setText(_RESOURCES.getString("CREATE_TIME"));
        lblLastUpdateTime.setText(_RESOURCES.getString("LAST_UPDATE_TIME"));
        lblPolicy.setText(_RESOURCES.getString("POLICY_INFORMATION"));
        lblAppliedObject.setText(_RESOURCES.getString("ZEROCLIENT_INFORMATION"));
    }

    /**
     * A combo entry holding a set's id and name. toString returns the name so the combo shows
     * names. compareTo orders entries by id string.
     */
    private class ViewBean implements Comparable<ViewBean> {

        String id;
        String name;

        @Override
        public String toString() {
            return name;
        }

        @Override
        public int compareTo(ViewBean o) {
            return this.id.compareTo(o.id);
        }
    }

    /**
     * Tells the actions apart by comparing the event source with each component by identity.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        final Object source = e.getSource();
        if (source == btnCreate) {
            createPolicySet();
        } else if (source == btnConfirm) {
            applyPolicySet();
        } else if (source == btnCancel) {
            dispose();
        } else if (source == combPolicySetName) {
            selectedPolicySet();
        }
    }

    /**
     * Maps the combo's selected id back to a policy set. If a set matches, it becomes _policySet;
     * the empty id sets _policySet to null. If _policySets is empty, the loop never runs and
     * _policySet keeps its previous value. The data is then reloaded for the result.
     */
    private void selectedPolicySet() {
        String policySetId = (((ViewBean) combPolicySetName.getSelectedItem()).id);

        for (PolicySet policySet : _policySets) {
            if (policySetId.equals(policySet.getId())) {
                _policySet = policySet;
                break;
            } else if (policySetId.equals("")) {
                _policySet = null;
                break;
            }
        }

        initPolicySetData();
    }

    /**
     * Shows the working window, then binds on a SwingWorker thread so the server call does not
     * block the event thread. done runs on the event thread, hides the window and closes the
     * dialog only on success.
     */
    private void applyPolicySet() {
        SwingWorker<Void, Void> addWorker = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                // get rethrows any exception from doInBackground wrapped in ExecutionException. In
                // that case the error is logged and shown, and the dialog stays open.
                try {
                    get();
                    dispose();
                } catch (InterruptedException e) {
                    _LOG.warn("apply policy set interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                }
            }

            // Sends a bind only when the choice differs from the group's current set id. For
            // example, a group on set "A" with the empty entry chosen becomes bindPolicySet(null,
            // group, CLIENT_GROUP, false). A group on "A" with "A" chosen, or with no set before
            // and none chosen now, returns without calling the server.
            @Override
            protected Void doInBackground() throws Exception {
                String policySetId = (((ViewBean) combPolicySetName.getSelectedItem()).id);
                // 如果是选 中了下拉表框中的空的select
                if (policySetId.equals("")) {
                    // The empty combo entry becomes null, so the checks below and the bind call
                    // treat it as no policy set.
                    policySetId = null;
                }
                // 如果之前就是空的,并且当前仍然是空的,不修改
                if (policySetId == null && _zeroClientGroup.getPolicySetId() == null) {
                    return null;
                }

                if (policySetId != null && (_zeroClientGroup.getPolicySetId() != null)) {
                    // 如果之前的id 和当前的id 是相同的,不修改
                    if (policySetId.equals(_zeroClientGroup.getPolicySetId())) {
                        return null;
                    }
                }

                // Also reached when one side is null and the other is not, which either binds a
                // set to a group that had none or sends null to unbind.
                _proxy.bindPolicySet(policySetId, _zeroClientGroup.getName(), BindPolicyType.CLIENT_GROUP, false);

                return null;
            }
        };
        // The working window is shown before the worker starts, so done always hides a window that
        // is already visible.
        _workingWindow.setVisible(true);
        addWorker.execute();
    }

    /**
     * Closes this dialog before opening the add-set dialog for zero-client policy sets over the
     * main frame, so the two dialogs are never open together.
     */
    private void createPolicySet() {
        dispose();

        AddZeroClientPolicySetDialog dialog = new AddZeroClientPolicySetDialog(mainFrame, PolicySetType.ZERO_CLIENT);
        SwingUtils.centerOnScreen(dialog);
        dialog.setVisible(true);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Tries to switch to the Nimbus look and feel. Any failure is logged, and the default look
        // and feel stays in place.
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(ChoosePolicySetForZCGroupDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(ChoosePolicySetForZCGroupDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(ChoosePolicySetForZCGroupDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(ChoosePolicySetForZCGroupDialog.class.getName()).log(Level.SEVERE, null, ex);
        }
        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Creates the dialog over a new empty frame without calling initialize, so only
                // the designer layout and texts appear. Closing the window exits the JVM.
                ChoosePolicySetForZCGroupDialog dialog = new ChoosePolicySetForZCGroupDialog(new JFrame());
                dialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * These lists start empty and are replaced by the server results in getInnerClients and
     * getOutClients. The table models receive them directly through setClients.
     */
    private List<ZeroClient> _innerClients = new ArrayList<>();
    private List<ZeroClient> _outClients = new ArrayList<>();

    private javax.swing.JButton btnCancel;
    private javax.swing.JButton btnConfirm;
    private javax.swing.JButton btnCreate;
    private ZeroClientGroup _zeroClientGroup;
    /**
     * Null means no policy set is chosen. initComboBox and selectedPolicySet change it, and every
     * loader in initPolicySetData reads it.
     */
    private PolicySet _policySet = null;
    private javax.swing.JComboBox combPolicySetName;
    private ZeroClientTableModel _innerClientTableModel;
    private ZeroClientTableModel _outClientTableModel;
    /**
     * One server client per dialog, used for both client queries and for the bind call.
     */
    private PolicyCustomClient _proxy = new PolicyCustomClient();
    /**
     * Read once when the dialog is built; it is the parent for error dialogs and for the add-set
     * dialog.
     */
    private final JFrame mainFrame = ClientUtil.getMainFrame();
    private List<PolicySet> _policySets = new ArrayList<>();
    /**
     * Owned by this dialog; applyPolicySet shows it before the worker starts and done hides it.
     */
    private final WorkingWindow _workingWindow = new WorkingWindow(this);
    private javax.swing.JTabbedPane policiesTabbedPane;
    /**
     * Typed as JPanel but always holds a LockDownPolicyPanel, which is why initPanel casts it; it
     * stays null until the first initPanel call.
     */
    private JPanel _lockDownPanel;
    private javax.swing.JTabbedPane clientTabbedPane;
    private javax.swing.JTable tblDifferentClient;
    private javax.swing.JLabel lblAppliedObject;
    private javax.swing.JLabel lblChoosePolicySet;
    private javax.swing.JLabel lblCreateTime;
    private javax.swing.JLabel lblLastUpdateTime;
    private javax.swing.JLabel lblPolicy;
    private javax.swing.JLabel lblPolicySetName;
    private javax.swing.JLabel lblVersion;
    private javax.swing.JPanel pnlButton;
    private javax.swing.JPanel pnlCenter;
    private javax.swing.JPanel pnlDifferentClient;
    private javax.swing.JPanel pnlPolicySetBaseInfo;
    private javax.swing.JPanel pnlPolicySetDetailInfo;
    private javax.swing.JPanel pnlSameClient;
    private javax.swing.JTable tblSameClient;
    private javax.swing.JScrollPane sameClientScrollPane;
    private javax.swing.JScrollPane differentClientScrollPane;
    private javax.swing.JSeparator policySeparator;
    private javax.swing.JSeparator appliedObjectSeparator;
    private javax.swing.JTextField textCreateTime;
    private javax.swing.JTextField textLastUpdateTime;
    private javax.swing.JTextField textVersion;
    private static final Log _LOG = LogFactory.getLog(ChoosePolicySetForZCGroupDialog.class);
    /**
     * Supplies every localized title, label, button and tab text that replaces the literals set in
     * initComponents.
     */
    private static final SolveRexResourceBundle _RESOURCES =
            new SolveRexResourceBundle("com.solverex.client.dms.policy.resources.AddPolicySetDialogResources");
}
