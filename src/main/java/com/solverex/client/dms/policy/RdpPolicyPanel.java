/*
 * Builds the panel for an RDP policy: a main checkbox that adds the policy, and three option
 * checkboxes below it for clipboard, disk and printer. The constructor only lays out the widgets,
 * so a caller must call initialize with the policy, or null, and an operation string before the
 * panel is used. The main checkbox's listener enables or disables the three options to match it.
 * getRdpPolicy builds a new RdpPolicy from the checkboxes each time it is called, or returns null
 * when the main box is cleared.
 */
package com.solverex.client.dms.policy;

import com.solverex.common.dms.broker.jaxws.PolicyType;
import com.solverex.common.dms.broker.jaxws.RdpPolicy;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.UUID;

import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class RdpPolicyPanel extends JPanel implements ActionListener {
    private static final long serialVersionUID = -1960518145931086077L;


    public RdpPolicyPanel() {
        initComponents();
    }


    /**
     * The operation must not be null, or initCheckBox throws a NullPointerException. Label text is
     * set before the checkbox states, replacing the placeholder text from initComponents.
     */
    public void initialize(RdpPolicy rdpPolicy, String operation) {
        this._policy = rdpPolicy;
        this._operation = operation;
        initLabel();
        initCheckBox();
    }


    private void initLabel() {
        chkAddRdpPolicy.setText(_RESOURCES.getString("ADD_RDP_POLICY"));
        chkClipboard.setText(_RESOURCES.getString("ENABLE_CLIPBOARD"));
        chkDisk.setText(_RESOURCES.getString("ENABLE_DISK"));
        chkPrinter.setText(_RESOURCES.getString("ENABLE_PRINTER"));
    }


    /**
     * With "show", all four boxes are disabled and their ticks copy the policy, or are all cleared
     * when there is none. With "edit", the ticks copy the policy if one is given, and setChkStatus
     * then enables the options only when the main box is ticked. Any other operation only enables
     * and clears the main box; the options keep whatever enabled state they already have until the
     * main box is toggled.
     */
    private void initCheckBox() {
        if (_operation.equals("show")) {
            chkAddRdpPolicy.setEnabled(false);
            chkClipboard.setEnabled(false);
            chkDisk.setEnabled(false);
            chkPrinter.setEnabled(false);
            if (null != _policy) {
                chkAddRdpPolicy.setSelected(true);
                chkPrinter.setSelected(_policy.isEnablePrinter());
                chkDisk.setSelected(_policy.isEnableDisk());
                chkClipboard.setSelected(_policy.isEnableClipboard());
            } else {
                chkAddRdpPolicy.setSelected(false);
                chkPrinter.setSelected(false);
                chkDisk.setSelected(false);
                chkClipboard.setSelected(false);
            }
        } else if (_operation.equals("edit")) {
            chkAddRdpPolicy.setEnabled(true);
            if (null != _policy) {
                chkAddRdpPolicy.setSelected(true);
                chkPrinter.setSelected(_policy.isEnablePrinter());
                chkDisk.setSelected(_policy.isEnableDisk());
                chkClipboard.setSelected(_policy.isEnableClipboard());
            }
            setChkStatus();
        } else {
            chkAddRdpPolicy.setEnabled(true);
            chkAddRdpPolicy.setSelected(false);
        }
        chkAddRdpPolicy.addActionListener(this);
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == chkAddRdpPolicy) {
            setChkStatus();
        }
    }


    /**
     * Enables or disables all three option boxes together, to match the main box. Their ticks are
     * left as they are, so they come back unchanged when the main box is ticked again.
     */
    private void setChkStatus() {
        if (chkAddRdpPolicy.isSelected()) {
            chkClipboard.setEnabled(true);
            chkDisk.setEnabled(true);
            chkPrinter.setEnabled(true);
        } else {
            chkClipboard.setEnabled(false);
            chkDisk.setEnabled(false);
            chkPrinter.setEnabled(false);
        }
    }


    /**
     * Returns a new object on every call. For an existing policy it copies the id and version, so
     * the result replaces that policy; otherwise it gets a random UUID id and version 1. The
     * option values are read even if those boxes are disabled.
     */
    public RdpPolicy getRdpPolicy() {
        if (chkAddRdpPolicy.isSelected()) {
            RdpPolicy rdpPolicy = new RdpPolicy();
            if (_policy == null) {
                rdpPolicy.setId(UUID.randomUUID().toString());
                rdpPolicy.setVersion(1);
            } else {
                rdpPolicy.setId(_policy.getId());
                rdpPolicy.setVersion(_policy.getVersion());
            }
            rdpPolicy.setType(PolicyType.RDP);
            rdpPolicy.setEnablePrinter(chkPrinter.isSelected());
            rdpPolicy.setEnableDisk(chkDisk.isSelected());
            rdpPolicy.setEnableClipboard(chkClipboard.isSelected());
            return rdpPolicy;
        }
        // A cleared main box gives null, even in edit mode with a loaded policy.
        return null;
    }


    /**
     * The placeholder text here is always replaced by initLabel.
     */
    private void initComponents() {

        chkAddRdpPolicy = new JCheckBox();
        chkClipboard = new JCheckBox();
        chkPrinter = new JCheckBox();
        chkDisk = new JCheckBox();

        chkAddRdpPolicy.setText("jCheckBox1");

        chkClipboard.setText("jCheckBox2");

        chkPrinter.setText("jCheckBox4");

        chkDisk.setText("jCheckBox3");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the main box is indented 9 pixels and fixed at 121 wide. The three options
        // share one row indented 36 pixels, with gaps of 50 and 54 between them. The trailing gap
        // can stretch, so extra width goes to the right.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(
                        layout.createSequentialGroup()
                                .addGroup(
                                        layout.createParallelGroup(
                                                GroupLayout.Alignment.LEADING)
                                                .addGroup(
                                                        layout.createSequentialGroup()
                                                                .addGap(9, 9, 9)
                                                                .addComponent(
                                                                        chkAddRdpPolicy,
                                                                        GroupLayout.PREFERRED_SIZE,
                                                                        121,
                                                                        GroupLayout.PREFERRED_SIZE))
                                                .addGroup(
                                                        layout.createSequentialGroup()
                                                                .addGap(36, 36, 36)
                                                                .addComponent(
                                                                        chkClipboard)
                                                                .addGap(50, 50, 50)
                                                                .addComponent(chkPrinter)
                                                                .addGap(54, 54, 54)
                                                                .addComponent(chkDisk)))
                                .addContainerGap(105, Short.MAX_VALUE)));
        // Vertically, the main box sits 10 pixels from the top and the options 30 pixels below it,
        // all three aligned on their text baseline.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(
                        layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(chkAddRdpPolicy)
                                .addGap(30, 30, 30)
                                .addGroup(
                                        layout.createParallelGroup(
                                                GroupLayout.Alignment.BASELINE)
                                                .addComponent(chkClipboard)
                                                .addComponent(chkPrinter)
                                                .addComponent(chkDisk))));
    }

    private JCheckBox                            chkAddRdpPolicy;
    private JCheckBox                            chkClipboard;
    private JCheckBox                            chkDisk;
    private JCheckBox                            chkPrinter;
    /**
     * Holds the policy passed to initialize. It is only read, for the initial ticks and for the id
     * and version copied into each new result.
     */
    private RdpPolicy                            _policy;
    private String                               _operation;

    private static final SolveRexResourceBundle _RESOURCES =
                                                         new SolveRexResourceBundle(
                                                                 "com.solverex.client.dms.policy.resources.RdpPolicyPanelResources");

}
