/*
 * A checked exception, so callers must catch or declare it; one constructor takes a message and
 * the other wraps the throwable that caused it.
 */
package com.solverex.common.exceptions;

/**
 * Thrown when a PDU, its header or an error message cannot be written to or read from bytes.
 */
public class TransportException extends Exception {
    private static final long serialVersionUID = 3904611349254380237L;

    public TransportException(String message) {
        super(message);
    }

    public TransportException(Throwable cause) {
        super(cause);
    }
}
