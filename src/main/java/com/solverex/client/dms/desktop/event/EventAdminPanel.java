/*
 * Shows a Swing panel that lists a broker's events in a sortable table, with a search row that
 * filters by message text or by event type over the last 1 to 31 days. Each fetch runs in a
 * SwingWorker through a DesktopCustomClient built from the node's broker id. The shared
 * WorkingWindow is shown on the event thread before the worker starts and hidden in done(), where
 * the results replace the table model's data. setProperties must run before any find, clear or
 * detail action, because it creates the working window and the client in _proxy that those actions
 * reuse. A double click or the popup's Detail item opens one event detail dialog, tracked through
 * WindowHashMap.
 */
package com.solverex.client.dms.desktop.event;

import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.util.GradientLabel;
import com.adventnet.nms.util.NmsClientUtil;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WindowHashMap;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.event.tables.EventTableModel;
import com.solverex.client.dms.desktop.event.wrapper.EventTypeWrapper;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.Event;
import com.solverex.common.dms.broker.jaxws.EventCriteria;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * The panel is its own ActionListener, so the find and clear buttons and the Detail menu item all
 * reach actionPerformed.
 */
public class EventAdminPanel extends CustomBaseNmsPanel {

	private static final long serialVersionUID = -5509913903917005759L;
	/**
	 * Supplies every visible text, including the query combo items that the find and item listener
	 * code later compare by string, so both sides always read the same keys.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
															"com.solverex.client.dms.desktop.event.resources.EventAdminPanelResources");
	/**
	 * Error text shown when Detail is requested while no table row is selected.
	 */
	private static final String NO_EVENT_SELECTED = _RESOURCES.getString("NO_EVENT_SELECTED");
	private static final Log _LOG = LogFactory.getLog(EventAdminPanel.class);
	
	/**
	 * Replaced on each setProperties call, and hidden at the end of every worker's done(); find,
	 * clear and detail show whichever instance was created last.
	 */
	private WorkingWindow _workingWindow;
	private EventTableModel _eventTableModel;
	/**
	 * Client for the current broker, reassigned by setTitle and by findAllEvents;
	 * findButtonSelected and the detail dialog use whichever instance was assigned last.
	 */
	private DesktopCustomClient _proxy = null;
	private JPopupMenu _popupmenu;
	private JMenuItem _detailMenu;
	/**
	 * Loaded from ICON-FILE on the first setProperties call only; later calls keep this icon.
	 */
	private Icon _topIcon;
	private EventTableMouseListener _eventTableMouseListener;
	
	/** Creates new form EventAdminPanel */
	public EventAdminPanel() {
		// Order matters: the widgets must exist before the listener is built, and the listener
		// must exist before initialize() lets initTable register it, because AWT silently ignores
		// a null mouse listener.
		initComponents();
		initListeners();
		initialize();
	}

	/**
	 * The argument is not read; broker id and icon come from getCurrentNodeProperties(), which is
	 * why refreshButtonSelected can pass null.
	 */
	public void setProperties(Properties paramProperties) {
		if (_LOG.isDebugEnabled()) {
			_LOG.debug("Start to setProperties of "
					+ this.getClass().getName());
		}
		// Puts the search row back to Message, empty text and 1 day, so it agrees with the
		// unfiltered load below, which also reads the days box.
		resetFindFields();
		final String brokerId = (String) getCurrentNodeProperties().get(
				"BROKER-ID");
		if (_topIcon == null) {
			_topIcon = ClientUtil.getImageIcon((String) getCurrentNodeProperties().get("ICON-FILE"));
			_topLabel.setIcon(_topIcon);
		}
		// Besides the title, this creates the client in _proxy that later searches and the detail
		// dialog depend on.
		this.setTitle(brokerId);
		_eventTableModel.init();
		_workingWindow = new WorkingWindow(ClientUtil.getMainFrame());

		// doInBackground runs off the event thread and only fetches; done() runs on the event
		// thread, so the table model and dialogs are only touched there.
		SwingWorker<List<Event>, Void> worker = new SwingWorker<List<Event>, Void>() {

			protected void done() {
				_workingWindow.setVisible(false);
				try {
					List<Event> events = get();
					_eventTableModel.setData(events);
				} catch (InterruptedException e) {
					_LOG.warn("Get desktop pool is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					// The cause is what doInBackground threw, for example a GenericException from
					// the client; the wrapper is shown only when no cause is attached.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e);
					}
				}
			}

			@Override
			protected List<Event> doInBackground() throws Exception {
				return findAllEvents(brokerId);
			}

		};
		
		// The window is shown before execute(), and done() is queued on the event thread after
		// this method returns, so the hide never comes before the show.
		_workingWindow.setVisible(true);
		worker.execute();
	
		if (_LOG.isDebugEnabled()) {
			_LOG.debug("End of setProperties method" + this.toString());
		}
	}

