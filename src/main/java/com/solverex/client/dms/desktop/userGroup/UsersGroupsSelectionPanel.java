/*
 * Swing panel that lets a user query a directory server for users and groups, build contains-style
 * attribute criteria, and hand the chosen roles to registered listeners. The constructor lays out
 * the widgets; initialize must then be called with the server proxy, which wires the buttons, the
 * domain label, both tables and the combo boxes. Each server-dependent step first asks the proxy
 * for an AD configuration and falls back to OpenLDAP when none is returned. Find and Sync run on
 * SwingWorker threads behind a WorkingWindow, and their done methods update the role table or
 * report failures. OK and Close hide the parent window, and only OK notifies listeners.
 */
package com.solverex.client.dms.desktop.userGroup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.userGroup.table.QueryAttrbuteTableModel;
import com.solverex.client.dms.desktop.userGroup.table.QueryAttributeTableCellRenderer;
import com.solverex.client.dms.desktop.userGroup.table.RoleSelectionTableModel;
import com.solverex.client.dms.desktop.userGroup.wrappers.QueryAttributeWrapper;
import com.solverex.client.dms.desktop.userGroup.wrappers.RoleAttributeNameWrapper;
import com.solverex.client.dms.desktop.userGroup.wrappers.RoleTypeWrapper;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.LdapConfiguration;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleQueryAttribute;
import com.solverex.common.dms.broker.jaxws.RoleQueryOperator;
import com.solverex.common.dms.broker.jaxws.RoleType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * Acts as its own ActionListener for Add, Find, Sync, OK and Close. The persistent type fixed at
 * construction decides, in initComboBox, whether only users are offered and, in initTable, whether
 * select-all handling is installed on the role table.
 */
public class UsersGroupsSelectionPanel extends JPanel implements ActionListener
{
	private static final long serialVersionUID = 883697874599547044L;
	/**
	 * The window hidden by OK and Close, and the owner of the working windows and message dialogs.
	 */
	private Window _parent;
	private JButton _addButton;
	private JTable _attrTable;
	private JComboBox _attributeComboBox;
	private JButton _closeButton;
	private JLabel _domainLabel;
	private JComboBox _domainComboBox;
	private JButton _findButton;
	private JTextField _findContentTextField;
	private JButton _helpButton;
	private JButton _okButton;
	private JTable _roleTable;
	private JComboBox _typeComboBox;
	private JButton _syncButton;
	private RoleSelectionTableModel _roleSelectionTableModel;
	private QueryAttrbuteTableModel _attrTableModel;
	/**
	 * Stays null until initialize runs; every server call in this class goes through it.
	 */
	private DesktopCustomClient _serverProxy;


	public UsersGroupsSelectionPanel(Window parent) throws GenericException
	{
		// Delegates with a persistent type of 0.
		this(parent, 0);
	}

	public UsersGroupsSelectionPanel(Window parent, int persistentType) throws GenericException
	{
		// Field initializers, including the default _persistentType and the listener list, run
		// before this body, so this assignment replaces the default. Only widgets are built here;
		// no server call happens until initialize.
		_parent = parent;
		_persistentType = persistentType;
		initComponents();
		setPreferredSize(new Dimension(650, 600));
	}

	public void initialize(DesktopCustomClient proxy) throws GenericException
	{
		// Must be called once, after construction and before the panel is used: initLabel,
		// initTable and initComboBox all read _serverProxy, and initTable creates the models that
		// Find, Add and OK use. Calling it again would add a second set of listeners to the
		// buttons and text field, so each action would run twice.
		_serverProxy = proxy;
		initButtons();
		initLabel();
		// Keeps the Add button enabled only while the search text has non-blank content.
		_findContentTextField.getDocument().addDocumentListener(new SearchTextChangeListener());
		initTable();
		initComboBox();
	}

	private void initLabel() throws GenericException
	{
		// A non-null AD configuration selects the domain wording; otherwise the directory is
		// treated as OpenLDAP and the DN wording is used. The same test is repeated by
		// initComboBox, Find and Sync, each asking the proxy anew.
		LdapConfiguration ldapConfiguration = _serverProxy.getLdapConfiguration(LdapType.AD);
		if (ldapConfiguration != null)
		{
			_domainLabel.setText(_RESOURCES.getString("ROLE_DOMAIN_LABEL"));
		}
		else
		{
			_domainLabel.setText(_RESOURCES.getString("ROLE_DN_LABEL"));
		}
	}

