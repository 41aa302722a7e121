/*
 * Drives a template dialog for creating, editing, copying and upgrading a virtual machine
 * template. The flag given to the constructor picks one of two dialogs: the template base dialog
 * or the full template dialog. Each public entry point picks a Confirmable, loads the template
 * into the widgets and shows the dialog. On confirm, submit copies the widgets back into
 * editingTemplate and resolves a storage, validate checks the boot and mount rules, and the
 * Confirmable calls the service. Images with negative ids are client-cached rows. Their ids are
 * set to 0 before each service call, and the Add and Update confirmables restore them when that
 * call fails. The static storage fields written by the base submit are read by the copy and
 * upgrade confirmables.
 */
package com.solverex.client.dms.template.manager;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.template.ShowISODialog;
import com.solverex.client.dms.template.TemplateBaseDialog;
import com.solverex.client.dms.template.TemplateEditDialog;
import com.solverex.client.dms.template.action.AddTemplateImageAction;
import com.solverex.client.dms.template.action.RemoveTemplateImageAction;
import com.solverex.client.dms.template.dialog.DialogAction;
import com.solverex.client.dms.template.dialog.DialogInitiator;
import com.solverex.client.dms.template.model.TemplateEditResult;
import com.solverex.client.dms.template.model.TemplateImageModel;
import com.solverex.client.dms.template.model.ViewBean;
import com.solverex.client.dms.template.table.ImageSizeCellEditor;
import com.solverex.client.dms.virtualization.table.ImageTypeTableCellEditor;
import com.solverex.client.dms.template.table.TemplateImageTableModel;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.CDROMInfo;
import com.solverex.common.dms.template.TemplateServiceCdroms;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.template.VirtualMachineTemplateImages;
import com.solverex.common.dms.template.exception.TemplateManagerException;
import com.solverex.common.dms.template.exception.TemplateServiceException;
import com.solverex.common.dms.template.pojo.BootType;
import com.solverex.common.dms.template.pojo.ISOInformation;
import com.solverex.common.dms.template.pojo.ImgType;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.dms.template.pojo.TemplateEditStatus;
import com.solverex.common.dms.template.pojo.TemplateUsageStatus;
import com.solverex.common.dms.template.pojo.UsedObject;
import com.solverex.common.dms.template.util.TemplateUtils;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableRowSorter;

/**
 * Serves as the TemplateImageModel behind the add and remove disk actions, and as the
 * ActionListener registered on the ISO button and on both storage combos.
 */
public class TemplateEditor extends DialogInitiator implements TemplateImageModel, ActionListener {

    private static final Log log = LogFactory.getLog(TemplateEditor.class);
    private String editorTitle;
    private TemplateBaseDialog base;
    private TemplateEditDialog template;
    private ShowISODialog showIsoDialog;
    /**
     * Selects the base dialog over the template dialog in getDialog, submit and update, so it
     * fixes which set of widgets is read and written for the editor's whole life.
     */
    private boolean editBase;
    /**
     * Written in taskDone after every confirm that yields a result. Only copy and upgrade put it
     * into their TemplateEditResult.
     */
    private boolean confirmFailed;
    
    /**
     * Holds the ISO list that showISODialog last loaded and handed to the ISO table.
     */
    List<ISOInformation> ISOImageListForWork = new ArrayList<ISOInformation>();

    /**
     * Set only by copy. It fills the version combo and lets CopyTemplateConfirmable map the chosen
     * version back to a template id.
     */
    private List<VirtualMachineTemplate> templateListForBase;
    /**
     * The object that update reads and submit overwrites. edit passes the caller's own instance,
     * so submitted values land directly on it.
     */
    private VirtualMachineTemplate editingTemplate;
    /**
     * Strategy chosen by each entry point before showing. doConfirm and taskDone call it, and its
     * confirmFailed hook decides whether the image table is rolled back.
     */
    private Confirmable<VirtualMachineTemplate> confirmable;
    private ITemplateManageAspect service;
    private String clusterId;
    /**
     * Known CD-ROM devices, replaced only when setTemplateServiceParameters receives a non-empty
     * list. setCDROMS falls back to a one-entry list while it is null or empty.
     */
    private CDROMInfo[] cdroms;
    /**
     * Assigned only by copy and upgrade. updateTemplateBaseValue reads it to choose how the
     * version combo is filled.
     */
    private Action action;
    /**
     * Static, so the value from the last base submit is shared by every editor instance. The copy
     * and upgrade confirmables pass it to the service together with the two fields below.
     */
    private static long storageId;
    private static String templateWorkPath;
    private static boolean inSharedStorage;
    /**
     * Filled lazily with partition-label to disk-target pairs the first time removeTemplateImage
     * needs it.
     */
    private Map<String, String> diskTargetMap = new HashMap<String, String>();

    private enum Action {

        COPY,
        UPGRADE
    }
    /**
     * Shared by both storage combos, so a selection in one appears in the other. Item 0 is the
     * "not specified" entry, and each other item is a storage name joined to its available size.
     */
    private DefaultComboBoxModel _storageomboBoxModel = new DefaultComboBoxModel();
    /**
     * Keyed by display name when present, else by name. A later storage with the same shown name
     * replaces the earlier one.
     */
    private HashMap<String, Storage> _storageNameAndPathMap = new HashMap<String, Storage>();
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.CreateVMDialogResources");
    private static final SolveRexResourceBundle _RESOURCES_IMAGE = new SolveRexResourceBundle("com.solverex.client.dms.storage.resources.VmImageListTableModelResources");
    private static final SolveRexResourceBundle _RESOURCES_TEMPLAGE_EDITOR = new SolveRexResourceBundle("com.solverex.client.dms.template.resources.TemplateEditorResources");
    /**
     * Static map from localized label to OsType. Its keys are the items of both OS combos, and
     * submit maps the selected label back to the enum. Being a HashMap, its key order, and so the
     * combo order, follows hashing.
     */
    private static HashMap<String, OsType> _osTypeMap = new HashMap<String, OsType>();

    /**
     * Uses the full template dialog rather than the base dialog.
     */
    public TemplateEditor(ITemplateManageAspect service, String clusterId) throws GenericException {
        this(service, clusterId, false);
    }

