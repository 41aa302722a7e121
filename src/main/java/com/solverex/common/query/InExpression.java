/*
 * Holds a property name and an array of values and presents them as an IN operator with positional
 * operands.
 */
package com.solverex.common.query;

/**
 * An expression whose property value is one of the given values (property in (v1, v2, ...)).
 */
public class InExpression extends Expression {
    private static final long serialVersionUID = -4712631203471860719L;
    private final String propertyName;
    private final Object[] values;

    protected InExpression(String propertyName, Object[] values) {
        this.propertyName = propertyName;
        this.values = values;
    }

    @Override
    public Operator getOperator() {
        return Operator.IN;
    }

    /**
     * Operands are positional: [0] property name, then one operand per value in the given order.
     */
    @Override
    public Operand[] getOperands() {
        // Example: property "state" with values {1, 2} gives three operands: "state", 1, 2. An
        // empty array yields only the property operand.
        Operand[] operands = new Operand[values.length + 1];
        operands[0] = new SimpleOperand(propertyName);
        for (int i = 0; i < values.length; i++) {
            operands[i + 1] = new SimpleOperand(values[i]);
        }
        return operands;
    }

    @Override
    public String toString() {
        // Values print through their own toString, without quotes, so the same example prints
        // state in (1, 2).
        StringBuilder sb = new StringBuilder(propertyName).append(" in (");
        for (int i = 0; i < values.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(values[i]);
        }
        return sb.append(')').toString();
    }
}