	private void initTable()
	{
		// Initialize Attribute Table Model
		_attrTableModel = new QueryAttrbuteTableModel();
		_attrTable.setModel(_attrTableModel);

		// Clicking column index 4 deletes that criterion. The view row is converted to a model row
		// because the table is sorted below; e.g. if sorting shows model row 2 at view row 0, a
		// click on view row 0 removes model row 2. A click below the last row gives -1, which is
		// passed on unconverted because only real view rows can be converted.
		_attrTable.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent event)
			{
				Point point = event.getPoint();
				int rowIndex = _attrTable.rowAtPoint(point);
				int columnIndex = _attrTable.columnAtPoint(point);
				if (columnIndex == 4)
				{
					_attrTableModel.removeAttr(rowIndex < 0 ? rowIndex : _attrTable.convertRowIndexToModel(rowIndex));
				}
			}
		});

		_attrTable.setOpaque(false);

		// Columns 4 and 2 are addressed by index, so the attribute model must supply at least five
		// columns.
		QueryAttributeTableCellRenderer cellRenderer = new QueryAttributeTableCellRenderer();
		cellRenderer.setHorizontalAlignment(SwingConstants.CENTER);
		_attrTable.getColumnModel().getColumn(4).setCellRenderer(
			cellRenderer);

		TableColumn removeColumn = _attrTable.getColumnModel().getColumn(4);
		TableColumn operandColumn = _attrTable.getColumnModel().getColumn(2);

		// Keeps the remove column narrow and gives the operand column at least 150 pixels.
		removeColumn.setPreferredWidth(10);
		removeColumn.setMinWidth(10);

		operandColumn.setPreferredWidth(150);
		operandColumn.setMinWidth(150);

		// Initialize Role Table Model
		_roleSelectionTableModel = new RoleSelectionTableModel(_persistentType);
		_roleTable.setModel(_roleSelectionTableModel);
		// Sorting is enabled on both tables, which is why a view row index taken from a click must
		// be converted before it reaches a model.
		_attrTable.setAutoCreateRowSorter(true);
		_roleTable.setAutoCreateRowSorter(true);

		_roleTable.setShowHorizontalLines(false);
		_roleTable.setShowVerticalLines(false);
		_roleTable.setRowHeight(20);
		// Column 0 is treated as the selection column and pinned at 30 pixels.
		_roleTable.getColumnModel().getColumn(0).setMaxWidth(30);
		_roleTable.getColumnModel().getColumn(0).setMinWidth(30);
		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
		// Starts at 1 so that column 0 keeps its default renderer while every other column shares
		// the ColorTableCellRenderer.
		for (int i = 1; i < _roleTable.getColumnCount(); i++)
		{
			_roleTable.getColumn(_roleTable.getColumnName(i)).setCellRenderer(tcr);
		}
		// Selection events and the header checkbox are installed only in NO_PERSISTENT mode; in
		// other modes the panel fires no selectUsersGroups changes.
		if (_persistentType == UsersGroupsSelectionDialog.NO_PERSISTENT)
		{
			// A click in the checkbox column announces a selection change to vetoable listeners,
			// with -1 as old value and the row count as new, e.g. -1 and 12 for twelve rows; since
			// these always differ the event is always delivered. A veto is only logged and undoes
			// nothing here.
			_roleTable.addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent event)
				{
					Point point = event.getPoint();
					int colIndex = _roleTable.columnAtPoint(point);
					if (colIndex == 0)
					{
						try
						{
							fireVetoableChange("selectUsersGroups", -1, _roleSelectionTableModel
								.getRowCount());
						}
						catch (PropertyVetoException e)
						{
							_LOG.error(e);
						}
					}
				}
			});
			// The header of column 0 is drawn as a checkbox reflecting the Boolean stored as that
			// column's header value.
			CheckBoxCellRenderer checkBoxRender = new CheckBoxCellRenderer();
			getUserGroupSelectionTable().getColumnModel().getColumn(0).setHeaderRenderer(checkBoxRender);
			addTableHeaderListener();
		}

	}

	/**
	 * return the user or group selection table
	 */
	protected JTable getUserGroupSelectionTable()
	{
		return this._roleTable;
	}

	/**
	 * Add mouse listener to header.
	 */
	private void addTableHeaderListener()
	{
		// The header value of column 0 holds the select-all state. Boolean.parseBoolean yields
		// false for anything but true, so before the first click, while the header still holds the
		// column's name, the state reads as unselected and the first click selects all.
		JTableHeader header = getUserGroupSelectionTable().getTableHeader();
		header.setUpdateTableInRealTime(true);
		header.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				int colIndex = getUserGroupSelectionTable().getColumnModel().getColumnIndexAtX(e.getX());
				boolean flag = Boolean.parseBoolean(getUserGroupSelectionTable().getColumnModel().getColumn(0)
					.getHeaderValue().toString());
				// Only clicks on view column 0 toggle; the flipped value is stored back as a
				// Boolean so the renderer shows it and the next click reads it.
				if (colIndex == 0)
				{
					// reverse all selections
					flag = !flag;
					getUserGroupSelectionTable().getColumnModel().getColumn(0).setHeaderValue(flag);
					try
					{
						// Selecting all fires 0 to 1 and clearing all fires -1 to 0; listeners
						// tell the two apart only by these values. A PropertyVetoException is
						// logged and the model change already made stays in place.
						if (flag)
						{
							_roleSelectionTableModel.setSelectedAll();
							fireVetoableChange("selectUsersGroups", 0, 1);
						}
						else
						{
							_roleSelectionTableModel.setUnSelectedAll();
							fireVetoableChange("selectUsersGroups", -1, 0);
						}
					}
					catch (PropertyVetoException ex)
					{
						_LOG.error(ex);
					}
				}
			}
		});
		header.setReorderingAllowed(true);
	}

	/**
	 * One JCheckBox instance serves every call. A value that is not a Boolean leaves its last
	 * state unchanged, so the header shows an unchecked box until the first toggle stores a
	 * Boolean.
	 */
	private class CheckBoxCellRenderer extends JCheckBox implements TableCellRenderer
	{
		private static final long serialVersionUID = -5587554662727411323L;

		public CheckBoxCellRenderer()
		{
			super();
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column)
		{
			if (value instanceof Boolean)
			{
				Boolean b = (Boolean) value;
				setSelected(b.booleanValue());
			}
			return this;
		}
	}

	private void initButtons()
	{
		// The Add button shows only its icon and starts disabled; SearchTextChangeListener enables
		// it once the text field holds non-blank text. The action command is set, but
		// actionPerformed dispatches on the event source. Help is hidden.
		_addButton.addActionListener(this);
		_addButton.setActionCommand(ADD_BUTTON_EVENT);
		_addButton.setText(null);
		_addButton.setRolloverEnabled(true);
		_addButton.setEnabled(false);
		_addButton.setIcon(ClientUtil.getImageIcon(ADD_ROLE_QUERYATTR_IMAGE));

		_findButton.addActionListener(this);
		_syncButton.addActionListener(this);

		_okButton.addActionListener(this);
		_closeButton.addActionListener(this);
		_helpButton.setVisible(false);
	}

	private void initComboBox() throws GenericException
	{
		RoleTypeWrapper[] items;
		// In PERSISTENT mode only users can be searched; otherwise ALL, USER and GROUP are
		// offered, and the new model selects the first entry.
		if ((_persistentType == UsersGroupsSelectionDialog.PERSISTENT))
		{
			items = new RoleTypeWrapper[] { RoleTypeWrapper.USER };
		}
		else
		{
			items = new RoleTypeWrapper[] { RoleTypeWrapper.ALL, RoleTypeWrapper.USER, RoleTypeWrapper.GROUP };
		}
		DefaultComboBoxModel typeComboBoxModel = new DefaultComboBoxModel<RoleTypeWrapper>(items);

		_typeComboBox.setModel(typeComboBoxModel);

		LdapConfiguration ldapConfiguration = _serverProxy.getLdapConfiguration(LdapType.AD);
		if (ldapConfiguration != null)
		{
			// set up domain name for role, and default entry of list
			List<String> domains = _serverProxy.getDomains(LdapType.AD);
			// Index 0 becomes the entire-directory placeholder, which Find maps to a null domain.
			// The list returned by the proxy is modified in place, so it must accept insertion at
			// the front.
			domains.add(0, _RESOURCES.getString("ENTIRE_DIRECTORY_COMBOBOX_ITEM"));
			DefaultComboBoxModel domainComboBoxModel = new DefaultComboBoxModel<Object>(domains.toArray());
			_domainComboBox.setModel(domainComboBoxModel);

			// Attribute names for the Add criterion come from the wrapper's list for the detected
			// directory type.
			_attributeComboBox.setModel(new DefaultComboBoxModel<RoleAttributeNameWrapper>(RoleAttributeNameWrapper
				.getAttributeNames(LdapType.AD)));
		}
		else
		{
			// Mirrors the AD branch for OpenLDAP, labelling index 0 with the entire-DN text.
			List<String> domains = _serverProxy.getDomains(LdapType.OPENLDAP);
			domains.add(0, _RESOURCES.getString("ENTIRE_DN_COMBOBOX_ITEM"));
			DefaultComboBoxModel domainComboBoxModel = new DefaultComboBoxModel<Object>(domains.toArray());
			_domainComboBox.setModel(domainComboBoxModel);
			_attributeComboBox.setModel(new DefaultComboBoxModel<RoleAttributeNameWrapper>(RoleAttributeNameWrapper
				.getAttributeNames(LdapType.OPENLDAP)));
		}

	}

	public void actionPerformed(ActionEvent e)
	{
		// Dispatch compares the event source by identity against each button field; events from
		// any other source are ignored.
		if (e.getSource() == _addButton)
		{
			addButtonSelected();
		}
		else if (e.getSource() == _findButton)
		{
			findButtonSelected();
		}
		else if (e.getSource() == _syncButton)
		{
			syncButtonSelected();
		}
		else if (e.getSource() == _okButton)
		{
			okButtonSelected();
		}
		else if (e.getSource() == _closeButton)
		{
			cancelButtonSelected();
		}
	}

	private void syncButtonSelected()
	{
		// Starts a server-side synchronization and waits for it off the event thread, then
		// rebuilds the domain list. The WorkingWindow is shown before execute so it covers the
		// whole run, and done hides it whether the work succeeded or failed.
		final WorkingWindow _workingWindow = new WorkingWindow(_parent);

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
		{
			@Override
			protected void done()
			{
				_workingWindow.setVisible(false);
				// get rethrows any background failure; an ExecutionException is shown through its
				// cause when there is one, so the user sees the server's error rather than the
				// wrapper.
				try
				{
					get();
				}
				catch (InterruptedException e)
				{
					_LOG.warn("Synchronizing LDAP server is interrupted");
				}
				catch (ExecutionException e)
				{
					_LOG.error(null, e);
					if (e.getCause() != null)
					{
						SwingUtils.showExceptionMessageDialog(UsersGroupsSelectionPanel.this._parent, e.getCause());
					}
					else
					{
						SwingUtils.showExceptionMessageDialog(UsersGroupsSelectionPanel.this._parent, e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception
			{
				// The AD test is made again on the worker thread, so the branch follows the
				// configuration at the time of the click.
				LdapConfiguration ldapConfiguration = _serverProxy.getLdapConfiguration(LdapType.AD);
				if (ldapConfiguration != null)
				{
					_serverProxy.synchronizing(LdapType.AD);
					// The loop sleeps before each status check, so even a finished synchronization
					// costs one SYNC_QUERY_INTERVAL (2 s); e.g. polls answering true, true, false
					// return after about 6 s.
					do
					{
						Thread.sleep(SYNC_QUERY_INTERVAL);
					}
					while (_serverProxy.isSynchronizing(LdapType.AD));
					List<String> domains = _serverProxy.getDomains(LdapType.AD);
					domains.add(0, _RESOURCES.getString("ENTIRE_DIRECTORY_COMBOBOX_ITEM"));
					// The previous selection is re-applied to the rebuilt list so the user's
					// choice survives a refresh; the list is rebuilt on the event thread while
					// this worker waits.
					SwingUtils.runOnEventThread(() -> {
						String selectedDomain = (String) _domainComboBox.getSelectedItem();
						DefaultComboBoxModel domainComboBoxModel = new DefaultComboBoxModel<Object>(domains.toArray());
						_domainComboBox.setModel(domainComboBoxModel);
						// If the saved domain is absent from the new list, JComboBox keeps the new
						// model's first entry, the placeholder, selected.
						_domainComboBox.setSelectedItem(selectedDomain);
					});
				}
				else
				{
					// OpenLDAP counterpart of the branch above, using the entire-DN placeholder.
					_serverProxy.synchronizing(LdapType.OPENLDAP);
					do
					{
						Thread.sleep(SYNC_QUERY_INTERVAL);
					}
					while (_serverProxy.isSynchronizing(LdapType.OPENLDAP));
					List<String> domains = _serverProxy.getDomains(LdapType.OPENLDAP);
					domains.add(0, _RESOURCES.getString("ENTIRE_DN_COMBOBOX_ITEM"));
					SwingUtils.runOnEventThread(() -> {
						String selectedDomain = (String) _domainComboBox.getSelectedItem();
						DefaultComboBoxModel domainComboBoxModel = new DefaultComboBoxModel<Object>(domains.toArray());
						_domainComboBox.setModel(domainComboBoxModel);
						_domainComboBox.setSelectedItem(selectedDomain);
					});
				}
				return null;
			}
		};
		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * Launch thread to search matching roles. While searching, show a dialog
	 * asking for the user to wait.
	 */
	private void findButtonSelected()
	{
		// Each click creates its own WorkingWindow and worker; done hides the window and receives
		// the search result.
		final WorkingWindow _workingWindow = new WorkingWindow(_parent);

		SwingWorker<List<Role>, Void> worker = new SwingWorker<List<Role>, Void>()
		{
			@Override
			protected void done()
			{
				_workingWindow.setVisible(false);
				try
				{
					// The result replaces the role table's contents on the event thread; on
					// failure the table keeps its previous rows.
					List<Role> roles = get();
					_roleSelectionTableModel.setRoles(roles);
				}
				catch (InterruptedException e)
				{
					_LOG.warn("Searching user group is interrupted");
				}
				catch (ExecutionException e)
				{
					_LOG.error(null, e);
					if (e.getCause() != null)
					{
						SwingUtils.showExceptionMessageDialog(UsersGroupsSelectionPanel.this._parent, e.getCause());
					}
					else
					{
						SwingUtils.showExceptionMessageDialog(UsersGroupsSelectionPanel.this._parent, e);
					}
				}
			}

			@Override
			protected List<Role> doInBackground() throws Exception
			{
				// The type combo holds only RoleTypeWrapper items, so the cast holds; its value is
				// the RoleType sent to the server.
				RoleTypeWrapper selectedRoleType = (RoleTypeWrapper) _typeComboBox.getSelectedItem();
				RoleType typeSelected = selectedRoleType.value();

				LdapConfiguration ldapConfiguration = _serverProxy.getLdapConfiguration(LdapType.AD);
				if (ldapConfiguration != null)
				{
					// Index 0 is the placeholder inserted by initComboBox and is sent as null; any
					// other index sends the selected string. Every row of the attribute table is
					// sent along as criteria.
					String domain = _domainComboBox.getSelectedIndex() == 0 ? null : (String) _domainComboBox
						.getSelectedItem();
					List<Role> roles = _serverProxy.getAvailableRoles(LdapType.AD, typeSelected, domain, _attrTableModel
						.getData());
					return roles;
				}
				else
				{
					// In the OpenLDAP branch the selected entry is sent as a DN, with the same
					// index-0 rule.
					String dn = _domainComboBox.getSelectedIndex() == 0 ? null : (String) _domainComboBox.getSelectedItem();
					List<Role> roles = _serverProxy.getAvailableRoles(LdapType.OPENLDAP, typeSelected, dn, _attrTableModel
						.getData());
					return roles;
				}
			}
		};

		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * Add an advance query criteria
	 */
	public void addQueryAttribute(RoleQueryAttribute attribute)
	{
		// Also used by the Add button. addAttribute returns false when the model rejects the
		// wrapped attribute as a duplicate; nothing is added then and a 200 by 100 warning dialog
		// is shown.
		boolean isAdded = _attrTableModel.addAttribute(new QueryAttributeWrapper(attribute));
		if (!isAdded)
		{
			SwingUtils.showWarnMessageDialog(_parent, _RESOURCES.getString("DUPLICATE_WARNING_DIALOG_TITLE"), _RESOURCES
				.getString("DUPLICATE_WARNING_MESSAGE"), new Dimension(200, 100));
		}
	}

	private void addButtonSelected()
	{
		// The attribute combo holds RoleAttributeNameWrapper items; the wrapper's toString is used
		// as the attribute name.
		String attributeName = (((RoleAttributeNameWrapper) _attributeComboBox.getSelectedItem()).toString());
		// Trimmed so padding is not matched; Add is enabled only when this trimmed text is
		// non-empty, so the operand is never blank when reached through the button.
		String content = _findContentTextField.getText().trim();

		RoleQueryAttribute attr = new RoleQueryAttribute();
		attr.setRoleAttrName(attributeName);
		// Every criterion built here is a case-insensitive CONTAINS match.
		attr.setCaseSensitive(false);
		attr.setOperand(content);
		attr.setOperator(RoleQueryOperator.CONTAINS);

		addQueryAttribute(attr);
	}

	private void initComponents()
	{
		// Builds the widget tree without touching the server: inputPanel (NORTH) holds the query
		// grid and the Find/Sync bar, resultPanel (CENTER) holds the role table and the
		// OK/Close/Help bar. Texts come from _RESOURCES, which is loaded with the class.
		setLayout(new java.awt.BorderLayout());

		/*
		 * Query put in the North using BorderLayout entire panel
		 */

		/* Query Result */

		final JPanel resultPanel = new JPanel();
		final JPanel buttonPanel = new JPanel();
		_okButton = new javax.swing.JButton();
		_closeButton = new com.solverex.client.common.beans.buttons.CloseButton();
		_helpButton = new com.solverex.client.common.beans.buttons.HelpButton();

		final JPanel inputPanel = new JPanel();
		inputPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		final JPanel searchPanel = new JPanel();

		_findButton = new javax.swing.JButton();
		_findButton.setText(_RESOURCES.getString("QUERY_BUTTON_TEXT"));
		resultPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
		resultPanel.setLayout(new BorderLayout());
		final JXTitledSeparator queryResultTitledSeparator = new JXTitledSeparator();
		queryResultTitledSeparator.setTitle(_RESOURCES.getString("QUERY_RESULT_TITLED_SEPARATOR_TEXT"));
		resultPanel.add(queryResultTitledSeparator, BorderLayout.NORTH);

		final JPanel roleTablePanel = new JPanel();
		roleTablePanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		resultPanel.add(roleTablePanel, BorderLayout.CENTER);
		roleTablePanel.setLayout(new BorderLayout(0, 0));

		final JScrollPane roleScrollPane = new JScrollPane();
		roleTablePanel.add(roleScrollPane);

		_roleTable = new javax.swing.JTable();
		roleScrollPane.setViewportView(_roleTable);

		buttonPanel.setLayout(new java.awt.GridBagLayout());

		_okButton.setMnemonic('K');
		_okButton.setText(_RESOURCES.getString("OK_BUTTON_TEXT"));
		final java.awt.GridBagConstraints gbc_okButton = new java.awt.GridBagConstraints();
		gbc_okButton.gridx = 0;
		gbc_okButton.gridy = 0;
		gbc_okButton.anchor = java.awt.GridBagConstraints.EAST;
		gbc_okButton.weightx = 1.0;
		gbc_okButton.insets = new java.awt.Insets(5, 0, 0, 0);
		buttonPanel.add(_okButton, gbc_okButton);

		_closeButton.setMnemonic('C');
		_closeButton.setText(_RESOURCES.getString("CLOSE_BUTTON_TEXT"));
		final java.awt.GridBagConstraints gbc_closeButton = new java.awt.GridBagConstraints();
		gbc_closeButton.anchor = java.awt.GridBagConstraints.EAST;
		gbc_closeButton.gridx = 1;
		gbc_closeButton.gridy = 0;
		gbc_closeButton.insets = new java.awt.Insets(5, 5, 0, 0);
		buttonPanel.add(_closeButton, gbc_closeButton);

		_helpButton.setMnemonic('H');
		_helpButton.setText(_RESOURCES.getString("HELP_BUTTON_TEXT"));
		final java.awt.GridBagConstraints gbc_helpButton = new java.awt.GridBagConstraints();
		gbc_helpButton.gridx = 2;
		gbc_helpButton.gridy = 0;
		gbc_helpButton.insets = new java.awt.Insets(5, 5, 0, 0);
		buttonPanel.add(_helpButton, gbc_helpButton);
		resultPanel.add(buttonPanel, BorderLayout.SOUTH);
		add(resultPanel, java.awt.BorderLayout.CENTER);
		/* End Query Result */

		inputPanel.setLayout(new BorderLayout());

		final JPanel queryPanel = new JPanel();
		inputPanel.add(queryPanel, BorderLayout.CENTER);

		final JLabel typeLabel = new JLabel();
		_typeComboBox = new JComboBox<RoleTypeWrapper>();
		_attributeComboBox = new JComboBox<RoleAttributeNameWrapper>();
		final JSeparator conditionSeparator = new JSeparator();

		final JLabel attrLabel = new JLabel();
		final JScrollPane attrTableScrollPane = new JScrollPane();
		_attrTable = new JTable();

		final GridBagLayout gbl_queryPanel = new GridBagLayout();
		// Five grid columns; columns 1 and 3, holding the combo boxes and the search field, take
		// all extra width.
		gbl_queryPanel.columnWidths = new int[] { 0, 0, 0, 0, 0 };
		gbl_queryPanel.rowWeights = new double[] { 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 };
		gbl_queryPanel.columnWeights = new double[] { 0.0, 1.0, 0.0, 1.0, 0.0 };
		queryPanel.setLayout(gbl_queryPanel);

		final JXTitledSeparator titledSeparator = new JXTitledSeparator();
		titledSeparator.setTitle(_RESOURCES.getString("QUERY_TITLED_SEPARATOR_TEXT"));
		GridBagConstraints gbc_titledSeparator = new GridBagConstraints();
		gbc_titledSeparator.gridwidth = 5;
		gbc_titledSeparator.anchor = GridBagConstraints.WEST;
		gbc_titledSeparator.insets = new Insets(0, 0, 5, 0);
		gbc_titledSeparator.fill = GridBagConstraints.HORIZONTAL;
		gbc_titledSeparator.gridx = 0;
		gbc_titledSeparator.gridy = 0;
		queryPanel.add(titledSeparator, gbc_titledSeparator);

		typeLabel.setText(_RESOURCES.getString("ROLE_TYPE_LABEL"));
		GridBagConstraints gbc_typeLabel = new GridBagConstraints();
		gbc_typeLabel.anchor = GridBagConstraints.WEST;
		gbc_typeLabel.gridx = 0;
		gbc_typeLabel.gridy = 1;
		gbc_typeLabel.insets = new Insets(5, 10, 5, 5);
		queryPanel.add(typeLabel, gbc_typeLabel);

		GridBagConstraints gbc_typeComboBox = new GridBagConstraints();
		gbc_typeComboBox.weightx = 1.0;
		gbc_typeComboBox.gridx = 1;
		gbc_typeComboBox.gridy = 1;
		gbc_typeComboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_typeComboBox.insets = new Insets(5, 5, 5, 20);
		queryPanel.add(_typeComboBox, gbc_typeComboBox);
		_domainLabel = new JLabel();
		// Default text only; initLabel switches to the DN wording when no AD configuration exists.
		_domainLabel.setText(_RESOURCES.getString("ROLE_DOMAIN_LABEL"));

		GridBagConstraints gbc_domainLabel = new GridBagConstraints();
		gbc_domainLabel.gridx = 2;
		gbc_domainLabel.gridy = 1;
		gbc_domainLabel.fill = GridBagConstraints.NONE;
		gbc_domainLabel.anchor = GridBagConstraints.EAST;
		gbc_domainLabel.insets = new Insets(5, 20, 5, 5);

		queryPanel.add(_domainLabel, gbc_domainLabel);

		_domainComboBox = new JComboBox<String>();
		GridBagConstraints gbc_domainCombBox = new GridBagConstraints();

		gbc_domainCombBox.gridx = 3;
		gbc_domainCombBox.gridy = 1;
		gbc_domainCombBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_domainCombBox.insets = new Insets(5, 5, 5, 5);
		queryPanel.add(_domainComboBox, gbc_domainCombBox);

		// Grid row 3 holds attribute label, attribute combo, contains label, search field and Add
		// button, in columns 0 to 4.
		GridBagConstraints gbc_attributeComboBox = new GridBagConstraints();
		gbc_attributeComboBox.anchor = GridBagConstraints.WEST;
		gbc_attributeComboBox.gridx = 1;
		gbc_attributeComboBox.gridy = 3;
		gbc_attributeComboBox.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc_attributeComboBox.insets = new java.awt.Insets(5, 5, 5, 20);
		queryPanel.add(_attributeComboBox, gbc_attributeComboBox);

		java.awt.GridBagConstraints gbc_conditionSeparator = new java.awt.GridBagConstraints();
		gbc_conditionSeparator.gridx = 0;
		gbc_conditionSeparator.gridy = 2;
		gbc_conditionSeparator.gridwidth = 5;
		gbc_conditionSeparator.fill = GridBagConstraints.HORIZONTAL;
		gbc_conditionSeparator.insets = new java.awt.Insets(11, 0, 11, 0);
		queryPanel.add(conditionSeparator, gbc_conditionSeparator);

		attrLabel.setText(_RESOURCES.getString("ATTRIBUTE_LABEL"));
		java.awt.GridBagConstraints gbc_attrLabel = new java.awt.GridBagConstraints();
		gbc_attrLabel.anchor = GridBagConstraints.WEST;
		gbc_attrLabel.insets = new java.awt.Insets(5, 10, 5, 5);
		gbc_attrLabel.gridx = 0;
		gbc_attrLabel.gridy = 3;
		queryPanel.add(attrLabel, gbc_attrLabel);

		final JLabel containsLabel = new JLabel(_RESOURCES.getString("CONTAIN_LABEL"));
		GridBagConstraints gbc_containsLabel = new GridBagConstraints();
		gbc_containsLabel.insets = new Insets(5, 20, 5, 5);
		gbc_containsLabel.anchor = GridBagConstraints.WEST;
		gbc_containsLabel.gridx = 2;
		gbc_containsLabel.gridy = 3;
		queryPanel.add(containsLabel, gbc_containsLabel);

		_findContentTextField = new JTextField();
		GridBagConstraints gbc_findContentTextField = new java.awt.GridBagConstraints();
		gbc_findContentTextField.gridx = 3;
		gbc_findContentTextField.gridy = 3;
		gbc_findContentTextField.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc_findContentTextField.insets = new java.awt.Insets(5, 5, 5, 5);
		queryPanel.add(_findContentTextField, gbc_findContentTextField);

		_addButton = new JButton();
		_addButton.setText(_RESOURCES.getString("ADD_BUTTON_TEXT"));

		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 10);
		queryPanel.add(_addButton, gridBagConstraints);

		// The criteria table spans all five columns and, with weighty 1, takes extra vertical
		// space in the query grid.
		attrTableScrollPane.setPreferredSize(new java.awt.Dimension(452, 80));
		attrTableScrollPane.setViewportView(_attrTable);

		java.awt.GridBagConstraints gbc_attrTableScrollPane = new java.awt.GridBagConstraints();
		gbc_attrTableScrollPane.anchor = GridBagConstraints.WEST;
		gbc_attrTableScrollPane.insets = new java.awt.Insets(5, 10, 5, 10);
		gbc_attrTableScrollPane.gridx = 0;
		gbc_attrTableScrollPane.gridy = 5;
		gbc_attrTableScrollPane.gridwidth = 5;
		gbc_attrTableScrollPane.fill = GridBagConstraints.HORIZONTAL;
		gbc_attrTableScrollPane.weightx = 1.0;
		gbc_attrTableScrollPane.weighty = 1.0;
		queryPanel.add(attrTableScrollPane, gbc_attrTableScrollPane);

		java.awt.GridBagConstraints gbc_buttonSeparator = new java.awt.GridBagConstraints();
		final JSeparator buttonSeparator = new JSeparator();
		gbc_buttonSeparator.gridwidth = 5;
		gbc_buttonSeparator.fill = GridBagConstraints.HORIZONTAL;
		gbc_buttonSeparator.anchor = GridBagConstraints.WEST;
		gbc_buttonSeparator.insets = new Insets(5, 0, 5, 5);
		gbc_buttonSeparator.gridx = 0;
		gbc_buttonSeparator.gridy = 6;
		queryPanel.add(buttonSeparator, gbc_buttonSeparator);

		searchPanel.setLayout(new java.awt.GridBagLayout());
		_findButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		_findButton.setVerticalTextPosition(SwingConstants.BOTTOM);

		// Find and Sync sit at the right of the search bar; weightx 1 on Find pushes both east.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		searchPanel.add(_findButton, gridBagConstraints);

		inputPanel.add(searchPanel, BorderLayout.SOUTH);

		_syncButton = new JButton(_RESOURCES.getString("SYNC_BUTTON_TEXT"));
		GridBagConstraints gbc__syncButton = new java.awt.GridBagConstraints();
		gbc__syncButton.insets = new java.awt.Insets(5, 0, 5, 0);
		gbc__syncButton.gridx = 4;
		gbc__syncButton.gridy = 0;
		searchPanel.add(_syncButton, gbc__syncButton);
		add(inputPanel, BorderLayout.NORTH);

	}

	public void addUserGroupSelectionListener(UserGroupSelectionListener listener)
	{
		// Listeners are kept in registration order and notified only by OK; registering the same
		// listener twice notifies it twice.
		_listeners.add(listener);
	}

	public void removeUserGroupSelectionListener(UserGroupSelectionListener listener)
	{
		_listeners.remove(listener);
	}

	/**
	 * leave this dialog and no object are choose.
	 */
	public void cancelButtonSelected()
	{
		// Only hides the parent; no listener is told, and the tables keep their contents for the
		// next showing.
		_parent.setVisible(false);
	}

	/**
	 * leave this dialog and object is choose.
	 */
	private void okButtonSelected()
	{
		// The parent is hidden first; the selected roles are then read once and the same list is
		// passed to each listener in registration order.
		_parent.setVisible(false);
		List<Role> roles = _roleSelectionTableModel.getSelectedRoles();
		for (UserGroupSelectionListener listener : _listeners)
		{
			listener.userGroupSelected(roles);
		}
	}

	/**
	 * Recomputes the Add button state on every document change, so typing, deleting and pasting
	 * all keep it in step; whitespace-only text counts as empty.
	 */
	private final class SearchTextChangeListener implements DocumentListener
	{
		private void setFinaButtonState()
		{
			if (_findContentTextField.getText().trim().length() == 0)
			{
				_addButton.setEnabled(false);
			}
			else
			{
				_addButton.setEnabled(true);
			}
		}

		public void removeUpdate(DocumentEvent e)
		{
			setFinaButtonState();
		}

		public void insertUpdate(DocumentEvent e)
		{
			setFinaButtonState();
		}

		public void changedUpdate(DocumentEvent e)
		{
			setFinaButtonState();
		}
	}

	/**
	 * Holds NO_PERSISTENT until the constructor body overwrites it.
	 */
	private int _persistentType = UsersGroupsSelectionDialog.NO_PERSISTENT;
	private ArrayList<UserGroupSelectionListener> _listeners = new ArrayList<UserGroupSelectionListener>();
	/**
	 * Delay in milliseconds between synchronization status polls in syncButtonSelected.
	 */
	private static final long SYNC_QUERY_INTERVAL = 2 * 1000;

	private static final Log _LOG = LogFactory.getLog(UsersGroupsSelectionPanel.class);
	/**
	 * Static fields initialize in textual order, so this must stay above ADD_ROLE_QUERYATTR_IMAGE,
	 * which reads from it.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
		"com.solverex.client.dms.desktop.userGroup.resources.UsersGroupsSelectionPanelResources");

	/**
	 * Action command given to the Add button.
	 */
	private final static String ADD_BUTTON_EVENT = "Add";

	/**
	 * Image resource name for the Add button icon, looked up once when the class loads.
	 */
	private final static String ADD_ROLE_QUERYATTR_IMAGE = _RESOURCES.getString("ADD_ROLE_QUERYATTR_IMAGE");

}
