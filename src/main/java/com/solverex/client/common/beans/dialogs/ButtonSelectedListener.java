package com.solverex.client.common.beans.dialogs;

/**
 * This listener interface is invoked when a button is selected in
 * the dialog.
 */
public interface ButtonSelectedListener {
    /**
     * Invoked when one of the buttons in this dialog has been selected.
     * @param   buttonSelectedEvent is an instance of the ButtonSelectedEvent
     * class. This allows the client program to determine which button was
     * selected.
     */
    public void buttonSelected(
            ButtonSelectedEvent buttonSelectedEvent);
}
