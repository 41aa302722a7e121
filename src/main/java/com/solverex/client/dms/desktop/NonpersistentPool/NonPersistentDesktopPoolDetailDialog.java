/*
 * Shows the properties of one non-persistent desktop pool in a modal, four-tab dialog and, on OK,
 * writes the edited values back through the desktop and virtualization clients. The OK handler
 * compares the panels' values with the pool and its extends record, copies any changes into those
 * loaded objects and sets shared flags, then starts ApplyTask off the event thread. That task
 * rewrites existing machine definitions when hardware settings changed, deletes surplus machines
 * or builds new ones from the pool's template when the machine count changed, stores the extends
 * record, updates permissions and tells registered table listeners. Image tasks are started on a
 * host and then polled every five seconds, with the task id and target host kept in fields that
 * the helper methods share.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.IDesktopPoolTableListener;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.virtualization.RefreshPanel;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.table.VMDiskTableModel;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.AccessObject;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.ImageCreateType;
import com.solverex.common.dms.broker.jaxws.OsState;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Session;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineDefinition;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.hostagent.HostAgentTaskStatus;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.vms.libvirt.domain.Domain;
import com.solverex.common.dms.vms.libvirt.domain.DomainCpu;
import com.solverex.common.dms.vms.libvirt.domain.DomainCpuTopology;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceDisk;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterface;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceVideo;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceVideoModel;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevices;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevicesChoice;
import com.solverex.common.dms.vms.libvirt.domain.IDomainCpuChoice;
import com.solverex.common.dms.vms.libvirt.domain.IDomainDevicesChoiceChoice;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.PropertiesTranslator;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingWorker;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Modal editor that must be given its clients and pool through initialize before OK is pressed;
 * most working state lives in instance fields that okButtonSelected fills and ApplyTask then reads
 * and changes.
 */
public class NonPersistentDesktopPoolDetailDialog extends QuasiModalDialog implements ActionListener
{
    private static final long serialVersionUID = -7281530348870578105L;

    /**
     * Creates a new instance of NonPersistentDesktopPoolDetailDialog
     *
     * @param parent               parent frame of the dialog
     * @param isFromPropertyAction
     *
     */
    public NonPersistentDesktopPoolDetailDialog(Frame parent, boolean isFromPropertyAction) {
        // The title comes from the shared pool-dialog bundle; the buttons and tabs are built by
        // initComponents before the pool is known, so the panels stay empty until initialize runs.
        super(parent, _RESOURCES.getString("POOL_DIALOG_TITLE"));

        setModal(true);

        // Stored before initComponents because that call creates the user panel with this flag.
        _isFromPropertyAction = isFromPropertyAction;
        // Initialize components
        initComponents();

    }

    /**
     * Must run after construction and before the user presses OK: the handlers below read _proxy
     * and _desktopPool and use _proxyVm without null checks.
     */
    public void initialize(DesktopCustomClient proxy, DesktopPool pool) throws Exception {
        _proxy = proxy;
        _desktopPool = pool;
        // A new virtualization client per initialize; ApplyTask and the image helpers use it for
        // hosts, images and machine definitions.
        _proxyVm = new VirtualizationCustomClient();

        // The basic panel gets the pool object itself, while the other three panels load their own
        // data by pool id through the same desktop client.
        this.basicInfoPanel.init(pool);
        this.extendPanel.init(proxy, pool.getId());
        this.virtualMachinePanel.init(proxy, pool.getId());
        this.userPanel.init(proxy, pool.getId());
    }

    /**
     * Handle user input events
     *
     * @param e user input event
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the OK and Close buttons register this listener in initComponents, so any other
        // source falls through with no action.
        Object source = e.getSource();

        if (source == _okButton) {
            okButtonSelected();
        } else if (source == _closeButton) {
            cancelButtonSelected();
        }

    }

    /**
     * Runs on the event thread: checks and prepares the edit, then hands the server changes to
     * ApplyTask; each early return leaves the dialog open except the no-change case, which closes
     * it.
     */
    private void okButtonSelected() {
        // Read before changePool runs below, because changePool copies the edited state into
        // _desktopPool and the transition checks need the state the pool had before this edit.
        DesktopPoolState oldState = _desktopPool.getState();
        try {
            // The extends record is reloaded from the server on each OK rather than kept from
            // initialize; changePoolExtends then edits this copy in place and ApplyTask saves it.
            _oldPoolExtends = _proxy.queryDesktopPoolExtendsByPoolId(_desktopPool.getId());
            // The machine count before the edit; ApplyTask compares it with the edited count to
            // choose between deleting and creating machines, e.g. 10 to 7 deletes 3.
            oldVmCount = _oldPoolExtends.getVmCount();
            DesktopPoolExtends newPoolExtends = extendPanel.getDesktopPoolExtends();
            _storageProxy = new StorageCustomClient();
            // The pool's storage gives the working directory under which each new machine gets its
            // own folder, see getVMImagePath.
            Storage storage = _storageProxy.getStorageById(_oldPoolExtends.getStorageId());
            storagePath = StorageUtil.getVirtualMachineWorkDir(storage);

            DesktopPool newPool = this.basicInfoPanel.getDesktopPool();
            // Both comparisons run before anything is sent, and both mutate the loaded objects:
            // _desktopPool and _oldPoolExtends now hold the edited values.
            this.poolIsChanged = changePool(newPool);
            poolExtendsIsChanged = changePoolExtends(_oldPoolExtends, newPoolExtends);

            // Nothing to apply when name, description, state, extends values and the set of
            // permission holders are all unchanged, so the dialog just closes.
            if (!poolIsChanged && !poolExtendsIsChanged && !hasChangedPoolPermission()) {
                closeDialog();
                return;
            }

            // A pool still switching state is not sent a new target state: ACTIVING or INACTIVING
            // blocks both activation and deactivation, each with its own message, and the dialog
            // stays open.
            if (newPool.getState() == DesktopPoolState.ACTIVED) {
                if (oldState == DesktopPoolState.INACTIVING) {
                    _LOG.error("Inactiving desktopPool can not excute actived command");
                    SwingUtils.showWarnMessageDialog(this, "", _RESOURCES_ADMIN_PANEL
                        .getString("INACTIVING_CANNOT_ACTIVE"), new Dimension(300, 200));
                    return;
                } else if (oldState == DesktopPoolState.ACTIVING) {
                    _LOG.error("Activing desktopPool command is excuting");
                    SwingUtils.showWarnMessageDialog(this, "", _RESOURCES_ADMIN_PANEL
                        .getString("ACTIVING_CANNOT_ACTIVE"), new Dimension(300, 200));
                    return;
                }
            } else {
                if (oldState == DesktopPoolState.ACTIVING) {
                    _LOG.error("Activing desktopPool can not excute inactived command");
                    SwingUtils.showWarnMessageDialog(this, "", _RESOURCES_ADMIN_PANEL
                        .getString("ACTIVING_CANNOT_INACTIVE"), new Dimension(300, 200));
                    return;
                } else if (oldState == DesktopPoolState.INACTIVING) {
                    _LOG.error("Inactiving desktopPool command is excuting");
                    SwingUtils.showWarnMessageDialog(this, "", _RESOURCES_ADMIN_PANEL
                        .getString("INACTIVING_CANNOT_INACTIVE"), new Dimension(300, 200));

                    return;
                }
            }

            // The extends record carries its own display name and description, so they are aligned
            // with the edited pool before the record is saved.
            if (poolIsChanged) {
                _oldPoolExtends.setDisplayName(_desktopPool.getDisplayName());
                _oldPoolExtends.setDescription(_desktopPool.getDescription());
            }
        } catch (GenericException e) {
            // A failed query leaves the dialog open with the error shown and starts no background
            // work.
            SwingUtils.showExceptionMessageDialog(this, e);
            return;
        }

        // _desktopPool already holds the edited state here, so hardware or count changes are
        // accepted only when the pool's state is INACTIVED, whether it was already or is set so in
        // this same edit.
        if (poolExtendsIsChanged && _desktopPool.getState() != DesktopPoolState.INACTIVED) {
            SwingUtils.showWarnMessageDialog(this, null, _RESOURCES_PANEL
                .getString("BEFORE_UPDATE_MUST_DISABLE_POOL"), new Dimension(200, 120));
            return;
        }

        // The working window is shown before the task starts and hidden in ApplyTask.done, which
        // runs on the event thread whether the task ends normally or with an exception.
        WorkingWindow workingWindow = new WorkingWindow(this);
        workingWindow.setVisible(true);

        ApplyTask task = new ApplyTask(workingWindow, true);
        task.execute();
    }

