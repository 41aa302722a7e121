/*
 * Serializable policy with a single DHCP-or-static switch, keyed by a policy id.
 */
package com.solverex.common.dms.clientmgmt.policy;

import java.io.Serializable;

/**
 * 该对象用于配置邮政编码如何使用网络配置设备本身。<br></br>需要配置的包括：
 * 
 *  <li><code>EnableDHCP：</code>通过DHCP配置网络。<br></br>否则，静态配置网络（默认）</li> 
 *  
 */
public class NetworkParameterPolicy implements Serializable {

	private static final long serialVersionUID = -5823297080866175404L;

	/**
	 * Null until assigned.
	 */
	private Long policyId;

	/**
	 * 通过DHCP配置网络。否则，静态配置网络（默认）。
	 */
	private boolean enableDHCP;

}
