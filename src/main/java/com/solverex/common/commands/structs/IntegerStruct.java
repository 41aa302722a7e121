/*
 * Struct that carries one nullable Integer and reports IntegerSchema as its layout.
 */
package com.solverex.common.commands.structs;

import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.commands.schemas.IntegerSchema;

/**
 * Holds a single integer for IntegerSchema.
 */
public class IntegerStruct implements Struct {

    private Integer _value;

    public Integer getValue() {
        return _value;
    }

    public void setValue(Integer value) {
        _value = value;
    }

    @Override
    public Schema getSchema() {
        return IntegerSchema.SCHEMA;
    }

    @Override
    public int getSize(Member member) {
        return member.getLength();
    }
}
