/*
 * Shows one broker's users in a paged, searchable Swing table, with a tabbed detail area holding
 * the selected user's fields and the desktop pools and desktops assigned to them. setProperties
 * starts the load: it reads the broker id from the node properties, builds query restrictions from
 * the search and paging fields, and creates the DesktopCustomClient on a SwingWorker thread before
 * fetching the first page. Every later action (search, paging, add, edit, delete, directory sync,
 * authentication setup) uses that client through actionPerformed and reloads through refresh(),
 * which reruns the same query. The paging fields totalSize, firstLabel, endLabel and _pageStep
 * hold the result of the last query, and the next paging step is computed from them. Selecting a
 * row loads the user's assigned pools on a background Task and hands the rows to the two pool
 * table models.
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
import com.solverex.client.dms.desktop.pool.tables.DesktopPoolForUserGroupTableModel;
import com.solverex.client.dms.desktop.pool.tables.NonpersistentDesktopPoolForUserGroupTableModel;
import com.solverex.client.dms.desktop.userGroup.table.DesktopPoolAndSource;
import com.solverex.client.dms.desktop.userGroup.wrappers.RoleTypeWrapper;
import com.solverex.client.dms.usermgmt.exceptions.UserManagementClientException;
import com.solverex.client.dms.usermgmt.tables.UserTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.AccessObject;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.DesktopPermission;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.LdapConfiguration;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleListForPage;
import com.solverex.common.dms.broker.jaxws.RoleQueryAttribute;
import com.solverex.common.dms.broker.jaxws.RoleQueryOperator;
import com.solverex.common.dms.broker.jaxws.RoleType;
import com.solverex.common.dms.broker.jaxws.UserPoolPermission;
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
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * Every toolbar button, paging button and popup menu item registers this panel as its listener,
 * and actionPerformed tells them apart only by action command string, so a menu item and a button
 * with the same command do the same thing.
 */
public class UserManagePanel extends CustomBaseNmsPanel implements ActionListener {
	private static final long serialVersionUID = 4156362295494510813L;

	/**
	 * initComponents must run first because it creates the layout and adds the listeners that
	 * initialize() and the table setup depend on; data is not loaded here but later, by
	 * setProperties.
	 */
	public UserManagePanel() throws RemoteException, GenericException {
		setBorder(new EmptyBorder(0, 5, 0, 5));
		setPreferredSize(new Dimension(800, 600));
		initComponents();
		initialize();
	}

	/**
	 * Only writes a debug log line; the data load is started by setProperties.
	 */
	public void init(JApplet applet) {
		if (_LOG.isDebugEnabled()) {
			_LOG.debug("Start to init " + getClass().getName());
		}
	}

	/**
	 * The properties argument is not read; the call only starts a fresh data load.
	 */
	public void setProperties(Properties properties) {
		initializeData();
	}