    /**
     * @param service
     * @param clusterId cluster id is the template store cluster
     * @param editBase is switch for template base editor
     * @throws GenericException
     */
    public TemplateEditor(ITemplateManageAspect service, String clusterId, boolean editBase) throws GenericException {
        // Builds both dialogs, wires every listener and loads the storage list from the service.
        // It throws when no host matches the IP of the cluster's running master template service.
        this.editBase = editBase;
        this.editorTitle = _RESOURCES.getString("MANAGER_EDITOR-");
        this.setService(service);
        this.setClusterId(clusterId);
        this.showIsoDialog = new ShowISODialog(ClientUtil.getMainFrame(), true);
        base = new TemplateBaseDialog(ClientUtil.getMainFrame(), true);
        template = new TemplateEditDialog(ClientUtil.getMainFrame(), true);

        //match view name spec
        base.name.setDocument(new CustomSpecificationDocument("[\\w]{1,64}"));
        // The pattern admits 1 to 64 word characters: letters, digits or underscore.
        template.name.setDocument(new CustomSpecificationDocument("[\\w]{1,64}"));
        template.getISO.addActionListener(this);
        // The image type column offers exactly two choices, RAW and QCOW2, each shown under its
        // localized label.
        ImageTypeTableCellEditor imgTypeEditor = new ImageTypeTableCellEditor();
        Vector<ViewBean> imgTypeList = new Vector<ViewBean>();
        ViewBean typeClass = new ViewBean();
        typeClass.SetId(ImgType.RAW);
        typeClass.setName(_RESOURCES_IMAGE.getString("FIXED_SIZE"));
        imgTypeList.add(typeClass);
        typeClass = new ViewBean();
        typeClass.SetId(ImgType.QCOW2);
        typeClass.setName(_RESOURCES_IMAGE.getString("INCREASE_BY_SELF"));
        imgTypeList.add(typeClass);

        // Cleared first because the map is static. Every constructor refills it with the same five
        // entries.
        _osTypeMap.clear();
        _osTypeMap.put(_RESOURCES_TEMPLAGE_EDITOR.getString("WINDOWS_XP_DESKTOP"), OsType.WINDOWS_XP_DESKTOP);
        _osTypeMap.put(_RESOURCES_TEMPLAGE_EDITOR.getString("WINDOWS7_DESKTOP"), OsType.WINDOWS7_DESKTOP);
        _osTypeMap.put(_RESOURCES_TEMPLAGE_EDITOR.getString("LINUX_DESKTOP"), OsType.LINUX_DESKTOP);
        _osTypeMap.put(_RESOURCES_TEMPLAGE_EDITOR.getString("WINDOWS_SERVER"), OsType.WINDOWS_SERVER);
        _osTypeMap.put(_RESOURCES_TEMPLAGE_EDITOR.getString("LINUX_SERVER"), OsType.LINUX_SERVER);


        // Column 2 edits the image type. Column 3 uses the size editor built just below.
        DefaultComboBoxModel model = new DefaultComboBoxModel(imgTypeList);
        imgTypeEditor.setModel(model);
        template.virtualDisks.getColumnModel().getColumn(2).setCellEditor(imgTypeEditor);
        template.virtualDisks.getColumnModel().getColumn(3).setCellEditor(new ImageSizeCellEditor(20L, 1L));


        // The sorter toggles column 0 to ascending, so view order can differ from model order. Row
        // lookups therefore go through convertRowIndexToModel.
        template.virtualDisks.setRowSorter(new TableRowSorter<TemplateImageTableModel>(template.templateImageTableModel));
        template.virtualDisks.getRowSorter().toggleSortOrder(0);
        template.virtualDisks.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

        // Re-evaluates the disk buttons whenever the selection settles on a row.
        template.virtualDisks.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                if (e.getValueIsAdjusting()) {
                    return;
                }
                int row = template.virtualDisks.getSelectedRow();
                if (row < 0) {
                    return;
                }
                int selected = template.virtualDisks.convertRowIndexToModel(row);
                VirtualMachineTemplateImage image = template.templateImageTableModel.getRow(selected);
                // A parent version above 0 freezes the disk list in both directions. Without one,
                // only non-bootable disks may be removed. For example, a bootable disk leaves
                // Remove disabled but Add enabled.
                boolean hasParent = getEditingTemplate().getParentVersion() > 0;
                boolean removable = !image.isBootable() && !hasParent;
                boolean addable = !hasParent;
                template.removeDisk.setEnabled(removable);
                template.addDisk.setEnabled(addable);
            }
        });

        template.addDisk.setAction(new AddTemplateImageAction(this, null, ClientUtil.getImageIcon(_RESOURCES.getString("ADD_DISK_BUTTON_TEXT"))));
        template.removeDisk.setAction(new RemoveTemplateImageAction(this, null, ClientUtil.getImageIcon(_RESOURCES.getString("DELETE_DISK_BUTTON_TEXT"))));
        // Video memory is limited to 64, 128 or 256.
        template.vram.setModel(new DefaultComboBoxModel(new Integer[]{64, 128, 256}));
        // The group makes the three usage options exclusive, and "all" is the default until update
        // selects another.
        ButtonGroup group = new ButtonGroup();
        group.add(template.usedByVirtualMachine);
        group.add(template.usedByDesktopPool);
        group.add(template.usedByAll);
        template.usedByAll.setSelected(true);

        template.osType.setModel(new DefaultComboBoxModel(_osTypeMap.keySet().toArray()));
        template.bootFrom.setModel(new DefaultComboBoxModel(BootType.values()));
        template.bootFrom.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Each combo change fires a DESELECTED and a SELECTED event. Returning on anything
                // but SELECTED handles the change once.
                if (e.getStateChange() != ItemEvent.SELECTED) {
                                return;
                }
                BootType type = ((BootType) e.getItem());
                // Choosing CD-ROM boot with nothing mounted checks the CD-ROM box and its first
                // device, which keeps validate from rejecting the boot setting.
                if (type == BootType.CDROM) {
                    if (!template.mountCDROM.isSelected() && !template.mountISO.isSelected()) {
                        template.mountCDROM.setSelected(true);
                        template.selectedCdrom.setSelectedIndex(0);
                    }
                }
            }
        });
        // Checking one mount box unchecks the other, so at most one is set. Unchecking leaves the
        // other alone, and both widgets are then re-enabled to match.
        template.mountCDROM.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                int selected = e.getStateChange();
                boolean mountCdrom = selected == ItemEvent.SELECTED;
                if (mountCdrom) {
                    template.mountISO.setSelected(!mountCdrom);
                }
                boolean mountIso = template.mountISO.isSelected();
                updateMountCdromStatus(mountCdrom, mountIso);
            }
        });
        template.mountISO.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                int selected = e.getStateChange();
                boolean mountIso = selected == ItemEvent.SELECTED;
                if (mountIso) {
                    template.mountCDROM.setSelected(!mountIso);
                }
                boolean mountCdrom = template.mountCDROM.isSelected();
                updateMountCdromStatus(mountCdrom, mountIso);
            }
        });
        template.selectedCdrom.setPreferredSize(new Dimension(20, 23));
        template.selectedCdrom.setEnabled(false);
        template.selectedISO.setEnabled(false);
        template.getISO.setEnabled(false);
        updateMountCdromStatus(true, false);
        // The ISO name is never typed. Only showISODialog writes it.
        template.selectedISO.setEditable(false);
        template.network.setEnabled(false);
        template.cpu.setText("1");

        template.bootForOSInstall.setVisible(false);
        template.addDisk.setVisible(true);
        template.removeDisk.setVisible(true);

        // Both dialogs share these two actions. The boolean argument is the only thing that
        // differs between confirm and cancel here.
        DialogAction confirm = getDialogAction(_RESOURCES.getString("CONFIRM"), null, true);
        DialogAction cancel = getDialogAction(_RESOURCES.getString("CANCEL"), null, false);

        base.osType.setModel(new DefaultComboBoxModel(_osTypeMap.keySet().toArray()));
        base.ok.setAction(confirm);
        base.cancel.setAction(cancel);
        template.ok.setAction(confirm);
        template.cancel.setAction(cancel);
        template.boot.setVisible(false);

        StorageCustomClient storageProxy = new StorageCustomClient();

        List<Storage> storages = new ArrayList<Storage>();

        // Storage choices are limited to those available on the host whose IP matches the running
        // master template service. If no host matches, the error carries that IP.
        TemplateService templateService = getService().getRunningMasterTemplateService(getClusterId());
        VirtualizationCustomClient proxyVM = new VirtualizationCustomClient();
        Host host = proxyVM.getHostByIp(templateService.getIp());
        if (null == host) {
            throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_THE_HOST", new String[]{templateService.getIp()});
        }
        // 获取存储列表。
        storages = storageProxy.getAvailableStorageByHostId(host.getId());

        // 创建存储列表下拉菜单。
        this._storageomboBoxModel.removeAllElements();
        this._storageomboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));// 第一个选项是"未指定"。
        this._storageNameAndPathMap.clear();
        // For example, a storage shown as "data1" with 100 GB theoretically available becomes
        // "data1", five spaces, the size label and "100GB". The size comes from StorageUtil for
        // that name within this cluster.
        for (Storage storage : storages) {
            String shown = storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName();
            this._storageNameAndPathMap.put(shown, storage);
            String size = _RESOURCES.getString("STORAGE_AVALIABLE_SIZE") + String.valueOf(StorageUtil.getStorageTheoryAvailableSize(shown, clusterId)) + "GB";
            // The storage name is recovered in both submit methods by splitting this text on the
            // five-space separator and keeping the first part, so this item format and that
            // parsing must change together.
            this._storageomboBoxModel.addElement(shown + "     " + size);
        }
        // The template combo and the base combo below get the same model instance, so their
        // selection is one value.
        template.cmbBoxStorage.setModel(_storageomboBoxModel);

        // actionPerformed ignores events from either storage combo, so selecting a storage only
        // changes the shared model.
        template.cmbBoxStorage.addActionListener(this);

        base.cmbStorage.setModel(_storageomboBoxModel);
        base.cmbStorage.addActionListener(this);
        base.setResizable(false);
        base.setSize(400, 300);
        template.setResizable(false);
        template.pack();
    }

    /**
     * Asks the service for ISOs across every storage name in the cluster and keeps only those not
     * being imported. With no storage names it returns an empty list without calling the service.
     * A GenericException is rethrown as a new TemplateServiceException.
     */
    private List<ISOInformation> getISOFromWorkDirectory() throws TemplateServiceException {        
        log.debug("getISOFromWorkDirectory clusterId:{}", clusterId);
        List<ISOInformation> isoList = null;
        try {
            isoList = new ArrayList<ISOInformation>();
            List<String> storagesName = StorageUtil.getAllStoragesName(getClusterId());
            if (storagesName.size() > 0) {
                List<ISOInformation> all = getService().getISOFromWorkDirectory(clusterId, null, storagesName).getISOList();
            for (ISOInformation iso : all) {
                if (!iso.isImporting()) {
                    isoList.add(iso);
                }
            }
            }            
          return isoList;
        } catch (GenericException e) {
            throw new TemplateServiceException();
        }        
    }

    public Confirmable<VirtualMachineTemplate> getConfirmable() {
        return confirmable;
    }

    /**
     * Only the entry points set this, right before showing the dialog.
     */
    public void setConfirmable(Confirmable<VirtualMachineTemplate> confirmable) {
        this.confirmable = confirmable;
    }

    public ITemplateManageAspect getService() {
        return service;
    }

    public void setService(ITemplateManageAspect service) {
        this.service = service;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    /**
     * The copy keeps the source id but gets the new name and version 1, and
     * CopyTemplateConfirmable replaces that id once the service succeeds. The returned result also
     * carries whether the last confirm failed.
     */
    public TemplateEditResult copy(VirtualMachineTemplate template, String newTemplateName, List<VirtualMachineTemplate> templateList) {
        this.action = Action.COPY;
        VirtualMachineTemplate newTemplate = TemplateUtils.copyTemplate(template);
        this.templateListForBase = templateList;
        newTemplate.setId(template.getId());
        newTemplate.setName(newTemplateName);
        newTemplate.setVersion(1);
        newTemplate.setSharedStorage(template.isSharedStorage());
        newTemplate.setTemplateServiceId(template.getTemplateServiceId());
        setConfirmable(new CopyTemplateConfirmable());
        showEditor(editorTitle + _RESOURCES.getString("COPY_TEMPLATE"), newTemplate);
        return new TemplateEditResult(isConfirmed(), getEditingTemplate(), confirmFailed);
    }

    public TemplateEditResult upgrade(VirtualMachineTemplate template) {
        // The version is one above the source, so upgrading version 3 gives 4. lockFields runs
        // before showing, so name and OS type cannot change.
        VirtualMachineTemplate newTemplate = TemplateUtils.copyTemplate(template, true);
        this.action = Action.UPGRADE;
        int newVersion = template.getVersion() + 1;
        newTemplate.setVersion(newVersion);
        newTemplate.setSharedStorage(template.isSharedStorage());
        newTemplate.setTemplateServiceId(template.getTemplateServiceId());
        setConfirmable(new UpgradeTemplateConfirmable());
        lockFields();
        showEditor(editorTitle + _RESOURCES.getString("UPGRADE_TEMPLATE"), newTemplate);
        return new TemplateEditResult(isConfirmed(), getEditingTemplate(), confirmFailed);
    }

    /**
     * Starts from a new template from TemplateUtils. The result omits the confirm-failure flag.
     */
    public TemplateEditResult create() {
        setConfirmable(new AddTemplateConfirmable());
        showEditor(editorTitle + _RESOURCES.getString("NEW_TEMPLATE"), TemplateUtils.createTemplate(1));
        return new TemplateEditResult(isConfirmed(), getEditingTemplate());
    }

    /**
     * No copy is made: the caller's template is shown and written by submit. Name and OS type are
     * locked first.
     */
    public TemplateEditResult edit(VirtualMachineTemplate template) {
        setConfirmable(new UpdateTemplateConfirmable());
        lockFields();
        showEditor(editorTitle + _RESOURCES.getString("EDIT_TEMPLATE") + template.getName(), template);
        return new TemplateEditResult(isConfirmed(), getEditingTemplate());
    }

    /**
     * Stops any running cell edit before rows change, so a typed value is committed. The new label
     * is derived from the highest existing label, and the image is made bootable only when the
     * table was empty.
     */
    @Override
    public void addTemplateImage() {
        //stop cell editing
        if (template.virtualDisks.getCellEditor() != null) {
            template.virtualDisks.getCellEditor().stopCellEditing();
        }
        int imageCount = getImageTableModel().getRowCount();
        String maxImageName = TemplateUtils.getMaxFlag(getImageTableModel().getAllInList());
        String newImageName = TemplateUtils.getUsablePartitionLabel(maxImageName);
        final VirtualMachineTemplateImage newImage =
                TemplateUtils.createTemplateImage(template.name.getText(), editingTemplate.getVersion(), newImageName);
        if (imageCount == 0) {
            newImage.setBootable(true);
        }
        getImageTableModel().addRowAndCache(newImage);
        getImageTableModel().fireTableDataChanged();
        //add:表格列自适应
        SwingUtils.adjustColumnPreferredWidths(template.virtualDisks);
    }

    @Override
    public void removeTemplateImage() {
        // The OS combo is disabled only by lockFields, that is, in edit and upgrade. Only there
        // does removal need confirmation.
        if (template.osType.isEnabled()) {
            removeImage();
        } else {
            if (diskTargetMap.isEmpty()) {
                initDiskTargetMap();
            }
            // The message shows the disk target mapped from the disk's label inside centered HTML,
            // so a disk labelled "D" is shown as "hdb". The dialog defaults to NO, and removal
            // runs only on YES.
            int selectedRow = template.virtualDisks.getSelectedRow();
            VirtualMachineTemplateImage disk = template.templateImageTableModel.getRow(selectedRow);
            StringBuffer diskNames = new StringBuffer("<CENTER>");
            diskNames.append(diskTargetMap.get(disk.getName())).append("</CENTER><CENTER>");
            Object[] messageArgs = new String[]{ diskNames.toString()};
            String message = MessageFormat.format(_RESOURCES_TEMPLAGE_EDITOR.getString("DELETE_CONFIRMATION_MESSAGE_TEXT"), messageArgs);
            Dimension size = new Dimension(400, 250);
            QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(template, message, false, QuasiModalConfirmDialog.NO, size);
            dialog.addButtonSelectedListener(new ButtonSelectedListener() {
                @Override
                public void buttonSelected(ButtonSelectedEvent event) {
                    if (event.getId() == QuasiModalConfirmDialog.YES) {
                        removeImage();
                    }
                }
            });
            dialog.pack();
            dialog.setVisible(true);
        }
    }
    
    // maps partition labels to disk targets
    private void initDiskTargetMap(){
      // Twelve entries, C through N, mapped in order to hda through hdl.
      diskTargetMap.put("C", "hda");
      diskTargetMap.put("D", "hdb");
      diskTargetMap.put("E", "hdc");
      diskTargetMap.put("F", "hdd");
      diskTargetMap.put("G", "hde");
      diskTargetMap.put("H", "hdf");
      diskTargetMap.put("I", "hdg");
      diskTargetMap.put("J", "hdh");
      diskTargetMap.put("K", "hdi");
      diskTargetMap.put("L", "hdj");
      diskTargetMap.put("M", "hdk");
      diskTargetMap.put("N", "hdl");
    }

    /**
     * Selected view rows are converted to model rows before the images are fetched. After removal
     * the remaining rows are relabelled in model order, and row 0 becomes bootable again, so a
     * boot disk always heads the list.
     */
    private void removeImage() {
        int[] rows = template.virtualDisks.getSelectedRows();
        if (rows == null || rows.length == 0) {
            return;
        }
        //stop cell editing
        if (template.virtualDisks.getCellEditor() != null) {
            template.virtualDisks.getCellEditor().stopCellEditing();
        }
        VirtualMachineTemplateImage[] images = new VirtualMachineTemplateImage[rows.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = template.virtualDisks.convertRowIndexToModel(rows[i]);
            images[i] = getImageTableModel().getRow(rows[i]);
        }
        // The comparator orders images by id for removeRows.
        getImageTableModel().removeRows(images, new Comparator<VirtualMachineTemplateImage>() {
            @Override
            public int compare(VirtualMachineTemplateImage o1, VirtualMachineTemplateImage o2) {
                return new Long(o1.getId() - o2.getId()).intValue();
            }
        });
        resetTemplateImageName();
        getImageTableModel().getRow(0).setBootable(true);
        //add:表格列自适应
        SwingUtils.adjustColumnPreferredWidths(template.virtualDisks);
    }

    /**
     * Replaces the CD-ROM list only when a non-empty one arrives. A non-positive CPU count or
     * memory passes Integer.MAX_VALUE as the upper bound of that field's document instead. Memory
     * is tested with getMemory but bounded with getMemoryAsMB.
     */
    public void setTemplateServiceParameters(TemplateServiceParameters parameters) {
        TemplateServiceCdroms cdroms = parameters.getCdroms();
        if (cdroms != null && cdroms.getCdroms() != null && cdroms.getCdroms().length > 0) {
            this.cdroms = cdroms.getCdroms();
            template.selectedCdrom.setModel(new DefaultComboBoxModel(cdroms.getCdroms()));
        }

        template.cpu.setDocument(new CustomSpecificationDocument(1, parameters.getCpuCount() <= 0 ? Integer.MAX_VALUE : parameters.getCpuCount()));
        template.memory.setDocument(new CustomSpecificationDocument(1, parameters.getMemory() <= 0 ? Integer.MAX_VALUE : parameters.getMemoryAsMB()));
    }

    public VirtualMachineTemplate getEditingTemplate() {
        return editingTemplate;
    }

    public void setEditingTemplate(VirtualMachineTemplate editingTemplate) {
        this.editingTemplate = editingTemplate;
    }

    public JDialog getTemplateDialog() {
        return this.getDialog();
    }

    /**
     * Ensures the template's device name appears in the combo. With no known devices it becomes
     * the only entry, which DefaultComboBoxModel selects as its first item. Otherwise an unknown
     * name is appended to a copy of the known list before being selected.
     */
    public void setCDROMS(String selectedCdrom) {
        if (cdroms == null || cdroms.length == 0) {
            CDROMInfo cdrom = new CDROMInfo();
            cdrom.setDev(selectedCdrom);
            template.selectedCdrom.setModel(new DefaultComboBoxModel(new CDROMInfo[]{cdrom}));
        } else {
            CDROMInfo cdrom = CDROMInfo.forCDROM(selectedCdrom, cdroms);
            if (cdrom == null) {
                Vector<CDROMInfo> newCdroms = new Vector<CDROMInfo>();
                for (CDROMInfo info : cdroms) {
                    newCdroms.add(info);
                }
                cdrom = new CDROMInfo();
                cdrom.setDev(selectedCdrom);
                newCdroms.add(cdrom);
                template.selectedCdrom.setModel(new DefaultComboBoxModel(newCdroms));
            }
            template.selectedCdrom.setSelectedItem(cdrom);
        }
    }

    /**
     * Stops cell editing first, so submit sees every typed value. submit returns false after
     * showing its own error, which leaves the task result null and the dialog open. validate runs
     * after submit because it checks the values submit has just written.
     */
    @Override
    protected void doConfirm() {
        //stop cell editing
        TableCellEditor editingCellEditor = template.virtualDisks.getCellEditor();
        if (editingCellEditor != null) {
            editingCellEditor.stopCellEditing();
        }
        TaskExecutor.execute(new LoadingResultTask(getDialog()) {
            @Override
            public TaskResult doTaskWithResult() throws Exception {

                boolean continueOperation = TemplateEditor.this.submit();
                if (continueOperation) {
                    TemplateEditor.this.validate();
                    VirtualMachineTemplate template = TemplateEditor.this.getEditingTemplate();
                    ConfirmResult<TemplateServiceException> result = confirmable.doConfirm(template);
                    return new TaskResult(result);
                }
                return null;
            }

            @Override
            public void taskDone(TaskResult result) {
                // On failure the Confirmable's rollback runs, the exception is shown and the
                // dialog stays open. Only a result without failure closes it.
                if (result != null) {
                    if (result.getResults().length > 0) {
                        ConfirmResult<TemplateServiceException> confirmResult = (ConfirmResult<TemplateServiceException>) result.getResults()[0];
                        TemplateEditor.this.confirmFailed = !confirmResult.isSuccess();

                        if (confirmFailed) {
                            confirmable.confirmFailed();
                            SwingUtils.showExceptionMessageDialog(ClientUtil.getCurrentWindow(), confirmResult.getException());
                            return;
                        }
                    }
                    closeDialog();
                }
            }
        });
    }

    @Override
    protected JDialog getDialog() {
        // Also decides which dialog the loading task and error messages attach to.
        return editBase ? base : template;
    }

    private void showEditor(String title, VirtualMachineTemplate template) {
        // The template must be set before update, because update fills every widget from it.
        this.setEditingTemplate(template);
        this.update();
        showDialog(title);
    }

    /**
     * The name must be non-blank in both dialogs. In the template dialog, booting from CD-ROM
     * needs a mount, an ISO-only mount needs an ISO name, and a CD-ROM-only mount needs a device
     * name. The mount listeners keep both boxes from being checked at once.
     */
    private void validate() throws TemplateManagerException {
        if (editingTemplate.getName() == null || editingTemplate.getName().trim().length() == 0) {
            throw new TemplateManagerException("template.name.empty");
        }
        if (!editBase) {
            if (!editingTemplate.isBootFromHardDevice() && !editingTemplate.isMountCdrom() && !editingTemplate.isMountIso()) {
                throw new TemplateManagerException("cdrom.not.selected.when.cdrom.boot");
            }
            if (!editingTemplate.isMountCdrom() && editingTemplate.isMountIso() && (editingTemplate.getIsoName() == null || editingTemplate.getIsoName().trim().length() == 0)) {
                throw new TemplateManagerException("iso.not.selected");
            }
            if (editingTemplate.isMountCdrom() && !editingTemplate.isMountIso() && (editingTemplate.getCdromName() == null || editingTemplate.getCdromName().trim().length() == 0)) {
                throw new TemplateManagerException("cdrom.not.selected");
            }
        }
    }

    private boolean submit() {
        if (editBase) {
            return submitTemplateBaseValue();
        } else {
            return submitTemplateValue();
        }
    }

    /**
     * Column widths are adjusted in the template dialog even when the base dialog is shown.
     */
    private void update() {
        if (editBase) {
            updateTemplateBaseValue();
        } else {
            updateTemplateValue();
        }
        SwingUtils.adjustColumnPreferredWidths(template.virtualDisks);
    }

    private TemplateImageTableModel getImageTableModel() {
        return template.templateImageTableModel;
    }

    /**
     * Copies the base fields, then sums the actual sizes of the template's existing images as
     * reported by the service. The service id is null for shared storage. That total is the space
     * StorageUtil must find.
     */
    private boolean submitTemplateBaseValue() {

        editingTemplate.setName(base.name.getText().trim());
        editingTemplate.setVersion((Integer) base.version.getSelectedItem());

        editingTemplate.setOsType(_osTypeMap.get(base.osType.getSelectedItem()));
        editingTemplate.setDescription(base.description.getText().trim());
        editingTemplate.setLastModifiedTime(new Date());
        
        long editingTemplateTotalSize = 0;
        try{
            VirtualMachineTemplateImages images = getService().getTemplateImages(clusterId, editingTemplate.isSharedStorage() ? null : editingTemplate.getTemplateServiceId(), editingTemplate.getId());
            for (VirtualMachineTemplateImage image : images.getTemplateImages()) {
                long imageSize = image.getActualSize();
            editingTemplateTotalSize += imageSize;
        }              
        }catch(GenericException e){
         SwingUtils.showExceptionMessageDialog(base, e);
         return false;
        }
        Storage selectedStorage = null;
        String selectedStorageDisplayName = null;
        // Index 0 is the "not specified" item, so the name stays null and getStorage receives no
        // preference. For an item like "data1", five spaces and the size text, the split keeps
        // "data1".
        if (base.cmbStorage.getSelectedIndex() > 0) {
            selectedStorageDisplayName = base.cmbStorage.getSelectedItem().toString();
            String[] nameParts = selectedStorageDisplayName.split("     ");
            StringBuffer storageName = new StringBuffer();
            storageName.append(nameParts[0]);
            selectedStorageDisplayName = storageName.toString();
        }
        List<Storage> storages = new ArrayList<Storage>(_storageNameAndPathMap.values());
        try {
            selectedStorage = StorageUtil.getStorage(selectedStorageDisplayName, storages, getClusterId(), true, editingTemplateTotalSize);
        } catch (GenericException e) {
            SwingUtils.showExceptionMessageDialog(base, e);
            return false;
        }
        // With no choice made, the message names the cluster as having no available storage. With
        // a choice, it names that storage as lacking space.
        if (selectedStorage == null) {
            SwingUtils.showErrorMessageDialog(base, _RESOURCES.getString("STORAGE_DISABLE_ERROR"),
                    selectedStorageDisplayName == null ? MessageFormat.format(_RESOURCES.getString("NO_AVAILABLE_STORAGE_IN_THE_SYSTEM"), getClusterId())
                    : MessageFormat.format(_RESOURCES.getString("SELECT_STORAGE_NOT_ENOUGH"), selectedStorageDisplayName), new Dimension(230, 90));
            return false;
        }

        // These statics are what the copy and upgrade confirmables send. inSharedStorage is set to
        // true on every successful base submit.
        storageId = selectedStorage.getId();
        templateWorkPath = StorageUtil.getTemplateWorkDir(selectedStorage);
        inSharedStorage = true;
        return true;
    }

    /**
     * Copies every template-dialog widget into editingTemplate. Status, usage state and category
     * are always reset to SHUTOFF, UNUSED and "Default".
     */
    private boolean submitTemplateValue() {
        editingTemplate.setName(template.name.getText().trim());
        editingTemplate.setOsType(_osTypeMap.get(template.osType.getSelectedItem()));
        if (template.usedByVirtualMachine.isSelected()) {
            editingTemplate.setUsedObject(UsedObject.VIRTUALMACHINE);
        } else if (template.usedByDesktopPool.isSelected()) {
            editingTemplate.setUsedObject(UsedObject.DESKTOPPOOL);
        } else {
            editingTemplate.setUsedObject(UsedObject.ALL);
        }
        editingTemplate.setDescription(template.description.getText().trim());
        editingTemplate.setVcpu(Integer.parseInt(template.cpu.getText().trim()));
        editingTemplate.setMemory(Integer.parseInt(template.memory.getText().trim()));
        editingTemplate.setNetworkInterface((String) template.network.getSelectedItem());
        editingTemplate.setVram((Integer) template.vram.getSelectedItem());
        // The boot combo has two meanings here: HARDDISK sets boot from hard device, and any other
        // choice clears it.
        editingTemplate.setBootFromHardDevice((BootType) template.bootFrom.getSelectedItem() == BootType.HARDDISK);
        editingTemplate.setMountCdrom(template.mountCDROM.isSelected());
        editingTemplate.setMountIso(template.mountISO.isSelected());

        editingTemplate.setCdromName(editingTemplate.isMountCdrom() ? ((CDROMInfo) template.selectedCdrom.getSelectedItem()).getDev() : null);
        editingTemplate.setIsoName(editingTemplate.isMountIso() ? template.selectedISO.getText().trim() : null);
        // When an ISO is mounted, the path from the current ISO dialog wins. If that dialog has no
        // path, the template's stored path is kept.
        editingTemplate.setIsoStoragePath(editingTemplate.isMountIso() ? (showIsoDialog.isoStoragePath==null?editingTemplate.getIsoStoragePath():showIsoDialog.isoStoragePath.trim()) : null);
        
        editingTemplate.setLastModifiedTime(new Date());
        editingTemplate.setCategory("Default");
        editingTemplate.setEditStatus(TemplateEditStatus.SHUTOFF);
        editingTemplate.setUsageStatus(TemplateUsageStatus.UNUSED);
        //new template, need to set path
        if (editingTemplate.getWorkingDirectory() == null) {
            long editingTemplateTotalSize = 0;
            // Sizes are summed as GB and then scaled to bytes, so disks of 20 and 10 GB give 30 ×
            // 1024³ = 32212254720 bytes.
            for (VirtualMachineTemplateImage image : editingTemplate.getVirtualMachineTemplateImages()) {
                long imageSize = image.getSize();
                // image size is in GB
                editingTemplateTotalSize += imageSize * 1024 * 1024 * 1024;
            }
            Storage selectedStorage = null;
            String selectedStorageDisplayName = null;
            // Reading the base combo is enough, because it shares its model with the template
            // dialog's storage combo.
            if (base.cmbStorage.getSelectedIndex() > 0) {
                selectedStorageDisplayName = base.cmbStorage.getSelectedItem().toString();
                String[] nameParts = selectedStorageDisplayName.split("     ");
                StringBuffer storageName = new StringBuffer();
                storageName.append(nameParts[0]);
                selectedStorageDisplayName = storageName.toString();
            }
            List<Storage> storages = new ArrayList<Storage>(_storageNameAndPathMap.values());
            try {
                selectedStorage = StorageUtil.getStorage(selectedStorageDisplayName, storages, getClusterId(), true, editingTemplateTotalSize);
            } catch (GenericException e) {
                SwingUtils.showExceptionMessageDialog(template, e);
                return false;
            }
            if (selectedStorage == null) {
                SwingUtils.showErrorMessageDialog(template, _RESOURCES.getString("STORAGE_DISABLE_ERROR"),
                        selectedStorageDisplayName == null ? MessageFormat.format(_RESOURCES.getString("NO_AVAILABLE_STORAGE_IN_THE_SYSTEM"), getClusterId())
                        : MessageFormat.format(_RESOURCES.getString("SELECT_STORAGE_NOT_ENOUGH"), selectedStorageDisplayName), new Dimension(230, 90));
                return false;
            }
            // Storage and working directory are set only for templates without one, so an existing
            // template keeps its placement.
            editingTemplate.setStorageId(selectedStorage.getId());
            editingTemplate.setWorkingDirectory(StorageUtil.getTemplateWorkDir(selectedStorage));
            editingTemplate.setSharedStorage(true);
        }
        // Table rows replace the template's image list, each tagged with the template id.
        List<VirtualMachineTemplateImage> images = template.templateImageTableModel.getAllInList();
        for (VirtualMachineTemplateImage image : images) {
            image.setTemplateId(editingTemplate.getId());
        }
        editingTemplate.setVirtualMachineTemplateImages(images);
        return true;
    }

    /**
     * Rebuilds the table from editingTemplate's images. Ids that are still negative go back
     * through the cache path, which relies on the failing confirmable having restored them first.
     */
    private void rollbackSubmit() {
        template.templateImageTableModel.clear();
        for (VirtualMachineTemplateImage image : editingTemplate.getVirtualMachineTemplateImages()) {
            if (image.getId() < 0) {
                template.templateImageTableModel.addRowAndCache(image);
            } else {
                template.templateImageTableModel.addRow(image);
            }
        }
    }

    private void updateTemplateBaseValue() {
        base.name.setText(editingTemplate.getName());

        // For a copy, the version combo lists every version in templateListForBase, or nothing
        // when it is null. For an upgrade, it shows only the new version, disabled. Otherwise the
        // combo is left as it was.
        Integer[] versions = null;
        if (action == Action.COPY) {
            //templateListForBase contains all versions of the template and we should list all versions in the list for copy
            if (templateListForBase != null) {
                versions = new Integer[templateListForBase.size()];
                for (int i = 0; i < templateListForBase.size(); i++) {
                    versions[i] = templateListForBase.get(i).getVersion();
                }
            } else {
                versions = new Integer[0];
            }
            base.version.setModel(new DefaultComboBoxModel(versions));
        } else if (action == Action.UPGRADE) {
            versions = new Integer[1];
            versions[0] = editingTemplate.getVersion();
            base.version.setModel(new DefaultComboBoxModel(versions));
            base.version.setEnabled(false);
        }

        // Looks up the localized label whose OsType matches. If none matches, the enum name is
        // used instead.
        String osTypeName = editingTemplate.getOsType().name();
        Iterator<String> i = _osTypeMap.keySet().iterator();
        while (i.hasNext()) {
            String mapKey = i.next();
            if (_osTypeMap.get(mapKey) == editingTemplate.getOsType()) {
                osTypeName = mapKey;
                break;
            }
        }
        base.osType.setSelectedItem(osTypeName);
        base.description.setText(editingTemplate.getDescription());
    }

    private void updateTemplateValue() {
        template.name.setText(editingTemplate.getName());
        template.version.setText(String.valueOf(editingTemplate.getVersion()));
        String osTypeName = editingTemplate.getOsType().name();
        Iterator<String> i = _osTypeMap.keySet().iterator();
        while (i.hasNext()) {
            String mapKey = i.next();
            if (_osTypeMap.get(mapKey) == editingTemplate.getOsType()) {
                osTypeName = mapKey;
                break;
            }
        }
        template.osType.setSelectedItem(osTypeName);
        if (editingTemplate.getUsedObject() != null) {
            if (editingTemplate.getUsedObject() == UsedObject.VIRTUALMACHINE) {
                template.usedByVirtualMachine.setSelected(true);
            } else if (editingTemplate.getUsedObject() == UsedObject.DESKTOPPOOL) {
                template.usedByDesktopPool.setSelected(true);
            } else {
                template.usedByAll.setSelected(true);
            }
        }
        template.description.setText(editingTemplate.getDescription());
        template.cpu.setText(String.valueOf(editingTemplate.getVcpu()));
        // A non-positive memory is shown as 1.
        template.memory.setText(String.valueOf(editingTemplate.getMemory() <= 0 ? 1 : editingTemplate.getMemory()));
        template.network.setSelectedItem(editingTemplate.getNetworkInterface());
        template.vram.setSelectedItem(editingTemplate.getVram());
        template.bootFrom.setSelectedItem(editingTemplate.isBootFromHardDevice() ? BootType.HARDDISK : BootType.CDROM);
        setCDROMS(editingTemplate.getCdromName());
        template.mountCDROM.setSelected(editingTemplate.isMountCdrom());
        template.mountISO.setSelected(editingTemplate.isMountIso());
        template.selectedISO.setText(editingTemplate.getIsoName());
        template.templateImageTableModel.setData(editingTemplate.getVirtualMachineTemplateImages());
        // unsaved template: cache all its images
        if (editingTemplate.getId() == 0) {
            template.templateImageTableModel.clear();
            for (VirtualMachineTemplateImage images : editingTemplate.getVirtualMachineTemplateImages()) {
                template.templateImageTableModel.addRowAndCache(images);
            }
        }

        // Mirrors the selection listener: a parent version disables adding and removing disks from
        // the start.
        if (editingTemplate.getParentVersion() > 0) {
            template.addDisk.setEnabled(false);
            template.removeDisk.setEnabled(false);
        }
        // Only templates with a working directory look for their storage. The combo is given the
        // matching storage's display name or name and then disabled.
        if (editingTemplate.getWorkingDirectory() != null) {
            Collection<Storage> storages = this._storageNameAndPathMap.values();
            for (Iterator storageIterator = storages.iterator(); storageIterator.hasNext();) {
                Storage storage = (Storage) storageIterator.next();
                long storageId = storage.getId();
                if (editingTemplate.getStorageId() == storageId) {
                    template.cmbBoxStorage.setSelectedItem(storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName());
                    template.cmbBoxStorage.setEnabled(false);
                    break;
                }
            }
        }
    }

    /**
     * Relabels each row from its model index through TemplateUtils, upper-cased, so labels stay
     * consecutive after a removal.
     */
    private void resetTemplateImageName() {
        for (int i = 0; i < getImageTableModel().getRowCount(); i++) {
            VirtualMachineTemplateImage image = getImageTableModel().getRow(i);
            image.setName(TemplateUtils.getUsablePartitionLabel(i).toUpperCase());
        }
    }

    /**
     * Called by edit and upgrade before showing, which also makes removeTemplateImage ask for
     * confirmation.
     */
    private void lockFields() {
        base.name.setEditable(false);
        template.name.setEditable(false);
        template.osType.setEnabled(false);
    }

    /**
     * Keeps each choice widget enabled only while its mount box is checked.
     */
    private void updateMountCdromStatus(boolean mountCdrom, boolean mountIso) {
        template.selectedCdrom.setEnabled(mountCdrom);
        template.selectedISO.setEnabled(mountIso);
        template.getISO.setEnabled(mountIso);
    }

    /**
     * Creates the template through the service and stores the returned id on editingTemplate. A
     * null service yields a null result.
     */
    private class AddTemplateConfirmable implements Confirmable<VirtualMachineTemplate> {

        @Override
        public ConfirmResult<TemplateServiceException> doConfirm(VirtualMachineTemplate editingValue) {
            if (getService() == null) {
                return null;
            }
            ArrayList<VirtualMachineTemplateImage> cachingImages = new ArrayList<VirtualMachineTemplateImage>();
            for (VirtualMachineTemplateImage image : editingValue.getVirtualMachineTemplateImages()) {
                if (image.getId() < 0) {// negative ids mark images cached on the client
                    cachingImages.add(image);
                    image.setId(0);
                }
            }
            try {
                long templateId = getService().createTemplate(clusterId, null, editingValue);
                getEditingTemplate().setId(templateId);
                return TemplateServiceConfirmResult.SUCCESS;
            } catch (GenericException e) {
                // Each cached image gets a new negative id from the current time, with a 1 ms
                // sleep between images to separate the timestamps. rollbackSubmit then re-caches
                // those images.
                for (VirtualMachineTemplateImage image : cachingImages) {
                    image.setId(-System.currentTimeMillis());
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e1) {
                    }
                }
                // Service exceptions of other types are logged and replaced by a new
                // TemplateServiceException, so taskDone always receives that type.
                TemplateServiceException tse = e instanceof TemplateServiceException ? (TemplateServiceException) e : new TemplateServiceException();
                if (!(e instanceof TemplateServiceException)) {
                    log.error(e);
                }
                return new TemplateServiceConfirmResult(tse);
            }
        }

        @Override
        public void confirmFailed() {
            // Restores the table after a failed create.
            rollbackSubmit();
        }
    }

    /**
     * Copies whichever template in templateListForBase has the chosen version. The last match
     * wins, and no match gives a null result. The target storage comes from the statics written by
     * the base submit.
     */
    private class CopyTemplateConfirmable implements Confirmable<VirtualMachineTemplate> {

        @Override
        public ConfirmResult<TemplateServiceException> doConfirm(VirtualMachineTemplate editingValue) {
            if (getService() == null) {
                return null;
            }
            for (VirtualMachineTemplateImage image : editingValue.getVirtualMachineTemplateImages()) {

                if (image.getId() < 0) {
                    image.setId(0);
                }
            }
            try {
                Long copyingId = null;
                for (VirtualMachineTemplate vmTemplate : templateListForBase) {
                    if (editingValue.getVersion() == vmTemplate.getVersion()) {
                        copyingId = vmTemplate.getId();

                    }
                }
                if (copyingId == null) {
                    return null;
                }
                long templateId = getService().copyTemplate(clusterId, editingTemplate.isSharedStorage() ? null : editingTemplate.getTemplateServiceId(),
                        copyingId, editingValue.getName(), editingValue.getDescription(), storageId,
                        inSharedStorage, templateWorkPath);
                //set editingTemplate id again and show copying status
                getEditingTemplate().setId(templateId);
                // After success the editor holds the new id, version 1 and the COPYING status.
                getEditingTemplate().setVersion(1);
                getEditingTemplate().setEditStatus(TemplateEditStatus.COPYING);
                return TemplateServiceConfirmResult.SUCCESS;
            } catch (GenericException e) {
                TemplateServiceException tse = e instanceof TemplateServiceException ? (TemplateServiceException) e : new TemplateServiceException();
                if (!(e instanceof TemplateServiceException)) {
                    log.error(e);
                }
                return new TemplateServiceConfirmResult(tse);
            }
        }

        @Override
        public void confirmFailed() {
        }
    }

    /**
     * Sends the edited template and the base-submit storage statics to the service. The service id
     * is null when the template is on shared storage, and the returned id replaces the editor's.
     */
    private class UpgradeTemplateConfirmable implements Confirmable<VirtualMachineTemplate> {

        @Override
        public ConfirmResult<TemplateServiceException> doConfirm(VirtualMachineTemplate editingValue) {
            if (getService() == null) {
                return null;
            }
            for (VirtualMachineTemplateImage image : editingValue.getVirtualMachineTemplateImages()) {

                if (image.getId() < 0) {
                    image.setId(0);
                }
            }
            try {
                long templateId = getService().upgradeTemplate(clusterId, editingValue.isSharedStorage() ? null : editingValue.getTemplateServiceId(),
                        editingValue, storageId,inSharedStorage, templateWorkPath);
                getEditingTemplate().setId(templateId);
                return TemplateServiceConfirmResult.SUCCESS;
            } catch (GenericException e) {
                TemplateServiceException tse = e instanceof TemplateServiceException ? (TemplateServiceException) e : new TemplateServiceException();
                if (!(e instanceof TemplateServiceException)) {
                    log.error(e);
                }
                return new TemplateServiceConfirmResult(tse);
            }
        }

        @Override
        public void confirmFailed() {
        }
    }

    /**
     * Updates through the service. On failure, zeroed cached ids are made negative again from one
     * time reading each. There is no sleep between them, unlike the create path.
     */
    private class UpdateTemplateConfirmable implements Confirmable<VirtualMachineTemplate> {

        @Override
        public ConfirmResult<TemplateServiceException> doConfirm(VirtualMachineTemplate editingValue) {
            if (getService() == null) {
                return null;
            }
            ArrayList<VirtualMachineTemplateImage> cachingImages = new ArrayList<VirtualMachineTemplateImage>();
            for (VirtualMachineTemplateImage image : editingValue.getVirtualMachineTemplateImages()) {
                if (image.getId() < 0) {
                    cachingImages.add(image);
                    image.setId(0);
                }
            }
            try {
                getService().updateTemplate(clusterId, null, editingValue);
                return TemplateServiceConfirmResult.SUCCESS;
            } catch (GenericException e) {
                for (VirtualMachineTemplateImage image : cachingImages) {
                    image.setId(-System.currentTimeMillis());
                }
                TemplateServiceException tse = e instanceof TemplateServiceException ? (TemplateServiceException) e : new TemplateServiceException();
                if (!(e instanceof TemplateServiceException)) {
                    log.error(e);
                }
                return new TemplateServiceConfirmResult(tse);
            }
        }

        @Override
        public void confirmFailed() {
            // Restores the table after a failed update.
            rollbackSubmit();
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
             // Only the ISO button is handled. The storage combos also reach this listener and are
             // ignored.
             Object source = e.getSource();
             if (source.equals(template.getISO)) {
                 showISODialog(); 
             }
    }

    /**
     * 获取ISO列表并显示在对话框中
     */
    private void showISODialog() {
        // A new dialog each time clears the last pick. submitTemplateValue later reads the ISO
        // path from whichever dialog this field holds. Once the dialog is dismissed, its name and
        // path are copied into the template dialog, and a load failure shows the error without
        // opening it.
        showIsoDialog = new ShowISODialog(ClientUtil.getMainFrame(), true);
        try {
            ISOImageListForWork = getISOFromWorkDirectory();
            showIsoDialog.isoTableModel.setData(ISOImageListForWork);
            showIsoDialog.isoTableModel.fireTableDataChanged();
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(template, e);
            return;
        }
        showIsoDialog.pack();
        SwingUtils.centerOnScreen(showIsoDialog);
        showIsoDialog.setVisible(true);
        template.selectedISO.setText(showIsoDialog.isoName);
        template.isoStoragePath = showIsoDialog.isoStoragePath;
    }
}
