/*
 * Loads FTP user settings once from ftpUsers.properties under the server root's conf/saico
 * directory into a static Properties table and answers lookups from it. Keys follow
 * ftpserver.user.<name>.<attribute>, and the getters build keys for the fixed upload and download
 * user names. The user name getters return constants without reading the file. init must run
 * before the lookups, since until then every getter that reads the table returns null.
 */
package com.solverex.common.ftp;

import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.server.util.ServerUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

public abstract class FTPUserProperties
{
    private static final Properties ftpUserProperties = new Properties();

    private static final String ftpConfigName = "ftpUsers.properties";

    private static final String PROPERTY_NAME_PREFIX = "ftpserver.user.";

    private static final String HOME_DIRECTORY_SUFFIX = "homedirectory";

    private static final String FTP_UPLOAD_USER_NAME = "upload";

    private static final String FTP_DOWNLOAD_USER_NAME = "download";

    private static final String FTP_DOWNLOAD_FROM_WORK_USER_NAME = "downloadfromwork";

    private static final Log _LOG = LogFactory.getLog(FTPUserProperties.class);

    public final static void init() throws IOException
    {
        // Loading happens only while the table is empty, so later calls do nothing; a file with no
        // entries would be read again on the next call.
        if (ftpUserProperties.isEmpty())
        {
            final String ftpUsersFilePath = ServerUtil.getRootDirectory()
                    + "conf" + File.separator + "saico" + File.separator
                    + ftpConfigName;
            final InputStream in = new BufferedInputStream(
                    new FileInputStream(ftpUsersFilePath));
            ftpUserProperties.load(in);
            String name = null;
            String value = null;
            String userName = null;
            for (final Map.Entry<Object, Object> entity : ftpUserProperties
                    .entrySet())
            {
                name = (String) entity.getKey();
                // For keys ending in homedirectory, the user name is the text between the prefix
                // and the last dot. Example: ftpserver.user.upload.homedirectory gives upload,
                // since the prefix is 15 characters long and the last dot is at index 21.
                if (name.endsWith(HOME_DIRECTORY_SUFFIX))
                {
                    userName = name.substring(PROPERTY_NAME_PREFIX.length(),
                            name.lastIndexOf('.'));
                    value = (String) entity.getValue();
                    final File file = new File(value);
                    // Only existing home directories are logged; missing ones are passed over
                    // without a message and their keys stay in the table.
                    if (file.exists())
                    {
                        _LOG.info("Ftp user {}'s home directory is {}",
                                userName, value);
                    }
                }
            }
        }
    }

    public final static String getProperty(String name)
    {
        // Raw lookup by full key; null when the key is absent or init has not run.
        return ftpUserProperties.getProperty(name);
    }

    public final static String getFtpUploadUserName()
    {
        return FTP_UPLOAD_USER_NAME;
    }

    public final static String getFtpUploadPassword()
    {
        return ftpUserProperties
                .getProperty(PROPERTY_NAME_PREFIX + FTP_UPLOAD_USER_NAME
                        + ".userpassword");
    }

    public final static String getFtpUploadPath()
    {
        return ftpUserProperties
                .getProperty(PROPERTY_NAME_PREFIX + FTP_UPLOAD_USER_NAME
                        + "." + HOME_DIRECTORY_SUFFIX);
    }

    public final static String getFtpDownloadUserName()
    {
        return FTP_DOWNLOAD_USER_NAME;
    }

    public final static String getFtpDownloadPassword()
    {
        return ftpUserProperties
                .getProperty(PROPERTY_NAME_PREFIX + FTP_DOWNLOAD_USER_NAME
                        + ".userpassword");
    }

    public final static String getFtpDownloadPath()
    {
        return ftpUserProperties
                .getProperty(PROPERTY_NAME_PREFIX + FTP_DOWNLOAD_USER_NAME
                        + "." + HOME_DIRECTORY_SUFFIX);
    }

    public final static String getFtpDownloadFromWorkUserName()
    {
        return FTP_DOWNLOAD_FROM_WORK_USER_NAME;
    }
}