	/**
	 * Resets search, clears the user table, detail labels and pool tables, then fetches the first
	 * page in the background while a WorkingWindow is shown. done() runs on the event thread,
	 * fills the table and selects the first row; an ExecutionException is logged and shown to the
	 * user with its cause when it has one.
	 */
	private void initializeData() {
		resetFindFields();
		// getCurrentNodeProperties comes from the superclass; the broker id stored here is passed
		// to every dialog and to deleteRoles.
		final String brokerId = (String) getCurrentNodeProperties().get(
				"BROKER-ID");
		_brokerId = brokerId;
		_userTableModel.init();
		init();//initialize the desktop pool table and vm table
		// The restrictions are built here, on the calling thread, because they read Swing text
		// fields and combo boxes that the worker thread must not read.
		final List<RoleQueryAttribute> restrictions = setQueryAttribute();
		final WorkingWindow workingWindow = new WorkingWindow(_parentFrame);
		SwingWorker<List<Role>, Void> worker = new SwingWorker<List<Role>, Void>() {

			@Override
			protected void done() {
				workingWindow.setVisible(false);

				try {
					List<Role> roles = get();
					_userTableModel.setData(roles);
					chooseFirstColumn();
				} catch (InterruptedException ie) {
					_LOG.warn("Set properties for UserManagePanel is interrupted");
				} catch (ExecutionException ee) {
					_LOG.error(null, ee);
					if (ee.getCause() != null)
						SwingUtils.showExceptionMessageDialog(_parentFrame, ee
								.getCause());
					else
						SwingUtils.showExceptionMessageDialog(
								_parentFrame, ee);
				}
			}

			@Override
			protected List<Role> doInBackground() throws Exception {
				// The client proxy is created on the worker thread and stored in a field; every
				// other action reads this field, so none of them has a client until this worker
				// has run.
				_desktopCustomClientProxy = new DesktopCustomClient(brokerId);
				return getRole(restrictions);
			}
		};

		workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * Blanks the detail labels and empties both pool table models, so an old user's pools never
	 * stay visible next to a new selection.
	 */
	private void init() {
		initInformation();
		_nonpersistentDesktopPoolTableModel.init();
		_desktopPoolTableModel.init();
	}

	/**
	 * Fetches one page of user roles and records the paging result. The directory configuration
	 * decides the source: AD is asked for first, and OpenLDAP only when AD returns null, so a
	 * present but disabled AD configuration falls through to local users without OpenLDAP being
	 * checked. Button states and page labels are handed to SwingUtils.runOnEventThread because
	 * this method also runs on worker threads.
	 */
	private List<Role> getRole(
			List<RoleQueryAttribute> restrictions)
			throws GenericException {

		List<Role> roles = new ArrayList<Role>();
		LdapConfiguration ldapConfiguration = _desktopCustomClientProxy
				.getLdapConfiguration(LdapType.AD);

		if (ldapConfiguration == null) {
			ldapConfiguration = _desktopCustomClientProxy
					.getLdapConfiguration(LdapType.OPENLDAP);
		}
		
		// The flag is true for any enabled directory configuration, OpenLDAP included, not only
		// AD; setButtonsEnableState and the popup listener read it to block local edits.
		ldapConfigurationIsAD = ldapConfiguration != null && ldapConfiguration.isEnabled();
		RoleListForPage roleListPage =  new RoleListForPage();
		
		if (ldapConfigurationIsAD) {

			SwingUtils.runOnEventThread(() -> initButtonStatusForADAuthentication());

			// If the configuration type is neither AD nor OPENLDAP, roleListPage stays the empty
			// object created above.
			if (ldapConfiguration.getType() == LdapType.AD) {
				roleListPage = _desktopCustomClientProxy.getRolesForPage(
						LdapType.AD, RoleTypeWrapper.USER.value(), null,
						restrictions);
			} else if (ldapConfiguration.getType() == LdapType.OPENLDAP) {
				roleListPage = _desktopCustomClientProxy.getRolesForPage(
						LdapType.OPENLDAP, RoleTypeWrapper.USER.value(), null,
						restrictions);
			}
		} else {

			SwingUtils.runOnEventThread(() -> initButtonStatusForLocalAuthentication());
			roleListPage = _desktopCustomClientProxy.getRolesForPage(
					LdapType.LOCAL, RoleTypeWrapper.USER.value(), null,
					restrictions);
		}
		
		// The counts are copied into fields because the paging handlers compute the next start
		// item from firstLabel and totalSize long after this call returns.
		roles = roleListPage.getRoles();
		totalSize = roleListPage.getCount();
		firstLabel = roleListPage.getCurrentIndex();
		endLabel = roleListPage.getLastIndex();
	
		// totalSize, firstLabel and endLabel are read inside the lambda, so a later query that
		// changes them before it runs shows the newer values.
		SwingUtils.runOnEventThread(() -> {
			setPageInfoText(totalSize, firstLabel, endLabel);
			setPageButtonState(totalSize, endLabel, _pageStep);
		});
		
		return roles;

	}

	/**
	 * Set the paging information: the total number of items and the
	 * range of items shown on the current page. A value of 0 clears the field.
	 *                   
	 * @param totalPage   total number of items
	 * @param firstLabel  the current page's first item
	 * @param endLabel    the current page's last item
	 *          
	 * @return void
	 */
	private void setPageInfoText(int totalPage, int firstLabel, int endLabel) {
		// Zero becomes an empty field. This matters for _startItem, which setQueryAttribute reads
		// back as the next query's start: an empty start drops the START_WITH restriction.
		_totalPageSize.setText((totalPage == 0 ? "" : String
				.valueOf(totalPage)));
		_startItem.setText((firstLabel == 0 ? "" : String
				.valueOf(firstLabel)));
		_endItem.setText((endLabel == 0 ? "" : String.valueOf(endLabel)));
	};
	
	
	/**
	 * Set the page button state from the total number of items,
	 * the current page's last item and the page size.
	 *                   
	 * @param totalPage   total number of items
	 * @param endLabel    the current page's last item
	 * @param pageSize    the page's item step size
	 *          
	 * @return void
	 */
	private void setPageButtonState(int totalPage, int endLabel, int pageSize){

		// Example with pageSize 20: total 15 falls here (one page) and all four buttons are
		// disabled; total 45 with items 1-20 shown goes to the next branch.
		if (totalPage == 0 || pageSize >= totalPage) {

			_pageFirstButton.setEnabled(false);
			_pageBackButton.setEnabled(false);
			_pageNextButton.setEnabled(false);
			_pageLastButton.setEnabled(false);
		
		} else if (endLabel <= pageSize) {

			// First page: endLabel is at most one page size, e.g. 20 of 45, so only forward
			// navigation is enabled. This test assumes pages start at item 1.
			_pageFirstButton.setEnabled(false);
			_pageBackButton.setEnabled(false);
			_pageNextButton.setEnabled(true);
			_pageLastButton.setEnabled(true);
		
		} else if (endLabel == totalPage) {

			// Last page: e.g. items 41-45 of 45, so only backward navigation is enabled.
			_pageFirstButton.setEnabled(true);
			_pageBackButton.setEnabled(true);
			_pageNextButton.setEnabled(false);
			_pageLastButton.setEnabled(false);
		
		} else {
			
			// Middle page, e.g. items 21-40 of 45: every direction is enabled.
			_pageFirstButton.setEnabled(true);
			_pageBackButton.setEnabled(true);
			_pageNextButton.setEnabled(true);
			_pageLastButton.setEnabled(true);
		}	
	}
	
	/**
	 * Use attribute to set a restrictions set,the attribute includes searchItem,startItem,pageStep.
	 *                   
	 * @return restrictions
	 */
	private List<RoleQueryAttribute> setQueryAttribute(){

		// The list is also kept in _restrictions. Paging values travel as restrictions too:
		// START_WITH carries the start item and END_WITH the page size, neither with an attribute
		// name. Example: name search "jo", start "21", page size 20 gives [name CONTAINS jo,
		// START_WITH 21, END_WITH 20].
		_restrictions = new ArrayList<RoleQueryAttribute>();
		// The page size comes from the combo box every time, so changing the combo changes the
		// page size of the next query.
		_pageStep = (Integer) _pageStepComboBox.getSelectedItem();
		String searchContent = null;
		
		// _searchItem is "name" or "state", set by the search combo listener; any other value
		// leaves searchContent null and adds no search restriction.
		if ("name".equals(_searchItem)) {
			searchContent = _searchTextField.getText().trim();
		}
		
		// _stateItem can be empty, for instance before the state combo has fired or under
		// directory authentication with "enable" chosen; then no state filter is added.
		if ("state".equals(_searchItem)) {
			searchContent = _stateItem;
		}
		
		// The start item is read from the read-only paging field that setPageInfoText and the
		// paging handlers write, not from user input.
		String startContent = _startItem.getText().trim();

		//if search name text field is not null,added in the restrictions set.
		if (!"".equals(searchContent) && searchContent != null) {

			// The attribute name is the search mode itself, so the broker is asked for "name" or
			// "state" containing the text, ignoring case.
			RoleQueryAttribute attr = new RoleQueryAttribute();
			attr.setRoleAttrName(_searchItem);
			attr.setOperand(searchContent);
			attr.setCaseSensitive(false);
			attr.setOperator(RoleQueryOperator.CONTAINS);
			_restrictions.add(attr);
		}
		
		//if start item text field is not empty,added in the restrictions set.
		if (!"".equals(startContent)) {

			// The start index is sent as a string operand of START_WITH, e.g. "41" for the third
			// page of 20.
			RoleQueryAttribute attr = new RoleQueryAttribute();
			attr.setOperand(startContent);
			attr.setOperator(RoleQueryOperator.START_WITH);
			_restrictions.add(attr);
		}
		
		//if no info in the page step comboBox,it don't added in the restrictions set.
		if (_pageStep != 0) {

			// A page size of 0 means no limit restriction is sent.
			RoleQueryAttribute attr = new RoleQueryAttribute();
			attr.setOperand(String.valueOf(_pageStep));
			attr.setOperator(RoleQueryOperator.END_WITH);
			_restrictions.add(attr);
		}

		return _restrictions;
	};

	/**
	 * Choosing index 0 through setSelectedIndex fires the search combo listener when the selection
	 * changes, which puts the panel back into name-search mode.
	 */
	private void resetFindFields() {
		_searchComboBox.setSelectedIndex(0);
		_searchTextField.setText("");
	}
	
	/**
	 * Refresh the user table.
	 *                   
	 * @return void
	 */
	private void refresh() {
		try {

			refreshTable(getRole(setQueryAttribute()));
			_userTableModel.clearCheckedUsers();

		} catch (GenericException e) {
			_LOG.error(null, e);
		}
	}

	/**
	 * Initialize user management panel data.
	 *
	 */
	public void initialize() throws RemoteException, GenericException {
		// The table models must exist before the key bindings and combo models are set up, since
		// later handlers assume _userTableModel is not null.
		initializeTable();

		// One listener serves three components: Enter pressed while the text field, the search
		// button or the search-mode combo has focus clicks the search button.
		final EnterKeyListener enterKeyListener = new EnterKeyListener();
		_searchTextField.registerKeyboardAction(enterKeyListener, KeyStroke
				.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
				JComponent.WHEN_FOCUSED);

		_searchButton.setAlignmentX(0.5f);
		_searchButton.registerKeyboardAction(enterKeyListener, KeyStroke
				.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
				JComponent.WHEN_FOCUSED);

		_searchComboBox.registerKeyboardAction(enterKeyListener, KeyStroke
				.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
				JComponent.WHEN_FOCUSED);

		// Both combo setups throw RemoteException only through their signatures; they read values
		// from the resource bundle.
		initSearchComboBox();
		initPageStepComboBox();
	}

	private void initializeTable() {
		// A row sorter is attached, so view row indexes can differ from model indexes; code that
		// needs the Role converts through convertRowIndexToModel or looks the user up by the name
		// in column 1.
		_userTableModel = new UserTableModel();
		_userTable.setModel(_userTableModel);
		_userTable.setRowSorter(new TableRowSorter<UserTableModel>(
				_userTableModel));
		_userTable.setShowHorizontalLines(false);
		_userTable.setShowVerticalLines(false);
		_userTable.setRowHeight(20);

		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();

		// The color renderer is applied to the columns between the first and the last, leaving
		// those two with their own renderers.
		for (int i = 1; i < _userTable.getColumnCount() - 1; i++) {
			_userTable.getColumn(_userTable.getColumnName(i)).setCellRenderer(
					tcr);
		}

		_userTable.setRowSelectionAllowed(true);

		_userTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Column 0 is fixed at 50 pixels by setting both minimum and maximum width.
		_userTable.getColumnModel().getColumn(0).setMaxWidth(50);
		_userTable.getColumnModel().getColumn(0).setMinWidth(50);

		_userTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		_userTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		_userTable.getColumnModel().getColumn(3).setPreferredWidth(50);
		_userTable.getColumnModel().getColumn(4).setPreferredWidth(50);
		// Column 4 gets a status-specific renderer in place of the color renderer.
		_userTable.getColumnModel().getColumn(4).setCellRenderer(
				new UserStatusTableCellRenderer());

		_userTable.addMouseListener(new UsermgmtMouseAdapter());

		_userTable.getTableHeader().setReorderingAllowed(false);
		initializeSubTable() ;
	}

	/**
	 * Initialize the tables of the desktop pools and desktops assigned to the user.
	 * 
	 */
	private void initializeSubTable() {
		// Both tables get row sorters and share one color renderer instance across all columns.
		_nonpersistentDesktopPoolTableModel = new NonpersistentDesktopPoolForUserGroupTableModel();
		_desktopPoolTable.setModel(_nonpersistentDesktopPoolTableModel);
		_desktopPoolTable.setRowSorter(new TableRowSorter<NonpersistentDesktopPoolForUserGroupTableModel>(
				_nonpersistentDesktopPoolTableModel));
		_desktopPoolTable.setShowHorizontalLines(false);
		_desktopPoolTable.setShowVerticalLines(false);
		_desktopPoolTable.setRowHeight(20);

		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();

		for (int i = 0; i < _desktopPoolTable.getColumnCount(); i++)
			_desktopPoolTable.getColumn(_desktopPoolTable.getColumnName(i))
					.setCellRenderer(tcr);

		_desktopPoolTableModel = new DesktopPoolForUserGroupTableModel();
		_virtualMachineTable.setModel(_desktopPoolTableModel);
		_virtualMachineTable.setRowSorter(new TableRowSorter<DesktopPoolForUserGroupTableModel>(
				_desktopPoolTableModel));
		_virtualMachineTable.setShowHorizontalLines(false);
		_virtualMachineTable.setShowVerticalLines(false);
		_virtualMachineTable.setRowHeight(20);
		for (int i = 0; i < _virtualMachineTable.getColumnCount(); i++)
			_virtualMachineTable.getColumn(
					_virtualMachineTable.getColumnName(i)).setCellRenderer(tcr);

	}

	/**
	 * Select and initial the first item of the list by default.
	 * 
	 */

	private void chooseFirstColumn() {
		if (_userTable.getRowCount() > 0) {
			_userTable.setRowSelectionInterval(0, 0);
			int realRow = _userTable.getSelectedRow();
			String name = (String) _userTable.getValueAt(realRow, 1);
			initialDetailInfo(name);
			_userTableModel.clearCheckedUsers();
		}
	}

	/**
	 * Local authentication: users may be added and refreshed, the sync button is hidden, and edit
	 * and delete wait for a checked user.
	 */
	private void initButtonStatusForLocalAuthentication() {

		_synchronousButton.setEnabled(false);
		_synchronousButton.setVisible(false);
		_addButton.setEnabled(true);
		_editButton.setEnabled(false);
		_deleteButton.setEnabled(false);
		_refreshButton.setEnabled(true);
	}

	/**
	 * Directory authentication: users come from the directory, so add and refresh are disabled and
	 * only the sync button changes the user list.
	 */
	private void initButtonStatusForADAuthentication() {

		_synchronousButton.setEnabled(true);
		_synchronousButton.setVisible(true);
		_addButton.setEnabled(false);
		_editButton.setEnabled(false);
		_deleteButton.setEnabled(false);
		_refreshButton.setEnabled(false);
	}

	/**
	 * Left clicks update the detail area; every click, of any button, then recomputes the edit and
	 * delete buttons, since a click may have toggled a user's check box.
	 */
	private class UsermgmtMouseAdapter extends MouseAdapter {

		public void mouseClicked(MouseEvent event) {

			if (event.getButton() == MouseEvent.BUTTON1) {
				// Cancel select row.
				if (_userTable.getSelectedRowCount() == 0) {
					// No selected row: -1 clears the detail labels and pool tables without looking
					// up a user.
					initialDetailInfo(-1);
					setButtonsEnableState();
					return;
				} else {
					// getSelectedRow is a view index; getValueAt also takes view indexes, so the
					// name read here matches the clicked row even when sorted.
					int realRow = _userTable.getSelectedRow();

					String name = (String) _userTable.getValueAt(realRow, 1);

					initialDetailInfo(name);

				}
			}

			setButtonsEnableState();

		}
	}

	/**
	 * Edit and delete need at least one checked user, which is tracked by the table model apart
	 * from row selection, and are never enabled while a directory configuration is active.
	 */
	private void setButtonsEnableState() {

		if (_userTableModel.hasUserChecked() && !ldapConfigurationIsAD) {

			_deleteButton.setEnabled(true);
			_editButton.setEnabled(true);

		} else {
			_deleteButton.setEnabled(false);
			_editButton.setEnabled(false);
		}
	}

	/**
	 * Delegates to doClick only when the search button is enabled, so Enter does nothing while
	 * searching is disabled.
	 */
	private class EnterKeyListener implements ActionListener {

		public void actionPerformed(ActionEvent actionEvent) {
			if (_searchButton.isEnabled())
				_searchButton.doClick();
		}
	}

	/**
	 * Sizes the button to its icon and strips border and text so only the icon shows.
	 */
	private void setToolBarButton(JButton button, ImageIcon icon,
			String tooltipText) {

		button.setSize(icon.getImage().getWidth(null), icon.getImage()
				.getHeight(null));
		button.setIcon(icon);
		button.setIconTextGap(0);
		button.setBorderPainted(false);
		button.setBorder(null);
		button.setText(null);
	}

	/**
	 * Set popup menu that pop up when the field board right key mouse.
	 * 
	 * @return JPopupMenu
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
	 * Right clicks outside directory authentication select the row under the pointer unless it is
	 * already selected, and show the menu only when exactly one row is selected.
	 */
	private class TableMouseListener extends MouseAdapter {
		public void mouseClicked(MouseEvent event) {
			if (event.getButton() == MouseEvent.BUTTON3 && !ldapConfigurationIsAD) {
				Point point = event.getPoint();
				int i = _userTable.rowAtPoint(point);
				// rowAtPoint returns -1 below the last row; then the selection is left as it was.
				if (i >= 0 && !_userTable.isRowSelected(i))
					_userTable.setRowSelectionInterval(i, i);
				if (_userTable.getSelectedRowCount() == 1) {
					Role user = getUmaUserSelected();
					// Delete in the menu is enabled only when the selected user is also checked,
					// because delete acts on the checked users, not on the selection.
					if (_userTableModel.isChecked(user.getName())) {
						deleteMenuItem.setEnabled(true);
					} else {
						deleteMenuItem.setEnabled(false);
					}
					_popupMenu.show(event.getComponent(), event.getX(), event
							.getY());
				}
			}
		}
	}

	/**
	 * Returns the checked users; both update and delete act on this list, not on the selected row.
	 */
	private List<Role> getUsersDeleted() {

		return _userTableModel.getUsersChecked();
	}

	/**
	 * Converts the selected view row to a model row before asking the model for the Role; returns
	 * null when nothing is selected.
	 */
	private Role getUmaUserSelected() {

		int row = _userTable.getSelectedRow();

		if (row == -1) {
			return null;
		}

		int realRowIndex = _userTable.convertRowIndexToModel(row);
		return _userTableModel.getUserByRowIndex(realRowIndex);
	}

	/**
	 * Index 0 of the search combo means name search and index 1 state search; the item listener
	 * maps those indexes to _searchItem, so the item order here must match it. _stateItem starts
	 * empty, so no state filter applies until the state combo fires.
	 */
	private void initSearchComboBox() throws RemoteException {
		Vector<String> items = new Vector<String>();
		items.add(_RESOURCES.getString("SEARCH_USERNAME"));
		items.add(_RESOURCES.getString("SEARCH_STATE"));

		DefaultComboBoxModel model = new DefaultComboBoxModel(items);

		_searchComboBox.setModel(model);
		_searchComboBox.setSelectedIndex(0);
		_searchItem = "name";

		Vector<String> items2 = new Vector<String>();
		items2.add(_RESOURCES.getString("SEARCH_STATE_ENABLE"));
		items2.add(_RESOURCES.getString("SEARCH_STATE_DISABLE"));

		DefaultComboBoxModel model2 = new DefaultComboBoxModel(items2);

		_searchComboxField.setModel(model2);
		_searchComboxField.setSelectedIndex(0);
		_stateItem = "";
	}

	/**
	 * The page sizes are read from the resource bundle as integers; setQueryAttribute casts the
	 * selected item to Integer, so these items must stay Integer.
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

	

	private void initComponents() {
		TitledBorder titledBorder1 = new TitledBorder(BorderFactory
				.createEtchedBorder(Color.lightGray, new Color(148, 145, 140)),
				_RESOURCES.getString("USER_INFORMATION_TITLED_BORDER"),
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 15));

		_statusLabel.setBorder(BorderFactory.createLoweredBevelBorder());
		_statusLabel.setPreferredSize(new java.awt.Dimension(4, 20));

		setLayout(new BorderLayout(0, 0));
		// The operation panel holds the toolbar with actions, search controls and paging controls,
		// above the split pane.
		final JPanel operationPanel = _operationPanel;
		operationPanel.setBorder(new EmptyBorder(0, 4, 10, 0));
		add(operationPanel, BorderLayout.NORTH);

		// Maps the state combo index to the state filter value: index 0 gives "Enable" under local
		// authentication but an empty value, meaning no filter, under directory authentication;
		// index 1 gives "Disable".
		_searchComboxField.addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					switch (_searchComboxField.getSelectedIndex()) {
					case 0:
						if (ldapConfigurationIsAD)
							_stateItem = "";
						else
							_stateItem = "Enable";
						break;
					case 1:
						_stateItem = "Disable";
						break;
					default:
						_stateItem = "";
						break;
					}
				}
			}
		});

		_operationPanel.setLayout(new BorderLayout(0, 0));
		
		_authenticationButton.setText(_RESOURCES.getString("AUTHENTICATION"));
		_authenticationButton.setActionCommand("Authentication");

		_addButton.setText(_RESOURCES.getString("ADD_BUTTON_TOOLTIP"));
		_addButton.setActionCommand("Add");
		_editButton.setText(_RESOURCES.getString("EDIT_BUTTON_TOOLTIP"));
		_editButton.setEnabled(false);
		_editButton.setActionCommand("Update");
		_deleteButton.setText(_RESOURCES.getString("DELETE_BUTTON_TOOLTIP"));
		_deleteButton.setEnabled(false);
		_deleteButton.setActionCommand("Delete");
		_refreshButton.setText(_RESOURCES.getString("REFRESH_BUTTON_TOOLTIP"));
		_refreshButton.setActionCommand("Refresh");
		_synchronousButton.setText(_RESOURCES.getString("SYNCHRONOUS"));
		_synchronousButton.setActionCommand("Synchronous");
		_synchronousButton.addActionListener(this);
		_refreshButton.addActionListener(this);
		_deleteButton.addActionListener(this);
		_editButton.addActionListener(this);
		_addButton.addActionListener(this);

		_authenticationButton.addActionListener(this);
		_statusLabel.setVisible(false);
		
		toolbar = new JToolBar();
		toolbar.setPreferredSize(new Dimension(200, 40));
		toolbar.setFloatable(false);
		_operationPanel.add(toolbar, BorderLayout.CENTER);
		toolbar.add(_authenticationButton);
		toolbar.addSeparator();
		toolbar.add(_addButton);
		toolbar.add(_editButton);
		toolbar.add(_deleteButton);
		toolbar.addSeparator();
		toolbar.add(_refreshButton);
		toolbar.add(_synchronousButton);
		toolbar.addSeparator();

		toolbar.add(_searchPanel);
		toolbar.addSeparator();
		GridBagLayout gbl__searchPanel = new GridBagLayout();
		gbl__searchPanel.columnWidths = new int[] { 90, 116, 57, 0 };
		gbl__searchPanel.rowHeights = new int[] { 20, 0 };
		gbl__searchPanel.columnWeights = new double[] { 0.0, 0.0, 0.0,
				Double.MIN_VALUE };
		gbl__searchPanel.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
		_searchPanel.setLayout(gbl__searchPanel);

		// Switches between name and state search: the text field and the state combo share one
		// grid cell, so this listener shows one and hides the other; entering state mode also
		// clears the text so no stale name remains.
		_searchComboBox.addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					switch (_searchComboBox.getSelectedIndex()) {
					case 0:
						_searchItem = "name";
						_searchTextField.setVisible(true);
						_searchComboxField.setVisible(false);
						break;
					case 1:
						_searchItem = "state";
						_searchTextField.setVisible(false);
						_searchComboxField.setVisible(true);
						_searchTextField.setText("");
						break;
					default:
						_searchItem = "name";
						_searchTextField.setVisible(true);
						_searchComboxField.setVisible(false);
						break;
					}
				}
			}
		});

		GridBagConstraints gbc__searchComboBox = new GridBagConstraints();
		gbc__searchComboBox.anchor = GridBagConstraints.WEST;
		gbc__searchComboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc__searchComboBox.insets = new Insets(0, 0, 0, 5);
		gbc__searchComboBox.gridx = 0;
		gbc__searchComboBox.gridy = 0;
		_searchPanel.add(_searchComboBox, gbc__searchComboBox);

		GridBagConstraints gbc__searchTextField = new GridBagConstraints();
		gbc__searchTextField.anchor = GridBagConstraints.WEST;
		gbc__searchTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc__searchTextField.insets = new Insets(0, 0, 0, 5);
		gbc__searchTextField.gridx = 1;
		gbc__searchTextField.gridy = 0;
		_searchPanel.add(_searchTextField, gbc__searchTextField);
		// The state combo is added with the same constraints as the text field, so both occupy
		// column 1 and visibility decides which one the user sees.
		_searchPanel.add(_searchComboxField, gbc__searchTextField);

		GridBagConstraints gbc__searchButton = new GridBagConstraints();
		gbc__searchButton.anchor = GridBagConstraints.WEST;
		gbc__searchButton.fill = GridBagConstraints.HORIZONTAL;
		gbc__searchButton.gridx = 2;
		gbc__searchButton.gridy = 0;
		_searchPanel.add(_searchButton, gbc__searchButton);
		_searchButton.setText(_RESOURCES.getString("SEARCH_BUTTON_TEXT"));
		_searchButton.setActionCommand("Search");

		_navPanel.setOpaque(false);
		toolbar.add(_navPanel);
		_navPanel.setBorder(null);
		_navPanel.setLayout(new BorderLayout(0, 0));
		// The cast holds because a JPanel created with its default constructor uses a FlowLayout.
		FlowLayout pageButtonFlowLayout = (FlowLayout) pageButtonPanel
				.getLayout();
		pageButtonFlowLayout.setHgap(25);
		pageButtonPanel.setOpaque(false);
		_navPanel.add(pageButtonPanel, BorderLayout.EAST);
		pageButtonPanel.add(_pageFirstButton);
		pageButtonPanel.add(_pageBackButton);
		pageButtonPanel.add(_pageNextButton);
		pageButtonPanel.add(_pageLastButton);
		// Each paging button gets a normal and a disabled icon, so setPageButtonState shows its
		// state through the icon.
		setToolBarButton(_pageFirstButton, _RESOURCES.getIcon(getClass(),
				"PAGE_FIRST_ICON"), null);
		_pageFirstButton.setDisabledIcon(_RESOURCES.getIcon(getClass(),
				"PAGE_FIRST_DIS_ICON"));
		setToolBarButton(_pageBackButton, _RESOURCES.getIcon(getClass(),
				"PAGE_BACK_ICON"), null);
		_pageBackButton.setDisabledIcon(_RESOURCES.getIcon(getClass(),
				"PAGE_BACK_DIS_ICON"));
		setToolBarButton(_pageNextButton, _RESOURCES.getIcon(getClass(),
				"PAGE_NEXT_ICON"), null);
		_pageNextButton.setDisabledIcon(_RESOURCES.getIcon(getClass(),
				"PAGE_NEXT_DIS_ICON"));
		setToolBarButton(_pageLastButton, _RESOURCES.getIcon(getClass(),
				"PAGE_LAST_ICON"), null);
		_pageLastButton.setDisabledIcon(_RESOURCES.getIcon(getClass(),
				"PAGE_LAST_DIS_ICON"));
		_pageFirstButton.setActionCommand("PageFirst");
		_pageBackButton.setActionCommand("PageBack");
		_pageNextButton.setActionCommand("PageNext");
		_pageLastButton.setActionCommand("PageLast");
		_pageFirstButton.addActionListener(this);
		_pageBackButton.addActionListener(this);
		_pageNextButton.addActionListener(this);
		_pageLastButton.addActionListener(this);
		_totalPageSizeLabel.setHorizontalAlignment(SwingConstants.LEFT);
		FlowLayout pageInfoFlowLayout = (FlowLayout) pageInfoPanel.getLayout();
		pageInfoFlowLayout.setVgap(0);
		_navPanel.add(pageInfoPanel, BorderLayout.WEST);
		pageInfoPanel.add(_totalPageSizeLabel);
		_totalPageSize.setHorizontalAlignment(SwingConstants.CENTER);
		// The paging fields are read-only for the user; only setPageInfoText and the paging
		// handlers write them.
		_totalPageSize.setEditable(false);
		_totalPageSize.setColumns(3);
		pageInfoPanel.add(_totalPageSize);
		_showRangeLabel.setHorizontalAlignment(SwingConstants.LEFT);
		pageInfoPanel.add(_showRangeLabel);
		_startItem.setHorizontalAlignment(SwingConstants.CENTER);
		_startItem.setEditable(false);
		_startItem.setColumns(3);
		pageInfoPanel.add(_startItem);
		_pageMarkLabel.setHorizontalAlignment(SwingConstants.LEFT);
		pageInfoPanel.add(_pageMarkLabel);
		_endItem.setHorizontalAlignment(SwingConstants.CENTER);
		_endItem.setEditable(false);
		_endItem.setColumns(3);
		pageInfoPanel.add(_endItem);
		pageInfoPanel.add(_pageStepLabel);
		pageInfoPanel.add(_pageStepComboBox);
		// A new page size restarts at item 1 and requeries at once, since the old start may not
		// fall on a page boundary for the new size.
		_pageStepComboBox.addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					_startItem.setText("1");
					refresh();
				}

			}
		});
		_searchButton.addActionListener(this);

		final JPanel dataPanel = _dataPanel;
		_dataSplitPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		// The user table above gets 80 percent of extra height, the detail tabs below the rest.
		_dataSplitPane.setResizeWeight(0.8);
		_dataSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		_dataSplitPane.setContinuousLayout(true);
		add(_dataSplitPane, BorderLayout.CENTER);
		_dataSplitPane.setLeftComponent(dataPanel);
		dataPanel.setPreferredSize(new Dimension(500, 300));
		dataPanel.setLayout(dataPanelBorderLayout);
		dataPanel.setEnabled(true);

		dataPanel.add(_scrollPane, BorderLayout.CENTER);
		_scrollPane.setViewportView(_userTable);
		_dataSplitPane.setRightComponent(_tabbedPane);
		_tabbedPane.setPreferredSize(new Dimension(500, 240));
		_tabbedPane.setBackground(java.awt.Color.white);
		
		_userInfoLayeredPane.setBackground(Color.WHITE);
		// The first tab shows the selected user's fields in two grid panels, name, last name,
		// company and phone on the left, and number, first name, department and e-mail on the
		// right.
		_tabbedPane.addTab(_RESOURCES.getString("USER_INFO_PANEL"), null,  _userInfoLayeredPane, null);
		_userInfoLayeredPane.setLayout(new BorderLayout(0, 0));
		
		userInfoRightPanel.setBackground(Color.WHITE);
		
		_userInfoLayeredPane.add(userInfoRightPanel, BorderLayout.EAST);
		GridBagLayout gbl_userInfoRightPanel = new GridBagLayout();
		gbl_userInfoRightPanel.columnWidths = new int[] {47, 230, 0};
		gbl_userInfoRightPanel.rowHeights = new int[] {15, 15, 15, 15, 0};
		gbl_userInfoRightPanel.columnWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
		gbl_userInfoRightPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		userInfoRightPanel.setLayout(gbl_userInfoRightPanel);
		GridBagConstraints gbc__userNoLabel = new GridBagConstraints();
		gbc__userNoLabel.anchor = GridBagConstraints.NORTH;
		gbc__userNoLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__userNoLabel.insets = new Insets(0, 0, 5, 5);
		gbc__userNoLabel.gridx = 0;
		gbc__userNoLabel.gridy = 0;
		userInfoRightPanel.add(_userNoLabel, gbc__userNoLabel);
		_userNoLabel.setText(_RESOURCES.getString("USERNO_LABEL_TEXT"));
		GridBagConstraints gbc__userNo = new GridBagConstraints();
		gbc__userNo.fill = GridBagConstraints.BOTH;
		gbc__userNo.insets = new Insets(0, 0, 5, 0);
		gbc__userNo.gridx = 1;
		gbc__userNo.gridy = 0;
		userInfoRightPanel.add(_userNo, gbc__userNo);
		GridBagConstraints gbc__firstNameLabel = new GridBagConstraints();
		gbc__firstNameLabel.anchor = GridBagConstraints.NORTH;
		gbc__firstNameLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__firstNameLabel.insets = new Insets(0, 0, 5, 5);
		gbc__firstNameLabel.gridx = 0;
		gbc__firstNameLabel.gridy = 1;
		userInfoRightPanel.add(_firstNameLabel, gbc__firstNameLabel);
		_firstNameLabel.setText(_RESOURCES.getString("FIRSTNAME_LABEL_TEXT"));
		GridBagConstraints gbc__firstName = new GridBagConstraints();
		gbc__firstName.fill = GridBagConstraints.BOTH;
		gbc__firstName.insets = new Insets(0, 0, 5, 0);
		gbc__firstName.gridx = 1;
		gbc__firstName.gridy = 1;
		userInfoRightPanel.add(_firstName, gbc__firstName);
		GridBagConstraints gbc__departNameLabel = new GridBagConstraints();
		gbc__departNameLabel.anchor = GridBagConstraints.NORTH;
		gbc__departNameLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__departNameLabel.insets = new Insets(0, 0, 5, 5);
		gbc__departNameLabel.gridx = 0;
		gbc__departNameLabel.gridy = 2;
		userInfoRightPanel.add(_departNameLabel, gbc__departNameLabel);
		_departNameLabel.setText(_RESOURCES.getString("DEPART_LABEL_TEXT"));
		_departNameLabel.setEnabled(true);
		GridBagConstraints gbc__department = new GridBagConstraints();
		gbc__department.fill = GridBagConstraints.BOTH;
		gbc__department.insets = new Insets(0, 0, 5, 0);
		gbc__department.gridx = 1;
		gbc__department.gridy = 2;
		userInfoRightPanel.add(_department, gbc__department);
		GridBagConstraints gbc__emailLabel = new GridBagConstraints();
		gbc__emailLabel.anchor = GridBagConstraints.NORTH;
		gbc__emailLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__emailLabel.insets = new Insets(0, 0, 0, 5);
		gbc__emailLabel.gridx = 0;
		gbc__emailLabel.gridy = 3;
		userInfoRightPanel.add(_emailLabel, gbc__emailLabel);
		_emailLabel.setEnabled(true);
		_emailLabel.setText(_RESOURCES.getString("EMAIL_LABEL_TEXT"));
		GridBagConstraints gbc__email = new GridBagConstraints();
		gbc__email.fill = GridBagConstraints.BOTH;
		gbc__email.gridx = 1;
		gbc__email.gridy = 3;
		userInfoRightPanel.add(_email, gbc__email);
		userInfoLeftPanel.setBorder(new EmptyBorder(0, 5, 0, 0));
		
		userInfoLeftPanel.setBackground(Color.WHITE);
		
		_userInfoLayeredPane.add(userInfoLeftPanel, BorderLayout.WEST);
		GridBagLayout gbl_userInfoLeftPanel = new GridBagLayout();
		gbl_userInfoLeftPanel.columnWidths = new int[] {47, 173, 0};
		gbl_userInfoLeftPanel.rowHeights = new int[] {15, 15, 15, 15, 0};
		gbl_userInfoLeftPanel.columnWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
		gbl_userInfoLeftPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		userInfoLeftPanel.setLayout(gbl_userInfoLeftPanel);
		
		
		
		GridBagConstraints gbc__userNameLabel = new GridBagConstraints();
		gbc__userNameLabel.anchor = GridBagConstraints.NORTH;
		gbc__userNameLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__userNameLabel.insets = new Insets(0, 0, 5, 5);
		gbc__userNameLabel.gridx = 0;
		gbc__userNameLabel.gridy = 0;
		userInfoLeftPanel.add(_userNameLabel, gbc__userNameLabel);
		_userNameLabel.setText(_RESOURCES.getString("USER_NAME_LABEL_TEXT"));
		GridBagConstraints gbc__userName = new GridBagConstraints();
		gbc__userName.fill = GridBagConstraints.BOTH;
		gbc__userName.insets = new Insets(0, 0, 5, 0);
		gbc__userName.gridx = 1;
		gbc__userName.gridy = 0;
		userInfoLeftPanel.add(_userName, gbc__userName);
		GridBagConstraints gbc__lastNameLabel = new GridBagConstraints();
		gbc__lastNameLabel.anchor = GridBagConstraints.NORTH;
		gbc__lastNameLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__lastNameLabel.insets = new Insets(0, 0, 5, 5);
		gbc__lastNameLabel.gridx = 0;
		gbc__lastNameLabel.gridy = 1;
		userInfoLeftPanel.add(_lastNameLabel, gbc__lastNameLabel);
		_lastNameLabel.setText(_RESOURCES.getString("LASTNAME_LABEL_TEXT"));
		GridBagConstraints gbc__lastName = new GridBagConstraints();
		gbc__lastName.fill = GridBagConstraints.BOTH;
		gbc__lastName.insets = new Insets(0, 0, 5, 0);
		gbc__lastName.gridx = 1;
		gbc__lastName.gridy = 1;
		userInfoLeftPanel.add(_lastName, gbc__lastName);
		GridBagConstraints gbc__companyNameLabel = new GridBagConstraints();
		gbc__companyNameLabel.anchor = GridBagConstraints.NORTH;
		gbc__companyNameLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__companyNameLabel.insets = new Insets(0, 0, 5, 5);
		gbc__companyNameLabel.gridx = 0;
		gbc__companyNameLabel.gridy = 2;
		userInfoLeftPanel.add(_companyNameLabel, gbc__companyNameLabel);
		_companyNameLabel.setText(_RESOURCES.getString("COMPANY_LABEL_TEXT"));
		GridBagConstraints gbc__company = new GridBagConstraints();
		gbc__company.fill = GridBagConstraints.BOTH;
		gbc__company.insets = new Insets(0, 0, 5, 0);
		gbc__company.gridx = 1;
		gbc__company.gridy = 2;
		userInfoLeftPanel.add(_company, gbc__company);
		GridBagConstraints gbc__phoneLabel = new GridBagConstraints();
		gbc__phoneLabel.anchor = GridBagConstraints.NORTH;
		gbc__phoneLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__phoneLabel.insets = new Insets(0, 0, 0, 5);
		gbc__phoneLabel.gridx = 0;
		gbc__phoneLabel.gridy = 3;
		userInfoLeftPanel.add(_phoneLabel, gbc__phoneLabel);
		_phoneLabel.setText(_RESOURCES.getString("PHONE_LABEL_TEXT"));
		GridBagConstraints gbc__phone = new GridBagConstraints();
		gbc__phone.fill = GridBagConstraints.BOTH;
		gbc__phone.gridx = 1;
		gbc__phone.gridy = 3;
		userInfoLeftPanel.add(_phone, gbc__phone);
		_assignedVirtualMachine.setPreferredSize(new Dimension(7, 7));
		// The "ASSIGNED_DESKTOP" tab holds _virtualMachineTable, which shows user-binding pool
		// rows, one per assigned desktop.
		_tabbedPane.addTab(_RESOURCES.getString("ASSIGNED_DESKTOP"), null,
				_assignedVirtualMachine, null);

		_assignedVirtualMachine.setLayout(new BorderLayout(0, 0));
		_assignedVirtualMachine.add(_virtualMachineScrollPane,
				BorderLayout.CENTER);
		_virtualMachineScrollPane.setViewportView(_virtualMachineTable);
		_assignedDesktopPool.setPreferredSize(new Dimension(7, 7));
		// The "ASSIGNED_DESKTOPPOOL" tab holds _desktopPoolTable, which shows the nonpersistent
		// pool rows.
		_tabbedPane.addTab(_RESOURCES.getString("ASSIGNED_DESKTOPPOOL"), null,
				_assignedDesktopPool, null);
		_assignedDesktopPool.setLayout(new BorderLayout(0, 0));

		_assignedDesktopPool.add(_desktopPoolScrollPane);
		_desktopPoolScrollPane.setViewportView(_desktopPoolTable);
	}

	/**
	 * Initialize user data into the table list.
	 *                   
	 * @param users
	 * @return void
	 */
	private void refreshTable(Collection<Role> users) {
		_userTableModel.setData(users);
		if (users.size() != 0) {
			_userTable.setRowSelectionInterval(0, 0);
			String name = (String) _userTable.getValueAt(0, 1);
			initialDetailInfo(name);
		} else {
			initialDetailInfo(-1);
		}
	}

	/**
	 * Initialize the user information to the corresponding label which are filled by 'initInformation'.
	 * @param realRow Position of table to be inited the information where.
	 * 
	 * @return void
	 */
	private void initialDetailInfo(int realRow) {
		this.init();
		if (realRow < 0)
			return;

		Role user = _userTableModel.getUserByRowIndex(realRow);

		_userName.setText(user.getName());
		_lastName.setText(user.getLastName());
		_userNo.setText(user.getStaffNo());
		_firstName.setText(user.getFirstName());
		_email.setText(user.getEmail());
		_phone.setText(user.getPhone());
		_company.setText(user.getOrganization());
		_department.setText(user.getOrganizationUnit());

	}

	private void initInformation() {
		_userName.setText("");
		_lastName.setText("");
		_userNo.setText("");
		_firstName.setText("");
		_company.setText("");
		_email.setText("");
		_department.setText("");
		_phone.setText("");
	}

	/**
	 * Show the named user's information and load the desktop pools assigned to the user.
	 *                   
	 * @param name
	 * 
	 * @return void
	 */
	private void initialDetailInfo(String name) {
		// An empty name returns before anything is cleared, so the previous user's details stay on
		// screen.
		if ("".equals(name))
			return;
		_userName.setText("");
		_lastName.setText("");
		_userNo.setText("");
		_firstName.setText("");
		_company.setText("");
		_email.setText("");
		_department.setText("");
		_phone.setText("");

		// The user is looked up in the model by name, so duplicate names would resolve to whatever
		// getUserByRowName returns for that name.
		Role user = _userTableModel.getUserByRowName(name);
		_userName.setText(user.getName());
		_lastName.setText(user.getLastName());
		_userNo.setText(user.getStaffNo());
		_firstName.setText(user.getFirstName());
		_email.setText(user.getEmail());
		_phone.setText(user.getPhone());
		_company.setText(user.getOrganization());
		_department.setText(user.getOrganizationUnit());

		// The query object carries only the id and access type ROLE, which is all the pool queries
		// in initialSubDetailInfo read from it besides the object itself.
		final Role role = new Role();
		role.setId(user.getId());
		role.setAccessObjectType(AccessObjectType.ROLE);
		serarchDetailInformation(role);
	}

	/**
	 * Runs the pool lookup as a Task. The WorkingWindow stays hidden, so no overlay appears on
	 * each row click, and the listener's dismiss finds nothing visible to hide.
	 */
	private void serarchDetailInformation(final Role role) {
		final WorkingWindow workingWindow = new WorkingWindow(ClientUtil
				.getMainFrame());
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
	 * Runs on the Task thread. It collects the pools the role can reach directly and through each
	 * parent role into a HashSet, then builds table rows by mode: user-binding pools get one row
	 * per desktop permission of this role, other modes one row per pool.
	 */
	private void initialSubDetailInfo(DesktopCustomClient proxy, Role role)
			throws Exception {
		List<DesktopPool> pools = proxy.getAccessibleDesktopPools(role);
		
		// Parent roles are queried so that pools granted to a user's groups also appear for the
		// user.
		List<Role> parentRoles = proxy.getParentRoles(role.getId());
		Collection<DesktopPool> result = new HashSet<DesktopPool>();
		result.addAll(pools);
		if (parentRoles != null && parentRoles.size() > 0) {
			for (Role parent : parentRoles) {

				pools = proxy.getAccessibleDesktopPools(parent);
				result.addAll(pools);
			}
		}
		List<Role> subRoles = proxy.getSubRoles(role.getId(), null);
		
		List<? extends PoolPermission> permissions = null;
		DesktopPoolAndSource desktopPoolAndSource = null;
		List<DesktopPoolAndSource> dataUserBind = new ArrayList<DesktopPoolAndSource>();
		List<DesktopPoolAndSource> dataNonpersistent = new ArrayList<DesktopPoolAndSource>();
		// The permission query takes a list of access objects; it holds only this role, so only
		// desktops assigned to the user itself are listed.
		List<AccessObject> roles = new ArrayList<AccessObject>(1);
		roles.add(role);

		if (result.size() > 0) {
			for (DesktopPool pool : result) {
				desktopPoolAndSource = new DesktopPoolAndSource();
				_LOG.debug("DesktopPoolMode is:", pool.getMode());
				// For a user-binding pool the row is added to the list before its desktop is set;
				// it is the same object, so the later setters still show up in the table.
				if (pool.getMode() == DesktopPoolMode.USER_BINDING) {
					setDesktopPoolProperty(desktopPoolAndSource, pool,
							dataUserBind);
					permissions = proxy.getPoolPermissionsByAcessObjects(pool
							.getId(), roles);
					if (permissions != null) {
						// Each permission after the first gets a fresh row added for the same
						// pool. Example: 3 permissions give rows A, B, C, each with the pool's
						// fields and one desktop; with null or no permissions the single row keeps
						// no desktop.
						for (int i = 0; i < permissions.size(); i++) {
							// The cast needs every permission of a user-binding pool to be a
							// DesktopPermission; any other type throws and the Task reports
							// failure through taskFailed.
							desktopPoolAndSource
									.setSourceId(((DesktopPermission) permissions
											.get(i)).getDesktop().getId());
							desktopPoolAndSource
									.setSourceName(((DesktopPermission) permissions
											.get(i)).getDesktop().getName());
							if (i < permissions.size() - 1) {
								desktopPoolAndSource = new DesktopPoolAndSource();
								setDesktopPoolProperty(desktopPoolAndSource,
										pool, dataUserBind);
							}
						}
					}
				} else {
					// The VM count from the pool extension is stored on the pool, but
					// setDesktopPoolProperty copies it into the row only for
					// NODOMAIN_NONPERSISTENT pools.
					DesktopPoolExtends poolExtends = proxy.getDesktopPoolExtends(pool.getId());
					if(poolExtends != null) {
						pool.setNumOfSources(poolExtends.getVmCount());
					}
					setDesktopPoolProperty(desktopPoolAndSource, pool,
							dataNonpersistent);
				}
			}
		}
		// The pool tables are filled on the event thread; this task waits for it.
		SwingUtils.runOnEventThread(() -> initInfo(role, subRoles, result.size(), dataUserBind, dataNonpersistent));

	}

	/**
	 * Copies the pool's display fields into the row and appends the row to the given list; the
	 * source count is copied only for NODOMAIN_NONPERSISTENT pools.
	 */
	private void setDesktopPoolProperty(
			DesktopPoolAndSource desktopPoolAndSource, DesktopPool pool,
			List<DesktopPoolAndSource> data) {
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
	 * Must run on the event thread because it replaces the data of the two table models shown on
	 * screen.
	 */
	private void initInfo(Role role, List<Role> subRoles, int poolSize,
			List<DesktopPoolAndSource> dataUserBind,
			List<DesktopPoolAndSource> dataNonpersistent) {

		_desktopPoolTableModel.setData(dataUserBind);
		_nonpersistentDesktopPoolTableModel.setData(dataNonpersistent);
	}

	/**
	 * Commands not listed here are ignored; "Delete" opens a confirmation dialog rather than
	 * deleting at once.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("Search")) {
			_searchButtonSelected();
		} else if (e.getActionCommand().equals("Add")) {
			addButtonSelected();
		} else if (e.getActionCommand().equals("Update")) {
			_updateButtonSelected();
		} else if (e.getActionCommand().equals("Refresh")) {
			_refreshButtonSelected();
		} else if (e.getActionCommand().equals("Delete")) {
			showDeleteConfirmationDialog();
		} else if (e.getActionCommand().equals("Authentication")) {
			authenticationDomainButtonSelected();
		} else if (e.getActionCommand().equals("Synchronous")) {
			_synchronousButtonSelected();
		}else if (e.getActionCommand().equals("PageFirst")) {
			_pageFirstButtonSelected();
		}else if (e.getActionCommand().equals("PageBack")) {
			_pageBackButtonSelected();
		}else if (e.getActionCommand().equals("PageNext")) {
			_pageNextButtonSelected();
		}else if (e.getActionCommand().equals("PageLast")) {
			_pageLastButtonSelected();
		}

	}
	
	/**
	 * Computes the first item of the last page. Example with a page size of 20: total 45 leaves
	 * remainder 5, so the start is 45 - 5 + 1 = 41; total 40 leaves remainder 0, so the start is
	 * (40 / 20 - 1) * 20 + 1 = 21.
	 */
	private void _pageLastButtonSelected() {
		int beginFrom = 0;
		if (totalSize % _pageStep == 0) {
			beginFrom = (totalSize / _pageStep - 1) * _pageStep + 1;
		} else {
			beginFrom = totalSize -  totalSize % _pageStep + 1;
		}
    	_startItem.setText(String.valueOf(beginFrom));
    	refresh();	
	}

	private void _pageNextButtonSelected() {
		// Moves forward one page from the start of the current page, e.g. 21 + 20 = 41; firstLabel
		// is the start reported by the last query.
		_startItem.setText(String.valueOf(firstLabel + _pageStep));
    	refresh();
	}

	private void _pageBackButtonSelected() {
		// Moves back one page, e.g. 41 - 20 = 21; the button is disabled on the first page, so the
		// result stays at least 1 in normal use.
		_startItem.setText(String.valueOf(firstLabel - _pageStep));
    	refresh(); 	
	}

	private void _pageFirstButtonSelected() {
		_startItem.setText("1");
		refresh(); 	
	}

	/**
	 * Search user and present them on the table.
	 * 
	 * @return void
	 */
	private void _searchButtonSelected() {

		// A blank name search also sets the mode combo back to index 0, so the query runs in name
		// mode without a search restriction and lists every user.
		if ("name".equals(_searchItem)) {
			String searchKey = _searchTextField.getText().trim();
			if (searchKey == null || searchKey.length() == 0) {
				searchKey = "";
				_searchComboBox.setSelectedIndex(0);
			}
		}
		// A new search always starts at item 1, since the old start may lie beyond the new result
		// count.
		_startItem.setText("1");
		refresh();
	}

	/**
	 * The add dialog is built and initialized on the worker thread, which may call the broker, and
	 * is shown in done() on the event thread; the table reloads on close only when the dialog
	 * reports isRefreshParent.
	 */
	private void addButtonSelected() {

		final WorkingWindow workingWindow = new WorkingWindow(_parentFrame);
		workingWindow.setVisible(true);
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			protected void done() {
				workingWindow.setVisible(false);
				try {
					get();

					_userInfoDialog.pack();
					_userInfoDialog.addWindowListener(new WindowAdapter() {
						public void windowClosed(WindowEvent e) {
							if (_userInfoDialog.isRefreshParent())
								refresh();
						}
					});
					_userInfoDialog.setVisible(true);
				} catch (InterruptedException e) {
					_LOG.warn("initializing user add dialog is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Failed to initialize user add dialog", e);
					SwingUtils.showExceptionMessageDialog(_parentFrame, e
							.getCause() == null ? e : e.getCause());
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				_userInfoDialog = new UserInfoDialog(_parentFrame,
						"add group", true);
				_userInfoDialog.initialize(_desktopCustomClientProxy, _brokerId);
				return null;
			}

		};

		task.execute();
	}

	/**
	 * Acts on the checked users: none only prints to standard error, one opens the single-user
	 * editor, and more open the batch group dialog.
	 */
	private void _updateButtonSelected() {
		List<Role> roles = getUsersDeleted();
		if (roles.size() == 0) {
			System.err.println("no user selected to update!");
		} else if (roles.size() == 1) {
			updateUser(roles.get(0));
		} else {
			updateBathUserGroup(roles);
		}
	}

	/**
	 * Update user information
	 * 
	 * @param role
	 */
	
	private void updateUser(Role role){
		// Unlike add, this dialog is built and initialized directly on the calling thread.
		_userInfoDialog = new UserInfoDialog(_parentFrame, "edit user", true);
		_userInfoDialog.initialize(_desktopCustomClientProxy, _brokerId, role);
		_userInfoDialog.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				if (_userInfoDialog.isRefreshParent()) {
					refresh();
				}
			}
		});

		_userInfoDialog.pack();

		_userInfoDialog.setVisible(true);
	}

