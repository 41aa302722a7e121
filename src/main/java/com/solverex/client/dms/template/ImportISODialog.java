/*
 * Shows a dialog where the user picks a local ISO file and a storage, then starts an import task
 * and adds a placeholder entry to the shared ISO model. The constructor builds the Swing layout,
 * sets localized texts and fills the storage combo box: it finds the cluster's running master
 * template service, then the host with that service's IP, then the host's available storages.
 * Choosing a file records the file and its size and enables the import button. Pressing import
 * closes the dialog, resolves an upload path on a storage, checks the name against existing ISOs
 * and hands the work to the task executor manager. The file, size, storage map and template
 * service fields carry state between these steps.
 */
package com.solverex.client.dms.template;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.template.manager.CommonFileChooser;
import com.solverex.client.dms.template.manager.ISOModel;
import com.solverex.client.dms.template.task.ImportISOTaskExecutor;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.pojo.ISOInformation;
import com.solverex.common.dms.template.task.ISOTask;
import com.solverex.common.dms.template.task.execution.TaskExecutorManager;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JFileChooser;

public class ImportISODialog extends javax.swing.JDialog implements ActionListener {

	private static final long serialVersionUID = 5307044909281387569L;

	/**
	 * clusterId is set before initialize() because initStorageCombox reads it. initComponents runs
	 * first because initialize sets texts and listeners on the components it creates. A
	 * GenericException from the storage lookup leaves the constructor, and no dialog is returned.
	 */
	public ImportISODialog(java.awt.Frame parent, boolean modal, String clusterId, ISOModel isoModel) throws GenericException {
		super(parent, modal);
		this.setTitle(_RESOURCES.getString("ISO_IMPORT"));
		this.setClusterId(clusterId);
		this.isoModel = isoModel;
		initComponents();
		initialize();
		setSize(450, 200);
	}
	
	private void initialize() throws GenericException {
		initialButton();;		
		initialLabel();
		initialComboBox();
	}

	private void initialComboBox() throws GenericException {
		initStorageCombox();
	}
	
	private void initialLabel() {
		lblISODefinition.setText(_RESOURCES.getString("ISO_DEFINITION_FILE"));
		lblStorage.setText(_RESOURCES.getString("STORAGE"));
	}

