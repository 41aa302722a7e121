/*
 * Holds a member's name, type code and optional declared length; both constructors reject any type
 * code outside 1 to 11, the INT16 to STRING range, with InvalidInputDataException.
 */
package com.solverex.common.commands;

/**
 * Describes one named, typed member of an Input Data Stream schema.
 */
public class Member {

    public static final int INT16 = 1;
    public static final int INT16_SIZE = 2;

    public static final int INT32 = 2;
    public static final int INT32_SIZE = 4;

    public static final int UINT16 = 3;
    public static final int UINT16_SIZE = 2;

    public static final int UINT32 = 4;
    public static final int UINT32_SIZE = 4;

    public static final int UINT64 = 5;
    public static final int UINT64_SIZE = 8;

    public static final int BYTE = 6;
    public static final int BYTE_SIZE = 1;

    public static final int COLLECTION = 7;

    public static final int COMPLEX_COLLECTION = 8;

    public static final int COMPLEX = 9;

    public static final int BYTE_ARRAY = 10;

    /**
     * FIRST_TYPE and LAST_TYPE bound the valid codes, so a new type code must sit within them or
     * setMemberType will reject it.
     */
    private static final int FIRST_TYPE = INT16;

    public static final int STRING = 11;

    private static final int LAST_TYPE = STRING;

    /**
     * Marks a length not fixed in advance; Extractor compares getSize results with it and then
     * reads a collection until the stream has no bytes available.
     */
    public static final int UNKNOWN_LENGTH = -1;

    public Member(final String memberName, final int memberType, final int length) throws InvalidInputDataException {
        // The name is stored before the type is validated so that the exception message can
        // include it.
        _memberName = memberName;
        setMemberType(memberType);
        _length = length;
    }

    public Member(final String memberName, final int memberType) throws InvalidInputDataException {
        _memberName = memberName;
        setMemberType(memberType);
    }

    public int getLength() {
        return _length;
    }

    public int getType() {
        return _memberType;
    }

    public String getName() {
        return _memberName;
    }

    private void setMemberType(final int memberType) throws InvalidInputDataException {
        if (memberType < FIRST_TYPE || memberType > LAST_TYPE) {
            throw new InvalidInputDataException(
                    "Member type for member name " + _memberName + " is Invalid");
        }

        _memberType = memberType;
    }

    private String _memberName;

    /**
     * Stays UNKNOWN_LENGTH when the two-argument constructor is used; Extractor itself takes sizes
     * from Struct.getSize, not from this field.
     */
    private int _length = UNKNOWN_LENGTH;

    private int _memberType;
}
