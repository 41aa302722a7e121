/*
 * Collects a name and a description for a new snapshot of one virtual machine and creates it
 * through the virtualization service. After construction, initialize must be called with the
 * service client and the VM. It relabels the generated components, attaches the input rules and
 * listeners, and leaves Create disabled until the input passes checkInputValue. Pressing Create
 * first rejects a name the VM already uses, then builds the snapshot in a SwingWorker behind a
 * working window. On success the dialog closes and every registered IVmSnapshotTableListener
 * receives the new snapshot; Cancel just disposes the dialog.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.template.manager.CustomSpecificationDocument;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VmSnapshot;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.BASE64Encoder;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CreateVmSnapshotDialog extends QuasiModalDialog implements ActionListener {

    /**
     * Set only by initialize, which is also where the button listeners are attached, so nothing
     * reads these fields before they hold values.
     */
    private VirtualizationCustomClient _proxy;
    private VirtualMachine _vm;

    /**
     * Creates new form CreateVmSnapshotDialog
     */
    public CreateVmSnapshotDialog(Frame parent) {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        this.getContentPane().setPreferredSize(new Dimension(440, 240));
        initComponents();
    }

    public void initialize(VirtualizationCustomClient proxy, VirtualMachine vm) throws Exception {

        _proxy = proxy;
        _vm = vm;
        // initialButton is the only place the action listener is added and Create is first
        // disabled, so without initialize the buttons do nothing.
        initialLabel();
        initialTextField();
        initialButton();
    }

    private void initialLabel() {
        nameLabel.setText(_RESOURCES.getString("SANPSHOT_NAME"));
        descripLabel.setText(_RESOURCES.getString("DESCRIPTION"));
    }

    private void initialTextField() {
        TextFieldDocumentListener listener = new TextFieldDocumentListener();
        // New documents replace the defaults before the listener is added, so the listener is
        // attached to the documents actually in use. The name gets a pattern of one to 64 word
        // characters or hyphens; the description gets one of up to 126 characters of any kind,
        // line breaks included.
        nameTextField.setDocument(new CustomSpecificationDocument("[\\w-]{1,64}"));
        descripTextArea.setDocument(new CustomSpecificationDocument("[\\s\\S]{0,126}"));
        nameTextField.getDocument().addDocumentListener(listener);
        descripTextArea.getDocument().addDocumentListener(listener);
    }

    private void initialButton() {
        createButton.setText(_RESOURCES.getString("CREATE"));
        createButton.setEnabled(false);
        cancelButton.setText(_RESOURCES.getString("CANCEL"));
        createButton.addActionListener(this);
        cancelButton.addActionListener(this);
    }

    /**
     * Shared by the name field and the description area; both inserts and removals re-evaluate the
     * Create button, but only an insert into the description can raise the length warning.
     */
    private class TextFieldDocumentListener implements DocumentListener {

        @Override
        public void changedUpdate(DocumentEvent e) {
        }

        @Override
        public void insertUpdate(DocumentEvent e) {

            // Runs before the warning check, so when the description is too long the disable below
            // overrides any enable made here.
            setButtonsEnableState();

            // when the description is edited, warn and disable creation once its
            // Base64-encoded UTF-8 form reaches 126 characters
            try {
                if (e.getDocument() == descripTextArea.getDocument()) {
                    String base64Description = BASE64Encoder.encode(descripTextArea.getText().getBytes("UTF-8"));
                    // With standard Base64, every 3 bytes become 4 characters: 93 ASCII characters
                    // encode to 124 and pass, while 94 encode to 128 and trigger this warning.
                    if (base64Description.length() >= 126) {
                        SwingUtils.showWarnMessageDialog(CreateVmSnapshotDialog.this, _RESOURCES.getString("INPUT_INVALID_MESSAGE_TITLE"),
                                _RESOURCES.getString("SNAPSHOT_DSESCRIPTION_INVALID_MESSAGE"), new Dimension(200, 80));
                        createButton.setEnabled(false);
                    }
                }
            } catch (UnsupportedEncodingException e1) {
                _LOG.error("fail to transfer the description text to utf-8 code");
            }
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            setButtonsEnableState();
        }
    }

    private void setButtonsEnableState() {
        if (checkInputValue()) {
            createButton.setEnabled(true);

        } else {

            createButton.setEnabled(false);
        }
    }

    /**
     * Checks that the snapshot name is filled in and the Base64-encoded description is short enough.
     * 
     * @return true, input value is check fine; otherwise return false
     */
    private boolean checkInputValue() {
        // A name made only of spaces counts as empty because it is trimmed first; an encoding
        // failure is logged and falls through to false, which keeps Create disabled.
        try {
            // check whether snapshot name is empty
            if (nameTextField.getText().trim().length() > 0) {

                // the Base64-encoded UTF-8 description must stay below 127 characters
                String base64Description = BASE64Encoder.encode(descripTextArea.getText().getBytes("UTF-8"));
                // The bound is strict, so an encoded length of 126 still passes here even though
                // insertUpdate already warns at 126; with padded Base64 lengths, which are
                // multiples of four, 124 is the largest that passes both checks.
                if (base64Description.length() < 127) {

                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (UnsupportedEncodingException e) {
            _LOG.error("fail to transfer the description text to utf-8 code");
        }

        return false;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if (source == createButton) {
            createVmSnapshot();

        } else if (source == cancelButton) {
            dispose();
        }
    }

    private void createVmSnapshot() {
        try {
            // Existing snapshots are fetched on the event thread so a duplicate name is refused
            // before any work starts; the comparison uses the trimmed name and is case-sensitive.
            List<VmSnapshot> createdSnapshotList = _proxy.getVmSnapshot(_vm.getId());
            if (createdSnapshotList != null && !createdSnapshotList.isEmpty()) {
                for (VmSnapshot vmSnapshot : createdSnapshotList) {
                    if (nameTextField.getText().trim().equals(vmSnapshot.getName())) {
                        SwingUtils.showInfoMessageDialog(ClientUtil.getMainFrame(), _RESOURCES.getString("WARNING"),
                                _RESOURCES.getString("THE_SNAPSHOT_NAME_IS_EXIST"), new Dimension(250, 120));
                        // Clearing the field fires the document listener, which disables Create
                        // until a new name is typed.
                        nameTextField.setText(null);
                        return;
                    }
                }
            }

        } catch (GenericException e) {
            _LOG.error("fail to get vm snapshot list by vm id {}", _vm.getId());
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
        }

        SwingWorker<VmSnapshot, Void> worker = new SwingWorker<VmSnapshot, Void>() {

            @Override
            protected void done() {
                // Hidden first, so the working window never outlives the task, whatever the
                // outcome.
                workingWindow.setVisible(false);
                try {
                    VmSnapshot vmSnapshot = get();

                    if (vmSnapshot != null) {
                        // The dialog is disposed before the listeners are told, and each listener
                        // receives the snapshot built in the background, not one read back from
                        // the service.
                        CreateVmSnapshotDialog.this.dispose();
                        for (IVmSnapshotTableListener listener : _listeners) {
                            listener.addPolicySet(vmSnapshot, 1);
                        }
                    }
                } catch (InterruptedException e) {
                    _LOG.warn("create vm snapshot interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    // The cause is the exception that createVmSnapshot threw in the background
                    // step.
                    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                }
            }

            @Override
            protected VmSnapshot doInBackground() throws Exception {

                VmSnapshot vmSnapshot = new VmSnapshot();
                vmSnapshot.setName(nameTextField.getText().trim());
                // The creation time comes from this client's clock, formatted in its default time
                // zone with a 24-hour clock.
                SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String vmSnapshotCreateTime = DATE_FORMAT.format(new Date());
                vmSnapshot.setCreateTime(vmSnapshotCreateTime);
                // The description is sent exactly as typed, while the name is trimmed.
                vmSnapshot.setDescription(descripTextArea.getText());
                _proxy.createVmSnapshot(_vm.getId(), vmSnapshot);
                return vmSnapshot;
            }
        };

        workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * The list accepts duplicates, so a listener registered twice is notified twice; deregister
     * removes one occurrence per call.
     */
    public void register(IVmSnapshotTableListener listener) {
        _listeners.add(listener);
    }

    public void deregister(IVmSnapshotTableListener listener) {
        _listeners.remove(listener);
    }

    /**
     * Builds the layout only: a two-row grid of labels and inputs, with the description area
     * taking all extra space and the buttons right-aligned below. The placeholder texts set here
     * are replaced by initialize.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        snapshotInfoPanel = new JPanel();
        nameLabel = new JLabel();
        nameTextField = new JTextField();
        descripLabel = new JLabel();
        descripScrollPane = new JScrollPane();
        descripTextArea = new JTextArea();
        buttonPanel = new JPanel();
        createButton = new JButton();
        cancelButton = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setPreferredSize(new Dimension(440, 240));

        snapshotInfoPanel.setLayout(new GridBagLayout());

        nameLabel.setText("snapshot name");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 15, 5, 5);
        snapshotInfoPanel.add(nameLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 15, 5, 15);
        snapshotInfoPanel.add(nameTextField, gridBagConstraints);

        descripLabel.setText("description");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 15, 15, 5);
        snapshotInfoPanel.add(descripLabel, gridBagConstraints);

        descripTextArea.setColumns(20);
        descripTextArea.setRows(5);
        descripScrollPane.setViewportView(descripTextArea);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 15, 15, 15);
        snapshotInfoPanel.add(descripScrollPane, gridBagConstraints);

        getContentPane().add(snapshotInfoPanel, BorderLayout.CENTER);

        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        createButton.setText("create");
        buttonPanel.add(createButton);

        cancelButton.setText("cancel");
        buttonPanel.add(cancelButton);

        getContentPane().add(buttonPanel, BorderLayout.PAGE_END);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton createButton;
    private javax.swing.JLabel descripLabel;
    private javax.swing.JTextArea descripTextArea;
    private javax.swing.JScrollPane descripScrollPane;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JTextField nameTextField;
    private javax.swing.JPanel snapshotInfoPanel;

    // End of variables declaration//GEN-END:variables

    private WorkingWindow workingWindow = new WorkingWindow(this);

    /**
     * Notified only after a successful creation; filled by register and emptied by deregister.
     */
    private ArrayList<IVmSnapshotTableListener> _listeners = new ArrayList<IVmSnapshotTableListener>();

    private static Log _LOG = LogFactory.getLog(CreateVmSnapshotDialog.class);

    private static final long serialVersionUID = -3249394194747156134L;

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources" + ".CreateVmSnapshotDialogResources");

}
