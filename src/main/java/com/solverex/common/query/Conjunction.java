package com.solverex.common.query;

import java.util.ArrayList;

/**
 * Groups expressions together in a single conjunction (A and B and C...).
 * 
 */
public class Conjunction extends Junction {
    private static final long serialVersionUID = -2393088200887851114L;

    ArrayList expressions = new ArrayList();

    /**
     * The operator is fixed to AND, so every expression added through Junction.add is joined by
     * "and".
     */
    public Conjunction() {
        super(Operator.AND);
    }
}
