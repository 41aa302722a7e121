/*
 * Describes one BYTE_ARRAY member, IpAddress, declared with length 4; Extractor reads as many raw
 * bytes as IpAddressStruct.getSize reports and passes them to setIpAddress(byte[]).
 */
package com.solverex.common.commands.schemas;

import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.commands.structs.IpAddressStruct;

public class IpAddressSchema extends Schema {

    private IpAddressSchema() {
        addMember(
                new Member(IP_ADDRESS_MEMBER_NAME, Member.BYTE_ARRAY, 4));
    }

    public Struct createStruct() {
        return new IpAddressStruct();
    }

    public final static Schema SCHEMA = new IpAddressSchema();

    public static final String IP_ADDRESS_MEMBER_NAME = "IpAddress";
}
