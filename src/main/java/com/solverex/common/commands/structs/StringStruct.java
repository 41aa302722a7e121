/*
 * Struct that carries one nullable String and reports StringSchema as its layout.
 */
package com.solverex.common.commands.structs;

import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.commands.schemas.StringSchema;

/**
 * Holds a single string for StringSchema.
 */
public class StringStruct implements Struct {

    private String _value;

    public StringStruct() {
    }

    public StringStruct(String value) {
        _value = value;
    }

    public String getValue() {
        return _value;
    }

    public void setValue(String value) {
        _value = value;
    }

    @Override
    public Schema getSchema() {
        return StringSchema.SCHEMA;
    }

    @Override
    public int getSize(Member member) {
        return member.getLength();
    }
}
