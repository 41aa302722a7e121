/*
 * Modal dialog that shows one message with confirm and cancel buttons. confirmOperation shows it
 * under the given title and returns the flag that doConfirm sets to true and doCancel sets to
 * false before closing.
 */
package com.solverex.client.dms.template;

import com.solverex.client.dms.template.dialog.DialogInitiator;

import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ConfirmMessageDialog extends DialogInitiator {

    private JDialog confirmDialog;
    /**
     * Starts false and is not reset by confirmOperation, so if neither doConfirm nor doCancel
     * runs, the value from the previous call is returned.
     */
    private boolean confirmRemove;

    public ConfirmMessageDialog(Window parent, String message) {
        // APPLICATION_MODAL blocks input to every other window of the application while this
        // dialog is open.
        confirmDialog = new JDialog(parent, Dialog.ModalityType.APPLICATION_MODAL);

        confirmDialog.getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(15, 5, 15, 5);
        gbc.anchor = GridBagConstraints.CENTER;

        confirmDialog.getContentPane().add(new JLabel(message), gbc);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
        buttons.add(new JButton(getDialogAction("确定", null, true)));
        buttons.add(new JButton(getDialogAction("取消", null, false)));

        // The buttons go in the row below the message, in the same single column, and the
        // FlowLayout centers them.
        gbc.gridy++;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        confirmDialog.getContentPane().add(buttons, gbc);

        confirmDialog.setSize(200, 120);
        confirmDialog.setResizable(false);
    }

    public boolean confirmOperation(String title) {
        showDialog(title);
        return confirmRemove;
    }

    @Override
    protected JDialog getDialog() {
        return confirmDialog;
    }

    @Override
    protected void doConfirm() {
        confirmRemove = true;
        closeDialog();
    }

    @Override
    protected void doCancel() {
        confirmRemove = false;
        closeDialog();
    }
}
