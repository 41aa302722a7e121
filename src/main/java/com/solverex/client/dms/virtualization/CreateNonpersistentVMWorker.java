/*
 * Creates a batch of nonpersistent virtual machines on a background thread and reports progress to
 * a Swing dialog. For each VM it assigns a MAC, picks a host, creates the disk images through the
 * virtualization client and polls each host task until it finishes. It then stores an initial
 * record on the server for the VM. Pending records are kept per host in _initialMap and failures
 * per host in _failMap. synchronizeInitialStatus resolves records the server returns by defining
 * the VM with a transient hda disk. VMs that fail get one retry round, and done() settles the
 * desktop pool and shows the result.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.desktop.NonpersistentPool.AddVirtualMachineTempleteFrame;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.ImageCreateType;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineInitial;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.hostagent.HostAgentTaskStatus;
import com.solverex.common.dms.storage.StorageUtil;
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.SwingWorker;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * 
 * 非持久化创建虚拟机的CreateNonpersistentVMWorker
 * 
 * 
 */
public class CreateNonpersistentVMWorker extends
		SwingWorker<Void, CreateVMEvent> {

	/**
	 * Read by the createVmImages loop to repeat the current image; it is cleared before each image
	 * request and each progress poll, so only a choice made during a pause counts.
	 */
	private boolean _retry;
	/**
	 * Set by stop() or by any fatal error; every loop and wait checks it, and stop() wakes blocked
	 * waits so they see it at once.
	 */
	private boolean _stop;
	private boolean _fail;
	/**
	 * Set only when failures remain after the single retry round; done() then lists them.
	 */
	private boolean _overwrite;
	/**
	 * One-shot: createVirtualMachineImage clears it after every image request, while
	 * _alwaysOverwrite stays in force.
	 */
	private boolean _alwaysOverwrite;
	/**
	 * When set, a destination-exists error no longer pauses for the user, and the existing file is
	 * kept.
	 */
	private boolean _alwaysNotOverwrite;
	/**
	 * When false, done() hides and disposes the progress dialog.
	 */
	private boolean _progressDialogVisable;
	/**
	 * Host chosen for the current VM; every host call made while that VM is built goes to it.
	 */
	private String _hostId;
	private String _poolId;
	/**
	 * Id of the image task that is running; it is cleared once the task finishes, so
	 * stopRunningTask cancels only unfinished work.
	 */
	private String _taskId;
	/**
	 * Tags every initial record, and at the end it deletes the VM names and initial records of
	 * this run.
	 */
	private String _vmTaskId;
	private CreateVMEvent event;
	/**
	 * When set, done() shows the error dialog and the failure list.
	 */
	private Throwable _lastException;
	/**
	 * Set while the worker is blocked in processGenericException; resume() clears it.
	 */
	private boolean _paused;
	
	/**
	 * Used from CreateVMFrame: no desktop pool is set, so the pool steps are skipped. A non-null
	 * hostId pins every VM to that host, and macs needs one entry per VM in createVMs.
	 */
	public CreateNonpersistentVMWorker(CreateVMFrame createVMDialog,
			CreateNonpersistentVMProgressDialog progressDialog,
			List<VirtualMachine> createVMs, 
			String poolId,
			String clusterId, 
			int intervalTime,
			int initialNumber, 
			String hostId,
			List<String> macs,
			String taskId) {
		
		_progressDialog = progressDialog;
		_vms = createVMs;
		_createVMDialog = createVMDialog;
		_poolId = poolId;
		_clusterId = clusterId;
		_intervalTime = intervalTime;
		_initialNumber = initialNumber;
		_preHostId = hostId;
		_macs = macs;
		_vmTaskId = taskId;
	}
	
	//模板生成虚拟机创建的时候调用
	public CreateNonpersistentVMWorker(AddVirtualMachineTempleteFrame addVirtualMachineTemplete,
			CreateNonpersistentVMProgressDialog progressDialog,
			List<VirtualMachine> createVMs, 
			DesktopPool deskTopPool,
			String clusterId, 
			int intervalTime, int initialNumber, String hostId, 
			List<String> macs, String taskId,
			DesktopPoolSetting poolSetting, DesktopPoolExtends desktopPoolExtends,
			DesktopCustomClient proxyDeskTopPool) {
		
		_progressDialog = progressDialog;
		_vms = createVMs;
		_addVirtualMachineTemplete = addVirtualMachineTemplete;
		// deskTopPool must not be null here, and done() uses it to choose between the pool and
		// frame paths.
		_poolId = deskTopPool.getId();
		_clusterId = clusterId;
		_intervalTime = intervalTime;
		_initialNumber = initialNumber;
		_preHostId = hostId;
		_macs = macs;
		_vmTaskId = taskId;
		_deskTopPool = deskTopPool;
		_desktopPoolExtends = desktopPoolExtends;
		_poolSetting = poolSetting;
		_proxyDeskTopPool = proxyDeskTopPool;
	}

	@Override
	protected Void doInBackground() throws Exception {
		_initialMap.clear();
		_failMap.clear();
		// An active pool is set INACTIVED for the run and enable remembers it, so done() can
		// activate it again.
		if(_deskTopPool != null){
			enable = false;
			if(_deskTopPool.getState() == DesktopPoolState.ACTIVED){
				enable = true;
				_deskTopPool.setState(DesktopPoolState.INACTIVED);
			}
			if(_deskTopPool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT){
				_deskTopPool.setClusterId(_clusterId);
				_proxyDeskTopPool.createDesktopPoolExtends(_deskTopPool, _poolSetting, _desktopPoolExtends);
			}
		}
		createVirtualMachines(_vms);
		_LOG.debug("create virtual machine finish");
		return null;
	}

	private void createVirtualMachines(List<VirtualMachine> vms) {
		// done() makes the client too, when the run ends before this point.
		if (_proxy == null) {
			_proxy = new VirtualizationCustomClient();
		}
		
		for (VirtualMachine vm : vms) {
			
			if (_stop) {
				break;
			}
			// MACs are assigned only in the first round; in the retry round each VM keeps the MAC
			// it got before. startVmCount also marks how far through _vms the first round got.
			if(!_tryAgain){
				if(!_stop){
					vm.setMacAddress(_macs.get(startVmCount));
					startVmCount++;
				}
			}
			if(!_stop){
				event = new CreateVMEvent();
				// 将要创建的vm名字通过event传递到GUI层，在进度框中显示
				event.setCreateVritualMachine(vm);
				publish(event);
			}
			// Repeats until a host is chosen; with no host free yet it waits one polling interval
			// (5 s) and asks again.
			do {
				// Pending records are refreshed first, because host choice depends on how many
				// records each host still holds and when the newest one started.
				if (!_initialMap.isEmpty()) {
					synchronizeInitialStatus(vms);
				}
	         
				if(!_stop){
					_hostId = selectHost(vm);
				}

				if (_hostId != null) {
					boolean createImageSuccess = false;
					if(!_stop){
						createImageSuccess = createVmImages(vm);
					}
					
					// For guests other than Linux desktop, the initial record is made only after a
					// rename task exists and has finished. Linux desktop guests go straight to the
					// initial record.
					if (!OsType.LINUX_DESKTOP.name().equals(vm.getGuestType())) {
		                boolean modifyImageSucess = false;
	                    if(!_stop && _vmModifyNameTask != null && createImageSuccess){
	                        modifyImageSucess = queryModifyVMNameProgress(_vmModifyNameTask, vm);
	                    }
	                    if(!_stop && modifyImageSucess){
	                        createVirtualMachineImitial(vm);
	                    }
                    } else {
                        if(!_stop){
                            createVirtualMachineImitial(vm);
                        }
                    }
				} else {
					if(!_stop){
						waitFor(_POLLING_INTERVAL);
					}			
				}
			} while (_hostId == null && !_stop);
			
			// Cancels any image or rename task still running on the host before the loop ends.
			if(_stop){
				stopRunningTask();
			}
		}

		// Reached after a stop too, so pending records are still resolved and the server records
		// deleted.
		waitAllInitialComplete(vms);
	}
    
    private boolean queryModifyVMNameProgress(String vmModifyNameTask, VirtualMachine vm) {
        int i = 0;
        HostAgentTaskStatus status = null;
        // Polling trace: each query that is not SUCCESS waits 5 s and adds one to i, so the
        // seventh such query (i == 6) fails after about 30 s. An interrupted wait does not count,
        // and a stop returns false without a failure entry.
        while (!_stop) {
            try {
                status = _proxy.queryModifyVMNameTaskStatus(_hostId, vmModifyNameTask);
            } catch (GenericException e) {
                addFailMap(vm, FailBean.MODIFY_IMAGE_FAILURE);
                
                return false;
            }
            if (status != HostAgentTaskStatus.SUCCESS) { // 状态为未完成状态
                if (i == 6) {
                    addFailMap(vm, FailBean.MODIFY_IMAGE_FAILURE);
                    
                    return false;
                } else {
                    // 等五秒钟，然后再查询，直到六次查询还没有完成
                    synchronized (this) {
                        try {
                            if(!_stop){
                                wait(_POLLING_INTERVAL);
                                i++;
                            }
                        } catch (InterruptedException e) {
                            continue;
                        }
                    }
                }
            } else { // 状态为完成状态
                // Cleared so stopRunningTask does not try to cancel a finished rename.
                _vmModifyNameTask = null;
                
                return true;
            }

        }
        
        return false;
    }

	private void createVirtualMachineImitial(VirtualMachine vm) {
		VirtualMachineInitial vmInitial = new VirtualMachineInitial();
		vmInitial.setTaskId(_vmTaskId);
		vmInitial.setVmId(vm.getId());
		vmInitial.setVmName(vm.getName());
		vmInitial.setHostId(_hostId);
		// selectHost and selectHostFor compare this start time with _intervalTime to space out VMs
		// on one host.
		vmInitial.setStartTime(System.currentTimeMillis());
		vmInitial.setSystemInitialized(false);
		vmInitial.setMacAddress(vm.getMacAddress());
		
	    // 在服务端创建一条VirtualMachineInitial记录
        try {
            _proxy.createVirtualMachineInitial(vmInitial);
        } catch (GenericException e1) {
            // A server error stops the whole run; the first image is removed and the VM name is
            // kept for the "stopped by mistake" line of the failure report.
            _failByMistake = vm.getName();
            try {
                _proxy.deleteImage(_hostId, vm.getImages().get(0).getPath());
            } catch (GenericException e) {
                _LOG.debug("fail to delete image : {}", vm.getImages().get(0));
            }
            _stop = true;
            _LOG.error(e1);
            _lastException = e1;
        }

		// Only a record that reached the server is tracked as pending, under the host that holds
		// it.
		if(!_stop){
			// 将刚创建的vmInitial存入_initialMap中
			if(_initialMap.containsKey(_hostId)) {
				_initialMap.get(_hostId).add(vmInitial);
			} else {
				_initialMap
				.put(_hostId, new ArrayList<VirtualMachineInitial>());
				_initialMap.get(_hostId).add(vmInitial);
			}
		}
	}

	private boolean startVm(VirtualMachine vm) {
		try {
			// The VM is marked SHUTOFF before the start call; on success the returned copy is
			// marked RUNNING and kept in _vmStarts.
			vm.setStatus(VirtualMachineState.SHUTOFF);
			vm.setStatusChangeLongTime(System.currentTimeMillis());
			VirtualMachine vmStart = _proxy.startVirtualMachineForNonpersistentVM(_hostId, vm, _poolId);
			vmStart.setStatus(VirtualMachineState.RUNNING);
			vmStart.setStatusChangeLongTime(System.currentTimeMillis());
			_vmStarts.add(vmStart);
			
		} catch (Exception e) {
			_LOG.error("Failed to start virtual machine {} from host {}",
					vm.getId(), _hostId, e);
			// In the retry round a failure is only logged, because the VM already has an entry in
			// _failMap.
			if(!_tryAgain){
				addFailMap(vm,FailBean.START_FAILURE);
			}
			return false;
		}
		return true;
	}

	private void addFailMap(VirtualMachine vm,String cause) {
		VirtualMachineInitial vmInitial = new VirtualMachineInitial();
		vmInitial.setTaskId(_vmTaskId);
		vmInitial.setVmId(vm.getId());
		vmInitial.setVmName(vm.getName());
		vmInitial.setHostId(_hostId);
		// A start time of 0 marks a record that never reached the server.
		vmInitial.setStartTime((long)0);
		vmInitial.setSystemInitialized(false);
		vmInitial.setMacAddress(vm.getMacAddress());
		
		FailBean failBeanstart = new FailBean(vmInitial,cause);
		// Failures are grouped by the current host, and selectHost then passes over that host.
		if(_failMap.containsKey(_hostId)){
			_failMap.get(_hostId).add(failBeanstart);
		}else{
			_failMap.put(_hostId, new ArrayList<FailBean>());
			_failMap.get(_hostId).add(failBeanstart);
		}
	}

	private boolean createVmImages(VirtualMachine vm){
		// Cleared so a rename task left by an earlier VM cannot gate this one.
		_vmModifyNameTask = null;
		for (VirtualMachineImage image : vm.getImages()) {		
			// One pass per image; it repeats only if the user chose retry during a pause.
			do {
				
				if(!_stop){
					event = new CreateVMEvent();
					event.setCreateImage(image);
					publish(event);
					try {
						checkVmAndImageDirectory(vm, image.getPath());
						createVirtualMachineImage(image);
						queryImageCreateProgress(image);
						
						if(!OsType.LINUX_DESKTOP.name().equals(vm.getGuestType())){
					        if (image.getCreateType().equals(ImageCreateType.LINKCOPY)) {
	                            // _isFirstModifyVMName is passed as the cleanup flag, so only the
	                            // first image this worker handles asks for it.
	                            _vmModifyNameTask = modifyImage(image, vm.getName(), _isFirstModifyVMName);
	                        }
						}
						
						_isFirstModifyVMName = false;
						
					} catch (GenericException e) {
						// A destination-exists error pauses for the user's choice. continue then
						// goes to the loop test, which repeats the image only if retry was chosen,
						// and otherwise moves on to the next image.
						if ("DEST_FILE_EXIST_ERROR".equals(e.getReasonString())) {
							processGenericException(e);
							continue;
						}
						// Any other error removes the partial image and ends this VM. The failure
						// is recorded only in the first round.
						try {
							_proxy.deleteImage(_hostId, image.getPath());
						} catch (GenericException e1) {}
						VirtualMachineInitial vmInitial = new VirtualMachineInitial();
						vmInitial.setTaskId(_vmTaskId);
						vmInitial.setVmId(vm.getId());
						vmInitial.setVmName(vm.getName());
						vmInitial.setHostId(_hostId);
						vmInitial.setStartTime((long)0);
						vmInitial.setMacAddress(vm.getMacAddress());
						vmInitial.setSystemInitialized(false);
						if(!_tryAgain){
							FailBean failBeanImage = new FailBean(vmInitial,FailBean.IMAGE_CREATE_FAILURE);
							if(_failMap.containsKey(_hostId)){
								_failMap.get(_hostId).add(failBeanImage);
							}else{
								_failMap.put(_hostId, new ArrayList<FailBean>());
								_failMap.get(_hostId).add(failBeanImage);
							}
						}	
						return false;
					} catch (InterruptedException e) {}
				}					
			} while(!_stop && _retry);
		}
		return true;
	}
    
    private String modifyImage(VirtualMachineImage image, String vmName, boolean cleanup) throws GenericException {
        
        return _proxy.modifyImage(_hostId, image.getPath(), vmName, cleanup);
    }

	private void checkVmAndImageDirectory(VirtualMachine vm,
			String tempImagePath) throws GenericException {
		// Example: "/a/b/vm1/disk/x.img" gives imageDir "/a/b/vm1/disk" and vmDir "/a/b/vm1". The
		// path needs at least two '/' separators, or deleteCharAt runs on an empty buffer and
		// throws.
		String[] pathParts = tempImagePath.split("/");
		StringBuffer imageDirBuilder = new StringBuffer();
		for (int i = 0; i < pathParts.length - 1; i++) {
			imageDirBuilder.append(pathParts[i] + "/");
		}
		imageDirBuilder.deleteCharAt(imageDirBuilder.length() - 1);
		String imageDir = imageDirBuilder.toString();
		
		StringBuffer vmDirBuilder = new StringBuffer();
		for (int i = 0; i < (pathParts.length - 2); i++) {
			vmDirBuilder.append(pathParts[i] + "/");
		}
		vmDirBuilder.deleteCharAt(vmDirBuilder.length() - 1);
		String vmDir = vmDirBuilder.toString();
		boolean directoryIsExist = false;
		// checkAvailableRecyclebin serves as the existence test. The VM directory must already
		// exist, while a missing image directory is created.
		directoryIsExist = _proxy.checkAvailableRecyclebin(_hostId, vmDir);
		if (directoryIsExist) {
			if (!_proxy.checkAvailableRecyclebin(_hostId, imageDir)) {
				_proxy.createDirectory(_hostId, imageDir);
			}
		} else {
			throw new VirtualizationMgmtServerException("DIRECTION_NOT_EXIST");
		}
	}

	private void waitFor(long waitTime) {
		if (!_stop) {
			// _stop is checked again under the lock that stop() uses, so a stop that just happened
			// does not cost a full wait.
			synchronized (this) {
				if(!_stop){
					try {
						wait(waitTime);
					} catch (InterruptedException e) {}
				}
			}
		}
	}

	/**
	 * Polls until every initial record on every host has been resolved or the run is stopped, and
	 * always waits at least one interval first. On the first pass, any failures are retried once by calling
	 * createVirtualMachines again, which ends in a nested call to this method; _tryAgain keeps it
	 * to a single retry round, after which remaining failures set _fail.
	 */
	private void waitAllInitialComplete(List<VirtualMachine> allVms) { 
		_LOG.debug("wait initialization compelete {}",_tryAgain?"second time":"");
		
		do {
			waitFor(_POLLING_INTERVAL);
			synchronizeInitialStatus(allVms);
		} while (!_initialMap.isEmpty() && !_stop);
		
		// 删除创建失败的虚拟机的镜像文件
		if(!_failMap.isEmpty()){
			deleteFailVMImages();
		}
		
		if(!_stop){
			if(!_failMap.isEmpty()){
				if(!_tryAgain){
					_tryAgain = true;
					// Failed VM ids are mapped back to the VM objects in _vms. FailBeans stay in
					// _failMap during the retry, and synchronizeInitialStatus removes each one as
					// its VM completes.
					List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
					for(String key : _failMap.keySet()){
						for(FailBean failBean : _failMap.get(key)){
							String vmId = failBean.vmInitial.getVmId();
							VirtualMachine vm = null;
							for(VirtualMachine vmTemp : _vms){
								if(vmId.equals(vmTemp.getId())){
									vm = vmTemp;
								}
							}
							vms.add(vm);
						}
					}
					// The nested call ends in its own waitAllInitialComplete, so after a retry the
					// deletions below run twice: once inside and once here.
					createVirtualMachines(vms);
				}else{
					_fail = true;
				}
			}else{
				_success = true;
			}
		}
		//将VmName和初始化的记录都删除
		try {
			// Runs even after a stop; a failure here stops the run and shows the error in done().
			_proxy.deleteVmsName(_vmTaskId);
			_proxy.deleteVmsInitial(_vmTaskId);
		} catch (GenericException e) {
			_stop = true;
			_LOG.error(e);
			_lastException = e;
		}
		
	}

	private void queryImageCreateProgress(VirtualMachineImage image)
			throws InterruptedException, GenericException {
        // Clears any retry choice left over before the image is polled.
        _retry = false;
		switch (image.getCreateType()) {
		case LINKCOPY:
			queryLinkCopyImageProgress(image);
			break;
		case COPY:
			queryCopyImageProgress(image);
			break;
		case CREATE:
			queryCreateImageProgress(image);
			break;
		default:
			break;
		}
	}

	private void queryCreateImageProgress(VirtualMachineImage image)
			throws InterruptedException, GenericException {
		while(!_stop){
			HostAgentTaskStatus status = _proxy.queryImageCopyTaskStatus(_hostId, _taskId);
			if(status == HostAgentTaskStatus.FAILURE){
				throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ERR_OPERATION_FAILED);
			}
			// Not finished yet: wait one polling interval, or less if stop() wakes the wait.
			if(status != HostAgentTaskStatus.SUCCESS){
				synchronized(this){
					try {
						if(!_stop){
							wait(_POLLING_INTERVAL);
						}
					} catch (InterruptedException e) {
						continue;
					}
				}
			}else{
				// After SUCCESS it pauses one second, then clears the task so stopRunningTask
				// skips it.
				Thread.sleep(1000);
				_creatingImage = null;
				_taskId = null;
				break;
			}
		}
		
	}

	/**
	 * Polls the percentage instead of a status, so there is no failure exit: it loops until
	 * progress reaches 100 or the run stops.
	 */
	private void queryCopyImageProgress(VirtualMachineImage image)
			throws GenericException {
		while(!_stop){
			int progress = _proxy.queryImageCopyTaskProgress(_hostId, _taskId);
			if(progress < 100){
				synchronized(this){
					try {
						if(!_stop){
							wait(_POLLING_INTERVAL);
						}
					} catch (InterruptedException e) {
						continue;
					}
				}
			}else{
				_creatingImage = null;
				_taskId = null;
				break;
			}
		}
	}

	private void queryLinkCopyImageProgress(VirtualMachineImage image)
			throws InterruptedException, GenericException {
		while(!_stop){
			HostAgentTaskStatus status = _proxy.queryImageCopyTaskStatus(_hostId, _taskId);
			// A FAILURE status throws, and createVmImages then deletes the image and records
			// IMAGE_CREATE_FAILURE.
			if(status == HostAgentTaskStatus.FAILURE){
				throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ERR_OPERATION_FAILED);
			}
			if(status != HostAgentTaskStatus.SUCCESS){
				synchronized(this){
					try {
						if(!_stop){
							wait(_POLLING_INTERVAL);
						}
					} catch (InterruptedException e) {
						continue;
					}
				}
			}else{
				Thread.sleep(1000);
				_creatingImage = null;
				_taskId = null;
				break;
			}
		}
	}

	private void printFailInformation() {
		// The first dialog compares the size of _vms with the number of VMs created.
		SwingUtils.showInfoMessageDialog(_progressDialog,
				_RESOURCES.getString("CREATE_VIRTUAL_MACHINE_INFORMATION"),
				MessageFormat.format(_RESOURCES
                    .getString("CREATE_VIRTUAL_MACHINE_INFORMATION_DETAIL"),
            _vms.size(), createVmCount), new Dimension(200, 60));
		
		StringBuffer strMessage = new StringBuffer();
		String hostIp = "";
		for(String failBeanKey : _failMap.keySet()){
			
			try {
				Host host = _proxy.getHost(failBeanKey);
				hostIp = "_" + host.getIp();
			} catch (GenericException e) {
				_LOG.error(e);
			}
			for(FailBean fail : _failMap.get(failBeanKey)){
				// Each failure reason is a FailBean constant, used here as a resource key.
				strMessage.append(_RESOURCES.getString("FAIL_HOST") + ":" + failBeanKey + hostIp +"  " + _RESOURCES.getString("FAIL_VM") +":" + fail.vmInitial.getVmName() 
						+"   " + _RESOURCES.getString("FAIL_REASON") +":" + _RESOURCES.getString(fail.failReason) + "\n");
			}
		}
		// Only when no retry round ran: the VM that caused a stop, and every VM from startVmCount
		// on, which never got a MAC and so was never started.
		if(!_tryAgain){
			if(_failByMistake != null){
				strMessage.append(_RESOURCES.getString("VM")+":" +_failByMistake +_RESOURCES.getString("STOP_BY_CREATE_MISTAKE")+"\n");
			}
			for(int i = startVmCount; i < _vms.size(); i++){
				strMessage.append(_RESOURCES.getString("VM")+":" +_vms.get(i).getName() +_RESOURCES.getString("NO_CREATE")+"\n");
			}
		}
		String message = strMessage.toString();
		// The error dialog belongs to the pool frame when a pool is set, and to CreateVMFrame
		// otherwise.
		SwingUtils
				.showErrorMessageDialog(
						_deskTopPool == null ? _createVMDialog : _addVirtualMachineTemplete, 
								_RESOURCES.getString("VMS_CREATE_FAIL"), message, new Dimension(800, 240));
	
	}

	private void stopRunningTask() {
		if(_taskId != null){
			try {
				// stopImageCopy cancels both the image task and the rename task.
				_proxy.stopImageCopy(_hostId, _taskId);
			} catch (GenericException e) {
				_LOG.error("Failed to stop task {} of creating image {} on host {}",_taskId,_creatingImage,_hostId,e);
			}
		}
		if(_vmModifyNameTask != null){
			try {
				_proxy.stopImageCopy(_hostId, _vmModifyNameTask);
			} catch (GenericException e) {
				_LOG.error("Failed to stop task {} of modifing vm name on host {}",_taskId,_hostId,e);
			}
		}
	}

	private void processGenericException(GenericException exception) {
		// With "always not overwrite" the error returns at once and no event is published.
		if("DEST_FILE_EXIST_ERROR".equals(exception.getReasonString()) && _alwaysNotOverwrite){
			return;
		}
		event = new CreateVMEvent();
		event.setException(exception);
		publish(event);
		// Blocks until resume() or stop(). The GUI sets the retry or overwrite flags before it
		// resumes, and the while loop guards against early wakeups.
		_paused = true;
		synchronized(this){
			try {
				while(_paused && !_stop){
					wait();
				}
			} catch (InterruptedException e) {}
		}
	}

	private void createVirtualMachineImage(VirtualMachineImage image)throws GenericException {
        _retry = false;
		switch (image.getCreateType()) {
		case LINKCOPY:
			// The overwrite flag sent is the one-shot choice or the standing one. Each case stores
			// the host task id that the query methods poll.
			_taskId = _proxy.linkCopyImage(_hostId, image.getBaseImagePath(), image.getPath(), FORMAT, _overwrite||_alwaysOverwrite);
			_creatingImage = image;
			break;
		case COPY:
			_taskId = _proxy.copyImage(_hostId, image.getBaseImagePath(), image.getPath(), _overwrite||_alwaysOverwrite);
			_creatingImage = image;
			break;
		case CREATE:
			_taskId = _proxy.createImage(_hostId, image.getPath(), image.getType(), (int)image.getSize(), _overwrite||_alwaysOverwrite);
			_creatingImage = image;
			break;
		default:
			break;
		}
		_overwrite = false;
	}

	private final void createVirtualMachineDefinition(VirtualMachine vm, String desktopPoolId)
			throws GenericException, IOException, SAXException,
			ParserConfigurationException {
		 // The definition XML is rewritten so that disk hda is transient before the VM is defined
		 // under the pool.
		 TransientVmDefineXml(vm);
		_proxy.defineVirtualMachineForNon(vm, desktopPoolId);
	}

	private void synchronizeInitialStatus(List<VirtualMachine> vms) {
		List<String> vmIds = new ArrayList<String>();
		List<VirtualMachineInitial> vmInitials = new ArrayList<VirtualMachineInitial>();
		// Collects the VM ids of all pending records on all hosts; an empty list skips the server
		// call.
		for(String key : _initialMap.keySet()) {
			for (VirtualMachineInitial vmI : _initialMap.get(key)) {
				vmIds.add(vmI.getVmId());
			}
		}
		
		try {
			if(vmIds.size() != 0){
				vmInitials = getVirtualMachineInitials(vmIds);
			}
			// Each record the server returns for these ids is counted as finished, unless the run
			// has stopped.
			for (VirtualMachineInitial vmInitial : vmInitials) {
				if (!_stop) {
					// In the retry round, a VM that completes loses its FailBean; an emptied host
					// list is dropped, so its host can be chosen again.
					if(_tryAgain){
						Boolean removed = false;
						for(String key : _failMap.keySet()){
							List<FailBean> list = _failMap.get(key);
							if(list == null || list.isEmpty()){
								continue;
							}
							for (Iterator<FailBean> listIter = list.iterator(); listIter.hasNext();) { 
						    	FailBean bean = listIter.next();
						    	if (vmInitial.getVmId().equals(bean.vmInitial.getVmId())) { 
						    		listIter.remove(); 
						    		if(list.size() == 0){
						    			_failMap.remove(key);
						    		}
						    		removed = true;
						    		break; 
						    	}
						    } 
							if(removed){break;}
						}	    
					}
					// If no entry matches, index stays 0 and the host's first entry is removed.
					int index = 0;
					for(VirtualMachineInitial vinit : _initialMap.get(vmInitial.getHostId())){
						if (vmInitial.getVmId().equals(vinit.getVmId())) {
							index = _initialMap.get(vmInitial.getHostId()).indexOf(vinit);
							break;
						}
					}
				
					_initialMap.get(vmInitial.getHostId()).remove(index);
					 if(_initialMap.get(vmInitial.getHostId()).size() == 0){
							_initialMap.remove(vmInitial.getHostId());
						}
					 VirtualMachine vm = null;
					 // If the id is not in vms, vm stays null; the NullPointerException that
					 // follows is caught below and stops the run.
					 for(VirtualMachine vmTemp : vms){
							if(vmInitial.getVmId().equals(vmTemp.getId())){
								vm = vmTemp;
							}
						}
					 
					vm.setMacAddress(vmInitial.getMacAddress());
                    vm.setHostId(vmInitial.getHostId());
                    vm.setOsInitialized(true);
                    vm.setSystemInitialized(true);
                    vm.setStatus(VirtualMachineState.SHUTOFF);
                    vm.setStatusChangeLongTime(System.currentTimeMillis());
                    createVirtualMachineDefinition(vm, _poolId);
					
					event = new CreateVMEvent();
					// createVmCount counts finished VMs, and done() uses it to size the desktop
					// pool.
					event.setCreateVirtualMachineProgress(++createVmCount);
					_progressDialog.update(event);
					
				}else{
					// Reached only while stopped: in the first round each returned record becomes
					// an INIT_CANCEL failure and is taken off the pending list.
					if(_stop){
						_LOG.warn("initializing virtual machine {} {} {}",
								vmInitial.getVmId(),vmInitial.getVmName(),_stop?"canceled":"failed");
						if(!_tryAgain){
							FailBean failBeaninit = new FailBean(vmInitial,_stop?FailBean.INIT_CANCEL:FailBean.INIT_FAILURE);
							if(_failMap.containsKey(vmInitial.getHostId())){
								_failMap.get(vmInitial.getHostId()).add(failBeaninit);
							}else{
								_failMap.put(vmInitial.getHostId(), new ArrayList<FailBean>());
								_failMap.get(vmInitial.getHostId()).add(failBeaninit);
							}
							
						}	
						int index = 0;
						for(VirtualMachineInitial vinit : _initialMap.get(vmInitial.getHostId())){
							if (vmInitial.getVmId().equals(vinit.getVmId())) {
								index = _initialMap.get(vmInitial.getHostId()).indexOf(vinit);
								break;
							}
						}
						_initialMap.get(vmInitial.getHostId()).remove(index);
						
					}
					if(_initialMap.get(vmInitial.getHostId()).size() == 0){
						_initialMap.remove(vmInitial.getHostId());
					}
				}
			}
		} catch (Throwable e) {
			_stop = true;
			_LOG.error(e);
			_lastException = e;
		}

	}

	/**
	 * The parameter shadows the _hostId field, and errors from the destroy call are ignored.
	 */
	private void forceShutdownVirtualMachine(String _hostId, String vmId) {
		try {
			_proxy.destroyVirtualMachineWithVmId(_hostId, vmId);
		} catch (GenericException e) {}
		
	}
   
	private List<VirtualMachineInitial> getVirtualMachineInitials(
			List<String> vmIds) throws GenericException {
		return _proxy.getVirtualMachineInitials(vmIds);
	}
	
	
	private void TransientVmDefineXml(VirtualMachine vm)
    throws IOException, SAXException, ParserConfigurationException{
    	String vmDefinitionXml = vm.getDefinition().getXml();
    	String transientDefineXml = modifyDiskToTransient(vmDefinitionXml);
    	vm.getDefinition().setXml(transientDefineXml);
    }
    
    
    public static final String modifyDiskToTransient(String translatedDefinitionXml) 
    throws IOException, SAXException, ParserConfigurationException {
    	Domain domain = null;
        // The XML is parsed as a libvirt domain, and only the first disk with target dev "hda" is
        // marked transient. With no such disk, the XML comes back re-serialized but otherwise
        // unchanged.
        domain = new Domain(translatedDefinitionXml);
        DomainDevices devices = domain.getDomainDevices();
    	DomainDevicesChoice[] domainDevicesChoices = devices.getDomainDevicesChoice();
    	for(int j = 0 ; j < domainDevicesChoices.length ; j ++){
    		DomainDevicesChoice deviceChoice = domainDevicesChoices[j];
    		if(deviceChoice.getDomainDevices() instanceof DomainDeviceDisk){
    			DomainDeviceDisk domainDisk = (DomainDeviceDisk) deviceChoice.getDomainDevices();
    			if("hda".equals(domainDisk.getDomainDeviceDiskTarget().getDev())){
    				(domainDisk).setTransient("<transient/>");
    				break;
    			}
    		}
    	}
        return domain.toString();
    }
    
    
    /**
     * Needs the pool constructor, since _deskTopPool must be set.
     */
    public void enableDesktopPool(DesktopPoolState state) throws GenericException{
    	 List<String> poolIds = new ArrayList<String>();
		 poolIds.add(_deskTopPool.getId());
		 _proxyDeskTopPool.enableDesktopPool(poolIds, state);
    }


	private String selectHost(VirtualMachine vm) {
		try {
			// A pinned host skips the balancing below. In a retry round it fails at once if that
			// host has failures, which stops the run.
			if (_preHostId != null) {
				return selectHostFor(_preHostId);
			}
			
			int _failCount = 0;
			int initialCount = 0;
			String hostId = null;
			// Candidate hosts are the online hosts for the storages used by all VMs of the batch,
			// not only the current one.
			Set<Long> storageIds = StorageUtil.getStorageIdList(_vms);
			List<Host> hostList = _proxy
					.getOnlineHostByStorages(new ArrayList<Long>(storageIds));

            if (hostList == null || hostList.size() == 0) {
                _LOG.error("there is no running used host in cluster {}", _clusterId);
                throw new VirtualizationMgmtServerException(
                    "NO_RUNNING_HOSTS_TO_CREATE_VM");
            }

			// A host with failures is skipped, and the first host with no pending records wins.
			// Otherwise the choice is the eligible host with the fewest pending records: under
			// _initialNumber, with the newest record at least _intervalTime seconds old. Example:
			// with a limit of 3 and 60 s, host A (2 pending, newest 90 s ago) wins over host B (1
			// pending, newest 30 s ago), because B is not yet eligible.
			for (Host host : hostList) {
				String tempHostId = host.getId();
				if (_failMap.containsKey(tempHostId)) {
					_failCount++;
					continue;
				}
				if (_initialMap.get(tempHostId) == null
						|| _initialMap.get(tempHostId).size() == 0) {
					return tempHostId;
				}
				// 到此位置 _initialMap.get(tempHostId).size() != 0

				if (_initialMap.get(tempHostId).size() < _initialNumber) {
					int index = _initialMap.get(tempHostId).size() - 1;
					Long time = _initialMap.get(tempHostId).get(index)
							.getStartTime();
					if ((System.currentTimeMillis() - time) >= (_intervalTime * 1000L)) {
						if (hostId == null && initialCount == 0) {
							hostId = tempHostId;
							initialCount = _initialMap.get(tempHostId).size();
						} else {
							if (_initialMap.get(tempHostId).size() < initialCount) {
								hostId = tempHostId;
								initialCount = _initialMap.get(tempHostId)
										.size();
							}
						}
					}
				} 
					
			}
			if (hostId != null) {
				return hostId;
			} else if(_failCount == hostList.size()){
					throw new VirtualizationMgmtServerException("CREATE_VM_FAIL_ON_ALL_HOSTS");
			}else{
				return null;
			}
		} catch (Throwable ex) {
			// Any error stops the run and names this VM in the failure report.
			_failByMistake = vm.getName();
			_stop = true;
			_LOG.error(ex);
			_lastException = ex;
			return null;
		}
	}

	
	public String selectHostFor(String hostId) throws GenericException
	{
		if(_failMap.containsKey(hostId)){
			throw new VirtualizationMgmtServerException("CREATE_VM_FAIL_ON_ALL_HOSTS");
		}
		Host host = _proxy.getHost(hostId);
		if(!HostState.ONLINE.equals(host.getStatus()))
		{
			_LOG.error("there is no running used host in cluster {}", _clusterId);
            throw new VirtualizationMgmtServerException("NO_RUNNING_HOSTS_TO_CREATE_VM");
		}
		
		List<VirtualMachineInitial> vms = _initialMap.get(hostId);
		if(vms == null || vms.isEmpty())
		{
			return hostId;
		}
		else if(vms.size() < _initialNumber)
		{
			VirtualMachineInitial vm = vms.get(vms.size() - 1);
			// Same spacing rule as selectHost, applied to the one pinned host.
			if(System.currentTimeMillis()-vm.getStartTime() >= _intervalTime*1000)
			{
				return hostId;
			}
		}
		
		return null;
	}
	

	@Override
	public void done() {
		if (_proxy == null) {
			_proxy = new VirtualizationCustomClient();
		}
		// get() brings out any exception from doInBackground so that it stops the run and is
		// reported.
		try {
			get();
		} catch (Exception e) {
			_LOG.error(e);
			_stop = true;
			if (_lastException == null) {
				_lastException = e;
			}
		}
		
		try {
            for (int i = 0; i < _vms.size(); i++) {
                // Every VM in the batch is audited with success true, whatever its outcome.
                _proxy.audit(_vms.get(i).getName(), "CREATE_VIRTUAL_MACHINE", true);
            }
        } catch (GenericException e) {
            _LOG.info("failed to audit create nonpersistent vm");
        }
		
		if(_deskTopPool != null){
			try {
				// With no VM created, the pool and its extends are deleted. Otherwise the VM
				// counts are set to the number created, and the free count is capped at that
				// number.
				if(createVmCount == 0){
					List<String> desktopPoolIds = new ArrayList<String>();
		            desktopPoolIds.add(_deskTopPool.getId());
					_proxyDeskTopPool.deleteDesktopPoolExtends(_deskTopPool.getId());
					_proxyDeskTopPool.deleteDesktopPool(desktopPoolIds);
				}else{
					_deskTopPool.setNumOfSources(createVmCount);
					_desktopPoolExtends.setVmCount(createVmCount);
					if(_desktopPoolExtends.getVmFreeCount() > createVmCount){
						_desktopPoolExtends.setVmFreeCount(createVmCount);
					}
					_proxyDeskTopPool.updateDesktopPoolExtends(_deskTopPool, _poolSetting, _desktopPoolExtends);
					_LOG.info("actual create vm count is {}",createVmCount);
				}		
				// Activates the pool again only if doInBackground found it active.
				if(enable){	enableDesktopPool(DesktopPoolState.ACTIVED);}
			} catch (Exception e) {				
				_LOG.error(e);
			}
		}
		if(_lastException != null){
			SwingUtils.showErrorMessageDialog(
					_progressDialog,
					_RESOURCES.getString("CREATE_VIRTUAL_MACHINE_MISTAKE"),
					_RESOURCES.getString("STOP_BY_CREATE_MISTAKE"),
					new Dimension(200, 60));
			printFailInformation();
		}
		if(!_stop && _success){
			SwingUtils.showInfoMessageDialog(
					_progressDialog,
					_RESOURCES
							.getString("CREATE_VIRTUAL_MACHINE_INFORMATION"),
					_RESOURCES
							.getString("CREATE_VIRTUAL_MACHINE_SUCCESS"),
					new Dimension(200, 60));
			if(_hostPrioritySettingListener != null){
				_hostPrioritySettingListener.setHostPriority();
			}
		}
		if(_fail && !_stop){
			printFailInformation();
		}
		if (!_progressDialogVisable) {
			_progressDialog.setVisible(false);
			_progressDialog.dispose();
		}
		// A run that ends without a stop closes the owning frame. A stopped run leaves the frame
		// open and re-enables its buttons.
		if(!_stop){
			if(_deskTopPool != null){
				_addVirtualMachineTemplete.setVisible(false);
				_addVirtualMachineTemplete.dispose();
			}else{
				_createVMDialog.setVisible(false);
				_createVMDialog.dispose();
			}
		}else{
			if(_deskTopPool != null){
				_addVirtualMachineTemplete.changeButtonEnableAfterCreate();
			}else{
				_createVMDialog.changeButtonEnableAfterCreate();
			}
		}
		
	}
	
	/**
	 * Every image of each failed VM is deleted on the host its failure is filed under; errors are
	 * only logged.
	 */
	public void deleteFailVMImages(){
		for(String failBeanKey : _failMap.keySet()){
			for(FailBean fail : _failMap.get(failBeanKey)){
				for(VirtualMachine vm : _vms){
					if(fail.vmInitial.getVmId().equals(vm.getId())){
						for(VirtualMachineImage image : vm.getImages()){
							try {
								_proxy.deleteImage(failBeanKey, image.getPath());
							} catch (GenericException e) {
								_LOG.debug("fail to delete image :{}",image);
							}
						}
					}
				}
			}
		}
	}

	public void stop() {
		// Setting the flag under the monitor and calling notifyAll wakes any polling wait or pause
		// so it sees the stop at once.
		synchronized (this) {
			_stop = true;
			notifyAll();
		}
	}

	public void resume() {
		synchronized (this) {
			// Ends the wait in processGenericException; the flags set before this decide what
			// happens next.
			_paused = false;
			notifyAll();
		}
	}
	
	public void setRetry(boolean retry) {
		_retry = retry;
	}

	public void setOverwrite(boolean overwrite) {
		_overwrite = overwrite;
	}
	
	public void setAlwaysOverwrite(boolean alwaysOverwrite){
		_alwaysOverwrite = alwaysOverwrite;
	}
	
	public void setAlwaysNoOverwrite(boolean alwaysNoOverwrite){
		_alwaysNotOverwrite = alwaysNoOverwrite;
	}
	
	public void setProgressDialogVisable(boolean progressDialogVisable) {
		_progressDialogVisable = progressDialogVisable;
	}
	
	public void addHostPrioritySettingListener(IHostPrioritySettingListener hostPrioritySettingListener){
		_hostPrioritySettingListener = hostPrioritySettingListener;
	}

	/**
	 * Runs on the event thread and passes each published event to the progress dialog in order.
	 */
	@Override
	protected void process(List<CreateVMEvent> createVMEvents) {
		for (CreateVMEvent createVMEvent : createVMEvents) {
			_progressDialog.update(createVMEvent);
		}
	}
	
	/**
	 * Records why one VM failed; the reason constants are also resource keys for the failure
	 * report.
	 */
	private class FailBean{
		public static final String INIT_FAILURE = "INIT_FAILURE";
		public static final String INIT_CANCEL  = "INIT_CANCEL";
		public static final String START_FAILURE  = "START_FAILURE";
		public static final String IMAGE_CREATE_FAILURE  = "IMAGE_CREATE_FAILURE";
		public static final String MODIFY_IMAGE_FAILURE  = "MODIFY_IMAGE_FAILURE";
		VirtualMachineInitial vmInitial;
		String failReason;
		
		
		public FailBean(VirtualMachineInitial vmInitial, String failReason) {
			this.vmInitial = vmInitial;
			this.failReason = failReason;
		}
	}

	private boolean _success = false;
	private VirtualMachineImage _creatingImage;
	private List<VirtualMachine> _vms = new ArrayList<VirtualMachine>();
	private final CreateNonpersistentVMProgressDialog _progressDialog;
	private VirtualizationCustomClient _proxy;
	private DesktopCustomClient _proxyDeskTopPool;
	/**
	 * Failures keyed by host id; a host present here is skipped by host selection.
	 */
	private HashMap<String,List<FailBean>> _failMap = new HashMap<String, List<FailBean>>();
	/**
	 * Pending initial records keyed by host id, with the newest last; a host whose list empties is
	 * removed.
	 */
	private HashMap<String,List<VirtualMachineInitial>> _initialMap = new HashMap<String, List<VirtualMachineInitial>>();
	/**
	 * Polling interval in milliseconds, used by every status wait.
	 */
	private final static long _POLLING_INTERVAL = 5000;
	protected static final Log _LOG = LogFactory.getLog(CreateNonpersistentVMWorker.class);
	static int FORMAT = 2;
	private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.CreateVMDialogResources");
	private CreateVMFrame _createVMDialog;
	private AddVirtualMachineTempleteFrame _addVirtualMachineTemplete;
	private DesktopPoolExtends _desktopPoolExtends;
	private DesktopPool _deskTopPool;
	private DesktopPoolSetting _poolSetting;
	private IHostPrioritySettingListener _hostPrioritySettingListener;
	private String _clusterId;
	/**
	 * Counts VMs whose initial record completed and whose definition was made.
	 */
	private int createVmCount;
	/**
	 * Next index into _macs, and the first VM the first round never reached.
	 */
	private int startVmCount;
	private String _failByMistake;
	//Create VM time out constant
	private final static long _TIME_OUT = 5 * 60 * 1000;
	/**
	 * True once the single retry round has begun; it changes how failures are recorded and
	 * reported.
	 */
	private boolean _tryAgain = false;
	private boolean enable;
	/**
	 * Seconds between VMs started on one host; multiplied by 1000 when compared with record start
	 * times.
	 */
	private int _intervalTime;
	/**
	 * A host holding this many pending records or more is not chosen.
	 */
	private int _initialNumber;
	private String _preHostId;
	private List<String> _macs;
	private List<VirtualMachine> _vmStarts = new ArrayList<VirtualMachine>();
	private boolean _isFirstModifyVMName = true;
	private String _vmModifyNameTask = null;
	
}
