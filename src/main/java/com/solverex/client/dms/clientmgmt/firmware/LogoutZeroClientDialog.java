/*
 * Lists the zero clients returned by a firmware proxy in a sortable table and deletes the selected
 * ones on request. The constructor only builds the widgets; initialize must follow, since it loads
 * the list, builds the table model and attaches the button listeners, and it stores the proxy that
 * the refresh after a delete calls again. Selecting rows enables the delete button. A delete runs
 * on a SwingWorker: the background step refuses the whole selection if any client is ONLINE and
 * otherwise deletes each through its own configuration proxy, then done reloads the list and
 * rebuilds the table.
 */
package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.client.dms.clientmgmt.communication.firmware.ClientFirmwareCustomClient;
import com.solverex.client.dms.clientmgmt.firmware.table.LogoutZeroClientTableModel;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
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

public class LogoutZeroClientDialog extends QuasiModalDialog implements ActionListener {
    private static final long serialVersionUID = -3713054822413408897L;

    private WorkingWindow            _workingWindow;
    private Log _LOG = LogFactory.getLog(FirmwareManagementDialog.class);

    private JTable                    _clientTable;
    private LogoutZeroClientTableModel _clientTableModel;

    private JPanel ButtonPanel;
    private JPanel TabelPanel;
    private JButton cancel;
    private JButton delete;
    private JScrollPane clientTableScrollPane;

    /**
     * Filled once by initialize; the refresh after a delete builds the table from a fresh list and
     * leaves this field unchanged.
     */
    private List<ZeroClientWrapper> _clients ;
    /**
     * Set by initialize and queried again in done to reload the list after each delete.
     */
    private ClientFirmwareCustomClient _proxy ;


    /**
     * Builds the widgets only; the table stays empty and neither button reacts until initialize is
     * called.
     */
    public LogoutZeroClientDialog(java.awt.Frame parent) {
        super(parent);
        initComponents();
    }

    /**
     * If getAllClients throws, the exception leaves before the table is built and before either
     * button listener is attached.
     */
    public void initialize(ClientFirmwareCustomClient proxy) throws GenericException{
        _proxy = proxy;

        _clients = _proxy.getAllClients();

        initTable(_clients);
        cancel.addActionListener(this);
        delete.addActionListener(this);
    }

    /**
     * The buttons are told apart by reference, because this dialog is the one listener registered
     * on both.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == delete)
            applyButtonSelected();
        else if (e.getSource() == cancel)
            closeDialog();
    }

    /**
     * Closes the WorkingWindow.
     */
    public void closeWorkingWindow() {
        // Clearing the reference makes a second call do nothing until a new window is assigned.
        if ((_workingWindow != null) && _workingWindow.isVisible()) {
            _workingWindow.setVisible(false);
            _workingWindow  = null;
        }
    }
    private void initComponents() {


        TabelPanel = new JPanel();
        clientTableScrollPane = new JScrollPane();
        ButtonPanel = new JPanel();
        delete = new JButton();
        cancel = new JButton();
        _clientTable = new JTable();


        // Set before the pack at the end, so pack sizes the dialog to 880 by 500.
        setPreferredSize(new Dimension(880, 500));
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(_RESOURCES.getString("ZEROCLIENT_MANAGER"));
        setAlwaysOnTop(true);


        TabelPanel.setBorder(BorderFactory.createTitledBorder(_RESOURCES.getString("ZEROCLIENT_MANAGER")));
        TabelPanel.setLayout(new BoxLayout(TabelPanel, BoxLayout.LINE_AXIS));

        clientTableScrollPane.setViewportView(_clientTable);

        TabelPanel.add(clientTableScrollPane);

        getContentPane().add(TabelPanel, BorderLayout.CENTER);

        ButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        // Starts disabled because no row can be selected yet; the selection listener turns it on.
        delete.setEnabled(false);
        delete.setText(_RESOURCES.getString("DELETE"));
        ButtonPanel.add(delete);

        cancel.setText(_RESOURCES.getString("CANCEL"));
        ButtonPanel.add(cancel);

        getContentPane().add(ButtonPanel, BorderLayout.PAGE_END);

        pack();
    }

