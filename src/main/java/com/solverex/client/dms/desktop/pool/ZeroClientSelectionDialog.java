/*
 * Presents a modal dialog that lists zero clients the user can pick, with a search box that
 * narrows the list by ID, IP address or public IP address. The constructor builds the layout.
 * Callers then call initialize, which wires the buttons, builds the candidate list from the server
 * and the caller's lists, fills the table and hooks up the search controls. Each edit to the
 * search text or change of search field rebuilds the table rows from the full candidate list kept
 * in _availableZeroThinClients. Pressing OK closes the dialog and passes the table model's checked
 * clients to the listener, while Close only closes it.
 */
package com.solverex.client.dms.desktop.pool;

import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.tables.ZeroClientTableModel;
import com.solverex.client.dms.desktop.userGroup.UserGroupSelectionListener;
import com.solverex.client.dms.desktop.userGroup.ZeroClientSelectionListener;
import com.solverex.common.dms.broker.jaxws.ZeroThinClient;
import com.solverex.common.exceptions.GenericException;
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

public class ZeroClientSelectionDialog extends QuasiModalDialog implements ActionListener {
	private static final long serialVersionUID = 4402481497088845992L;

	/**
	 * Builds the widgets and the layout, but the table stays empty and the buttons do nothing
	 * until initialize is called.
	 */
	public ZeroClientSelectionDialog(Window parent) {
		super(parent, _RESOURCES.getString("DIALOG_TITLE"));
		setModal(true);
		initComponents();
	}

	/**
	 * Call this after construction and before the dialog is shown. The candidates are the server's
	 * available clients, plus each unassigned client not already present by equals, minus every
	 * assigned client. For example, server list {A, B}, unassigned {B, C} and assigned {A} give
	 * {B, C}. A null or empty list is skipped. A GenericException from the proxy call propagates
	 * after the buttons are wired but before the table and search controls are set up.
	 */
	public void initialize(DesktopCustomClient proxy, ZeroClientSelectionListener selectionListener, List<ZeroThinClient> unassignedZeroClients, List<ZeroThinClient> assignedZeroClients) throws GenericException {
		this.selectionListener = selectionListener;
		initButtons();
		_availableZeroThinClients = proxy.getAvailableZeroThinClients();
		if (unassignedZeroClients != null && !unassignedZeroClients.isEmpty()) {
			for(ZeroThinClient zeroThinClient : unassignedZeroClients) {
				if (!_availableZeroThinClients.contains(zeroThinClient)) {
					_availableZeroThinClients.add(zeroThinClient);
				}
			}
		}
		if (assignedZeroClients != null && !assignedZeroClients.isEmpty()) {
			_availableZeroThinClients.removeAll(assignedZeroClients);
		}
		
		// The table model must exist before initComboBox, because the listeners added there call
		// doSearchAction, which writes into _sourceTableModel.
		initSourceTable(_availableZeroThinClients);
		initComboBox();
		
	}

