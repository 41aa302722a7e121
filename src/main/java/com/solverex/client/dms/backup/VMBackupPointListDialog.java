/*
 * Dialog that lists a VM's backup points in a single-selection table and starts a restore from the
 * chosen point. The constructor builds the empty layout; initialize must then be called with the
 * VM id, pool id and backup point list to fill the table. Restore runs a SwingWorker whose
 * background step creates a progress dialog and a RestoreVMWorker. Its done step, on the event
 * thread, starts the restore and shows the progress dialog. Cancel and the window close button
 * both dispose the dialog.
 */
package com.solverex.client.dms.backup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.backup.communication.VMBackupCustomClient;
import com.solverex.client.dms.backup.table.VMBackupPointTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.VmBackupPoint;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

public class VMBackupPointListDialog extends QuasiModalDialog implements ActionListener {
    private static final long serialVersionUID = -4874192627043262445L;
	private String _clusterId;
    private String _vmId;
    private String _poolId;

    /**
     * Builds the components only; the table has no model until initialize runs.
     */
    public VMBackupPointListDialog(Frame parent) {
        super(parent, _RESOURCES.getString("TITLE"), true);
        initComponents();
    }

    /**
     * The list passed here is kept and is also what the table model is built from, so restore can
     * look up the selected row in it.
     */
    public void initialize(String vmId, String poolId, List<VmBackupPoint> vmBackupPoints) throws Exception {
        this._proxy = new VMBackupCustomClient();
        this._vmBackupPoints = vmBackupPoints;
        this._vmId = vmId;
        this._poolId = poolId;
        initWindowListener();
        initTaskTableData();
    }

    /**
     * Closing the window disposes the dialog rather than only hiding it.
     */
    private void initWindowListener() {
        this.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                VMBackupPointListDialog.this.dispose();
            }

        });
    }

    private void initComponents() {
        this.getContentPane().setLayout(new BorderLayout());
        {
            // contentPanel is a final field whose initializer runs before the constructor body, so
            // it already exists when initComponents is called.
            contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
            this.getContentPane().add(contentPanel, BorderLayout.CENTER);
            contentPanel.setLayout(new BorderLayout(0, 0));
            // Preferred size of 800 by 500 sets the dialog's size when pack is called.
            contentPanel.setPreferredSize(new Dimension(800, 500));
            {
                backupPointScrollPane = new JScrollPane();
                contentPanel.add(backupPointScrollPane, BorderLayout.CENTER);
                {
                    backupPointTable = new JTable();
                    backupPointTable.setRowHeight(26);
                    backupPointScrollPane.setViewportView(backupPointTable);
                }
            }
        }
        {
            buttonPane = new JPanel();
            getContentPane().add(buttonPane, BorderLayout.SOUTH);
            {
                btnRestore = new JButton(_RESOURCES.getString("RESTORE"));
                btnRestore.addActionListener(this);
                buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
                btnRestore.setMnemonic('R');
                buttonPane.add(btnRestore);
            }
            {
                btnCancel = new JButton(_RESOURCES.getString("CANCEL"));
                btnCancel.addActionListener(this);
                btnCancel.setMnemonic('C');
                buttonPane.add(btnCancel);
            }

            // Pressing Enter triggers Restore.
            this.getRootPane().setDefaultButton(btnRestore);
        }
    }

    private void initTaskTableData() throws GenericException {
        this.dataModel = new VMBackupPointTableModel();
        this.dataModel.initTable(this._vmBackupPoints);
        backupPointTable.setModel(this.dataModel);
        backupPointTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Header height fixed at 40; the width comes from the dialog's current width.
        backupPointTable.getTableHeader().setPreferredSize(new Dimension(this.getWidth(), 40));

        // Setting both max and min to 30 pins the first column at 30 pixels.
        backupPointTable.getColumnModel().getColumn(0).setMaxWidth(30);
        backupPointTable.getColumnModel().getColumn(0).setMinWidth(30);

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Both buttons share this listener, so the source decides which action runs.
        if (e.getSource() == btnRestore) {
            this.restoreAction();
        } else if (e.getSource() == btnCancel) {
            this.cancelAction();
        }
    }

    private void restoreAction() {
        int selectedRow = backupPointTable.getSelectedRow();
        // The view row is converted to a model row, which is used as an index into
        // _vmBackupPoints; this relies on model row i being list element i. With no selection the
        // point is null and is still passed on to the restore worker.
        _vmBackupPoint = selectedRow >= 0
                ? _vmBackupPoints.get(backupPointTable.convertRowIndexToModel(selectedRow)) : null;

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            RestoreVMProgressDialog progressDialog;
            RestoreVMWorker restoreVMWorker;

            @Override
            protected void done() {
                // Hidden on every outcome, before success or error handling.
                _workingWindow.setVisible(false);
                try {
                    get();
                    progressDialog.pack();
                    SwingUtils.centerOnScreen(progressDialog);
                    // The worker is handed to the progress dialog before it is executed, then the
                    // dialog is shown.
                    progressDialog.setWorker(restoreVMWorker);
                    restoreVMWorker.execute();
                    progressDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("present properties interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {

                // Both objects are created here and used in done once get returns normally.
                progressDialog = new RestoreVMProgressDialog(VMBackupPointListDialog.this);
                restoreVMWorker = new RestoreVMWorker(VMBackupPointListDialog.this, progressDialog, _vmId,
                        _vmBackupPoint);

                return null;
            }
        };

        // Shown while the background step runs; done hides it.
        this._workingWindow.setVisible(true);
        worker.execute();

    }

    private void cancelAction() {
        // Closes without restoring anything.
        this.dispose();
    }

    /**
     * Re-enables both buttons; this class never disables them itself.
     */
    public void changeButtonEnableAfterRestore() {
        btnRestore.setEnabled(true);
        btnCancel.setEnabled(true);
    }

    private final JPanel contentPanel = new JPanel();
    private JTable backupPointTable;
    VMBackupPointTableModel dataModel;
    /**
     * Owned by this dialog and used only while the restore setup runs.
     */
    private WorkingWindow _workingWindow = new WorkingWindow(this);
    private static final Log _LOG = LogFactory.getLog(VMBackupPointListDialog.class);
    private VMBackupCustomClient _proxy;

    JScrollPane backupPointScrollPane;
    JPanel buttonPane;
    JButton btnRestore;
    JButton btnCancel;

    /**
     * Same list given to the table model; indexed by model row in restoreAction.
     */
    List<VmBackupPoint> _vmBackupPoints;

    /**
     * Backup point chosen for the current restore, or null when no row was selected.
     */
    VmBackupPoint _vmBackupPoint;

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.backup.resources.VMBackupPointListDialogResources");

}
