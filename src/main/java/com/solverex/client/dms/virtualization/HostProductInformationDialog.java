/*
 * Builds a display-only dialog with a virtual host's product details: the product name, then
 * hardware vendor and serial number, then firmware vendor, version and release date. The
 * constructors create and lay out every widget through initComponents. One of the initialize
 * overloads must be called afterwards: it sets the caption, wires the buttons, replaces the
 * design-time texts with localized ones, fetches the host through VirtualizationCustomClient by
 * its "name" property and copies the values into read-only text fields. The close button reaches
 * actionPerformed, which closes the dialog.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.virtualization.management.VirtualHostWrapper;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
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
import javax.swing.JTextField;

/**
 * Host Product Information window is used to show host's product related
 * information.
 */
public class HostProductInformationDialog extends QuasiModalDialog
                                          implements ActionListener {
  private static final long serialVersionUID = -8832013844663106784L;

  /**
   * Class constructor.
   *
   * @param parent parent frame, assumed to be not <tt>null</tt>
   */
  public HostProductInformationDialog(Frame parent) {
    // The widgets must exist before initialize runs, because initButton, initLabel,
    // initTitledSeparator and initInfo all dereference the fields created here.
    super(parent, true);
    // Builds every widget and its layout; until this returns, all component fields are still null.
    initComponents();
  }

  /**
   * This constructor passes an instance key to the superclass instead of the boolean flag and
   * builds the same components. Callers of either constructor must still call initialize.
   */
  public HostProductInformationDialog(Frame frame, String instanceKey) {
    super(frame, instanceKey);
    initComponents();
  }

  /**
   * Called by {@link HostProductInformationLauncher} once the dialog is
   * initialized and ready to be displayed. Sets the dialog caption and loads
   * the host's product information.
   *
   * @param props properties with host's information, cannot be <tt>null</tt>
   * @throws Exception if any error occurs during dialog initialization.
   */
  public void initialize(Properties props) throws Exception {
    // The DIALOG_TITLE pattern gets the "label" property as argument {0}. For example, a pattern
    // "{0} Product Information" with label "esx01" gives "esx01 Product Information". If the label
    // is absent, getProperty returns null and MessageFormat inserts the text "null".
    String message = MessageFormat.format(_RESOURCES.getString("DIALOG_TITLE"),
                                          props.getProperty("label"));
    // Replaces the design-time title set in initComponents.
    setTitle(message);

    // The local UI setup runs before the remote lookup. If getVirtualHost throws, the exception
    // reaches the caller, with the labels already localized but the fields still holding
    // design-time text.
    initButton();
    initLabel();
    initTitledSeparator();

    // A new client is created on each call and is not kept, so the dialog holds no connection
    // state between calls.
    VirtualizationCustomClient proxy = new VirtualizationCustomClient();

    // The host is looked up by its "name" property; the "label" property only feeds the caption.
    VirtualHostWrapper host = proxy.getVirtualHost(props.getProperty("name"));

    // A null host leaves the text fields with the sample values set in initComponents.
    initInfo(host);
  }

  /**
   * Called by the host list's toolbar with the host's name and the caption.
   */
  public void initialize(String hostName, String label) throws Exception {
    // Packs the arguments under the same "name" and "label" keys that the Properties overload
    // reads, so both entry points share one path.
    Properties props = new Properties();
    props.setProperty("name", hostName);
    props.setProperty("label", label);
    initialize(props);
  }

  /**
   * Fills the text fields with the host's product information.
   *
   * @param info host information, ignored if <tt>null</tt>
   */
  private void initInfo(VirtualHostWrapper info) {
    // Without this guard a null lookup result would throw; instead the fields keep their current
    // text.
    if (info != null) {
      _productNameTextField.setText(info.getProductName());
      _firmwareReleaseDateTextField.setText(info.getFmReleaseDate());
      _firmwareVendorTextField.setText(info.getFmVendor());
      _firmwareVersionTextField.setText(info.getFmVersion());
      _hardwareSerialNumberTextField.setText(info.getHdSerialNumber());
      _hardwareVendorTextField.setText(info.getHdVendor());
    }
  }

  /**
   * Init buttons.
   */
  private void initButton() {
    // Only the close button is registered with this dialog as listener; actionPerformed still
    // checks the source.
    _closeButton.addActionListener(this);
    // The help button keeps its place in the button panel's layout but is never shown.
    _helpButton.setVisible(false);
  }

  /**
   * Init labels
   */
  private void initLabel() {
    // Both vendor labels show the same design-time text, "Vendor". They get separate resource keys
    // here so the hardware and firmware sections can be told apart once localized.
    _productNameLabel.setText(_RESOURCES.getString("PRODUCT_NAME_LABEL"));
    _hardwareVendorLabel.setText(_RESOURCES.getString("HARDWARE_VENDOR_LABEL"));
    _hardwareSerialNumberLabel.setText(_RESOURCES.getString("HARDWARE_SERIAL_NUMBER_LABEL"));
    _firmwareVendorLabel.setText(_RESOURCES.getString("FIRMWARE_VENDOR_LABEL"));
    _firmwareVersionLabel.setText(_RESOURCES.getString("FIRMWARE_VERSION_LABEL"));
    _firmwareReleaseDateLabel.setText(_RESOURCES.getString("FIRMWARE_RELEASE_DATE_LABEL"));
  }

  /**
   * Init titled separators.
   */
  private void initTitledSeparator() {
    // The separators start untitled in initComponents and only get their text here.
    _hardwareInformationTitlePanel.setTitle(_RESOURCES.getString("HARDWARE_INFORMATION_LABEL"));
    _firmwareInformationTitlePanel.setTitle(_RESOURCES.getString("FIRMWARE_INFORMATION_LABEL"));
  }

  /**
   * @param e the ActionEvent to be processed
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    // Compares by identity, so only events fired by this exact button instance close the dialog.
    if (e.getSource() == _closeButton) {
      closeDialog();
    }
  }

  /**
   * This method is called from within the constructor to initialize the form.
   * WARNING: Do NOT modify this code. The content of this method is always
   * regenerated by the Form Editor.
   */
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

    _buttonPanel = new JPanel();
    _closeButton = new CloseButton();
    _helpButton = new HelpButton();
    _infoPanel = new JPanel();
    _productNameLabel = new JLabel();
    _productNameTextField = new JTextField();
    _firmwareVendorLabel = new JLabel();
    _firmwareVendorTextField = new JTextField();
    _firmwareVersionLabel = new JLabel();
    _firmwareVersionTextField = new JTextField();
    _firmwareReleaseDateLabel = new JLabel();
    _firmwareReleaseDateTextField = new JTextField();
    _hardwareVendorLabel = new JLabel();
    _hardwareVendorTextField = new JTextField();
    _hardwareSerialNumberTextField = new JTextField();
    _hardwareSerialNumberLabel = new JLabel();
    _firmwareInformationTitlePanel = new TitledSeparatorPanel();
    _hardwareInformationTitlePanel = new TitledSeparatorPanel();

    // Closing the window from its frame disposes it, while the close button goes through
    // closeDialog.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("Product Information");
    getContentPane().setLayout(new GridBagLayout());

    _buttonPanel.setLayout(new GridBagLayout());

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    // With weightx 1.0 and an EAST anchor, the close button's cell takes all spare width and
    // pushes it to the right. The help button sits after it.
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(11, 11, 11, 11);
    _buttonPanel.add(_closeButton, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.insets = new Insets(11, 11, 11, 11);
    _buttonPanel.add(_helpButton, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    getContentPane().add(_buttonPanel, gridBagConstraints);

    // The fixed preferred size of 486 by 340 is what pack uses for the info panel, regardless of
    // how long the field texts are.
    _infoPanel.setPreferredSize(new Dimension(486, 340));
    _infoPanel.setLayout(new GridBagLayout());

    // Rows in the info panel are set by gridy, not by the order of the add calls. Row 0 holds the
    // product name, 1 the hardware separator, 2 and 3 the hardware vendor and serial number, 4 the
    // firmware separator, and 5 to 7 the firmware vendor, version and release date.
    _productNameLabel.setText("Product Name");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(11, 11, 0, 0);
    _infoPanel.add(_productNameLabel, gridBagConstraints);

    // Every text field is made non-editable, so the dialog only displays values and never reads
    // them back.
    _productNameTextField.setEditable(false);
    _productNameTextField.setText("PowerEdge R710");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    // GridBagLayout gives each column the largest weightx of its components, so this single weight
    // makes the whole text-field column absorb extra width.
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(11, 11, 0, 11);
    _infoPanel.add(_productNameTextField, gridBagConstraints);

    _firmwareVendorLabel.setText("Vendor");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(11, 11, 0, 0);
    _infoPanel.add(_firmwareVendorLabel, gridBagConstraints);

    _firmwareVendorTextField.setEditable(false);
    _firmwareVendorTextField.setText("Dell Inc.");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(11, 11, 0, 11);
    _infoPanel.add(_firmwareVendorTextField, gridBagConstraints);

    _firmwareVersionLabel.setText("Version");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(11, 11, 0, 0);
    _infoPanel.add(_firmwareVersionLabel, gridBagConstraints);

    _firmwareVersionTextField.setEditable(false);
    _firmwareVersionTextField.setText("2.0.11");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(11, 11, 0, 11);
    _infoPanel.add(_firmwareVersionTextField, gridBagConstraints);

    _firmwareReleaseDateLabel.setText("Release Date");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(11, 11, 0, 0);
    _infoPanel.add(_firmwareReleaseDateLabel, gridBagConstraints);

    _firmwareReleaseDateTextField.setEditable(false);
    _firmwareReleaseDateTextField.setText("02/26/2010");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(11, 11, 0, 11);
    _infoPanel.add(_firmwareReleaseDateTextField, gridBagConstraints);

    _hardwareVendorLabel.setText("Vendor");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(11, 11, 0, 0);
    _infoPanel.add(_hardwareVendorLabel, gridBagConstraints);

    _hardwareVendorTextField.setEditable(false);
    _hardwareVendorTextField.setText("Dell Inc.");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(11, 11, 0, 11);
    _infoPanel.add(_hardwareVendorTextField, gridBagConstraints);

    _hardwareSerialNumberTextField.setEditable(false);
    _hardwareSerialNumberTextField.setText("32QFV2X");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(11, 11, 0, 11);
    _infoPanel.add(_hardwareSerialNumberTextField, gridBagConstraints);

    _hardwareSerialNumberLabel.setText("Serial Number");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(11, 11, 0, 0);
    _infoPanel.add(_hardwareSerialNumberLabel, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    // Separators span both the label and field columns so the title line runs across the full
    // width.
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    // The 30-pixel top inset adds the gap between sections, compared with 11 between ordinary
    // rows.
    gridBagConstraints.insets = new Insets(30, 11, 0, 11);
    _infoPanel.add(_firmwareInformationTitlePanel, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(30, 11, 0, 11);
    _infoPanel.add(_hardwareInformationTitlePanel, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    // BOTH fill with both weights at 1.0 lets the info panel take all extra space when the dialog
    // is resized; the button panel only stretches horizontally.
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    getContentPane().add(_infoPanel, gridBagConstraints);

    // Sizes the window from the preferred sizes above, including the fixed info panel size.
    pack();
  }// </editor-fold>//GEN-END:initComponents

  /*-------------------------------------------------------------------------
  Members
  -------------------------------------------------------------------------*/

  /**
   * A resource bundle containing various property values for this UI
   * component.
   */
  private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.HostProductInformationDialogResources");
  // Variables declaration - do not modify//GEN-BEGIN:variables
  private JPanel _buttonPanel;
  /**
   * Declared as JButton but created as CloseButton in initComponents; actionPerformed matches
   * events against this reference.
   */
  private JButton _closeButton;
  private TitledSeparatorPanel _firmwareInformationTitlePanel;
  private JLabel _firmwareReleaseDateLabel;
  /**
   * The six text fields are filled only by initInfo and otherwise keep their design-time text.
   */
  private JTextField _firmwareReleaseDateTextField;
  private JLabel _firmwareVendorLabel;
  private JTextField _firmwareVendorTextField;
  private JLabel _firmwareVersionLabel;
  private JTextField _firmwareVersionTextField;
  private TitledSeparatorPanel _hardwareInformationTitlePanel;
  private JLabel _hardwareSerialNumberLabel;
  private JTextField _hardwareSerialNumberTextField;
  private JLabel _hardwareVendorLabel;
  private JTextField _hardwareVendorTextField;
  private JButton _helpButton;
  private JPanel _infoPanel;
  private JLabel _productNameLabel;
  private JTextField _productNameTextField;
  // End of variables declaration//GEN-END:variables
}
