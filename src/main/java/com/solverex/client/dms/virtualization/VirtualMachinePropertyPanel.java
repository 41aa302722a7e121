/*
 * Shows one virtual machine's details as a read-only form and lets the user change its custom name
 * and, through a host-priority dialog, its start option and host priorities. Call initialize
 * before anything else: it fills the fields, stores the VM and the lists, and ties the OK button
 * to edits of the custom name. The values the host-priority dialog sends back arrive through
 * setNewHostPriorities and setNewStartOption, and the next opening of that dialog starts from
 * them. When the user confirms, getUpdateVm compares the edited values with the stored VM. It
 * writes them into that same VM object only if something changed.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostPriority;
import com.solverex.common.dms.broker.jaxws.StartHostOption;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The virtual machine tab of {@link ShowVMDetailDialog}: the VM's parameters,
 * its editable custom name and the button that opens
 * {@link AssignHostPriorityDialog} with the dialog as listener.
 */
public class VirtualMachinePropertyPanel extends JPanel implements ActionListener {

  private static final long serialVersionUID = 1L;

  public VirtualMachinePropertyPanel(ShowVMDetailDialog dialog) {
    _dialog = dialog;
    initComponents();
  }

  /**
   * @param enable "N" shows the VM read-only, anything else lets the user edit
   */
  public void initialize(VirtualMachine vm, List<Host> hosts, List<HostPriority> hostPriorities,
                         StartHostOption startHostOption, JButton okButton, String enable) {
    _vm = vm;
    _hosts = hosts;
    _hostPriorities = hostPriorities;
    _startHostOption = startHostOption;
    _okButton = okButton;
    // The comparison ignores case, so "n" is read-only too, and a null enable leaves the VM
    // editable.
    _editable = !"N".equalsIgnoreCase(enable);

    _nameTextField.setText(vm.getName());
    _customNameTextField.setText(vm.getCustomName());
    _clusterTextField.setText(vm.getClusterId());
    _hostTextField.setText(vm.getHostId());
    // A missing status shows as an empty field rather than the text "null".
    _statusTextField.setText(vm.getStatus() == null ? "" : vm.getStatus().toString());
    _vcpusTextField.setText(String.valueOf(vm.getVcpus()));
    _memoryTextField.setText(String.valueOf(vm.getMemory()));
    _macAddressTextField.setText(vm.getMacAddress());
    _templateTextField.setText(vm.getTemplateName());
    // Every field starts read-only in addRow, and only the custom name field can be unlocked here.
    _customNameTextField.setEditable(_editable);
    // OK starts disabled, and the listener below is added after the fields are filled, so loading
    // the VM's values does not enable it.
    _okButton.setEnabled(false);
    _customNameTextField.getDocument().addDocumentListener(new DocumentListener() {
      // Any edit enables OK, even one that restores the old text; getUpdateVm decides later
      // whether anything really changed.
      public void insertUpdate(DocumentEvent e) { _okButton.setEnabled(true); }
      public void removeUpdate(DocumentEvent e) { _okButton.setEnabled(true); }
      public void changedUpdate(DocumentEvent e) { _okButton.setEnabled(true); }
    });
  }

  public void setNewHostPriorities(List<HostPriority> hostPriorities) {
    // Stored so that the next click on the host-priority button opens the dialog with these
    // priorities instead of the ones from initialize.
    _hostPriorities = hostPriorities;
  }

  public void setNewStartOption(StartHostOption startHostOption) {
    // getUpdateVm compares this against the VM's start option, so a new value alone is enough to
    // make it return the VM.
    _startHostOption = startHostOption;
  }

