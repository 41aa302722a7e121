/*
 * Shows, in a read-only form, the production details a client reports: unique identifier, product
 * name, model and serial numbers, hardware and firmware versions and MAC address. Either
 * constructor lays out all fields through initComponents. After that the caller invokes initialize
 * with a configuration proxy and a properties set. initialize wires the close button, hides the
 * firmware build date row, fetches the data from the proxy, fills the fields and sets the title
 * from the properties' label. It returns the fetched data itself, which callers can inspect as an
 * ExceptionBean; only the close button reacts, and it closes the dialog.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.common.dms.ExceptionBean;
import com.solverex.common.dms.clientmgmt.configuration.ProductionInformation;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Quasi-modal dialog to display the <code>ProductionInformation</code> of a client.
 */
public class ProductionInformationDialog extends QuasiModalDialog implements ActionListener
{
    ////////////////////////////////////////////////////////////////////////////
    // Constants
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Class version UID.
     */
    private static final long serialVersionUID = -3713054822413408897L;

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////
    /**
     * Constructor for the <code>ProductionInformationDialog</code> object.
     * 
     * @param parent the parent frame
     */
    public ProductionInformationDialog(Frame parent)
    {
        // Every component is built here, after the superclass constructor, so the fields exist
        // before initialize fills them; this variant passes true to the superclass instead of an
        // instance key.
        super(parent, true);

        initComponents();
    }

    /**
     * Constructor for the <code>ProductionInformationDialog</code> object.
     * 
     * @param parent the parent frame
     * @param instanceKey the unique identifier for this instance
     */
    public ProductionInformationDialog(Frame parent, String instanceKey)
    {
        // Same layout as the frame-only constructor; instanceKey goes only to the superclass and
        // is not read again in this class.
        super(parent, instanceKey);

        initComponents();
    }


    ////////////////////////////////////////////////////////////////////////////
    // Methods
    ////////////////////////////////////////////////////////////////////////////
    public ExceptionBean initialize(ClientConfigurationCustomClient proxy, Properties properties) throws Exception
    {
        // Button and field setup runs before the remote call, so even if getProductionInformation
        // throws, the close button already works and the build date row is already hidden; each
        // call registers this dialog as a listener again.
        initButtons();
        
        initTextFields();
        
        // Call the service
        ProductionInformation info = proxy.getProductionInformation();
        
        // A null result leaves every field with its current text, and the same null is what
        // initialize returns, so callers must check for null before reading it.
        initInfo(info);
        
        // Set title
        String message = MessageFormat.format(_RESOURCES.getString(TITLE_KEY), properties.getProperty("label"));
        // The DIALOG_TITLE pattern receives the properties' label as its first argument; a missing
        // label reaches MessageFormat as null and is shown as the text null. The title is set only
        // if the proxy call returned, since an exception from it leaves initialize before this
        // point.
        setTitle(message);
        
        // ProductionInformation is assignable to ExceptionBean, so returning it lets the caller
        // look for an exception attached by the service without another call.
        return info;
    }

    /**
     * Keep firmware build date invisible.
     */
    private void initTextFields()
    {
        // Hiding both label and field leaves row 7 empty on screen while initInfo still fills the
        // field, so showing the build date again only needs these two calls changed.
        _firmwareBuildDateLabel.setVisible(false);
        _firmwareBuildDateTextField.setVisible(false);
    }

    /**
     * Set buttons' states and add action listener.
     */
    private void initButtons()
    {
        // The dialog itself is the listener, and actionPerformed tells buttons apart by object
        // identity.
        _closeButton.addActionListener(this);
        
        // The help button stays in the button panel but hidden, and a hidden component takes no
        // space in GridBagLayout, so the close button alone sits at the right edge.
        _helpButton.setVisible(false);
    }