    private void cancelButtonSelected() {
        closeDialog();
    }

    /**
     * Applies the edit away from the event thread; doInBackground does the server work and returns
     * null, and done reports the outcome and closes the dialog when hasError stays false.
     */
    private class ApplyTask extends SwingWorker<DesktopPool, Object>
    {
        private WorkingWindow _workingWindow;

        ApplyTask(WorkingWindow workingWindow, boolean closeWindow)
        {
            _workingWindow = workingWindow;
        }

        /**
         * Runs the apply steps in order: extends-driven source count, hardware rewrite of existing
         * machines, delete or create for a count change, then the shared store and permission
         * update.
         */
        @Override
        protected DesktopPool doInBackground() throws Exception {
            // Cleared for each run; a branch that refuses a count change sets it, which later
            // restores the pool's source count and keeps done from closing the dialog.
            hasError = false;

            if (poolExtendsIsChanged) {
                // The pool's source count follows the edited machine count; it is set back to
                // oldVmCount at the end if a count check fails.
                _desktopPool.setNumOfSources(_oldPoolExtends.getVmCount());
            }

            // Only memory, vCPU, bridge or video memory changes set this flag in
            // changePoolExtends; a count change alone leaves existing machine definitions
            // untouched.
            if (_isNeedUpdateVM)
                updateVirtualMachines();

            // The delete path sets this to true once it has stored the extends record itself, and
            // the shared update at the end of this method runs only while it is false.
            _poolIsUpdated = false;

            if (oldVmCount != _oldPoolExtends.getVmCount()) {
                // Shrinking the pool: the new count may not fall below the free count, e.g. new 4
                // with free 5 is refused; otherwise the user has to confirm the deletion.
                if (oldVmCount > _oldPoolExtends.getVmCount()) {
                    if (_oldPoolExtends.getVmCount() < _oldPoolExtends.getVmFreeCount()) {
                        SwingUtils.showWarnMessageDialog(NonPersistentDesktopPoolDetailDialog.this,
                            _RESOURCES_PANEL.getString("REDUCE_VM"),
                            _RESOURCES_PANEL.getString("REDUCE_VM_COUNT_WITH_FREECOUNT_ERROR"),
                            new
                                Dimension(200, 80));
                        hasError = true;
                    } else {
                        Dimension size = new Dimension(200, 80);
                        String message = _RESOURCES_PANEL.getString("REDUCE_VM_CONFIRM");
                        // Deletion and the store that follows run inside the listener of this
                        // confirm dialog.
                        QuasiModalConfirmDialog dialog =
                            new QuasiModalConfirmDialog(NonPersistentDesktopPoolDetailDialog.this, message, false, QuasiModalConfirmDialog.NO, size);

                        dialog.addButtonSelectedListener(new ButtonSelectedListener()
                        {
                            @Override
                            public void buttonSelected(ButtonSelectedEvent event) {
                                // YES removes the surplus machines; any other button sets
                                // _notUpdateCount and closes the dialog.
                                if (event.getId() == QuasiModalConfirmDialog.YES) {
                                    // Number of machines to drop, e.g. oldVmCount 10 and a new
                                    // count of 7 give 3.
                                    int count = oldVmCount - _oldPoolExtends.getVmCount();
                                    int deletedVmCount = 0;
                                    try {

                                        List<Session> sessionList =
                                            _proxy.getSessions(_desktopPool.getId(), null, null);
                                        // The reduction is refused when the machines to delete
                                        // plus the open sessions exceed the old count, e.g. 3 plus
                                        // 8 against 10; a null session list skips this check.
                                        if (sessionList != null) {
                                            if (count + sessionList.size() > oldVmCount) {
                                                hasError = true;
                                                SwingUtils.showWarnMessageDialog(NonPersistentDesktopPoolDetailDialog.this, _RESOURCES_PANEL.getString("REDUCE_VM"), _RESOURCES_PANEL.getString("REDUCE_VM_COUNT_WITH_RUNNING_COUNT_ERROR"),
                                                    new
                                                        Dimension(200, 80));
                                                return;
                                            }

                                        }

                                        List<Desktop> sourceList = _proxy.getDesktop(_desktopPool.getId());
                                        List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
                                        // Takes the surplus from the end of the desktop list, one
                                        // per pass; if the list has fewer entries than count, the
                                        // extra passes add nothing.
                                        for (int i = 0; i < count; i++) {
                                            int j = sourceList.size() - 1;
                                            if (j >= 0) {
                                                Desktop desktop = sourceList.get(j);

                                                vms.add(desktop.getVirtualMachine());
                                                // The desktop is taken out of the local list so the
                                                // next pass reaches the new last entry.
                                                sourceList.remove(desktop);
                                            }
                                        }

                                        if (!vms.isEmpty()) {
                                            // Images are deleted through one host: the host of the
                                            // first selected machine, or, when that host is not
                                            // ONLINE, the first online host found through the
                                            // pool's storage.
                                            String hostId = vms.get(0).getHostId();
                                            Host host =
                                                _proxyVm.getHost(hostId);

                                            if (host.getStatus() != HostState.ONLINE) {
                                                hostId = getAvailabeOnlineHost(_oldPoolExtends.getHostClusterId());
                                                if (hostId == null) {
                                                    SwingUtils.showWarnMessageDialog(NonPersistentDesktopPoolDetailDialog.this, _RESOURCES_PANEL.getString("REDUCE_VM"), _RESOURCES_PANEL
                                                        .getString("REDUCE_VM_COUNT_WITH_NO_ONLINE_HOST_ERROR"),
                                                        new
                                                            Dimension(200, 80));
                                                    return;
                                                }
                                            }

                                            // deletedVmCount counts machines removed so far, so a
                                            // failure part way through can store the count that
                                            // really remains.
                                            for (VirtualMachine vm : vms) {
                                                _proxyVm.deleteVirtualMachine(vm.getId());
                                                deletedVmCount++;
                                                // Each image of the machine is deleted on the chosen
                                                // host after the machine itself.
                                                for (VirtualMachineImage img : vm.getImages()) {
                                                    _proxyVm.
                                                        deleteImage(hostId, img.getPath());
                                                }
                                            }

                                        }
                                        // The setting is fetched fresh because
                                        // updateDesktopPoolExtends sends pool, setting and extends
                                        // together.
                                        _poolSetting = _proxy.getDesktopPoolSetting(_desktopPool.getId());
                                        _proxy.updateDesktopPoolExtends(_desktopPool, _poolSetting, _oldPoolExtends);

                                        // Each listener gets the per-pool count update and then a
                                        // one-element list holding the same pool.
                                        for (IDesktopPoolTableListener listener : _listeners) {
                                            listener.updateDesktopPool(_desktopPool, _oldPoolExtends.getVmCount());
                                            ArrayList<DesktopPool> pools = new ArrayList();
                                            pools.add(_desktopPool);
                                            listener.updateDesktopPool(pools);
                                            if (_LOG.isDebugEnabled()) {
                                                _LOG.debug("Refresh desktop pool table to update Desktop Pool successfully.");
                                            }
                                        }

                                        _poolIsUpdated =
                                            true;

                                    } catch (GenericException ex) {
                                        _LOG.error(null, ex);
                                        try {
                                            if (deletedVmCount > 0) {
                                                _poolSetting = _proxy.getDesktopPoolSetting(_desktopPool.getId());
                                                // Stores the count that actually remains after a
                                                // partial delete, e.g. 10 before with 2 deleted
                                                // stores 8, even though the edited target was lower.
                                                _desktopPool.setNumOfSources(oldVmCount - deletedVmCount);
                                                _oldPoolExtends.setVmCount(oldVmCount - deletedVmCount);
                                                _proxy.updateDesktopPoolExtends(_desktopPool, _poolSetting, _oldPoolExtends);

                                            }
                                        } catch (GenericException e) {
                                            // The dialog reports the original delete error,
                                            // preferring its cause, rather than the error raised
                                            // by this recovery store.
                                            if (ex.getCause() != null) {
                                                SwingUtils.showExceptionMessageDialog(NonPersistentDesktopPoolDetailDialog.this, ex.getCause());
                                            } else {
                                                SwingUtils.showExceptionMessageDialog(NonPersistentDesktopPoolDetailDialog.this, ex);
                                            }

                                        }
                                        if (ex.getCause() != null) {
                                            SwingUtils.showExceptionMessageDialog(NonPersistentDesktopPoolDetailDialog.this, ex.getCause());
                                        } else {
                                            SwingUtils.showExceptionMessageDialog(NonPersistentDesktopPoolDetailDialog.this, ex);
                                        }
                                    }
                                } else {
                                    // The flag is checked by the tail of doInBackground, which
                                    // skips the count update and permission changes while it is
                                    // set.
                                    _notUpdateCount = true;
                                    close();
                                }
                            }
                        });
                        dialog.pack();
                        dialog.setVisible(true);
                    }
                } else {
                    // Growing the pool: all new machines go to one host, a random online host of
                    // the pool's storage when the pool is empty, otherwise the host of the first
                    // existing source.
                    String hostId = "";
                    if (oldVmCount == 0) {
                        List<Host> hostList =
                            _proxyVm.getOnlineHostByStorageId(_oldPoolExtends.getStorageId());
                        if (hostList != null && hostList.size() > 0) {
                            Random ran = new Random();
                            // nextInt returns an index from 0 up to size minus one, so any listed
                            // host can be picked.
                            int i = ran.nextInt(hostList.size());
                            hostId = hostList.get(i).getId();
                        }
                    } else {
                        List<DesktopPoolSource> sourceList = _proxy.getDesktopSources(_desktopPool.getId());
                        // Source ids are used as virtual machine ids in this lookup.
                        hostId =
                                _proxyVm.getVirtualMachineWithId(sourceList.get(0).getId())
                                        .getHostId();
                    }

                    // With no host, the message has its '|' placeholder replaced by the cluster
                    // id; returning null skips the final store and permission update, and done
                    // still closes the dialog since hasError is false.
                    if (hostId == null || hostId.equals("")) {
                        SwingUtils.showErrorMessageDialog(NonPersistentDesktopPoolDetailDialog.this, _RESOURCES_PANEL.getString("HOST_ERROR"),
                            _RESOURCES_PANEL.getString("HOST_ERROR_MESSAGE").replace("|",
                                _oldPoolExtends.getHostClusterId()), new Dimension(250, 80));

                        return null;
                    }

                    // New names continue from the highest number already used in the pool, e.g.
                    // highest 12 and 3 to add gives 13, 14 and 15.
                    int index = _proxy.getMaxVirtualMachineNameNumByDesktopPoolId(_desktopPool.getId());
                    List<VirtualMachine> vms =
                        getVirtualMachinesToBeCreated(_oldPoolExtends.getVmCount() - oldVmCount, index, hostId);
                    if (vms == null || vms.isEmpty()) {
                        return null;
                    }
                    for (VirtualMachine vm : vms) {

                        try {
                            // The static host field is what every image helper below targets, so
                            // it has to be set before createImgsOnHost.
                            hostIdForcreateImg = hostId;
                            createImgsOnHost(vm.getImages(), vm.getName());
                            // A machine is defined only when the rename task left by
                            // createImgsOnHost reports success within its polling limit.
                            boolean modifyImageSucess = false;
                            if (_vmModifyNameTask != null) {
                                modifyImageSucess = queryModifyVMNameProgress(_vmModifyNameTask, vm);
                            }
                            if (modifyImageSucess) {
                                // After defining, the machine is reloaded so its stored definition
                                // can have disks with a base image marked transient and then be
                                // written back.
                                _proxyVm.defineVirtualMachine(vm, _desktopPool.getId());
                                _LOG.debug("vm xml : {}", vm.getDefinition().getXml());
                                vm = _proxyVm.getVirtualMachineWithId(vm.getId());
                                TransientVmDefineXml(vm);
                                _proxyVm.updateVirtualMachineDefinition(vm);
                                createNewCount++;
                            } else {
                                // On a failed rename the half-built machine and its images are
                                // deleted, the machines created before it are stored as the new
                                // count, and the run stops with null.
                                SwingUtils.
                                    showInfoMessageDialog(NonPersistentDesktopPoolDetailDialog.this, _RESOURCES.getString("VM_INITIALIZATION_FAILED_MESSAGE_TITLE")
                                        , _RESOURCES.getString("VM_INITIALIZATION_FAILED_MESSAGE"), new Dimension(250, 150));
                                _proxyVm.deleteVirtualMachine(vm.getId());
                                for (VirtualMachineImage image : vm.getImages()) {
                                    _proxyVm.deleteImage(hostId, image.getPath());
                                }
                                List<String> desktopPoolIds = new ArrayList<String>();
                                desktopPoolIds.add(_desktopPool.getId());
                                if (createNewCount > 0) {
                                    _poolSetting = _proxy.getDesktopPoolSetting(_desktopPool.getId());
                                    // The stored count is the old count plus those created, e.g. 5
                                    // plus 2 gives 7; the free count is lowered to that value when
                                    // it is larger.
                                    _desktopPool.setNumOfSources(oldVmCount + createNewCount);
                                    _oldPoolExtends.setVmCount(oldVmCount + createNewCount);
                                    if (_oldPoolExtends.getVmFreeCount() > oldVmCount + createNewCount) {
                                        _oldPoolExtends.setVmFreeCount(oldVmCount + createNewCount);
                                    }
                                    _proxy.updateDesktopPoolExtends(_desktopPool, _poolSetting, _oldPoolExtends);
                                }
                                return null;
                            }
                        } catch (Exception e) {
                            // Any other error undoes this machine, stores the partial count the
                            // same way and rethrows, so done shows the error.
                            _LOG.error("create vm {} on host {} failed", vm.getName(), hostId);
                            _proxyVm.deleteVirtualMachine(vm.getId());
                            for (VirtualMachineImage image : vm.getImages()) {
                                _proxyVm.deleteImage(hostId, image.getPath());
                            }
                            if (createNewCount > 0) {
                                _poolSetting = _proxy.getDesktopPoolSetting(_desktopPool.getId());
                                _desktopPool.setNumOfSources(oldVmCount + createNewCount);
                                _oldPoolExtends.setVmCount(oldVmCount + createNewCount);
                                if (_oldPoolExtends.getVmFreeCount() > oldVmCount + createNewCount) {
                                    _oldPoolExtends.setVmFreeCount(oldVmCount + createNewCount);
                                }
                                _proxy.updateDesktopPoolExtends(_desktopPool, _poolSetting, _oldPoolExtends);
                            }
                            throw e;

                        }
                    }

                }
            }
            // Final step for the paths that reach it; skipped while the user's refusal of the
            // deletion is recorded in _notUpdateCount.
            if (!_notUpdateCount) {
                if (hasError) {
                    // A refused count change puts the pool's source count back to its value before
                    // the edit.
                    _desktopPool.setNumOfSources(oldVmCount);
                }
                // Stores the extends and notifies listeners unless the delete path already did so
                // or a check failed.
                if (!_poolIsUpdated && !hasError) {
                    _poolSetting = _proxy.getDesktopPoolSetting(_desktopPool.getId());
                    _proxy.updateDesktopPoolExtends(_desktopPool, _poolSetting, _oldPoolExtends);

                    for (IDesktopPoolTableListener listener : _listeners) {
                        listener.updateDesktopPool(_desktopPool, _oldPoolExtends.getVmCount());
                        ArrayList<DesktopPool> pools = new ArrayList();
                        pools.add(_desktopPool);
                        listener.updateDesktopPool(pools);
                        if (_LOG.isDebugEnabled()) {
                            _LOG.debug("Refresh desktop pool table to update Desktop Pool successfully.");
                        }
                    }
                }
                // Permissions change only when no check failed, so a refused count change leaves
                // them as they were.
                if (!hasError) {
                    changePoolPermission();
                }

            }

            return null;
        }

