/*
 * A Swing panel that shows a sortable, single-selection table of desktops, with buttons to add and
 * delete them and a per-row detail action. initilize fetches desktops by id through a
 * VirtualizationCustomClient and loads them into the DesktopTableModel. The add button opens a
 * SearchVMDialog whose chosen desktops come back through vetoableChange and are appended. Delete
 * removes the selected row after confirmation, and clicking column 6 builds a detail dialog on a
 * SwingWorker. initComponents must run before anything touches the table model, and initilize must
 * run before add or detail actions, since it creates _proxy.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.table.DesktopTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;

/**
 * Serves as the ActionListener for both buttons and the renderer, and as the
 * VetoableChangeListener registered on each SearchVMDialog it opens.
 */
public class DesktopPanel extends JPanel implements ActionListener, VetoableChangeListener {

    private static final long serialVersionUID = 154120715083730443L;

    /** solverex resource bundle. */
    private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.VirtualMachinePanelResources");

    /**
     * Fetched once at construction and used as the parent of every dialog and of the working
     * window.
     */
    private final JFrame mainFrame = ClientUtil.getMainFrame();

    /**
     * table model.
     */
    private DesktopTableModel _tableModel;

    /**
     * Model row index written by the mouse listener just before detailAction and later read on the
     * worker thread in doInBackground.
     */
    private int _selectRowIndex;

    /** grid bag layout vm panel. */
    private JScrollPane virtualMachineScrollPane;
    private JTable virtualMachineTable;
    /** JButton of add vm. */
    private JButton _addVMButton;
    /** JButton of delete vm. */
    private JButton _deleteVMButton;

    /**
     * Stays an empty list until initilize replaces it; it is passed unchanged to
     * SearchVMDialog.initialize.
     */
    private List<QueryAttribute> _restrictions = new ArrayList<QueryAttribute>();

    /**
     * Null until initilize runs, so the add and detail actions depend on initilize having been
     * called.
     */
    private VirtualizationCustomClient _proxy;

    private static final Log _LOG = LogFactory.getLog(DesktopPanel.class);

    /**
     * Optional; set only by initilize, and every notification is guarded by a null check.
     */
    private IDesktopChangeListener _vmChangeListener;

    /**
     * Passed to SearchVMDialog; in the three-argument constructor it is assigned only after
     * initilize has returned.
     */
    VirtualMachineType _vmType;

    /**
     * initComponents comes first because initilize writes to the table model it creates; the
     * listener is null, so this initial load notifies no one.
     */
    public DesktopPanel(List<String> vmIds, List<QueryAttribute> attributes, VirtualMachineType vmType)
            throws GenericException {
        initComponents();
        initilize(vmIds, attributes, null);
        this._vmType = vmType;
    }

    /**
     * Does not call initilize, so _proxy stays null and the restrictions stay empty until the
     * caller invokes it.
     */
    public DesktopPanel(VirtualMachineType vmType) {
        this._vmType = vmType;
        initComponents();
    }

    /**
     * The restrictions, proxy and listener are stored before the empty check, so an empty id list
     * still configures the panel but leaves the table as it was. For ids ["a","b"], both desktops
     * are fetched, they replace the table contents, and the listener receives that same list.
     */
    public void initilize(List<String> vmIds, List<QueryAttribute> restrictions,
            IDesktopChangeListener vmChangeListener) throws GenericException {

        this._restrictions = restrictions;
        _proxy = new VirtualizationCustomClient();
        this._vmChangeListener = vmChangeListener;

        // add process
        if (vmIds == null || vmIds.size() == 0) {
            return;
        }

        List<Desktop> desktops = getDesktopsById(vmIds);
        _tableModel.setVirtualMachines(desktops);

        if (_vmChangeListener != null) {
            _vmChangeListener.updateDesktops(desktops);
        }
    }

    /**
     * The delete button is enabled only when the panel is enabled and a table row is selected.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        virtualMachineTable.setEnabled(enabled);
        _addVMButton.setEnabled(enabled);
        _deleteVMButton.setEnabled(enabled && virtualMachineTable.getSelectedRowCount() > 0);
    }

    /**
     * The event is re-fired to this panel's own vetoable listeners first; a veto there throws
     * PropertyVetoException and skips the append. The new value is cast to a list of Desktop
     * without a check, and the listener then receives the full table contents.
     */
    @Override
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
        fireVetoableChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
        _tableModel.addVirtualMachines((List<Desktop>) evt.getNewValue());

