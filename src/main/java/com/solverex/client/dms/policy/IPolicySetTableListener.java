package com.solverex.client.dms.policy;

import com.solverex.common.dms.broker.jaxws.PolicySet;

/**
 * Callbacks through which the policy set dialogs push created, changed or removed sets back to a
 * table.
 */
public interface IPolicySetTableListener {

	/**
	 * add PolicySet
	 * 
	 * @param policySet
	 */
	public void addPolicySet(PolicySet policySet, int numberOfChangedSources);

	/**
	 * @param policySet
	 */
	public void updatePolicySet(PolicySet policySet, int numberOfChangedSources);

	/**
	 * delete PolicySet by id
	 * 
	 * @param policySetId
	 */
	public void deletePolicySet(String policySetId);

}
