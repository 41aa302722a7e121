package com.solverex.common.dms.clientmgmt.power;

import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 	电池任务用于管理一个或多个Call Center Agent的电池任务的调度和执行。目标Call Center Agent是由于分配了池而隶属。
 * 创建并安排的电源任务针对属于池的一个或多个Call Center Agent发出电源命令。<br></br>
 * 如果您找到电源命令或电源执行状态，请参阅Call Center Agent中的电源命令，电源状态和执行状态。<br></br>
 *电源任务包括：<br></br>
 * 
 * <li><code>TaskId：</code>电源任务的唯一ID。 电源任务ID在整个部署中唯一存在。</li>
 * <li><code>ScheduleTime:</code>执行电源任务的半计划时间。</li>
 * <li><code>Type：</code>要针对Call Center Agent发出的下一个电源命令。</li>
 * <li><code>Clients：</code>要向其发出电源状态命令的Call Center Agent列表。</li>
 * <li><code>Status：</code>电源操作为零点或与邮编同步时使用的状态。 命令请求由零点发送，可以排队，但尚未完成，然后成功或失败。</li>
 * 
 */
public class PowerTask implements Serializable {

	/**
	 * Keep this number fixed, or instances serialized earlier can no longer be read back.
	 */
	private static final long serialVersionUID = -3558360459231999042L;

	/**
	 * Boxed, so a task that has no id assigned holds null here.
	 */
	private Long taskId;

	/**
	 * 执行电源任务的预计时间。
	 */
	private Date scheduleTime;

	/**
	 * 电源任务的类型。 指定零点要针对Call Center Agent发出的下一条电源命令。 类型有：TURNON（打开），TURNOFF（关闭）和RESTART（重新启动）。
	 */
	private PowerCommandType type;

	/**
	 * 此任务中处理的一个或多个Call Center Agent。 基本上，此任务影响的所有代理均不属于池。
	 */
	private List<ZeroClientWrapper> clients;

	/**
	 * ＃电源操作为零处理并与Call Center Agents同步时使用的状态。 电源命令由Call Center Agent排队，但尚未完成，然后成功或失败。 <br />
	 * *状态是：如果电源任务尚未发送到您的池中的瘦客户端，如果电源任务已发送到瘦客户端，则请运行请求成功，如果电源任务在将这些池中的瘦客户端之一的调度或运行阶段运行，
	 * 请失败。<br />
	 * *有效值是：<br />
	 * *－未开始<br />
	 * *-运行<br />
	 * *-成功<br />
	 * *-失败<br />
	 */
	private PowerTaskStatus status;

	public Long getTaskId() {
		return taskId;
	}

	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}

	public Date getScheduleTime() {
		return scheduleTime;
	}

	public void setScheduleTime(Date scheduleTime) {
		this.scheduleTime = scheduleTime;
	}

	public PowerCommandType getType() {
		return type;
	}

	public void setType(PowerCommandType type) {
		this.type = type;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes show up in this task. The value
	 * is null until setClients is called.
	 */
	public List<ZeroClientWrapper> getClients() {
		return clients;
	}

	/**
	 * Keeps the given reference rather than copying it.
	 */
	public void setClients(List<ZeroClientWrapper> clients) {
		this.clients = clients;
	}

	public PowerTaskStatus getStatus() {
		return status;
	}

	public void setStatus(PowerTaskStatus status) {
		this.status = status;
	}

}