    /**
     * Display the information in the text fields.
     * 
     * @param info the <code>ProductionInformation</code>
     */
    private void initInfo(ProductionInformation info)
    {
        // Without data the fields keep whatever text they had, which right after construction is
        // empty.
        if(info != null)
        {
            // Each getter's value is shown as returned; a null from a getter leaves the field
            // empty, since JTextField.setText treats null like an empty string.
            _macAddressTextField.setText(info.getMacAddress());
            _uniqueIdentifierTextField.setText(info.getUniqueIdentifier());
            _productNameTextField.setText(info.getProductName());
            _modelNumberdTextField.setText(info.getModelNumber());
            _serialNumberTextField.setText(info.getSerialNumber());
            _hardwareVersionTextField.setText(info.getHardwareVersion());
            _firmwareVersionTextField.setText(info.getFirmwareVersion());
            // The build time is optional: null gives an empty field, otherwise its getTime() value
            // is formatted with the shared date format from SwingUtils. The field is filled even
            // though initTextFields keeps it hidden.
            _firmwareBuildDateTextField.setText(info.getFirmwareBuildTime() == null 
                                                ? "" 
                                                : _DATE_FORMAT.format(info.getFirmwareBuildTime().getTime()));
        }
    }
    
    /**
     * To implement the <code>ActionListener</code> interface.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Only the close button is matched; events from any other source fall through and do
        // nothing.
        if(e.getSource() == _closeButton)
        {
            closeButtonSelected();
        }
    }

    /**
     * Handle the close.
     */
    private void closeButtonSelected()
    {
        // Closing is delegated to the inherited closeDialog.
        closeDialog();
    }


    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents()
    {
        // Components are created first and laid out afterwards; all visible label and tab text is
        // looked up in _RESOURCES, so changing wording means editing the bundle, not this method.
        _tabbedPane = new JTabbedPane();
        _productionInformationPanel = new JPanel();
        _uniqueIdentifierLabel = new JLabel();
        _productNameLabel = new JLabel();
        _uniqueIdentifierTextField = new JTextField();
        _productNameTextField = new JTextField();
        _modelNumberdLabel = new JLabel();
        _serialNumberTextField = new JTextField();
        _serialNumberLabel = new JLabel();
        _hardwareVersionLabel = new JLabel();
        _firmwareVersionLabel = new JLabel();
        _firmwareBuildDateLabel = new JLabel();
        _hardwareVersionTextField = new JTextField();
        _firmwareVersionTextField = new JTextField();
        _firmwareBuildDateTextField = new JTextField();
        _macAddressjLabel = new JLabel();
        _macAddressTextField = new JTextField();
        _modelNumberdTextField = new JTextField();
        _buttonPanel = new JPanel();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();

        // Closing the window from its title bar disposes it instead of only hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        _tabbedPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 5, 5, 5));
        // The fixed preferred size of 486 by 300 decides the size of the centre area when pack
        // runs at the end, however short the field contents are.
        _tabbedPane.setPreferredSize(new Dimension(486, 300));
        _productionInformationPanel.setLayout(new GridBagLayout());

        // The form is a two-column grid: labels sit in column 0 with an 11-pixel left inset and
        // read-only fields in column 1. Rows run 1 unique identifier, 2 product name, 3 model
        // number, 4 serial number, 5 hardware version, 6 firmware version and 7 firmware build
        // date.
        _uniqueIdentifierLabel.setText(_RESOURCES.getString("UNIQUE_IDENTIFIER_LABEL"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _productionInformationPanel.add(_uniqueIdentifierLabel, gridBagConstraints);

        _productNameLabel.setText(_RESOURCES.getString("PRODUCT_NAME_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _productionInformationPanel.add(_productNameLabel, gridBagConstraints);

        _uniqueIdentifierTextField.setEditable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // A weightx of 1.0 in the field column gives that column all spare width, while the labels
        // keep their preferred width.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _productionInformationPanel.add(_uniqueIdentifierTextField, gridBagConstraints);

        _productNameTextField.setEditable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _productionInformationPanel.add(_productNameTextField, gridBagConstraints);

        _modelNumberdLabel.setText(_RESOURCES.getString("MODEL_NUMBER_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _productionInformationPanel.add(_modelNumberdLabel, gridBagConstraints);

        // The order of add calls does not decide placement here, because each of these constraints
        // names its cell explicitly, so a field may be added before its label.
        _serialNumberTextField.setEditable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _productionInformationPanel.add(_serialNumberTextField, gridBagConstraints);

        _serialNumberLabel.setText(_RESOURCES.getString("SERIAL_NUMBER_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _productionInformationPanel.add(_serialNumberLabel, gridBagConstraints);

        _hardwareVersionLabel.setText(_RESOURCES.getString("HARDWARE_VERSION_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _productionInformationPanel.add(_hardwareVersionLabel, gridBagConstraints);

        _firmwareVersionLabel.setText(_RESOURCES.getString("FIRMWARE_VERSION_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _productionInformationPanel.add(_firmwareVersionLabel, gridBagConstraints);

        _firmwareBuildDateLabel.setText(_RESOURCES.getString("FIRMWARE_BUILD_DATE_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _productionInformationPanel.add(_firmwareBuildDateLabel, gridBagConstraints);

        _hardwareVersionTextField.setEditable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _productionInformationPanel.add(_hardwareVersionTextField, gridBagConstraints);

        _firmwareVersionTextField.setEditable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _productionInformationPanel.add(_firmwareVersionTextField, gridBagConstraints);

        _firmwareBuildDateTextField.setEditable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _productionInformationPanel.add(_firmwareBuildDateTextField, gridBagConstraints);

        _macAddressjLabel.setText(_RESOURCES.getString("MAC_ADDRESS_LABEL"));
        // The MAC address pair sets no gridx or gridy, so both keep GridBagConstraints.RELATIVE
        // and are placed relative to the previously added component instead of in a numbered row;
        // their insets also add an 11-pixel top margin, unlike the other rows.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _productionInformationPanel.add(_macAddressjLabel, gridBagConstraints);

        _macAddressTextField.setEditable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _productionInformationPanel.add(_macAddressTextField, gridBagConstraints);

        // This field has no weightx of its own, but it still widens with its column, because
        // GridBagLayout gives a column the largest weight of its cells.
        _modelNumberdTextField.setEditable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _productionInformationPanel.add(_modelNumberdTextField, gridBagConstraints);

        // The whole form becomes the single tab of the tabbed pane, titled from the bundle.
        _tabbedPane.addTab(_RESOURCES.getString("TABBEDPANE_TITLE"), _productionInformationPanel);

        getContentPane().add(_tabbedPane, BorderLayout.CENTER);

        _tabbedPane.getAccessibleContext().setAccessibleName("");

        _buttonPanel.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // With weightx 1.0 and an EAST anchor, the close button's cell absorbs the spare width and
        // pushes the button to the right; the help button takes the next cell.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

        // pack sizes the dialog from the preferred sizes set above, before initialize has filled
        // any data.
        pack();
    }


    ////////////////////////////////////////////////////////////////////////////
    // Data Members
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Resource bundle for this dialog.
     */
    private static final SolveRexResourceBundle _RESOURCES = 
        new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.configuration.resources.ProductionInformationDialogResources");
    
    /**
     * Key for the dialog title in the message resource bundle.
     */
    private static final String TITLE_KEY = "DIALOG_TITLE";
    
    /**
     * Date format for the firmware build time.
     */
    private static final SimpleDateFormat _DATE_FORMAT = SwingUtils.getDateFormat();
    
    
    /**
     * Each component field is assigned once in initComponents; initialize and the helpers it calls
     * depend on them being non-null, which the constructors guarantee.
     */
    private javax.swing.JPanel _buttonPanel;
    private javax.swing.JButton _closeButton;
    private javax.swing.JLabel _firmwareBuildDateLabel;
    private javax.swing.JTextField _firmwareBuildDateTextField;
    private javax.swing.JLabel _firmwareVersionLabel;
    private javax.swing.JTextField _firmwareVersionTextField;
    private javax.swing.JLabel _hardwareVersionLabel;
    private javax.swing.JTextField _hardwareVersionTextField;
    private javax.swing.JButton _helpButton;
    private javax.swing.JTextField _macAddressTextField;
    private javax.swing.JLabel _macAddressjLabel;
    private javax.swing.JLabel _modelNumberdLabel;
    private javax.swing.JTextField _modelNumberdTextField;
    private javax.swing.JLabel _productNameLabel;
    private javax.swing.JTextField _productNameTextField;
    private javax.swing.JPanel _productionInformationPanel;
    private javax.swing.JLabel _serialNumberLabel;
    private javax.swing.JTextField _serialNumberTextField;
    private javax.swing.JTabbedPane _tabbedPane;
    private javax.swing.JLabel _uniqueIdentifierLabel;
    private javax.swing.JTextField _uniqueIdentifierTextField;
}
