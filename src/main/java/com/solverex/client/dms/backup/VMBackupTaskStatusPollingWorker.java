/*
 * Polls the backup server in the background and copies the latest state of each backup task into
 * the rows of a Swing table model. doInBackground fetches every task through the client, publishes
 * them one by one, then waits up to 10 seconds before polling again. Swing hands the published
 * tasks in batches to process, which copies their fields onto the row with the same id and
 * refreshes the table. stop() ends the loop and cuts the current wait short.
 */
package com.solverex.client.dms.backup;

import com.solverex.client.dms.backup.communication.VMBackupCustomClient;
import com.solverex.client.dms.backup.table.VMBackupTaskTableModel;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Collection;
import java.util.List;

import javax.swing.SwingWorker;

public class VMBackupTaskStatusPollingWorker extends SwingWorker<Void,VmBackupTask> {

	private VMBackupCustomClient _proxy;
	private VMBackupTaskTableModel _dataModel;
	/**
	 * Set by stop() from another thread and read once per pass of the polling loop.
	 */
	private boolean _stop;
	
	public VMBackupTaskStatusPollingWorker(VMBackupCustomClient proxy,VMBackupTaskTableModel dataModel) {
		_proxy = proxy;
		_dataModel = dataModel;
	}
	
	/**
	 * The flag is set before notifying, so the woken loop sees it on its next check instead of
	 * waiting out the rest of the 10 seconds.
	 */
	public void stop() {
		_stop = true;
		synchronized (this) {
			notifyAll();
		}
	}
	@Override
	protected Void doInBackground() throws Exception {
		while(!_stop) {
			try {
				allVmBackupTasks = _proxy.getAllVmBackupTasks();
				for(VmBackupTask v : allVmBackupTasks)
					publish(v);
			} catch(Exception e) {
				// A failed poll is only logged and the loop goes on, so the next attempt comes
				// after the usual wait.
				_LOG.error("poll vm backup tasks faild",e);
			}
			try {
				// poll every 10 seconds unless woken up by stop()
				synchronized (this) {
					// wait releases this monitor, which lets stop() enter its synchronized block
					// and call notifyAll; the timeout is 10 * 1000 ms, or 10 seconds.
					wait(10 * 1000);
				}
			} catch (InterruptedException e) {
			}
		}
		return null;
	}
	
	@Override
	protected void process(List<VmBackupTask> chunks) {
		for(VmBackupTask vmTask : chunks) {
			updateField(vmTask);
			updateProcess(vmTask);
			_dataModel.fireTableDataChanged();
		}
		super.process(chunks);
	}
	private void updateField(VmBackupTask newVM) {
		// Rows are matched by id. A server task with no matching row is ignored, so this never
		// adds rows, and the loop stops at the first match.
		for(VmBackupTask currentVm : _dataModel.getData()) {
			if(currentVm.getId() == newVM.getId()) {
				try {
					currentVm.setFailureCount(newVM.getFailureCount());
					if(currentVm.getStatus() != newVM.getStatus()){
						_LOG.info("task {} old status is {} , task {} new status is {} " ,currentVm.getName(),currentVm.getStatus(),newVM.getName(),newVM.getStatus());
						_LOG.info("vm totalCount is {}",newVM.getCount());
						_LOG.info("vm finshCount is {}",newVM.getFinishCount());
						_LOG.info("vm previousCount is {}",newVM.getPreviousCount());
					}
					currentVm.setStatus(newVM.getStatus());
					currentVm.setCount(newVM.getCount());
					currentVm.setPreviousCount(newVM.getPreviousCount());
					currentVm.setErrorLevel(newVM.getErrorLevel());
					
					currentVm.setStartTime(newVM.getStartTime());
				} catch(Exception e) {
					_LOG.error("update vm faildCount faild.");
					e.printStackTrace();
				}
				break;
			}
		}
	}
	private void updateProcess(VmBackupTask newVM) {
		try {
			for(VmBackupTask currentVm : _dataModel.getData()) {
				if(currentVm.getId() == newVM.getId()) {
					// The finish count is copied here, in a separate lookup by the same id, after
					// updateField has copied the other fields.
					currentVm.setFinishCount(newVM.getFinishCount());			
					break;
				}
			}			
		} catch(Exception e) {
			_LOG.error("update running process faild",e);
		}
	}
	private static final Log _LOG = LogFactory.getLog(VMBackupTaskStatusPollingWorker.class);
	private Collection<VmBackupTask> allVmBackupTasks;
	
}
