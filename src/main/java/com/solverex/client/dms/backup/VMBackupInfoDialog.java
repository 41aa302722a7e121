/*
 * Shows the details of one virtual-machine backup task in a Swing dialog: VM counts, start and
 * finish times, elapsed time, and two tree tables of per-item backup status, one for virtual
 * machines and one for desktop pools. The constructor only builds the layout. initialize(taskId)
 * must be called afterwards: it fetches the task through the proxy, fills the text fields, and
 * calls changeResult to load both tables. The result combo box re-runs changeResult to switch
 * between failures only and all items. Retry prepares a SelectStoreTypeDialog on a SwingWorker
 * while a working window is shown.
 */
package com.solverex.client.dms.backup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.backup.communication.VMBackupCustomClient;
import com.solverex.client.dms.backup.table.BackupTreeNode;
import com.solverex.client.dms.backup.table.BackupTreeTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.BackupStatus;
import com.solverex.common.dms.broker.jaxws.VmBackupStatusInfo;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import org.jdesktop.swingx.JXTreeTable;

/**
 * 窗口(虚拟机备份信息)
 * 
 */
public class VMBackupInfoDialog extends JDialog implements ActionListener{
	private static final long serialVersionUID = 770970821404237882L;//序列化版本ＩＤ

	private final JPanel contentPanel = new JPanel();
	private JScrollPane scrollPane;
	private JTextField txtVmTotalCount;
	private JTextField txtVmFaildCount;
	private JTextField txtStartTime;
	private JTextField txtOverTime;
	private JTextField txtSubTime;
	private JScrollPane scrollPanePool;


