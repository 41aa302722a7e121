/*
 * ServerException subtype for syslog server failures that passes the reason string, and optionally
 * its message parameters, straight to the parent constructors.
 */
package com.solverex.common.dms.sysLog;

import com.solverex.common.exceptions.ServerException;

import java.awt.Dimension;

public class SysLogServerException extends ServerException{

    private static final long serialVersionUID = 3917287293658141798L;

    public SysLogServerException(String reasonString) {
        super(reasonString);
    }

    public SysLogServerException(String reasonString, String[] messageParameters) {
        super(reasonString, messageParameters);
    }

    @Override
    protected String getContextSpecificMessage(String reasonMessageKey) {
        // All three context hooks return null, so this class supplies no message text, description
        // or dialog size of its own.
        return null;
    }

    @Override
    protected String getContextSpecificReasonDescription(String reasonDescriptionKey) {
        return null;
    }

    @Override
    protected Dimension getContextSpecificSize(String reasonMessageDialogWidthKey, String reasonMessageDialogHeightKey) {
        return null;
    }
}
