/*
 * Lets the user search directory roles over the JIT_LDAP connection, pick some of them, and pass
 * the picked roles to registered listeners. The constructor only builds the Swing layout.
 * initialize must run next: it stores the server proxy, wires the buttons and text listener, and
 * installs the table and combo-box models. Search restrictions collect in _attrTableModel; the
 * Find worker sends them, plus an optional name filter, to the proxy and hands the returned roles
 * to _tableModel. OK reads the selected roles from _tableModel, hides the parent window, and
 * notifies each listener; Close only hides the window.
 */
package com.solverex.client.dms.desktop.userGroup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.userGroup.table.JITUsbKeyUserTableModel;
import com.solverex.client.dms.desktop.userGroup.table.QueryAttrbuteTableModel;
import com.solverex.client.dms.desktop.userGroup.table.QueryAttributeTableCellRenderer;
import com.solverex.client.dms.desktop.userGroup.wrappers.QueryAttributeWrapper;
import com.solverex.client.dms.desktop.userGroup.wrappers.RoleAttributeNameWrapper;
import com.solverex.client.dms.desktop.userGroup.wrappers.RoleTypeWrapper;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * A panel that provides user a simple UI to select user group.
 * 
 */
public class JITUsbKeyUsersSelectionPanel extends JPanel implements ActionListener {
	private static final long serialVersionUID = -5764813533675183829L;

	/**
	 * Create the panel.
	 */
	public JITUsbKeyUsersSelectionPanel(Window parent) {
		// Uses NO_PERSISTENT, which offers every role type in the type combo box and builds the
		// result model in that mode.
		this(parent, NO_PERSISTENT);
	}

	/**
	 * Builds the component tree only; no listeners, table models or combo-box items exist until
	 * initialize is called. persistentType picks the role-type choices and the result-model mode.
	 */
	public JITUsbKeyUsersSelectionPanel(Window parent, int persistentType) {
		_parent = parent;
		_persistentType = persistentType;
		initComponents();
		setPreferredSize(new Dimension(650, 600));
	}
	
	/**
	 * Must run once, after construction and before the panel is shown. Each call registers the
	 * action and document listeners again, so a second call would make every button run its
	 * handler twice. Until this runs, _serverProxy is null and the Find and Sync buttons have no
	 * handler.
	 */
	public void initialize(DesktopCustomClient proxy) throws GenericException {
		_serverProxy = proxy;
		initButtons();
		_findContentTextField.getDocument().addDocumentListener(new SearchTextChangeListener());
		initTable();
		initComboBox();
	}
	
