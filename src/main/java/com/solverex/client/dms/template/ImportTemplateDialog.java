/*
 * Lays out the import form: a GridBag of labelled rows built with TemplateBaseDialog's helpers,
 * the images table below it, and Import and Cancel buttons at the bottom. After setClusterId,
 * initComponentContents fills the two combos. It asks the template and virtualization services for
 * the cluster's running template services and for the storages the master service's host can
 * reach, and records each entry's object in a map.
 */
package com.solverex.client.dms.template;

import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * The template import dialog: where the template comes from, its definition file, name and
 * version range, the template service and storage it goes to, and its images. TemplateImporter
 * fills and reads the public components.
 */
public class ImportTemplateDialog extends javax.swing.JDialog {

	private static final long serialVersionUID = -5469468306735286449L;
	/** The texts TemplateImporter compares the combos' entries with. */
	private static final SolveRexResourceBundle _VM_RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.CreateVMDialogResources");

	public JComboBox templateLocation = new JComboBox();
	public JTextField templateDefinition = new JTextField(25);
	public JButton selectTemplateDefinition = new JButton();
	public JTextField templateName = new JTextField(25);
	public JComboBox versionFrom = new JComboBox();
	public JComboBox versionTo = new JComboBox();
	/**
	 * Holds the "not specified" text at index 0, then service IPs, which are the keys of
	 * templateServiceNameAndPathMap.
	 */
	public JComboBox comBoxTemplateServivce = new JComboBox();
	/**
	 * Entries are the shown name with free space appended, while the map key is the bare name, so
	 * the selected string itself is not a key of the map.
	 */
	public JComboBox cmbBoxStorage = new JComboBox();
	public JCheckBox verifyMd5 = new JCheckBox(TemplateBaseDialog._RESOURCES.getString("VERIFY_MD5"));
	public JCheckBox importAsNewOneCheckBox = new JCheckBox(TemplateBaseDialog._RESOURCES.getString("IMPORT_AS_NEW_ONE"));
	public JTable importTemplateImages = new JTable();
	public JButton importTemplate = new JButton();
	public JButton cancel = new JButton();
	/** The storages offered in cmbBoxStorage, by display name. */
	public HashMap<String, Storage> storageNameAndPathMap = new HashMap<String, Storage>();
	private final HashMap<String, TemplateService> templateServiceNameAndPathMap = new HashMap<String, TemplateService>();
	/**
	 * Must be set before initComponentContents, which passes it to the server calls.
	 */
	private String clusterId;

	public ImportTemplateDialog(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
		// Both fields are read-only to the user, so only code sets them.
		templateDefinition.setEditable(false);
		templateName.setEditable(false);
		JPanel form = new JPanel(new GridBagLayout());
		int row = 0;
		TemplateBaseDialog.addRow(form, row++, "TEMPLATE_LOCATION", templateLocation);
		TemplateBaseDialog.addRow(form, row++, "TEMPLATE_DEFINITION", TemplateBaseDialog.buttons(templateDefinition, selectTemplateDefinition));
		TemplateBaseDialog.addRow(form, row++, "NAME", templateName);
		TemplateBaseDialog.addRow(form, row++, "VERSION_FROM", versionFrom);
		TemplateBaseDialog.addRow(form, row++, "VERSION_TO", versionTo);
		TemplateBaseDialog.addRow(form, row++, "TEMPLATE_SERVICE", comBoxTemplateServivce);
		TemplateBaseDialog.addRow(form, row++, "STORAGE", cmbBoxStorage);
		TemplateBaseDialog.addRow(form, row++, "", TemplateBaseDialog.buttons(verifyMd5, importAsNewOneCheckBox));
		JPanel center = new JPanel(new BorderLayout());
		center.add(form, BorderLayout.NORTH);
		center.add(new JScrollPane(importTemplateImages), BorderLayout.CENTER);
		getContentPane().add(center, BorderLayout.CENTER);
		getContentPane().add(TemplateBaseDialog.buttons(importTemplate, cancel), BorderLayout.SOUTH);
	}

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	/** The template services of the combo, by the IP it shows. */
	public HashMap<String, TemplateService> getTemplateservivcenameandpathmap() {
		return templateServiceNameAndPathMap;
	}

	/**
	 * Fills the template service combo (the cluster's running services, by IP) and the storage
	 * combo (the storages the master service's host reaches, with their free space); both start
	 * with the "not specified" entry.
	 */
	public void initComponentContents() throws GenericException {
		String notSpecified = _VM_RESOURCES.getString("NOT_SPECIFIED");
		ITemplateManageAspect templateAspect = VirtualMachineTemplateCustomConnection.getRemoteConnection();
		DefaultComboBoxModel services = new DefaultComboBoxModel();
		services.addElement(notSpecified);
		// Both maps are cleared before they are refilled, so a second call keeps no entries from
		// an earlier cluster.
		templateServiceNameAndPathMap.clear();
		for (TemplateService service : templateAspect.getRunningTemplateServicesInCluster(clusterId)) {
			// Keyed by IP, so two services with the same IP leave one map entry but two combo
			// entries.
			templateServiceNameAndPathMap.put(service.getIp(), service);
			services.addElement(service.getIp());
		}
		comBoxTemplateServivce.setModel(services);

		TemplateService master = templateAspect.getRunningMasterTemplateService(clusterId);
		// The storage list comes from the host whose IP matches the master template service.
		Host host = new VirtualizationCustomClient().getHostByIp(master.getIp());
		if (host == null) {
			// Thrown after the service combo is already replaced, so on this path the storage
			// combo keeps its previous model.
			throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_THE_HOST", new String[] { master.getIp() });
		}
		DefaultComboBoxModel storages = new DefaultComboBoxModel();
		storages.addElement(notSpecified);
		storageNameAndPathMap.clear();
		for (Storage storage : new StorageCustomClient().getAvailableStorageByHostId(host.getId())) {
			// Falls back to the storage's name when there is no display name; that shown text is
			// both the map key and the name passed to the size lookup.
			String shown = storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName();
			storageNameAndPathMap.put(shown, storage);
			// For a storage shown as "data1" with 120 available, the entry reads "data1", five
			// spaces, the bundle label, then "120GB".
			storages.addElement(shown + "     " + _VM_RESOURCES.getString("STORAGE_AVALIABLE_SIZE")
					+ StorageUtil.getStorageTheoryAvailableSize(shown, clusterId) + "GB");
		}
		cmbBoxStorage.setModel(storages);
	}
}