	private void initComboBox() {
		// The combo's entries follow this order, and doSearchAction compares the selected entry
		// with these same three resource strings to choose which field it searches.
		String[] items = {_RESOURCES.getString("ID_COMBOBOX_ITEM"), _RESOURCES.getString("IP_ADDRESS_COMBOBOX_ITEM"), _RESOURCES.getString("PUBLIC_IP_ADDRESS_COMBOBOX_ITEM")};
		DefaultComboBoxModel searchComboBoxModel = new DefaultComboBoxModel<>(items);
		_searchComboBox.setModel(searchComboBoxModel);
		// A JComboBox fires an item event for both the deselected and the selected entry, so one
		// change runs the search twice with the same result.
		_searchComboBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				doSearchAction();
			}

		});
		// Every insert into or removal from the search text, including each keystroke, reruns the
		// search at once.
		_searchTextField.getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void removeUpdate(DocumentEvent e) {
				doSearchAction();
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				doSearchAction();
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				doSearchAction();
			}

		});
	}

	/**
	 * The help button is placed in the layout by initComponents but hidden here.
	 */
	private void initButtons() {
		_okButton.addActionListener(this);
		_closeButton.addActionListener(this);
		_helpButton.setVisible(false);
	}

	/**
	 * Installs a new model holding the given clients and styles the table for single-row selection
	 * with no grid lines.
	 */
	private void initSourceTable(Collection<ZeroThinClient> sources) {
		_sourceTableModel = new ZeroClientTableModel();
		_sourceTableModel.setData(sources);
		_sourceTable.setModel(_sourceTableModel);
		_sourceTable.setShowHorizontalLines(false);
		_sourceTable.setShowVerticalLines(false);
		_sourceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Setting the minimum, preferred and maximum widths pins the first column at 30 pixels so
		// it cannot be resized.
		_sourceTable.getColumnModel().getColumn(0).setMinWidth(30);
		_sourceTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		_sourceTable.getColumnModel().getColumn(0).setMaxWidth(30);

		// One shared renderer instance serves every column from index 1 on, and column 0 keeps the
		// renderer JTable picks for its class.
		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
		for (int i = 1; i < _sourceTable.getColumnCount(); i++) {
			_sourceTable.getColumn(_sourceTable.getColumnName(i)).setCellRenderer(tcr);
		}
		// The sorter lets users reorder rows by clicking a header. Searching replaces the model's
		// data instead of filtering through this sorter.
		_sorter = new TableRowSorter<>(_sourceTableModel);
		_sourceTable.setRowSorter(_sorter);
	}

	/**
	 * Dispatches on the identity of the event source, and events from any other component are
	 * ignored.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == _okButton) {
			okButtonSelected();
		} else if (source == _closeButton) {
			cancelButtonSelected();
		}
	}

	/**
	 * The dialog closes first, then the listener receives the checked clients from the table
	 * model. With no listener, the choice is dropped.
	 */
	private void okButtonSelected() {
		closeDialog();
		if (selectionListener != null) {
			selectionListener.zeroClientSelected(_sourceTableModel.getSourcesChecked());
		}
	}

	private void cancelButtonSelected() {
		closeDialog();
	}

	/**
	 * Rebuilds the table from the full candidate list, not from the previous result, so the query
	 * can both narrow and widen. The text is trimmed, quoted so that characters such as dots match
	 * literally, and wrapped in .* so it matches anywhere in the field. For example, typing 10.0
	 * matches an IP of 192.10.0.5.
	 */
	private void doSearchAction() {
		String item = (String) _searchComboBox.getSelectedItem();
		String regularExpString = _searchTextField.getText();
		// Empty text becomes .*, which matches any non-null value. Text made only of spaces is not
		// empty, but it trims to nothing and so also matches any non-null value.
		if (regularExpString.length() == 0) {
			regularExpString = ".*";
		} else {
			regularExpString = ".*" + Pattern.quote(regularExpString.trim()) + ".*";
		}
		ArrayList<ZeroThinClient> searchResult = new ArrayList<ZeroThinClient>();
		for (ZeroThinClient client : _availableZeroThinClients) {
			// The selected entry picks a single field to test. A client whose chosen field is null
			// is never listed, even when the search text is empty.
			if (_RESOURCES.getString("IP_ADDRESS_COMBOBOX_ITEM").matches(item)) {
				if (client.getIp() != null && client.getIp().matches(regularExpString)) {
					searchResult.add(client);
				} 
			} else if (_RESOURCES.getString("PUBLIC_IP_ADDRESS_COMBOBOX_ITEM").matches(item)) {
				if (client.getPublicIp() != null && client.getPublicIp().matches(regularExpString)) {
					searchResult.add(client);
				}
			} else if (_RESOURCES.getString("ID_COMBOBOX_ITEM").matches(item)) {
				if (client.getId() != null && client.getId().matches(regularExpString)) {
					searchResult.add(client);
				}
			}
		}
		_sourceTableModel.setData(searchResult);
	}

	public void removeZeroThinClientSelectionListener(UserGroupSelectionListener listener) {
		_listeners.remove(listener);
	}

	/**
	 * Creates each widget and lays them out: the search label, field selector and text box share
	 * row 0 above a table spanning five columns in row 1, with OK, Close and Help in a panel along
	 * the bottom.
	 */
	private void initComponents() {
		_infoPanel = new JPanel();
		_sourceScrollPane = new JScrollPane();
		_sourceTable = new JTable();
		_searchLabel = new JLabel();
		_searchComboBox = new JComboBox<Object>();
		_searchTextField = new JTextField();
		_buttonPanel = new JPanel();
		_okButton = new OKButton();
		_closeButton = new CloseButton();
		_helpButton = new HelpButton();

		// Closing through the window frame disposes the dialog without notifying the selection
		// listener.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		_infoPanel.setLayout(new GridBagLayout());

		_sourceScrollPane.setPreferredSize(new Dimension(452, 300));

		_sourceTable.setRowHeight(20);
		_sourceScrollPane.setViewportView(_sourceTable);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		// The table's cell takes all extra width and height, so enlarging the dialog grows the
		// table.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(0, 11, 11, 11);
		_infoPanel.add(_sourceScrollPane, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		// The label's weight and east anchor push the label, selector and text box toward the
		// right edge.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 11);
		_infoPanel.add(_searchLabel, gridBagConstraints);

		_searchComboBox.setPreferredSize(new Dimension(50, 25));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipadx = 50;
		gridBagConstraints.insets = new Insets(11, 0, 11, 11);
		_infoPanel.add(_searchComboBox, gridBagConstraints);

		_searchTextField.setPreferredSize(new Dimension(50, 25));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipadx = 100;
		gridBagConstraints.insets = new Insets(11, 0, 11, 11);
		_infoPanel.add(_searchTextField, gridBagConstraints);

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

		// Sizes the dialog from the preferred sizes set above, such as the 452 by 300 table
		// viewport.
		pack();
	}

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.ZeroClientSelectionDialogResources");
	/**
	 * May be null, in which case OK only closes the dialog.
	 */
	private ZeroClientSelectionListener selectionListener;
	private ZeroClientTableModel _sourceTableModel = null;
	private TableRowSorter<ZeroClientTableModel> _sorter = null;
	/**
	 * Full candidate list built by initialize. Searches read it but do not change it, and they
	 * write their results only into _sourceTableModel.
	 */
	private Collection<ZeroThinClient> _availableZeroThinClients;
	private JPanel _buttonPanel;
	private JButton _closeButton;
	private JButton _helpButton;
	private JPanel _infoPanel;
	private JButton _okButton;
	private JComboBox _searchComboBox;
	private JLabel _searchLabel;
	private JTextField _searchTextField;
	private JScrollPane _sourceScrollPane;
	private JTable _sourceTable;
	private ArrayList<ZeroClientSelectionListener> _listeners = new ArrayList<>();
}
