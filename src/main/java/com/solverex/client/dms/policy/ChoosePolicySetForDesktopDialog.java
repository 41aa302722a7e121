/*
 * Lets the user decide which policy set a virtual machine uses, either its desktop pool's set or
 * one of its own picked from a combo box, and then binds that choice on the server. After
 * construction, initialize stores the VM, the pool id and the candidate sets. It then looks up the
 * pool's policy set id, builds the combo model with a blank first entry, and preselects whichever
 * set is currently in effect. It also fills four tabbed panels (SPICE, RDP, scheduled-on,
 * scheduled-off) from that set's policies. actionPerformed routes every radio, button and combo
 * event, and each combo selection change updates the shared _policySet field and redraws the
 * panels from it. Confirm runs the bind call on a SwingWorker behind a working window and closes
 * the dialog only when the call succeeds.
 */
package com.solverex.client.dms.policy;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.BindPolicyType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSchedulePolicy;
import com.solverex.common.dms.broker.jaxws.Policy;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.PolicyType;
import com.solverex.common.dms.broker.jaxws.RdpPolicy;
import com.solverex.common.dms.broker.jaxws.SpicePolicy;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VmScheduleStartTimeType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingWorker;

public class ChoosePolicySetForDesktopDialog extends QuasiModalDialog implements ActionListener {

    private static final long serialVersionUID = 3666963326929957495L;

    /**
     * Creates new form ChoosePolicySetForDesktopDialog
     *
     * @param parent the owner frame
     */
    public ChoosePolicySetForDesktopDialog(java.awt.Frame parent) {
        super(parent, true);
        // Instance field initializers have already run by this point, so the proxies and working
        // window exist, but no data is shown until initialize is called.
        initComponents();
    }

    /**
     * Call order matters here: initComboBox sets _policySet and parentPolicySetId, which
     * initPolicySetData reads. setRadioButtonStatus inside initRadioButton toggles the combo that
     * initComboBox filled. addPanel needs the panels that initPanel creates. Each call to this
     * method appends four more tabs and registers the listeners again.
     */
    public void initialize(VirtualMachine vm, String poolId, List<PolicySet> policySets) {
        _vm = vm;
        _poolId = poolId;
        _policySets = policySets;
        initLabel();
        initComboBox();
        initButton();
        initRadioButton();
        initPolicySetData();
        addPanel();
        // A fixed preferred size of 720 by 700 is set before pack, so pack sizes the dialog to it
        // rather than to the children's own preferred sizes.
        setPreferredSize(new Dimension(720, 700));
        pack();
    }

    private void initLabel() {
        this.setTitle(_RESOURCES.getString("APPLY_POLICY_SET_TITLE"));
        lblPolicySetName.setText(_RESOURCES.getString("POLICY_SET_NAME"));
        lblVersion.setText(_RESOURCES.getString("POLICY_SET_VERSION"));
        lblCreateTime.setText(_RESOURCES.getString("CREATE_TIME"));
        lblLastUpdateTime.setText(_RESOURCES.getString("LAST_UPDATE_TIME"));
        lblChoosePolicySet.setText(_RESOURCES.getString("PLEASE_CHOOSE_POLICY_SET"));
        baseInfoLabel.setText(_RESOURCES.getString("POLICY_SET"));
    }

    private void initPolicySetData() {
        initPanel();
        initPolicySetBaseInfo();
    }

