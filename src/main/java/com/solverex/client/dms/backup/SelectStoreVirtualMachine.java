/*
 * Shows the step of a VM backup configuration where the user picks what a backup task covers.
 * Direct backup covers every virtual machine in the task's cluster, a chosen set of them, or
 * chosen desktop pools; indirect backup attaches the task to an existing local backup task. The
 * constructor only builds the layout, so initialize() must run afterwards to load the local tasks
 * through the proxy, add listeners and copy the task's fields into the controls. The VmBackupTask
 * is the shared state: setValueFromBeanToComponent reads it, the radio handlers set its flags, and
 * setValueFromComponentToBean writes the final choice back before Previous returns to
 * BackupConfigDialog or Next goes on to SelectStoreHostDialog. Next and View Task do their slow
 * work in SwingWorkers while a WorkingWindow is shown.
 */
package com.solverex.client.dms.backup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.backup.communication.VMBackupCustomClient;
import com.solverex.client.dms.virtualization.DesktopPanel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.ExceptionBean;
import com.solverex.common.dms.broker.jaxws.BackupType;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

/**
 * Wizard dialog that also listens to its own buttons and to the vetoable change events of the two
 * selection panels, which keep the Next button in step with the user's selection.
 */
public class SelectStoreVirtualMachine extends JDialog
        implements ActionListener, VetoableChangeListener {

    /**
     * Launch the application.
     */
    public static void main(final String[] args) {
        // Builds the dialog with no owner, task or proxy and an empty mode string, then shows it;
        // if an exception is thrown, its cause is shown in a message dialog over the main frame.
        try {
            final SelectStoreVirtualMachine dialog = new SelectStoreVirtualMachine(
                    null, null, null, null, null, "");
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (final Exception e) {
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),
                    e.getCause());
        }
    }

    /**
     * Receives selection changes from the desktop panel and the desktop pool panel and never
     * vetoes them. An event with a null or empty property name carries the current desktop list.
     * Any other event carries a count whose string form is parsed into an int.
     */
    public void vetoableChange(PropertyChangeEvent evt)
            throws PropertyVetoException {
        if (evt.getPropertyName() == null
                || evt.getPropertyName().isEmpty()) {
            // The new value is cast unchecked to a desktop list; a non-empty list enables Next,
            // but an empty one leaves the button as it was.
            List<Desktop> desktops = 
                    (List<Desktop>) evt.getNewValue();
            if (desktops != null && !desktops.isEmpty()) {
                btnNext.setEnabled(true);
            }
        } else {
            // Integer.parseInt throws NumberFormatException if the value's string form is not a
            // plain integer, so that exception would leave this listener. For example, "3" enables
            // Next and "0" disables it.
            int selectPoolSize = Integer.parseInt(evt.getNewValue().toString());
            if (selectPoolSize > 0) {
                btnNext.setEnabled(true);
            } else {
                btnNext.setEnabled(false);
            }
        }        
    }

    /**
     * Create the dialog.
     *
     * @throws GenericException
     */
    public SelectStoreVirtualMachine(final JDialog rootDialog,
            final JDialog disposeDialog, final JDialog parent,
            final VmBackupTask task, final VMBackupCustomClient proxy,
            final String addOrUpdate) throws GenericException {
        // The owner is the root wizard dialog. The other two dialogs are cast to their concrete
        // wizard types here, so passing a dialog of any other type fails with ClassCastException.
        // The mode string is later compared with "add" and "update" using equals, so it must not
        // be null.
        super(rootDialog);
        setTitle(_RESOURCES.getString("TITLE"));
        this._rootDialog = rootDialog;
        _disposeDialog = (SelectStoreTypeDialog) disposeDialog;
        _parent = (BackupConfigDialog) parent;
        _task = task;
        _proxy = proxy;
        this._addOrUpdate = addOrUpdate;
        getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        final GridBagLayout gbl_contentPanel = new GridBagLayout();
        gbl_contentPanel.columnWidths = new int[] { 0, 0 };
        // Three real rows: the explanation text, the direct section and the indirect section. The
        // trailing Double.MIN_VALUE entries are extra filler entries in the weight arrays.
        gbl_contentPanel.rowHeights = new int[] { 0, 0, 0, 0 };
        gbl_contentPanel.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
        gbl_contentPanel.rowWeights = new double[] { 0.0, 0.0, 1.0,
                Double.MIN_VALUE };
        contentPanel.setLayout(gbl_contentPanel);
        txtExplain = new JTextPane();
        GridBagConstraints gbc_txtExplain = new GridBagConstraints();
        gbc_txtExplain.weightx = 1.0;
        gbc_txtExplain.insets = new Insets(11, 11, 0, 11);
        gbc_txtExplain.fill = GridBagConstraints.BOTH;
        gbc_txtExplain.gridx = 0;
        gbc_txtExplain.gridy = 0;
        contentPanel.add(txtExplain, gbc_txtExplain);
        final JPanel pnlDirect = new JPanel();
        final GridBagConstraints gbc_pnlDirect = new GridBagConstraints();
        gbc_pnlDirect.weighty = 1.0;
        gbc_pnlDirect.weightx = 1.0;
        gbc_pnlDirect.insets = new Insets(5, 0, 5, 0);
        gbc_pnlDirect.fill = GridBagConstraints.BOTH;
        gbc_pnlDirect.gridx = 0;
        gbc_pnlDirect.gridy = 1;
        contentPanel.add(pnlDirect, gbc_pnlDirect);
        final GridBagLayout gbl_pnlDirect = new GridBagLayout();
        gbl_pnlDirect.columnWidths = new int[] { 0, 0, 0 };
        gbl_pnlDirect.rowHeights = new int[] { 0, 0, 0 };
        gbl_pnlDirect.columnWeights = new double[] { 0.0, 1.0, Double.MIN_VALUE };
        gbl_pnlDirect.rowWeights = new double[] { 0.0, 0.0, Double.MIN_VALUE };
        pnlDirect.setLayout(gbl_pnlDirect);
        // Direct backup is selected when the dialog is built; initNetWorkSelect may switch to
        // indirect later, but only in update mode.
        chkDirectText = new JCheckBox("");
        chkDirectText.addActionListener(this);
        chkDirectText.setSelected(true);
        final GridBagConstraints gbc_chkDirectText = new GridBagConstraints();
        gbc_chkDirectText.insets = new Insets(11, 11, 0, 0);
        gbc_chkDirectText.gridx = 0;
        gbc_chkDirectText.gridy = 0;
        pnlDirect.add(chkDirectText, gbc_chkDirectText);
        final TitledSeparatorPanel pnlDirectText = new TitledSeparatorPanel(
                _RESOURCES.getString("DIRECT_BACKUP_TEXT"));
        final GridBagConstraints gbc_pnlDirectText = new GridBagConstraints();
        gbc_pnlDirectText.insets = new Insets(11, 5, 0, 11);
        gbc_pnlDirectText.fill = GridBagConstraints.HORIZONTAL;
        gbc_pnlDirectText.gridx = 1;
        gbc_pnlDirectText.gridy = 0;
        pnlDirect.add(pnlDirectText, gbc_pnlDirectText);

        // Holds the radio row above a center panel where the VM list and the pool list share one
        // cell.
        pnlVirtualMachine = new JPanel();
        final GridBagConstraints gbc_pnlVirtualMachine = new GridBagConstraints();
        gbc_pnlVirtualMachine.weighty = 1.0;
        gbc_pnlVirtualMachine.weightx = 1.0;
        gbc_pnlVirtualMachine.gridwidth = 2;
        gbc_pnlVirtualMachine.fill = GridBagConstraints.BOTH;
        gbc_pnlVirtualMachine.gridx = 0;
        gbc_pnlVirtualMachine.gridy = 1;
        pnlDirect.add(pnlVirtualMachine, gbc_pnlVirtualMachine);
        pnlVirtualMachine.setLayout(new BorderLayout(0, 0));

        final JPanel pnlDirectNorth = new JPanel();
        pnlVirtualMachine.add(pnlDirectNorth, BorderLayout.NORTH);
        final GridBagLayout gbl_pnlDirectNorth = new GridBagLayout();
        gbl_pnlDirectNorth.columnWidths = new int[] { 0, 0, 0 };
        gbl_pnlDirectNorth.rowHeights = new int[] { 0, 0 };
        gbl_pnlDirectNorth.columnWeights = new double[] { 0.0, 0.0,
                Double.MIN_VALUE };
        gbl_pnlDirectNorth.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
        pnlDirectNorth.setLayout(gbl_pnlDirectNorth);
        // Backing up all VMs is the starting choice until setValueFromBeanToComponent applies the
        // task's flags.
        rdoAll = new JRadioButton(_RESOURCES.getString("CHK_ALL_VIRTUAl_MACHINE"));
        rdoAll.addActionListener(this);
        rdoAll.setSelected(true);
        final GridBagConstraints gbc_rdoAll = new GridBagConstraints();
        gbc_rdoAll.insets = new Insets(11, 22, 0, 0);
        gbc_rdoAll.gridx = 0;
        gbc_rdoAll.gridy = 0;
        pnlDirectNorth.add(rdoAll, gbc_rdoAll);
        rdoSelect = new JRadioButton(_RESOURCES.getString("CHK_SELECT_VIRTUAL_MACHINE"));
        rdoSelect.addActionListener(this);
        final GridBagConstraints gbc_rdoSelect = new GridBagConstraints();
        gbc_rdoSelect.insets = new Insets(11, 11, 0, 0);
        gbc_rdoSelect.gridx = 1;
        gbc_rdoSelect.gridy = 0;
        pnlDirectNorth.add(rdoSelect, gbc_rdoSelect);
        rdoDesktopPool = new JRadioButton(_RESOURCES.getString("CHK_SELECT_DESKTOP_POOL"));
        rdoDesktopPool.addActionListener(this);
        final GridBagConstraints gbc_rdoDesktopPool = new GridBagConstraints();
        gbc_rdoDesktopPool.insets = new Insets(11, 11, 0, 0);
        gbc_rdoDesktopPool.gridx = 2;
        gbc_rdoDesktopPool.gridy = 0;
        gbc_rdoDesktopPool.anchor = GridBagConstraints.WEST;
        pnlDirectNorth.add(rdoDesktopPool, gbc_rdoDesktopPool);

        pnlDirectCenter = new JPanel();
        pnlVirtualMachine.add(pnlDirectCenter, BorderLayout.CENTER);
        final GridBagLayout gbl_pnlDirectCenter = new GridBagLayout();
        gbl_pnlDirectCenter.columnWidths = new int[] { 0, 0, 0, 0 };
        gbl_pnlDirectCenter.rowHeights = new int[] { 0, 0, 0, 0, 0 };
        gbl_pnlDirectCenter.columnWeights = new double[] { 0.0, 0.0, 0.0,
                Double.MIN_VALUE };
        gbl_pnlDirectCenter.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0,
                Double.MIN_VALUE };
        pnlDirectCenter.setLayout(gbl_pnlDirectCenter);
        // Restricts the desktop panel to the task's cluster through a "clusterId" query attribute,
        // so the task must be non-null and already have its cluster id before construction.
        QueryAttribute attribute = new QueryAttribute();
        attribute.setName("clusterId");
        attribute.setValue(task.getClusterId());
        List<QueryAttribute> attributes = new ArrayList<>();
        attributes.add(attribute);
        _virtualMachinePanel = new DesktopPanel(null, attributes, null);
        // This dialog hears the panel's selection changes through vetoableChange and uses them to
        // enable or disable Next.
        _virtualMachinePanel.addVetoableChangeListener(this);
        // Starts disabled because "all VMs" is the starting choice; backupSelectedVms enables it.
        _virtualMachinePanel.setEnabled(false);
        GridBagConstraints gbcVirtualMachinePanel = new GridBagConstraints();
        gbcVirtualMachinePanel.gridx = 0;
        gbcVirtualMachinePanel.gridy = 1;
        gbcVirtualMachinePanel.gridwidth = 3;
        gbcVirtualMachinePanel.gridheight = 5;
        gbcVirtualMachinePanel.fill = GridBagConstraints.BOTH;
        gbcVirtualMachinePanel.weightx = 1;
        gbcVirtualMachinePanel.weighty = 1;
        gbcVirtualMachinePanel.insets = new java.awt.Insets(11, 11, 5, 11);
        pnlDirectCenter.add(_virtualMachinePanel, gbcVirtualMachinePanel);
        // The pool panel is initialized with the same cluster id and added to the same grid cell
        // as the VM panel. The radio handlers keep exactly one of the two visible.
        _desktopPoolPanel = new DesktopPoolPanel();
        ((DesktopPoolPanel) _desktopPoolPanel).initialize(task.getClusterId());
        _desktopPoolPanel.addVetoableChangeListener(this);
        _desktopPoolPanel.setEnabled(false);
        GridBagConstraints gbcDesktopPoolPanel = new GridBagConstraints();
        gbcDesktopPoolPanel.gridx = 0;
        gbcDesktopPoolPanel.gridy = 1;
        gbcDesktopPoolPanel.gridwidth = 3;
        gbcDesktopPoolPanel.gridheight = 5;
        gbcDesktopPoolPanel.fill = GridBagConstraints.BOTH;
        gbcDesktopPoolPanel.weightx = 1;
        gbcDesktopPoolPanel.weighty = 1;
        gbcDesktopPoolPanel.insets = new java.awt.Insets(11, 11, 5, 11);
        pnlDirectCenter.add(_desktopPoolPanel, gbcDesktopPoolPanel);
        // The scroll pane and its list get constraints but are not added to any panel here.
        // enableScrollPane still changes whether they are enabled.
        scrollBackupVirtualMachine = new JScrollPane();
        scrollBackupVirtualMachine.setPreferredSize(new Dimension(200, 200));
        final GridBagConstraints gbc_scrollBackupVirtualMachine = new GridBagConstraints();
        gbc_scrollBackupVirtualMachine.insets = new Insets(11, 11, 22, 11);
        gbc_scrollBackupVirtualMachine.gridx = 0;
        gbc_scrollBackupVirtualMachine.gridy = 1;
        gbc_scrollBackupVirtualMachine.gridheight = 4;
        gbc_scrollBackupVirtualMachine.gridwidth = 3;
        gbc_scrollBackupVirtualMachine.fill = GridBagConstraints.BOTH;
        gbc_scrollBackupVirtualMachine.weightx = 1.0;
        gbc_scrollBackupVirtualMachine.weighty = 1.0;
        listBackupVirtualMachine = new JList();
        scrollBackupVirtualMachine.setViewportView(listBackupVirtualMachine);

        // The indirect section sits in the third content row; its constraints are kept in a field.
        pnlInDirect = new JPanel();
        gbc_pnlInDirect = new GridBagConstraints();
        gbc_pnlInDirect.insets = new Insets(0, 0, 5, 0);
        gbc_pnlInDirect.weighty = 1.0;
        gbc_pnlInDirect.weightx = 1.0;
        gbc_pnlInDirect.fill = GridBagConstraints.BOTH;
        gbc_pnlInDirect.gridx = 0;
        gbc_pnlInDirect.gridy = 2;
        contentPanel.add(pnlInDirect, gbc_pnlInDirect);
        final GridBagLayout gbl_pnlInDirect = new GridBagLayout();
        gbl_pnlInDirect.columnWidths = new int[] { 0, 0, 0 };
        gbl_pnlInDirect.rowHeights = new int[] { 0, 0, 0, 0, 0 };
        gbl_pnlInDirect.columnWeights = new double[] { 0.0, 1.0, Double.MIN_VALUE };
        gbl_pnlInDirect.rowWeights = new double[] { 0.0, 0.0, 1.0, 1.0,
                Double.MIN_VALUE };
        pnlInDirect.setLayout(gbl_pnlInDirect);
        chkIndirectText = new JCheckBox("");
        chkIndirectText.addActionListener(this);
        final GridBagConstraints gbc_chkIndirectText = new GridBagConstraints();
        gbc_chkIndirectText.anchor = GridBagConstraints.WEST;
        gbc_chkIndirectText.insets = new Insets(11, 11, 0, 0);
        gbc_chkIndirectText.gridx = 0;
        gbc_chkIndirectText.gridy = 0;
        pnlInDirect.add(chkIndirectText, gbc_chkIndirectText);
        final TitledSeparatorPanel pnlIndirectText = new TitledSeparatorPanel(
                _RESOURCES.getString("INDIRECT_BACKUP_TEXT"));
        final GridBagConstraints gbc_pnlIndirectText = new GridBagConstraints();
        gbc_pnlIndirectText.fill = GridBagConstraints.HORIZONTAL;
        gbc_pnlIndirectText.anchor = GridBagConstraints.WEST;
        gbc_pnlIndirectText.insets = new Insets(11, 5, 0, 11);
        gbc_pnlIndirectText.gridx = 1;
        gbc_pnlIndirectText.gridy = 0;
        pnlInDirect.add(pnlIndirectText, gbc_pnlIndirectText);

        final JPanel pnlBackupTask = new JPanel();
        final GridBagConstraints gbc_pnlBackupTask = new GridBagConstraints();
        gbc_pnlBackupTask.gridwidth = 2;
        gbc_pnlBackupTask.insets = new Insets(0, 0, 5, 0);
        gbc_pnlBackupTask.fill = GridBagConstraints.HORIZONTAL;
        gbc_pnlBackupTask.gridx = 0;
        gbc_pnlBackupTask.gridy = 1;
        pnlInDirect.add(pnlBackupTask, gbc_pnlBackupTask);
        final GridBagLayout gbl_pnlBackupTask = new GridBagLayout();
        gbl_pnlBackupTask.columnWidths = new int[] { 0, 0, 0, 0 };
        gbl_pnlBackupTask.rowHeights = new int[] { 0, 0 };
        gbl_pnlBackupTask.columnWeights = new double[] { 0.0, 1.0, 0.0,
                Double.MIN_VALUE };
        gbl_pnlBackupTask.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
        pnlBackupTask.setLayout(gbl_pnlBackupTask);

        final JLabel lblBackupTask = new JLabel(_RESOURCES.getString("LBL_LOCAL_BACKUP_TASK"));
        final GridBagConstraints gbc_lblBackupTask = new GridBagConstraints();
        gbc_lblBackupTask.insets = new Insets(11, 22, 0, 0);
        gbc_lblBackupTask.anchor = GridBagConstraints.EAST;
        gbc_lblBackupTask.gridx = 0;
        gbc_lblBackupTask.gridy = 0;
        pnlBackupTask.add(lblBackupTask, gbc_lblBackupTask);

        // Filled with local backup tasks by initJCombobox; each item is a ViewBean and shows its
        // name.
        cmbBackupTask = new JComboBox();
        final GridBagConstraints gbc_cmbBackupTask = new GridBagConstraints();
        gbc_cmbBackupTask.insets = new Insets(11, 5, 0, 0);
        gbc_cmbBackupTask.fill = GridBagConstraints.HORIZONTAL;
        gbc_cmbBackupTask.gridx = 1;
        gbc_cmbBackupTask.gridy = 0;
        pnlBackupTask.add(cmbBackupTask, gbc_cmbBackupTask);

        btnViewTask = new JButton(_RESOURCES.getString("BTN_VIEW_TASK"));
        final GridBagConstraints gbc_btnViewTask = new GridBagConstraints();
        gbc_btnViewTask.insets = new Insets(11, 11, 0, 11);
        gbc_btnViewTask.gridx = 2;
        gbc_btnViewTask.gridy = 0;
        pnlBackupTask.add(btnViewTask, gbc_btnViewTask);
        final JPanel buttonPane = new JPanel();
        final FlowLayout fl_buttonPane = new FlowLayout(FlowLayout.RIGHT);
        fl_buttonPane.setVgap(11);
        fl_buttonPane.setHgap(11);
        buttonPane.setLayout(fl_buttonPane);
        getContentPane().add(buttonPane, BorderLayout.SOUTH);
        btnPre = new JButton(_RESOURCES.getString("BTN_PRE"));
        buttonPane.add(btnPre);
        btnNext = new JButton(_RESOURCES.getString("BTN_NEXT"));
        buttonPane.add(btnNext);
        // Pressing Enter in the dialog triggers Next.
        getRootPane().setDefaultButton(btnNext);
        btnCancel = new JButton(_RESOURCES.getString("BTN_CANCEL"));
        buttonPane.add(btnCancel);

        // The first group makes the three scope radios exclusive. The second group links the
        // direct and indirect checkboxes, so selecting one clears the other and they act like
        // radio buttons.
        bgSelectType = new ButtonGroup();
        bgBackupType = new ButtonGroup();
        bgSelectType.add(rdoAll);
        bgSelectType.add(rdoSelect);
        bgSelectType.add(rdoDesktopPool);
        bgBackupType.add(chkDirectText);
        bgBackupType.add(chkIndirectText);

    }

    /**
     * Must follow the constructor, and its order matters. The combobox is filled before the task's
     * values are applied. The task's values are applied before initNetWorkSelect, so that update
     * mode can then override the enabled states. Always returns null.
     */
    @SuppressWarnings("unchecked")
    public ExceptionBean initialize() throws Exception {
        initJCombobox();
        initWindowListener();
        initButtonListener();
        setValueFromBeanToComponent();
        initNetWorkSelect();
        changExplain();
        // Replaces the dialog's own list with the desktop panel's list, which the direct-checkbox
        // handler and setValueFromComponentToBean read later. The cast fails if the field holds
        // another panel type.
        _desktops = ((DesktopPanel) _virtualMachinePanel).
                getDesktops();
        return null;
    }

    /**
     * Chooses the explanation text and dialog height from the task's backup type. NETWORK uses
     * 674x531; any other type uses the local text and 674x501.
     */
    public void changExplain() {
        if (_task.getType() == BackupType.NETWORK) {
            txtExplain.setText(_RESOURCES.getString("EXPLAIN_NETWORK"));
            setPreferredSize(new Dimension(674, 531));
        } else {
            txtExplain.setText(_RESOURCES.getString("EXPLAIN_LOCAL"));
            setPreferredSize(new Dimension(674, 501));
        }
        // The explanation pane is disabled so the user cannot edit it, and made opaque so it still
        // paints its background.
        txtExplain.setEnabled(false);
        txtExplain.setOpaque(true);
    }

    /**
     * Fills the indirect-backup combobox with the cluster's LOCAL backup tasks. In update mode it
     * preselects the task this one is attached to.
     */
    private void initJCombobox() throws Exception {
        final Collection<VmBackupTask> taskList = _proxy
                .getVmBackupTasksByType(_task.getClusterId(), BackupType.LOCAL);
        final Vector<ViewBean> vbList = new Vector<ViewBean>();
        ViewBean vb = null;
        ViewBean selectItem = null;
        // A null or empty result leaves the combobox with an empty model, so nothing is selected
        // and indirect backup has nothing to attach.
        if (taskList != null && taskList.size() > 0) {
            for (final VmBackupTask vt : taskList) {
                vb = new ViewBean();
                vb.id = String.valueOf(vt.getId());
                vb.name = vt.getName();
                vb.vms = vt.getVms();
                vb.isAll = vt.isBackupAllVms();
                vb.pools = vt.getPools();
                // A null pool flag from the server is stored as false, so the primitive field gets
                // no null.
                vb.backupDesktopPool = (vt.isBackupPool() == null) ? false : vt.isBackupPool();
                vbList.add(vb);
                // The attached id is a boxed value and is unboxed for the == test against the
                // parsed id, so equal numbers match. For example, attached id 42 and task id 42
                // give "42", then 42L, and that item is selected. If more than one item matches,
                // the last one wins.
                if (_addOrUpdate.equals("update")
                        && _task.getAttachedTaskId() != null && 
                        _task.getAttachedTaskId()
                                == Long.parseLong(vb.id)) {
                    selectItem = vb;
                }
            }
        }
        // A DefaultComboBoxModel built from a non-empty vector selects its first element, so if no
        // item matched, the first task is shown.
        cmbBackupTask.setModel(new DefaultComboBoxModel<ViewBean>(vbList));
        if (selectItem != null) {
            cmbBackupTask.setSelectedItem(selectItem);
        }
        // The listener is added only after the model and selection are set, so filling the
        // combobox does not reach actionPerformed.
        cmbBackupTask.addActionListener(this);
    }

    /**
     * Closing this window disposes the store-type dialog, not this one. This one keeps JDialog's
     * default close operation of hiding itself.
     */
    private void initWindowListener() {
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(final WindowEvent e) {
                _disposeDialog.dispose();
            }
        });
    }

    /**
     * The buttons are wired here rather than in the constructor, so they do nothing until
     * initialize() has run.
     */
    private void initButtonListener() {
        getBtnPre().addActionListener(this);
        getBtnNext().addActionListener(this);
        getBtnCancel().addActionListener(this);
        getBtnViewTask().addActionListener(this);
    }

    /**
     * Button Actions
     */
    private void back() {
        // Hides this step, saves the current choice into the task, passes the task to the config
        // dialog and shows that dialog. The task is saved first so that returning to this step
        // later restores the choice.
        setVisible(false);
        setValueFromComponentToBean();
        _parent.setTask(_task);
        _parent.setVisible(true);
    }

    /**
     * Runs the step change in a SwingWorker. The working window is shown before the worker starts
     * and hidden again in done(), whether the work succeeded or not.
     */
    private void next() {
        final SwingWorker<Void, Void> worker = 
                new SwingWorker<Void, Void>() {

            @Override
            protected void done() {
                // done() runs on the event dispatch thread. get() rethrows any failure from
                // doInBackground, so this step is hidden and the host dialog is shown only after a
                // successful run.
                _workingWindow.setVisible(false);
                try {
                    get();
                    setVisible(false);
                    sshDialog.setVisible(true);
                } catch (final InterruptedException e) {
                    _LOG.warn("present properties interrupted");
                } catch (final ExecutionException e) {
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(
                                ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(
                                ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                // The task is updated before the next dialog is created, so SelectStoreHostDialog
                // receives the current selection.
                setValueFromComponentToBean();
                // The host dialog is built and initialized only on the first Next and then reused.
                // Later visits repack and recenter the same instance, which is handed this dialog
                // for going back.
                if (sshDialog == null) {
                    sshDialog = new SelectStoreHostDialog(_rootDialog, _disposeDialog,
                            SelectStoreVirtualMachine.this, _task, _proxy,
                            _addOrUpdate);
                    sshDialog.initialize();
                }
                sshDialog.pack();
                SwingUtils.centerOnScreen(sshDialog);
                return null;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();

    }

    /**
     * Cancel disposes both the store-type dialog and this one.
     */
    private void cancel() {
        _disposeDialog.dispose();
        dispose();
    }

    /**
     * Bean convertor
     *
     * @throws Exception
     */
    private void setValueFromBeanToComponent() throws Exception {
        // Copies the task into the controls. Only an explicit false for "all VMs" loads saved
        // selections; null counts as "all". A true pool flag preselects the saved pools. Otherwise
        // the saved VM ids are fetched through the proxy, each is wrapped in a Desktop and added
        // to the list, and the list is passed to the desktop panel.
        if (_task.isBackupAllVms() != null && !_task.isBackupAllVms()) {
            if (_task.isBackupPool() != null && _task.isBackupPool()) {
                if (_task.getPools() != null && !_task.getPools().isEmpty()) {
                    ((DesktopPoolPanel) _desktopPoolPanel).
                            setSelectedDesktopPools(_task.getPools());
                }
            } else {
                if (_task.getVms() != null && _task.getVms().size() > 0) {
                    // One proxy call resolves all saved VM ids to VirtualMachine objects. The loop
                    // below iterates the result, so it must not be null.
                    List<VirtualMachine> vmList = _proxy.getVirtualMachines(_task.getVms());
                    for (VirtualMachine vminfo : vmList) {
                        Desktop desktop = new Desktop();
                        desktop.setVirtualMachine(vminfo);
                        _desktops.add(desktop);
                    }
                    ((DesktopPanel) _virtualMachinePanel).setDesktops(_desktops);
                }
            }
        }
        // In add mode the "all VMs" flag is forced on after the saved lists are loaded, so a new
        // task starts on "all" unless its pool flag is set.
        if (_addOrUpdate.equals("add")) {
            _task.setBackupAllVms(true);
        }
        // The pool flag wins over the "all" flag. For example, backupPool=true with
        // backupAllVms=false selects the pool radio and shows only the pool panel. backupPool=null
        // with backupAllVms=false selects "select" and enables the VM panel. Null for both gives
        // "all" with the VM panel disabled.
        if (_task.isBackupPool() != null && _task.isBackupPool()) {
            rdoDesktopPool.setSelected(true);
            _virtualMachinePanel.setVisible(false);
            _desktopPoolPanel.setVisible(true);
        } else  if (_task.isBackupAllVms() != null && !_task.isBackupAllVms()) {
            rdoSelect.setSelected(true);
            _desktopPoolPanel.setVisible(false);
            _virtualMachinePanel.setVisible(true);
            _virtualMachinePanel.setEnabled(true);
        } else {
            rdoAll.setSelected(true);
             _desktopPoolPanel.setVisible(false);
            _virtualMachinePanel.setVisible(true);
            _virtualMachinePanel.setEnabled(false);
        }
        // Indirect controls start disabled; initNetWorkSelect turns them on only for an update
        // whose task is already attached.
        enableIndirect(false);
    }

    /**
     * Used only in update mode. An attached task id above zero switches the dialog to indirect
     * backup; otherwise it stays on direct. In add mode the constructor's direct choice remains.
     */
    private void initNetWorkSelect() {
        if (_addOrUpdate.equals("update")) {
            if (_task.getAttachedTaskId() != null && 
                    _task.getAttachedTaskId() > 0) {
                enableIndirect(true);
                chkIndirectText.setSelected(true);
                enableDirect(false);
            } else {
                enableDirect(true);
                chkDirectText.setSelected(true);
                enableIndirect(false);
            }
        }
    }
    
    /**
     * Enables or disables both the scroll pane and the list inside it.
     */
    private void enableScrollPane(boolean enable) {
        getScrollBackupVirtualMachine().setEnabled(enable);
        getListBackupVirtualMachine().setEnabled(enable);
    }

    /**
     * When direct backup is enabled with "all VMs" chosen, the list stays disabled, since enable
     * is true and !enable is false. With any other radio it follows enable, and when direct backup
     * is disabled it is always disabled. The "all" and "select" radios and the root pane follow
     * enable directly.
     */
    private void enableDirect(boolean enable) {
        if (enable) {
            if (getRdoAll().isSelected()) {
                enableScrollPane(!enable);
            } else {
                enableScrollPane(enable);
            }
        } else {
            enableScrollPane(enable);
        }
        getRdoAll().setEnabled(enable);
        getRdoSelect().setEnabled(enable);
        getRootPane().setEnabled(enable);
    }

    /**
     * Turns the View Task button and the task combobox on or off together.
     */
    private void enableIndirect(boolean enable) {
        getBtnViewTask().setEnabled(enable);
        getCmbBackupTask().setEnabled(enable);
    }

    /**
     * View Task needs a selected task; an empty combobox has a null selection and disables the
     * button.
     */
    private void enableViewTaskButton() {
        if (cmbBackupTask.getSelectedItem() == null
                || cmbBackupTask.getSelectedItem().equals("")) {
            btnViewTask.setEnabled(false);
        } else {
            btnViewTask.setEnabled(true);
        }
    }

    /**
     * A snapshot of one local backup task for the combobox. It holds the id as a string, plus the
     * VM ids, pool ids and scope flags that indirect backup copies into the edited task.
     */
    private class ViewBean implements Comparable<ViewBean> {
        String id;
        String name;
        List<String> vms;
        boolean isAll;
        List<String> pools;
        boolean backupDesktopPool;

        /**
         * The combobox shows this text, so each item appears as the task's name.
         */
        @Override
        public String toString() {
            return name;
        }

        /**
         * Orders items by name with String.compareTo; a null name on either side throws
         * NullPointerException.
         */
        @Override
        public int compareTo(final ViewBean o) {
            return name.compareTo(o.name);
        }
    }

    /**
     * Shows the indirect-backup panel when enable is true and hides it otherwise; both branches
     * pass the same value.
     */
    public void displayIndirectBackup(boolean enable) {
        if (enable) {
            pnlInDirect.setVisible(enable);
        } else {
            pnlInDirect.setVisible(enable);
        }
    }

    /**
     * Bean convertor
     */
    private void setValueFromComponentToBean() {
        // Copies the user's choice into the task. Direct backup clears the attachment and sets the
        // flags for the chosen radio, replacing the task's VM or pool ids only when the new list
        // is non-empty. Indirect backup copies every field from the selected ViewBean.
        List<String> resultList = new ArrayList<String>();

        if (chkDirectText.isSelected()) {
            _task.setAttachedTaskId(null);
            // Choosing "select" also resets the dialog's preferred size to 474x531.
            if (rdoSelect.isSelected()) {
                _task.setBackupAllVms(false);
                _task.setBackupPool(false);
                setPreferredSize(new Dimension(474, 531));
                // An empty desktop list leaves the task's existing VM ids unchanged instead of
                // clearing them. For example, two desktops with VM ids "a" and "b" replace the ids
                // with exactly [a, b].
                if (_desktops.size() > 0) {
                    for (int i = 0; i < _desktops.size(); i++) {
                        VirtualMachine vm = _desktops.get(i).getVirtualMachine();
                        resultList.add(vm.getId());
                    }
                    _task.getVms().clear();
                    _task.getVms().addAll(resultList);
                }
            } else if (rdoDesktopPool.isSelected()) {
                // Only the pool flag is set here; the "all" flag is expected to be false already,
                // since backupDesktopPools clears it when the pool radio is clicked.
                _task.setBackupPool(true);
                List<DesktopPool> pools = ((DesktopPoolPanel) _desktopPoolPanel).
                        getSelectedDesktopPools();
                if (pools != null && !pools.isEmpty()) {
                    for (DesktopPool pool : pools) {
                        resultList.add(pool.getId());
                    }
                    _task.getPools().clear();
                    _task.getPools().addAll(resultList);
                }                    
            } else {
                // "All" mode turns the pool flag off but leaves the saved VM and pool id lists as
                // they are.
                _task.setBackupAllVms(true);
                _task.setBackupPool(false);
            }
        } else {
            // With no local tasks the task is left untouched. Otherwise the attachment is set from
            // the selected item's string id; Long.parseLong throws if that id is not numeric.
            if (cmbBackupTask != null && cmbBackupTask.getItemCount() > 0) {
                // Copies the attached id, VM list, "all" flag, pool list and pool flag from the
                // same ViewBean, so the task mirrors the local task it is attached to.
                _task.setAttachedTaskId(Long.parseLong(((ViewBean) cmbBackupTask.getSelectedItem()).id));
                _task.getVms().clear();
                _task.getVms().addAll(((ViewBean) cmbBackupTask.getSelectedItem()).vms);
                _task.setBackupAllVms(((ViewBean) cmbBackupTask.getSelectedItem()).isAll);
                _task.getPools().clear();
                _task.getPools().addAll(((ViewBean) cmbBackupTask.getSelectedItem()).pools);
                _task.setBackupPool(((ViewBean) cmbBackupTask.getSelectedItem()).backupDesktopPool);
            }
        }
    }

    /**
     * Replaces the task that later reads and writes in this dialog use.
     */
    public void setTask(VmBackupTask task) {
        this._task = task;
    }

    /**
     * Handles the buttons, radios, checkboxes and the combobox, comparing the event source with
     * each component field by identity.
     */
    @Override
    public void actionPerformed(final ActionEvent e) {
        final Object source = e.getSource();
        if (source == btnNext) {
            next();
        } else if (source == btnPre) {
            back();
        } else if (source == btnCancel) {
            cancel();
        } else if (source == rdoAll) {
            backupAllVms();
        } else if (source == rdoSelect) {
            backupSelectedVms();
        } else if (source == rdoDesktopPool) {
            backupDesktopPools();
        } else if (source == chkDirectText) {
            // Switching to direct backup disables Next when neither "all" is chosen nor any
            // desktop is in the list, so an empty VM selection cannot proceed.
            enableIndirect(false);
            enableDirect(true);
            if (!rdoAll.isSelected() && _desktops.size() <= 0) {
                btnNext.setEnabled(false);
            } else {
                btnNext.setEnabled(true);
            }
        } else if (source == chkIndirectText) {
            // Switching to indirect backup allows Next only when the combobox has a selected task.
            enableIndirect(true);
            enableDirect(false);
            if (cmbBackupTask.getSelectedItem() == null || cmbBackupTask.getSelectedItem().equals("")) {
                btnNext.setEnabled(false);
            } else {
                btnNext.setEnabled(true);
            }
        } else if (source == cmbBackupTask) {
            enableViewTaskButton();
        } else if (source == btnViewTask) {
            viewTaskDetailAction();
        }
    }

    /**
     * Sets the task to cover all VMs and always allows Next. It keeps the VM panel visible but
     * disabled as a read-only view. The pool flag is not cleared here; setValueFromComponentToBean
     * resets it when the choice is saved.
     */
    private void backupAllVms() {
        _task.setBackupAllVms(true);
        btnNext.setEnabled(true);
        _desktopPoolPanel.setVisible(false);
        _virtualMachinePanel.setVisible(true);
        _virtualMachinePanel.setEnabled(false);
    }

    /**
     * Sets the task to cover only chosen VMs. Next depends on how many desktops the panel holds
     * right now: zero disables it. Later changes reach vetoableChange.
     */
    private void backupSelectedVms() {
        _task.setBackupAllVms(false);
        enableScrollPane(true);
        // The cast assumes the VM panel field holds a DesktopPanel, as the constructor sets it.
        if (((DesktopPanel) _virtualMachinePanel).getDesktops().size() > 0) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
        _desktopPoolPanel.setVisible(false);
        _virtualMachinePanel.setVisible(true);
        _virtualMachinePanel.setEnabled(true);
    }
    
    /**
     * Sets the task to cover desktop pools and clears the "all" flag, then swaps the VM panel for
     * the pool panel. Next is enabled only if at least one pool is already selected.
     */
    private void backupDesktopPools() {
        _task.setBackupAllVms(false);
        _task.setBackupPool(true);
        enableScrollPane(true);
        if (((DesktopPoolPanel) _desktopPoolPanel).getSelectedDesktopPools().
                size() > 0) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
        _virtualMachinePanel.setVisible(false);
        _desktopPoolPanel.setVisible(true);
    }

    /**
     * Opens the details of the local task selected in the combobox. The info dialog is built and
     * initialized in the background, and done() shows it only if that work succeeded.
     */
    private void viewTaskDetailAction() {
        final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            // A new info dialog is created for each click and is held by this worker, not by the
            // enclosing dialog.
            VMBackupInfoDialog vmbiDialog = null;
            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    vmbiDialog.setVisible(true);
                } catch (final InterruptedException e) {
                    _LOG.warn("present properties interrupted");
                } catch (final ExecutionException e) {
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(
                                ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(
                                ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                // The selected item must be a ViewBean with a numeric id; View Task is disabled
                // when nothing is selected.
                vmbiDialog = new VMBackupInfoDialog(_rootDialog, _proxy);
                vmbiDialog.initialize(Long.parseLong(((ViewBean) cmbBackupTask.
                        getSelectedItem()).id));
                vmbiDialog.pack();
                SwingUtils.centerOnScreen(vmbiDialog);
                return null;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    
    /**
     * Static Fields
     */
    private static final Log _LOG = 
            LogFactory.getLog(SelectStoreVirtualMachine.class);
    
    /**
     * Owned by this dialog; both workers show it before they start and hide it in done().
     */
    private WorkingWindow _workingWindow = new WorkingWindow(this);

    /**
     * Bean fields
     */
    private VMBackupCustomClient _proxy;
    /**
     * The task being edited by this step. It is shared with the previous and next wizard dialogs
     * and changed in place by the handlers and setValueFromComponentToBean.
     */
    private VmBackupTask _task;
    private JDialog _rootDialog;
    private SelectStoreTypeDialog _disposeDialog;
    private BackupConfigDialog _parent;
    /**
     * Either "add" or "update"; it decides the preselected attached task and whether the task's
     * saved state picks direct or indirect backup.
     */
    private String _addOrUpdate;
    /**
     * Created on the first Next and reused afterwards.
     */
    private SelectStoreHostDialog sshDialog;
    DefaultListModel modelSelectVirtualMachine;

    /**
     * Makes the "all", "select" and pool radios mutually exclusive.
     */
    ButtonGroup bgSelectType;
    /**
     * Links the direct and indirect checkboxes so that at most one is selected.
     */
    ButtonGroup bgBackupType;

    /**
     * Starts as this dialog's own list, filled by setValueFromBeanToComponent. initialize() then
     * replaces it with the desktop panel's list.
     */
    private List<Desktop> _desktops = new ArrayList<Desktop>();

    /**
     * Component Fields
     */
    private static final SolveRexResourceBundle _RESOURCES =
            new SolveRexResourceBundle(
            "com.solverex.client.dms.backup.resources.SelectStoreVirtualMachineDialogResources");
    private final JPanel contentPanel = new JPanel();
    private JCheckBox chkDirectText;
    private JRadioButton rdoAll;
    private JRadioButton rdoSelect;
    private JRadioButton rdoDesktopPool;
    private JScrollPane scrollBackupVirtualMachine;
    private JList listBackupVirtualMachine;
    private JCheckBox chkIndirectText;
    private JComboBox cmbBackupTask;
    private JButton btnViewTask;
    private JButton btnPre;
    private JButton btnNext;
    private JButton btnCancel;
    private JPanel pnlInDirect;
    GridBagConstraints gbc_pnlInDirect;
    private JTextPane txtExplain;
    private JPanel pnlVirtualMachine;
    /**
     * Typed as JPanel but always given a DesktopPanel by the constructor; the code casts it back
     * wherever it needs the desktop list.
     */
    private JPanel _virtualMachinePanel;
    private JPanel pnlDirectCenter;
    /**
     * Typed as JPanel but given a DesktopPoolPanel by the constructor, which is cast back to read
     * and set the selected pools.
     */
    private JPanel _desktopPoolPanel;

    /**
     * Getters.
     */
    protected JCheckBox getChkDirectText() {
        return chkDirectText;
    }

    protected JRadioButton getRdoAll() {
        return rdoAll;
    }

    protected JRadioButton getRdoSelect() {
        return rdoSelect;
    }

    protected JScrollPane getScrollBackupVirtualMachine() {
        return scrollBackupVirtualMachine;
    }

    protected JList getListBackupVirtualMachine() {
        return listBackupVirtualMachine;
    }

    protected JCheckBox getChkIndirectText() {
        return chkIndirectText;
    }

    protected JComboBox getCmbBackupTask() {
        return cmbBackupTask;
    }

    protected JButton getBtnViewTask() {
        return btnViewTask;
    }

    protected JButton getBtnPre() {
        return btnPre;
    }

    /**
     * Public, unlike the other getters here.
     */
    public JButton getBtnNext() {
        return btnNext;
    }

    protected JButton getBtnCancel() {
        return btnCancel;
    }

    protected JPanel getPnlInDirect() {
        return pnlInDirect;
    }
}
