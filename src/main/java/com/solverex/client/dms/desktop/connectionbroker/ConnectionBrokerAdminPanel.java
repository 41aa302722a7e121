/*
 * Shows and edits one connection broker chosen in the management tree. Each property load clears
 * the fields, fetches the broker through a DesktopCustomClient on a background SwingWorker, and
 * fills the title, the display name field and a one-row table. Apply sends the edited display name
 * back through the same client. A popup menu item or a double click opens a detail dialog that
 * registers this panel as its listener. When updateBroker later reports a changed broker, the
 * table row and the cached broker are replaced, and a renamed broker also relabels its tree node.
 * _broker and _proxy are set by the load task and read by apply, so apply does nothing until a
 * load has succeeded.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.adventnet.nms.tree.XMLTreeModel;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.XMLNode;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WindowHashMap;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.connectionbroker.tables.ConnectionBrokerTableModel;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.exceptions.ClientException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.Icon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Implements the table listener so the detail dialog opened here can push an updated broker back
 * through updateBroker.
 */
public class ConnectionBrokerAdminPanel extends CustomBaseNmsPanel implements IConnectionBrokerTableListener {

	private static final long serialVersionUID = 4900108344468341244L;

	/**
	 * initComponents must run first: initialize configures _brokerTable and _applyButton, which
	 * only exist once initComponents has created them.
	 */
	public ConnectionBrokerAdminPanel() {
		initComponents();
		initialize();
	}

	@Override
	public void init(JApplet japplet) {
		super.init(japplet);
	}

	@Override
	public void setProperties(Properties nodeProperties) {

		// The broker id comes from the current node properties, not from the argument, which is
		// never read; that is why refreshButtonSelected can pass null.
		final String brokerId = (String) getCurrentNodeProperties().get("ID");
		// Clearing the cached broker makes applyButtonSelected return early until this new load
		// completes, so an earlier node's broker is not written while loading.
		_broker = null;

		resetAllFields();

		// The icon is read only on the first call and kept for every later node shown in this
		// panel.
		if (_topIcon == null) {
			this._topIcon = ClientUtil.getImageIcon((String) getCurrentNodeProperties().get("ICON-FILE"));
			this._topLabel.setIcon(this._topIcon);
		}

		// Create background task to get broker information and set properties
		// to UI
		SwingWorker<ConnectionBroker, Void> worker = new SwingWorker<ConnectionBroker, Void>() {

			// Runs on the event thread after the fetch; get() rethrows a failure of doInBackground
			// wrapped in ExecutionException, and the underlying cause is shown when there is one.
			@Override
			protected void done() {

				_workingWindow.setVisible(false);
				try {
					ConnectionBroker brokerInfo = get();
					setTitle(brokerInfo.getId());
					setPanelInfo(brokerInfo);
				} catch (InterruptedException e) {
					_LOG.warn("Set properties of " + this.getClass().getName() + "is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null)
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					else
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected ConnectionBroker doInBackground() throws Exception {
				// A fresh client is built for each load and kept in _proxy, so a later apply talks
				// to the broker of the most recent load.
				_proxy = new DesktopCustomClient(brokerId);
				_broker = _proxy.getConnectionBroker();
				return _broker;
			}
		};

		// The working window is shown before the task starts so that done, which hides it, cannot
		// run before it appears.
		_workingWindow.setVisible(true);
		worker.execute();
	}

	private void setTitle(String id) {
		// PANEL_TITLE is a MessageFormat pattern; MessageFormat.format puts the broker id in place
		// of any {0} placeholder in it.
		String frameTitleFormat = _RESOURCES.getString("PANEL_TITLE");
		String frameTitle = MessageFormat.format(frameTitleFormat, id);
		this._topLabel.setText(frameTitle);
	}

	private void resetAllFields() {

		_clusterIDTextLabel.setText("");
		_displayNameTextField.setText("");

		_brokerTableModel.init();

	}

	private void setPanelInfo(ConnectionBroker broker) {

		_clusterIDTextLabel.setText(broker.getClusterId());

		_displayNameTextField.setText(broker.getDisplayName());

		// The table always holds exactly one row, the broker of the current node, hence a list
		// sized for one element.
		ArrayList<ConnectionBroker> list = new ArrayList<ConnectionBroker>(1);
		list.add(broker);
		_brokerTableModel.setData(list);
	}

	/**
	 * Init all UI component
	 */
	public void initialize() {
		initTable();
		initTablePopupmenu();

		initButton();

		// Both id widgets stay hidden, although setPanelInfo still writes the cluster id into the
		// label.
		_brokerIdLabel.setVisible(false);
		_clusterIDTextLabel.setVisible(false);
	}

	private void initButton() {
		this._applyButton.addActionListener(this);
	}

	private void initTable() {

		_brokerTableModel = new ConnectionBrokerTableModel();

		_brokerTable.setModel(_brokerTableModel);
		_brokerTable.setShowHorizontalLines(false);
		_brokerTable.setShowVerticalLines(false);
		_brokerTable.setRowHeight(20);

		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();

		// One renderer instance is shared by every column; each column is found by its name and
		// the loop bound is taken from the current column count.
		for (int i = 0; i < _brokerTable.getColumnCount(); i++)
			_brokerTable.getColumn(_brokerTable.getColumnName(i)).setCellRenderer(tcr);

		// With a row sorter the view order can differ from the model order, which is why
		// getSelectedBroker converts the selected view row to a model row.
		_brokerTable.setAutoCreateRowSorter(true);
		_brokerTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_brokerTable.addMouseListener(new BrokerTableMouseListener());
	}

	private void initTablePopupmenu() {
		_popupmenu = new JPopupMenu();

		_detailMenu = new JMenuItem(_RESOURCES.getString("DETAIL_MENUITEM_TEXT"));
		_detailMenu.addActionListener(this);
		// The "Detail" command is what actionPerformed matches, and the accelerator gives the item
		// Ctrl+Shift+D.
		_detailMenu.setActionCommand("Detail");
		_detailMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK));

		_popupmenu.add(_detailMenu);
	}

	private void applyButtonSelected() {
		// Returns without doing anything when no broker has been loaded yet or the last load
		// failed.
		if (_broker == null)
			return;
		// get name
		String strName = _displayNameTextField.getText().trim();

		// The new name is set on the cached broker object before the remote update runs, so the
		// local copy already carries it while the call is in flight.
		_broker.setDisplayName(strName);

		// Apply uses its own working window rather than the shared _workingWindow.
		final WorkingWindow windows = new WorkingWindow(ClientUtil.getMainFrame());

		// Create background task to update
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// Send to client to update
				_proxy.updateBrokerInformation(_broker);
				return null;
			}

			@Override
			protected void done() {
				windows.setVisible(false);
				try {
					get();
				} catch (InterruptedException e) {
					_LOG.warn("Applying cluster information is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Applying cluster information", e);
					if (e.getCause() != null)
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					else
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}

			}
		};

