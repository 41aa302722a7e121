/*
 * Quasi-modal dialog that lists the firmwares a firmware service client reports as available, lets
 * the user filter them by file name, version or image type, and adds the selected rows through the
 * same client. The constructor only builds the widgets, and initialize must be called before use:
 * it wires the listeners, loads the list into _availableFirmwares and fills both combo boxes.
 * Every filter change rebuilds the table model from that full list, and every selection change
 * re-evaluates the OK button. OK runs the add on a SwingWorker behind a WorkingWindow, hands the
 * optional listener a fresh firmware list, and closes the dialog only on success.
 */
package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.clientmgmt.communication.firmware.ClientFirmwareCustomClient;
import com.solverex.client.dms.clientmgmt.firmware.table.FirmwareTableModel;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareImageType;
import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;
import com.solverex.common.exceptions.GenericException;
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
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
* Add firmware dialog
* 
* 
*/
public class AddFirmwareDialog extends QuasiModalDialog implements ActionListener {

	private static final long serialVersionUID = 4402481497088845992L;

	/**
	 * Constructor for add firmwares dialog
	 * 
	 * @param parent
	 */
	public AddFirmwareDialog(Window parent) {
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
		// Builds and lays out the widgets only; the table has no model and the buttons have no
		// listeners until initialize runs.
		initComponents();
	}

