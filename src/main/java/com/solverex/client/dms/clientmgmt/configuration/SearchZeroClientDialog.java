/*
 * Presents a dialog where the user builds a list of name/value conditions, runs a remote search
 * for zero clients matching them, ticks rows in the result table and hands the chosen clients back
 * to listeners. After construction a caller must invoke initialize, which relabels the designer
 * layout from the resource bundle, wires the buttons and the condition combo box to
 * actionPerformed, and installs the two table models. actionPerformed dispatches by event source:
 * the add button turns the current attribute choice and value editor into a QueryAttribute row,
 * the search button sends those rows plus the caller's extra attributes to the proxy on a
 * SwingWorker, and confirm fires a vetoable change carrying the selected clients before closing.
 * The value editor in the condition row is swapped between a text field and an editable group
 * combo box as the attribute choice changes, and the field component points at whichever one is
 * shown.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.common.beans.textFields.RangedNumberTextField;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.client.dms.clientmgmt.configuration.table.SearchZCTableModel;
import com.solverex.client.dms.clientmgmt.configuration.table.ZCQueryAttrbuteTableModel;
import com.solverex.client.dms.virtualization.table.VMQueryAttributeTableCellRenderer;
import com.solverex.client.dms.clientmgmt.configuration.wrapper.ZCAttributeNameWrapper;
import com.solverex.client.dms.clientmgmt.configuration.wrapper.ZCQueryAttributeWrapper;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.ExceptionBean;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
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
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * 查询配置对话框
 * 
 */
public class SearchZeroClientDialog extends QuasiModalDialog implements ActionListener {

	private static final long serialVersionUID = 3286749447216928288L;

	/**
	 * Builds the layout without a proxy, so any path that reaches proxy (group lookup or search)
	 * has nothing to call; unlike the other constructor it lays out components before creating the
	 * change support.
	 */
	public SearchZeroClientDialog(Frame parent, boolean modal) {
		super(parent, modal);
		initComponents();
		support = new VetoableChangeSupport(this);
	}

	/**
	 * Keeps the remote proxy used for group names and searches; the dialog has no listeners or
	 * real table models until initialize is called.
	 */
	public SearchZeroClientDialog(Window parent, ClientConfigurationCustomClient proxy) {
		super(parent, true);
		this.proxy = proxy;
		support = new VetoableChangeSupport(this);
		initComponents();
	}

	/**
	 * Must run once before the dialog is used, in this order: labels and listeners first, then the
	 * combo model, then initTable, which creates searchZCTableModel so its selection map can be
	 * fetched afterwards. The given attributes are appended to every later search; the method
	 * always returns null.
	 */
	public ExceptionBean initialize(List<QueryAttribute> attributes) {
		initLabel();
		initButton();
		initComboBox();
		initTable();
		rowsSelected = searchZCTableModel.getRowsSelected();
		this.attributes = attributes;
		return null;
	}

	private void initLabel() {
		// Replaces the designer's literal texts with resource-bundle strings. Adding a component
		// that is already a tab makes JTabbedPane remove the old tab first, so the two addTab
		// calls at the end retitle the existing tabs rather than creating second ones.
		setTitle(_RESOURCES.getString("INQUIRE_TERMINAL"));
		searchLabel.setText(_RESOURCES.getString("SEARCH"));
		conditionLabel.setText(_RESOURCES.getString("CONDITION"));
		selectAllButton.setText(_RESOURCES.getString("SELECTED_ALL"));
		clearAllButton.setText(_RESOURCES.getString("CLEAR_ALL"));
		confirmButton.setText(_RESOURCES.getString("OK"));
		cancelButton.setText(_RESOURCES.getString("CANCEL"));
		queryTabbedPane.addTab(_RESOURCES.getString("SELECTED"), queryTablesPanel);
		zeroClientTabbedPane.addTab(_RESOURCES.getString("ZEROCLIENT"), zcPanel);
	}