	/**
	 * Formats PANEL_TITLE with the broker's display name, or with its IP when the name is null or
	 * empty. If the client cannot be created, the stack trace is printed and the label keeps its
	 * previous text.
	 */
	private void setTitle(String brokerId) {
		String frameTitleFormat = _RESOURCES.getString("PANEL_TITLE");
		String frameTitle;
		ConnectionBroker broker;
		try {
			frameTitle = "";
			_proxy = new DesktopCustomClient(brokerId);
			broker = _proxy.getConnectionBroker();
			if (broker.getDisplayName() != null
					&& !broker.getDisplayName().equals("")) {
				frameTitle = MessageFormat.format(frameTitleFormat, broker
						.getDisplayName());
			} else {
				frameTitle = MessageFormat.format(frameTitleFormat, broker
						.getIp());
			}
			
			_topLabel.setText(frameTitle);
		} catch (GenericException e) {
			e.printStackTrace();
		}
	}

	/** Initializes the aspects which are considered to be invariant for this panel */
	public void initialize() {
		// initTable must run first, since it creates _eventTableModel and registers the mouse
		// listener whose popup initTablePopupmenu fills.
		this.initTable();
		this.initTablePopupmenu();
		this.initFindFields();
		this.initButtons();
	}
	
	private void initButtons() {
		// Both buttons are told apart in actionPerformed by source, not by action command.
		_findButton.addActionListener(this);
		_clearButton.addActionListener(this);
	}

	private void initListeners() {
		_eventTableMouseListener = new EventTableMouseListener();
	}

	private void initFindFields() {
		// The type combo starts hidden because the query combo starts on its first item, the
		// message search.
		_queryItemsComboBox.addItemListener(new EventItemListener());
		_typeComboBox.setModel(new DefaultComboBoxModel<EventTypeWrapper>(
								EventTypeWrapper.values()));
		_typeComboBox.setVisible(false);
		// Day counts run from 1 to 31, so index 0 means 1 day, which getTimeQuery turns into
		// "since midnight today".
		Integer[] items = new Integer[31];
		for (int i = 0; i < items.length; i++) {
			items[i] = i + 1;
		}
		ComboBoxModel model = new DefaultComboBoxModel<Integer>(items);
		_daysComboBox.setModel(model);
	}
	
	/**
	 * Columns 0 and 1 get fixed widths of 100 and 150 pixels. Column 0 gets the severity renderer,
	 * and the rest share one ColorTableCellRenderer.
	 */
	private void initTable() {
		_eventTableModel = new EventTableModel();
		_eventTable.setModel(_eventTableModel);
		_eventTable.setShowHorizontalLines(false);
		_eventTable.setShowVerticalLines(false);
		_eventTable.setRowHeight(20);
		_eventTable.getColumnModel().getColumn(0).setMinWidth(100);
		_eventTable.getColumnModel().getColumn(0).setMaxWidth(100);
		_eventTable.getColumnModel().getColumn(1).setMinWidth(150);
		_eventTable.getColumnModel().getColumn(1).setMaxWidth(150);

		DefaultTableCellRenderer cellRenderer = new ColorTableCellRenderer();
		for (int i = 1; i < _eventTable.getColumnCount(); i++) {
			// getColumn looks up by identifier and returns the first match, so this relies on the
			// model's column names being distinct.
			_eventTable.getColumn(_eventTable.getColumnName(i))
						.setCellRenderer(cellRenderer);
		}

		_eventTable.getColumn(_eventTable.getColumnName(0)).setCellRenderer(
				new EventTableCellRenderer());

		// With a row sorter, view rows differ from model rows once the user sorts, which is why
		// getSelectedEvent converts indices.
		_eventTable.setAutoCreateRowSorter(true);

		// keep the table in a purely single mode
		_eventTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Mouseadapters.
		_eventTable.addMouseListener(_eventTableMouseListener);

	}
	
