/*
 * Edits one or more virtual machines at once. The user can change CPU, memory, video memory and
 * backup values, add data disks by type, size and storage, delete disks by drive letter, change
 * the backup flag of existing disks, and reassign host priorities. initialize loads the selected
 * desktops, their cluster and the cluster's data disk templates. The row panels keep the apply
 * button enabled only while some change is pending. On apply, checkVMUpdateCondition runs off the
 * event thread and fills vmList, imageToAddList, imageToDeleteList and imageToBackupList;
 * executeUpdateVM then either sends plain updates through the proxy or picks a host and hands the
 * lists to UpdateVMWorker, and any refusal on the way empties those shared lists.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.ApplyButton;
import com.solverex.client.common.beans.buttons.CancelButton;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.common.beans.textFields.RangedNumberTextField;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostPriority;
import com.solverex.common.dms.broker.jaxws.ImageType;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.StartHostOption;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineDefinition;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.virtualization.template.DataDiskTemplate;
import com.solverex.common.dms.vms.libvirt.domain.Domain;
import com.solverex.common.dms.vms.libvirt.domain.DomainCpu;
import com.solverex.common.dms.vms.libvirt.domain.DomainCpuTopology;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceDisk;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceVideo;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceVideoModel;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevicesChoice;
import com.solverex.common.dms.vms.libvirt.domain.IDomainCpuChoice;
import com.solverex.common.dms.vms.libvirt.domain.IDomainDevicesChoiceChoice;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Listens to its own buttons and checkboxes through actionPerformed, to desktop list changes of
 * the center panel through vetoableChange, and to the host priority dialog through
 * assignHostPriority.
 */
public class UpdateVMDialog extends QuasiModalDialog implements ActionListener, VetoableChangeListener, IHostPriorityAssignationListener {
    
    private static final long serialVersionUID = 1L;
    /**
     * Desktops listed in the center panel. Every update path reads the VM of each, and index 0 is
     * the reference for the cluster id, the start host option, the host priority template and the
     * image count check.
     */
    private List<Desktop> _desktops = new ArrayList<Desktop>();
    private VirtualizationCustomClient _proxy;
    private String _clusterId;
    /**
     * Row counts of the four GridLayouts below. Each added row increments its count and each
     * cancelled row decrements it, so every grid has exactly one row per panel; starting at 1
     * covers the fixed first row of each list.
     */
    private int configurationPanelCount=1;
    private int imageToAddPanelCount=1;
    private int imageToDeletePanelCount=1;
    private int imageBackupPanelCount=1;
    /**
     * Layouts of the four row lists, shared so that the add and cancel handlers can change their
     * row count.
     */
    private GridLayout gbl_editSetsPanel=new GridLayout(1,1);
    private GridLayout gbl_addImagePanel=new GridLayout(1,1);
    private GridLayout gbl_deleteImagePanel=new GridLayout(1,1);
    private GridLayout gbl_imageBackupPanel=new GridLayout(1,1);
    /**
     * Row panels kept in the same order as the children of their list panel, because removal uses
     * one index for both. Index 0 is always the fixed first row with the add button; it has no
     * cancel or delete button, so it is never removed.
     */
    private List<VMConfigurationPanel> configurationPanelList=new ArrayList<VMConfigurationPanel>();
    private List<ImageToAddPanel> imageToAddPanelList=new ArrayList<ImageToAddPanel>();
    private List<ImageToDeletePanel> imageToDeletePanelList=new ArrayList<ImageToDeletePanel>();
    private List<ImageBackupPanel> imageToChangeBackupPanelList=new ArrayList<ImageBackupPanel>();
    /**
     * Loop indices shared by the row handlers while they scan a list for the cancel or delete
     * button that fired.
     */
    private int configurationPanelListMount,imageToAddPanelListMount,imageToDeletePanelListMount,imageBackupPanelListMount;
    /**
     * Working lists filled by the apply checks and read by executeUpdateVM, the host priority code
     * and UpdateVMWorker. Refusals clear them so that the next apply starts empty.
     */
    private List<VirtualMachine> vmList=new ArrayList<VirtualMachine>();
    private List<VirtualMachineImage> imageToAddList=new ArrayList<VirtualMachineImage>();
    /**
     * Drive letters as chosen in the delete rows, for example D or E.
     */
    private List<String> imageToDeleteList=new ArrayList<String>();
    /**
     * Backup changes; each entry holds a drive letter in its path field and the wanted flag, and
     * is never sent on its own.
     */
    private List<VirtualMachineImage> imageToBackupList=new ArrayList<VirtualMachineImage>();
    private SelectHostDialog selectHostDialog;
    /**
     * Templates of the cluster. The map keys each by type followed by size, so a QCOW2 template of
     * size 20 is stored under QCOW220, which getImageToAddList rebuilds from the two combo
     * choices.
     */
    private List<DataDiskTemplate> _dataDiskTemplateList=new ArrayList<DataDiskTemplate>();
    private HashMap<String, DataDiskTemplate> _dataDiskTemplateMap=new HashMap<String, DataDiskTemplate>();
    /**
     * Last definition parsed by setDomain; each VM it handles replaces it.
     */
    private Domain domain;
    private ClientUtil clientUtil=new ClientUtil();
    /**
     * Host chosen in the delete path, read later by the recycle bin check and by
     * excuteUpdateOperate.
     */
    private String hostId;
    /**
     * Recycle directory path read from the client settings; it must exist on hostId before a
     * delete runs, or the user is asked to create it.
     */
    private String recyclebin;
    /**
     * Video memory choices of the VRAM row. updateVMConfiguration multiplies the chosen one by
     * 1024, so 128 becomes 131072.
     */
    private static final String DEFAULT_FIRST_VRAM="64";
    private static final String DEFAULT_SECOND_VRAM="128";
    private static final String DEFAULT_THIRD_VRAM="256";
    
    /**
     * Busy window shown while a background worker runs and hidden again in each done().
     */
    private final WorkingWindow _workingWindow = new WorkingWindow(this);

    private static final Log _LOG = LogFactory.getLog(UpdateVMDialog.class);

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.UpdateVMDialogResources");
    
    /**
     * Icon names for the add and remove buttons of all row panels.
     */
    private static final String ADD_OPERATION_IMAGE = _RESOURCES.getString("ADD_OPERATION_IMAGE");
    private static final String DELETE_OPERATION_IMAGE = _RESOURCES.getString("DELETE_OPERATION_IMAGE");
    
    /**
     * Keys of the settings combo; the same constant objects fill every row's model.
     */
    private static final String PLEASE_SELECT =_RESOURCES.getString("PLEASE_SELECT");
    private static final String CPU = _RESOURCES.getString("CPU");
    private static final String MEMORY = _RESOURCES.getString("MEMORY");
    private static final String VRAM = _RESOURCES.getString("VRAM");
    private static final String BACKUP = _RESOURCES.getString("BACKUP");
    private static final String YES = _RESOURCES.getString("YES");
    private static final String NO = _RESOURCES.getString("NO");
    
    /**
     * Host priorities. The lists without a VM id are a template, loaded for the first VM and shown
     * in the priority dialog; the lists with a VM id hold one entry per VM and host. The old lists
     * come from the server in hostPriorityButtonSelected, the new ones from assignHostPriority and
     * excuteAssignHostPriorityOperate.
     */
    private List<HostPriority> _oldHostPrioritiesWithoutVmId;
    private List<HostPriority> _newHostPrioritiesWithoutVmId;
    private List<HostPriority> _oldHostPrioritiesWithVmId;
    private List<HostPriority> _newHostPrioritiesWithVmId;
    /**
     * Hosts offered in the priority dialog, chosen in hostPriorityButtonSelected.
     */
    private List<Host> _hosts;
    /**
     * Start host option taken from the first VM or from the priority dialog; updateVMConfiguration
     * writes it into every VM.
     */
    private StartHostOption _startHostOption;
    
    /**
     * Storages of the cluster keyed by the text shown in the storage combo. Each add row rebuilds
     * it when it loads its combos, and it stays empty when the load failed.
     */
    private HashMap<String, Storage> _storageNameAndPathMap=new HashMap<String, Storage>();
    
    /**
     * VM type handed to the DesktopPanel that lists the desktops.
     */
    private VirtualMachineType _vmType;

    /**
     * Builds the whole component tree at once; nothing is loaded from the server until initialize
     * is called.
     */
    public UpdateVMDialog(Frame parent, VirtualMachineType vmType) {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        this._vmType= vmType;
        initComponents();
    }

    /**
     * Takes the cluster id from the name property and passes no VM ids.
     */
    public void initialize(Properties p) throws Exception {
        VirtualizationCustomClient proxy = new VirtualizationCustomClient();
        initialize(proxy, p.getProperty("name"), null);
    }

    /**
     * Loads the desktops, then works out the cluster: the given id, else that of the first
     * desktop. With no cluster it logs and throws DefaultClientException before any template or
     * storage is loaded.
     */
    public void initialize(VirtualizationCustomClient proxy, String clusterId,List<String> vmIds)
            throws Exception {

        _proxy = proxy;
        _clusterId = clusterId;
        List<QueryAttribute> attributes = new ArrayList<QueryAttribute>();
        // The attribute list is still empty here; the cluster attribute is added to it only
        // further down.
        _centerPanel.initilize(vmIds, attributes, null);
        _desktops = _centerPanel.getDesktops();
        // Only the first desktop is asked for its cluster.
        if (_clusterId == null && !_desktops.isEmpty()) {
            _clusterId = _desktops.get(0).getVirtualMachine().getClusterId();
        }
        if (_clusterId != null) {
            // Builds a query attribute named clusterId holding the cluster id.
            ObjectFactory objectFactory = new ObjectWrapperFactory();
            QueryAttribute attribute = objectFactory.createQueryAttribute();
            attribute.setName("clusterId");
            attribute.setValue(_clusterId);
            attributes.add(attribute);
            // Templates must be loaded before the add row combos, which are built from
            // _dataDiskTemplateList and the cluster's storages.
            _dataDiskTemplateList = _proxy.getDataDiskTemplate(_clusterId);
            for (DataDiskTemplate dataDiskTemplate : _dataDiskTemplateList) {
                _dataDiskTemplateMap.put(dataDiskTemplate.getType() + dataDiskTemplate.getSize(), dataDiskTemplate); 
            }
            // Null values leave the first add row disabled until the add checkbox is ticked; this
            // call also fills the storage map that isCanAddImage tests.
            _imageToAddPanel.initComboBox(null, null, null, null);
            
            if (!_desktops.isEmpty()) {
                // The first VM's start host option becomes the default for all of them.
                this._startHostOption = _desktops.get(0).getVirtualMachine().getStartHostOption();
            }

            List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
            for (Desktop desktop : _desktops) {
                vms.add(desktop.getVirtualMachine());
            }
            
            // Packs only after the combos are filled, so the dialog is sized to the loaded
            // content.
            pack();
        } else {
            _LOG.error("Host cluster id is null");
            throw new DefaultClientException("INTERNAL_ERROR");
        }
    }
    /**
     * Called when the center panel's desktop list changes. It never vetoes and never disables
     * apply: with a non-empty list it enables apply when some row holds a pending change, and
     * otherwise leaves the button as it was.
     */
    @Override
    public void vetoableChange(PropertyChangeEvent evt)
            throws PropertyVetoException {
        // The new value of the event is read as the desktop list.
        List<Desktop> desktops = (List<Desktop>) evt.getNewValue();
        if (desktops != null && !desktops.isEmpty()) {
            // The first term is true when the add box is ticked and the first add row has a size;
            // the rest test the settings rows, the first backup row and the first delete row with
            // its checkbox.
            if (!(!_addCheckBox.isSelected() || imageToAddPanelList.get(0).imageSizeComboBox.getSelectedItem()==null) 
                    || configurationPanelList.size()>1 
                    || configurationPanelList.get(0)._component instanceof JComboBox 
                    || configurationPanelList.get(0)._component instanceof JCheckBox
                    || configurationPanelList.get(0)._component instanceof RangedNumberTextField&& !"".equals(((RangedNumberTextField)configurationPanelList.get(0)._component).getText())
                    || imageToChangeBackupPanelList.get(0).imageComboBox.getSelectedItem()!=null 
                    || (imageToDeletePanelList.get(0).deleteImageComboBox.getSelectedItem()!=null && _deleteCheckBox.isSelected())) {
                    _applyButton.setEnabled(true);
            }
        }
    }

    /**
     * Dispatches the dialog's own checkboxes and buttons; the row panels handle their own combos
     * and buttons.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        Object source=e.getSource();
        if (source==_addCheckBox) {
            isCanAddImage();
        }else if (source==_deleteCheckBox) {
            isCanDeleteImage();
        }else if (source==_cancelButton) {
            closeButtonSelected();
        }else if (source==_applyButton) {
            applyButtonSelected();
        }else if (source==_hostPriorityButton) {
            hostPriorityButtonSelected();
        }
    }

    /**
     * Keeps the priorities chosen in the priority dialog without sending them. Apply stays enabled
     * when the list size changed, otherwise only when some new entry is missing from the old list.
     * It relies on _oldHostPrioritiesWithoutVmId loaded by hostPriorityButtonSelected; the new
     * list is expanded per VM and sent only after a plain update in executeUpdateVM.
     */
    @Override
    public void assignHostPriority(List<HostPriority> hostPriorities, StartHostOption startHostOption) {
        // These priorities stay pending until excuteAssignHostPriorityOperate expands and sends
        // them.
        this._newHostPrioritiesWithoutVmId = hostPriorities;
        this._applyButton.setEnabled(true);
        if (this._newHostPrioritiesWithoutVmId.size() != this._oldHostPrioritiesWithoutVmId.size()) {
            this._applyButton.setEnabled(true);
        } else {
            this._applyButton.setEnabled(!this._oldHostPrioritiesWithoutVmId
                    .containsAll(this._newHostPrioritiesWithoutVmId));
        }
        this._startHostOption = startHostOption;
    }
    
