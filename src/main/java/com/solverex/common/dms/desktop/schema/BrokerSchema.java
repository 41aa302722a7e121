/*
 * Describes the member layout of a broker record for the command framework. One shared SCHEMA
 * instance registers ten named members, seven strings and three 32-bit integers. createStruct
 * hands out a new BrokerStruct for that layout.
 */
package com.solverex.common.dms.desktop.schema;

import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.dms.desktop.struct.BrokerStruct;

/**
 * Schema特点是：<br>
 * 1、Schema对象是工厂对象，用于描述Struct。
 * 2、Struct对象会使用 SCHAME 效力：<br>
 * 验证类中成员。<br>
 * 其它序列化或反序列化处理。
 *
 */
public class BrokerSchema extends Schema{
	
	 /**
	  * SCHEMA is built before the name constants below are declared. This works because they are
	  * compile-time String constants already set when the constructor runs; a non-constant
	  * initializer would still be null at that point.
	  */
	 public static final BrokerSchema SCHEMA = new BrokerSchema();
	 
	 public static final String ID_MEMBER_NAME = "Id";
	 
	 public static final String NAME_MEMBER_NAME = "Name";
	 
	 public static final String DISPLAY_NAME_MEMBER_NAME = "DisplayName";
	 
	 public static final String DESCRIPTION_MEMBER_NAME = "Description";
	 
	 public static final String IP_MEMBER_NAME = "Ip";
	 
	 public static final String STATUS_MEMBER_NAME = "Status";
	 
	 public static final String CLUSTER_ID_MEMBER_NAME = "ClusterId";
	 
	 public static final String CLUSTER_NAME_MEMBER_NAME = "ClusterName";
	 
	 public static final String ROLE_IN_CLUSTER_MEMBER_NAME = "RoleInCluster";
	 
	 public static final String HB_STATUS_MEMBER_NAME = "HbStatus";
	 
	 /**
	  * Each call returns a new BrokerStruct, so callers never share one.
	  */
	 @Override
		public Struct createStruct() {
			return new BrokerStruct();
		}
	 
	 /**
	  * Private, so instances come only from SCHEMA; members are registered in the order written
	  * here.
	  */
	 private BrokerSchema() {
		 this.addMember(new Member(ID_MEMBER_NAME, Member.STRING));
		 this.addMember(new Member(NAME_MEMBER_NAME, Member.STRING));
		 this.addMember(new Member(DISPLAY_NAME_MEMBER_NAME, Member.STRING));
		 this.addMember(new Member(DESCRIPTION_MEMBER_NAME, Member.STRING));
		 this.addMember(new Member(IP_MEMBER_NAME, Member.STRING));
		 this.addMember(new Member(STATUS_MEMBER_NAME, Member.INT32, Member.INT32_SIZE));//TODO 枚举
		 this.addMember(new Member(CLUSTER_ID_MEMBER_NAME, Member.STRING));
		 this.addMember(new Member(CLUSTER_NAME_MEMBER_NAME, Member.STRING));
		 this.addMember(new Member(ROLE_IN_CLUSTER_MEMBER_NAME, Member.INT32, Member.INT32_SIZE));//TODO 枚举
		 this.addMember(new Member(HB_STATUS_MEMBER_NAME, Member.INT32, Member.INT32_SIZE));//TODO 枚举
	 }
}
