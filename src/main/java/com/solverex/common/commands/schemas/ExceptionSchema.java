/*
 * Lays out an exception record as two length-prefixed strings, then a 32-bit parameter count, then
 * a collection of strings, read in that order. Extractor fills the struct from createStruct
 * through setters named setClassName, setReasonCode, setNumberOfParameters and setParameters.
 * Because the count comes first, it is already set on the struct when getSize is called for
 * Parameters.
 */
package com.solverex.common.commands.schemas;

import com.solverex.common.commands.CollectionMember;
import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.commands.structs.ExceptionStruct;

public class ExceptionSchema extends Schema {

    public ExceptionSchema() {
        addMember(new Member(CLASS_NAME_MEMBER_NAME, Member.STRING));
        addMember(new Member(REASON_CODE_MEMBER_NAME, Member.STRING));
        addMember(new Member(NUMBER_OF_PARAMETERS_MEMBER_NAME, Member.UINT32, Member.UINT32_SIZE));
        addMember(
                new CollectionMember(PARAMETERS_MEMBER_NAME,
                        Member.STRING));
    }

    public Struct createStruct() {
        return new ExceptionStruct();
    }

    private static final String CLASS_NAME_MEMBER_NAME = "ClassName";
    private static final String REASON_CODE_MEMBER_NAME = "ReasonCode";
    private static final String NUMBER_OF_PARAMETERS_MEMBER_NAME = "NumberOfParameters";
    public static final String PARAMETERS_MEMBER_NAME = "Parameters";
    public final static Schema SCHEMA = new ExceptionSchema();
}
