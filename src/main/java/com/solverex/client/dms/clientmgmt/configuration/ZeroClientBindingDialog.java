/*
 * Shows, read-only, which desktop pool and pool sources a zero client is bound to. The constructor
 * only builds the layout with placeholder text. initialize then sets the title, localizes the
 * labels, wires the buttons and creates the table model before it fetches the binding info. It
 * fetches through DesktopCustomClient, using the "name" property as the lookup key, and fills the
 * fields from the result. The order matters: initTable must run before initInfo, because initInfo
 * writes into the model that initTable creates. When the zero client has no pool or no sources,
 * initialize throws instead of filling the fields.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.clientmgmt.configuration.table.DesktopPoolSourceTableModel;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolModeWrapper;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.broker.jaxws.ZeroClientBindingInfo;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * The dialog is its own ActionListener, but it is registered only on the close button, so
 * actionPerformed reacts to that button alone.
 */
public class ZeroClientBindingDialog extends QuasiModalDialog implements ActionListener
{

	private static final long serialVersionUID = -5506671096905991102L;
	
	/**
	 * Supplies the title pattern and every label text; the keys are read in initialize and
	 * initLabels.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.configuration.resources.ZeroClientBindingDialogResources");  //$NON-NLS-1$
	private final JPanel contentPanel = new JPanel();
	private JTextField _desktopGroupIdField;
	private JTextField _desktopGroupTypeTextField;
	private JTable _boundDesktopSourceTable;
	private JLabel _desktopGroupIdLabel;
	private JLabel _desktopGroupTypeLabel;
	private JLabel _boundDesktopSourceLabel;
	private JButton _closeButton;
	private JButton _helpButton;
	private JLabel _zeroClientNameLabel;
	private JTextField _zeroClientNameTextField;
	private JLabel _zeroClientIpLabel;
	private JTextField _zeroClientIpTextField;
	/**
	 * Stays null until initTable runs; initInfo dereferences it, so initInfo must not run earlier.
	 */
	private DesktopPoolSourceTableModel _boundDesktopSourceTableModel = null;
    /**
     * Wraps the model so that clicking a header reorders only the view; the model's row order
     * stays as setData supplied it.
     */
    private TableRowSorter<DesktopPoolSourceTableModel> _sorter = null;
	
	
	/**
	 * Create the dialog.
	 */
	public ZeroClientBindingDialog(Frame parent)
	{
		super(parent, true);
		setBounds(100, 100, 450, 300);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		GridBagLayout gbl_contentPanel = new GridBagLayout();
		// Columns 1 and 3 carry weight 1.0 so the two value fields share extra width, and row 3
		// carries weight 1.0 so the table takes extra height; the fifth entry in each array is an
		// extra tail slot with almost no weight.
		gbl_contentPanel.columnWidths = new int[]{0, 0, 0, 0, 0};
		gbl_contentPanel.rowHeights = new int[]{0, 0, 0, 0, 0};
		gbl_contentPanel.columnWeights = new double[]{0.0, 1.0, 0.0, 1.0, Double.MIN_VALUE};
		gbl_contentPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 1.0, Double.MIN_VALUE};
		contentPanel.setLayout(gbl_contentPanel);
		
		// This hard-coded text shows only until initLabels replaces it with the bundle string; the
		// same holds for the other four labels.
		this._zeroClientNameLabel = new JLabel("Zero Client Name");
		GridBagConstraints gbc__zeroClientNameLabel = new GridBagConstraints();
		gbc__zeroClientNameLabel.anchor = GridBagConstraints.WEST;
		gbc__zeroClientNameLabel.insets = new Insets(11, 11, 5, 5);
		gbc__zeroClientNameLabel.gridx = 0;
		gbc__zeroClientNameLabel.gridy = 0;
		contentPanel.add(this._zeroClientNameLabel, gbc__zeroClientNameLabel);
		
