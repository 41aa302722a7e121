package com.solverex.common.query;

import java.io.Serializable;

/**
 * 表达式的操作符可以是Expression或者是普通对象
 * 
 */
public interface Operand extends Serializable {
    
}