	/**
	 * Loads all GROUP roles in the background and then opens the group assignment dialog for the
	 * checked users; the table reloads on close only when the dialog asks for it.
	 */
	private void updateBathUserGroup(final List<Role> roles) {
		final WorkingWindow workingWindow = new WorkingWindow(_parentFrame);
		workingWindow.setVisible(true);

		SwingWorker<List<Role>, Void> task = new SwingWorker<List<Role>, Void>() {

			@Override
			protected void done() {
				workingWindow.setVisible(false);
				try {
					get();
					// get() is called a second time in the initialize call; once the worker is
					// done it returns the same group list again.
					_addGroupForUserDialog = new AddGroupForUserDialog(_parentFrame, true);
					_addGroupForUserDialog.initialize(_desktopCustomClientProxy, _brokerId, null, true,
							roles, get());
					_addGroupForUserDialog.pack();
					_addGroupForUserDialog.addWindowListener(new WindowAdapter() {

						public void windowClosed(WindowEvent e) {
							if (_addGroupForUserDialog.isRefreshParent())
								refresh();
						}
					});

					_addGroupForUserDialog.setVisible(true);
				} catch (InterruptedException e) {
					_LOG.warn("initializing user group updating dialog is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Failed to initialize user group updating dialog", e);
					SwingUtils.showExceptionMessageDialog(_parentFrame, e
							.getCause() == null ? e : e.getCause());
				}
			}

			@Override
			protected List<Role> doInBackground() throws Exception {
				List<Role> allGroups = _desktopCustomClientProxy
						.getAvailableRoles(null, RoleType.GROUP,
								"Localhost", null);
				return allGroups;
			}
		};
		task.execute();
	}