        /**
         * Looks up hosts by the pool's storage, not by the given cluster id, which only appears in
         * the log; returns the first ONLINE host, or null when there is none.
         */
        private String getAvailabeOnlineHost(String clusterId) throws GenericException {
            List<Host> hosts = _proxyVm.getOnlineHostByStorageId(_oldPoolExtends.getStorageId());
            if (hosts != null && !hosts.isEmpty()) {
                for (Host host : hosts) {
                    if (host.getStatus() == HostState.ONLINE) {
                        return host.getId();
                    }
                }
                _LOG.warn("there no online host now");
                return null;
            } else {
                _LOG.warn("there no host in hostCluster {}", clusterId);
                return null;
            }

        }

        /**
         * Runs on the event thread after doInBackground ends: get rethrows a background exception
         * as ExecutionException, and only a run without hasError hides the dialog and refreshes
         * the pool's row in the refresh panel, when one was set.
         */
        @Override
        protected void done() {
            _workingWindow.setVisible(false);
            try {
                get();
                if (!hasError) {
                    NonPersistentDesktopPoolDetailDialog.this.setVisible(false);
                    if (refreshPanel != null) {
                        List<String> poolIds = new ArrayList<String>();
                        poolIds.add(_desktopPool.getId());
                        refreshPanel.refreshRowByIds(poolIds);
                    }
                }
            } catch (InterruptedException e) {
                _LOG.warn("present properties interrupted");
            } catch (ExecutionException e) {
                _LOG.error(null, e);
                // The cause is shown when there is one, since the ExecutionException only wraps
                // the exception thrown in the background.
                if (e.getCause() != null) {
                    _LOG.error(e);
                    SwingUtils.showExceptionMessageDialog(NonPersistentDesktopPoolDetailDialog.this, e.getCause());
                } else {
                    SwingUtils.showExceptionMessageDialog(NonPersistentDesktopPoolDetailDialog.this, e);
                }

            }
        }

    }

