/*
 * Unchecked exception thrown when decoded sizes or member type codes fall outside their allowed
 * ranges; the no-argument form supplies a fixed message.
 */
package com.solverex.common.commands;

final public class InvalidInputDataException extends RuntimeException {

    private static final long serialVersionUID = -1900717555908415679L;

    public InvalidInputDataException() {
        super("Input Data is invalid.");
    }

    public InvalidInputDataException(final String exceptionMessage) {
        super(exceptionMessage);
    }
}
