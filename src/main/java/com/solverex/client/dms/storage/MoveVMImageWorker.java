/*
 * Moves each listed virtual machine image to a destination storage on a background thread. For
 * each image, the worker copies it through the proxy, polls the copy task, points the owning VM's
 * image entry and definition XML at the new path, deletes the source, and publishes events that
 * process() passes to the progress dialog. The UI thread drives the shared flags through stop,
 * resume and the setters. On a GenericException the worker publishes the error and blocks until
 * resume() or stop(). Changes to a VM collect in firstVm and are saved when the list moves on to
 * another VM, at the last image, or on stop.
 */
package com.solverex.client.dms.storage;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineDefinition;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImageMO;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JDialog;
import javax.swing.SwingWorker;

/**
 * Move virtual machine image and update virtual machine definition.
 */
public class MoveVMImageWorker extends SwingWorker<Void, MoveVMImageEvent> {

  /**
   * Registered listeners are told to refresh their image table in done(), and only when the
   * background work finished without an exception.
   */
  public void register(IVirtualMachineImageTableListener listener) {

    this._listeners.add(listener);
  }

  public void deregister(IVirtualMachineImageTableListener listener) {

    this._listeners.remove(listener);
  }

  @Override
  protected Void doInBackground() throws Exception {

    int moveImages = 0;
    // The list must be non-empty, or get(0) throws. firstVm is loaded here so updateVmDefinition
    // can detect when the images switch to another VM.
    VirtualMachineImageMO firstImageMO = _vmImageMOList.get(0);
    firstVm = this._proxy.getVirtualMachineWithId(firstImageMO.getVmId());
    for (VirtualMachineImageMO vmImageMO : _vmImageMOList) {
      if (!_stop) {
        this.event = new MoveVMImageEvent();
        event.setMoveingImage(vmImageMO.getVmImage());
        this.publish(event);
      }
      if (!_stop) {
        this.event = new MoveVMImageEvent();
        event.setCopyingImage(vmImageMO.getVmImage());
        this.publish(event);
      }
      // Each step clears _retry before its work. If the step throws, processGenericException
      // blocks, and if the UI calls setRetry(true) before resuming, this loop runs the step again.
      do {
        if (!_stop) {
          try {
            this.copyVmImage(vmImageMO.getVmImage(), vmImageMO.getVmName());
          } catch (GenericException ex) {
            this.processGenericException(ex);
          }
        }
      } while (this._retry && !this._stop);
      do {
        if (!_stop) {
          // With the status check skipped, copy progress is never polled and _taskId keeps the
          // started task's id.
          if (!_skipStatus) {
            try {
              queryCopyImageProgress(vmImageMO.getVmImage());
            } catch (GenericException ex) {
              processGenericException(ex);
            }
          }
        }
      } while (this._retry && !this._stop);
      do {
        if (!_stop) {
          try {
            updateVmDefinition(vmImageMO);
          } catch (GenericException ex) {
            processGenericException(ex);
          }
        }
      } while (this._retry && !this._stop);
      if (!this._stop) {
        this.event = new MoveVMImageEvent();
        event.setDeletingImage(vmImageMO.getVmImage());
        this.publish(event);
      }
      do {
        if (!_stop) {
          try {
            this.deleteVirtualMachineImage(vmImageMO.getVmImage());
          } catch (GenericException ex) {
            this.processGenericException(ex);
          }
        }
      } while (this._retry && !this._stop);
      // queryDeleteImageProgress does not catch InterruptedException; it propagates out of
      // doInBackground and reaches done() as an ExecutionException.
      do {
        if (!_stop) {
          if (!_skipStatus) {
            queryDeleteImageProgress(vmImageMO.getVmImage());
          }
        }
      } while (this._retry && !this._stop);
      do {
        if (!this._stop) {
          this._retry = false;
          this.event = new MoveVMImageEvent();
          // The pre-increment publishes the count of images moved so far, so after the second
          // image the event carries 2.
          event.setImageMoveProgress(++moveImages);
          this.publish(event);
        }
      } while (this._retry && !this._stop);
      // After a stop the loop still visits the remaining images, but every step is skipped by its
      // _stop check.
      if (this._stop) {
        stopRunningTask();
      }
    }
    // A stop leaves pending VM changes unsaved by updateVmDefinition.
    if (this._stop) {
      this._proxy.updateVirtualMachine(firstVm);
    }
    return null;
  }

  /**
   * The destination path is the destination storage's work directory plus the part of the source
   * path after "virtualmachine". For example, ".../virtualmachine/vm1/disk.img" becomes workdir +
   * "/vm1/disk.img". A source path without that token makes paths[1] throw.
   */
  private void copyVmImage(VirtualMachineImage image, String vmName) throws GenericException {

    this._retry = false;
    event = new MoveVMImageEvent();
    event.setImageCopyProgress(0);
    this.publish(event);
    String sourceImagePath = image.getPath();
    String[] paths = sourceImagePath.split("virtualmachine");
    _destImagePath = StorageUtil.getVirtualMachineWorkDir(this._destStorage) + paths[1];
    // _overwrite applies to this one copy and is cleared below, while _alwaysOverwrite stays in
    // force for every later copy.
    this._taskId = this._proxy.copyImage(_hostId, sourceImagePath, _destImagePath, _overwrite
        || _alwaysOverwrite);
    this._copyingImage = image;
    this._overwrite = false;
  }

