/*
 * Lets a user upgrade the firmware of a single zero client through a remote proxy, and add or
 * remove firmware images on the way. Construction only builds the widgets; initialize must then be
 * called with the proxy. It wires the listeners, loads the firmware list and current upgrading
 * status, registers this dialog for remote firmware events and selects the first row. Table
 * selection drives the enabled state of the Upgrade and Delete buttons, and remote status events
 * update the status text and progress bar. Closing deregisters the remote listener before
 * disposing. Slow remote work, such as preparing the add dialog or starting an upgrade, runs in
 * SwingWorkers behind a WorkingWindow.
 */
package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.clientmgmt.communication.firmware.ClientFirmwareCustomClient;
import com.solverex.client.dms.clientmgmt.firmware.table.FirmwareTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareEvent;
import com.solverex.common.dms.clientmgmt.firmware.UpgradingStatusType;
import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;
import com.solverex.common.dms.clientmgmt.firmware.ZCUpgradingStatusWrapper;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.clientmgmt.firmware.FirmwareEventListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * This class provides the GUI and support to a user to upgrade firmware on
 * just one zero client.
 * 
 */
public class UpgradeFirmwareForOneClientDialog extends QuasiModalDialog implements ActionListener, IFirmwareSelectable,
        FirmwareEventListener {

    private static final long serialVersionUID = -3713054822413408897L;

    /**
     * Localized strings for titles, labels, messages and image keys, loaded once per class from
     * the named resource bundle.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.clientmgmt.firmware.resources.UpgradeFirmwareForOneClientDialogResources");

    /**
     * Per-instance logger for remote failures and upgrade status debugging.
     */
    private final Log _LOG = LogFactory.getLog(UpgradeFirmwareForOneClientDialog.class);

    /**
     * Resource key resolved to the image name for the delete toolbar button icon, applied in
     * initButtons.
     */
    private static final String DELETE_FIRMWARE_IMAGE = _RESOURCES.getString("DELETE_FIRMWARE_IMAGE");

    /**
     * Resource key resolved to the image name for the add toolbar button icon, applied in
     * initButtons.
     */
    private static final String ADD_FIRMWARE_IMAGE = _RESOURCES.getString("ADD_FIRMWARE_IMAGE");

    /**
     * Busy indicator shown while the add-firmware dialog is prepared in the background;
     * upgradeFirmware creates its own window instead of reusing this one.
     */
    private final WorkingWindow _workingWindow = new WorkingWindow(this);

    /**
     * Owner used for the error message box when closing fails.
     */
    private Window _parent = null;

    /**
     * Remote access to the client's firmware operations; null until initialize is called, and
     * every remote call in this class goes through it.
     */
    private ClientFirmwareCustomClient _proxy = null;

    /**
     * Backing model of the firmware table, created in initTable; rows are addressed in model
     * coordinates, so view indexes must be converted first.
     */
    private FirmwareTableModel _firmwareTableModel = null;

    /**
     * Bridge that receives remote firmware events and forwards them to update; stays null until
     * initRemoteListener runs, which removeRemoteListener relies on.
     */
    private RemoteFirmwareListenerImpl _remoteFirmwareEventListener = null;

    /**
     * Constructor.
     * 
     * @param parent
     */
    public UpgradeFirmwareForOneClientDialog(final Frame parent) {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        _parent = parent;
        // Only builds and lays out the widgets; listeners, the table model and data are attached
        // later by initialize, so the dialog must not be shown before that call.
        initComponents();
    }

    /**
     * Initialization method that performs all required GUI configuration.
     * 
     * @param proxy
     * @throws Exception
     */
    public void initialize(final ClientFirmwareCustomClient proxy) throws Exception {
        // Stored first because initRemoteListener and every later remote action read the field
        // rather than the parameter.
        _proxy = proxy;

        // Initialize and configure the GUI buttons.
        initButtons();
        // Initialize and configure the GUI table.
        initTable();

        // The order matters: initTable creates the model that initInfo fills, and the remote
        // listener is registered only after the initial data is in place.
        initTextField();

        // provide data to GUI
        initInfo(proxy.getFirmwaresByZcModelNumber(), proxy.getUpgradingStatus());

        // initialize and add a remote firmware listener
        initRemoteListener();

        // Selecting the first row fires the selection listener, which enables Upgrade and Delete.
        // With an empty list nothing is selected and both buttons stay disabled.
        if (_firmwareTableModel.getRowCount() > 0) {
            _firmwareTable.setRowSelectionInterval(0, 0);
        }

    }

    /**
     * Initializes the button areas and listeners.
     */
    private void initButtons() {
        _closeButton.addActionListener(this);
        _upgradeButton.addActionListener(this);
        // Disabled until a row is selected; setButtonsEnableState turns it on once
        // getSelectedFirmware returns a firmware.
        _upgradeButton.setEnabled(false);
        _addFirmwareButton.setIcon(ClientUtil.getImageIcon(ADD_FIRMWARE_IMAGE));
        _deleteFirmwareButton.setIcon(ClientUtil.getImageIcon(DELETE_FIRMWARE_IMAGE));
        _addFirmwareButton.addActionListener(this);
        _deleteFirmwareButton.addActionListener(this);
        _deleteFirmwareButton.setEnabled(false);

        // the help button is hidden
        _helpButton.setVisible(false);
    }

    /**
     * Initializes the table area and listeners.
     */
    private void initTable() {
        _firmwareTableModel = new FirmwareTableModel();
        _firmwareTable.setModel(_firmwareTableModel);
        // Requires the firmware model to have at least six columns; getColumn throws if index 5
        // does not exist.
        _firmwareTable.getColumnModel().getColumn(5).setMinWidth(100);
        // With a sorter installed, view row indexes can differ from model indexes, which is why
        // getSelectedFirmware converts them.
        _firmwareTable.setRowSorter(new TableRowSorter<FirmwareTableModel>(_firmwareTableModel));
        // Single selection keeps getSelectedFirmware, delete and upgrade working on exactly one
        // firmware.
        _firmwareTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _firmwareTable.getSelectionModel().addListSelectionListener(new FirmwareTableListSelectionListener());
        _firmwareTable.setShowHorizontalLines(false);
        _firmwareTable.setShowVerticalLines(false);

        // One renderer instance is shared by every column and is looked up by each column's header
        // name.
        DefaultTableCellRenderer cellRenderer = new ColorTableCellRenderer();
        for (int i = 0; i < _firmwareTable.getColumnCount(); i++) {
            _firmwareTable.getColumn(_firmwareTable.getColumnName(i)).setCellRenderer(cellRenderer);
        }
    }

    /**
     * Initializes the text field and listeners.
     */
    private void initTextField() {
        // Any action on the read-only status field simply recomputes the button states.
        _upgradingStatusTextField.addActionListener(this);
    }

    /**
     * Fills the firmware table and the upgrading status field with the given data.
     */
    private void initInfo(final List<ZCFirmwareWrapper> firmwares, final ZCUpgradingStatusWrapper status) {
        // A null list or null status leaves the table or text field as it was instead of clearing
        // it.
        if (firmwares != null) {
            _firmwareTableModel.setData(firmwares);
        }

        if (status != null) {
            _upgradingStatusTextField.setText(status.getUpgradingStatus().toString());
        }
    }

    /**
     * Initializes and registers a remote firmware event listener.
     * 
     * @throws RemoteException
     * @throws GenericException
     */
    private void initRemoteListener() throws RemoteException, GenericException {
        // create firmware event listener
        _remoteFirmwareEventListener = new RemoteFirmwareListenerImpl();
        // Prepare remote firmware event listener
        _remoteFirmwareEventListener.addFirmwareEventListener(this);
        // Register remote firmware event listener
        _proxy.registerFirmwareEventListener(_proxy.getClientId(), _remoteFirmwareEventListener);
    }

    /**
     * Deregisters a remote firmware event listener.
     * 
     * @throws RemoteException
     * @throws GenericException
     */
    private void removeRemoteListener() throws RemoteException, GenericException {
        // Does nothing if registration never happened, so closing before initialize touches
        // neither the proxy nor the listener.
        if (_remoteFirmwareEventListener != null) {
            // Detach this dialog from the remote firmware event listener
            _remoteFirmwareEventListener.removeFirmwareEventListener(this);
            // Deregister remote firmware event listener
            _proxy.deregisterFirmwareEventListener(_proxy.getClientId(), _remoteFirmwareEventListener);
        }

    }

    /**
     * Handles actions such as button presses and the status text field action.
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(final ActionEvent e) {
        // Dispatch is by identity of the event source; sources not matched here are ignored.
        Object source = e.getSource();
        if (source == _closeButton) {
            closeButtonSelected();
        } else if (source == _upgradeButton) {
            upgradeButtonSelected();
        } else if (source == _upgradingStatusTextField) {
            setButtonsEnableState();
        } else if (source == _addFirmwareButton) {
            addFirmwareButtonSelected();
        } else if (source == _deleteFirmwareButton) {
            deleteFirmwareButtonSelected();
        }

    }

    /**
     * Deletes the selected firmware from the table and the server.
     */
    private void deleteFirmwareButtonSelected() {
        showDeleteConfirmationDialog();
    }

    /**
     * Removes the selected firmware from the table and the server, then selects
     * the row at the same position or the first row.
     */
    private void showDeleteConfirmationDialog() {
        // Deletes the selected firmware at once without prompting. The list always holds one
        // element, which is null when no row is selected.
        List<ZCFirmwareWrapper> firmwares = new ArrayList<ZCFirmwareWrapper>();
        ZCFirmwareWrapper selectedFirmwre = getSelectedFirmware();
        firmwares.add(selectedFirmwre);
        // Remembers the selected view row so the selection can be restored near the same place
        // after the row is removed.
        int count = _firmwareTable.getSelectedRow();
        if (firmwares == null || firmwares.size() == 0) {
            return;
        }

        try {

            // The row is removed from the table before the server call. If deleteFirmwares throws,
            // the failure is only logged and the row stays out of the table.
            _firmwareTableModel.removeFirmwares(firmwares);
            _proxy.deleteFirmwares(firmwares);
            // Reselection example with three rows: deleting row 2 leaves a count of 2, equal to
            // the old index, so row 0 is selected. Deleting row 1 leaves a count of 2, not 1, so
            // row 1, the next firmware, is selected. An empty table keeps no selection.
            if (_firmwareTableModel.getRowCount() > 0) {
                if (_firmwareTableModel.getRowCount() == count) {
                    _firmwareTable.setRowSelectionInterval(0, 0);
                } else {
                    _firmwareTable.setRowSelectionInterval(count, count);
                }
            }

        } catch (Exception e) {
            _LOG.error("Failure to delete firmwares", e);
        }
    }

    /**
     * Deregisters the remote firmware event listener and closes the dialog.
     */
    private void closeButtonSelected() {
        // closeDialog runs only if deregistration succeeds; otherwise the dialog stays open and
        // the exception is shown over the parent window.
        try {
            removeRemoteListener();
            closeDialog();
        } catch (Exception e) {
            _LOG.error("Failure to deregister a FirmwareListener.");
            _LOG.error(Log.getStackTrace(e));
            SwingUtils.showExceptionMessageDialog(_parent, e);
        }
    }

    /**
     * This method posts a message dialog to confirm that the user wants to update the selected firmware.
     */
    private void upgradeButtonSelected() {
        showUpgradeFirmwareConfirmationDialog();
    }

    /**
     * Prepares the add firmware dialog in the background and shows it.
     */
    private void addFirmwareButtonSelected() {

        // The busy window is shown on the event thread before the worker starts, and done always
        // hides it first, whatever the outcome.
        _workingWindow.setVisible(true);
        // The add dialog is built and initialized in the background because its initialize call
        // takes the proxy and may do remote work. It is shown only from done, on the event thread.
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            // Written in doInBackground and read in done; get succeeding guarantees it was
            // assigned.
            AddFirmwareDialog dialog = null;

            @Override
            protected Void doInBackground() throws Exception {
                dialog = new AddFirmwareDialog(UpgradeFirmwareForOneClientDialog.this);
                // Passes this dialog, which implements IFirmwareSelectable, alongside the proxy.
                dialog.initialize(_proxy, UpgradeFirmwareForOneClientDialog.this);
                dialog.pack();
                SwingUtils.centerOnScreen(dialog);
                return null;
            }

            @Override
            protected void done() {
                // get rethrows any failure from doInBackground wrapped in an ExecutionException,
                // so the dialog is shown only after a clean build.
                _workingWindow.setVisible(false);
                try {
                    get();
                    dialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Open add firmware dialog is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Failure present add firmware UI", e);
                    // Shows the underlying cause when there is one, so the user sees the remote or
                    // initialization error rather than the wrapper.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(UpgradeFirmwareForOneClientDialog.this, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(UpgradeFirmwareForOneClientDialog.this, e);
                    }
                }
            }
        };
        worker.execute();

    }

    /**
     * Returns the selected {@link ZCFirmwareWrapper} in the firmwareTable.
     * 
     * @return an instance of {@link ZCFirmwareWrapper}
     */
    private ZCFirmwareWrapper getSelectedFirmware() {
        // -1 means no selection, and null is then returned to callers.
        if (_firmwareTable.getSelectedRow() != -1) {
            int selectedViewRow = _firmwareTable.getSelectedRow();
            // Converts the view row to a model row because the sorter may reorder rows; for
            // example, view row 0 may map to model row 2 after sorting.
            return _firmwareTableModel.getFirmwareByRowIndex(_firmwareTable.convertRowIndexToModel(selectedViewRow));
        }

        return null;
    }

    /**
     * Enables the upgrade and delete buttons when a firmware selection is made; otherwise, this method will disable them.
     */
    private void setButtonsEnableState() {
        // Both buttons follow the same rule, so Upgrade and Delete are never enabled without a
        // selected firmware.
        if (getSelectedFirmware() != null) {
            _upgradeButton.setEnabled(true);
            _deleteFirmwareButton.setEnabled(true);
        } else {
            _upgradeButton.setEnabled(false);
            _deleteFirmwareButton.setEnabled(false);
        }
    }

    /**
     * Replaces the firmware table data with the given firmwares.
     */
    @Override
    public void selectFirmware(final Collection<ZCFirmwareWrapper> firmwares) {
        // Replaces the whole table contents rather than appending to them; the current selection
        // is not restored here.
        _firmwareTableModel.setData(firmwares);
    }

    /**
     * 
     * @see com.solverex.interfaces.dms.clientmgmt.firmware.FirmwareEventListener#update(com.solverex.common.dms.clientmgmt.firmware.FirmwareEvent)
     */
    @Override
    public void update(final FirmwareEvent event) {
        // Handles only event type 0; every other type falls through to default and is ignored.
        Object obj = event.getEventObject();
        switch (event.getEventType()) {
        case 0:
            UpgradingStatusType status = null;
            String clientId = _proxy.getClientId();
            // The status text is updated only when the payload is a ZCUpgradingStatusWrapper;
            // otherwise status stays null.
            if (obj instanceof ZCUpgradingStatusWrapper) {
                status = ((ZCUpgradingStatusWrapper) obj).getUpgradingStatus();
                _upgradingStatusTextField.setText(status.toString());
            }
            if (_LOG.isDebugEnabled())
                _LOG.debug("Upgrade status of zero client " + _proxy.getClientId() + " is " + status);
            // During downloading, upgrading and reboot, the progress bar runs in indeterminate
            // mode; the change is posted to the event dispatch thread through invokeLater.
            if (status == UpgradingStatusType.IMAGE_DOWNLOADING || status == UpgradingStatusType.IMAGE_UPGRADING
                    || status == UpgradingStatusType.REBOOT) {
                Runnable doRun = new Runnable() {
                    @Override
                    public void run() {
                        _upgradingProgressBar.setIndeterminate(true);
                    }
                };
                SwingUtilities.invokeLater(doRun);
            } else {
                // Any status whose constant name contains "failure", in any letter case, sends a
                // failed-upgrade audit for this client; an audit error is printed and not
                // rethrown.
                if (status.name().toLowerCase().contains("failure")) {
                    try {
                        _proxy.sendUpgradeFirmWareAuditInfoToServer(false, clientId);

                    } catch (GenericException e) {
                        e.printStackTrace();
                    }
                }
                // Only IMAGE_UPGRADE_SUCCESS sends a successful-upgrade audit. Other statuses that
                // are not in progress send no audit but still stop the indeterminate bar.
                if (status == UpgradingStatusType.IMAGE_UPGRADE_SUCCESS) {
                    try {
                        _proxy.sendUpgradeFirmWareAuditInfoToServer(true, clientId);
                    } catch (GenericException e) {
                        e.printStackTrace();
                    }
                }

                Runnable doRun = new Runnable() {
                    @Override
                    public void run() {
                        _upgradingProgressBar.setIndeterminate(false);
                    }
                };
                SwingUtilities.invokeLater(doRun);
            }
            break;
        default:
            break;
        }
    }

    /**
     * Asks the user to confirm upgrading the zero client to the selected firmware.
     */
    private void showUpgradeFirmwareConfirmationDialog() {
        // Reached only through the Upgrade button, which setButtonsEnableState enables only while
        // a firmware is selected.
        ZCFirmwareWrapper firmware = getSelectedFirmware();

        // Builds the second message argument as the image type display name, a space and the
        // version; for example, display name "A" and version "1.2" give "A 1.2".
        StringBuffer firmwareArg = new StringBuffer(firmware.getFirmwareImageType().getDisplayName());
        firmwareArg.append(" ").append(firmware.getVersion());

        // The first argument is the status text as currently shown, and MessageFormat places the
        // two arguments into the localized confirmation template.
        Object[] messageArgs = new String[] { _upgradingStatusTextField.getText(), firmwareArg.toString() };
        String message = MessageFormat.format(_RESOURCES.getString("UPGRADE_FIRMWARE_CONFIRMATION_DIALOG_MESSAGE"),
                messageArgs);

        // Fixed size in pixels passed to the confirm dialog together with NO as the preselected
        // button.
        Dimension size = new Dimension(324, 200);

        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(this, _RESOURCES.getString("CONFIRM_DIALOG_TITLE"),
                message, false, QuasiModalConfirmDialog.NO, size);
        dialog.addButtonSelectedListener(new ButtonSelectedListener() {
            @Override
            public void buttonSelected(final ButtonSelectedEvent event) {
                // Only a YES answer starts the upgrade; any other button closes the prompt and
                // does nothing.
                if (event.getId() == QuasiModalConfirmDialog.YES) {
                    upgradeFirmware();
                }
            }
        });

        dialog.pack();
        dialog.setVisible(true);

    }

    /**
     * Upgrades the selected firmware on this zero client.
     */
    private void upgradeFirmware() {
        // A fresh busy window is used for each upgrade and hidden in done whatever the outcome.
        final WorkingWindow window = new WorkingWindow(this);

        SwingWorker<Void, Void> upgradeFirmwareTask = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {
                window.setVisible(false);
                // On success the bar turns indeterminate right away; later status events from
                // update switch it back when the upgrade ends or fails.
                try {
                    get();
                    _upgradingProgressBar.setIndeterminate(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Upgrading firmware is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Failure to upgrade firmware", e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(UpgradeFirmwareForOneClientDialog.this, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(UpgradeFirmwareForOneClientDialog.this, e);
                    }
                } catch (Exception e) {
                    _LOG.error("Failure to upgrade firmware " + _proxy.getClientId(), e);
                    SwingUtils.showExceptionMessageDialog(UpgradeFirmwareForOneClientDialog.this, e);
                }

            }

            @Override
            protected Void doInBackground() throws Exception {
                // The upgrade starts with whatever firmware is selected when the background task
                // runs.
                _proxy.upgradeFirmware(getSelectedFirmware());
                return null;
            }

        };
        // Shown before execute so the busy window is up while the remote call runs.
        window.setVisible(true);
        upgradeFirmwareTask.execute();

    }

    /**
     * Recomputes button states on every selection change, including changes made by code such as
     * setRowSelectionInterval.
     */
    private class FirmwareTableListSelectionListener implements ListSelectionListener {

        /**
         * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
         */
        @Override
        public void valueChanged(final ListSelectionEvent e) {
            setButtonsEnableState();
        }

    }

    /**
     * Builds the components and the layout of this dialog.
     * 
     */
    private void initComponents() {
        // All widgets are created before any layout code because the layout adds them to one
        // another.
        _tabbedPane = new JTabbedPane();
        _upgradeImagePanel = new JPanel();
        _firmwareTableScrollPane = new JScrollPane();
        _firmwareTable = new JTable();
        _restartLabel = new JLabel();
        _restartImmediatelyCheckBox = new JCheckBox();
        _upgradingStatusLabel = new JLabel();
        _upgradingStatusTextField = new JTextField();
        _buttonPanel = new JPanel();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();
        _upgradeButton = new JButton();
        _addToolBar = new JToolBar();
        _addFirmwareButton = new JButton();
        _deleteFirmwareButton = new JButton();
        _firmwareTablePanel = new JPanel();
        _upgradingProgressBar = new JProgressBar();
        // Closing from the window frame (or with Escape) disposes the dialog, and goes through
        // closeButtonSelected too, so the remote listener is deregistered as with Close.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                closeButtonSelected();
            }
        });
        // The tabbed pane sets the preferred content size, 700 by 432 pixels, which pack at the
        // end uses.
        _tabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        _tabbedPane.setPreferredSize(new Dimension(700, 432));
        _upgradeImagePanel.setLayout(new GridBagLayout());
        _firmwareTableScrollPane.setViewportView(_firmwareTable);

        _firmwareTablePanel.setLayout(new GridBagLayout());

        _firmwareTableScrollPane.setViewportView(_firmwareTable);

        // In the table panel, row 0 holds the table spanning both columns and taking all extra
        // space, row 3 the status label and field, and row 4 the progress bar.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        _firmwareTablePanel.add(_firmwareTableScrollPane, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;

        // These constraints leave gridx and gridy unset, so the table panel takes the first cell
        // of the image panel and stretches in both directions.
        _upgradeImagePanel.add(_firmwareTablePanel, gridBagConstraints);
        _restartLabel.setText(_RESOURCES.getString("CLIENT_RESTART_OPTIONS_LABEL"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);

        _restartImmediatelyCheckBox.setText(_RESOURCES.getString("IMMEDIATELY_RESTART_CLIENTS_AFTER_UPGRADING_CHECKBOX"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 0);

        // Row 4 constraints for the progress bar: full width across both columns, stretched
        // horizontally.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 0);

        _firmwareTablePanel.add(_upgradingProgressBar, gridBagConstraints);

        _upgradingStatusLabel.setText(_RESOURCES.getString("UPGRADING_STATUS_LABLE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 0);
        _firmwareTablePanel.add(_upgradingStatusLabel, gridBagConstraints);
        // Read-only because the text is set only from initInfo and from remote status events.
        _upgradingStatusTextField.setEditable(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 11, 0);

        // The field alone takes the horizontal extra space in row 3, so the label keeps its
        // natural width.
        _firmwareTablePanel.add(_upgradingStatusTextField, gridBagConstraints);
        _tabbedPane.addTab(_RESOURCES.getString("UPGRADE_FIRMWARE_TABBED_PANE_TEXT"), _upgradeImagePanel);
        getContentPane().add(_tabbedPane, BorderLayout.CENTER);
        _tabbedPane.getAccessibleContext().setAccessibleName("");
        _buttonPanel.setLayout(new GridBagLayout());

        // In the button row, Upgrade sits at x 2, Close at x 3 and Help at x 4. Only Upgrade has
        // weightx, so the extra space goes to its cell and pushes the group to the right.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        _upgradeButton.setText(_RESOURCES.getString("UPGRADE_CLIENT_BUTTON_TEXT"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_upgradeButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

        // A fixed vertical toolbar beside the table holds the add and delete buttons; their icons
        // are set later in initButtons.
        _addToolBar.setFloatable(false);
        _addToolBar.setOrientation(SwingConstants.VERTICAL);
        _addToolBar.setRollover(true);

        _addFirmwareButton.setFocusable(false);
        _addFirmwareButton.setHorizontalTextPosition(SwingConstants.CENTER);
        _addToolBar.add(_addFirmwareButton);

        _deleteFirmwareButton.setFocusable(false);
        _deleteFirmwareButton.setHorizontalTextPosition(SwingConstants.CENTER);
        _deleteFirmwareButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        _addToolBar.add(_deleteFirmwareButton);

        // Placed at x 1 in the image panel, to the right of the table panel, and stretched to its
        // full height.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 5, 11, 5);
        _upgradeImagePanel.add(_addToolBar, gridBagConstraints);

        // Sizes the dialog from the preferred sizes set above, mainly the tabbed pane's.
        pack();
    }

    private JPanel _buttonPanel;

    private JButton _closeButton;

    private JTable _firmwareTable;

    private JScrollPane _firmwareTableScrollPane;

    /**
     * Created and placed in the button row but hidden by initButtons.
     */
    private JButton _helpButton;

    private JCheckBox _restartImmediatelyCheckBox;

    private JLabel _restartLabel;

    private JTabbedPane _tabbedPane;

    private JButton _upgradeButton;

    private JPanel _upgradeImagePanel;

    /**
     * Switched between indeterminate and normal mode by update and upgradeFirmware; it never shows
     * a numeric percentage.
     */
    private JProgressBar _upgradingProgressBar;

    private JLabel _upgradingStatusLabel;

    /**
     * Shows the client's current upgrading status; its text is also reused as the first argument
     * of the upgrade confirmation message.
     */
    private JTextField _upgradingStatusTextField;

    private JToolBar _addToolBar;

    private JButton _addFirmwareButton;

    private JButton _deleteFirmwareButton;

    private JPanel _firmwareTablePanel;

}
