/*
 * Displays and edits a desktop pool's extended settings: host cluster, template, memory, vCPUs,
 * bridge, video memory and virtual machine counts. The constructor places every field inside one
 * inner panel. init fetches the settings and the pool through the given client and fills the
 * fields, and getDesktopPoolExtends parses them back into a new settings object. Memory, bridge
 * and the counts are editable only while the broker reports the pool as inactive, and host
 * cluster, template and vCPUs are never editable. init must run before getDesktopPoolExtends,
 * since the video memory box has no items until then.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.common.beans.textFields.RangedNumberTextField;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class NonPersistentExtendPanel extends JPanel {
    private static final long serialVersionUID = 1L;

    public NonPersistentExtendPanel() {
        // _closeButton can be used here because field initializers run before the constructor
        // body; _backButton has no initializer, so it is created on the next line.
        _closeButton.setText(_RESOURCES.getString("LBL_CANCEL"));
        _backButton = new JButton();
        _backButton.setText(_RESOURCES.getString("LBL_BACK"));

        setMinimumSize(new Dimension(600, 300));
        GridBagLayout gblMainPanel = new GridBagLayout();
        gblMainPanel.columnWidths = new int[] { 30, 0 };
        // The outer grid has a single cell: one stretching column and one row with a preferred
        // height of 385, which holds _mainPanel.
        gblMainPanel.rowHeights = new int[] { 385, 0 };
        gblMainPanel.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
        gblMainPanel.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
        setLayout(gblMainPanel);

        _mainPanel = new JPanel();
        _memoryLabel = new JLabel();
        _memoryLabel.setText(_RESOURCES.getString("LBL_MEMORY"));
        _memoryTextField = new RangedNumberTextField(1L, Long.MAX_VALUE);
        _vcpuLabel = new JLabel();
        _vcpuLabel.setText(_RESOURCES.getString("LBL_VCPUS"));
        _vcpuTextField = new RangedNumberTextField(1L, Long.MAX_VALUE);
        // Disabled here and never enabled by init, so the vCPU count is shown but cannot be
        // edited.
        _vcpuTextField.setEnabled(false);
        _namePrefixLabel = new JLabel();
        _namePrefixLabel.setText(_RESOURCES.getString("LBL_HOST_CLUSTER"));
        _nameOriginLabel = new JLabel();
        _nameOriginLabel.setText(_RESOURCES.getString("LBL_TEMPELETE"));

        _countSeparator = new TitledSeparatorPanel(_RESOURCES.getString("LBL_VM_RELATIVE_INFO"));
        _bridgeLabel = new JLabel();
        _bridgeLabel.setText(_RESOURCES.getString("LBL_BRIDGE"));
        _bridgeComboBox = new JComboBox();
        vramLabel = new JLabel();
        _vramComboBox = new JComboBox();
        // The inner grid is laid out as follows. Row 0 holds the notice, row 1 the separator
        // across all four columns, row 2 host cluster and template, and row 3 memory and vCPUs.
        // Row 4 holds VM count and bridge, and row 5 video memory and free VM count. Labels sit in
        // columns 0 and 2 and fields in columns 1 and 3.
        GridBagLayout gbl__mainPanel = new GridBagLayout();
        // Rows 0 and 7 carry weight 1.0, so spare height is split between the notice row and an
        // empty row below the content. Columns 1 and 3, the field columns, share the spare width.
        gbl__mainPanel.rowWeights = new double[] { 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0 };
        gbl__mainPanel.rowHeights = new int[] { 0, -58, 0, 0, 0, 0, 0, 0, 0, 0 };
        gbl__mainPanel.columnWeights = new double[] { 0.0, 1.0, 0.0, 1.0 };
        _mainPanel.setLayout(gbl__mainPanel);

        textPane = new JTextPane();
        textPane.setForeground(Color.BLACK);
        textPane.setFont(new Font("\u5b8b\u4f53", Font.BOLD, 16));
        textPane.setText(_RESOURCES.getString("TEXTPANE_TEXT"));
        // Disabling the pane keeps the user from editing the notice text loaded from the resource
        // bundle.
        textPane.setEnabled(false);
        GridBagConstraints gbc_textPane = new GridBagConstraints();
        gbc_textPane.anchor = GridBagConstraints.WEST;
        gbc_textPane.gridwidth = 2;
        gbc_textPane.insets = new Insets(11, 11, 5, 11);
        gbc_textPane.fill = GridBagConstraints.BOTH;
        gbc_textPane.gridx = 0;
        gbc_textPane.gridy = 0;
        _mainPanel.add(textPane, gbc_textPane);

        // Starts empty; init adds the pool's single value and disables the box, and the template
        // box below is handled the same way.
        cmbHostCluster = new JComboBox();
        GridBagConstraints gbc_cmbHostCluster = new GridBagConstraints();
        gbc_cmbHostCluster.insets = new Insets(11, 11, 5, 5);
        gbc_cmbHostCluster.fill = GridBagConstraints.HORIZONTAL;
        gbc_cmbHostCluster.gridx = 1;
        gbc_cmbHostCluster.gridy = 2;
        _mainPanel.add(cmbHostCluster, gbc_cmbHostCluster);

        cmbTemplate = new JComboBox();
        gbc_cmbTemplate = new GridBagConstraints();
        gbc_cmbTemplate.insets = new Insets(11, 11, 5, 11);
        gbc_cmbTemplate.fill = GridBagConstraints.HORIZONTAL;
        gbc_cmbTemplate.gridx = 3;
        gbc_cmbTemplate.gridy = 2;
        _mainPanel.add(cmbTemplate, gbc_cmbTemplate);

        GridBagConstraints gbc__memoryLabel = new GridBagConstraints();
        gbc__memoryLabel.gridx = 0;
        gbc__memoryLabel.gridy = 3;
        gbc__memoryLabel.fill = GridBagConstraints.HORIZONTAL;
        gbc__memoryLabel.anchor = GridBagConstraints.WEST;
        gbc__memoryLabel.insets = new Insets(11, 24, 5, 5);

        _mainPanel.add(_memoryLabel, gbc__memoryLabel);
        GridBagConstraints gbc__memoryTextField = new GridBagConstraints();
        gbc__memoryTextField.gridx = 1;
        gbc__memoryTextField.gridy = 3;
        gbc__memoryTextField.fill = GridBagConstraints.HORIZONTAL;
        gbc__memoryTextField.anchor = GridBagConstraints.WEST;
        gbc__memoryTextField.weightx = 1.0;
        gbc__memoryTextField.insets = new Insets(11, 11, 5, 5);

        _mainPanel.add(_memoryTextField, gbc__memoryTextField);

        GridBagConstraints gbc__vcpuLabel = new GridBagConstraints();
        gbc__vcpuLabel.gridx = 2;
        gbc__vcpuLabel.gridy = 3;
        gbc__vcpuLabel.fill = GridBagConstraints.HORIZONTAL;
        gbc__vcpuLabel.anchor = GridBagConstraints.WEST;
        gbc__vcpuLabel.insets = new Insets(11, 11, 5, 5);
        _mainPanel.add(_vcpuLabel, gbc__vcpuLabel);

        GridBagConstraints gbc__vcpuTextField = new GridBagConstraints();
        gbc__vcpuTextField.gridx = 3;
        gbc__vcpuTextField.gridy = 3;
        gbc__vcpuTextField.fill = GridBagConstraints.HORIZONTAL;
        gbc__vcpuTextField.anchor = GridBagConstraints.WEST;
        gbc__vcpuTextField.weightx = 1.0;
        gbc__vcpuTextField.insets = new Insets(11, 11, 5, 11);
        _mainPanel.add(_vcpuTextField, gbc__vcpuTextField);

        GridBagConstraints gbc__namePrefixLabel = new GridBagConstraints();
        gbc__namePrefixLabel.gridx = 0;
        gbc__namePrefixLabel.gridy = 2;
        gbc__namePrefixLabel.anchor = GridBagConstraints.WEST;
        gbc__namePrefixLabel.insets = new Insets(11, 24, 5, 5);
        _mainPanel.add(_namePrefixLabel, gbc__namePrefixLabel);

        GridBagConstraints gbc__nameOriginLabel = new GridBagConstraints();
        gbc__nameOriginLabel.gridx = 2;
        gbc__nameOriginLabel.gridy = 2;
        gbc__nameOriginLabel.fill = GridBagConstraints.HORIZONTAL;
        gbc__nameOriginLabel.anchor = GridBagConstraints.WEST;
        gbc__nameOriginLabel.insets = new Insets(11, 11, 5, 5);
        _mainPanel.add(_nameOriginLabel, gbc__nameOriginLabel);

        GridBagConstraints gbc__countSeparator = new GridBagConstraints();
        gbc__countSeparator.gridx = 0;
        gbc__countSeparator.gridy = 1;
        gbc__countSeparator.gridwidth = 4;
        gbc__countSeparator.fill = GridBagConstraints.HORIZONTAL;
        gbc__countSeparator.anchor = GridBagConstraints.WEST;
        gbc__countSeparator.insets = new Insets(11, 11, 5, 11);
        _mainPanel.add(_countSeparator, gbc__countSeparator);

        GridBagConstraints gbc__bridgeLabel = new GridBagConstraints();
        gbc__bridgeLabel.gridx = 2;
        gbc__bridgeLabel.gridy = 4;
        gbc__bridgeLabel.fill = GridBagConstraints.HORIZONTAL;
        gbc__bridgeLabel.anchor = GridBagConstraints.WEST;
        gbc__bridgeLabel.insets = new Insets(11, 11, 5, 5);
        _mainPanel.add(_bridgeLabel, gbc__bridgeLabel);

        // Editable, so the user can type a bridge name that is not in the list. This one-entry
        // model is a placeholder that init replaces.
        _bridgeComboBox.setEditable(true);
        _bridgeComboBox.setModel(new DefaultComboBoxModel(new String[] { "default" }));
        GridBagConstraints gbc__bridgeComboBox = new GridBagConstraints();
        gbc__bridgeComboBox.gridx = 3;
        gbc__bridgeComboBox.gridy = 4;
        gbc__bridgeComboBox.fill = GridBagConstraints.HORIZONTAL;
        gbc__bridgeComboBox.anchor = GridBagConstraints.WEST;
        gbc__bridgeComboBox.weightx = 1.0;
        gbc__bridgeComboBox.insets = new Insets(11, 11, 5, 11);
        _mainPanel.add(_bridgeComboBox, gbc__bridgeComboBox);

        vramLabel.setText(_RESOURCES.getString("LBL_VRAM"));
        GridBagConstraints gbc_vramLabel = new GridBagConstraints();
        gbc_vramLabel.gridx = 0;
        gbc_vramLabel.gridy = 5;
        gbc_vramLabel.insets = new Insets(11, 24, 5, 5);
        gbc_vramLabel.anchor = GridBagConstraints.WEST;
        _mainPanel.add(vramLabel, gbc_vramLabel);

        GridBagConstraints gbc__vramComboBox = new GridBagConstraints();
        gbc__vramComboBox.gridx = 1;
        gbc__vramComboBox.gridy = 5;
        gbc__vramComboBox.fill = GridBagConstraints.HORIZONTAL;
        gbc__vramComboBox.insets = new Insets(11, 11, 5, 5);
        _mainPanel.add(_vramComboBox, gbc__vramComboBox);

        // The inner panel fills the outer cell's width and is anchored to the top.
        GridBagConstraints gbc__mainPanel = new GridBagConstraints();
        gbc__mainPanel.fill = GridBagConstraints.HORIZONTAL;
        gbc__mainPanel.anchor = GridBagConstraints.NORTH;
        gbc__mainPanel.gridx = 0;
        gbc__mainPanel.gridy = 0;
        add(_mainPanel, gbc__mainPanel);

        // These count fields are added to _mainPanel after _mainPanel has been placed in this
        // panel. Adding children later still works, because the layout is recomputed on the next
        // validation.
        lblVmCount = new JLabel(_RESOURCES.getString("LBL_VM_COUNT"));
        GridBagConstraints gbc_lblVmCount = new GridBagConstraints();
        gbc_lblVmCount.anchor = GridBagConstraints.WEST;
        gbc_lblVmCount.insets = new Insets(11, 24, 5, 5);
        gbc_lblVmCount.gridx = 0;
        gbc_lblVmCount.gridy = 4;
        _mainPanel.add(lblVmCount, gbc_lblVmCount);

        txtVmCount = new JTextField();
        GridBagConstraints gbc_txtVmCount = new GridBagConstraints();
        gbc_txtVmCount.insets = new Insets(11, 11, 5, 5);
        gbc_txtVmCount.fill = GridBagConstraints.HORIZONTAL;
        gbc_txtVmCount.gridx = 1;
        gbc_txtVmCount.gridy = 4;
        _mainPanel.add(txtVmCount, gbc_txtVmCount);
        txtVmCount.setColumns(10);

        lblVmFreeCount = new JLabel(_RESOURCES.getString("LBL_VM_FREE_COUNT"));
        GridBagConstraints gbc_lblVmFreeCount = new GridBagConstraints();
        gbc_lblVmFreeCount.anchor = GridBagConstraints.WEST;
        gbc_lblVmFreeCount.insets = new Insets(11, 11, 11, 5);
        gbc_lblVmFreeCount.gridx = 2;
        gbc_lblVmFreeCount.gridy = 5;
        _mainPanel.add(lblVmFreeCount, gbc_lblVmFreeCount);

        txtVmFreeCount = new JTextField();
        GridBagConstraints gbc_txtVmFreeCount = new GridBagConstraints();
        gbc_txtVmFreeCount.insets = new Insets(11, 11, 5, 11);
        gbc_txtVmFreeCount.fill = GridBagConstraints.HORIZONTAL;
        gbc_txtVmFreeCount.gridx = 3;
        gbc_txtVmFreeCount.gridy = 5;
        _mainPanel.add(txtVmFreeCount, gbc_txtVmFreeCount);
        txtVmFreeCount.setColumns(10);
    }

    /**
     * Fills the fields from the pool's extended settings.
     */
    public void init(final DesktopCustomClient proxy, String poolId) throws GenericException {

        // Makes two remote calls through proxy, and a GenericException from either one propagates.
        // If the second call fails, the fields are already filled but keep their previous enabled
        // state.
        _LOG.info(" start init");
        DesktopPoolExtends desktopPoolExtends = proxy.queryDesktopPoolExtendsByPoolId(poolId);

        /* ----- host cluster ---- */
        cmbHostCluster.addItem(desktopPoolExtends.getHostClusterId());
        // addItem appends, so each init call adds another entry; setSelectedItem then selects the
        // value just added.
        cmbHostCluster.setSelectedItem(desktopPoolExtends.getHostClusterId());
        cmbHostCluster.setEnabled(false);

        /* ----- template ---- */
        cmbTemplate.addItem(desktopPoolExtends.getTemplateName());
        cmbTemplate.setSelectedItem(desktopPoolExtends.getTemplateName());
        cmbTemplate.setEnabled(false);

        /* ----- memory and vcpus ---- */
        _memoryTextField.setText(String.valueOf(desktopPoolExtends.getMemory()));
        _vcpuTextField.setText(String.valueOf(desktopPoolExtends.getVcpus()));

        /* ----- bridge ---- */
        _bridgeComboBox.setModel(new DefaultComboBoxModel(new String[] { DEFAULT_BRIDGE }));
        // DefaultComboBoxModel keeps a selected object even if it is not in its list. As a result,
        // a stored bridge other than DEFAULT_BRIDGE still appears in the editable box.
        _bridgeComboBox.getModel().setSelectedItem(desktopPoolExtends.getBridge());

        /* ----- vram ---- */
        _vramComboBox.setModel(new DefaultComboBoxModel(new String[] { DEFAULT_FIRST_VRAM, DEFAULT_SECOND_VRAM, DEFAULT_THIRD_VRAM }));
        // Whatever getVramMemory returns is selected as is, even if it is not one of the three
        // strings. getDesktopPoolExtends reads it back through toString, so its text must be a
        // decimal integer.
        _vramComboBox.getModel().setSelectedItem(desktopPoolExtends.getVramMemory());

        /* ----- vmCount and vmFreeCount ---- */
        txtVmCount.setText(String.valueOf(desktopPoolExtends.getVmCount()));
        txtVmFreeCount.setText(String.valueOf(desktopPoolExtends.getVmFreeCount()));


        /* ----- editable only while the pool is inactive ---- */
        DesktopPool pool = proxy.getDesktopPoolByIdFromBroker(poolId);
        // Any state other than INACTIVED, null included, disables the editable fields. The else
        // branch re-enables them, so a later init on the same panel reflects the pool's current
        // state.
        if (pool.getState() != DesktopPoolState.INACTIVED) {
            _memoryTextField.setEnabled(false);
            _bridgeComboBox.setEnabled(false);
            txtVmCount.setEnabled(false);
            txtVmFreeCount.setEnabled(false);
        } else {
            _memoryTextField.setEnabled(true);
            _bridgeComboBox.setEnabled(true);
            txtVmCount.setEnabled(true);
            txtVmFreeCount.setEnabled(true);
        }

        _LOG.info(" init over");

    }

    /**
     * Builds a DesktopPoolExtends from the current field values.
     */
    public DesktopPoolExtends getDesktopPoolExtends() {

        // Returns a new object with memory, vCPUs, bridge, video memory and both counts set; host
        // cluster id and template name are left unset.
        DesktopPoolExtends _desktopPoolExtends = new DesktopPoolExtends();
        // Integer.parseInt accepts only an optional sign followed by decimal digits, up to
        // 2147483647. Memory text 2048 gives 2048, but empty text or a value such as 3000000000
        // throws NumberFormatException, and the fields after it are not read.
        _desktopPoolExtends.setMemory(Integer.parseInt(_memoryTextField.getText()));
        _desktopPoolExtends.setVcpus(Integer.parseInt(_vcpuTextField.getText()));
        _desktopPoolExtends.setBridge(_bridgeComboBox.getSelectedItem().toString());
        // Before init this box has no items, so getSelectedItem returns null and this line throws
        // NullPointerException.
        _desktopPoolExtends.setVramMemory(Integer.parseInt(_vramComboBox.getSelectedItem().toString()));
        _desktopPoolExtends.setVmCount(Integer.parseInt(txtVmCount.getText()));
        _desktopPoolExtends.setVmFreeCount(Integer.parseInt(txtVmFreeCount.getText()));

        return _desktopPoolExtends;
    }


    private static final Log _LOG = LogFactory.getLog(NonPersistentExtendPanel.class);
    private static final SolveRexResourceBundle _RESOURCES =
    new SolveRexResourceBundle("com.solverex.client.dms.desktop.NonpersistentPool.resources.AddVirtualMachineTempleteResources");


    private JTextField _vcpuTextField;
    private JComboBox cmbHostCluster;
    private JLabel _memoryLabel;
    private JTextField _memoryTextField;
    private JButton _closeButton = new CloseButton();
    private JLabel _namePrefixLabel;
    private JPanel _mainPanel;
    private JLabel _nameOriginLabel;
    private JButton _backButton;
    private JComboBox cmbTemplate;
    private TitledSeparatorPanel _countSeparator;
    private JLabel lblVmCount;
    private JTextField txtVmCount;
    private JLabel lblVmFreeCount;
    private JTextField txtVmFreeCount;
    private JTextPane textPane;
    private GridBagConstraints gbc_cmbTemplate;
    private JComboBox _bridgeComboBox;
    private JLabel _bridgeLabel;
    private JLabel _vcpuLabel;
    private JLabel vramLabel;
    private JComboBox _vramComboBox;

    /**
     * The only entry in the bridge list after init, replacing the constructor's placeholder.
     */
    private static final String DEFAULT_BRIDGE = "virbr0";
    /**
     * This constant and the next two are the video memory choices that init offers. They are kept
     * as strings, and getDesktopPoolExtends parses the selected one.
     */
    private static final String DEFAULT_FIRST_VRAM = "64";
    private static final String DEFAULT_SECOND_VRAM = "128";
    private static final String DEFAULT_THIRD_VRAM = "256";
}
