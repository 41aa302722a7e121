/*
 * Declares the three string members of an add-broker-cluster request and produces the matching
 * AddBrokerClusterRequestStruct through one shared schema instance.
 */
package com.solverex.common.dms.desktop.schema;

import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.dms.desktop.struct.AddBrokerClusterRequestStruct;

/*
  AddBrokerClusterRequestStruct中包含的字段
  IpAddress：集群中任一Broker地址，登录webspice的Ip地址
  UserName：登录webspice的用户名
  Password：登录webspice的密码
*/
public class AddBrokerClusterRequestSchema extends Schema{
    /**
     * SCHEMA precedes the name constants, which still works because compile-time String constants
     * are already set when the constructor runs.
     */
    public static final Schema SCHEMA = new AddBrokerClusterRequestSchema();
    public static final String IP_ADDRESS_MEMBER_NAME = "IpAddress";
    public static final String USER_NAME_MEMBER_NAME = "UserName";
    public static final String PASSWORD_MEMBER_NAME = "Password";
    @Override
    public Struct createStruct() {
        return new AddBrokerClusterRequestStruct();
    }

    /**
     * Private so outside code uses SCHEMA.
     */
    private AddBrokerClusterRequestSchema(){
        this.addMember(new Member(IP_ADDRESS_MEMBER_NAME, Member.STRING));
        this.addMember(new Member(USER_NAME_MEMBER_NAME, Member.STRING));
        this.addMember(new Member(PASSWORD_MEMBER_NAME, Member.STRING));
    }
}