		_zeroClientNameTextField = new JTextField();
		// All four text fields are read-only, and only initInfo writes to them.
		_zeroClientNameTextField.setEditable(false);
		GridBagConstraints gbc__zeroClientNameTextField = new GridBagConstraints();
		gbc__zeroClientNameTextField.insets = new Insets(11, 11, 5, 5);
		gbc__zeroClientNameTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc__zeroClientNameTextField.gridx = 1;
		gbc__zeroClientNameTextField.gridy = 0;
		contentPanel.add(_zeroClientNameTextField, gbc__zeroClientNameTextField);
		_zeroClientNameTextField.setColumns(10);
		
		this._zeroClientIpLabel = new JLabel("Zero Client IP");
		GridBagConstraints gbc__zeroClientIpLabel = new GridBagConstraints();
		gbc__zeroClientIpLabel.anchor = GridBagConstraints.WEST;
		gbc__zeroClientIpLabel.insets = new Insets(11, 11, 5, 5);
		gbc__zeroClientIpLabel.gridx = 2;
		gbc__zeroClientIpLabel.gridy = 0;
		contentPanel.add(this._zeroClientIpLabel, gbc__zeroClientIpLabel);
		
		_zeroClientIpTextField = new JTextField();
		_zeroClientIpTextField.setEditable(false);
		GridBagConstraints gbc__zeroClientIpTextField = new GridBagConstraints();
		// The rightmost column uses an 11-pixel right inset so the right margin matches the left
		// one; column 1 fields use 5.
		gbc__zeroClientIpTextField.insets = new Insets(11, 11, 5, 11);
		gbc__zeroClientIpTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc__zeroClientIpTextField.gridx = 3;
		gbc__zeroClientIpTextField.gridy = 0;
		contentPanel.add(_zeroClientIpTextField, gbc__zeroClientIpTextField);
		_zeroClientIpTextField.setColumns(10);
		
		this._desktopGroupIdLabel = new JLabel("Desktop Group ID");
		GridBagConstraints gbc__desktopGroupIdLabel = new GridBagConstraints();
		gbc__desktopGroupIdLabel.insets = new Insets(11, 11, 5, 5);
		gbc__desktopGroupIdLabel.anchor = GridBagConstraints.WEST;
		gbc__desktopGroupIdLabel.gridx = 0;
		gbc__desktopGroupIdLabel.gridy = 1;
		contentPanel.add(this._desktopGroupIdLabel, gbc__desktopGroupIdLabel);
		
		_desktopGroupIdField = new JTextField();
		_desktopGroupIdField.setEditable(false);
		GridBagConstraints gbc__desktopGroupIdField = new GridBagConstraints();
		gbc__desktopGroupIdField.fill = GridBagConstraints.HORIZONTAL;
		gbc__desktopGroupIdField.weightx = 1.0;
		gbc__desktopGroupIdField.insets = new Insets(11, 11, 5, 5);
		gbc__desktopGroupIdField.gridx = 1;
		gbc__desktopGroupIdField.gridy = 1;
		contentPanel.add(_desktopGroupIdField, gbc__desktopGroupIdField);
		_desktopGroupIdField.setColumns(10);
		
		this._desktopGroupTypeLabel = new JLabel("Desktop Group Type");
		GridBagConstraints gbc__desktopGroupTypeLabel = new GridBagConstraints();
		gbc__desktopGroupTypeLabel.anchor = GridBagConstraints.WEST;
		gbc__desktopGroupTypeLabel.insets = new Insets(11, 11, 5, 5);
		gbc__desktopGroupTypeLabel.gridx = 2;
		gbc__desktopGroupTypeLabel.gridy = 1;
		contentPanel.add(this._desktopGroupTypeLabel, gbc__desktopGroupTypeLabel);
		
