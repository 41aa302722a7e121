package com.solverex.common.query;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

/**
 * An object-oriented representation of a query criterion
 * that may be used as a constraint in a query.
 * 
 */
public abstract class Expression implements Operand, Serializable {
    /**
     * Each node is also an Operand, so an expression can be handed to a translator as an operand
     * of its parent.
     */
    private static final long serialVersionUID = -2100253671969310220L;

    /**
     * Apply an "equals" constraint to each property in the
     * key set of a Map.
     * 
     * @param propertyNameValues a map from property names to values
     * 
     * @return Expression
     */
    @SuppressWarnings("unchecked")
    public static Expression allEq(Map propertyNameValues) {
        // An empty map yields an empty conjunction with zero operands, not an error.
        Conjunction conj = conjunction();
        Iterator iter = propertyNameValues.entrySet().iterator();
        while (iter.hasNext()) {
            // Every key must be a String, or the cast below throws ClassCastException. Children
            // are added in the map's iteration order.
            Map.Entry me = (Map.Entry) iter.next();
            conj.add(eq((String) me.getKey(), me.getValue()));
        }
        return conj;
    }

    /**
     * Apply an "equal" constraint to the named property
     * 
     * @param propertyName  propertyName
     * @param value value
     * 
     * @return SimpleExpression
     */
    public static SimpleExpression eq(String propertyName, Object value) {
        return new SimpleExpression(propertyName, value, Operator.EQ);
    }
    
    /**
     * Apply a "not equal" constraint to the named property
     * 
     * @param propertyName  propertyName
     * @param value value
     * 
     * @return SimpleExpression
     */
    public static SimpleExpression ne(String propertyName, Object value) {
        return new SimpleExpression(propertyName, value, Operator.NE);
    }
    
    /**
     * Apply a "like" constraint to the named property
     * 
     * @param propertyName  propertyName
     * @param value value
     * 
     * @return SimpleExpression
     */
    public static SimpleExpression like(String propertyName, Object value) {
        return new SimpleExpression(propertyName, value, Operator.LIKE);
    }
    
    /**
     * Apply a "greater than" constraint to the named property
     * 
     * @param propertyName
     * @param value
     * 
     * @return SimpleExpression
     */
    public static SimpleExpression gt(String propertyName, Object value) {
        return new SimpleExpression(propertyName, value, Operator.GT);
    }
    
    /**
     * Apply a "less than" constraint to the named property
     * 
     * @param propertyName
     * @param value
     * 
     * @return SimpleExpression
     */
    public static SimpleExpression lt(String propertyName, Object value) {
        return new SimpleExpression(propertyName, value, Operator.LT);
    }
    
    /**
     * Group expressions together in a single conjunction (A and B and C...)
     * 
     * @return Conjunction
     */
    public static Conjunction conjunction() {
        return new Conjunction();
    }

    /**
     * Group expressions together in a single disjunction (A or B or C...)
     * 
     * @return Disjunction
     */
    public static Disjunction disjunction() {
        return new Disjunction();
    }
    
    /**
     * Apply a "less than or equal" constraint to the named property
     * 
     * @param propertyName
     * @param value
     * @return SimpleExpression
     */
    public static SimpleExpression le(String propertyName, Object value) {
        return new SimpleExpression(propertyName, value, Operator.LE);
    }

    /**
     * Apply a "greater than or equal" constraint to the named property
     * 
     * @param propertyName
     * @param value
     * @return SimpleExpression
     */
    public static SimpleExpression ge(String propertyName, Object value) {
        return new SimpleExpression(propertyName, value, Operator.GE);
    }
    
    /**
     * Apply a "between" constraint to the named property
     * 
     * @param propertyName
     * @param lo
     * @param hi
     * @return BetweenExpression
     */
    public static BetweenExpression between(String propertyName, Object lo, Object hi) {
        return new BetweenExpression(propertyName, lo, hi);
    }

    /**
     * Apply an "in" constraint to the named property
     * 
     * @param propertyName
     * @param values
     * @return InExpression
     */
    public static InExpression in(String propertyName, Object[] values) {
        return new InExpression(propertyName, values);
    }

    /**
     * Apply an "is null" constraint to the named property
     * 
     * @param propertyName
     * @return IsNullExpression
     */
    public static IsNullExpression isNull(String propertyName) {
        return new IsNullExpression(propertyName);
    }

    /**
     * Apply an "is not null" constraint to the named property
     * 
     * @param propertyName
     * @return IsNotNullExpression
     */
    public static IsNotNullExpression isNotNull(String propertyName) {
        return new IsNotNullExpression(propertyName);
    }

    /**
     * Return the conjunction of two expressions
     * 
     * @param lhs
     * @param rhs
     * @return LogicalExpression
     */
    public static LogicalExpression and(Expression lhs, Expression rhs) {
        return new LogicalExpression(lhs, rhs, Operator.AND);
    }

    /**
     * Return the disjuction of two expressions
     * 
     * @param lhs
     * @param rhs
     * @return LogicalExpression
     */
    public static LogicalExpression or(Expression lhs, Expression rhs) {
        return new LogicalExpression(lhs, rhs, Operator.OR);
    }

    /**
     * Return the negation of an expression
     * 
     * @param expression
     * @return NotExpression
     */
    public static NotExpression not(Expression expression) {
        return new NotExpression(expression);
    }
    
    /**
     * Default for leaf expressions: the raw operands go straight to the translator. Composite
     * nodes override this to translate their children first.
     */
    public Operand translate(ExpressionTranslator convertor) {
        return convertor.translate(getOperator(), getOperands());
    }
    
    /**
     * Supplies the operator that translate() passes to the translator.
     */
    public abstract Operator getOperator();
    
    /**
     * A fresh array on each call. Leaf operands are SimpleOperand wrappers, while composite nodes
     * return their child expressions.
     */
    public abstract Operand[] getOperands();
}