    /**
     * If the pool lookup throws, an error dialog is shown and parentPolicySetId stays null, so no
     * entry can match as the parent set and nothing is preselected for a VM that follows its pool.
     */
    private void initComboBox() {
        try {
            _desktopPoolProxy = new DesktopCustomClient(null);
            DesktopPool desktopPool = _desktopPoolProxy.getDesktopPoolById(_poolId);
            if (desktopPool != null) {
                parentPolicySetId = desktopPool.getPolicySetId();
            }
        } catch (GenericException e) {
            SwingUtils.showExceptionMessageDialog(this, e);
        }

        // Index 0 is a blank entry with id "" that stands for "no policy set": selectedPolicySet
        // clears _policySet for it, and applyPolicySet sends a null id for it.
        ViewBean firstVb = new ViewBean();

        firstVb.id = "";
        firstVb.name = "";
        _vbList.add(firstVb);

        ViewBean vb = null;
        ViewBean selectItem = null;
        // The VM's own set id is matched when the VM uses its own set, and the pool's id
        // otherwise. Example: useSelf false, pool id "p2", sets [p1, p2] gives entries [blank, p1,
        // p2], with p2 selected and _policySet set to p2. When nothing matches, selectItem and
        // _policySet stay null.
        boolean useSelfPolicySet = _vm.isUseSelfPolicySet();
        for (PolicySet policySet : _policySets) {
            vb = new ViewBean();
            vb.id = policySet.getId();
            vb.name = policySet.getName();
            _vbList.add(vb);
            if (useSelfPolicySet && _vm.getPolicySetId() != null && _vm.getPolicySetId().equals(policySet.getId())) {
                _policySet = policySet;
                selectItem = vb;
                useSelfPolicySet = true;
            } else if (!useSelfPolicySet && parentPolicySetId != null && parentPolicySetId.equals(policySet.getId())) {
                _policySet = policySet;
                selectItem = vb;
            }
        }

        // The DefaultComboBoxModel(Vector) constructor keeps the given vector as its storage, so
        // _vbList and the combo's items are the same list.
        combPolicySetName.setModel(new DefaultComboBoxModel<ViewBean>(_vbList));
        combPolicySetName.setSelectedItem(selectItem);

        // The listener is added after the initial selection, so that programmatic selection does
        // not reach selectedPolicySet.
        combPolicySetName.addActionListener(this);
    }

    private void initButton() {
        btnCreate.setText(_RESOURCES.getString("CREATE"));
        btnConfirm.setText(_RESOURCES.getString("CONFIRM"));
        btnCancel.setText(_RESOURCES.getString("CANCEL"));

        btnCreate.addActionListener(this);
        btnConfirm.addActionListener(this);
        btnCancel.addActionListener(this);
    }

    /**
     * Fills the read-only version and time fields from _policySet, or blanks all three when no set
     * is selected.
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
     * Sorts the selected set's policies by type. If a type occurs more than once, the later policy
     * overwrites the earlier one. A schedule policy of type EVERY_DAY_ON, EVERY_WEEK_ON or
     * ONLY_ONCE_ON feeds the on-schedule panel, and any other schedule type feeds the off-schedule
     * panel. A type with no policy passes null to its panel.
     */
    private void initPanel() {
        SpicePolicy spicePolicy = null;
        RdpPolicy rdpPolicy = null;
        DesktopPoolSchedulePolicy dpsPolicy = null;
        DesktopPoolSchedulePolicy ONdpsPolicy = null;
        DesktopPoolSchedulePolicy OffdpsPolicy = null;
        if (_policySet != null) {
            List<Policy> policies = _policySet.getPolicies();
            for (Policy policy : policies) {
                if (policy.getType() == PolicyType.SPICE) {
                    spicePolicy = (SpicePolicy) policy;
                } else if (policy.getType() == PolicyType.RDP) {
                    rdpPolicy = (RdpPolicy) policy;
                } else if (policy.getType() == PolicyType.SCHEDULE) {
                    dpsPolicy = (DesktopPoolSchedulePolicy) policy;
                    if (dpsPolicy.getScheduleType().equals(VmScheduleStartTimeType.EVERY_DAY_ON)
                            || dpsPolicy.getScheduleType().equals(VmScheduleStartTimeType.EVERY_WEEK_ON)
                            || dpsPolicy.getScheduleType().equals(VmScheduleStartTimeType.ONLY_ONCE_ON)) {
                        ONdpsPolicy = dpsPolicy;
                    } else {
                        OffdpsPolicy = dpsPolicy;
                    }
                }
            }
        }

        // Each panel is created once and reused, so a later call from selectedPolicySet only
        // re-initializes the existing tab contents and does not replace the components that
        // addPanel put into the tabbed pane.
        if (_topPanel == null) {
            _topPanel = new UsbPolicyPanel();
        }
        ((UsbPolicyPanel) _topPanel).initialize(spicePolicy, "show");

        if (_rdpPolicyPanel == null) {
            _rdpPolicyPanel = new RdpPolicyPanel();
        }
        ((RdpPolicyPanel) _rdpPolicyPanel).initialize(rdpPolicy, "show");
        if (_onSchedulePanel == null) {
            _onSchedulePanel = new OnSchedulePanel();
        }
        ((OnSchedulePanel) _onSchedulePanel).initialize(ONdpsPolicy, "show");
        if (_OffSchedulePanel == null) {
            _OffSchedulePanel = new OffSchedulePanel();
        }
        ((OffSchedulePanel) _OffSchedulePanel).initialize(OffdpsPolicy, "show");

    }