	/**
	 * This dialog is the one listener for all three buttons, and actionPerformed tells them apart
	 * by source. Import starts disabled and uploadIsoToFtp enables it only after setting file and
	 * isoSize, so the button cannot start an import before a file is chosen.
	 */
	private void initialButton() {
		importISO.setText(_RESOURCES.getString("IMPORT"));
		cancel.setText(_RESOURCES.getString("CANCLE"));
		selectISODefinition.setText(_RESOURCES.getString("WATCH"));
		importISO.addActionListener(this);
		cancel.addActionListener(this);
		selectISODefinition.addActionListener(this);
		importISO.setEnabled(false);
	}

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}
	
	/**
	 * Rebuilds the combo box from scratch. Index 0 is the not-specified entry, followed by one
	 * entry per available storage. Throws when no host has the master service's IP. It also sets
	 * templateService, which importIso fetches again.
	 */
	public void initStorageCombox() throws GenericException {
		StorageCustomClient storageProxy = new StorageCustomClient();
		this.templateService = this.templateAspect.getRunningMasterTemplateService(this.getClusterId());
		VirtualizationCustomClient proxyVM = new VirtualizationCustomClient();
		Host host = proxyVM.getHostByIp(this.templateService.getIp());
		if (host == null) {
			throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_THE_HOST", new String[] { this.templateService.getIp() });
		}
		List<Storage> storages = storageProxy.getAvailableStorageByHostId(host.getId());
		_storageomboBoxModel.removeAllElements();
		_storageomboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
		storageNameAndPathMap.clear();
		for (Storage storage : storages) {
			// The display name is used when present, otherwise the name. The same key goes into
			// storageNameAndPathMap, so two storages with the same shown name keep only the later
			// one in the map, while both still appear in the combo box.
			String shown = storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName();
			storageNameAndPathMap.put(shown, storage);
			// Each item is the shown name, five spaces, a localized label and the theoretical free
			// size with "GB" appended; getDestination splits on those five spaces to get the name
			// back.
			String size = _RESOURCES.getString("STORAGE_AVALIABLE_SIZE")
					+ String.valueOf(StorageUtil.getStorageTheoryAvailableSize(shown, clusterId))
					+ "GB";
			_storageomboBoxModel.addElement(shown + "     " + size);
		}
		this.cmbBoxStorage.setModel(_storageomboBoxModel);
	}
	
	/**
	 * For import the dialog is disposed first and the import then runs on the event thread. The
	 * combo box selection and fields can still be read because dispose only releases the native
	 * window.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == selectISODefinition) {
			uploadIsoToFtp();
		} else if (source == cancel) {
			this.dispose();
		} else if (source == importISO) {
			this.dispose();
			this.importIso();			
		}
	}
	
	/**
	 * The steps run in order: fetch the master service, get the provisional path from the server,
	 * map it onto a storage, then upload. A GenericException in any of the first three steps is
	 * shown over the main frame, and nothing is uploaded.
	 */
	private void importIso() {
		try {
			this.templateService = this.templateAspect.getRunningMasterTemplateService(this.getClusterId());
			this.isoProvisonPath = this.getDestination(this.getIsoProvisonPath(), this.isoSize);
			this.uploadIso(this.file, this.isoProvisonPath);	
		} catch (GenericException e) {
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}	
	}
	
	/**
	 * At index 0 (not specified) a null name is passed instead of a parsed one. Every mapped
	 * storage, the ISO size and the true flag are passed to StorageUtil.getStorage in both cases.
	 * A null result becomes an exception that names the cluster.
	 */
	private String getDestination(String isoProvisonPath, long isoSize) throws GenericException {
		String selectedStorageDisplayName = this.cmbBoxStorage.getSelectedItem().toString();
		Storage storage = null;
		List<Storage> storages = new ArrayList<Storage>(storageNameAndPathMap.values());
		if (this.cmbBoxStorage.getSelectedIndex() > 0) {
			// Only the text before the five-space separator is used as the storage name. For example "data1
			// <label>120GB" gives "data1".
			String[] parts = selectedStorageDisplayName.split("     ");
			StringBuffer storageName = new StringBuffer();
			storageName.append(parts[0]);
			selectedStorageDisplayName = storageName.toString();
			storage = StorageUtil.getStorage(selectedStorageDisplayName, storages, this.getClusterId(), true, isoSize);
		} else {
			storage = StorageUtil.getStorage(null, storages, this.getClusterId(), true, isoSize);
		}

		String isoUploadPath = null;
		if (storage != null) {
			isoUploadPath = StorageUtil.getIsoUploadPath(storage, isoProvisonPath);
		} else {
			throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_THE_SYSTEM",
					new String[] { this.getClusterId() });
		}
		return isoUploadPath;
	}
	
	/**
	 * The executor is built and queued only when haveSameName returns true, meaning no
	 * work-directory ISO has this exact file name. The model entry then takes the task's ISO name
	 * plus ".importing", the local file length and the task's end time, and is marked as not used
	 * for a template.
	 */
	private void uploadIso(File file, String isoProvisonPath) {
		if (this.haveSameName(file.getName())) {
			importISOTaskExecutor = new ImportISOTaskExecutor(templateService, file, isoProvisonPath);
			importISOTaskExecutor.setService(this.templateAspect);
			TaskExecutorManager.getManager().execute(importISOTaskExecutor);
			ISOTask isoTask = importISOTaskExecutor.getTaskInfo();
			ISOInformation newIso = new ISOInformation();
			newIso.setFileName(isoTask.getIsoName() + ".importing");
			newIso.setSize(file.length());
			newIso.setUploadTime(isoTask.getEndTime());
			newIso.setIsoUsedForCreatedTemplate(false);
			this.isoModel.addISO(newIso);
		} else {
			SwingUtils.showErrorMessageDialog(ClientUtil.getMainFrame(), _RESOURCES.getString("MISTAKE"),
					_RESOURCES.getString("ISO_IMFORMATION"), new Dimension(180, 110));
		}
	}
	
	/**
	 * Returns true when the name is free. Returns false on an exact, case-sensitive match, or when
	 * the lookup throws (the stack trace is printed). If the cluster reports no storage names, the
	 * cached list from an earlier call is checked instead; it starts empty, so the name then
	 * counts as free.
	 */
	private boolean haveSameName(String name) {
		try {
			List<String> storagesName = StorageUtil.getAllStoragesName(getClusterId());
			if (storagesName.size() > 0) {
				ISOImageListForWork = templateAspect.getISOFromWorkDirectory(this.getClusterId(), null, storagesName).getISOList();			
			}
			for (ISOInformation infor : ISOImageListForWork) {
				if (infor.getFileName().equals(name)) {
					return false;
				}
			}
		} catch (GenericException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * The local templateAspect hides the field and opens a separate remote connection for this one
	 * call.
	 */
	private String getIsoProvisonPath() throws GenericException {
		ITemplateManageAspect templateAspect = VirtualMachineTemplateCustomConnection.getRemoteConnection();
		return templateAspect.getIsoProvisionalPath(this.getClusterId(), null);
	}
	
	/**
	 * Opens the ISO chooser at the last used directory, or at the user's home the first time. On
	 * approval it records the file, its length and the chooser's directory for next time, shows
	 * the absolute path and enables import. Cancelling leaves all state as it was.
	 */
	private void uploadIsoToFtp() {
		if (lastOpenPath == null) {
			lastOpenPath = System.getProperty("user.home");
		}

		CommonFileChooser chooser = CommonFileChooser.getISOChooser(lastOpenPath);

		int operation = chooser.showOpenDialog(ClientUtil.getMainFrame());
		    
		if (operation == JFileChooser.APPROVE_OPTION){

			this.file = chooser.getSelectedFile();
			this.isoSize = file.length();
		    lastOpenPath = chooser.getCurrentDirectory().getAbsolutePath();
		    String path = file.getPath();
		    path = file.getAbsolutePath();
		    iSoDefinition.setText(path);
		    importISO.setEnabled(true);
		} 
	}

    /**
     * Lays out a GridBag grid. Row 0 holds the label, the path field, which stretches with weightx
     * 1, and the browse button in column 5. Row 1 holds the storage label and the combo box. Row 2
     * holds the right-aligned button panel in column 5. The literal button texts set here are
     * replaced later by initialButton.
     */
    private void initComponents() {
        lblISODefinition = new javax.swing.JLabel();
        iSoDefinition = new javax.swing.JTextField();
        selectISODefinition = new javax.swing.JButton();
        lblStorage = new javax.swing.JLabel();
        cmbBoxStorage = new javax.swing.JComboBox<String>();
        importISO = new javax.swing.JButton();
        cancel = new javax.swing.JButton();
        buttonPanel = new javax.swing.JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        lblISODefinition.setText(_RESOURCES.getString("ISO_DEFINITION_FILE"));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        getContentPane().add(lblISODefinition, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(iSoDefinition, gridBagConstraints);

        selectISODefinition.setText(_RESOURCES.getString("WATCH"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(selectISODefinition, gridBagConstraints);

        lblStorage.setText(_RESOURCES.getString("STORAGE"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        getContentPane().add(lblStorage, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(cmbBoxStorage, gridBagConstraints);

        buttonPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT, 0, 0));

        importISO.setText("import");
        buttonPanel.add(importISO);

        cancel.setText("cancel");
        buttonPanel.add(cancel);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(buttonPanel, gridBagConstraints);

    }

    /**
     * Assigned when the instance is created, before the constructor body runs, so
     * initStorageCombox can use it.
     */
    ITemplateManageAspect templateAspect = VirtualMachineTemplateCustomConnection.getRemoteConnection();
	private String lastOpenPath;
	private String clusterId;
	private DefaultComboBoxModel _storageomboBoxModel = new DefaultComboBoxModel();	
	/**
	 * Maps each shown storage name to its Storage. initStorageCombox fills it and getDestination
	 * reads it as the candidate list.
	 */
	public HashMap<String, Storage> storageNameAndPathMap = new HashMap<String, Storage>();
	private javax.swing.JLabel lblISODefinition;
    public javax.swing.JTextField iSoDefinition;
    public javax.swing.JButton selectISODefinition;
    private javax.swing.JLabel lblStorage;
    public javax.swing.JComboBox cmbBoxStorage;
    public javax.swing.JButton importISO;
    public javax.swing.JButton cancel;
    private javax.swing.JPanel buttonPanel;
    
    private TemplateService templateService;
    private String isoProvisonPath;
    private long isoSize;
    private File file;
    private ImportISOTaskExecutor importISOTaskExecutor;
	/**
	 * ISOs found in the work directory. Replaced on each haveSameName call that gets storage
	 * names.
	 */
	private List<ISOInformation> ISOImageListForWork = new ArrayList<ISOInformation>();
	private ISOModel isoModel;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.template.resources.ImportISODialogResources");
}
