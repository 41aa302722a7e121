package com.solverex.client.common.beans.wizard;

/**
 * The wizard status change listener. The listener is used to listen to changing
 * status of the wizard. In a typcial implementation, 
 * the wizard listener should change the components (such as buttons,
 * status label and so on).
 * 
 * @see WizardEvent
 * @see Wizard
 */
public interface WizardStatusChangeListener {

	/**
	 * Notifies listener about status change.
	 * 
	 * @param event
	 *            The <code>WizardEvent</code>.
	 * @see WizardEvent
	 */
	void statusChanged(WizardEvent event);
}
