package com.solverex.common.exceptions;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

public class VirtualizationMgmtServerException extends ServerException {

	private static final long serialVersionUID = -1783056280171297613L;
	public static final String VM_INTERNAL_ERROR = "VM_INTERNAL_ERROR";
	public static final String VM_AlREADY_EXIST_ERROR = "VM_AlREADY_EXIST_ERROR";
	public static final String VM_AlREADY_EXIST_IN_CURRENT_CLUSTER_ERROR = "VM_AlREADY_EXIST_IN_CURRENT_CLUSTER_ERROR";
	public static final String VM_AlREADY_RUNNING_ERROR = "VM_AlREADY_RUNNING_ERROR";
	public static final String VM_NOT_RUNNING_ERROR = "VM_NOT_RUNNING_ERROR";
	public static final String VM_ACTIVE_DELETE_ERROR = "VM_ACTIVE_DELETE_ERROR";
	public static final String VM_COMMUNICATION_ERROR = "VM_COMMUNICATION_ERROR";
	public static final String VM_HOST_INTERNAL_ERROR = "VM_HOST_INTERNAL_ERROR";
	public static final String VM_ERR_OPERATION_FAILED = "VM_ERR_OPERATION_FAILED";
	public static final String VM_REBOOT_TIMEOUT_ERROR = "VM_REBOOT_TIMEOUT_ERROR";
	public static final String NO_HOST_ERROR = "NO_HOST_ERROR";
	public static final String NO_HOST_ERROR_WITH_THIS_CHOOSE_STORSGE_WAY = "NO_HOST_ERROR_WITH_THIS_CHOOSE_STORSGE_WAY";
	public static final String VM_ERR_XML_ERROR = "VM_ERR_XML_ERROR";
	public static final String VM_ERR_NO_VIRTUAL_MACHINE = "VM_ERR_NO_VIRTUAL_MACHINE";
	public static final String VM_ERR_NO_VIRTUAL_HOST = "VM_ERR_NO_VIRTUAL_HOST";	
	public static final String NO_AVALIABLE_BROKER_IN_DB = "NO_AVALIABLE_BROKER_IN_DB";
	public static final String NO_LICINSED_BROKER_IN_DB = "NO_LICINSED_BROKER_IN_DB";
	public static final String MAC_ADDRESS_EXIST_IN_DB = "MAC_ADDRESS_EXIST_IN_DB";
	public static final String STORAGE_CAPACITY_NOT_ENOUGH_ERROR = "STORAGE_CAPACITY_NOT_ENOUGH_ERROR";
	public static final String NO_AVAILABLE_STORAGE_IN_THE_SYSTEM = "NO_AVAILABLE_STORAGE_IN_THE_SYSTEM";
	public static final String NO_AVAILABLE_STORAGE_IN_THE_HOST = "NO_AVAILABLE_STORAGE_IN_THE_HOST";
	public static final String NO_RUNNING_HOSTS_TO_CREATE_VM = "NO_RUNNING_HOSTS_TO_CREATE_VM";
	public static final String CREATE_VM_FAIL_ON_ALL_HOSTS = "CREATE_VM_FAIL_ON_ALL_HOSTS";
	public static final String DIRECTION_NOT_EXIST = "DIRECTION_NOT_EXIST";
	public static final String VM_RUNNING_UPGRADE_ERROR = "VM_RUNNING_UPGRADE_ERROR";

	public static final String NO_AVAILABLE_STORAGE_IN_CONFIGURATION = "NO_AVAILABLE_STORAGE_IN_CONFIGURATION";
	public static final String NO_ENOUGH_CAPACITY_STORAGE_IN_THE_CLUSTER = "NO_ENOUGH_CAPACITY_STORAGE_IN_THE_CLUSTER";
	public static final String THE_SELECTED_STORAGE_IS_NOT_EXIST_IN_DATABASE = "THE_SELECTED_STORAGE_IS_NOT_EXIST_IN_DATABASE";
	public static final String TEMPLATE_EXIST_IN_CURRENT_CLUSTER_ERROR = "TEMPLATE_EXIST_IN_CURRENT_CLUSTER_ERROR";
	/**
	 * Unlike the other constants, this key is lowercase with dots. Its derived keys become
	 * "template.service.timeout_DESCRIPTION", "template.service.timeout_WIDTH" and so on.
	 */
	public static final String TEMPLATE_SERVICE_TIMEOUT = "template.service.timeout";
	public static final String BROKER_IS_LOCKED = "BROKER_IS_LOCKED";
	public static final String OBJECT_IS_LOCKED = "OBJECT_IS_LOCKED";

	/**
	 * This field is separate from the base class's private field of the same name. It is created
	 * by the first hook call and then reused by all later instances.
	 */
	private static SolveRexResourceBundle _RESOURCES;

	/**
	 * With no parameters, the base class stores a single empty string as the only message
	 * parameter.
	 */
	public VirtualizationMgmtServerException(String reasonString) {
		super(reasonString);
	}

	public VirtualizationMgmtServerException(String reasonString, String[] messageParameters) {
		super(reasonString, messageParameters);
	}

	protected String getContextSpecificReasonDescription(String reasonDescriptionKey) {
		initializeResources();
		// The value is returned as is. If it is null or empty, the base class looks up the same
		// key in its shared bundle.
		return _RESOURCES.getString(reasonDescriptionKey);
	}

	protected String getContextSpecificMessage(String reasonMessageKey) {
		initializeResources();
		return _RESOURCES.getString(reasonMessageKey);
	}

	protected Dimension getContextSpecificSize(String reasonMessageDialogWidthKey, String reasonMessageDialogHeightKey) {
		initializeResources();
		int width = _RESOURCES.getInt(reasonMessageDialogWidthKey);
		int height = _RESOURCES.getInt(reasonMessageDialogHeightKey);
		// A size is built only when both values are positive. For example, width 400 with height 0
		// returns null, and the base class then tries its own width and height keys.
		return (width > 0 && height > 0) ? new Dimension(width, height) : null;
	}

	private void initializeResources() {
		if( _RESOURCES == null ) {
			_RESOURCES = new SolveRexResourceBundle("com.solverex.common.exceptions.resources.VirtualizationMgmtServerExceptionResources");
		}
	}
}
