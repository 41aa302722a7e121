/*
 * Updates a list of virtual machines on a SwingWorker background thread. For each VM it deletes
 * the named disk images, copies new images from base images on a host, then rewrites the VM's
 * libvirt domain XML and image list and sends them to the server. Progress and errors go out as
 * UpdateVirtualMachineEvent objects through publish/process to the progress dialog on the event
 * thread. After a failure the worker blocks in processGenericException until resume() or stop() is
 * called; setRetry and the overwrite setters, set beforehand, decide whether the failed step
 * repeats and how. Finished steps for the current VM are gathered in _imagesDeleted and
 * _imagesCreated, which updateVM applies.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.ImageCreateType;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineDefinition;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.hostagent.HostAgentServerException;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.vms.libvirt.domain.Domain;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceDisk;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevicesChoice;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import javax.swing.SwingWorker;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class UpdateVMWorker extends SwingWorker<Void, UpdateVirtualMachineEvent> {

    /**
     * The lists are stored as given. Entries of imageToAddList serve only as templates; new image
     * objects are built from them for each VM.
     */
    public UpdateVMWorker(final UpdateVMDialog updateDialog, final UpdateVMProgressDialog progressDialog, final String hostId,
            final List<VirtualMachine> vmList, final List<VirtualMachineImage> imageToAddList, final List<String> imageToDeleteList) {
        _updateDialog = updateDialog;
        _hostId = hostId;
        _progressDialog = progressDialog;
        _vmList = vmList;
        _imagesToCreate = imageToAddList;
        _imagesToDelete = imageToDeleteList;
    }

    @Override
    protected Void doInBackground() throws Exception {
    	// initialize variable
        _proxy = new VirtualizationCustomClient();
        int updateCount = 0;
        // begin delete all images , and creat images at same time.
        for (final VirtualMachine vm : _vmList) {
        	// Cleared for each VM so that updateVM applies only this VM's deletions and creations.
        	_imagesCreated.clear();
        	_imagesDeleted.clear();

        	// set image title.
        	event = new UpdateVirtualMachineEvent();
            event.setType(UpdateVirtualMachineEvent.TYPE_UPDATE_VM);
            event.setVirtualMachine(vm);
            publish(event);
            // begin to delete image
            if(_imagesToDelete.size() != 0 ) {
            	 for (String deleteImage : _imagesToDelete) {
            		 VirtualMachineImage imageToDelete = new VirtualMachineImage();
            		 // get image which we will delete
            		 for (int i = 0; i < vm.getImages().size(); i++) {
            			 VirtualMachineImage image = vm.getImages().get(i);
            				String imageName = image.getPath();
                            // split imange name
                            String imagePath = imageName.substring(
                                    imageName.lastIndexOf('/'),
                                    imageName.length());
                            String pathSplit[] = imagePath.split("-");
                            String imageNameSplit[] = pathSplit[pathSplit.length - 1]
                                    .split("\\.");
                            // get image dev_name
                            String diskName = imageNameSplit[0];

                            // Only a deletable image whose disk name matches is chosen. Every
                            // non-match resets the choice to null, so after the loop it is null
                            // unless the break was reached.
                            if (deleteImage.equals(diskName) && image.isDeletable()){
                            	imageToDelete = image;
                            	break;
                            }
                            else{
                            	imageToDelete = null;
                            }
            		 }
            		// Delete Image .
                     if (imageToDelete != null) {
                         event = new UpdateVirtualMachineEvent();
                         event.setType(UpdateVirtualMachineEvent.TYPE_DELETE_VM_IMAGE);
                         event.setImage(imageToDelete);
                         publish(event);
                         // Each pass runs the step once. deleteVirtualMachineImage clears _retry
                         // first, so the loop repeats only if retry is set during the pause after
                         // a failure, and it ends on stop.
                         do {
                             if (!_stop) {
                                 try {
                                     deleteVirtualMachineImage(imageToDelete);
                                 } catch (GenericException ex) {
                                	 GenericException deleteOperateException = updateVMException(ex,DELETE_OPERATION_ERROR);
                                     processGenericException(deleteOperateException);
                                 }
                             }
                         } while (_retry && !_stop);
                         // When skip-status is set this loop does nothing, and the image never
                         // reaches _imagesDeleted, so updateVM leaves its disk in the definition.
                         do {
                             if (!_stop && !_skipStatus) {
                                 queryDeleteImageProgress(imageToDelete);
                             }
                         } while (_retry && !_stop);
                     }
            	}
            }

            if(_imagesToCreate.size() != 0 ){
            	// begin to create new images;
            	for (int i = 0; i < _imagesToCreate.size(); i++) {
            		VirtualMachineImage image = _imagesToCreate.get(i);
            		// Each new image is always a deletable COPY of the template's base image. Its
            		// path and target are derived from the VM's current images and the index i.
            		VirtualMachineImage imageToAdd = new VirtualMachineImage();
                    imageToAdd.setBaseImagePath(image.getBaseImagePath());
                    imageToAdd.setCreateType(ImageCreateType.COPY);
                    imageToAdd.setDeletable(true);
                    imageToAdd.setNeedBackup(image.isNeedBackup());
                    // vm.getImages() changes only in updateVM, so during this loop the index i is
                    // what keeps names and targets distinct.
                    imageToAdd.setPath(generateImageName(vm, i, image));
                    imageToAdd.setSize(image.getSize());
                    imageToAdd.setTarget(generateTargetDevice(vm, i));
                    imageToAdd.setType(image.getType());
                    imageToAdd.setVmId(vm.getId());
                    imageToAdd.setStorageId(image.getStorageId());
                    // create Image
                    event = new UpdateVirtualMachineEvent();
                    event.setType(UpdateVirtualMachineEvent.TYPE_CREATE_VM_IMAGE);
                    event.setImage(imageToAdd);
                    publish(event);
                    do {
                        if (!_stop) {
                            try {
                                createVirtualMachineImage(imageToAdd);
                            } catch (GenericException ex) {
                            	GenericException createOperateException = updateVMException(ex,CREATE_OPERATION_ERROR);
                                // An existing destination file is counted as created. If the user
                                // then declines to overwrite, the file already there is still
                                // attached to the VM.
                                if ("DEST_FILE_EXIST_ERROR".equals(createOperateException.getReasonString())) {
                                    _imagesCreated.add(imageToAdd);
                                }
                                processGenericException(createOperateException);
                            }
                        }
                    } while (_retry && !_stop);
                     // A copied image is recorded in _imagesCreated only when polling reaches 100.
                     do {
                         if (!_stop && !_skipStatus) {
                             try {
                                 queryCreateImageProgress(imageToAdd);
                             } catch (GenericException ex) {
                                 processGenericException(ex);
                             }
                         }
                     } while (_retry && !_stop);
            	}
            }

            // After a stop, the steps already finished for this VM are still written to its
            // definition. An exception here leaves doInBackground and is reported by done().
            if (_stop) {
                updateVM(vm);
            }
            // _retry is cleared before the update, so a failure repeats only if the user asks.
            // updateCount counts VMs updated so far; for example, the second VM reports 2.
            do {
                if (!_stop) {
                    try {
                        _retry = false;
                        updateVM(vm);
                        event = new UpdateVirtualMachineEvent();
                        event.setType(UpdateVirtualMachineEvent.TYPE_UPDATE_VM_PROGRESS);
                        event.setProgress(++updateCount);
                        publish(event);
                        Thread.sleep(1000);

                        event = new UpdateVirtualMachineEvent();
                        event.setType(UpdateVirtualMachineEvent.TYPE_UPDATE_VM_SUCCESS);
                        publish(event);
                    } catch (GenericException ex) {
                        processGenericException(ex);
                    }
                }
            } while (_retry && !_stop);
            // A copy task still pending when stop came is cancelled on the host. An interrupted
            // poll leaves _taskId set for this.
            if (_stop) {
                stopRunningTask();
            }
		}

        return null;
    }


    /**
     * Each existing image path matching "-X.img", with X an uppercase letter, contributes X; any
     * other path counts as "C". The new letter is the highest of these plus index+1. Needs at
     * least one image and a '-' in the VM name.
     */
    private String generateImageName(final VirtualMachine vm, final int index, final VirtualMachineImage baseImage) {
    	List<String> disks = new ArrayList<String>();
        for (VirtualMachineImage image : vm.getImages()) {
        	// Get path and split
			String path = image.getPath();
            String[] nameParts = path.split("-");
            String reg = ".*-\\p{Upper}\\.img";
            boolean matches = Pattern.matches(reg, path);
            String disk = "";
            if (!matches) {
            	disk = "C";
            } else {
                String[] suffixParts = nameParts[nameParts.length - 1].split("\\.");
                disk = suffixParts[0];
            }
            disks.add(disk);

        }
        // sort disks
		Collections.sort(disks);

		// get last disk name and use new index char.
		String maxDisk = disks.get(disks.size() - 1);
        // Example: existing images ending "-C.img" and "-D.img" with index 1 give 'D'+2 = 'F'.
        char diskChar = (char) ((int) maxDisk.charAt(0) + index + 1);
        // get Virtual direction and storage
        String imageFullPath = null;
       Storage storage = getStorageById(baseImage.getStorageId());
        String vmPath = StorageUtil.getVirtualMachineWorkDir(storage);
        // The layout is workdir/prefix/name-letter.img, where prefix is the VM name up to its
        // first '-'; VM "web-01" gives ".../web/web-01-F.img".
        imageFullPath = new StringBuilder().append(vmPath).append('/').append(vm.getName().substring(0, vm.getName().indexOf("-"))).append('/').
        				append(vm.getName()).append('-').append(diskChar++).append(".img").toString();

        return imageFullPath;

    }

    /**
     * Uses a new storage client. On a GenericException it shows an error dialog on the main frame
     * and returns null instead of throwing.
     */
    private Storage getStorageById(final long storageId){
    	Storage storage = null;
    	StorageCustomClient storageProxy = new StorageCustomClient();
    	try {
    		storage = storageProxy.getStorageById(storageId);
    	}
    	catch(GenericException e ){
    		SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
    	}
    	return storage;

    }


    /**
     * A target is "hd" plus a letter. The new letter is the highest third character among current
     * targets (at least 'a') plus offset+1; for example, hda and hdc with offset 1 give "hde".
     * With no images the result is "hda". Each target needs at least three characters.
     */
    private String generateTargetDevice(final VirtualMachine vm, final int offset) {
        if (vm.getImages().isEmpty()) {
            return "hda";
        }
        int i = 2;
        char lastTargetChar = 'a';
        for (i = 0; i < vm.getImages().size(); i++) {
			if( (int)lastTargetChar <= (int) vm.getImages().get(i).getTarget().charAt(2) ){
				lastTargetChar = vm.getImages().get(i).getTarget().charAt(2);
			}
		}
        lastTargetChar = (char) ((int) lastTargetChar + offset + 1);
        return "hd" + lastTargetChar;
    }


    /**
     * Applies _imagesDeleted and _imagesCreated to both the domain XML and the image list, then
     * sends the VM. On a GenericException the XML and list are restored and the exception
     * rethrown, so the caller's retry loop starts again from unchanged state.
     */
    private void updateVM(final VirtualMachine vm)
            throws IOException, SAXException, ParserConfigurationException, GenericException {
        VirtualMachineDefinition definition = vm.getDefinition();
        String oldXml = definition.getXml();
        // A copy is needed because the list itself is edited in place below.
        List<VirtualMachineImage> oldImages = new ArrayList<VirtualMachineImage>(vm.getImages());
        domain = new Domain(definition.getXml());

        Domain newDomain = changeOldVmDomain(domain, _imagesDeleted, _imagesCreated);
        definition.setXml(newDomain.toString());
        vm.setDefinition(definition);

        // remove deleted image firstly
        for (VirtualMachineImage deletedImage : _imagesDeleted) {
            // Matched by id; only the first match is removed.
            for (int i = 0; i < vm.getImages().size(); i++) {
                if (vm.getImages().get(i).getId() == deletedImage.getId()) {
                    vm.getImages().remove(i);
                    break;
                }
            }
        }
        // add created images
        vm.getImages().addAll(_imagesCreated);
        try {
            updateVirtualMachineDefinition(vm);
        } catch (GenericException ex) {
            definition.setXml(oldXml);
            vm.getImages().clear();
            vm.getImages().addAll(oldImages);
            throw ex;
        }
    }

    private void stopRunningTask() {
        if (_taskId != null) {
            try {
                // A failure to stop is only logged and does not interrupt the rest of the stop.
                _proxy.stopImageCopy(_hostId, _taskId);
            } catch (GenericException ex) {
                _LOG
                        .error(
                                "Failed to stop task {} of creating image {} on host {}",
                                _taskId, _creatingImage, _hostId, ex);
            }
        }
    }

    /**
     * Pause the work and wait user to retry, skip or cancel.
     */
    private void processGenericException(final GenericException ex) {
        // With always-not-overwrite set, an existing destination is accepted silently: there is no
        // pause, and because createVirtualMachineImage cleared _retry, the loop ends.
        if ("DEST_FILE_EXIST_ERROR".equals(ex.getReasonString())
                && _alwaysNotOverwrite) {
            return;
        }

        event = new UpdateVirtualMachineEvent();
        event.setType(UpdateVirtualMachineEvent.TYPE_UPDATE_VM_ERROR);
        event.setException(ex);
        publish(event);
        // Set before waiting. resume() clears it and stop() sets _stop; both call notifyAll, so
        // the wait loop exits. An interrupt also ends the wait, without any flag change.
        _paused = true;
        synchronized (this) {
            try {
                while (_paused && !_stop) {
                    wait();
                }
            } catch (InterruptedException ex_) {

            }
        }
    }

    private void createVirtualMachineImage(final VirtualMachineImage image)
            throws GenericException {
        // Cleared before the call, so a failure ends the caller's loop unless retry is set during
        // the pause.
        _retry = false;
        event = new UpdateVirtualMachineEvent();
        event.setType(UpdateVirtualMachineEvent.TYPE_CREATE_VM_IMAGE_PROGRESS);
        event.setProgress(0);
        publish(event);
        // Overwrite applies if either the one-shot _overwrite or the persistent _alwaysOverwrite
        // is set. If copyImage throws, _taskId and _creatingImage keep their earlier values and
        // _overwrite stays set for the next attempt.
        _taskId = _proxy.copyImage(_hostId, image.getBaseImagePath(), image
                .getPath(), _overwrite || _alwaysOverwrite);
        _creatingImage = image;
        _overwrite = false;
    }

    private final void updateVirtualMachineDefinition(final VirtualMachine vm)
            throws GenericException {
        _proxy.updateVirtualMachine(vm);
    }

    private void queryCreateImageProgress(final VirtualMachineImage image)
            throws GenericException, InterruptedException {
        // Cleared so that a failure here repeats only if the user asks.
        _retry = false;
        queryCopyImageProgress(image);
    }

    private void queryCopyImageProgress(final VirtualMachineImage image)
            throws GenericException {
        int progress;
        boolean finished = false;
        // Polls the host task every _POLLING_INTERVAL. The timed wait is on this object's monitor,
        // so stop()'s notifyAll ends it early; an interrupt only restarts the poll.
        while (!_stop) {
            progress = _proxy.queryImageCopyTaskProgress(_hostId, _taskId);
            event = new UpdateVirtualMachineEvent();
            event.setType(UpdateVirtualMachineEvent.TYPE_CREATE_VM_IMAGE_PROGRESS);
            event.setProgress(progress);
            publish(event);
            if (progress < 100) {
                synchronized (this) {
                    try {
                        if (!_stop) {
                            this.wait(_POLLING_INTERVAL);
                        }
                    } catch (InterruptedException ex) {
                        continue;
                    }
                }
            } else {
                // The check avoids a second entry when the image was already added because its
                // destination file existed.
                if (!_imagesCreated.contains(image)) {
                    _imagesCreated.add(image);
                }
                _creatingImage = null;
                _taskId = null;
                finished = true;
                break;
            }
        }
        // Leaving by stop before 100 deletes the partial file, passing the recycle path read
        // through ClientUtil.
        if (!finished) {
			_proxy.deleteImage(_hostId, image.getPath(),
					clientUtil.getString("RECYCLE_DEFAULT_PATH"));
        }
    }

    /**
     * A delete is one server call followed by a fixed one-second pause. No task id or progress
     * comes back.
     */
    private void deleteVirtualMachineImage(final VirtualMachineImage image)
            throws GenericException, InterruptedException {
        _retry = false;
        event = new UpdateVirtualMachineEvent();
        event.setType(UpdateVirtualMachineEvent.TYPE_DELELE_VM_IMAGE_PROGRESS);
        event.setProgress(0);
        publish(event);
        _proxy.deleteImage(_hostId, image.getPath());
        Thread.sleep(1000);
    }

    /**
     * There is no polling: this reports 100 and records the image, so updateVM drops it from the
     * definition and the list.
     */
    private void queryDeleteImageProgress(final VirtualMachineImage image) throws InterruptedException {
        _retry = false;
        event = new UpdateVirtualMachineEvent();
        event.setType(UpdateVirtualMachineEvent.TYPE_DELELE_VM_IMAGE_PROGRESS);
        event.setProgress(100);
        publish(event);
        Thread.sleep(1000);
        _imagesDeleted.add(image);
    }


    @Override
    public void done() {
        // Runs on the event thread after doInBackground ends. Both dialogs close unless
        // progress-dialog-visible was set.
        if (!_progressDialogVisable) {
            _progressDialog.setVisible(false);
            _progressDialog.dispose();
            _updateDialog.setVisible(false);
            _updateDialog.dispose();
        }
        // get() rethrows any exception from doInBackground wrapped in ExecutionException; its
        // cause is shown when present.
        try {
            get();
        } catch (InterruptedException ex) {
            _LOG.warn("creating virtual machines interrupted");
        } catch (ExecutionException ex) {
            _LOG.error(ex);
            if (ex.getCause() != null) {
                SwingUtils.showExceptionMessageDialog(ClientUtil
                        .getMainFrame(), ex.getCause());
            } else {
                SwingUtils.showExceptionMessageDialog(ClientUtil
                        .getMainFrame(), ex);
            }
        }
    }

    public void stop() {
        // Wakes both the pause wait and the polling wait. Each loop then ends without starting
        // further host work.
        synchronized (this) {
            _stop = true;
            notifyAll();
        }
    }

    public void resume() {
        // Only ends the pause; flags set through the setters beforehand decide what the woken loop
        // does next.
        synchronized (this) {
            _paused = false;
            notifyAll();
        }
    }

    public void setRetry(final boolean retry) {
        _retry = retry;
    }

    public void setOverwrite(final boolean overwrite) {
        _overwrite = overwrite;
    }

    public void setAlwaysOverwrite(final boolean alwaysOverwrite) {
        _alwaysOverwrite = alwaysOverwrite;
    }

    public void setAlwaysNoOverwrite(final boolean alwaysNoOverwrite) {
        _alwaysNotOverwrite = alwaysNoOverwrite;
    }

    public void setSkipStatusCheck(final boolean slipStatus) {
        _skipStatus = slipStatus;
    }

    public void setProgressDialogVisable(final boolean progressDialogVisable) {
        _progressDialogVisable = progressDialogVisable;

    }

    private GenericException updateVMException(final GenericException ex, final String operation) {
        // Maps host reason codes to user-facing ones. For creates, FILE_NOT_EXIST_ERROR becomes
        // BASE_IMAGE_IS_NOT_EXIST_ERROR; for deletes, DELETE_IMAGE_IS_NOT_EXIST_ERROR.
        // DEST_FILE_EXIST_ERROR and HOST_ERROR keep their codes in a new HostAgentServerException,
        // and other reasons return ex itself. The operation is matched with endsWith; any other
        // operation gives null.
        String reasonString = ex.getReasonString();
        if (operation.endsWith(CREATE_OPERATION_ERROR)) {
        	if (reasonString.equals("DEST_FILE_EXIST_ERROR")) {
        		return new HostAgentServerException("DEST_FILE_EXIST_ERROR");
            }
        	if (reasonString.equals("FILE_NOT_EXIST_ERROR")) {
        		return new HostAgentServerException("BASE_IMAGE_IS_NOT_EXIST_ERROR");
            }
        	if(reasonString.equals("HOST_ERROR")){
        		return new HostAgentServerException("HOST_ERROR");
        	}
        	else {
        		return ex;
            }
        }else if (operation.endsWith(DELETE_OPERATION_ERROR)) {
        	if (reasonString.equals("FILE_NOT_EXIST_ERROR")) {
            	return new HostAgentServerException("DELETE_IMAGE_IS_NOT_EXIST_ERROR");
            }
        	if(reasonString.equals("HOST_ERROR")){
        		return new HostAgentServerException("HOST_ERROR");
        	}
        	else{
        		return ex;
        	}
        }
        else {
            return null;
        }
    }

    /**
     *
     * @param domain
     *            The domain to read disks info
     * @param deletedImages
     *            A list of images to delete
     * @param createdImages
     *            A list of images to create
     * @return The domain with its <disk/> devices updated
     */

    private Domain changeOldVmDomain(Domain domain,
    		final List<VirtualMachineImage> deletedImages,
    		final List<VirtualMachineImage> createdImages) {
        // The device array is read once. Removals and insertions below change the domain, but this
        // array still supplies the template and the insertion anchor.
        DomainDevicesChoice[] domainDevicesChoice = domain
                .getDomainDevices().getDomainDevicesChoice();
		// remove the disks whose source file is one of the deleted images
		if (deletedImages != null) {
			for (VirtualMachineImage deletedImage : deletedImages) {
				for (DomainDevicesChoice deviceChoice : domainDevicesChoice) {
					if (deviceChoice.getDomainDevices() instanceof DomainDeviceDisk) {
						DomainDeviceDisk disk = (DomainDeviceDisk) deviceChoice
								.getDomainDevices();
						// Devices are matched by source file path, so any disk using a deleted
						// image's path is removed.
						if (disk.getDomainDeviceDiskSource().getFileAsString().equals(deletedImage.getPath())) {
							domain.getDomainDevices().removeDomainDevicesChoice(deviceChoice);
						}
					}
				}
			}
		}
		// add created image disks to domain
		if (createdImages != null) {
			for (VirtualMachineImage createdImage : createdImages) {
				// The first device is cloned as a template and cast to a disk, so it must be a
				// disk. Only the fields set below differ from it.
				DomainDevicesChoice firstDomainDisk = domainDevicesChoice[0];
				DomainDevicesChoice newDiskDev = (DomainDevicesChoice) firstDomainDisk.clone();
                DomainDeviceDisk newDomainDisk = (DomainDeviceDisk) newDiskDev.getDomainDevices();
                newDomainDisk.getDomainDeviceDiskSource().setFile(createdImage.getPath());
                // The enum name is lowercased, e.g. COPY becomes "copy".
                newDomainDisk.getDomainDeviceDiskSource().setCreateType(createdImage.getCreateType().name().toLowerCase());
                newDomainDisk.getDomainDeviceDiskSource().setBaseImage(createdImage.getBaseImagePath());
                newDomainDisk.getDomainDeviceDiskSource().setDeletable(createdImage.isDeletable());
                newDomainDisk.getDomainDeviceDiskSource().setBackup(createdImage.isNeedBackup());
                newDomainDisk.getDomainDeviceDiskTarget().setDev(createdImage.getTarget());
                newDomainDisk.getDomainDeviceDiskDriver().getDomainDeviceDiskDriverFormat().setType(createdImage.getType().value().toLowerCase());
                int lastDiskIndex = 0;

				if (domainDevicesChoice.length == 0) {
					lastDiskIndex = -1;
				}
				else {
					// The anchor is the last device of the snapshot, found by identity in the
					// current list. Each new disk goes right after it, so several created images
					// end up in reverse order. If the anchor was removed, the index stays 0 and
					// insertion is at position 1.
					DomainDevicesChoice lastDisk = domainDevicesChoice[domainDevicesChoice.length - 1];
					DomainDevicesChoice[] devices = domain.getDomainDevices().getDomainDevicesChoice();
					for (int i = 0; i < devices.length; i++) {
						if (devices[i] == lastDisk) {
							lastDiskIndex = i;
						}
					}
				}
				if (lastDiskIndex != -1) {
					domain.getDomainDevices().addDomainDevicesChoice(lastDiskIndex + 1, newDiskDev);
				}
				else {
					domain.getDomainDevices().addDomainDevicesChoice(newDiskDev);
				}
			}
		}
		return domain;
	}

    @Override
    protected void process(List<UpdateVirtualMachineEvent> events) {
        // Runs on the event thread with the events published since the last call, passed on in
        // publish order.
        for (UpdateVirtualMachineEvent event : events) {
            _progressDialog.update(event);
        }

    }

    static int FORMAT = 2;

    /**
     * Used only in the log message when stopping a task fails.
     */
    private VirtualMachineImage _creatingImage;
    private VirtualizationCustomClient _proxy;
    private String _hostId;
    /**
     * Id of the host copy task being polled; null when none is pending.
     */
    private String _taskId;
    /**
     * Set from outside during a pause and cleared by each step before it runs; a step repeats
     * while it is true and no stop was requested.
     */
    private boolean _retry;
    /**
     * One-shot: applies to the next copy attempt only.
     */
    private boolean _overwrite;
    private boolean _alwaysOverwrite;
    private boolean _alwaysNotOverwrite;
    /**
     * Skips every progress query loop, for deletes and creates alike.
     */
    private boolean _skipStatus;
    private boolean _stop;
    private boolean _paused;
    private boolean _progressDialogVisable;
    /**
     * Images deleted and created for the current VM only; cleared at the start of each VM.
     */
    private List<VirtualMachineImage> _imagesDeleted = new ArrayList<VirtualMachineImage>();

    private List<VirtualMachineImage> _imagesCreated = new ArrayList<VirtualMachineImage>();

    private final List<VirtualMachine> _vmList;
    private final List<String> _imagesToDelete;
    private final List<VirtualMachineImage> _imagesToCreate;
    private final UpdateVMProgressDialog _progressDialog;
    private final UpdateVMDialog _updateDialog;
    /**
     * Reused field, but every publish gets a newly built event.
     */
    private UpdateVirtualMachineEvent event;
    private ClientUtil clientUtil = new ClientUtil();
    private Domain domain;

    /**
     * Five seconds between copy progress queries.
     */
    private static final long _POLLING_INTERVAL = 5 * 1000L;

    protected static final Log _LOG = LogFactory.getLog(UpdateVMWorker.class);
    private static final String CREATE_OPERATION_ERROR = "CREATE_OPERATION_ERROR";
    private static final String DELETE_OPERATION_ERROR = "DELETE_OPERATION_ERROR";
}
