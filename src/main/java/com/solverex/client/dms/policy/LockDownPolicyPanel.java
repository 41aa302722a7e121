/*
 * Builds the panel that turns a lock-down policy on or off and sets its lock-down time, from 1 to
 * 1000 in steps of 1, with a unit label beside the spinner. The constructor only lays out the
 * widgets. A caller must then call initialize with the policy, or null, and an operation string
 * before the panel is shown; initialize fills the spinner and sets which widgets are enabled and
 * selected. The checkbox's action listener keeps the spinner and unit label enabled in step with
 * the checkbox. getpolicy turns the current widget state back into a LockDownPolicy, or into null
 * when the checkbox is cleared.
 */
package com.solverex.client.dms.policy;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.ExceptionBean;
import com.solverex.common.dms.broker.jaxws.LockDownPolicy;
import com.solverex.common.dms.broker.jaxws.PolicyType;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingWorker;

public class LockDownPolicyPanel extends JPanel implements ActionListener {
    private static final long serialVersionUID = -4903005285741406422L;


    public LockDownPolicyPanel() {
        initComponents();
    }


    /**
     * Nests an inner GridBag panel inside a one-column GridLayout, so the inner panel fills the
     * whole outer panel. Row 0 holds only the checkbox. Row 1 holds the interval label, the
     * spinner and the unit label in columns 0 to 2.
     */
    private void initComponents() {
        Dimension d = new Dimension(600, 360);
        setPreferredSize(d);
        setBounds(80, 80, 480, 335);
        setLayout(new GridLayout(0, 1, 0, 0));
        lockdownPanel = new JPanel();
        lockdownPanel.setBorder(null);
        add(lockdownPanel);
        GridBagLayout gbl_pnlDate = new GridBagLayout();
        gbl_pnlDate.columnWidths = new int[] {60, 1, 0, 0, 36, 14, 54, 18, 19, 18,
                63, 39, 52, 18, 0, 0};
        gbl_pnlDate.rowHeights = new int[] {21, 23, 38, 0, 0, 0};
        gbl_pnlDate.columnWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        gbl_pnlDate.rowWeights = new double[] {1.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        lockdownPanel.setLayout(gbl_pnlDate);
        lockDownOn = new JCheckBox(_RESOURCES.getString("LOCK_DOWN_ON_LABEL_TEXT"));
        GridBagConstraints gbc_lockDownOn = new GridBagConstraints();
        gbc_lockDownOn.insets = new Insets(9, 9, 9, 9);
        gbc_lockDownOn.gridx = 0;
        gbc_lockDownOn.gridy = 0;
        lockdownPanel.add(lockDownOn, gbc_lockDownOn);

        startLockDownLabel =
                new JLabel(_RESOURCES.getString("LOCK_DOWN_INTERVAL_LABEL_TEXT"));
        GridBagConstraints gbc_startIntervalLabel = new GridBagConstraints();
        gbc_startIntervalLabel.fill = GridBagConstraints.BOTH;
        gbc_startIntervalLabel.insets = new Insets(0, 33, 5, 5);
        gbc_startIntervalLabel.gridx = 0;
        gbc_startIntervalLabel.gridy = 1;
        lockdownPanel.add(startLockDownLabel, gbc_startIntervalLabel);

        lockDownSpinner = new JSpinner();
        GridBagConstraints gbc_startIntervalSpinner = new GridBagConstraints();
        // The spinner is the only row-1 cell with a vertical weight, so extra height goes to row 1
        // rather than being spread evenly.
        gbc_startIntervalSpinner.weighty = 1.0;
        gbc_startIntervalSpinner.fill = GridBagConstraints.HORIZONTAL;
        gbc_startIntervalSpinner.insets = new Insets(0, 0, 5, 5);
        gbc_startIntervalSpinner.gridx = 1;
        gbc_startIntervalSpinner.gridy = 1;
        lockdownPanel.add(lockDownSpinner, gbc_startIntervalSpinner);


        lockDownUnitLabel =
                new JLabel(_RESOURCES.getString("LOCK_DOWN_INTERVAL_UNIT_LABEL_TEXT"));
        GridBagConstraints gbc_startIntervalUnitLabel = new GridBagConstraints();
        gbc_startIntervalUnitLabel.anchor = GridBagConstraints.WEST;
        gbc_startIntervalUnitLabel.insets = new Insets(0, 0, 5, 5);
        gbc_startIntervalUnitLabel.gridx = 2;
        gbc_startIntervalUnitLabel.gridy = 1;
        lockdownPanel.add(lockDownUnitLabel, gbc_startIntervalUnitLabel);

    }


    public void initializeVmId(String vmId) {
        this.vmId = vmId;
    }


    public void initializePoolId(String poolId) {
        this.poolId = poolId;
    }


    /**
     * Sets up the spinner before the checkbox states, and always returns null. The operation must
     * not be null, or the equals calls in initCheckBoxListener throw a NullPointerException.
     */
    public ExceptionBean initialize(LockDownPolicy lockDownPolicy, String operation) {
        this.lockDownPolicy = lockDownPolicy;
        this._operation = operation;
        initSpinner();
        initCheckBoxListener();
        return null;
    }


    /**
     * Handles three cases. With "show", every widget is disabled. With "edit", the checkbox is
     * enabled, and the spinner is disabled only when there is no policy; with a policy it keeps
     * its default enabled state. Any other operation is treated as a new policy: the checkbox
     * starts cleared and the spinner is disabled. In all three cases the checkbox is ticked
     * exactly when a policy was passed in.
     */
    private void initCheckBoxListener() {
        if (_operation.equals("show")) {
            setCheckBoxEnable(false);
            lockDownOn.setEnabled(false);
            startLockDownLabel.setEnabled(false);
            if (lockDownPolicy != null) {
                lockDownOn.setSelected(true);
            }else{
                lockDownOn.setSelected(false);
            }
        } else if (_operation.equals("edit")) {
            lockDownOn.setEnabled(true);
            startLockDownLabel.setEnabled(true);
            if (lockDownPolicy != null) {
                lockDownOn.setSelected(true);
            }else{
                lockDownOn.setSelected(false);
                setCheckBoxEnable(false);
            }
        } else {
            lockDownOn.setEnabled(true);
            lockDownOn.setSelected(false);
            setCheckBoxEnable(false);
        }
        // The listener is added on every call, so calling initialize twice adds this panel as a
        // listener twice.
        lockDownOn.addActionListener(this);
    }


    private void initSpinner() {
        model = new SpinnerNumberModel(1, 1, 1000, 1);
        lockDownSpinner.setModel(model);
        // The text field is made read-only, so the user can change the value only with the spinner
        // arrows. Its text is then set straight from the policy's lock-down time, or to 1 when
        // there is no policy.
        JSpinner.DefaultEditor s_edit = (JSpinner.DefaultEditor) lockDownSpinner.getEditor();
        s_edit.getTextField().setEditable(false);
        if (null != lockDownPolicy) {
            s_edit.getTextField().setText(
                    String.valueOf(lockDownPolicy.getLockDownTime()));
        } else {
            s_edit.getTextField().setText("1");
        }
    }


    /**
     * When the checkbox is ticked, returns the policy that was passed to initialize, changed in
     * place so its id and version stay the same, or a new policy with a random UUID id and version
     * 1. Each new policy is kept in the field, so later calls return that same object. The time is
     * read from the editor's text field, not from the spinner model.
     */
    public LockDownPolicy getpolicy() {
        if (lockDownOn.isSelected()) {
            if (lockDownPolicy == null) {
                lockDownPolicy = new LockDownPolicy();
                lockDownPolicy.setId(UUID.randomUUID().toString());
                lockDownPolicy.setVersion(1);
            }
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.MINUTE, 0);
            lockDownPolicy.setType(PolicyType.LOCKDOWN);
            JSpinner.DefaultEditor s_edit = (JSpinner.DefaultEditor) lockDownSpinner.getEditor();
            // The text comes from the model or from an int. Grouping separators from the model's
            // format are dropped so it parses as an integer.
            lockDownPolicy.setLockDownTime(Integer.parseInt(""
                    + s_edit.getTextField().getText().replaceAll("[^\\p{Nd}-]", "")));

            return lockDownPolicy;
        } else {
            return null;
        }
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // Only the checkbox is handled. Ticking it enables the spinner and unit label, and
        // clearing it disables them.
        if (source == lockDownOn) {
            setCheckBoxEnable(lockDownOn.isSelected());
        }
    }