    /**
     * The tab order is SPICE, RDP, on-schedule, off-schedule. The two schedule tabs use fixed
     * title strings instead of resource keys.
     */
    private void addPanel() {
        policiesTabbedPane.addTab(_RESOURCES.getString("SPICE_POLICY"), _topPanel);
        policiesTabbedPane.addTab(_RESOURCES.getString("RDP_POLICY"), _rdpPolicyPanel);
        policiesTabbedPane.addTab("定时开机策略", _onSchedulePanel);
        policiesTabbedPane.addTab("定时关机策略", _OffSchedulePanel);
    }

    private void initRadioButton() {
        rdoParentlPolicySet.setText(_RESOURCES.getString("USE_PARENT_POLICY_SET"));
        rdoSelfPolicySet.setText(_RESOURCES.getString("USE_SELF_POLICY_SET"));
        // The button group makes the two radios mutually exclusive, so selecting one deselects the
        // other.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoParentlPolicySet);
        group.add(rdoSelfPolicySet);
        setRadioButtonStatus();

        rdoParentlPolicySet.addActionListener(this);
        rdoSelfPolicySet.addActionListener(this);
    }

    /**
     * Mirrors the VM's flag. The combo is enabled only when the VM uses its own set, and the
     * Create button is not touched here.
     */
    private void setRadioButtonStatus() {
        if (_vm.isUseSelfPolicySet()) {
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
     * Combo entry pairing a policy set id with its name. toString supplies the text the combo
     * displays, and compareTo orders entries by id string.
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
     * Dispatches on the identity of the event source. JComboBox.setSelectedItem fires an action
     * event, so the selections made in setCompDisable and setCompEnable also reach
     * selectedPolicySet and redraw the panels.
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
     * Looks up the chosen id among the candidate sets. The blank entry matches on the first pass
     * and clears _policySet. When _policySets is empty the loop does not run and _policySet keeps
     * its previous value. In every case the panels and base info are then redrawn from _policySet.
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
     * This dialog is disposed before the create dialog opens, and no code here reopens it. The new
     * dialog is owned by the main frame and created for the virtual-machine policy set type.
     */
    private void createPolicySet() {
        this.dispose();
        AddPolicySetDialog dialog = new AddPolicySetDialog(mainFrame, PolicySetType.VIRTUAL_MACHINE);
        SwingUtils.centerOnScreen(dialog);
        dialog.setVisible(true);
    }

    /**
     * Confirm handler. The bind call runs off the event thread, while done runs back on it and
     * hides the working window before examining the result.
     */
    private void applyPolicySet() {

        SwingWorker<Void, Void> addWorker = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    dispose();
                } catch (InterruptedException e) {
                    _LOG.warn("apply policy set interrupted");
                } catch (ExecutionException e) { // execution error
                    _LOG.error(null, e);
                    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                // With no selection, no bind call is made and done still disposes the dialog. The
                // blank entry maps to a null id. If neither radio is selected, useSelfPolicySet
                // stays false.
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
                    _proxy.bindPolicySet(policySetId, _vm.getId(), BindPolicyType.VIRTUAL_MACHINE, useSelfPolicySet);
                }
                return null;
            }

        };

