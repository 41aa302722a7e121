package com.solverex.common.dms.template.task.execution;

import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TemplateServiceTask;

/**
 * 任务执行器
 * 
 * 
 */
public interface TemplateServiceTaskExecutor {
	/**
	 * 生成任务ID
	 */
	public void createId();
	/**
	 * 获取任务ID
	 * 
	 * @return
	 */
	public long getTaskId();

	/**
	 * 获取任务类型
	 * 
	 * @return
	 */
	public TaskType getTaskType();
	/**
	 * 获取任务信息
	 * 
	 * @return 对应的任务信息
	 */
	public TemplateServiceTask getTaskInfo();

	/**
	 * 执行任务之前的操作,主要是初始化各个变量
	 */
	public void beforeExecution();
	/**
	 * 执行任务具体执行的内容
	 */
	public void execute() throws Exception;
	
	/**
	 * 执行任务之后的操作,主要是释放各个变量
	 */
	public void afterExecution();
	/**
	 * 暂停任务,由远程服务回调
	 */
	public void pause();

	/**
	 * 取消任务,由远程服务回调
	 */
	public void cancel();

	/**
	 * 标记任务失败
	 */
	public void failed();
	/**
	 * 该任务是否已完成,即是否已经取消、完成或失败
	 * 
	 * @return
	 */
	public boolean isCompleted();
	/**
	 * 重新执行任务
	 */
	public void start();
}
