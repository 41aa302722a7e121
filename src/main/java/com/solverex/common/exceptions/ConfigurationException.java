package com.solverex.common.exceptions;

/**
 * Used when there are configuration problems of any kind.
 * 
 */
public class ConfigurationException extends Exception {
    /**
     * Generated identifier to support persistence.
     */
    private static final long serialVersionUID = -2445804046944261623L;

    /**
     * Construct a default <CODE>ConfigurationException</CODE>.
     */
    public ConfigurationException() {
        // Unlike the GenericException family, this carries only a plain message, with no reason
        // key or dialog size.
        super();
    }
    
    /**
     * Construct a configuration exception identified
     * by the message value.
     */
    public ConfigurationException(String message) {
        super(message);
    }
}