	/**
	 * Same query as refresh() but keeps the checked users and enables edit and delete again if any
	 * remain; the refresh button is disabled under directory authentication, so the missing check
	 * of ldapConfigurationIsAD does not open edits there. Any exception is only logged.
	 */
	private void _refreshButtonSelected() {
		try {

			refreshTable(getRole(setQueryAttribute()));

			if (_userTableModel.hasUserChecked()) {
				_editButton.setEnabled(true);
				_deleteButton.setEnabled(true);
			}

		} catch (Exception exception) {
			_LOG.error(Log.createLogMessage(exception,
					"Failed to refresh user table"));
		}
	}

	/**
	 * Builds the confirmation text with each checked name between center tags; e.g. users a and b
	 * give "<CENTER>a</CENTER><CENTER>b</CENTER><CENTER>", which is passed as the first
	 * MessageFormat argument of the resource message. Only the YES button leads to deletion; with
	 * no checked users nothing is shown.
	 */
	private void showDeleteConfirmationDialog() {
		Collection<Role> usersDeleted = getUsersDeleted();
		if (usersDeleted.size() == 0)
			return;
		StringBuffer mappingsNames = new StringBuffer("<CENTER>");
		Iterator<Role> it = usersDeleted.iterator();
		while (it.hasNext()) {
			Role user = it.next();
			mappingsNames.append(user.getName()).append("</CENTER><CENTER>");
		}

		Object[] messageArgs = { mappingsNames.toString() };

		String message = MessageFormat.format(_RESOURCES
				.getString("DELETE_CONFIRMATION_DIALOG_MESSAGE"), messageArgs);

		Dimension size = new Dimension(250, 250);
		QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(
				_parentFrame, null, message, false, QuasiModalConfirmDialog.NO, size);

		dialog.addButtonSelectedListener(new ButtonSelectedListener() {
			public void buttonSelected(ButtonSelectedEvent event) {
				if (event.getId() == QuasiModalConfirmDialog.YES)
					deleteUser(usersDeleted);
			}
		});

		dialog.pack();
		dialog.setVisible(true);
	}

