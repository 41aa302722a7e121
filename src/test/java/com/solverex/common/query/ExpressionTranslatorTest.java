/*
 * Tests that an Expression tree is handed to an ExpressionTranslator node by node, with children
 * before their parent, that a like expression renders with and without placeholders, and that
 * Operator survives Java serialization as the same instance. TextTranslator receives operands its
 * own earlier calls already turned into text and combines them into query text. Along the way it
 * gathers the literal values in the order their '?' marks appear.
 */
package com.solverex.common.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExpressionTranslatorTest {

    /** Turns each node into query text with '?' for values, which it collects in order. */
    private static class TextTranslator implements ExpressionTranslator {
        /**
         * Because children are translated left to right before their parents, as the first test
         * checks, values end up in the same order as the '?' marks.
         */
        final List<Object> values = new ArrayList<Object>();

        public Operand translate(Operator operator, Operand[] operands) {
            String op = operator.getOperatorString();
            // AND and OR join the child texts with the operator string inside parentheses. For
            // example, the operands "a" and "b" under OR give "(a or b)".
            if (operator == Operator.AND || operator == Operator.OR) {
                StringBuilder sb = new StringBuilder("(");
                for (int i = 0; i < operands.length; i++) {
                    sb.append(i == 0 ? "" : " " + op + " ").append(text(operands[i]));
                }
                return new SimpleOperand(sb.append(')').toString());
            }
            if (operator == Operator.NOT) {
                return new SimpleOperand("not " + text(operands[0]));
            }
            // Every other operator takes the field name as its first operand, and each further
            // operand becomes a placeholder. IN gives "state in (?, ?)", BETWEEN gives "memory
            // between ? and ?", and isNull, which has no value operand, gives "ip is null".
            StringBuilder sb = new StringBuilder(text(operands[0])).append(' ').append(op);
            for (int i = 1; i < operands.length; i++) {
                values.add(((SimpleOperand) operands[i]).unwrapped());
                sb.append(operator == Operator.IN ? (i == 1 ? " (?" : ", ?")
                        : (i == 1 ? " ?" : " and ?"));
            }
            return new SimpleOperand(sb.append(operator == Operator.IN ? ")" : "").toString());
        }

        /**
         * Works only on SimpleOperands that wrap a String, which holds for field names and for
         * text this translator returned.
         */
        private static String text(Operand operand) {
            return (String) ((SimpleOperand) operand).unwrapped();
        }
    }

    @Test
    void treeIsTranslatedBottomUpWithValuesInOrder() {
        Conjunction conjunction = Expression.conjunction();
        conjunction.add(Expression.eq("name", "pool1"));
        conjunction.add(Expression.in("state", new Object[] {"RUNNING", "PAUSED"}));
        Disjunction disjunction = Expression.disjunction();
        disjunction.add(Expression.between("memory", 512, 2048));
        disjunction.add(Expression.not(Expression.isNull("ip")));
        Expression expression = Expression.and(conjunction, disjunction);

        TextTranslator translator = new TextTranslator();
        Operand result = expression.translate(translator);

        // Each of the conjunction and the disjunction gets its own parentheses, and the outer and
        // wraps both again.
        assertEquals("((name = ? and state in (?, ?)) and (memory between ? and ? or not ip is null))",
                ((SimpleOperand) result).unwrapped());
        // 512 and 2048 are autoboxed Integers, so they equal the values collected from the between
        // expression.
        assertEquals(List.of("pool1", "RUNNING", "PAUSED", 512, 2048), translator.values);
    }

    @Test
    void aLikeExpressionIsRenderedWithSpacesAroundItsKeyword() {
        SimpleExpression like = Expression.like("name", "pool%");
        // toExpressionString keeps the placeholder and adds parentheses, while toString shows the
        // value inline without them.
        assertEquals("(name like ?)", like.toExpressionString());
        assertEquals("name like pool%", like.toString());
    }

    @Test
    void operatorKeepsItsIdentityAcrossSerialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(Expression.in("id", new Object[] {"a"}));
        }
        Expression read = (Expression) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // assertSame checks that the read operator is the very same constant, not just an equal
        // object.
        assertSame(Operator.IN, read.getOperator());
        assertEquals("id in (a)", read.toString());
    }
}
