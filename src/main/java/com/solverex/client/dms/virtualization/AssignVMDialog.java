/*
 * Shows a dialog that lists the desktop pools of one cluster that match the given machine type and
 * use device or user binding, then adds a set of virtual machine ids to the single pool the user
 * picks. The constructor only builds the widgets; initialize must follow to store the clients and
 * ids, fetch the pools and fill the table. Selection changes toggle the Assign button. Assign
 * closes the dialog and runs the server call on a SwingWorker behind a working window, then
 * refreshes the matching rows in an attached panel if one was set.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.clientmgmt.firmware.FirmwareManagementDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.table.DesktopTablePoolModel;
import com.solverex.common.dms.broker.jaxws.DesktopGroupType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * Acts as the listener for both buttons, so actionPerformed tells them apart by event source.
 */
public class AssignVMDialog extends QuasiModalDialog implements ActionListener {
    private static final long serialVersionUID = 3279164465064598984L;

    /**
     * _vmType may be null, in which case getDesktop matches neither type and queries with a null
     * group type.
     */
    public AssignVMDialog(final Frame parent, VirtualMachineType _vmType) {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);

        this._vmType = _vmType;
        initComponents();
    }

    /**
     * Must run once after construction and before the dialog is shown. If the pool query throws,
     * the exception reaches the caller, the table stays unfilled and the buttons get no listeners.
     */
    public void initialize(VirtualizationCustomClient proxy, List<String> vmid, String clusterId, DesktopCustomClient pro) throws Exception {
        // Do NOT change the order of initialization. Unless you want
        // have problems!!!

        this._proxy = proxy;
        this._clusterId = clusterId;
        this.vmIds = vmid;
        this.pro = pro;
        // pro has to be stored first because getDesktop calls the field, not the proxy argument;
        // with the order swapped the field is still null and this call throws a
        // NullPointerException.
        this._deskTop = getDesktop(proxy, clusterId);

        initButtons();
        initTable(_deskTop);
    }

    /**
     * Maps the machine type to a group type (DESKTOP to DESKTOP, SERVER to SERVER, anything else
     * including null to null) and asks the desktop client for that cluster's groups. It keeps only
     * pools in this cluster whose mode is DEVICE_BINDING or USER_BINDING.
     */
    private List<DesktopPool> getDesktop(VirtualizationCustomClient proxy, String clusterId) throws GenericException {

        List<DesktopPool> desk = new ArrayList<DesktopPool>();

        // get All Desktops from cluster (Filtration by type)
        DesktopGroupType groupType = null;
        if (VirtualMachineType.DESKTOP.equals(_vmType))
        {
            groupType = DesktopGroupType.DESKTOP;
        } else if (VirtualMachineType.SERVER.equals(_vmType))
        {
            groupType = DesktopGroupType.SERVER;
        }

        List<DesktopPool> desktopPoolList = pro.getDesktopGroups(clusterId, groupType);
        if (desktopPoolList.size() != 0)
        {
            for (DesktopPool desktop : desktopPoolList)
            {
                // A null clusterId rejects every pool, so the result is empty; pools the server
                // returns for another cluster are also dropped.
                if (clusterId != null && clusterId.equals(desktop.getClusterId()))
                {
                    // Modes are compared by enum constant name, so a pool in any other mode is
                    // left out of the table.
                    if (desktop.getMode().name().equals("DEVICE_BINDING") || desktop.getMode().name().equals("USER_BINDING"))
                        desk.add(desktop);
                }
            }
        }

        return desk;
    }

    private void initButtons() {
        // Add listeners to the buttons.
        cancel.addActionListener(this);
        assign.addActionListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Compares against the two button instances by identity; events from any other source are
        // ignored.
        if (e.getSource() == assign) {
            assignSelected();
        } else if (e.getSource() == cancel) {
            closeDialog();
        }
    }

    /**
     * Replaces the placeholder model with one holding Desktops and applies the colour renderer to
     * every column. It also installs a row sorter, so from here on view row indices can differ
     * from model indices.
     */
    private void initTable(Collection<DesktopPool> Desktops) {
        // Populate table with client data
        _clientTableModel = new DesktopTablePoolModel();
        _clientTableModel.setData(Desktops);
        _clientTable.setModel(_clientTableModel);
        _clientTable.setShowHorizontalLines(false);
        _clientTable.setShowVerticalLines(false);
        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        // Assign starts disabled because nothing is selected yet; the selection listener enables
        // it later.
        assign.setEnabled(false);
        for (int i = 0; i < _clientTable.getColumnCount(); i++) {
            _clientTable.getColumn(_clientTable.getColumnName(i)).setCellRenderer(tcr);
        }
        TableRowSorter<DesktopTablePoolModel> _sorter = new TableRowSorter<DesktopTablePoolModel>(_clientTableModel);
        _clientTable.setRowSorter(_sorter);
        
        _clientTable.getSelectionModel().addListSelectionListener(new ClientTableListSelectionListener());
    }

    private class ClientTableListSelectionListener implements ListSelectionListener {
        @Override
        public void valueChanged(ListSelectionEvent e) {
            setButtonsEnableState();
        }
    }

    /**
     * Runs on every selection event. Any non-empty selection, even several rows, enables Assign; a
     * multi-row selection is rejected later in assignSelected.
     */
    private void setButtonsEnableState() {
        // Selected clients enable the assign button
        if (getSelectedClients().size() != 0) {
            assign.setEnabled(true);
        } else {
            assign.setEnabled(false);
        }
    }

    /**
     * Maps each selected view row through the sorter to its model row before looking up the pool.
     * For example, if sorting puts model row 3 at the top, selecting view row 0 returns the pool
     * at model row 3. With nothing selected, getSelectedRows is empty and so is the result.
     */
    public List<DesktopPool> getSelectedClients() {
        List<DesktopPool> clients = new ArrayList<DesktopPool>();
        int count = _clientTable.getSelectedRowCount();
        if (count != -1) {
            int[] selectedRowIndices = _clientTable.getSelectedRows();
            for (int i : selectedRowIndices) {
                clients.add(_clientTableModel.getPoolByRowIndex(_clientTable.convertRowIndexToModel(i)));
            }
        }
        return clients;
    }

    /**
     * Optional; if it is never set, a successful assignment refreshes no rows.
     */
    public void setRefreshPanel(RefreshPanel refreshPanel) {
        this.refreshPanel = refreshPanel;
    }

    
    /**
     * Lays out the table in a titled, scrollable panel at the centre and right-aligns Assign and
     * Cancel along the bottom. The preferred size is 700 by 400 and the dialog stays above other
     * windows.
     */
    private void initComponents() {
        TabelPanel = new JPanel();
        clientTableScrollPane = new JScrollPane();
        _clientTable = new JTable();
        ButtonPanel = new JPanel();
        assign = new JButton();
        cancel = new JButton();

        setPreferredSize(new Dimension(700, 400));
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(_RESOURCES.getString("ASSIGN_VM"));
        setAlwaysOnTop(true);

        TabelPanel.setBorder(BorderFactory.createTitledBorder(_RESOURCES.getString("ASSIGN_VM_GROUP")));
        TabelPanel.setLayout(new BoxLayout(TabelPanel, BoxLayout.LINE_AXIS));

        clientTableScrollPane.setViewportView(_clientTable);

        TabelPanel.add(clientTableScrollPane);

        getContentPane().add(TabelPanel, java.awt.BorderLayout.CENTER);

        ButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        assign.setText(_RESOURCES.getString("ASSIGN"));
        ButtonPanel.add(assign);

        cancel.setText(_RESOURCES.getString("CANCEL"));
        ButtonPanel.add(cancel);

        getContentPane().add(ButtonPanel, java.awt.BorderLayout.PAGE_END);

        pack();
    }

    /**
     * The dialog closes once at most one pool is selected; the selection is read again inside the
     * background task.
     */
    private void assignSelected() {
        // The check runs before anything closes, so the user can fix the selection in the
        // still-open dialog.
        if (getSelectedClients().size() > 1)
        {
            _LOG.error("Not allowed to select two different groups!");
            SwingUtils.showErrorMessageDialog(AssignVMDialog.this, "", _RESOURCES
                    .getString("SELECT_GROUP"), new Dimension(250, 110));
            return;
        }
        // Invoke the task.
        final WorkingWindow window = new WorkingWindow(getOwner());

        closeDialog();
        SwingWorker<Void, Void> assignVmTask = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {
                // Runs on the event dispatch thread once doInBackground has ended, so the working
                // window is hidden before the outcome is examined.
                window.setVisible(false);
                try {
                    get();
                    if (refreshPanel != null) {
                        refreshPanel.refreshRowByIds(vmIds);
                    }
                } catch (InterruptedException e) {
                    _LOG.warn("Assign  vm is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Failed to Assign vm.", e);

                    if (e.getCause() != null)
                    {
                        // Reports the underlying error when there is one, otherwise the wrapper.
                        // It uses the owner as parent because this dialog is already closed.
                        SwingUtils.showExceptionMessageDialog(AssignVMDialog.this.getOwner(), e.getCause());
                    } else
                    {
                        SwingUtils.showExceptionMessageDialog(AssignVMDialog.this.getOwner(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                List<DesktopPool> list = getSelectedClients();

                // assignSelected has already refused more than one selected pool; with none
                // selected the task does nothing.
                if (list.size() == 1)
                {

                    // The list has exactly one entry here, so the loop always replaces this
                    // placeholder with the selected pool.
                    DesktopPool deskpool = new DesktopPool();
                    for (DesktopPool dp : list)
                    {
                        deskpool = dp;
                    }

                    // With vmIds null the server is not called, but done still runs and passes the
                    // same null ids to any attached refresh panel.
                    if (deskpool != null && vmIds != null)
                    {
                        // call to assign vm to Desktop
                        pro.addDesktopPoolSources(deskpool.getId(), vmIds);
                    }
                }

                return null;
            }

        };
        // show window, start processing
        window.setVisible(true);
        // execute runs doInBackground on a worker thread, which keeps the event thread free to
        // paint the working window.
        assignVmTask.execute();
    }

    /**
     * Filtered pools loaded by initialize and handed to the table model.
     */
    private List<DesktopPool> _deskTop = new ArrayList<DesktopPool>();
    /**
     * Empty placeholder until initTable swaps in the model that holds the loaded pools.
     */
    private DesktopTablePoolModel _clientTableModel = new DesktopTablePoolModel();
    private JTable _clientTable;
    private VirtualizationCustomClient _proxy = null;
    private DesktopCustomClient pro = null;
    /**
     * Machine ids sent unchanged to the server and used again afterwards to refresh the matching
     * rows.
     */
    private List<String> vmIds;
    private String _clusterId = "";
    private VirtualMachineType _vmType;
    private RefreshPanel refreshPanel;

    private JScrollPane clientTableScrollPane;
    private javax.swing.JButton cancel;
    private javax.swing.JButton assign;
    private javax.swing.JPanel ButtonPanel;
    private javax.swing.JPanel TabelPanel;
    /**
     * Shared by all instances; every title, label and message text comes from it by key.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.CreateVMDialogResources");
    private Log _LOG = LogFactory.getLog(FirmwareManagementDialog.class);
}
