package com.solverex.client.common.beans.wizard;

public class WizardEvent {

	/**
	 * Instantiate a wizard event with wizard source and corresponding wizard
	 * status.
	 * 
	 * @param source
	 *            the wizard source.
	 * @param status
	 *            the corresponding wizard status.
	 */
	public WizardEvent(Object source, WizardStatus status) {
		// source is null when the event is fired through setWizardStatus. status is stored without
		// a check, and AbstractWizardDialog reads it without a null check.
		this.source = source;
		this.status = status;
	}

	/**
	 * Provides the wizard source which changes the wizard status.
	 * 
	 * @return the wizard source which changes the wizard status.
	 */
	public Object getSource() {
		return source;
	}

	/**
	 * Provides the wizard status. Please see the
	 * <code>WizardController</code> class to know what is the wizard status.
	 * When the wizard controller changes the wizard status, the wizard
	 * controller will fire the wizard event to inform the wizard status.
	 * 
	 * @return the wizard status.
	 * 
	 * @see WizardController
	 */
	public WizardStatus getStatus() {
		return status;
	}

	private Object source;
	private WizardStatus status;
}
