/*
 * Wizard page that shows templates in a single-selection table, with a compress check box and a
 * version combo box. load fills the table with a preset template alone or, when none is set, with
 * the highest templates the service returns for the cluster id. A preset template also fills the
 * version box with its history followed by itself. getValue prefers the version box and falls back
 * to the table selection. Service and cluster id, or template and history, must be set before
 * load, depending on the branch.
 */
package com.solverex.client.dms.template.upload;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.wizard.WizardContext;
import com.solverex.client.common.beans.wizard.WizardPage;
import com.solverex.client.dms.template.table.TemplateTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class TemplateSelectPage implements WizardPage {
	private JPanel templates;
	private JTable templateTable;
	private TemplateTableModel templateTableModel;
	private JCheckBox uploadCompress;
	private JComboBox uploadVersion;
	/**
	 * Needed by load only when no template is preset.
	 */
	private ITemplateManageAspect service;
	private String clusterId;
	/**
	 * When set, load shows only this template and reads history, which must then be non-null.
	 */
	private VirtualMachineTemplate template;
	/**
	 * Earlier versions of the preset template; they come before it in the version box.
	 */
	private List<VirtualMachineTemplate> history;

	public TemplateSelectPage() {
		templateTableModel = new TemplateTableModel();
		templateTable = new JTable(templateTableModel);
		templateTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		uploadCompress = new JCheckBox("是否上传压缩过的模板");
		uploadVersion = new JComboBox();
		templates = new JPanel();
		templates.setLayout(new GridBagLayout());

		// The check box spans two columns on top. Below it sit the label and the version box,
		// which takes the spare width but keeps a 300-pixel right inset. The last row holds the
		// table, which takes the remaining space in both directions.
		GridBagConstraints gbc = SwingUtils.createConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		gbc.weighty = 0;

		gbc.gridwidth = 2;
		templates.add(uploadCompress, gbc);

		gbc.gridy++;
		gbc.gridwidth = 1;
		templates.add(new JLabel("选择要上传的版本"), gbc);

		gbc.gridx++;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 3, 5, 300);
		templates.add(uploadVersion, gbc);

		gbc.gridx = 0;
		gbc.gridy++;
		gbc.gridwidth = 2;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 3, 5, 3);
		templates.add(new JScrollPane(templateTable), gbc);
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

	public VirtualMachineTemplate getTemplate() {
		return template;
	}

	public void setTemplate(VirtualMachineTemplate template) {
		this.template = template;
	}

	public List<VirtualMachineTemplate> getHistory() {
		return history;
	}

	public void setHistory(List<VirtualMachineTemplate> history) {
		this.history = history;
	}

	/**
	 * check whether the compressed template should be uploaded
	 * 
	 * @return returns true if the compress check box is selected otherwise
	 *         returns false
	 */
	public boolean isUploadCompress() {
		return uploadCompress.isSelected();
	}

	/**
	 * 创建只包含给定模板的列表
	 * @param template
	 * @return
	 */
	private static List<VirtualMachineTemplate> createSelectedTemplateList(
			VirtualMachineTemplate template) {
		// Mutable one-element list, in the shape the table model's setData takes.
		ArrayList<VirtualMachineTemplate> templates = new ArrayList<VirtualMachineTemplate>();
		templates.add(template);
		return templates;
	}

	@Override
	public JComponent load(WizardContext context) {
		try {
			// A preset template is shown alone; otherwise the service is asked for the cluster's
			// highest templates, with null as its second argument.
			List<VirtualMachineTemplate> templateList = getTemplate() != null ? createSelectedTemplateList(getTemplate())
					: service.getAllHighestTemplates(getClusterId(), null)
							.getTemplates();
			templateTableModel.setData(templateList);
			// 已指定模板时，把历史版本和当前模板装入版本选择框
			if (getTemplate() != null) {
				// The compress box can be ticked only for a template that is compressed.
				uploadCompress.setEnabled(getTemplate().isCompressed());
				// The array is one slot longer than the history so the preset template goes last.
				// Example: a history of 2 gives a 3-slot array with the template at index 2, which
				// is also the index selected.
				VirtualMachineTemplate[] templateHistory = getHistory()
						.toArray(
								new VirtualMachineTemplate[getHistory().size() + 1]);
				templateHistory[getHistory().size()] = getTemplate();
				uploadVersion
						.setModel(new DefaultComboBoxModel(templateHistory));//装载到combobox中
				uploadVersion.setSelectedIndex(getHistory().size());
				SwingUtils.adjustColumnPreferredWidths(templateTable);
				// 默认选中第一项
				templateTable.getSelectionModel().setSelectionInterval(0, 0);
			}
		} catch (Exception e) {
			// Any failure in loading, including a null service or a null history, ends in this
			// warning; the panel is still returned, possibly only partly filled.
			SwingUtils.showWarnMessageDialog(ClientUtil.getMainFrame(),
					"Load templates failed", "Load template failed!",
					new Dimension(200, 100));
		}
		return templates;
	}

	/**
	 * get the template version that is selected in the version combo box
	 * 
	 * @return return the vm template object
	 */
	@Override
	public VirtualMachineTemplate getValue() {
		// The value comes from the version box, which a preset template fills; without one, it is
		// the template picked in the table.
		VirtualMachineTemplate template = (VirtualMachineTemplate) uploadVersion
				.getSelectedItem();
		return template != null ? template : SwingUtils.getSelection(templateTable, templateTableModel);
	}

	@Override
	public String getPageTitle() {
		return "选择模板来上传";
	}

	@Override
	public boolean isSkip(WizardContext context) {
		return false;
	}

	@Override
	public String getPageId() {
		return "templateSelector";
	}
}
