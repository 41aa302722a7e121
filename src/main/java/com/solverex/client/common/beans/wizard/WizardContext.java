package com.solverex.client.common.beans.wizard;

import java.util.List;

/**
 * <p>
 * The wizard context. The wizard context provides the follwing functions: 1.the
 * context set and get wizard pages, and the wizard will load the page
 * component; 2.context manage and switch the page in the stack, the page stack
 * use the LIFO notion for wizard.
 * </p>
 * 
 * <p>
 * Each one is independent the wizard context in wizard.
 * </p>
 * 
 */
public interface WizardContext {

	void setPages(List<WizardPage> pages);

	List<WizardPage> getPages();

	void clearPages();

	void reset();

	WizardPage getPage(String pageId);

	WizardPage getPage(int index);

	WizardPage getCurrentPage();

	/**
	 * In DefaultWizardContext this moves past pages whose isSkip is true and records the position
	 * it left, so getPreviousPage retraces the same path.
	 */
	WizardPage getNextPage();

	WizardPage getPreviousPage();

	boolean isBegin();

	boolean isLast();

	boolean isInitialized();

	WizardController getWizardController();
}
