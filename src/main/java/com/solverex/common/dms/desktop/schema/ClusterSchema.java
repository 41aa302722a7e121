/*
 * Describes a broker cluster as a count plus a nested collection whose elements follow the broker
 * layout, with one shared SCHEMA and ClusterStruct instances from createStruct.
 */
package com.solverex.common.dms.desktop.schema;

import com.solverex.common.commands.ComplexCollectionMember;
import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.dms.desktop.struct.ClusterStruct;

/*
	cluster代表 broker集群，消息转发的集群还单独定义，如果两个集群名称不同，则单独放置；一个broker 可属于多个集群，但是在一个集群中可以有多个角色
    ClusterStruct中包含的字段
	NumOfBrokers：集群中的节点数
	Brokers：集群中的节点信息
*/
public class ClusterSchema extends Schema{
	
	public static final Schema SCHEMA = new ClusterSchema();
	
	public static final String NUMBER_OF_BROKER_MEMBER_NAME = "NumOfBrokers";
	
	public static final String BROKERS_MEMBER_NAME = "Brokers";
	
	@Override
	public Struct createStruct() {
	    return new ClusterStruct();
	}
	
	private ClusterSchema(){
		this.addMember(new Member(NUMBER_OF_BROKER_MEMBER_NAME, Member.UINT32, Member.UINT32_SIZE));
		// Reading BrokerSchema.SCHEMA here initializes BrokerSchema first if needed, so the
		// collection gets a fully built element layout.
		this.addMember(new ComplexCollectionMember(BROKERS_MEMBER_NAME, BrokerSchema.SCHEMA));
	}
	
}
