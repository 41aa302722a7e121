/*
 * Holds the device-discovery settings of one policy: whether SLP and DNS SRV lookups are enabled
 * and how long to wait before querying DNS. It declares no methods, and instances travel through
 * Java serialization.
 */
package com.solverex.common.dms.clientmgmt.policy;

import java.io.Serializable;

/**
 *  
 * 	该对象用于配置邮政编码，当连接到不定的连接代理时，通过使用服务位置协议<br></br>(SLP v2，单播)和/或用于服务发现的DNS服务记录(DNS SRV)。可以配置的属性包括：
 * 
 * <li><code>EnableSLPDiscovery：</code>使用SLP v2单播获取可以找到连接经纪人<br></br>与SLP守护进程的服务作用域枚举，之前它们也就是连接经纪人所在的地址（IP）.<br></br>
 * <li><code>EnableDNSSRVDiscovery:</code>使用DNS查询配置连接代理，或者获取连接代理的域名解析列表<br></br>
 *  在启动时查询DNS服务器时在定义的时间段后进行查询。
 * <li><code>DNSSRVDiscoveryDelay：</code>在发送DNS服务器查询之前等待的秒数。</li>
 */
public class DiscoveryParameterPolicy implements Serializable {

	/**
	 * Fixed stream version id, so serialized copies still read back while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 4002940258174865430L;

	/**
	 * A boxed Long, so it is null until assigned; the two boolean flags instead default to false,
	 * and the delay stays null until set.
	 */
	private Long policyId;

	/**
	 * 使用SLP v2单播来获取已启动的SLP守护进程的服务作用域枚举，
	 * 通过此获取连接经纪人正在运行的地址（IP）
	 */
	private boolean enableSLPDiscovery;

	/**
	 * 使用DNS查询配置连接经纪人，在启动时查询DNS服务器时在定义的延迟时间后进行查询。
	 */
	private boolean enableDNSSRVDiscovery;

	/**
	 * 发送DNS服务器查询之前等待的秒数
	 */
	private Integer dnssrvDiscoveryDelay;

}
