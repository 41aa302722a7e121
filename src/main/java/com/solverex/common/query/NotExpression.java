/*
 * Negates a single expression by translating the inner one first and passing its result as the
 * only operand with NOT.
 */
package com.solverex.common.query;

public class NotExpression extends Expression {
    private static final long serialVersionUID = -3003047722370247420L;
    Expression expression;
    public NotExpression(Expression expression) {
        this.expression = expression;
    }
    public Operand translate(ExpressionTranslator convertor) {
        return convertor.translate(getOperator(), new Operand[]{this.expression.translate(convertor)});
    }
    public Operator getOperator() {
        return Operator.NOT;
    }

    /**
     * Returns the inner expression untranslated.
     */
    public Operand[] getOperands() {
        return new Operand[]{this.expression};
    }

    public String toString() {
        // For example, negating "age = 5" prints "not age = 5".
        return "not " + this.expression.toString();
    }
}
