/*
 * Server-side exception for the template service that ties each failure to a numeric ErrorCode and
 * a message key. A linear search maps a numeric code to an ErrorCode, unknown numbers become
 * UNKNOWN_ERROR, and the chosen code's key becomes the reason string passed to ServerException.
 * Reasons, messages and dialog sizes are then resolved through a resource bundle loaded on the
 * first lookup and shared by all instances. A separate constructor takes a raw reason string and
 * stores no ErrorCode.
 */
package com.solverex.common.dms.template.exception;

import com.solverex.common.exceptions.ServerException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

public class TemplateServiceException extends ServerException {
	private static final long serialVersionUID = 3777808815268099484L;

	/**
	 * Each constant pairs a unique numeric code with a bundle key. The numbers do not follow
	 * declaration order, for example 110 sits after 1004, so a constant's ordinal position does
	 * not give its code, and only forErrorCode maps a number back.
	 */
	public enum ErrorCode {
		// General Errors
		DATABASE_ERROR                       (100,  "database.error"),
		DATABASE_CONSTRAINT_VIOLATION        (101,  "database.constraint_violation"),
		UNKNOWN_ERROR                        (102,  "template.service.unknown.error"),
		FILE_NOT_EXIST_ERROR                 (103,  "file.not.exist"),
		FILE_IO_ERROR                        (104,  "file.io.error"),
		FILE_RESTORE_ERROR                   (105,  "file.restore.error"),
		COMMUNICATION_TIMEOUT                (1001, "template.service.timeout"),
		TEMPLATE_SERVICE_NOT_FOUND           (1002, "template.service.not.found"),
		COMMUNICATION_ERROR                  (1003, "communication.error"),
		CONNECT_ERROR                        (1004, "connect.error"),
		TEMPLATE_MODIFICATION_STATUS_CONFLICT(110, "template.modification.status.conflict"),

		// Parameter errors
		INVALID_PARAMETERS                          (200, "invalid.parameters"),

		// Task errors
		TASK_NOT_FOUND								(300, "task.not.found"),
		TASK_ALREADY_RUNNING						(301, "task.already.running"),
		TASK_NOT_RUNNING							(302, "task.not.running"),
		TASK_IS_CANCELLED							(303, "task.is.canceled"),
		TASK_TO_BE_DELETED							(304, "task.to.be.deleted"),
		SUB_TASK_CAN_NOT_PAUSE                      (305, "sub.task.can.not.pause"),
		TASK_COMPRESS_FAILD                         (401, "task.compress.failed"),
		TASK_COMPRESS_RENAME_FILE_FAILD             (402, "task.compress.rename.file.failed"),
		TASK_COMPRESS_COPY_FILE_FAILD               (403, "task.compress.copy.file.failed"),
		TASK_COMPRESS_MERGE_FILE_FAILD              (404, "task.compress.merge.file.failed"),
		
        // Create/Start/Stop VirtualMachine errors
		CONNECT_LIBVIRT_FAILED                      (501, "connect.libvirt.failed"),
		CREATE_TEMPLATE_FAILD                       (502, "create.template.failed"),
		CREATE_DISK_FAILD                           (503, "create.disk.failed"),
		TEMPLATE_IS_EXIST                           (504, "template.is.exist"),       
        CREATE_DIRECTORY_FAILD                      (505, "create.directory.failed"),
        START_TEMPLATE_FAILD                        (506, "start.template.failed"),
        FILE_WRITER_FAILD                           (507, "file.write.failed"),
        SHUTDOWN_TEMPLATE_FAILD                     (508, "shutdown.template.failed"),
        FORCE_OFF_TEMPLATE_FAILD                    (509, "force.off.template.failed"),
        
        // Add/Remove CDROM and ISO
        NOT_MOUNT_ISO_OR_CDROM                      (600, "not.mount.iso.or.cdrom"),
        START_TEMPLATE_MOUNT_ISO_OR_CDROM_FAILD     (601, "start.template.mount.iso.or.cdrom.failed"),
        DATABASE_OPERATION_ERROR                    (603, "database.operation.error"),
        GET_CDROM_PATH_FAILED                       (604, "get.cdrom.path.failed"),
        DELETE_TEMPLATE_FAILED                      (605, "delete.template.failed"),
        TEMPLATE_IS_NOT_RUNNING                     (606, "template.is.not.running"),
        
