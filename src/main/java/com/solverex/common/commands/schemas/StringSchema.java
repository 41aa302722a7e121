/*
 * Describes one member, Value, read as a 4-byte length then that many UTF-8 bytes; a length of
 * zero or less makes setValue receive null.
 */
package com.solverex.common.commands.schemas;

import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.commands.structs.StringStruct;

public class StringSchema extends Schema {

    private StringSchema() {
        addMember(new Member(VALUE_MEMBER_NAME, Member.STRING));
    }

    public Struct createStruct() {
        return new StringStruct();
    }

    public final static Schema SCHEMA = new StringSchema();

    public static final String VALUE_MEMBER_NAME = "Value";
}
