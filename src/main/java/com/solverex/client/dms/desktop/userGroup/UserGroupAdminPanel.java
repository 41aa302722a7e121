/*
 * Shows the roles (user groups) known to one connection broker in a sortable, filterable table,
 * and opens a summary dialog or the session panel from it. setProperties reads the broker ID from
 * the current node properties, sets the title, then loads pool permissions of type ROLE on a
 * SwingWorker and puts the distinct roles into the table model. Find and Clear only swap the regex
 * row filter on the shared sorter, on the event thread. The _proxy field is shared: each load
 * replaces it and the summary dialog reuses it. The constructor must run initComponents before
 * initialize, because initialize configures the table that initComponents creates.
 */
package com.solverex.client.dms.desktop.userGroup;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.session.SessionAdminPanel;
import com.solverex.client.dms.desktop.userGroup.table.UserGroupTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.Session;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import javax.swing.Icon;
import javax.swing.JApplet;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

public class UserGroupAdminPanel extends CustomBaseNmsPanel {
    private static final long serialVersionUID = 6549224704460365729L;

    /**
     * Order matters: initialize sets the model, sorter and listeners on _userGroupTable, which is
     * still null until initComponents has built it.
     */
    public UserGroupAdminPanel() {
        initComponents();
        initialize();
    }
    
    public void init(JApplet applet) {
    }