        // The working window is shown before the worker starts, so it stays visible for the whole
        // server call until done hides it.
        _workingWindow.setVisible(true);
        addWorker.execute();

    }

    /**
     * Selects the pool's set in the combo. Each non-matching entry reselects the blank entry until
     * the match breaks the loop. Example: entries [blank, p1, p2] with parent p2 select blank,
     * blank, then p2. With no match, including a null parent id, the blank entry stays selected.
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
        combPolicySetName.setEnabled(true);

        btnCreate.setEnabled(true);

        // The net state after this method is that both the combo and Create are disabled, so the
        // pool's set is shown but cannot be changed.
        combPolicySetName.setEnabled(false);
        btnCreate.setEnabled(false);
    }

    private void setCompEnable() {
        // 设置选中的为虚拟机绑定的策略集
        for (ViewBean vb : _vbList) {
            if (vb.id.equals(_vm.getPolicySetId())) {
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
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated form layout. The default texts set below are replaced by initLabel, initButton
        // and initRadioButton during initialize.
        pnlSouth = new javax.swing.JPanel();
        btnConfirm = new javax.swing.JButton();
        btnCancel = new javax.swing.JButton();
        pnlCenter = new javax.swing.JPanel();
        pnlBaseInfo = new javax.swing.JPanel();
        lblPolicySetName = new javax.swing.JLabel();
        lblVersion = new javax.swing.JLabel();
        textVersion = new javax.swing.JTextField();
        lblCreateTime = new javax.swing.JLabel();
        textCreateTime = new javax.swing.JTextField();
        lblLastUpdateTime = new javax.swing.JLabel();
        textLastUpdateTime = new javax.swing.JTextField();
        combPolicySetName = new javax.swing.JComboBox<>();
        baseInfoLabel = new javax.swing.JLabel();
        baseInfoSeparator = new javax.swing.JSeparator();
        btnCreate = new javax.swing.JButton();
        pnlPolicySetDetailInfo = new javax.swing.JPanel();
        policiesTabbedPane = new javax.swing.JTabbedPane();
        pnlNorth = new javax.swing.JPanel();
        lblChoosePolicySet = new javax.swing.JLabel();
        rdoParentlPolicySet = new javax.swing.JRadioButton();
        rdoSelfPolicySet = new javax.swing.JRadioButton();

        // Closing the window only disposes this dialog and does not exit the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        pnlSouth.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

        btnConfirm.setText("Confirm");
        pnlSouth.add(btnConfirm);

        btnCancel.setText("Cancel");
        pnlSouth.add(btnCancel);

        // Confirm and Cancel sit right-aligned in the south area, the set details and tabs fill
        // the center, and the radio choice sits in the north.
        getContentPane().add(pnlSouth, java.awt.BorderLayout.SOUTH);

        pnlCenter.setLayout(new java.awt.GridBagLayout());

        // Base info grid: row 0 holds the heading and separator, row 1 the name label, combo,
        // Create button and version, and row 2 the two time fields.
        pnlBaseInfo.setLayout(new java.awt.GridBagLayout());

        lblPolicySetName.setText("Please choose policy set");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 11, 11, 5);
        pnlBaseInfo.add(lblPolicySetName, gridBagConstraints);

        lblVersion.setText("Version");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 22, 11, 5);
        pnlBaseInfo.add(lblVersion, gridBagConstraints);

        // The detail fields are neither editable nor enabled, so they only display the selected
        // set's metadata.
        textVersion.setEditable(false);
        textVersion.setEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 11, 11, 5);
        pnlBaseInfo.add(textVersion, gridBagConstraints);

        lblCreateTime.setText("Create Time");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 11, 11, 5);
        pnlBaseInfo.add(lblCreateTime, gridBagConstraints);

        textCreateTime.setEditable(false);
        textCreateTime.setEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 11, 11, 5);
        pnlBaseInfo.add(textCreateTime, gridBagConstraints);

        lblLastUpdateTime.setText("Last update time");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 22, 11, 5);
        pnlBaseInfo.add(lblLastUpdateTime, gridBagConstraints);

        textLastUpdateTime.setEditable(false);
        textLastUpdateTime.setEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 11, 11, 5);
        pnlBaseInfo.add(textLastUpdateTime, gridBagConstraints);

        // The combo starts disabled, and setRadioButtonStatus enables it when the VM uses its own
        // set.
        combPolicySetName.setEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 11, 11, 5);
        pnlBaseInfo.add(combPolicySetName, gridBagConstraints);

        baseInfoLabel.setFont(new java.awt.Font("宋体", java.awt.Font.BOLD, 12)); // NOI18N
        baseInfoLabel.setText("Policy set");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 0);
        pnlBaseInfo.add(baseInfoLabel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        pnlBaseInfo.add(baseInfoSeparator, gridBagConstraints);

        btnCreate.setText("Create");
        // Create starts enabled, and setRadioButtonStatus does not change it, so it is usable
        // after initialize whichever radio is selected.
        btnCreate.setEnabled(true);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 11, 5);
        pnlBaseInfo.add(btnCreate, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        pnlCenter.add(pnlBaseInfo, gridBagConstraints);

        pnlPolicySetDetailInfo.setLayout(new java.awt.BorderLayout());
        pnlPolicySetDetailInfo.add(policiesTabbedPane, java.awt.BorderLayout.CENTER);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        // Only the details panel has vertical weight, so any extra height goes to the policy tabs.
        pnlCenter.add(pnlPolicySetDetailInfo, gridBagConstraints);

        getContentPane().add(pnlCenter, java.awt.BorderLayout.CENTER);

        pnlNorth.setLayout(new java.awt.GridBagLayout());

        lblChoosePolicySet.setText("Please choose policy set for the desktop");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(10, 11, 11, 5);
        pnlNorth.add(lblChoosePolicySet, gridBagConstraints);

        rdoParentlPolicySet.setText("Use desotop pool's policy set");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 11, 11, 5);
        pnlNorth.add(rdoParentlPolicySet, gridBagConstraints);

        rdoSelfPolicySet.setText("Use itself's policy set");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 11, 11, 5);
        pnlNorth.add(rdoSelfPolicySet, gridBagConstraints);

        getContentPane().add(pnlNorth, java.awt.BorderLayout.NORTH);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Nimbus is applied only if it is installed. Otherwise the default look and feel
            // stays, and any failure is just logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(ChoosePolicySetForDesktopDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(ChoosePolicySetForDesktopDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(ChoosePolicySetForDesktopDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(ChoosePolicySetForDesktopDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The dialog is shown without calling initialize, so only the generated form with
                // its default texts and no tabs appears.
                ChoosePolicySetForDesktopDialog dialog = new ChoosePolicySetForDesktopDialog(new javax.swing.JFrame());
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Closing this standalone dialog ends the whole JVM.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Replaced by the list passed to initialize. The combo entries, selectedPolicySet and
     * initComboBox all read it.
     */
    private List<PolicySet> _policySets = new ArrayList<PolicySet>();
    /**
     * The set currently displayed. initPanel and initPolicySetBaseInfo draw from it, and it is
     * null when no set or the blank entry is selected.
     */
    private PolicySet _policySet = null;

    /**
     * Server client used only for the bind call made on Confirm.
     */
    private PolicyCustomClient _proxy = new PolicyCustomClient();
    /**
     * Progress window owned by this dialog, shown while the bind worker runs.
     */
    private final WorkingWindow _workingWindow = new WorkingWindow(this);

    private DesktopCustomClient _desktopPoolProxy;
    /**
     * Policy set id of the VM's desktop pool. It stays null if the pool lookup fails or returns no
     * pool.
     */
    private String parentPolicySetId;
    /**
     * Captured when the dialog is constructed and used as the owner of the create dialog.
     */
    private final JFrame mainFrame = ClientUtil.getMainFrame();

    /**
     * Backing list of the combo model. The blank entry is always at index 0, which setCompDisable
     * and setCompEnable rely on as their fallback.
     */
    private Vector<ViewBean> _vbList = new Vector<ViewBean>();

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel baseInfoLabel;
    private javax.swing.JButton btnCancel;
    private javax.swing.JButton btnConfirm;
    private javax.swing.JButton btnCreate;
    /**
     * A raw combo box, so every read of the selection is cast to ViewBean.
     */
    private javax.swing.JComboBox combPolicySetName;
    private javax.swing.JLabel lblChoosePolicySet;
    private javax.swing.JLabel lblCreateTime;
    private javax.swing.JLabel lblLastUpdateTime;
    private javax.swing.JLabel lblPolicySetName;
    private javax.swing.JLabel lblVersion;
    private javax.swing.JPanel pnlBaseInfo;
    private javax.swing.JPanel pnlCenter;
    private javax.swing.JPanel pnlNorth;
    private javax.swing.JPanel pnlPolicySetDetailInfo;
    private javax.swing.JPanel pnlSouth;
    private javax.swing.JTabbedPane policiesTabbedPane;
    private javax.swing.JRadioButton rdoParentlPolicySet;
    private javax.swing.JRadioButton rdoSelfPolicySet;
    private javax.swing.JSeparator baseInfoSeparator;
    private javax.swing.JTextField textCreateTime;
    private javax.swing.JTextField textLastUpdateTime;
    private javax.swing.JTextField textVersion;
    // End of variables declaration//GEN-END:variables

    private static final Log _LOG = LogFactory.getLog(ChoosePolicySetForDesktopDialog.class);
    /**
     * All localized texts in this dialog are looked up by key in this bundle.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.policy.resources.AddPolicySetDialogResources");
    /**
     * Created lazily in initPanel. This one is a UsbPolicyPanel fed with the SPICE policy.
     */
    private JPanel _topPanel;
    private JPanel _rdpPolicyPanel;
    private JPanel _onSchedulePanel;
    private JPanel _OffSchedulePanel;
    /**
     * The VM being configured. Its own-set flag and policy set id drive the initial radio state
     * and combo selection, and its id is sent with the bind call.
     */
    private VirtualMachine _vm;
    private String _poolId;
}
