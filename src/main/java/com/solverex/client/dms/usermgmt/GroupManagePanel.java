/*
 * Swing panel that lists group roles from a broker one page at a time, and for the selected group
 * shows its member roles and the desktop pools it can reach. setProperties starts the first load:
 * a SwingWorker creates the DesktopCustomClient and calls getRole, which chooses LDAP or local
 * lookup and stores the paging counters totalSize, firstLabel and endLabel. Search, page buttons
 * and refresh then go through setQueryAttribute and refresh, which rebuild restrictions from the
 * search and paging fields and reload the table. Clicking a row loads its details in a Task, and
 * every button and menu item dispatches through actionPerformed by action command.
 */
package com.solverex.client.dms.usermgmt;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.tables.NonpersistentDesktopPoolForUserGroupTableModel;
import com.solverex.client.dms.desktop.userGroup.table.DesktopPoolAndSource;
import com.solverex.client.dms.desktop.userGroup.wrappers.RoleTypeWrapper;
import com.solverex.client.dms.usermgmt.exceptions.UserManagementClientException;
import com.solverex.client.dms.usermgmt.tables.GroupTableModel;
import com.solverex.client.dms.usermgmt.tables.UserForGroupManageTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.LdapConfiguration;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleListForPage;
import com.solverex.common.dms.broker.jaxws.RoleQueryAttribute;
import com.solverex.common.dms.broker.jaxws.RoleQueryOperator;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.TaskCompletionListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

public class GroupManagePanel extends CustomBaseNmsPanel implements ActionListener {
    private static final long serialVersionUID = 4156362295494510813L;

    /**
     * Constructor
     * @throws GenericException 
     * @throws RemoteException 
     */
    public GroupManagePanel() throws RemoteException, GenericException {
        // A small left and right inset keeps the tables off the panel edges.
        setBorder(new EmptyBorder(0, 5, 0, 5));
        setPreferredSize(new Dimension(800, 600));
        // initComponents runs first so that the combo box item listeners and toolbar exist before
        // initialize fills the combo models and builds the table models.
        initComponents();
        initialize();
    }

    /**
     * Only logs at debug level; data loading does not start here but in setProperties.
     */
    @Override
    public void init(JApplet applet) {
        if (_LOG.isDebugEnabled()) {
            _LOG.debug("Start to init " + this.getClass().getName());
        }
    }

    @Override
    public void setProperties(Properties properties) {
        // Each time node properties are set, the panel reloads from scratch for the broker those
        // properties name.
        initializeData();
    }

    /**
     * Clears the search, resets the tables, then queries the broker in the background while a
     * working window is shown. getCurrentNodeProperties must already hold "BROKER-ID", because the
     * client proxy is built from it.
     */
    private void initializeData() {
        // The search field is reset before setQueryAttribute runs, so the first query carries no
        // name or description filter.
        resetFindFields();
        final String brokerId = (String) getCurrentNodeProperties().get("BROKER-ID");
        _brokerId = brokerId;
        _groupTableModel.init();
        // Empties the member and desktop pool sub-tables so no details from a previous broker stay
        // visible during the load.
        init();
        // The restrictions are built on the event thread, before the worker starts, because they
        // read Swing fields.
        final List<RoleQueryAttribute> restrictions = setQueryAttribute();
        WorkingWindow workingWindow = new WorkingWindow(_parentFrame);

        SwingWorker<List<Role>, Void> worker = new SwingWorker<List<Role>, Void>() {
            // done runs on the event thread, so the table model and selection can be updated here.
            // The working window is hidden first so it also closes when get() throws.
            @Override
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    List<Role> roles = get();
                    _groupTableModel.setData(roles);
                    // Selects row 0 and loads its details, but only in local mode; see
                    // chooseFirstColumn.
                    chooseFirstColumn();
                } catch (InterruptedException e) {
                    _LOG.warn("Set properties for UserManagePanel is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(_parentFrame, e);
                    }
                } catch (Exception e) {
                    _LOG.error(null, e);
                }
            }