	private void initTable() {
		// Swaps the designer placeholder models for the real ones; column widths and renderers are
		// set after setModel because, by default, setting a model rebuilds the column model and
		// would discard them.
		attrTableModel = new ZCQueryAttrbuteTableModel();
		conditionTable.setModel(attrTableModel);
		conditionTable.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent event) {
				// The click is resolved to the row under the pointer; the view index is converted
				// to a model index because the row sorter enabled below can reorder rows, and
				// without conversion a sorted table would delete the wrong condition. The column
				// index is compared as a view column.
				Point point = event.getPoint();
				int rowIndex = conditionTable.rowAtPoint(point);
				if (rowIndex >= 0) {
					rowIndex = conditionTable.convertRowIndexToModel(rowIndex);
				}
				int columnIndex = conditionTable.columnAtPoint(point);
				// column 2 is the delete column
				if( columnIndex == 2) {
					attrTableModel.removeAttr(rowIndex);
				}
			}

		});
		conditionTable.setOpaque(false);

		// Column 2 gets its own centered renderer and a narrow width so the delete cell stays
		// small next to the name and value columns.
		VMQueryAttributeTableCellRenderer cellRenderer = new VMQueryAttributeTableCellRenderer();
		cellRenderer.setHorizontalAlignment(JTextField.CENTER);
		conditionTable.getColumnModel().getColumn(2).setCellRenderer(cellRenderer);
		TableColumn removeColumn = conditionTable.getColumnModel().getColumn(2);
		removeColumn.setPreferredWidth(10);
		removeColumn.setMinWidth(10);

		searchZCTableModel = new SearchZCTableModel();
		zcTable.setModel(searchZCTableModel);
		conditionTable.setAutoCreateRowSorter(true);
		zcTable.setAutoCreateRowSorter(true);
		zcTable.setShowHorizontalLines(false);
		zcTable.setShowVerticalLines(false);
		zcTable.setRowHeight(20);

		// Column 0 is pinned to 30 pixels; every other column, from index 1 up, shares one
		// ColorTableCellRenderer instance, looked up by column name.
		zcTable.getColumnModel().getColumn(0).setMaxWidth(30);
		zcTable.getColumnModel().getColumn(0).setMinWidth(30);
		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
		for (int i = 1; i < zcTable.getColumnCount(); i++) {
			zcTable.getColumn(zcTable.getColumnName(i)).setCellRenderer(tcr);
		}
	}

	/**
	 * Enables the add-condition button only while the current value editor holds non-blank text.
	 * It reads the field component rather than the event's document, so a listener attached to an
	 * editor that has since been swapped out still judges the editor currently shown. Example:
	 * typing two spaces leaves the button disabled because trim gives length 0; typing "a" enables
	 * it. A component of neither type falls through both checks and leaves the button unchanged.
	 */
	private final class SearchTextChangeListener implements DocumentListener {
		private void setFinaButtonState() {
			if (component instanceof RangedNumberTextField) {
				if (((RangedNumberTextField) component).getText().trim().length() == 0) {
					conditionSearchButton.setEnabled(false);
				} else {
					conditionSearchButton.setEnabled(true);
				}
			} else if (component instanceof JTextField) {
				if (((JTextField) component).getText().trim().length() == 0) {
					conditionSearchButton.setEnabled(false);
				} else {
					conditionSearchButton.setEnabled(true);
				}
			}
		}

		/**
		 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
		 */
		@Override
		public void removeUpdate(DocumentEvent e) {
			setFinaButtonState();
		}

		/**
		 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
		 */
		@Override
		public void insertUpdate(DocumentEvent e) {
			setFinaButtonState();
		}

		/**
		 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
		 */
		@Override
		public void changedUpdate(DocumentEvent e) {
			setFinaButtonState();
		}
	}

	private void initComboBox() {
		// The wrapper values replace the designer's string list; searchByCondition casts the
		// selection to ZCAttributeNameWrapper, so this replacement must happen before any
		// condition is added. Listening here lets changeComponents swap the value editor on each
		// selection.
		conditionComboBox.setModel(new DefaultComboBoxModel<Object>(ZCAttributeNameWrapper.values()));
		conditionComboBox.addActionListener(this);
	}

	private void initButton() {
		confirmButton.addActionListener(this);
		cancelButton.addActionListener(this);
		searchButton.addActionListener(this);
		selectAllButton.addActionListener(this);
		clearAllButton.addActionListener(this);
		conditionSearchButton.addActionListener(this);
		// Only the initial text field gets this listener here; replacement editors get their own
		// in changeComponents. The add button starts disabled because the freshly created field is
		// empty.
		conditionTextField.getDocument().addDocumentListener(new SearchTextChangeListener());
		searchButton.setText("");
		searchButton.setIcon(ClientUtil.getImageIcon("images\\search.png"));
		conditionSearchButton.setText("");
		conditionSearchButton.setIcon(ClientUtil.getImageIcon("images\\dms\\addRoleQueryAttr.png"));
		conditionSearchButton.setEnabled(false);
	}

	/**
	 * Listeners registered here receive the selected zero clients when the user confirms, and may
	 * veto to keep the dialog open.
	 */
	public void addVetoableChangeListener(VetoableChangeListener listener) {
		support.addVetoableChangeListener(listener);
	}

	public void removeVetoableChangeListener(VetoableChangeListener listener) {
		support.removeVetoableChangeListener(listener);
	}

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// The checks run one after another rather than as an else chain; the sources are distinct
		// objects, so at most one branch matches per event.
		Object o = e.getSource();
		if (o == cancelButton) {
			closeDialog();
		}

		if (o == confirmButton) {
			confirmButtonSelected();
		}
		if (o == conditionSearchButton) {
			searchByCondition();
		}

		if (o == conditionComboBox) {
			changeComponents(o);
		}
		if (o == searchButton) {
			findResultByCondition();
		}
		if (o == selectAllButton) {
			selectedAllZeroClient();
		}
		if (o == clearAllButton) {
			clearAllZeroClient();
		}
	}

	/**
	 * Fires with a null property name and a null old value, and VetoableChangeSupport does not
	 * suppress an event whose old value is null, so every registered listener receives the
	 * selected clients as the new value. If one throws PropertyVetoException, the support
	 * re-notifies earlier listeners with the values reverted and rethrows; the catch then skips
	 * closeDialog, leaving the dialog open.
	 */
	private void confirmButtonSelected() {
		try {
			support.fireVetoableChange(null, null, searchZCTableModel.getSelectedZeroClients());
			closeDialog();
		} catch (PropertyVetoException e) {
		}
	}

	/**
	 * Removes keys 0 through rowCount minus one from the selection map obtained from the table
	 * model and fires a data change so the check column redraws; with 3 rows, keys 0, 1 and 2 are
	 * removed.
	 */
	private void clearAllZeroClient() {
		for (int i = 0; i < zcTable.getRowCount(); i++) {
			rowsSelected.remove(i);
			searchZCTableModel.fireTableDataChanged();
		}
	}

	/**
	 * Marks each row index as selected by mapping it to itself, firing a data change after each
	 * put; for 3 rows the map ends as {0=0, 1=1, 2=2}. The indexes come from the view's row count.
	 */
	private void selectedAllZeroClient() {
		for (int i = 0; i < zcTable.getRowCount(); i++) {
			rowsSelected.put(i, i);
			searchZCTableModel.fireTableDataChanged();
		}
	}

	private void findResultByCondition() {
		// The query is the condition table's data with the caller's attributes from initialize
		// appended; it is stored in a field because doInBackground reads it on the worker thread.
		queryAttribute = attrTableModel.getData();
		
		if (attributes != null && attributes.size() != 0) {
			for (QueryAttribute attribute : attributes) {
				queryAttribute.add(attribute);
			}
		}
		SwingWorker<List<ZeroClient>, Void> worker = new SwingWorker<List<ZeroClient>, Void>() {
			// done runs on the event dispatch thread, so the table updates happen there. Previous
			// selections are removed before the new client list is loaded. get rethrows a failure
			// of the remote call wrapped in ExecutionException, whose cause is shown when present,
			// and the finally hides the working window on success and failure alike.
			@Override
			protected void done() {
				super.done();

				try {
					List<ZeroClient> zeroClients = get();
					searchZCTableModel.removeSelectedRows();
					searchZCTableModel.setZeroClient(zeroClients);
				} catch (InterruptedException e) {
					_LOG.warn("Failed to getZeroClient by condition!", e);
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}

				} finally {
					workingWindow.setVisible(false);
				}
			}

			/**
			 * @see javax.swing.SwingWorker#doInBackground()
			 */
			@Override
			protected List<ZeroClient> doInBackground() throws Exception {
				// Runs off the event dispatch thread, so the remote search does not freeze the
				// dialog; anything it throws surfaces through get in done.
				return proxy.getZeroClientBycondition(queryAttribute);
			}
		};

		// Shown before the worker starts; done, posted later to the event dispatch thread, hides
		// it again.
		workingWindow.setVisible(true);
		worker.execute();

	}

	/**
	 * Rebuilds the value editor in grid column 2 of the combo box's parent panel, using the same
	 * constraints as the designer layout. The group attribute gets an editable combo box filled
	 * from proxy.getGroupNames, fetched on the event dispatch thread; if that call fails the error
	 * is shown and the combo box is built from an empty list. Any other attribute gets a fresh
	 * empty JTextField, so previously typed text is dropped. Example: choosing the group entry
	 * enables the add button at once, while switching back leaves it disabled until text is typed.
	 */
	private void changeComponents(Object source) {
		// Disabled first; only the combo box branch re-enables it, while a new text field waits
		// for its document listener.
		conditionSearchButton.setEnabled(false);
		JComboBox configurationComboBox = (JComboBox) source;
		JPanel configurationPanel = (JPanel) configurationComboBox.getParent();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0.4;
		gridBagConstraints.insets = new Insets(10, 15, 5, 0);
		if (((JComboBox) source).getSelectedItem().equals(ZCAttributeNameWrapper.ZEROCLIENT_GROUP)) {
			List<String> groupNames = new ArrayList<String>();
			try {
				groupNames = proxy.getGroupNames();
			} catch (GenericException e) {
				SwingUtils.showExceptionMessageDialog(_parentWindow, e);
			} catch (RemoteException e) {
				SwingUtils.showExceptionMessageDialog(_parentWindow, e);
			}
			configurationPanel.remove(component);
			component = new JComboBox<Object>();
			component.setSize(10, 24);
			((JComboBox<Object>) component).setModel(new DefaultComboBoxModel<Object>(groupNames.toArray()));
			((JComboBox<Object>) component).setEditable(true);
		} else {
			// The editor is replaced only when one exists; the field starts as conditionTextField
			// from initComponents.
			if (component != null) {
				configurationPanel.remove(component);
				component = new JTextField();
			}
		}
		// revalidate makes the GridBagLayout place the new editor, since a component was removed
		// and another added after the panel was laid out.
		configurationPanel.add(component, gridBagConstraints);
		configurationPanel.revalidate();
		if(component instanceof JComboBox) {
			conditionSearchButton.setEnabled(true);
		}else if (component instanceof JTextField) {
			((JTextField) component).getDocument().addDocumentListener(new SearchTextChangeListener());
		}
	}

	/**
	 * Builds one condition from the wrapper's toString and the editor's raw value; text is not
	 * trimmed, so " a " is stored with its spaces. For a combo box the selected item, typed or
	 * chosen, is converted with toString.
	 */
	private void searchByCondition() {
		String attributeName = ((ZCAttributeNameWrapper) conditionComboBox.getSelectedItem()).toString();
		String content = "";
		if (component instanceof JComboBox) {
			content = ((JComboBox) component).getSelectedItem().toString();
		} else if (component instanceof JTextField) {
			content = ((JTextField) component).getText();
		}
		QueryAttribute attr = new QueryAttribute();
		attr.setName(attributeName);
		attr.setValue(content);
		addQueryAttribute(attr);
	}

	/**
	 * Public so callers can also seed conditions; when addAttribute reports false, the only other
	 * effect is a warning dialog.
	 */
	public void addQueryAttribute(QueryAttribute attribute) {
		boolean isAdded = attrTableModel.addAttribute(new ZCQueryAttributeWrapper(attribute));
		if( ! isAdded )
		{
			SwingUtils.showWarnMessageDialog(this, _RESOURCES.getString("REPEATING_DATA_WARNING"),
				        _RESOURCES.getString("CLOUD_NOT_ADD_REPEATED_INQUIRES_THE_CONDITIONS"), new Dimension(200,100));
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		// Designer-built layout: the query tab sits in row 0 and the zero client panel in row 1 of
		// mainPanel, both with weighty 0.1 so extra height is split evenly between them, and the
		// confirm and close buttons sit in a panel on the south edge. The literal texts and
		// placeholder models set here are replaced by initialize.
		mainPanel = new JPanel();
		zeroClientPanel = new JPanel();
		zeroClientTabbedPane = new JTabbedPane();
		zcPanel = new JPanel();
		zcTableScrollPane = new JScrollPane();
		zcTable = new JTable();
		searchButtonPanel = new JPanel();
		searchButton = new JButton();
		searchLabel = new JLabel();
		selectedPanel = new JPanel();
		clearAllButton = new JButton();
		selectAllButton = new JButton();
		queryTabbedPane = new JTabbedPane();
		queryTablesPanel = new JPanel();
		conditionLabel = new JLabel();
		conditionComboBox = new JComboBox<Object>();
		conditionTextField = new JTextField();
		conditionSearchButton = new JButton();
		conditionScrollPane = new JScrollPane();
		conditionTable = new JTable();
		conditionSeparator = new JSeparator();
		buttonPanel = new JPanel();
		confirmButton = new JButton();
		cancelButton = new JButton();

		// Closing through the window frame disposes the dialog rather than hiding it.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("\u67e5\u8be2\u7ec8\u7aef");
		setMinimumSize(new Dimension(673, 565));
		mainPanel.setLayout(new GridBagLayout());

		zeroClientPanel.setLayout(new BorderLayout());

		zeroClientTabbedPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		zcPanel.setLayout(new BorderLayout());

		zcTableScrollPane.setPreferredSize(new Dimension(454, 192));

		zcTable.setModel(new DefaultTableModel(new Object[][] {}, new String[] { "", "\u540d\u79f0", "MAC\u5730\u5740", "IP\u5730\u5740", "\u578b\u53f7", "\u7ec8\u7aef\u7ec4", "\u8fd0\u884c\u72b6\u6001", "\u7cfb\u7edf\u7248\u672c" }));
		zcTableScrollPane.setViewportView(zcTable);

		zcPanel.add(zcTableScrollPane, BorderLayout.CENTER);

		zeroClientTabbedPane.addTab("\u7ec8\u7aef", zcPanel);

		zeroClientPanel.add(zeroClientTabbedPane, BorderLayout.CENTER);

		searchButtonPanel.setLayout(new GridBagLayout());

		searchButton.setText("\u641c\u7d22");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 10, 0, 0);
		searchButtonPanel.add(searchButton, gridBagConstraints);

		searchLabel.setText("\u641c\u7d22");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		searchButtonPanel.add(searchLabel, gridBagConstraints);

		zeroClientPanel.add(searchButtonPanel, BorderLayout.PAGE_START);

		selectedPanel.setLayout(new GridBagLayout());

		clearAllButton.setText("\u5168\u4e0d\u9009");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.4;
		gridBagConstraints.insets = new Insets(10, 10, 10, 10);
		selectedPanel.add(clearAllButton, gridBagConstraints);

		selectAllButton.setText("\u5168\u9009");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 10, 10, 0);
		selectedPanel.add(selectAllButton, gridBagConstraints);

		zeroClientPanel.add(selectedPanel, BorderLayout.PAGE_END);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;
		mainPanel.add(zeroClientPanel, gridBagConstraints);

		queryTabbedPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		queryTablesPanel.setLayout(new GridBagLayout());

		conditionLabel.setText("\u6761\u4ef6");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(10, 10, 5, 0);
		queryTablesPanel.add(conditionLabel, gridBagConstraints);

		conditionComboBox.setModel(new DefaultComboBoxModel<Object>(new String[] { "\u7ed1\u5b9a\u7528\u6237", "\u7ec8\u7aef\u7ec4", "\u7ec8\u7aef\u540d", "\u578b\u53f7", "\u7cfb\u7edf\u7248\u672c", "CPU\u6838\u5fc3", "\u5185\u5b58(MB)", "\u865a\u62df\u673a\u6570", "IP\u5730\u5740", "\u9ed8\u8ba4\u7f51\u5173" }));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipadx = 50;
		gridBagConstraints.insets = new Insets(10, 15, 5, 0);
		queryTablesPanel.add(conditionComboBox, gridBagConstraints);

		// component starts as the designer's text field, so changeComponents and the document
		// listener treat it as the current editor until the attribute choice changes.
		component = conditionTextField;
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0.4;
		gridBagConstraints.insets = new Insets(10, 15, 5, 0);
		queryTablesPanel.add(component, gridBagConstraints);

		conditionSearchButton.setText("\u641c\u7d22");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(10, 15, 5, 10);
		queryTablesPanel.add(conditionSearchButton, gridBagConstraints);

		conditionScrollPane.setPreferredSize(new Dimension(454, 130));

		conditionTable.setModel(new DefaultTableModel(new Object[][] {}, new String[] { "\u6761\u4ef6", "\u503c", "\u5220\u9664" }));
		conditionScrollPane.setViewportView(conditionTable);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridheight = 3;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		queryTablesPanel.add(conditionScrollPane, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		queryTablesPanel.add(conditionSeparator, gridBagConstraints);

		queryTabbedPane.addTab("\u67e5\u8be2", queryTablesPanel);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;
		mainPanel.add(queryTabbedPane, gridBagConstraints);

		getContentPane().add(mainPanel, BorderLayout.CENTER);

		buttonPanel.setLayout(new GridBagLayout());

		confirmButton.setText("\u786e\u5b9a");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 0.4;
		gridBagConstraints.insets = new Insets(0, 10, 10, 0);
		buttonPanel.add(confirmButton, gridBagConstraints);

		cancelButton.setText("\u5173\u95ed");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.insets = new Insets(0, 10, 10, 10);
		buttonPanel.add(cancelButton, gridBagConstraints);

		getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		pack();
	}// </editor-fold>//GEN-END:initComponents

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JPanel buttonPanel;
	private javax.swing.JButton cancelButton;
	private javax.swing.JButton clearAllButton;
	private javax.swing.JComboBox conditionComboBox;
	private javax.swing.JLabel conditionLabel;
	private javax.swing.JScrollPane conditionScrollPane;
	private javax.swing.JButton conditionSearchButton;
	private javax.swing.JTable conditionTable;
	/**
	 * Only the first value editor; once changeComponents swaps in another, this field still refers
	 * to the removed one, while component holds the live editor.
	 */
	private javax.swing.JTextField conditionTextField;
	private javax.swing.JButton confirmButton;
	private javax.swing.JScrollPane zcTableScrollPane;
	private javax.swing.JSeparator conditionSeparator;
	private javax.swing.JPanel mainPanel;
	private javax.swing.JTabbedPane queryTabbedPane;
	private javax.swing.JPanel queryTablesPanel;
	private javax.swing.JButton searchButton;
	private javax.swing.JPanel searchButtonPanel;
	private javax.swing.JLabel searchLabel;
	private javax.swing.JButton selectAllButton;
	private javax.swing.JPanel selectedPanel;
	private javax.swing.JPanel zcPanel;
	private javax.swing.JTable zcTable;
	private javax.swing.JPanel zeroClientPanel;
	private javax.swing.JTabbedPane zeroClientTabbedPane;
	// End of variables declaration//GEN-END:variables
	/**
	 * 记录选中行号
	 */
	private HashMap<Integer, Integer> rowsSelected = new HashMap<Integer, Integer>();

	/**
	 * 工作等待窗口
	 */
	private WorkingWindow workingWindow = new WorkingWindow(this);

	/**
	 * 日志记录工具
	 */
	private static final Log _LOG = LogFactory.getLog(SearchZeroClientDialog.class);

	/**
	 * Extra conditions supplied to initialize and appended to every search; null or empty adds
	 * nothing.
	 */
	private List<QueryAttribute> attributes = new ArrayList<QueryAttribute>();

	/**
	 * The most recently built query; written on the event dispatch thread before execute and read
	 * by doInBackground.
	 */
	private List<QueryAttribute> queryAttribute = new ArrayList<QueryAttribute>();
	
	/**
	 * Null when the Frame constructor is used.
	 */
	private ClientConfigurationCustomClient proxy;

	/**
	 * The value editor currently in the condition row; the shown paths set it to a JTextField or a
	 * JComboBox.
	 */
	private JComponent component;
	
	/**
	 * Backing model of the condition table, created in initTable; rows arrive through
	 * addQueryAttribute and leave through clicks on the delete column.
	 */
	private ZCQueryAttrbuteTableModel attrTableModel;
	
	/**
	 * Backing model of the result table; supplies the selection map and the selected clients
	 * passed on confirm.
	 */
	private SearchZCTableModel searchZCTableModel;

	/**
	 * Dispatches the confirm event, with the dialog as source, to listeners added through
	 * addVetoableChangeListener.
	 */
	private VetoableChangeSupport support;
	
	/**
	 * Source of the visible texts set in initLabel and of the duplicate-condition warning in
	 * addQueryAttribute.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.configuration.resources.SearchZeroClientDialogResources");
}
