/*
 * Status of one policy application, each constant mapped to a display string that fromValue turns
 * back into the constant.
 */
package com.solverex.common.dms.clientmgmt.policy;

/**
 * 	策略应用的状态，它有三个状态：在特定时间安排的已安排，如果收到的响应表示未成功应用则发生故障，或者如果收到响应并指示应用成功则成功。
 * 可以更改策略以影响策略的状态。
 *
 */
public enum PolicyApplicationStatus {
	
	SCHEDULED("Scheduled"),SUCCESSFULLY("Successfully"),FAILURE("Failure");
	
	private final String value;
	
	PolicyApplicationStatus(String v){
		this.value = v;
	}
	
	public String value(){
		return value;
	}
	
	/**
	 * Matching is exact and case-sensitive: "Failure" returns FAILURE, but "failure" or null
	 * throws IllegalArgumentException carrying the input as its message.
	 */
	public static PolicyApplicationStatus fromValue(String v){
		for(PolicyApplicationStatus c : PolicyApplicationStatus.values()){
            if(c.value.equals(v)){
                return c;
            }
        }
        throw new IllegalArgumentException(v);
	}

}