	/**
	 * 主方法
	 */
	public static void main(String[] args) {
		try {
			// Standalone launch with a null proxy; initialize is never called, so this shows only
			// the empty layout.
			VMBackupInfoDialog dialog = new VMBackupInfoDialog(new JDialog(), null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * コンストラクタ
	 */
	public VMBackupInfoDialog(JDialog parent,VMBackupCustomClient proxy) {
		super(parent);
		// The parent is kept so that retryAction can use it as the owner of the store-type dialog
		// it opens.
		_rootDialog=parent;
		_proxy=proxy;
		setTitle(_RESOURCES.getString("TITLE"));
		// Used as the dialog size only when pack() is called, since pack sizes to preferred sizes.
		setPreferredSize(new Dimension(700,500));
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// Regions of contentPanel: NORTH holds the info grid, CENTER holds the VM tree (which
		// takes the leftover space), and SOUTH holds the desktop-pool tree.
		contentPanel.setLayout(new BorderLayout(0, 0));


		//虚拟机树
		{
			JPanel pnlVirtualMachine = new JPanel();
			pnlVirtualMachine.setBorder(new EmptyBorder(15, 5, 5, 5));
			contentPanel.add(pnlVirtualMachine, BorderLayout.CENTER);
			pnlVirtualMachine.setLayout(new BorderLayout());
			{

				TitledSeparatorPanel pnlDirectText = new TitledSeparatorPanel(_RESOURCES.getString("VIRTUALMACHINE"));
				pnlDirectText.setBorder(new EmptyBorder(0, 0, 10, 0));
				pnlVirtualMachine.add(pnlDirectText, BorderLayout.NORTH);
			}
			{
				scrollPane = new JScrollPane();
				pnlVirtualMachine.add(scrollPane,BorderLayout.CENTER);

			}
		}

		// 上　备份信息
		{
			JPanel pnlBackupInfo = new JPanel();
			contentPanel.add(pnlBackupInfo, BorderLayout.NORTH);
			GridBagLayout gbl_pnlBackupInfo = new GridBagLayout();
			// Six grid columns in label/field pairs. The weights give all extra width to column 5
			// (the combo box and the elapsed-time field). Row weight 1.0 goes to row 2, which
			// holds no components, so the two filled rows keep their natural height.
			gbl_pnlBackupInfo.columnWidths = new int[]{61, 116, 0, 116, 0, 155, 0};
			gbl_pnlBackupInfo.rowHeights = new int[]{0, 0, 0, 0};
			gbl_pnlBackupInfo.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 1.0, Double.MIN_VALUE};
			gbl_pnlBackupInfo.rowWeights = new double[]{0.0, 0.0, 1.0, Double.MIN_VALUE};
			pnlBackupInfo.setLayout(gbl_pnlBackupInfo);
			{
				JLabel lblVmTotalCount = new JLabel(_RESOURCES.getString("BACKUP_VIRTUAL_MACHINE_COUNT"));//备份虚拟机台数
				GridBagConstraints gbc_lblVmTotalCount = new GridBagConstraints();
				gbc_lblVmTotalCount.insets = new Insets(11, 0, 11, 5);
				gbc_lblVmTotalCount.anchor = GridBagConstraints.EAST;
				gbc_lblVmTotalCount.gridx = 0;
				gbc_lblVmTotalCount.gridy = 0;
				pnlBackupInfo.add(lblVmTotalCount, gbc_lblVmTotalCount);
			}
			{
				txtVmTotalCount = new JTextField();
				txtVmTotalCount.setEditable(false);
				GridBagConstraints gbc_txtVmTotalCount = new GridBagConstraints();
				gbc_txtVmTotalCount.fill = GridBagConstraints.HORIZONTAL;
				gbc_txtVmTotalCount.insets = new Insets(11, 0, 11, 25);
				gbc_txtVmTotalCount.gridx = 1;
				gbc_txtVmTotalCount.gridy = 0;
				pnlBackupInfo.add(txtVmTotalCount, gbc_txtVmTotalCount);
				txtVmTotalCount.setColumns(10);
			}
			{
				JLabel lblVmFaildCount = new JLabel(_RESOURCES.getString("BACKUP_VIRTUAL_MACHINE_FAILURE_COUNT"));//备份失败臺數
				GridBagConstraints gbc_lblVmFaildCount = new GridBagConstraints();
				gbc_lblVmFaildCount.insets = new Insets(11, 11, 11, 5);
				gbc_lblVmFaildCount.anchor = GridBagConstraints.EAST;
				gbc_lblVmFaildCount.gridx = 2;
				gbc_lblVmFaildCount.gridy = 0;
				pnlBackupInfo.add(lblVmFaildCount, gbc_lblVmFaildCount);
			}
			{
				txtVmFaildCount = new JTextField();
				txtVmFaildCount.setEditable(false);//設置該文本框不可編輯
				GridBagConstraints gbc_txtVmFaildCount = new GridBagConstraints();
				gbc_txtVmFaildCount.fill = GridBagConstraints.HORIZONTAL;
				gbc_txtVmFaildCount.insets = new Insets(11, 0, 11, 25);
				gbc_txtVmFaildCount.gridx = 3;
				gbc_txtVmFaildCount.gridy = 0;
				pnlBackupInfo.add(txtVmFaildCount, gbc_txtVmFaildCount);
				txtVmFaildCount.setColumns(10);
			}
			{
				JLabel lblResult = new JLabel(_RESOURCES.getString("BACKUP_VIRTUAL_MACHINE_RESULT"));//結果
				GridBagConstraints gbc_lblResult = new GridBagConstraints();
				gbc_lblResult.insets = new Insets(11, 11, 11, 5);
				gbc_lblResult.anchor = GridBagConstraints.EAST;
				gbc_lblResult.gridx = 4;
				gbc_lblResult.gridy = 0;
				pnlBackupInfo.add(lblResult, gbc_lblResult);
			}
			{
				// The dialog itself is the listener; actionPerformed tells sources apart by
				// identity.
				cmbResult = new JComboBox();
				cmbResult.addActionListener(this);
				// 配置结果筛选下拉列表
				cmbResult.setModel(new DefaultComboBoxModel(new String[] { _RESOURCES.getString("VIEW_FAILURE") ,_RESOURCES.getString("VIEW_ALL")}));
				GridBagConstraints gbc_cmbResult = new GridBagConstraints();
				gbc_cmbResult.insets = new Insets(11, 0, 11, 6);
				gbc_cmbResult.fill = GridBagConstraints.HORIZONTAL;
				gbc_cmbResult.gridx = 5;
				gbc_cmbResult.gridy = 0;
				pnlBackupInfo.add(cmbResult, gbc_cmbResult);
			}
			{
				JLabel lblStartTime = new JLabel(_RESOURCES.getString("START_TIME"));//開始時間
				GridBagConstraints gbc_lblStartTime = new GridBagConstraints();
				gbc_lblStartTime.insets = new Insets(0, 0, 5, 5);
				gbc_lblStartTime.anchor = GridBagConstraints.EAST;
				gbc_lblStartTime.gridx = 0;
				gbc_lblStartTime.gridy = 1;
				pnlBackupInfo.add(lblStartTime, gbc_lblStartTime);
			}
			{
				txtStartTime = new JTextField();
				txtStartTime.setEditable(false);
				GridBagConstraints gbc_txtStartTime = new GridBagConstraints();
				gbc_txtStartTime.fill = GridBagConstraints.HORIZONTAL;
				gbc_txtStartTime.insets = new Insets(0, 0, 5, 25);
				gbc_txtStartTime.gridx = 1;
				gbc_txtStartTime.gridy = 1;
				pnlBackupInfo.add(txtStartTime, gbc_txtStartTime);
				txtStartTime.setColumns(10);
			}
			{
				JLabel lblOverTime = new JLabel(_RESOURCES.getString("OVER_TIME"));//完成時間
				GridBagConstraints gbc_lblOverTime = new GridBagConstraints();
				gbc_lblOverTime.anchor = GridBagConstraints.EAST;
				gbc_lblOverTime.insets = new Insets(0, 0, 5, 5);
				gbc_lblOverTime.gridx = 2;
				gbc_lblOverTime.gridy = 1;
				pnlBackupInfo.add(lblOverTime, gbc_lblOverTime);
			}
			{
				txtOverTime = new JTextField();
				txtOverTime.setEditable(false);
				GridBagConstraints gbc_txtOverTime = new GridBagConstraints();
				gbc_txtOverTime.insets = new Insets(0, 0, 5, 25);
				gbc_txtOverTime.fill = GridBagConstraints.HORIZONTAL;
				gbc_txtOverTime.gridx = 3;
				gbc_txtOverTime.gridy = 1;
				pnlBackupInfo.add(txtOverTime, gbc_txtOverTime);
				txtOverTime.setColumns(10);
			}
			{
				JLabel lblSubTime = new JLabel(_RESOURCES.getString("USE_TIME"));//使用時間
				GridBagConstraints gbc_lblSubTime = new GridBagConstraints();
				gbc_lblSubTime.anchor = GridBagConstraints.EAST;
				gbc_lblSubTime.insets = new Insets(0, 0, 5, 5);
				gbc_lblSubTime.gridx = 4;
				gbc_lblSubTime.gridy = 1;
				pnlBackupInfo.add(lblSubTime, gbc_lblSubTime);
			}
			{
				txtSubTime = new JTextField();
				txtSubTime.setEditable(false);
				GridBagConstraints gbc_txtSubTime = new GridBagConstraints();
				gbc_txtSubTime.insets = new Insets(0, 0, 5, 6);
				gbc_txtSubTime.fill = GridBagConstraints.HORIZONTAL;
				gbc_txtSubTime.gridx = 5;
				gbc_txtSubTime.gridy = 1;
				pnlBackupInfo.add(txtSubTime, gbc_txtSubTime);
				txtSubTime.setColumns(10);		
			}
		}

		//桌面池树
		{
			JPanel pnlDesktopPool = new JPanel();
			// A preferred height of 160 fixes the SOUTH pool area, so resizing the window grows
			// only the VM tree in CENTER.
			pnlDesktopPool.setPreferredSize(new Dimension(300, 160));
			pnlDesktopPool.setBorder(new EmptyBorder(15, 5, 5, 5));
			contentPanel.add(pnlDesktopPool, BorderLayout.SOUTH);
			pnlDesktopPool.setLayout(new BorderLayout());
			{

				TitledSeparatorPanel pnlDirectText = new TitledSeparatorPanel(_RESOURCES.getString("DESKTOP_POOL"));
				pnlDirectText.setBorder(new EmptyBorder(0, 0, 10, 0));
				pnlDesktopPool.add(pnlDirectText, BorderLayout.NORTH);
			}
			scrollPanePool = new JScrollPane();
			pnlDesktopPool.add(scrollPanePool,BorderLayout.CENTER);
		}

		//重做與關閉按鈕

		{
			JPanel buttonPane = new JPanel();
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				GridBagLayout gbl_buttonPane = new GridBagLayout();
				// Column 0 is a fixed 468 pixels holding Retry at its left edge; column 1 absorbs
				// extra width with Close anchored to its right edge, so the two buttons sit at
				// opposite ends.
				gbl_buttonPane.columnWidths = new int[]{468, 93, 0};
				gbl_buttonPane.rowHeights = new int[]{23, 0};
				gbl_buttonPane.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
				gbl_buttonPane.rowWeights = new double[]{0.0, Double.MIN_VALUE};
				buttonPane.setLayout(gbl_buttonPane);
				{
					btnClose = new JButton(_RESOURCES.getString("CLOSE"));
					// 添加关闭按钮事件
					btnClose.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent arg0) {
							dispose();
						}
					});

					{
						btnRetry = new JButton(_RESOURCES.getString("RETRY"));
						// 添加重做按钮事件
						btnRetry.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								retryAction();
							}
						});
						GridBagConstraints gbc_btnRetry = new GridBagConstraints();
						gbc_btnRetry.anchor = GridBagConstraints.NORTHWEST;
						gbc_btnRetry.insets = new Insets(0, 11, 0, 5);
						gbc_btnRetry.gridx = 0;
						gbc_btnRetry.gridy = 0;
						buttonPane.add(btnRetry, gbc_btnRetry);
					}
					// Alt+C triggers Close.
					btnClose.setMnemonic('C');
					btnClose.setActionCommand("Close");
					GridBagConstraints gbc_btnClose = new GridBagConstraints();
					gbc_btnClose.insets = new Insets(0, 0, 0, 11);
					gbc_btnClose.anchor = GridBagConstraints.NORTHEAST;
					gbc_btnClose.gridx = 1;
					gbc_btnClose.gridy = 0;
					buttonPane.add(btnClose, gbc_btnClose);
				}
			}
		}
	}



	/**
	 * 初始化。
	 * 設置界面上文本框的value值

	 */
	public void initialize(long taskId) throws Exception{
		// Any exception from the proxy propagates to the caller, and the fields stay unchanged.
		VmBackupTask task = _proxy.getVmBackupTask(taskId);
		// Must be assigned before the two calls below, because both read _task.
		_task=task;
		setValueFromBeanToComponent();
		changeResult() ;

	}

	/**
	 * Fills the time, elapsed and count fields from _task. A start or finish time that is null or
	 * 0 counts as unset, and its field is left as it is.
	 */
	private void setValueFromBeanToComponent() throws Exception {
		// Times are in epoch milliseconds and are shown to the minute in the default time zone of
		// the JVM.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Calendar cal = Calendar.getInstance();
		//Start-Finish
		if(_task.getStartTime()!=null&&_task.getStartTime()!=0){
			cal.setTimeInMillis(_task.getStartTime());
			txtStartTime.setText(sdf.format(cal.getTime()));
		}
		long subSecond;
		if(_task.getFinishTime()!=null&&_task.getFinishTime()!=0){
			cal.setTimeInMillis(_task.getFinishTime());
			txtOverTime.setText(sdf.format(cal.getTime()));
			// Finished task: the elapsed time is finish minus start, truncated to whole seconds.
			subSecond=(_task.getFinishTime()-_task.getStartTime())/1000;
		}
		else{
			if(_task.getStartTime()!=null&&_task.getStartTime()!=0){
				// Started but unfinished task: the elapsed time runs up to the current clock, so
				// it reflects the moment initialize ran.
				subSecond=(Calendar.getInstance().getTimeInMillis()-_task.getStartTime())/1000; 
			}
			else{
				// Neither time set: -1 skips the elapsed-time block and leaves the field blank.
				subSecond=-1;
			}
		}
		if(subSecond>=0){
			// Splits the seconds into days, hours and minutes; leftover seconds are dropped. For
			// example, 93784 s gives day=1, hour=7384/3600=2, and minute=184/60=3.
			long day=subSecond/(60*60*24);
			long hour=(subSecond%(60*60*24))/(60*60);
			long minute=(subSecond%(60*60))/60;
			String subTime = "";
			// Zero units are left out of the text. For example, 7200 s gives only the hour part,
			// with no minutes.
			if(day!=0){
				subTime+=day+_RESOURCES.getString("DAY");
			}
			if(hour!=0){
				subTime+=hour+_RESOURCES.getString("HOUR");
			}
			if(minute!=0){
				subTime+=minute+_RESOURCES.getString("MINUTE");
			}
			else if(day==0&&hour==0){
				subTime+=minute+_RESOURCES.getString("MINUTE");
			}
			txtSubTime.setText(subTime);
		}

		// A previous count that is null or 0 is shown as blank, while a null failure count below
		// is shown as "0".
		txtVmTotalCount.setText(((_task.getPreviousCount() == null)||(_task.getPreviousCount()==0))  ? "" : String.valueOf(_task.getPreviousCount()));

		txtVmFaildCount.setText(_task.getFailureCount() == null ? "0" : String.valueOf(_task.getFailureCount()));

	}

	/**
	 * 重做的动作
	 */
	private void retryAction()
	{
		// doInBackground builds the dialog, and done shows it on the event thread. sstDialog is
		// written in the background and read in done, which runs only after doInBackground
		// returns.
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
		{
			SelectStoreTypeDialog sstDialog=null;

			@Override
			protected void done()
			{
				// 停止等待窗口
				_workingWindow.setVisible(false);

				// Hidden before get() so that the working window closes whether the background
				// work succeeded or failed.
				try
				{
					get();
					// 显示对话框
					sstDialog.setVisible(true);
				}
				catch (InterruptedException e)
				{
					_LOG.error("retry action failed");
					_LOG.warn("present properties interrupted");
				}
				catch (ExecutionException e)
				{
					// get() wraps a background exception in ExecutionException; the underlying
					// cause is shown when present, otherwise the wrapper is shown.
					_LOG.error(null, e);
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

			@Override
			protected Void doInBackground() throws Exception
			{
				//创建并返回virtual machine Backup task bean 
				VmBackupTask _task = new VmBackupTask();
				// This local bean shadows the _task field, so the retry is a new task rather than
				// the displayed one. Its name is the VM tree root's name plus the RETRY text, so
				// it depends on model having been built by changeResult.
				_task.setName(model.getRoot().getName()+_RESOURCES.getString("RETRY"));
				// 创建选择存储类型对话框
				sstDialog = new SelectStoreTypeDialog(_rootDialog,_task,_proxy,"add");
				sstDialog.initialize();
				sstDialog.pack();// 自适应大小
				// 将对话框居中显示
				SwingUtils.centerOnScreen(sstDialog);
				return null;
			}

		};

		// Shown before execute so it covers the whole background step; done hides it.
		_workingWindow.setVisible(true);

		worker.execute();
	}



	@Override
	public void actionPerformed(ActionEvent e) {
		// Dispatch on event source: Close disposes, Retry starts retryAction, and the combo box
		// reloads both tables.
		if(e.getSource()==btnClose){
			//添加关闭按钮事件
			dispose();
		}
		else if(e.getSource()==btnRetry){
			retryAction();
		}
		else if(e.getSource()==cmbResult){
			changeResult();
		}
	}

	/**
	 * Rebuilds both tree tables from the server for the current filter. The boolean passed to the
	 * proxy is false for the VM table and true for the desktop-pool table. Each call replaces the
	 * table and model fields and swaps the new table into its scroll pane.
	 */
	private void changeResult()
	{
		//按结果查找

		List<VmBackupStatusInfo> vmBackupInfoList = new ArrayList<VmBackupStatusInfo>();

		if(cmbResult.getSelectedIndex()==0){
			try {
				// On failure the exception is logged and the list stays empty, so the table is
				// still rebuilt, with a root and no children.
				vmBackupInfoList = _proxy.getVmBackupStatusInfos(_task.getId(), BackupStatus.FAILED,false);
			} 
			catch (Exception e) {
				_LOG.error("failed to get vmbackupvminfos by taskId{} and backupstatus{}",_task.getId(),BackupStatus.FAILED, e);
				e.printStackTrace();
			}
		}
		else{
			try {
				vmBackupInfoList = _proxy.getAllVmBackupStatusInfos(_task.getId(),false);
			} 
			catch (Exception e) {
				_LOG.error("failed to get AllVMBackupVMInfo by taskId{}",_task.getId(), e);
				e.printStackTrace();
			}
		}
		// The task becomes the tree root and the status list becomes its contents; model is kept
		// for retryAction to read the root name.
		model = new BackupTreeTableModel(new BackupTreeNode(_task, vmBackupInfoList));
		treeTable = new JXTreeTable(model);
		// 设置那个树节点没有图标
		treeTable.setLeafIcon(null);
		// 根节点被隐藏
		treeTable.setRootVisible(false);
		// Column widths assume the model exposes at least six columns; getColumn throws for a
		// missing index. Columns 1 and 2 are clamped between 20 and 60 pixels wide.
		treeTable.getColumnModel().getColumn(0).setPreferredWidth(130);
		
		treeTable.getColumnModel().getColumn(1).setMinWidth(20);
		treeTable.getColumnModel().getColumn(1).setPreferredWidth(60);
		treeTable.getColumnModel().getColumn(1).setMaxWidth(60);
		
		treeTable.getColumnModel().getColumn(2).setMinWidth(20);
		treeTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		treeTable.getColumnModel().getColumn(2).setMaxWidth(60);
		
		treeTable.getColumnModel().getColumn(3).setPreferredWidth(80);
		treeTable.getColumnModel().getColumn(4).setPreferredWidth(80);
		treeTable.getColumnModel().getColumn(5).setPreferredWidth(80);
		// Client property hint asking for angled connector lines between tree rows.
		treeTable.putClientProperty("JTree.lineStyle","Angled");
		
		// A fresh table replaces the old one in the viewport, which drops earlier column and
		// selection state.
		scrollPane.setViewportView(treeTable);
		//按结果查找
		List<VmBackupStatusInfo> poolBackupInfoList =new ArrayList<VmBackupStatusInfo>();
		if(cmbResult.getSelectedIndex()==0){
			try {
				// Same failure filter as above, with true to request the desktop-pool entries.
				poolBackupInfoList = _proxy.getVmBackupStatusInfos(_task.getId(), BackupStatus.FAILED,true);
			}
			catch (Exception e) {
				_LOG.error("failed to get vmbackupvminfos by taskId{} and backupstatus{}",_task.getId(),BackupStatus.FAILED, e);
				e.printStackTrace();
			}
		}
		else{
			try {
				poolBackupInfoList = _proxy.getAllVmBackupStatusInfos(_task.getId(),true);
			}
			catch (Exception e) {
				_LOG.error("failed to get AllVMBackupVMInfo by taskId{}",_task.getId(), e);
				e.printStackTrace();
			}
		}
		// Built exactly like the VM table, from the same task root, but from the pool list.
		modelPool = new BackupTreeTableModel(new BackupTreeNode(_task, poolBackupInfoList));
		treeTablePool = new JXTreeTable(modelPool);
		// 设置那个树节点没有图标
		treeTablePool.setLeafIcon(null);
		// 根节点被隐藏
		treeTablePool.setRootVisible(false);
		treeTablePool.getColumnModel().getColumn(0).setPreferredWidth(130);

		treeTablePool.getColumnModel().getColumn(1).setMinWidth(20);
		treeTablePool.getColumnModel().getColumn(1).setPreferredWidth(60);
		treeTablePool.getColumnModel().getColumn(1).setMaxWidth(60);

		treeTablePool.getColumnModel().getColumn(2).setMinWidth(20);
		treeTablePool.getColumnModel().getColumn(2).setPreferredWidth(50);
		treeTablePool.getColumnModel().getColumn(2).setMaxWidth(60);
		
		treeTablePool.getColumnModel().getColumn(3).setPreferredWidth(80);
		treeTablePool.getColumnModel().getColumn(4).setPreferredWidth(80);
		treeTablePool.getColumnModel().getColumn(5).setPreferredWidth(80);
		
		
		treeTablePool.putClientProperty("JTree.lineStyle","Angled");

		scrollPanePool.setViewportView(treeTablePool);
	}

	/**
	 * Exposes the VM tree's scroll pane; its view is replaced on every changeResult.
	 */
	public JScrollPane getScrollPane() {
		return scrollPane;
	}





	// 等待窗口
	private WorkingWindow _workingWindow = new WorkingWindow(this);

	/**
	 * An empty bean until initialize replaces it with the fetched task.
	 */
	private VmBackupTask _task=new VmBackupTask();
	/**
	 * The VM tree model from the latest changeResult; package-private and read by retryAction for
	 * the root name.
	 */
	BackupTreeTableModel model;

	private JDialog _rootDialog;

	/** 日志 */
	private static final Log _LOG = LogFactory.getLog(VMBackupTaskListDialog.class);

	/** 资源文件 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.backup.resources.VMBackupInfoDailogResources");
	/**
	 * Replaced on each changeResult; it is not the same instance across filter changes.
	 */
	JXTreeTable treeTable;
	private JComboBox cmbResult;
	private JButton btnRetry;
	private JButton btnClose;
	/**
	 * The desktop-pool counterparts of model and treeTable, rebuilt together with them.
	 */
	BackupTreeTableModel modelPool;
	JXTreeTable treeTablePool;

	/** プロキシ */
	private VMBackupCustomClient _proxy;



	/**
	 * Returns the total-count field despite the generic name.
	 */
	protected JTextField getTextField() {
		return txtVmTotalCount;
	}
	protected JTextField getTxtVmFaildCount() {
		return txtVmFaildCount;
	}
	protected JComboBox getCmbResult() {
		return cmbResult;
	}
	protected JTextField getTxtStartTime() {
		return txtStartTime;
	}
	protected JTextField getTxtOverTime() {
		return txtOverTime;
	}
	protected JTextField getTxtSubTime() {
		return txtSubTime;
	}

	/**
	 * Gives subclasses and same-package code access to the buttons, for example to attach more
	 * listeners.
	 */
	protected JButton getBtnRetry() {
		return btnRetry;
	}
	protected JButton getBtnClose() {
		return btnClose;
	}
}
