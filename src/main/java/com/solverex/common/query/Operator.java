package com.solverex.common.query;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * 表达式的中间表达，也就是说，表达式经过第一次转化会转化为中间表达，再
 * 经过第二次转化变为存储需要的表达（如jdbc需要变为预备SQL语句）
 * 
 */
public class Operator implements Serializable {
    private static final long serialVersionUID = -7633786871279698701L;
    
    public static final Operator EQ = new Operator("=");
    public static final Operator NE = new Operator("<>");
    public static final Operator GT = new Operator(">");
    public static final Operator LT = new Operator("<");
    public static final Operator GE = new Operator(">=");
    public static final Operator LE = new Operator("<=");
    public static final Operator LIKE = new Operator("like");
    public static final Operator BETWEEN = new Operator("between");
    public static final Operator IN = new Operator("in");
    public static final Operator AND = new Operator("and");
    public static final Operator OR = new Operator("or");
    public static final Operator NOT = new Operator("not");
    public static final Operator ISNULL = new Operator("is null");
    public static final Operator ISNOTNULL = new Operator("is not null");

    public Operator(String operation) {
        this._operation = operation;
    }
    
    public String getOperatorString() {
        return _operation;
    }

    /** 
     * Custom form of deserialization because this class must follow
     * the typesafe enum pattern: {@link java.io.Serializable} .
     * This method uses an ordinal value to map
     * a deserialized object instance to one of the predefined constants.
     * 
     * @see java.io.Serializable
     * @throws ObjectStreamException
     */
    private Object readResolve() throws ObjectStreamException {
        // Deserialization would otherwise create a new Operator, and identity comparisons against
        // the constants would fail. The stored ordinal picks the shared instance; e.g. a stream
        // holding LIKE carries ordinal 6 and resolves to _PRIVATE_VALUES[6].
        return _PRIVATE_VALUES[_ORDINAL];
    }

    /**
     * Ordinals come from creation order, so EQ is 0, NE is 1, and so on.
     */
    private final int _ORDINAL = nextOrdinal++;
    private static int nextOrdinal = 0;
    /**
     * Must list the constants in exactly their declaration order, or readResolve maps an ordinal
     * to the wrong operator. Append new constants at the end of both.
     */
    private static final Operator[] _PRIVATE_VALUES = {
        EQ, NE, GT, LT, GE, LE, LIKE, BETWEEN, IN, AND, OR, NOT, ISNULL, ISNOTNULL};
    
    private String _operation;
}
