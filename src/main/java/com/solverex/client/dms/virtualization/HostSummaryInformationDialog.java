/*
 * Read-only host summary dialog. The constructor builds the layout and creates empty non-editable
 * text fields. initialize then fetches the host through VirtualizationCustomClient and fills those
 * fields. Either initialize overload must be called after construction, because the title and
 * contents are set only there. Both overloads end in the Properties form. The Close button is
 * handled through this class's ActionListener implementation and calls closeDialog().
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.virtualization.management.VirtualHostWrapper;
import com.solverex.common.util.SolveRexResourceBundle;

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
 * Host Summary Information window shows the host's name, cluster, model,
 * processor and memory, in the form of {@link HostProductInformationDialog}.
 */
public class HostSummaryInformationDialog extends QuasiModalDialog
                                          implements ActionListener {

  private static final long serialVersionUID = 1L;

  /**
   * Passes true to the QuasiModalDialog constructor. initComponents must run here because
   * initialize writes to the fields that it creates.
   */
  public HostSummaryInformationDialog(Frame parent) {
    super(parent, true);
    initComponents();
  }

  /**
   * Called by the launchers with the tree or map node's properties.
   *
   * @param props "name" is the host looked up, "label" goes into the caption
   */
  public void initialize(Properties props) throws Exception {
    // The DIALOG_TITLE pattern is formatted with the "label" property as its first argument. A
    // missing label passes null to the formatter.
    setTitle(MessageFormat.format(_RESOURCES.getString("DIALOG_TITLE"),
                                  props.getProperty("label")));
    // Each call opens a new client and looks the host up by its "name" property. Exceptions from
    // the lookup reach the caller.
    VirtualHostWrapper host = new VirtualizationCustomClient().getVirtualHost(props.getProperty("name"));
    // If no host is found, the fields keep their previous text, which after construction is empty.
    if (host != null) {
      _hostNameTextField.setText(host.getHostName());
      _clusterNameTextField.setText(host.getClusterName());
      _modelTextField.setText(host.getModel());
      _cpuModelTextField.setText(host.getCpuModel());
      // Numeric host values are shown as plain decimal text with no units or grouping.
      _cpuCoresTextField.setText(String.valueOf(host.getCpuCores()));
      _cpuFrequencyTextField.setText(String.valueOf(host.getCpuFrequency()));
      _cpuSocketsTextField.setText(String.valueOf(host.getCpuSockets()));
      _coresPerSocketTextField.setText(String.valueOf(host.getCoresPerSocket()));
      _threadsPerCoreTextField.setText(String.valueOf(host.getThreadsPerCore()));
      _memorySizeTextField.setText(String.valueOf(host.getMemorySize()));
      _networkInterfacesTextField.setText(String.valueOf(host.getNetworkInterfaces()));
    }
    // pack() runs again so the window fits the filled-in text and the formatted title.
    pack();
  }

  /**
   * Called by the host list's toolbar with the host's name and the caption.
   */
  public void initialize(String hostName, String label) throws Exception {
    // Wraps the two arguments into the Properties form so there is only one lookup path.
    Properties props = new Properties();
    props.setProperty("name", hostName);
    props.setProperty("label", label);
    initialize(props);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // The only event source registered with this listener is the Close button, and it is checked
    // explicitly.
    if (e.getSource() == _closeButton) {
      closeDialog();
    }
  }

  private void initComponents() {
    // Closing from the window frame disposes the dialog instead of only hiding it.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    getContentPane().setLayout(new GridBagLayout());
    JPanel infoPanel = new JPanel(new GridBagLayout());
    // Layout grid rows run as follows: 0 is the general separator, 1 to 5 are the general fields,
    // 6 is the CPU separator, and 7 to 12 are the CPU fields. addSeparator returns the next free
    // row, and row++ moves past each field.
    int row = 0;
    row = addSeparator(infoPanel, "GENERAL_INFORMATION_LABEL", row);
    _hostNameTextField = addRow(infoPanel, "HOST_NAME_LABEL", row++);
    _clusterNameTextField = addRow(infoPanel, "CLUSTER_NAME_LABEL", row++);
    _modelTextField = addRow(infoPanel, "MODEL_LABEL", row++);
    _networkInterfacesTextField = addRow(infoPanel, "NETWORK_INTERFACES_LABEL", row++);
    _memorySizeTextField = addRow(infoPanel, "MEMORY_SIZE_LABEL", row++);
    row = addSeparator(infoPanel, "CPU_INFORMATION_LABEL", row);
    _cpuModelTextField = addRow(infoPanel, "CPU_MODEL_LABEL", row++);
    _cpuCoresTextField = addRow(infoPanel, "CPU_CORES_LABEL", row++);
    _cpuFrequencyTextField = addRow(infoPanel, "CPU_FREQUENCY_LABEL", row++);
    _cpuSocketsTextField = addRow(infoPanel, "CPU_SOCKETS_LABEL", row++);
    _coresPerSocketTextField = addRow(infoPanel, "CORES_PER_SOCKET_LABEL", row++);
    _threadsPerCoreTextField = addRow(infoPanel, "THREADS_PER_CORE_LABEL", row++);

    // The info panel takes all the extra space in grid row 0, so the Close button keeps its
    // natural size below it.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    getContentPane().add(infoPanel, gridBagConstraints);

    _closeButton = new CloseButton();
    _closeButton.addActionListener(this);
    gridBagConstraints = new GridBagConstraints();
    // gridy 1 places the Close button under the info panel, anchored to the right with 11-pixel
    // margins.
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.insets = new Insets(11, 11, 11, 11);
    getContentPane().add(_closeButton, gridBagConstraints);
    pack();
  }

  /**
   * Adds a titled separator across both columns and returns the row after it. A separator in row 0
   * gets an 11-pixel top inset and any later one gets 30, which sets the sections apart.
   */
  private int addSeparator(JPanel panel, String key, int row) {
    TitledSeparatorPanel separator = new TitledSeparatorPanel();
    separator.setTitle(_RESOURCES.getString(key));
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridy = row;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets = new Insets(row == 0 ? 11 : 30, 11, 0, 11);
    panel.add(separator, gridBagConstraints);
    return row + 1;
  }

  /**
   * Places the label in column 0 and a 20-column read-only field in column 1. Only the field
   * column stretches (weightx 1.0), so labels keep their width when the dialog is resized.
   */
  private JTextField addRow(JPanel panel, String key, int row) {
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = row;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.insets = new Insets(11, 11, 0, 0);
    panel.add(new JLabel(_RESOURCES.getString(key)), gridBagConstraints);
    JTextField field = new JTextField(20);
    field.setEditable(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = row;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(11, 11, 0, 11);
    panel.add(field, gridBagConstraints);
    return field;
  }

  /**
   * The component fields below start as null and are assigned only in initComponents.
   */
  private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.HostSummaryInformationDialogResources");
  private JButton _closeButton;
  private JTextField _hostNameTextField;
  private JTextField _clusterNameTextField;
  private JTextField _modelTextField;
  private JTextField _cpuModelTextField;
  private JTextField _cpuCoresTextField;
  private JTextField _cpuFrequencyTextField;
  private JTextField _cpuSocketsTextField;
  private JTextField _coresPerSocketTextField;
  private JTextField _threadsPerCoreTextField;
  private JTextField _memorySizeTextField;
  private JTextField _networkInterfacesTextField;
}
