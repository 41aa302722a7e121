/*
 * Represents a property-is-null criterion, translated by the base class as ISNULL with one wrapped
 * property name.
 */
package com.solverex.common.query;

/**
 * NULL表达式
 * 
 */
public class IsNullExpression extends Expression {
    private static final long serialVersionUID = 6420806306948294616L;
    private final String propertyName;

    protected IsNullExpression(String propertyName) {
        this.propertyName = propertyName;
    }
    
    public Operator getOperator() {
        return Operator.ISNULL;
    }

    public Operand[] getOperands() {
        // Only one operand, since the check takes no value.
        Operand[] operands = new Operand[1];
        operands[0] = new SimpleOperand(propertyName);
        return operands;
    }

    public String toString() {
        // The trailing space is kept, e.g. "age is null ".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(propertyName);
        stringBuffer.append(" is null ");
        return stringBuffer.toString();
    }
}