    /**
     * Handles the add checkbox. Ticking it clears the delete box, so at most one image mode is
     * active when apply runs. With no storage loaded the tick is taken back with an error. Apply
     * is then enabled when the first row has type and size, when extra add rows exist, or when
     * another change is pending; otherwise it is disabled.
     */
    private void isCanAddImage(){
        // Clearing the box by code fires no action event, so isCanDeleteImage does not run here.
        _deleteCheckBox.setSelected(false);
        if(_addCheckBox.isSelected()){
            // An empty map means initStorageCombox found no storage, so no new disk could get a
            // storage id.
            if (_storageNameAndPathMap.size()==0) {
                SwingUtils
                .showExceptionMessageDialog(
                        this,
                        new VirtualizationMgmtServerException(
                                "NO_AVAILABLE_STORAGE_IN_CONFIGURATION"));
                _addCheckBox.setSelected(false);
                return;
            }
            // Only the first row is switched on; later rows were enabled when they were created.
            imageToAddPanelList.get(0).imageTypeComboBox.setEnabled(true);
            imageToAddPanelList.get(0).imageSizeComboBox.setEnabled(true);
            imageToAddPanelList.get(0).isBackupComboBox.setEnabled(true);
            imageToAddPanelList.get(0).imageStorageCombox.setEnabled(true);
        }else {
            imageToAddPanelList.get(0).imageTypeComboBox.setEnabled(false);
            imageToAddPanelList.get(0).imageSizeComboBox.setEnabled(false);
            imageToAddPanelList.get(0).isBackupComboBox.setEnabled(false);
            imageToAddPanelList.get(0).imageStorageCombox.setEnabled(false);
        }
        // Apply is enabled only when desktops are listed; without them there is nothing to update.
        if (_addCheckBox.isSelected() && imageToAddPanelList.get(0).imageTypeComboBox.getSelectedItem()!=null && imageToAddPanelList.get(0).imageSizeComboBox.getSelectedItem()!=null) {
            imageToAddPanelList.get(0).addToAddButton.setEnabled(true);
            if (_desktops != null && !_desktops.isEmpty()) {
                this._applyButton.setEnabled(true);
            }
        }else if(_addCheckBox.isSelected() && imageToAddPanelList.size()>1){
            this._applyButton.setEnabled(true);
        }else{
            // Otherwise apply follows the other pending changes: extra settings rows, a combo or
            // checkbox value in the first row, typed text in its number field, or a letter in the
            // first backup row.
            if (configurationPanelList.size()>1 || configurationPanelList.get(0)._component instanceof JComboBox || configurationPanelList.get(0)._component instanceof JCheckBox 
                    || (configurationPanelList.get(0)._component instanceof RangedNumberTextField && !"".equals(((RangedNumberTextField)configurationPanelList.get(0)._component).getText()))||imageToChangeBackupPanelList.get(0).imageComboBox.getSelectedItem()!=null) {
                if (_desktops != null && !_desktops.isEmpty()) {
                    this._applyButton.setEnabled(true);
                }
            }else {
                this._applyButton.setEnabled(false);
            }
            imageToAddPanelList.get(0).addToAddButton.setEnabled(false);
        }
        // The delete row is switched off because its checkbox was just cleared.
        imageToDeletePanelList.get(0).deleteImageComboBox.setEnabled(false);
        imageToDeletePanelList.get(0).addToDeleteButton.setEnabled(false);
    }
    /**
     * Mirrors isCanAddImage for the delete checkbox: ticking it clears the add box, turns on the
     * first delete row and enables apply when a letter is chosen, extra delete rows exist or
     * another change is pending.
     */
    private void isCanDeleteImage(){
        _addCheckBox.setSelected(false);
        if (_deleteCheckBox.isSelected()) {
            imageToDeletePanelList.get(0).deleteImageComboBox.setEnabled(true);
        }else {
            imageToDeletePanelList.get(0).deleteImageComboBox.setEnabled(false); 
        }
        if (_deleteCheckBox.isSelected() && imageToDeletePanelList.get(0).deleteImageComboBox.getSelectedItem()!=null) {
            imageToDeletePanelList.get(0).addToDeleteButton.setEnabled(true);
            if (_desktops != null && !_desktops.isEmpty()) {
                this._applyButton.setEnabled(true);
            }
        }else if(_deleteCheckBox.isSelected() && imageToDeletePanelList.size()>1){
            this._applyButton.setEnabled(true);
        }else{
            if (configurationPanelList.size()>1 || configurationPanelList.get(0)._component instanceof JComboBox || configurationPanelList.get(0)._component instanceof JCheckBox 
                    || (configurationPanelList.get(0)._component instanceof RangedNumberTextField && !"".equals(((RangedNumberTextField)configurationPanelList.get(0)._component).getText()))||imageToChangeBackupPanelList.get(0).imageComboBox.getSelectedItem()!=null) {
                if (_desktops != null && !_desktops.isEmpty()) {
                    this._applyButton.setEnabled(true);
                }
            }else {
                this._applyButton.setEnabled(false);
            }
            imageToDeletePanelList.get(0).addToDeleteButton.setEnabled(false);
        }
        // The add row is switched off because the add box was just cleared.
        imageToAddPanelList.get(0).imageTypeComboBox.setEnabled(false);
        imageToAddPanelList.get(0).imageSizeComboBox.setEnabled(false);
        imageToAddPanelList.get(0).isBackupComboBox.setEnabled(false);
        imageToAddPanelList.get(0).imageStorageCombox.setEnabled(false);
        imageToAddPanelList.get(0).addToAddButton.setEnabled(false);
    }
    private void closeButtonSelected(){
        closeDialog();
    }

