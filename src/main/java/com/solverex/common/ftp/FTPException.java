/*
 * Carries a numeric error code, and optionally parameters for the message, up to
 * TemplateServiceException, so FTP failures travel the same way as other service errors. The
 * constants name the codes; ContinueFTP picks one per failure.
 */
package com.solverex.common.ftp;

import com.solverex.common.dms.template.exception.TemplateServiceException;

public class FTPException extends TemplateServiceException
{

    private static final long serialVersionUID = 8662111914735666054L;

    /**
     * 无法与FTP服务器进行通信
     */
    public static final int FTP_COMMUNICATION_FAILED = 0x9001;

    public static final int FTP_AUTHENTICATION_FAILED = 0x9002;

    public static final int FTP_CREATE_DIRECTORY_FAILED = 0x9003;

    public static final int FTP_UPLOAD_FILE_FAILED = 0x9004;

    public static final int FTP_REMOTE_FILE_EXITS = 0x9005;

    public static final int FTP_DELETE_REMOTE_FAILED = 0x9007;

    public static final int FTP_REMOTE_FILE_NOEXIST = 0x9008;

    public static final int FTP_DOWNLOAD_FILE_FAILED = 0x9009;

    public static final int FTP_DELETE_LOCAL_FAILED = 0x900A;

    public static final int UNKNOWN_ERROR = 0x66;

    public FTPException(int errorCode)
    {
        super(errorCode);
    }

    /**
     * ContinueFTP passes the host name, a remote or local path, or the local and remote paths as a
     * pair.
     */
    public FTPException(int errorCode, String[] messageParameters)
    {
        super(errorCode, messageParameters);
    }

}
