/*
 * Progress callback for ContinueFTP transfers: begin with total and starting size, handled with
 * running bytes, isStop to end early.
 */
package com.solverex.common.ftp;

import com.solverex.common.dms.template.exception.TemplateServiceException;

public interface FileHandleListener
{
    void begin(long totalSize, long originalFileSize)
        throws TemplateServiceException;

    void handled(long handledBytes) throws TemplateServiceException;

    boolean isStop();
}
