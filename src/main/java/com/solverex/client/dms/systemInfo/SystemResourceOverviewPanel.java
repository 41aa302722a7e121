/*
 * Shows live CPU, memory, storage IO and network usage as four charts, and can export a snapshot
 * to a spreadsheet. The constructor builds the layout, then sets the label and the hidden export
 * button, then adds the chart grid. setProperties must run before any fetch, because it creates
 * the web-service proxy that every fetch uses. It fetches once on a SwingWorker and, after that
 * first success, starts a background thread that fetches every interval milliseconds. Each fetch
 * runs on the calling thread and posts its chart updates to the event thread. hadShowException is
 * shared by these threads and limits repeated failures to one dialog until a fetch succeeds.
 */
package com.solverex.client.dms.systemInfo;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.dms.systemInfo.communication.SystemInfoCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.SysResourceStatistic;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.filechooser.FileFilter;

/**
 * 功能:DMS系统资源总览
 */
public class SystemResourceOverviewPanel extends CustomBaseNmsPanel implements ActionListener {
	private static final long serialVersionUID = -3698601696902792434L;

	/**
	 * Created in initComponents and hidden by initialButton, so the export dialog opens only if
	 * other code makes this button visible.
	 */
	public JButton exportBtn;

	private JLabel flushMessageLbl;

	public JPanel pnlCenter;

	private JPanel pnlEast;

	private JPanel pnlNorth;

	private JPanel pnlSecond;

	/**
	 * A new one is created in each setProperties call. It is shown before the worker starts and
	 * hidden in done whatever the outcome.
	 */
	private WorkingWindow _workingWindow;
	/**
	 * Null until setProperties runs, and both the periodic fetch and the export call through it.
	 * The polling thread reads this field on every tick, so a later setProperties call changes the
	 * proxy that thread uses.
	 */
	private SystemInfoCustomClient systemInfoProxy;

	/**
	 * Creates new form SystemResourceOverviewPanel
	 */
	public SystemResourceOverviewPanel() {
		// Order matters: initialize and initDataAndEvent use the button, label and centre panel
		// that initComponents creates.
		initComponents();

		initialize();
		initDataAndEvent();
	}

	public void init(JApplet paramJApplet) {

		// Only logs; loading starts in setProperties.
		if (_LOG.isDebugEnabled()) {
			_LOG.debug("Start to init " + getClass().getName());
		}
	}

