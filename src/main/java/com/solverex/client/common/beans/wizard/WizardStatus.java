package com.solverex.client.common.beans.wizard;

/**
 * <p>
 * The wizard status. The wizard provides wizard status, and status and
 * components (such as button) is independent. For example: 1. <code>back()</code>
 * method can get the previous page, but the current page can not provide the
 * next page, so wizard should disable the <code>next</code> button; 2. when
 * any error happens on the page, this kind page should not provide
 * <code>next</code> point, so wizard should disable the <code>next</code>
 * button. You can add your wizard status depending on the real scenario.
 * </p>
 * 
 */
public class WizardStatus {

	/**
	 * The constant for that wizard should not allow to go to next point.
	 */
	public static final WizardStatus NEXT_NOT_ALLOWED = new WizardStatus(false);

	/**
	 * The constant for that wizard is allowed to go to next stage.
	 */
	public static final WizardStatus NEXT_ALLOWED = new WizardStatus(true);

	/**
	 * allowNext is fixed at construction and has no setter, so the shared NEXT_ALLOWED and
	 * NEXT_NOT_ALLOWED constants can serve every wizard. The dialog uses the value only to enable
	 * or disable next.
	 */
	public WizardStatus(boolean allowNext) {
		this.allowNext = allowNext;
	}

	public boolean isAllowNext() {
		return allowNext;
	}

	private boolean allowNext;
}