    /**
     * Runs on the worker thread and fills the working lists in a fixed order: row checks, VM
     * values, disks to add, disks to delete, backup changes, and last the definition XML.
     * setDomain comes last so that it sees the memory, CPU, video memory and backup flags set by
     * the earlier steps.
     */
    private void checkVMUpdateCondition() {
        // A row refused here stops the apply before any VM value is touched.
        for (int i = 0; i < configurationPanelList.size(); i++) {

            // Memory below 256 is refused. Only entries under six characters are parsed here; six
            // or more digits mean at least 100000, well above the limit.
            if (configurationPanelList.get(i).configurationComboBox
                    .getSelectedItem().equals(MEMORY)
                    && !"".equals(((RangedNumberTextField) configurationPanelList
                            .get(i)._component).getText())
                    && ((RangedNumberTextField) configurationPanelList.get(i)._component)
                            .getText().length() < 6
                    && Integer
                            .valueOf(((RangedNumberTextField) configurationPanelList
                                    .get(i)._component).getText()) < 256) {
                // Dialogs are posted to the event thread because this code runs in the worker.
                SwingUtils.runOnEventThread(() -> SwingUtils.showErrorMessageDialog(_parentWindow,
                        _RESOURCES.getString("ERROR_MESSAGE_DIALOG_TITLE"),
                        _RESOURCES.getString("MEMORY_INVALID_MESSAGE"),
                        new Dimension(250, 120)));

                // Returning here leaves vmList and the image lists empty, so done() does not call
                // executeUpdateVM and nothing of this apply is sent.
                return;
            } else if (configurationPanelList.get(i).configurationComboBox
                    .getSelectedItem().equals(CPU)
                    && !"".equals(((RangedNumberTextField) configurationPanelList
                            .get(i)._component).getText())
                    && Integer
                            .valueOf(((RangedNumberTextField) configurationPanelList
                                    .get(i)._component).getText()) > _RESOURCES
                            .getInt("MAX_CPU_NUM")) {
                // A CPU count above the MAX_CPU_NUM resource value is refused, and the message
                // shows that limit.
                SwingUtils.runOnEventThread(() -> SwingUtils.showErrorMessageDialog(
                        _parentWindow,
                        _RESOURCES.getString("ERROR_MESSAGE_DIALOG_TITLE"),
                        _RESOURCES.getString("OVER_MAX_CPU_NUM")
                                + _RESOURCES.getString("MAX_CPU_NUM"),
                        new Dimension(250, 120)));

                return;
            }
        }
        
        // Writes the row values into each desktop's VM and fills vmList.
        updateVMConfiguration();
        // A memory refused there leaves vmList empty, and the apply stops.
        if (vmList.isEmpty()) {
            return;
        }
            try {
             // Each complete add row becomes a new image with a storage; the first row that cannot
             // be served throws.
             getImageToAddList();
            } catch (VirtualizationMgmtServerException e) {
                SwingUtils.runOnEventThread(() -> SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e));
                // Emptied like the other refusals, so done() sends nothing of this apply.
                vmList.clear();
                imageToAddList.clear();
                return;
            }
            // Deletion letters are only collected here; whether each VM carries them is checked
            // later in executeUpdateVM.
            getImageToDeleteList();
            getImageToChangeBackup();
            // If getImageToChangeBackup refused, vmList is empty and no definition is rewritten.
            setDomain();
        
    }

    /**
     * Reads each settings row's value by its chosen key; if a key appeared twice the later row
     * would win. It then writes the values into the VM of every desktop and adds each VM to
     * vmList. Memory and video memory are multiplied by 1024, so 4 becomes 4096 and 128 becomes
     * 131072.
     */
    @SuppressWarnings("unchecked")
    private void updateVMConfiguration(){
        String cpu=null,memory=null,vram=null,bridge=null,backupValue=null;
        for(VMConfigurationPanel virtualMachinePanel:configurationPanelList){
            // Rows still on the prompt match no key and are skipped.
            if (virtualMachinePanel.configurationComboBox.getSelectedItem().equals(CPU)) {
                cpu=((RangedNumberTextField)virtualMachinePanel._component).getText();
            }
            if (virtualMachinePanel.configurationComboBox.getSelectedItem().equals(MEMORY)) {
                memory=((RangedNumberTextField)virtualMachinePanel._component).getText();
            }
            if (virtualMachinePanel.configurationComboBox.getSelectedItem().equals(VRAM)) {
                vram=((JComboBox)virtualMachinePanel._component).getSelectedItem().toString();
            }
            if (virtualMachinePanel.configurationComboBox.getSelectedItem().equals(BACKUP)) {
                backupValue=((JComboBox)virtualMachinePanel._component).getSelectedItem().toString();
            }
            
        }
        // One pass per desktop, so every listed VM gets the same values.
        for(Desktop desktop : _desktops){
            // More than seven characters skips this desktop after an error shown on the event
            // thread.
            if(memory != null && memory.length() > 7){
                SwingUtils.runOnEventThread(() -> SwingUtils.showErrorMessageDialog(_parentWindow,_RESOURCES.getString("ERROR_MESSAGE_DIALOG_TITLE"),_RESOURCES.getString("INVALID_MESSAGE"),new Dimension(250, 120)));
                continue;
            }
            VirtualMachine vm=desktop.getVirtualMachine();
            // An empty or missing value leaves the VM's current setting untouched.
            if (!"".equals(cpu) && cpu != null) {
                vm.setVcpus(Integer.parseInt(cpu));
            }
            if (!"".equals(memory) && memory != null) {
                vm.setMemory(Integer.parseInt(memory)*1024);
            }
            if (!"".equals(vram)&& vram != null) {
                vm.setVram(Integer.parseInt(vram)*1024);
            }
            if (!"".equals(bridge)&& bridge != null) {
                vm.setBridge(bridge);
            }
            if (!"".equals(backupValue)&& backupValue != null) {
                // Any choice other than YES turns backup off.
                if (backupValue.equals(YES)) {
                    vm.setNeedBackup(true);
                }else {
                    vm.setNeedBackup(false);
                }   
            }
            // Every VM gets the same start host option, whichever was loaded last or chosen in the
            // priority dialog.
            vm.setStartHostOption(this._startHostOption);
            vmList.add(vm);
        }    
    }
    
    /**
     * Rewrites each VM's definition XML to agree with the VM fields: memory and current memory,
     * vCPU count, topology cores, qxl video memory, and the backup flag of each disk whose source
     * file equals an image path. On any exception the stack trace is printed and that VM keeps its
     * old XML, since setXml is reached only at the end.
     */
    private void setDomain(){
        for(VirtualMachine vm : vmList){
            VirtualMachineDefinition definition=vm.getDefinition();
            try {
                // Domain parses the stored XML; its setters change the parsed model, and toString
                // gives the text written back below.
                domain=new Domain(definition.getXml());
                int memoryValue=vm.getMemory();
                // Memory and current memory get the same value.
                domain.getDomainResources().setMemory(memoryValue);
                domain.getDomainResources().setCurrentMemory(memoryValue);
                
                int vcpuValue=vm.getVcpus();
                domain.getDomainResources().getDomainResourcesVcpu().setContent(vcpuValue);
                
                // The CPU element is optional; without one, or without a topology inside, only the
                // vCPU count changes.
                DomainCpu domainCpu = domain.getDomainCpu();
                if(domainCpu != null){
                    IDomainCpuChoice cpuChoice = domainCpu.getContent();
                    if(cpuChoice != null && cpuChoice instanceof DomainCpuTopology){
                        DomainCpuTopology topology = (DomainCpuTopology) cpuChoice;
                        // Cores follow the vCPU count, so 4 vCPUs give a topology with 4 cores;
                        // the other topology fields stay as they were.
                        topology.setCores(BigInteger.valueOf(vcpuValue));
                    }
                }
                    
                // Only video devices whose model type is qxl get the new video memory.
                for(DomainDevicesChoice device : domain.getDomainDevices().getDomainDevicesChoice()){
                    IDomainDevicesChoiceChoice domainDevices = device.getDomainDevices();
                    if(domainDevices instanceof DomainDeviceVideo){
                        DomainDeviceVideo video = (DomainDeviceVideo) domainDevices;
                        if(video.getDomainDeviceVideoModel().getType().equals("qxl") ){
                            DomainDeviceVideoModel qxl = video.getDomainDeviceVideoModel();
                            qxl.setVramByString(String.valueOf(vm.getVram()));
                        }
                    }
                }
                
                DomainDevicesChoice[] domainDevicesChoice=domain.getDomainDevices().getDomainDevicesChoice();
                // Images come from the VM, including flags set by getImageToChangeBackup.
                for(VirtualMachineImage image : vm.getImages()){
                    for(DomainDevicesChoice deviceChoice : domainDevicesChoice){
                        if(deviceChoice.getDomainDevices() instanceof DomainDeviceDisk){
                            DomainDeviceDisk disk = (DomainDeviceDisk) deviceChoice.getDomainDevices();
                            // Disks are matched to images by exact path; a disk with no matching
                            // image keeps its backup flag.
                            if(disk.getDomainDeviceDiskSource().getFileAsString().equals(image.getPath())){
                                disk.getDomainDeviceDiskSource().setBackup(image.isNeedBackup());
                            }
                        }
                        
                    }
                }
                // The XML is re-indented before it is stored back in the definition.
                definition.setXml(formatXML(domain.toString()));
                vm.setDefinition(definition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }   
    }
    
    /**
     * Parses the XML text and writes it back indented with UTF-8 as the output encoding; text that
     * is not well-formed makes it throw, which setDomain catches.
     */
    private String formatXML(String unformatedXML)throws IOException,ParserConfigurationException,TransformerException ,SAXException{
        DocumentBuilderFactory documentbuilderfactory = DocumentBuilderFactory.newInstance();
        // do not resolve external entities while reformatting the definition
        documentbuilderfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        documentbuilderfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        documentbuilderfactory.setExpandEntityReferences(false);
        DocumentBuilder documentbuilder = documentbuilderfactory.newDocumentBuilder();
        // The string is read through a StringReader, so no file or URL is opened.
        Document doc = documentbuilder.parse(new InputSource(new StringReader(unformatedXML)));
        TransformerFactory transformerfactory = TransformerFactory.newInstance();
        Transformer transformer = transformerfactory.newTransformer();

        // Only indenting and the encoding are set; the transformer otherwise keeps its defaults.
        transformer.setOutputProperty("indent", "yes");
        transformer.setOutputProperty("encoding", "UTF-8");
        // Only the document element is transformed.
        DOMSource domsource = new DOMSource(doc.getDocumentElement());
        StringWriter writer = new StringWriter();
        StreamResult streamresult = new StreamResult(writer); 
        transformer.transform(domsource, streamresult);
        return writer.toString();
    }
    
    /**
     * Collects the chosen letter of every delete row, only when the delete box is ticked; rows
     * with no letter are skipped.
     */
    private void getImageToDeleteList(){
        if(_deleteCheckBox.isSelected()){
            for(ImageToDeletePanel deleteImagePanel : imageToDeletePanelList){
                if (deleteImagePanel.deleteImageComboBox.getSelectedItem()!=null) {
                    String needDeleteImage = (String)deleteImagePanel.deleteImageComboBox.getSelectedItem();
                    imageToDeleteList.add(needDeleteImage);
                }
                
            }
        }
    } 
    
    /**
     * Turns each complete add row into a new image with the template's base file, a size, a
     * storage and a backup flag. Rows missing type or size are skipped. The first row that fails
     * throws, and checkVMUpdateCondition then clears the VM and add lists.
     */
    private void getImageToAddList() throws VirtualizationMgmtServerException{
        if (_addCheckBox.isSelected()) {
            for (ImageToAddPanel addImagePanel : imageToAddPanelList) {
                
                // Both combos can be empty: the size list starts with null and a type list can be
                // empty.
                if (addImagePanel.imageTypeComboBox.getSelectedItem() != null && addImagePanel.imageSizeComboBox.getSelectedItem()!=null) {
                    String imageType = (String)addImagePanel.imageTypeComboBox.getSelectedItem();
                    // The combo shows translated text for QCOW2; it is mapped back to the name
                    // used by the templates and by ImageType.
                    if (_RESOURCES.getString("QCOW2").equals(imageType)) {
                        imageType = "QCOW2";
                    }
                    Integer imageSize = (Integer)addImagePanel.imageSizeComboBox.getSelectedItem();
                    // The lookup needs a template for this exact type and size. The two combos list
                    // their values apart, so a pair with no template is refused here.
                    DataDiskTemplate dataDiskTemplate = _dataDiskTemplateMap.get(imageType + imageSize);
                    if (dataDiskTemplate == null) {
                        throw new VirtualizationMgmtServerException("NO_DATA_DISK_TEMPLATE_ERROR");
                    }
                    // The template's file becomes the base image of the new disk.
                    String file = dataDiskTemplate.getFile();
                    // The backup choice is kept as text and turned into a flag below.
                    String backup = addImagePanel.isBackupComboBox.getSelectedItem().toString();
                    VirtualMachineImage image = new VirtualMachineImage();
                    image.setType(ImageType.fromValue(imageType));
                    // The size is multiplied by 1024, so 20 becomes 20480; the storage request
                    // below uses this figure.
                    image.setSize(imageSize * 1024);

                    // choose storage
                    image.setBaseImagePath(file);
                    // New disks are marked deletable.
                    image.setDeletable(true);
                    Storage storage = null;
                    // The chosen text is either the not-specified entry or a key of
                    // _storageNameAndPathMap.
                    String storageName = addImagePanel.imageStorageCombox.getSelectedItem().toString();

                    List<Storage> storages = new ArrayList<Storage>(_storageNameAndPathMap.values());
                    // With no storage named, StorageUtil chooses one from the loaded storages for
                    // the whole batch: the request is this image's size times the number of add
                    // rows, so 20480 with 3 rows asks for 61440. A named storage is asked only for
                    // this one image.
                    if (_RESOURCES.getString("NOT_SPECIFIED").equals(
                            storageName)) {
                        try {
                            storage = StorageUtil.getStorage(null, storages, _clusterId,true,image.getSize()*imageToAddPanelList.size());
                        } catch (GenericException e1) {
                            throw new VirtualizationMgmtServerException(
                                    "NO_AVAILABLE_STORAGE_IN_THE_SYSTEM",
                                    new String[] { _clusterId });
                        }
                        if (storage == null) {
                            throw new VirtualizationMgmtServerException(
                                    "NO_AVAILABLE_STORAGE_IN_THE_SYSTEM",
                                    new String[] { _clusterId });
                        }
                    } else {
                        try {
                            storage = StorageUtil.getStorage(storageName,
                                    storages, _clusterId, true, image.getSize());
                        } catch (GenericException e1) {
                            throw new VirtualizationMgmtServerException(
                                    "STORAGE_CAPACITY_NOT_ENOUGH_ERROR",
                                    new String[] { storageName });
                        }
                        if (storage == null) {
                            throw new VirtualizationMgmtServerException(
                                    "STORAGE_CAPACITY_NOT_ENOUGH_ERROR",
                                    new String[] { storageName });
                        }
                    }
                    // The storage id later narrows the hosts offered in SelectHostDialog and in
                    // the priority dialog.
                    image.setStorageId(storage.getId());
                    // Any backup choice other than YES gives a disk without backup.
                    if (backup.equals(YES)) {
                        image.setNeedBackup(true);
                    }else {
                        image.setNeedBackup(false); 
                    }
                    // Each complete row adds one image; all VMs receive the same list.
                    imageToAddList.add(image);
                }
            }
        }
    }
    
    /**
     * Builds the backup changes from the backup rows, then requires that all VMs have the same
     * number of images and that every VM has an image for each chosen letter; either refusal shows
     * an error and empties all four lists. Otherwise each VM's images get the requested flags.
     */
    private void getImageToChangeBackup() {
        for (ImageBackupPanel imageBackupPanel : imageToChangeBackupPanelList) {
            // The first row counts too when it has a letter chosen.
            if (imageBackupPanel.imageComboBox.getSelectedItem() != null) {
                String needChangeBackupImage = (String) imageBackupPanel.imageComboBox
                        .getSelectedItem();
                String backupValue = (String) imageBackupPanel.backupComboBox
                        .getSelectedItem();
                VirtualMachineImage image = new VirtualMachineImage();
                // The path field carries only the drive letter, matched below against letters
                // derived from the VM's image paths.
                image.setPath(needChangeBackupImage);
                if (backupValue.equals(YES)) {
                    image.setNeedBackup(true);
                } else {
                    image.setNeedBackup(false);
                }
                imageToBackupList.add(image);
            }
        }
        // Image counts are compared with the first desktop; the first VM that differs is named in
        // the error.
        if (imageToBackupList.size() != 0) {
            for (int i = 1; i < _desktops.size(); i++) {
                if (_desktops.get(0).getVirtualMachine().getImages().size() != _desktops
                        .get(i).getVirtualMachine().getImages().size()) {
                    VirtualMachine vmWithDifferentImage = _desktops.get(i)
                            .getVirtualMachine();

                    SwingUtils.runOnEventThread(() -> SwingUtils
                            .showErrorMessageDialog(
                                    _parentWindow,
                                    _RESOURCES
                                            .getString("ERROR_MESSAGE_DIALOG_TITLE"),
                                    MessageFormat
                                            .format(_RESOURCES
                                                    .getString("VIRTUAL_MACHINE_INCLUDE_DIFFERENT_NUMBER_IMAGE_MESSAGE"),
                                                    vmWithDifferentImage
                                                            .getName()),
                                    new Dimension(250, 120)));
                    vmList.clear();
                    imageToAddList.clear();
                    imageToDeleteList.clear();
                    imageToBackupList.clear();
                    return;
                }
            }
        }
        // Letters come from the file name: the part from the last slash is split at dashes and the
        // last piece is cut at its dot. A name like /disk-D.img gives D; a name not ending in a
        // dash, one capital letter and .img counts as C.
        if (imageToBackupList.size() != 0) {
            List<VirtualMachine> imageNotIncludeVms = new ArrayList<VirtualMachine>();

            // Every VM must carry every requested letter.
            for (VirtualMachine vm : vmList) {
                for (VirtualMachineImage needChangeBackupImage : imageToBackupList) {
                    List<VirtualMachineImage> notEqualImages = new ArrayList<VirtualMachineImage>();

                    for (int i = 0; i < vm.getImages().size(); i++) {
                        VirtualMachineImage image = vm.getImages().get(i);
                        String imageName = image.getPath();
                        // The substring keeps the leading slash, which the regular expression's .*
                        // absorbs.
                        String imagePath = imageName.substring(
                                imageName.lastIndexOf('/'), imageName.length());
                        String dashParts[] = imagePath.split("-");
                        String driveLetter;
                        String reg = ".*-\\p{Upper}\\.img";
                        boolean flag = Pattern.matches(reg, imagePath);

                        if (!flag) {
                            driveLetter = "C";
                        } else {
                            String dotParts[] = dashParts[dashParts.length - 1]
                                    .split("\\.");
                            driveLetter = dotParts[0];
                        }
                        // A mismatch is collected so that a VM where every image differs can be
                        // told apart below.
                        if (!needChangeBackupImage.getPath().equals(driveLetter)) {
                            notEqualImages.add(image);
                        }

                    }
                    // All images differing means the VM lacks the letter; break stops at the first
                    // missing letter, so each VM is listed once.
                    if (notEqualImages.size() == vm.getImages().size()) {
                        imageNotIncludeVms.add(vm);
                        break;
                    }
                }
            }
            if (imageNotIncludeVms.size() != 0) {
                // Names are wrapped in CENTER tags, one per line of the message.
                StringBuffer imageNotIncludeVmsName = new StringBuffer(
                        "<CENTER>");
                for (int i = 0; i < imageNotIncludeVms.size(); i++) {
                    imageNotIncludeVmsName
                            .append(imageNotIncludeVms.get(i).getName())
                            .append("</CENTER><CENTER>");
                }
                Object vmsNameMessages[] = { imageNotIncludeVmsName.toString() };

                SwingUtils.runOnEventThread(() -> SwingUtils
                        .showErrorMessageDialog(
                                _parentWindow,
                                _RESOURCES
                                        .getString("ERROR_MESSAGE_DIALOG_TITLE"),
                                MessageFormat
                                        .format(_RESOURCES
                                                .getString("NOT_FOUND_THE_IMAGE_TO_CHANGE_BACKUP_MESSAGE"),
                                                vmsNameMessages), new Dimension(
                                        270, 130)));
                vmList.clear();
                imageToAddList.clear();
                imageToDeleteList.clear();
                imageToBackupList.clear();
                return;
            }
        }
        // Applies the flags; images no row names keep theirs, and each image list is rebuilt from
        // the same objects in the same order.
        for (VirtualMachine vm : vmList) {
            List<VirtualMachineImage> images = new ArrayList<VirtualMachineImage>();
            for (VirtualMachineImage image : vm.getImages()) {

                String imageName = image.getPath();
                String imagePath = imageName.substring(
                        imageName.lastIndexOf('/'), imageName.length());
                String dashParts[] = imagePath.split("-");
                String driveLetter;
                String reg = ".*-\\p{Upper}\\.img";
                boolean flag = Pattern.matches(reg, imagePath);

                if (!flag) {
                    driveLetter = "C";
                } else {
                    String dotParts[] = dashParts[dashParts.length - 1].split("\\.");
                    driveLetter = dotParts[0];
                }
                // The first row naming the letter decides the flag.
                for (VirtualMachineImage neeedChangeBackupimage : imageToBackupList) {
                    if (neeedChangeBackupimage.getPath().equals(driveLetter)) {

                        image.setNeedBackup(neeedChangeBackupimage
                                .isNeedBackup());
                        break;
                    }
                }
                images.add(image);
            }

            // The list is emptied and refilled in place, so the VM keeps the same list object.
            vm.getImages().clear();
            vm.getImages().addAll(images);
        }
    }
    
    /**
     * The checks run off the event thread. done() runs on the event thread, where executeUpdateVM
     * opens its dialogs; it runs only when the checks left VMs in vmList, which every refusal
     * empties. get() rethrows any exception from the checks as ExecutionException.
     */
    private void applyButtonSelected(){
        // The busy window is hidden again in done(), whether the checks passed or threw.
        this._workingWindow.setVisible(true);
        SwingWorker<Void, Void> checkBeforeUpdateVM = new SwingWorker<Void, Void>(){
            @Override
            protected Void doInBackground() throws Exception {
                checkVMUpdateCondition();
                return null;
            }
            
            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    if (!vmList.isEmpty()) {
                        executeUpdateVM();
                    }
                } catch (InterruptedException e) {
                    _LOG.warn("The virtual Machines is not allows to update");
                } catch (ExecutionException e) {
                    _LOG.error("Failure check vm update conditions", e);
                    if(e.getCause() != null){
                        SwingUtils.showExceptionMessageDialog(UpdateVMDialog.this, e.getCause());
                    }else{
                        SwingUtils.showExceptionMessageDialog(UpdateVMDialog.this, e);
                    }
                }
            }
        };
        checkBeforeUpdateVM.execute();
    }
    
    private void excuteAssignHostPriorityOperate(){
       // Sends the priorities picked in the dialog: expands them to one entry per VM and host,
       // deletes the old entries whose host is no longer listed, then writes the new ones. It is
       // called only after a plain update succeeded in executeUpdateVM. On success the sent list
       // becomes the old list for later comparisons.
       SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){

        @Override
        protected void done() {
            _workingWindow.setVisible(false);
            try {
                get();
                // The old list is replaced only after both server calls succeeded.
                _oldHostPrioritiesWithVmId = _newHostPrioritiesWithVmId;

            } catch (InterruptedException e) {
                _LOG.warn("Assign host priority interrupted");
            } catch (ExecutionException e) {
                // A failure leaves the old list as it was, so the next attempt compares against
                // the last list that was sent.
                _LOG.error(null,e);
                if (e.getCause() != null) {
                    SwingUtils.showExceptionMessageDialog(
                            ClientUtil.getMainFrame(), e.getCause());
                    setEnabled(true);
                    _cancelButton.setEnabled(true);   
                } else {
                    SwingUtils.showExceptionMessageDialog(
                            ClientUtil.getMainFrame(), e);
                }
            }
        }
            @Override
            protected Void doInBackground() throws Exception {
                // The VM ids are collected in desktop order.
                List<String> vmIds=new ArrayList<String>();
                for(Desktop desktop : _desktops){
                    String vmId = desktop.getVirtualMachine().getId();
                    vmIds.add(vmId);
                }

                _newHostPrioritiesWithVmId = getHostPrioritiesWithVmId(_newHostPrioritiesWithoutVmId,vmIds);
                // Depends on the new per-VM list set on the line above.
                List<HostPriority> removedHostPrioriesWithVmId = getRemovedHostPrioritisWithVmId();
                if (removedHostPrioriesWithVmId != null && !removedHostPrioriesWithVmId.isEmpty()) {
                    // Removed entries are deleted before the new list is written.
                    _proxy.deleteHostPriorities(removedHostPrioriesWithVmId);
                }

                if (_newHostPrioritiesWithVmId != null && !_newHostPrioritiesWithVmId.isEmpty()) {
                    _proxy.updateHostPriority(_newHostPrioritiesWithVmId);
                }
                return null;
            }
           
       };
       this._workingWindow.setVisible(true);
       worker.execute();
    }
    
    /**
     * Copies the template once per VM with its id set, keeping host and order. With VMs v1 and v2
     * and entries for hosts h1 and h2 it returns four entries: v1-h1, v1-h2, v2-h1 and v2-h2. No
     * VM ids gives null.
     */
    private List<HostPriority> getHostPrioritiesWithVmId(List<HostPriority> hostPrioritiesWithoutVmId, List<String> vmIds){
        if (vmIds == null || vmIds.isEmpty()) {
            return null;
        } else {
            List<HostPriority> hostPrioriesWithVmId = new ArrayList<HostPriority>();
            for (String vmId : vmIds) {
                for (HostPriority hostPriority : hostPrioritiesWithoutVmId) {
                    HostPriority hostPriorityWithVmId = new HostPriority();
                    hostPriorityWithVmId.setVmId(vmId);
                    hostPriorityWithVmId.setHostId(hostPriority.getHostId());
                    hostPriorityWithVmId.setHostOrder(hostPriority.getHostOrder());
                    hostPrioriesWithVmId.add(hostPriorityWithVmId);
                }
            }

            return hostPrioriesWithVmId;
        }
    }
    /**
     * Returns the old per-VM entries whose host appears nowhere in the new list. Hosts are
     * compared by id only, so a host kept with a new order stays; with old hosts h1, h2 and h3 and
     * new hosts h2 and h1, every h3 entry is removed. Both lists must be set before this is
     * called.
     */
    private List<HostPriority> getRemovedHostPrioritisWithVmId(){
        List<HostPriority> removedHostPrios =new ArrayList<HostPriority>();
        List<String> vmIds =new ArrayList<String>();
        List<String> hostIds =new ArrayList<String>();
        // Each host id is recorded once, however many VMs share it.
        for (HostPriority hostPriority : this._newHostPrioritiesWithVmId) {
            String vmId = hostPriority.getVmId();
            String hostId = hostPriority.getHostId();
            if (!hostIds.contains(hostId)) {
                vmIds.add(vmId);
                hostIds.add(hostId);
            }
        }
        // The old list is the one loaded in hostPriorityButtonSelected or sent last.
        for (HostPriority hostPriority : this._oldHostPrioritiesWithVmId) {
            if (!hostIds.contains(hostPriority.getHostId())) {
                removedHostPrios.add(hostPriority);
            }
        }
        return removedHostPrios;
    }
    /**
     * Opens the priority dialog for the listed desktops. The worker first loads, off the event
     * thread, the sorted priorities of the first VM and those of all VMs; done() then picks the
     * hosts to offer and shows AssignHostPriorityDialog, which reports back through
     * assignHostPriority.
     */
    private void hostPriorityButtonSelected(){
        // Without desktops there is no VM whose priorities could be read.
        if (_desktops.isEmpty()) {
            SwingUtils.showWarnMessageDialog(_parentWindow,_RESOURCES.getString("NO_VIRTUALMACHINE_MESSAGE_TITLE"),_RESOURCES.getString("NO_VIRTUALMACHINE_MESSAGE"),new Dimension(250,120));
            return;
        }
        _workingWindow.setVisible(true);

        SwingWorker<List<HostPriority>, Void> worker = new SwingWorker<List<HostPriority>, Void>(){
            AssignHostPriorityDialog assignHostPriorityDialog=null;
            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    // Storage ids are gathered in a set, so storages shared by several disks are
                    // asked for once.
                    Set<Long> _stoargeIds = new HashSet<Long>(); 
                    // Hosts to offer: online hosts on the storages of pending new disks, else on
                    // the storages of pending deleted disks of the first VM, else every online
                    // host with available storage in the cluster. The image lists hold entries
                    // only from an apply check that has not been cleared yet.
                    if (imageToAddList.size()>0) {
                        for (int i = 0; i < imageToAddList.size(); i++) {
                            _stoargeIds.add(imageToAddList.get(i).getStorageId());
                        }
                        _hosts = _proxy.getOnlineHostByStorages(new ArrayList<Long>(_stoargeIds));
                    } else if (imageToDeleteList.size()>0) {
                        for (String deleteImage : imageToDeleteList) {
                            // For each letter only the first deletable image of the first VM that
                            // carries it adds its storage id.
                            for (int i = 0; i < vmList.get(0).getImages().size(); i++) {
                                VirtualMachineImage image = vmList.get(0).getImages().get(i);
                                String imageName = image.getPath();
                                String imagePath = imageName.substring(imageName.lastIndexOf('/'), imageName.length());
                                String dashParts[] = imagePath.split("-");
                                String dotParts[] = dashParts[dashParts.length-1].split("\\.");
                                String driveLetter = dotParts[0];
                                if (deleteImage.equals(driveLetter) && image.isDeletable()) {
                                    _stoargeIds.add(image.getStorageId());
                                    break;
                                }
                            }
                        }
                        _hosts = _proxy.getOnlineHostByStorages(new ArrayList<Long>(_stoargeIds));
                    } else {
                        _hosts = _proxy.getOnlineHostWithAvailableStorage(_clusterId);
                    }
                    // The server calls above run here in done(), on the event thread.
                    assignHostPriorityDialog = new AssignHostPriorityDialog(UpdateVMDialog.this, true);
                    // The dialog starts from the first VM's template and start option and reports
                    // its result to this dialog.
                    assignHostPriorityDialog.initialize(_hosts, _oldHostPrioritiesWithoutVmId, _startHostOption, UpdateVMDialog.this, true);
                    assignHostPriorityDialog.pack();
                    SwingUtils.centerOnScreen(assignHostPriorityDialog);
                    assignHostPriorityDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Getting desktop pool source is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null,e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(
                                ClientUtil.getMainFrame(), e.getCause());
                    }
                    else
                        SwingUtils.showExceptionMessageDialog(
                                ClientUtil.getMainFrame(), e);

                } catch (Exception e) {
                    // Anything else thrown by the host queries or the dialog setup is shown on the
                    // main frame.
                    SwingUtils.showExceptionMessageDialog(
                            ClientUtil.getMainFrame(), e);
                }
            }

            @Override
            protected List<HostPriority> doInBackground() throws Exception {
                // The ids are collected in desktop order, so index 0 is the first VM.
                List<String> vmIds=new ArrayList<String>();
                for(Desktop desktop : _desktops){
                    String vmId = desktop.getVirtualMachine().getId();
                    vmIds.add(vmId);
                }
                 // The template without VM ids comes from the first VM only and is what the dialog
                 // shows.
                 _oldHostPrioritiesWithoutVmId = _proxy.getSortedHostPrioritiesWithVmId(vmIds.get(0));
                 _oldHostPrioritiesWithVmId = _proxy.getSortedHostPrioritiesWithVmIds(vmIds);
                 // The start option is reloaded from the first VM, dropping one chosen earlier but
                 // not yet applied.
                 _startHostOption = _desktops.get(0).getVirtualMachine().getStartHostOption();
                return null;
            }

        };

        this._workingWindow.setVisible(true);
        worker.execute();
    }
    
    /**
     * Runs on the event thread after the checks. Without disks to add or delete it sends each VM
     * in a worker and then any new host priorities. Otherwise it refuses, with an error and
     * emptied lists, when image counts differ, when a VM already has a deletable disk of the same
     * type and size as one to add, when a VM lacks a letter to delete, or when that disk is not
     * deletable; then it asks for a host and starts UpdateVMWorker.
     */
    private void executeUpdateVM(){
            // Settings and backup changes alone go straight to the server without choosing a host.
            if (imageToAddList.size() == 0 && imageToDeleteList.size() == 0) {
                _workingWindow.setVisible(true);
                SwingWorker<Void, Void> updateVirtualMachineTask = new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // Each VM is sent on its own; the first failure stops the loop and reaches
                        // done() as ExecutionException.
                        for (VirtualMachine vm : vmList) {
                            _proxy.updateVirtualMachine(vm);
                        }
                        // The lists are cleared only after every VM was sent.
                        vmList.clear();
                        imageToBackupList.clear();
                        return null;
                    }

                    @Override
                    protected void done() {
                        _workingWindow.setVisible(false);
                        try {
                            get();
                            // New priorities exist only if the priority dialog reported some; they
                            // are sent after the VM updates.
                            if (_newHostPrioritiesWithoutVmId != null) {
                                excuteAssignHostPriorityOperate();
                            }     
                        } catch (InterruptedException e) {
                            _LOG.warn(("update vm is interrupted"));
                        } catch (ExecutionException e) {
                            _LOG.error(("Failure update vm"), e);
                            if (e.getCause() != null) {
                                SwingUtils.showExceptionMessageDialog(UpdateVMDialog.this, e.getCause());
                            }
                            else
                                SwingUtils.showExceptionMessageDialog(UpdateVMDialog.this, e);
                        }
                    }

                };
                updateVirtualMachineTask.execute();
            }else {
                // The count check in getImageToChangeBackup runs only when backup changes exist,
                // so it is made here for adds and deletes.
                for (int i = 1; i < _desktops.size(); i++) {
                    if (_desktops.get(0).getVirtualMachine().getImages().size() != _desktops
                            .get(i).getVirtualMachine().getImages().size()) {
                        VirtualMachine vmWithDifferentImage = _desktops.get(i)
                                .getVirtualMachine();

                        SwingUtils
                                .showErrorMessageDialog(
                                        _parentWindow,
                                        _RESOURCES
                                                .getString("ERROR_MESSAGE_DIALOG_TITLE"),
                                        MessageFormat
                                                .format(_RESOURCES
                                                        .getString("VIRTUAL_MACHINE_INCLUDE_DIFFERENT_NUMBER_IMAGE_MESSAGE"),
                                                        vmWithDifferentImage
                                                                .getName()),
                                        new Dimension(250, 120));
                        vmList.clear();
                        imageToAddList.clear();
                        imageToDeleteList.clear();
                        imageToBackupList.clear();
                        return;
                    }
                }
                // Adding a disk is refused for any VM that already holds a matching one.
                if (imageToAddList.size() != 0) {
                    List<VirtualMachine> imageIncludeVms = new ArrayList<VirtualMachine>();

                    for (VirtualMachine vm : vmList) {

                        for (VirtualMachineImage addImage : imageToAddList) {
                            List<VirtualMachineImage> equalImages = new ArrayList<VirtualMachineImage>();
                            for (VirtualMachineImage image : vm.getImages()) {
                                // A VM is refused when it already has a deletable disk whose type
                                // and size equal a disk to add; adding a QCOW2 disk of 20480 to a
                                // VM with such a disk stops the apply.
                                if (addImage.getType() == image.getType()
                                        && addImage.getSize() == image
                                                .getSize() && image.isDeletable()) {
                                    equalImages.add(image);
                                    break;
                                }

                            }
                            // One match is enough to list the VM; break avoids listing it twice.
                            if (equalImages.size() > 0) {
                                imageIncludeVms.add(vm);
                                break;
                            }
                        }

                    }
                    if (imageIncludeVms.size() != 0) {
                        StringBuffer imageNotIncludeVmsName = new StringBuffer(
                                "<CENTER>");
                        for (int i = 0; i < imageIncludeVms.size(); i++) {
                            imageNotIncludeVmsName.append(
                                    imageIncludeVms.get(i).getName()).append(
                                    "</CENTER><CENTER>");
                        }
                        Object vmsNameMessages[] = { imageNotIncludeVmsName
                                .toString() };

                        // The message lists the refused VMs, one per centered line.
                        SwingUtils.showErrorMessageDialog(_parentWindow,_RESOURCES.getString("ERROR_MESSAGE_DIALOG_TITLE"),MessageFormat.format(_RESOURCES.getString("VM_INCLUDE_THE_SAME_IMAGE_MESSAGE"),vmsNameMessages),new Dimension(250, 120));
                        vmList.clear();
                        imageToAddList.clear();
                        imageToDeleteList.clear();
                        imageToBackupList.clear();
                        return;
                    }
                }

                // Every VM must carry each letter to delete, and the disk with that letter must be
                // deletable.
                if (imageToDeleteList.size() != 0) {
                    List<VirtualMachine> imageNotIncludeVms = new ArrayList<VirtualMachine>();
                    List<VirtualMachine> imageCantDeleteVms = new ArrayList<VirtualMachine>();
                    for (VirtualMachine vm : vmList) {
                        for (String deleteImage : imageToDeleteList) {
                            List<VirtualMachineImage> notEqualImages = new ArrayList<VirtualMachineImage>();
                            List<VirtualMachineImage> cantDeleteImages = new ArrayList<VirtualMachineImage>();
                            // For each letter the first failure, missing or not deletable, lists
                            // the VM under one of the two lists.
                            for (int i = 0; i < vm.getImages().size(); i++) {

                                VirtualMachineImage image = vm.getImages().get(
                                        i);
                                String imageName = image.getPath();
                                // No fallback to C here: a name like /disk.img yields /disk, which
                                // matches no letter of the delete combo.
                                String imagePath = imageName.substring(imageName.lastIndexOf('/'), imageName.length());
                                String dashParts[] = imagePath.split("-");
                                String dotParts[] = dashParts[dashParts.length-1].split("\\.");
                                String driveLetter = dotParts[0];
                                if (!deleteImage.equals(driveLetter)) {
                                    notEqualImages.add(image);
                                } else if (deleteImage.equals(driveLetter)
                                        && !image.isDeletable()) {
                                    cantDeleteImages.add(image);
                                }
                            }
                            // Every image differing means the letter is missing on this VM.
                            if (notEqualImages.size() == vm.getImages().size()) {
                                imageNotIncludeVms.add(vm);
                                break;
                            }
                            // The letter exists but at least one disk with it is not deletable.
                            if (cantDeleteImages.size() != 0) {
                                imageCantDeleteVms.add(vm);
                                break;
                            }
                        }

                    }
                    // Missing letters are reported before disks that cannot be deleted.
                    if (imageNotIncludeVms.size() != 0) {
                        StringBuffer imageNotIncludeVmsName = new StringBuffer(
                                "<CENTER>");
                        for (int i = 0; i < imageNotIncludeVms.size(); i++) {
                            imageNotIncludeVmsName.append(
                                    imageNotIncludeVms.get(i).getName()).append(
                                    "</CENTER><CENTER>");
                        }
                        Object vmsNameMessages[] = { imageNotIncludeVmsName
                                .toString() };

                        SwingUtils.showErrorMessageDialog(_parentWindow,_RESOURCES.getString("ERROR_MESSAGE_DIALOG_TITLE"),MessageFormat.format(_RESOURCES.getString("NOT_FOUND_THE_DELETE_IMAGE_MESSAGE"),vmsNameMessages),new Dimension(250, 120));
                        vmList.clear();
                        imageToAddList.clear();
                        imageToDeleteList.clear();
                        imageToBackupList.clear();
                        return;
                    }
                    if (imageCantDeleteVms.size() != 0) {

                        StringBuffer imageCantDeleteVmsName = new StringBuffer(
                                "<CENTER>");
                        for (int i = 0; i < imageCantDeleteVms.size(); i++) {
                            imageCantDeleteVmsName.append(
                                    imageCantDeleteVms.get(i).getName()).append(
                                    "</CENTER><CENTER>");
                        }
                        Object imageCantDeleteMessages[] = { imageCantDeleteVmsName
                                .toString() };

                        SwingUtils.showErrorMessageDialog(_parentWindow,_RESOURCES.getString("ERROR_MESSAGE_DIALOG_TITLE"),MessageFormat.format(_RESOURCES.getString("THE_DELETE_IMAGE_CNA_NOT_ABLE_TO_DELETED_MESSAGE"),imageCantDeleteMessages),new Dimension(250, 120));
                        vmList.clear();
                        imageToAddList.clear();
                        imageToDeleteList.clear();
                        imageToBackupList.clear();
                        return;
                    }
                }
                // Deleting disks needs confirmation. On YES a host is picked and the recycle bin
                // directory must exist there before excuteUpdateOperate; any other answer sends
                // the VM changes without disk changes and clears vmList, the delete list and the
                // backup list.
                if (this.imageToDeleteList.size() > 0) {
                    // The letters to delete are listed one per centered line in the question.
                    StringBuffer diskNames = new StringBuffer("<CENTER>");
                    for (int i = 0; i < this.imageToDeleteList.size(); i++) {
                        diskNames.append(this.imageToDeleteList.get(i)).append(
                                "</CENTER><CENTER>");
                    }
                    Object[] messageArgs ={ diskNames.toString() };
                    String message = MessageFormat.format(_RESOURCES.getString("DELETE_IMAGE_MESSAGE_TEXT"),messageArgs);
                    Dimension size = new Dimension(400, 250);
                    QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(),message,false,QuasiModalConfirmDialog.NO, size);
                    dialog.addButtonSelectedListener(new ButtonSelectedListener(){
                        @Override
                        public void buttonSelected(ButtonSelectedEvent event) {
                            if(event.getId()==QuasiModalConfirmDialog.YES){
                                // Storage ids of the disks involved go to SelectHostDialog, using
                                // the same rule as hostPriorityButtonSelected.
                                Set<Long> _stoargeIds = new HashSet<Long>(); 
                                if (imageToAddList.size()>0) {
                                    for (int i = 0; i < imageToAddList.size(); i++) {
                                        _stoargeIds.add(imageToAddList.get(i).getStorageId());
                                    }
                                } else if (imageToDeleteList.size()>0) {
                                    for (String deleteImage : imageToDeleteList) {
                                        for (int i = 0; i < vmList.get(0).getImages().size(); i++) {
                                            VirtualMachineImage image = vmList.get(0).getImages().get(i);
                                            String imageName = image.getPath();
                                            String imagePath = imageName.substring(imageName.lastIndexOf('/'), imageName.length());
                                            String dashParts[] = imagePath.split("-");
                                            String dotParts[] = dashParts[dashParts.length-1].split("\\.");
                                            String driveLetter = dotParts[0];
                                            if (deleteImage.equals(driveLetter) && image.isDeletable()) {
                                                _stoargeIds.add(image.getStorageId());
                                                break;
                                            }
                                        }
                                    }
                                } 
                                // The cluster is taken from the first VM.
                                selectHostDialog=new SelectHostDialog(UpdateVMDialog.this, _proxy,vmList.get(0).getClusterId(),false,new ArrayList<Long>(_stoargeIds));
                                try {
                                    // If the dialog cannot load, the error is shown and the apply
                                    // goes no further.
                                    selectHostDialog.initialize();
                                } catch (GenericException e) {
                                    SwingUtils.showExceptionMessageDialog(
                                            UpdateVMDialog.this,
                                            e);
                                    return;
                                }
                                selectHostDialog.pack();
                                SwingUtils.centerOnScreen(selectHostDialog);
                                selectHostDialog.setVisible(true);
                                // The selection is read as soon as setVisible returns; with no
                                // host chosen nothing more happens here.
                                Host selectHost= selectHostDialog.getSelectedHost();
                                if (selectHost != null) {
                                    hostId = selectHost.getId();
                                    // A selected entry without an id falls back to the first host
                                    // the dialog listed.
                                    if (hostId == null) {
                                        hostId = selectHostDialog.getHosts().get(0).getId();
                                    }
                                    if (hostId != null) {
                                        // The path comes from the client settings and is checked
                                        // on the chosen host.
                                        recyclebin=clientUtil.getString("RECYCLE_DEFAULT_PATH");
                                        boolean directoryIsExist = false;
                                        try {
                                            // If the check throws, the error is shown and the
                                            // directory counts as missing, which leads to the
                                            // create prompt.
                                            directoryIsExist=_proxy.checkAvailableRecyclebin(hostId,recyclebin);
                                        } catch (GenericException e) {
                                            SwingUtils.showExceptionMessageDialog(_parentWindow,e);
                                        }
                                        if (directoryIsExist) {
                                            excuteUpdateOperate();
                                        } else {
                                            // The prompt names the missing directory and asks
                                            // whether to create it.
                                            Object[] messageArgs ={ recyclebin };
                                            String message = MessageFormat.format(_RESOURCES.getString("RECYCLE_BIN_IS_NOT_EXISTED"),messageArgs);
                                            Dimension size = new Dimension(320, 145);
                                            QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(),message,false,
                                                    QuasiModalConfirmDialog.NO, size);
                                            dialog.addButtonSelectedListener(new ButtonSelectedListener(){
                                                @Override
                                                public void buttonSelected(ButtonSelectedEvent event) {
                                                    // Id 0 creates the directory and then runs the
                                                    // update. Any other id, or a directory that could not
                                                    // be created, drops the pending VM, delete and backup
                                                    // lists.
                                                    if(event.getId()==QuasiModalConfirmDialog.YES){
                                                        try {
                                                            // The directory is created on the same host the
                                                            // update will run on.
                                                            _proxy.createDirectory(hostId,recyclebin);
                                                            excuteUpdateOperate();
                                                            return;
                                                        } catch (GenericException e) {
                                                            SwingUtils.showExceptionMessageDialog(_parentWindow,e);
                                                        }
                                                    }
                                                    vmList.clear();
                                                    imageToDeleteList.clear();
                                                    imageToBackupList.clear();
                                                }
                                            });  
                                            dialog.pack();
                                            dialog.setVisible(true);
                                        }
                                        
                                    }
                                }
                            }else {
                                // The VMs are sent one by one with their new settings but no disk
                                // changes; a failure on one VM is shown and the rest still go.
                                for (VirtualMachine vm : vmList) {
                                    try {
                                        _proxy.updateVirtualMachine(vm);
                                    } catch (GenericException e) {
                                        SwingUtils.showExceptionMessageDialog(UpdateVMDialog.this,e);
                                    }
                                }
                                // The table is refreshed so it shows the values just sent.
                                _centerPanel.refreshTable();
                                vmList.clear();
                                imageToDeleteList.clear();
                                imageToBackupList.clear();
                                
                            }                       
                        }
                    });
                    
                    dialog.pack();
                    dialog.setVisible(true);
                }else {
                    // Here imageToDeleteList is empty, so the pending disks are the ones to add
                    // and their storage ids go to SelectHostDialog.
                    Set<Long> _stoargeIds = new HashSet<Long>(); 
                    if (imageToAddList.size()>0) {
                        for (int i = 0; i < imageToAddList.size(); i++) {
                            _stoargeIds.add(imageToAddList.get(i).getStorageId());
                        }
                    } else if (imageToDeleteList.size()>0) {
                        for (String deleteImage : imageToDeleteList) {
                            for (int i = 0; i < vmList.get(0).getImages().size(); i++) {
                                VirtualMachineImage image = vmList.get(0).getImages().get(i);
                                String imageName = image.getPath();
                                String imagePath = imageName.substring(imageName.lastIndexOf('/'), imageName.length());
                                String dashParts[] = imagePath.split("-");
                                String dotParts[] = dashParts[dashParts.length-1].split("\\.");
                                String driveLetter = dotParts[0];
                                if (deleteImage.equals(driveLetter) && image.isDeletable()) {
                                    _stoargeIds.add(image.getStorageId());
                                    break;
                                }
                            }
                        }
                    } 
                    // The cluster is taken from the first VM, as in the delete path.
                    selectHostDialog=new SelectHostDialog(this, _proxy,vmList.get(0).getClusterId(),false,new ArrayList<Long>(_stoargeIds));
                    try {
                        selectHostDialog.initialize();
                    } catch (GenericException e) {
                        SwingUtils.showExceptionMessageDialog(
                                this,
                                e);
                        return;
                    }
                    selectHostDialog.pack();
                    SwingUtils.centerOnScreen(selectHostDialog);
                    // The selection is read as soon as setVisible returns.
                    selectHostDialog.setVisible(true);
                    Host selectHost= selectHostDialog.getSelectedHost();
                    if (selectHost != null) {
                        String hostId = selectHost.getId();
                        if (hostId == null) {
                            // An entry without an id falls back to the first listed host, or the
                            // apply stops with an error when the dialog listed none.
                            if (selectHostDialog.getHosts().isEmpty() || selectHostDialog.getHosts().size()==0) {
                                SwingUtils.showErrorMessageDialog(_parentWindow,null,_RESOURCES.getString("NO_AVAILABLE_ACTIVE_HOST"),new Dimension(200,80)); 
                                return;
                            }
                            hostId = selectHostDialog.getHosts().get(0).getId();
                        }
                        
                        // UpdateVMWorker gets the host, the VMs and both disk lists, and the
                        // progress dialog is given the worker.
                        UpdateVMProgressDialog progressDialog=new UpdateVMProgressDialog(this,vmList.size());
                        progressDialog.setVisible(true);
                        SwingUtils.centerOnScreen(progressDialog);
                        UpdateVMWorker updateWorker=new UpdateVMWorker(this, progressDialog,hostId, vmList, imageToAddList, imageToDeleteList);
                        progressDialog.setWorker(updateWorker);
                        updateWorker.execute();
                        
                    } else {
                        // No host chosen: the whole apply is dropped.
                        vmList.clear();
                        imageToAddList.clear();
                        imageToDeleteList.clear();
                        imageToBackupList.clear();
                    }
                }
            }
       
    }
    
    /**
     * Starts the delete update on the host chosen in executeUpdateVM and kept in the hostId field;
     * the progress dialog is sized by the number of VMs.
     */
    private void excuteUpdateOperate(){
        UpdateVMProgressDialog progressDialog=new UpdateVMProgressDialog(this,vmList.size());
        progressDialog.setVisible(true);
        SwingUtils.centerOnScreen(progressDialog);
        UpdateVMWorker updateWorker=new UpdateVMWorker(this, progressDialog,hostId, vmList, imageToAddList, imageToDeleteList);
        progressDialog.setWorker(updateWorker);
        updateWorker.execute();
    }
    
    /**
     * One row of the settings list: a key combo, a value control swapped to fit the key, and an
     * add button in the first row or a delete button in later rows. Adding copies the first row's
     * key and value into a new delete row and resets the first row to the prompt.
     */
    @SuppressWarnings("serial")
    private class VMConfigurationPanel extends JPanel implements ActionListener{
        private JComboBox configurationComboBox;
        private JTextField configurationTextField;
        private JButton addConfigurationButton;
        private JButton deleteConfigurationButton;
        
        /**
         * The current value control: a plain text field for the prompt, a RangedNumberTextField
         * for CPU and memory, or a combo for video memory and backup.
         */
        private JComponent _component;
        
        /**
         * Builds a row with the given key and a text value; with null values the key stays on the
         * prompt.
         */
        public VMConfigurationPanel(boolean flag,String comboBoxValue,String textFieldValue){
            initComponents(flag);
            initButton();
            initComboBox(comboBoxValue,textFieldValue);
        }
        /**
         * Builds a row with the given key and a checkbox value.
         */
        public VMConfigurationPanel(boolean flag,String comboBoxValue,boolean checkBoxValue){
            initComponents(flag);
            initButton();
            initComboBox(comboBoxValue,checkBoxValue);
        }
        /**
         * The key is selected before the value is written, because selecting it fires
         * actionPerformed, which replaces _component with the control for that key; writing the
         * value first would set it on the control about to be discarded.
         */
        private void initComboBox(String comboBoxValue,Object configurationValue){
            configurationComboBox.setModel(new DefaultComboBoxModel<String>(new String[] {PLEASE_SELECT,CPU,MEMORY,VRAM,BACKUP}));
            configurationComboBox.addActionListener(this);
            if (comboBoxValue!=null && configurationValue!=null) {
                configurationComboBox.setSelectedItem(comboBoxValue);
                if (_component instanceof RangedNumberTextField) {
                    ((RangedNumberTextField)_component).setText(configurationValue.toString());;
                }else if(_component instanceof JComboBox){
                    ((JComboBox)_component).setSelectedItem(configurationValue);
                }else if(_component instanceof JCheckBox){
                    ((JCheckBox)_component).setSelected((boolean)configurationValue);
                }
            }
        }
        /**
         * The delete icon is set on every row, but only rows built with flag false place the
         * delete button.
         */
        private void initButton(){
            addConfigurationButton.setIcon(ClientUtil.getImageIcon(ADD_OPERATION_IMAGE));
            deleteConfigurationButton.setIcon(ClientUtil.getImageIcon(DELETE_OPERATION_IMAGE));
            // This row listens to the delete buttons of the rows already listed, so one click
            // reaches several handlers. Each handler scans the list for the button; once one has
            // removed the row, the others find no match, so a row goes only once.
            for (int i = 0; i < configurationPanelList.size(); i++) {
                configurationPanelList.get(i).deleteConfigurationButton.addActionListener(this);
            }
            // The add button waits for a key and a value.
            addConfigurationButton.setEnabled(false);
            addConfigurationButton.addActionListener(this);
            deleteConfigurationButton.addActionListener(this);
        }
        /**
         * Key changes swap the value control, the add button copies the row, and any other source
         * is a delete button.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            Object source=e.getSource();
            if (source == configurationComboBox) {
               setComponents(source);
            }else if (source == addConfigurationButton){
                addConfiguration(source);
            }else{
                // Any other source is a delete button; the row owning it is removed by its index.
                configurationPanelListMount=0;
                while (configurationPanelListMount < configurationPanelList.size()) {
                    if (source == configurationPanelList.get(configurationPanelListMount).deleteConfigurationButton) {
                        deleteConfiguration(configurationPanelListMount);
                    }
                    configurationPanelListMount++;
                }
            }
        }
        /**
         * Keeps the buttons in step with typing in the number field; attribute changes are
         * ignored.
         */
        private class TextFieldDocumentListener implements DocumentListener {
            @Override
            public void changedUpdate(DocumentEvent e) {

            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                setButtonsEnableState();

            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                setButtonsEnableState();

            }
        }
        /**
         * Typed text enables add and, with desktops listed, apply. Clearing the text disables add,
         * and disables apply only when neither image box is ticked and this is the only row.
         */
        private void setButtonsEnableState() {
            if (_component instanceof RangedNumberTextField) {
                if (!"".equals(((RangedNumberTextField)_component).getText())) {
                    addConfigurationButton.setEnabled(true);
                    if (_desktops != null && !_desktops.isEmpty()) {
                        _applyButton.setEnabled(true);
                    }
                }else {
                    addConfigurationButton.setEnabled(false);
                    // Other rows or ticked image boxes may still hold pending changes, so apply
                    // then stays enabled.
                    if( !_addCheckBox.isSelected() && !_deleteCheckBox.isSelected() && configurationPanelList.size()<=1 ){
                        _applyButton.setEnabled(false);
                    }else if (_desktops != null && !_desktops.isEmpty()) {
                        _applyButton.setEnabled(true);
                    }
                }
            }

        }
        /**
         * Handles a new key choice. A key chosen in another row is refused with a warning and the
         * combo goes back to the prompt. Otherwise the value control is swapped, a document
         * listener is put on a number field, and apply is enabled when a combo value or another
         * pending change exists.
         */
        private void setComponents(Object source){

            if (source != null) {
                for (int i = 0; i < configurationPanelList.size(); i++) {
                    // The == test works because every row's model is built from the same static
                    // key strings.
                    if (configurationPanelList.get(i).configurationComboBox != source && configurationPanelList.get(i).configurationComboBox.getSelectedItem() == ((JComboBox) source).getSelectedItem() ) {
                        SwingUtils
                                .showWarnMessageDialog(
                                        _parentWindow,
                                        _RESOURCES
                                                .getString("UPDATE_SAME_CONFIGURATION_ALERT_MESSAGE_DIALOG_TITLE"),
                                        _RESOURCES
                                                .getString("CANT_ADD_THE_SAME_CONFIGURATION_MESSAGE"),
                                        new Dimension(250, 120));
                        ((JComboBox) source).setSelectedIndex(0);
                        return;
                    }
                }
                // Reached only when no other row uses the key.
                changeComponents(source);
            }
            // changeComponents has just built a fresh control, so each number field carries one
            // listener.
            TextFieldDocumentListener listener =  new TextFieldDocumentListener();
            if (_component instanceof RangedNumberTextField) {
                ((RangedNumberTextField)_component).getDocument().addDocumentListener(listener);
            }

            // A combo always has a value, so add and apply can be enabled at once.
            if( (_component instanceof JComboBox || _component instanceof JCheckBox )){
                addConfigurationButton.setEnabled(true);
                if (_desktops != null && !_desktops.isEmpty()) {
                    _applyButton.setEnabled(true);
                }
            }
            // The prompt has no value to copy, so add stays off.
            if (PLEASE_SELECT.equals(configurationComboBox.getSelectedItem())){
                addConfigurationButton.setEnabled(false);
            }
            // Pending image changes keep apply enabled even when this row holds no value yet.
            if((imageToDeletePanelList.get(0).deleteImageComboBox.getSelectedItem()!=null && _deleteCheckBox.isSelected())
                    ||(imageToAddPanelList.get(0).imageTypeComboBox.getSelectedItem()!=null && imageToAddPanelList.get(0).imageSizeComboBox.getSelectedItem()!=null && _addCheckBox.isSelected())
                    ||(imageToChangeBackupPanelList.get(0).imageComboBox.getSelectedItem() != null) ){
                if (_desktops != null && !_desktops.isEmpty()) {
                    _applyButton.setEnabled(true);
                }
            }
        }    
        /**
         * Replaces the value control in column 1 of the row with one fitting the chosen key, using
         * the constraints of initComponents. With a single row both add and apply are disabled
         * first; setComponents may enable them again afterwards.
         */
        @SuppressWarnings("unchecked")
        private void changeComponents(Object source){
            
            JComboBox configurationComboBox=(JComboBox)source;
            // The combo's parent is this row panel.
            JPanel configurationPanel=(JPanel)configurationComboBox.getParent();
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 11, 0, 0);
            int width = 0;
            int height = 0;
            // Back to the prompt: a plain text field takes the place of the value control.
            if(((JComboBox)source).getSelectedItem().equals(PLEASE_SELECT)){
                configurationPanel.remove(_component);
                _component=new JTextField(); 
                width=_component.getWidth();
                height=_component.getHeight();
            }else if(((JComboBox)source).getSelectedItem().equals(CPU) || ((JComboBox)source).getSelectedItem().equals(MEMORY)){
                configurationPanel.remove(_component);
                // Accepts whole numbers from 1 upward; checkVMUpdateCondition applies the memory
                // and CPU limits on apply.
                _component=new RangedNumberTextField(1,Long.MAX_VALUE);
                _component.setSize(width, height);
            }else if (((JComboBox)source).getSelectedItem().equals(VRAM)) {
                configurationPanel.remove(_component);
                // The video memory combo offers the three default values.
                _component=new JComboBox();
                _component.setSize(width, height);
                ((JComboBox)_component).setModel(new DefaultComboBoxModel(
                        new String[] {DEFAULT_FIRST_VRAM,DEFAULT_SECOND_VRAM,DEFAULT_THIRD_VRAM}));
            }else if (((JComboBox)source).getSelectedItem().equals(BACKUP)) {
                configurationPanel.remove(_component);
                _component.setSize(width, height);
                _component=new JComboBox();
                ((JComboBox)_component).setModel(new DefaultComboBoxModel(new String[] {YES,NO}));
            }
            // Only one row means no other row's value can keep add or apply enabled.
            if (configurationPanelList.size()==1) {
                addConfigurationButton.setEnabled(false);
                _applyButton.setEnabled(false);
            }
            // The new control takes column 1 and the row is laid out again.
            configurationPanel.add(_component, gridBagConstraints);  
            configurationPanel.revalidate();
        }
        /**
         * Reads key and value from the row owning the clicked button, which is always the first
         * row since only it shows an add button, resets that row to the prompt and appends a
         * delete row carrying the copied pair. Numbers and combo choices pass as text; only a
         * checkbox passes a boolean.
         */
        private void addConfiguration(Object source){
            JButton addConfigurationButton=(JButton)source;
            // The clicked button's parent is the row that holds the values to copy.
            VMConfigurationPanel configurationPanel=(VMConfigurationPanel)addConfigurationButton.getParent();
            String comboBoxValue=(String)configurationPanel.configurationComboBox.getSelectedItem();
            String textFieldValue = null;
            boolean checkBoxValue = false;
            VMConfigurationPanel newConfigurationsPanel=null;  
            if ( _component instanceof RangedNumberTextField) {
                textFieldValue=((RangedNumberTextField)_component).getText();
            }else if(_component instanceof JComboBox) {
                textFieldValue=((JComboBox)_component).getSelectedItem().toString();
            }else if(_component instanceof JCheckBox){
                checkBoxValue = ((JCheckBox)_component).isSelected();
                configurationPanel.configurationComboBox.setSelectedIndex(0);
            }
            // Resetting fires the combo listener, which swaps the first row back to a plain text
            // field and disables add.
            configurationPanel.configurationComboBox.setSelectedIndex(0);
            // A text value picks the text constructor, otherwise the checkbox constructor is used.
            if (textFieldValue!= null) {
                newConfigurationsPanel=new VMConfigurationPanel(false,comboBoxValue,textFieldValue);   
            }else {
                newConfigurationsPanel=new VMConfigurationPanel(false,comboBoxValue,checkBoxValue);
            }
            
            // The row goes at the end of both the list and the container, keeping their indices
            // equal.
            configurationPanelList.add(newConfigurationsPanel);
            _vmConfigurationListPanel.add(newConfigurationsPanel);
            // The grid grows by one row before layout.
            gbl_editSetsPanel.setRows(++configurationPanelCount);
            _vmConfigurationListPanel.revalidate();
        }
        /**
         * Removes the row at the same index from the container and the list and shrinks the grid
         * by one row.
         */
        private void deleteConfiguration(int index){
            _vmConfigurationListPanel.remove(index);
            gbl_editSetsPanel.setRows(--configurationPanelCount);
            configurationPanelList.remove(index);
            _vmConfigurationListPanel.revalidate();
            
        }
        
        /**
         * Lays out the key combo in column 0, the value control in column 1 and one button in
         * column 3; flag true places the add button, false the delete button.
         */
        private void initComponents(boolean flag) {
            
            configurationComboBox = new JComboBox();
            configurationTextField = new JTextField();
            // The plain text field stands in until a key is chosen.
            _component = configurationTextField;
            addConfigurationButton = new JButton();
            deleteConfigurationButton = new JButton();

            GridBagLayout gbl__virtualMachinePanel = new GridBagLayout();
            gbl__virtualMachinePanel.columnWeights = new double[] { 1.0,2.0, 0.0 };
            setLayout(gbl__virtualMachinePanel);

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            add(configurationComboBox, gridBagConstraints);
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 11, 0, 0);
            add(_component, gridBagConstraints);
            
            // Only the first row, built with flag true, shows the add button.
            if(flag){
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 3;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(0, 11, 0, 0);
                add(addConfigurationButton, gridBagConstraints); 
            }else{
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 3;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(0, 11, 0, 0);
                add(deleteConfigurationButton, gridBagConstraints);
            }
            
        }
    }
    /**
     * One row of the disk add list: type, size, backup and storage combos, plus an add button in
     * the first row or a cancel button in later rows.
     */
    @SuppressWarnings("serial")
    private class ImageToAddPanel extends JPanel implements ActionListener{
        
        private JLabel imageTypeLabel;
        private JComboBox imageTypeComboBox;
        private JLabel imageSizeLabel;
        private JComboBox imageSizeComboBox;
        private JLabel backupLabel;
        private JComboBox isBackupComboBox;
        private JLabel imageStorageLabel;
        private JComboBox imageStorageCombox;
        private JButton addToAddButton;
        private JButton cancleAddButton;
        /**
         * Only the first row is built with an add button; its combos are filled later by
         * initialize.
         */
        public ImageToAddPanel(boolean hasAddButton){
            initComponents(hasAddButton);
            initLable();
            initButton();
        }
        /**
         * Fills the combos. The type list holds each template type once, without RAW and with
         * QCOW2 shown by its translated text; the size list starts with null, so index 0 means no
         * size, then each template size once. Null type and size leave the row disabled. It also
         * reloads storages, which rebuilds the shared storage map.
         */
        private void initComboBox(String typeValue,Integer sizeValue,String backupValue,String storageValue){
            initStorageCombox();
            Vector<String> diskTemplateType = new Vector<String>();

            Vector<Integer> diskTemplateSize = new Vector<Integer>();
            // The leading null lets index 0 of the size combo mean no size chosen.
            diskTemplateSize.add(null);
                for (DataDiskTemplate dataDiskTemplate : _dataDiskTemplateList) {
                    // Types and sizes are listed apart, so a pair without a template can be
                    // chosen; getImageToAddList refuses such a pair.
                    if (!diskTemplateType.contains(dataDiskTemplate.getType()) && !"RAW".equals(dataDiskTemplate.getType())) {
                        diskTemplateType.add(dataDiskTemplate.getType());
                    }
                    if (!diskTemplateSize.contains(dataDiskTemplate.getSize())) {
                        diskTemplateSize.add(dataDiskTemplate.getSize());
                    }
                }
                if (diskTemplateType != null) {
                    for (int i = 0; i < diskTemplateType.size(); i++) {
                        // The translated text is mapped back to QCOW2 in getImageToAddList.
                        if ("QCOW2".equals(diskTemplateType.get(i))) {
                            diskTemplateType.set(i,
                                    _RESOURCES.getString("QCOW2"));
                        }
                    }
                }                  
            imageTypeComboBox.setModel(new DefaultComboBoxModel<String>(diskTemplateType));
            imageSizeComboBox.setModel(new DefaultComboBoxModel<Integer>(diskTemplateSize));
            isBackupComboBox.setModel(new DefaultComboBoxModel(new String[]
                    {YES,NO}));
            // Listeners are attached before the selections below, so each selection fires
            // setAddToAddButtonState.
            imageTypeComboBox.addActionListener(this);
            imageSizeComboBox.addActionListener(this);
            if (typeValue!=null) {
                imageTypeComboBox.setSelectedItem(typeValue);
            }
            if (sizeValue!=null) {
                imageSizeComboBox.setSelectedItem(sizeValue);
            }
            if (backupValue!=null) {
                isBackupComboBox.setSelectedItem(backupValue);
            }
            if (storageValue!=null) {
                imageStorageCombox.setSelectedItem(storageValue);
            }
            // Only a row built without values starts disabled, as the first row does until the add
            // box is ticked.
            if (typeValue==null && sizeValue==null) {
                imageTypeComboBox.setEnabled(false);
                imageSizeComboBox.setEnabled(false);
                isBackupComboBox.setEnabled(false);
                imageStorageCombox.setEnabled(false);
            }
            
        }
        /**
         * Asks a new StorageCustomClient for the cluster's storages. A failure is only logged,
         * leaving the combo with just the not-specified entry and the map empty, which makes
         * isCanAddImage refuse the add box.
         */
        private void initStorageCombox(){
            StorageCustomClient storageProxy = new StorageCustomClient();
            List<Storage> storages = null;

            try {
                storages = storageProxy
                        .getStorageWithAvailableInLeastOneHost(_clusterId);
            } catch (GenericException e) {
                _LOG.error(e);
            }

            DefaultComboBoxModel<String> _storageComboBoxModel = new DefaultComboBoxModel<String>();

            // The first entry lets StorageUtil choose the storage.
            _storageComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
            // The map is shared by all rows and rebuilt on each call, so it holds the storages of
            // the last load.
            _storageNameAndPathMap.clear();

            if (storages != null) {
                for (Storage storage : storages) {
                    // Keys use the display name, or the plain name when there is none. The combo
                    // shows the same text, and getImageToAddList looks storages up by the
                    // chosen text.
                    _storageNameAndPathMap.put(storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName(), storage);
                    _storageComboBoxModel.addElement(storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName());
                }
            }
            // The model is replaced as a whole, so a row's earlier storage choice is gone until
            // set again.
            imageStorageCombox.setModel(_storageComboBoxModel);
        }
        private void initLable(){
            imageTypeLabel.setText(_RESOURCES.getString("ADD_IMAGE_TYPE_LABEL"));
            imageSizeLabel.setText(_RESOURCES.getString("ADD_IMAGE_SIZE_LABEL"));
            backupLabel.setText(_RESOURCES.getString("BACKUP_LABEL"));
            imageStorageLabel.setText(_RESOURCES.getString("STORAGE_LABEL"));

        }
        /**
         * Same listening scheme as the settings rows: a new row also listens to the cancel buttons
         * of the rows already listed.
         */
        private void initButton(){
            addToAddButton.setIcon(ClientUtil.getImageIcon(ADD_OPERATION_IMAGE));
            cancleAddButton.setIcon(ClientUtil.getImageIcon(DELETE_OPERATION_IMAGE));
            
            for (int i = 0; i < imageToAddPanelList.size(); i++) {
                imageToAddPanelList.get(i).cancleAddButton.addActionListener(this);
            }
            addToAddButton.addActionListener(this); 
            cancleAddButton.addActionListener(this); 
            // The add button waits for a type and a size.
            addToAddButton.setEnabled(false);
        }
    
        /**
         * Type and size changes update the button state, add copies the first row, and any other
         * source is a cancel button.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            Object source=e.getSource();
            if (source==imageTypeComboBox) {
                setAddToAddButtonState(source);
            }else if (source==imageSizeComboBox) {
                setAddToAddButtonState(source);
            }else if (source==addToAddButton){
                addImageToAdd();
            }else {
                // The row owning the cancel button is removed by its index.
                imageToAddPanelListMount=0;
                while (imageToAddPanelListMount < imageToAddPanelList.size()) {
                    if (source == imageToAddPanelList.get(imageToAddPanelListMount).cancleAddButton) {
                        cancleAddImage(imageToAddPanelListMount);
                    }
                    imageToAddPanelListMount++;
                }
            }
        }

        /**
         * Finds the row whose combo fired and refuses, with a warning and a reset of the fired
         * combo to index 0, a type and size pair already chosen in another row. It then updates
         * this row's add button and the apply button from the pending changes.
         */
        private void setAddToAddButtonState(Object source) {

            if (source != null) {
                Object imageType = null;
                Object imageSize = null;
                // Looks up the pair of the row that fired.
                for (int i = 0; i < imageToAddPanelList.size(); i++) {
                    if (imageToAddPanelList.get(i).imageTypeComboBox == source
                            || imageToAddPanelList.get(i).imageSizeComboBox == source) {
                        imageType = imageToAddPanelList.get(i).imageTypeComboBox
                                .getSelectedItem();
                        imageSize = imageToAddPanelList.get(i).imageSizeComboBox
                                .getSelectedItem();
                        break;
                    }
                }
                // Compares the pair with every other row's pair.
                for (int i = 0; i < imageToAddPanelList.size(); i++) {
                    if (imageType != null
                            && imageSize != null
                            && imageToAddPanelList.get(i).imageTypeComboBox != source
                            && imageToAddPanelList.get(i).imageSizeComboBox != source
                            && imageToAddPanelList.get(i).imageTypeComboBox
                                    .getSelectedItem() == imageType
                            && imageToAddPanelList.get(i).imageSizeComboBox
                                    .getSelectedItem() == imageSize) {
                        SwingUtils
                                .showWarnMessageDialog(
                                        _parentWindow,
                                        _RESOURCES
                                                .getString("ADD_SAME_IMAGE_ALERT_MESSAGE_DIALOG_TITLE"),
                                        _RESOURCES
                                                .getString("CANT_ADD_THE_SAME_IMAGE_MESSAGE"),
                                        new Dimension(250, 120));
                        ((JComboBox) source).setSelectedIndex(0);
                        return;
                    }
                }
            }
            // Add and apply need type, size and a ticked add box.
            if (imageTypeComboBox.getSelectedItem() != null && imageSizeComboBox.getSelectedItem() != null && _addCheckBox.isSelected()) {
                addToAddButton.setEnabled(true);
                if (_desktops != null && !_desktops.isEmpty()) {
                    _applyButton.setEnabled(true);
                }
            } else {
                // Otherwise apply follows the other pending changes, as in isCanAddImage.
                if (configurationPanelList.size()>1 || configurationPanelList.get(0)._component instanceof JComboBox 
                        || configurationPanelList.get(0)._component instanceof JCheckBox || (configurationPanelList.get(0)._component instanceof RangedNumberTextField&& !"".equals(((RangedNumberTextField)configurationPanelList.get(0)._component).getText())) || imageToChangeBackupPanelList.get(0).imageComboBox.getSelectedItem()!=null) {
                    if (_desktops != null && !_desktops.isEmpty()) {
                        _applyButton.setEnabled(true);
                    }
                }else {
                    _applyButton.setEnabled(false);
                }
                addToAddButton.setEnabled(false);

            }
        }
        /**
         * Always reads the first row, the only one with an add button, copies its four choices
         * into a new cancel row and resets the first row's type, size and storage; the backup
         * choice is left as it was.
         */
        private void addImageToAdd(){
            String typeValue=(String)imageToAddPanelList.get(0).imageTypeComboBox.getSelectedItem();
            Integer sizeValue=(Integer)imageToAddPanelList.get(0).imageSizeComboBox.getSelectedItem();
            String backupValue=imageToAddPanelList.get(0).isBackupComboBox.getSelectedItem().toString();
            String storageValue=imageToAddPanelList.get(0).imageStorageCombox.getSelectedItem().toString();
            // Index 0 gives the first type, no size and the not-specified storage.
            imageToAddPanelList.get(0).imageTypeComboBox.setSelectedIndex(0);
            imageToAddPanelList.get(0).imageSizeComboBox.setSelectedIndex(0);
            imageToAddPanelList.get(0).imageStorageCombox.setSelectedIndex(0);
            // The new row loads its own combos and selects the copied values.
            ImageToAddPanel newImagePanel=new ImageToAddPanel(false);
            newImagePanel.initComboBox(typeValue,sizeValue,backupValue,storageValue);
            imageToAddPanelList.add(newImagePanel);
            _addImageListPanel.add(newImagePanel);
            gbl_addImagePanel.setRows(++imageToAddPanelCount); 
            _addImageListPanel.revalidate();
        }
        /**
         * Removes the row at that index from the container, the grid and the list, then works out
         * the apply state again.
         */
        private void cancleAddImage(int index){
            _addImageListPanel.remove(index);
            gbl_addImagePanel.setRows(--imageToAddPanelCount);
            imageToAddPanelList.remove(index);
            _addImageListPanel.revalidate();
            // The remaining first row or extra rows keep apply on while the add box is ticked.
            if (_addCheckBox.isSelected() && imageToAddPanelList.get(0).imageTypeComboBox.getSelectedItem()!=null && imageToAddPanelList.get(0).imageSizeComboBox.getSelectedItem()!=null) {
                if (_desktops != null && !_desktops.isEmpty()) {
                    _applyButton.setEnabled(true);
                }
            } else if(_addCheckBox.isSelected() && imageToAddPanelList.size()>1){
                _applyButton.setEnabled(true);
            }else{
                if (configurationPanelList.size()>1 || configurationPanelList.get(0)._component instanceof JComboBox 
                        || configurationPanelList.get(0)._component instanceof JCheckBox || (configurationPanelList.get(0)._component instanceof RangedNumberTextField&& !"".equals(((RangedNumberTextField)configurationPanelList.get(0)._component).getText())) || imageToChangeBackupPanelList.get(0).imageComboBox.getSelectedItem()!=null
                        ) {
                    if (_desktops != null && !_desktops.isEmpty()) {
                        _applyButton.setEnabled(true);
                    }
                }else {
                    _applyButton.setEnabled(false);
                }
            }
        }

        
        /**
         * Lays out type, size and backup on row 0 and storage on row 1; flag true places the add
         * button, false the cancel button, both in column 6.
         */
        private void initComponents(boolean flag) {
            
            imageStorageLabel = new JLabel("storage");
            imageStorageCombox = new JComboBox();
            imageTypeLabel = new JLabel("Type");
            imageTypeComboBox = new JComboBox();
            imageSizeLabel = new JLabel("Size");
            imageSizeComboBox = new JComboBox();
            backupLabel = new JLabel("Backup");
            isBackupComboBox = new JComboBox();
            addToAddButton = new JButton();
            cancleAddButton = new JButton();
            GridBagLayout gbl__addImageListPanel = new GridBagLayout();
            gbl__addImageListPanel.columnWeights = new double[] { 0.0, 1.0, 0.0 ,1.0, 0.0,1.0,0.0};
            setLayout(gbl__addImageListPanel);

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 11, 0, 0);
            add(imageTypeLabel, gridBagConstraints); 
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 5, 0, 0);
            add(imageTypeComboBox, gridBagConstraints);
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 5, 0, 0);
            add(imageSizeLabel, gridBagConstraints);
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 3;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 5, 0, 0);
            add(imageSizeComboBox, gridBagConstraints);
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 4;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 5, 0, 0);
            add(backupLabel, gridBagConstraints);
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 5;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 5, 0, 0);
            add(isBackupComboBox, gridBagConstraints);
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 11, 0, 0);
            add(imageStorageLabel, gridBagConstraints);
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 5, 0, 0);
            gridBagConstraints.gridwidth = 2;
            add(imageStorageCombox, gridBagConstraints);
            
            // Only the first row shows the add button.
            if (flag) {
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 6;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(0, 5, 0, 0);
                add(addToAddButton, gridBagConstraints);
            } else {
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 6;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(0, 5, 0, 0);
                add(cancleAddButton, gridBagConstraints);
            }
        }
    }

    /**
     * One row of the delete list, holding one drive letter; the first row adds and later rows
     * cancel.
     */
    @SuppressWarnings("serial")
    private class ImageToDeletePanel extends JPanel implements ActionListener{

        private JLabel deleteImageLabel;
        private JComboBox deleteImageComboBox;
        private JButton addToDeleteButton;
        private JButton cancleDeleteButton;
        
        /**
         * The first row is built with flag true and no letter.
         */
        public ImageToDeletePanel(boolean flag,String deleteImage){
            initComponents(flag);
            initLable();
            initButton();
            initComboBox(deleteImage);
        }
        
        /**
         * Loads the letter list; only a row built without a letter starts disabled, as the first
         * row does until the delete box is ticked.
         */
        private void initComboBox(String deleteImage){
            // The leading null lets index 0 mean no letter.
            deleteImageComboBox.setModel(new DefaultComboBoxModel<String>(new String[] { null,"D","E", "F", "G","H","I","K","L","M","N" }));
            deleteImageComboBox.addActionListener(this);
            if (deleteImage!=null) {
                deleteImageComboBox.setSelectedItem(deleteImage);
            }
            if (deleteImage==null) {
                deleteImageComboBox.setEnabled(false);
            }
            
        }
        private void initLable(){
            deleteImageLabel.setText(_RESOURCES.getString("DELETE_IMAGE_LABEL"));
        }
        /**
         * Same listening scheme as the other rows: a new row also listens to the cancel buttons of
         * the rows already listed.
         */
        private void initButton(){
            addToDeleteButton.setIcon(ClientUtil.getImageIcon(ADD_OPERATION_IMAGE));
            cancleDeleteButton.setIcon(ClientUtil.getImageIcon(DELETE_OPERATION_IMAGE));
            
            for (int i = 0; i < imageToDeletePanelList.size(); i++) {
                imageToDeletePanelList.get(i).cancleDeleteButton.addActionListener(this);
            }
            addToDeleteButton.addActionListener(this);
            cancleDeleteButton.addActionListener(this);
            addToDeleteButton.setEnabled(false);
        }
        
        @Override
        public void actionPerformed(ActionEvent e) {
            Object source=e.getSource();
            if (source==deleteImageComboBox) {
                setAddToDeleteButtonState(source);
            }else if (source==addToDeleteButton){
                addImageToDelete();
            }else {
                // The row owning the cancel button is removed by its index.
                imageToDeletePanelListMount=0;
                while (imageToDeletePanelListMount < imageToDeletePanelList.size()) {
                    if (source == imageToDeletePanelList.get(imageToDeletePanelListMount).cancleDeleteButton) {
                        cancleDeleteImage(imageToDeletePanelListMount);
                    }
                    imageToDeletePanelListMount++;
                }
            }
        }

        /**
         * Refuses a letter already chosen in another row with a warning and a reset to no letter,
         * then updates the add and apply buttons.
         */
        private void setAddToDeleteButtonState(Object source){
            if (source != null) {
                for(int i = 0; i<imageToDeletePanelList.size(); i++){
                    // The letters are string literals, which Java interns, so equal letters are
                    // the same object and == finds duplicates.
                    if(imageToDeletePanelList.get(i).deleteImageComboBox != source && imageToDeletePanelList.get(i).deleteImageComboBox.getSelectedItem() == ((JComboBox)source).getSelectedItem()){
                        SwingUtils.showWarnMessageDialog(_parentWindow,_RESOURCES.getString("DELETE_SAME_IMAGE_ALERT_MESSAGE_DIALOG_TITLE"),_RESOURCES.getString("CANT_DELETE_THE_SAME_IMAGE_MESSAGE"), new Dimension(250, 120));
                        ((JComboBox)source).setSelectedIndex(0);
                        return;
                    }
                }
            }
            // Add and apply need a letter and a ticked delete box.
            if (deleteImageComboBox.getSelectedItem()!= null && _deleteCheckBox.isSelected()) {
                addToDeleteButton.setEnabled(true);
                if (_desktops != null && !_desktops.isEmpty()) {
                    _applyButton.setEnabled(true);
                }
            } else {
                if (configurationPanelList.size()>1 || configurationPanelList.get(0)._component instanceof JComboBox 
                        || configurationPanelList.get(0)._component instanceof JCheckBox || (configurationPanelList.get(0)._component instanceof RangedNumberTextField&& !"".equals(((RangedNumberTextField)configurationPanelList.get(0)._component).getText())) || imageToChangeBackupPanelList.get(0).imageComboBox.getSelectedItem()!=null
                        ) {
                    if (_desktops != null && !_desktops.isEmpty()) {
                        _applyButton.setEnabled(true);
                    }
                }else {
                    _applyButton.setEnabled(false);
                }
                addToDeleteButton.setEnabled(false);
            }
           
        }
        /**
         * Copies the first row's letter into a new cancel row and resets the first row to no
         * letter.
         */
        private void addImageToDelete(){
            String deleteImage=(String)imageToDeletePanelList.get(0).deleteImageComboBox.getSelectedItem();
            imageToDeletePanelList.get(0).deleteImageComboBox.setSelectedIndex(0);
            ImageToDeletePanel newImagePanel=new ImageToDeletePanel(false,deleteImage);
            imageToDeletePanelList.add(newImagePanel);
            _deleteImageListPanel.add(newImagePanel);
            gbl_deleteImagePanel.setRows(++imageToDeletePanelCount); 
            _deleteImageListPanel.revalidate();
        }
        /**
         * Removes the row at that index from the container, the grid and the list, then works out
         * the apply state again.
         */
        private void cancleDeleteImage(int index){
            _deleteImageListPanel.remove(index);
            gbl_deleteImagePanel.setRows(--imageToDeletePanelCount);
            imageToDeletePanelList.remove(index);
            _deleteImageListPanel.revalidate();
            if (_deleteCheckBox.isSelected() && imageToDeletePanelList.get(0).deleteImageComboBox.getSelectedItem()!=null) {
                if (_desktops != null && !_desktops.isEmpty()) {
                    _applyButton.setEnabled(true);
                }
            } else if(_deleteCheckBox.isSelected() && imageToDeletePanelList.size()>1){
                _applyButton.setEnabled(true);
            }else{
                if (configurationPanelList.size()>1 || configurationPanelList.get(0)._component instanceof JComboBox 
                        || configurationPanelList.get(0)._component instanceof JCheckBox || (configurationPanelList.get(0)._component instanceof RangedNumberTextField&& !"".equals(((RangedNumberTextField)configurationPanelList.get(0)._component).getText())) || imageToChangeBackupPanelList.get(0).imageComboBox.getSelectedItem()!=null
                        ) {
                    if (_desktops != null && !_desktops.isEmpty()) {
                        _applyButton.setEnabled(true);
                    }
                }else {
                    _applyButton.setEnabled(false);
                }
            }
        }
        
        /**
         * Lays out the label, the letter combo and one button; flag true places the add button,
         * false the cancel button.
         */
        private void initComponents(boolean flag) {
            
            deleteImageLabel = new JLabel("Delete Image");
            deleteImageComboBox = new JComboBox();
            addToDeleteButton = new JButton();
            cancleDeleteButton = new JButton();
            GridBagLayout gbl__deleteImageListPanel = new GridBagLayout();
            gbl__deleteImageListPanel.columnWeights = new double[] { 0.0, 1.0, 0.0 };
            setLayout(gbl__deleteImageListPanel);

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints.insets = new Insets(0, 11, 0, 0);
            add(deleteImageLabel, gridBagConstraints); 
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints.insets = new Insets(0, 5, 0, 0);
            add(deleteImageComboBox, gridBagConstraints);
            
            
            if (flag) {
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
                gridBagConstraints.insets = new Insets(0, 5, 0, 0);
                add(addToDeleteButton, gridBagConstraints);
            } else {
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
                gridBagConstraints.insets = new Insets(0, 5, 0, 0);
                add(cancleDeleteButton, gridBagConstraints);
            }

        }
    }
   
    /**
     * One row of the backup change list: a drive letter, C included, and a yes or no flag.
     */
    @SuppressWarnings("serial")
    private class ImageBackupPanel extends JPanel implements ActionListener{

        private JLabel imageLabel;
        private JComboBox imageComboBox;
        private JLabel backupLabel;
        private JComboBox backupComboBox;
        private JButton addToChangeBackupButton;
        private JButton cancleChangeBackupButton;
        
        /**
         * The first row is built with flag true and no values.
         */
        public ImageBackupPanel(boolean flag,String image,String backup){
            initComponents(flag);
            initLable();
            initButton();
            initComboBox(image, backup);
        }
        
        /**
         * Loads the letters and the flags; a given image and backup are selected after the
         * listener is attached.
         */
        private void initComboBox(String image,String backup){
            // The leading null lets index 0 mean no letter; C is listed because
            // getImageToChangeBackup treats unmatched names as C.
            imageComboBox.setModel(new DefaultComboBoxModel<String>(new String[] { null,"C","D","E", "F", "G","H","I","K","L","M","N" }));
            imageComboBox.addActionListener(this);
            if (image!=null) {
                imageComboBox.setSelectedItem(image);
            }
            // YES comes first, so a reset row wants backup on.
            backupComboBox.setModel(new DefaultComboBoxModel<String>(new String[] { YES,NO }));
            if (backup!=null) {
                backupComboBox.setSelectedItem(backup);
            }
            
        }
        private void initLable(){
            imageLabel.setText(_RESOURCES.getString("IMAGE_LABEL"));
            backupLabel.setText(_RESOURCES.getString("BACKUP_LABEL"));
        }
        /**
         * Same listening scheme as the other rows: a new row also listens to the cancel buttons of
         * the rows already listed.
         */
        private void initButton(){
            addToChangeBackupButton.setIcon(ClientUtil.getImageIcon(ADD_OPERATION_IMAGE));
            cancleChangeBackupButton.setIcon(ClientUtil.getImageIcon(DELETE_OPERATION_IMAGE));
            
            for (int i = 0; i < imageToChangeBackupPanelList.size(); i++) {
                imageToChangeBackupPanelList.get(i).cancleChangeBackupButton.addActionListener(this);
            }
            addToChangeBackupButton.addActionListener(this);
            cancleChangeBackupButton.addActionListener(this); 
            _hostPriorityButton.addActionListener(this);
            addToChangeBackupButton.setEnabled(false);
        }
        
        @Override
        public void actionPerformed(ActionEvent e) {
            Object source=e.getSource();
            if (source==imageComboBox) {
                setAddToChangeBackupButtonState(source);
            }else if (source==addToChangeBackupButton){
                addImageToChangeBackup();
            }else {
                imageBackupPanelListMount=0;
                while (imageBackupPanelListMount < imageToChangeBackupPanelList.size()) {
                    if (source == imageToChangeBackupPanelList.get(imageBackupPanelListMount).cancleChangeBackupButton) {
                        cancleChangeBackup(imageBackupPanelListMount);
                    }
                    imageBackupPanelListMount++;
                }
            }
        }

        /**
         * Refuses a letter already chosen in another row with a warning and a reset to no letter,
         * then updates the add and apply buttons from the pending changes.
         */
        private void setAddToChangeBackupButtonState(Object source){
            if (source != null) {
                for(int i = 0; i<imageToChangeBackupPanelList.size(); i++){
                    // == works for the same reason as in the delete rows: the letters are interned
                    // literals.
                    if(imageToChangeBackupPanelList.get(i).imageComboBox != source && imageToChangeBackupPanelList.get(i).imageComboBox.getSelectedItem() == ((JComboBox)source).getSelectedItem()){
                        SwingUtils.showWarnMessageDialog(_parentWindow,_RESOURCES.getString("CHANGE_SAME_IMAGE_BACKUP_ALERT_MESSAGE_DIALOG_TITLE"),_RESOURCES.getString("CANT_CHANGE_THE_SAME_IMAGE_BACKUP_MESSAGE"), new Dimension(250, 120));
                        ((JComboBox)source).setSelectedIndex(0);
                        return;
                    }
                }
            }
            // A chosen letter alone is a pending change, since the flag combo always has a value.
            if ( imageComboBox.getSelectedItem()!=null) {
                addToChangeBackupButton.setEnabled(true);
                if (_desktops != null && !_desktops.isEmpty()) {
                    _applyButton.setEnabled(true);
                }
            } else {
                if (configurationPanelList.size()>1 || configurationPanelList.get(0)._component instanceof JComboBox 
                        || configurationPanelList.get(0)._component instanceof JCheckBox || (configurationPanelList.get(0)._component instanceof RangedNumberTextField&& !"".equals(((RangedNumberTextField)configurationPanelList.get(0)._component).getText())) || (imageToDeletePanelList.get(0).deleteImageComboBox.getSelectedItem()!=null && _deleteCheckBox.isSelected()) ||
                        (imageToAddPanelList.get(0).imageTypeComboBox.getSelectedItem()!=null && imageToAddPanelList.get(0).imageSizeComboBox.getSelectedItem()!=null && _addCheckBox.isSelected())  
                        ) {
                    if (_desktops != null && !_desktops.isEmpty()) {
                        _applyButton.setEnabled(true);
                    }
                }else {
                    _applyButton.setEnabled(false);
                }
                addToChangeBackupButton.setEnabled(false);
            }     
        }
        /**
         * Copies the first row's letter and flag into a new cancel row and resets the first row to
         * no letter and YES.
         */
        private void addImageToChangeBackup(){
            String image=(String)imageToChangeBackupPanelList.get(0).imageComboBox.getSelectedItem();
            String backup=(String)imageToChangeBackupPanelList.get(0).backupComboBox.getSelectedItem();
            imageToChangeBackupPanelList.get(0).imageComboBox.setSelectedIndex(0);
            imageToChangeBackupPanelList.get(0).backupComboBox.setSelectedIndex(0);
            ImageBackupPanel newImagePanel=new ImageBackupPanel(false,image,backup);
            imageToChangeBackupPanelList.add(newImagePanel);
            _imageBackupListPanel.add(newImagePanel);
            gbl_imageBackupPanel.setRows(++imageBackupPanelCount); 
            _imageBackupListPanel.revalidate();
        }
        /**
         * Removes the row at that index from the container, the grid and the list; unlike the
         * other rows, the apply button is left as it is.
         */
        private void cancleChangeBackup(int index){
            _imageBackupListPanel.remove(index);
            gbl_imageBackupPanel.setRows(--imageBackupPanelCount);
            imageToChangeBackupPanelList.remove(index);
            _imageBackupListPanel.revalidate();
        }
        
        /**
         * Lays out the image and backup labels and combos, then one button in column 4; flag true
         * places the add button, false the cancel button.
         */
        private void initComponents(boolean flag) {
            
            imageLabel = new JLabel("Image");
            imageComboBox = new JComboBox();
            backupLabel = new JLabel("Backup");
            backupComboBox = new JComboBox();
            addToChangeBackupButton = new JButton();
            cancleChangeBackupButton = new JButton();
            
            GridBagLayout gbl__imageBackupListPanel = new GridBagLayout();
            gbl__imageBackupListPanel.columnWeights = new double[] { 0.0, 1.0, 0.0 ,1.0,0.0};
            setLayout(gbl__imageBackupListPanel);

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 11, 0, 0);
            add(imageLabel, gridBagConstraints); 
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 5, 0, 0);
            add(imageComboBox, gridBagConstraints);
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 11, 0, 0);
            add(backupLabel, gridBagConstraints);
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 3;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 5, 0, 0);
            add(backupComboBox, gridBagConstraints);
            
            if (flag) {
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 4;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(0, 11, 0, 0);
                add(addToChangeBackupButton, gridBagConstraints);
            } else {
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 4;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(0, 11, 0, 0);
                add(cancleChangeBackupButton, gridBagConstraints);
            }

        }
    }
    /**
     * Builds the dialog: the desktop table in the center, the button bar at the bottom, and above
     * them the settings and backup lists side by side and, in a scroll pane, the add and delete
     * lists side by side. Each list starts with its fixed first row at index 0. It must run before
     * initialize, which fills the first add row.
     */
    private void initComponents() {
        // The dialog asks for 800 by 600 pixels.
        setPreferredSize(new Dimension(800, 600));

        _editVMSeparator = new TitledSeparatorPanel(_RESOURCES.getString("EDIT_VM_AND_IMAGE_BACKUP_SEPARATOR"));
        _editImageSeparator = new TitledSeparatorPanel(_RESOURCES .getString("IMAGE_EDIT_SEPARATOR"));
        _vmConfigurationLabel = new JLabel(_RESOURCES.getString("NEED_EDIT_SETS_LABEL"));
        _imageConfigurationLabel = new JLabel(_RESOURCES.getString("NEED_EDIT_IMAGE_LABEL"));
        _vmConfigurationAndImagePanel = new JPanel();
        _vmConfigurationPanel = new JPanel();
        _imageConfigurationPanel = new JPanel();
        _vmConfigurationListPanel = new JPanel(); 
        _imageBackupListPanel = new JPanel();
        _editVmAndImageBackupPanel=new JPanel();
        // Both image checkboxes report to actionPerformed, which keeps them exclusive.
        _addCheckBox = new JCheckBox(_RESOURCES.getString("ADD_IMAGE_RADIO_BUTTON"));
        _addCheckBox.addActionListener(this);
        _deleteCheckBox = new JCheckBox(_RESOURCES.getString("DELETE_IMAGE_RADIO_BUTTON"));
        _deleteCheckBox.addActionListener(this);
        _addImagePanel = new JPanel();
        _deleteImagePanel = new JPanel();
        _deleteImageListPanel = new JPanel();
        _addImageListPanel = new JPanel();
        _editImagePanel = new JPanel();
        _editImageScrollpane = new JScrollPane();
        _addAndDeleteImagePanel = new JPanel();
        _northPanel = new JPanel();
        // The center panel reports desktop list changes to vetoableChange.
        _centerPanel = new DesktopPanel(this._vmType);
        _centerPanel.addVetoableChangeListener(this);
        _applyButton = new ApplyButton();
        _cancelButton = new CancelButton();
        _hostPriorityButton = new JButton();
        _applyButton.addActionListener(this);
        _cancelButton.addActionListener(this);
        _hostPriorityButton.addActionListener(this);
        // Apply starts disabled; the row handlers enable it once a change is pending.
        _applyButton.setEnabled(false);
        _hostPriorityButton.setText(_RESOURCES.getString("HOST_PRIORITY_BUTTON_TEXT"));
        
        _buttonPanel = new JPanel();
        _mainPanel = new JPanel();
        
        // The main panel holds the desktop table, the buttons and the edit area.
        this.getContentPane().add(_mainPanel, BorderLayout.CENTER);
        _mainPanel.setLayout(new BorderLayout(0, 0));
        _mainPanel.add(_buttonPanel, BorderLayout.SOUTH);
        _buttonPanel.setLayout(new GridBagLayout());
        
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_cancelButton, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        _buttonPanel.add(_applyButton, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        _buttonPanel.add(_hostPriorityButton, gridBagConstraints);
        _mainPanel.add(_centerPanel, BorderLayout.CENTER);

        _mainPanel.add(_northPanel, BorderLayout.NORTH);
        _northPanel.setLayout(new BorderLayout(0, 0));
        // The settings and backup lists sit in the north part above the image scroll pane.
        _northPanel.add(_vmConfigurationAndImagePanel, BorderLayout.NORTH);
        
        GridBagLayout gbl_vmAndImagePanel = new GridBagLayout();
        gbl_vmAndImagePanel.columnWeights=new double[]{1.0};
        _vmConfigurationAndImagePanel.setLayout(gbl_vmAndImagePanel);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(11, 11, 5, 11);
        gridBagConstraints.gridwidth=2;
        gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
        _vmConfigurationAndImagePanel.add(_editVMSeparator, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth=1;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
        _vmConfigurationAndImagePanel.add(_editVmAndImageBackupPanel, gridBagConstraints);
          
        GridLayout gl_editVmAndImageBackupPanel=new GridLayout();
        _editVmAndImageBackupPanel.setLayout(gl_editVmAndImageBackupPanel);
        _editVmAndImageBackupPanel.add(_vmConfigurationPanel);
        
        GridBagLayout gbl_vmSetsPanel=new GridBagLayout();
        _vmConfigurationPanel.setLayout(gbl_vmSetsPanel);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(5, 11, 22, 11);
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        _vmConfigurationPanel.add(_vmConfigurationLabel, gridBagConstraints);
        
        _vmConfigurationListPanel.setBorder(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx=1.0;
        gridBagConstraints.weighty=1.0;
        gridBagConstraints.insets = new Insets(0, 11, 0, 11);
        gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
        _vmConfigurationPanel.add(_vmConfigurationListPanel, gridBagConstraints);

        
        // The shared layout lets addConfiguration and deleteConfiguration change the row count.
        _vmConfigurationListPanel.setLayout(gbl_editSetsPanel);  
        // The first row of each list is created here with its add button and put at index 0.
        _vmConfiguration=new VMConfigurationPanel(true,null,null);
        configurationPanelList.add((VMConfigurationPanel) _vmConfiguration);
        _vmConfigurationListPanel.add(_vmConfiguration);
        
        gbl_editSetsPanel.setVgap(11);
        
        _editVmAndImageBackupPanel.add(_imageConfigurationPanel);
        
        GridBagLayout gbl_imageSetPanel=new GridBagLayout();
        _imageConfigurationPanel.setLayout(gbl_imageSetPanel);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(5, 22, 22, 11);
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        _imageConfigurationPanel.add(_imageConfigurationLabel, gridBagConstraints);
        
        _vmConfigurationListPanel.setBorder(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx=1.0;
        gridBagConstraints.weighty=1.0;
        gridBagConstraints.insets = new Insets(0, 11, 0, 0);
        gridBagConstraints.fill=GridBagConstraints.BOTH;
        _imageConfigurationPanel.add(_imageBackupListPanel, gridBagConstraints);

        
        // The backup list uses its shared layout in the same way.
        _imageBackupListPanel.setLayout(gbl_imageBackupPanel); 
        _imageBackupConfiguration=new ImageBackupPanel(true,null,null);
        imageToChangeBackupPanelList.add((ImageBackupPanel) _imageBackupConfiguration);
        _imageBackupListPanel.add(_imageBackupConfiguration);
        
        gbl_imageBackupPanel.setVgap(11);
         
        
        // Only the add and delete lists scroll.
        _editImageScrollpane.setViewportView(_editImagePanel);
        _northPanel.add(_editImageScrollpane, BorderLayout.CENTER);
        
        GridBagLayout gbl_editImagePanel = new GridBagLayout();
        gbl_editImagePanel.columnWeights=new double[]{1.0};
        _editImagePanel.setLayout(gbl_editImagePanel);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth=1;
        gridBagConstraints.insets = new Insets(11, 11, 5, 11);
        gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
        _editImagePanel.add(_editImageSeparator, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth=1;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
        _editImagePanel.add(_addAndDeleteImagePanel, gridBagConstraints);

        
        GridLayout gl_addAndDeleteImagePanel=new GridLayout();
        _addAndDeleteImagePanel.setLayout(gl_addAndDeleteImagePanel);
        _addAndDeleteImagePanel.add(_addImagePanel);
        
        GridBagLayout gbl_choseAddPanel = new GridBagLayout();
        _addImagePanel.setLayout(gbl_choseAddPanel);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(5, 11, 11, 11);
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        _addImagePanel.add(_addCheckBox, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx=1.0;
        gridBagConstraints.weighty=1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 11);
        gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
        _addImagePanel.add(_addImageListPanel, gridBagConstraints);
       
        
        // The add list uses its shared layout so rows can be added and removed.
        _addImageListPanel.setLayout(gbl_addImagePanel);        
        // The first add row is also kept in _imageToAddPanel so initialize can fill its combos.
        _imageToAddPanel = new ImageToAddPanel(true);
        imageToAddPanelList.add(_imageToAddPanel);
        _addImageListPanel.add(_imageToAddPanel);
        
        gbl_addImagePanel.setVgap(11);

                   
        _addAndDeleteImagePanel.add(_deleteImagePanel);
        
        GridBagLayout gbl_choseDeletePanel = new GridBagLayout();
        _deleteImagePanel.setLayout(gbl_choseDeletePanel);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(5, 18, 11, 11);
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        _deleteImagePanel.add(_deleteCheckBox, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx=1.0;
        gridBagConstraints.weighty=1.0;
        gridBagConstraints.insets = new Insets(0, 11, 0, 0);
        gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
        _deleteImagePanel.add(_deleteImageListPanel, gridBagConstraints);
        
        // The delete list uses its shared layout, with the first delete row at index 0.
        _deleteImageListPanel.setLayout(gbl_deleteImagePanel);    
        _imageToDelete = new ImageToDeletePanel(true,null);
        imageToDeletePanelList.add((ImageToDeletePanel) _imageToDelete);
        _deleteImageListPanel.add(_imageToDelete);
        
        gbl_deleteImagePanel.setVgap(11);
        
        _addImageListPanel.setEnabled(false);
        _deleteImageListPanel.setEnabled(false);
    }


    /**
     * Components built in initComponents and read by the handlers and row panels.
     */
    private TitledSeparatorPanel _editVMSeparator;
    private JLabel _vmConfigurationLabel;
    private JPanel _vmConfigurationPanel;
    private JPanel _vmConfigurationListPanel;
    private JLabel _imageConfigurationLabel;
    private JPanel _imageConfigurationPanel;
    private JPanel _imageBackupListPanel;
    private JPanel _editVmAndImageBackupPanel;
    private JPanel _vmConfigurationAndImagePanel;
    private TitledSeparatorPanel _editImageSeparator;
    private JCheckBox _addCheckBox;
    private JCheckBox _deleteCheckBox;
    private JPanel _addImagePanel;
    private JPanel _deleteImagePanel;
    private JPanel _deleteImageListPanel;
    private JPanel _addImageListPanel;
    private JPanel _editImagePanel;
    private JPanel _addAndDeleteImagePanel;
    private JPanel _northPanel;
    private JScrollPane _editImageScrollpane;
    private DesktopPanel _centerPanel;
    private JPanel _vmConfiguration;
    private JPanel _imageBackupConfiguration;
    private ImageToAddPanel _imageToAddPanel;
    private JPanel _imageToDelete;
    private JButton _applyButton;
    private JButton _cancelButton;
    private JPanel _buttonPanel;
    private JPanel _mainPanel;
    private JButton _hostPriorityButton;
}