    /**
     * Per image: start the host task, wait for it, and for a link copy start a rename task; only
     * the last link copy's task id is kept, and only the first image this dialog ever handles can
     * get a true cleanup argument, since the flag is not set back to true.
     */
    private void createImgsOnHost(List<VirtualMachineImage> imgs, String vmname) throws Exception {
        for (VirtualMachineImage image : imgs) {

            createVirtualMachineImageOnHost(image);
            queryImageCreateState(image);

            if (image.getCreateType().equals(ImageCreateType.LINKCOPY)) {
                _vmModifyNameTask = modifyImage(image, vmname, _isFirstModifyVMName);
            }
            _isFirstModifyVMName = false;
        }
    }

    private String modifyImage(VirtualMachineImage image, String vmName, boolean cleanup) throws
        GenericException {
        // Returns the host task id that queryModifyVMNameProgress polls.
        return _proxyVm.modifyImage(hostIdForcreateImg, image.getPath(), vmName, cleanup);
    }

    /**
     * Starts one host task chosen by create type and keeps its id in _taskId, which the matching
     * query method polls and clears; any other type leaves _taskId as it was.
     */
    private void createVirtualMachineImageOnHost(VirtualMachineImage image) throws GenericException {
        switch (image.getCreateType()) {
            case LINKCOPY:
                _taskId = _proxyVm.linkCopyImage(hostIdForcreateImg, image.getBaseImagePath(), image.getPath(), FORMAT, true);
                break;
            case COPY:
                _taskId = _proxyVm.copyImage(hostIdForcreateImg, image.getBaseImagePath(), image.getPath(), true);
                break;
            case CREATE:
                _taskId = _proxyVm.createImage(hostIdForcreateImg, image.getPath(), image.getType(),
                    (int) image.getSize(), true);
                break;
            default:
                break;
        }
    }

    /**
     * Waits for the task just started, chosen by the same create type; a FAILURE status comes back
     * as an exception that aborts the machine being built.
     */
    private void queryImageCreateState(VirtualMachineImage image) throws Exception {
        switch (image.getCreateType()) {
            case LINKCOPY:
                queryLinkCopyImageState(image);
                break;
            case COPY:
                queryCopyImageState(image);
                break;
            case CREATE:
                queryCreateImageState(image);
                break;
            default:
                break;
        }
    }

    /**
     * Polls every _POLLING_INTERVAL ms with no upper limit until SUCCESS or FAILURE; an
     * interrupted wait is ignored and polling goes on, and _taskId is cleared either way before a
     * FAILURE throws.
     */
    private void queryCopyImageState(VirtualMachineImage image) throws
        GenericException, Exception {
        HostAgentTaskStatus status;
        while (true) {
            status = _proxyVm.queryImageCopyTaskStatus(hostIdForcreateImg, _taskId);
            if (status == HostAgentTaskStatus.SUCCESS || status == HostAgentTaskStatus.FAILURE) {
                break;
            }
            // wait needs this object's monitor; it serves as a timed pause that releases the
            // monitor while waiting.
            synchronized (this) {
                try {
                    this.wait(_POLLING_INTERVAL);
                } catch (InterruptedException ex) {
                }

            }
        }
        _taskId = null;
        if (status == HostAgentTaskStatus.FAILURE) {
            throw new Exception();
        }
    }

    /**
     * Same polling as queryCopyImageState, used for link copies.
     */
    private void queryLinkCopyImageState(VirtualMachineImage image) throws
        GenericException, InterruptedException, Exception {
        HostAgentTaskStatus status;
        while (true) {
            // Link copies are polled through the copy-task status query, like the other image
            // types.
            status = _proxyVm.queryImageCopyTaskStatus(hostIdForcreateImg, _taskId);
            if (status == HostAgentTaskStatus.SUCCESS || status == HostAgentTaskStatus.FAILURE) {
                break;
            }
            synchronized (this) {
                try {
                    this.wait(_POLLING_INTERVAL);
                } catch (InterruptedException ex) {
                }

            }
        }
        _taskId = null;
        if (status == HostAgentTaskStatus.FAILURE) {
            throw new Exception();
        }
    }

    /**
     * Allows up to six waits after the first query, about 30 seconds at 5000 ms; only SUCCESS ends
     * early with true, other statuses keep polling, and a query error returns false at once.
     */
    private boolean queryModifyVMNameProgress(String vmModifyNameTask, VirtualMachine vm) {
        int i = 0;
        HostAgentTaskStatus status = null;
        while (true) {
            try {
                status = _proxyVm.queryModifyVMNameTaskStatus(hostIdForcreateImg, vmModifyNameTask);
            } catch (GenericException e) {
                _LOG.error(e);
                return false;
            }
            if (status == HostAgentTaskStatus.SUCCESS) {
                break;
            }
            if (i == 6) {
                _LOG.error("the time of modifing VM name more then 30s");
                return false;
            }
            synchronized (this) {
                try {
                    this.wait(_POLLING_INTERVAL);
                    // The counter moves only after a completed wait, so an interrupted wait does
                    // not count toward the limit.
                    i++;
                } catch (InterruptedException ex) {
                }
            }
        }
        // Cleared only on success; on the false paths the task id stays in the field.
        _vmModifyNameTask = null;
        return true;
    }

    /**
     * Same polling as queryCopyImageState, used for images created empty.
     */
    private void queryCreateImageState(VirtualMachineImage image) throws
        GenericException, InterruptedException, Exception {
        HostAgentTaskStatus status;
        while (true) {
            status = _proxyVm.queryImageCopyTaskStatus(hostIdForcreateImg, _taskId);
            if (status == HostAgentTaskStatus.SUCCESS || status == HostAgentTaskStatus.FAILURE) {
                break;
            }
            synchronized (this) {
                try {
                    this.wait(_POLLING_INTERVAL);
                } catch (InterruptedException ex) {
                }
            }
        }
        _taskId = null;
        if (status == HostAgentTaskStatus.FAILURE) {
            throw new Exception();
        }
    }

