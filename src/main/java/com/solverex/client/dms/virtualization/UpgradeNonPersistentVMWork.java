/*
 * Upgrades a batch of non-persistent virtual machines onto the bootable image of a chosen template
 * version, running on a SwingWorker background thread while a progress dialog follows along.
 * doInBackground collects the machines, and upgradeVirtualMachines handles each machine in turn:
 * choose a host, point the hda disk at the new base image, start a host-agent linked copy and poll
 * it, reset template and initialization fields, clear the disk's transient flag and save, poll the
 * rename task for non-Linux guests, then set the transient flag and save again. Later steps depend
 * on fields that earlier steps set (_hostId, _taskId, _vmModifyNameTask), so the step order
 * matters. Per-machine failures are stored in _failMap by host id, while fatal errors set _stop
 * and _lastException. stop() wakes every polling wait, and done() reports the outcome on the event
 * thread and closes or keeps the dialogs.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.desktop.NonpersistentPool.NonpersisdentUpdateDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineDefinition;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineInitial;
import com.solverex.common.dms.hostagent.HostAgentTaskStatus;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.dms.vms.libvirt.domain.Domain;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceDisk;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevices;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevicesChoice;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.swing.SwingWorker;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class UpgradeNonPersistentVMWork extends SwingWorker<Void, UpgradeVMEvent> {

	/**
	 * Used for desktops: _vms starts empty and doInBackground fills it from the desktops because
	 * _desktopPoolExtends stays null.
	 */
	public UpgradeNonPersistentVMWork(SelectImageVersionDialog selectImageVersionDialog,
			UpgradeNonPersistentProgressDialog progressDialog, List<Desktop> desktops, 
			String clusterId, int intervalTime, int initialNumber, VirtualMachineTemplate template,
			String hostId) {
		super();
		_preHostId = hostId;
		_progressDialog = progressDialog;
		_desktops = desktops;
		_selectImageVersionDialog = selectImageVersionDialog;
		_clusterId = clusterId;
		_intervalTime = intervalTime;
		_initialNumber = initialNumber;
		_template = template;
		
		// The template must contain a bootable image for getName to succeed. For example, working
		// directory /w, uuid u, version 3 and image base.qcow2 give /w/u/3/base.qcow2.
		_baseImageToCopy = _template.getWorkingDirectory() + "/" + _template.getUuid() + "/"
			+ _template.getVersion() + "/" + getBaseImage(_template).getName();
	}
	
	/**
	 * Used for a desktop pool: the machines arrive directly, and the non-null pool extension later
	 * makes done() update the pool's template fields.
	 */
	public UpgradeNonPersistentVMWork(NonpersisdentUpdateDialog nonpersisdentUpdateDialog,
			UpgradeNonPersistentProgressDialog progressDialog, List<VirtualMachine> vms,
			String clusterId, int intervalTime, int initialNumber, VirtualMachineTemplate template,
			String hostId, DesktopPoolExtends desktopPoolExtends, DesktopCustomClient proxy) {
		super();
		_preHostId = hostId;
		_progressDialog = progressDialog;
		_vms = vms;
		_nonpersisdentUpdateDialog = nonpersisdentUpdateDialog;
		_clusterId = clusterId;
		_intervalTime = intervalTime;
		_initialNumber = initialNumber;
		_template = template;
		_desktopPoolExtends = desktopPoolExtends;
		_proxyDeskTop = proxy;
		
		_baseImageToCopy = _template.getWorkingDirectory() + "/" + _template.getUuid() + "/"
		+ _template.getVersion() + "/" + getBaseImage(_template).getName();
	}

	@Override
	protected Void doInBackground() {
		// selectHost and selectHostFor read both maps, so each run starts with no recorded
		// failures or host starts.
		_initialMap.clear();
		_failMap.clear();
		// Only the desktop-based constructor leaves the pool extension null, so only that path
		// gathers machines from desktops.
		if (_desktopPoolExtends == null) {
			for (Desktop desktop : _desktops) {
				_vms.add(desktop.getVirtualMachine());
			}
		}
		upgradeVirtualMachines(_vms);
		return null;
	}
	
	private void upgradeVirtualMachines(List<VirtualMachine> vms) {
		// Every remote step below goes through this client, so it is created before the first
		// machine.
		if (_proxy == null) {
			_proxy = new VirtualizationCustomClient();
		}
		for (VirtualMachine vm : vms) {
			if (_stop) {
				break;
			}
			// startVmCount ends as the 1-based position of the last machine reached, which
			// printFailInformation uses to name the machine that stopped the batch.
			if (!_tryAgain && !_stop) {
				startVmCount++;
			}
			if (!_stop) {
				// publish hands the event to process on the event thread, which updates the
				// progress dialog.
				event = new UpgradeVMEvent();
				event.setUpgradeVritualMachine(vm);
				publish(event);
			}
			
			// Select host for creating virtual machine
			while (true) {
				if (!_stop) {
					_hostId = selectHost(vm);
				}
				
				if (_hostId != null) {
					boolean createImageSuccess = false;
					if (!_stop) {
						// The image copy must finish before the definition is saved. Its failure
						// is recorded per machine and skips the later steps for this machine only.
						createImageSuccess = changeImagePathAndCreateSystemImage(vm);
					}
			
					if (!_stop) {
						// Runs whenever the batch is not stopped, even after a failed image copy.
						resetInitialStatus(vm);
					}
					
					boolean untransientVmDefineSuccess = false;
					if (!_stop && createImageSuccess) {
						untransientVmDefineSuccess = untransientVmDefine(vm);
					}
							
					boolean modifyImageSucess = false;
					// Linux desktop guests start no rename task, so the untransient save alone
					// decides whether the final transient step runs.
					if (!OsType.LINUX_DESKTOP.name().equals(vm.getGuestType())) {
						if (!_stop && _vmModifyNameTask != null && untransientVmDefineSuccess) {
							modifyImageSucess = queryModifyVMNameProgress(_vmModifyNameTask, vm);
						}
					} else {
						modifyImageSucess = untransientVmDefineSuccess;
					}
					if (!_stop && modifyImageSucess) {
						transientVmDefine(vm);
					}
					
					// Each machine gets one attempt once a host is found. Its failures end up in
					// _failMap or stop the batch through _stop.
					break;
				} else {
					waitFor(_POLLING_INTERVAL);
				}
				if (!(_hostId == null && !_stop)) {
					break;
				}
			}
			// Cancels any copy or rename task still tracked on the host before the loop exits.
			if(_stop) {
				stopRunningTask();
			}
		}
		// The outcome depends only on recorded failures, so a stop with no failures still sets
		// _success; done() checks it together with _stop.
		if (_failMap == null || _failMap.isEmpty()) {
			_success = true;
		} else {
			_fail = true;
		}
	}
	
	/**
	 * Polls the rename task every five seconds. Any status other than SUCCESS keeps it polling
	 * until seven queries have failed, about thirty seconds, which records MODIFY_IMAGE_FAILURE.
	 * An interrupted wait does not advance the counter. Clearing _vmModifyNameTask on success
	 * keeps stopRunningTask from cancelling a finished task. Returns false when stopped.
	 */
	private boolean queryModifyVMNameProgress(String vmModifyNameTask, VirtualMachine vm) {
		int i = 0;
		HostAgentTaskStatus status = null;
		while (!_stop) {
			try {
				status = _proxy.queryModifyVMNameTaskStatus(_hostId, vmModifyNameTask);
			} catch (GenericException e) {
				addFailMap(vm, FailBean.MODIFY_IMAGE_FAILURE);
				return false;
			}
			if (status != HostAgentTaskStatus.SUCCESS) {
				if (i == 6) {
					addFailMap(vm, FailBean.MODIFY_IMAGE_FAILURE);
					return false;
				}
				synchronized (this) {
					try {
						if (!_stop) {
							wait(_POLLING_INTERVAL);
							i++;
						}
					} catch (InterruptedException ex) {
						// Do nothing;
					}
				}
			} else {
				_vmModifyNameTask = null;
				return true;
			}
		}
		return false;
	}

	/**
	 * Clears the transient property of the vm's system disk and saves the definition.
	 * 
	 * @param vm
	 */
	private Boolean untransientVmDefine(VirtualMachine vm) {
		// Any error here stops the whole batch and keeps the error for done() to report.
		try {
			untransientVmDefineXml(vm);
			_proxy.updateVirtualMachineDefinition(vm);

			return true;
		} catch (Throwable e) {
			_stop = true;
			_LOG.error(e);
			_lastException = e;
			return false;
		}
	}

	/**
	 * Sets the transient property of the vm's system disk and saves the definition.
	 * 
	 * @param vm
	 */
	private Boolean transientVmDefine(VirtualMachine vm) {
		try {
			// Sets the hda disk back to transient as the last step, so createVmCount counts only
			// machines that completed every step.
			String transientDefineXml = modifyDiskTransientProperty(
					vm.getDefinition().getXml(), true);
			vm.getDefinition().setXml(transientDefineXml);
			
			_proxy.updateVirtualMachineDefinition(vm);
			
			createVmCount++;
			
			return true;
		} catch (Throwable e) {
			_stop = true;
			_LOG.error(e);
			_lastException = e;				
			return false;
		}
	}

	/**
	 * Points the machine at the new template and marks its system as not initialized. A failed
	 * save stops the batch.
	 */
	private void resetInitialStatus(VirtualMachine vm) {
		vm.setTemplateId(_template.getId());
		vm.setTemplateName(_template.getName());
		vm.setSystemInitialized(false);
		
		try {
			_proxy.updateVirtualMachine(vm);
		} catch (GenericException e) {
			_stop = true;
			_LOG.error(e);
			_lastException = e;
		}
	}

	/**
	 * _stop is checked again inside the monitor because stop() sets it under the same lock before
	 * notifyAll, so a stop cannot slip in between the check and the wait.
	 */
	private void waitFor(long waitTime) {
		if (!_stop) {
			synchronized (this) {
				if (!_stop) {
					try {
						wait(waitTime);
					} catch (InterruptedException e) {
						// allow to wake up
					}
				}
			}
		}
	}

	/**
	 * Only the first image with target hda gets the new base path, and its current path becomes
	 * the copy destination.
	 */
	private boolean changeImagePathAndCreateSystemImage(VirtualMachine vm) {
		
		String destImagePath = "";
		for (VirtualMachineImage image : vm.getImages()) {
			if ("hda".equals(image.getTarget())) {
				image.setBaseImagePath(_baseImageToCopy);
				destImagePath = image.getPath();
				break;
			}
		}
		try {
			// A failure to rewrite the definition is fatal to the batch, unlike a copy failure
			// below, which is recorded and lets the batch continue.
			vm.setDefinition(changeImageDefinition(vm, _baseImageToCopy));
		} catch (Throwable e) {
			_stop = true;
			_LOG.error(e);
			_lastException = e;
			return false;
		}
		try {
			createVirtualMachineImage(destImagePath);
			
			queryCopyImageProgress();
			
			_vmModifyNameTask = null;
			if (!OsType.LINUX_DESKTOP.name().equals(vm.getGuestType())) {
				// The cleanup flag is true only for the first machine in the batch that reaches
				// this point.
				_vmModifyNameTask = modifyImage(destImagePath, vm.getName(), _isFirstModifyVMName);
			}
			_isFirstModifyVMName = false;
			return true;
		} catch (Throwable e) {
			// A copy or polling error, including the plain Exception thrown for FAILURE, is
			// recorded as IMAGE_CREATE_FAILURE under the current host. That host is then skipped
			// by later host selection.
			VirtualMachineInitial vmInitial = new VirtualMachineInitial();
			vmInitial.setTaskId(_vmTaskId);
			vmInitial.setVmId(vm.getId());
			vmInitial.setVmName(vm.getName());
			vmInitial.setHostId(_hostId);
			vmInitial.setStartTime(0L);
			vmInitial.setMacAddress(vm.getMacAddress());
			vmInitial.setSystemInitialized(false);
			FailBean failBeanImage = new FailBean(vmInitial, FailBean.IMAGE_CREATE_FAILURE);
			if (_failMap.containsKey(_hostId)) {
				_failMap.get(_hostId).add(failBeanImage);
			} else {
				_failMap.put(_hostId, new ArrayList<FailBean>());
				_failMap.get(_hostId).add(failBeanImage);
			}
			return false;
		}
	}

	/**
	 * Both the copy task and the rename task are cancelled through stopImageCopy. A failed cancel
	 * is logged and does not stop the other one.
	 */
	private void stopRunningTask() {
		if (_taskId != null) {
			try {
				_proxy.stopImageCopy(_hostId, _taskId);
			} catch (GenericException e) {
				_LOG.error("Failed to stop task {} of creating image {} on host {}", _taskId, _copyingImage, _hostId, e);
			}
		}
		if (_vmModifyNameTask != null) {
			try {
				_proxy.stopImageCopy(_hostId, _vmModifyNameTask);
			} catch (GenericException e) {
				_LOG.error("Failed to stop task {} of modifing vm name on host {}", _vmModifyNameTask, _hostId, e);
			}
		}
		
	}

	private String modifyImage(String imagePath, String vmName, boolean cleanup) throws GenericException {
		return _proxy.modifyImage(_hostId, imagePath, vmName, cleanup);
	}

	private void createVirtualMachineImage(String destImage) throws GenericException {
		// Only the first copy uses the value from setOverwrite or the default. Every later copy in
		// the batch overwrites.
		_taskId = _proxy.linkCopyImage(_hostId, _baseImageToCopy, destImage, 2, _overwrite);

		_copyingImage = _baseImageToCopy;
		_overwrite = true;
	}

	/**
	 * Polls every five seconds until SUCCESS or FAILURE. Both clear _taskId, so stopRunningTask
	 * leaves finished tasks alone. If a stop interrupts the loop, _taskId stays set and the task
	 * gets cancelled.
	 */
	private void queryCopyImageProgress() throws GenericException, Exception {
		while (!_stop) {
			HostAgentTaskStatus status = _proxy.queryImageCopyTaskStatus(_hostId, _taskId);
			if (status != HostAgentTaskStatus.SUCCESS && status != HostAgentTaskStatus.FAILURE) {
				synchronized (this) {
					try {
						wait(_POLLING_INTERVAL);
					} catch (InterruptedException ex) {
						// Do nothing;
					}
				}
			} else {
				_copyingImage = null;
				_taskId = null;
				if (status == HostAgentTaskStatus.FAILURE) {
					throw new Exception();
				} else {
					break;
				}
			}
		}
	}
	
	private void untransientVmDefineXml(VirtualMachine vm) throws Throwable {
		String transientDefineXml = modifyDiskTransientProperty(
				vm.getDefinition().getXml(), false);
		vm.getDefinition().setXml(transientDefineXml);
	}
	
	// Sets or clears the transient property of the hda disk in the definition xml.
	private String modifyDiskTransientProperty(String translatedDefinitionXml, boolean isTransient)
			throws Exception {
		Domain domain = null;
		domain = new Domain(translatedDefinitionXml);
		DomainDevices devices = domain.getDomainDevices();
		DomainDevicesChoice[] domainDevicesChoices = devices.getDomainDevicesChoice();
		// Only the first disk whose target dev is hda is changed. Other devices pass through
		// unchanged.
		for (int j = 0; j < domainDevicesChoices.length; j++) {
			DomainDevicesChoice deviceChoice = domainDevicesChoices[j];
			if (deviceChoice.getDomainDevices() instanceof DomainDeviceDisk) {
				DomainDeviceDisk domainDisk = (DomainDeviceDisk) deviceChoice.getDomainDevices();
				if ("hda".equals(domainDisk
						.getDomainDeviceDiskTarget().getDev())) {
					if (isTransient) {
						domainDisk.setTransient("<transient/>");
						break;
					} else {
						domainDisk.setTransient(null);
						break;
					}
				}
			}
		}
		return domain.toString();
	}
	
	/**
	 * Returns the first bootable image in list order, or null if none is bootable.
	 */
	private VirtualMachineTemplateImage getBaseImage(VirtualMachineTemplate selectdVirtualMachineTemplate) {
		List<VirtualMachineTemplateImage> virtualMachineTemplateImages =
			 selectdVirtualMachineTemplate.getVirtualMachineTemplateImages();
		for (VirtualMachineTemplateImage virtualMachineTemplateImage : virtualMachineTemplateImages) {
			if (virtualMachineTemplateImage.isBootable()) {
				return virtualMachineTemplateImage;
			}
		}
		return null;
	}
	
	/**
	 * Changes the base image only when the first device entry is a disk. It writes the result back
	 * into the machine's own definition object and returns that same object.
	 */
	private VirtualMachineDefinition changeImageDefinition(VirtualMachine vm, String baseImageToCopy)
			throws IOException, SAXException, ParserConfigurationException {
		VirtualMachineDefinition definition = vm.getDefinition();
		Domain domain = new Domain(definition.getXml());
		DomainDevicesChoice[] domainDevicesChoice = domain.getDomainDevices().getDomainDevicesChoice();
		DomainDevicesChoice deviceChoice = domainDevicesChoice[0];
		if (deviceChoice.getDomainDevices() instanceof DomainDeviceDisk) {
			DomainDeviceDisk disk = (DomainDeviceDisk) deviceChoice.getDomainDevices();
			disk.getDomainDeviceDiskSource().setBaseImage(baseImageToCopy);
		}
		
		definition.setXml(domain.toString());
		return definition;
	}
	
	/**
	 * Shows a count summary, then one line per recorded failure grouped by host, then, after a
	 * stop, the machine that stopped the batch and those never reached. Example: with five
	 * machines stopped on the third, startVmCount is 3, so index 2 is reported as stopped and
	 * indices 3 and 4 as not upgraded.
	 */
	private void printFailInformation() {
		SwingUtils.showInfoMessageDialog(_progressDialog, 
				_RESOURCES.getString("CREATE_VIRTUAL_MACHINE_INFORMATION"),
				MessageFormat.format(_RESOURCES.getString("UPGRADE_VIRTUAL_MACHINE_INFORMATION_DETAIL"), _vms.size(), createVmCount),
				new Dimension(200, 60));
		StringBuffer strMessage = new StringBuffer();
		String hostIp = "";
		// Each host with failures is looked up once so that its IP can follow the host id in every
		// line.
		for (String failBeanKey : _failMap.keySet()) {
			try {
				Host host = _proxy.getHost(failBeanKey);
				hostIp = "_" + host.getIp();
			} catch (GenericException e) {
				_LOG.error(e);
			}
			for (FailBean fail : _failMap.get(failBeanKey)) {
				strMessage.append(_RESOURCES.getString("FAIL_HOST") + ":"
						+ failBeanKey + hostIp + "  "
						+ _RESOURCES.getString("FAIL_VM") + ":"
						+ fail.vmInitial.getVmName() + "   "
						+ _RESOURCES.getString("FAIL_REASON") + ":"
						+ _RESOURCES.getString(fail.failReason) + "\n");
			}
		}
		if (!_tryAgain && _stop) {
			strMessage.append(_RESOURCES.getString("VM")
					+ ":" + _vms.get(startVmCount-1).getName()
					+ _RESOURCES.getString("STOP_BY_UPGRADE_MISTAKE") + "\n");
			for (int i = startVmCount; i < _vms.size(); i++) {
				strMessage.append(_RESOURCES.getString("VM")
						+ ":" + _vms.get(i).getName()
						+ _RESOURCES.getString("NO_UPGRADE") + "\n");
			}
		}
		
		String message = strMessage.toString();
		SwingUtils.showErrorMessageDialog(_progressDialog, 
				_RESOURCES.getString("VMS_UPGRADE_FAIL"),
				message, new Dimension(800, 240));
	}

	/**
	 * failReason doubles as a resource key; printFailInformation looks it up to show the reason
	 * text.
	 */
	private class FailBean {
		public static final String IMAGE_CREATE_FAILURE = "IMAGE_CREATE_FAILURE";
		public static final String MODIFY_IMAGE_FAILURE = "MODIFY_IMAGE_FAILURE";
		VirtualMachineInitial vmInitial;
		String failReason;
		public FailBean(VirtualMachineInitial vmInitial, String failReason) {
			this.vmInitial = vmInitial;
			this.failReason = failReason;
		}
	}
	
	/**
	 * Uses the preset host when there is one. Otherwise it takes the online hosts for the
	 * machine's storage and skips hosts with recorded failures. The first host with no start
	 * records is returned at once. Among hosts below _initialNumber starts whose last start is at
	 * least _intervalTime seconds old, the one with the fewest starts wins. Example: limit 3,
	 * interval 60, host A with 2 starts (last 90 s ago) and host B with 1 start (70 s ago) gives
	 * B. Returning null makes the caller wait and retry.
	 */
	private String selectHost(VirtualMachine vm) {
		try {
			if (_preHostId != null) {
				return selectHostFor(_preHostId);
			} else {
				int _failCount = 0;
				int initialCount = 0;
				String hostId = null;

				List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
				vms.add(vm);
				Set<Long> storageIds = StorageUtil.getStorageIdList(vms);
				List<Host> hostList = _proxy.getOnlineHostByStorages(new ArrayList<Long>(storageIds));
				if (hostList == null || hostList.size() == 0) {
					_LOG.error("there is no running used host in cluster {}", _clusterId);
					throw new VirtualizationMgmtServerException("NO_RUNNING_HOSTS_TO_CREATE_VM");
				}
				for (Host host : hostList) {
					String tempHostId = host.getId();
					if (_failMap.containsKey(tempHostId)) {
						_failCount++;
					} else if (_initialMap.get(tempHostId) == null || _initialMap.get(tempHostId).size() == 0) {
						return tempHostId;
					} else if (_initialMap.get(tempHostId).size() < _initialNumber) {
						int index = _initialMap.get(tempHostId).size() - 1;
						Long time = _initialMap.get(tempHostId).get(index).getStartTime();
						if (System.currentTimeMillis() - time >= _intervalTime * 1000L) {
							// The first eligible host is taken as the initial candidate, and later
							// hosts replace it only with strictly fewer starts.
							if (hostId == null && initialCount == 0) {
								hostId = tempHostId;
								initialCount = _initialMap.get(tempHostId).size();
							} else {
								if (_initialMap.get(tempHostId).size() < initialCount) {
									hostId = tempHostId;
									initialCount = _initialMap.get(tempHostId).size();
								}
							}
						}
					}
				}
				if (hostId != null) {
					return hostId;
				} else if (_failCount == hostList.size()) {
					throw new VirtualizationMgmtServerException("CREATE_VM_FAIL_ON_ALL_HOSTS");
				}
			}
		}catch(Throwable ex) {
			// Missing hosts and lookup errors alike stop the batch.
			_stop = true;
			_LOG.error(ex);
			_lastException = ex;
		}			
		return null;	
	}
	
	/**
	 * A preset host that already has a failure, or that is not ONLINE, stops the batch. A host at
	 * its start limit, or inside the interval, returns null so the caller waits.
	 */
	public String selectHostFor(String hostId) throws GenericException {
		if(_failMap.containsKey(hostId)) {
			throw new VirtualizationMgmtServerException("CREATE_VM_FAIL_ON_ALL_HOSTS");
		}

		Host host = _proxy.getHost(hostId);
		if (!HostState.ONLINE.equals(host.getStatus())) {
			_LOG.error("there is no running used host in cluster {}", _clusterId);
			throw new VirtualizationMgmtServerException("NO_RUNNING_HOSTS_TO_CREATE_VM");
		}

		List<VirtualMachineInitial> vms = _initialMap.get(hostId);
		if(vms == null || vms.isEmpty()) {
			return hostId;
		}
		
		if(vms.size() < _initialNumber) {
			VirtualMachineInitial vm = vms.get(vms.size() - 1);
			if(System.currentTimeMillis() - vm.getStartTime() >= _intervalTime * 1000) {
				return hostId;
			}
		}
		
		return null;
	}
	
	@Override
	public void done() {
		// A fatal error shows a general message first and then the per-machine details.
		if (_lastException != null) {
			SwingUtils.showErrorMessageDialog(_progressDialog, 
					_RESOURCES.getString("CREATE_VIRTUAL_MACHINE_MISTAKE"),
					_RESOURCES.getString("STOP_BY_UPGRADE_MISTAKE"), new Dimension(200, 60));
			printFailInformation();
		}

		if (!_stop && _success) {
			boolean poolUpdated = true;
			if (_desktopPoolExtends != null) {
				// Update pooled desktop base image
				if (createVmCount > 0) {
					_desktopPoolExtends.setTemplateId(_template.getId());
					_desktopPoolExtends.setTemplateName(_template.getName() + "_" + _template.getVersion());
					_desktopPoolExtends.setTemplateUuid(_template.getUuid());
					_desktopPoolExtends.setTemplateVersion(_template.getVersion());
					try {
						_proxyDeskTop.updateDesktopPoolExtendsONLY(_desktopPoolExtends);
					} catch (GenericException e) {
						_LOG.error(e);
						poolUpdated = false;
						SwingUtils.showExceptionMessageDialog(_progressDialog, e);
					}
				}
			}
			if (poolUpdated) {
				SwingUtils.showInfoMessageDialog(_progressDialog, 
						_RESOURCES.getString("UPGRADE_VIRTUAL_MACHINE_INFORMATION"),
						_RESOURCES.getString("UPGRADE_VIRTUAL_MACHINE_SUCCESS"), new Dimension(200, 60));
			}
			if (_hostPrioritySettingListener != null) {
				_hostPrioritySettingListener.setHostPriority();
			}
			// Audits each upgraded machine. The first audit failure silently skips the remaining
			// audits.
			try {
				for (int i = 0; i < _vms.size(); i++) {
					_proxy.audit(_vms.get(i).getName(), "UPGRAD_BASE_IMG", true);
				}
			} catch (GenericException e) {
			}
		}
		if (_fail && !_stop) {
			printFailInformation();
		}
		// The caller can keep the progress dialog open through setProgressDialogVisable.
		if (!_progressDialogVisable) {
			_progressDialog.setVisible(false);
			_progressDialog.dispose();
		}
		// After a stop, the launching dialog stays open and changeButtonEnableAfterCreate is
		// called on it instead of closing it.
		if (!_stop) {
			if (_desktopPoolExtends != null) {
				_nonpersisdentUpdateDialog.setVisible(false);
				_nonpersisdentUpdateDialog.dispose();
			} else {
				_selectImageVersionDialog.setVisible(false);
				_selectImageVersionDialog.dispose();
			}
		} else {
			if (_desktopPoolExtends != null) {
				_nonpersisdentUpdateDialog.changeButtonEnableAfterCreate();
			} else {
				_selectImageVersionDialog.changeButtonEnableAfterCreate();
			}
		}
	}

	/**
	 * notifyAll wakes every wait in this worker, so each polling loop sees _stop without waiting
	 * out its interval.
	 */
	public void stop() {
		synchronized (this) {
			_stop = true;
			this.notifyAll();
		}
	}
	
	/**
	 * Must be set before the worker runs, and affects only the first copy.
	 */
	public void	setOverwrite(boolean overwrite) {
		_overwrite = overwrite;
	}
	
	public void setProgressDialogVisable(boolean progressDialogVisable) {
		_progressDialogVisable = progressDialogVisable;
	}
	
	public void addHostPrioritySettingListener(IHostPrioritySettingListener hostPrioritySettingListener) {
		_hostPrioritySettingListener = hostPrioritySettingListener;
	}
	
	@Override
	protected void process(List<UpgradeVMEvent> upgradeVMEvetList) {
		for (UpgradeVMEvent upgradeVMEvent : upgradeVMEvetList) {
			_progressDialog.update(upgradeVMEvent);
		}
	}
	
	/**
	 * Records a failure with start time 0 under the current host, creating that host's list on
	 * first use.
	 */
	private void addFailMap(VirtualMachine vm, String cause) {
		VirtualMachineInitial vmInitial = new VirtualMachineInitial();
		vmInitial.setTaskId(_vmTaskId);
		vmInitial.setVmId(vm.getId());
		vmInitial.setVmName(vm.getName());
		vmInitial.setHostId(_hostId);
		vmInitial.setStartTime(0L);
		vmInitial.setSystemInitialized(false);
		vmInitial.setMacAddress(vm.getMacAddress());
		FailBean failBeanstart = new FailBean(vmInitial, cause);
		if (_failMap.containsKey(_hostId)) {
			_failMap.get(_hostId).add(failBeanstart);
		} else {
			_failMap.put(_hostId, new ArrayList<FailBean>());
			_failMap.get(_hostId).add(failBeanstart);
		}	
	}
	
	private boolean _overwrite = true;
	private boolean _progressDialogVisable;
	private String _hostId;
	private String _preHostId;
	private String _taskId;
	private UpgradeVMEvent event;
	private String _copyingImage;
	private final UpgradeNonPersistentProgressDialog _progressDialog;
	private VirtualizationCustomClient _proxy;
	private DesktopCustomClient _proxyDeskTop;
	private DesktopPoolExtends _desktopPoolExtends;
	/**
	 * Keyed by host id. Any key present here removes that host from host selection.
	 */
	private HashMap<String, List<FailBean>> _failMap = new HashMap<String, List<FailBean>>();
	private HashMap<String, List<VirtualMachineInitial>> _initialMap = new HashMap<String, List<VirtualMachineInitial>>();
	/**
	 * Five seconds, in milliseconds, for every polling wait and host retry.
	 */
	private static final long _POLLING_INTERVAL = 5000L;
	protected static final Log _LOG = LogFactory.getLog(UpgradeNonPersistentVMWork.class);
	static int FORMAT = 2;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.CreateVMDialogResources");
	private SelectImageVersionDialog _selectImageVersionDialog;
	private NonpersisdentUpdateDialog _nonpersisdentUpdateDialog;
	private IHostPrioritySettingListener _hostPrioritySettingListener;
	/**
	 * Set by stop() and by fatal errors. Every step checks it before doing remote work.
	 */
	private boolean _stop;
	private List<VirtualMachine> _vms = new ArrayList<VirtualMachine>();
	private String _clusterId;
	private int createVmCount;
	private Throwable _lastException;
	/**
	 * One random id per worker, stamped on every failure record.
	 */
	private String _vmTaskId = UUID.randomUUID().toString();
	private boolean _tryAgain = false;
	private int _intervalTime;
	private int _initialNumber;
	private int startVmCount;
	private boolean _success = false;
	private boolean _fail = false;
	private List<Desktop> _desktops;
	private VirtualMachineTemplate _template;
	private String _baseImageToCopy;
	private String _vmModifyNameTask = null;
	/**
	 * Makes only the batch's first rename request ask for cleanup.
	 */
	private boolean _isFirstModifyVMName = true;
}
