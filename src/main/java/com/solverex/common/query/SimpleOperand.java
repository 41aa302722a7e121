/*
 * Wraps any plain value, null included, so it can travel as an Operand.
 */
package com.solverex.common.query;

public class SimpleOperand implements Operand {
    private static final long serialVersionUID = 6945147683925650834L;
    
    private Object wrapped;

    public SimpleOperand(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Returns the wrapped object unchanged.
     */
    public Object unwrapped() {
        return wrapped;
    }
}
