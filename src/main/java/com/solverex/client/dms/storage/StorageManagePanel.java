/*
 * Shows the storages of the cluster picked in the management tree as a table, with a toolbar to
 * create, delete, mount and unmount storage and four tabs with details of the selected row.
 * setProperties loads the list through the StorageCustomClient in _proxy, and row selection then
 * drives which toolbar items are enabled. Tab changes and left clicks on the table call one of the
 * show* methods, and each of them fetches its own data for the selected storage. Change events
 * from the server arrive through a static listener and reach update, which reloads the table. Slow
 * server work runs in SwingWorkers that show _workingWindow first and hide it in done on the event
 * thread.
 */
package com.solverex.client.dms.storage;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.backup.communication.VMBackupCustomClient;
import com.solverex.client.dms.clientmgmt.exceptions.ClientManagementClientException;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.storage.table.StorageManageTableModel;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.HostStorageStatusMO;
import com.solverex.common.dms.broker.jaxws.PathType;
import com.solverex.common.dms.broker.jaxws.ReasonEnum;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageDeviceMO;
import com.solverex.common.dms.broker.jaxws.StorageMO;
import com.solverex.common.dms.broker.jaxws.StorageState;
import com.solverex.common.dms.broker.jaxws.StorageType;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.broker.jaxws.TemplateServiceState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImageMO;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;
import com.solverex.common.dms.storage.StoragePanelChangeEvent;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplates;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * As IStorageManagePanelChangeListener it receives server pushed events in update. As
 * IStorageTableListener it takes incremental add, update and delete calls for single rows.
 */
