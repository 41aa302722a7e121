/*
 * Swing panel that lists zero clients in a sortable, single-selection table. Buttons add clients
 * through a search dialog and remove the selected one after confirmation, and the last column
 * opens a detail dialog. initilize builds the remote proxy from the first client id, loads the
 * clients with the given ids into the table model and passes them to the optional change listener.
 * The table model is the shared state: additions arrive through vetoableChange from the search
 * dialog and removals through deleteZCSelected, and after either one the listener receives the
 * model's full list. initComponents must run before initilize because it creates the model and
 * table that initilize fills.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.client.dms.clientmgmt.configuration.table.BatchZeroClientTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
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
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;

public class ClientPanel extends JPanel implements ActionListener, VetoableChangeListener {
	
	private static final long serialVersionUID = 154120715083730443L;

	/**
	 * Builds the components and then loads the given clients with no change listener attached.
	 */
	public  ClientPanel(List<String> clientIds, List<QueryAttribute> attributes) throws GenericException, RemoteException{
		initComponents();
		initilize(clientIds, attributes, null);
	}
	
	/**
	 * Builds an empty panel with no proxy; initilize must be called afterwards before the add or
	 * detail dialogs can reach the server.
	 */
	public ClientPanel(){
		initComponents();
	}
	
	/**
	 * The proxy is bound to clientIds.get(0) only, and that single proxy serves loading, searching
	 * and details. With null or empty clientIds the proxy and table keep their previous state, but
	 * the restrictions and the listener are still replaced.
	 */
	public void initilize(List<String> clientIds, List<QueryAttribute> restrictions
			, IZeroClientChangeListener zeroClientChangeListener) throws GenericException, RemoteException{
		
		_restrictions = restrictions;
		
		if (clientIds != null && clientIds.size() != 0){
			_proxy = new ClientConfigurationCustomClient(clientIds.get(0));
		}
		
		_zeroClientChangeListener = zeroClientChangeListener;
		
		// The proxy created above must already exist here, because getZeroClientsById calls it.
		if (clientIds != null && clientIds.size() != 0){
			List<ZeroClient> zeroClients = getZeroClientsById(clientIds);
			_tableModel.setZeroClient(zeroClients);
			if (_zeroClientChangeListener != null){
				_zeroClientChangeListener.updateZeroClients(zeroClients);
			}
		}
	}
	
	/**
	 * The delete button is left alone because its state follows the table selection listener set
	 * up in initComponents.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		zeroClientTable.setEnabled(enabled);
		_addZeroClientButton.setEnabled(enabled);
	}
	
	/**
	 * Called by the SearchZeroClientDialog that addZCButtonSelected registers this panel with; the
	 * new value is taken to be the list of chosen clients.
	 */
	@Override
    public void vetoableChange(final PropertyChangeEvent evt)
            throws PropertyVetoException {
        // The event is re-fired to this panel's own vetoable listeners first, so if any of them
        // vetoes, the PropertyVetoException leaves here and the table is not changed.
        fireVetoableChange(evt.getPropertyName(), evt.getOldValue(),
                evt.getNewValue());
        _tableModel.addZeroClients((List<ZeroClient>)evt.getNewValue());
        if (_zeroClientChangeListener != null){
        	_zeroClientChangeListener.updateZeroClients(_tableModel.getAllZeroClients());
        }
    }
	
	/**
	 * Copies the proxy's result into a new ArrayList so the model holds its own list; null or
	 * empty ids give an empty list without a remote call.
	 */
	private List<ZeroClient> getZeroClientsById(List<String> clientIds) throws GenericException, RemoteException{
		
		if (clientIds != null && !clientIds.isEmpty()){
			return new ArrayList<ZeroClient>(_proxy.getZeroClientById(clientIds));
		} else {
			return new ArrayList<ZeroClient>();
		}
		
	}
	
	/**
	 * One button instance is reused for every cell of the column it is attached to; only column
	 * index 6 sets the detail icon, tooltip and 24x24 size, so any other column gets the button
	 * with whatever settings it already had.
	 */
	private class ZeroClientIBTableCellRenderer extends JButton implements TableCellRenderer{
		
		private static final long serialVersionUID = 3338567648585475683L;

		public ZeroClientIBTableCellRenderer(){
		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			int[] rows = new int[1];
			rows[0] = row;
			
			// column 6 holds the detail information button
			if (column == 6){
				setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("ZC_DETAIL_INFORMATION_ICON")));
				setToolTipText(_RESOURCES.getString("ZC_DETAIL_INFORMATION"));
				setSize(24, 24);
				setEnabled(true);
			}
			
			// Preferred size is set to the minimum so the button asks for no more room than it
			// needs.
			setPreferredSize(getMinimumSize());
			
			return this;
		}
		
	}
	
	private class TableMouseListener extends MouseAdapter{
		

		@Override
		public void mouseClicked(MouseEvent e) {
			// Uses the table's selected column rather than the click point, so this relies on the
			// click having already selected the cell.
			int selectColumn = ((JTable)e.getSource()).getSelectedColumn();
			if (selectColumn == 6){
				JTable table = (JTable)e.getSource();
				// The view row is converted to a model row because the table is sorted;
				// detailAction reads _selectRowIndex, so it must be set before that call.
				_selectRowIndex = table.convertRowIndexToModel(table.getSelectedRow());
				try {
					detailAction();
				} catch (final Exception e1) {
					// Only the message is logged; the user is not shown an error.
					_LOG.error(e1.getMessage());
				}
			}
		}
	}
	
	/**
	 * Opens the production information dialog with the shared proxy and the selected client's name
	 * under the "label" key.
	 */
	private void detailAction() throws Exception{
		final ProductionInformationDialog dialog = new ProductionInformationDialog(mainFrame);
		final ZeroClient zeroClient = _tableModel.getZeroClientByRowIndex(_selectRowIndex);
		final String label = zeroClient.getName();
		Properties properties = new Properties();
		properties.setProperty("label", label);
		dialog.initialize(_proxy, properties);
		dialog.pack();
		dialog.setVisible(true);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		Object source = e.getSource();
		
		if (source == _addZeroClientButton){
			addZCButtonSelected();
		} else if (source == _deleteZeroClientButton){
			deleteConfirmationDialog();
		}
	}
	
	/**
	 * The dialog reports chosen clients back through vetoableChange and limits its search with the
	 * restrictions given to initilize.
	 */
	private void addZCButtonSelected(){
		final SearchZeroClientDialog searchZeroClientDialog = new SearchZeroClientDialog(mainFrame, _proxy);
		searchZeroClientDialog.addVetoableChangeListener(this);
		searchZeroClientDialog.initialize(_restrictions);
		searchZeroClientDialog.pack();
		SwingUtils.centerOnScreen(searchZeroClientDialog);
		searchZeroClientDialog.setVisible(true);
	}
	
	/**
	 * With exactly one row a warning is shown instead of a confirmation, so the last row cannot be
	 * removed this way. Otherwise the user is asked about the selected client, with NO as the
	 * default answer.
	 */
	private void deleteConfirmationDialog(){
		int rowsCount = zeroClientTable.getRowCount();
		if (rowsCount == 1) {
			SwingUtils.showInfoMessageDialog(mainFrame, null, _RESOURCES.getString("DELETE_LASTEST_ZC_WARNING_TEXT"), new Dimension(200, 60));
		} else {
			int selectedRow = zeroClientTable.convertRowIndexToModel(zeroClientTable.getSelectedRow());
			ZeroClient zeroClient = _tableModel.getZeroClientByRowIndex(selectedRow);
			// The name is wrapped in CENTER tags and put into the resource text's first
			// placeholder; for example, a client named ZC-1 becomes <CENTER>ZC-1</CENTER><CENTER>.
			StringBuffer clientNames = new StringBuffer("<CENTER>");
			clientNames.append(zeroClient.getName()).append("</CENTER><CENTER>");
			Object[] messageArgs = new String[] {clientNames.toString()};
			String message = MessageFormat.format(_RESOURCES.getString("DELETE_CONFIRMATION_MESSAGE_TEXT"), messageArgs);
			Dimension size = new Dimension(400,250);
			QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false, QuasiModalConfirmDialog.NO, size);
			dialog.addButtonSelectedListener(new ButtonSelectedListener() {
				
				@Override
				public void buttonSelected(ButtonSelectedEvent event) {
					if (event.getId() == QuasiModalConfirmDialog.YES){
						deleteZCSelected();
					}
				}
			});
			
			dialog.pack();
			dialog.setVisible(true);
		}
	}
	
	/**
	 * Reads the selection again when YES is pressed, removes that model row and sends the listener
	 * the clients that remain.
	 */
	private void deleteZCSelected(){
		int selectedRow = zeroClientTable.convertRowIndexToModel(zeroClientTable.getSelectedRow());
		_tableModel.getZeroClientByRowIndex(selectedRow).getId();
		_tableModel.deleteZCBySelectRow(selectedRow);
		if (_zeroClientChangeListener != null){
        	_zeroClientChangeListener.updateZeroClients(_tableModel.getAllZeroClients());
        }
	}
	
	public List<ZeroClient> getAllZeroClients(){
		return _tableModel.getAllZeroClients();
	}
	
	public void setZeroClient(List<ZeroClient> zeroClients){
		_tableModel.setZeroClient(zeroClients);
	}
	
	/**
	 * Tells the table that every model row may have changed, so it re-reads and re-sorts them.
	 */
	public void refreshTable(){
		_tableModel.fireTableDataChanged();
	}
	
	/**
	 * Builds the table, its renderer and listeners, and the two buttons, then lays them out.
	 */
	private void initComponents() {

		zeroClientScrollPane = new JScrollPane();

		zeroClientScrollPane.setBorder(BorderFactory.createTitledBorder(_RESOURCES.getString("ZERO_CLIENT")));

		zeroClientTable = new JTable();
		_tableModel = new BatchZeroClientTableModel();
		zeroClientTable.setModel(_tableModel);
		ZeroClientIBTableCellRenderer renerder = new ZeroClientIBTableCellRenderer();
		renerder.addActionListener(this);
		// The index comes from the model's column count, so the button renderer goes on whichever
		// column the model lists last.
		int columnMaxIndex = zeroClientTable.getColumnCount() - 1;
		zeroClientTable.getColumnModel().getColumn(columnMaxIndex).setCellRenderer(renerder);
		zeroClientTable.setRowHeight(20);
		// Sorting makes view and model row indexes differ, which is why every row lookup in this
		// class converts the index first.
		zeroClientTable.setAutoCreateRowSorter(true);
		zeroClientTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		zeroClientTable.setRowSelectionAllowed(true);
		zeroClientTable.addMouseListener(new TableMouseListener());
		// Keeps the delete button enabled only while a row is selected.
		zeroClientTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			
			@Override
			public void valueChanged(ListSelectionEvent e) {
				int selectedRowCount = zeroClientTable.getSelectedRowCount();
				
				if (selectedRowCount > 0) {
					_deleteZeroClientButton.setEnabled(true);
				} else {
					_deleteZeroClientButton.setEnabled(false);
				}
			}
		});
		
		_addZeroClientButton = new JButton();
		_addZeroClientButton.setIcon(_RESOURCES.getIcon(null, "ADD_ZC_IMAGE"));
		_addZeroClientButton.addActionListener(this);
		
		_deleteZeroClientButton = new JButton();
		_deleteZeroClientButton.setIcon(_RESOURCES.getIcon(null, "DELETE_ZC_IMAGE"));
		_deleteZeroClientButton.addActionListener(this);
		// Starts disabled because no row is selected yet.
		_deleteZeroClientButton.setEnabled(false);

		setLayout(new GridBagLayout());

		zeroClientScrollPane.setViewportView(zeroClientTable);

		// The scroll pane spans grid columns 0 to 5 and rows 0 to 3 and takes all the extra space;
		// the buttons sit in column 6, with add at the top and delete below it.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridheight = 4;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 5, 11);
		add(zeroClientScrollPane, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.insets = new Insets(18, 0, 11, 11);
		add(_addZeroClientButton, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.insets = new Insets(0, 0, 11, 11);
		add(_deleteZeroClientButton, gridBagConstraints);

	}

	/**
	 * Field initializers run before the constructor body, so this frame is already set when
	 * initComponents and the dialogs use it.
	 */
	private final JFrame mainFrame = ClientUtil.getMainFrame();
	
	private JScrollPane zeroClientScrollPane;
	private JTable zeroClientTable;
	private BatchZeroClientTableModel _tableModel;
	/**
	 * Model row chosen for the detail dialog, written by TableMouseListener just before
	 * detailAction reads it.
	 */
	private int _selectRowIndex;
	private ClientConfigurationCustomClient _proxy;
	
	private JButton _addZeroClientButton;
	private JButton _deleteZeroClientButton;
	
	/**
	 * Starts empty and is replaced, possibly with null, by initilize.
	 */
	private List<QueryAttribute> _restrictions = new ArrayList<QueryAttribute>();

	private static final Log _LOG = LogFactory.getLog(ClientPanel.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.configuration.resources.ClientPanelResources");

	/**
	 * Optional; when it is null, no one is told about additions or removals.
	 */
	private IZeroClientChangeListener _zeroClientChangeListener;
}
