/*
 * Shows read-only details of how one virtual machine is bound: its name and IP, its desktop pool
 * id and mode, and either the zero client or the user bound to it. The constructor only builds and
 * lays out the Swing components with placeholder English texts. initialize must be called next: it
 * sets the title, wires the close button, swaps label texts for resource-bundle strings, asks the
 * broker for the binding info by VM name and fills the fields. The pool mode decides which binding
 * panel stays visible, and initialize throws instead of filling anything when the VM has no pool
 * or neither a zero client nor a role.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolModeWrapper;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.VirtualMachineBindingInfo;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Properties;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Dialog that presents the details of the binding of a virtual machine
 * to a Zero Client or to a user.
 *
 */
public class VirtualMachineBindingDialog extends QuasiModalDialog implements ActionListener {

	private static final long serialVersionUID = -8035534197337733105L;

	/**
	 * Creates the dialog.
	 * 
	 */
	public VirtualMachineBindingDialog( Frame parent ) {
		super( parent, true );
		
		// Create the contents of the dialog
		contentPanel.setBorder( new EmptyBorder( 5, 5, 5, 5 ) );
		
		// VM name
		_vmNameLabel = new JLabel("VM Name");
		// All text fields are read-only; setColumns only sets a preferred width hint, and the
		// GroupLayout below decides the actual width of the VM fields.
		_vmNameTextField = new JTextField();
		_vmNameTextField.setEditable(false);
		_vmNameTextField.setColumns(10);
		
		// VM IP
		_vmIpLabel = new JLabel("VM IP");
		_vmIpTextField = new JTextField();
		_vmIpTextField.setEditable(false);
		_vmIpTextField.setColumns(10);
		
		// Desktop group info
		_bindingInfoPanel = new JPanel();
		// Unlike the labels, panel titles are read from the resource bundle right away, at
		// construction time.
		_bindingInfoPanel.setBorder( new TitledBorder( null, _RESOURCES.getString("BINDING_INFO_PANEL_TITLE"), TitledBorder.LEADING,
		                                               TitledBorder.TOP, null, null ) );
		// Two columns, labels and fields: column 1 has weight 1.0, so it takes all extra width
		// while the label column keeps its preferred width; row weights of 0.0 keep the rows at
		// their preferred height.
		GridBagLayout gbl__bindingInfoPanel = new GridBagLayout();
		gbl__bindingInfoPanel.columnWidths = new int[]{0, 0, 0};
		gbl__bindingInfoPanel.rowHeights = new int[]{0, 0, 0};
		gbl__bindingInfoPanel.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		gbl__bindingInfoPanel.rowWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
		_bindingInfoPanel.setLayout(gbl__bindingInfoPanel);
		
		_desktopGroupIdLabel = new JLabel("Desktop Group ID");
		GridBagConstraints gbc__desktopGroupIdLabel = new GridBagConstraints();
		gbc__desktopGroupIdLabel.anchor = GridBagConstraints.WEST;
		// Insets are top, left, bottom, right; the first row uses a bottom inset of 5 and the last
		// row 11, so the space between rows is 5 + 11 = 16 px while the panel's bottom edge still
		// gets 11 px.
		gbc__desktopGroupIdLabel.insets = new Insets(11, 6, 5, 5);
		gbc__desktopGroupIdLabel.gridx = 0;
		gbc__desktopGroupIdLabel.gridy = 0;
		_bindingInfoPanel.add(_desktopGroupIdLabel, gbc__desktopGroupIdLabel);
		
		_desktopGroupIdTextField = new JTextField();
		_desktopGroupIdTextField.setEditable(false);
		GridBagConstraints gbc__desktopGroupIdTextField = new GridBagConstraints();
		// HORIZONTAL fill stretches the field across the whole weighted column 1.
		gbc__desktopGroupIdTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc__desktopGroupIdTextField.insets = new Insets(11, 11, 5, 6);
		gbc__desktopGroupIdTextField.gridx = 1;
		gbc__desktopGroupIdTextField.gridy = 0;
		_bindingInfoPanel.add(_desktopGroupIdTextField, gbc__desktopGroupIdTextField);
		_desktopGroupIdTextField.setColumns(10);
		
		_desktopGroupTypeLabel = new JLabel( "Desktop Group Type" );
		GridBagConstraints gbc__desktopGroupTypeLabel = new GridBagConstraints();
		gbc__desktopGroupTypeLabel.anchor = GridBagConstraints.WEST;
		gbc__desktopGroupTypeLabel.insets = new Insets(11, 6, 11, 5);
		gbc__desktopGroupTypeLabel.gridx = 0;
		gbc__desktopGroupTypeLabel.gridy = 1;
		_bindingInfoPanel.add(_desktopGroupTypeLabel, gbc__desktopGroupTypeLabel);
		
		_desktopGroupTypeTextField = new JTextField();
		_desktopGroupTypeTextField.setEditable(false);
		GridBagConstraints gbc__desktopGroupTypeTextField = new GridBagConstraints();
		gbc__desktopGroupTypeTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc__desktopGroupTypeTextField.insets = new Insets(11, 11, 11, 6);
		gbc__desktopGroupTypeTextField.gridx = 1;
		gbc__desktopGroupTypeTextField.gridy = 1;
		_bindingInfoPanel.add(_desktopGroupTypeTextField, gbc__desktopGroupTypeTextField);
		_desktopGroupTypeTextField.setColumns(10);
		
		// ZERO CLIENT BINDING INFO
		_deviceBindingPanel = new JPanel();
		// Holds the zero client name and IP; initComponentValues shows it only for DEVICE_BINDING
		// pools and hides it for USER_BINDING.
		_deviceBindingPanel.setBorder( new TitledBorder( null, _RESOURCES.getString("DEVICE_BINDING_PANEL_TITLE"), TitledBorder.LEADING,
                                                         TitledBorder.TOP, null, null ) );
		GridBagLayout gbl__deviceBindingPanel = new GridBagLayout();
		gbl__deviceBindingPanel.columnWidths = new int[]{0, 0, 0};
		gbl__deviceBindingPanel.rowHeights = new int[]{0, 0, 0};
		gbl__deviceBindingPanel.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		gbl__deviceBindingPanel.rowWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
		_deviceBindingPanel.setLayout(gbl__deviceBindingPanel);
		
		_zeroClientNameLabel = new JLabel("Zero Client Name");
		GridBagConstraints gbc__zeroClientNameLabel = new GridBagConstraints();
		gbc__zeroClientNameLabel.anchor = GridBagConstraints.WEST;
		gbc__zeroClientNameLabel.insets = new Insets(11, 6, 5, 5);
		gbc__zeroClientNameLabel.gridx = 0;
		gbc__zeroClientNameLabel.gridy = 0;
		_deviceBindingPanel.add(_zeroClientNameLabel, gbc__zeroClientNameLabel);
		
		_zeroClientNameTextField = new JTextField();
		_zeroClientNameTextField.setEditable(false);
		GridBagConstraints gbc__zeroClientNameTextField = new GridBagConstraints();
		gbc__zeroClientNameTextField.insets = new Insets(11, 11, 5, 6);
		gbc__zeroClientNameTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc__zeroClientNameTextField.gridx = 1;
		gbc__zeroClientNameTextField.gridy = 0;
		_deviceBindingPanel.add(_zeroClientNameTextField, gbc__zeroClientNameTextField);
		_zeroClientNameTextField.setColumns(10);
		
		_zeroClientIpLabel = new JLabel("Zero Client IP");
		GridBagConstraints gbc__zeroClientIpLabel = new GridBagConstraints();
		gbc__zeroClientIpLabel.anchor = GridBagConstraints.WEST;
		gbc__zeroClientIpLabel.insets = new Insets(11, 6, 11, 5);
		gbc__zeroClientIpLabel.gridx = 0;
		gbc__zeroClientIpLabel.gridy = 1;
		_deviceBindingPanel.add(_zeroClientIpLabel, gbc__zeroClientIpLabel);
		
		_zeroClientIpTextField = new JTextField();
		_zeroClientIpTextField.setEditable(false);
		GridBagConstraints gbc__zeroClientIpTextField = new GridBagConstraints();
		gbc__zeroClientIpTextField.insets = new Insets(11, 11, 11, 6);
		gbc__zeroClientIpTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc__zeroClientIpTextField.gridx = 1;
		gbc__zeroClientIpTextField.gridy = 1;
		_deviceBindingPanel.add(_zeroClientIpTextField, gbc__zeroClientIpTextField);
		_zeroClientIpTextField.setColumns(10);
		
		// USER BINDING INFO
		_userBindingPanel = new JPanel();
		// Holds only the user id; initComponentValues shows it only for USER_BINDING pools and
		// hides it for DEVICE_BINDING.
		_userBindingPanel.setBorder( new TitledBorder( null, _RESOURCES.getString("USER_BINDING_PANEL_TITLE"), TitledBorder.LEADING,
                                                       TitledBorder.TOP, null, null ) );
		GridBagLayout gbl__userBindingPanel = new GridBagLayout();
		gbl__userBindingPanel.columnWidths = new int[]{0, 0, 0};
		// This panel has a single row, so its row arrays are one entry shorter than those of the
		// two-row panels above.
		gbl__userBindingPanel.rowHeights = new int[]{0, 0};
		gbl__userBindingPanel.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		gbl__userBindingPanel.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		_userBindingPanel.setLayout(gbl__userBindingPanel);
		
		_userIdLabel = new JLabel("User ID");
		GridBagConstraints gbc__userIdLabel = new GridBagConstraints();
		gbc__userIdLabel.insets = new Insets(11, 6, 11, 5);
		gbc__userIdLabel.anchor = GridBagConstraints.WEST;
		gbc__userIdLabel.gridx = 0;
		gbc__userIdLabel.gridy = 0;
		_userBindingPanel.add(_userIdLabel, gbc__userIdLabel);
		
		_userIdTextField = new JTextField();
		_userIdTextField.setEditable(false);
		GridBagConstraints gbc__userIdTextField = new GridBagConstraints();
		gbc__userIdTextField.insets = new Insets(11, 11, 11, 6);
		gbc__userIdTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc__userIdTextField.gridx = 1;
		gbc__userIdTextField.gridy = 0;
		_userBindingPanel.add(_userIdTextField, gbc__userIdTextField);
		_userIdTextField.setColumns(10);
		
		// Horizontally, the three sub-panels are pinned to 432 px, because min and max are both
		// PREFERRED_SIZE; below them an 11 px gap leads into a label column, then a field column
		// that may grow from 338 px.
		GroupLayout gl_contentPanel = new GroupLayout(contentPanel);
		gl_contentPanel.setHorizontalGroup(
			gl_contentPanel.createParallelGroup(Alignment.LEADING)
				.addComponent(_bindingInfoPanel, GroupLayout.PREFERRED_SIZE, 432, GroupLayout.PREFERRED_SIZE)
				.addComponent(_deviceBindingPanel, GroupLayout.PREFERRED_SIZE, 432, GroupLayout.PREFERRED_SIZE)
				.addComponent(_userBindingPanel, GroupLayout.PREFERRED_SIZE, 432, GroupLayout.PREFERRED_SIZE)
				.addGroup(gl_contentPanel.createSequentialGroup()
					.addGap(11)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING, false)
						.addComponent(_vmIpLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(_vmNameLabel, GroupLayout.DEFAULT_SIZE, 63, Short.MAX_VALUE))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
						.addComponent(_vmNameTextField, GroupLayout.DEFAULT_SIZE, 338, Short.MAX_VALUE)
						.addComponent(_vmIpTextField))
					.addContainerGap())
		);
		// Vertically: the VM name row, the VM IP row, then the pool, zero client and user panels
		// stacked with 5 px gaps; each label gets a 3 px larger top gap than its field (14 vs 11,
		// 19 vs 16), so it sits 3 px lower.
		gl_contentPanel.setVerticalGroup(
			gl_contentPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPanel.createSequentialGroup()
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addGap(14)
							.addComponent(_vmNameLabel))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addGap(11)
							.addComponent(_vmNameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addGap(16)
							.addComponent(_vmIpTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addGap(19)
							.addComponent(_vmIpLabel)))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(_bindingInfoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(5)
					.addComponent(_deviceBindingPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(5)
					.addComponent(_userBindingPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		);
		// The layout was built against contentPanel and must be installed on that same container.
		contentPanel.setLayout(gl_contentPanel);
		{
			buttonPane = new JPanel();
			buttonPane.setLayout( new FlowLayout( FlowLayout.RIGHT ) );
			{
				// The button text is replaced in initButtons by the bundle's "Cancel" string; the
				// action command is left unchanged, and actionPerformed matches on the event
				// source, not on the command.
				_closeButton = new JButton( "Cancel" );
				_closeButton.setActionCommand( "Cancel" );
				buttonPane.add( _closeButton );
			}
			{
				// This button gets no listener and is hidden in initButtons.
				_helpButton = new JButton( "Help" );
				buttonPane.add( _helpButton );
			}	
		}
		// The content panel sits above the button pane; it starts at 367 px high and may grow up
		// to Short.MAX_VALUE, while the button pane keeps its preferred height and a fixed 442 px
		// width, so extra height goes to the content panel.
		GroupLayout groupLayout = new GroupLayout(getContentPane());
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(contentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(buttonPane, GroupLayout.PREFERRED_SIZE, 442, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, groupLayout.createSequentialGroup()
					.addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(buttonPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap())
		);
		
		// Dialog details
		this.setMinimumSize( new Dimension( 460, 470 ) );
		getContentPane().setLayout(groupLayout);
	}
	
	
	
	// =======================================================================
	//     PUBLIC METHODS
	// =======================================================================
	
	
	/**
	 * Initialize dialog box
	 * 
	 * @throws Exception
	 */
	public void initialize( Properties launchData ) throws Exception {
		// Set title based on the virtual machine label
		String title = MessageFormat.format( _RESOURCES.getString("DIALOG_TITLE"), launchData.getProperty("label") );
		// MessageFormat fills the DIALOG_TITLE pattern with the "label" launch property as
		// argument {0}; if that property is absent, MessageFormat renders the argument as "null".
		this.setTitle( title );
				
		// Get the broker interface
		final DesktopCustomClient proxy = new DesktopCustomClient( null );
		
		// Set button listeners and text
		initButtons();
		
		// Set labels
		initLabels();
		
		// Get the binding info object and init components with the values contained within
		VirtualMachineBindingInfo bindingInfo = proxy.getVirtualMachineBindingInfo( launchData.getProperty("name") );
		
		// Check that the virtual machine is in a desktop pool and bound to a zero client or user
		boolean zeroClientBinding = bindingInfo.getZeroClient() != null;
		// A binding exists when the broker returned a zero client or a role; for example, a pool
		// with a role but no zero client passes the check below.
		boolean userBinding = bindingInfo.getRole() != null;
		// Rejected when the VM is in no desktop pool, or when it has neither a zero client nor a
		// role; the dialog's fields are then never filled.
		if ( bindingInfo.getDesktopPool() == null || !( zeroClientBinding || userBinding ) ) {
			// The exception carries a message key and the VM label as its only argument.
			throw new ConnectionBrokerClientException( "VIRTUAL_MACHINE_NOT_BINDING_ZC_OR_USER", new String[] { launchData.getProperty("label") } );
		}
		
		// Runs only after the check above, so getDesktopPool() is non-null inside
		// initComponentValues.
		initComponentValues( bindingInfo );
	}
	
	
	
	// =======================================================================
	//     PRIVATE METHODS
	// =======================================================================
	
	
	/**
	 * Initialize buttons.
	 * <br/>
	 * In particular, the close and help buttons.
	 * 
	 * 
	 */
	private void initButtons() {
		
		// Close button
		_closeButton.addActionListener( this );
		// Adds this dialog as the close button's listener, so clicks reach actionPerformed; also
		// replaces the placeholder button text.
		_closeButton.setText( _RESOURCES.getString("Cancel") );
		
		// Help button is hidden
		_helpButton.setVisible( false );
	}
	
	
	/**
	 * Initialize labels.
	 *
	 */
	private void initLabels() {
		// Overwrites the constructor's placeholder label texts; it must run after the constructor,
		// because the labels are created there.
		_zeroClientNameLabel.setText( _RESOURCES.getString("ZERO_CLIENT_NAME_LABEL") );
		_zeroClientIpLabel.setText( _RESOURCES.getString("ZERO_CLIENT_IP_LABEL") );
		_desktopGroupIdLabel.setText( _RESOURCES.getString("DESKTOP_GROUP_ID_LABEL") );
		_desktopGroupTypeLabel.setText( _RESOURCES.getString("DESKTOP_GROUP_TYPE_LABEL") );
		_vmNameLabel.setText( _RESOURCES.getString("VM_NAME_LABEL") );
		_vmIpLabel.setText( _RESOURCES.getString("VM_IP_LABEL") );
		_userIdLabel.setText( _RESOURCES.getString("USER_ID_LABEL") );
	}
	
	
	/**
	 * Initialize component values.
	 * <br/>
	 * Takes the binding info and sets dialog values accordingly.
	 * 
	 * 
	 */
	private void initComponentValues( VirtualMachineBindingInfo bindingInfo ) {
		
		// Populate data
		if ( bindingInfo != null ) {
			
			// getVirtualMachine() is dereferenced without a check, so the binding info must carry
			// a virtual machine.
			_vmNameTextField.setText( bindingInfo.getVirtualMachine().getName() );
			_vmIpTextField.setText( bindingInfo.getVirtualMachine().getGuestIP() );
			
			// The pool is non-null here because initialize checks it first; its id is shown
			// through toString().
			_desktopGroupIdTextField.setText( bindingInfo.getDesktopPool().getId().toString() );
			DesktopPoolMode desktopPoolMode = bindingInfo.getDesktopPool().getMode();
			// A null mode leaves the type field empty; otherwise the shown text is
			// DesktopPoolModeWrapper.fromValue(mode).toString().
			_desktopGroupTypeTextField.setText( desktopPoolMode == null ? "" : DesktopPoolModeWrapper.fromValue( desktopPoolMode ).toString() );
			
			// The panels start visible, so for a null mode or any mode other than the two below,
			// both binding panels stay shown with empty fields.
			if ( desktopPoolMode != null ) {
				if ( desktopPoolMode == DesktopPoolMode.DEVICE_BINDING ) {
					_deviceBindingPanel.setVisible( true );
					_userBindingPanel.setVisible( false );
					// In DEVICE_BINDING mode the zero client is read without a null check, so it
					// must be present.
					_zeroClientNameTextField.setText( bindingInfo.getZeroClient().getName() );
					_zeroClientIpTextField.setText( bindingInfo.getZeroClient().getPrivateIp() );
				} else if ( desktopPoolMode == DesktopPoolMode.USER_BINDING ) {
					_deviceBindingPanel.setVisible( false );
					_userBindingPanel.setVisible( true );
					// In USER_BINDING mode the role is read without a null check, so it must be
					// present; its id is what the user field shows.
					_userIdTextField.setText( bindingInfo.getRole().getId() );
				}
			}
		}
	}
	
	
	
	// =======================================================================
	//     EVENTS
	// =======================================================================
	
	
	/**
	 * Process button events.
	 * 
	 *
	 */
	@Override
	public void actionPerformed( ActionEvent event ) {
		
		// Close button
		if ( event.getSource() == _closeButton ) {
			// The close button is the only component registered with this listener, so every other
			// source is ignored.
			closeButtonSelected();
		}
	}
	
	
	
	// =======================================================================
	//     BUTTONS
	// =======================================================================
	
	
	/**
	 * Close the dialog box.
	 * 
	 * 
	 */
	private void closeButtonSelected() {
		// Delegates to closeDialog, inherited from QuasiModalDialog.
		closeDialog();
	}
	
	
	
	// =======================================================================
	//     DATA MEMBERS
	// =======================================================================
	
	
	// Resource bundle for internationalisation and customised text.
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.VirtualMachineBindingDialogResources");
	
	// Data members
	private final JPanel contentPanel = new JPanel();
	/**
	 * contentPanel above is initialised at its declaration, which runs before the constructor
	 * body, so the constructor can use it; the fields from here on are assigned only in the
	 * constructor and are then read by the init methods.
	 */
	private JTextField _vmNameTextField;
	private JTextField _vmIpTextField;
	private JTextField _desktopGroupTypeTextField;
	private JTextField _zeroClientNameTextField;
	private JTextField _zeroClientIpTextField;
	private JTextField _desktopGroupIdTextField;
	/**
	 * The panel with the pool id and mode; it stays visible whatever the mode is.
	 */
	private JPanel _bindingInfoPanel;
	private JTextField _userIdTextField;
	private JButton _closeButton;
	private JLabel _vmNameLabel;
	private JLabel _vmIpLabel;
	private JLabel _desktopGroupIdLabel;
	private JLabel _desktopGroupTypeLabel;
	private JLabel _zeroClientNameLabel;
	private JLabel _zeroClientIpLabel;
	private JLabel _userIdLabel;
	private JButton _helpButton;
	private JPanel _deviceBindingPanel;
	private JPanel _userBindingPanel;
	/**
	 * Right-aligned row that holds the close button and the hidden help button.
	 */
	private JPanel buttonPane;
}
