/*
 * Execution state of a power command, each constant tied to a display string that fromValue maps
 * back to the constant.
 */
package com.solverex.common.dms.clientmgmt.power;

/**
 *  
 * 命名的状态的执行命令：命令可以排队但尚未完成，完成后成功或失败。<br></br>
 * 创建并跟踪命令执行状态以获得帮助验证断电的同步。<br></br>
 *  
 *
 */
public enum PowerCommandExecutionStatus {

	/**
	 * 没有操作无任务
	 */
	NOTISSUED("Not Issued"),
	
	/**
	 * 操作正在进行
	 */
	ISSUED("Issued"),
	
	/**
	 * 操作时发生故障
	 */
	FAILURE("Failure");
	
	private final String value;
	
	PowerCommandExecutionStatus(String v){
		this.value = v;
	}
	
	public String value(){
		return value;
	}
	
	/**
	 * Exact, case-sensitive lookup: "Issued" returns ISSUED, while "issued" or null throws
	 * IllegalArgumentException with the input as message.
	 */
	public static PowerCommandExecutionStatus fromValue(String v){
		for(PowerCommandExecutionStatus c : PowerCommandExecutionStatus.values()){
            if(c.value.equals(v)){
                return c;
            }
        }
        throw new IllegalArgumentException(v);
	}
	
}
