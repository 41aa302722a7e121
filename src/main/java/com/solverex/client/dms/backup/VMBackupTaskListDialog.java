/*
 * Shows the backup tasks returned by the proxy in a table and lets the user add, view, edit,
 * delete and stop them. The constructor only builds the widgets. initialize must then be called to
 * create the proxy, load the rows and start a polling worker that shares the proxy and the table
 * model. A click in columns 7 to 10 records the selected row's task in shared fields, which the
 * action methods read later. Most actions run server calls or dialog setup in a SwingWorker while
 * a working window is shown. Custom renderers draw the status column as a progress bar, color the
 * result column and draw the four action columns with one reused button.
 */
package com.solverex.client.dms.backup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.backup.communication.VMBackupCustomClient;
import com.solverex.client.dms.backup.table.VMBackupTaskTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.BackupErrorLevel;
import com.solverex.common.dms.broker.jaxws.BackupStatus;
import com.solverex.common.dms.broker.jaxws.BackupType;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

// 备份任务列表主界面-里面的table
@SuppressWarnings("serial")
public class VMBackupTaskListDialog extends QuasiModalDialog implements ActionListener {
    private static final long serialVersionUID = -1170447235633522828L;
    // table用于显示任务的部分，表格中包含完整信息
    private final JPanel contentPanel = new JPanel();
    private JTable taskTable;
    /**
     * Holds the rows. It is created in initTaskTableData, refilled by fresh and deleteAction, and
     * shared with the polling worker.
     */
    VMBackupTaskTableModel dataModel;
    /**
     * Shown before each SwingWorker starts and hidden first thing in its done method, whether the
     * work succeeded or failed.
     */
    private WorkingWindow _workingWindow = new WorkingWindow(this);
    private static final Log _LOG = LogFactory.getLog(VMBackupTaskListDialog.class);
    /**
     * Created in initialize and used for every server call in this dialog. It is also handed to
     * the polling worker and to the dialogs opened from here.
     */
    private VMBackupCustomClient _proxy;   
    // 当前选中行
    VmBackupTask _task;
    /**
     * Taken from the name property in initialize and stamped on each new task in addAction.
     */
    private String _clusterId;
    JScrollPane taskScrollPane;
    JPanel buttonPane;
    JButton btnAdd;
    JButton btnCancel;
    /**
     * Row index behind _task, written on each action-column click.
     */
    private int _selectRowIndex;
    // 资源文件
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.backup.resources.VMBackupTaskListDialogResources");
    // 资源文件
    private static final SolveRexResourceBundle _RESOURCES_MODEl = new SolveRexResourceBundle(
            "com.solverex.client.dms.backup.resources.VMIBTaskTableModelResources");

    /**
     * Create the dialog.
     */
    public VMBackupTaskListDialog(Frame parent) {
        // Only builds the widgets; the table has no model until initialize runs.
        super(parent, _RESOURCES.getString("TITLE"), true);
        initComponents();
    }

    public void initialize(Properties p) throws Exception {
        
        // Order matters here: the proxy must exist before initTaskTableData fetches rows with it.
        _clusterId = p.getProperty("name");
        _proxy = new VMBackupCustomClient();
        //为窗口添加监听器
        initWindowListener();
        //初始化窗口，包括table的初始化以及根据资源文件设置table的按钮
        initTaskTableData();
        
        // Started last because it needs both the proxy and the model made above. The window
        // listener added earlier stops it on close.
        pollWorker = new VMBackupTaskStatusPollingWorker(_proxy,dataModel);
        pollWorker.execute();
    }

