/*
 * Lets the user pick one uncompressed template version and reports its id, with -1 meaning nothing
 * was picked. The constructor keeps only templates whose isCompressed is false, puts them in a
 * combo box and lays out a modal dialog around it. chooseCompressingTempate resets the result.
 * When no candidate exists it shows a warning instead of the dialog; otherwise it shows the dialog
 * and returns what doConfirm or doCancel stored in compressingTemplateId before closing it.
 */
package com.solverex.client.dms.template;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.template.dialog.DialogInitiator;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 选择压缩的模板
 * 
 * 
 */
public class CompressOptionDialog extends DialogInitiator{

    private JDialog compressOptionDialog = new JDialog(ClientUtil.getMainFrame(), true);
    private JComboBox compressingVersion;

    /**
     * Result of the last chooseCompressingTempate call: the chosen template's id, or -1 when none
     * was chosen.
     */
    private long compressingTemplateId;
    /**
     * True when at least one template passed the filter. For an empty or all-compressed list it is
     * false, and the dialog is never shown.
     */
    private boolean compressible;

    public CompressOptionDialog(List<VirtualMachineTemplate> templates) {
        Vector<VirtualMachineTemplate> compressing = new Vector<VirtualMachineTemplate>();
        for (VirtualMachineTemplate template : templates) {
            if (template.isCompressed()) {
                continue;
            }
            compressing.add(template);
        }
        compressible = (compressing.size() > 0);

        // A DefaultComboBoxModel built from a non-empty Vector preselects its first element, so
        // confirming without touching the box still yields a template.
        compressingVersion = new JComboBox(new DefaultComboBoxModel(compressing));

        compressOptionDialog.getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.anchor = GridBagConstraints.WEST;

        compressOptionDialog.getContentPane().add(new JLabel("选择要压缩的版本"), gbc);

        gbc.gridx++;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        compressOptionDialog.getContentPane().add(compressingVersion, gbc);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        buttons.add(new JButton(getDialogAction("压缩", null, true)));
        buttons.add(new JButton(getDialogAction("取消", null, false)));

        gbc.gridx = 0;
        gbc.gridy++;
        // Spans the full row beneath the label and combo box, so the FlowLayout.RIGHT panel sits
        // at the right edge.
        gbc.gridwidth = 3;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.EAST;
        compressOptionDialog.getContentPane().add(buttons, gbc);

        compressOptionDialog.setSize(350, 100);
        compressOptionDialog.setResizable(false);
    }

    public long chooseCompressingTempate() {
        // Reset on every call, so a call that is cancelled or warned never returns the id chosen
        // in an earlier call.
        compressingTemplateId = -1;
        if (!compressible) {
            SwingUtils.showWarnMessageDialog( ClientUtil.getMainFrame(), "压缩模板", "该模板所有版本都已压缩", new Dimension(250, 120));
            return compressingTemplateId; //No one is compressible
        }
        
        showDialog("选择压缩模板");
        return compressingTemplateId;
    }

    @Override
    protected JDialog getDialog() {
        return compressOptionDialog;
    }

    @Override
    protected void doConfirm() {
        // The cast holds because the model contains only VirtualMachineTemplate objects from the
        // filtered list.
        VirtualMachineTemplate choosen = (VirtualMachineTemplate)compressingVersion.getSelectedItem();
        compressingTemplateId = choosen.getId();
        closeDialog();
    }

    @Override
    protected void doCancel() {
        compressingTemplateId = -1;
        closeDialog();
    }
}