	private void initTablePopupmenu() {
		_popupmenu = new JPopupMenu();
		_detailMenu = new JMenuItem(_RESOURCES.getString("DETAIL_MENU_ITEM"));
		// actionPerformed matches this command string, so the menu item and its Ctrl+Shift+D
		// accelerator both open the details.
		_detailMenu.setActionCommand("Detail");
		_detailMenu.addActionListener(this);
		_detailMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D,
				InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
		_popupmenu.add(_detailMenu);

	}
	
	/**
	 * Fetches everything after the chosen day with an empty text filter and no type filter. It
	 * builds a new client for the given id and stores it in _proxy; it is called from worker
	 * threads.
	 */
	private List<Event> findAllEvents(String clusterID) 
									throws GenericException {
		EventCriteria criteria = new EventCriteria();
		criteria.setAfter(getTimeQuery());
		criteria.setContains("");
		criteria.setType(null);
		_proxy = new DesktopCustomClient(clusterID);
		return _proxy.getEventLogs(criteria);
	}

	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);

		Object source = e.getSource();
		// "Detail" is tested first and by command alone, so any source that sends that command
		// opens details; "Refresh" is likewise matched only by command.
		String command = e.getActionCommand().trim();

		if (command.equals("Detail")) {
			detailButtonSelected();
		} else if (source == _findButton) {
			findButtonSelected();
		} else if (source == _clearButton) {
			clearButtonSelected();
		} else if (command.equals("Refresh")) {
			refreshButtonSelected();
		}
	}

	private void refreshButtonSelected() {
		// A refresh reruns the whole load, including the title, client and working window setup.
		setProperties(null);
	}
	
	/**
	 * Resets the search row, then reloads all events for the node with the same worker pattern as
	 * setProperties.
	 */
	private void clearButtonSelected() {
		resetFindFields();
		if (_LOG.isDebugEnabled()) {
			_LOG.debug("Start to select clear button in "
					+ this.getClass().getName());
		}
		// Here the property key is itself looked up in the resource bundle under BROKER-ID, not
		// used as a literal.
		final String clusterID = (String) getCurrentNodeProperties().get(
															_RESOURCES.getString("BROKER-ID"));
		SwingWorker<List<Event>, Void> worker = new SwingWorker<List<Event>, Void>() {

			protected void done() {
				_workingWindow.setVisible(false);
				try {
					List<Event> events = get();
					_eventTableModel.setData(events);
				} catch (InterruptedException e) {
					_LOG.warn("Get desktop pool is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e);
					}
				}
			}

			@Override
			protected List<Event> doInBackground() throws Exception {
				_eventTableModel.init();
				return findAllEvents(clusterID);
			}

		};
		_workingWindow.setVisible(true);
		worker.execute();
	
		if (_LOG.isDebugEnabled()) {
			_LOG.debug("End of setProperties method" + this.toString());
		}		
	}
	
	private void resetFindFields() {
		_queryItemsComboBox.setSelectedIndex(0);
		_messageTextField.setText("");
		// Index 0 of the days box is 1 day.
		if (_daysComboBox.getSelectedIndex() != 0) {
			_daysComboBox.setSelectedIndex(0);
		}
	}
	
	private void detailButtonSelected() {
		final Event event = getSelectedEvent();
		if (null == event) {
			NmsClientUtil.showError(ClientUtil.getMainFrame(),
					NO_EVENT_SELECTED);
			return;
		}

		// Single instance of the event detail dialog.
		String _instanceKey = WindowHashMap
				.createInstanceKey(new String[] { EventDetailDialog.class
						.getSimpleName() });

		Window window = (Window) WindowHashMap.getInstance(_instanceKey);
		// An open dialog is only brought to the front; it keeps showing the event it was built
		// for, not the new selection.
		if (window != null && window.isVisible()) {
			window.toFront();
		} else {
			_workingWindow.setVisible(true);
			
			// The dialog is built and filled through _proxy in the background and shown in done()
			// only if get() succeeds.
			SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
				EventDetailDialog detailDialog = null;
				@Override
				protected Void doInBackground() throws Exception {
					detailDialog = new EventDetailDialog(ClientUtil.getMainFrame(), _instanceKey);
					detailDialog.initialize(_proxy, event);
					detailDialog.pack();
					return null;
				}
				
				protected void done() {
					_workingWindow.setVisible(false);
					try {
						get();
						detailDialog.setVisible(true);
					} catch (InterruptedException e) {
						_LOG.warn("Show details of event "+event.getId() + " is interrupted");
					} catch (ExecutionException e) {
						_LOG.error("Show details of event "+event.getId(), e);
						if (e.getCause() != null) {
							SwingUtils.showExceptionMessageDialog(ClientUtil
									.getMainFrame(), e.getCause());
						} else {
							SwingUtils.showExceptionMessageDialog(ClientUtil
									.getMainFrame(), e);
						}
					}
				}
			};
			_workingWindow.setVisible(true);
			worker.execute();
		}
	}
	
	/**
	 * Builds criteria from the search row. Choosing Message sends the typed text with a null type;
	 * choosing Type sends an empty text with the wrapper's value. For example, Type with a 7-day
	 * window sends contains "", the type's integer and midnight six days ago.
	 */
	private void findButtonSelected() {
		String message = "";
		Integer type = null;
		final Long timeQuery = getTimeQuery();
		// getTimeQuery returns null only for a day count of zero or less.
		if (timeQuery == null) {
			Dimension size = new Dimension(260, 100);
			SwingUtils.showWarnMessageDialog(ClientUtil.getMainFrame(), null,
					_RESOURCES.getString("DAYS_GREATER_THAN_0"), size);
			return;
		}
		
		// The selection is compared with the same resource strings that fill the combo in
		// initComponents.
		final String selectedQueryItem = _queryItemsComboBox.getSelectedItem()
				.toString();
		if (selectedQueryItem
				.equals(_RESOURCES.getString("MESSAGE_COMBOBOX_ITEM"))) {
			message = _messageTextField.getText().toString();
			
		} else if (selectedQueryItem
				.equals(_RESOURCES.getString("TYPE_COMBOBOX_ITEM"))) {
			type = ((EventTypeWrapper)_typeComboBox.getSelectedItem()).value();
		}
		
		// Final copies so the anonymous worker can capture the chosen filters.
		final String messageQuery = message;
		final Integer typeQuery = type;
		SwingWorker<List<Event>, Void> worker = new SwingWorker<List<Event>, Void>() {
			List<Event> events = null;
			@Override
			protected List<Event> doInBackground() throws Exception {
				EventCriteria criteria = new EventCriteria();
				criteria.setContains(messageQuery);
				criteria.setType(typeQuery);
				criteria.setAfter(timeQuery);
				// Uses the client already in _proxy, set by the last setProperties or
				// findAllEvents call, and does not create a new one.
				return _proxy.getEventLogs(criteria);
			}
			
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					events = get();
					_eventTableModel.setData(events);
				} catch (InterruptedException e) {
					_LOG.warn("Searching user group is interrupted");
				} 
				catch (ExecutionException e) {
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), 
															e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), 
																e);
					}
				}
			}
		};
		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * Returns the start of the window in epoch milliseconds. With day 7 on day-of-year 100 the
	 * calendar moves to day 94, then to that day's midnight, so the window covers days 94 to 100,
	 * seven calendar days including today.
	 */
	private Long getTimeQuery() {
		// The days box holds Integers, so the string round trip gives back the chosen count.
		int day = Integer.valueOf(_daysComboBox.getSelectedItem().toString());
		
		if (day <= 0) {
			return null;
		}
		
		Calendar calendar = Calendar.getInstance();
		// Calendar is lenient by default, so crossing a year works: day 3 on 1 January gives
		// day-of-year -1, which rolls to 30 December of the previous year.
		calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR)
				- day + 1);
		// Hour, minute and second become zero, but this set call leaves milliseconds at their
		// current value, so the result can lie up to 999 ms after midnight.
		calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
		return calendar.getTimeInMillis();
	}

	private Event getSelectedEvent() {

		if (_eventTable.getSelectedRow() == -1) {
			return null;
		} else {
			// converts the selected view row to the row of the underlying model, that is _eventTableModel
			int selectedViewRow = _eventTable.getSelectedRow();
			// The model index is needed because the row sorter can reorder the view.
			return _eventTableModel.getEventByRowIndex(
						_eventTable.convertRowIndexToModel(selectedViewRow));
		}
	}
	
	/**
	 * The popup trigger is checked on press, release and click because platforms differ in which
	 * mouse event reports it.
	 */
	private class EventTableMouseListener extends MouseAdapter {
		@Override
		public void mousePressed(MouseEvent e) {
			maybeShowPopup(e);
		}

		@Override
		public void mouseReleased(MouseEvent e) {
			maybeShowPopup(e);
		}

		/**
		 * Shows the details of the event on a double click with the left button.
		 */
		public void mouseClicked(MouseEvent e) {
			if (e.getButton() == MouseEvent.BUTTON1) {
				if (e.getClickCount() == 2) {
					// rowAtPoint returns -1 below the last row, so double clicks on empty space
					// are ignored; the detail action then uses the current selection.
					int row = _eventTable.rowAtPoint(e.getPoint());
					if (row != -1) {
						detailButtonSelected();
					}
				}
			}
			maybeShowPopup(e);
		}

		private void maybeShowPopup(MouseEvent e) {
			if (e.isPopupTrigger()) {
				// Before Detail is chosen, the row under the cursor is selected. The row comes
				// from integer division of y by the row height: y 45 with height 20 gives row 2.
				_popupmenu.show(e.getComponent(), e.getX(), e.getY());
				int y = e.getY();
				int rowindex = Math.round(y
						/ _eventTable.getRowHeight());
				if (rowindex >= 0) {
					if (!_eventTable.isRowSelected(rowindex))
						_eventTable.setRowSelectionInterval(rowindex, rowindex);
				}
			}
		}
	}
	
	/**
	 * Toggles which filter control is visible. It ignores whether the event is a selection or a
	 * deselection; JComboBox fires the deselection of the old item before the selection of the new
	 * one, so the last call leaves the new item's control showing.
	 */
	private class EventItemListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
	        Object selectedItem = e.getItem();
	        if (selectedItem.toString().equals(_RESOURCES.getString("MESSAGE_COMBOBOX_ITEM"))) {
	        	_messageTextField.setVisible(true);
	        	_typeComboBox.setVisible(false);
	        } else if (selectedItem.toString().equals(_RESOURCES.getString("TYPE_COMBOBOX_ITEM"))) {
	        	_typeComboBox.setVisible(true);
	        	_messageTextField.setVisible(false);
	        }
		}
	}
	

	/**
	 * Renders the type column as a label whose colors follow the event's severity.
	 */
	private class EventTableCellRenderer extends GradientLabel implements
			TableCellRenderer, Serializable {

		private static final long serialVersionUID = 831474171208619569L;

		/*
		 * This method picks the colors matching the severity of the event type
		 * and returns the label, set up to display the text.
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table,
													Object value,
													boolean isSelected,
													boolean hasFocus, 
													int row, 
													int column) {
			// Types other than the four listed leave severity null.
			String type = value.toString();
			String severity = null;
			if (EventTypeWrapper.fromDesc(type) == EventTypeWrapper.CRITICAL) {
				severity = SEVERITY_CRITICAL;
			} else if (EventTypeWrapper.fromDesc(type) == EventTypeWrapper.INFO) {
				severity = SEVERITY_INFO;
			} else if (EventTypeWrapper.fromDesc(type) == EventTypeWrapper.MAJOR) {
				severity = SEVERITY_MAJOR;
			} else if (EventTypeWrapper.fromDesc(type) == EventTypeWrapper.MINOR) {
				severity = SEVERITY_MINOR;
			} 
			
			// A selected row shows bold text in the severity color on the table's selection
			// background, with no gradient. Other rows show a gradient from the severity color
			// toward a stripe color that alternates light grey and white by view row.
			if (isSelected) {
				setForeground(getColor(severity));
				setIsGradient(false);
				super.setBackground(table.getSelectionBackground());
				setFont(table.getFont().deriveFont(Font.BOLD));
			} else {
				super.setForeground(table.getForeground());
				Color sevColor = getColor(severity);
				setFont(table.getFont());
				setIsGradient(true);
				setOpaque(true);
				if (sevColor != null) {
					setStartColor(sevColor);
				} else {
					setStartColor(Color.white);
				}
				// Set the background color and the density.
				if (row % 2 == 0) {
					setEndColor(new Color(239, 239, 239));
				} else {
					setEndColor(Color.white);
				}
				setDensity(85);
			}
			// Set the value.
			setValue(value);
			return this;
		}
		
		private Color getColor (String type) {
			// Maps the severity name to its numeric value, then to a color, with white when no
			// color is found.
			Color color = NmsClientUtil.severityInfo.getColor(SeverityInfo.getInstance().getValue(type));
			if (color == null) {
				color = Color.white;
			}
			return color;
		}

		/*
		 * Resets the label's text to correspond to the value param.
		 */
		protected void setValue(Object value) {
			setText((value == null) ? "" : value.toString()); 
		}
		
		/**
		 * These fields are set when the renderer is constructed, so they hold their values before
		 * any render call.
		 */
		private String SEVERITY_INFO = "Info";
		private String SEVERITY_MINOR = "Minor";
		private String SEVERITY_MAJOR = "Major";
		private String SEVERITY_CRITICAL = "Critical";
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		// The table fills CENTER, and the search row goes to NORTH in grid columns 0 title, 1
		// search label, 2 days label, 3 days box, 4 query combo, 5 message field or type combo, 6
		// find and 7 clear.
		_tablePanel = new javax.swing.JPanel();
		_eventTableScrollPane = new javax.swing.JScrollPane();
		_eventTable = new javax.swing.JTable();
		_topPanel = new javax.swing.JPanel();
		_findButton = new javax.swing.JButton();
		_clearButton = new javax.swing.JButton();
		_searchLabel = new javax.swing.JLabel();
		_queryItemsComboBox = new javax.swing.JComboBox();
		_messageTextField = new javax.swing.JTextField();
		_typeComboBox = new javax.swing.JComboBox();
		_daysLabel = new javax.swing.JLabel();
		_topLabel = new javax.swing.JLabel();
		_daysComboBox = new javax.swing.JComboBox();

		setLayout(new java.awt.BorderLayout());

		_tablePanel.setLayout(new java.awt.GridBagLayout());

		_eventTableScrollPane.setViewportView(_eventTable);

		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
		_tablePanel.add(_eventTableScrollPane, gridBagConstraints);

		add(_tablePanel, java.awt.BorderLayout.CENTER);

		_topPanel.setLayout(new java.awt.GridBagLayout());

		_findButton.setText(_RESOURCES.getString("FIND_BUTTON_TEXT"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 11);
		_topPanel.add(_findButton, gridBagConstraints);

		_clearButton.setText(_RESOURCES.getString("CLEAR_BUTTON_TEXT"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 7;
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

		// These two strings are also compared in findButtonSelected and EventItemListener, so the
		// item order here sets the default search to Message.
		_queryItemsComboBox.setModel(new javax.swing.DefaultComboBoxModel(
				new String[] { _RESOURCES.getString("MESSAGE_COMBOBOX_ITEM"),
								_RESOURCES.getString("TYPE_COMBOBOX_ITEM") }));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 4;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
		_topPanel.add(_queryItemsComboBox, gridBagConstraints);

		_messageTextField.setMaximumSize(new Dimension(150, 25));
		_messageTextField.setMinimumSize(new Dimension(150, 25));
		_messageTextField.setPreferredSize(new Dimension(150, 25));
		gridBagConstraints = new java.awt.GridBagConstraints();
		// This cell is shared with the type combo at the same grid position; EventItemListener
		// keeps only one of them visible.
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 11);
		_topPanel.add(_messageTextField, gridBagConstraints);

		_typeComboBox.setMaximumSize(new Dimension(150, 22));
		_typeComboBox.setMinimumSize(new Dimension(150, 22));
		_typeComboBox.setPreferredSize(new Dimension(150, 22));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 11);
		_topPanel.add(_typeComboBox, gridBagConstraints);

		_daysLabel.setText(_RESOURCES.getString("DAYS_LABEL"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 0);
		_topPanel.add(_daysLabel, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// The title label and the search label both have weight 1.0, so they split any extra width
		// and push the controls apart.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
		_topPanel.add(_topLabel, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(11, 5, 11, 5);
		_topPanel.add(_daysComboBox, gridBagConstraints);

		add(_topPanel, java.awt.BorderLayout.NORTH);

	}


	// Variables declaration
	private javax.swing.JButton _clearButton;
	/**
	 * Filled with the Integers 1 to 31 in initFindFields.
	 */
	private javax.swing.JComboBox _daysComboBox;
	private javax.swing.JLabel _daysLabel;
	private javax.swing.JTable _eventTable;
	private javax.swing.JScrollPane _eventTableScrollPane;
	private javax.swing.JButton _findButton;
	private javax.swing.JTextField _messageTextField;
	private javax.swing.JComboBox _queryItemsComboBox;
	private javax.swing.JLabel _searchLabel;
	private javax.swing.JPanel _tablePanel;
	private javax.swing.JLabel _topLabel;
	private javax.swing.JPanel _topPanel;
	/**
	 * Filled with all EventTypeWrapper values in initFindFields; findButtonSelected casts its
	 * selection to EventTypeWrapper.
	 */
	private JComboBox _typeComboBox;
	// End of variables declaration
	
	
}