  /**
   * @return the VM with the edited custom name and start option, or
   *         <tt>null</tt> when neither changed
   */
  public VirtualMachine getUpdateVm() {
    // Surrounding spaces are dropped before the comparison and before saving, so "  web01 " is
    // stored as "web01".
    String customName = _customNameTextField.getText().trim();
    // A null custom name counts as empty, so a VM with no custom name and a blank or all-space
    // field counts as unchanged.
    boolean nameChanged = !customName.equals(_vm.getCustomName() == null ? "" : _vm.getCustomName());
    // The start options are compared by identity. With both the name and the option unchanged the
    // method returns null, which tells the caller to skip the update.
    if (!nameChanged && _startHostOption == _vm.getStartHostOption()) {
      return null;
    }
    // The stored VM is changed in place, so calling this method again right away finds nothing
    // changed and returns null.
    _vm.setCustomName(customName);
    _vm.setStartHostOption(_startHostOption);
    return _vm;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    try {
      // A new dialog is built on each click, so it always shows the current host lists, priorities
      // and start option.
      AssignHostPriorityDialog assignHostPriorityDialog = new AssignHostPriorityDialog(_dialog, true);
      // Passing _editable makes the host-priority dialog follow the same read-only rule as the
      // custom name field.
      assignHostPriorityDialog.initialize(_hosts, _hostPriorities, _startHostOption, _dialog, _editable);
      // The dialog is packed first so that it already has its final size when it is centered.
      assignHostPriorityDialog.pack();
      SwingUtils.centerOnScreen(assignHostPriorityDialog);
      assignHostPriorityDialog.setVisible(true);
    } catch (Exception ex) {
      // Any failure while opening the dialog is shown to the user instead of reaching the Swing
      // event thread.
      SwingUtils.showExceptionMessageDialog(_dialog, ex);
    }
  }

  private void initComponents() {
    setLayout(new GridBagLayout());
    TitledSeparatorPanel titledSeparatorPanel = new TitledSeparatorPanel();
    titledSeparatorPanel.setTitle(_RESOURCES.getString("PARAMETER_PANEL_TITLE"));
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(10, 10, 5, 10);
    // The section title is in row 0 and spans both the label column and the field column.
    gbc.gridwidth = 2;
    add(titledSeparatorPanel, gbc);
    // Rows 1 to 9 each hold a label and a field, in the order the form shows them.
    _nameTextField = addRow("NAME_LABEL", 1);
    _customNameTextField = addRow("CUSTOM_NAME_LABEL", 2);
    _clusterTextField = addRow("CLUSTER_LABEL", 3);
    _hostTextField = addRow("HOST_LABEL", 4);
    _statusTextField = addRow("STATUS_LABEL", 5);
    _vcpusTextField = addRow("VCPUS_LABEL", 6);
    _memoryTextField = addRow("MEMORY_LABEL", 7);
    _macAddressTextField = addRow("MAC_ADDRESS_LABEL", 8);
    _templateTextField = addRow("TEMPLATE_LABEL", 9);

    JButton hostPriorityButton = new JButton(_RESOURCES.getString("HOST_PRIORITY_BUTTON"));
    hostPriorityButton.addActionListener(this);
    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = 10;
    // The button is in row 10, under the field column, and sits against the right edge.
    gbc.anchor = GridBagConstraints.EAST;
    gbc.insets = new Insets(10, 5, 5, 20);
    add(hostPriorityButton, gbc);
  }

  private JTextField addRow(String key, int row) {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(5, 20, 5, 5);
    gbc.gridx = 0;
    gbc.gridy = row;
    add(new JLabel(_RESOURCES.getString(key)), gbc);
    // A width of 20 columns only sets the preferred width; the fill and weight below let the field
    // take the extra width of the panel.
    JTextField field = new JTextField(20);
    field.setEditable(false);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // The fields are the only cells with a horizontal weight, so they alone grow when the panel
    // widens.
    gbc.weightx = 1.0;
    gbc.insets = new Insets(5, 5, 5, 20);
    gbc.gridx = 1;
    gbc.gridy = row;
    add(field, gbc);
    return field;
  }

  private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
      "com.solverex.client.dms.virtualization.resources.VirtualMachinePropertyPanelResources");
  private final ShowVMDetailDialog _dialog;
  /**
   * The VM that getUpdateVm edits and returns; it is null until initialize runs.
   */
  private VirtualMachine _vm;
  private List<Host> _hosts;
  private List<HostPriority> _hostPriorities;
  private StartHostOption _startHostOption;
  private JButton _okButton;
  private boolean _editable;
  private JTextField _nameTextField;
  private JTextField _customNameTextField;
  private JTextField _clusterTextField;
  private JTextField _hostTextField;
  private JTextField _statusTextField;
  private JTextField _vcpusTextField;
  private JTextField _memoryTextField;
  private JTextField _macAddressTextField;
  private JTextField _templateTextField;
}
