/*
 * Represents a property-between-two-bounds criterion and hands it to a translator as the BETWEEN
 * operator with three wrapped operands.
 */
package com.solverex.common.query;

/**
 * 表示属性值位于两个边界之间的表达式（property between lo and hi）。
 * 
 */
class BetweenExpression extends Expression {
    private static final long serialVersionUID = 2911624966167514314L;
    private final String propertyName;
    private final Object lo;
    private final Object hi;

    protected BetweenExpression(String propertyName, Object lo, Object hi) {
        this.propertyName = propertyName;
        this.lo = lo;
        this.hi = hi;
    }

    @Override
    public Operand translate(ExpressionTranslator convertor) {
        return convertor.translate(getOperator(), getOperands());
    }

    @Override
    public Operator getOperator() {
        return Operator.BETWEEN;
    }

    @Override
    public Operand[] getOperands() {
        // The order is fixed: property name, lower bound, upper bound. Each is wrapped as a
        // SimpleOperand, so the translator sees plain values, not sub-expressions.
        Operand[] operand = new Operand[3];
        operand[0] = new SimpleOperand(propertyName);
        operand[1] = new SimpleOperand(lo);
        operand[2] = new SimpleOperand(hi);
        return operand;
    }

    @Override
    public String toString() {
        // Bounds print through string concatenation, e.g. age, 18, 30 gives "age between 18 and
        // 30".
        return propertyName + " between " + lo + " and " + hi;
    }
}