  /**
   * Saves the pending VM and fetches the next one when this image belongs to a different VM id
   * than firstVm, then updates firstVm in memory.
   */
  private void updateVmDefinition(VirtualMachineImageMO vmImageMO) throws GenericException {

    this._retry = false;
    if (!vmImageMO.getVmId().equals(firstVm.getId())) {
      this._proxy.updateVirtualMachine(firstVm);
      firstVm = this._proxy.getVirtualMachineWithId(vmImageMO.getVmId());
    }

    List<VirtualMachineImage> images = firstVm.getImages();
    for (VirtualMachineImage image : images) {
      // Only the first image entry with a matching id is repointed; the loop stops there.
      if (image.getId() == vmImageMO.getVmImage().getId()) {
        image.setPath(_destImagePath);
        image.setStorageId(_destStorage.getId());
        break;
      }
    }
    VirtualMachineDefinition vmDefinition = firstVm.getDefinition();
    String vmXML = vmDefinition.getXml();
    // Every occurrence of the image's path, as held by vmImageMO, is replaced in the XML, not only
    // the first.
    String replacedVmXml = vmXML.replace(vmImageMO.getVmImage().getPath(), _destImagePath);
    vmDefinition.setXml(replacedVmXml);
    firstVm.setDefinition(vmDefinition);
    // The final save happens when this image's id equals that of the list's last entry.
    if (vmImageMO.getVmImage().getId()
        == this._vmImageMOList.get(this._vmImageMOList.size() - 1).getVmImage().getId()) {
      this._proxy.updateVirtualMachine(firstVm);
    }
  }

  private void queryCopyImageProgress(VirtualMachineImage image) throws GenericException {

    this._retry = false;
    // Polls the copy task every _POLLING_INTERVAL ms until it reports 100 or the worker stops. The
    // wait is on this, so stop()'s notifyAll ends it early.
    while (!_stop) {
      int progress = this._proxy.queryImageCopyTaskProgress(_hostId, _taskId);
      event = new MoveVMImageEvent();
      event.setImageCopyProgress(progress);
      this.publish(event);
      if (progress < 100) {
        synchronized (this) {
          try {
            if (!this._stop) {
              this.wait(_POLLING_INTERVAL);
            }
          } catch (InterruptedException ex) {
            // NOP
          }
        }
      } else {
        // Clearing the task id at completion keeps stopRunningTask from cancelling a copy that
        // already finished.
        this._copyingImage = null;
        this._taskId = null;
        break;
      }
    }
  }

  private void processGenericException(GenericException ex) {

    // When the user chose never to overwrite, an existing destination file is ignored without
    // pausing. _retry stays false, so the step is not repeated.
    if ("DEST_FILE_EXIST_ERROR".equals(ex.getReasonString()) && this._alwaysNotOverwrite) {
      return;
    } else {
      event = new MoveVMImageEvent();
      event.setException(ex);
      this.publish(event);
      // Blocks the worker until resume() clears _paused or stop() sets _stop. Both call notifyAll
      // on this.
      _paused = true;
      synchronized (this) {
        try {
          while (_paused && !_stop) {
            this.wait();
          }
        } catch (InterruptedException e) {
          // NOP
        }
      }
    }
  }

  private void deleteVirtualMachineImage(VirtualMachineImage image)
      throws GenericException, InterruptedException {

    this._retry = false;
    event = new MoveVMImageEvent();
    event.setImageDeleteProgress(0);
    this.publish(event);
    // The delete targets the source image's path on the same host that performed the copy.
    this._proxy.deleteImage(_hostId, image.getPath());
  }

  /**
   * Publishes 100 at once rather than asking the host, then sleeps one second.
   */
  private void queryDeleteImageProgress(VirtualMachineImage image) throws InterruptedException {

    this._retry = false;
    event = new MoveVMImageEvent();
    event.setImageDeleteProgress(100);
    this.publish(event);
    Thread.sleep(1000);
  }

  private void stopRunningTask() {

    // Cancels the host-side copy only while a task id is still pending.
    if (_taskId != null) {
      try {
        this._proxy.stopImageCopy(_hostId, _taskId);
      } catch (GenericException e) {
        _LOG.error("Failed to stop task {} of creating image {} on host {}",
            this._taskId, this._copyingImage, this._hostId, e);
      }
    }
  }

