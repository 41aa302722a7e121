/*
 * Server-side exception for upgrade management failures, identified either by an ErrorCode that
 * pairs a numeric code with a message resource key, or by a free reason string. Int codes pass
 * through matchErrorCode, so an unknown number becomes UNKNOWN_ERROR instead of failing. Each
 * constructor hands the key or reason string and the message parameters to ServerException and
 * also stores them for the getters. The three protected getContextSpecific methods resolve keys
 * against one resource bundle that is loaded on first use and shared by every instance.
 */
package com.solverex.common.dms.upgrader.exception;

import com.solverex.common.exceptions.ServerException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

public class UpgradeManagementException extends ServerException
{
	/**
	 * Codes fall in 100 to 109, 201 to 209 and 300 to 303 with no repeats, so forErrorCode finds
	 * at most one match; a new constant needs an unused code.
	 */
	public static enum ErrorCode
    {
        DATABASE_ERROR (100, "database.error"),
        DATABASE_CONSTRAINT_VIOLATION (101, "database.constraint_violation"),
        UNKNOWN_ERROR (102, "upgrader.unknown.error"),
        FILE_NOT_EXIST_ERROR (103, "file.not.exist"),
        FILE_IO_ERROR (104, "file.io.error"),
        DOWNLOAD_FILE_ERROR (105, "download.file.error"),
        READ_XML_FILE_ERROR (106, "read.xml.file.error"),
        GET_SERVICE_INSATLL_PATH_ERROR (107, "get.service.install.path.error"),
        DROP_DATABASE_ERROR (108, "drop.database.error"),
        READ_FILE_AS_STATEMENT_LIST_ERROR (109, "read.file.as.statement.list.error"),
        BACKUP_DATABASE_ERROR (201, "backup.database.error"),
        RECOVER_DATABASE_ERROR (202, "recover.database.error"),
        UPGRADE_DATABASE_ERROR (203, "upgrade.database.error"),
        EXECUTE_SQL_STATEMENT_ERROR (204, "execute.sql.statement.error"),
        NO_SUITABLE_PACKAGE_ERROR (205, "no.suitable.package.error"),
        EDITED_CONFIG_FILE_ERROR (206, "edited.config.file.error"),
        COPY_FILE_ERROR (207, "copy.file.error"),
        BACKUP_FILE_ERROR (208, "backup.file.error"),
        RECOVER_SERVICE_ERROR (209, "recover.service.error"),

        START_SERVICE_ERROR (300, "start.service.error"),
        COMMUNICATION_TIMEOUT (301, "upgrader.timeout"),
        COMMUNICATION_ERROR (302, "communication.error"),
        CONNECT_ERROR (303, "connect.error");
        
        private int code;
        private String message;
        
        private ErrorCode(int code, String message)
        {
            this.code = code;
            this.message = message;
        }
        
        public int getCode()
        {
            return code;
        }
        
        public String getMessage()
        {
            return message;
        }
        
        /**
         * Linear scan over values(); returns null when no constant has the code, e.g. 110 or 200.
         */
        public static ErrorCode forErrorCode(int code)
        {
            ErrorCode ret = null;
            for (ErrorCode c : values())
            {
                if (c.getCode() == code)
                {
                    ret = c;
                    break;
                }
            }
            return ret;
        }
    }
    
    private static final long serialVersionUID = 3777808815268099484L;

    // Error code/key of a reason description
    private final ErrorCode errorCode;
    
    /**
     * May be null; the no-argument and single int constructors always pass null.
     */
    private final String[] messageParameters;
    
    /**
     * Static and built lazily by initializeResources, so every instance shares one bundle.
     */
    private static SolveRexResourceBundle resources;
    
    public UpgradeManagementException()
    {
        this(ErrorCode.UNKNOWN_ERROR, null);
    }
    
    public UpgradeManagementException(int errorCode)
    {
        this(errorCode, null);
    }
    
    /**
     * Example: 205 maps to NO_SUITABLE_PACKAGE_ERROR, while 150 matches nothing and becomes
     * UNKNOWN_ERROR.
     */
    public UpgradeManagementException(int errorCode, String[] messageParameters)
    {
        this(matchErrorCode(errorCode), messageParameters);
    }
    
    /**
     * errorCode must not be null: its message key is read to build the super call's arguments.
     */
    public UpgradeManagementException(ErrorCode errorCode, String[] messageParameters)
    {
        super(errorCode.getMessage(), messageParameters);
        
        this.errorCode = errorCode;
        this.messageParameters = messageParameters;
    }

    /**
     * Leaves errorCode null, so getErrorCode and getErrorMessage must not be called on instances
     * built this way.
     */
    public UpgradeManagementException(String reasonString, String[] messageParameters)
    {
        super(reasonString, messageParameters);
        this.errorCode = null;
        this.messageParameters = messageParameters;
    }
    
    public int getErrorCode()
    {
        return errorCode.getCode();
    }
    
    public String getErrorMessage()
    {
        return errorCode.getMessage();
    }
    
    public String[] getMessageParameters()
    {
        return messageParameters;
    }

    protected String getContextSpecificReasonDescription(String reasonDescriptionKey)
    {
        initializeResources();
        return resources.getString(reasonDescriptionKey);
    }
    
    protected String getContextSpecificMessage(String reasonMessageKey)
    {
        initializeResources();
        return resources.getString(reasonMessageKey);
    }
    
    protected Dimension getContextSpecificSize(String reasonMessageDialogWidthKey, String reasonMessageDialogHeightKey)
    {
        initializeResources();
        int width = resources.getInt(reasonMessageDialogWidthKey);
        int height = resources.getInt(reasonMessageDialogHeightKey);
        
        // Either dimension zero or negative, e.g. width 400 with height 0, yields the default 250
        // by 120 instead.
        if ((width > 0) && (height > 0))
        {
            return new Dimension(width, height);
        }
        
        else
        {
            return new Dimension(250, 120);
        }
    }
    
    private static void initializeResources()
    {
        if (resources == null)
        {
            resources = new SolveRexResourceBundle("com.solverex.common.dms.upgrader.exception.resources.UpgradeManagementExceptionResources");
        }
    }
    
    private static ErrorCode matchErrorCode(int code)
    {
        ErrorCode errorCode = ErrorCode.forErrorCode(code);
        return (errorCode == null) ? ErrorCode.UNKNOWN_ERROR : errorCode;
    }
}