	/**
	 * Runs the deletion as a Task with its WorkingWindow left hidden; failures reach the user
	 * through UITaskListener.taskFailed.
	 */
	private void deleteUser(final Collection<Role> usersDeleted) {
		final WorkingWindow workingWindow = new WorkingWindow(_parentFrame);
		workingWindow.setVisible(false);

		Task task = new Task() {

			// The deletion runs inside the task; the delete button update and the table reload
			// run on the event thread while the task waits.
			protected Object doTask() throws Exception {
				_deleteButtonSelectedNO(usersDeleted);

				SwingUtils.runOnEventThread(() -> {
					_deleteButton.setEnabled(false);
					// Reload the table after the deletion.
					refresh();
				});

				return this;
			}
		};

		launchTask(task, workingWindow);
	}


	/**
	 * For each user, removes that user's permission from every pool reachable directly or through
	 * a parent role, then deletes all the roles in one deleteRoles call. The roles are deleted
	 * only after every permission has been removed, so a failure part way leaves the earlier
	 * removals in place and deletes no role. Any failure, from any step, is logged and rethrown as
	 * UserManagementClientException with the message key "MESSAGE_DELETE_USER".
	 */
	private void _deleteButtonSelectedNO(Collection<Role> users)
			throws UserManagementClientException {

		if (users == null || users.size() == 0) {
			return;
		} else {
			try {
				for (Role role : users) {
					// The access type is set on the Role from the table model itself, since it is
					// passed both as the permission's access object and to the pool queries.
					role.setAccessObjectType(AccessObjectType.ROLE);

					UserPoolPermission poolPermission = new UserPoolPermission();
					poolPermission.setAccessObject(role);

					List<UserPoolPermission> poolPermissions = new ArrayList<UserPoolPermission>(
							1);

					poolPermissions.add(poolPermission);

					List<DesktopPool> pools = _desktopCustomClientProxy
							.getAccessibleDesktopPools(role);

					List<Role> parentRoles = _desktopCustomClientProxy
							.getParentRoles(role.getId());
					Collection<DesktopPool> result = new HashSet<DesktopPool>();

					result.addAll(pools);

					if (parentRoles != null && parentRoles.size() > 0) {
						for (Role parent : parentRoles) {

							pools = _desktopCustomClientProxy
									.getAccessibleDesktopPools(parent);
							result.addAll(pools);
						}
					}

					if (result.size() > 0) {
						for (DesktopPool pool : result) {
							String poolId = pool.getId();
							// The list holds a single permission, shared by every pool. Its desktop is
							// set to the pool's first source when the pool has any sources, and it is
							// cleared otherwise, so no earlier pool's desktop is sent with it.
							for (int i = 0; i < poolPermissions.size(); i++) {
								List<DesktopPoolSource> desktopPoolSources = _desktopCustomClientProxy
										.getDesktopSources(poolId);
								if (desktopPoolSources.size() > 0) {
									poolPermissions.get(i)
											.setDesktop(
													desktopPoolSources.get(0));
								} else {
									poolPermissions.get(i).setDesktop(null);
								}
							}
							_desktopCustomClientProxy.removePoolPermissions(
									poolId, poolPermissions);
						}
					}
					
				}
				_desktopCustomClientProxy.deleteRoles(_brokerId,
						new ArrayList<Role>(users));
			} catch (Exception ex) {
				_LOG.error("Failure to delete users");
				throw new UserManagementClientException("MESSAGE_DELETE_USER");
			}
		}
	}

