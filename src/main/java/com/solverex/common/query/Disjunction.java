package com.solverex.common.query;

/**
 * Groups expressions together in a single disjunction (A or B or C...).
 * 
 */
public class Disjunction extends Junction {
    private static final long serialVersionUID = 1363752510255950416L;

    /**
     * The operator is fixed to OR, so every expression added through Junction.add is joined by
     * "or".
     */
    public Disjunction() {
        super(Operator.OR);
    }
}