  @Override
  public void done() {

    // failedInBackground calls get(), which inside done() returns at once because the background
    // work has ended.
    if (!_stop && !failedInBackground()) {
      // only shown when the move was not stopped and did not fail.
      SwingUtils.showInfoMessageDialog(this._progressDialog,
          _RESOURCES.getString("MOVE_IMAGE_INFORMATION"),
          _RESOURCES.getString("MOVE_IMAGE_SUCCESS"), new Dimension(200, 60));
    }
    // The progress dialog is closed and disposed unless the caller asked to keep it visible.
    if (!this._progressDialogVisable) {
      _progressDialog.setVisible(false);
      _progressDialog.dispose();
    }
    // The move dialog closes whenever the worker was not stopped, including when the background
    // work failed.
    if (!_stop) {
      this._moveVMImageDialog.setVisible(false);
      this._moveVMImageDialog.dispose();
    }
    try {
      // get() rethrows a background exception wrapped in ExecutionException, so listeners refresh
      // only on success, using the storage id reported by the first image object.
      this.get();
      for (IVirtualMachineImageTableListener listener : this._listeners) {
        listener.refreshVmImageTable(this._vmImageMOList.get(0).getVmImage().getStorageId());
      }
    } catch (InterruptedException e) {
      MoveVMImageWorker._LOG.warn("deleting images interrupted");
    } catch (ExecutionException e) {
      MoveVMImageWorker._LOG.error(e);
      // The cause is shown when present, so the user sees the original error rather than the
      // wrapper.
      if (e.getCause() != null) {
        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
      } else {
        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
      }
    }
  }

  private boolean failedInBackground() {

    try {
      this.get();
      return false;
    } catch (Exception e) {
      return true;
    }
  }

  public void stop(boolean dialogVisible) {

    // Setting the flag under the monitor and notifying wakes both the polling wait and the pause
    // wait.
    synchronized (this) {
      this._stop = true;
      this.notifyAll();
    }
  }

  public void resume() {

    synchronized (this) {
      this._paused = false;
      this.notifyAll();
    }
  }

  /**
   * The step loops read this after a pause, and true makes the failed step run again.
   */
  public void setRetry(boolean retry) {

    this._retry = retry;
  }

  public void setSkipStatusCheck(boolean slipStatus) {

    this._skipStatus = slipStatus;
  }

  public void setProgressDialogVisable(boolean progressDialogVisable) {

    this._progressDialogVisable = progressDialogVisable;
  }

  /**
   * Applies only to the next copy, because copyVmImage resets it.
   */
  public void setOverwrite(boolean overwrite) {

    this._overwrite = overwrite;
  }

  public void setAlwaysOverwrite(boolean alwaysOverwrite) {

    this._alwaysOverwrite = alwaysOverwrite;
  }

  public void setAlwaysNoOverwrite(boolean alwaysNoOverwrite) {

    this._alwaysNotOverwrite = alwaysNoOverwrite;
  }

  public MoveVMImageWorker(
      JDialog moveVMImageDialog,
      MoveVMImageProgressDialog progressDialog,
      VirtualizationCustomClient proxy,
      String hostId,
      List<VirtualMachineImageMO> vmImageMOList,
      Storage destStorage) {

    this._moveVMImageDialog = moveVMImageDialog;
    this._progressDialog = progressDialog;
    this._proxy = proxy;
    this._hostId = hostId;
    this._vmImageMOList = vmImageMOList;
    this._destStorage = destStorage;
  }

  /**
   * Runs on the event dispatch thread with the events batched since the last call, in publish
   * order.
   */
  @Override
  protected void process(List<MoveVMImageEvent> delteVMEvetList) {

    for (MoveVMImageEvent deleteVMEvent : delteVMEvetList) {
      _progressDialog.update(deleteVMEvent);
    }
  }

  // The worker should stop or not
  private boolean _stop, _paused, _retry, _overwrite, _alwaysOverwrite, _alwaysNotOverwrite,
      _skipStatus;
  /**
   * When true, done() leaves the progress dialog open.
   */
  private boolean _progressDialogVisable;
  private List<VirtualMachineImageMO> _vmImageMOList;
  /**
   * Id of the copy task on the host, or null when no copy is outstanding.
   */
  private String _taskId;
  private VirtualMachineImage _copyingImage;
  private String _hostId;
  private MoveVMImageEvent event;
  private final JDialog _moveVMImageDialog;
  private final MoveVMImageProgressDialog _progressDialog;
  private VirtualizationCustomClient _proxy;
  private Storage _destStorage;
  private String _destImagePath;
  /**
   * The VM whose image and definition changes are held in memory until updateVirtualMachine saves
   * them.
   */
  private VirtualMachine firstVm;
  private ArrayList<IVirtualMachineImageTableListener> _listeners =
      new ArrayList<IVirtualMachineImageTableListener>();

  /**
   * Milliseconds between copy progress queries.
   */
  private static final long _POLLING_INTERVAL = 5000L;
  protected static final Log _LOG = LogFactory.getLog(MoveVMImageWorker.class);
  private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
      "com.solverex.client.dms.storage.resources.MoveDataPanelResources");

}
