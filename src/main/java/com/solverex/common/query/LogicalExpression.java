/*
 * Joins exactly two expressions with a given operator, as built by Expression.and and
 * Expression.or. Translation recurses into both sides before combining them.
 */
package com.solverex.common.query;

public class LogicalExpression extends Expression {
    private static final long serialVersionUID = -1594996876716852170L;
    private final Expression leftExpr;
    private final Expression rightExpr;
    private final Operator operator;

    protected LogicalExpression(Expression leftExpr, Expression rightExpr, Operator operator) {
        this.leftExpr = leftExpr;
        this.rightExpr = rightExpr;
        this.operator = operator;
    }

    @Override
    public Operator getOperator() {
        return operator;
    }

    @Override
    public Operand[] getOperands() {
        // Returns the raw child expressions, not translated results; translate below is what
        // recurses.
        return new Operand[]{leftExpr, rightExpr};
    }

    @Override
    public Operand translate(ExpressionTranslator convertor) {
        // The left side is translated before the right, so a translator with side effects sees
        // them in that order.
        Operand leftOperand = leftExpr.translate(convertor);
        Operand rightOperand = rightExpr.translate(convertor);
        Operand[] operands = {leftOperand, rightOperand};
        return convertor.translate(this.operator, operands);
    }

    public String toString() {
        // No parentheses are added, so nested operands print flat, e.g. "a = 1 or b = 2 and c =
        // 3".
        return leftExpr.toString() + ' ' +
                getOperator().getOperatorString() + ' ' +
                rightExpr.toString();
    }
}
