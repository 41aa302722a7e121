/*
 * Shows an overview of system state as four chart panels in a 2x2 grid, for hosts, virtual
 * machines, zero clients and storage, and keeps them refreshed. The constructor only builds
 * widgets; setProperties must run before any fetch because it creates the proxy and the working
 * window. setProperties then fetches once on a SwingWorker. After that first fetch succeeds, a
 * background thread fetches again every interval. Each fetch runs getSysStateStatistics, which
 * calls the server on the calling thread and hands the numbers to the chart panels on the event
 * thread. The flags firstInitial and hadShowException are shared by the worker, the refresh thread
 * and the export path.
 */
package com.solverex.client.dms.systemInfo;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.dms.systemInfo.communication.SystemInfoCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.SysStateStatistic;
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
import java.util.Date;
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

public class SystemStatusOverviewPanel extends CustomBaseNmsPanel implements ActionListener {
	private static final long serialVersionUID = -5205998513759214761L;
	public JButton exportButton;
	private JLabel flushMessageLbl;
	public JPanel pnlCenter;
	private JPanel pnlEast;
	private JPanel pnlNorth;
	private JPanel pnlSecond;
	
	private WorkingWindow _workingWindow;
	private SystemInfoCustomClient systemInfoProxy;

	public SystemStatusOverviewPanel() {
		initComponents();
		initialize();
		initDataAndEvent();
    }
	
    @Override
    public void init(final JApplet applet){
		if (_LOG.isDebugEnabled())
			_LOG.debug("Start to init " + this.getClass().getName());
    }
    
    @Override
    public void setProperties(final Properties properties) {
    	// A new proxy and working window are made on every call, so later calls replace the ones
    	// used by the refresh thread and by export.
    	systemInfoProxy = new SystemInfoCustomClient();
    	_workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
        
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
        	@Override
    		protected void done() {
        		// The working window is hidden before get(), so it closes on success, on failure
        		// and on interruption alike.
        		_workingWindow.setVisible(false);
        		try {
    				get();
    				// The refresh thread is started only after a successful first fetch. A failed
    				// fetch leaves firstInitial true, so a later setProperties call fetches again
    				// instead of starting a thread with nothing loaded.
    				if (firstInitial){
    					Thread task = new Thread(new FlushSysObjectStatePieChar());
    					task.start();
    				}
    				// Once this is false, later setProperties calls skip the fetch in
    				// doInBackground and start no second refresh thread.
    				firstInitial = false;
    				hadShowException = false;        			
        		} catch (InterruptedException e) {
        			_LOG.warn("Get desktop pool is interrupted");
    			} catch (ExecutionException e) {
    				_LOG.error(null, e);
    				hadShowException = true;
    				// Server errors arrive wrapped in ExecutionException, so the cause is shown
    				// when present, giving the user the underlying message.
    				if (e.getCause() != null)
    					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
    				else 
    					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
    			}
    		}
    		@Override
			protected Void doInBackground() throws Exception {
    			if (firstInitial){
    				getSysStateStatistics();
    			}
				return null;
			}
        };
        
