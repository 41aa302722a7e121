/*
 * Shows a dialog that binds a zero client either to its group's policy set or to a policy set of
 * its own, and sends that choice to the server. After construction, initialize receives the
 * client, its group name and the candidate sets. It fills the combo box with a blank entry plus
 * one entry per set and preselects the set now in force. It then shows that set's version, times
 * and lockdown policy. A single actionPerformed handler drives all input, and the shared
 * _policySet field carries the current choice from the combo box to the detail fields, while
 * Confirm sends the bind call from a SwingWorker behind a working window.
 */
package com.solverex.client.dms.policy;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.communication.configuration.ZeroClientCustomClient;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.BindPolicyType;
import com.solverex.common.dms.broker.jaxws.LockDownPolicy;
import com.solverex.common.dms.broker.jaxws.Policy;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.PolicyType;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class ChoosePolicySetForZeroClientDialog extends QuasiModalDialog implements ActionListener {

    private static final long serialVersionUID = -6771232076996532981L;

    /**
     * Creates new form ChoosePolicySetForZeroClientDialog
     *
     * @param parent
     */
    public ChoosePolicySetForZeroClientDialog(Frame parent) {
        // The constructor only builds the widgets; initialize must run before the dialog is shown,
        // because every init step after initComponents reads zc, zcGroupName or _policySets.
        super(parent, true);
        initComponents();

    }

    /**
     * The order of steps matters here. initComboBox picks _policySet and creates the combo model
     * before initRadioButton enables or disables the combo. initPolicySetData then reads that
     * _policySet. addPanel comes last because initPanel is where _lockDownPanel is created.
     */
    public void initialize(ZeroClient zc, String zcGroupName, List<PolicySet> policySets) {
        this.zc = zc;
        this.zcGroupName = zcGroupName;
        this._policySets = policySets;

        initLabel();
        initComboBox();
        initButton();
        initRadioButton();
        initPolicySetData();

        addPanel();
        setPreferredSize(new Dimension(720, 450));
        pack();
    }

    /**
     * Replaces the placeholder texts set in initComponents with strings from the resource bundle.
     */
    private void initLabel() {
        setTitle(_RESOURCES.getString("APPLY_POLICY_SET_TITLE"));
        lblPolicySetName.setText(_RESOURCES.getString("POLICY_SET_NAME"));
        lblVersion.setText(_RESOURCES.getString("POLICY_SET_VERSION"));
        lblCreateTime.setText(_RESOURCES.getString("CREATE_TIME"));
        lblLastUpdateTime.setText(_RESOURCES.getString("LAST_UPDATE_TIME"));
        lblChoosePolicySet.setText(_RESOURCES.getString("PLEASE_CHOOSE_POLICY_SET"));
        baseInfoLabel.setText(_RESOURCES.getString("POLICY_SET"));
    }

    /**
     * Called once at setup and again on every combo change, so the lockdown tab and the version
     * and time fields always reflect the current _policySet.
     */
    private void initPolicySetData() {
        initPanel();
        initPolicySetBaseInfo();
    }

    /**
     * If several LOCKDOWN policies are present, the loop keeps the last one; with no set or no
     * such policy, the panel is initialized with null.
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

        // The panel is created only once and reinitialized on later calls, so the tab added by
        // addPanel keeps showing the same component.
        if (_lockDownPanel == null) {
            _lockDownPanel = new LockDownPolicyPanel();
        }

        ((LockDownPolicyPanel) _lockDownPanel).initialize(lockDownPolicy, "show");

    }

    private void initComboBox() {
        try {
            // If the group lookup fails, the error is shown and setup continues with
            // parentPolicySetId still null, so no entry is preselected for the group case.
            ZeroClientGroup zcGroup = _zcProxy.getZeroClientGroupByName(zcGroupName);
            if (zcGroup != null) {
                parentPolicySetId = zcGroup.getPolicySetId();
            }
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(this, e);
        }
        // The blank first entry has id "" and stands for "no policy set"; applyPolicySet turns
        // that id into null before binding.
        ViewBean firstVb = new ViewBean();
        firstVb.id = "";
        firstVb.name = "";
        _vbList.add(firstVb);

        ViewBean vb = null;
        ViewBean selectItem = null;

        // Chooses which id decides the preselected entry: the client's own policySetId when it
        // uses its own set, otherwise the group's. For example, with sets A and B, a client using
        // its own set B and a group holding A, only B becomes _policySet and the selected item.
        boolean useSelfPolicySet = this.zc.isUseSelfPolicySet();

        for (PolicySet policySet : _policySets) {
            vb = new ViewBean();
            vb.id = policySet.getId();
            vb.name = policySet.getName();
            _vbList.add(vb);
            // In the own-set case, the continue skips only the rest of this iteration; every set
            // has already been added to _vbList above it.
            if (useSelfPolicySet) {
                if (zc.getPolicySetId() != null && zc.getPolicySetId().equals(policySet.getId())) {
                    _policySet = policySet;
                    selectItem = vb;
                    useSelfPolicySet = true;
                } else {
                    continue;
                }
            } else if (parentPolicySetId != null && parentPolicySetId.equals(policySet.getId())) {
                _policySet = policySet;
                selectItem = vb;
            }

        }
        combPolicySetName.setModel(new DefaultComboBoxModel<ViewBean>(_vbList));
        // The listener is added after the initial selection, so this setSelectedItem does not
        // trigger selectedPolicySet. A null selectItem leaves no entry selected.
        combPolicySetName.setSelectedItem(selectItem);
        combPolicySetName.addActionListener(this);
    }

    /**
     * All three buttons go to the same actionPerformed dispatcher.
     */
    private void initButton() {
        btnCreate.setText(_RESOURCES.getString("CREATE"));
        btnConfirm.setText(_RESOURCES.getString("CONFIRM"));
        btnCancel.setText(_RESOURCES.getString("CANCEL"));

        btnCreate.addActionListener(this);
        btnConfirm.addActionListener(this);
        btnCancel.addActionListener(this);
    }

    /**
     * Clears the fields when no set is chosen, so values from an earlier selection do not remain
     * on screen.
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

    private void addPanel() {
        policiesTabbedPane.addTab(_RESOURCES.getString("LOCKDOWN_POLICY"), _lockDownPanel);
    }


    /**
     * Putting both radio buttons in one ButtonGroup makes them mutually exclusive.
     */
    private void initRadioButton() {
        rdoParentlPolicySet.setText(_RESOURCES.getString("USE_ZEROCLIENT_GROUP_POLICY_SET"));
        rdoSelfPolicySet.setText(_RESOURCES.getString("USE_SELF_POLICY_SET"));

        ButtonGroup group = new ButtonGroup();
        group.add(rdoParentlPolicySet);
        group.add(rdoSelfPolicySet);
        setRadioButtonStatus();
        rdoParentlPolicySet.addActionListener(this);
        rdoSelfPolicySet.addActionListener(this);

    }

    /**
     * Sets the starting state from the client's own-set flag. The combo box is editable only in
     * the own-set case.
     */
    private void setRadioButtonStatus(){
        if (zc.isUseSelfPolicySet()) {
            rdoParentlPolicySet.setSelected(false);
            rdoSelfPolicySet.setSelected(true);
            combPolicySetName.setEnabled(true);
        } else {
            rdoParentlPolicySet.setSelected(true);
            rdoSelfPolicySet.setSelected(false);
            combPolicySetName.setEnabled(false);
        }
    }

    /**
     * Wraps one combo entry. toString returns the name, so the combo box shows names and the blank
     * entry shows as empty text. compareTo orders entries by id.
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
            return id.compareTo(o.id);
        }
    }

    /**
     * Dispatches by comparing the event source to each widget by identity. The combo case also
     * fires when the code calls setSelectedItem, as in setCompDisable and setCompEnable.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == rdoParentlPolicySet) {
            setCompDisable();
        } else if (source == rdoSelfPolicySet) {
            setCompEnable();
        } else if (source == btnCreate) {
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
     * Looks up the set whose id matches the selected entry. The blank entry clears _policySet when
     * the loop reaches it. If _policySets is empty, the loop body never runs and _policySet keeps
     * its previous value, though the details are still redrawn.
     */
    private void selectedPolicySet() {
        String policySetId = ((ViewBean) combPolicySetName.getSelectedItem()).id;
        for (PolicySet policySet : _policySets) {
            if (policySetId.equals(policySet.getId())) {
                _policySet = policySet;
                btnConfirm.setEnabled(true);
                break;
            } else if (policySetId.equals("")) {
                _policySet = null;
                btnConfirm.setEnabled(true);
                break;
            }
        }
        initPolicySetData();
    }

    /**
     * Closes this dialog before opening the creation dialog on the main frame, so a new set does
     * not appear in this dialog's combo box.
     */
    private void createPolicySet() {
        this.dispose();
        AddZeroClientPolicySetDialog dialog = new AddZeroClientPolicySetDialog(mainFrame, PolicySetType.ZERO_CLIENT);
        SwingUtils.centerOnScreen(dialog);
        dialog.setVisible(true);
    }

    /**
     * The working window is shown before execute and hidden in done, which runs on the event
     * thread whether the bind succeeded or failed.
     */
    private void applyPolicySet() {
        SwingWorker<Void, Void> addWorker = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    ChoosePolicySetForZeroClientDialog.this.dispose();
                } catch (InterruptedException e) {
                    _LOG.warn("apply policy set interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    SwingUtils.showExceptionMessageDialog(
                            ClientUtil.getMainFrame(), e);
                }
            }

            @Override
            protected Void doInBackground() throws Exception {

                // Reads the widget state at the moment the worker runs. If neither radio button is
                // selected, the flag stays false, which means the group's set is used.
                if (combPolicySetName.getSelectedItem() != null) {
                    String policySetId = ((ViewBean) combPolicySetName.getSelectedItem()).id;
                    boolean useSelfPolicySet = false;
                    if (policySetId.equals("")) {
                        policySetId = null;
                    }

                    if (rdoParentlPolicySet.isSelected()) {
                        useSelfPolicySet = false;
                    } else if (rdoSelfPolicySet.isSelected()) {
                        useSelfPolicySet = true;
                    }
                    // The bind call is made off the event thread, so the UI stays responsive while
                    // the server is contacted.
                    _proxy.bindPolicySet(policySetId, zc.getId(), BindPolicyType.CLIENT, useSelfPolicySet);
                }
                return null;
            }
        };
        _workingWindow.setVisible(true);
        addWorker.execute();
    }

    /**
     * Each setSelectedItem call fires a combo action event, so selectedPolicySet runs and
     * refreshes the details. For example, with entries blank, A and B and a parent id of B, the
     * blank entry is selected twice and B once, after which the loop stops. A null parent id
     * matches nothing and leaves the blank entry selected.
     */
    private void setCompDisable() {
        for (ViewBean vb : _vbList) {
            if (vb.id.equals(parentPolicySetId)) {
                combPolicySetName.setSelectedItem(vb);
                break;
            } else {
                combPolicySetName.setSelectedItem(_vbList.get(0));
            }
        }
        // The final state is a disabled combo box and Create button, because the group's set
        // cannot be changed here.
        combPolicySetName.setEnabled(true);
        btnCreate.setEnabled(true);
        combPolicySetName.setEnabled(false);
        btnCreate.setEnabled(false);

    }

    /**
     * Mirrors setCompDisable but searches for the client's own policySetId, then unlocks the combo
     * box and the Create button.
     */
    private void setCompEnable() {
        for (ViewBean vb : _vbList) {
            if (vb.id.equals(zc.getPolicySetId())) {
                combPolicySetName.setSelectedItem(vb);
                break;
            } else {
                combPolicySetName.setSelectedItem(_vbList.get(0));
            }
        }
        combPolicySetName.setEnabled(true);
        btnCreate.setEnabled(true);
    }


    /**
     * Lays out radio buttons in the north, and in the center a grid with a heading row, then name,
     * combo box, Create button and version, then the create and update times, with the policy tabs
     * below. Confirm and Cancel sit in the south. The texts set here are replaced in initialize.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        pnlSouth = new JPanel();
        btnConfirm = new JButton();
        btnCancel = new JButton();
        pnlCenter = new JPanel();
        pnlBaseInfo = new JPanel();
        lblPolicySetName = new JLabel();
        lblVersion = new JLabel();
        textVersion = new JTextField();
        lblCreateTime = new JLabel();
        textCreateTime = new JTextField();
        lblLastUpdateTime = new JLabel();
        textLastUpdateTime = new JTextField();
        combPolicySetName = new JComboBox<>();
        baseInfoLabel = new JLabel();
        baseInfoSeparator = new JSeparator();
        btnCreate = new JButton();
        pnlPolicySetDetailInfo = new JPanel();
        policiesTabbedPane = new JTabbedPane();
        pnlNorth = new JPanel();
        lblChoosePolicySet = new JLabel();
        rdoParentlPolicySet = new JRadioButton();
        rdoSelfPolicySet = new JRadioButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        pnlSouth.setLayout(new FlowLayout(FlowLayout.RIGHT));

        btnConfirm.setText("Confirm");
        pnlSouth.add(btnConfirm);

        btnCancel.setText("Cancel");
        pnlSouth.add(btnCancel);

        getContentPane().add(pnlSouth, BorderLayout.SOUTH);

        pnlCenter.setLayout(new GridBagLayout());

        pnlBaseInfo.setLayout(new GridBagLayout());

        lblPolicySetName.setText("Please choose policy set");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlBaseInfo.add(lblPolicySetName, gridBagConstraints);

        lblVersion.setText("Version");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 22, 11, 5);
        pnlBaseInfo.add(lblVersion, gridBagConstraints);

        // Fields are read-only and disabled because they only show data of the chosen set.
        textVersion.setEditable(false);
        textVersion.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlBaseInfo.add(textVersion, gridBagConstraints);

        lblCreateTime.setText("Create Time");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlBaseInfo.add(lblCreateTime, gridBagConstraints);

        textCreateTime.setEditable(false);
        textCreateTime.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlBaseInfo.add(textCreateTime, gridBagConstraints);

        lblLastUpdateTime.setText("Last update time");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 22, 11, 5);
        pnlBaseInfo.add(lblLastUpdateTime, gridBagConstraints);

        textLastUpdateTime.setEditable(false);
        textLastUpdateTime.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlBaseInfo.add(textLastUpdateTime, gridBagConstraints);

        combPolicySetName.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlBaseInfo.add(combPolicySetName, gridBagConstraints);

        baseInfoLabel.setFont(new Font("宋体", Font.BOLD, 12));
        baseInfoLabel.setText("Policy set");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        pnlBaseInfo.add(baseInfoLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 0, 5, 5);
        pnlBaseInfo.add(baseInfoSeparator, gridBagConstraints);

        btnCreate.setText("Create");
        btnCreate.setEnabled(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 11, 5);
        pnlBaseInfo.add(btnCreate, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        pnlCenter.add(pnlBaseInfo, gridBagConstraints);

        pnlPolicySetDetailInfo.setLayout(new BorderLayout());
        pnlPolicySetDetailInfo.add(policiesTabbedPane, BorderLayout.CENTER);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlCenter.add(pnlPolicySetDetailInfo, gridBagConstraints);

        getContentPane().add(pnlCenter, BorderLayout.CENTER);

        pnlNorth.setLayout(new GridBagLayout());

        lblChoosePolicySet.setText("Please choose policy set for the desktop");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(10, 11, 11, 5);
        pnlNorth.add(lblChoosePolicySet, gridBagConstraints);

        rdoParentlPolicySet.setText("Use desotop pool's policy set");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlNorth.add(rdoParentlPolicySet, gridBagConstraints);

        rdoSelfPolicySet.setText("Use itself's policy set");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 11, 5);
        pnlNorth.add(rdoSelfPolicySet, gridBagConstraints);

        getContentPane().add(pnlNorth, BorderLayout.NORTH);

        // Sizing here is preliminary; initialize sets a preferred size and packs again.
        pack();
    }//GEN-END:initComponents

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel if it is available */
        try {
            // Uses Nimbus only if it is installed. Any failure is logged and the default look and
            // feel remains.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()){
                if("Nimbus".equals(info.getName())){
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(ChoosePolicySetForZeroClientDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(ChoosePolicySetForZeroClientDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(ChoosePolicySetForZeroClientDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(ChoosePolicySetForZeroClientDialog.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the dialog */
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                // This standalone launch skips initialize, so it shows only the bare layout, and
                // closing the window ends the JVM.
                ChoosePolicySetForZeroClientDialog dialog = new ChoosePolicySetForZeroClientDialog(new JFrame());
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
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel baseInfoLabel;
    private JButton btnCancel;
    private JButton btnConfirm;
    private JButton btnCreate;
    private JComboBox combPolicySetName;
    private JLabel lblChoosePolicySet;
    private JLabel lblCreateTime;
    private JLabel lblLastUpdateTime;
    private JLabel lblPolicySetName;
    private JLabel lblVersion;
    private JPanel pnlBaseInfo;
    private JPanel pnlCenter;
    private JPanel pnlNorth;
    private JPanel pnlPolicySetDetailInfo;
    private JPanel pnlSouth;
    private JTabbedPane policiesTabbedPane;
    private JRadioButton rdoParentlPolicySet;
    private JRadioButton rdoSelfPolicySet;
    private JSeparator baseInfoSeparator;
    private JTextField textCreateTime;
    private JTextField textLastUpdateTime;
    private JTextField textVersion;
    // End of variables declaration//GEN-END:variables
    private JPanel _lockDownPanel;

    /**
     * Candidate sets passed to initialize; these are the only sets that combo entries can resolve
     * to.
     */
    private List<PolicySet> _policySets = new ArrayList<PolicySet>();
    /**
     * The current choice, shared by the combo handler and the detail display; null means no set is
     * chosen.
     */
    private PolicySet _policySet = null;
    private PolicyCustomClient _proxy = new PolicyCustomClient();
    private ZeroClientCustomClient _zcProxy = new ZeroClientCustomClient();
    private ZeroClient zc;
    private String zcGroupName;
    private final WorkingWindow _workingWindow = new WorkingWindow(this);
    /**
     * The group's policy set id, fetched once in initComboBox; it is null if the lookup failed or
     * the group was not found.
     */
    private String parentPolicySetId;
    private final JFrame mainFrame = ClientUtil.getMainFrame();
    /**
     * Backs the combo model; index 0 is always the blank entry, which the reselect loops fall back
     * to.
     */
    private Vector<ViewBean> _vbList = new Vector<ViewBean>();
    private static final Log _LOG = LogFactory.getLog(ChoosePolicySetForZeroClientDialog.class);
    /**
     * Supplies every visible text of the dialog through the keys read in the init methods.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.policy.resources.AddPolicySetForZeroClientDialogResources");

}
