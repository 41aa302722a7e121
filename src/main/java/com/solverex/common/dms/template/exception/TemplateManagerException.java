/*
 * Client-side exception for template management whose reason and message keys are looked up in a
 * lazily loaded resource bundle. Each constructor passes the reason key and any message parameters
 * up to ClientException and then loads the bundle. Each of the three overridden lookups loads it
 * again if it is still missing, then reads a string or a dialog size by key.
 */
package com.solverex.common.dms.template.exception;

import com.solverex.common.exceptions.ClientException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

public class TemplateManagerException extends ClientException {

	private static final long serialVersionUID = 4340074053828713396L;
	/**
	 * Shared by all instances and filled on first use. It reads the same bundle
	 * as TemplateServiceException.
	 */
	private static SolveRexResourceBundle resources;

	/**
	 * Key that callers can pass as reasonString; its text comes from the bundle entry with the
	 * same name.
	 */
	public static final String STORAGE_NOT_CONFIG = "STORAGE_NOT_CONFIG";

	public TemplateManagerException(String reasonString) {
		super(reasonString);
		initializeResources();
	}
	
	public TemplateManagerException(String reasonString, Object[] messageParameters) {
		super(reasonString, messageParameters);
		initializeResources();
	}

	@Override
	protected String getContextSpecificReasonDescription(
			String reasonDescriptionKey) {
		// Loads the bundle if no constructor in this JVM has done so yet.
		initializeResources();
		return resources.getString(reasonDescriptionKey);
	}

	@Override
	protected String getContextSpecificMessage(String reasonMessageKey) {
		initializeResources();
		return resources.getString(reasonMessageKey);
	}

	@Override
	protected Dimension getContextSpecificSize(String reasonMessageDialogWidthKey, String reasonMessageDialogHeightKey) {
		initializeResources();
		int width = resources.getInt(reasonMessageDialogWidthKey);
		int height = resources.getInt(reasonMessageDialogHeightKey);

		// A size is returned only when both width and height are positive, e.g. 400 and 0 give
		// null, leaving the caller without a dialog size.
		if (width > 0 && height > 0) {
			return new Dimension(width, height);
		} else {
			return null;
		}
	}
	
	private void initializeResources() {
		if( resources == null ) {
			resources = new SolveRexResourceBundle("com.solverex.common.dms.template.exception.resources.TemplateServiceExceptionResources");
		}
	}
}