            // Runs off the event thread, so the client is created here along with the remote
            // queries, and getRole hands its UI changes back to the event thread itself.
            @Override
            protected List<Role> doInBackground() throws Exception {
                // Each load replaces the proxy, and every later call in this panel (details, add,
                // edit, delete, paging) uses this one instance, so it stays null until the first
                // load has reached this line.
                _desktopCustomClientProxy = new DesktopCustomClient(brokerId);
                return getRole(restrictions);
            }
        };
        workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Finds which directory the broker uses, fetches one page of group roles with the given
     * restrictions and records the paging counters. It may run on a worker thread or on the event
     * thread, so all widget changes go through runOnEventThread.
     */
    private List<Role> getRole(List<RoleQueryAttribute> restrictions) throws GenericException {
        List<Role> roles = new ArrayList<Role>();
        // The AD configuration is tried first and OPENLDAP only when no AD configuration comes
        // back; at most one of the two is used.
        LdapConfiguration ldapConfiguration = _desktopCustomClientProxy
                .getLdapConfiguration(LdapType.AD);
            if (ldapConfiguration == null) {
                ldapConfiguration = _desktopCustomClientProxy
                        .getLdapConfiguration(LdapType.OPENLDAP);
            }
            // True for an enabled AD or OPENLDAP configuration alike. It switches the panel to
            // read-only mode: add, edit, delete and refresh are disabled, and no first row is
            // selected automatically.
            ldapConfigurationIsAD = ldapConfiguration != null && ldapConfiguration.isEnabled();
            SwingUtils.runOnEventThread(() -> initButtonStatusForLocalAuthentication());
            RoleListForPage roleListPage = new RoleListForPage();
            if (ldapConfigurationIsAD) {
                SwingUtils.runOnEventThread(() -> initButtonStatusForADAuthentication());
                // The query type follows the type of the configuration actually found, so an
                // OPENLDAP fallback queries OPENLDAP and not AD.
                if (ldapConfiguration.getType() == LdapType.AD) {
                    roleListPage = _desktopCustomClientProxy.getRolesForPage(LdapType.AD,
                            RoleTypeWrapper.GROUP.value(), null, restrictions);
                } else if (ldapConfiguration.getType() == LdapType.OPENLDAP) {
                    roleListPage = _desktopCustomClientProxy.getRolesForPage(LdapType.OPENLDAP,
                            RoleTypeWrapper.GROUP.value(), null, restrictions);
                }
            } else {
                SwingUtils.runOnEventThread(() -> initButtonStatusForLocalAuthentication());
                // With no enabled directory configuration, groups come from the broker's local
                // store.
                roleListPage = _desktopCustomClientProxy.getRolesForPage(LdapType.LOCAL,
                        RoleTypeWrapper.GROUP.value(), null, restrictions);
            }
            // The counters are kept in fields because the page buttons compute the next start
            // index from firstLabel and totalSize. Example: count 45, current index 21, last index
            // 40, page step 20 shows 45, 21 and 40 and enables all four buttons.
            roles = roleListPage.getRoles();
            totalSize = roleListPage.getCount();
            firstLabel = roleListPage.getCurrentIndex();
            endLabel = roleListPage.getLastIndex();
            SwingUtils.runOnEventThread(() -> {
                setPageInfoText(totalSize, firstLabel, endLabel);
                setPageButtonState(totalSize, endLabel, _pageStep);
            });
        return roles;
    }

    /**
     * A zero value is shown as an empty field. An empty start field matters later:
     * setQueryAttribute then adds no start restriction.
     */
    private void setPageInfoText(int totalSize, int firstLabel, int endLabel) {
        _totalPageSize.setText(totalSize == 0 ? "" : String.valueOf(totalSize));
        _startItem.setText(firstLabel == 0 ? "" : String.valueOf(firstLabel));
        _endItem.setText(endLabel == 0 ? "" : String.valueOf(endLabel));
    }

    /**
     * Enables the page buttons from where the shown range ends. With total 45 and step 20: end 20
     * (≤ step) is the first page, so only next and last are enabled; end 45 (= total) is the last
     * page, so only first and back are enabled; end 40 is a middle page.
     */
    private void setPageButtonState(int totalSize, int endLabel, int pageStep) {
        if (totalSize != 0 && pageStep < totalSize) {
            if (endLabel <= pageStep) {
                _pageFirstButton.setEnabled(false);
                _pageBackButton.setEnabled(false);
                _pageNextButton.setEnabled(true);
                _pageLastButton.setEnabled(true);
            } else if (endLabel == totalSize) {
                _pageFirstButton.setEnabled(true);
                _pageBackButton.setEnabled(true);
                _pageNextButton.setEnabled(false);
                _pageLastButton.setEnabled(false);
            } else {
                /* middle page: every direction is possible */
                _pageFirstButton.setEnabled(true);
                _pageBackButton.setEnabled(true);
                _pageNextButton.setEnabled(true);
                _pageLastButton.setEnabled(true);
            }
        } else {
            _pageFirstButton.setEnabled(false);
            _pageBackButton.setEnabled(false);
            _pageNextButton.setEnabled(false);
            _pageLastButton.setEnabled(false);
        }
    }
    
    /**
     * Builds the restriction list for the next query from the current widgets and also stores it
     * in _restrictions, which the refresh button reuses, and the page size in _pageStep. The page
     * step combo must already be filled by initPageStepComboBox, because its selected item is
     * unboxed to an int.
     */
    private List<RoleQueryAttribute> setQueryAttribute() {
        _restrictions = new ArrayList<RoleQueryAttribute>();
        _pageStep = (Integer)_pageStepComboBox.getSelectedItem();
        String searchContent = _searchTextField.getText().trim();
        String startContent = _startItem.getText().trim();
        // A non-blank search text becomes a case-insensitive CONTAINS filter on the attribute
        // chosen in the search combo, "name" or "description".
        if (!"".equals(searchContent) && searchContent != null) {
            RoleQueryAttribute attr = new RoleQueryAttribute();
            attr.setRoleAttrName(_searchItem);
            attr.setOperand(searchContent);
            attr.setCaseSensitive(false);
            attr.setOperator(RoleQueryOperator.CONTAINS);
            _restrictions.add(attr);
        }
        // The start index is sent as a START_WITH operand with no attribute name, e.g. "21" to ask
        // for the page beginning at item 21. The field is blank when the last result had no items.
        if (!startContent.isEmpty()) {
            RoleQueryAttribute attr = new RoleQueryAttribute();
            attr.setOperand(startContent);
            attr.setOperator(RoleQueryOperator.START_WITH);
            _restrictions.add(attr);
        }
        // The page size is sent as an END_WITH operand, e.g. "20"; a step of 0 adds no
        // restriction.
        if (_pageStep != 0) {
            RoleQueryAttribute attr = new RoleQueryAttribute();
            attr.setOperand(String.valueOf(_pageStep));
            attr.setOperator(RoleQueryOperator.END_WITH);
            _restrictions.add(attr);
        }
        return _restrictions;
    }
    
    /**
     * Index 0 is the group name entry, and its item listener sets _searchItem back to "name".
     */
    private void resetFindFields() {
        _searchComboBox.setSelectedIndex(0);
        _searchTextField.setText("");
    }

    /**
     * Sets up the group table, the Enter key bindings and both combo models; it does not contact
     * the broker.
     */
    public void initialize() throws RemoteException, GenericException {
        initializeTable();
        // One listener is shared by the text field, search button and search combo, so Enter in
        // any of them runs the same search while that component has focus.
        EnterKeyListener enterKeyListener = new EnterKeyListener();
        _searchTextField.registerKeyboardAction(enterKeyListener, KeyStroke.getKeyStroke(
                KeyEvent.VK_ENTER, 0, false), JComponent.WHEN_FOCUSED);
        _searchButton.registerKeyboardAction(enterKeyListener, KeyStroke.getKeyStroke(
                KeyEvent.VK_ENTER, 0, false), JComponent.WHEN_FOCUSED);
        _searchComboBox.registerKeyboardAction(enterKeyListener, KeyStroke.getKeyStroke(
                KeyEvent.VK_ENTER, 0, false), JComponent.WHEN_FOCUSED);
        
        initSearchComboBox();
        initPageStepComboBox();
    }
    
    /**
     * The group table gets a row sorter, so view row indexes differ from model indexes once the
     * user sorts; getUmaUserSelected and the edit path convert them, while name lookups read the
     * view directly.
     */
    private void initializeTable() {
        _groupTableModel = new GroupTableModel();
        _userTable.setModel(_groupTableModel);
        _userTable.setRowSorter(new TableRowSorter<GroupTableModel>(_groupTableModel));
        _userTable.setShowHorizontalLines(false);
        _userTable.setShowVerticalLines(false);
        _userTable.setRowHeight(20);
        /* set table cell renderer */
        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        // The color renderer starts at column 1, so column 0, which is held to a fixed 50 pixels
        // below, keeps its default renderer.
        for (int i = 1; i < _userTable.getColumnCount(); i++) {
            _userTable.getColumn(_userTable.getColumnName(i)).setCellRenderer(tcr);
        }
        /* Only allow selection of single rows */
        _userTable.setRowSelectionAllowed(true);
        _userTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        _userTable.getColumnModel().getColumn(0).setMaxWidth(50);
        _userTable.getColumnModel().getColumn(0).setMinWidth(50);
        _userTable.getColumnModel().getColumn(1).setPreferredWidth(100);
        _userTable.getColumnModel().getColumn(2).setPreferredWidth(200);
        /* Mouse listener for loading the clicked group's details */
        _userTable.addMouseListener(new MouseAdapterForGroup());
        _userTable.getTableHeader().setReorderingAllowed(false);
        initializeSubTable();
    }
    
    /**
     * Builds the two detail tables shown in the tabs: member roles of the selected group, and the
     * desktop pools it can reach. One renderer instance is shared by both tables.
     */
    private void initializeSubTable() {
        _userForGroupManageTableModel = new UserForGroupManageTableModel();
        _userGroupTable.setModel(_userForGroupManageTableModel);
        _userGroupTable.setRowSorter(new TableRowSorter<UserForGroupManageTableModel>(_userForGroupManageTableModel));
        _userGroupTable.setShowHorizontalLines(false);
        _userGroupTable.setShowVerticalLines(false);
        _userGroupTable.setRowHeight(20);
        /* set table cell renderer */
        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        for (int i = 0; i < _userGroupTable.getColumnCount(); i++) {
            _userGroupTable.getColumn(_userGroupTable.getColumnName(i)).setCellRenderer(tcr);
        }
        
        _nonpersistentDesktopPoolTableModel = new NonpersistentDesktopPoolForUserGroupTableModel();
        _virtualMachinePoolTable.setModel(_nonpersistentDesktopPoolTableModel);
        _virtualMachinePoolTable.setRowSorter(new TableRowSorter<NonpersistentDesktopPoolForUserGroupTableModel>(_nonpersistentDesktopPoolTableModel));
        _virtualMachinePoolTable.setShowHorizontalLines(false);
        _virtualMachinePoolTable.setShowVerticalLines(false);
        _virtualMachinePoolTable.setRowHeight(20);
        /* set table cell renderer */
        for (int i = 0; i < _virtualMachinePoolTable.getColumnCount(); i++) {
            _virtualMachinePoolTable.getColumn(_virtualMachinePoolTable.getColumnName(i)).setCellRenderer(tcr);
        }
    }
    
    /**
     * Only in local mode and with at least one row: selects the first row, loads its details and
     * clears any checked rows, so a fresh load never starts with groups marked for deletion.
     * Otherwise edit is disabled, since there is nothing to edit or the directory is read-only.
     */
    private void chooseFirstColumn() throws Exception {
        if (_userTable.getRowCount() > 0 && !ldapConfigurationIsAD) {
            _userTable.setRowSelectionInterval(0, 0);
            int realRow = _userTable.getSelectedRow();
            // Column 1 holds the group name, which initialialDetailInfo uses as a lookup key in
            // the model.
            String name = (String)_userTable.getValueAt(realRow, 1);
            initialDetailInfo(name);
            _groupTableModel.clearCheckedUsers();
            _editButton.setEnabled(true);
        } else {
            _editButton.setEnabled(false);
        }
    }
    
    /**
     * Local mode: add, edit and refresh are enabled; delete stays off until rows are checked, see
     * setButtonsEnableState.
     */
    private void initButtonStatusForLocalAuthentication() {
        _addButton.setEnabled(true);
        _deleteButton.setEnabled(false);
        _editButton.setEnabled(true);
        _refreshButton.setEnabled(true);
    }
    
    /**
     * Directory mode: every toolbar action is off, including refresh.
     */
    private void initButtonStatusForADAuthentication() {
        _addButton.setEnabled(false);
        _editButton.setEnabled(false);
        _deleteButton.setEnabled(false);
        _refreshButton.setEnabled(false);
    }
    
    /*
     * Loads the details of the group clicked in the table
     */
    private class MouseAdapterForGroup extends MouseAdapter {
        public void mouseClicked(MouseEvent event) {
            if (event.getButton() == MouseEvent.BUTTON1) {
                // A click that leaves no row selected just disables edit via
                // initialDetailInfo(-1), and the detail tabs keep their previous contents.
                if (_userTable.getSelectedRowCount() == 0) {
                    initialDetailInfo(-1);
                    setButtonsEnableState();
                    return;
                }

                int realRow = _userTable.getSelectedRow();
                String name = (String)_userTable.getValueAt(realRow, 1);
                initialDetailInfo(name);
            }
            setButtonsEnableState();
        }
    }
    /**
     * Delete needs at least one checked group and edit needs a selected row; in directory mode
     * both stay disabled whatever the table holds.
     */
    private void setButtonsEnableState () {
        if (_groupTableModel.hasUserChecked() && (!ldapConfigurationIsAD)) {
            _deleteButton.setEnabled(true);
        } else {
            _deleteButton.setEnabled(false);
        }
        if ((_userTable.getSelectedRowCount() > 0) && (!ldapConfigurationIsAD)) {
            _editButton.setEnabled(true);
        } else {
            _editButton.setEnabled(false);
        }
    }
    /**
     * Turns Enter into a search click, but only while the search button is enabled, so a disabled
     * search cannot be triggered from the keyboard.
     */
    private class EnterKeyListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent actionEvent) {
            if (_searchButton.isEnabled()) {
                _searchButton.doClick();
            }
        }
    }

    /**
     * Sizes the button to its icon and strips the border and text, leaving an icon-only button;
     * the tip text argument is not applied here.
     */
    private void setToolBarButton(JButton button, ImageIcon icon, String strTipText) {
        button.setSize(icon.getImage().getWidth(null), icon.getImage().getHeight(null));
        button.setIcon(icon);
        button.setIconTextGap(0);
        button.setBorderPainted(false);
        button.setBorder(null);
        button.setText(null);
    }
    
    /**
     * The menu items reuse the toolbar action commands, so they reach the same branches in
     * actionPerformed as the buttons.
     */
    private JPopupMenu createTablePopupMenu() {
        JPopupMenu menu = new JPopupMenu();
        addMenuItem = new JMenuItem(_RESOURCES.getString("BUTTON_CREATE_TEXT"));
        editMenuItem = new JMenuItem(_RESOURCES.getString("BUTTON_UPDATE_TEXT"));
        deleteMenuItem = new JMenuItem(_RESOURCES.getString("BUTTON_DELETE_TEXT"));
        addMenuItem.setMnemonic('A');
        addMenuItem.setActionCommand("Add");
        editMenuItem.setMnemonic('P');
        editMenuItem.setActionCommand("Update");
        deleteMenuItem.setMnemonic('D');
        deleteMenuItem.setActionCommand("Delete");
        addMenuItem.addActionListener(this);
        editMenuItem.addActionListener(this);
        deleteMenuItem.addActionListener(this);
        menu.add(addMenuItem);
        menu.add(editMenuItem);
        menu.addSeparator();
        menu.add(deleteMenuItem);
        return menu;
    }

    /**
     * On a right click it first selects the row under the pointer, if that row is not already
     * selected, and shows the menu only when exactly one row is selected. Delete is enabled only
     * when that row's group is checked in the model.
     */
    private class TableMouseListener extends MouseAdapter {

        public TableMouseListener() {
        }

        public void mouseClicked(MouseEvent event) {
            if (event.getButton() == MouseEvent.BUTTON3) {
                Point point = event.getPoint();
                int i = _userTable.rowAtPoint(point);
                if (i >= 0 && !_userTable.isRowSelected(i)) {
                    _userTable.setRowSelectionInterval(i, i);
                }
                if (_userTable.getSelectedRowCount() == 1) {
                    Role user = getUmaUserSelected();
                    if (_groupTableModel.isChecked(user.getName())) {
                        deleteMenuItem.setEnabled(true);
                    } else {
                        deleteMenuItem.setEnabled(false);
                    }

                    _popupMenu.show(event.getComponent(), event.getX(), event.getY());
                }
            }
        }
    }

    private Collection<Role> getUsersDeleted() {
        return _groupTableModel.getUsersChecked();
    }

    /**
     * Returns null when no row is selected; otherwise converts the view row to a model row,
     * because the table is sortable and the model is indexed by model rows.
     */
    private Role getUmaUserSelected() {
        int row = _userTable.getSelectedRow();
        if (row == -1) {
            return null;
        }
        int realRowIndex = _userTable.convertRowIndexToModel(row);
        return _groupTableModel.getUserByRowIndex(realRowIndex);
    }

    
    /**
     * The item order matters: the search combo listener maps index 0 to "name" and index 1 to
     * "description", and _searchItem is set to match the preselected index 0.
     */
    private void initSearchComboBox() throws RemoteException {
        Vector<String> items = new Vector<String>();
        items.add(_RESOURCES.getString("SEARCH_GROUP_NAME"));
        items.add(_RESOURCES.getString("SEARCH_GROUP_DESCRIPTION"));
        DefaultComboBoxModel model = new DefaultComboBoxModel(items);
        _searchComboBox.setModel(model);
        _searchComboBox.setSelectedIndex(0);
        _searchItem = "name";
    }
    
    /**
     * The page sizes are read as integers from the resource bundle; the first one is preselected
     * and becomes the default _pageStep.
     */
    private void initPageStepComboBox() throws RemoteException {
        Vector<Integer> items = new Vector<Integer>();
        items.add(_RESOURCES.getInt("PAGE_20"));
        items.add(_RESOURCES.getInt("PAGE_50"));
        items.add(_RESOURCES.getInt("PAGE_100"));
        items.add(_RESOURCES.getInt("PAGE_1000"));
        DefaultComboBoxModel model = new DefaultComboBoxModel(items);
        _pageStepComboBox.setModel(model);
        _pageStepComboBox.setSelectedIndex(0);
    }

    /**
     * Builds the panel's components
     */
    private void initComponents() {

        // This titled border is built but not attached to any component in this method.
        Border border;
        border = 
                new TitledBorder(
                        BorderFactory.createEtchedBorder(Color.lightGray, new Color(148, 145, 140)), 
                        _RESOURCES.getString("USER_INFORMATION_TITLED_BORDER"), 
                        TitledBorder.DEFAULT_JUSTIFICATION, 
                    TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 15));

        setLayout(borderLayout1);

        _statusLabel.setBorder(BorderFactory.createLoweredBevelBorder());

        _statusLabel.setPreferredSize(new Dimension(4, 20));
        _operationPanel.setBorder(new EmptyBorder(0, 4, 10, 0));

        add(_operationPanel, BorderLayout.NORTH);

        _operationPanel.setLayout(new BorderLayout(0, 0));

        /* Add */
        _addButton.setText(_RESOURCES.getString("ADD_BUTTON_TOOLTIP"));
        _addButton.setActionCommand("Add");
        /* Edit */
        _editButton.setText(_RESOURCES.getString("EDIT_BUTTON_TOOLTIP"));
        _editButton.setActionCommand("Update");
        
        /* Delete */
        _deleteButton.setText(_RESOURCES.getString("DELETE_BUTTON_TOOLTIP"));
        _deleteButton.setEnabled(false);
        _deleteButton.setActionCommand("Delete");
        /* Refresh */
        _refreshButton.setText(_RESOURCES.getString("REFRESH_BUTTON_TOOLTIP"));
        _refreshButton.setActionCommand("Refresh");
        
        _refreshButton.addActionListener(this);
        _deleteButton.addActionListener(this);
        _editButton.addActionListener(this);
        _addButton.addActionListener(this);
        
        _statusLabel.setVisible(false);

        toolbar = new JToolBar();
        toolbar.setPreferredSize(new Dimension(200, 40));
        toolbar.setFloatable(false);

        _operationPanel.add(toolbar, BorderLayout.CENTER);
        toolbar.add(_addButton);
        toolbar.add(_editButton);
        toolbar.add(_deleteButton);
        toolbar.addSeparator();
        toolbar.add(_refreshButton);
        toolbar.addSeparator();
        toolbar.add(_searchPanel);
        toolbar.addSeparator();
        _searchPanel.setOpaque(false);

        GridBagLayout gbl__searchPanel = new GridBagLayout();
        gbl__searchPanel.columnWidths = new int[]{70, 116, 57, 0};
        gbl__searchPanel.rowHeights = new int[]{20, 0};
        gbl__searchPanel.columnWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
        gbl__searchPanel.rowWeights = new double[]{0.0};
        _searchPanel.setLayout(gbl__searchPanel);
        
        // Keeps _searchItem in step with the combo: index 1 searches by description, and every
        // other index falls back to name.
        _searchComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    switch(_searchComboBox.getSelectedIndex()) {
                        case 0:
                            _searchItem = "name";
                            break;
                        case 1:
                            _searchItem = "description";
                            break;
                        default:
                            _searchItem = "name";
                    }
                    
                }
            }
        });

        // Combo box, text field and search button sit in columns 0, 1 and 2 of one grid row inside
        // the toolbar.
        GridBagConstraints gbc__searchComboBox = new GridBagConstraints();
        gbc__searchComboBox.fill = GridBagConstraints.BOTH;
        gbc__searchComboBox.insets = new Insets(0, 0, 0, 5);
        gbc__searchComboBox.gridx = 0;
        gbc__searchComboBox.gridy = 0;
        _searchPanel.add(_searchComboBox, gbc__searchComboBox);

        GridBagConstraints gbc__searchTextField = new GridBagConstraints();
        gbc__searchTextField.fill = GridBagConstraints.BOTH;
        gbc__searchTextField.insets = new Insets(0, 0, 0, 5);
        gbc__searchTextField.gridx = 1;
        gbc__searchTextField.gridy = 0;
        _searchPanel.add(_searchTextField, gbc__searchTextField);

        GridBagConstraints gbc__searchButton = new GridBagConstraints();
        gbc__searchButton.fill = GridBagConstraints.BOTH;
        gbc__searchButton.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gbc__searchButton.gridx = 2;
        gbc__searchButton.gridy = 0;
        _searchPanel.add(_searchButton, gbc__searchButton);
        _searchButton.setText(_RESOURCES.getString("SEARCH_BUTTON_TEXT"));
        _searchButton.setActionCommand("Search");
        
        /************************** nav panel begin ******************************/
        toolbar.add(_navPanel);
        _navPanel.setLayout(new BorderLayout(0, 0));
        FlowLayout pageInfoFlowLayout = (FlowLayout) pageInfoPanel.getLayout();
        pageInfoFlowLayout.setVgap(0);
        _navPanel.add(pageInfoPanel, BorderLayout.WEST);
        pageInfoPanel.add(_totalPageSizeLabel);
        _totalPageSizeLabel.setHorizontalAlignment(SwingConstants.LEFT);
        
        // The total, start and end fields are read-only; they only display paging state written by
        // setPageInfoText and the page buttons, and setQueryAttribute reads the start field back.
        _totalPageSize.setHorizontalAlignment(SwingConstants.CENTER);
        _totalPageSize.setEditable(false);
        _totalPageSize.setColumns(3);
        pageInfoPanel.add(_totalPageSize);
        
        pageInfoPanel.add(_showRangeLabel);
        _showRangeLabel.setHorizontalAlignment(SwingConstants.LEFT);
        
        _startItem.setHorizontalAlignment(SwingConstants.CENTER);
        pageInfoPanel.add(_startItem);
        _startItem.setEditable(false);
        _startItem.setColumns(3);
        
        pageInfoPanel.add(_pageMarkLabel);
        _pageMarkLabel.setHorizontalAlignment(SwingConstants.LEFT);
        
        _endItem.setHorizontalAlignment(SwingConstants.CENTER);
        pageInfoPanel.add(_endItem);
        _endItem.setEditable(false);
        _endItem.setColumns(3);
        pageInfoPanel.add(_pageStepLabel);
        
        pageInfoPanel.add(_pageStepComboBox);
        // Changing the page size restarts from item 1 and reloads at once, so the shown range
        // always lines up with the new step.
        _pageStepComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    _startItem.setText("1");
                    refresh();
                }
            }
        });
        
        FlowLayout pageButtonFlowLayout = (FlowLayout) pageButtonPanel.getLayout();
        pageButtonFlowLayout.setHgap(25);
        
        pageButtonPanel.add(_pageFirstButton);
        pageButtonPanel.add(_pageBackButton);
        pageButtonPanel.add(_pageNextButton);
        pageButtonPanel.add(_pageLastButton);
        
        _navPanel.add(pageButtonPanel, BorderLayout.EAST);
        
        // Each page button has a separate disabled icon, so the state chosen by setPageButtonState
        // is visible.
        setToolBarButton(_pageFirstButton, _RESOURCES.getIcon(getClass(), "PAGE_FIRST_ICON"), null);
        _pageFirstButton.setDisabledIcon(_RESOURCES.getIcon(getClass(), "PAGE_FIRST_DIS_ICON"));
        setToolBarButton(_pageBackButton, _RESOURCES.getIcon(getClass(), "PAGE_BACK_ICON"), null);
        _pageBackButton.setDisabledIcon(_RESOURCES.getIcon(getClass(), "PAGE_BACK_DIS_ICON"));
        setToolBarButton(_pageNextButton, _RESOURCES.getIcon(getClass(), "PAGE_NEXT_ICON"), null);
        _pageNextButton.setDisabledIcon(_RESOURCES.getIcon(getClass(), "PAGE_NEXT_DIS_ICON"));
        setToolBarButton(_pageLastButton, _RESOURCES.getIcon(getClass(), "PAGE_LAST_ICON"), null);
        _pageLastButton.setDisabledIcon(_RESOURCES.getIcon(getClass(), "PAGE_LAST_DIS_ICON"));
        
        _pageFirstButton.setActionCommand("PageFirst");
        _pageBackButton.setActionCommand("PageBack");
        _pageNextButton.setActionCommand("PageNext");
        _pageLastButton.setActionCommand("PageLast");
        
        _pageFirstButton.addActionListener(this);
        _pageBackButton.addActionListener(this);
        _pageNextButton.addActionListener(this);
        _pageLastButton.addActionListener(this);
        
        _searchButton.addActionListener(this);
        /************************** nav panel end ******************************/
        _dataSplitPane.setBorder(new EmptyBorder(0, 0, 0, 0));
        // With a resize weight of 0.8, most extra height goes to the group table at the top rather
        // than to the detail tabs.
        _dataSplitPane.setResizeWeight(0.8);
        _dataSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        _dataSplitPane.setContinuousLayout(true);
        add(_dataSplitPane, BorderLayout.CENTER);
        
        _dataSplitPane.setLeftComponent(_dataPanel);

        _dataPanel.setPreferredSize(new Dimension(500, 300));
        _dataPanel.setLayout(_dataPanelLayout);

        
        _dataPanel.setEnabled(true);
        _scrollPane.setOpaque(false);

        _dataPanel.add(_scrollPane, BorderLayout.CENTER);

        _scrollPane.setViewportView(_userTable);
        _dataSplitPane.setRightComponent(_tabbedPane);
        _tabbedPane.setPreferredSize(new Dimension(500, 240));
        _tabbedPane.setBackground(Color.white);
        
        _userGroupPanel.setPreferredSize(new Dimension(377, 200));
        _tabbedPane.addTab(_RESOURCES.getString("USER_GROUP_PANEL"), null, _userGroupPanel, null);
        _userGroupPanel.setLayout(new BorderLayout());
        _userGroupPanel.add(_userGroupScrollPane, BorderLayout.CENTER);
        _userGroupScrollPane.setViewportView(_userGroupTable);
        
        _desktopPoolPanel.setPreferredSize(new Dimension(7, 7));
        _tabbedPane.addTab(_RESOURCES.getString("DESKTOPPOOL_PANEL"), null, _desktopPoolPanel, null);
        _desktopPoolPanel.setLayout(new BorderLayout());
        _desktopPoolPanel.add(_virtualMachineScrollPane, BorderLayout.CENTER);
        _virtualMachineScrollPane.setViewportView(_virtualMachinePoolTable);

    }

    /**
     * Replaces the table data and, when it is not empty, selects view row 0 and loads that group's
     * details. An empty list only disables edit through initialDetailInfo(-1).
     */
    private void refreshTable(Collection<Role> users) {
        _groupTableModel.setData(users);
        if (users.size() != 0) {
            // Set the selection to the first row
            _userTable.setRowSelectionInterval(0, 0);
            String name = (String)_userTable.getValueAt(0, 1);
            initialDetailInfo(name);
        } else {
            initialDetailInfo(-1);
        }
    }
    
    /**
     * Only negative values have an effect here: they mean no row is selected, so edit is disabled.
     */
    private void initialDetailInfo(int realRow) {
        if ( realRow < 0) {
            _editButton.setEnabled(false);
            return;
        }
    }

    /**
     * Looks up the group by name in the current table model and queries its details with a fresh
     * Role that carries only the id and the ROLE access type. An empty name is ignored.
     */
    private void initialDetailInfo(String name) {
        if ("".equals(name)) {
            return;
        }
        Role userRole = _groupTableModel.getUserByRowName(name);
        final Role role = new Role();
        role.setId(userRole.getId());
        role.setAccessObjectType(AccessObjectType.ROLE);
        serarchDetailInformation(role);
        
    }
    
    /**
     * Runs the detail queries in a Task. The working window is created hidden, so UITaskListener
     * finds nothing to dismiss, and only failures reach the user, as a dialog.
     */
    private void serarchDetailInformation(final Role role) {
        WorkingWindow workingWindow = new WorkingWindow(_parentFrame);
        workingWindow.setVisible(false);
        
        Task task = new Task() {
            protected Object doTask() throws Exception {
                initialSubDetailInfo(_desktopCustomClientProxy, role);
                return this;
            }
        };
        launchTask(task, workingWindow);
    }
    
    /**
     * Collects the pools the role can reach directly and through each parent role into a HashSet,
     * so a pool that is equal under DesktopPool's equals appears once. Each pool's VM count is
     * then copied into numOfSources before its row is built, and the member roles are fetched with
     * a null second argument.
     */
    private void initialSubDetailInfo(DesktopCustomClient proxy, Role role) throws Exception {
        List<DesktopPool> pools = proxy.getAccessibleDesktopPools(role);
        List<Role> parentRoles = proxy.getParentRoles(role.getId());
        Collection<DesktopPool> result = new HashSet<DesktopPool>();
        result.addAll(pools);
        // A null or empty parent list leaves only the role's own pools.
        if (parentRoles != null && parentRoles.size() > 0) {
            for (Role parent : parentRoles) {
                pools = proxy.getAccessibleDesktopPools(parent);
                result.addAll(pools);
            }
        }
        List<Role> subRoles = proxy.getSubRoles(role.getId(), null); 
        DesktopPoolAndSource desktopPoolAndSource = null;
        List<DesktopPoolAndSource> dataNonpersistent = new ArrayList<DesktopPoolAndSource>();
        DesktopPoolExtends poolExtends;
        if (result.size() > 0) {
            for (DesktopPool pool : result) {
                desktopPoolAndSource = new DesktopPoolAndSource();
                _LOG.debug("DesktopPoolMode is:", pool.getMode());
                poolExtends = proxy.getDesktopPoolExtends(pool.getId());
                // A null extension leaves the pool's existing source count in place.
                if (poolExtends != null) {
                    pool.setNumOfSources(poolExtends.getVmCount());
                }
                setDesktopPoolProperty(desktopPoolAndSource, pool, dataNonpersistent);
            }
        }
        
        initInfo(role, subRoles, result.size(), dataNonpersistent);
    }
    
    /**
     * Copies the displayed pool fields into a new row and appends it. The source count is copied
     * only for NODOMAIN_NONPERSISTENT pools and left unset for every other mode.
     */
    private void setDesktopPoolProperty(DesktopPoolAndSource desktopPoolAndSource, DesktopPool pool, List<DesktopPoolAndSource> data) {
        desktopPoolAndSource.setClusterId(pool.getClusterId());
        desktopPoolAndSource.setId(pool.getId());
        desktopPoolAndSource.setDisplayName(pool.getDisplayName());
        desktopPoolAndSource.setMode(pool.getMode());
        desktopPoolAndSource.setState(pool.getState());
        if (pool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
            desktopPoolAndSource.setNumOfSources(pool.getNumOfSources());
        }
        data.add(desktopPoolAndSource);
    }
    
    /**
     * Fills the member table and the pool table; the role and pool count arguments are not used
     * here.
     */
    private void initInfo(Role role, List<Role> subRoles, int poolSize, List<DesktopPoolAndSource> dataNonpersistent) {
        _userForGroupManageTableModel.setData(subRoles);
        _nonpersistentDesktopPoolTableModel.setData(dataNonpersistent);
    }
    
    /**
     * Central dispatch for the toolbar buttons, page buttons, search button and popup menu items;
     * action commands that match no branch are ignored.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand().equals("Search")) {
            _searchButtonSelected();
        } else if (e.getActionCommand().equals("Add")) {
            _addButtonSelected();
        } else if (e.getActionCommand().equals("Update")) {
            _updateButtonSelected();
        } else if (e.getActionCommand().equals("Refresh")) {
            _refreshButtonSelected();
        } else if (e.getActionCommand().equals("Delete")) {
            _showDeleteConfirmationDialog();
        } else if (e.getActionCommand().equals("PageFirst")) {
            _pageFirstButtonSelected();
        } else if (e.getActionCommand().equals("PageBack")) {
            _pageBackButtonSelected();
        } else if (e.getActionCommand().equals("PageNext")) {
            _pageNextButtonSelected();
        } else if (e.getActionCommand().equals("PageLast")) {
            _pageLastButtonSelected();
        } 
    }
    
    /**
     * Example with step 20: total 45 gives (44 / 20) * 20 + 1 = 41, and total 40 gives (39 / 20) *
     * 20 + 1 = 21, so the last page is never empty.
     */
    private void _pageLastButtonSelected() {
        /* first item of the last page, also when totalSize is a multiple of the page step */
        _startItem.setText(String.valueOf((totalSize - 1) / _pageStep * _pageStep + 1));
        refresh();
    }
    
    /**
     * Starts from the first index of the page now shown, e.g. 21 + 20 = 41. The button is enabled
     * only when the shown range ends before totalSize.
     */
    private void _pageNextButtonSelected() {
        _startItem.setText(String.valueOf(firstLabel + _pageStep));
        refresh();
    }
    
    /**
     * Example: 41 - 20 = 21. The button is enabled only when not on the first page, so the result
     * stays at 1 or above when pages are aligned.
     */
    private void _pageBackButtonSelected() {
        _startItem.setText(String.valueOf(firstLabel - _pageStep));
        refresh();
    }
    
    private void _pageFirstButtonSelected() {
        _startItem.setText("1");
        refresh();
    }
    
    /**
     * A blank search text also puts the search combo back on name. The search always restarts at
     * item 1, so a filter that shrinks the result is never paged past its end.
     */
    private void _searchButtonSelected() {
        String searchKey = _searchTextField.getText().trim();

        if (searchKey == null || searchKey.length() == 0) {
            searchKey = "";
            _searchComboBox.setSelectedIndex(0);
        }
        _startItem.setText("1");
        refresh();
    }
    
    /**
     * Rebuilds the restrictions from the current fields, reloads the page and clears checked rows,
     * so groups marked for deletion never carry over to new data. A GenericException is only
     * logged, so the table keeps its old rows.
     */
    private void refresh() {
        try {
            refreshTable(getRole(setQueryAttribute()));
            _groupTableModel.clearCheckedUsers();
        } catch (GenericException e) {
            _LOG.error(null, e);
        }
    }

    
    /**
     * Click the add button, show the GroupInfoDialog to create a group
     */
    private void _addButtonSelected() {
        // The working window stays up while the dialog is built in the background and is hidden in
        // done before the dialog is shown.
        WorkingWindow workingWindow = new WorkingWindow(_parentFrame);
        workingWindow.setVisible(true);

        /**
         * Show the GroupInfoDialog
         */
        SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    get();
                    _groupInfoDialog.pack();
                    _groupInfoDialog.addWindowListener(
                            new WindowAdapter() {
                                /*
                                 * When the dialog closes, refresh the table if the dialog asks for it.
                                 */
                                public void windowClosed(WindowEvent e) {
                                    // The dialog reports whether it changed anything, and only
                                    // then is the list reloaded, with the current search and page.
                                    if (_groupInfoDialog.isRefreshParent()) {
                                        refresh();
                                    }
                                }
                            });
                    _groupInfoDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("initializing group add dialog is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Failed to initialize group add dialog", e);
                    SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause() == null ? e
                            : e.getCause());
                }
            }

            // The dialog is built and initialised off the event thread, which lets its
            // initialisation call the broker through the shared proxy.
            protected Void doInBackground() throws Exception {
                _groupInfoDialog = new GroupInfoDialog(_parentFrame, "add group", true);
                _groupInfoDialog.initialize(_desktopCustomClientProxy, _brokerId);
                return null;
            }
        };
        task.execute();
    }

    /**
     * Click the edit, show the GroupInfoDialog to edit the group information. When the dialog
     * closes, the table will be refreshed if needed
     */
    private void _updateButtonSelected() {
        
        WorkingWindow workingWindow = new WorkingWindow(_parentFrame);
        workingWindow.setVisible(true);

        /**
         * Show the GroupInfoDialog
         */
        SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    get();
                    _groupInfoDialog.pack();
                    _groupInfoDialog.addWindowListener(
                            new WindowAdapter() {
                                public void windowClosed(WindowEvent e) {
                                    if (_groupInfoDialog.isRefreshParent()) {
                                        refresh();
                                    }
                                }
                            });
                    _groupInfoDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("initializing group update dialog is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Failed to initialize group update dialog", e);
                    SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause() == null ? e
                            : e.getCause());
                }
            }
            protected Void doInBackground() throws Exception {
                // With no selection, view row 0 is edited. The view index is converted because the
                // table is sortable.
                int row = _userTable.getSelectedRow();
                if (row == -1) {
                    row = 0;
                }
                int realRowIndex = _userTable.convertRowIndexToModel(row);
                // Kept in a field, so it holds the group most recently opened for editing.
                _userUpdated = _groupTableModel.getUserByRowIndex(realRowIndex);
                _groupInfoDialog = new GroupInfoDialog(_parentFrame, "update group", true);
                _groupInfoDialog.initialize(_desktopCustomClientProxy, _brokerId,  _userUpdated);
                return null;
            }
        };
        task.execute();
    }   
    
    
    /**
     * click the refresh button. table will be refreshed
     */
    private void _refreshButtonSelected() {
        try {
            refreshTable(getRole(_restrictions));
            // Delete is re-enabled only if checked rows survived the reload; it is never disabled
            // here.
            if (_groupTableModel.hasUserChecked()) {
                _deleteButton.setEnabled(true);
            }
        } catch (Exception exception) {
            _LOG.error(Log.createLogMessage(exception,
                    "Failed to refresh user table"));
        }
    }
    
    /**
     * Asks for confirmation before deleting the checked groups and does nothing when none are
     * checked. Every name is wrapped in CENTER tags, e.g. a and b give
     * "<CENTER>a</CENTER><CENTER>b</CENTER><CENTER>", which fills argument 0 of the resource
     * message.
     */
    private void _showDeleteConfirmationDialog() {
        Collection<Role> usersDeleted = getUsersDeleted();
        if (usersDeleted.size() == 0) {
            return;
        }
        StringBuffer mappingsNames = new StringBuffer("<CENTER>");
        Iterator<Role> it = usersDeleted.iterator();
        while (it.hasNext()) {
            Role user = it.next();
            mappingsNames.append(user.getName()).append("</CENTER>").append(
                    "<CENTER>");
        }
        Object[] messageArgs = new String[] { mappingsNames.toString() };
        String message = MessageFormat.format(_RESOURCES
                .getString("DELETE_CONFIRMATION_DIALOG_MESSAGE"), messageArgs);
        Dimension size = new Dimension(250, 250);
        // NO is passed as the initial choice, and the YES listener below is the only path that
        // starts a delete.
        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(_parentFrame, null, message,
                false, QuasiModalConfirmDialog.NO, size);
        dialog.addButtonSelectedListener(new ButtonSelectedListener() {
            public void buttonSelected(ButtonSelectedEvent event) {
                // The Yes button starts the delete. No does nothing.
                if (event.getId() == QuasiModalConfirmDialog.YES) {
                    deleteUser(usersDeleted);
                }
            }
        });
        dialog.pack();
        dialog.setVisible(true);
    }
    
    /**
     * Runs the delete, a delete button reset and a reload in one Task; a failure surfaces through
     * UITaskListener as an error dialog naming the message key.
     */
    private void deleteUser(Collection<Role> usersDeleted) {
        WorkingWindow workingWindow = new WorkingWindow(_parentFrame);
        workingWindow.setVisible(false);
        final Collection<Role> users = usersDeleted;
        Task task = new Task() {
            protected Object doTask() throws Exception {
                _deleteButtonSelectedNO(users);
                _deleteButton.setEnabled(false);
                refresh();
                return this;
            }
        };

        launchTask(task, workingWindow);
    }

    /**
     * For each group, removes the group's permission from every pool it reaches directly or
     * through a parent role, then deletes all groups in a single call. Null or empty input returns
     * without contacting the broker.
     */
    private void _deleteButtonSelectedNO(Collection<Role> users) throws UserManagementClientException {
        if (users == null || users.size() == 0) {
            return;
        }
        try {
            for (Role role : users) {
                role.setAccessObjectType(AccessObjectType.ROLE);
                // A one-element permission list names the group as the access object, and it is
                // reused for every pool of that group.
                PoolPermission poolPermission = new PoolPermission();
                poolPermission.setAccessObject(role);
                List<PoolPermission> poolPermissions = new ArrayList<PoolPermission>(1);
                poolPermissions.add(poolPermission);
                List<DesktopPool> pools = _desktopCustomClientProxy.getAccessibleDesktopPools(role);
                List<Role> parentRoles = _desktopCustomClientProxy.getParentRoles(role.getId());
                Collection<DesktopPool> result = new HashSet<DesktopPool>();
                result.addAll(pools);
                if (parentRoles != null && parentRoles.size() > 0) {
                    for (Role parent : parentRoles) {
                        pools = _desktopCustomClientProxy.getAccessibleDesktopPools(parent);
                        result.addAll(pools);
                    }
                }
                if (result.size() > 0) {
                    for (DesktopPool pool : result) {
                        _desktopCustomClientProxy.removePoolPermissions(pool.getId(), poolPermissions);
                    }
                }
            }
            _desktopCustomClientProxy.deleteRoles(_brokerId, new ArrayList<Role>(users));
        } catch(Exception ex) {
            _LOG.error("Failure to delete groups");
            throw new UserManagementClientException("MESSAGE_DELETE_GROUP");
        }
    }
    
    /**
     * Empties only the two detail tables; the group table is reset separately by initializeData.
     */
    private void init() {
        _userForGroupManageTableModel.init();
        _nonpersistentDesktopPoolTableModel.init();
    }
    
    /**
     * The listener is registered before start() so it is in place for whatever outcome the task
     * reports.
     */
    private void launchTask(Task task, WorkingWindow workingWindow) {
        UITaskListener listener = new UITaskListener(workingWindow);
        task.addTaskCompletionListener(listener);
        task.start();
    }

    /**
     * Closes the task's working window whatever the outcome, and for failures also shows the
     * cause, or the exception itself when it has no cause.
     */
    private class UITaskListener implements TaskCompletionListener {

        private WorkingWindow _workingWindow;

        public UITaskListener(WorkingWindow workingWindow) {
            _workingWindow = workingWindow;
        }

        @Override
        public void taskCancelled(Object partialResults, int cancellationStatus) {
            dismissWorkingWindow();
        }

        @Override
        public void taskCompleted(Object completionObject) {
            dismissWorkingWindow();
        }

        @Override
        public void taskFailed(Exception e) {
            dismissWorkingWindow();
            SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause() == null ? e : e
                    .getCause());
        }

        /**
         * Acts only while the window is visible and drops the reference afterwards, so a second
         * call does nothing.
         */
        private void dismissWorkingWindow() {
            if (_workingWindow != null && _workingWindow.isVisible()) {
                _workingWindow.setVisible(false);
                _workingWindow = null;
            }
        }
    }

    /*********************************** Fields *********************************************/

    // Scroll pane holding the group table
    private JScrollPane _scrollPane = new JScrollPane();
    // Panel that holds data to be displayed
    private JPanel _dataPanel = new JPanel();
    private JPanel _operationPanel = new JPanel();

    // Search Panel
    private JPanel _searchPanel = new JPanel();

    private BorderLayout borderLayout1 = new BorderLayout();
    private BorderLayout _dataPanelLayout = new BorderLayout();


    private JLabel _statusLabel = new JLabel();
    // Used by search box
    private JComboBox _searchComboBox = new JComboBox();
    private JTextField _searchTextField = new JTextField();
    private JButton _searchButton = new JButton();

    /**
     * Model behind _userTable; it holds the current page of groups and the set of rows checked for
     * deletion.
     */
    private GroupTableModel _groupTableModel;

    private JTable _userTable = new JTable();

    private JPopupMenu _popupMenu;

    private JMenuItem addMenuItem;
    private JMenuItem editMenuItem;
    private JMenuItem deleteMenuItem;


    /**
     * Group most recently opened in the edit dialog.
     */
    private Role _userUpdated;
    
    /**
     * Shared broker client, null until the first background load creates it; add, edit, delete,
     * details and paging all depend on it.
     */
    private DesktopCustomClient _desktopCustomClientProxy = null;

    /**
     * Resource bundle
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
        "com.solverex.client.dms.usermgmt.resources.GroupManagePanelResources");

    /**
     * Log facility
     */
    private static final Log _LOG = LogFactory.getLog(GroupManagePanel.class);
    
  
    
    private final JButton _addButton = new JButton();
    private final JButton _editButton = new JButton();
    private final JButton _deleteButton = new JButton();
    private final JButton _refreshButton = new JButton();
    
    private final JTabbedPane _tabbedPane = new JTabbedPane(JTabbedPane.TOP);
    
    private JFrame _parentFrame = ClientUtil.getMainFrame();
    /*broker id*/
    private String _brokerId;
    
    /**
     * Replaced by every add or edit, so the window listener attached in done always refers to the
     * dialog just built.
     */
    private GroupInfoDialog _groupInfoDialog;
    private final JPanel _userGroupPanel = new JPanel();
    private final JPanel _desktopPoolPanel = new JPanel();
    
    private final JScrollPane _userGroupScrollPane = new JScrollPane();
    private final JTable _userGroupTable = new JTable();
    private final JScrollPane _virtualMachineScrollPane = new JScrollPane();
    private final JTable _virtualMachinePoolTable = new JTable();
    /**
     * Model of the member table in the first detail tab.
     */
    private UserForGroupManageTableModel _userForGroupManageTableModel;
    
    private final JLabel _totalPageSizeLabel = new JLabel(_RESOURCES.getString("PAGE_TOTAL_SIZE"));
    private final JPanel _navPanel = new JPanel();
    private final JLabel _showRangeLabel = new JLabel(_RESOURCES.getString("PAGE_SHOW"));
    /**
     * Start index of the shown page; setQueryAttribute reads it back as the START_WITH operand, so
     * paging works by writing this field and calling refresh.
     */
    private final JTextField _startItem = new JTextField();
    private final JLabel _pageMarkLabel = new JLabel(_RESOURCES.getString("PAGE_MARK"));
    private final JTextField _endItem = new JTextField();
    private final JLabel _pageStepLabel = new JLabel(_RESOURCES.getString("PAGE_STEP"));
    private final JComboBox _pageStepComboBox = new JComboBox();
    private final JButton _pageFirstButton = new JButton();
    private final JButton _pageBackButton = new JButton();
    private final JButton _pageNextButton = new JButton();
    private final JButton _pageLastButton = new JButton();
    private final JPanel pageInfoPanel = new JPanel();
    private final JPanel pageButtonPanel = new JPanel();
    private final JTextField _totalPageSize = new JTextField();
    
    /**
     * Total number of groups matching the last query; 0 means no result, which disables all page
     * buttons.
     */
    private int totalSize = 0;
    /**
     * Index of the first item on the shown page; the next and back buttons step from it.
     */
    private int firstLabel = 0;
    /**
     * Index of the last item on the shown page; compared with _pageStep and totalSize to tell
     * first, middle and last pages apart.
     */
    private int endLabel = 0;
    /**
     * Page size read from the combo box in setQueryAttribute; a value of 0 adds no END_WITH
     * restriction.
     */
    private int _pageStep = 0;
    /**
     * Attribute the search text is matched against, "name" or "description", kept in step with the
     * search combo.
     */
    private String _searchItem = null;
    /**
     * Restrictions of the last query, reused as-is by the refresh button.
     */
    private List<RoleQueryAttribute> _restrictions = null;
    private JToolBar toolbar;
    /**
     * Model of the desktop pool table in the second detail tab.
     */
    private NonpersistentDesktopPoolForUserGroupTableModel _nonpersistentDesktopPoolTableModel;
    private final JSplitPane _dataSplitPane = new JSplitPane();
    /**
     * Set by getRole when an enabled AD or OPENLDAP configuration exists; true makes the group
     * list read-only in the toolbar and blocks automatic row selection.
     */
    private boolean ldapConfigurationIsAD = false;
}