public class StorageManagePanel extends CustomBaseNmsPanel
    implements IStorageTableListener, ActionListener, IStorageManagePanelChangeListener {
  private static final long serialVersionUID = 7473040713938421160L;


  /** Creates new form StorageManagePanel */
  public StorageManagePanel() {
    // Order matters: initialize fills menuPnl, storageListTbl and the tab pane, which
    // initComponents creates. initTabPane also sets tab components at indices 0 to 3, which must
    // already exist from the addTab calls.
    initComponents();
    initialize();
    addRemoteListener();
  }

  /**
   * remoteListener is static, so only the first panel creates it and registers it with _proxy. A
   * later panel calls clearStorManagePanelListener on the shared instance before adding itself,
   * instead of registering a second server listener. If creation or registration fails, the stack
   * trace is printed and remoteListener is left as it was.
   */
  private void addRemoteListener() {
    if (remoteListener != null) {
      remoteListener.clearStorManagePanelListener();
      remoteListener.addStorManagePanelListener(this);
    } else {
      try {
        remoteListener = new RemoteStorManagePanelChangeEventListenerImpl();
        remoteListener.addStorManagePanelListener(this);
        _proxy.addStorageRefreshListener(remoteListener);
      } catch (RemoteException e) {
        e.printStackTrace();
      } catch (GenericException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Reloads every storage of the cluster, then restores the old selection by row index, but only
   * if that index still exists in the new list. For example, with row 4 selected and a new list of
   * 3 storages, nothing stays selected.
   */
  private void refreshPanel(String clusterId) throws GenericException {
    int selectedRow = storageListTbl.getSelectedRow();

    // A GenericException thrown here escapes before the table is touched, so the old rows stay on
    // screen.
    List<StorageMO> storageMOList = _proxy.getStorageMOListByClusterId(clusterId);
    _storageManageTableModel.setData(storageMOList);
    if (selectedRow >= 0) {
      if (storageMOList != null && storageMOList.size() > selectedRow) {
        storageListTbl.setRowSelectionInterval(selectedRow, selectedRow);
      }
    }

    // Setting the tab to its own index does not switch tabs, so the switch below refreshes the
    // visible tab directly. Case 0 calls showStorageDetail, which also forces tab 0.
    storageManageTabPane.setSelectedIndex(storageManageTabPane.getSelectedIndex());
    switch (storageManageTabPane.getSelectedIndex()) {
      case 0:
        showStorageDetail();
        break;
      case 1:
        // Show host storage status.
        showHostStorageStatusInfo();
        break;
      case 2:
        // Show template information
        showTemplateInfoInStorage();
        break;
      case 3:
        // Show VM image.
        showVmInfoInStorage();
        break;
      default:
        break;
    }
    // Enables delete and sets mount and unmount even when nothing is selected after the reload.
    setMenuEnable();
  }

  /**
   * Acts only on StoragePanelChangeEvent and only after setProperties has set _clusterId. Other
   * event types are ignored.
   */
  public void update(Object message) {
    if (message instanceof StoragePanelChangeEvent) {
      if (_clusterId != null) {

        // The log text below calls type 14 an EDIT message and type 13 an ADD_DELETE message.
        int eventype = ((StoragePanelChangeEvent) message).getEventType();

        // Type 14 runs a full refreshPanel, which keeps the selected row index.
        if (eventype == 14 && _clusterId != null) {
          try {
            refreshPanel(_clusterId);
          } catch (GenericException e) {
            _LOG.info("Failed to refresh the storageManage Panel by clusterId {} when get EDIT message",
                _clusterId);
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),
                e.getCause() == null ? e : e.getCause());
          }
        } else if (eventype == 13 && _clusterId != null) {
          List<StorageMO> storageMOList = null;
          try {
            storageMOList = _proxy.getStorageMOListByClusterId(_clusterId);
          } catch (GenericException e) {
            _LOG.info("Failed to refresh the storageManage Panel by clusterId {} when get ADD_DELETE message",
                _clusterId);
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),
                e.getCause() == null ? e : e.getCause());
          }
          _storageManageTableModel.setData(storageMOList);
          int rowCount = _storageManageTableModel.getRowCount();
          // With, say, 5 rows, row 4 is selected; with 0 rows no selection is made and the toolbar
          // is disabled below.
          if (rowCount > 0) {
            storageListTbl.setRowSelectionInterval(rowCount - 1, rowCount - 1);
          }
          // Always switches to the Base Information tab, because showStorageDetail forces tab 0.
          showStorageDetail();
          if (rowCount - 1 >= 0) {
            setMenuEnable();
          } else {
            setMenuDisable();
          }
        }
      }
    }
  }


  /**
   * Only writes a debug message; all loading happens in setProperties.
   */
  public void init(JApplet applet) {
    if (_LOG.isDebugEnabled()) {
      _LOG.debug("Start to init " + getClass().getName());
    }
  }

  /**
   * The properties argument is not read; the cluster comes from the current tree node's CLUSTER-ID
   * entry. If that entry is missing, the previous _clusterId is kept.
   */
  public void setProperties(Properties properties) {
    String currentClusterId = (String) NmsUiAPI.getTreeNodeProperties(NmsUiAPI.getCurrentNodeId())
        .get("CLUSTER-ID");
    if (currentClusterId != null) {
      _clusterId = currentClusterId;
    }
    // The fetch runs in doTaskWithResult off the event thread. taskDone then fills the table on
    // completion, selects the first row and shows its details.
    TaskExecutor.execute(new LoadingResultTask(ClientUtil.getMainFrame()) {

      @Override
      public void taskDone(TaskResult result) {
        _storageManageTableModel.setData(_storageMOList);
        // Selecting row 0 fires the selection listener, which enables the toolbar for that
        // storage.
        if (_storageMOList.size() > 0)
          storageListTbl.setRowSelectionInterval(0, 0);
        storageManageTabPane.setSelectedIndex(0);
        showStorageDetail();
      }

      @Override
      public TaskResult doTaskWithResult() throws Exception {
        // Keeps the raw list in _storageMOList. showAddStorageDialog uses it to hide mount paths
        // already in use, and the delete worker trims it.
        _storageMOList = _proxy.getStorageMOListByClusterId(_clusterId);
        return null;
      }
    });
  }

  /**
   * Keeps the table model and _storageMOList in step, then selects the last view row to show the
   * new entry. numberOfChangedSources is not read.
   */
  public void addStorage(StorageMO storageMO, int numberOfChangedSources) {
    _storageManageTableModel.addStorage(storageMO);
    _storageMOList.add(storageMO);
    int rowCount = storageListTbl.getRowCount();
    storageListTbl.setRowSelectionInterval(rowCount - 1, rowCount - 1);
    showStorageDetail();
  }

  /**
   * Changes only the table model; _storageMOList and the detail tabs are not refreshed here.
   */
  public void updateStorage(StorageMO storageMO, int numberOfChangedSources) {
    _storageManageTableModel.updateStorage(storageMO);
  }

  /**
   * Removes the row from the model only; _storageMOList keeps the entry.
   */
  public void deleteStorage(long storageId) {
    _storageManageTableModel.deleteStorage(storageId);
  }

  public void initialize() {
    initMenuPanel();
    initTable();
    initTabPane();
  }

  /**
   * All four items share this panel as ActionListener, and actionPerformed tells them apart by
   * source. Only create starts enabled, because the other three need a selected row.
   */
  private void initMenuPanel() {

    menuBar = new JToolBar();
    menuBar.setFloatable(false);

    createMenu = new JMenuItem();
    createMenu.setToolTipText(_RESOURCES.getString("CREATE"));
    createMenu.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("CREATE_ICON")));
    createMenu.addActionListener(this);
    menuBar.add(createMenu);

    deleteMenu = new JMenuItem();
    deleteMenu.setToolTipText(_RESOURCES.getString("DELETE"));
    deleteMenu.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("DELETE_ICON")));
    deleteMenu.setEnabled(false);
    deleteMenu.addActionListener(this);
    menuBar.add(deleteMenu);
    menuBar.addSeparator();

    mountMenu = new JMenuItem();
    mountMenu.setToolTipText(_RESOURCES.getString("MOUNT"));
    mountMenu.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("MOUNT_ICON")));
    mountMenu.setEnabled(false);
    mountMenu.addActionListener(this);
    menuBar.add(mountMenu);


    unmountMenu = new JMenuItem();
    unmountMenu.setToolTipText(_RESOURCES.getString("UNMOUNT"));
    unmountMenu.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("UNMOUNT_ICON")));
    unmountMenu.setEnabled(false);
    unmountMenu.addActionListener(this);
    menuBar.add(unmountMenu);

    menuPnl.add(menuBar, BorderLayout.CENTER);
  }

  /**
   * Replaces the placeholder model from initComponents. The auto row sorter means view indices can
   * differ from model indices, so row lookups must go through convertRowIndexToModel.
   */
  private void initTable() {
    _storageManageTableModel = new StorageManageTableModel();
    storageListTbl.setModel(_storageManageTableModel);
    storageListTbl.setRowHeight(20);
    storageListTbl.setAutoCreateRowSorter(true);
    // Single selection mode means getStorageBySelectedRow never has more than one row to pick
    // from.
    storageListTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    storageListTbl.setRowSelectionAllowed(true);
    storageListTbl.addMouseListener(new StorageListTableMouseListener());
    // Each selection change, including the one that clears the selection when the model reloads,
    // re-evaluates the toolbar.
    storageListTbl.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        chanageMenuStatus();
      }
    });
  }

  /**
   * Delete, mount and unmount are enabled only while a row is selected.
   */
  private void chanageMenuStatus() {
    int selectedRowCount = storageListTbl.getSelectedRowCount();
    if (selectedRowCount > 0) {
      setMenuEnable();
    } else {
      setMenuDisable();
    }
  }

  /**
   * A single left click reloads whichever tab is showing, so the detail view follows the clicked
   * row even when the selection did not change.
   */
  private class StorageListTableMouseListener extends MouseAdapter {
    @Override
    public void mouseClicked(MouseEvent e) {
      if (e.getButton() == MouseEvent.BUTTON1) {
        if (e.getClickCount() == 1) {
          int selectedIndex = storageManageTabPane.getSelectedIndex();
          updateTabbedPane(selectedIndex);
        }
      }
    }
  }

  /**
   * Delete is always enabled here. For storage of type DIR, mount and unmount stay off. For other
   * types, each host's state for this storage is fetched and sorted into two flags.
   */
  private void setMenuEnable() {
    deleteMenu.setEnabled(true);
    StorageMO selectedStorageMO = getStorageBySelectedRow();
    if (selectedStorageMO != null) {
      if (selectedStorageMO.getStorage().getStorageType() == StorageType.DIR) {
        mountMenu.setEnabled(false);
        unmountMenu.setEnabled(false);
      } else {
        List<HostStorageStatusMO> hostStorageStatusMOList = null;
        try {
          // This is a blocking server call on the event thread. If it fails, the error is shown
          // and mount and unmount keep their previous enabled state.
          hostStorageStatusMOList = _proxy.getHostStorageStatusMOListByStorageId(selectedStorageMO.getId());
        } catch (GenericException e) {
          SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }

        if (hostStorageStatusMOList != null) {
          // Both flags start true, so an empty host list enables only unmount.
          boolean storageMountOnAllHost = true;
          boolean storageUnmountOnAllHost = true;
          for (HostStorageStatusMO hostStorageStatusMO : hostStorageStatusMOList) {
            // Once both flags are false the answer cannot change, so the loop stops early.
            if (storageUnmountOnAllHost == false && storageMountOnAllHost == false) {
              break;
            }
            // An AVAILABLE host counts as mounted. It clears the all-unmounted flag.
            if (hostStorageStatusMO.getHostStorage().getStatus() == StorageState.AVAILABLE) {
              storageUnmountOnAllHost = false;
              continue;
            }
            // A DISABLE host clears the all-mounted flag only if its reason is UMOUNT or
            // MOUNT_FAILED. A DISABLE host with any other reason, and any other state, changes
            // neither flag.
            if (hostStorageStatusMO.getHostStorage().getStatus() == StorageState.DISABLE) {
              if (hostStorageStatusMO.getHostStorage().getReason() == ReasonEnum.UMOUNT
                  || hostStorageStatusMO.getHostStorage().getReason() == ReasonEnum.MOUNT_FAILED) {
                storageMountOnAllHost = false;
              }
            }
          }
          // Example: states AVAILABLE, AVAILABLE give only unmount; DISABLE/UMOUNT on every host
          // gives only mount; AVAILABLE plus DISABLE/MOUNT_FAILED enables both.
          if (storageMountOnAllHost) {
            mountMenu.setEnabled(false);
            unmountMenu.setEnabled(true);
          } else if (storageUnmountOnAllHost) {
            mountMenu.setEnabled(true);
            unmountMenu.setEnabled(false);
          } else {
            mountMenu.setEnabled(true);
            unmountMenu.setEnabled(true);
          }
        }
      }
    }
  }


  private void setMenuDisable() {
    deleteMenu.setEnabled(false);
    mountMenu.setEnabled(false);
    unmountMenu.setEnabled(false);
  }

  /**
   * Maps each selected view row to its model row, because the sorter may have reordered rows, and
   * returns the first storage found. Returns null when nothing is selected, since getSelectedRows
   * is then empty.
   */
  private StorageMO getStorageBySelectedRow() {
    List<StorageMO> storages = new ArrayList<StorageMO>();
    int count = storageListTbl.getSelectedRowCount();
    if (count != -1) {
      int[] selectedRowIndices = storageListTbl.getSelectedRows();
      for (int i : selectedRowIndices) {
        storages.add(_storageManageTableModel.getStorageByRowIndex(storageListTbl.convertRowIndexToModel(i)));
      }
    }
    return storages.size() == 0 ? null : storages.get(0);
  }

  /**
   * Tab labels from the resource bundle replace the plain titles given in initComponents. The four
   * detail panels are placed into the holder panels that initComponents created.
   */
  private void initTabPane() {
    storageManageTabPane.setTabComponentAt(0, new JLabel(_RESOURCES.getString("Base Information")));
    storageManageTabPane.setTabComponentAt(1, new JLabel(_RESOURCES.getString("Host Status")));
    storageManageTabPane.setTabComponentAt(2, new JLabel(_RESOURCES.getString("Template")));
    storageManageTabPane.setTabComponentAt(3, new JLabel(_RESOURCES.getString("Virtual Machine Image")));
    // This listener fires only when the selected tab really changes, and it loads that tab's data.
    storageManageTabPane.addChangeListener(new StorageManageTabPaneChangeListener());
    storageInfoPnl.add(_storageInfoPanel, BorderLayout.CENTER);
    hostStatusPnl.add(_hostStorageStatusPanel, BorderLayout.CENTER);
    templatePnl.add(_templateListPanel, BorderLayout.CENTER);
    vmImagePnl.add(_vmImageListPanel, BorderLayout.CENTER);
  }

  private class StorageManageTabPaneChangeListener implements ChangeListener {

    public void stateChanged(ChangeEvent e) {
      int selectedIndex = ((JTabbedPane) e.getSource()).getSelectedIndex();
      updateTabbedPane(selectedIndex);
    }
  }

  /**
   * Indices follow the addTab order in initComponents: base information, host status, template, VM
   * image. Any other index does nothing.
   */
  private void updateTabbedPane(int index) {
    switch (index) {
      case 0:
        // Show storage information.
        showStorageDetail();
        break;
      case 1:
        // Show host storage status.
        showHostStorageStatusInfo();
        break;
      case 2:
        // Show template information
        showTemplateInfoInStorage();
        break;
      case 3:
        // Show VM image.
        showVmInfoInStorage();
        break;
      default:
        break;
    }
  }


  /**
   * Events from sources other than the four toolbar items go to the superclass handler.
   */
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if (source == createMenu) {
      showAddStorageDialog();
    } else if (source == deleteMenu) {
      deleteStorage();
    } else if (source == mountMenu) {
      mountGFSSelected();
    } else if (source == unmountMenu) {
      unMountGFSSelected();
    } else {
      super.actionPerformed(e);
    }
  }

  /**
   * Re-fetches one storage by id, replaces its row, and re-selects the old row index before
   * refreshing the visible tab and the toolbar.
   */
  private void refreshTables(StorageMO storageMO) throws GenericException {
    int selectedRow = storageListTbl.getSelectedRow();
    StorageMO newStorageMO = _proxy.getStorageMOByStorageId(storageMO.getId());
    _storageManageTableModel.updateStorage(newStorageMO);
    // Throws IllegalArgumentException if no row was selected, since selectedRow is then -1.
    storageListTbl.setRowSelectionInterval(selectedRow, selectedRow);

    storageManageTabPane.setSelectedIndex(storageManageTabPane.getSelectedIndex());
    switch (storageManageTabPane.getSelectedIndex()) {
      case 0:
        // Show storage information.
        showStorageDetail();
        break;
      case 1:
        // Show host storage status.
        showHostStorageStatusInfo();
        break;
      case 2:
        // Show template information
        showTemplateInfoInStorage();
        break;
      case 3:
        // Show VM image.
        showVmInfoInStorage();
        break;
      default:
        break;
    }
    setMenuEnable();
  }

  /**
   * The worker's fields are set when it is built on the event thread, so the selection is taken
   * before any background work. With no row selected, building the worker fails on
   * storageMO.getStorage().
   */
  private void mountGFSSelected() {
    _workingWindow.setVisible(true);
    SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
      StorageMO storageMO = getStorageBySelectedRow();
      Storage storage = storageMO.getStorage();

      @Override
      protected void done() {
        // get() rethrows a failure from doInBackground wrapped in ExecutionException. The cause is
        // shown when present. No reload of the table or toolbar follows here.
        _workingWindow.setVisible(false);
        try {
          get();
        } catch (InterruptedException e) {
          _LOG.warn("initializing user add dialog is interrupted");
        } catch (ExecutionException e) {
          _LOG.error("Failed to initialize user add dialog", e);
          SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),
              e.getCause() == null ? e : e.getCause());
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        // Mounts by storage id and the storage's own mount path.
        _proxy.mountFs(storage.getId(), storage.getMountPath());
        return null;
      }
    };

    task.execute();
  }

  /**
   * Unmount runs the server's mountFs counterpart only after a chain of checks in doInBackground.
   * A failed check throws ClientManagementClientException with a resource key, and done shows it
   * as an error dialog.
   */
  private void unMountGFSSelected() {
    _workingWindow.setVisible(true);
    SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
      StorageMO storageMO = getStorageBySelectedRow();
      Storage storage = storageMO.getStorage();

      @Override
      protected void done() {
        _workingWindow.setVisible(false);
        try {
          get();
        } catch (InterruptedException e) {
          _LOG.warn("initializing user add dialog is interrupted");
        } catch (ExecutionException e) {
          _LOG.error("Failed to Unmount GFS Storage", e);
          SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),
              e.getCause() == null ? e : e.getCause());
        }
      }

      @Override
      protected Void doInBackground() throws Exception {
        // With no selected storage the lookup uses id 0.
        long storageId = 0;
        if (storageMO != null) {
          storageId = storageMO.getId();
        }

        // If the server has no storage with this id, nothing is checked or unmounted and the
        // worker ends without error.
        Storage storageInHost = _proxy.getStorageById(storageId);
        if (storageInHost != null) {

          VMBackupCustomClient vmbcc = new VMBackupCustomClient();
          // Overwrites the shared hosts field from this background thread; showAddStorageDialog
          // and the delete worker also write it.
          hosts = vmbcc.getHostsInCluster(_clusterId);
          boolean allHostOnline = true;
          String offlineHostIp = "";
          // Stops at the first OFFLINE host, whose address goes into the error message.
          for (Host host : hosts) {
            if (host.getStatus() == HostState.OFFLINE) {
              allHostOnline = false;
              offlineHostIp = host.getIp();
              break;
            }
          }

          // An empty host list fails too, with the same HOST_IS_OFFLINE error and an empty
          // address.
          if (allHostOnline && hosts.size() > 0) {
            DesktopCustomClient dcc = new DesktopCustomClient(null);
            List<DesktopPoolExtends> dp = dcc.getDesktopPoolByStorageId(storageId);
            // The checks run in this order: desktop pools, then VM images, then backup tasks, then
            // templates. The first one that finds anything throws, so at most one reason is
            // reported.
            if (dp != null && dp.size() > 0) {
              throw new ClientManagementClientException("DESKTOP_POOL_IS_EXIST_CANT_UNMOUNT");
            }
            List<VirtualMachineImageMO> listImages = _proxy.getImageMOListByStorageId(storageId);
            if (listImages != null && listImages.size() > 0) {
              throw new ClientManagementClientException("VIRTUAL_MACHINE_IS_EXIST_CANT_UNMOUNT");
            }
            List<VmBackupTask> vmBackupTasks = vmbcc.getVmBackupTaskByStorageId(storageId);
            if (vmBackupTasks != null && vmBackupTasks.size() > 0) {
              throw new ClientManagementClientException("VM_BACKUP_TASK_IS_EXIST_CANT_UNMOUNT");
            }

            ITemplateManageAspect templateAspect = VirtualMachineTemplateCustomConnection.getRemoteConnection();
            List<TemplateService> templateServices = templateAspect.getTemplateServicesInCluster(_clusterId);
            boolean includeRunningTemplateService = false;
            // Templates are checked only if at least one template service in the cluster is
            // ONLINE. With none online, unmount goes ahead without asking about templates.
            for (TemplateService templateService : templateServices) {
              if (templateService.getStatus() == TemplateServiceState.ONLINE) {
                includeRunningTemplateService = true;
                break;
              }
            }
            if (includeRunningTemplateService) {
              VirtualMachineTemplates templates = templateAspect.getTemplateByStorageId(_clusterId, null,
                  storageId);
              List<VirtualMachineTemplate> templateList = null;
              if (templates != null) {
                templateList = templates.getTemplates();
              }
              if (templateList != null && templateList.size() > 0) {
                throw new ClientManagementClientException("TEMPLATE_IS_EXIST_CANT_UNMOUNT");
              }
            }
            _proxy.umountFs(storage.getId(), storage.getMountPath());
          } else {
            throw new ClientManagementClientException("HOST_IS_OFFLINE",
                new String[] {_clusterId, offlineHostIp});
          }
        }
        return null;
      }
    };
    task.execute();
  }

  /**
   * Fetches fresh copies of the storage and its device by id instead of using the table's copy.
   * With no selection, or if the fetch fails, it passes nulls or whatever was fetched before the
   * failure.
   */
  private void showStorageDetail() {
    StorageMO selectedStorageMO = getStorageBySelectedRow();
    StorageMO storageMO = null;
    StorageDeviceMO storageDeviceMO = null;
    try {
      if (selectedStorageMO != null) {
        storageMO = _proxy.getStorageMOByStorageId(selectedStorageMO.getId());
        storageDeviceMO = _proxy.getStorageDeviceMOByStorageId(selectedStorageMO.getId());
      }
    } catch (GenericException e) {
      SwingUtils.showExceptionMessageDialog(mainFrame, e);
    }
    // Registers this panel with the info panel on every call, then pushes the data.
    _storageInfoPanel.register(this);
    _storageInfoPanel.updateStorageInfo(storageMO, storageDeviceMO, _proxy);
    // Forces the first tab. When another tab was showing, this fires the tab listener, which calls
    // this method once more.
    storageManageTabPane.setSelectedIndex(0);
  }

  private void showHostStorageStatusInfo() {
    StorageMO selectedStorageMO = getStorageBySelectedRow();
    // Starts as an empty list, so the status table is cleared when nothing is selected or the
    // fetch fails.
    List<HostStorageStatusMO> hostStorageStatusMOList = new ArrayList<HostStorageStatusMO>();
    Storage storage = null;
    try {
      if (selectedStorageMO != null) {
        storage = selectedStorageMO.getStorage();
        long storageId = selectedStorageMO.getId();
        hostStorageStatusMOList = _proxy.getHostStorageStatusMOListByStorageId(storageId);
      }
    } catch (GenericException e) {
      SwingUtils.showExceptionMessageDialog(mainFrame, e);
    }
    // storage is passed along with the statuses, and it is null when there is no selection.
    _hostStorageStatusPanel.updateHostStorageStatusTable(_proxy, hostStorageStatusMOList, storage);
  }

  private void showTemplateInfoInStorage() {
    StorageMO selectedStorageMO = getStorageBySelectedRow();
    VirtualMachineTemplates vmTemplates = null;
    List<VirtualMachineTemplate> vmTemplateList = new ArrayList<VirtualMachineTemplate>();

    // The template connection is fetched even when nothing is selected, and any Exception from it
    // or from the query is logged and shown.
    ITemplateManageAspect templateAspect = VirtualMachineTemplateCustomConnection.getRemoteConnection();
    try {
      if (selectedStorageMO != null) {
        // The null argument sits between cluster and storage id, as in the template checks of the
        // unmount and delete workers.
        vmTemplates = templateAspect.getTemplatesByStorageId(_clusterId, null, selectedStorageMO.getId());
        if (vmTemplates != null) {
          vmTemplateList = vmTemplates.getTemplates();
        }
      }
    } catch (Exception e) {
      _LOG.error("Failed to get templates by storage id {}",
          selectedStorageMO == null ? "" : selectedStorageMO.getId());
      SwingUtils.showExceptionMessageDialog(mainFrame, e);
    }

    // An empty list is used when there is no selection or the call failed, which clears the
    // template tab.
    _templateListPanel.initialize(vmTemplateList);
  }

  private void showVmInfoInStorage() {
    StorageMO selectedStorageMO = getStorageBySelectedRow();
    List<VirtualMachineImageMO> vmImageMOList = new ArrayList<VirtualMachineImageMO>();
    // Stays 0 when nothing is selected, and 0 is passed to the image panel with an empty list.
    long storageId = 0;
    try {
      if (selectedStorageMO != null) {
        storageId = selectedStorageMO.getId();
        vmImageMOList = _proxy.getImageMOListByStorageId(storageId);
      }
    } catch (GenericException e) {
      SwingUtils.showExceptionMessageDialog(mainFrame, e);
    }
    _vmImageListPanel.updateVmImageListTable(_proxy, _clusterId, vmImageMOList, storageId);
  }

  /**
   * Builds the create dialog off the event thread, because that needs server calls, and shows it
   * in done only if the build succeeded. Until then the working window covers the wait.
   */
  private void showAddStorageDialog() {
    SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
      protected void done() {
        _workingWindow.setVisible(false);
        try {
          get();

          _createDialog.setVisible(true);
        } catch (InterruptedException ex) {
          _LOG.warn("present properties interrupted");
        } catch (ExecutionException outer) {
          _LOG.error(null, outer);
          if (outer.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), outer.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), outer);
          }
        }
      }

      protected Void doInBackground() throws Exception {
        List<String> storagesPath = null;
        VMBackupCustomClient proxy = new VMBackupCustomClient();
        hosts = proxy.getHostsInCluster(_clusterId);
        // Only the first ONLINE host is asked, because of the unconditional break. If no host is
        // online, storagesPath stays null.
        for (Host host : hosts) {
          if (host.getStatus() != HostState.ONLINE)
            continue;
          // Candidate paths are the directories under the folder named by the STORAGE_PARENT_PATH
          // key of ClientUtil. They are read only if that folder exists on the host.
          boolean storagePathExist = _proxy.isFileOrDirExist(host,
              clientUtil.getString("STORAGE_PARENT_PATH"), PathType.DIRECTORY);
          if (storagePathExist) {
            storagesPath = _proxy.getFilesPath(host, clientUtil.getString("STORAGE_PARENT_PATH"),
                PathType.DIRECTORY);
          }
          break;
        }

        // remove exist storage path

        if (storagesPath != null) {
          // Drops each mount path already used by a known storage. For example, folders a, b and c
          // where b is mounted leave a and c. List.remove drops only the first equal entry.
          for (StorageMO storageMO : _storageMOList) {
            Storage storage = storageMO.getStorage();
            String storagePath = storage.getMountPath();
            storagesPath.remove(storagePath);
          }
        }

        // The dialog gets this panel as its third argument, along with the cluster, the hosts
        // found above and the free paths, which may be null.
        _createDialog = new AddStorageFirstStepDialog(mainFrame, true, StorageManagePanel.this);
        _createDialog.initialize(_proxy, _clusterId, hosts, storagesPath);
        _createDialog.pack();
        SwingUtils.centerOnScreen(_createDialog);
        return null;
      }
    };
    _workingWindow.setVisible(true);
    worker.execute();
  }

  private void deleteStorage() {

    // The worker returns the Storage that was deleted. done uses it to drop the row, and a null
    // result leaves the table untouched.
    SwingWorker<Storage, Void> worker = new SwingWorker<Storage, Void>() {
      // The selection is captured on the calling thread when the worker is built.
      StorageMO selectedStorageMO = getStorageBySelectedRow();

      // Runs on the event thread. A success message is shown and the deleted id's row is removed;
      // then the last row is selected so details and toolbar have a target.
      protected void done() {
        _workingWindow.setVisible(false);
        try {
          Storage deletedStorage = get();
          if (deletedStorage != null) {
            SwingUtils.showInfoMessageDialog(ClientUtil.getMainFrame(),
                _RESOURCES.getString("DELETE_STORAGE_SUCCESS"),
                _RESOURCES.getString("DELETE_STORAGE_SUCCESS"), new Dimension(200, 100));

            _storageManageTableModel.deleteStorage(deletedStorage.getId());
            int rowCount = _storageManageTableModel.getRowCount();
            // With no rows left, no selection is made; showStorageDetail clears the details and
            // the toolbar is disabled.
            if (rowCount > 0) {
              storageListTbl.setRowSelectionInterval(rowCount - 1, rowCount - 1);
            }
            showStorageDetail();
            if (rowCount - 1 >= 0) {
              setMenuEnable();
            } else {
              setMenuDisable();
            }

            // The loop breaks right after removing, so the for-each never steps past the change to
            // the list and cannot throw ConcurrentModificationException.
            for (StorageMO storageMO : _storageMOList) {
              Storage storage = storageMO.getStorage();
              if (deletedStorage.getId() == storage.getId()) {
                _storageMOList.remove(storageMO);
                break;
              }
            }
          }
        } catch (InterruptedException ex) {
          _LOG.warn("present properties interrupted");
        } catch (ExecutionException outer) {
          _LOG.error(null, outer);
          if (outer.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), outer.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), outer);
          }
        }
      }

      // Runs the same precondition chain as unmount, with different message keys, then deletes.
      // Unlike unmount, the host check throws before any other check.
      protected Storage doInBackground() throws Exception {
        StorageMO storageMO = selectedStorageMO;
        long storageId = 0;
        if (storageMO != null) {
          storageId = storageMO.getId();
        }


        // If the server no longer knows this id, nothing is deleted there, but the selected
        // storage is still returned. done then removes its row.
        Storage storageInHost = _proxy.getStorageById(storageId);
        if (storageInHost != null) {
          VMBackupCustomClient vmbcc = new VMBackupCustomClient();
          hosts = vmbcc.getHostsInCluster(_clusterId);
          boolean allHostOnline = true;
          String offlineHostIp = "";
          for (Host host : hosts) {
            if (host.getStatus() == HostState.OFFLINE) {
              allHostOnline = false;
              offlineHostIp = host.getIp();
              break;
            }
          }

          // Fails with HOST_IS_OFFLINE when any host is OFFLINE or the cluster has no hosts. The
          // address is empty in the second case.
          if (!allHostOnline || hosts.size() <= 0) {
            throw new ClientManagementClientException("HOST_IS_OFFLINE",
                new String[] {_clusterId, offlineHostIp});
          } else {
            DesktopCustomClient dcc = new DesktopCustomClient(null);
            List<DesktopPoolExtends> dp = dcc.getDesktopPoolByStorageId(storageId);
            if (dp != null && dp.size() > 0) {
              throw new ClientManagementClientException("DESKTOP_POOL_IS_EXIST");
            }
            List<VirtualMachineImageMO> listImages = _proxy.getImageMOListByStorageId(storageId);
            if (listImages != null && listImages.size() > 0) {
              throw new ClientManagementClientException("VIRTUAL_MACHINE_IS_EXIST");
            }
            List<VmBackupTask> vmBackupTasks = vmbcc.getVmBackupTaskByStorageId(storageId);
            if (vmBackupTasks != null && vmBackupTasks.size() > 0) {
              throw new ClientManagementClientException("VM_BACKUP_TASK_IS_EXIST");
            }

            ITemplateManageAspect templateAspect = VirtualMachineTemplateCustomConnection.getRemoteConnection();
            List<TemplateService> templateServices = templateAspect.getTemplateServicesInCluster(_clusterId);
            boolean includeRunningTemplateService = false;
            for (TemplateService templateService : templateServices) {
              if (templateService.getStatus() == TemplateServiceState.ONLINE) {
                includeRunningTemplateService = true;
                break;
              }
            }
            if (includeRunningTemplateService) {
              VirtualMachineTemplates templates = templateAspect.getTemplateByStorageId(_clusterId, null,
                  storageId);
              List<VirtualMachineTemplate> templateList = null;
              if (templates != null) {
                templateList = templates.getTemplates();
              }
              if (templateList != null && templateList.size() > 0) {
                throw new ClientManagementClientException("TEMPLATE_IS_EXIST");
              }
            }
          }
          // DIR storage is removed by id. Any other type goes through the GFS delete call.
          if (storageMO.getStorage().getStorageType().equals(StorageType.DIR))
            _proxy.deleteStorageById(storageId);
          else
            _proxy.deleteGfsStorage(storageId);
        }
        // Returns the server's Storage when found, else the selected row's Storage, else null.
        return storageInHost == null ? (storageMO == null ? null : storageMO.getStorage()) : storageInHost;
      }
    };
    _workingWindow.setVisible(true);
    worker.execute();
  }

  /**
   * Builds the fixed widget tree: the toolbar holder at the top, and a vertical split with the
   * storage table above the tab pane. Its table model is only a placeholder that initTable
   * replaces.
   */
  private void initComponents() {

    menuPnl = new JPanel();
    storageSplitPane = new JSplitPane();
    storageListPnl = new JPanel();
    storageListSclPane = new JScrollPane();
    storageListTbl = new JTable();
    storageManageTabPane = new JTabbedPane();
    storageManageScllPnl = new JScrollPane();
    storageInfoPnl = new JPanel();
    hostStatusPnl = new JPanel();
    templatePnl = new JPanel();
    vmImagePnl = new JPanel();

    setLayout(new BorderLayout());

    menuPnl.setLayout(new BorderLayout());

    add(menuPnl, BorderLayout.NORTH);

    storageSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

    // Keeps the table area at least 800 by 140 pixels when the split divider moves.
    storageListPnl.setMinimumSize(new Dimension(800, 140));
    storageListPnl.setLayout(new GridBagLayout());

    // Column names, types and editable flags here last only until initTable installs
    // StorageManageTableModel.
    storageListTbl.setModel(new DefaultTableModel(new Object[][] {

    }, new String[] {"Name", "Storage Type", "Mount Path", "Total Size(GB)", "Free Size(GB)",
        "Normal Host Numner", "Host Total Number"}) {
      Class[] types = new Class[] {String.class, String.class, String.class, Long.class, Long.class,
          Integer.class, Integer.class};
      boolean[] canEdit = new boolean[] {false, false, true, false, false, true, true};

      public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
      }

      public boolean isCellEditable(int rowIndex, int columnIndex) {
        return canEdit[columnIndex];
      }
    });
    // Column reordering is turned off, so column indices in the header stay in model order.
    storageListTbl.getTableHeader().setReorderingAllowed(false);
    storageListSclPane.setViewportView(storageListTbl);

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(5, 5, 5, 5);
    storageListPnl.add(storageListSclPane, gridBagConstraints);

    storageSplitPane.setTopComponent(storageListPnl);

    storageInfoPnl.setLayout(new BorderLayout());

    // Only the base information tab sits in a scroll pane; the other three tabs add their panels
    // directly.
    storageManageScllPnl.setViewportView(storageInfoPnl);

    storageManageTabPane.addTab("Base Information", storageManageScllPnl);

    hostStatusPnl.setLayout(new BorderLayout());

    storageManageTabPane.addTab("Host Status", hostStatusPnl);

    templatePnl.setLayout(new BorderLayout());

    storageManageTabPane.addTab("Template", templatePnl);

    vmImagePnl.setLayout(new BorderLayout());

    // This title is replaced by the resource label in initTabPane.
    storageManageTabPane.addTab("vmImage", vmImagePnl);

    // In a vertical split the right component is the bottom pane.
    storageSplitPane.setRightComponent(storageManageTabPane);

    add(storageSplitPane, BorderLayout.CENTER);
  }

  private JSplitPane storageSplitPane;
  private JPanel menuPnl;
  private JPanel hostStatusPnl;
  private JPanel templatePnl;
  private JPanel storageInfoPnl;
  private JPanel vmImagePnl;
  private JPanel storageListPnl;
  private JScrollPane storageListSclPane;
  /**
   * Public, so code outside this class can reach the table directly.
   */
  public JTable storageListTbl;
  private JScrollPane storageManageScllPnl;
  private JTabbedPane storageManageTabPane;

  private JMenuItem createMenu;
  private JMenuItem deleteMenu;
  private JMenuItem mountMenu;
  private JMenuItem unmountMenu;

  /**
   * The four detail panels are created once per panel and reused; the show* methods push new data
   * into them.
   */
  private StorageInfoPanel _storageInfoPanel = new StorageInfoPanel();
  private HostStorageStatusPanel _hostStorageStatusPanel = new HostStorageStatusPanel();
  private TemplateListPanel _templateListPanel = new TemplateListPanel();
  private VmImageListPanel _vmImageListPanel = new VmImageListPanel();

  private StorageManageTableModel _storageManageTableModel;
  /**
   * Client for all storage server calls; remoteListener also registers with it.
   */
  private StorageCustomClient _proxy = new StorageCustomClient();
  /**
   * Null until setProperties finds a CLUSTER-ID on the current tree node; update ignores events
   * until then.
   */
  private String _clusterId;

  /**
   * Null until setProperties' task runs. addStorage appends to it, and the delete worker's done
   * removes from it.
   */
  private List<StorageMO> _storageMOList = null;
  private JToolBar menuBar;

  /**
   * Replaced by a new dialog each time the create item is used.
   */
  private AddStorageFirstStepDialog _createDialog = null;
  /**
   * Modal wait indicator, shown before each worker starts and hidden in that worker's done.
   */
  private WorkingWindow _workingWindow = new WorkingWindow(ClientUtil.getMainFrame());

  private final JFrame mainFrame = ClientUtil.getMainFrame();

  /**
   * Last host list read from the server, written by whichever of the create, unmount or delete
   * workers ran most recently.
   */
  private List<Host> hosts = null;

  private ClientUtil clientUtil = new ClientUtil();


  private static final Log _LOG = LogFactory.getLog(StorageManagePanel.class);

  private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
      "com.solverex.client.dms.storage.resources.StorageManagePanelResources");



  /**
   * Shared by all instances of this panel. See addRemoteListener for how it is reused.
   */
  private static RemoteStorManagePanelChangeEventListenerImpl remoteListener = null;

}
