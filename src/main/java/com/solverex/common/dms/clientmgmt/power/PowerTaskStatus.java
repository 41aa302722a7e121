/*
 * Progress of a power task, with each constant carrying a display string used for conversion in
 * both directions.
 */
package com.solverex.common.dms.clientmgmt.power;

/**
 * 电源操作处理零点并与邮政编码同步时使用的状态。<br></br>
 * 电源命令是由邮政编码排队但尚未完成，然后成功或失败。<br></br>
 * 有效值是：<br></br>
 * 
 * <li><code>未开始：</code>如果电源任务尚未发送到您的池中的瘦客户端。</li>
 * <li><code>运行：</code>如果电源任务已发送到瘦客户端</li>
 * <li><code>成功：</code>如果运行请求失败，则成功。</li>
 * <li><code>失败：</code>如果电源任务安排或水池中的任何一个运行阶段运行。</li>
 * 
 */
public enum PowerTaskStatus {

	/**
	 * 未开始
	 */
	NOTBEGIN("Not Begin"),

	/**
	 * 运行
	 */
	RUNNING("Running"),

	/**
	 * 成功
	 */
	SUCCESSFULLY("Successfully"),

	/**
	 * 失败
	 */
	FAILURE("Failure");

	private final String value;

	PowerTaskStatus(String v) {
		this.value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans all four constants for an exact string match: "Running" yields RUNNING, but "running",
	 * "RUNNING" or null throw IllegalArgumentException carrying the given text.
	 */
	public static PowerTaskStatus fromValue(String v) {
		for (PowerTaskStatus c : PowerTaskStatus.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
