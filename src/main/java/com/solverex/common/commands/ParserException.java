/*
 * Checked IOException subclass that Extractor throws when a struct cannot be parsed, carrying a
 * message but not the underlying cause.
 */
package com.solverex.common.commands;

import java.io.IOException;

final public class ParserException extends IOException {

    private static final long serialVersionUID = -2224004259659076058L;

    public ParserException() {
    }

    public ParserException(final String exceptionMessage) {
        super(exceptionMessage);
    }
}
