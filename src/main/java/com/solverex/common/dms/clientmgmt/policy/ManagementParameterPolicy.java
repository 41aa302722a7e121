package com.solverex.common.dms.clientmgmt.policy;

import java.io.Serializable;

/**
 * 
 * 该对象用于自定义设备如何与其他管理服务进行交互。需要配置的包括：<br></br>
 * 
 * <li><code>SendSNMPTrapToDMS：</code>当能够查询管理数据时<br></br>向Facade发送SNMP v2c陷阱。</li> 
 * <li><code>SendSNMPTrapToAnother:</code>向另一个管理系统发送SNMP v1 / v2c</br>或选择直接发送到Facade</li>
 
 * <li><code>EnableSNMPV1Traps：</code>允许用户使用SNMP获取统计信息。<br></br>允许用户使用SNMP获取统计信息。</li>
 * <li><code>EnableSNMPV2cTraps：</code>允许用户使用SNMP v2c进行管理。<br></br>允许用户使用SNMP v2c进行管理。</li>
 * 
 */
public class ManagementParameterPolicy implements Serializable {

	/**
	 * Keep this number fixed, or instances serialized earlier can no longer be read back.
	 */
	private static final long serialVersionUID = -885839390659335500L;

	/**
	 * Only policyId and sendSNMPTrapToAnother can be null; the three trap flags default to false
	 * until set.
	 */
	private Long policyId;

	/**
	 * 选择是否使用（如果它能够查询管理数据）向Facade发送SNMP v2c陷阱。
	 * 如果邮编未启用SNMP gettable，即使此策略设置为true，也不会向Facade发送陷阱。
	 */
	private boolean sendSNMPTrapToDMS;

	/**
	 * 此字段允许您对将SNMP v1 / v2c陷阱发送到的IP地址选择字符串值。
	 * 如果字符串==“无”，则不会将任何SNMP陷阱发送到DMS以外的任何地址。
	 * 有效值为对等空闲地址或字符串值“ None”。
	 */
	private String sendSNMPTrapToAnother;

	/**
	 * 允许用户使用SNMP获取统计信息。 注意：此加密不能与FIPS模式兼容。
	 */
	private boolean enableSNMPV1Traps;

	/**
	 * 允许用户使用SNMP v2c进行管理。
	 */
	private boolean enableSNMPV2cTraps;

}
