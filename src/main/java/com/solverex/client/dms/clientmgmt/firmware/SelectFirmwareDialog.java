/*
 * Shows the firmware images known to the server in a sortable table, lets the user filter them by
 * file name, version or image type, add or delete images, and passes the selected rows to a
 * listener. The constructor only builds the widgets; initialize must then be called with the
 * server proxy and the listener, because it loads the data, wires the buttons, builds the table
 * model and registers the search listeners. _availableFirmwares is the master list: every search
 * filters from it into the table model, and the add and delete paths update both. Adding goes
 * through AddFirmwareDialog, which is given this dialog as its IFirmwareSelectable, the interface
 * through which selectFirmware receives new images.
 */
package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.clientmgmt.communication.firmware.ClientFirmwareCustomClient;
import com.solverex.client.dms.clientmgmt.exceptions.ClientManagementClientException;
import com.solverex.client.dms.clientmgmt.firmware.table.FirmwareTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareImageType;
import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;
import com.solverex.common.exceptions.ClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * @description 选择固件文件弹出对话框。对于在添加和删除固件是使用。
 */
public class SelectFirmwareDialog extends QuasiModalDialog implements ActionListener,
                                                                      IFirmwareSelectable
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4402481497088845992L;


    /**
     * Builds and lays out the widgets only; the table has no model and the buttons have no
     * listeners until initialize runs.
     */
    public SelectFirmwareDialog(Window parent)
    {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        initComponents();
    }

    /**
     * Loads the server's firmware list and removes from the server every entry whose file name
     * matches no local firmware. For example, with available {a.bin, b.bin} and local {a.bin},
     * b.bin is deleted on the server and dropped from _availableFirmwares before the table is
     * built. initButtons runs before initTable because initTable selects row 0, which fires the
     * selection listener and enables OK and Delete; running initButtons afterwards would disable
     * them again. Exceptions from the proxy calls propagate to the caller.
     */
    public void
            initialize(ClientFirmwareCustomClient proxy, IFirmwareSelectable firmwareSelectionListener)
                    throws GenericException
    {
        this._proxy = proxy;
        this._firmwareSelectionListener = firmwareSelectionListener;
        initButtons();
        this._availableFirmwares = proxy.getFirmwares();
        this._localFirmwares = proxy.getLocalFirmwares();
        // Nested scan compares file names only, so its cost is the product of the two list sizes.
        List<ZCFirmwareWrapper> invailableFirmwares = new ArrayList<ZCFirmwareWrapper>();
        for (ZCFirmwareWrapper availabelFirmware : _availableFirmwares) {
            boolean flag = true;
            for (ZCFirmwareWrapper localFirmware : _localFirmwares) {
                if (localFirmware.getFileName().equals(availabelFirmware.getFileName())) {
                    flag = false;
                }
            }
            if (flag) {
                invailableFirmwares.add(availabelFirmware);
            }
        }
        // The server delete is issued even when the list is empty.
        proxy.deleteFirmwares(invailableFirmwares);
        for (ZCFirmwareWrapper invailabelFirmware : invailableFirmwares) {
            _availableFirmwares.remove(invailabelFirmware);
        }
        initTable(_availableFirmwares);
        String[] items = new String[] {
                                       _RESOURCES.getString("FILE_NAME_COMBOBOX_ITEM"),
                                       _RESOURCES.getString("VERSION_COMBOBOX_ITEM"),
                                       _RESOURCES.getString("IMAGE_TYPE_COMBOBOX_ITEM") };
        DefaultComboBoxModel searchComboBoxModel = new DefaultComboBoxModel(items);
        _searchComboBox.setModel(searchComboBoxModel);
        // JComboBox fires a DESELECTED event for the old item and then a SELECTED event for the
        // new one, so this runs twice per change. The SELECTED event comes last and leaves the
        // right widget visible. When the image type mode is chosen, the text field is swapped for
        // the image type combo box.
        _searchComboBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                if (e.getItem().equals(_RESOURCES.getString("IMAGE_TYPE_COMBOBOX_ITEM"))) {
                    _imageTypeComboBox.setVisible(true);
                    _searchTextField.setVisible(false);
                }
                else {
                    _imageTypeComboBox.setVisible(false);
                    _searchTextField.setVisible(true);
                }
                doSearchAction();
            }

        });
        // Every insert or removal in the search field, keystrokes included, re-filters the table
        // at once.
        _searchTextField.getDocument().addDocumentListener(new DocumentListener()
        {

            /*
             * (non-Javadoc)
             * 
             * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
             */
            public void removeUpdate(DocumentEvent e)
            {
                doSearchAction();
            }

            /*
             * (non-Javadoc)
             * 
             * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
             */
            public void insertUpdate(DocumentEvent e)
            {
                doSearchAction();
            }

            /*
             * (non-Javadoc)
             * 
             * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
             */
            public void changedUpdate(DocumentEvent e)
            {
                doSearchAction();
            }

        });
        // The image type choices come from FirmwareImageType display names, which doSearchAction
        // compares for equality with each row's image type.
        _imageTypeComboBox.setModel(new DefaultComboBoxModel(FirmwareImageType.getDisplayNameList()));
        _imageTypeComboBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                doSearchAction();
            }
        });
        // The search starts in file name mode, the first combo item, so only the text field is
        // shown at first.
        _imageTypeComboBox.setVisible(false);

    }

    /**
     * Registers this dialog as the ActionListener for all four buttons, which actionPerformed then
     * dispatches by source. OK and Delete start disabled until a row is selected.
     */
    private void initButtons()
    {
        _okButton.setEnabled(false);
        _okButton.addActionListener(this);
        _closeButton.addActionListener(this);
        _addFirmwareButton.setIcon(ClientUtil.getImageIcon(ADD_FIRMWARE_IMAGE));
        _deleteFirmwareButton.setIcon(ClientUtil.getImageIcon(DELETE_FIRMWARE_IMAGE));
        _addFirmwareButton.addActionListener(this);
        _deleteFirmwareButton.addActionListener(this);
        _deleteFirmwareButton.setEnabled(false);
        _helpButton.setVisible(false);
    }

    /**
     * Replaces the table model with one holding sources and adds a row sorter, so view row indices
     * can differ from model indices after sorting. Column 5 is given a minimum width, which needs
     * the model to have at least six columns.
     */
    private void initTable(Collection<ZCFirmwareWrapper> sources)
    {
        this._firmwareTableModel = new FirmwareTableModel();
        this._firmwareTableModel.setData(sources);
        _firmwareTable.setModel(_firmwareTableModel);
        _firmwareTable.getColumnModel().getColumn(5).setMinWidth(100);
        _firmwareTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _firmwareTable.setShowHorizontalLines(false);
        _firmwareTable.setShowVerticalLines(false);
        // One shared renderer instance is set on every column.
        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        for (int i = 0; i < _firmwareTable.getColumnCount(); i++) {
            _firmwareTable.getColumn(_firmwareTable.getColumnName(i)).setCellRenderer(tcr);
        }
        this._sorter = new TableRowSorter<FirmwareTableModel>(_firmwareTableModel);
        _firmwareTable.setRowSorter(_sorter);
        _firmwareTable.getSelectionModel()
                .addListSelectionListener(new FirmwareTableListSelectionListener());
        // Selecting the first row enables OK and Delete through the selection listener registered
        // just above.
        if (_firmwareTableModel.getRowCount() > 0) {
            _firmwareTable.setRowSelectionInterval(0, 0);
        }
        _firmwareTable.addMouseListener(new MouseListener()
        {
            public void mouseReleased(MouseEvent e)
            {

            }

            public void mousePressed(MouseEvent e)
            {

            }

            public void mouseExited(MouseEvent e)
            {

            }

            public void mouseEntered(MouseEvent e)
            {

            }

            // A left-button double-click acts like OK: the dialog closes and the selected rows go
            // to the listener when one is set.
            public void mouseClicked(MouseEvent e)
            {
                if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2) {
                    closeDialog();
                    if (_firmwareSelectionListener != null) {
                        _firmwareSelectionListener.selectFirmware(getSelectedFrimwares());
                    }
                }
            }
        });
    }

    /**
     * Compares the event source by reference against the four buttons registered in initButtons;
     * any other source is ignored.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source == this._okButton) {
            okButtonSelected();
        }
        else if (source == this._closeButton) {
            cancelButtonSelected();
        }
        else if (source == this._addFirmwareButton) {
            addFirmwareButtonSelected();
        }
        else if (source == this._deleteFirmwareButton) {
            deleteFirmwareButtonSelected();
        }
    }

    private void deleteFirmwareButtonSelected()
    {
        showDeleteConfirmationDialog();
    }

    /**
     * Despite its name, no confirmation is asked. The selected rows are removed from the table
     * model, from _availableFirmwares and on the server, in that order. Any exception from these
     * steps is only logged.
     */
    private void showDeleteConfirmationDialog()
    {
        List<ZCFirmwareWrapper> firmwares = getSelectedFrimwares();
        // The selected view row is captured before removal so the selection can be restored near
        // the same position.
        int count = this._firmwareTable.getSelectedRow();
        if ((firmwares == null) || (firmwares.size() == 0)) {
            return;
        }
        try {
            this._firmwareTableModel.removeFirmwares(firmwares);
            this._availableFirmwares.removeAll(firmwares);
            this._proxy.deleteFirmwares(firmwares);
            // If the deleted row was the last one, the new row count equals the old index, so the
            // first row is selected instead. Example: with three rows, deleting index 2 leaves two
            // rows, so 2 equals the count and row 0 is selected. Deleting index 1 selects index 1,
            // which now holds the row that used to be third.
            if (this._firmwareTableModel.getRowCount() > 0) {
                if (this._firmwareTableModel.getRowCount() == count) {
                    _firmwareTable.setRowSelectionInterval(0, 0);
                }
                else {
                    _firmwareTable.setRowSelectionInterval(count, count);
                }
            }
        }
        catch (Exception e) {
            _LOG.error("Failure to delete firmwares", e);
        }
    }

    /**
     * Shows the working window, prepares AddFirmwareDialog in a SwingWorker background thread and
     * shows it in done, which SwingWorker runs on the event dispatch thread.
     */
    private void addFirmwareButtonSelected()
    {
        this._workingWindow.setVisible(true);

        SwingWorker<Void, java.lang.Void> worker = new SwingWorker<Void, java.lang.Void>()
        {
            AddFirmwareDialog dialog = null;

            @Override
            protected Void doInBackground() throws Exception
            {
                dialog = new AddFirmwareDialog(SelectFirmwareDialog.this);
                // Passes this dialog as the add dialog's IFirmwareSelectable, the interface
                // through which selectFirmware receives the added images.
                dialog.initialize(_proxy, SelectFirmwareDialog.this);
                dialog.pack();
                SwingUtils.centerOnScreen(dialog);
                return null;
            }

            @Override
            protected void done()
            {
                // The working window is hidden before get(), so it also closes when preparation
                // failed.
                _workingWindow.setVisible(false);
                try {
                    get();
                    dialog.setVisible(true);
                }
                catch (InterruptedException e) {
                    _LOG.warn("Opening add firmware dialog is interrupted");
                }
                catch (ExecutionException e) {
                    _LOG.error("Failed to present add firmware UI", e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(SelectFirmwareDialog.this, e.getCause());
                    }
                    else {
                        SwingUtils.showExceptionMessageDialog(SelectFirmwareDialog.this, e);
                    }
                }

            }

        };
        worker.execute();
    }

    /**
     * Closes the dialog, then hands the current selection to the listener when one was given to
     * initialize.
     */
    private void okButtonSelected()
    {
        closeDialog();
        if (_firmwareSelectionListener != null) {
            this._firmwareSelectionListener.selectFirmware(getSelectedFrimwares());
        }

    }

    private void cancelButtonSelected()
    {
        closeDialog();
    }

    /**
     * Rebuilds the table from _availableFirmwares, not from the rows now shown, so narrowing and
     * widening the filter both work. In the name and version modes the typed text, trimmed, is
     * wrapped as a regular expression matched against the whole value. Typing v2 gives .*v2.*,
     * which matches fw_v2.bin. Empty text gives .*, which matches every row. The text is used as a
     * pattern, so characters such as a dot act as regex operators.
     */
    private void doSearchAction()
    {
        String item = (String) _searchComboBox.getSelectedItem();
        String regularExpString = _searchTextField.getText();
        if (regularExpString.length() == 0) {
            regularExpString = ".*";
        }
        else {
            regularExpString = ".*" + regularExpString.trim() + ".*";
        }
        ArrayList<ZCFirmwareWrapper> searchResult = new ArrayList<ZCFirmwareWrapper>();
        for (ZCFirmwareWrapper source : _availableFirmwares) {
            // Each mode label from the resource bundle is matched against the selected combo item
            // to choose which field to test.
            if (_RESOURCES.getString("FILE_NAME_COMBOBOX_ITEM").matches(item)) {
                if (source.getFileName().matches(regularExpString)) {
                    searchResult.add(source);
                }
            }
            else if (_RESOURCES.getString("VERSION_COMBOBOX_ITEM").matches(item)) {
                if (source.getVersion().matches(regularExpString)) {
                    searchResult.add(source);
                }
            }
            else if (_RESOURCES.getString("IMAGE_TYPE_COMBOBOX_ITEM").matches(item)) {
                if (source.getFirmwareImageType().getDisplayName()
                        .equals(_imageTypeComboBox.getSelectedItem().toString())) {
                    searchResult.add(source);
                }
            }
        }
        // Replacing the model data with the filtered subset also limits what selectFirmware checks
        // for duplicates and what getSelectedFrimwares can return.
        _firmwareTableModel.setData(searchResult);
    }

    /**
     * OK and Delete are enabled together exactly when at least one row is selected. This runs on
     * every change in table selection.
     */
    private void setButtonsEnableState()
    {
        if (getSelectedFrimwares().size() != 0) {
            _okButton.setEnabled(true);
            _deleteFirmwareButton.setEnabled(true);
        }
        else {
            _okButton.setEnabled(false);
            _deleteFirmwareButton.setEnabled(false);
        }
    }

    private class FirmwareTableListSelectionListener implements ListSelectionListener
    {

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.
         * ListSelectionEvent)
         */
        public void valueChanged(ListSelectionEvent e)
        {
            setButtonsEnableState();
        }

    }


    /**
     * Maps each selected view row through convertRowIndexToModel so sorting does not return the
     * wrong firmware. An empty selection gives an empty list. OK, double-click, Delete and the
     * button state all use this list.
     */
    public List<ZCFirmwareWrapper> getSelectedFrimwares()
    {
        List<ZCFirmwareWrapper> firmwares = new ArrayList<ZCFirmwareWrapper>();
        int count = this._firmwareTable.getSelectedRowCount();
        if (count != -1) {
            int[] selectedRowIndices = this._firmwareTable.getSelectedRows();
            for (int i : selectedRowIndices) {
                firmwares.add(_firmwareTableModel
                        .getFirmwareByRowIndex(_firmwareTable.convertRowIndexToModel(i)));
            }
        }
        return firmwares;
    }

    /**
     * Receives newly added images. If any incoming file name matches a row in the table model,
     * nothing is added and an error is shown. Otherwise every image is added to both the table
     * model and _availableFirmwares. Example: adding {x.bin, y.bin} while y.bin is listed adds
     * neither.
     */
    public void selectFirmware(Collection<ZCFirmwareWrapper> firmwares)
    {
        boolean isDuplicate = false;
        for (ZCFirmwareWrapper firmware : firmwares) {
            for (ZCFirmwareWrapper tableFirmware : this._firmwareTableModel.getData()) {
                if (firmware.getFileName().equals(tableFirmware.getFileName())) {
                    isDuplicate = true;
                    // break leaves only the inner loop; the outer loop continues, but one match is
                    // enough to block the whole batch.
                    break;
                }
            }
        }
        if(isDuplicate){
            ClientException exception;
            try {
                // The exception is thrown and caught at once only to get an instance built from
                // the resource key, which is then logged and shown.
                throw new ClientManagementClientException("FIRMWARE_HASBEEN_ADDED");
            }
            catch (ClientException exception1) {
                exception = exception1;
            }
            _LOG.error(null, exception);
            if (exception.getCause() != null) {
                SwingUtils.showExceptionMessageDialog(this, exception.getCause());
            }
            else {
                SwingUtils.showExceptionMessageDialog(this, exception);
            }
        }else{
            for (ZCFirmwareWrapper firmware : firmwares) {
              _firmwareTableModel.addNewFirmware(firmware);
              _availableFirmwares.add(firmware);
          }
          // After a successful add the first row is selected, which also refreshes the button
          // state.
          if (_firmwareTableModel.getRowCount() > 0) {
              _firmwareTable.setRowSelectionInterval(0, 0);
          }
        }

    }

    /**
     * The text field and the image type combo are placed in the same grid cell (column 1, row 0);
     * the item listener keeps only one of them visible. The vertical toolbar with Add and Delete
     * sits to the right of the table scroll pane.
     */
    private void initComponents()
    {
        _infoPanel = new JPanel();
        _firmwareScrollPane = new JScrollPane();
        _firmwareTable = new JTable();
        _searchComboBox = new JComboBox();
        _searchTextField = new JTextField();
        _imageTypeComboBox = new JComboBox();
        _buttonPanel = new JPanel();
        _okButton = new OKButton();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();
        _addToolBar = new JToolBar();
        _addFirmwareButton = new JButton();
        _deleteFirmwareButton = new JButton();
        _tablePanel = new JPanel();
        _searchPanel = new JPanel();

        // Closing the window through its frame disposes the dialog.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        _infoPanel.setLayout(new GridBagLayout());
        _firmwareScrollPane.setPreferredSize(new Dimension(600, 370));
        _firmwareTable.setRowHeight(20);
        _firmwareScrollPane.setViewportView(_firmwareTable);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        _infoPanel.add(_searchPanel, gridBagConstraints);
        _searchPanel.setLayout(new GridBagLayout());

        _searchComboBox.setPreferredSize(new Dimension(50, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 0, 0, 11);
        _searchPanel.add(_searchComboBox, gridBagConstraints);

        _searchTextField.setPreferredSize(new Dimension(50, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.insets = new Insets(11, 0, 0, 11);
        _searchPanel.add(_searchTextField, gridBagConstraints);
        _imageTypeComboBox.setPreferredSize(new Dimension(50, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.insets = new Insets(11, 0, 0, 11);
        _searchPanel.add(_imageTypeComboBox, gridBagConstraints);

        _tablePanel.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        _tablePanel.add(_firmwareScrollPane, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        _infoPanel.add(_tablePanel, gridBagConstraints);
        getContentPane().add(_infoPanel, BorderLayout.CENTER);

        _buttonPanel.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_okButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 0, 11, 5);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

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

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 5, 11, 5);
        _tablePanel.add(_addToolBar, gridBagConstraints);

        pack();
    }



    private static final SolveRexResourceBundle _RESOURCES;
    /**
     * Must stay textually before the image name constants below. Static initializers run in source
     * order, and those constants read _RESOURCES. The bundle name resolves to
     * "com.solverex.client.dms.clientmgmt.firmware.resources.SelectFirmwareDialogResources".
     */
    static
    {
        _RESOURCES = new SolveRexResourceBundle(
                                                 "com.solverex.client.dms.clientmgmt.firmware.resources."
                                                         + SelectFirmwareDialog.class
                                                                 .getSimpleName() + "Resources");

    }
    private Log _LOG = LogFactory.getLog(SelectFirmwareDialog.class);
    private static final String DELETE_FIRMWARE_IMAGE = _RESOURCES
            .getString("DELETE_FIRMWARE_IMAGE");
    private static final String ADD_FIRMWARE_IMAGE = _RESOURCES.getString("ADD_FIRMWARE_IMAGE");
    /**
     * Built at field initialization, after the superclass constructor, so this dialog already
     * exists as its owner.
     */
    private final WorkingWindow _workingWindow = new WorkingWindow(this);
    // proxy between client and server
    private ClientFirmwareCustomClient _proxy;

    // listener
    private IFirmwareSelectable _firmwareSelectionListener;

    // model
    private FirmwareTableModel _firmwareTableModel = null;
    /**
     * Set by initTable; it sorts the table's view rows, and getSelectedFrimwares converts them
     * back to model rows.
     */
    private TableRowSorter<FirmwareTableModel> _sorter = null;
    /**
     * Master list used by every search; kept in step with the table on add and delete.
     */
    private Collection<ZCFirmwareWrapper> _availableFirmwares;
    /**
     * Read only by initialize, to decide which server entries to delete.
     */
    private Collection<ZCFirmwareWrapper> _localFirmwares;

    private JPanel _buttonPanel;
    private JButton _closeButton;
    private JButton _helpButton;
    private JPanel _infoPanel;
    private JButton _okButton;
    private JComboBox _searchComboBox;
    private JTextField _searchTextField;
    private JComboBox _imageTypeComboBox;
    private JScrollPane _firmwareScrollPane;
    private JTable _firmwareTable;
    private JToolBar _addToolBar;
    private JButton _addFirmwareButton;
    private JButton _deleteFirmwareButton;
    private JPanel _tablePanel;
    private JPanel _searchPanel;
}