    /**
     * Repeats until the machine reports it is initialized with its OS OFFLINE, sleeping
     * _POLLING_INTERVAL ms between looks, or until timeOut ms have passed, which returns false;
     * query errors are logged and the loop goes on.
     */
    private boolean queryVmInitializationResult(String vmId, long timeOut) throws GenericException {
        boolean result = false;
        long startTime = System.currentTimeMillis();
        do {
            try {
                VirtualMachine vm = _proxyVm.getVirtualMachineWithId(vmId);
                if (vm.isSystemInitialized() && vm.getOsStatus() == OsState.OFFLINE) {
                    result = true;
                    break;
                }
                try {
                    Thread.sleep(_POLLING_INTERVAL);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } catch (GenericException e) {
                _LOG.error("query vm {} initialization error", vmId);
                _LOG.error(e);
            }

        } while (System.currentTimeMillis() - startTime < timeOut);
        return result;
    }

    /**
     * Rewrites the machine's stored XML in place so each disk that has a base image gets the
     * transient marker.
     */
    private void TransientVmDefineXml(VirtualMachine vm) {
        String transientDefineXml = modifyDiskToTransient(vm.getDefinition().getXml());
        vm.getDefinition().setXml(transientDefineXml);
    }

    /**
     * Parses the XML into a Domain and marks each disk whose source names a base image; disks
     * without one are left as they are.
     */
    private String modifyDiskToTransient(String translatedDefinitionXml) {
        Domain domain = null;
        try {
            domain = new Domain(translatedDefinitionXml);
            DomainDevices devices = domain.getDomainDevices();
            DomainDevicesChoice[] domainDevicesChoices = devices.getDomainDevicesChoice();
            for (int j = 0; j < domainDevicesChoices.length; j++) {
                DomainDevicesChoice deviceChoice = domainDevicesChoices[j];
                if (deviceChoice.getDomainDevices() instanceof DomainDeviceDisk) {
                    DomainDeviceDisk domainDisk = (DomainDeviceDisk) deviceChoice.getDomainDevices();
                    String baseImage = domainDisk.getDomainDeviceDiskSource().getBaseImage();
                    if (baseImage != null) {
                        domainDisk.setTransient("<transient/>");
                    }
                }
            }
        } catch (Exception e) {
            _LOG.error("Failed to create virtual machine xml", e);
            SwingUtils.showExceptionMessageDialog(_parentWindow, e);
        }
        return domain.toString();
    }

    /**
     * Sends a one-element id list with the requested state to the desktop client.
     */
    public void enableDesktopPool(DesktopPoolState state) throws GenericException {
        List<String> poolIds = new ArrayList<String>();
        poolIds.add(_desktopPool.getId());
        _proxy.enableDesktopPool(poolIds, state);
    }

    /**
     * Adds failDeleteCount back onto the stored count, e.g. 7 plus 2 gives 9, and saves it with
     * the setting from the last apply; needs _oldPoolExtends and _poolSetting to have been loaded
     * already.
     */
    public void updateDesktopPoolExtendsCount(int failDeleteCount) throws GenericException {
        int vmCount = _oldPoolExtends.getVmCount() + failDeleteCount;
        _oldPoolExtends.setVmCount(vmCount);
        _desktopPool.setNumOfSources(vmCount);
        _proxy.updateDesktopPoolExtends(_desktopPool, _poolSetting, _oldPoolExtends);

        for (IDesktopPoolTableListener listener : _listeners) {
            listener.updateDesktopPool(_desktopPool, vmCount);
            if (_LOG.isDebugEnabled()) {
                _LOG.debug("Refresh desktop pool table to update Desktop Pool successfully.");
            }
        }
    }

    /**
     * Copies each edited field that differs into _desktopPool and reports whether any did; name
     * and description are compared by calling equals on the new values, so those must not be null.
     */
    public boolean changePool(DesktopPool newPool) {
        boolean isChanged = false;
        if (!newPool.getDisplayName().equals(_desktopPool.getDisplayName())) {
            _desktopPool.setDisplayName(newPool.getDisplayName());
            isChanged = true;
        }

        if (!newPool.getDescription().equals(_desktopPool.getDescription())) {
            _desktopPool.setDescription(newPool.getDescription());
            isChanged = true;
        }

        if (newPool.getState() != _desktopPool.getState()) {
            _desktopPool.setState(newPool.getState());
            isChanged = true;
        }
        return isChanged;
    }

    /**
     * Compares permission holders by access object id only: a different count is a change, and
     * with equal counts a change is any new id not found among the old ones, e.g. old a,b and new
     * a,c.
     */
    public boolean hasChangedPoolPermission() {
        boolean isChanged = false;
        List<PoolPermission> oldPermissions = userPanel.getOldPermissions();
        List<? extends PoolPermission> newPermissions = userPanel.getNewPermissions();

        if (oldPermissions.size() == newPermissions.size()) {
            for (PoolPermission newPermission : newPermissions) {
                AccessObject newObj = newPermission.getAccessObject();
                boolean isExisting = false;

                for (PoolPermission oldPermission : oldPermissions) {
                    AccessObject oldObj = oldPermission.getAccessObject();

                    if (oldObj.getId().equals(newObj.getId())) {
                        isExisting = true;
                    }
                }

                if (!isExisting) {
                    isChanged = true;
                    break;
                }
            }
        } else {
            isChanged = true;
        }

        return isChanged;
    }

    /**
     * Copies each differing value into oldExtends, the object that is later saved; memory, vCPUs,
     * bridge and video memory also set _isNeedUpdateVM, while machine and free counts only mark a
     * change.
     */
    public boolean changePoolExtends(DesktopPoolExtends oldExtends,
        DesktopPoolExtends newExtends) {
        boolean isChanged = false;
        // Reset first so a flag left by an earlier OK press does not force a machine rewrite.
        _isNeedUpdateVM = false;
        if (oldExtends.getMemory() != newExtends.getMemory()) {
            oldExtends.setMemory(newExtends.getMemory());
            isChanged = true;
            _isNeedUpdateVM = true;
        }

        if (oldExtends.getVcpus() != newExtends.getVcpus()) {
            oldExtends.setVcpus(newExtends.getVcpus());
            isChanged = true;
            _isNeedUpdateVM = true;
        }

        if (!oldExtends.getBridge().equals(newExtends.getBridge())) {
            oldExtends.setBridge(newExtends.getBridge());
            isChanged = true;
            _isNeedUpdateVM = true;
        }

        if (oldExtends.getVramMemory() != newExtends.getVramMemory()) {
            oldExtends.setVramMemory(newExtends.getVramMemory());
            isChanged = true;
            _isNeedUpdateVM = true;
        }

        if (oldExtends.getVmCount() != newExtends.getVmCount()) {
            oldExtends.setVmCount(newExtends.getVmCount());
            isChanged = true;
        }

        if (oldExtends.getVmFreeCount() != newExtends.getVmFreeCount()) {
            oldExtends.setVmFreeCount(newExtends.getVmFreeCount());
            isChanged = true;
        }
        return isChanged;
    }

    /**
     * Pairs with the same access object id are dropped from both copies; what is left of the new
     * list is added and what is left of the old list removed, e.g. old a,b and new b,c add c and
     * remove a.
     */
    private void changePoolPermission() throws GenericException {
        List<? extends PoolPermission> newPermissions = userPanel.getNewPermissions();
        List<PoolPermission> permsToRemove = new ArrayList<PoolPermission>(userPanel.getOldPermissions());
        List<PoolPermission> permsToAdd = new ArrayList<PoolPermission>(newPermissions);

        Iterator<PoolPermission> newPermissionIt = permsToAdd.iterator();

        while (newPermissionIt.hasNext()) {
            PoolPermission newPermission = newPermissionIt.next();
            Iterator<PoolPermission> oldPermissionIt = permsToRemove.iterator();

            while (oldPermissionIt.hasNext()) {
                PoolPermission oldPermission = oldPermissionIt.next();

                if (newPermission.getAccessObject().getId()
                    .equals(oldPermission.getAccessObject().getId())) {
                    // The break moves on to the next new permission after one match, so each old
                    // entry pairs with at most one new entry.
                    newPermissionIt.remove();
                    oldPermissionIt.remove();
                    break;
                }
            }
        }

        if (!permsToAdd.isEmpty()) {
            _proxy.addPoolPermissions(_desktopPool.getId(), permsToAdd);
            // The panel's old list is brought up to date after each server call, so a later
            // comparison in this dialog starts from what was stored.
            userPanel.getOldPermissions().addAll(permsToAdd);
        }

        if (!permsToRemove.isEmpty()) {
            _proxy.removePoolPermissions(_desktopPool.getId(), permsToRemove);
            userPanel.getOldPermissions().removeAll(permsToRemove);
        }
    }

    /**
     * Applies the edited hardware values to every current source machine, one server update per
     * machine; an empty or null source list does nothing.
     */
    private void updateVirtualMachines() throws GenericException {
        List<DesktopPoolSource> sourceList = _proxy.getDesktopSources(_desktopPool.getId());
        if (sourceList != null && sourceList.size() > 0) {
            for (DesktopPoolSource source : sourceList) {
                VirtualMachine vm = _proxyVm.getVirtualMachineWithId(source.getId());
                // The extends values are scaled by 1024 for the machine, e.g. 2 becomes 2048; new
                // machines get the same scaling.
                vm.setMemory(_oldPoolExtends.getMemory() * 1024);
                vm.setVcpus(_oldPoolExtends.getVcpus());
                vm.setBridge(_oldPoolExtends.getBridge());
                vm.setVram(_oldPoolExtends.getVramMemory() * 1024);
                setVirtualMachineDefinition(vm);
                _proxyVm.updateVirtualMachine(vm);
            }
        }
    }

    /**
     * Rewrites the domain XML to match the machine's memory, vCPUs, bridge and video memory; an
     * exception before the final setXml prints its trace and leaves the stored XML as it was.
     */
    private void setVirtualMachineDefinition(VirtualMachine vm) {
        VirtualMachineDefinition definition = vm.getDefinition();
        try {
            domain = new Domain(definition.getXml());
            int memoryValue = vm.getMemory();
            //edit DomainResources Memory and CurrentMemory
            domain.getDomainResources().setMemory(memoryValue);
            domain.getDomainResources().setCurrentMemory(memoryValue);
            //edit DomainResourcesVcpu value
            int vcpuValue = vm.getVcpus();
            domain.getDomainResources().getDomainResourcesVcpu().setContent(vcpuValue);
            //get DomainCpu of Domain
            DomainCpu domainCpu = domain.getDomainCpu();
            if (domainCpu != null) {
                //get IDomainCpuChoice
                IDomainCpuChoice cpuChoice = domainCpu.getContent();
                if (cpuChoice != null) {
                    /**
                     ** DomainCpuTopology.cores to be edited
                     */
                    if (cpuChoice instanceof DomainCpuTopology) {
                        // Only the cores count follows the vCPU number; other topology values are
                        // left as they were.
                        DomainCpuTopology topology = (DomainCpuTopology) cpuChoice;
                        //edit DomainCpuTopology cores
                        topology.setCores(BigInteger.valueOf(vcpuValue));
                    }
                }
            }
            //edit bridge interfaces and DomainDeviceVideoModel Vram
            for (DomainDevicesChoice device : domain.getDomainDevices().getDomainDevicesChoice()) {
                IDomainDevicesChoiceChoice domainDevices = device.getDomainDevices();
                // Only interfaces of type bridge get the new bridge name; other interface types
                // are kept.
                if (domainDevices instanceof DomainDeviceInterface) {
                    //bridge
                    if (((DomainDeviceInterface) domainDevices).getType().equals("bridge")) {
                        DomainDeviceInterface inface = ((DomainDeviceInterface) domainDevices);
                        inface.getDomainDeviceInterfaceSource().setBridge(vm.getBridge());
                    }
                }
                if (domainDevices instanceof DomainDeviceVideo) {
                    DomainDeviceVideo video = (DomainDeviceVideo) domainDevices;
                    // Only a qxl video model takes the new video memory, written as its decimal
                    // string.
                    if (video.getDomainDeviceVideoModel().getType().equals("qxl")) {
                        DomainDeviceVideoModel qxl = video.getDomainDeviceVideoModel();
                        qxl.setVramByString(String.valueOf(vm.getVram()));
                    }
                }
            }
            //convert DomainDevice to XML
            definition.setXml(formatXML(domain.toString()));
            vm.setDefinition(definition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reparses the XML and writes it back indented as UTF-8, starting from the root element.
     */
    private String formatXML(String unformatedXML) throws IOException, ParserConfigurationException,
        TransformerException, SAXException {
        Document doc = DocumentBuilderFactory.newInstance()
            .newDocumentBuilder().parse(new InputSource(new StringReader(unformatedXML)));
        TransformerFactory transformerfactory = TransformerFactory.newInstance();
        Transformer transformer = transformerfactory.newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        DOMSource domsource = new DOMSource(doc.getDocumentElement());
        StringWriter writer = new StringWriter();
        StreamResult streamresult = new StreamResult(writer);
        transformer.transform(domsource, streamresult);
        return writer.toString();
    }

    /**
     * Finds the pool's template by id among those dispatched to its host cluster; returns null
     * when none matches.
     */
    private VirtualMachineTemplate getSelectedVmTemplate(long templateId) throws GenericException {
        ITemplateManageAspect templateServiceProxy = VirtualMachineTemplateCustomConnection.getRemoteConnection();

        List<VirtualMachineTemplate> virtualMachineTemplates =
            templateServiceProxy.getDispatchedTemplates(_oldPoolExtends.getHostClusterId(), null).getTemplates();
        for (VirtualMachineTemplate vmTemplate : virtualMachineTemplates) {
            if (vmTemplate.getId() == templateId) {
                return vmTemplate;
            }
        }
        return null;
    }

    /**
     * Builds count unsaved machine objects numbered index+1 to index+count, each with its own
     * folder under the storage path, images from the table model and a definition from the OS
     * template; a count below 1 gives an empty list.
     */
    private List<VirtualMachine> getVirtualMachinesToBeCreated(int count, int index, String hostId) throws
        Exception {
        List<VirtualMachine> vms = new ArrayList<VirtualMachine>();

        List<VirtualMachineImage> tempImages = new ArrayList<VirtualMachineImage>();

        VirtualMachineTemplate vmTemplate =
            generateUsableVirtualMachineTemplateImage(getSelectedVmTemplate(_oldPoolExtends.
                getTemplateId()));

        // The OS-specific desktop template XML is loaded once and reused for every machine in this
        // batch.
        String template = _proxyVm.loadVMTemplate(VirtualMachineType.DESKTOP, vmTemplate.getOsType());

        // Has to run before the loop, which reconfigures the same table model for each machine
        // name.
        initTableModel(template, vmTemplate);

        for (int i = _DEFAULT_VM_BEGIN_NUMBER; i <= count; i++) {
            VirtualMachine vm = _objectWrapperFactory.createVirtualMachine();

            String name = generateVirtualMachineName(_desktopPool.getId(), index + i);

            vm.setId(UUID.randomUUID().toString());
            vm.setClusterId(_oldPoolExtends.getHostClusterId());
            vm.setHostId(hostId);
            boolean directoryIsExist = false;
            try {
                // The storage working directory has to exist on the chosen host; the machine's
                // folder is then created if missing.
                directoryIsExist = _proxyVm.checkAvailableRecyclebin(hostId, storagePath);
                if (!directoryIsExist) {
                    throw new VirtualizationMgmtServerException("DIRECTION_NOT_EXIST");
                }
                if (!_proxyVm.checkAvailableRecyclebin(hostId, getVMImagePath(name))) {
                    _proxyVm.createDirectory(hostId, getVMImagePath(name));
                }
            } catch (VirtualizationMgmtServerException e) {
                // The error is shown here and also rethrown, which ends the whole batch.
                SwingUtils.showExceptionMessageDialog(_parentWindow, e);
                throw e;
            }

            vm.setName(name);
            vm.setSpicePort(-1);
            vm.setSpiceSslPort(-1);
            vm.setVcpus(_oldPoolExtends.getVcpus());
            // Same 1024 scaling as updateVirtualMachines.
            vm.setMemory(_oldPoolExtends.getMemory() * 1024);
            vm.setBridge(_oldPoolExtends.getBridge());
            vm.setVram(_oldPoolExtends.getVramMemory() * 1024);
            vm.setGuestType(vmTemplate.getOsType().toString());

            // The model is reset and pointed at this machine's name and folder before it converts
            // the template images into this machine's image list.
            tableModel.resetPathVariable();
            tableModel.setVirtualMachineName(name);
            tableModel.setImagePath(getVMImagePath(vm.getName()));
            tableModel.convertVmImagesWithVirtualMachineTemplate();
            List<VirtualMachineImage> images = tableModel.getVirtualMachineImages();

            Properties props = new Properties();

            props.setProperty(_RESOURCES_DEFAULT_VALUE.getString("NAME_PROPERTY"), vm.getName());
            // The scratch list is emptied for each machine; the previous machine's entries were
            // already copied into its own list by addAll, so they are kept there.
            tempImages.clear();
            for (VirtualMachineImage image : images) {
                // Fresh image objects keep the table model's instances apart from the machine's.
                VirtualMachineImage tempImage = new VirtualMachineImage();
                tempImage.setId(image.getId());
                tempImage.setVmId(image.getVmId());
                tempImage.setPath(image.getPath());
                tempImage.setTarget(image.getTarget());
                tempImage.setBaseImagePath(image.getBaseImagePath());
                tempImage.setCreateType(image.getCreateType());
                tempImage.setDeletable(image.isDeletable());
                // An image to be created empty with no size gets 1024 as its size.
                if (image.getCreateType() == ImageCreateType.CREATE && image.getSize() == 0) {
                    tempImage.setSize(1024);
                } else {
                    tempImage.setSize(image.getSize());
                }
                tempImage.setType(image.getType());
                String path = tempImage.getPath();
                // Path placeholders are replaced with this machine's name.
                String imagePath = PropertiesTranslator.translateProperties(path, props);
                tempImage.setPath(imagePath);
                // Every image is recorded on the pool's storage.
                tempImage.setStorageId(_oldPoolExtends.getStorageId());
                tempImages.add(tempImage);
            }

            vm.getImages().addAll(tempImages);

            // Images are attached first because generateDefineXML adjusts the disk devices only
            // when the machine has images.
            vm.setDefinition(generateDefineXML(template, vm, false, vmTemplate));

            vms.add(vm);
        }

        return vms;
    }

    /**
     * Removes every non-bootable image from the template in place and returns the same template,
     * so only bootable images are used for new machines.
     */
    private VirtualMachineTemplate generateUsableVirtualMachineTemplateImage(VirtualMachineTemplate virtualMachineTemplate) {
        List<VirtualMachineTemplateImage> removedImages = new ArrayList<VirtualMachineTemplateImage>();
        for (VirtualMachineTemplateImage image : virtualMachineTemplate.getVirtualMachineTemplateImages()) {
            if (!image.isBootable()) {
                removedImages.add(image);
            }
        }
        virtualMachineTemplate.getVirtualMachineTemplateImages().removeAll(removedImages);
        return virtualMachineTemplate;
    }

    /**
     * Zero-pads the number to _VM_NUMBER_LENGTH minus one digits and joins prefix, separator, 'p'
     * and number, e.g. with a length of 4 the number 7 becomes 007; longer numbers are kept whole.
     */
    private String generateVirtualMachineName(String namePrefix, int nameOrigin) {
        String nameCount = String.valueOf(nameOrigin);
        int nameCountLength = nameCount.length();

        for (int j = 0; j < _VM_NUMBER_LENGTH - nameCountLength - 1; j++) {
            nameCount = "0" + nameCount;
        }

        return namePrefix + _RESOURCES_DEFAULT_VALUE.getString("NAME_SEPARATOR") + 'p' + nameCount;
    }

    /**
     * Loads the table model from a definition built for an empty template machine, named with the
     * default prefix and number 1, and sets its image path to the template's own folder.
     */
    private void initTableModel(String template, VirtualMachineTemplate vmTemplate) throws
        IOException, SAXException, ParserConfigurationException, Exception {
        tableModel = new VMDiskTableModel();
        //Virtual Machine template
        VirtualMachine vm = _objectWrapperFactory.createVirtualMachine();
        // The template build passes true, so only memory, vCPU and the default video memory
        // placeholders are filled.
        VirtualMachineDefinition define = generateDefineXML(template, vm, true, vmTemplate);
        tableModel.setData(new Domain(define.getXml()), vmTemplate, generateVirtualMachineName(
            _DEFAULT_VM_NAME, 1), "nonpersistent", true);
        tableModel.setImagePath(vmTemplate.getVmPath());
    }

    /**
     * Fills the template's placeholders from a Properties map: a real machine gets name, UUID,
     * folder without trailing slash, bridge and video memory from the extends, while a template
     * build gets the default video memory; memory and vCPUs come from the machine either way.
     */
    private VirtualMachineDefinition generateDefineXML(String template, VirtualMachine virtualMachine, boolean isTemplate, VirtualMachineTemplate vmTemplate) {
        VirtualMachineDefinition define = new VirtualMachineDefinition();
        Properties properties = new Properties();

        if (!isTemplate) {
            properties.setProperty(_RESOURCES_DEFAULT_VALUE.getString("NAME_PROPERTY"), virtualMachine.getName());
            properties.setProperty(_RESOURCES_DEFAULT_VALUE.getString("UUID_PROPERTY"), virtualMachine.getId());
            properties.setProperty(_RESOURCES_DEFAULT_VALUE.getString("IMAGE_PATH_PROPERTY"), checkImagePath(getVMImagePath(virtualMachine.getName())));
            properties.setProperty(_RESOURCES_DEFAULT_VALUE.getString("BRIDGE_PROPERTY"), _oldPoolExtends.
                getBridge());
            // Video memory here is the unscaled extends value, unlike the 1024-scaled value set on
            // the machine object.
            properties.setProperty(_RESOURCES_DEFAULT_VALUE.getString("VRAM_PROPERTY"), String.valueOf(_oldPoolExtends.
                getVramMemory()));

        } else {
            properties.setProperty(_RESOURCES_DEFAULT_VALUE.getString("VRAM_PROPERTY"),
                _RESOURCES_DEFAULT_VALUE.getString("DEFAULT_FIRST_VRAM"));
        }

        properties.setProperty(_RESOURCES_DEFAULT_VALUE.getString("MEMORY_PROPERTY"),
            String.valueOf(virtualMachine.getMemory()));
        properties.setProperty(_RESOURCES_DEFAULT_VALUE.getString("VCPU_PROPERTY"),
            String.valueOf(virtualMachine.getVcpus()));

        define.setId(virtualMachine.getId());

        String translatedDefinitionXml = PropertiesTranslator.translateProperties(template, properties);

        // For a real machine the translation runs a second time over its own output, so
        // placeholders present in the first pass's result are also replaced.
        if (!isTemplate) {
            translatedDefinitionXml = PropertiesTranslator.translateProperties(
                translatedDefinitionXml, properties);
        }

        define.setXml(translatedDefinitionXml);
        // Disk devices are adjusted only when the machine already has images.
        if (!virtualMachine.getImages().isEmpty()) {
            define.setXml(changeImageDefinition(virtualMachine, define.getXml()));
        }

        return define;
    }

    /**
     * Drops one trailing slash, e.g. /data/vm1/ becomes /data/vm1; expects a non-empty path.
     */
    private String checkImagePath(String imagePath) {
        String path = imagePath;

        if (path.charAt(path.length() - 1) == '/') {
            return path.substring(0, path.length() - 1);
        }

        return path;

    }

    /**
     * Parses the definition, trims surplus disk devices and points kept disks at their images'
     * base paths; on a parse or edit error the error is logged and shown.
     */
    private String changeImageDefinition(VirtualMachine vm, String defineXml) {
        Domain domain = null;
        List<VirtualMachineImage> images = vm.getImages();
        try {
            domain = new Domain(defineXml);
            DomainDevices devices = domain.getDomainDevices();
            DomainDevicesChoice[] domainDevicesChoices = devices.getDomainDevicesChoice();
            int imagesLength = vm.getImages().size();
            List<DomainDevicesChoice> removedDeviceChoices = new ArrayList<DomainDevicesChoice>();
            int diskIndex = 0;

            for (int j = 0; j < domainDevicesChoices.length; j++) {
                DomainDevicesChoice deviceChoice = domainDevicesChoices[j];

                if (deviceChoice.getDomainDevices() instanceof DomainDeviceDisk) {
                    // diskIndex counts only disks. A disk is kept only when its position among the
                    // disks is below the image count. Its base image is then taken from the image
                    // at that same position.
                    if (diskIndex > imagesLength - 1) {
                        removedDeviceChoices.add(deviceChoice);
                    } else {
                        DomainDeviceDisk domainDisk = (DomainDeviceDisk) deviceChoice.getDomainDevices();
                        String baseImage = domainDisk.getDomainDeviceDiskSource().getBaseImage();
                        if (baseImage != null) {
                            // Only disks that already name a base image get the new one.
                            domainDisk.getDomainDeviceDiskSource().setBaseImage(images.get(diskIndex).getBaseImagePath());
                        }
                    }
                    diskIndex++;
                }
            }
            // Removal waits until the scan ends, so the device list is not changed while its
            // devices are being scanned.
            for (DomainDevicesChoice domainDevicesChoice : removedDeviceChoices) {
                devices.removeDomainDevicesChoice(domainDevicesChoice);
            }

        } catch (Exception e) {
            _LOG.error("Failed to change virtual machine xml", e);
            SwingUtils.showExceptionMessageDialog(_parentWindow, e);
        }
        return domain.toString();
    }

    public DesktopPool getDesktopPool() {
        return _desktopPool;
    }

    /**
     * Sets the stored count to oldVmCount plus vmCount, lowering the free count when it is larger,
     * e.g. 5 plus 2 gives 7 and a free count of 9 becomes 7; then saves and notifies listeners.
     */
    public void updateDesktopPoolExtends(int vmCount) throws GenericException {
        int count = oldVmCount + vmCount;
        if (count < _oldPoolExtends.getVmFreeCount()) {
            _oldPoolExtends.setVmFreeCount(count);
        }
        _oldPoolExtends.setVmCount(count);
        _desktopPool.setNumOfSources(count);

        _proxy.updateDesktopPoolExtends(_desktopPool, _poolSetting, _oldPoolExtends);

        for (IDesktopPoolTableListener listener : _listeners) {
            listener.updateDesktopPool(_desktopPool, count);
            if (_LOG.isDebugEnabled()) {
                _LOG.debug("Refresh desktop pool table to update Desktop Pool successfully.");
            }
        }
    }

    /**
     * Initialize the panel
     */
    private void initComponents() {
        // Set dialog size
        setPreferredSize(new Dimension(680, 577));

        // 'OK' and 'Close' buttons
        _buttonPanel = new JPanel();
        _buttonPanel.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // The OK cell takes all spare width and is anchored east, which pushes both buttons to the
        // right edge.
        gridBagConstraints.weightx = 1.0d;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _okButton = new JButton(_RESOURCES_PANEL.getString("LBL_OK"));
        _okButton.addActionListener(this);
        _buttonPanel.add(_okButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 0, 11, 5);
        _closeButton = new JButton(_RESOURCES_PANEL.getString("LBL_CLOSE"));
        _closeButton.addActionListener(this);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, "South");

        // Initialize the tabbedPanel by adding components for various tabs
        _infoTabbedPane = new JTabbedPane();
        _infoTabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        // Tab order is basic info, extends, machines, users; the panels are filled later by
        // initialize.
        basicInfoPanel = new NonPersistentBasicInfoPanel();
        _infoTabbedPane.addTab(_RESOURCES_PANEL.getString("TAB_BASICINFO"), basicInfoPanel);

        extendPanel = new NonPersistentExtendPanel();
        _infoTabbedPane.addTab(_RESOURCES_PANEL.getString("TAB_POOL_EXTENDS"), extendPanel);

        virtualMachinePanel = new NonPersistentVirtualMachinePanel();
        _infoTabbedPane.addTab(_RESOURCES_PANEL.getString("TAB_DESKTOPINFO"), virtualMachinePanel);

        // The user panel is the only one that takes the property-action flag.
        userPanel = new NonPersistentUserPanel(_isFromPropertyAction);
        _infoTabbedPane.addTab(_RESOURCES_PANEL.getString("TAB_USERINFO"), userPanel);

        getContentPane().add(_infoTabbedPane, "Center");

        pack();
    }

    /**
     * storagePath is set in okButtonSelected, so this path is only meaningful after OK has been
     * pressed.
     */
    private String getVMImagePath(String vmName) {
        return storagePath + "/" + vmName;
    }

    /**
     * Register a IDesktopPoolTableListener to listener list
     *
     * @param listener a listener will be added.
     */
    public void register(IDesktopPoolTableListener listener) {
        this._listeners.add(listener);
    }

    /**
     * Remove a IDesktopPoolTableListener from listen list
     *
     * @param listener a listener will be removed.
     */
    public void deregister(IDesktopPoolTableListener listener) {
        this._listeners.remove(listener);
    }

    public RefreshPanel getRefreshPanel() {
        return refreshPanel;
    }

    public void setRefreshPanel(RefreshPanel refreshPanel) {
        this.refreshPanel = refreshPanel;
    }

    //resource bundle for display string
    private static final SolveRexResourceBundle _RESOURCES =
        new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.AddDesktopPoolDialogResources");

    private static final Log _LOG = LogFactory.getLog(NonPersistentDesktopPoolDetailDialog.class);

    //IDesktopPoolTableListener list
    private ArrayList<IDesktopPoolTableListener> _listeners = new ArrayList<IDesktopPoolTableListener>();

    //if true from PropertyAction
    private boolean _isFromPropertyAction;

    //desktop client proxy
    private DesktopCustomClient _proxy;

    //current DesktopPool object
    private DesktopPool _desktopPool;
    //flag for check the pool is updated
    private boolean _poolIsUpdated = false;

    //flag for check whether SwingWorker Thread has error
    private boolean hasError = false;

    //flag for check VirtualMachine resource whether is changed
    private boolean _isNeedUpdateVM = false;

    /**
     * Holds the domain parsed by setVirtualMachineDefinition; as a field it keeps the last machine
     * parsed.
     */
    private Domain domain;

    /**
     * Results of the last OK press's comparisons; ApplyTask reads the extends flag to decide
     * whether to change the pool's source count.
     */
    private boolean poolIsChanged = false;

    private boolean poolExtendsIsChanged = false;

    private JPanel _buttonPanel;

    private JButton _closeButton;
    private JTabbedPane _infoTabbedPane;
    private JButton _okButton;
    private NonPersistentBasicInfoPanel basicInfoPanel;
    private NonPersistentExtendPanel extendPanel;
    private NonPersistentVirtualMachinePanel virtualMachinePanel;
    private NonPersistentUserPanel userPanel;
    /**
     * Storage working directory found on the OK press; prefix of every new machine folder.
     */
    private String storagePath;
    private StorageCustomClient _storageProxy;

    /**
     * Machine count loaded on the last OK press, before the edit; the base for all count
     * arithmetic in ApplyTask and updateDesktopPoolExtends.
     */
    private int oldVmCount;
    /**
     * Machines created so far; used for the partial count stored when creation stops.
     */
    private int createNewCount = 0;

    private static final String _DEFAULT_POOL = "pool";

    //resourcebundle of CreateVMDialogResources.properties
    private static final SolveRexResourceBundle _RESOURCES_CREATE_VM =
        new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.CreateVMDialogResources");

    //resourcebundle of DefaultValueResources.properties
    private static final SolveRexResourceBundle _RESOURCES_DEFAULT_VALUE =
        new SolveRexResourceBundle("com.solverex.client.dms.desktop.NonpersistentPool.resources.DefaultValueResources");

    //resourcebundle of PanelResources.properties
    private static final SolveRexResourceBundle _RESOURCES_PANEL =
        new SolveRexResourceBundle("com.solverex.client.dms.desktop.NonpersistentPool.resources.PanelResources");

    /**
     * Read from the VM dialog bundle when the class loads; a non-numeric value there fails class
     * initialisation.
     */
    private static final int _VM_NUMBER_LENGTH = Integer.valueOf(_RESOURCES_CREATE_VM.getString("ORIGIN_BYTES"));

    private ObjectWrapperFactory _objectWrapperFactory = new ObjectWrapperFactory();

    private static final SolveRexResourceBundle _RESOURCES_ADMIN_PANEL =
        new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.DesktopPoolAdminPanelResources");

    /**
     * Rebuilt by initTableModel for each batch of new machines and reused for every machine in it.
     */
    private VMDiskTableModel tableModel;
    //DesktopPoolExtends loaded for the pool
    private DesktopPoolExtends _oldPoolExtends;
    //DesktopPoolSetting
    private DesktopPoolSetting _poolSetting;

    /**
     * Name prefix used only for the template machine in initTableModel.
     */
    private static final String _DEFAULT_VM_NAME = "vm";

    /**
     * The creation loop starts at this number, so count machines are built for 1 through count.
     */
    private static final int _DEFAULT_VM_BEGIN_NUMBER = 1;

    /**
     * Id of the one host image task in progress; set by createVirtualMachineImageOnHost and
     * cleared by the query that waited for it.
     */
    private String _taskId;

    private static final int FORMAT = 2;

    /**
     * Milliseconds between status queries, as passed to wait and Thread.sleep.
     */
    private static final long _POLLING_INTERVAL = 5000;

    private static final long _TIME_OUT = 300000;

    /**
     * Set when the user declines the deletion of surplus machines.
     */
    boolean _notUpdateCount = false;

    private VirtualizationCustomClient _proxyVm;

    /**
     * Static, so it is shared by every dialog instance; it names the host that all image and
     * rename helpers target.
     */
    private static String hostIdForcreateImg = "";
    /**
     * Id of the last rename task started for a link copy; cleared only after it succeeds.
     */
    private String _vmModifyNameTask = null;
    /**
     * True until the first image is processed, so only that image's rename can get a true cleanup
     * argument.
     */
    private boolean _isFirstModifyVMName = true;
    /**
     * Optional; when set, done refreshes the pool's row in it.
     */
    private RefreshPanel refreshPanel;

}
