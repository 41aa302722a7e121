/*
 * Describes a single 32-bit member named Value, which Extractor reads as a signed big-endian int
 * and passes to setValue(Integer) on a new IntegerStruct; SCHEMA is the only instance.
 */
package com.solverex.common.commands.schemas;

import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.commands.structs.IntegerStruct;

public class IntegerSchema extends Schema {

    private IntegerSchema() {
        addMember(new Member(VALUE_MEMBER_NAME, Member.UINT32, Member.UINT32_SIZE));
    }

    public Struct createStruct() {
        return new IntegerStruct();
    }

    public final static Schema SCHEMA = new IntegerSchema();

    public static final String VALUE_MEMBER_NAME = "Value";
}