        _workingWindow.setVisible(true);
        worker.execute();
    }
    
    /**
     * The network call runs on the caller's thread, which is the SwingWorker or the refresh
     * thread. Only the widget updates are posted to the event thread, so Swing components are
     * touched only there. A GenericException from the proxy propagates before anything is posted,
     * and the panels keep their previous values.
     */
    public void getSysStateStatistics() throws GenericException {
		final SysStateStatistic sysStateStatistic = systemInfoProxy.getSysStateStatistics();	
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
		int clusterTotalSize = sysStateStatistic.getClusterTotalNumber();
		int hostTotalNumber = sysStateStatistic.getHostTotalNumber();
		int hostOnlineNumber = sysStateStatistic.getHostOnlineNumber();
		int hostWarningNumber = sysStateStatistic.getHostWarningNumber();
		int hostOfflineNumber = sysStateStatistic.getHostOfflineNumber();
		// Array order is positional and is read by index in each panel. For the VM panel below,
		// index 0 is total, 1 is running and 2 is stopped.
		int[] hostStateData = {clusterTotalSize, hostTotalNumber, hostOnlineNumber, hostWarningNumber, hostOfflineNumber};
		hostStatePanel.setHostStateData(hostStateData);
		hostStatePanel.setValues(hostStateData);
		
		int vmTotalNumber = sysStateStatistic.getVmTotalNumber();
		int vmRunningNumber = sysStateStatistic.getVmRunningNumber();
		int vmStoppedNumber = sysStateStatistic.getVmStoppedNumber();
		int[] vmStateData = {vmTotalNumber, vmRunningNumber, vmStoppedNumber};
		virtualMachineStatePanel.setVmStateData(vmStateData);
		virtualMachineStatePanel.setValues(vmStateData);
		
		int zcTotalNumber = sysStateStatistic.getZcTotalNumber();
		int zcRunningNumber = sysStateStatistic.getZcRunningNumber();
		int zcStoppedNumber = sysStateStatistic.getZcStoppedNumber();
		int[] zcStateData = {zcTotalNumber, zcRunningNumber, zcStoppedNumber};
		zeroClientStatePanel.setZcStateData(zcStateData);
		zeroClientStatePanel.setValues(zcStateData);
		
		// Byte counts are divided by 1024^3, so the panel gets whole GiB, truncated. For example,
		// 1610612736 bytes (1.5 GiB) shows as 1. The int product 1073741824 fits in an int and is
		// widened to long for the division.
		long storageTotalSize = sysStateStatistic.getStorageTotalSize() / (1024 * 1024 * 1024);
		long storageUsedSize = sysStateStatistic.getStorageUsedSize() / (1024 * 1024 * 1024);
		long storageFreeSize = sysStateStatistic.getStorageFreeSize() / (1024 * 1024 * 1024);
		long[] storageStateData = {storageTotalSize, storageUsedSize, storageFreeSize};
		storageStatePanel.setStorageData(storageStateData);
		storageStatePanel.setValues(storageStateData);
			}
		});
	}
    
	public void initialize() {
		initialButton();
		initialLabel();
	}
	
	private void initialButton(){
		// The button is hidden, so export runs only if other code makes it visible or calls
		// actionPerformed with this button as the source.
		exportButton.setVisible(false);
		exportButton.setText(_RESOURCES.getString("EXPORT"));
		exportButton.addActionListener(this);
    }
	
	private void initialLabel(){
		flushMessageLbl.setText(_RESOURCES.getString("FLUSH_MESSAGE"));
		flushMessageLbl.setFont(new Font("Microsoft Yahei", Font.BOLD,18));		
	}
	
	@Override
	public void actionPerformed(final ActionEvent e) {
		Object source = e.getSource();
		if (source == this.exportButton){
			showExportSysStateSaveDialog();
		}
	}
	
	/**
	 * Asks for a target file, named by default with the current time (for example
	 * SystemStatusStatistic_2015_03_01_09_05_00), then fetches fresh statistics on the event
	 * thread and writes them. The fetch happens whether or not a file was chosen. A fetch error
	 * shows a dialog and returns before any file is written.
	 */
	private void showExportSysStateSaveDialog() {
		final Date date=new Date();
		DateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
	
		JFileChooser jfc = new JFileChooser();
		jfc.setSelectedFile(new File("SystemStatusStatistic_"+dateFormat.format(date)));
		jfc.addChoosableFileFilter(new FileFilter() {
			public boolean accept(File f) {
				// Matches "xls" anywhere in the name, so both report.xlsx and xls_notes.txt pass
				// this filter.
				if (f.getName().indexOf("xls")!= -1) {
					return true;
				}
				return false;
			}

			public String getDescription() {
				return "Excel";
			}
		});
		int result = jfc.showSaveDialog(null);
		File file = result == JFileChooser.APPROVE_OPTION ? jfc.getSelectedFile() : null;
		SysStateStatistic sysStateStatistic = null;
		try {
			sysStateStatistic = systemInfoProxy.getSysStateStatistics();
		} catch (GenericException e) {
			_LOG.error("fail to get data to save {}", e.getCause());
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
			return;
		}

		if (file != null){
			SystemObjectsStateExporter exporter = 
					new SystemObjectsStateExporter(sysStateStatistic, file.getAbsolutePath());
			try {
				// Only RuntimeException is caught here, so the user sees export failures as a
				// dialog instead of losing them on the event thread.
				exporter.exportExcel();
			} catch (RuntimeException e) {
				SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
			}
		}
	}

	/**
	 * The four state panels must exist before setProperties runs, because getSysStateStatistics
	 * writes to these fields.
	 */
	private void initDataAndEvent() {
		DemoPanel demoPanel = new DemoPanel(new GridLayout(2, 2));
        hostStatePanel = new HostStatePanel();
        virtualMachineStatePanel = new VirtualMachineStatePanel();
        zeroClientStatePanel = new ZeroClientStatePanel();
        storageStatePanel = new StorageStatePanel();
        demoPanel.add(hostStatePanel);
        demoPanel.add(virtualMachineStatePanel);
        demoPanel.add(zeroClientStatePanel);
        demoPanel.add(storageStatePanel);
        demoPanel.setVisible(true);
        
        pnlCenter.add(demoPanel, BorderLayout.CENTER);
	}

	/**
	 * Sleeps first and then fetches, so the first refresh comes one interval after the initial
	 * load. The loop has no exit condition.
	 */
	private class FlushSysObjectStatePieChar implements Runnable {
		@Override
		public void run() {
			while (true) {
				try {
					sleep(interval);
					getSysStateStatistics();
					// A successful fetch clears the flag, so the next failure shows a dialog
					// again. A run of failures produces one dialog but logs every time.
					hadShowException = false;
				} catch (final GenericException e) {
					_LOG.error("Fail to get system objects state statistics.");
					if (!hadShowException){
						hadShowException = true;
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
							}
						});
					}
				} catch (final InterruptedException e) {
					_LOG.error("Fail to running the flush system objects state statistics thread.");
					if (!hadShowException){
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

		private void sleep(long interval) throws InterruptedException {
			Thread.sleep(interval);
		}
	}
	
	/**
	 * Builds the fixed layout: a top strip with the refresh message on the left and the export
	 * button on the east, and an empty centre panel that initDataAndEvent fills. The texts set
	 * here are overwritten from the resource bundle by initialize.
	 */
	private void initComponents() {
        pnlNorth = new JPanel();
        pnlSecond = new JPanel();
        flushMessageLbl = new JLabel();
        pnlEast = new JPanel();
        exportButton = new JButton();
        pnlCenter = new JPanel();

        setPreferredSize(new Dimension(1200, 800));
        setLayout(new BorderLayout());

        pnlNorth.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        pnlNorth.setLayout(new BorderLayout());
        pnlSecond.setLayout(new GridBagLayout());

        flushMessageLbl.setText("every 20 seconds flush those informations");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        pnlSecond.add(flushMessageLbl, gridBagConstraints);

        pnlNorth.add(pnlSecond, BorderLayout.CENTER);

        pnlEast.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        exportButton.setText("Export to Excel");
        pnlEast.add(exportButton);

        pnlNorth.add(pnlEast, BorderLayout.EAST);
        add(pnlNorth, BorderLayout.PAGE_START);

        pnlCenter.setLayout(new BorderLayout());
        add(pnlCenter, BorderLayout.CENTER);
    }
	
	/**
	 * Refresh period in milliseconds, passed to Thread.sleep. 20000 is 20 seconds, which matches
	 * the default label text.
	 */
	private long interval = 20000;
	private HostStatePanel hostStatePanel;
	private VirtualMachineStatePanel virtualMachineStatePanel;
	private ZeroClientStatePanel zeroClientStatePanel;
	private StorageStatePanel storageStatePanel;
	/**
	 * True until the first fetch succeeds. It controls both the initial fetch and the one-time
	 * start of the refresh thread.
	 */
	private boolean firstInitial = true;
	/**
	 * Limits error dialogs to one per streak of failed fetches. It is reset by any successful
	 * fetch.
	 */
	private boolean hadShowException = false;
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.systemInfo.resources.SystemStatusOverviewPanel");
	protected static final Log _LOG = LogFactory.getLog(SystemStatusOverviewPanel.class);
}
