/*
 * Builds a modal boot options dialog from controls owned by a TemplateEditDialog and turns the
 * user's choice into a BootOptions value. The constructor takes the CD-ROM and ISO check boxes,
 * the CD-ROM combo, the ISO text field and the ISO button from the editor's dialog and lays them
 * out in its own window. chooseBootOptions then shows that window through DialogInitiator, and
 * doConfirm or doCancel sets the result it returns.
 */
package com.solverex.client.dms.template;

import com.solverex.client.dms.template.dialog.DialogInitiator;
import com.solverex.client.dms.template.manager.TemplateEditor;
import com.solverex.client.dms.template.model.BootOptions;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.CDROMInfo;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BootOptionDialog  extends DialogInitiator {

	/**
	 * Modal over the main frame; getDialog hands this window to DialogInitiator.
	 */
	private JDialog bootOptionDialog = new JDialog(ClientUtil.getMainFrame(), true);
	
	private JCheckBox mountCDROM;
	private JCheckBox mountISO;
	private JComboBox selectedCDROM;
	private JTextField selectedISO;
	
	private TemplateEditDialog templateDialog;
	
	private BootOptions currentOptions;
	
	
	public BootOptionDialog(ITemplateManageAspect service,TemplateEditor editor) {
		
		// The cast expects the editor's dialog to be a TemplateEditDialog; any other type throws
		// ClassCastException here.
		templateDialog = (TemplateEditDialog) editor.getTemplateDialog();
		
		mountCDROM = templateDialog.mountCDROM;
		mountISO = templateDialog.mountISO;
		selectedCDROM = templateDialog.selectedCdrom;
		selectedISO = templateDialog.selectedISO;
		
		//默认使用CD/DVD发布启动介质
		mountCDROM.setSelected(true);
		selectedISO.setText("");
		
		bootOptionDialog.getContentPane().setLayout(new GridBagLayout());
		// Grid: row 0 holds the CD-ROM check box and combo, row 1 the ISO check box, path field
		// and the editor's ISO button, and row 2 the buttons spanning all three columns. One
		// constraints object is reused, so weightx and fill are reset for each cell while the
		// insets carry over.
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(5, 5, 5, 5);		
		gbc.anchor = GridBagConstraints.WEST;
		bootOptionDialog.getContentPane().add(mountCDROM, gbc);
		
		gbc.gridx++;
		gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        bootOptionDialog.getContentPane().add(selectedCDROM, gbc);

		gbc.gridx = 0;
		gbc.gridy++;
		gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
		bootOptionDialog.getContentPane().add(mountISO, gbc);

        gbc.gridx++;
		gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        bootOptionDialog.getContentPane().add(selectedISO, gbc);

        gbc.gridx++;
		gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // A Swing component has only one parent, so adding controls that sit in the editor's
        // dialog moves them into this window.
        bootOptionDialog.getContentPane().add(templateDialog.getISO, gbc);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        buttons.add(new JButton(getDialogAction("挂载", null, true)));
        buttons.add(new JButton(getDialogAction("不启动", null, false)));
        
        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 3;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.EAST;
        bootOptionDialog.getContentPane().add(buttons, gbc);
        
        bootOptionDialog.setSize(400, 150);
        bootOptionDialog.setResizable(false);
	}
	
	public BootOptions chooseBootOptions(){
		// The result is whatever currentOptions holds when showDialog returns: the fields set by
		// doConfirm, null after doCancel, or this empty object if neither ran.
		this.currentOptions = new BootOptions();
		this.showDialog("选择要挂载的设备");
		return this.currentOptions;
	}
	
	@Override
	protected JDialog getDialog() {
		return this.bootOptionDialog;
	}

	@Override
	protected void doConfirm() {
		
		// An unchecked box yields null for its device, and a checked CD-ROM box with no selected
		// item also yields null. The ISO name is trimmed, so a checked box with a blank field
		// gives an empty string rather than null.
		CDROMInfo mountCDROMInfo = mountCDROM.isSelected() ? (CDROMInfo)selectedCDROM.getSelectedItem() : null;
		String mountISOName = mountISO.isSelected() ? selectedISO.getText().trim() : null;
		
		this.currentOptions.setMountCDROMName(mountCDROMInfo == null ? null : mountCDROMInfo.getDev());
		this.currentOptions.setMountISOName(mountISOName);
		// The ISO storage path is copied from the editor's dialog whichever boxes are checked.
		this.currentOptions.setIsoStoragePath(this.templateDialog.isoStoragePath);
		
		closeDialog();
	}

	@Override
	protected void doCancel() {
		this.currentOptions = null;
		closeDialog();
	}

}