	/**
	 * Installs the restriction-table model with its remove column, then the result-table model
	 * with sorting and renderers.
	 */
	private void initTable() {
		_attrTableModel = new QueryAttrbuteTableModel();
		_attrTable.setModel(_attrTableModel);
		_attrTable
				.addMouseListener(new MouseAdapter() {

					// A click anywhere in view column 4 removes that row. The view row is mapped
					// to the model row first, so the right attribute is removed even if the view
					// order differs from the model order.
					public void mouseClicked(MouseEvent event) {
						Point point = event.getPoint();
						int rowIndex = _attrTable.rowAtPoint(point);
						int columnIndex = _attrTable.columnAtPoint(point);
						if (columnIndex == 4) {

							// remove the attribute
							_attrTableModel
									.removeAttr(_attrTable.convertRowIndexToModel(rowIndex));
						}
					}
				});
		_attrTable.setOpaque(false); 

		// Set renderer for the table
		QueryAttributeTableCellRenderer cellRenderer = new QueryAttributeTableCellRenderer();
		// Column 4 is the same index the mouse listener treats as the remove column; its custom
		// renderer draws that cell centred.
		cellRenderer.setHorizontalAlignment(SwingConstants.CENTER);
		_attrTable.getColumnModel()
				.getColumn(4)
				.setCellRenderer(cellRenderer);

		// Make the remove column small
		TableColumn removeColumn = _attrTable.getColumnModel()
				.getColumn(4);
		// Column 2 holds the operand; a 150-pixel minimum keeps the typed value readable while the
		// remove column shrinks to 10 pixels.
		TableColumn operandColumn = _attrTable.getColumnModel()
				.getColumn(2);
		removeColumn.setPreferredWidth(10);
		removeColumn.setMinWidth(10);
		operandColumn.setPreferredWidth(150);
		operandColumn.setMinWidth(150);
		
		// ===================================
		// Init _roleTable
		
		_tableModel = new JITUsbKeyUserTableModel(_persistentType);
		_roleTable.setModel(_tableModel);
		// Sorting is enabled, so view row indices can differ from model indices once the user
		// clicks a header.
		_roleTable.setAutoCreateRowSorter(true);
		_roleTable.setShowHorizontalLines(false);
		_roleTable.setShowVerticalLines(false);
		_roleTable.setRowHeight(20);
		// Equal minimum and maximum widths pin column 0 at 30 pixels, whatever space the table
		// has.
		_roleTable.getColumnModel().getColumn(0).setMaxWidth(30);
		_roleTable.getColumnModel().getColumn(0).setMinWidth(30);
		
		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
		// Starts at 1, so column 0 keeps the table's default renderer and every other column uses
		// ColorTableCellRenderer. Columns are looked up by their header name.
		for (int i=1; i<_roleTable.getColumnCount(); i++) {
			_roleTable.getColumn(_roleTable.getColumnName(i)).setCellRenderer(tcr);
		}
	}
	
	
	/**
	 * The Add button starts disabled; SearchTextChangeListener enables it once
	 * _findContentTextField holds non-blank text. Its text is cleared so only the resource icon
	 * shows.
	 */
	private void initButtons() {
		_addButton.addActionListener(this);
		_addButton.setActionCommand("Add");
		_addButton.setText(null);
		_addButton.setRolloverEnabled(true);
		_addButton.setEnabled(false);
		_addButton.setIcon(ClientUtil
				.getImageIcon(_RESOURCES.getString("ADD_ROLE_QUERYATTR_IMAGE")));
		_findButton.addActionListener(this);
		_syncButton.addActionListener(this);
		_okButton.addActionListener(this);
		_closeButton.addActionListener(this);
		
		// Help is created in initComponents but hidden here, so only OK and Close are visible in
		// the button row.
		_helpButton.setVisible(false);
	}
	