    /**
     * The properties argument is ignored, so refresh can pass null; the broker ID comes from
     * getCurrentNodeProperties instead. The title is set synchronously, and the role list is then
     * fetched in the background while a working window is shown.
     */
    public void setProperties(Properties properties) {
        resetFindFields();
        final String brokerId = (String) getCurrentNodeProperties().get("BROKER-ID");
        // The icon is loaded only on the first call and reused on later calls and refreshes.
        if (_topIcon == null) {
            _topIcon = ClientUtil.getImageIcon((String) getCurrentNodeProperties().get("ICON-FILE"));
            _topLabel.setIcon(_topIcon);
        }
        // setTitle also assigns _proxy on the event thread; doInBackground then replaces it with a
        // fresh client for the same broker.
        setTitle(brokerId);
        // An empty regex matches every row, so any filter left by an earlier Find is cleared along
        // with the input fields.
        _sorter.setRowFilter(RowFilter.regexFilter(""));
        _userGroupTableModel.init();
        final WorkingWindow workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
        SwingWorker<List<Role>, Void> worker = new SwingWorker<List<Role>, Void>() {
            @Override
            protected List<Role> doInBackground() throws Exception {
                _userGroupTableModel.init();
                _proxy = new DesktopCustomClient(brokerId);
                List<? extends PoolPermission> permissions = _proxy.getPoolPermissions(null, null, AccessObjectType.ROLE);
                // Duplicates are dropped with List.contains, so they are judged by Role.equals.
                // Example: five permissions that reference two distinct roles yield a list of two,
                // in order of first appearance.
                List<Role> roles = new ArrayList<Role>(permissions == null ? 0 : permissions.size());
                if (permissions != null && !permissions.isEmpty()) {
                    for (Iterator<? extends PoolPermission> iterator = permissions.iterator(); iterator.hasNext();) {
                        PoolPermission permission = iterator.next();
                        if (permission.getAccessObject() instanceof Role) {
                            if (!roles.contains((Role) permission.getAccessObject())) {
                                roles.add((Role) permission.getAccessObject());
                            }
                        } else {
                            // A permission whose access object is not a Role is logged and
                            // skipped; it does not fail the load.
                            _LOG.error("Invalid access object: " + permission.getAccessObject());
                        }
                    }
                }
                return roles;
            }
            
            @Override
            protected void done() {
                // The window is hidden before get(), so it also closes when loading fails.
                workingWindow.setVisible(false);
                try {
                    // get() rethrows any exception from doInBackground wrapped in
                    // ExecutionException; its cause, when present, is what the user sees.
                    List<Role> roles = get();
                    _userGroupTableModel.setData(roles);
                } catch (InterruptedException e) {
                   _LOG.warn("Set properties for UserGroup AdminPanel is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }
        };
        workingWindow.setVisible(true);
        worker.execute();
    }
    
    /**
     * The title shows the broker's display name and falls back to its IP when the name is null or
     * empty. On GenericException the stack trace is only printed, and the label keeps its previous
     * text.
     */
    private void setTitle(String clusterID) {
        String frameTitleFormat = _RESOURCES.getString("PANEL_TITLE");
        try {
            String frameTitle = "";
            _proxy = new DesktopCustomClient(clusterID);
            ConnectionBroker b = _proxy.getConnectionBroker();
            if (b.getDisplayName() != null && !b.getDisplayName().equals("")) {
                frameTitle = MessageFormat.format(frameTitleFormat, b.getDisplayName());
            } else {
                frameTitle = MessageFormat.format(frameTitleFormat, b.getIp());
            }
            _topLabel.setText(frameTitle);
        } catch (GenericException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single selection is required because getSelectedRole and the summary dialog work on exactly
     * one row.
     */
    public void initialize() {
        _userGroupTableModel = new UserGroupTableModel();
        _userGroupTable.setModel(_userGroupTableModel);
        // Filtering and sorting change only the view; code that maps a clicked or selected row to
        // a Role must convert view indices back to model indices.
        _sorter = new TableRowSorter<UserGroupTableModel>(_userGroupTableModel);
        _userGroupTable.setRowSorter(_sorter);
        UserGrouopTableMouseListener mouseListener = new UserGrouopTableMouseListener();
        _userGroupTable.addMouseListener(mouseListener);
        _userGroupTable.setShowHorizontalLines(false);
        _userGroupTable.setShowVerticalLines(false);
        _userGroupTable.setRowHeight(20);
        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        // The renderer is attached to every column the table has right after setModel.
        for (int i = 0; i < _userGroupTable.getColumnCount(); i++) {
            _userGroupTable.getColumn(_userGroupTable.getColumnName(i)).setCellRenderer(tcr);
        }
        _userGroupTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        initButtons();
        initTablePopupmenu();
    }

    /**
     * Both buttons report to actionPerformed, which tells them apart by event source rather than
     * by action command.
     */
    private void initButtons() {
        _findButton.addActionListener(this);
        _findButton.setMnemonic('F');
        _clearButton.addActionListener(this);
        _clearButton.setMnemonic('C');
    }

    private void initTablePopupmenu() {
        _popupmenu = new JPopupMenu();
        _summaryMenu = new JMenuItem(_RESOURCES.getString("SUMMARY_MENUITEM"));
        // actionPerformed matches this exact command string to open the summary.
        _summaryMenu.setActionCommand("Summary");
        _summaryMenu.addActionListener(this);
        // Ctrl+Shift+S triggers the same Summary action.
        _summaryMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK));
        _popupmenu.add(_summaryMenu);
    }
    
    private void resetFindFields() {
        // Index 0 is the ID item, given the item order built in initComponents.
        _queryItemsComboBox.setSelectedIndex(0);
        _queryKeyTextField.setText("");
    }
    
    /**
     * The selected role is read on the event thread before the worker starts and is passed on
     * without a null check. The dialog is built and initialized with the shared _proxy in the
     * background, and made visible in done only if that work succeeded.
     */
    private void showSummaryDialog() {
        final Role role = getSelectedRole();
        final WorkingWindow workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
        workingWindow.setVisible(true);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
            // Carries the dialog built in doInBackground over to done, which shows it.
            UserGroupSummaryDialog summaryDialog;
            
            @Override
            protected Void doInBackground() throws Exception {
                summaryDialog = new UserGroupSummaryDialog(ClientUtil.getMainFrame());
                summaryDialog.initialize(_proxy, role);
                summaryDialog.pack();
                SwingUtils.centerOnScreen(summaryDialog);
                return null;
            }
            
            @Override
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    @SuppressWarnings("unused")
                    Void v = get();
                    summaryDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Show user group summary is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }
        };
        workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Reached through the "Session" action command. The background step does nothing; done hands
     * an empty session list to the session panel, then selects that panel's tree node. The cast
     * assumes the panel registered under that key is a SessionAdminPanel.
     */
    private void sessionButtonSelected() {
        final WorkingWindow workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() {
                return null;
            }
            
            @Override
            protected void done() {
                List<Session> sessions = new ArrayList<Session>();
                SessionAdminPanel panel = (SessionAdminPanel) NmsUiAPI.getNmsPanelInstance(_RESOURCES.getString("SESSION_TREE_NODE_PANEL_KEY"));
                panel.initialize(sessions);
                NmsUiAPI.selectTreeNode(_RESOURCES.getString("SESSION_TREE_NODE_ID"), true);
                workingWindow.setVisible(false);
            }
        };
        workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Inputs are read on the event thread before the worker starts. Pattern.quote makes the text
     * literal and (?i) makes the match case-insensitive. RowFilter.regexFilter matches anywhere in
     * a cell, so "a.b" matches "XA.Bz" but not "axb". Empty text matches every row.
     */
    private void findButtonSelected() {
        final String selectedQueryItem = _queryItemsComboBox.getSelectedItem().toString();
        final String queryKey = "(?i)" + Pattern.quote(_queryKeyTextField.getText().toString());
        final WorkingWindow workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                return null;
            }

            @Override
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    // The target column is the one whose header equals the chosen combo item text,
                    // converted to a model index because regexFilter takes model columns. If no
                    // header matches, getColumnIndex throws, and the catch below shows the error.
                    // A selection outside the three known items leaves the filter unchanged.
                    if (selectedQueryItem.equals(_RESOURCES.getString("ID_COMBOBOX_ITEM"))) {
                        _sorter.setRowFilter(RowFilter.regexFilter(queryKey, _userGroupTable.convertColumnIndexToModel(_userGroupTable.getColumnModel().getColumnIndex(_RESOURCES.getString("ID_COMBOBOX_ITEM")))));
                    } else if (selectedQueryItem.equals(_RESOURCES.getString("NAME_COMBOBOX_ITEM"))) {
                        
                        _sorter.setRowFilter(RowFilter.regexFilter(queryKey, _userGroupTable.convertColumnIndexToModel(_userGroupTable.getColumnModel().getColumnIndex(_RESOURCES.getString("NAME_COMBOBOX_ITEM")))));
                    } else if (selectedQueryItem.equals(_RESOURCES.getString("DOMAIN_COMBOBOX_ITEM"))) {
                        _sorter.setRowFilter(RowFilter.regexFilter(queryKey, _userGroupTable.convertColumnIndexToModel(_userGroupTable.getColumnModel().getColumnIndex(_RESOURCES.getString("DOMAIN_COMBOBOX_ITEM")))));
                    }
                } catch (Exception e) {
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }
        };
        workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * The inputs are reset at once; the match-all filter is applied later, in done.
     */
    private void clearButtonSelected() {
        _queryItemsComboBox.setSelectedIndex(0);
        _queryKeyTextField.setText("");
        final WorkingWindow workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                return null;
            }

