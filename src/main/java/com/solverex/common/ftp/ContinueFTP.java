/*
 * Wraps an Apache Commons Net FTP client to connect and log in, build remote directory trees,
 * rename and delete files, and move files in binary passive mode with optional resume from a byte
 * offset. Callers connect first, then transfer, then disconnect, and every operation shares the
 * one client with its connection and current working directory. A download resumes by appending to
 * the local file after a REST offset equal to the local file's length. An upload resumes by
 * seeking the local file to the remote size and appending with the same REST offset. An optional
 * listener gets start, byte-count and stop checks from each transfer loop, while uploads send
 * NOOPs through a nested helper, and connection and transfer failures are thrown as FTPException
 * with an error code and the host or path involved.
 */
package com.solverex.common.ftp;

import com.solverex.common.dms.template.exception.TemplateServiceException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.commons.net.PrintCommandListener;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/**
 * FTP client that supports resuming interrupted uploads and downloads.
 */
public class ContinueFTP
{

    /**
     * Charset name for the control connection, set before connecting and again before each upload,
     * so paths and file names with non-ASCII characters are sent in GBK.
     */
    private final static String GBK = "GBK";

    private final Log _LOG = LogFactory.getLog(ContinueFTP.class);

    /**
     * Optional progress callback shared by every transfer; while it is null, transfers run without
     * reporting and cannot be stopped early.
     */
    private FileHandleListener fileHandleListener;

    /**
     * Size in bytes of the chunk read and written per loop step in both directions, 8192 by
     * default; each transfer allocates its buffer from the value current when it starts.
     */
    private int bufferSize = 1024 * 8;

    /**
     * Sends NOOP commands on the control connection while a transfer is
     * running, so that the control connection is not closed as idle.
     */
    private static class CSL
    {

        private final Log _LOG = LogFactory.getLog(ContinueFTP.class);

        /**
         * Client whose control connection gets the NOOPs and whose socket timeout is changed for
         * the length of the transfer.
         */
        private final ContinueFTPClient parent;

        /**
         * Milliseconds the control connection may stay silent before the next NOOP is sent.
         */
        private final long idle;

        /**
         * Socket timeout in force before construction, put back by cleanUp.
         */
        private final int currentSoTimeout;

        /**
         * Time of the last NOOP, or of construction, so the first NOOP goes out only once idle has
         * passed since then.
         */
        private long time = System.currentTimeMillis();

        /**
         * Count of NOOPs whose reply did not arrive within the shortened timeout; those replies
         * are still due and cleanUp must read them.
         */
        private int notAcked;

        /**
         * Swaps the client's socket timeout for maxWait milliseconds so a NOOP blocks the transfer
         * at most that long; only cleanUp restores the saved value, so each construction needs a
         * matching cleanUp call.
         */
        CSL(ContinueFTPClient parent,
            long idleTime,
            int maxWait) throws SocketException
        {

            this.idle = idleTime;
            this.parent = parent;

            this.currentSoTimeout = parent.getSoTimeout();
            parent.setSoTimeout(maxWait);
        }

        /**
         * Called after each buffer is written and does nothing until more than idle milliseconds
         * have passed. Example: idle 240000 and 250000 ms since the last NOOP sends one now and
         * restarts the clock, even if the NOOP failed, so a failing connection is not retried on
         * every buffer.
         */
        public void bytesTransferred()
        {
            long now = System.currentTimeMillis();
            if (now - time > idle)
            {
                try
                {
                    _LOG.debug("began sent NOOP command");
                    parent.__noop();
                    _LOG.debug("sent NOOP command finished");
                }
                catch (final SocketTimeoutException e)
                {
                    _LOG.error(e);
                    // A timed-out reply is not lost, since the server will still send it, so it is
                    // counted for cleanUp to drain.
                    notAcked++;
                }
                catch (final IOException e)
                {
                    _LOG.error(e);
                }

                time = now;
            }
        }