	private void initComboBox() throws GenericException {
		
		RoleTypeWrapper[] items;
		// PERSISTENT mode offers only CERTIFICATE_USER. Any other value offers ALL plus four
		// specific role types, with ALL first and so selected by default.
		if (_persistentType == PERSISTENT) {
			items = new RoleTypeWrapper[]{RoleTypeWrapper.CERTIFICATE_USER};
		} else {
			items = new RoleTypeWrapper[]{
				RoleTypeWrapper.ALL, 
				RoleTypeWrapper.CERTIFICATE_USER,
				RoleTypeWrapper.ORGANIZATION_UNIT,
				RoleTypeWrapper.ORGANIZATION,
				RoleTypeWrapper.COUNTRY
			};
		} 

		DefaultComboBoxModel typeComboBoxModel = new DefaultComboBoxModel<>(items);
		roleTypeComboBox.setModel(typeComboBoxModel);
		
		// Attribute names come from the JIT_LDAP list; the selected name becomes the attribute of
		// each restriction the Add button builds.
		_attributeComboBox.setModel(new DefaultComboBoxModel<>(RoleAttributeNameWrapper.getAttributeNames(LdapType.JIT_LDAP)));
	}
	
	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent e) {
		// Handlers are chosen by comparing event source identity, so this works only for buttons
		// registered in initButtons; any other source is ignored.
		if (e.getSource() == _addButton) {
			addButtonSelected();
		} else if (e.getSource() == _findButton) {
			findButtonSelected();
		} else if (e.getSource() == _syncButton) {
			syncButtonSelected();
		} else if (e.getSource() == _okButton) {
			okButtonSelected();
		} else if (e.getSource() == _closeButton) {
			cancelButtonSelected();
		}
	}
	
	/**
	 * Asks the server to synchronise JIT_LDAP, then polls until it reports completion, while a
	 * WorkingWindow is shown.
	 */
	private void syncButtonSelected() {
		
		//
		// Synchronize LDAP in background.
		//
		
		final WorkingWindow _workingWindow = new WorkingWindow(_parent);

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				_serverProxy.synchronizing(LdapType.JIT_LDAP);
				// do-while sleeps before the first status check, so the worker lasts at least one
				// interval. If the server finishes after 5 s, checks at 2, 4 and 6 s give a return
				// at about 6 s.
				do {
					Thread.sleep(SYNC_QUERY_INTERVAL);
				}while(_serverProxy.isSynchronizing(LdapType.JIT_LDAP));
				return null;
			}

			@Override
			protected void done() {

				// done runs on the event dispatch thread and hides the working window first, so it
				// closes whether sync succeeded, failed or was interrupted.
				_workingWindow.setVisible(false);

				// get rethrows any exception from doInBackground wrapped in ExecutionException;
				// calling it is the only way the failure reaches the user.
				try {

					get();
					
				} catch (InterruptedException e) {
					_LOG.warn("Synchronizing LDAP server is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					// Shows the underlying exception when present, so the dialog reports the
					// server's error rather than the wrapper.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(_parent, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(_parent, e);
					}
				}
			}
		};

		// Shown before execute so the window is up before the background call can finish and done
		// hides it again.
		_workingWindow.setVisible(true);
		worker.execute();
	}
	
	/**
	 * Runs the role query in the background and loads the result into the role table, again behind
	 * a WorkingWindow.
	 */
	private void findButtonSelected() {
		
		//
		// Query LDAP in background.
		//
		
		final WorkingWindow workingWindow = new WorkingWindow(_parent);

		SwingWorker<List<Role>, Void> worker = new SwingWorker<List<Role>, Void>() {

			@Override
			protected List<Role> doInBackground() throws Exception {
				// Uses the selected wrapper's value(); with ALL selected, the ALL wrapper's value
				// is what gets sent.
				RoleTypeWrapper selectedRoleType = (RoleTypeWrapper)roleTypeComboBox.getSelectedItem();
				RoleType typeSelected = selectedRoleType.value();
				
				ObjectFactory objectFactory = new ObjectWrapperFactory();
				// Starts from the restrictions in the attribute table; the name filter below is
				// appended to this same list.
				List<RoleQueryAttribute> restrictions = _attrTableModel.getData();
				RoleQueryAttribute attr = null;
				
				String nameCriteria = containsTextField.getText().trim();
				
				// A blank or whitespace-only name adds no restriction. For example, "  smith "
				// becomes a NAME CONTAINS "smith" restriction.
				if (!nameCriteria.isEmpty()) {
					attr = objectFactory.createRoleQueryAttribute();
					attr.setRoleAttrName(RoleAttributeNameWrapper.NAME.value());
					attr.setOperator(RoleQueryOperator.CONTAINS);
					attr.setOperand(nameCriteria);
					restrictions.add(attr);
				}
				
				return _serverProxy.getAvailableRoles(LdapType.JIT_LDAP, typeSelected, null, restrictions);
			}

			@Override
			protected void done() {

				workingWindow.setVisible(false);

				try {

					// Any failure or interruption leaves _tableModel as it was, because setRoles
					// is reached only after get returns normally.
					List<Role> roles = get();

					// Process the roles
					_tableModel.setRoles(roles);

				} catch (InterruptedException e) {
					_LOG.warn("Searching user group is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(_parent, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(_parent, e);
					}
				}
			}
		};

		workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * Add a role query attribute into attribute table.
	 * 
	 * @param attribute the query attribute to add
	 */
	public void addQueryAttribute(RoleQueryAttribute attribute) {
		// The model decides what counts as a duplicate; when addAttribute returns false nothing is
		// added and a 200 by 100 warning dialog appears.
		boolean isAdded = _attrTableModel
				.addAttribute(new QueryAttributeWrapper(attribute));

		if (!isAdded) {
			SwingUtils
					.showWarnMessageDialog(
							_parent,
							_RESOURCES.getString("DUPLICATE_WARNING_DIALOG_TITLE"),
							_RESOURCES.getString("DUPLICATE_WARNING_MESSAGE"),
							new Dimension(200, 100));
		}
	}

	/**
	 * When the add button is clicked, this method will be called.
	 */
	private void addButtonSelected() {
		// Builds a case-insensitive CONTAINS restriction from the chosen attribute and the trimmed
		// text. The name comes from the wrapper's toString, unlike the Find worker, which uses
		// value() for NAME. The button is enabled only for non-blank text, so the operand is
		// normally non-empty.
		String attributeName = ((RoleAttributeNameWrapper) _attributeComboBox.getSelectedItem())
				.toString();
		String content = _findContentTextField.getText().trim();

		RoleQueryAttribute attr = new RoleQueryAttribute();

		attr.setRoleAttrName(attributeName);
		attr.setCaseSensitive(false);
		attr.setOperand(content);
		attr.setOperator(RoleQueryOperator.CONTAINS);

		addQueryAttribute(attr);
	}
	
	/**
	 * Lays out three regions: input (conditions above, Find and Sync below) at NORTH, the result
	 * table at CENTER, and OK/Close/Help at SOUTH.
	 */
	private void initComponents() {
		
		JPanel resultPanel = new JPanel();
		JPanel inputPanel = new JPanel();
		JPanel searchPanel = new JPanel();
		
		_findButton = new JButton();
		_findButton.setText(_RESOURCES.getString("UsbKeyUsersSelectionPanel.queryButton.text"));
		
		setLayout(new BorderLayout(0, 0));
		// Row 0 holds the titled separator and row 1 the result scroll pane; the scroll pane's
		// weighty of 1.0 gives it all spare height.
		GridBagLayout gbl_resultPanel = new GridBagLayout();
		gbl_resultPanel.columnWidths = new int[] {566, 0};
		gbl_resultPanel.rowHeights = new int[] {30, 0, 0};
		gbl_resultPanel.columnWeights = new double[]{0.0, Double.MIN_VALUE};
		gbl_resultPanel.rowWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
		resultPanel.setLayout(gbl_resultPanel);
		
		add(resultPanel, BorderLayout.CENTER);
		
		JXTitledSeparator queryResultTitledSeparator = new JXTitledSeparator();
		queryResultTitledSeparator.setTitle(_RESOURCES.getString("UsbKeyUsersSelectionPanel.queryResultSeparator.title"));
		GridBagConstraints gbc_queryResultTitledSeparator = new GridBagConstraints();
		gbc_queryResultTitledSeparator.insets = new Insets(5, 10, 5, 10);
		gbc_queryResultTitledSeparator.weightx = 1.0;
		gbc_queryResultTitledSeparator.fill = GridBagConstraints.HORIZONTAL;
		gbc_queryResultTitledSeparator.gridx = 0;
		gbc_queryResultTitledSeparator.gridy = 0;
		resultPanel.add(queryResultTitledSeparator, gbc_queryResultTitledSeparator);
		
		JScrollPane roleScrollPane = new JScrollPane();
		
		GridBagConstraints gbc_roleScrollPane = new GridBagConstraints();
		gbc_roleScrollPane.weighty = 1.0;
		gbc_roleScrollPane.weightx = 1.0;
		gbc_roleScrollPane.insets = new Insets(5, 20, 5, 20);
		gbc_roleScrollPane.anchor = GridBagConstraints.WEST;
		gbc_roleScrollPane.fill = GridBagConstraints.BOTH;
		gbc_roleScrollPane.gridx = 0;
		gbc_roleScrollPane.gridy = 1;
		resultPanel.add(roleScrollPane, gbc_roleScrollPane);
			
		_roleTable = new JTable();
		roleScrollPane.setViewportView(_roleTable);

		inputPanel.setLayout(new BorderLayout(0, 0));
		
		// BoxLayout places children in the order they are added: glue, Find, a 5 by 40 rigid area,
		// Sync, then a 20-pixel strut. The glue pushes both buttons to the right, and the rigid
		// area also sets the row height.
		searchPanel.setLayout(new BoxLayout(searchPanel, BoxLayout.X_AXIS));
		
		Component horizontalGlue = Box.createHorizontalGlue();
		searchPanel.add(horizontalGlue);
		searchPanel.add(_findButton);
						
										
				// Adding searchPanel to inputPanel before its remaining children does not matter;
				// the later adds still appear in searchPanel.
				inputPanel.add(searchPanel, BorderLayout.SOUTH);
				
				Component rigidArea = Box.createRigidArea(new Dimension(5, 40));
				searchPanel.add(rigidArea);
				
				_syncButton = new JButton(_RESOURCES.getString("UsbKeyUsersSelectionPanel.syncButton.text"));
				searchPanel.add(_syncButton);
				
				Component horizontalStrut = Box.createHorizontalStrut(20);
				searchPanel.add(horizontalStrut);

		add(inputPanel, BorderLayout.NORTH);
		
		JPanel conditionPanel = new JPanel();
		inputPanel.add(conditionPanel, BorderLayout.NORTH);
		// Grid rows: 0 title, 1 role type and name filter, 2 separator, 3 attribute, value and
		// Add, 5 restriction table, 6 separator. Row 4 has no component.
		GridBagLayout gbl_conditionPanel = new GridBagLayout();
		gbl_conditionPanel.columnWidths = new int[] {0, 137, 0, 0, 0, 0};
		gbl_conditionPanel.rowHeights = new int[] {21, 22, 0, 0, 0, 0, 0, 0};
		gbl_conditionPanel.columnWeights = new double[]{0.0, 1.0, 0.0, 1.0, 0.0, Double.MIN_VALUE};
		gbl_conditionPanel.rowWeights = new double[]{0.0, 0.0, 1.0, 0.0, 0.0, 1.0, 0.0, Double.MIN_VALUE};
		conditionPanel.setLayout(gbl_conditionPanel);
		
		JXTitledSeparator titledSeparator = new JXTitledSeparator();
		titledSeparator.setTitle(_RESOURCES.getString("UsbKeyUsersSelectionPanel.queryTitledSeparator.title"));
		GridBagConstraints gbc_titledSeparator = new GridBagConstraints();
		gbc_titledSeparator.weightx = 1.0;
		gbc_titledSeparator.fill = GridBagConstraints.BOTH;
		gbc_titledSeparator.insets = new Insets(10, 10, 5, 10);
		// A gridwidth of 5 spans every column, so the title lines up with the full-width
		// separators and table below.
		gbc_titledSeparator.gridwidth = 5;
		gbc_titledSeparator.gridx = 0;
		gbc_titledSeparator.gridy = 0;
		conditionPanel.add(titledSeparator, gbc_titledSeparator);

		
		JLabel roleTypeLabel = new JLabel(_RESOURCES.getString("UsbKeyUsersSelectionPanel.roleTypeLabel.text"));
		GridBagConstraints gbc_roleTypeLabel = new GridBagConstraints();
		gbc_roleTypeLabel.anchor = GridBagConstraints.WEST;
		gbc_roleTypeLabel.insets = new Insets(5, 40, 5, 5);
		gbc_roleTypeLabel.gridx = 0;
		gbc_roleTypeLabel.gridy = 1;
		conditionPanel.add(roleTypeLabel, gbc_roleTypeLabel);
		
		roleTypeComboBox = new JComboBox();
		GridBagConstraints gbc_roleTypeComboBox = new GridBagConstraints();
		gbc_roleTypeComboBox.weightx = 1.0;
		gbc_roleTypeComboBox.anchor = GridBagConstraints.WEST;
		gbc_roleTypeComboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_roleTypeComboBox.insets = new Insets(5, 5, 5, 20);
		gbc_roleTypeComboBox.gridx = 1;
		gbc_roleTypeComboBox.gridy = 1;
		conditionPanel.add(roleTypeComboBox, gbc_roleTypeComboBox);
		
		JLabel containsLabel = new JLabel(_RESOURCES.getString("UsbKeyUsersSelectionPanel.containsLabel.text"));
		GridBagConstraints gbc_containsLabel = new GridBagConstraints();
		gbc_containsLabel.anchor = GridBagConstraints.WEST;
		gbc_containsLabel.insets = new Insets(5, 20, 5, 5);
		gbc_containsLabel.gridx = 2;
		gbc_containsLabel.gridy = 1;
		conditionPanel.add(containsLabel, gbc_containsLabel);
		
		containsTextField = new JTextField();
		GridBagConstraints gbc_containsTextField = new GridBagConstraints();
		gbc_containsTextField.anchor = GridBagConstraints.WEST;
		gbc_containsTextField.insets = new Insets(5, 5, 5, 5);
		gbc_containsTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_containsTextField.gridx = 3;
		gbc_containsTextField.gridy = 1;
		conditionPanel.add(containsTextField, gbc_containsTextField);
		containsTextField.setColumns(10);
		
		JSeparator conditionSeparator = new JSeparator();
		GridBagConstraints gbc_conditionSeparator = new GridBagConstraints();
		gbc_conditionSeparator.gridwidth = 5;
		gbc_conditionSeparator.fill = GridBagConstraints.HORIZONTAL;
		gbc_conditionSeparator.anchor = GridBagConstraints.WEST;
		gbc_conditionSeparator.insets = new Insets(10, 10, 10, 10);
		gbc_conditionSeparator.gridx = 0;
		gbc_conditionSeparator.gridy = 2;
		conditionPanel.add(conditionSeparator, gbc_conditionSeparator);
		
		JLabel queryConditionLabel = new JLabel(_RESOURCES.getString("QUERY_CONDITION_LABLE"));
		GridBagConstraints gbc_queryConditionLabel = new GridBagConstraints();
		gbc_queryConditionLabel.insets = new Insets(5, 40, 5, 5);
		gbc_queryConditionLabel.anchor = GridBagConstraints.WEST;
		gbc_queryConditionLabel.gridx = 0;
		gbc_queryConditionLabel.gridy = 3;
		conditionPanel.add(queryConditionLabel, gbc_queryConditionLabel);
		
		_attributeComboBox = new JComboBox();
		GridBagConstraints gbc_attributeComboBox = new GridBagConstraints();
		gbc_attributeComboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_attributeComboBox.insets = new Insets(5, 5, 5, 20);
		gbc_attributeComboBox.gridx = 1;
		gbc_attributeComboBox.gridy = 3;
		conditionPanel.add(_attributeComboBox, gbc_attributeComboBox);
		
		JLabel conditionContainsLabel = new JLabel(_RESOURCES.getString("QUERY_CONDITION_CONTAIN"));
		GridBagConstraints gbc_conditionContainsLabel = new GridBagConstraints();
		gbc_conditionContainsLabel.anchor = GridBagConstraints.EAST;
		gbc_conditionContainsLabel.insets = new Insets(0, 0, 5, 5);
		gbc_conditionContainsLabel.gridx = 2;
		gbc_conditionContainsLabel.gridy = 3;
		conditionPanel.add(conditionContainsLabel, gbc_conditionContainsLabel);
		
		_findContentTextField = new JTextField();
		_findContentTextField.setColumns(10);
		GridBagConstraints gbc_findContentTextField = new GridBagConstraints();
		gbc_findContentTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_findContentTextField.insets = new Insets(5, 5, 5, 5);
		gbc_findContentTextField.gridx = 3;
		gbc_findContentTextField.gridy = 3;
		conditionPanel.add(_findContentTextField, gbc_findContentTextField);
		
		_addButton = new JButton();
		_addButton.setText(_RESOURCES.getString("ADD_BUTTON_TEXT"));
		GridBagConstraints gbc_addButton = new GridBagConstraints();
		gbc_addButton.anchor = GridBagConstraints.EAST;
		gbc_addButton.insets = new Insets(5, 5, 5, 10);
		gbc_addButton.gridx = 4;
		gbc_addButton.gridy = 3;
		conditionPanel.add(_addButton, gbc_addButton);
		
		JScrollPane attrTableScrollPane = new JScrollPane();
		// Fill is horizontal only, so the restriction table keeps this 80-pixel preferred height
		// even though its cell has weighty 1.0.
		attrTableScrollPane.setPreferredSize(new Dimension(452, 80));
		GridBagConstraints gbc_attrTableScrollPane = new GridBagConstraints();
		gbc_attrTableScrollPane.weighty = 1.0;
		gbc_attrTableScrollPane.weightx = 1.0;
		gbc_attrTableScrollPane.gridwidth = 5;
		gbc_attrTableScrollPane.anchor = GridBagConstraints.WEST;
		gbc_attrTableScrollPane.insets = new Insets(5, 10, 5, 10);
		gbc_attrTableScrollPane.fill = GridBagConstraints.HORIZONTAL;
		gbc_attrTableScrollPane.gridx = 0;
		gbc_attrTableScrollPane.gridy = 5;
		conditionPanel.add(attrTableScrollPane, gbc_attrTableScrollPane);
		
		_attrTable = new JTable();
		attrTableScrollPane.setViewportView(_attrTable);
		
		JSeparator buttonSeparator = new JSeparator();
		GridBagConstraints gbc_buttonSeparator = new GridBagConstraints();
		gbc_buttonSeparator.fill = GridBagConstraints.HORIZONTAL;
		gbc_buttonSeparator.gridwidth = 5;
		gbc_buttonSeparator.insets = new Insets(5, 10, 0, 10);
		gbc_buttonSeparator.gridx = 0;
		gbc_buttonSeparator.gridy = 6;
		conditionPanel.add(buttonSeparator, gbc_buttonSeparator);
		
		JPanel buttonPanel = new JPanel();
		add(buttonPanel, BorderLayout.SOUTH);
		
		_okButton = new OKButton();
		_closeButton = new CloseButton();
		_helpButton = new HelpButton();
		
		buttonPanel.setLayout(new GridBagLayout());
		// OK's weightx of 1 with EAST anchor takes all spare width and pushes OK, Close and Help
		// to the right edge.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 10, 0);
		buttonPanel.add(_okButton, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(10, 5, 10, 10);
		buttonPanel.add(_closeButton, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(11, 11, 10, 20);
		buttonPanel.add(_helpButton, gridBagConstraints);
	}
	
	/**
	 * Add a listener for the event fired by this component.
	 * @param listener a UserGroupSelectionListener
	 */
	public void addUserGroupSelectionListener(UserGroupSelectionListener listener) {
		// The list allows duplicates; a listener added twice is notified twice on OK.
		_listeners.add(listener);
	}
	
	/**
	 * Remove the listener.
	 * @param listener a UserGroupSelectionListener
	 */
	public void removeUserGroupSelectionListener(UserGroupSelectionListener listener) {
		_listeners.remove(listener);
	}
	
	/**
	 * This method will be called if the user clicked Cancel button.
	 */
	public void cancelButtonSelected() {
		// Only hides the parent window; no listener is notified and both tables keep their
		// contents.
		_parent.setVisible(false);
	}
	
	/**
	 * This method will be called when the user clicked OK button.
	 */
	private void okButtonSelected () {
		// Hides the window before notifying, so listeners run with the dialog already hidden. They
		// all receive the same list object, in registration order.
		_parent.setVisible(false);
		List<Role> roles = _tableModel.getSelectedRoles();
		for (UserGroupSelectionListener listener : _listeners) {
			listener.userGroupSelected(roles);
		}
	}
	
	/**
	 * A listener to listen to text change event in the search _findContentTextField.
	 *
	 */
	private final class SearchTextChangeListener implements DocumentListener {

		/**
		 * Enables _addButton only when the trimmed text is non-empty; text of spaces only keeps it
		 * disabled.
		 */
		private void setFinaButtonState() {
			if (_findContentTextField.getText().trim().length() == 0) {
				_addButton.setEnabled(false);
			} else {
				_addButton.setEnabled(true);
			}
		}

		/**
		 * All three document events run the same check, so every insert, removal or attribute
		 * change updates the button state.
		 */
		@Override
		public void removeUpdate(DocumentEvent e) {
			setFinaButtonState();
		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			setFinaButtonState();
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			setFinaButtonState();
		}

	}
	
	/**
	 * Raw combo box whose items are RoleTypeWrapper values set by initComboBox; the Find worker
	 * casts the selection back.
	 */
	private JComboBox roleTypeComboBox;
	/**
	 * Free-text name filter read by the Find worker and turned into a NAME CONTAINS restriction
	 * when not blank.
	 */
	private JTextField containsTextField;
	/**
	 * Set once by the constructor; it chooses both the role-type list and the result-model mode.
	 */
	private int _persistentType = NO_PERSISTENT;
	private ArrayList<UserGroupSelectionListener> _listeners = new ArrayList<UserGroupSelectionListener>();
	/**
	 * Window hosting this panel; hidden by OK and Close and used as owner of working windows and
	 * dialogs.
	 */
	private Window _parent;
	private JButton _closeButton;
	private JButton _findButton;
	private JButton _syncButton;
	private JButton _helpButton;
	private JButton _okButton;
	private JTable _roleTable;
	/**
	 * Null until initialize; both background workers call it.
	 */
	private DesktopCustomClient _serverProxy;
	private JButton _addButton;
	private JTable _attrTable;
	/**
	 * Holds the query result and answers which roles are selected when OK is pressed.
	 */
	private JITUsbKeyUserTableModel _tableModel;
	/**
	 * Holds the restrictions built with the Add button; the Find worker reads them and column 4
	 * clicks remove them.
	 */
	private QueryAttrbuteTableModel _attrTableModel;
	private JComboBox _attributeComboBox;
	public static final int NO_PERSISTENT = 0;	// Doesn't need to be persistent.
	public static final int PERSISTENT = 1;		// Be persistent
	/**
	 * Milliseconds the sync worker sleeps between isSynchronizing checks.
	 */
	private static final long SYNC_QUERY_INTERVAL = 2000;
	private static final Log _LOG = LogFactory.getLog(JITUsbKeyUsersSelectionPanel.class);
	/**
	 * Supplies every label, title, icon path and warning text used by this panel.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.userGroup.resources.JITUsbKeyUsersSelectionPanelResources");
	/**
	 * Value typed for a new restriction; its text also enables or disables the Add button.
	 */
	private JTextField _findContentTextField;
}