	/**
	 * The listener is added before start so that even a task that ends at once reaches it.
	 */
	private void launchTask(Task task, WorkingWindow workingWindow) {
		UITaskListener listener = new UITaskListener(workingWindow);
		task.addTaskCompletionListener(listener);
		task.start();
	}

	/**
	 * Hides the task's WorkingWindow on completion, cancellation or failure, and on failure also
	 * shows the exception, or its cause when it has one.
	 */
	private class UITaskListener implements TaskCompletionListener {
		private WorkingWindow _workingWindow;

		public UITaskListener(WorkingWindow workingWindow) {
			_workingWindow = workingWindow;

		}

		public void taskCancelled(Object partialResults, int cancellationStatus) {
			dismissWorkingWindow();
		}

		public void taskCompleted(Object completionObject) {
			dismissWorkingWindow();

		}

		public void taskFailed(Exception e) {
			dismissWorkingWindow();
			SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause() == null ? e :e.getCause());
		}

		/**
		 * Nulling the reference after hiding makes a second call do nothing; a window that was
		 * never shown is left alone.
		 */
		private void dismissWorkingWindow() {
			if (_workingWindow != null && _workingWindow.isVisible()) {
				_workingWindow.setVisible(false);
				_workingWindow = null;
			}
		}
	}

	/**
	 * The configuration dialog is built and initialized on the worker thread and shown centered in
	 * done(). Closing it always reruns the query, because getRole reads the directory
	 * configuration again and resets the buttons and ldapConfigurationIsAD to match it.
	 */
	private void authenticationDomainButtonSelected() {
		final WorkingWindow workingWindow = new WorkingWindow(_parentFrame);
		workingWindow.setVisible(true);

		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected void done() {
				workingWindow.setVisible(false);
				try {
					get();

					_authenticationConfigurationDialog.pack();
					SwingUtils.centerOnScreen(_authenticationConfigurationDialog);
					_authenticationConfigurationDialog
							.addWindowListener(new WindowAdapter() {
								public void windowClosed(WindowEvent e) {
									refresh();
								}
							});
					_authenticationConfigurationDialog.setVisible(true);
				} catch (InterruptedException e) {
					_LOG.warn("initializing ldap configuration dialog is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Failed to initialize ldap configuration dialog", e);
					SwingUtils.showExceptionMessageDialog(_parentFrame, e
							.getCause() == null ? e : e.getCause());
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				_authenticationConfigurationDialog = new AuthenticationConfigurationDialog(_parentFrame, true);
				_authenticationConfigurationDialog
						.initialize(_desktopCustomClientProxy);
				return null;
			}
		};
		
		task.execute();
	}
	
	/**
	 * Starts a directory sync on the broker and waits for it on the worker thread, then reruns the
	 * query so the table shows the synchronized users.
	 */
	private void _synchronousButtonSelected() {
		final WorkingWindow _workingWindow = new WorkingWindow(_parentFrame);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			protected void done() {
				_workingWindow.setVisible(false);
				try {

					get();
					refresh();
				} catch (InterruptedException ie) {
					_LOG.warn("Synchronizing LDAP server is interrupted");
				} catch (ExecutionException ee) {
					_LOG.error(null, ee);
					if (ee.getCause() != null)
						SwingUtils.showExceptionMessageDialog(_parentFrame,
								ee.getCause());
					else
						SwingUtils.showExceptionMessageDialog(_parentFrame,
								ee);
				}

			}

			protected Void doInBackground() throws Exception {

				LdapConfiguration ldapConfiguration = _desktopCustomClientProxy
						.getLdapConfiguration(LdapType.AD);

				// Any AD configuration, enabled or not, selects AD; otherwise OpenLDAP is
				// synchronized.
				if (ldapConfiguration != null) {

					_desktopCustomClientProxy.synchronizing(LdapType.AD);

					// Polls every SYNC_QUERY_INTERVAL milliseconds with no time limit; the loop
					// ends only when the broker reports the sync finished, or a call throws or the
					// thread is interrupted.
					while (true) {
						Thread.sleep(SYNC_QUERY_INTERVAL);

						if (!_desktopCustomClientProxy.isSynchronizing(LdapType.AD)) {
							break;
						}
					}
				} else {
					_desktopCustomClientProxy.synchronizing(LdapType.OPENLDAP);

					while (true) {
						Thread.sleep(SYNC_QUERY_INTERVAL);

						if (!_desktopCustomClientProxy
								.isSynchronizing(LdapType.OPENLDAP)) {
							break;
						}
					}

				}

				return null;
			}

		};
		_workingWindow.setVisible(true);
		worker.execute();
	}

	private JScrollPane _scrollPane = new JScrollPane();

	private JPanel _dataPanel = new JPanel();

	private JPanel _operationPanel = new JPanel();

	private JPanel _userInfoLayeredPane = new JPanel();

	private JPanel _searchPanel = new JPanel();

	private BorderLayout dataPanelBorderLayout = new BorderLayout();

	private JLabel _userNameLabel = new JLabel();

	private JLabel _emailLabel = new JLabel();

	private JLabel _userNo = new JLabel();

	private JLabel _userName = new JLabel();

	private JLabel _lastName = new JLabel();

	private JLabel _firstNameLabel = new JLabel();

	private JLabel _lastNameLabel = new JLabel();

	private JLabel _firstName = new JLabel();

	private JLabel _userNoLabel = new JLabel();

	private JLabel _phoneLabel = new JLabel();

	private JLabel _statusLabel = new JLabel();

	private JComboBox _searchComboBox = new JComboBox();
	
	private JComboBox _searchComboxField = new JComboBox();

	private JTextField _searchTextField = new JTextField();

	private JButton _searchButton = new JButton();

	/**
	 * Created in initializeTable; holds the rows and the checked-user set that edit and delete act
	 * on.
	 */
	private UserTableModel _userTableModel;

	private JTable _userTable = new JTable();

	private JPopupMenu _popupMenu;
	
	private JMenuItem addMenuItem;
	
	private JMenuItem editMenuItem;
	
	private JMenuItem deleteMenuItem;

	/**
	 * Stays null until the worker in initializeData has created it; every broker call in this
	 * class goes through it.
	 */
	private DesktopCustomClient _desktopCustomClientProxy = null;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.usermgmt.resources.UserManagePanelResources");

	private static final Log _LOG = LogFactory.getLog(UserManagePanel.class);

	private final JButton _addButton = new JButton();

	private final JButton _editButton = new JButton();

	private final JButton _deleteButton = new JButton();

	private final JButton _refreshButton = new JButton();
	
	private final JButton _synchronousButton = new JButton();

	private final JButton _authenticationButton = new JButton();

	private final JTabbedPane _tabbedPane = new JTabbedPane(SwingConstants.TOP);

	private final JLabel _company = new JLabel();

	private final JLabel _email = new JLabel();

	private final JLabel _departNameLabel = new JLabel();

	private final JLabel _companyNameLabel = new JLabel();

	private final JPanel _assignedVirtualMachine = new JPanel();

	private final JPanel _assignedDesktopPool = new JPanel();

	private final JLabel _department = new JLabel();

	private final JLabel _phone = new JLabel();

	private AuthenticationConfigurationDialog _authenticationConfigurationDialog;
	
	/**
	 * Read once when the panel is built and used as the owner of every dialog and WorkingWindow
	 * opened here.
	 */
	private JFrame _parentFrame = ClientUtil.getMainFrame();
	
	/**
	 * Set by getRole on every query; true means users come from an enabled directory, so local
	 * add, edit and delete are blocked.
	 */
	private boolean ldapConfigurationIsAD = false;
	
	private final JPanel _navPanel = new JPanel();

	/**
	 * Milliseconds between sync status polls in _synchronousButtonSelected.
	 */
	private static final long SYNC_QUERY_INTERVAL = 2000L;

	private final JScrollPane _desktopPoolScrollPane = new JScrollPane();

	/**
	 * Shows the nonpersistent pool rows; see initializeSubTable.
	 */
	private final JTable _desktopPoolTable = new JTable();

	private final JScrollPane _virtualMachineScrollPane = new JScrollPane();

	/**
	 * Shows the user-binding pool rows, one per assigned desktop.
	 */
	private final JTable _virtualMachineTable = new JTable();
	
	private UserInfoDialog _userInfoDialog;
	
	private String _brokerId;
	
	private final JPanel userInfoLeftPanel = new JPanel();
	private final JPanel userInfoRightPanel = new JPanel();
	private final JPanel pageInfoPanel = new JPanel();
	
	//paging button
	private final JLabel _totalPageSizeLabel = new JLabel(_RESOURCES.getString("PAGE_TOTAL_SIZE"));
	private final JTextField _totalPageSize = new JTextField();
	private final JLabel _showRangeLabel = new JLabel(_RESOURCES.getString("PAGE_SHOW"));
	/**
	 * Shown to the user and also read back by setQueryAttribute as the next query's start item;
	 * paging handlers write the wanted start here before calling refresh.
	 */
	private final JTextField _startItem = new JTextField();
	private final JLabel _pageMarkLabel = new JLabel(_RESOURCES.getString("PAGE_MARK"));
	private final JTextField _endItem = new JTextField();
	private final JLabel _pageStepLabel = new JLabel(_RESOURCES.getString("PAGE_STEP"));
	private final JComboBox _pageStepComboBox = new JComboBox();
	
	private final JPanel pageButtonPanel = new JPanel();
	private final JButton _pageFirstButton = new JButton();
	private final JButton _pageBackButton = new JButton();
	private final JButton _pageNextButton = new JButton();
	private final JButton _pageLastButton = new JButton();
	
	//message attribute
	List<RoleQueryAttribute> _restrictions = null;
	/**
	 * totalSize, firstLabel and endLabel are the count, first and last item of the last page
	 * fetched; the paging handlers compute their next start from them.
	 */
	private int totalSize = 0;
	private int firstLabel = 0;
	private int endLabel = 0;
	/**
	 * Page size used by the last query; set from the page-step combo in setQueryAttribute.
	 */
	private int _pageStep = 0;
	/**
	 * "name" or "state", set by the search-mode combo listener and used as the attribute name of
	 * the search restriction.
	 */
	private String _searchItem = null;
	/**
	 * State filter value: "Enable", "Disable" or empty for no filter, set by the state combo
	 * listener.
	 */
	private String _stateItem = null;
	
	
	private JToolBar toolbar;
	
	private DesktopPoolForUserGroupTableModel _desktopPoolTableModel;
	
	private NonpersistentDesktopPoolForUserGroupTableModel _nonpersistentDesktopPoolTableModel;
	
	private final JSplitPane _dataSplitPane = new JSplitPane();
	private AddGroupForUserDialog _addGroupForUserDialog;

}
