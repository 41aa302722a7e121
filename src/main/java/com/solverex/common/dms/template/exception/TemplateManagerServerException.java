/*
 * Server-side template manager exception that resolves its reason, message and dialog-size keys
 * against its own resource bundle. Unlike TemplateManagerException, its constructors do not load
 * the bundle; each of the three lookups loads it on first use and keeps it in a static field
 * shared by all instances.
 */
package com.solverex.common.dms.template.exception;

import com.solverex.common.exceptions.ServerException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

public class TemplateManagerServerException extends ServerException {

	private static final long serialVersionUID = 2152302311295735422L;

	/**
	 * Reason keys to pass as reasonString; their texts live in the bundle entries of the same
	 * names.
	 */
	public static final String NO_AVALIABLE_TEMPLATE_SERVICE = "NO_AVALIABLE_TEMPLATE_SERVICE";
	public static final String NO_RUNNING_MASTER_TEMPLATE_SERVICE = "NO_RUNNING_MASTER_TEMPLATE_SERVICE";
	
	private static SolveRexResourceBundle _RESOURCES;
	
	public TemplateManagerServerException(String reasonString) {
		super(reasonString);
	}
	
	public TemplateManagerServerException(String reasonString, String[] messageParameters) {
		super(reasonString, messageParameters);
	}

	@Override
	protected String getContextSpecificReasonDescription(
			String reasonDescriptionKey) {
		
		initializeResources();
		return _RESOURCES.getString(reasonDescriptionKey);
	}

	@Override
	protected String getContextSpecificMessage(String reasonMessageKey) {
		initializeResources();
		return _RESOURCES.getString(reasonMessageKey);
	}

	@Override
	protected Dimension getContextSpecificSize(String reasonMessageDialogWidthKey, String reasonMessageDialogHeightKey) {
		initializeResources();
		int width = _RESOURCES.getInt(reasonMessageDialogWidthKey);
		int height = _RESOURCES.getInt(reasonMessageDialogHeightKey);

		// Returns null unless both sizes are positive, whereas TemplateServiceException falls back
		// to 250 by 120 in the same case.
		if (width > 0 && height > 0) {
			return new Dimension(width, height);
		} else {
			return null;
		}
	}
	
	private void initializeResources() {
		if( _RESOURCES == null ) {
			_RESOURCES = new SolveRexResourceBundle("com.solverex.common.dms.template.exception.resources.TemplateManagerServerExceptionResources");
		}
	}
}