	/**
	 * 
	 * <p>
	 * initialize add firmwares dialog
	 * </p>
	 * 
	 * @param proxy firmware service client
	 * @param firmwareSelectionListener notified with the firmwares after adding
	 * @throws GenericException 
	 */
	public void initialize(ClientFirmwareCustomClient proxy, IFirmwareSelectable firmwareSelectionListener) throws GenericException {
		// The proxy is stored before anything else because the OK worker calls it later.
		_proxy = proxy;
		_firmwareSelectionListener = firmwareSelectionListener;
		initButtons();
		// A GenericException from the service leaves this method before any search listener is
		// attached. The result is kept as the unfiltered source for every later search.
		_availableFirmwares = proxy.getAvailableFirmwares();
		initTable(_availableFirmwares);
		
		// These three labels are compared again in the item listener and in doSearchAction, so the
		// same bundle keys must be used in all three places.
		String[] items = {_RESOURCES.getString("FILE_NAME_COMBOBOX_ITEM"), _RESOURCES.getString("VERSION_COMBOBOX_ITEM"), _RESOURCES.getString("IMAGE_TYPE_COMBOBOX_ITEM")};
		DefaultComboBoxModel searchComboBoxModel = new DefaultComboBoxModel(items);
    	_searchComboBox.setModel(searchComboBoxModel);
    	// JComboBox reports the deselected item first and the newly selected one second, so the
    	// visibility set by the second event is the one that stays; the search runs for both
    	// events.
    	_searchComboBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getItem().equals(_RESOURCES.getString("IMAGE_TYPE_COMBOBOX_ITEM"))) {
					_imageTypeComboBox.setVisible(true);
					_searchTextField.setVisible(false);
				} else {
					_imageTypeComboBox.setVisible(false);
					_searchTextField.setVisible(true);
				}
				doSearchAction();
			}
    	});
    	// All three document callbacks refilter, so the table follows every insert, delete or
    	// attribute change in the text.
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
    	// Filled with display names, which the image-type search compares against each firmware's
    	// display name.
    	_imageTypeComboBox.setModel(new DefaultComboBoxModel(FirmwareImageType.getDisplayNameList()));
    	_imageTypeComboBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				doSearchAction();
			}
    		
    	});
    	// Hidden at first because the search model starts with its first item, the file-name
    	// label, selected.
    	_imageTypeComboBox.setVisible(false);
	}

	/**
	 * 
	 * <p>
	 * init OK, Close and Help buttons
	 * </p>
	 * 
	 */
	private void initButtons() {
		_okButton.addActionListener(this);
		_closeButton.addActionListener(this);
		// OK stays disabled until the selection listener sees at least one selected row.
		_okButton.setEnabled(false);
		_helpButton.setVisible(false);
	}

	/**
	 * <p>
	 * init tables 
	 * </p>
	 * 
	 * @param sources
	 */
	private void initTable(Collection<ZCFirmwareWrapper> sources) {
		_firmwareTableModel = new FirmwareTableModel();
		_firmwareTableModel.setData(sources);
		_firmwareTable.setModel(_firmwareTableModel);
        // The model must expose at least six columns, or getColumn(5) throws.
        _firmwareTable.getColumnModel().getColumn(5).setMinWidth(100);
        _firmwareTable.setShowHorizontalLines(false);
        _firmwareTable.setShowVerticalLines(false);
        
        // A single renderer instance is shared by every column.
        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
		for (int i = 0; i < _firmwareTable.getColumnCount(); i++) {
			_firmwareTable.getColumn(_firmwareTable.getColumnName(i)).setCellRenderer(tcr);
		}
		// With a sorter in place, view row indices can differ from model indices, which is why
		// getSelectedFrimwares converts them.
		_sorter = new TableRowSorter<FirmwareTableModel>(_firmwareTableModel);
		_firmwareTable.setRowSorter(_sorter);
		_firmwareTable.getSelectionModel().addListSelectionListener(
				new FirmwareTableListSelectionListener());
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		// Only the OK and Close buttons register this listener.
		if (source == _okButton) {
			okButtonSelected();
		} else if (source == _closeButton) {
			cancelButtonSelected();
		}
	}

	/**
	 * 
	 * <p>
	 * add the selected firmwares in the background and close the dialog on success
	 * </p>
	 * 
	 */
	private void okButtonSelected() {
		// The window is shown before the worker starts and hidden in done, which Swing runs on the
		// event thread.
		final WorkingWindow window = new WorkingWindow(this);
		final SwingWorker<Void, Void> upgradeFirmwareTask = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// The selected rows are read when the background work starts, and the service call
				// runs off the event thread.
				_proxy.addFirmwares(getSelectedFrimwares());
				// The listener is optional; when present, it receives a freshly fetched list by
				// model number rather than the rows that were added.
				if (_firmwareSelectionListener != null) {
					List<ZCFirmwareWrapper> list = _proxy.getFirmwaresByZcModelNumber();
					list.size();
					_firmwareSelectionListener.selectFirmware(_proxy.getFirmwaresByZcModelNumber());
				}
				return null;
			}
			@Override
			protected void done() {
				window.setVisible(false);
				try {
					get();
					closeDialog();
				} catch (InterruptedException e) {
					_LOG.warn("Adding firmwares is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Failure to add firmwares", e);
					// The cause is shown when present, so the user sees the service's own
					// exception instead of the ExecutionException wrapper.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(AddFirmwareDialog.this, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(AddFirmwareDialog.this, e);
					}					
				} catch (Exception e) {
					// Catches anything else get can throw, such as a cancellation.
					_LOG.error("Failure to add firmwares", e);
					SwingUtils.showExceptionMessageDialog(AddFirmwareDialog.this, e);					
				}
			}
		};		
		window.setVisible(true);
		upgradeFirmwareTask.execute();
	}

	/**
	 * <p>
	 * when user press the Close button, close the dialog
	 * </p>
	 * 
	 */
	private void cancelButtonSelected() {
		// Closes without adding anything.
		closeDialog();
	}
	
	/**
	 * <p>
	 * do firmware search action when search field changed
	 * </p>
	 * 
	 */
	private void doSearchAction() {
		String item = (String)_searchComboBox.getSelectedItem();
		String regularExpString = _searchTextField.getText();
		// Empty text matches every row. Otherwise the trimmed text is wrapped so it may appear
		// anywhere: "1.2" becomes ".*1.2.*". Because the text is a regular expression, the "."
		// also matches "1x2".
		if (regularExpString.length() == 0) {
			regularExpString = ".*";
		} else {
			regularExpString = ".*" + regularExpString.trim() + ".*";
		}
		ArrayList<ZCFirmwareWrapper> searchResult = new ArrayList<ZCFirmwareWrapper>();
		// The filter always starts from the full list, not the previous result, so both narrowing
		// and widening the text work.
		for (ZCFirmwareWrapper source : _availableFirmwares) {
			// The selected search item decides which firmware field is tested, and only one branch
			// applies to each firmware.
			if (_RESOURCES.getString("FILE_NAME_COMBOBOX_ITEM").matches(item)) {
				if (source.getFileName().matches(regularExpString)) {
					searchResult.add(source);
				}
			} else if (_RESOURCES.getString("VERSION_COMBOBOX_ITEM").matches(item)) {
				if (source.getVersion().matches(regularExpString)) {
					searchResult.add(source);
				}
			} else if (_RESOURCES.getString("IMAGE_TYPE_COMBOBOX_ITEM").matches(item)) {
				// Image-type search ignores the text field and needs an exact display-name match
				// with the second combo box.
				if (source.getFirmwareImageType().getDisplayName().equals(_imageTypeComboBox.getSelectedItem().toString())) {
					searchResult.add(source);
				}
			}
		}
		// Replaces the rows shown in the table; _availableFirmwares itself is never altered.
		_firmwareTableModel.setData(searchResult);
	}

	/**
	 * <p>
	 * set OK button enable state
	 * </p>
	 * 
	 */
	private void setButtonsEnableState() {
		// OK is enabled exactly when at least one row is selected.
		if (getSelectedFrimwares().size() != 0) {
			_okButton.setEnabled(true);
		} else {
			_okButton.setEnabled(false);
		}
	}

	/**
	 * <p>
	 * get selected firmwares from the selected firmware table
	 * </p>
	 * 
	 * @return the selected firmwares
	 */
	public List<ZCFirmwareWrapper> getSelectedFrimwares() {
		List<ZCFirmwareWrapper> firmwares = new ArrayList<ZCFirmwareWrapper>();
		int count = _firmwareTable.getSelectedRowCount();
		if (count != -1) {
			// Selected rows are view indices and go through the sorter to reach the model. For
			// example, after a sort, view row 0 may be model row 3.
			int[] selectedRowIndices = _firmwareTable.getSelectedRows();
			for (int i : selectedRowIndices) {
				firmwares.add(_firmwareTableModel.getFirmwareByRowIndex(_firmwareTable.convertRowIndexToModel(i)));
			}
		}
		return firmwares;
	}

	/**
	 * Row 0 of the info panel holds the search label, the search combo box and, in the shared cell
	 * at column 4, either the text field or the image-type combo box. Row 1 holds the table,
	 * spanning five columns and taking all extra space. The buttons sit in a separate panel at the
	 * bottom.
	 */
	private void initComponents() {
		GridBagConstraints gridBagConstraints;

        _infoPanel = new JPanel();
        _sourceScrollPane = new JScrollPane();
        _firmwareTable = new JTable();
        _searchLabel = new JLabel();
        _searchComboBox = new JComboBox();
        _searchTextField = new JTextField();
        _imageTypeComboBox = new JComboBox();
        _buttonPanel = new JPanel();
        _okButton = new OKButton();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();

        // Closing from the window frame disposes of the dialog instead of just hiding it.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        _infoPanel.setLayout(new GridBagLayout());

        // Sets the table area's starting size, which pack below uses to size the dialog.
        _sourceScrollPane.setPreferredSize(new Dimension(600, 370));
        _firmwareTable.setRowHeight(20);
        _sourceScrollPane.setViewportView(_firmwareTable);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _infoPanel.add(_sourceScrollPane, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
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

        _imageTypeComboBox.setPreferredSize(new Dimension(50, 25));
        // This takes the same grid cell as the text field, so the item listener shows only one of
        // the two at a time.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _infoPanel.add(_imageTypeComboBox, gridBagConstraints);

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

        // Sizes the dialog to the preferred sizes set above.
        pack();
	}
	
	/**
	 * Holds the title, the combo labels and the search keys, and is shared by every dialog.
	 */
	private static final SolveRexResourceBundle _RESOURCES = 
		new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.firmware.resources.AddFirmwareDialogResources");
	private Log _LOG = LogFactory.getLog(AddFirmwareDialog.class);
	private ClientFirmwareCustomClient _proxy;
	private IFirmwareSelectable _firmwareSelectionListener;
	private FirmwareTableModel _firmwareTableModel = null;
	private TableRowSorter<FirmwareTableModel> _sorter = null;
	/**
	 * Set once in initialize; every search filters this collection.
	 */
	private Collection<ZCFirmwareWrapper> _availableFirmwares;
	private JPanel _buttonPanel;
    private JButton _closeButton;
    private JButton _helpButton;
    private JPanel _infoPanel;
    private JButton _okButton;
    private JComboBox _searchComboBox;
    private JLabel _searchLabel;
    private JTextField _searchTextField;
    private JComboBox _imageTypeComboBox;
    private JScrollPane _sourceScrollPane;
    private JTable _firmwareTable;
    /**
     * Recomputes the OK button state on every selection change, including a selection lost when a
     * search replaces the table data.
     */
    private class FirmwareTableListSelectionListener implements
	    ListSelectionListener {

	@Override
	public void valueChanged(ListSelectionEvent e) {
	    setButtonsEnableState();
	}

    }

}