	public void setProperties(Properties paramProperties) {
		systemInfoProxy = new SystemInfoCustomClient();
		_workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
		// The worker fetches only while firstInitial is true. Once a fetch succeeds the flag goes
		// false, so later setProperties calls fetch nothing and start no second polling thread. If
		// the first fetch fails, the flag stays true and the next call retries.
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get();

					// The polling thread sleeps before its first fetch, so the next chart update
					// comes one interval after this one.
					if (firstInitial) {
						Thread task = new Thread(new FlushSysResouceTimeSeriesChar());
						task.start();
					}

					firstInitial = false;
					hadShowException = false;
				} catch (InterruptedException e) {
					_LOG.warn("Get system resource statistics is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					hadShowException = true;
					// Shows the service's own exception when the worker wrapped one, otherwise the
					// wrapper itself.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}

			}

			@Override
			protected Void doInBackground() throws Exception {
				if (firstInitial) {
					getSysResourceStatistics();
				}
				return null;
			}
		};
		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * 获取系统当前资源使用情况（CPU、内存、存储IO、网卡），并刷新到各个时序图
	 */
	public void getSysResourceStatistics() throws GenericException {

		// 调用WebServices接口获取系处理数据
		final SysResourceStatistic sysResourceStatistic = systemInfoProxy.getSysResourceStatistics();
		// The fetch above blocks whichever thread calls this method, either the worker or the
		// polling thread. Only the chart updates and the list append are posted to the event
		// thread, so the list is touched only there.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {

		// 处理CPU
		float cpuUsageSize = sysResourceStatistic.getCpuUsedSize();
		_LOG.debug("System cpu usage size is {} MHz", cpuUsageSize);
		// Each value is divided by 1024 before charting, e.g. 2048 MHz is passed as 2.0. Network
		// speeds below are passed unscaled.
		cpuUsageStatePanel.setValues((cpuUsageSize / 1024));

		// 处理内存
		float memoryUsageSize = sysResourceStatistic.getMemoryUsedSize();
		_LOG.debug("System memory usage size is {} MB", memoryUsageSize);
		memoryUsageStatePanel.setValues((memoryUsageSize / 1024));

		// 处理存储IO
		// 当前读写速度KB/s
		float readSpeed = sysResourceStatistic.getReadSpeed();
		float writeSpeed = sysResourceStatistic.getWriteSpeed();
		_LOG.debug("System storage reed speed is {} KB/s, write speed is {} KB/s", readSpeed, writeSpeed);
		storageIOSpeedPanel.setValues((readSpeed / 1024), (writeSpeed / 1024));

		// 处理网卡
		// 当前网络入流量Mb/s
		float inSpeed = sysResourceStatistic.getInSpeed();
		// 当前网络出流量Mb/s
		float outSpeed = sysResourceStatistic.getOutSpeed();
		_LOG.debug("System network card in speed is {} Mb/s, out speed is {} Mb/s", inSpeed, outSpeed);
		networkCardUsageStatePanel.setValues(inSpeed, outSpeed);

		// Every successful fetch is appended and nothing removes entries. At the 20-second
		// interval that is 180 entries per hour for the panel's lifetime.
		sysResourceStatisticList.add(sysResourceStatistic);
			}
		});
	}

	public void initialize() {
		this.initialButton();
		this.initialLabel();
	}

	/**
	 * 初始化按钮组件
	 */
	private void initialButton() {
		// The text from initComponents is replaced here by the bundled one.
		this.exportBtn.setVisible(false);
		this.exportBtn.setText(_RESOURCES.getString("EXPORT"));
		this.exportBtn.addActionListener(this);
	}

	/**
	 * 初始化标签
	 */
	private void initialLabel() {
		// Replaces the placeholder text from initComponents with the bundled message.
		this.flushMessageLbl.setText(_RESOURCES.getString("FLUSH_MESSAGE"));
		this.flushMessageLbl.setFont(new Font("Microsoft Yahei", Font.BOLD, 18));
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == this.exportBtn) {
			this.showExportSysResourcePandectDialog();
		}
	}

	/**
	 * 开启系统资源使用率文件保存
	 */
	private void showExportSysResourcePandectDialog() {
		// The proposed name is stamped down to the second, so two exports within the same second
		// propose the same name.
		Date date = new Date();
		DateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
		JFileChooser jfc = new JFileChooser();
		jfc.setSelectedFile(new File("SystemResourceUsageStatistic_" + dateFormat.format(date)));

		// Excel文件过滤器
		FileFilter filter = new FileFilter() {

			public boolean accept(File file) {
				// Matches "xls" anywhere in the name, not only as the extension. While this filter
				// is selected, directories whose names lack it are hidden.
				return (file.getName().indexOf("xls") != -1);
			}

			public String getDescription() {
				return "Excel";
			}
		};
		jfc.addChoosableFileFilter(filter);

		// The modal dialog and the fetch below both run on the event thread, so the UI does not
		// respond until the service answers.
		int returnVal = jfc.showSaveDialog(null);
		// 用户取消保存时不导出
		if (returnVal != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File file = jfc.getSelectedFile();
		SysResourceStatistic sysResourceStatistic = null;
		try {
			// The export fetches a fresh snapshot rather than using the polled history. On failure
			// the user is told and nothing is exported.
			sysResourceStatistic = systemInfoProxy.getSysResourceStatistics();
		} catch (GenericException e) {
			_LOG.error("fail to get data to save {}", e.getCause());
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
			return;
		}
		if (file != null) {
			SystemResourceUsageExporter exporter = new SystemResourceUsageExporter(sysResourceStatistic,
					file.getAbsolutePath());
			try {
				exporter.exportExcel();
			} catch (RuntimeException e) {
				SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
			}
		}

	}

	/**
	 * 初始化各个示例性时序图
	 */
	private void initDataAndEvent() {
		// GridLayout fills row by row: CPU top left, memory top right, storage bottom left and
		// network bottom right.
		DemoPanel demoPanel = new DemoPanel(new GridLayout(2, 2));

		cpuUsageStatePanel = new CpuUsageStatePanel();
		memoryUsageStatePanel = new MemoryUsageStatePanel();
		storageIOSpeedPanel = new StorageIOSpeedPanel();
		networkCardUsageStatePanel = new NetworkCardUsageStatePanel();

		demoPanel.add(cpuUsageStatePanel);
		demoPanel.add(memoryUsageStatePanel);
		demoPanel.add(storageIOSpeedPanel);
		demoPanel.add(networkCardUsageStatePanel);
		demoPanel.setVisible(true);
		pnlCenter.add(demoPanel, BorderLayout.CENTER);
	}

	/**
	 * <p>
	 * 功能：定期获取系统资源使用情况并刷新到系统资源总览界面
	 * </p>
	 */
	private class FlushSysResouceTimeSeriesChar implements Runnable {
		/**
		 * Neither a GenericException nor an interrupt ends the loop; both are caught and the loop
		 * sleeps again.
		 */
		public void run() {
			for (;;) {
				try {
					// 每间隔interval时间执行一次getSysResourceStatistics方法
					sleep(interval);
					getSysResourceStatistics();
					// A success re-arms the dialog, so the next failure shows it again.
					hadShowException = false;
				} catch (final GenericException e) {
					_LOG.error("Fail to get system resources statistics.");
					// Only the first failure in a row opens a dialog. For example, a three-minute
					// outage fails nine ticks but shows one dialog.
					if (!hadShowException) {
						hadShowException = true;
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
							}
						});
					}
				} catch (final InterruptedException e) {
					_LOG.error("Fail to running the flush system resource usage statistics thread.");
					if (!hadShowException) {
						hadShowException = true;
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
							}
						});
					}
				}
			}
		}

		/**
		 * @param interval 休眠时间（毫秒）
		 */
		private void sleep(long interval) throws InterruptedException {
			Thread.sleep(interval);
		}
	}

	/**
	 * 初始化Swing组件
	 */
	private void initComponents() {

		// The texts set below are placeholders that initialize replaces from the resource bundle.
		pnlNorth = new JPanel();
		pnlSecond = new JPanel();
		flushMessageLbl = new JLabel();
		pnlEast = new JPanel();
		exportBtn = new JButton();
		pnlCenter = new JPanel();

		setPreferredSize(new Dimension(1200, 800));
		setLayout(new BorderLayout());

		pnlNorth.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		// BorderLayout stretches the PAGE_START component to the full width, so only the height of
		// 65 takes effect.
		pnlNorth.setPreferredSize(new Dimension(109, 65));
		pnlNorth.setLayout(new BorderLayout());

		pnlSecond.setLayout(new GridBagLayout());

		flushMessageLbl.setText("every 20 seconds flush those informations"); // NOI18N
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// Leaves 10 pixels on the left, right and bottom, and none on top.
		gridBagConstraints.insets = new Insets(0, 10, 10, 10);
		pnlSecond.add(flushMessageLbl, gridBagConstraints);

		pnlNorth.add(pnlSecond, BorderLayout.CENTER);

		pnlEast.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		exportBtn.setText("Export to Excel");
		pnlEast.add(exportBtn);

		pnlNorth.add(pnlEast, BorderLayout.EAST);

		add(pnlNorth, BorderLayout.PAGE_START);

		// BorderLayout ignores maximum sizes, so this does not limit the centre area.
		pnlCenter.setMaximumSize(new Dimension(0, 0));
		pnlCenter.setLayout(new BorderLayout());
		add(pnlCenter, BorderLayout.CENTER);

	}

	// 默认定时刷新系统资源使用情况的时间
	private long interval = 20 * 1000;

	// 示例时序图
	private CpuUsageStatePanel cpuUsageStatePanel;
	private MemoryUsageStatePanel memoryUsageStatePanel;
	private StorageIOSpeedPanel storageIOSpeedPanel;
	private NetworkCardUsageStatePanel networkCardUsageStatePanel;

	// 第一次进入系统资源总览界面
	private boolean firstInitial = true;
	// 标识是否显示过异常对话框
	private boolean hadShowException = false;

	// 存放从broker获取到的系统资源使用情况
	@SuppressWarnings("unused")
	private List<SysResourceStatistic> sysResourceStatisticList = new ArrayList<SysResourceStatistic>();

	// 定义默认最小值
	public static double MINNUMBER = 0.01;

	// 定义国际化资源包
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.systemInfo.resources.SystemResourceOverviewPanel");

	/**
	 * 日志实例
	 */
	protected static final Log _LOG = LogFactory.getLog(SystemResourceOverviewPanel.class);
}
