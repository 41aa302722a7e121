package com.solverex.common.commands;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An ordered list of members describing the layout of a struct in an Input Data Stream.
 */
abstract public class Schema {

    /**
     * Returns the live list, whose order is the order members are read from the stream.
     */
    public Collection getMembers() {
        return _members;
    }

    public void addMember(final Member newMember) {
        _members.add(newMember);
    }

    public abstract Struct createStruct();

    private Collection<Member> _members = new ArrayList<Member>();

}