    private void initWindowListener() {
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Stops the poller before releasing the dialog; cancelAction does the same two
                // steps in the opposite order.
                pollWorker.stop();
                dispose();                              
            }
        });
    }
    
    private void initComponents() {
        // 所有界面元素包括表格的初始化都在这个方法里面
        this.getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        contentPanel.setLayout(new BorderLayout(0, 0));
        contentPanel.setPreferredSize(new Dimension(800, 500));

        taskScrollPane = new JScrollPane();
        contentPanel.add(taskScrollPane, BorderLayout.CENTER);
        taskTable = new JTable();
        // The 26-pixel rows leave room for the 24 by 24 button that the action-column renderer
        // sizes itself to in column 7.
        taskTable.setRowHeight(26);
        taskScrollPane.setViewportView(taskTable);
        {
            // 初始化底部面板buttonPane及其上面的按钮
            buttonPane = new JPanel();
            getContentPane().add(buttonPane, BorderLayout.SOUTH);
            btnAdd = new JButton(_RESOURCES.getString("ADD"));
            btnAdd.addActionListener(this);
            buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
            btnAdd.setMnemonic('A');
            buttonPane.add(btnAdd);
            btnCancel = new JButton(_RESOURCES.getString("CANCEL"));
            btnCancel.addActionListener(this);
            btnCancel.setMnemonic('C');
            buttonPane.add(btnCancel);
            // Pressing Enter in the dialog triggers Add.
            getRootPane().setDefaultButton(btnAdd);
        }
    }

    /**
     * 刷新table中的内容
     * 
     * @throws GenericException
     */
    private void fresh() throws GenericException {
        try {
            // Replaces all rows with a new server list. On failure the model keeps its old rows
            // and the exception passes on to freshAction.
            Collection<VmBackupTask> data = _proxy.getAllVmBackupTasks();
            dataModel.initTasks(data);
        } catch (GenericException e) {
            _LOG.error("failed to get task list");
            throw e;
        }

    }
    
    /**
     * 初始化table中的数据
     * 
     * @throws GenericException
     */
    private void initTaskTableData() throws GenericException {
        // 设置表格数据
        dataModel = new VMBackupTaskTableModel();

        // The empty list is replaced by the server result. If the call fails, the exception leaves
        // initialize before the model is set on the table and before the poller starts.
        Collection<VmBackupTask> data = new ArrayList<VmBackupTask>();
        try {
            // 从服务器端获取任务列表，一条VmBackupTask任务为一条记录，包括完整信息
            data = _proxy.getAllVmBackupTasks();
        } catch (GenericException e) {
            _LOG.error("failed to get task list");
            throw e;
        }
        // 对数据表用data中的数据进行初始化
        dataModel.initTasks(data);
        // 对table用模型dataModel进行设置
        taskTable.setModel(dataModel);
        //设置表格的选择模式
        taskTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // 响应鼠标点击事件，点击第7~10列的按钮触发动作。
        taskTable.addMouseListener(new DesktopPoolTableMouseListener());
        // The 40-pixel header gives room for the two-line HTML header that getTestValue builds for
        // column 4.
        taskTable.getTableHeader().setPreferredSize(new Dimension(this.getWidth(), 40));
        // 设置Status列的显示模式，如果是Running，就用进度条显示
        taskTable.getColumnModel().getColumn(1).setCellRenderer(new StatusCellRender());
        // The minimum widths of 60 and 90 win over the preferred width of 50 set below, because a
        // column clamps its preferred width to its minimum, so columns 3 and 4 start at 60 and 90.
        taskTable.getColumnModel().getColumn(3).setMinWidth(60);
        taskTable.getColumnModel().getColumn(4).setMinWidth(90);
        // 设置Result列的显示模式与颜色
        taskTable.getColumnModel().getColumn(4).setHeaderValue(getTestValue());
        taskTable.getColumnModel().getColumn(4).setCellRenderer(new ResultCellRender());
        // 设置各个按钮的图标
        VMIBTableCellRenderer renerder = new VMIBTableCellRenderer();
        // The renderer reports to this dialog, but actionPerformed reacts only to the Add and
        // Cancel buttons; table clicks are handled by the mouse listener instead.
        renerder.addActionListener(this);
        // 为最后四列添加单元格渲染器
        int columnMaxIndex = taskTable.getColumnCount() - 1;
        // With the 11 columns (0 to 10) that the renderer and mouse listener expect,
        // columnMaxIndex is 10, so one button renderer covers columns 7 to 10, each with a
        // preferred width of 20.
        taskTable.getColumnModel().getColumn(columnMaxIndex).setCellRenderer(renerder); // 停止按钮
        taskTable.getColumnModel().getColumn(columnMaxIndex).setPreferredWidth(20);
        taskTable.getColumnModel().getColumn(columnMaxIndex - 1).setCellRenderer(renerder); // 删除按钮
        taskTable.getColumnModel().getColumn(columnMaxIndex - 1).setPreferredWidth(20);
        taskTable.getColumnModel().getColumn(columnMaxIndex - 2).setCellRenderer(renerder); // 修改按钮
        taskTable.getColumnModel().getColumn(columnMaxIndex - 2).setPreferredWidth(20);
        taskTable.getColumnModel().getColumn(columnMaxIndex - 3).setCellRenderer(renerder); // 详细按钮
        taskTable.getColumnModel().getColumn(columnMaxIndex - 3).setPreferredWidth(20);

        taskTable.getColumnModel().getColumn(3).setPreferredWidth(50);
        taskTable.getColumnModel().getColumn(4).setPreferredWidth(50);  // 设置结果列的列宽
        taskTable.getColumnModel().getColumn(5).setPreferredWidth(140);
        taskTable.getColumnModel().getColumn(6).setPreferredWidth(140);

    }

    /**
     * Builds the two-line HTML header of column 4. The LAST_RESULT text is split on the
     * LEFT_PARENTHESIS resource, which drops it. The result joins the first part, a br break, the
     * RIGHT_PARENTHESIS resource and the second part. split treats the separator as a regular
     * expression, and the text must contain it, or str[1] does not exist and the call throws.
     */
    private String getTestValue() {
        String[] str = _RESOURCES_MODEl.getString("LAST_RESULT").split(_RESOURCES.getString("LEFT_PARENTHESIS"));
        StringBuffer sb = new StringBuffer("<html>");
        sb.append(str[0]).append("<br>").append(_RESOURCES.getString("RIGHT_PARENTHESIS")).append(str[1])
                .append("</html>");
        return sb.toString();
    }

    /**
     * Draws column 1. For a running task with work left it returns a new progress bar; otherwise
     * it reuses itself as a bar that paints only the status text.
     */
    private class StatusCellRender extends JProgressBar implements TableCellRenderer {
        private static final long serialVersionUID = 2538042771301083608L;

        public StatusCellRender() {
            super();
            setBorderPainted(false);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // The background is reset on every call because this single bar paints every row of
            // the column.
            setBackground(Color.WHITE);
            VmBackupTask temp = ((VMBackupTaskTableModel) table.getModel()).getSourceByRowIndex(row);
            // The column holds localized display strings, so the value is compared with the
            // localized RUNNING text rather than the enum.
            if (value.equals(_RESOURCES_MODEl.getString(BackupStatus.RUNNING.value()))) {
                this.setBackground(Color.WHITE);
                // 设置状态为正在运行,并且该任务有进度count>finishCount
                if (temp.getCount() != null && temp.getFinishCount() != null
                        && temp.getCount() > temp.getFinishCount()) {
                    // A separate bar is built on each call. For example, count 10 and finishCount
                    // 4 give value 4 of maximum 10, painted as 40%. With count 10 and finishCount
                    // 10 the condition fails and the plain status text is shown instead.
                    JProgressBar progress = new JProgressBar();
                    progress.setMaximum(temp.getCount());
                    progress.setMinimum(0);
                    progress.setValue(temp.getFinishCount());
                    progress.setStringPainted(true);
                    return progress;
                }
            }
            // progressString and paintString are protected JProgressBar fields. Setting them makes
            // this bar paint the status text in place of a percentage, while its own value is
            // never set.
            this.progressString = value.toString();
            this.paintString = true;
            setForeground(Color.black);
            return this;
        }

    }

    /**
     * Colors column 4 by which localized status text the value begins with: failed is red or
     * orange by error level, successful is green, cancelled is yellow and anything else is white.
     */
    private class ResultCellRender extends JLabel implements TableCellRenderer {

        private static final long serialVersionUID = 2538042771301083608L;

        public ResultCellRender() {
            super();
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {

            VmBackupTask temp = ((VMBackupTaskTableModel) table.getModel()).getSourceByRowIndex(row);
            setText(value.toString());
            // This is a prefix match, so any value that begins with the status text matches. A
            // failed task whose error level is neither ERROR nor WARNING sets no colors, so this
            // shared label keeps those of the cell painted before it.
            if (value.toString().startsWith(_RESOURCES_MODEl.getString(BackupStatus.FAILED.value()))) {
                // 引发等级区分有的是红色，有的是橙色
                if (temp.getErrorLevel() == BackupErrorLevel.ERROR) {
                    this.setBackground(Color.RED);
                    this.setForeground((Color.WHITE));
                } else if (temp.getErrorLevel() == BackupErrorLevel.WARNING) {
                    this.setBackground(Color.ORANGE);
                    this.setForeground((Color.BLACK));
                }
            } else if (value.toString().startsWith(_RESOURCES_MODEl.getString(BackupStatus.SUCCESSFUL.value()))) {
                this.setBackground(Color.GREEN);
                this.setForeground((Color.BLACK));
            } else if (value.toString().startsWith(_RESOURCES_MODEl.getString(BackupStatus.CANCELLED.value()))) {
                this.setBackground(Color.YELLOW);
                this.setForeground((Color.BLACK));
            } else {
                this.setBackground(Color.WHITE);
                this.setForeground((Color.BLACK));
            }
            // A JLabel paints the background colors set above only when it is opaque.
            setOpaque(true);
            return this;
        }
    }

    /**
     * One button serves all four action columns. Each call sets the icon, tooltip and enabled
     * state for the column being painted, overwriting what the previous cell left.
     */
    private class VMIBTableCellRenderer extends JButton implements TableCellRenderer {

        private static final long serialVersionUID = -3071890601191496274L;

        public VMIBTableCellRenderer() {
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            int row_index[] = new int[1];
            row_index[0] = row;
            // 根据table的不同列设置不同按钮的图标
            if (column == 7) {
                this.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("RESULT_VMBACKUP_ICON")));
                this.setToolTipText(_RESOURCES.getString("RESULT_VMBACKUP_TOOLTIP"));
                this.setSize(24, 24);
                this.setEnabled(true);
            }
            if (column == 8) {
                this.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("EDIT_VMBACKUP_ICON")));
                this.setToolTipText(_RESOURCES.getString("EDIT_VMBACKUP_TOOLTIP"));
                this.setEnabled(true);
            }
            if (column == 9) {
                this.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("DELETE_VMBACKUP_ICON")));
                this.setToolTipText(_RESOURCES.getString("DELETE_VMBACKUP_TOOLTIP"));
                this.setEnabled(true);
            }
            if (column == 10) {
                this.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("STOP_VMBACKUP_ICON")));
                this.setToolTipText(_RESOURCES.getString("STOP_VMBACKUP_TOOLTIP"));
                // The stop button is drawn enabled only for a running task. This affects drawing
                // alone, so the mouse listener checks the status again before stopping.
                if (table.getModel() != null
                        && ((VMBackupTaskTableModel) table.getModel()).getSourceByRowIndex(row).getStatus() == BackupStatus.RUNNING)
                    this.setEnabled(true);
                else
                    this.setEnabled(false);
            }
            // The preferred size is pinned to the minimum size after the icon has been set.
            this.setPreferredSize(this.getMinimumSize());
            return this;
        }

    }

    /**
     * Dispatches on the table's selected column, not on the clicked point, so it relies on the
     * click having already selected the cell. Columns 7 to 10 open details, edit, delete and stop.
     */
    private class DesktopPoolTableMouseListener extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent e) {
            int selectColumn = ((JTable) e.getSource()).getSelectedColumn();
            // 根据选择的列索引以及不同的按钮动作执行不同的操作
            if (selectColumn == 7) {
                initTaskParam((JTable) e.getSource());
                detailAction();
            } else if (selectColumn == 8) {
                initTaskParam((JTable) e.getSource());
                editAction();
            } else if (selectColumn == 9) {
                initTaskParam((JTable) e.getSource());
                deleteConfirmationDialog();
            } else if (selectColumn == 10) {
                // status为正在运行的情况会在VMIBTableCellRenderer中setEnable=true
                initTaskParam((JTable) e.getSource());
                // Required because a button drawn by a renderer cannot block the click; a click on
                // a task that is not running is ignored.
                if (_task.getStatus() == BackupStatus.RUNNING) {
                    stopConfirmationDialog();
                }
            }
        }

        // 根据选择的table行，初始化当前任务。
        private void initTaskParam(JTable table) {
            // Multiple interval selection is on, so with several rows selected this is the lowest
            // selected index, which may not be the clicked row.
            _selectRowIndex = table.getSelectedRow();
            _task = dataModel.getSourceByRowIndex(_selectRowIndex);          
        }
    }

    /**
     * Created and started in initialize; stopped when the window closes or Cancel is pressed.
     */
    VMBackupTaskStatusPollingWorker pollWorker;

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == btnAdd) {
            // add图标任务
            addAction();
        } else if (e.getSource() == btnCancel) {
            // 界面两处cancel的点击动作
            cancelAction();
        } 
    }
    
    /**
     * Public wrapper around fresh that logs a second message and rethrows, so callers must handle
     * the failure.
     */
    public void freshAction() throws GenericException {
        try {          
            fresh();
        } catch (GenericException e) {
            _LOG.error("failed in freshAction");
            throw e;
        }
    }

    /**
     * Builds a new task for this cluster and the store-type dialog in the background while the
     * working window is up. done then shows the dialog or reports the failure.
     */
    private void addAction() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            VmBackupTask task = null;
            SelectStoreTypeDialog sstDialog = null;

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    // Reached only when get returned normally, that is, doInBackground finished
                    // without throwing.
                    sstDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("present properties interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    // The exception thrown in doInBackground arrives wrapped. Its cause is shown
                    // when present, otherwise the wrapper; every worker in this dialog reports
                    // errors the same way.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                task = new VmBackupTask();
                task.setClusterId(_clusterId);
                // The mode string is add here and update in editAction; a new task is passed here,
                // the selected one there.
                sstDialog = new SelectStoreTypeDialog(VMBackupTaskListDialog.this, task, _proxy, "add");
                sstDialog.initialize();
                sstDialog.pack();
                SwingUtils.centerOnScreen(sstDialog);
                return null;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    private void cancelAction() {
        dispose();
        pollWorker.stop();
    }

    /**
     * Hands the selected task's id to a new info dialog in the background, then packs, centers and
     * shows it on the event thread.
     */
    private void detailAction() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            VMBackupInfoDialog vmbiDialog = null;

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    vmbiDialog.pack();
                    SwingUtils.centerOnScreen(vmbiDialog);
                    vmbiDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("present properties interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                // The dialog's initialize runs here, off the event thread, with the id read from
                // _task when the worker starts.
                vmbiDialog = new VMBackupInfoDialog(VMBackupTaskListDialog.this, _proxy);
                vmbiDialog.initialize(_task.getId());
                return null;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();

    }

    /**
     * For a running task an info message comes first, and the worker below is started after that
     * call in either case. Edit reuses the store-type dialog in update mode on the selected task
     * object itself.
     */
    private void editAction() {

        // 任务正在运行时先给出提示
        if (_task.getStatus() == BackupStatus.RUNNING) {
            String message = _RESOURCES.getString("EDIT_RUNNING_TASK_CONFIRM");
            SwingUtils.showInfoMessageDialog(ClientUtil.getMainFrame(), "", message, new Dimension(250, 100));

        }
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            SelectStoreTypeDialog sstDialog = null;

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    sstDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("present properties interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                sstDialog = new SelectStoreTypeDialog(VMBackupTaskListDialog.this, _task, _proxy, "update");
                sstDialog.initialize();
                sstDialog.pack();
                SwingUtils.centerOnScreen(sstDialog);
                return null;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    //检查要删除的任务是否有关联的网络任务
    private void attchedConfirm() {
        String message = "";
        try {
            // Reached only for LOCAL tasks, and the server check runs on the calling thread. With
            // attached network tasks, a second confirmation must be answered YES before deleting;
            // without them the delete starts at once.
            if (_proxy.hasAttachedNetworkTasks(_task.getId())) {

                message = _RESOURCES.getString("DELETE_ATTACHED_NETWORKTASK_CONFIRM");

                QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false,
                        QuasiModalConfirmDialog.YES, new Dimension(250, 100));
                dialog.addButtonSelectedListener(new ButtonSelectedListener() {
                    @Override
                    public void buttonSelected(ButtonSelectedEvent event) {
                        if (event.getId() == QuasiModalConfirmDialog.YES) {
                            deleteAction();
                        }
                    }
                });
                dialog.pack();
                dialog.setVisible(true);
            } else {
                deleteAction();
            }
        } catch (Exception e) {
            _LOG.error(null, e);
            if (e.getCause() != null) {
                SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
            } else {
                SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
            }
        }
    }

    /**
     * Picks the warning text for a running or a non-running task. On YES, LOCAL tasks go through
     * the attached-network-task check and other types are deleted directly.
     */
    private void deleteConfirmationDialog() {

        String message = "";
        if (_task.getStatus() == BackupStatus.RUNNING) {
            message = _RESOURCES.getString("DELETE_RUNNING_TASK_CONFIRM");
        } else {
            message = _RESOURCES.getString("DELETE_TASK_CONFIRM");
        }

        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false,
                QuasiModalConfirmDialog.YES, new Dimension(250, 100));
        dialog.addButtonSelectedListener(new ButtonSelectedListener() {
            @Override
            public void buttonSelected(ButtonSelectedEvent event) {
                if (event.getId() == QuasiModalConfirmDialog.YES) {
                    if (_task.getType() == BackupType.LOCAL) {
                        attchedConfirm();
                    } else {
                        deleteAction();
                    }
                }
            }
        });
        dialog.pack();
        dialog.setVisible(true);
    }

    private void deleteAction() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            // Filled in the background after the delete. It is read in done only after get
            // succeeded, so a failed delete or reload never reaches the model.
            Collection<VmBackupTask> data = null;

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    dataModel.initTasks(data);
                } catch (InterruptedException e) {
                    _LOG.warn("present properties interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                // Reload follows the delete so the row disappears; done() puts the rows in the table.
                // If the delete throws, the reload is skipped and the table is unchanged.
                _proxy.deleteVmBackupTask(_task.getId());
                data = _proxy.getAllVmBackupTasks();
                return null;
            }

        };

        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Only a YES answer stops the task; CANCEL is passed where the delete dialogs pass YES.
     */
    private void stopConfirmationDialog() {
        String message = _RESOURCES.getString("STOP_TASK_CONFIRM");
        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false,
                QuasiModalConfirmDialog.CANCEL, new Dimension(250, 100));
        dialog.addButtonSelectedListener(new ButtonSelectedListener() {
            @Override
            public void buttonSelected(ButtonSelectedEvent event) {
                if (event.getId() == QuasiModalConfirmDialog.YES) {
                    stopAction();
                }
            }
        });
        dialog.pack();
        dialog.setVisible(true);
    }

    /**
     * Sends the stop for the selected task's id in the background. The rows are not reloaded here.
     */
    private void stopAction() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                } catch (InterruptedException e) {
                    _LOG.warn("present properties interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("delete failed", e);
                    if (e.getCause() != null){
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                _proxy.stopVmBackupTask(_task.getId());
                return null;
            }
        };

        _workingWindow.setVisible(true);
        worker.execute();

    }
}
