package com.solverex.common.dms.clientmgmt.power;

/**
 * 可以向Call Center Agent发出电源命令。 电源命令包括：<br></br>
 * 
 * <li><code>TurnOn：</code>打开Call Center Agent设备<br></br>
 * <li><code>TurnOff:</code>关闭Call Center Agent设备。</br>
 * <li><code>Restart：</code>重新启动Call Center Agent设备。</br>
 * 
 *
 */
public enum PowerCommandType {
	
	
	/**
	 * 打开设备
	 */
	TURNON("Turn On"), 
	
	/**
	 * 关闭设备
	 */
	TURNOFF("Turn Off"), 
	
	/**
	 * 重启设备
	 */
	RESTART("Restart");
	
	private final String value;
	
	PowerCommandType(String v){
		this.value = v;
	}
	
	/**
	 * Returns the display string, not name(), and this is the form fromValue accepts.
	 */
	public String value(){
		return value;
	}
	
	/**
	 * Expects the spaced display form: "Turn On" gives TURNON, while "TurnOn" or "TURNON" throws
	 * IllegalArgumentException.
	 */
	public static PowerCommandType fromValue(String v){
		for(PowerCommandType c : PowerCommandType.values()){
            if(c.value.equals(v)){
                return c;
            }
        }
        throw new IllegalArgumentException(v);
	}
	
}
