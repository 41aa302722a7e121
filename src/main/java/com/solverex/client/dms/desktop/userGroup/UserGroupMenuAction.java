/*
 * Launches the context-menu actions of a user-group view on a selected desktop pool or virtual
 * machine row. Most public methods store the row in _poolAndSource, show the shared WorkingWindow
 * and run a SwingWorker. Its doInBackground builds a dialog or calls a remote client, and its done
 * hides the window, then shows the dialog or reports the failure's cause. Pool deletion is a
 * chain: deleteDesktopPoolAction validates and collects VM ids,
 * showDeleteDesktopPoolConfirmationDialog asks for confirmation, and deleteDeskTopPoolExtends
 * deletes the VMs, optionally user disks, then the pool record. showVDIAction checks sessions
 * before connectVm starts an external viewer process.
 */
package com.solverex.client.dms.desktop.userGroup;

import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsPanelEvent;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.NonpersistentPool.NonPersistentDesktopPoolDetailDialog;
import com.solverex.client.dms.desktop.NonpersistentPool.NonpersisdentUpdateDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.desktop.pool.GlobalPolicyDialog;
import com.solverex.client.dms.desktop.pool.PolicyDialog;
import com.solverex.client.dms.desktop.userGroup.table.DesktopPoolAndSource;
import com.solverex.client.dms.virtualization.DeleteVMDialog;
import com.solverex.client.dms.virtualization.ForceOffVmDialog;
import com.solverex.client.dms.virtualization.SelectHostDialog;
import com.solverex.client.dms.virtualization.ShowVMDetailDialog;
import com.solverex.client.dms.virtualization.ShutDownVmDialog;
import com.solverex.client.dms.virtualization.StartVMDialog;
import com.solverex.client.dms.virtualization.UpdateVMDialog;
import com.solverex.client.dms.virtualization.VirtualMachineBindingDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.Session;
import com.solverex.common.dms.broker.jaxws.SessionStatus;
import com.solverex.common.dms.broker.jaxws.UserDisk;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.SecurityUtil;

import java.awt.Dimension;
import java.awt.Event;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

/**
 * One instance serves one parent dialog. Each action overwrites the shared fields _poolAndSource,
 * _proxy, _proxyVm and _hostId, and workers read them later. So starting a second action before
 * the first worker finishes makes the first worker see the second row's values.
 */
public class UserGroupMenuAction {
  /**
   * Message bundles for the pool admin panel and for the suspend, show-VDI and resume texts; keys
   * are looked up with getString where each message is shown.
   */
  private static final SolveRexResourceBundle _RESOURCES_ADMINPANEL = new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.DesktopPoolAdminPanelResources");
  private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.SuspendVMActionResources");
  private static final SolveRexResourceBundle _RESOURCES_SHOWVDI = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.ShowVDIActionResources");
  private static final SolveRexResourceBundle _RESOURCES_RESUME =
    new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.ResumeVMActionResources");
  private static final Log _LOG = LogFactory.getLog(UserGroupMenuAction.class);
  /**
   * Main frame taken when the instance is created. Most dialogs built here use it as owner, while
   * failures of the VM actions are reported on _parentDialog instead.
   */
  final JFrame mainFrame = ClientUtil.getMainFrame();
  /**
   * One busy indicator shared by every worker-based action: the action shows it just before
   * execute() and the worker's done() hides it, so overlapping actions share its visibility.
   */
  final WorkingWindow window = new WorkingWindow(mainFrame);
  /**
   * Clients are recreated by the actions that use them. The pool-deletion chain relies on _proxy
   * set by deleteDesktopPoolAction and _proxyVm set by deleteDeskTopPoolExtends.
   */
  private DesktopCustomClient _proxy;
  private VirtualizationCustomClient _proxyVm;
  /**
   * Host targeted by suspend and by user-disk deletion; set either from the VM lookup or from the
   * host picked in SelectHostDialog.
   */
  private String _hostId;
  /**
   * Recycle-bin path read from the client setting RECYCLE_DEFAULT_PATH and passed to deleteImage
   * together with each disk's image path.
   */
  private String _recyclebin;
  /**
   * User disks of the pool being deleted. The confirmation step loads them, the background
   * deletion reloads them, and excuteDeleteUserDiskOperate iterates the latest list.
   */
  private List<UserDisk> _userDisks = new ArrayList<UserDisk>();
  private SelectHostDialog _selectHostDialog = null;
  private ClientUtil clientUtil = new ClientUtil();
  /**
   * VM ids gathered from the pool's desktops. It is cleared at the start of each delete request so
   * that ids from an earlier pool are not deleted with this one.
   */
  private List<String> _needDeleteVmIds = new ArrayList<String>();

  private JDialog _parentDialog;

  /**
   * The parent dialog owns the error messages of most VM actions, and listEventsAction and
   * listAlertsAction dispose it.
   */
  public UserGroupMenuAction(JDialog parentDialog) {
    _parentDialog = parentDialog;
  }

  /**
   * Row of the most recent action. Workers read it later on a background thread, so they use
   * whichever row was passed last.
   */
  DesktopPoolAndSource _poolAndSource;

