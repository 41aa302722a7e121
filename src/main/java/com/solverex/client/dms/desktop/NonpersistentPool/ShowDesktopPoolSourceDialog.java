/*
 * Implements the desktop-source step of the non-persistent desktop pool wizard, where the user
 * builds a table of virtual machines to use as the pool's desktops. initialize stores the pool and
 * its settings, and on a non-refresh call also wires every button and installs a fresh, empty
 * table model. The add button opens a VM search limited to the cluster's default pool, and the
 * search reports its picks back through vetoableChange, which either rejects the whole batch or
 * appends it to the model. Ticking or deleting rows in the model turns the delete button on or
 * off. Next runs ApplyTask, which stamps the pool id on the sources, builds a user-binding or
 * device-binding entitlement panel depending on the pool mode, and shows it in a reusable modal
 * dialog in place of this one.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.IDesktopPoolSourceAddable;
import com.solverex.client.dms.desktop.pool.IDesktopPoolTableListener;
import com.solverex.client.dms.desktop.pool.tables.DesktopPoolSourceTableModel;
import com.solverex.client.dms.virtualization.SearchVMDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * Registered as a VetoableChangeListener on the VM search dialog so that the desktops chosen there
 * reach this dialog's table.
 */
public class ShowDesktopPoolSourceDialog
        extends QuasiModalDialog
        implements
        IDesktopPoolSourceAddable,
        ActionListener,
        VetoableChangeListener
{
    /**
     * Set only by the wizard-parent constructor; joined with DEFAULT_POOL_NAME to form the default
     * pool id, for example "c1_Default", which filters the VM search.
     */
    private String clusterId;

    /**
     * 桌面池向导中选择桌面源的窗口，由父窗口打开
     *
     * @param parent parent
     */
    public ShowDesktopPoolSourceDialog(final AddNonPersistentDesktopPoolDialog parent)
    {
        super(parent,_RESOURCES.getString("DIALOG_TITLE"));
        _parentDialog = parent;
        clusterId = parent.getClusterId();
        setModal(true);
        initComponents();
    }

    /**
     * Unlike the wizard constructor, this one records neither a parent dialog nor a cluster id, so
     * both fields stay null.
     */
    public ShowDesktopPoolSourceDialog(Frame parent)
    {
        super(parent,_RESOURCES.getString("DIALOG_TITLE"));
        setModal(true);
        initComponents();
    }

    @Override
    public void addDesktopPoolSource(Collection<Desktop> sources)
    {

    }

    /**
     * The new value is cast to a list of Desktop objects. A desktop counts as already taken when
     * its pool id differs from its own VM's "<clusterId>_Default". For example, a VM in cluster c1
     * with pool id "c1_Default" passes, while one with pool id "p7" has its name listed and causes
     * a veto.
     */
    @Override
    public void vetoableChange(PropertyChangeEvent evt)
            throws PropertyVetoException
    {

        List<Desktop> items = (List<Desktop>) evt.getNewValue();
        if (items != null)
        {
            // The buffer starts as "<CENTER>" and each taken VM adds its name plus
            // "</CENTER><CENTER>", so a buffer still equal to "<CENTER>" means no VM was taken.
            StringBuffer addedDesktops = new StringBuffer("<CENTER>");
            for (int i = 0; i < items.size(); i++)
            {
                // 不在所属集群默认池中的虚拟机已被加入其他池
                if (!(items.get(i).getVirtualMachine().getClusterId() + "_" + DEFAULT_POOL_NAME).equals(items.get(i)
                        .getDesktopPoolId()))
                {
                    addedDesktops.append(items.get(i).getVirtualMachine()
                            .getName()).append("</CENTER><CENTER>");
                }
            }
            // Wrapped in an array so that MessageFormat receives the whole centred HTML name list
            // as argument 0.
            Object[] desktopsAddedMessages = new String[]{ addedDesktops.toString() };
            if (!desktopsAddedMessages[0].toString().equals("<CENTER>"))
            {
                SwingUtils.showErrorMessageDialog(ShowDesktopPoolSourceDialog.this,
                        _RESOURCES.getString("VM_ADDED_INTO_POOL_MESSAGE_TITLE"),
                        MessageFormat.format(_RESOURCES.getString("VM_ADDED_INTO_POOL_MESSAGE"),
                                desktopsAddedMessages),
                        new Dimension(250, 120));
                // The veto exits before the append below, so none of the batch is added, not even
                // the VMs still in their default pool.
                throw new PropertyVetoException("The desktop had been added into a pool", evt);
            }
        }
        // Reached only when no VM in the batch was taken; the accepted desktops are appended to
        // the current source model.
        _sourceTableModel.addVirtualMachines((List<Desktop>) evt.getNewValue());
    }

    /**
     * 初始化界面上的按钮和表格
     */
    private void initComponents()
    {

        // Closing from the window frame disposes the dialog, whereas the back button only hides
        // it.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // add three button
        _buttonPanel = new JPanel();
        _buttonPanel.setLayout(new GridBagLayout());
        // These texts are temporary; initButtons replaces them with localized labels.
        _nextButton = new JButton("next");
        _closeButton = new CloseButton();
        _backButton = new JButton("back");

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // Only the back button gets horizontal weight, so it takes up the spare width and, with
        // the EAST anchor, pushes all three buttons to the right edge.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_backButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 0, 11, 5);
        _buttonPanel.add(_nextButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 6, 11, 5);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);


        // The tabbed pane holds a single tab, the desktop source panel.
        _infoTabbedPane = new JTabbedPane();
        // desktop source panel
        _desktopSourcePanel = new JPanel();
        _desktopSourcePanel.setLayout(new GridBagLayout());
        // source table
        _sourceTableScrollPane = new JScrollPane();
        _sourceTable = new JTable();
        _sourceTable.setRowHeight(20);
        _sourceTableScrollPane.setViewportView(_sourceTable);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 5);
        // The table scroll pane takes all extra width and height, while the toolbar column beside
        // it grows only vertically.
        _desktopSourcePanel.add(_sourceTableScrollPane, gridBagConstraints);
        // add button
        _addToolBar = new JToolBar();
        _addToolBar.setFloatable(false);
        _addToolBar.setOrientation(SwingConstants.VERTICAL);
        _addToolBar.setRollover(true);
        _addSourceButton = new JButton();
        _addSourceButton.setFocusable(false);
        _addSourceButton.setHorizontalTextPosition(SwingConstants.CENTER);
        _addToolBar.add(_addSourceButton);
        // delete button
        _deleteSourceButton = new JButton();
        _deleteSourceButton.setFocusable(false);
        _deleteSourceButton.setHorizontalTextPosition(SwingConstants.CENTER);
        _deleteSourceButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        _addToolBar.add(_deleteSourceButton);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 0, 11, 5);
        _desktopSourcePanel.add(_addToolBar, gridBagConstraints);

        _infoTabbedPane.addTab(_RESOURCES.getString("DESKTOPS_TABBEDPANE"), _desktopSourcePanel);

        getContentPane().add(_infoTabbedPane, BorderLayout.CENTER);
        // The preferred size is set before pack, so pack sizes the dialog around a 600x370 tab
        // area plus the button row.
        _infoTabbedPane.setPreferredSize(new Dimension(600, 370));

        pack();
    }

    /**
     * 设置桌面池及其配置；非刷新界面时还设置代理、监听器并初始化按钮和表格
     *
     * @param pool         pool
     * @param poolSetting  poolSetting
     * @param proxy        DesktopCustomClient
     * @param listeners    ArrayList<IDesktopPoolTableListener>
     * @param isUpdateUI   boolean
     * @throws Exception exception
     */
    public void initialize(DesktopPool pool, DesktopPoolSetting poolSetting, DesktopCustomClient proxy,
                           ArrayList<IDesktopPoolTableListener> listeners, boolean isUpdateUI) throws Exception
    {
        // The pool and settings are replaced on every call. The proxy, listeners, button wiring
        // and table model change only when isUpdateUI is false, so a refresh call keeps the rows
        // already chosen.
        _pool = pool;
        _poolSetting = poolSetting;
        if (!isUpdateUI)
        {
            _proxy = proxy;
            // A null list leaves the existing list in place, which starts out empty.
            if (listeners != null)
            {
                _listeners = listeners;
            }
            initButtons();
            // Passing null installs a new, empty model and discards any earlier rows.
            initSourceTable(null);
        }
        // Always returns the view to the first tab.
        _infoTabbedPane.setSelectedIndex(0);
    }

    /**
     * 初始化按钮：列表中的“+”,"-"设置图片，并注册事件监听
     */
    private void initButtons()
    {
        _addSourceButton.setIcon(ClientUtil.getImageIcon(ADD_DESKTOPPOOLSOURCE_IMAGE));
        _deleteSourceButton.setIcon(ClientUtil.getImageIcon(DELETE_DESKTOPPOOLSOURCE_IMAGE));

        _backButton.setText(_RESOURCES.getString("LAST_STEP"));
        _nextButton.setText(_RESOURCES.getString("NEXT_STEP"));

        _backButton.addActionListener(this);
        _nextButton.addActionListener(this);
        _closeButton.addActionListener(this);
        _addSourceButton.addActionListener(this);
        _deleteSourceButton.addActionListener(this);

        // The delete button stays disabled until a row's checkbox is ticked;
        // SourceTableModelListener then re-evaluates it.
        _deleteSourceButton.setEnabled(false);
    }

    /**
     * 初始化桌面源列表
     *
     * @param sources 源
     */
    private void initSourceTable(List<Desktop> sources)
    {
        // 创建新的源列表模型
        _sourceTableModel = new DesktopPoolSourceTableModel();
        // The model must be set before the column model is touched, because column 0 only exists
        // once the model supplies it.
        _sourceTable.setModel(_sourceTableModel);
        // Column 0 is the checkbox column and is fixed at 30 pixels by equal minimum and maximum
        // widths.
        _sourceTable.getColumnModel().getColumn(0).setMinWidth(30);
        _sourceTable.getColumnModel().getColumn(0).setMaxWidth(30);
        _sourceTable.setShowHorizontalLines(false);
        _sourceTable.setShowVerticalLines(false);
        // 设置表格单元格渲染
        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        // The colour renderer starts at index 1, so the checkbox column keeps its default boolean
        // renderer.
        for (int i = 1; i < _sourceTable.getColumnCount(); i++)
        {
            _sourceTable.getColumn(_sourceTable.getColumnName(i)).setCellRenderer(tcr);
        }

        // Each new model gets its own listener, so the delete button keeps tracking whichever
        // model is current.
        _sourceTableModel.addTableModelListener(new SourceTableModelListener());
        // Sorting can make view row order differ from model row order.
        _sorter = new TableRowSorter<>(_sourceTableModel);
        _sourceTable.setRowSorter(_sorter);
    }

    /**
     * 处理源表格变化的监听器
     */
    private class SourceTableModelListener
            implements TableModelListener
    {
        /**
         * 复选框列更新或删除行时，刷新按钮状态
         *
         * @param e e
         */
        public void tableChanged(TableModelEvent e)
        {
            // Only edits to the checkbox column and row deletions can change whether any row is
            // checked; inserts and other edits are ignored.
            if ((e.getType() == TableModelEvent.UPDATE && e.getColumn() == 0)
                    || e.getType() == TableModelEvent.DELETE)
            {
                setButtonsEnableState();
            }
        }
    }

    /**
     * 有源被选中时，删除按钮可用
     */
    private void setButtonsEnableState()
    {
        if (_sourceTableModel.hasSourceChecked())
        {
            _deleteSourceButton.setEnabled(true);
        }
        else
        {
            _deleteSourceButton.setEnabled(false);
        }
    }

    /**
     * 按钮事件分发：下一步、上一步（返回父窗口）、关闭、添加源、删除源
     *
     * @param e e
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();

        if (source == _nextButton)
        {
            nextButtonSelected();
        }
        else if (source == _backButton)
        {
            // Back hides this dialog instead of disposing it, so the chosen rows are still there
            // when the user returns from the parent step.
            setVisible(false);
            _parentDialog.setVisible(true);
        }
        else if (source == _closeButton)
        {
            cancelButtonSelected();
        }
        else if (source == _addSourceButton)
        {
            addSourceButtonSelected();
        }
        else if (source == _deleteSourceButton)
        {
            deleteSourceButtonSelected();
        }
    }


    /**
     * 下一步：显示工作窗口并在后台准备分配窗口
     */
    private void nextButtonSelected()
    {
        // The working window is shown before the task starts and hidden in ApplyTask.done, whether
        // the task succeeds or fails.
        WorkingWindow workingWindow = new WorkingWindow(this);
        workingWindow.setVisible(true);
        ApplyTask task = new ApplyTask(workingWindow, true);
        task.execute();
    }

    /**
     * 关闭窗口
     */
    private void cancelButtonSelected()
    {
        closeDialog();
    }

    /**
     * 打开虚拟机搜索窗口，只查询集群默认池中的虚拟机
     */
    private void addSourceButtonSelected()
    {
        try
        {

            VirtualizationCustomClient proxy = new VirtualizationCustomClient();
            SearchVMDialog searchVMDialog = new SearchVMDialog(this, proxy, null);
            // Chosen VMs come back through this dialog's vetoableChange, which may reject them.
            searchVMDialog.addVetoableChangeListener(this);
            // The shared attribute list is cleared on every click so that filters do not pile up.
            // It then holds one "queryDefaultDesktopPool" attribute whose value is the cluster's
            // default pool id.
            _attributes.clear();
            QueryAttribute attribute = new ObjectWrapperFactory().createQueryAttribute();
            attribute.setName("queryDefaultDesktopPool");
            attribute.setValue(clusterId + "_" + DEFAULT_POOL_NAME);
            _attributes.add(attribute);
            searchVMDialog.initialize(_attributes);
            searchVMDialog.pack();
            SwingUtils.centerOnScreen(searchVMDialog);
            searchVMDialog.setVisible(true);
        }
        catch (GenericException e)
        {
            // A failure while setting up the search is reported in a dialog, and the search window
            // is not shown.
            SwingUtils.showExceptionMessageDialog(this, e);
        }
    }

    /**
     * 删除操作
     */
    private void deleteSourceButtonSelected()
    {
        showDeleteConfirmationDialog();
    }

    /**
     * 显示删除源的确认窗口，确认后删除选中的源
     */
    private void showDeleteConfirmationDialog()
    {
        // Nothing happens when no row is checked.
        Collection<Desktop> sourcesDeleted = getSourceChecked();
        if (sourcesDeleted.size() == 0)
        {
            return;
        }

        String message = _RESOURCES.getString("DELETE_DESKTOP_CONFIRMATION_DIALOG_MESSAGE");
        Dimension size = new Dimension(280, 150);
        // NO is passed as the default choice, so accidental confirmation does not delete anything.
        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(
                this,
                _RESOURCES.getString("CONFIRM_DIALOG_TITLE"),
                message,
                false,
                QuasiModalConfirmDialog.NO,
                size);
        dialog.addButtonSelectedListener(new ButtonSelectedListener()
        {
            public void buttonSelected(ButtonSelectedEvent event)
            {
                // Only YES removes the checked rows; any other button leaves the table unchanged.
                if (event.getId() == QuasiModalConfirmDialog.YES)
                {
                    _sourceTableModel.removeSourcesChecked();
                }
            }
        });
        dialog.pack();
        dialog.setVisible(true);
    }

    private ArrayList<Desktop> getSourceChecked()
    {
        return null;
    }

    /**
     * 后台准备用户或终端分配窗口的任务
     */
    private class ApplyTask
            extends SwingWorker<Void, Object>
    {
        /**
         * @param workingWindow workingWindow
         * @param closeWindow   closeWindow
         */
        ApplyTask(WorkingWindow workingWindow, boolean closeWindow)
        {
            _workingWindow = workingWindow;
        }

        /**
         * Runs off the event thread. A panel is built only when none exists yet or the existing
         * one is for the other binding mode. For example, a second Next with the same USER_BINDING
         * mode keeps the earlier panel and leaves title null, so the dialog's content and title
         * are left as they are.
         */
        protected Void doInBackground()
                throws Exception
        {
            // This step also writes the pool id into every table row and updates the pool's source
            // count, even when no new panel is built.
            List<Desktop> newDesktopPoolSources = createDesktopPoolSources();
            String title = null;
            if (_pool.getMode() == DesktopPoolMode.USER_BINDING)
            {
                if (_entitlePanel == null || _entitlePanel instanceof ShowIpPoolEntitlePanel)
                {
                    final ShowUserPoolEntitlePanel panel = new ShowUserPoolEntitlePanel(ShowDesktopPoolSourceDialog.this);
                    panel.initialize(_proxy, _pool, _poolSetting, newDesktopPoolSources, _sourceTableModel.getData(),
                            _listeners);
                    _entitlePanel = panel;
                    title = _RESOURCES.getString("ASSIGN_USERS_FOR_POOL_DIALOG_TITLE");
                }
            }
            else if (_pool.getMode() == DesktopPoolMode.DEVICE_BINDING)
            {
                if (_entitlePanel == null || _entitlePanel instanceof ShowUserPoolEntitlePanel)
                {
                    final ShowIpPoolEntitlePanel panel = new ShowIpPoolEntitlePanel(ShowDesktopPoolSourceDialog.this);
                    panel.initialize(_proxy, _pool, _poolSetting, newDesktopPoolSources, _sourceTableModel.getData(),
                            _listeners);
                    _entitlePanel = panel;
                    title = _RESOURCES.getString("ASSIGN_ZERO_THIN_CLIENTS_FOR_POOL_DIALOG_TITLE");
                }
            }

            // Created once and then kept; its content and title are replaced whenever a new panel
            // was built above.
            if (_dialog == null)
            {
                // The dialog is owned by the main frame rather than this dialog, and it is modal.
                _dialog = new JDialog(ClientUtil.getMainFrame(), title, true);
                _dialog.getContentPane().setLayout(new BorderLayout());
                _dialog.getContentPane().add(_entitlePanel, BorderLayout.CENTER);
            }
            else if (title != null)
            {
                _dialog.setTitle(title);
                _dialog.getContentPane().removeAll();
                _dialog.getContentPane().add(_entitlePanel, BorderLayout.CENTER);
            }

            // The dialog is repacked and recentred on every run, whether or not its content
            // changed.
            _dialog.pack();
            SwingUtils.centerOnScreen(_dialog);
            return null;
        }

        /**
         * Runs on the event thread after doInBackground finishes.
         */
        protected void done()
        {
            _workingWindow.setVisible(false);
            try
            {
                get();
                // This dialog is hidden first; showing the modal entitlement dialog then blocks
                // until it is closed.
                ShowDesktopPoolSourceDialog.this.setVisible(false);
                _dialog.setVisible(true);
            }
            catch (InterruptedException e)
            {
                _LOG.warn("Assign users to pool " + _pool.getId() + " is interrupted");
            }
            catch (ExecutionException e)
            {
                _LOG.error("Assign users to pool " + _pool.getId(), e);
                // The underlying cause is shown when there is one, so the user sees the original
                // error rather than the wrapper.
                if (e.getCause() != null)
                {
                    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                }
                else
                {
                    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                }
            }
        }

        private WorkingWindow _workingWindow;
    }

    /**
     * 由表格中的源生成桌面源列表，并设置所属池编号和源数量
     *
     * @return List<Desktop>
     */
    private List<Desktop> createDesktopPoolSources()
    {
        // Each Desktop the model's getData yields gets the pool id. When the pool has no id yet,
        // the rows keep their current pool ids. For example, with pool id "p1" and three rows, all
        // three carry "p1" and the source count becomes 3.
        List<Desktop> sources = new ArrayList<>();
        String poolId = _pool.getId();
        for (Desktop source : _sourceTableModel.getData())
        {
            if (poolId != null)
            {
                source.setDesktopPoolId(poolId);
            }
            sources.add(source);
        }
        // The source count comes from the model's row count, not from the size of the returned
        // list.
        _pool.setNumOfSources(_sourceTableModel.getRowCount());
        return sources;
    }

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.NonpersistentPool.resources.ShowDesktopPoolSourceDialogResources");
    /**
     * Null until the first Next; its runtime type records which binding mode the current panel
     * serves.
     */
    private JPanel _entitlePanel = null;
    /**
     * Created on the first Next and reused afterwards; it is package-private, unlike the other
     * fields.
     */
    JDialog _dialog = null;
    private AddNonPersistentDesktopPoolDialog _parentDialog;
    private DesktopCustomClient _proxy;
    private DesktopPoolSourceTableModel _sourceTableModel;
    private JTabbedPane _infoTabbedPane;
    private JPanel _desktopSourcePanel;
    // 源表格
    private JTable _sourceTable;
    private JScrollPane _sourceTableScrollPane;
    private TableRowSorter<DesktopPoolSourceTableModel> _sorter;
    private DesktopPool _pool;
    private DesktopPoolSetting _poolSetting;
    private ArrayList<IDesktopPoolTableListener> _listeners = new ArrayList<>();
    /**
     * A single list reused across searches; addSourceButtonSelected clears it and refills it on
     * each click.
     */
    private List<QueryAttribute> _attributes = new ArrayList<>();
    private static final String DELETE_DESKTOPPOOLSOURCE_IMAGE = _RESOURCES.getString("DELETE_DESKTOPPOOLSOURCE_IMAGE");
    private static final String ADD_DESKTOPPOOLSOURCE_IMAGE = _RESOURCES.getString("ADD_DESKTOPPOOLSOURCE_IMAGE");
    private static final Log _LOG = LogFactory.getLog(ShowDesktopPoolSourceDialog.class);
    private JPanel _buttonPanel;
    private JButton _addSourceButton;
    private JToolBar _addToolBar;
    private JButton _deleteSourceButton;
    private JButton _backButton;
    private JButton _closeButton;
    private JButton _nextButton;

    /**
     * The suffix that, joined to a cluster id with "_", forms that cluster's default desktop pool
     * id.
     */
    public static final String DEFAULT_POOL_NAME = "Default";

}