		_desktopGroupTypeTextField = new JTextField();
		_desktopGroupTypeTextField.setEditable(false);
		GridBagConstraints gbc__desktopGroupTypeTextField = new GridBagConstraints();
		gbc__desktopGroupTypeTextField.weightx = 1.0;
		gbc__desktopGroupTypeTextField.anchor = GridBagConstraints.WEST;
		gbc__desktopGroupTypeTextField.insets = new Insets(11, 11, 5, 11);
		gbc__desktopGroupTypeTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc__desktopGroupTypeTextField.gridx = 3;
		gbc__desktopGroupTypeTextField.gridy = 1;
		contentPanel.add(_desktopGroupTypeTextField, gbc__desktopGroupTypeTextField);
		_desktopGroupTypeTextField.setColumns(10);
		
		this._boundDesktopSourceLabel = new JLabel("Bound Desktop Sources");
		GridBagConstraints gbc__boundDesktopSourceLabel = new GridBagConstraints();
		gbc__boundDesktopSourceLabel.anchor = GridBagConstraints.WEST;
		gbc__boundDesktopSourceLabel.insets = new Insets(11, 11, 5, 5);
		gbc__boundDesktopSourceLabel.gridx = 0;
		gbc__boundDesktopSourceLabel.gridy = 2;
		contentPanel.add(this._boundDesktopSourceLabel, gbc__boundDesktopSourceLabel);
		
		JScrollPane _boundDesktopSourceScrollPane = new JScrollPane();
		GridBagConstraints gbc__boundDesktopSourceScrollPane = new GridBagConstraints();
		gbc__boundDesktopSourceScrollPane.anchor = GridBagConstraints.WEST;
		// Spans all four columns on row 3, the only row that has vertical weight, so the table
		// grows with the window.
		gbc__boundDesktopSourceScrollPane.gridwidth = 4;
		gbc__boundDesktopSourceScrollPane.insets = new Insets(11, 11, 11, 11);
		gbc__boundDesktopSourceScrollPane.fill = GridBagConstraints.BOTH;
		gbc__boundDesktopSourceScrollPane.gridx = 0;
		gbc__boundDesktopSourceScrollPane.gridy = 3;
		contentPanel.add(_boundDesktopSourceScrollPane, gbc__boundDesktopSourceScrollPane);
		
