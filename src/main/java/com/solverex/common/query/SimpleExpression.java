package com.solverex.common.query;

/**
 * Expression的基本单元，如<property operator value>。
 * 
 */
public class SimpleExpression extends Expression {
    private static final long serialVersionUID = -6737819650992986555L;
    private final String _propertyName;
    private final Object _value;
    private final Operator _operator;

    protected SimpleExpression(String propertyName, Object value, Operator operation) {
        this._propertyName = propertyName;
        this._value = value;
        this._operator = operation;
    }
    
    /**
     * The value is left out and replaced by a '?' placeholder, with a space on each side of the
     * operator. For example, age with GE gives "(age >= ?)", and name with LIKE "(name like ?)".
     */
    public String toExpressionString() {
        StringBuffer fragment = new StringBuffer();
        fragment.append('(');
        fragment.append(this._propertyName);
        fragment.append(' ').append(getOperator().getOperatorString()).append(' ');
        fragment.append('?');
        fragment.append(')');
        return fragment.toString(); 
    }

    /**
     * A space on each side of the operator, e.g. "age >= 18". A null value prints as "null".
     */
    public String toString() {
        return _propertyName + ' ' + getOperator().getOperatorString() + ' ' + _value;
    }

    
    public String getPropertyName() {
        return _propertyName;
    }

    public Object getValue() {
        return _value;
    }

    @Override
    public Operator getOperator() {
        return _operator;
    }

    /**
     * Operands are positional: [0] property name, [1] value. The value is wrapped even when null.
     */
    @Override
    public Operand[] getOperands() {
        Operand[] operands = new Operand[2];
        operands[0] = new SimpleOperand(_propertyName);
        operands[1] = new SimpleOperand(_value);
        return operands;
    }
}
