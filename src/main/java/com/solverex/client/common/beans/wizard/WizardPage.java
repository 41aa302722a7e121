package com.solverex.client.common.beans.wizard;

import javax.swing.JComponent;

/**
 * <p>
 * The abstract wizard page. The wizard page includes the following functions:
 * 1.when the wizard page is loaded, the corresponding wizard component should
 * be initialized; 2.the wizard page can provide some components, and it can be
 * embedded into other containers; 3.abstract some methods concerning to input.
 * </p>
 * 
 */
public interface WizardPage {

	/**
	 * Provides the page id. Each one is independent the page in wizard.
	 * 
	 * @return the page id.
	 */
	String getPageId();

	/**
	 * <p>
	 * Provide the skip page flag: <code>true</code> to be skiped,
	 * <code>false<code> not be skiped.
	 * </p>
	 * 
	 * @return <code>true</code> to be skiped, <code>false<code> not be skiped.
	 */
	boolean isSkip(WizardContext context);

	/**
	 * <p>
	 * The wizard provides this method to let the page component return the value
	 * which need save in the current page. For example, you create a
	 * <code>JFileChooser</code> instance, and which need select an existing file
	 * (for open action).
	 * </p>
	 * 
	 * @return the value being saved.
	 */
	<T> T getValue();

	/**
	 * Shown in the dialog title after " --> ". load is called each time the page is entered,
	 * forward or back. isSkip is consulted only when moving forward, since going back follows the
	 * recorded path.
	 */
	String getPageTitle();

	/**
	 * Load the page component. You can use some storage tools that is from the
	 * wizard context for the page component.
	 * 
	 * @param context the wizard context.
	 * @return the page component.
	 */
	JComponent load(WizardContext context);
}
