/*
 * Shows a sortable, single-selection table of every VM template fetched from the client proxy,
 * filters it live as the user types, and asks the proxy to load the chosen one. The constructor
 * only builds the widgets. initialize must then be called to wire the buttons, fetch the templates
 * into _templates, and attach the search listeners. Selecting a row enables OK. OK runs the load
 * in a SwingWorker behind a working window, and only on success closes the dialog and hands the
 * selected template to the registered IVMTemplateLoadable.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.table.VMTemplateTableModel;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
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
import java.util.concurrent.ExecutionException;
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
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * Lets the user pick a VM template and load it.
 */
public class LoadVMTemplateDialog extends QuasiModalDialog implements ActionListener {
	private static final long serialVersionUID = 4402481497088845992L;

	public LoadVMTemplateDialog(Window parent) {
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
		initComponents();
	}

	/**
	 * Must run once after construction and before the dialog is used, since the buttons, table
	 * model and search listeners are all attached here. If getAllVMTemplates throws, the
	 * GenericException propagates after the buttons are wired but before the table and search
	 * listeners exist.
	 */
	public void initialize(VirtualizationCustomClient proxy, IVMTemplateLoadable templateSelectionListener) throws GenericException {
		_proxy = proxy;
		_templateSelectionListener = templateSelectionListener;
		initButtons();

		// _templates keeps the full unfiltered list. Each search filters from it, so both
		// narrowing and widening the text work.
		_templates = proxy.getAllVMTemplates();
		initTable(_templates);
		// The search combo holds a single entry, the file-name criterion, which doSearchAction
		// compares the selected item against before filtering by name.
		final String[] items = new String[] { _RESOURCES.getString("FILE_NAME_COMBOBOX_ITEM") };
		final DefaultComboBoxModel searchComboBoxModel = new DefaultComboBoxModel(items);
		_searchComboBox.setModel(searchComboBoxModel);
		
		_searchComboBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				doSearchAction();
			}
		});

		// Insert and remove events fire per typed or deleted character, so the filter reruns on
		// every keystroke.
		_searchTextField.getDocument().addDocumentListener(new DocumentListener() {
			
			public void removeUpdate(final DocumentEvent e) {
				doSearchAction();
			}
			
			public void insertUpdate(final DocumentEvent e) {
				doSearchAction();
			}
			
			public void changedUpdate(final DocumentEvent e) {
				doSearchAction();
			}
		});
	}

	private void initButtons() {
		_okButton.addActionListener(this);
		_closeButton.addActionListener(this);
		// OK stays disabled until the selection listener sees a selected row, so a load is never
		// started with the empty template getSelectedTemplate returns when nothing is chosen.
		_okButton.setEnabled(false);
		_helpButton.setVisible(false);
	}

	private void initTable(final Collection<VirtualMachine> sources) {
		_templateTableModel = new VMTemplateTableModel();
		_templateTableModel.setData(sources);
		_templateTable.setModel(_templateTableModel);
		_templateTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_templateTable.setShowHorizontalLines(false);
		_templateTable.setShowVerticalLines(false);

		// A single renderer instance is shared by every column.
		final DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        for (int i = 0; i < _templateTable.getColumnCount(); i++) {
            _templateTable.getColumn(_templateTable.getColumnName(i)).setCellRenderer(tcr);
        }
		// enable sorting
		_sorter = new TableRowSorter<VMTemplateTableModel>(_templateTableModel);
		// The sorter reorders view rows only, so view indices can differ from model indices;
		// getSelectedTemplate converts between them.
		_templateTable.setRowSorter(_sorter);

        // Every selection change re-evaluates whether OK is enabled.
        _templateTable.getSelectionModel().addListSelectionListener(new TemplateTableListSelectionListener());
	}

    public void actionPerformed(final ActionEvent e) {
        Object source = e.getSource();

        if (source == _okButton) {
            okButtonSelected();
        } else if (source == _closeButton) {
            cancelButtonSelected();
        }
    }

    private void okButtonSelected() {
    	// The working window is shown before execute and hidden first in done(), so it goes away
    	// on both success and failure.
    	final WorkingWindow window = new WorkingWindow(this);
		final SwingWorker<Void, Void> importVMTemplateTask = new SwingWorker<Void, Void>() {
			@Override
			protected void done() {
				window.setVisible(false);
				try {
					get();
					closeDialog();
					// The dialog is closed before the listener is told. The listener still
					// receives the table's current selection through getSelectedTemplate.
					if (_templateSelectionListener != null) {
						_templateSelectionListener.loadTemplate(getSelectedTemplate());
					}
				} catch (InterruptedException e) {
					_LOG.warn("Import VM Template is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Failure to import VM Template", e);
					// The cause is the exception loadVMTemplate itself threw, which is more useful
					// to show than the wrapper. The wrapper is shown only when there is no cause.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(LoadVMTemplateDialog.this, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(LoadVMTemplateDialog.this, e);
					}
				} catch (Exception e) {
					_LOG.error("Failure to add firmwares", e);
					SwingUtils.showExceptionMessageDialog(LoadVMTemplateDialog.this, e);
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				// Runs off the event thread, and only the template's name is sent to the proxy.
				_proxy.loadVMTemplate(getSelectedTemplate().getName());
				return null;
			}
		};
		window.setVisible(true);
		importVMTemplateTask.execute();
    }
    
    private void cancelButtonSelected() {
        closeDialog();
    }
    
	/**
	 * The typed text is matched as a literal, so "vm.1" or "vm(1" is looked for as typed.
	 * Matching is case-sensitive.
	 */
	private void doSearchAction() {
		final String item = (String) _searchComboBox.getSelectedItem();
		String regularExpString = _searchTextField.getText();
		// Empty text matches every name. Whitespace-only text trims to an empty literal, which
		// also matches all. For example, "web" is looked for anywhere and matches "prod-web-01".
		if (regularExpString.length() == 0) {
			regularExpString = ".*";
		} else {
			regularExpString = ".*" + Pattern.quote(regularExpString.trim()) + ".*";
		}

		final ArrayList<VirtualMachine> searchResult = new ArrayList<VirtualMachine>();
		for (final VirtualMachine source : _templates) {
			// Names are filtered only while the selected combo entry matches the file-name item.
			// Otherwise nothing is added and the table ends up empty.
			if (_RESOURCES.getString("FILE_NAME_COMBOBOX_ITEM").matches(item)) {
				if (source.getName().matches(regularExpString)) {
					searchResult.add(source);
				}
			}
		}

		// Replaces the model's rows with the filtered list and leaves _templates untouched. The
		// sorter stays attached to the same model.
		_templateTableModel.setData(searchResult);
	}

	private class TemplateTableListSelectionListener implements ListSelectionListener {

        public void valueChanged(ListSelectionEvent e) {
            setButtonsEnableState();
        }
    }

	private void setButtonsEnableState() {
		if (_templateTable.getSelectedRowCount() > 0) {
			_okButton.setEnabled(true);
		} else {
			_okButton.setEnabled(false);
		}
	}

	/**
	 * Returns a fresh empty VirtualMachine from the factory when no row is selected, otherwise the
	 * first selected row. The view index goes through the sorter: if sorting by name puts model
	 * row 3 at the top, selecting view row 0 yields the template at model row 3.
	 */
	public VirtualMachine getSelectedTemplate() {
		final ObjectWrapperFactory objectWrapperFactory = new ObjectWrapperFactory();
		VirtualMachine template = objectWrapperFactory.createVirtualMachine();
		final int count = _templateTable.getSelectedRowCount();
        if (count > 0) {
            int[] selectedRowIndices = _templateTable.getSelectedRows();
            template = _templateTableModel.getTemplateByRowIndex(_templateTable.convertRowIndexToModel(selectedRowIndices[0]));
        }
		return template;
	}

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.LoadVMTemplateDialogResources");
	/**
	 * An instance logger, used for the load failures reported in done().
	 */
	private Log _LOG = LogFactory.getLog(LoadVMTemplateDialog.class);

	private VirtualizationCustomClient _proxy;
	private IVMTemplateLoadable _templateSelectionListener;
	private VMTemplateTableModel _templateTableModel = null;
	private TableRowSorter<VMTemplateTableModel> _sorter = null;
	/**
	 * The full list from the proxy, set once in initialize and read by every search.
	 */
	private Collection<VirtualMachine> _templates;

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	// <editor-fold defaultstate="collapsed"
	// desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {
		// Builds the layout: a search row (label, combo, text field) at grid row 0, the template
		// table below it, and the OK, Close and Help buttons in a south panel.
		_infoPanel = new JPanel();
		_sourceScrollPane = new JScrollPane();
		_templateTable = new JTable();
		_searchLabel = new JLabel();
		_searchComboBox = new JComboBox();
		_searchTextField = new JTextField();
		_imageTypeComboBox = new JComboBox();
		_buttonPanel = new JPanel();
		_okButton = new OKButton();
		_closeButton = new CloseButton();
		_helpButton = new HelpButton();

		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		_infoPanel.setLayout(new GridBagLayout());

		_sourceScrollPane.setPreferredSize(new Dimension(600, 370));

		_templateTable.setRowHeight(20);
		_sourceScrollPane.setViewportView(_templateTable);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// The table spans all five grid columns under the search row and, with both weights at 1,
		// takes all extra space when the dialog is resized.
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
		// weightx 1 on the east-anchored label pushes the search label and fields to the right
		// edge.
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
		// weightx 1 on the first button pushes the OK, Close and Help buttons to the right.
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

		// Sizes the dialog from the preferred sizes, chiefly the 600x370 table scroll pane.
		pack();
	}// </editor-fold>//GEN-END:initComponents

	// Variables declaration//GEN-BEGIN:variables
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
	private JTable _templateTable;
	// End of variables declaration//GEN-END:variables
}