            @Override
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    _sorter.setRowFilter(RowFilter.regexFilter(""));
                } catch (Exception e) {
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }
        };
        workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Returns null when no row is selected. The view row is converted to a model row because
     * sorting and filtering reorder the view. Example: if a filter hides model rows 0 to 2, view
     * row 0 is model row 3.
     */
    private Role getSelectedRole() {
        Role selectedRole = null;
        if (_userGroupTable.getSelectedRow() != -1) {
            int selectedViewRow = _userGroupTable.getSelectedRow();
            selectedRole = _userGroupTableModel.getRoleByRowIndex(_userGroupTable.convertRowIndexToModel(selectedViewRow));
        }
        return selectedRole;
    }

    /**
     * The superclass handles the event first. "Session", "Summary" and "Refresh" are matched by
     * trimmed action command, and Find and Clear by source. Because "Session" is tested first, any
     * component with that command goes to the session panel.
     */
    public void actionPerformed(ActionEvent event) {
        super.actionPerformed(event);
        String command = event.getActionCommand().trim();
        Object source = event.getSource();
        if (command.equals("Session")) {
            sessionButtonSelected();
        } else if (source == _findButton) {
            findButtonSelected();
        } else if (source == _clearButton) {
            clearButtonSelected();
        } else if (command.equals("Summary")) {
            showSummaryDialog();
        } else if (command.equals("Refresh")) {
            refreshButtonSelected();
        }  
    }
    
    /**
     * A refresh is a full reload from the current node's broker ID; no properties are passed.
     */
    private void refreshButtonSelected() {
        setProperties(null);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        // The top row holds, at gridx 0 to 5: title label, search label, query combo, key field,
        // Find and Clear. The two labels have weightx 1 and share any extra width. The table's
        // scroll pane fills the center.
        _topPanel = new javax.swing.JPanel();
        _findButton = new javax.swing.JButton();
        _clearButton = new javax.swing.JButton();
        _searchLabel = new javax.swing.JLabel();
        _queryItemsComboBox = new javax.swing.JComboBox();
        _queryKeyTextField = new javax.swing.JTextField();
        _topLabel = new javax.swing.JLabel();
        _tablePanel = new javax.swing.JPanel();
        _userGroupScrollPane = new javax.swing.JScrollPane();
        _userGroupTable = new javax.swing.JTable();

        setLayout(new java.awt.BorderLayout());

        _topPanel.setLayout(new java.awt.GridBagLayout());

        _findButton.setText(_RESOURCES.getString("FIND_BUTTON_TEXT"));
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 11);
        _topPanel.add(_findButton, gridBagConstraints);

        _clearButton.setText(_RESOURCES.getString("CLEAR_BUTTON_TEXT"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 11);
        _topPanel.add(_clearButton, gridBagConstraints);

        _searchLabel.setText(_RESOURCES.getString("SEARCH_LABEL"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
        _topPanel.add(_searchLabel, gridBagConstraints);

        // The item texts are also the column headers that findButtonSelected looks up, so the two
        // must stay equal. Index 0, the ID item, is what the reset code selects.
        _queryItemsComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] {_RESOURCES.getString("ID_COMBOBOX_ITEM"), _RESOURCES.getString("NAME_COMBOBOX_ITEM"), _RESOURCES.getString("DOMAIN_COMBOBOX_ITEM")}));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 4;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 11);
        _topPanel.add(_queryItemsComboBox, gridBagConstraints);

        // Fixing minimum, preferred and maximum size to 150x25 keeps the field from collapsing in
        // GridBagLayout, which has no fill set for it.
        _queryKeyTextField.setMaximumSize(new java.awt.Dimension(150, 25));
        _queryKeyTextField.setMinimumSize(new java.awt.Dimension(150, 25));
        _queryKeyTextField.setPreferredSize(new java.awt.Dimension(150, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 11);
        _topPanel.add(_queryKeyTextField, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
        _topPanel.add(_topLabel, gridBagConstraints);

        add(_topPanel, java.awt.BorderLayout.NORTH);

        _tablePanel.setLayout(new java.awt.GridBagLayout());

        _userGroupScrollPane.setPreferredSize(new java.awt.Dimension(452, 100));
        _userGroupScrollPane.setViewportView(_userGroupTable);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        _tablePanel.add(_userGroupScrollPane, gridBagConstraints);

        add(_tablePanel, java.awt.BorderLayout.CENTER);

    }

    /**
     * Press, release and click are all checked for the popup trigger, because Swing platforms
     * differ in which of these events reports isPopupTrigger. A left double-click on a row selects
     * that row if needed and opens the summary.
     */
    private class UserGrouopTableMouseListener extends MouseAdapter {
        @Override
        public void mousePressed(MouseEvent event) {
            maybeShowPopup(event);
        }

        @Override
        public void mouseReleased(MouseEvent event) {
            maybeShowPopup(event);
        }

        @Override
        public void mouseClicked(MouseEvent event) {
            if (event.getButton() == MouseEvent.BUTTON1) {
                if (event.getClickCount() == 2) {
                    int rowIndex = _userGroupTable.rowAtPoint(event.getPoint());
                    // rowAtPoint returns -1 below the last row, so a double-click on empty space
                    // does nothing.
                    if (rowIndex != -1) {
                        if (!_userGroupTable.isRowSelected(rowIndex)) {
                            _userGroupTable.setRowSelectionInterval(rowIndex, rowIndex);
                        }
                        showSummaryDialog();
                    }
                }
            }
            maybeShowPopup(event);
        }

        private void maybeShowPopup(MouseEvent event) {
            if (event.isPopupTrigger()) {
                // The menu is shown first, and then the row under the pointer is selected, so the
                // Summary action works on the row that was right-clicked.
                _popupmenu.show(event.getComponent(), event.getX(), event.getY());
                int y = event.getY();
                // The row is computed by integer division of y by the fixed 20-pixel row height,
                // which assumes uniform rows; Math.round receives an int, so it rounds nothing.
                // Example: y = 45 gives row 2.
                int rowindex = Math.round(y / _userGroupTable.getRowHeight());
                if (rowindex >= 0 && !_userGroupTable.isRowSelected(rowindex)) {
                    _userGroupTable.setRowSelectionInterval(rowindex, rowindex);
                }
            }
        }
    }

    /**
     * Supplies the title format, the button, label and menu texts, the search item names that
     * double as column headers, and the session panel keys.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.userGroup.resources.UserGroupAdminPanelResources");
    private static final Log _LOG = LogFactory.getLog(UserGroupAdminPanel.class);
    /**
     * Null until the first setProperties or setTitle call; showSummaryDialog passes whatever it
     * holds to the dialog.
     */
    private DesktopCustomClient _proxy = null;
    protected Hashtable _menuHashTable = new Hashtable();
    private JPopupMenu _popupmenu;
    private JMenuItem _summaryMenu;
    private Icon _topIcon;
    private javax.swing.JButton _clearButton;
    private javax.swing.JButton _findButton;
    private javax.swing.JComboBox _queryItemsComboBox;
    private javax.swing.JTextField _queryKeyTextField;
    private javax.swing.JLabel _searchLabel;
    private javax.swing.JPanel _tablePanel;
    private javax.swing.JLabel _topLabel;
    private javax.swing.JPanel _topPanel;
    private javax.swing.JScrollPane _userGroupScrollPane;
    private javax.swing.JTable _userGroupTable;
    private UserGroupTableModel _userGroupTableModel;
    /**
     * Holds the only row filter; setProperties, Find and Clear each replace it.
     */
    private TableRowSorter<UserGroupTableModel> _sorter;
}
