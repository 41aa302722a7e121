package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.clientmgmt.communication.firmware.ClientFirmwareCustomClient;
import com.solverex.client.dms.clientmgmt.firmware.table.ZeroClientTableModel;
import com.solverex.common.dms.ProductModel;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.dms.clientmgmt.firmware.UpgradingStatusType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * SelectClientsDialog shows the client list, so user can search clients using
 * group. User can choose one or more clients.
 */
public class SelectClientsDialog extends QuasiModalDialog implements ActionListener
{

	private static final long serialVersionUID = -3713054822413408897L;

	/**
	 * Constructor of SelectClientsDialog
	 * 
	 * @param parent
	 *            parent Window
	 */
	public SelectClientsDialog(Window parent)
	{
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);// $NON-NLS-1$
		initComponents();
	}

	/**
	 * This method initializes buttons, labels, the client table and the combo
	 * boxes in the dialog. Only clients of the given model are shown, SC_T100
	 * clients excluded.
	 * 
	 * @param clientProxy
	 *            ClientFirmwareCustomClient
	 * @param clientSelectionListener
	 *            IClientSelectable
	 * @param model
	 *            model number of the clients to show
	 * @throws GenericException 
	 */
	public void initialize(ClientFirmwareCustomClient clientProxy, IClientSelectable clientSelectionListener, String model) throws GenericException
	{
		_clientSelectionListener = clientSelectionListener;
		initButtons();
		initLabels();
		_clients = clientProxy.getAllClients();
		List<ZeroClientWrapper> clients = new ArrayList<ZeroClientWrapper>();
		for (ZeroClientWrapper client : _clients)
		{
			// A null model argument throws here; clients whose model number is null never match
			// and are left out.
			if (!model.equals(client.getModelNumber()))
				continue;
			// SC_T100 clients stay excluded even when the requested model is SC_T100, so that
			// request yields an empty table.
			if (client.getModelNumber() != null && client.getModelNumber().equals(ProductModel.SC_T100.toString()))
				continue;
			// This resets the upgrade status on the wrapper objects returned by the proxy, not on
			// copies made here.
			client.getZcUpgradingStatusWrapper().setUpgradingStatus(UpgradingStatusType.NOT_BEGIN);
			clients.add(client);
		}
		// From here on, _clients holds only the filtered clients, so initComboBox and
		// doSearchAction see only those.
		_clients = clients;
		// The table model must exist before initComboBox attaches listeners, because each listener
		// calls doSearchAction, which writes to _clientTableModel.
		initTable(_clients);
		initComboBox();
	}

	/**
	 * This method initializes _groupComboBox and _versionNumberComboBox. Add
	 * item listener to _groupComboBox and _versionNumberComboBox to search
	 * client when user select item.
	 */
	private void initComboBox()
	{
		Set<String> versionItems = new HashSet<String>();
		// The placeholder item means "no filter"; doSearchAction compares the selection against
		// this same resource string.
		versionItems.add(_RESOURCES.getString("SELECT_VERSION_COMBOBOX_ITEM"));// $NON-NLS-1$
		for (ZeroClientWrapper client : _clients)
		{
			String firmwareVersion = client.getFirmwareVersion();
			if (firmwareVersion != null)
			{
				versionItems.add(firmwareVersion);
			}
		}
		// The items come from a HashSet, so duplicate versions appear once and the item order is
		// not fixed.
		_versionNumberComboBox.setModel(new DefaultComboBoxModel(versionItems.toArray()));
		_versionNumberComboBox.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				// JComboBox fires one event for the deselected item and one for the selected item,
				// so a single change runs the search twice.
				doSearchAction();
			}
		});

		Set<String> groupItems = new HashSet<String>();
		groupItems.add(_RESOURCES.getString("SELECT_GROUP_COMBOBOX_ITEM"));// $NON-NLS-1$
		for (ZeroClientWrapper client : _clients)
		{
			String groupDisplayName = client.getGroupDisplayName();
			if (groupDisplayName != null)
			{
				groupItems.add(groupDisplayName);
			}
		}
		_groupComboBox.setModel(new DefaultComboBoxModel(groupItems.toArray()));
		_groupComboBox.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				doSearchAction();
			}
		});
	}

	/**
	 * This method initializes _versionNumberLabel and _groupLabel. Set text to
	 * the two labels.
	 */
	private void initLabels()
	{
		_versionNumberLabel.setText(_RESOURCES.getString("VERSION_NUMBER_LABEL_TEXT"));// $NON-NLS-1$
		_groupLabel.setText(_RESOURCES.getString("GROUP_LABEL_TEXT"));// $NON-NLS-1$
	}

	/**
	 * This method initializes _okButton, _closeButton and _helpButton. Add
	 * action listener to _okButton and okButtonSelected will be called when
	 * user click _okButton. Add action listener to _closeButton and
	 * closeButtonSelected will be called when user click _closeButton. Hide
	 * _helpButton.
	 */
	private void initButtons()
	{
		// OK stays disabled until a table selection exists; ClientTableListSelectionListener keeps
		// it in step.
		_okButton.setEnabled(false);
		_okButton.addActionListener(this);

		_closeButton.addActionListener(this);
		_helpButton.setVisible(false);
	}

	/**
	 * This method initializes _clientTable to show clients.
	 */
	private void initTable(Collection<ZeroClientWrapper> clients)
	{
		_clientTableModel = new ZeroClientTableModel();
		_clientTableModel.setData(clients);
		_clientTable.setModel(_clientTableModel);
		_clientTable.setShowHorizontalLines(false);
		_clientTable.setShowVerticalLines(false);
		// One renderer instance is shared by every column.
		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
		for (int i = 0; i < _clientTable.getColumnCount(); i++)
		{
			_clientTable.getColumn(_clientTable.getColumnName(i)).setCellRenderer(tcr);
		}
		// With a sorter, view row indices differ from model indices, so callers must convert them
		// before they look up a client.
		_sorter = new TableRowSorter<ZeroClientTableModel>(_clientTableModel);
		_clientTable.setRowSorter(_sorter);
		_clientTable.getSelectionModel().addListSelectionListener(new ClientTableListSelectionListener());
	}

	/**
	 * Search action to search clients according to the selected group.
	 */
	private void doSearchAction()
	{
		// The combo model always holds at least the placeholder, so the selected item is expected
		// to be non-null here.
		String versionNumberRegularExpString = _versionNumberComboBox.getSelectedItem().toString();
		if (versionNumberRegularExpString.equals(_RESOURCES.getString("SELECT_VERSION_COMBOBOX_ITEM")))
		{
			versionNumberRegularExpString = ".*";// $NON-NLS-1$
		}
		else
		{
			// For example, "1.2" becomes ".*1.2.*", a substring match in which each dot matches
			// any character.
			versionNumberRegularExpString = ".*" + versionNumberRegularExpString.trim() + ".*";// $NON-NLS-1$
		}

		String groupRegularExpString = _groupComboBox.getSelectedItem().toString();
		if (groupRegularExpString.equals(_RESOURCES.getString("SELECT_GROUP_COMBOBOX_ITEM")))
		{
			groupRegularExpString = ".*";// $NON-NLS-1$
		}
		else
		{
			// For example, " Lab A " becomes ".*\QLab A\E.*"; the trimmed name is matched as literal
			// text, not as a regular expression.
			groupRegularExpString = ".*" + Pattern.quote(groupRegularExpString.trim()) + ".*";// $NON-NLS-1$
		}

		ArrayList<ZeroClientWrapper> searchResult = new ArrayList<ZeroClientWrapper>();
		for (ZeroClientWrapper client : _clients)
		{
			// Clients without a group name are left out of every search result, even when the
			// placeholder "all groups" item is selected.
			if (client.getGroupDisplayName() == null)
				continue;// skip

			if (client.getGroupDisplayName().matches(groupRegularExpString))
			{
				searchResult.add(client);
			}
		}
		// This replaces the table's rows; the selection change it causes re-runs
		// setButtonsEnableState through the selection listener.
		_clientTableModel.setData(searchResult);
	}

	/**
	 * Enables _okButton only when at least one client is selected in
	 * _clientTable.
	 */
	private void setButtonsEnableState()
	{
		if (getSelectedClients().size() != 0)
		{
			_okButton.setEnabled(true);
		}
		else
		{
			_okButton.setEnabled(false);
		}
	}

	/**
	 * @return The selected rows.
	 */
	public List<ZeroClientWrapper> getSelectedClients()
	{
		List<ZeroClientWrapper> clients = new ArrayList<ZeroClientWrapper>();
		int count = _clientTable.getSelectedRowCount();
		if (count != -1)
		{
			// Get the indexes of the selected rows
			int[] selectedRowIndices = _clientTable.getSelectedRows();
			for (int i : selectedRowIndices)
			{
				// The selected indices are view indices under the sorter, so each one is converted
				// to a model index before lookup.
				clients.add(_clientTableModel.getClientByRowIndex(_clientTable.convertRowIndexToModel(i)));
			}
		}
		return clients;
	}

	/**
	 * This method will be called when _okButton or _closeButton is clicked.
	 * 
	 * @param e
	 *            The event object
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == _okButton)
		{
			okButtonSelected();
		}
		else if (e.getSource() == _closeButton)
		{
			closeButtonSelected();
		}
	}

	/**
	 * Close the dialog when close button is clicked.
	 */
	private void closeButtonSelected()
	{
		closeDialog();
	}

	/**
	 * Close the dialog when ok button is clicked and call the select clients
	 * method in client selection listener.
	 */
	private void okButtonSelected()
	{
		// The dialog closes first; the selection is then read from the table and handed to the
		// listener. A null listener means OK only closes.
		closeDialog();
		if (_clientSelectionListener != null)
		{
			_clientSelectionListener.selectClient(getSelectedClients());
		}
	}

	/**
	 * Hide the _workingWindow if it is visible.
	 */
	public void closeWorkingWindow()
	{
		if (_workingWindow != null && _workingWindow.isVisible())
		{
			_workingWindow.setVisible(false);
			// Clearing the reference makes a second call a no-op.
			_workingWindow = null;
		}
	}

	/**
	 * Layout components in the dialog.
	 */
	private void initComponents()
	{
		_buttonPanel = new JPanel();
		_closeButton = new CloseButton();
		_helpButton = new HelpButton();
		_okButton = new OKButton();
		_upgradingStatusPanel = new JPanel();
		_selectOptionPanel = new JPanel();
		_versionNumberLabel = new JLabel();
		_versionNumberComboBox = new JComboBox();
		_groupLabel = new JLabel();
		_groupComboBox = new JComboBox();
		_clientTableScrollPane = new JScrollPane();
		_clientTable = new JTable();

		// Closing through the window frame disposes the dialog without calling the selection
		// listener.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		_buttonPanel.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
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

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		// A weightx of 1.0 on OK takes up the spare width, which pushes OK, Close and Help to the
		// right edge.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 11);
		_buttonPanel.add(_okButton, gridBagConstraints);

		getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

		_upgradingStatusPanel.setLayout(new GridBagLayout());

		_selectOptionPanel.setLayout(new GridBagLayout());

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 11, 0);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 0);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 0);
		_selectOptionPanel.add(_groupLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 11, 11);
		_selectOptionPanel.add(_groupComboBox, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		_upgradingStatusPanel.add(_selectOptionPanel, gridBagConstraints);

		_clientTableScrollPane.setViewportView(_clientTable);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		// Only the table row grows vertically, so extra height goes to the client list.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(0, 11, 11, 11);
		_upgradingStatusPanel.add(_clientTableScrollPane, gridBagConstraints);

		getContentPane().add(_upgradingStatusPanel, BorderLayout.CENTER);
		// The size is computed here, before initialize fills the table, so later data does not
		// resize the dialog.
		pack();
	}

	/**
	 * Listener object that listens to every selection change in _clientTable.
	 */
	private class ClientTableListSelectionListener implements ListSelectionListener
	{
		public void valueChanged(ListSelectionEvent e)
		{
			setButtonsEnableState();
		}
	}

	/*-------CODE_BEGIN-------INSTANCE_VARIABLE_DECLARATION-------*/
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.firmware.resources.SelectClientsDialogResources");// $NON-NLS-1$

	/**
	 * Listener object that will be notified when clients selection changes
	 */
	private IClientSelectable _clientSelectionListener;

	private WorkingWindow _workingWindow;

	private ZeroClientTableModel _clientTableModel;
	private TableRowSorter<ZeroClientTableModel> _sorter;
	private List<ZeroClientWrapper> _clients;
	
	private JPanel _buttonPanel;
	private JTable _clientTable;
	private JScrollPane _clientTableScrollPane;
	private JButton _closeButton;
	private JComboBox _groupComboBox;
	private JLabel _groupLabel;
	private JButton _helpButton;
	private JButton _okButton;
	private JPanel _selectOptionPanel;
	private JPanel _upgradingStatusPanel;
	private JComboBox _versionNumberComboBox;
	private JLabel _versionNumberLabel;
	
	/*-------CODE_END-------INSTANCE_VARIABLE_DECLARATION-------*/
}