  /**
   * Builds and initializes the detail dialog off the event thread, because initialize fetches data
   * through a new VirtualizationCustomClient. The dialog is only shown when that background step
   * completed.
   */
  public void showVMDetailAction(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    SwingWorker<Void, Void> showVMDetailDialogTask = new SwingWorker<Void, Void>() {
      ShowVMDetailDialog dialog;

      // Runs on the event thread after doInBackground ends. get() rethrows any failure from the
      // background step, so the dialog code after it is reached only on success.
      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
          dialog.pack();
          dialog.setVisible(true);
        } catch (InterruptedException e) {
          _LOG.warn("Refreshing a vm is interrupted");
        } catch (ExecutionException e) {
          _LOG.error("Refreshing a vm failed", e);
          // Unwraps to the exception thrown in doInBackground, so the user sees its message rather
          // than the ExecutionException wrapper; the wrapper itself is shown only when it has no
          // cause.
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e);
          }
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        // Runs on a worker thread; the dialog is kept in the worker's field so done() can pack and
        // show it.
        dialog = new ShowVMDetailDialog(mainFrame);
        dialog.initialize(new VirtualizationCustomClient(), _poolAndSource.getSourceId(), null);
        return null;
      }

    };
    window.setVisible(true);
    showVMDetailDialogTask.execute();
  }


  /**
   * Same worker pattern as showVMDetailAction. The start dialog receives the row's cluster id and
   * a one-element id list, so it is set up for this single VM.
   */
  public void startVmAction(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    SwingWorker<Void, Void> startVMDialogTask = new SwingWorker<Void, Void>() {
      StartVMDialog startVMDialog;

      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
          startVMDialog.pack();
          SwingUtils.centerOnScreen(startVMDialog);
          startVMDialog.setVisible(true);
        } catch (InterruptedException e) {
          _LOG.warn("Failed to initialize start vm dialog");
        } catch (ExecutionException e) {
          _LOG.error("Failed to initialize start vm dialog", e);
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e);
          }
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        // Owned by _parentDialog, while the shutdown, force-off, update and delete dialogs are
        // owned by the main frame.
        startVMDialog = new StartVMDialog(_parentDialog, null);
        List<String> vmIds = new ArrayList<String>();
        vmIds.add(_poolAndSource.getSourceId());
        startVMDialog.initialize(new VirtualizationCustomClient(), _poolAndSource.getClusterId(), vmIds);
        return null;
      }
    };
    window.setVisible(true);
    startVMDialogTask.execute();
  }


  /**
   * Same pattern as startVmAction, but no cluster id is passed; the dialog gets only the
   * one-element list holding this VM's id.
   */
  public void shutDownVmAction(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    SwingWorker<Void, Void> shutDownVmDialogTask = new SwingWorker<Void, Void>() {
      ShutDownVmDialog shutDownVmDialog;

      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
          shutDownVmDialog.pack();
          SwingUtils.centerOnScreen(shutDownVmDialog);
          shutDownVmDialog.setVisible(true);
        } catch (InterruptedException e) {
          _LOG.warn("Failed to initialize shutdonw vm dialog");
        } catch (ExecutionException e) {
          _LOG.error("Failed to initialize shutdonw vm dialog", e);
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e);
          }
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        shutDownVmDialog = new ShutDownVmDialog(mainFrame, null);
        List<String> vmIds = new ArrayList<String>();
        vmIds.add(_poolAndSource.getSourceId());
        shutDownVmDialog.initialize(new VirtualizationCustomClient(), null, vmIds);
        return null;
      }
    };
    window.setVisible(true);
    shutDownVmDialogTask.execute();
  }

  /**
   * Same pattern as shutDownVmAction, using the force-off dialog for the single VM id of the row.
   */
  public void forceOffVmAction(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    SwingWorker<Void, Void> forceOffVmDialogTask = new SwingWorker<Void, Void>() {
      ForceOffVmDialog forceOffVmDialog;

      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
          forceOffVmDialog.pack();
          SwingUtils.centerOnScreen(forceOffVmDialog);
          forceOffVmDialog.setVisible(true);
        } catch (InterruptedException e) {
          _LOG.warn("Failed to initialize force off dialog");
        } catch (ExecutionException e) {
          _LOG.error("Failed to initialize force off dialog", e);
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e);
          }
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        forceOffVmDialog = new ForceOffVmDialog(mainFrame, null);
        List<String> vmIds = new ArrayList<String>();
        vmIds.add(_poolAndSource.getSourceId());
        forceOffVmDialog.initialize(new VirtualizationCustomClient(), null, vmIds);
        return null;
      }
    };
    window.setVisible(true);
    forceOffVmDialogTask.execute();

  }

  /**
   * Resolves the VM's host id on the calling thread before the worker starts, because
   * suspendVirtualMachine needs both the host id and the VM id. A null source id or a null host id
   * is logged, and the method returns without showing the busy window.
   */
  public void suspendVmAction(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    final String vmId;
    vmId = _poolAndSource.getSourceId();
    try {
      if (vmId == null) {
        _LOG.error("Invalid vmId {}", vmId);
        return;
      } else {
        // Remote lookup made on the calling thread; the worker later reads the result from
        // _hostId.
        _hostId = new VirtualizationCustomClient().getVirtualMachineWithId(vmId).getHostId();
        if (_hostId == null) {
          _LOG.error("Invalid hostId {}", _hostId);
          return;
        }
      }
    } catch (Exception e) {
      _LOG.error("e");
      SwingUtils.showExceptionMessageDialog(_parentDialog, e);
    }
    SwingWorker<Void, Void> suspendVmTask = new SwingWorker<Void, Void>() {
      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
        } catch (InterruptedException e) {
          _LOG.warn("Suspending a vm is interrupted");
        } catch (ExecutionException e) {
          _LOG.error("Suspending a vm failed", e);
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e);
          }
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        // Re-reads the VM in the background. If VirtualMachine.isRunning rejects its status, an
        // error message is shown and no suspend request is sent.
        if (_poolAndSource.getSourceId() != null) {
          _proxyVm = new VirtualizationCustomClient();
          if (!isRunning(_proxyVm.getVirtualMachineWithId(_poolAndSource.getSourceId()).getStatus())) {
            SwingUtils.showErrorMessageDialog(mainFrame, _RESOURCES.getString("VM_NOT_RUNNING_MESSAGE_TITLE"), _RESOURCES
              .getString("VM_NOT_RUNNING_MESSAGE"), new Dimension(250, 120));
            return null;
          }
        }
        // vmId is the final local captured before the worker started, while _hostId is read from
        // the field at the moment this runs.
        _proxyVm.suspendVirtualMachine(_hostId, vmId);
        return null;
      }
    };
    window.setVisible(true);
    suspendVmTask.execute();

  }

  /**
   * Delegates to the shared bean's rule for running states, so suspend, VDI connection and pool
   * deletion all use the same test.
   */
  private boolean isRunning(VirtualMachineState state) {
    return VirtualMachine.isRunning(state);
  }

  /**
   * Unlike suspend, both the host id and the VM id come from one background lookup. Only a VM in
   * the PAUSED state passes the check; any other state shows the not-paused message.
   */
  public void resumeVmAction(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    SwingWorker<Void, Void> resumeVmTask = new SwingWorker<Void, Void>() {
      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
        } catch (InterruptedException e) {
          _LOG.warn("Resuming a vm is interrupted");
        } catch (ExecutionException e) {
          _LOG.error("Resuming a vm failed", e);
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e);
          }
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        _proxyVm = new VirtualizationCustomClient();
        com.solverex.common.dms.broker.jaxws.VirtualMachine vm = null;
        if (_poolAndSource.getSourceId() != null) {
          vm = _proxyVm.getVirtualMachineWithId(_poolAndSource.getSourceId());
          if (!isPaused(vm.getStatus())) {
            SwingUtils.showErrorMessageDialog(mainFrame, _RESOURCES_RESUME.getString("VM_NOT_PAUSED_MESSAGE_TITLE"), _RESOURCES_RESUME
              .getString("VM_NOT_PAUSED_MESSAGE"), new Dimension(250, 120));
            return null;
          }
        }
        // Host and id are taken from the fetched VM record, not from the row.
        _proxyVm.resumeVirtualMachine(vm.getHostId(), vm.getId());
        return null;
      }
    };
    window.setVisible(true);
    resumeVmTask.execute();
  }

  /**
   * Only PAUSED counts; any other value, including null, returns false.
   */
  private boolean isPaused(VirtualMachineState state) {
    return state == VirtualMachineState.PAUSED;
  }

  /**
   * Passes the VM to the binding dialog as a Properties map, with the source id under name and the
   * source name under label. The dialog is made modal before it is centered and shown.
   */
  public void virtualMachineBindingLauncher(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    SwingWorker<Void, Void> virtualMachineBindingTask = new SwingWorker<Void, Void>() {
      VirtualMachineBindingDialog dialog;

      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
          dialog.pack();
          dialog.setModal(true);
          SwingUtils.centerOnScreen(dialog);
          dialog.setVisible(true);
        } catch (InterruptedException e) {
          _LOG.warn("loading vm binding dialog is interrupted");
        } catch (ExecutionException e) {
          _LOG.error("loading vm binding dialog failed", e);
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e);
          }
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        dialog = new VirtualMachineBindingDialog(mainFrame);
        Properties p = new Properties();
        p.put("name", _poolAndSource.getSourceId());
        p.put("label", _poolAndSource.getSourceName());
        dialog.initialize(p);
        return null;
      }
    };
    window.setVisible(true);
    virtualMachineBindingTask.execute();
  }

  /**
   * Makes two remote calls in the background: it fetches the VM to learn its host, then refreshes
   * the VM on that host. Success shows nothing further; only failures reach the user.
   */
  public void refreshVmNodeAction(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    SwingWorker<Void, Void> refreshVmNodeTask = new SwingWorker<Void, Void>() {
      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
        } catch (InterruptedException e) {
          _LOG.warn("Refreshing a vm is interrupted");
        } catch (ExecutionException e) {
          _LOG.error("Refreshing a vm failed", e);
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e);
          }
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        _proxyVm = new VirtualizationCustomClient();
        _proxyVm.refreshVirtualMachine(_proxyVm.getVirtualMachineWithId(_poolAndSource.getSourceId()).getHostId(), _poolAndSource.getSourceId());
        return null;
      }
    };
    window.setVisible(true);
    refreshVmNodeTask.execute();
  }

  /**
   * Same pattern as the other VM dialogs: a one-element id list with no cluster id, and a modal,
   * centered dialog shown after initialization.
   */
  public void updateVmAction(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    SwingWorker<Void, Void> updateVmTask = new SwingWorker<Void, Void>() {
      UpdateVMDialog dialog;

      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
          dialog.pack();
          dialog.setModal(true);
          SwingUtils.centerOnScreen(dialog);
          dialog.setVisible(true);
        } catch (InterruptedException e) {
          _LOG.warn("Updating virtual machines is interrupted");
        } catch (ExecutionException e) {
          _LOG.error("Failed to update virtual machines", e);
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e);
          }
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        dialog = new UpdateVMDialog(mainFrame, null);
        List<String> vmIds = new ArrayList<String>();
        vmIds.add(_poolAndSource.getSourceId());
        dialog.initialize(new VirtualizationCustomClient(), null, vmIds);
        return null;
      }
    };
    window.setVisible(true);
    updateVmTask.execute();
  }

  /**
   * initialize reports whether the delete dialog is ready. done() shows the dialog only when that
   * result is true; otherwise the action ends here after the busy window is hidden.
   */
  public void deleteVmAction(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    SwingWorker<Void, Void> deleteVmTask = new SwingWorker<Void, Void>() {
      DeleteVMDialog deleteVMDialog;
      boolean initSuccess = false;

      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
          if (initSuccess) {
            deleteVMDialog.pack();
            deleteVMDialog.setModal(true);
            SwingUtils.centerOnScreen(deleteVMDialog);
            deleteVMDialog.setVisible(true);
          }
        } catch (InterruptedException e) {
          _LOG.warn("Failed to initialize delete vm dialog");
        } catch (ExecutionException e) {
          _LOG.error("Failed to initialize delete vm dialog", e);
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e);
          }
        }

      }

      @Override
      protected Void doInBackground() throws Exception {
        deleteVMDialog = new DeleteVMDialog(mainFrame, null);
        List<String> vmIds = new ArrayList<String>();
        vmIds.add(_poolAndSource.getSourceId());
        initSuccess = deleteVMDialog.initialize(new VirtualizationCustomClient(), _poolAndSource.getClusterId(), vmIds);
        return null;
      }
    };
    window.setVisible(true);
    deleteVmTask.execute();
  }

  /**
   * Connects only to a VM that exists and is running; otherwise an info message is shown. If a
   * session on this VM is CONNECTED, a confirm dialog names that session and connectVm runs only
   * when YES is chosen.
   */
  public void showVDIAction(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    SwingWorker<Void, Void> showVDITask = new SwingWorker<Void, Void>() {

      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
        } catch (InterruptedException e) {
          _LOG.warn("Failed to showVDI");
        } catch (ExecutionException e) {
          _LOG.error("Failed to showVDI", e);
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e);
          }
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        // Cleared when a connected session is found, so connecting is left to the dialog's YES
        // handler instead of happening directly below.
        boolean isAllowConnetToVm = true;
        _proxyVm = new VirtualizationCustomClient();
        final com.solverex.common.dms.broker.jaxws.VirtualMachine vm = _proxyVm.getVirtualMachineWithId(_poolAndSource.getSourceId());
        if (vm != null && VirtualMachine.isRunning(vm.getStatus())) {
          List<Session> sessionList = new DesktopCustomClient(null).getSessions(null, null, vm.getId());
          // Each returned session is checked again against the VM id and for CONNECTED status, and
          // the first match stops the loop, so at most one warning appears.
          if (sessionList != null && sessionList.size() > 0) {
            for (Session s : sessionList) {
              if (vm.getId().equals(s.getDesktopId()) && s.getStatus() == SessionStatus.CONNECTED) {
                // Names the user id when it is non-null and non-empty, else the client name; for
                // example, an empty user id with client name PC1 yields PC1.
                Object[] messageArgs =
                  {s.getUserId() != null && !s.getUserId().equals("") ? s.getUserId() : s.getClientName()};
                String message = MessageFormat.format(_RESOURCES_SHOWVDI.getString("VM_IS_CONNECTED_WARNING_TEXT"), messageArgs);
                QuasiModalConfirmDialog dialog =
                  new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, true, QuasiModalConfirmDialog.CANCEL,
                    new Dimension(250, 100));
                dialog.addButtonSelectedListener(new ButtonSelectedListener() {
                  @Override
                  public void buttonSelected(ButtonSelectedEvent event) {
                    if (event.getId() == QuasiModalConfirmDialog.YES) {
                      connectVm(vm);
                    }
                  }
                });
                dialog.pack();
                dialog.setVisible(true);
                isAllowConnetToVm = false;
                break;
              }
            }
          }
          if (isAllowConnetToVm) {
            connectVm(vm);
          }
          return null;
        }
        SwingUtils.showInfoMessageDialog(ClientUtil.getMainFrame(), "", _RESOURCES_SHOWVDI.getString("VM_NOT_RUNNING_WARNING_TEXT"), new Dimension(250,
          100));
        return null;
      }
    };
    window.setVisible(true);
    showVDITask.execute();
  }

  /**
   * Prepares and starts the external viewer. It makes sure the certificate file and the client
   * program exist under the user's home directory, derives the password from the VM's session key
   * and id, resolves the host IP, and starts the process. Failures are only logged.
   */
  private void connectVm(com.solverex.common.dms.broker.jaxws.VirtualMachine vm) {
    try {
      String fileName = "spicec-cert.pem";
      // The certificate is kept directly in the user's home directory and reused on later
      // connections; it is downloaded only when it is absent.
      String tmpDir = System.getProperty("user.home");
      _LOG.debug("tmp:" + tmpDir);
      File pemFile = new File(tmpDir + File.separator + fileName);
      if (pemFile.exists()) {
        _LOG.info("PEM File:{} for spice client has existed", fileName);
      } else {
        _LOG.debug("PEM File:{} for spice client starts downloading", fileName);
        pemFile = downloadPemFile(pemFile);
      }
      String clientFileName = "vdsmvdclt.exe";
      String homeDir = System.getProperty("user.home");
      String fileDir = homeDir + File.separator + ".sms" + File.separator;
      File file = new File(fileDir + clientFileName);
      // When the program is missing, .sms.zip is fetched from the update path into the home
      // directory and unzipped there before the program is used.
      if (!file.exists()) {
        _LOG.debug("spice clinet program is not exist");
        String zipFileName = ".sms.zip";
        String inputPath = "update" + File.separator + zipFileName;
        String outputPath = (homeDir + File.separator + zipFileName);
        try {
          _LOG.debug("download spice clinet program ");
          ClientUtil.downloadFile(inputPath, outputPath);
          ClientUtil.unzipFile(homeDir + File.separator + zipFileName, homeDir);
        } catch (Exception e) {       
          _LOG.error("download spice clinet program faild", e);
          // A failed download or unzip abandons the connection, because there is no program to
          // start.
          return;
        }
        // The archive is removed once it has been extracted; only the unpacked program is kept for
        // later runs.
        File zipFile = new File(homeDir + File.separator + zipFileName);
        if(zipFile.exists()){
          zipFile.delete();
        }
      }
      // The password is derived from the VM's session key and id. An unavailable algorithm
      // surfaces as NoSuchAlgorithmException, which is caught below.
      String password = SecurityUtil.generateSpicePassword(vm.getSessionKey(), vm.getId());
      String host = _proxyVm.getHost(vm.getHostId()).getIp();
      int port = vm.getSpicePort();
      int spiceSslPort = vm.getSpiceSslPort();

      // Fixed 15-slot argument vector: program, host, port, password and title in slots 0 to 8,
      // then six slots for the secure-channel options.
      String[] exeCmd = new String[15];

      StringBuffer exeStatement = new StringBuffer(homeDir);
      exeStatement.append(File.separator).append(".sms").append(File.separator).append("vdsmvdclt.exe");
      exeCmd[0] = exeStatement.toString();
      exeCmd[1] = "-h";
      exeCmd[2] = host;
      exeCmd[3] = "-p";
      exeCmd[4] = String.valueOf(port);
      exeCmd[5] = "-w";
      exeCmd[6] = password;
      exeCmd[7] = "-t";
      exeCmd[8] = vm.getDisplayName();
      // Secure options are added only when the VM reports a secure port other than -1 or 0.
      // Otherwise the six slots hold empty strings, which exec still passes as arguments.
      if (spiceSslPort != -1 && spiceSslPort != 0) {
        exeCmd[9] = "--secure-port";
        exeCmd[10] = String.valueOf(spiceSslPort);
        exeCmd[11] = "--ca-file";
        // Points the client at the certificate file found or downloaded at the start of this
        // method.
        exeCmd[12] = pemFile.getAbsolutePath();
        exeCmd[13] = "--host-subject";
        exeCmd[14] = "C=CN,L=SH,O=Examplecorp,CN=Examplecorp Server";
      } else {
        exeCmd[9] = "";
        exeCmd[10] = "";
        exeCmd[11] = "";
        exeCmd[12] = "";
        exeCmd[13] = "";
        exeCmd[14] = "";
      }

      // Builds the logged copy of the command, with each argument preceded by a space. Slot 6 must
      // stay the password slot for the mask to hide it.
      StringBuffer exeCmdForLog = new StringBuffer();
      for (int i = 0; i < exeCmd.length; i++) {
        exeCmdForLog.append(" ");
        // the spice password is masked in the log
        exeCmdForLog.append(i == 6 ? "******" : exeCmd[i]);
      }
      _LOG.info("Start vdsmvdclt process:{}", exeCmdForLog.toString());
      // Starts the process without waiting for it or reading its output, so this method returns as
      // soon as the process is launched.
      Runtime.getRuntime().exec(exeCmd);
      _LOG.debug("vdsmvdclt process is excuted");
    } catch (IOException e) {
      _LOG.error("Failure to exe vdsmvdclt command", e);
    } catch (GenericException e) {
      _LOG.error("Failure to get remote objects", e);
    } catch (NoSuchAlgorithmException e) {
      _LOG.error("Failure to generate password for spice login", e);
    }
  }

  /**
   * Builds the URL from the applet code base's protocol and port, the configured server host name
   * and the path /conf/ plus the file name. It copies the response into pemFile in 1024-byte
   * chunks. Errors are logged, and the same File object is returned whether or not the copy
   * succeeded.
   */
  private File downloadPemFile(File pemFile) {
    String serverHostName = ClientUtil.getServerHostName();
    int port = NmsClientUtil.applet.getCodeBase().getPort();
    StringBuilder stringBuilder = new StringBuilder(NmsClientUtil.applet.getCodeBase().getProtocol()).append("://");
    stringBuilder.append(serverHostName).append(":").append(port);
    stringBuilder.append("/conf/").append(pemFile.getName());
    String url = stringBuilder.toString();
    OutputStream os = null;
    InputStream is = null;
    try {
      URL urlObj = new URL(url);
      URLConnection conn = urlObj.openConnection();
      is = conn.getInputStream();
      byte[] bs = new byte[1024];
      os = new FileOutputStream(pemFile);
      int len;
      while ((len = is.read(bs)) != -1) {
        os.write(bs, 0, len);
      }
      os.close();
      is.close();
    } catch (MalformedURLException e) {
      _LOG.error("Invalid URL:" + url, e);
    } catch (FileNotFoundException e) {
      _LOG.error("Non-existing File:" + pemFile.getAbsolutePath(), e);
    } catch (IOException e) {
      _LOG.error("IO exception", e);
    } finally {
      // Closes the streams again on every path, so they are released after an error as well; an
      // IOException while closing is ignored.
      try {
        if (is != null) {
          is.close();
        }
        if (os != null) {
          os.close();
        }
      } catch (IOException e) {

      }
    }
    return pemFile;
  }

  /**
   * The worker returns the built dialog as its result, so done() takes it from get() rather than
   * from a field. The pool is fetched from the broker by the row's pool id, and failures are shown
   * on the main frame.
   */
  public void showDesktopPoolPropertyAction(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    SwingWorker<NonPersistentDesktopPoolDetailDialog, Void> worker = new SwingWorker<NonPersistentDesktopPoolDetailDialog, Void>() {

      @Override
      protected void done() {
        window.setVisible(false);
        try {
          NonPersistentDesktopPoolDetailDialog dialog = get();
          dialog.pack();
          dialog.setVisible(true);
        } catch (InterruptedException e) {
          _LOG.warn("Refreshing a vm is interrupted");
        } catch (ExecutionException e) {
          _LOG.error("Refreshing a vm failed", e);
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
          }
        }
      }

      @Override
      protected NonPersistentDesktopPoolDetailDialog doInBackground() throws Exception {
        _proxy = new DesktopCustomClient(null);
        NonPersistentDesktopPoolDetailDialog dialog = new NonPersistentDesktopPoolDetailDialog(mainFrame, true);
        DesktopPool pool = _proxy.getDesktopPoolByIdFromBroker(_poolAndSource.getId());
        dialog.initialize(_proxy, pool);
        return dialog;
      }
    };
    window.setVisible(true);
    worker.execute();
  }

  /**
   * Validation runs on the calling thread. An active or activating pool must be disabled first, an
   * inactivating pool cannot be deleted, and any running VM among the pool's desktops stops the
   * request. Only when all checks pass is the confirmation dialog shown.
   */
  public void deleteDesktopPoolAction(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    try {
      _proxy = new DesktopCustomClient(null);
      if (_poolAndSource.getState() == DesktopPoolState.ACTIVED || _poolAndSource.getState() == DesktopPoolState.ACTIVING) {
        SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES_ADMINPANEL.getString("BEFORE_DELETE_MUST_DISABLE_POOL"), new Dimension(250, 120));
        return;
      } else if (_poolAndSource.getState() == DesktopPoolState.INACTIVING) {
        SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES_ADMINPANEL.getString("INACTIVING_CANNOT_DELETE"), new Dimension(250,
          120));
        return;
      }
      List<Desktop> desktops = new ArrayList<Desktop>();
      try {
        // Remote call made on the calling thread; on failure the error is shown and no VM ids are
        // recorded.
        desktops = _proxy.getDesktop(_poolAndSource.getId());
      } catch (GenericException e) {
        _LOG.error(e);
        SwingUtils.showExceptionMessageDialog(mainFrame, e);
        return;
      }
      _needDeleteVmIds.clear();
      for (final Desktop desktop : desktops) {
        com.solverex.common.dms.broker.jaxws.VirtualMachine vm = new com.solverex.common.dms.broker.jaxws.VirtualMachine();
        vm = desktop.getVirtualMachine();
        // Stops at the first running VM. Ids gathered before it remain in _needDeleteVmIds, but no
        // confirmation is shown, and the next delete request clears them.
        if (VirtualMachine.isRunning(vm.getStatus())) {
          SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES_ADMINPANEL.getString(
            "BEFORE_DELETE_AND_UPDATE_BASE_IMAGE_MUST_STOP_VM"), new Dimension(250, 120));
          return;
        } else {
          _needDeleteVmIds.add(vm.getId());
        }
      }
      showDeleteDesktopPoolConfirmationDialog();
    } catch (Exception e) {
      _LOG.error(e);
      SwingUtils.showExceptionMessageDialog(mainFrame, e);
    }
  }

  /**
   * Chooses the message by pool mode. For NODOMAIN_NONPERSISTENT pools it loads the user disks and
   * uses the data-image wording when at least one disk exists; other modes get the generic
   * confirmation. Only YES starts deleteDeskTopPoolExtends.
   */
  private void showDeleteDesktopPoolConfirmationDialog() {
    String message = "";
    if (_poolAndSource.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
      try {
        _userDisks = _proxy.getUserDisks(_poolAndSource.getId());
      } catch (GenericException e) {
        _LOG.error(e);
        SwingUtils.showExceptionMessageDialog(mainFrame, e);
        return;
      }
      if (_userDisks.size() > 0) {
        message = _RESOURCES_ADMINPANEL.getString("DELETE_DESKTOP_POOL_AND_DATA_IMAGE_MESSAGE");
      } else {
        message = _RESOURCES_ADMINPANEL.getString("DELETE_DESKTOP_POOL_MESSAGE");
      }
    } else {
      message = _RESOURCES_ADMINPANEL.getString("DELETE_DESKTOP_POOL_CONFIRMATION_DIALOG_MESSAGE");
    }
    Dimension size = new Dimension(280, 150);
    QuasiModalConfirmDialog dialog =
      new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false, QuasiModalConfirmDialog.NO, size);
    dialog.addButtonSelectedListener(new ButtonSelectedListener() {
      @Override
      public void buttonSelected(ButtonSelectedEvent event) {
        if (event.getId() == QuasiModalConfirmDialog.YES) {
          deleteDeskTopPoolExtends();
        }
      }
    });
    dialog.pack();
    dialog.setVisible(true);
  }

  /**
   * Background deletion, in order: delete the recorded VMs, then reload the user disks. If there
   * are disks and the pool has extension data, the user picks a host, the recycle bin there is
   * checked or created, and each disk goes to deleteImage. The pool record is deleted last, and
   * the early returns skip that final step.
   */
  private void deleteDeskTopPoolExtends() {
    SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
        } catch (InterruptedException e) {
          _LOG.warn("Deleting desktop pool is interrupted");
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
        _proxyVm = new VirtualizationCustomClient();
        // Skipped when no VM ids were recorded, for example for a pool without desktops.
        if (_needDeleteVmIds != null && _needDeleteVmIds.size() > 0) {
          _proxyVm.deleteVirtualMachines(_needDeleteVmIds);
        }
        List<UserDisk> userDisks = new ArrayList<UserDisk>();
        // Reloaded here instead of reusing the confirmation step's list, and stored back in
        // _userDisks for excuteDeleteUserDiskOperate.
        userDisks = _proxy.getUserDisks(_poolAndSource.getId());
        _userDisks = userDisks;
        if (userDisks.size() > 0) {
          DesktopPoolExtends desktopPoolExtends = new DesktopPoolExtends();
          desktopPoolExtends = _proxy.getDesktopPoolExtends(_poolAndSource.getId());
          if (desktopPoolExtends != null) {
            String clusterId = desktopPoolExtends.getHostClusterId();
            // A new dialog each run, so no host chosen in an earlier run stays selected.
            List<Long> storageIds = new ArrayList<Long>();
            // The pool's storage id and host cluster id are what the host dialog receives to build
            // its choices.
            storageIds.add(Long.valueOf(desktopPoolExtends.getStorageId()));
            _selectHostDialog = new SelectHostDialog(mainFrame, _proxyVm, clusterId, false, storageIds);
            try {
              _selectHostDialog.initialize();
            } catch (GenericException e) {
              _LOG.error(e);
              SwingUtils.showExceptionMessageDialog(mainFrame, e);
              return null;
            }
            _selectHostDialog.pack();
            SwingUtils.centerOnScreen(_selectHostDialog);
            _selectHostDialog.setVisible(true);
            Host selectHost = _selectHostDialog.getSelectedHost();
            // With no host chosen, the worker returns before the pool record is deleted.
            if (selectHost == null) {
              _LOG.warn("There are not available host.");
              return null;
            }

            _hostId = selectHost.getId();
            // If the selected host has no id, the code falls back to the first host listed by the
            // dialog.
            if (_hostId == null) {
              _hostId = _selectHostDialog.getHosts().get(0).getId();
            }
            boolean directoryIsExist = false;
            _recyclebin = clientUtil.getString("RECYCLE_DEFAULT_PATH");
            try {
              // A failed check is shown and leaves directoryIsExist false, so the prompt to create
              // the directory follows.
              directoryIsExist = _proxyVm.checkAvailableRecyclebin(_hostId, _recyclebin);
            } catch (GenericException e) {
              SwingUtils.showExceptionMessageDialog(mainFrame, e);
            }
            if (directoryIsExist) {
              excuteDeleteUserDiskOperate();
            } else {
              Object[] messageArgs = {_recyclebin};
              // The recycle-bin path is the single MessageFormat argument, so it fills placeholder
              // {0} of the message text.
              String message = MessageFormat.format(_RESOURCES_ADMINPANEL.getString("RECYCLE_BIN_IS_NOT_EXISTED"), messageArgs);
              Dimension size = new Dimension(320, 145);
              QuasiModalConfirmDialog dialog =
                new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false, QuasiModalConfirmDialog.NO, size);
              dialog.addButtonSelectedListener(new ButtonSelectedListener() {
                @Override
                public void buttonSelected(ButtonSelectedEvent event) {
                  if (event.getId() == QuasiModalConfirmDialog.YES) {
                    try {
                      // On YES the directory is created first. If creation fails, the error is
                      // shown and no disks are deleted.
                      _proxyVm.createDirectory(_hostId, _recyclebin);
                    } catch (GenericException e) {
                      SwingUtils.showExceptionMessageDialog(mainFrame, e);
                      return;
                    }
                    excuteDeleteUserDiskOperate();
                  }
                }
              });
              dialog.pack();
              dialog.setVisible(true);
            }
          }
        }
        // Reached when there are no user disks, when there is no extension record, or after the
        // recycle-bin step.
        _proxy.deleteDesktopPoolExtends(_poolAndSource.getId());
        return null;
      }
    };
    window.setVisible(true);
    worker.execute();
  }

  /**
   * Sends each user disk's image path to deleteImage on _hostId, with _recyclebin as the target.
   * Both fields must already be set. A failure on one disk is printed, and the loop moves on to
   * the next disk.
   */
  private void excuteDeleteUserDiskOperate() {
    for(UserDisk userDisk : _userDisks){
      try {
        _proxyVm.deleteImage(_hostId, userDisk.getImagePath(), _recyclebin);
      } catch (GenericException e) {
        e.printStackTrace();
      }
    }
    
  }

  /**
   * Guards the state before the remote call. Asking for the pool's current state shows the already
   * enabled or disabled warning. ACTIVED is refused while the pool is INACTIVING or ACTIVING, and
   * any other target is refused while the pool is ACTIVING or INACTIVING. For example, ACTIVED
   * asked of an INACTIVING pool shows INACTIVING_CANNOT_ACTIVE and sends nothing.
   */
  public void enableDesktopPoolAction(DesktopPoolAndSource poolAndSource, final DesktopPoolState state) {
    _poolAndSource = poolAndSource;
    if (_poolAndSource.getState() == state) {
      _LOG.error("desktopPool state is " + state + " at this time");
      showSelectedPoolAlreadyEnabledOrDisabledErrorMessage(state);
      return;
    }
    if (state == DesktopPoolState.ACTIVED) {
      if (_poolAndSource.getState() == DesktopPoolState.INACTIVING) {
        _LOG.error("Inactiving desktopPool can not excute actived command");
        SwingUtils.showWarnMessageDialog(mainFrame, "", _RESOURCES_ADMINPANEL.getString("INACTIVING_CANNOT_ACTIVE"), new Dimension(300,
          200));
        return;
      }
      if (_poolAndSource.getState() == DesktopPoolState.ACTIVING) {
        _LOG.error("Activing desktopPool command is excuting");
        SwingUtils.showWarnMessageDialog(mainFrame, "", _RESOURCES_ADMINPANEL.getString("ACTIVING_CANNOT_ACTIVE"), new Dimension(300,
          200));
        return;
      }
    } else {
      if (_poolAndSource.getState() == DesktopPoolState.ACTIVING) {
        _LOG.error("Activing desktopPool can not excute inactived command");
        SwingUtils.showWarnMessageDialog(mainFrame, "", _RESOURCES_ADMINPANEL.getString("ACTIVING_CANNOT_INACTIVE"), new Dimension(300,
          200));
        return;
      }
      if (_poolAndSource.getState() == DesktopPoolState.INACTIVING) {
        _LOG.error("Inactiving desktopPool command is excuting");
        SwingUtils.showWarnMessageDialog(mainFrame, "", _RESOURCES_ADMINPANEL.getString("INACTIVING_CANNOT_INACTIVE"), new Dimension(300,
          200));
        return;
      }
    }
    SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
        } catch (InterruptedException e) {
          _LOG.warn("Enable {} to pool {}  is interrupted", state, _poolAndSource.getId());
        } catch (ExecutionException e) {
          _LOG.error("Enable {} to pool {}  is failed", state, _poolAndSource.getId(), e);
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
          }
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        _proxy = new DesktopCustomClient(null);
        List<String> poolIds = new ArrayList<String>();
        // The service takes a list of pool ids, so the single id is wrapped in one.
        poolIds.add(_poolAndSource.getId());
        _proxy.enableDesktopPool(poolIds, state);
        return null;
      }
    };
    window.setVisible(true);
    worker.execute();
  }

  /**
   * ACTIVED selects the already-enabled text; every other state selects the already-disabled text.
   */
  private void showSelectedPoolAlreadyEnabledOrDisabledErrorMessage(DesktopPoolState state) {
    if (state == DesktopPoolState.ACTIVED) {
      SwingUtils.showWarnMessageDialog(mainFrame, "", _RESOURCES_ADMINPANEL.getString("SELECTED_POOL_ALREADY_ENABLED"), new Dimension(300,
        200));
    } else {
      SwingUtils.showWarnMessageDialog(mainFrame, "", _RESOURCES_ADMINPANEL.getString("SELECTED_POOL_ALREADY_DISABLED"), new Dimension(300,
        200));
    }
  }

  /**
   * An ACTIVED pool is refused by throwing inside the background step. The refusal therefore
   * reaches the user through done()'s exception dialog, carrying
   * SHOULD_FORBIDDEN_DESKTOP_POOL_FIRST_ERROR.
   */
  public void UpdateBaseImageAction(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
      NonpersisdentUpdateDialog nonpersisdentUpdateDialog = null;

      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
          nonpersisdentUpdateDialog.pack();
          nonpersisdentUpdateDialog.setModal(true);
          SwingUtils.centerOnScreen(nonpersisdentUpdateDialog);
          nonpersisdentUpdateDialog.setVisible(true);
        } catch (InterruptedException e) {
          _LOG.warn("Open update base image dialog is interrupted.");
        } catch (ExecutionException e) {
          _LOG.error("Open update base image dialog", e);
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e);
          }
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        _proxy = new DesktopCustomClient(null);
        if (_poolAndSource.getState() == DesktopPoolState.ACTIVED) {
          throw new ConnectionBrokerClientException("SHOULD_FORBIDDEN_DESKTOP_POOL_FIRST_ERROR");
        } else {
          nonpersisdentUpdateDialog = new NonpersisdentUpdateDialog(ClientUtil.getMainFrame());
          // The pool is fetched by id and handed, with the client, to the update dialog before it
          // is shown as a modal, centered dialog.
          nonpersisdentUpdateDialog.initialize(_proxy, _proxy.getDesktopPoolById(_poolAndSource.getId()), null);
        }
        return null;
      }
    };
    window.setVisible(true);
    worker.execute();
  }

  /**
   * Same pattern without a row. done() catches any Exception rather than handling interrupt and
   * failure separately, so an interrupt is also shown to the user.
   */
  public void globlePolicyAction() {
    SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

      GlobalPolicyDialog dialog = null;

      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
          dialog.pack();
          SwingUtils.centerOnScreen(dialog);
          dialog.setVisible(true);
        } catch (Exception e) {
          _LOG.error("Failure to display Global Policy Dialog", e);
          if (e.getCause() != null)
            SwingUtils.showExceptionMessageDialog(_parentDialog, e.getCause());
          else
            SwingUtils.showExceptionMessageDialog(_parentDialog, e);
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        _proxy = new DesktopCustomClient(null);
        dialog = new GlobalPolicyDialog(ClientUtil.getMainFrame());
        dialog.initialize(_proxy);
        return null;
      }

    };
    window.setVisible(true);
    worker.execute();
  }

  /**
   * Fetches the pool by id in the background and passes it with the client to PolicyDialog. Error
   * handling and log text match globlePolicyAction.
   */
  public void poolPolicyAction(DesktopPoolAndSource poolAndSource) {
    _poolAndSource = poolAndSource;
    SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

      PolicyDialog dialog = null;

      @Override
      protected void done() {
        window.setVisible(false);
        try {
          get();
          dialog.pack();
          SwingUtils.centerOnScreen(dialog);
          dialog.setVisible(true);
        } catch (Exception e) {
          _LOG.error("Failure to display Global Policy Dialog", e);
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(_parentDialog, e);
          }
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        _proxy = new DesktopCustomClient(null);
        dialog = new PolicyDialog(ClientUtil.getMainFrame());
        dialog.initialize(_proxy, _proxy.getDesktopPoolById(_poolAndSource.getId()));
        return null;
      }

    };
    window.setVisible(true);
    worker.execute();
  }

  /**
   * Disposes the parent dialog first, then asks the main panel to open the event browser with its
   * node filter set to the id in angle brackets; for example, id 42 becomes <42>.
   */
  public void listEventsAction(String id) {
    _parentDialog.dispose();
    String source = "<" + id + ">";
    Properties prop = new Properties();
    prop.put("PANEL_NAME", "EventBrowser");
    prop.put("node", source);
    prop.put("tobeselected", "Events");
    // The same event id and Properties payload layout are used by listAlertsAction; the properties
    // carry the panel name, the filter and the item to select.
    Event event = new Event(this, 583, prop);
    NmsPanelEvent nmsevt = new NmsPanelEvent(event);
    NmsClientUtil.getMainPanel().handleNmsPanelEvent(nmsevt);
  }

  /**
   * Same steps as listEventsAction, but it targets the alert panel and passes the bracketed id
   * under the source key instead of node.
   */
  public void listAlertsAction(String id) {
    _parentDialog.dispose();
    String source = "<" + id + ">";
    Properties prop = new Properties();
    prop.put("PANEL_NAME", "AlertApplet");
    prop.put("source", source);
    prop.put("tobeselected", "Alerts");
    Event event = new Event(this, 583, prop);
    NmsPanelEvent nmsevt = new NmsPanelEvent(event);
    NmsClientUtil.getMainPanel().handleNmsPanelEvent(nmsevt);

  }

}
