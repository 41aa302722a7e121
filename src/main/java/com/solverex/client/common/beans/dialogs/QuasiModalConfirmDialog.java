package com.solverex.client.common.beans.dialogs;

import com.solverex.client.common.beans.buttons.CancelButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A specialized information dialog that has a "quasi-modal" behavior. It
 * presents text which requires the user to respond by clicking one of the
 * buttons. The dialog will have 'Yes' and 'No' buttons, and optionally a
 * 'Cancel' button.
 *
 * <p>
 * The client program can use this dialog as follows:
 * <p>
 * <pre>     {@code
        import com.solverex.client.common.beans.dialogs.*;
       .
       .
       .
         // Create the dialog
         QuasiModalConfirmDialog qmcd = new QuasiModalConfirmDialog(
             parent,
             "Do you want to save changes", true,
             QuasiModalConfirmDialog.YES);
         qmcd.setVisible(true);
       .
       .
       .
         public void buttonSelected(
                 ButtonSelectedEvent buttonSelectedEvent) {
             switch (buttonSelectedEvent.getId()) {
                 case QuasiModalConfirmDialog.YES:
                     // Do whatever is needed
                     .
                     .
                     .
                     break;
                 case QuasiModalConfirmDialog.NO:
                     // Do whatever is needed
                     .
                     .
                     .
                     break;
                 case QuasiModalConfirmDialog.CANCEL:
                     // Do whatever is needed
                     .
                     .
                     .
                     break;
             }
        }
       .
       .
       .
 * </pre>
 * </p>
 * <p>
 * This class allows specification of which button on the dialog is the
 * 'default' button. The default button has focus by default. If the
 * specified default button is not valid, the 'No' button is the default
 * button.
 * </p>
 */
public class QuasiModalConfirmDialog extends QuasiModalInfoDialog {

    /**
	 * Construct a QuasiModalConfirmDialog with the default title. Using this
	 * constructor, the default button can be specified.
	 * @param    owner  The owner of the dialog.
	 * @param    message    The text to be displayed in the upper region of the
	 *                   dialog.
	 * @param    isCancelable   Should the dialog have a 'Cancel' button.
	 * @param    defButtonOption    Which button - 0, 1, or 2, should be the
	 *                   default button.
	 */
    public QuasiModalConfirmDialog(Window owner, String message,
            boolean isCancelable, int defButtonOption) {
        this(owner, DEFAULT_TITLE, message, isCancelable, defButtonOption,
                null);
    }

    /**
	 * Construct a QuasiModalConfirmDialog with a specified title. Using this
	 * constructor, the default button can be specified.
	 * @param    owner  The owner of the dialog.
	 * @param    title  The title to be used for the dialog.
	 * @param    message    The text to be displayed in the upper region of the
	 *                   dialog.
	 * @param    isCancelable   Should the dialog have a 'Cancel' button.
	 * @param    defButtonOption    Which button - 0, 1, or 2, should be the
	 *                   default button.
	 */
    public QuasiModalConfirmDialog(Window owner, String title,
            String message, boolean isCancelable, int defButtonOption) {
        this(owner, title, message, isCancelable, defButtonOption, null);
    }

    /**
	 * Construct a QuasiModalConfirmDialog with the default title. Using this
	 * constructor, the default button can be specified.
	 * @param    owner  The owner of the dialog.
	 * @param    message    The text to be displayed in the upper region of the
	 *                   dialog.
	 * @param    isCancelable   Should the dialog have a 'Cancel' button.
	 * @param    defButtonOption    Which button - 0, 1, or 2, should be the
	 *                   default button.
	 * @param    messageAreaSize      The size of the message area, or null.
	 */
    public QuasiModalConfirmDialog(Window owner, String message,
            boolean isCancelable, int defButtonOption, Dimension messageAreaSize) {
        this(owner, DEFAULT_TITLE, message, isCancelable, defButtonOption,
                messageAreaSize);
    }

    /**
	 * Construct a QuasiModalConfirmDialog with a specified title. Using this
	 * constructor, the default button can be specified.
	 * @param    owner  The owner of the dialog.
	 * @param    title  The title to be used for the dialog.
	 * @param    message    The text to be displayed in the upper region of the
	 *                   dialog.
	 * @param    isCancelable   Should the dialog have a 'Cancel' button.
	 * @param    defButtonOption    Which button - 0, 1, or 2, should be the
	 *                   default button.
	 * @param    messageAreaSize      The size of the message area, or null.
	 */
    public QuasiModalConfirmDialog(Window owner, String title,
            String message, boolean isCancelable, int defButtonOption,
            Dimension messageAreaSize) {
        // _hasCancelButton and _defButtonOption are assigned only after super(owner) returns. Any
        // overridden method the superclass constructor calls would see them unset.
        super(owner);
        this.initializeConfirmDialog(title, message, isCancelable,
                defButtonOption, messageAreaSize);
    }

    /**
     * This is an up-call to obtain a button panel from the subclass, so that it
     * can be used to place into the dialog's main panel.
     * @method    createButtonPanel
     * @return   The button panel to be used by this super class.
     */
    @Override
	protected JPanel createButtonPanel() {
        // Yes and No are both OKButtons; only their label, mnemonic and listener tell them apart.
        this._yesButton = new OKButton();
        this._yesButton.setMnemonic(
                RESOURCES.getChar("YES_BUTTON_MNEMONIC"));
        this._yesButton.setText(
                RESOURCES.getString("YES_BUTTON_LABEL"));
        this._yesButton.addActionListener(
                new ActionListener() {
                    @Override
					public void actionPerformed(ActionEvent e) {
                        QuasiModalConfirmDialog.this.yesButtonSelected();
                    }
                });
        this._noButton = new OKButton();
        this._noButton.setMnemonic(
                RESOURCES.getChar("NO_BUTTON_MNEMONIC"));
        this._noButton.setText(
                RESOURCES.getString("NO_BUTTON_LABEL"));
        this._noButton.addActionListener(
                new ActionListener() {
                    @Override
					public void actionPerformed(ActionEvent e) {
                        QuasiModalConfirmDialog.this.noButtonSelected();
                    }
                });

        // Buttons are added as Yes, No, then Cancel when one is requested.
        JPanel buttonPanel = new JPanel();
        buttonPanel.setBorder(BorderFactory.createEtchedBorder());
        
        // Add the Yes and No buttons.
        buttonPanel.add(this._yesButton);
        buttonPanel.add(this._noButton);

        // Is a Cancel button needed. If so, add it.
        if (this._hasCancelButton) {
            // _cancelButton stays null when the dialog has no Cancel button.
            this._cancelButton = new CancelButton();
            this._cancelButton.setMnemonic(
                    RESOURCES.getChar("CANCEL_BUTTON_MNEMONIC"));
            this._cancelButton.setText(
                    RESOURCES.getString("CANCEL_BUTTON_LABEL"));
            this._cancelButton.addActionListener(
                    new ActionListener() {
                        @Override
						public void actionPerformed(ActionEvent e) {
                            QuasiModalConfirmDialog.this
                                    .cancelButtonSelected();
                        }
                    });
            buttonPanel.add(this._cancelButton);
        }
        
        return (buttonPanel);
    }


    /**
     * Gives the focus to the default button.
     */
    @Override
	protected void setDefaultFocus() {
        // CANCEL is reached only when a Cancel button exists, because validation replaces it with
        // NO otherwise. Any other value focuses No.
        switch (this._defButtonOption) {
            case YES:
                this._yesButton.requestFocus();
                break;
            case CANCEL:
                this._cancelButton.requestFocus();
                break;
            default:
                this._noButton.requestFocus();
                break;
        }
    }




    /**
     * This is the common constructor code.
     * @method    initializeConfirmDialog
     * @param    title  The title to be used for the dialog.
     * @param    message    The message to be displayed in the dialog.
     * @param    hasCancel Does the dialog have a Cancel button?.
     * @param    defButtonOption The button option for the default button.
     * @param    messageAreaSize    The size of the area that has the message.
     */
    private void initializeConfirmDialog(String title, String message,
            boolean hasCancel, int defButtonOption,
            Dimension messageAreaSize) {

        // Save hasCancel flag and determine defButtonOption.
        this._hasCancelButton = hasCancel;
        // _hasCancelButton is set before createUI runs, and createButtonPanel reads it. An invalid
        // choice falls back to NO, e.g. 2 without a Cancel button, or 5.
        if (isDefaultButtonSpecificationValid(defButtonOption, hasCancel)) {
            this._defButtonOption = defButtonOption;
        } else {
            // Specification wasn't valid, so use the Default default.
            this._defButtonOption = NO;
        }

        // Get the name of the icon to use.
        String iconName = RESOURCES.getString("CONFIRM_ICON");

        // Create the User Interface.
        createUI(title, message, iconName, messageAreaSize);
        
        // Pack the dialog - sort of like force a layout on the components.
        pack();
    }

    /**
     * This checks to make sure the default specification is valid. If Cancel
     * is unavailable, we can't have the Cancel button as the default.
     * @method    isDefaultButtonSpecificationValid
     * @param    buttonIdentifier   Which button is specified as the default.
     * @param    isCancelable  Is the Cancel button available?
     * @return   true if button specification is valid.
     */
    private boolean isDefaultButtonSpecificationValid(int buttonIdentifier,
            boolean isCancelable) {
        // Only 0, 1 and 2 are accepted, and 2 only when a Cancel button exists.
        boolean isValid = ((buttonIdentifier == YES)
                || (buttonIdentifier == NO) || (buttonIdentifier == CANCEL));
        if (!isCancelable) {
            if (buttonIdentifier == CANCEL) {
                isValid = false;
            }
        }
        return (isValid);
    }
    /**
     * This is the yesButton listener method.
     * @method    yesButtonSelected
     */
    private void yesButtonSelected() {
        // Listeners are notified before closeDialog runs, so the dialog is still open while they
        // handle the event.
        this.fireButtonSelectedEvent(this._yesButton, YES);
        this.closeDialog();
    }

    /**
     * This is the noButton listener method.
     * @method    noButtonSelected
     */
    private void noButtonSelected() {
        this.fireButtonSelectedEvent(this._noButton, NO);
        this.closeDialog();
    }

    /**
     * This is the cancelButton listener method.
     * @method    cancelButtonSelected
     */
    private void cancelButtonSelected() {
        this.fireButtonSelectedEvent(this._cancelButton, CANCEL);
        this.closeDialog();
    }

    /**
     * These values serve both as defButtonOption choices and as the ids carried by
     * ButtonSelectedEvent.
     */
    public static final int CANCEL = 2;

    public static final int NO = 1;

    public static final int YES = 0;

    /**
     * Must stay declared above DEFAULT_TITLE, because static initializers run in textual order and
     * DEFAULT_TITLE reads RESOURCES.
     */
    private static final SolveRexResourceBundle RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.common.beans.dialogs.resources.QuasiModalConfirmDialogResources");

    private static final long serialVersionUID = -5497296164107028406L;

    /**
     * This is the default title of this dialog's window.
     */
    private static final String DEFAULT_TITLE = RESOURCES
            .getString("DEFAULT_TITLE");

    /**
     * The Yes Button.
     */
    private OKButton _yesButton;

    /**
     * The No Button.
     */
    private OKButton _noButton;

    /**
     * The Cancel Button.
     */
    private CancelButton _cancelButton;

    /**
     * Whether or not a Cancel button is to be available.
     */
    private boolean _hasCancelButton;

    /**
     * Which button is considered the default, and which will have focus? Can be
     * either YES, NO, or CANCEL.
     */
    private int _defButtonOption;
}