    /**
     * Runs from initialize and again after each delete, each time with a new model, so the
     * renderer and sorter are rebuilt for it; the selection model belongs to the table, so every
     * call adds one more listener to it.
     */
    private void initTable(Collection<ZeroClientWrapper> clients) {
        _clientTableModel = new LogoutZeroClientTableModel();
        _clientTableModel.setData(clients);
        _clientTable.setModel(_clientTableModel);
        _clientTable.setShowHorizontalLines(false);
        _clientTable.setShowVerticalLines(false);
        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        // Looks each column up by its name and gives all of them the same renderer instance.
        for (int i = 0; i < _clientTable.getColumnCount(); i++) {
            _clientTable.getColumn(_clientTable.getColumnName(i)).setCellRenderer(tcr);
        }
        // Bound to this model instance, which is why it is replaced along with the model.
        TableRowSorter<LogoutZeroClientTableModel> _sorter = new TableRowSorter<LogoutZeroClientTableModel>(_clientTableModel);
        _clientTable.setRowSorter(_sorter);
        _clientTable.getSelectionModel().addListSelectionListener(new ClientTableListSelectionListener());
    }

    private class ClientTableListSelectionListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
            setButtonsEnableState();
        }
    }

    private void setButtonsEnableState() {
        // Enabled whenever at least one row is selected, whatever the client's status; the ONLINE
        // check happens only when deleting.
        if (getSelectedClients().size() != 0) {
            delete.setEnabled(true);
        } else {
            delete.setEnabled(false);
        }

    }

    // return seleced ZeroClient
    public List<ZeroClientWrapper> getSelectedClients() {
        List<ZeroClientWrapper> clients=new ArrayList<ZeroClientWrapper>();
        int count = _clientTable.getSelectedRowCount() ;
        if (count != -1) {
            // With nothing selected this array is empty, so the returned list is empty too.
            int[] selectedRowIndices = _clientTable.getSelectedRows();
            for(int i:selectedRowIndices){
                // Selected indices are view rows that the sorter may have reordered, so each is
                // mapped to its model row first; after sorting, view row 0 may be model row 4.
                clients.add(_clientTableModel.getClientByRowIndex(_clientTable.convertRowIndexToModel(i)));
            }
        }
        return clients;
    }
    //delete the ZeroClient
    private void applyButtonSelected() {
        // Shown just before the worker starts and hidden first thing in done, whether the work
        // succeeded or threw.
        final WorkingWindow window = new WorkingWindow(this.getOwner());
        SwingWorker<Void, Void> forceOffVmTask = new SwingWorker<Void, Void>() {
            protected Void doInBackground() throws Exception {
                List<ZeroClientWrapper> list = getSelectedClients();
                boolean isonline = false;
                for (ZeroClientWrapper zclient: list){
                    // One ONLINE client blocks the whole batch: with three selected and the second
                    // ONLINE, the error is shown once, the loop stops, and none of the three is
                    // deleted.
                    if(zclient.getClientStatus().value().equals("ONLINE")){
                        isonline=true;
                        _LOG.error("have online zeroclient cant not be delete!");
                        SwingUtils.showErrorMessageDialog(LogoutZeroClientDialog.this, "",_RESOURCES.getString("ONLINE_ZEROCLIENT"), new Dimension(180, 110));
                        break;
                    }
                }
                if (!isonline){
                    for (ZeroClientWrapper zclient: list){
                        // Each deletion uses a new proxy bound to that client's id; an exception
                        // here ends the loop, leaving earlier clients deleted and later ones
                        // untouched, and reaches done through get.
                        ClientConfigurationCustomClient proxy = new ClientConfigurationCustomClient(zclient.getClientId());
                        proxy.deleteZeroClient();
                    }
                }

                return null;
            }

            protected void done() {
                // done runs on the event dispatch thread after the background step returns or
                // throws.
                window.setVisible(false);
                // get rethrows a failure of the background step as ExecutionException, which skips
                // the refresh below.
                try {
                    get();
                    // Starts empty so that a failed reload still rebuilds the table, then with no
                    // rows.
                    List<ZeroClientWrapper> clients=new ArrayList<ZeroClientWrapper>() ;
                    try {
                        clients = _proxy.getAllClients();
                    } catch (GenericException e) {
                        _LOG.warn("Fail to get ZeroClients");
                    }
                    initTable(clients);
                    // The new model has no selection, so delete goes back to disabled.
                    delete.setEnabled(false);
                } catch (InterruptedException e) {
                    _LOG.warn("Logout zeroclient is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Failed to Logout zeroclient.", e);
                    // Shows the underlying exception when there is one, otherwise the wrapper
                    // itself.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(getOwner(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(getOwner(), e);
                    }
                }
            }
        };
        window.setVisible(true);
        forceOffVmTask.execute();
    }
    /**
     * Supplies the title, border and button texts and the message shown for an ONLINE client.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.firmware.resources.ZeroClientTableModelResources");

}
