package com.solverex.client.common.beans.dialogs;

import java.util.EventObject;

/**
 * Instances of this event class identify which button is selected in the
 * dialog.
 */
public class ButtonSelectedEvent extends EventObject {

    /**
	 * Construct an instance of this event.
	 * @param    source     The object that is reporting the event.
	 * @param    id         An integer that identifies the button acted on.
	 */
    public ButtonSelectedEvent(Object source, int id) {
        super(source);
        this._id = id;
    }
    
	/**
	 * When fired by QuasiModalConfirmDialog, this is one of its YES, NO or CANCEL constants.
	 */
	public int getId() {
		return this._id;
	}

    private static final long serialVersionUID = 5397328883180244658L;
    private int	_id;
}
