/*
 * A modal dialog lets the user pick a template version from a supplied history and choose whether
 * to upload a compressed version. chooseTemplateOptions creates a fresh options object, shows the
 * dialog and returns that object. Confirming closes the dialog only when a version is selected;
 * cancelling sets the options to null.
 */
package com.solverex.client.dms.template;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.template.dialog.DialogInitiator;
import com.solverex.client.dms.template.model.TemplateOptions;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TemplateOptionDialog extends DialogInitiator {

	private JDialog templateOptionDialog = new JDialog(ClientUtil.getMainFrame(), true);
	
	private JCheckBox compress = new JCheckBox("是否上传压缩版本");
	private JCheckBox uploadCompress = new JCheckBox("是否上传压缩过的模板");
	private JComboBox uploadVersion = new JComboBox();
	
	private TemplateOptions options;
	
	public TemplateOptionDialog(List<VirtualMachineTemplate> history){
		// A null or empty history leaves the combo box with its empty default model, so confirm
		// can only show a warning until cancel is pressed.
		if (history!=null && history.size()>0) {
			VirtualMachineTemplate[] templateHistory = history.toArray(new VirtualMachineTemplate[history.size()]);
			uploadVersion.setModel(new DefaultComboBoxModel<VirtualMachineTemplate>(templateHistory));
		}
		templateOptionDialog.getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx=0;
		gbc.gridy=0;
		gbc.insets=new Insets(5,5,5,5);
		gbc.anchor=GridBagConstraints.NORTHWEST;
		gbc.gridwidth=2;
		templateOptionDialog.getContentPane().add(new JLabel("选择需要上传的模板版本"),gbc);
		
		gbc.gridy++;
		gbc.gridwidth=1;
		templateOptionDialog.getContentPane().add(new JLabel("模板版本"),gbc);
		gbc.gridx++;
		// The combo box stretches across the second column but keeps a 100 pixel gap on its right.
		gbc.insets=new Insets(5,5,5,100);
		gbc.fill=GridBagConstraints.HORIZONTAL;
		gbc.weightx=1.0;
		templateOptionDialog.getContentPane().add(uploadVersion,gbc);
		
		// The same constraints object is used for every add, so the insets, fill and weightx set
		// for the combo box are reset here before the checkbox row.
		gbc.gridx=0;
		gbc.gridy++;
		gbc.gridwidth=2;
		gbc.insets=new Insets(5,5,5,5);
		gbc.fill=GridBagConstraints.NONE;
		gbc.weightx=0;
		templateOptionDialog.getContentPane().add(compress,gbc);
		
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		buttons.add(new JButton(getDialogAction("确定",null, true)));
		buttons.add(new JButton(getDialogAction("取消",null, false)));

		gbc.gridx=0;
		gbc.gridy++;
		// The button row keeps gridwidth 2 from the checkbox row and sits at the lower right.
		gbc.anchor=GridBagConstraints.SOUTHEAST;
		templateOptionDialog.getContentPane().add(buttons,gbc);

		templateOptionDialog.setSize(350, 200);
		templateOptionDialog.setResizable(false);
	}
	
	public TemplateOptions chooseTemplateOptions(){
		options = new TemplateOptions();
		showDialog("上传选项");
		return options;
	}
	
	public VirtualMachineTemplate getSelectedTemplate(){
		return (VirtualMachineTemplate)uploadVersion.getSelectedItem();
	}
	
	public boolean isUploadCompressTemplate(){
		return compress.isSelected();
	}

	@Override
	protected JDialog getDialog() {
		return templateOptionDialog;
	}

	@Override
	protected void doConfirm() {
		// The upload-compress flag becomes true only when the options already report compression
		// and the uploadCompress box is ticked. It is set before the selection check, so a confirm
		// that shows a warning still updates it.
		options.setUploadCompress(options.isCompress() && uploadCompress.isSelected());
		if (getSelectedTemplate() == null) {
			SwingUtils.showWarnMessageDialog(templateOptionDialog, "模板选择", "未选择模板版本", new Dimension(250,120));
		} else
		closeDialog();
	}

	@Override
	protected void doCancel() {
		// This null is what chooseTemplateOptions returns after a cancel.
		options=null;
		closeDialog();
	}
	
}
