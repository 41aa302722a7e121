/*
 * Three policy states, each paired with display text.
 */
package com.solverex.common.dms.clientmgmt.policy;

/**
 * Whether a zero client's setting matches its policy. value() is the text the server reports.
 */
public enum PolicyStatus {

	/**
	 * To map reported text back to a constant, match it against value(), since name() differs: for
	 * example, NOT_IN_POLICY versus "Not In Policy".
	 */
	MATCH("Match"), MISMATCH("Mismatch"), NOT_IN_POLICY("Not In Policy");

	private final String value;

	PolicyStatus(String v) {
		this.value = v;
	}

	public String value() {
		return value;
	}
}
