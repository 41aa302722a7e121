/*
 * Client-side exception for client management whose reason keys are resolved through this class's
 * own resource bundle. The constructors hand the reason key, and optionally message parameters, to
 * ClientException. The three protected hooks turn a key into message text, into a reason
 * description, or into a dialog size, all read from the same bundle.
 */
package com.solverex.client.dms.clientmgmt.exceptions;

import com.solverex.common.exceptions.ClientException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

/**
 * Exception with context-specific message for client management
 *
 */
public class ClientManagementClientException extends ClientException {
	private static final long serialVersionUID = 6033175803565840151L;

	/**
	 * For reasons whose text takes no parameters.
	 */
	public ClientManagementClientException(String reasonString) {
		super(reasonString);
	}
	
	public ClientManagementClientException(String reasonString, String[] messageParameters) {
		super(reasonString, messageParameters);
	}
	
	/**
	 * Both text hooks look the key up directly in this bundle, so each reason defined below needs
	 * its message and description entries there.
	 */
	protected String getContextSpecificMessage(String reasonMessageKey) {
		return _RESOURCES.getString(reasonMessageKey);
	}

	protected String getContextSpecificReasonDescription(String reasonDescriptionKey) {
		return _RESOURCES.getString(reasonDescriptionKey);
	}

	/**
	 * A size comes back only when both bundle values are positive. For example, width 400 with
	 * height 0 returns null, so no size is chosen here.
	 */
	protected Dimension getContextSpecificSize(
			String reasonMessageDialogWidthKey,
			String reasonMessageDialogHeightKey) {
		int width = _RESOURCES.getInt(reasonMessageDialogWidthKey);
		int height = _RESOURCES.getInt(reasonMessageDialogHeightKey);
		if (width > 0 && height > 0) {
			return new Dimension(width, height);
		}
		return null;
	}
	
	/**
	 * Reason keys to pass to the constructors; each value equals its constant's own name.
	 */
	public static final String ZEROCLINET_COMMUNICATION_ERROR = "ZEROCLINET_COMMUNICATION_ERROR";
	
	public static final String FIRMWARE_HASBEEN_ADDED = "FIRMWARE_HASBEEN_ADDED";
	public static final String NOT_ALLOWED_TO_UPGRADE_FIRMWARE_WITH_MODEL_NUMBER = "NOT_ALLOWED_TO_UPGRADE_FIRMWARE_WITH_MODEL_NUMBER";
	
	public static final String STORAGE_NAME_IS_EXIST = "STORAGE_NAME_IS_EXIST"; 
	public static final String STORAGE_PATH_IS_EXIST = "STORAGE_PATH_IS_EXIST"; 
	public static final String DESKTOP_POOL_IS_EXIST = "DESKTOP_POOL_IS_EXIST";
	public static final String VM_BACKUP_TASK_IS_EXIST = "VM_BACKUP_TASK_IS_EXIST";
	public static final String VIRTUAL_MACHINE_IS_EXIST = "VIRTUAL_MACHINE_IS_EXIST";
	public static final String TEMPLATE_IS_EXIST = "TEMPLATE_IS_EXIST";
	public static final String HOST_IS_OFFLINE = "HOST_IS_OFFLINE";
	public static final String STORAGE_PATH_IS_NOT_EXIST_IN_HOST = "STORAGE_PATH_IS_NOT_EXIST_IN_HOST";
	public static final String STORAGE_PATH_IS_NOT_A_MOUNT_POINT_IN_HOST = "STORAGE_PATH_IS_NOT_A_MOUNT_POINT_IN_HOST";
	public static final String DESKTOP_POOL_IS_EXIST_CANT_UNMOUNT = "DESKTOP_POOL_IS_EXIST_CANT_UNMOUNT";
	public static final String VM_BACKUP_TASK_IS_EXIST_CANT_UNMOUNT = "VM_BACKUP_TASK_IS_EXIST_CANT_UNMOUNT";
	public static final String VIRTUAL_MACHINE_IS_EXIST_CANT_UNMOUNT = "VIRTUAL_MACHINE_IS_EXIST_CANT_UNMOUNT";
	public static final String TEMPLATE_IS_EXIST_CANT_UNMOUNT = "TEMPLATE_IS_EXIST_CANT_UNMOUNT";
	
	/**
	 * Loaded once, when the class initializes, and shared by every instance.
	 */
	private static final SolveRexResourceBundle _RESOURCES = 
		new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.exceptions.resources.ClientManagementClientExceptionResources"); 
}
