package com.solverex.common.dms.clientmgmt.policy;

import java.io.Serializable;

/**
 * 	该对象用于配置邮政编码用于连接到连接代理时的相关配置。<br></br>如果
 * 设置SSL加密，则还可以配置用于与Call Center 代理通信的加密密钥。
 * 需要配置的属性如下：<br></br>
 * 
 * <li><code>EnableSSL：</code>通过连接代理并启用SSL加密，<br></br>以保护通信免受攻击或攻击。 </li>
 * <li><code>ConnectionBrokerAddress：</code>用于与Call Center一起使<br></br>用的连接经纪人地址</li>
 * 
 *
 */
public class ConnectionManagementPolicy implements Serializable {

	/**
	 * Changing this number makes previously serialized instances fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1623406438868196563L;

	/**
	 * Boxed, so it may be null, while enableSSL is primitive and defaults to false.
	 */
	private Long policyId;

	/**
	 * 用于Call Center Agent的连接地址
	 */
	private String connectionBrokerAddress;

	/**
	 * 通过Call Center Agent连接并启用SSL加密</br>以保护通信免范围型攻击。
	 */
	private boolean enableSSL;

}
