/*
 * Describes a desktop pool record with six members, strings for identity and text and unsigned
 * 32-bit values for type, persistence and state. A shared SCHEMA instance holds this layout, and
 * createStruct returns a new DesktopPoolStruct.
 */
package com.solverex.common.dms.desktop.schema;

import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolType;
import com.solverex.common.dms.desktop.struct.DesktopPoolStruct;

public class DesktopPoolSchema extends Schema {

    protected String id;
    protected DesktopPoolType type;
    protected String displayName;
    protected DesktopPoolMode mode;
    protected boolean autoLogin;
    protected String description;
    protected Integer numOfSources;
    protected boolean state;

    /**
     * Built after the instance fields above are declared, but the name constants it reads are
     * compile-time constants, so the constructor sees them set.
     */
    public static final Schema SCHEMA = new DesktopPoolSchema();

    public static final String ID_MEMBER_NAME = "Id";
    public static final String TYPE_MEMBER_NAME = "Type";
    public static final String DISPLAY_NAME_MEMBER_NAME = "DisplayName";
    public static final String DESCRIPTION_MEMBER_NAME = "Description";
    public static final String PERSISTENT_MEMBER_NAME = "Persistent";
    public static final String STATE_MEMBER_NAME = "State";


    /**
     * Unlike BrokerSchema's integer members, these UINT32 members are registered without an
     * explicit size argument.
     */
    private DesktopPoolSchema() {
        this.addMember(new Member(ID_MEMBER_NAME, Member.STRING));
        this.addMember(new Member(TYPE_MEMBER_NAME, Member.UINT32));
        this.addMember(new Member(DISPLAY_NAME_MEMBER_NAME, Member.STRING));
        this.addMember(new Member(DESCRIPTION_MEMBER_NAME, Member.STRING));
        this.addMember(new Member(PERSISTENT_MEMBER_NAME, Member.UINT32));
        this.addMember(new Member(STATE_MEMBER_NAME, Member.UINT32));
    }

    @Override
    public Struct createStruct() {
        return new DesktopPoolStruct();
    }
}
