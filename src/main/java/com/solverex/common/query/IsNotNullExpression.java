/*
 * Represents a property-is-not-null criterion, translated by the base class as ISNOTNULL with one
 * wrapped property name.
 */
package com.solverex.common.query;

/**
 * NULL的去反表达式
 * 
 */
public class IsNotNullExpression extends Expression {
    private static final long serialVersionUID = 3373364401724839258L;
    private final String propertyName;

    protected IsNotNullExpression(String propertyName) {
        this.propertyName = propertyName;
    }
    
    public Operator getOperator() {
        return Operator.ISNOTNULL;
    }

    public Operand[] getOperands() {
        // Only one operand, since the check takes no value.
        Operand[] operands = new Operand[1];
        operands[0] = new SimpleOperand(propertyName);
        return operands;
    }

    public String toString() {
        // The trailing space is kept, e.g. "age is not null ".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(propertyName);
        stringBuffer.append(" is not null ");
        return stringBuffer.toString();
    }

}