		windows.setVisible(true);
		worker.execute();
	}

	/**
	 * Relabels the tree node whose id matches the cached broker with its display name, then
	 * nodeChanged tells the tree model to redraw that node.
	 */
	private void refreshTreeNode() {

		JTree tree = NmsUiAPI.getNmsTree();

		XMLTreeModel model = (XMLTreeModel) tree.getModel();

		XMLNode brokerNode = NmsUiAPI.getXMLNode(this._broker.getId());
		brokerNode.setAttribute("TREE-NAME", this._broker.getDisplayName());

		model.nodeChanged(brokerNode);

	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// The superclass handles the event first; this panel then dispatches on the source or the
		// trimmed action command.
		super.actionPerformed(ae);
		Object obj = ae.getSource();
		String actionCommand = ae.getActionCommand().trim();
		try {
			// The apply button is matched by its source object; any other component that fires
			// "Update" takes the same path.
			if (obj == _applyButton || actionCommand.equals("Update")) {
				applyButtonSelected();
			} else if (actionCommand.equals(("Detail"))) {
				detailButtonSelected();
			} else if (actionCommand.equals("Refresh")) {
				refreshButtonSelected();
			}
		} catch (ClientException e) {
			_LOG.error(null, e);
			if (e.getCause() != null)
				SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
			else
				SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}
	}

	private void refreshButtonSelected() {
		// Refreshing is a full reload of the current node, so the null argument is harmless.
		setProperties(null);
	}

	private class BrokerTableMouseListener extends MouseAdapter {

		@Override
		public void mousePressed(MouseEvent ev) {
			maybeShowPopup(ev);
		}

		/**
		 * Swing reports the popup trigger on press on some platforms and on release on others, so
		 * both events are checked.
		 */
		public void mouseReleased(MouseEvent ev) {
			maybeShowPopup(ev);
		}

		public void mouseClicked(MouseEvent evt) {
			// Only a left double click over an actual row opens details; a click below the last
			// row gives -1 and is ignored. After a detail error it returns without the popup
			// check.
			if (evt.getButton() == MouseEvent.BUTTON1 && evt.getClickCount() == 2) {

				int row = _brokerTable.rowAtPoint(evt.getPoint());
				if (row != -1) {

					try {
						detailButtonSelected();
					} catch (ClientException e) {
						_LOG.error(null, e);
						if (e.getCause() != null)
							SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
						else
							SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
						return;
					}
				}
			}

			maybeShowPopup(evt);
		}

		private void maybeShowPopup(MouseEvent ev) {
			if (ev.isPopupTrigger()) {
				_popupmenu.show(ev.getComponent(), ev.getX(), ev.getY());
				// The row is found by integer division of the click height by the row height; with
				// a row height of 20, y = 45 gives 45 / 20 = 2, so the third row is selected if it
				// is not already.
				int selectedRow = Math.round(ev.getY() / _brokerTable.getRowHeight());
				if (selectedRow >= 0 && !_brokerTable.isRowSelected(selectedRow))
					_brokerTable.setRowSelectionInterval(selectedRow, selectedRow);
			}
		}
	}

	private void detailButtonSelected() throws ClientException {

		final ConnectionBroker broker = this.getSelectedBroker();
		// Thrown when no row is selected, carrying the resource key as its message.
		if (null == broker)
			throw new ConnectionBrokerClientException("NO_EVENT_SELECTED");

		// bring an open detail dialog to front, otherwise create a new one
		final String _instanceKey = WindowHashMap.createInstanceKey(ConnectionBrokerDetailDialog.class.getSimpleName());
		Window window = (Window) WindowHashMap.getInstance(_instanceKey);
		if (window != null && window.isVisible())
			window.toFront();
		else {

			_workingWindow.setVisible(true);

			// Create background task to create broker detail dialog
			SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

				// Built on the worker thread and kept here so that done can show it on the event
				// thread.
				ConnectionBrokerDetailDialog detailDialog = null;

				@Override
				protected Void doInBackground() throws Exception {
					// create detail dialog
					detailDialog = new ConnectionBrokerDetailDialog(ClientUtil.getMainFrame(), _instanceKey);

					detailDialog.initialize(broker);
					// Registering this panel is what routes the dialog's changes back into
					// updateBroker.
					detailDialog.register(ConnectionBrokerAdminPanel.this);
					detailDialog.pack();

					return null;
				}

				@Override
				protected void done() {
					_workingWindow.setVisible(false);

					try {
						get();
						// The dialog is shown only when get() reports that building it succeeded;
						// on failure the error dialog appears instead.
						detailDialog.setVisible(true);
					} catch (InterruptedException e) {
						_LOG.warn("Show details of broker " + broker.getId() + " is interrupted");

					} catch (ExecutionException e) {
						_LOG.error("Show details of broker " + broker.getId(), e);
						if (e.getCause() != null)
							SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
						else
							SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}

				}
			};

			_workingWindow.setVisible(true);
			worker.execute();
		}

	}

	private ConnectionBroker getSelectedBroker() {
		ConnectionBroker broker = null;
		// getSelectedRow returns -1 when nothing is selected, and the method then returns null.
		if (_brokerTable.getSelectedRow() != -1) {

			int viewRowIndex = _brokerTable.getSelectedRow();
			int modelRowIndex = _brokerTable.convertRowIndexToModel(viewRowIndex);
			broker = this._brokerTableModel.getConnectionBrokerByRowIndex(modelRowIndex);
		}
		return broker;
	}

	@Override
	public void updateBroker(ConnectionBroker broker) {
		// The table row is replaced first, then the cached broker, so a later apply sends the
		// updated object.
		this._brokerTableModel.updateConnectionBroker(broker);

		ConnectionBroker oldBroker = this._broker;
		this._broker = broker;

		// The display name is compared with that of the previously cached broker, which must
		// already be loaded. For example, "Old" becoming "New" rewrites the text field and the
		// tree label, while an equal name leaves both untouched.
		if (!oldBroker.getDisplayName().equals(broker.getDisplayName())) {
			this._displayNameTextField.setText(broker.getDisplayName());
			this.refreshTreeNode();
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {

		_topPanel = new JPanel();
		_applyButton = new JButton();
		_brokerIdLabel = new JLabel();
		_brokerNameLabel = new JLabel();
		_clusterIDTextLabel = new JLabel();
		_displayNameTextField = new JTextField();
		_topLabel = new JLabel();
		_brokerPanel = new JPanel();
		_brokerScrollPane = new JScrollPane();
		_brokerTable = new JTable();

		setLayout(new BorderLayout());

		// The top panel is a grid: the title spans three columns in row 0, row 1 holds the id
		// label and cluster id, and row 2 holds the name label, the name field and the apply
		// button.
		_topPanel.setLayout(new GridBagLayout());

		_applyButton.setText(ConnectionBrokerAdminPanel._RESOURCES.getString("APPLY_BUTTON_TEXT")); // NOI18N
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 2;
		gridBagConstraints6.gridy = 2;
		gridBagConstraints6.anchor = GridBagConstraints.EAST;
		gridBagConstraints6.weightx = 1.0;
		gridBagConstraints6.insets = new Insets(11, 11, 11, 11);
		_topPanel.add(_applyButton, gridBagConstraints6);

		_brokerIdLabel.setText(ConnectionBrokerAdminPanel._RESOURCES.getString("BROKER_ID_LABEL")); // NOI18N
		gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 1;
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.insets = new Insets(11, 11, 0, 0);
		_topPanel.add(_brokerIdLabel, gridBagConstraints6);

		_brokerNameLabel.setText(ConnectionBrokerAdminPanel._RESOURCES.getString("BROKER_NAME_LABEL")); // NOI18N
		gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 2;
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.insets = new Insets(11, 11, 11, 0);
		_topPanel.add(_brokerNameLabel, gridBagConstraints6);

		gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 1;
		gridBagConstraints6.gridy = 1;
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.insets = new Insets(11, 11, 0, 11);
		_topPanel.add(_clusterIDTextLabel, gridBagConstraints6);

		// The preferred width of 500 keeps the name field wide, since GridBagLayout sizes
		// components from their preferred sizes.
		_displayNameTextField.setPreferredSize(new Dimension(500, 25));
		gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 1;
		gridBagConstraints6.gridy = 2;
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.insets = new Insets(11, 11, 11, 11);
		_topPanel.add(_displayNameTextField, gridBagConstraints6);

		gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 0;
		gridBagConstraints6.gridwidth = 3;
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.weightx = 1.0;
		gridBagConstraints6.insets = new Insets(11, 11, 11, 11);
		_topPanel.add(_topLabel, gridBagConstraints6);

		add(_topPanel, BorderLayout.NORTH);

		_brokerPanel.setLayout(new GridBagLayout());

		_brokerScrollPane.setViewportView(_brokerTable);

		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		// The scroll pane holding the table fills the center with full weight in both directions,
		// so it takes all space left below the top panel.
		gridBagConstraints5.fill = GridBagConstraints.BOTH;
		gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints5.weightx = 1.0;
		gridBagConstraints5.weighty = 1.0;
		gridBagConstraints5.insets = new Insets(0, 5, 5, 5);
		_brokerPanel.add(_brokerScrollPane, gridBagConstraints5);

		add(_brokerPanel, BorderLayout.CENTER);

	}

	// Variables declaration
	final WorkingWindow _workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
	/**
	 * The client created by the most recent load; apply reuses it for the update call.
	 */
	private DesktopCustomClient _proxy;

	/**
	 * The broker from the most recent successful load or dialog update; null while a load is
	 * pending.
	 */
	private ConnectionBroker _broker;

	private ConnectionBrokerTableModel _brokerTableModel;
	private JPopupMenu _popupmenu;
	private JMenuItem _detailMenu;

	private Icon _topIcon;

	private JButton _applyButton;
	private JPanel _brokerPanel;
	private JScrollPane _brokerScrollPane;
	private JTable _brokerTable;
	private JLabel _brokerIdLabel;
	private JLabel _clusterIDTextLabel;
	private JLabel _brokerNameLabel;
	private JTextField _displayNameTextField;
	private JLabel _topLabel;
	private JPanel _topPanel;

	// End of variables declaration

	private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.connectionbroker.resources.ConnectionBrokerAdminPanelResources");
	/**
	 * The shared logger for load, apply and detail errors and for interrupted background tasks.
	 */
	private final static Log _LOG = LogFactory.getLog(ConnectionBrokerAdminPanel.class);

}
