/*
 * Holds an ordered list of child expressions joined by one operator fixed at construction.
 * Translation works bottom-up: each child is translated first, and the results go to the
 * translator with that operator.
 */
package com.solverex.common.query;

import java.util.ArrayList;

/**
 * An aggregate expression that has the semantics of conjunction
 * or disjunction. Subclasses may override the getOperator() method
 * to determine the exact semantics.
 * 
 */
public class Junction extends Expression {
    private static final long serialVersionUID = 9166131786449999691L;

    public Junction(Operator operator) {
        this._operator = operator;
    }

    public void add(Expression expression) {
        _expressions.add(expression);
    }

    @Override
    public Operand[] getOperands() {
        // Returns the child expressions themselves, untranslated, in the order they were added.
        return _expressions.toArray(new Operand[_expressions.size()]);
    }

    @Override
    public Operator getOperator() {
        return _operator;
    }

    @Override
    public Operand translate(ExpressionTranslator convertor) {
        // Children are translated in insertion order. An empty junction passes an empty operand
        // array, so the translator decides what that case means.
        Expression[] expressions = _expressions.toArray(new Expression[_expressions.size()]);
        Operand[] operands = new Operand[expressions.length];
        for (int i = 0; i < expressions.length; i++) {
            operands[i] = expressions[i].translate(convertor);
        }
        return convertor.translate(getOperator(), operands);
    }

    private ArrayList<Expression> _expressions = new ArrayList<Expression>();
    private Operator _operator;
}