        /**
         * Must run after the data stream is closed and before completePendingCommand: it reads one
         * leftover reply per unanswered NOOP so the next reply read is the transfer's own result.
         * Example: two timed-out NOOPs mean two replies are read and discarded here, then the
         * original timeout is set back.
         */
        public void cleanUp() throws IOException
        {
            while (notAcked-- > 0)
            {
                parent.__getReplyNoReport();
            }

            parent.setSoTimeout(currentSoTimeout);

        }
    }

    /**
     * Overrides two low-level FTPClient methods with public access so that CSL, which is not a
     * subclass, can send a NOOP and read a reply without reporting it.
     */
    private static class ContinueFTPClient extends FTPClient
    {

        @Override
        public void __noop() throws IOException
        {
            super.__noop();
        }

        @Override
        public void __getReplyNoReport() throws IOException
        {
            super.__getReplyNoReport();
        }

    }

    /**
     * The single client behind every operation; its connection state and working directory carry
     * over between calls.
     */
    private final ContinueFTPClient ftpClient;

    public ContinueFTP()
    {
        ftpClient = new ContinueFTPClient();
        // Every command and reply on the control connection is echoed to standard output, with
        // the login password hidden.
        ftpClient.addProtocolCommandListener(new PrintCommandListener(new PrintWriter(
                System.out), true));
    }

    /**
     * Connects, checks the greeting and logs in; port -1 selects the library's default FTP port.
     * Each failure path throws FTPException carrying the host name.
     */
    public void connect(String hostname,
        int port,
        String username,
        String password) throws FTPException
    {

        // Set before connecting: the connection's command writer and reply reader take the encoding
        // it has then, so every command, the login included, is sent with GBK.
        ftpClient.setControlEncoding(GBK);
        try
        {
            if (port == -1)
            {
                ftpClient.connect(hostname);
            }
            else
            {
                ftpClient.connect(hostname, port);
            }
        }
        catch (final IOException e)
        {
            e.printStackTrace();
            _LOG.error("Failed to connect ftp server {} port {}",
                hostname,
                port);
            throw new FTPException(FTPException.FTP_COMMUNICATION_FAILED,
                new String[] { hostname });
        }

        // The reply code here is the server's greeting from connect; only a 2xx greeting goes on
        // to login.
        if (FTPReply.isPositiveCompletion(ftpClient.getReplyCode()))
        {
            try
            {
                // login returns false, rather than throwing, when the server rejects the
                // credentials, so this check turns that into an authentication error.
                if (!ftpClient.login(username, password))
                {
                    _LOG.error("Failed to login to {} with user name {}",
                        hostname,
                        username);
                    throw new FTPException(FTPException.FTP_AUTHENTICATION_FAILED,
                        new String[] { hostname });
                }
            }
            catch (final IOException e)
            {
                _LOG.error("Failed to communicate with {}", hostname, e);
                throw new FTPException(FTPException.FTP_COMMUNICATION_FAILED,
                    new String[] { hostname });
            }

        }
        else
        {
            // A negative greeting reply disconnects and throws an exception.
            disconnect();
            throw new FTPException(FTPException.FTP_COMMUNICATION_FAILED,
                new String[] { hostname });
        }
    }

    /**
     * 从FTP服务器下载文件
     * 
     * @param remote
     *            远程文件路径
     * @param local
     *            本地文件路径
     * 
     * @throws TemplateServiceException
     */
    public void download(String remote, String local)
        throws TemplateServiceException
    {
        // Without resume, any existing local file is deleted and the whole remote file is fetched.
        download(remote, local, false);
    }