        // Import and Export Template
        TEMPLATE_DIGEST_VERIFY_ERROR                (608, "template.digest.verify.error"),
        TEMPLATE_ALREADY_EXIST_ERROR                (609, "template.already.exist.error"),
        TEMPLATE_TO_IMPORT_NOT_EXIST_ERROR          (610, "template.not.exist"),
        /**
         * This constant and TEMPLATE_TO_IMPORT_NOT_EXIST_ERROR share the key template.not.exist,
         * so they show the same text and only getCode tells them apart.
         */
        TEMPLATE_NOT_EXIST_ERROR                    (611, "template.not.exist"),
        TEMPLATE_CREATE_FOLDER_ERROR                (612, "template.create.folder.error"),
        TEMPLATE_WORK_DIRECTORY_ALREADY_EXIST       (613, "template.work.directory.already.exist"),
        TEMPLATE_PARENT_VERSION_NOT_EXIST           (614, "template.parent.version.not.exist"),
        TEMPLATE_MAINFEST_FILE_ERROR                (615, "template.manifest.invalid"),
        TEMPLATE_MANIFEST_FILE_PARSE_ERROR          (616, "template.manifest.parse.error"),
        
        QEMU_IMG_OPERATION_ERROR                    (620, "qemu.img.operation.error"),
        TEMPLATE_LOCK_ERROR                         (621, "template.is.locked"),
        
        // Libvirt
        LIBVIRT_REQUEST_FAILED                      (702, "libvirt.request.failed"),
        CDROM_IS_NOT_EXIST                          (703, "cdrom.not.exist"),
        ISO_IS_NOT_EXIST                            (704, "iso.not.exist"),
        
        // Upgrade
        NOT_EXIST_HIGHER_VERSION                    (705, "not.exist.higher.version"),
        RENAME_ISO_ERROR                            (801, "rename.iso.error"),
        
        // Lock
        IMAGE_LOCKED_ERROR                          (1000, "image.locked.error");

		private int code;
		private String message;

	  ErrorCode(int code, String message) {
			this.code = code;
			this.message = message;
		}

	  public int getCode() {
	  	return code;
	  }

	  public String getMessage() {
	  	return message;
	  }

	  /**
	   * Scans all constants and returns the first whose code matches, or null if none does; since
	   * the codes are unique, at most one can match, e.g. 606 gives TEMPLATE_IS_NOT_RUNNING.
	   */
	  public static ErrorCode forErrorCode(int code) {
	  	for (ErrorCode ec : ErrorCode.values()) {
	  		if (ec.getCode() == code) {
	  			return ec;
	  		}
	  	}

	  	return null;
	  }
	}

	private static SolveRexResourceBundle resources;

	/**
	 * Null only when the raw reason-string constructor is used; getErrorCode and getErrorMessage
	 * need it to be non-null.
	 */
	private final ErrorCode errorCode;
	private final String[] messageParameters;

	public TemplateServiceException() {
		// Defaults to UNKNOWN_ERROR, code 102, with no message parameters.
		this(ErrorCode.UNKNOWN_ERROR, null);
	}

	public TemplateServiceException(int errorCode) {
		this(errorCode, null);
	}

	public TemplateServiceException(int errorCode, String[] messageParameters) {
		// Maps the number first, e.g. 9999 matches no constant and becomes UNKNOWN_ERROR, so
		// getErrorCode then returns 102, not 9999.
		this(matchErrorCode(errorCode), messageParameters);
	}

	public TemplateServiceException(ErrorCode errorCode, String[] messageParameters) {
		// The code's bundle key, not literal text, becomes the reason string; errorCode must not
		// be null, because its message is read before anything is stored.
		super(errorCode.getMessage(), messageParameters);

		this.errorCode = errorCode;
		this.messageParameters = messageParameters;
	}
	
	/**
	 * For reason keys outside ErrorCode; since no code is stored, getErrorCode and getErrorMessage
	 * must not be called on such an instance.
	 */
	public TemplateServiceException(String reasonString, String[] messageParameters) {
		super(reasonString, messageParameters);

		this.errorCode = null;
		this.messageParameters = messageParameters;
	}

	public int getErrorCode() {
		return errorCode.getCode();
	}

	public String getErrorMessage() {
		return errorCode.getMessage();
	}

	public String[] getMessageParameters() {
		// Returns the array given at construction, which may be null.
		return messageParameters;
	}

	@Override
	protected String getContextSpecificReasonDescription(String reasonDescriptionKey) {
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
		
		// Both sizes must be positive to be used; otherwise, e.g. with width 0, a 250 by 120 size
		// is returned, so this method never returns null.
		if (width > 0 && height > 0) {
			return new Dimension(width, height);
		} else {
			return new Dimension(250, 120);
		}
	}

	/**
	 * Loads the bundle once and keeps it in the static field for every later lookup by any
	 * instance.
	 */
	private static void initializeResources() {
		if( resources == null ) {
			resources = new SolveRexResourceBundle("com.solverex.common.dms.template.exception.resources.TemplateServiceExceptionResources");
		}
	}

	// Unknown codes fall back to UNKNOWN_ERROR
	private static ErrorCode matchErrorCode(int code) {
		ErrorCode errorCode = ErrorCode.forErrorCode(code);
		return errorCode == null ? ErrorCode.UNKNOWN_ERROR : errorCode;
	}
}
