/*
 * Presents the host-selection step of a VM backup task: the user either runs the task on all hosts
 * or builds an explicit list by moving hosts between an available list on the left and a chosen
 * list on the right. Candidate hosts are those online on the storages used by the task's virtual
 * machines, plus the task's own storage for LOCAL backups; hosts already assigned to the task
 * start on the right. The constructor only builds the layout, so initialize() must run next to
 * attach listeners and fill both lists from the shared VmBackupTask bean. Previous writes the
 * selection back into the bean and reshows the parent step. Finish saves the bean through the
 * backup proxy on a background worker, then refreshes the root task list and closes the wizard.
 */
package com.solverex.client.dms.backup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.backup.communication.VMBackupCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.ExceptionBean;
import com.solverex.common.dms.broker.jaxws.BackupType;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;
import com.solverex.common.dms.storage.StorageUtil;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

/**
 * The dialog is its own ActionListener, so every button and radio button is routed through
 * actionPerformed and told apart by event source.
 */
public class SelectStoreHostDialog extends JDialog implements ActionListener {
    private static final long serialVersionUID = 1L;

    /**
     * Builds the dialog with null collaborators and without calling initialize(), so it shows only
     * the layout: no listeners are attached and the lists stay empty.
     */
    public static void main(String[] args) {
        try {
            SelectStoreHostDialog dialog = new SelectStoreHostDialog(null, null, null, null, null, "");
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * rootDialog is the owner and is later cast to VMBackupTaskListDialog in finish();
     * disposeDialog is closed on window close, cancel and a successful finish; parent must be a
     * SelectStoreVirtualMachine or the cast throws ClassCastException; addOrUpdate equal to "add"
     * selects creation, any other value selects update.
     */
    public SelectStoreHostDialog(JDialog rootDialog, JDialog disposeDialog, JDialog parent,
        VmBackupTask
            task, VMBackupCustomClient proxy, String addOrUpdate) {
        super(rootDialog);
        setTitle(_RESOURCES.getString("TITLE"));
        _rootDialog = rootDialog;
        _disposeDialog = disposeDialog;
        _parent = (SelectStoreVirtualMachine) parent;
        _task = task;
        _proxy = proxy;
        _addOrUpdate = addOrUpdate;

        // initialize dialog former control
        setPreferredSize(new Dimension(500, 369));
        getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        contentPanel.setLayout(new BorderLayout(0, 0));

        JPanel pnlNorth = new JPanel();
        contentPanel.add(pnlNorth, BorderLayout.NORTH);
        GridBagLayout gbl_pnlNorth = new GridBagLayout();
        gbl_pnlNorth.columnWidths = new int[] {
            702,
            0
        };
        gbl_pnlNorth.rowHeights = new int[] {
            21,
            0,
            0
        };
        gbl_pnlNorth.columnWeights = new double[] {
                1.0,
                Double.MIN_VALUE
            };
        gbl_pnlNorth.rowWeights = new double[] {
                1.0,
                1.0,
                Double.MIN_VALUE
            };
        pnlNorth.setLayout(gbl_pnlNorth);

        // Title strip across the top of the dialog, spanning the full width of the north panel.
        _pnlSelect = new TitledSeparatorPanel(_RESOURCES.getString("LBLEXPLANTEXT"));
        GridBagConstraints gbc__pnlSelect = new GridBagConstraints();
        gbc__pnlSelect.insets = new Insets(11, 11, 0, 0);
        gbc__pnlSelect.gridwidth = 3;
        gbc__pnlSelect.fill = GridBagConstraints.BOTH;
        gbc__pnlSelect.gridx = 0;
        gbc__pnlSelect.gridy = 0;
        pnlNorth.add(_pnlSelect, gbc__pnlSelect);

        pnlCenter = new JPanel();
        contentPanel.add(pnlCenter, BorderLayout.CENTER);
        pnlCenter.setLayout(new BorderLayout(0, 0));

        JPanel pnlHostList = new JPanel();
        pnlCenter.add(pnlHostList);
        GridBagLayout gbl_pnlHostList = new GridBagLayout();
        gbl_pnlHostList.columnWidths = new int[] {
                0,
                0,
                0,
                0
            };
        gbl_pnlHostList.rowHeights = new int[] {
                0,
                0,
                0,
                0
            };
        // Columns 0 and 2 hold the two lists and share extra width equally at weight 1.0, while
        // the button column between them keeps its preferred width.
        gbl_pnlHostList.columnWeights = new double[] {
                1.0,
                0.0,
                1.0,
                Double.MIN_VALUE
            };
        gbl_pnlHostList.rowWeights = new double[] {
                0.0,
                0.0,
                1.0,
                Double.MIN_VALUE
            };
        pnlHostList.setLayout(gbl_pnlHostList);

        JLabel lblSelectHost = new JLabel(_RESOURCES.getString("LBLSELECTHOST"));
        GridBagConstraints gbc_lblSelectHost = new GridBagConstraints();
        gbc_lblSelectHost.fill = GridBagConstraints.BOTH;
        gbc_lblSelectHost.anchor = GridBagConstraints.WEST;
        gbc_lblSelectHost.insets = new Insets(11, 11, 5, 0);
        gbc_lblSelectHost.gridx = 0;
        gbc_lblSelectHost.gridy = 0;
        pnlHostList.add(lblSelectHost, gbc_lblSelectHost);

        JLabel lblBackupHost = new JLabel(_RESOURCES.getString("LBLBUCKUPHPST"));
        GridBagConstraints gbc_lblBackupHost = new GridBagConstraints();
        gbc_lblBackupHost.fill = GridBagConstraints.BOTH;
        gbc_lblBackupHost.anchor = GridBagConstraints.WEST;
        gbc_lblBackupHost.insets = new Insets(11, 11, 5, 11);
        gbc_lblBackupHost.gridx = 2;
        gbc_lblBackupHost.gridy = 0;
        pnlHostList.add(lblBackupHost, gbc_lblBackupHost);

        scrollSelectHost = new JScrollPane();
        // A narrow preferred width lets the column weights, rather than the list contents, decide
        // how wide each list becomes.
        scrollSelectHost.setPreferredSize(new Dimension(40, 200));
        GridBagConstraints gbc_scrollSelectHost = new GridBagConstraints();
        // Both lists span rows 1 and 2, so the arrow buttons placed in those rows sit beside them.
        gbc_scrollSelectHost.gridheight = 2;
        gbc_scrollSelectHost.insets = new Insets(0, 11, 11, 0);
        gbc_scrollSelectHost.fill = GridBagConstraints.BOTH;
        gbc_scrollSelectHost.gridx = 0;
        gbc_scrollSelectHost.gridy = 1;
        pnlHostList.add(scrollSelectHost, gbc_scrollSelectHost);

        listSelectHost = new JList();
        scrollSelectHost.setViewportView(listSelectHost);

        btnToRight = new JButton(_RESOURCES.getString("BTNTORIGTH"));
        GridBagConstraints gbc_btnToRight = new GridBagConstraints();
        // Anchoring the right arrow to the bottom of row 1 and the left arrow to the top of row 2
        // groups the pair around the row boundary, roughly level with the middle of the lists.
        gbc_btnToRight.anchor = GridBagConstraints.SOUTH;
        gbc_btnToRight.insets = new Insets(30, 11, 0, 0);
        gbc_btnToRight.gridx = 1;
        gbc_btnToRight.gridy = 1;
        pnlHostList.add(btnToRight, gbc_btnToRight);

        btnToLeft = new JButton(_RESOURCES.getString("BTNTOLEFT"));
        GridBagConstraints gbc_btnToLeft = new GridBagConstraints();
        gbc_btnToLeft.anchor = GridBagConstraints.NORTH;
        gbc_btnToLeft.insets = new Insets(11, 11, 0, 0);
        gbc_btnToLeft.gridx = 1;
        gbc_btnToLeft.gridy = 2;
        pnlHostList.add(btnToLeft, gbc_btnToLeft);

        scrollBackupHost = new JScrollPane();
        scrollBackupHost.setPreferredSize(new Dimension(40, 200));
        GridBagConstraints gbc_scrollBackupHost = new GridBagConstraints();
        gbc_scrollBackupHost.gridheight = 2;
        gbc_scrollBackupHost.insets = new Insets(0, 11, 11, 11);
        gbc_scrollBackupHost.fill = GridBagConstraints.BOTH;
        gbc_scrollBackupHost.gridx = 2;
        gbc_scrollBackupHost.gridy = 1;
        pnlHostList.add(scrollBackupHost, gbc_scrollBackupHost);

        listBackupHost = new JList();
        scrollBackupHost.setViewportView(listBackupHost);

        pnlHostChoice = new JPanel();
        pnlCenter.add(pnlHostChoice, BorderLayout.NORTH);
        GridBagLayout gbl_pnlHostChoice = new GridBagLayout();
        gbl_pnlHostChoice.columnWidths = new int[] {
                220,
                73,
                0
            };
        gbl_pnlHostChoice.rowHeights = new int[] {
                23,
                0
            };
        gbl_pnlHostChoice.columnWeights = new double[] {
                0.0,
                0.0,
                Double.MIN_VALUE
            };
        gbl_pnlHostChoice.rowWeights = new double[] {
                0.0,
                Double.MIN_VALUE
            };
        pnlHostChoice.setLayout(gbl_pnlHostChoice);

        rdoAll = new JRadioButton(_RESOURCES.getString("CHKALLHOST"));
        rdoAll.addActionListener(this);
        // Default state only; setValueFromBeanToComponent() later selects the radio button that
        // matches the task's onAllHosts flag.
        rdoAll.setSelected(true);
        GridBagConstraints gbc_chkAll = new GridBagConstraints();
        gbc_chkAll.anchor = GridBagConstraints.WEST;
        gbc_chkAll.insets = new Insets(11, 10, 0, 5);
        gbc_chkAll.gridx = 0;
        gbc_chkAll.gridy = 0;
        pnlHostChoice.add(rdoAll, gbc_chkAll);

        rdoSelect = new JRadioButton(_RESOURCES.getString("CHKSELECTHOST"));
        rdoSelect.addActionListener(this);
        GridBagConstraints gbc_chkSelect = new GridBagConstraints();
        gbc_chkSelect.insets = new Insets(11, 0, 0, 0);
        gbc_chkSelect.gridx = 1;
        gbc_chkSelect.gridy = 0;
        pnlHostChoice.add(rdoSelect, gbc_chkSelect);

        // Grouping makes the two choices mutually exclusive, so selecting one clears the other.
        bg = new ButtonGroup();
        bg.add(rdoAll);
        bg.add(rdoSelect);

        // dialog buttons
        JPanel buttonPane = new JPanel();
        FlowLayout fl_buttonPane = new FlowLayout(FlowLayout.RIGHT);
        fl_buttonPane.setVgap(11);
        fl_buttonPane.setHgap(11);
        buttonPane.setLayout(fl_buttonPane);
        getContentPane().add(buttonPane, BorderLayout.SOUTH);

        btnPre = new JButton(_RESOURCES.getString("BTNPRE"));
        buttonPane.add(btnPre);

        btnFinish = new JButton(_RESOURCES.getString("BTNFINISH"));
        buttonPane.add(btnFinish);
        // Pressing Enter anywhere in the dialog triggers Finish.
        getRootPane().setDefaultButton(btnFinish);

        btnCancel = new JButton(_RESOURCES.getString("BTNCANCEL"));
        buttonPane.add(btnCancel);
    }

    /**
     * Must be called exactly once after construction: a second call would register every listener
     * again and each action would run twice. Failures from the proxy calls while loading hosts
     * propagate to the caller; the return value is always null.
     */
    public ExceptionBean initialize() throws Exception {
        initWindowListener();
        initButtonListener();
        initJlistListener();

        setValueFromBeanToComponent();
        return null;
    }

    /**
     * Initialize window listener.
     */
    private void initWindowListener() {
        // Closing the window tears down disposeDialog; this dialog itself follows its default
        // close behavior.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                _disposeDialog.dispose();
            }
        });
    }

    /**
     * The radio buttons already got their listener in the constructor, so only the five push
     * buttons are registered here.
     */
    private void initButtonListener() {
        getBtnPre().addActionListener(this);
        getBtnFinish().addActionListener(this);
        getBtnCancel().addActionListener(this);
        getBtnToRight().addActionListener(this);
        getBtnToLeft().addActionListener(this);
    }

    /**
     * Initialize jlist listener.
     */
    private void initJlistListener() {
        // A single listener serves both lists; it checks the event source to decide which
        // direction to move entries.
        JlistMouseListener listener = new JlistMouseListener();
        getListSelectHost().addMouseListener(listener);
        getListBackupHost().addMouseListener(listener);
    }

    /**
     * Setting back to before dialog.
     */
    private void back() {
        // Hiding instead of disposing keeps this step reusable; the host selection is written into
        // the task first so the parent receives the current state.
        setVisible(false);
        setValueFromComponentToBean();

        _parent.setTask(_task);
        _parent.setVisible(true);
    }

    /**
     * Save dialog values, and refresh VM backup task list dialog.
     */
    private void finish() {
        // Saving runs off the event thread while the working window blocks the user; done() runs
        // back on the event thread, where get() rethrows any background failure.
        _workingWindow.setVisible(true);
        // show waiting windows
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    ((VMBackupTaskListDialog) _rootDialog).freshAction();

                    dispose();
                    _disposeDialog.dispose();
                } catch (InterruptedException e) {
                    _LOG.warn("present properties interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    // ExecutionException wraps what doInBackground threw, so the cause is the
                    // proxy's own error and is shown in preference to the wrapper.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                } catch (GenericException e) {
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                setValueFromComponentToBean();
                // The task keeps either pools or VMs, not both: when isBackupPool is TRUE the VM
                // list is cleared; when it is FALSE or null the pool list is cleared.
                if (_task.isBackupPool() != null && _task.isBackupPool()) {
                    _task.getVms().clear();
                } else {
                    _task.getPools().clear();
                }
                // The comparison is case-sensitive, so only the exact string "add" creates a task;
                // every other value updates an existing one.
                if (_addOrUpdate.equals("add"))
                    _proxy.createVmBackupTask(_task);
                else
                    _proxy.updateVmBackupTask(_task);
                return null;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Cancel action, dispose of self.
     */
    private void cancel() {
        // Nothing is written to the task or sent through the proxy; both dialogs are simply
        // disposed.
        _disposeDialog.dispose();
        dispose();
    }

    /**
     * Setting Jlist values and selected radio button from task bean.
     * 
     * @throws Exception
     */
    private void setValueFromBeanToComponent() throws Exception {
        // get values
        modelSelectHost = new DefaultListModel<ViewBean>();
        // Resolves the task's VM identifiers to full VirtualMachine objects so the storages they
        // use can be collected.
        List<VirtualMachine> vms = _proxy.getVirtualMachines(_task.getVms());

        Set<Long> storageIds = StorageUtil.getStorageIdList(vms);

        // A LOCAL backup also needs hosts that reach the task's own storage; the Set keeps that ID
        // from being added twice if a VM already uses the same storage.
        if (_task.getType() == BackupType.LOCAL) {
            storageIds.add(_task.getStorageId());
        }
        VirtualizationCustomClient proxy = new VirtualizationCustomClient();
        // The online hosts on any collected storage form the initial left-hand candidate list.
        List<Host> hosts = proxy.getOnlineHostByStorages(new ArrayList<Long>(storageIds));
        // set values
        modelBackupHost = new DefaultListModel<ViewBean>();
        // delete hosts whose are in backup task hosts from select hosts
        if (_task.getHosts() != null && _task.getHosts().size() > 0) {
            List<Host> hostList = _proxy.getHosts(_task.getHosts());
            for (Host host : hostList) {
                removeContainsHostFromLeft(hosts, host);
                ViewBean vb = new ViewBean();
                vb.id = host.getId();
                vb.ip = host.getIp();
                modelBackupHost.addElement(vb);
            }
        }
        getListBackupHost().setModel(modelBackupHost);

        if (hosts != null && hosts.size() > 0) {
            for (Host host : hosts) {
                ViewBean vb = new ViewBean();
                vb.id = host.getId();
                vb.ip = host.getIp();
                modelSelectHost.addElement(vb);
            }
        }
        getListSelectHost().setModel(modelSelectHost);

        // setting radio button
        if (_addOrUpdate.equals("add"))
            _task.setOnAllHosts(true);

        // All-hosts mode disables the lists and arrows so no explicit selection can be made while
        // it is active.
        if (_task.isOnAllHosts()) {
            rdoAll.setSelected(true);
            this.enableScrollPane(false);
        } else {
            rdoSelect.setSelected(true);
            this.enableScrollPane(true);
        }
    }

    /**
     * Remove the hosts from left hosts list,who are in right hosts.
     * 
     * @param hosts
     * @param host
     */
    private void removeContainsHostFromLeft(List<Host> hosts, Host host) {
        // Matching is by IP, not by host ID, because the left list and the task hosts come from
        // separate lookups.
        for (int i = 0; i < hosts.size(); i++) {
            if (hosts.get(i).getIp().equals(host.getIp())) {
                hosts.remove(i);
            }
        }
    }

    /**
     * Switch enable/disable
     */
    private void enableScrollPane(boolean enable) {
        // Scroll panes, lists and both arrows are switched together, keeping the
        // explicit-selection controls in one consistent state.
        this.getScrollSelectHost().setEnabled(enable);
        this.getScrollBackupHost().setEnabled(enable);
        this.getListSelectHost().setEnabled(enable);
        this.getListBackupHost().setEnabled(enable);
        this.getBtnToRight().setEnabled(enable);
        this.getBtnToLeft().setEnabled(enable);
    }

    /**
     * Setting VmBakupTask from components ' values.
     */
    private void setValueFromComponentToBean() {
        // The task's host list is replaced only in Select mode with at least one chosen host; in
        // All mode, or with an empty right list, the previously stored host IDs are left
        // untouched.
        List<String> resultList = new ArrayList<String>();
        if (rdoSelect.isSelected() && modelBackupHost.size() > 0) {
            for (int i = 0; i < modelBackupHost.size(); i++) {
                // Host IDs, not the displayed IPs, are what the task stores.
                resultList.add(((ViewBean) modelBackupHost.getElementAt(i)).id);
            }
            _task.getHosts().clear();
            _task.getHosts().addAll(resultList);
        }
    }

    /**
     * Move values (selected values) from left Jlist to right Jlist .
     */
    private void setValueFromLeftToRight() {
        // Each selected entry is appended to the right model and removed from the left; ViewBean
        // has no equals, so removal finds the same object instance that was just moved.
        Object[] selectValues = listSelectHost.getSelectedValues();
        for (Object obj : selectValues) {
            modelBackupHost.addElement(obj);
            modelSelectHost.removeElement(obj);
        }
        this.repaint();
    }

    /**
     * Move values (selected values) from right jlist to left jlist .
     */
    private void setValueFromRightToLeft() {
        Object[] selectValues = listBackupHost.getSelectedValues();
        for (Object obj : selectValues) {
            modelSelectHost.addElement(obj);
            modelBackupHost.removeElement(obj);
        }
        this.repaint();
    }

    /**
     * A double click moves the current selection of the clicked list. Moving right always enables
     * Finish; moving left re-evaluates whether any chosen host remains.
     */
    private class JlistMouseListener extends MouseAdapter {
        @Override
        public void mouseClicked(MouseEvent e) {
            if (e.getClickCount() == 2) {
                if (e.getSource() == listSelectHost) {
                    setValueFromLeftToRight();
                    btnFinish.setEnabled(true);
                } else {
                    setValueFromRightToLeft();
                    clickedEnableBtnNext();
                }
            }
        }
    }

    /**
     * Arrow clicks and the Select radio re-evaluate Finish from the right list's size, while the
     * All radio enables Finish outright because no explicit list is needed.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == btnFinish) {
            finish();
        } else if (source == btnPre) {
            back();
        } else if (source == btnCancel) {
            cancel();
        } else if (source == btnToRight) {
            setValueFromLeftToRight();
            clickedEnableBtnNext();
        } else if (source == btnToLeft) {
            setValueFromRightToLeft();
            clickedEnableBtnNext();
        } else if (source == rdoAll) {
            // The flag is written to the task immediately rather than when the dialog is saved, so
            // back() and finish() both see the current choice.
            _task.setOnAllHosts(true);
            enableScrollPane(false);
            btnFinish.setEnabled(true);
        } else if (source == rdoSelect) {
            _task.setOnAllHosts(false);
            enableScrollPane(true);
            clickedEnableBtnNext();
        }
    }

    /**
     * Enable the finish button only when backup hosts are chosen.
     */
    private void clickedEnableBtnNext() {
        // Example: with two hosts on the right the button is enabled; after moving both back to
        // the left the size is 0 and Finish is disabled.
        if (modelBackupHost.getSize() > 0) {
            btnFinish.setEnabled(true);
        } else {
            btnFinish.setEnabled(false);
        }
    }

    /**
     * Display row for a host: toString returns the IP so the JList shows it, while id is what
     * setValueFromComponentToBean writes into the task.
     */
    private class ViewBean {
        String id;
        String ip;

        @Override
        public String toString() {
            return ip;
        }
    }

    private final JPanel contentPanel = new JPanel();
    private VMBackupCustomClient _proxy;
    /**
     * The task bean is shared with the parent step and edited in place by this dialog, then handed
     * back through setTask in back().
     */
    VmBackupTask _task;
    JDialog _rootDialog;
    JDialog _disposeDialog;
    SelectStoreVirtualMachine _parent;
    private String _addOrUpdate;

    /**
     * Raw model created in setValueFromBeanToComponent(); it is null until initialize() runs, so
     * moves and saves before that would fail.
     */
    DefaultListModel modelSelectHost;

    /**
     * Holds the hosts chosen for the task; its size decides whether Finish is enabled in Select
     * mode.
     */
    DefaultListModel modelBackupHost;

    private JList listSelectHost;
    private JList listBackupHost;
    private JButton btnToRight;
    private JButton btnToLeft;
    private JButton btnPre;
    private JButton btnFinish;
    private JButton btnCancel;
    private TitledSeparatorPanel _pnlSelect;

    /**
     * @return the listSelectHost
     */
    protected JList getListSelectHost() {
        return listSelectHost;
    }

    /**
     * @return the listBackupHost
     */
    protected JList getListBackupHost() {
        return listBackupHost;
    }

    /**
     * @return the btnToRight
     */
    protected JButton getBtnToRight() {
        return btnToRight;
    }

    /**
     * @return the btnToLeft
     */
    public JButton getBtnToLeft() {
        return btnToLeft;
    }

    /**
     * @return the btnPre
     */
    protected JButton getBtnPre() {
        return btnPre;
    }

    /**
     * @return the btnFinish
     */
    protected JButton getBtnFinish() {
        return btnFinish;
    }

    /**
     * @return the btnCancel
     */
    public JButton getBtnCancel() {
        return btnCancel;
    }

    /**
     * Resource bundle supplying every title, label and button text in this dialog by key.
     */
    private static final SolveRexResourceBundle _RESOURCES =
        new SolveRexResourceBundle("com.solverex.client.dms.backup.resources.SelectStoreHostDialogResources");
    /**
     * Logger used by the worker's done() for interrupted and failed saves.
     */
    private static final Log _LOG = LogFactory.getLog(SelectStoreHostDialog.class);
    /**
     * Created with this dialog as owner while the fields are initialized, so it exists before any
     * finish() call can show it.
     */
    private WorkingWindow _workingWindow = new WorkingWindow(this);
    private JPanel pnlCenter;
    private JPanel pnlHostChoice;
    ButtonGroup bg;
    private JRadioButton rdoAll;
    private JRadioButton rdoSelect;
    private JScrollPane scrollSelectHost;
    private JScrollPane scrollBackupHost;

    /**
     * @return the scrollSelectHost
     */
    protected JScrollPane getScrollSelectHost() {
        return scrollSelectHost;
    }

    /**
     * @return the scrollBackupHost
     */
    protected JScrollPane getScrollBackupHost() {
        return scrollBackupHost;
    }
}
