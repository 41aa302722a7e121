/*
 * Declares the one callback that turns an operator and its operands into a storage-specific
 * result.
 */
package com.solverex.common.query;

/**
 * 为了屏蔽不同类型的存储方法所带来的查询条件的不同，采用将不同的查询条件
 * 转化为中间形式的方法，再由子类将这种中间形式转换为自己所需要的形式。使用
 * 这种中间形式进一步分离了表达式树的构建及其组成元素的表现的关联。
 * 
 */
public interface ExpressionTranslator {
    Operand translate(Operator operator, Operand[] operands);
}
