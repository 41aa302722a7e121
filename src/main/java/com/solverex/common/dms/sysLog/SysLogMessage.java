/*
 * Mutable holder for one syslog message: header fields, a text body and a priority that is not
 * stored but packed from, and unpacked into, the facility and severity fields. Each setter writes
 * its field with no checks, so setPiority and the separate facility and severity setters overwrite
 * the same state and the last call wins. Structured elements are not held, and their accessor
 * throws.
 */
package com.solverex.common.dms.sysLog;

import com.solverex.interfaces.dms.sysLog.ISysLogMessage;
import com.solverex.interfaces.dms.sysLog.ISysLogStructuredElement;

import java.util.List;

public class SysLogMessage implements ISysLogMessage {

    private static final long serialVersionUID = 6088095693625353190L;
    private int _facility;
    private int _severity;
    private int _version;
    private String _timeStamp;
    private String _hostName;
    private String _appName;
    private String _procId;
    private String _messageId;
    private String _message;

    @Override
    public int getPiority() {
        // Puts facility in the bits above the low three and keeps only the low three bits of
        // severity, so facility 4 and severity 2 give 4*8+2 = 34, while a severity of 10 is read
        // as 2.
        return ((_facility << 3) | (_severity & 0x07));
    }

    public void setPiority(int piority) {
        // The unsigned shift undoes the packing, so 34 yields facility 4 and severity 2. A
        // negative argument yields a large positive facility because zeros are shifted in at the
        // sign bit.
        _facility = piority >>> 3;
        _severity = piority & 0x07;
    }

    @Override
    public int getFacility() {
        return _facility;
    }

    public void setFacility(int facility) {
        this._facility = facility;
    }

    @Override
    public int getSeverity() {
        return _severity;
    }

    public void setSeverity(int severity) {
        this._severity = severity;
    }

    @Override
    public int getVersion() {
        return _version;
    }

    public void setVersion(int version) {
        this._version = version;
    }

    @Override
    public String getTimeStamp() {
        return _timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this._timeStamp = timeStamp;
    }

    @Override
    public String getHostName() {
        return _hostName;
    }

    public void setHostName(String hostName) {
        this._hostName = hostName;
    }

    @Override
    public String getAppName() {
        return _appName;
    }

    public void setAppName(String appName) {
        this._appName = appName;
    }

    @Override
    public String getProcId() {
        return _procId;
    }

    public void setProcId(String procId) {
        this._procId = procId;
    }

    @Override
    public String getMessageId() {
        return _messageId;
    }

    public void setMessageId(String messageId) {
        this._messageId = messageId;
    }

    @Override
    public List<ISysLogStructuredElement> getStructuredElements() {
        // Always throws, so any caller reaching this through ISysLogMessage gets
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("method getStructuredElements not implemented!");
    }

    @Override
    public String getMessage() {
        return _message;
    }

    public void setMessage(String message) {
        this._message = message;
    }

    public String toString() {
        // Lists the raw facility and severity rather than the packed priority, and null fields
        // print as null.
        return new StringBuilder(256)
                .append("[facility=").append(_facility)
                .append("; severity=").append(_severity)
                .append("; version=").append(_version)
                .append("; timeStamp=").append(_timeStamp)
                .append("; hostname=").append(_hostName)
                .append("; appName=").append(_appName)
                .append("; procId=").append(_procId)
                .append("; messageId=").append(_messageId)
                .append("; message=").append(_message)
                .append("]").toString();
    }
}