    private void okButtonSelected() {
        assignJob();
    }


    private void assignJob() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                if (lockDownPolicy instanceof LockDownPolicy) {
                }
                return null;
            }


            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                } catch (InterruptedException e) {
                    _LOG.warn("present properties interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),
                                e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),
                                e);
                    }
                }
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }


    /**
     * Leaves the checkbox and the interval label alone, so the user can always tick the box again
     * to re-enable the spinner row.
     */
    private void setCheckBoxEnable(boolean flag) {
        lockdownPanel.setEnabled(flag);
        lockDownSpinner.setEnabled(flag);
        lockDownUnitLabel.setEnabled(flag);
    }


    private static final Log _LOG = LogFactory.getLog(LockDownPolicyPanel.class);

    private WorkingWindow _workingWindow = null;

    private JPanel                lockdownPanel;
    private VirtualizationCustomClient             _proxy            =
            new VirtualizationCustomClient();

    private JSpinner              lockDownSpinner;

    private String                poolId;
    private String                vmId;
    private LockDownPolicy        lockDownPolicy;
    /**
     * Holds the operation string: "show", "edit", or anything else, which is treated as creating a
     * new policy.
     */
    private String                _operation;

    private JCheckBox             lockDownOn;

    private SpinnerNumberModel    model;
    private JLabel                startLockDownLabel;
    private JLabel                lockDownUnitLabel;


    private static final SolveRexResourceBundle _RESOURCES =
                            new SolveRexResourceBundle(
                                    "com.solverex.client.dms.policy.resources.LockDownPolicyPanelResources");

}
