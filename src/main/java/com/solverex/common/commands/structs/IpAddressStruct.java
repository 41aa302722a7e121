/*
 * Carries a raw IP address byte array and binds it to IpAddressSchema; each member is sized by the
 * length it declares.
 */
package com.solverex.common.commands.structs;

import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.commands.schemas.IpAddressSchema;

public class IpAddressStruct implements Struct {

    private byte[] _ipAddress;

    public byte[] getIpAddress() {
        return _ipAddress;
    }

    /**
     * The caller's array reference is kept as is, so later changes to that array show through the
     * getter.
     */
    public void setIpAddress(byte[] ipAddress) {
        _ipAddress = ipAddress;
    }

    @Override
    public Schema getSchema() {
        return IpAddressSchema.SCHEMA;
    }

    @Override
    public int getSize(Member member) {
        return member.getLength();
    }
}
