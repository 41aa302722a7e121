package com.solverex.common.commands;

/**
 * A value object filled from an Input Data Stream according to its schema.
 */
public interface Struct {

    /**
     * Gives the byte or element count for BYTE_ARRAY and collection members, or
     * Member.UNKNOWN_LENGTH to read until the stream runs out.
     */
    public int getSize(final Member member) throws InvalidInputDataException;

    public Schema getSchema();
}
