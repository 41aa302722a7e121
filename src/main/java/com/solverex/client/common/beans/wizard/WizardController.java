package com.solverex.client.common.beans.wizard;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * The wizard controller. The wizard controller manage and controls the
 * following things in the wizard: 1.when the status of the wizard is changed,
 * and the component in the wizard (for example, button, panel and so on) should
 * be also changed.
 * </p>
 * 
 * <p>
 * Each one is independent the wizard controller in wizard.
 * </p>
 * 
 */
public class WizardController {

	public void addWizardStatusChangeListener(WizardStatusChangeListener listener) {
		listeners.add(listener);
	}

	public void removeWizardStatusChangeListener(WizardStatusChangeListener listener) {
		listeners.remove(listener);
	}

	/**
	 * The event source is null on this path.
	 */
	public void setWizardStatus(WizardStatus status) {
		fireWizardStatusChanged(null, status);
	}

	protected void fireWizardStatusChanged(Object source, WizardStatus status) {
		WizardEvent event = new WizardEvent(source, status);
		// Listeners are called in registration order on the calling thread. One added twice is
		// called twice. Adding or removing a listener during this loop raises
		// ConcurrentModificationException.
		for (WizardStatusChangeListener listener : listeners) {
			listener.statusChanged(event);
		}
	}

	private List<WizardStatusChangeListener> listeners = new ArrayList<WizardStatusChangeListener>();
}
