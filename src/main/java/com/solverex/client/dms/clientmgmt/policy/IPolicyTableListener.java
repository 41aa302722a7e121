/*
 * Callbacks through which a policy table receives one new policy, one changed policy, or a batch
 * of changed policies.
 */
package com.solverex.client.dms.clientmgmt.policy;

import com.solverex.common.dms.clientmgmt.policy.ZCPolicyWrapper;

import java.util.ArrayList;

public interface IPolicyTableListener {

	void addPolicy(ZCPolicyWrapper const_);

	void updatePolicy(ZCPolicyWrapper config);

	void updatePolicies(ArrayList<ZCPolicyWrapper> constlist);
}