        if (_vmChangeListener != null) {
            _vmChangeListener.updateDesktops(_tableModel.getAllVirtualMachines());
        }
    }

    /**
     * Returns an empty list for null or empty input without calling the proxy.
     */
    private List<Desktop> getDesktopsById(List<String> vmIds) throws GenericException {

        if (vmIds == null || vmIds.isEmpty()) {
            return new ArrayList<Desktop>();
        }

        return _proxy.getDesktopsById(vmIds);
    }

    /**
     * Selected row of the table as a model index, since the table may be sorted.
     */
    private int getSelectedModelRow() {
        int selectedRow = virtualMachineTable.getSelectedRow();
        if (selectedRow >= 0) {
            selectedRow = virtualMachineTable.convertRowIndexToModel(selectedRow);
        }
        return selectedRow;
    }

    /**
     * One JButton instance paints every cell of the column it is installed on; the icon, tooltip
     * and size are applied only when the column index is 6.
     */
    private class VMIBTableCellRenderer extends JButton implements TableCellRenderer {

        private static final long serialVersionUID = -3071890601191496274L;

        public VMIBTableCellRenderer() {
            super();
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {

            int[] rows = new int[1];
            rows[0] = row;

            // only enabled VM detail information model put in this table.
            if (column == 6) {
                setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("VM_DETAIL_INFORMATION_ICON")));
                setToolTipText(_RESOURCES.getString("VM_DETAIL_INFORMATION_TOOLTIP"));
                setSize(24, 24);
                setEnabled(true);
            }
            // Pins the preferred size to the minimum so the button does not grow beyond the row.
            setPreferredSize(getMinimumSize());
            return this;
        }

    }

    /**
     * Uses the table's selected column instead of the click point to decide whether the detail
     * action applies.
     */
    private class TableMouseListener extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent e) {

            int selectColumn = ((JTable) e.getSource()).getSelectedColumn();
            if (selectColumn == 6) {
                // The view row is converted to a model row here, because the table can be sorted.
                _selectRowIndex = getSelectedModelRow();
                detailAction();
            }
        }

    }

    /**
     * Response when detail button is pressed.
     */
    private void detailAction() {
        // The working window is shown before the worker starts. The dialog is constructed and
        // initialized in doInBackground off the event thread, and done(), which runs on the event
        // thread, hides the window and shows the dialog.
        final WorkingWindow window = new WorkingWindow(mainFrame);
        SwingWorker<ShowVMDetailDialog, Void> showDetailTask = new SwingWorker<ShowVMDetailDialog, Void>() {

            @Override
            protected void done() {
                window.setVisible(false);

                try {
                    ShowVMDetailDialog dialog = get();
                    dialog.pack();
                    dialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Refreshing a vm is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Refreshing a vm failed", e);
                    // Shows the underlying cause when the background work threw one, falling back
                    // to the wrapper otherwise.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(mainFrame, e);
                    }
                }
            }

            @Override
            protected ShowVMDetailDialog doInBackground() throws Exception {
                ShowVMDetailDialog dialog = new ShowVMDetailDialog(mainFrame);
                // Reads the row index stored by the mouse listener at the time the click was
                // handled.
                Desktop desktop = _tableModel.getVirtualMachineByRowIndex(_selectRowIndex);
                String vmId = desktop.getVirtualMachine().getId();

                dialog.initialize(_proxy, vmId, null);
                return dialog;
            }

        };

        window.setVisible(true);
        showDetailTask.execute();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        // Compares by identity, since both buttons send their events to this single listener.
        if (source == _addVMButton) {
            addVMButtonSelected();
        } else if (source == _deleteVMButton) {
            deleteConfirmationDialog();
        }

    }

    /**
     * Process the action while clicking the add vm button.
     */
    private void addVMButtonSelected() {
        // show vm panel
        SearchVMDialog searchVMDialog = new SearchVMDialog(mainFrame, _proxy, _vmType);
        // Registers this panel so that desktops picked in the dialog arrive through
        // vetoableChange.
        searchVMDialog.addVetoableChangeListener(this);
        try {
            searchVMDialog.initialize(_restrictions);
            searchVMDialog.pack();
            SwingUtils.centerOnScreen(searchVMDialog);
            searchVMDialog.setVisible(true);
        } catch (GenericException e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }

    }

    /**
     * Asks for confirmation before deleting the selected VM; the last VM cannot be deleted.
     */
    private void deleteConfirmationDialog() {

        // Counts view rows and refuses only when exactly one row is shown. With three rows and the
        // second selected, that desktop's display name is wrapped in CENTER tags and substituted
        // into the resource message by MessageFormat.
        int rowsCount = virtualMachineTable.getRowCount();
        if (rowsCount == 1) {
            SwingUtils.showInfoMessageDialog(mainFrame, null, _RESOURCES.getString("DELETE_LASTEST_VM_WARNING_TEXT"),
                    new Dimension(200, 60));
        } else {
            int selectedRow = getSelectedModelRow();
            
            Desktop desktop = _tableModel.getVirtualMachineByRowIndex(selectedRow);
            StringBuffer diskNames = new StringBuffer("<CENTER>");
            diskNames.append(desktop.getVirtualMachine().getDisplayName()).append("</CENTER>");
            diskNames.append("<CENTER>");
            Object[] messageArgs = new String[] { diskNames.toString() };
            String message = MessageFormat.format(_RESOURCES.getString("DELETE_CONFIRMATION_MESSAGE_TEXT"), messageArgs);

            // A quasi-modal dialog with NO as its default choice; the listener below deletes only
            // when YES is chosen.
            Dimension size = new Dimension(400, 250);
            QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false,
                    QuasiModalConfirmDialog.NO, size);

            dialog.addButtonSelectedListener(new ButtonSelectedListener() {
                @Override
                public void buttonSelected(ButtonSelectedEvent event) {
                    if (event.getId() == QuasiModalConfirmDialog.YES) { // OK button
                        deleteVMSelected();
                    }
                }
            });
            dialog.pack();
            dialog.setVisible(true);
        }

    }

    /**
     * Do delete selected VM if click YES.
     */
    private void deleteVMSelected() {

        // The selection is read again when YES is chosen, not captured when the dialog opened.
        int selectedRow = getSelectedModelRow();
        _tableModel.deleteVMBySelectRow(selectedRow);

        if (_vmChangeListener != null) {
            _vmChangeListener.updateDesktops(_tableModel.getAllVirtualMachines());

        }
    }

    /**
     * Return a list of selected desktops
     * 
     * @return
     */
    public List<Desktop> getDesktops() {
        // Returns whatever list the table model holds, after any adds and deletes.
        return _tableModel.getAllVirtualMachines();
    }

    /**
     * Set a list of desktops that will be shown in the table.
     * 
     * @param desktops
     */
    public void setDesktops(List<Desktop> desktops) {
        // Unlike initilize, this replaces the contents without notifying the change listener.
        _tableModel.setVirtualMachines(desktops);
    }

    public void refreshTable() {
        // Forces a full repaint after desktop objects held by the model have been changed
        // elsewhere.
        _tableModel.fireTableDataChanged();
    }

    private void initComponents() {
        // create all component
        virtualMachineScrollPane = new JScrollPane();
        virtualMachineScrollPane.setBorder(BorderFactory.createTitledBorder(_RESOURCES.getString("VIRTUAL_MACHINE")));
        virtualMachineTable = new JTable();
        // Must be set on the table before the renderer is installed, because the column count
        // comes from the model.
        _tableModel = new DesktopTableModel();
        
        virtualMachineTable.setModel(_tableModel);

        VMIBTableCellRenderer renderer = new VMIBTableCellRenderer();
        renderer.addActionListener(this);
        // The detail renderer goes on the last column reported by the model.
        int columnMaxIndex = virtualMachineTable.getColumnCount() - 1;
        virtualMachineTable.getColumnModel().getColumn(columnMaxIndex).setCellRenderer(renderer);
        virtualMachineTable.setRowHeight(20);
        // Enables sorting, which is why selections are converted to model indices before the model
        // is accessed.
        virtualMachineTable.setAutoCreateRowSorter(true);
        virtualMachineTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        virtualMachineTable.setRowSelectionAllowed(true);

        virtualMachineTable.addMouseListener(new TableMouseListener());
        // Keeps the delete button in step with the selection: enabled when one row is selected,
        // disabled when none is.
        virtualMachineTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                int selectedRowCount = virtualMachineTable.getSelectedRowCount();
                if (selectedRowCount > 0) {
                    _deleteVMButton.setEnabled(true);
                } else {
                    _deleteVMButton.setEnabled(false);
                }
            }
        });

        _addVMButton = new JButton();
        _addVMButton.setIcon(_RESOURCES.getIcon(null, "ADD_VM_IMAGE"));
        _addVMButton.addActionListener(this);

        _deleteVMButton = new JButton();
        _deleteVMButton.setIcon(_RESOURCES.getIcon(null, "DELETE_VM_IMAGE"));
        _deleteVMButton.addActionListener(this);
        // Starts disabled because the table begins with no selection.
        _deleteVMButton.setEnabled(false);
        // set panel layout
        setLayout(new GridBagLayout());
        // add component
        // virtual machine scroll pane
        virtualMachineScrollPane.setViewportView(virtualMachineTable);
        // The scroll pane spans grid columns 0 to 5 and rows 0 to 3 and takes all extra space,
        // while the buttons sit at their natural size in column 6.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 5, 11);
        add(virtualMachineScrollPane, gridBagConstraints);

        // add virtual machine button
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.insets = new Insets(18, 0, 11, 11);
        add(_addVMButton, gridBagConstraints);

        // delete virtual machine button
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        add(_deleteVMButton, gridBagConstraints);
    }
}
