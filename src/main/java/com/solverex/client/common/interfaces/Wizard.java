package com.solverex.client.common.interfaces;

/**
 * Common interface definition for a wizard component
 */
public interface Wizard {
	
	/**
	 * Begin wizard
	 */
	public void begin();
	
	/**
	 * Navigate to next panel
	 */
	public void next();
	
	/**
	 * Navigate to back panel
	 */
	public void back();
	
	/**
	 * Cancel current wizard
	 */
	public void cancel();
	
	/**
	 * Finish current wizard
	 */
	public void finish();
	
	/**
	 * Apply changes of current panel
	 */
	public void apply();
	
}