		// Created without a model; initTable attaches the real model and sorter later.
		_boundDesktopSourceTable = new JTable();
		_boundDesktopSourceScrollPane.setViewportView(_boundDesktopSourceTable);
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				// Despite its label, this button only closes the dialog: its click reaches
				// closeDialog through actionPerformed.
				_closeButton = new JButton("Cancel");
				_closeButton.setActionCommand("Cancel");
				buttonPane.add(_closeButton);
			}
			{
				// initButtons hides this button, so it is never shown.
				_helpButton = new JButton("Help");
				buttonPane.add(_helpButton);
			}
		}
		
	}
	
	/**
	 * Reads two properties: "label" fills the title and the error message, and "name" selects the
	 * zero client to query. Example: with label "Lobby-01", the value is passed as the first
	 * MessageFormat argument, so any {0} in the DIALOG_TITLE pattern becomes "Lobby-01". Any
	 * exception from the query or the binding check propagates to the caller.
	 */
	public void initialize(Properties properties) throws Exception
	{
		String name = MessageFormat.format( _RESOURCES.getString("DIALOG_TITLE"), properties.getProperty("label"));  //$NON-NLS-1$

		setTitle( name );
		
		initButtons();
		
		initLabels();
		
		initTable();
		
		// The remote query runs only after the title, labels, buttons and empty table are set up,
		// so a failure here leaves them in that state.
		DesktopCustomClient proxy = new DesktopCustomClient(null);
		ZeroClientBindingInfo info = proxy.getZeroClientBindingInfo(properties.getProperty("name"));
		
		// A binding needs a non-null pool and at least one source, so a null or empty source list
		// is rejected. The zero client itself may be null and still pass, leaving the name and IP
		// fields blank.
		if ( info.getDesktopPool() == null || info.getDesktopPoolSources() == null || info.getDesktopPoolSources().size() == 0)
		{
			// The label is passed as the message argument, so the error names the client the way
			// the title does.
			throw new ConnectionBrokerClientException("ZERO_CLIENT_NOT_BINDING_DESKTOP", new String[]{properties.getProperty("label")});
		}
		else
		{
			initInfo(info);
		}
	}
	
	/**
	 * Register the close listener and hide the help button.
	 */
	private void initButtons()
	{
		this._closeButton.addActionListener( this );
		this._helpButton.setVisible(false);
	}
	
	/**
	 * Initialize LABELS
	 */
	private void initLabels()
	{
		this._zeroClientNameLabel.setText( _RESOURCES.getString("ZERO_CLIENT_NAME_LABEL") );   //$NON-NLS-1$
		this._zeroClientIpLabel.setText(_RESOURCES.getString("ZERO_CLIENT_IP_LABEL"));
		this._desktopGroupIdLabel.setText(_RESOURCES.getString("DESKTOP_GROUP_ID_LABEL"));
		this._desktopGroupTypeLabel.setText(_RESOURCES.getString("DESKTOP_GROUP_TYPE_LABEL"));
		this._boundDesktopSourceLabel.setText( _RESOURCES.getString("BOUND_DESKTOP_LABEL") );  //$NON-NLS-1$
	}
	
	/**
	 * Creates the model, attaches it, and then derives the renderer loop and the sorter from it,
	 * so it must run before initInfo and before any setData.
	 */
	private void initTable()
	{
	    this._boundDesktopSourceTableModel = new DesktopPoolSourceTableModel();
	    this._boundDesktopSourceTable.setModel(this._boundDesktopSourceTableModel);
	    this._boundDesktopSourceTable.setShowHorizontalLines(false);
	    this._boundDesktopSourceTable.setShowVerticalLines(false);
	    
	    final DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
	    // Must follow setModel, since the column count and names now come from the new model. A
	    // single renderer instance is shared by every column.
	    for(int i=0; i<_boundDesktopSourceTable.getColumnCount(); i++){
	    	_boundDesktopSourceTable.getColumn(_boundDesktopSourceTable.getColumnName(i)).setCellRenderer(tcr);
	    }

	    // The sorter is built on the same model instance that setData later fills.
	    this._sorter = new TableRowSorter<DesktopPoolSourceTableModel>(_boundDesktopSourceTableModel);
	    _boundDesktopSourceTable.setRowSorter(_sorter);
	}
	
	/**
	 * Each absent part is skipped and its fields stay empty. A null pool id or mode becomes ""
	 * instead of being passed on. Otherwise the mode value is turned into its display text through
	 * DesktopPoolModeWrapper.fromValue(...).toString().
	 */
	private void initInfo(ZeroClientBindingInfo info)
	{
		if ( info != null )
		{
			ZeroClient zeroClient = info.getZeroClient();
			if ( zeroClient != null )
			{
				_zeroClientNameTextField.setText( zeroClient.getId() );
				_zeroClientIpTextField.setText(zeroClient.getPrivateIp());
			}
			
			DesktopPool desktopPool = info.getDesktopPool();
			if ( desktopPool != null )
			{
				_desktopGroupIdField.setText( (desktopPool.getId()==null)?"":desktopPool.getId() );
				
				_desktopGroupTypeTextField.setText( (desktopPool.getMode()==null)?"":DesktopPoolModeWrapper.fromValue(desktopPool.getMode()).toString() );
			}
			
			// Replaces the table rows with the bound sources; this runs even when the zero client
			// or pool was skipped above.
			_boundDesktopSourceTableModel.setData( info.getDesktopPoolSources() );
		}
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed( ActionEvent e )
	{
		// Compares by reference, so any event from another source is ignored.
		if ( e.getSource() == this._closeButton )
		{
			closeButtonSelected();
		}
	}
	
	/**
	 * Delegates to the inherited closeDialog, which keeps the close path in one place.
	 */
	private void closeButtonSelected()
	{
		closeDialog();
	}

}