    /**
     * 从FTP服务器下载文件
     * 
     * @param remote
     *            远程文件路径
     * @param local
     *            本地文件路径
     * @param continued
     *            是否断点续传
     * 
     * @throws TemplateServiceException
     */
    public void download(String remote, String local, boolean continued)
        throws TemplateServiceException
    {
        try
        {
            // Set on every call because the listing and the transfer below both open data
            // connections, and binary type keeps byte counts equal to file sizes for the resume
            // comparisons.
            ftpClient.enterLocalPassiveMode();
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);

            // Only the first entry's size is used; an empty listing is taken as a missing remote
            // file.
            final FTPFile[] files = ftpClient.listFiles(remote);

            if (files.length == 0)
            {
                _LOG.error("remote file {} doesn't exist!", remote);
                throw new FTPException(FTPException.FTP_REMOTE_FILE_NOEXIST,
                    new String[] { remote });
            }

            final long remoteFileSize = files[0].getSize();
            long localFileSize = 0;

            File localFile = new File(local).getCanonicalFile();
            // Resume cases, by local length against remote size: equal means nothing to fetch and
            // the listener is told the file is complete; larger means the local copy cannot be a
            // prefix, so it is deleted and fetched from zero; smaller, or no local file, leaves it
            // for downloadFile to append to. Example: remote 1000 and local 400 resume at offset
            // 400.
            if (continued)
            {
                if (localFile.exists())
                {
                    localFileSize = localFile.length();
                    if (localFileSize == remoteFileSize)
                    {
                        _LOG.warn("Do not download since its size [{}] equals remote file size [{}]!",
                            localFileSize,
                            remoteFileSize);
                        if (fileHandleListener != null)
                        {
                            fileHandleListener.begin(remoteFileSize,
                                remoteFileSize);
                        }
                        return;
                    }

                    if (localFileSize > remoteFileSize)
                    {
                        _LOG.warn("Deleting local file {} since its size [{}] bigger than remote file size [{}]!",
                            localFile,
                            localFileSize,
                            remoteFileSize);
                        if (!localFile.delete())
                        {
                            _LOG.error("Failed to delete local file {}!",
                                localFile);
                            throw new FTPException(FTPException.FTP_DELETE_LOCAL_FAILED,
                                new String[] { localFile.getName() });
                        }
                        localFileSize = 0;
                        // A fresh File object whose length reads as zero now the file is gone, so
                        // downloadFile starts from the beginning.
                        localFile = new File(local).getCanonicalFile();
                    }

                }
            }

            // downloadFile resumes from whatever length the local file has, so without resume an
            // existing file must be removed first or its bytes would be kept and appended to.
            if (!continued && localFile.exists() && !localFile.delete())
            {
                _LOG.error("Failed to delete local file {}!",
                    localFile);
                throw new FTPException(FTPException.FTP_DELETE_LOCAL_FAILED,
                    new String[] { localFile.getName() });
            }

            downloadFile(localFile, remote, remoteFileSize);
        }
        catch (final IOException e)
        {
            _LOG.error(e);
            throw new FTPException(FTPException.FTP_DOWNLOAD_FILE_FAILED,
                new String[] { remote });
        }

    }

    /**
     * Fetches remote into localFile starting at the local file's current length, so the caller
     * decides resume by keeping or deleting that file. The restart offset is set before
     * retrieveFileStream because it applies to the next transfer command.
     */
    private void downloadFile(File localFile, String remote, long remoteFileSize)
        throws TemplateServiceException
    {

        OutputStream out = null;
        InputStream in = null;
        String localFileName;
        long localFileSize = localFile.length();
        localFileName = localFile.getName();

        try
        {
            if (localFileSize > 0)
            {
                _LOG.info("Continue downloading {} from file offset {}",
                    localFileName,
                    localFileSize);
                out = new FileOutputStream(localFile, true);
                ftpClient.setRestartOffset(localFileSize);
            }
            else
            {
                out = new FileOutputStream(localFile);
            }

            if (fileHandleListener != null)
            {
                // The listener learns the total and the starting offset before any bytes arrive;
                // for a fresh file the offset is 0.
                fileHandleListener.begin(remoteFileSize, localFileSize);
            }

            in = ftpClient.retrieveFileStream(remote);
            // A null stream means the server refused to open the transfer.
            if (in == null)
            {
                throw new FTPException(FTPException.FTP_DOWNLOAD_FILE_FAILED,
                    new String[] { localFile.getName() });
            }

            final byte[] bytes = new byte[bufferSize];
            int c;

            long nowProcess;
            // Last logged percentage, starting from the share already present so the log reports
            // only new progress; an empty remote file counts as 100 to avoid dividing by zero.
            // Example: 500 of 2000 bytes present gives 25, and the next log line appears at 26.
            long process = remoteFileSize > 0 ? localFileSize * 100 / remoteFileSize : 100;

            while ((c = in.read(bytes)) != -1)
            {
                out.write(bytes, 0, c);
                localFileSize += c;
                if (fileHandleListener != null)
                {
                    fileHandleListener.handled(localFileSize);
                    // A stop request ends the loop early; the partial local file is kept, so a
                    // later resumed download continues from its length.
                    if (fileHandleListener.isStop())
                    {
                        break;
                    }
                }

                if (_LOG.isDebugEnabled() && remoteFileSize > 0)
                {
                    nowProcess = localFileSize * 100 / remoteFileSize;
                    if (nowProcess > process)
                    {
                        process = nowProcess;
                        _LOG.debug("file {} downloaded {}%",
                            localFileName,
                            process);
                    }
                }

            }

            // The data stream must be closed before completePendingCommand reads the transfer's
            // final reply; the variables are nulled so the finally block does not close them
            // again.
            in.close();
            in = null;

            out.close();
            out = null;

            // false means the final reply was not a positive completion, which is reported as a
            // download failure.
            final boolean success = ftpClient.completePendingCommand();

            if (!success)
            {
                throw new FTPException(FTPException.FTP_DOWNLOAD_FILE_FAILED,
                    new String[] { localFile.getName() });
            }
        }
        catch (final IOException e)
        {
            _LOG.error("Failed to download {} from remote {} at offset {}",
                localFile,
                remote,
                localFileSize,
                e);
            throw new FTPException(FTPException.FTP_DOWNLOAD_FILE_FAILED,
                new String[] { localFile.getName() });
        }
        finally
        {
            // Reached on success and failure; streams already closed above were nulled, so only a
            // failure path closes them here.
            close(in);
            close(out);
        }
    }

    /**
     * 上传文件到FTP服务器
     * 
     * @param local
     *            本地文件路径
     * @param remote
     *            远程文件路径
     * 
     * @throws TemplateServiceException
     */
    public void upload(String local, String remote)
        throws TemplateServiceException
    {
        // Unlike download, this shorthand resumes by default, appending to a shorter remote file
        // of the same name.
        upload(local, remote, true);
    }

    /**
     * 上传文件到FTP服务器
     * 
     * @param local
     *            本地文件路径
     * @param remote
     *            远程文件路径
     * @param continued
     *            是否断点续传
     * @throws TemplateServiceException
     */
    public void upload(String local, String remote, boolean continued)
        throws TemplateServiceException
    {
        // Reads the server address for logging, so connect must have succeeded before any upload.
        _LOG.info("Uploading local file {} to remote {} on ftp server {}",
            local, remote, ftpClient.getRemoteAddress().getHostAddress());
        final File localFile = new File(local);
        // A null or empty target means the server root, and a target ending in '/' names a
        // directory, so the local file name is added. Example: remote "/docs/" and local
        // "/tmp/a.txt" give "/docs/a.txt"; a null remote gives "/a.txt".
        if (remote == null || remote.isEmpty())
        {
            remote = "/";
        }
        if (remote.charAt(remote.length() - 1) == '/')
        {
            remote = remote + localFile.getName();
        }
        try
        {
            if (!continued)
            {
                // Without resume the remote file is removed first so the append below starts a new
                // file; a false result, such as for a file that is not there, is ignored and only
                // an IOException is logged.
                ftpClient.deleteFile(remote);
            }
        }
        catch (final IOException e1)
        {
            _LOG.error("fail to delete the remote file: {}", remote);
        }

        try
        {
            ftpClient.enterLocalPassiveMode();
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
            ftpClient.setControlEncoding(GBK);
            final String remoteFileName = remote;

            final FTPFile[] files = ftpClient.listFiles(remote);

            boolean success = false;
            long remoteSize = 0;
            // Resume needs exactly one listing entry for the target. Equal sizes mean the upload
            // is already complete and only the listener's byte count is updated; a larger remote
            // file cannot be extended from this local file and is an error. Otherwise remoteSize
            // is the offset, 0 when not resuming or nothing was listed.
            if (continued && files.length == 1)
            {
                remoteSize = files[0].getSize();
                final long localSize = localFile.length();
                if (remoteSize == localSize)
                {
                    if (fileHandleListener != null)
                    {
                        fileHandleListener.handled(remoteSize);
                    }
                    return;
                }

                if (remoteSize > localSize)
                {
                    _LOG.error("remote file size {} bigger than local file size {}.",
                        remoteSize,
                        localSize);
                    throw new FTPException(FTPException.FTP_UPLOAD_FILE_FAILED,
                        new String[] { local, remote });
                }
            }
            success = uploadFile(localFile, remoteFileName, remoteSize);

            // If sending from the offset fails, the partial remote file is deleted and the whole
            // file is sent again from offset 0. Example: remote 300 of 1000 bytes and a failed
            // append lead to one delete and a fresh 1000-byte upload; a failure at offset 0 is not
            // retried.
            if (!success && remoteSize > 0)
            {
                if (!ftpClient.deleteFile(remoteFileName))
                {
                    _LOG.error("Failed to delete remote file {}", remote);
                    throw new FTPException(FTPException.FTP_UPLOAD_FILE_FAILED,
                        new String[] { local, remote });
                }

                success = uploadFile(localFile, remoteFileName, 0);
            }

            if (!success)
            {
                throw new FTPException(FTPException.FTP_UPLOAD_FILE_FAILED,
                    new String[] { local, remote });
            }
        }
        catch (final IOException e)
        {
            _LOG.info("Failed to upload local file {} to remote {} on ftp server {}",
                local,
                remote,
                ftpClient.getRemoteAddress().getHostAddress(),
                e);
            throw new FTPException(FTPException.FTP_UPLOAD_FILE_FAILED,
                new String[] { local, remote });
        }
    }

    /**
     * 修改文件名
     */
    public boolean rename(String from, String to)
    {
        try
        {
            // Returns the server's answer; both a refusal and an IOException give false.
            return ftpClient.rename(from, to);
        }
        catch (final IOException e)
        {
            _LOG.error(e);
        }

        return false;
    }

    /**
     * 断开FTP连接
     */
    public void disconnect()
    {
        // Does nothing when not connected; an IOException while closing is only logged.
        if (ftpClient.isConnected())
        {
            try
            {
                ftpClient.disconnect();
            }
            catch (final IOException e)
            {
                _LOG.error(e);
            }
        }
    }

    /**
     * 在FTP服务器上创建一个目录
     * 
     * @param directory
     *            目录名称
     * @throws FTPException
     */
    public void createDirectory(String directory) throws FTPException
    {
        // A trailing '/' is added so the segment loop below finds a '/' ending the last segment.
        if (directory.charAt(directory.length() - 1) != '/')
        {
            directory += '/';
        }
        try
        {
            // If the whole path already exists, changing into it is enough and the working
            // directory stays there. Otherwise the path is walked one segment at a time, entering
            // each existing directory and creating missing ones, so the client ends in the target
            // directory. Example: "/a/b" becomes "/a/b/"; from the root, "a" (chars 1 to 2) then
            // "b" (3 to 4) are handled, and the next search from 5 returns -1.
            if (!directory.equalsIgnoreCase("/")
                    && !ftpClient.changeWorkingDirectory(directory))
            {
                // 如果远程目录不存在，则递归创建远程服务器目录
                int start = 0;
                int end = 0;
                // Absolute paths start from the root; relative ones are built below the current
                // working directory.
                if (directory.startsWith("/"))
                {
                    start = 1;
                    ftpClient.changeWorkingDirectory("/");
                }
                end = directory.indexOf("/", start);
                String subDirectory;
                do
                {
                    subDirectory = directory.substring(start, end);
                    if (!ftpClient.changeWorkingDirectory(subDirectory))
                    {
                        // A segment that can be neither entered nor created stops the walk;
                        // directories made before it are left in place.
                        if (ftpClient.makeDirectory(subDirectory))
                        {
                            ftpClient.changeWorkingDirectory(subDirectory);
                        }
                        else
                        {
                            _LOG.error("Failed to create directory {} on FTP server",
                                subDirectory);
                            throw new FTPException(FTPException.FTP_CREATE_DIRECTORY_FAILED,
                                new String[] { directory });
                        }
                    }

                    start = end + 1;
                    // The loop ends when no further '/' is found, as -1 is never greater than
                    // start.
                    end = directory.indexOf("/", start);
                }
                while (end > start);

            }
        }
        catch (final IOException e)
        {
            _LOG.error(e);
            throw new FTPException(FTPException.FTP_CREATE_DIRECTORY_FAILED,
                new String[] { directory });
        }
    }

    /**
     * Returns false instead of throwing when an IOException occurs or the server refuses the
     * append, so upload can retry from offset zero.
     */
    private boolean uploadFile(File localFile, String remoteFile, long remoteSize)
        throws TemplateServiceException
    {
        OutputStream out = null;
        RandomAccessFile raf = null;
        long localReadBytes = 0L;
        try
        {
            // Read-only random access lets a resumed upload seek past the bytes the server already
            // has.
            raf = new RandomAccessFile(localFile, "r");

            final long totalSize = raf.length();

            int progress = 0;

            // A REST with the remote length precedes the append, and the local file is moved to
            // the same offset below so both sides line up. Example: remoteSize 300 sends local
            // bytes from 300 onward.
            ftpClient.setRestartOffset(remoteSize);
            out = ftpClient.appendFileStream(remoteFile);
            if (out == null)
            {
                _LOG.error("FTP server refused to store {}", remoteFile);
                return false;
            }

            if (remoteSize > 0)
            {
                _LOG.info("Continue transferring file from last break point {}",
                    remoteSize);

                // Starting percentage for the debug log, so it reports only progress beyond the
                // resumed part. Example: 300 of 1000 bytes gives 30.
                progress = (int) (remoteSize * 100 / totalSize);
                raf.seek(remoteSize);
                localReadBytes = remoteSize;
            }

            if (fileHandleListener != null)
            {
                fileHandleListener.begin(totalSize, remoteSize);
            }

            final byte[] bytes = new byte[bufferSize];
            int c;

            String localFileName;
            localFileName = localFile.getName();

            // The keep-alive interval is taken as seconds and turned into milliseconds for CSL;
            // the reply timeout is passed on as milliseconds.
            long keepAliveInterval = ftpClient.getControlKeepAliveTimeout();
            int keepAliveReplyTimeout = ftpClient.getControlKeepAliveReplyTimeout();

            // no keep-alive configured: default to 240 seconds idle, 30 seconds reply wait
            if (keepAliveInterval == 0)
            {
                keepAliveInterval = 240;
                keepAliveReplyTimeout = 30000;
            }
            // Created only once the data stream is open and cleaned up only after it is closed;
            // the socket timeout stays at keepAliveReplyTimeout in between.
            final CSL csl = new CSL(ftpClient,
                keepAliveInterval * 1000,
                keepAliveReplyTimeout);

            int newProgress;
            while ((c = raf.read(bytes)) != -1)
            {
                out.write(bytes, 0, c);
                localReadBytes += c;
                csl.bytesTransferred();
                if (fileHandleListener != null)
                {
                    fileHandleListener.handled(localReadBytes);
                    if (fileHandleListener.isStop())
                    {
                        // A stop request ends the upload early; the bytes sent so far stay on the
                        // server, and a later resumed upload continues from the remote size.
                        break;
                    }
                }
                if (_LOG.isDebugEnabled())
                {
                    newProgress = (int) (localReadBytes * 100 / totalSize);
                    if (newProgress > progress)
                    {
                        progress = newProgress;
                        _LOG.debug("file {} uploaded {}%",
                            localFileName,
                            progress);
                    }
                }

            }

            // Order matters: flush and close the data stream so the server ends the transfer,
            // drain leftover NOOP replies in cleanUp, then read the transfer's final reply, whose
            // result decides whether upload retries from zero.
            out.flush();
            out.close();
            out = null;
            csl.cleanUp();

            return ftpClient.completePendingCommand();
        }
        catch (final IOException e)
        {
            _LOG.error("Failed to upload {} to remote {} at offset {}",
                localFile,
                remoteFile,
                localReadBytes,
                e);
        }
        finally
        {
            close(raf);
            close(out);
        }
        return false;
    }

    /**
     * The three close helpers ignore null and only log an IOException, so they can run in finally
     * blocks without replacing a pending exception.
     */
    private void close(RandomAccessFile file)
    {
        if (file != null)
        {
            try
            {
                file.close();
            }
            catch (final IOException e)
            {
                _LOG.error(e);
            }
        }
    }

    private void close(InputStream is)
    {
        if (is != null)
        {
            try
            {
                is.close();
            }
            catch (final IOException e)
            {
                _LOG.error(e);
            }
        }
    }

    private void close(OutputStream os)
    {
        if (os != null)
        {
            try
            {
                os.close();
            }
            catch (final IOException e)
            {
                _LOG.error(e);
            }
        }
    }

    public FileHandleListener getFileHandleListener()
    {
        return fileHandleListener;
    }

    public void setFileHandleListener(FileHandleListener fileHandleListener)
    {
        this.fileHandleListener = fileHandleListener;
    }

    public int getBufferSize()
    {
        return bufferSize;
    }

    public void setBufferSize(int bufferSize)
    {
        // Takes effect at the start of the next transfer, as the array length for each read.
        this.bufferSize = bufferSize;
    }

    public void setControlKeepAliveTimeout(long controlIdle)
    {
        // Interval in seconds after which uploads send a NOOP; 0 makes uploads use 240 seconds
        // with a 30000 ms reply wait instead.
        ftpClient.setControlKeepAliveTimeout(controlIdle);
    }

    public long getControlKeepAliveTimeout()
    {
        return ftpClient.getControlKeepAliveTimeout();
    }

    public void setControlKeepAliveReplyTimeout(int timeout)
    {
        // Milliseconds a keep-alive NOOP waits for its reply during uploads; not used while the
        // interval is 0, since the 30000 ms default then applies.
        ftpClient.setControlKeepAliveReplyTimeout(timeout);
    }

    public int getControlKeepAliveReplyTimeout()
    {
        return ftpClient.getControlKeepAliveReplyTimeout();
    }

    public void delete(String path)
    {
        try
        {
            // Sends a raw DELE and does not check the reply code, so a refusal is not reported
            // back; only an IOException is logged.
            ftpClient.dele(path);
        }
        catch (final IOException e)
        {
            _LOG.error("fail to delete the remote file: {}", path);
        }
    }
}
