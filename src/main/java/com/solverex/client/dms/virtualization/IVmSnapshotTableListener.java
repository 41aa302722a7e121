package com.solverex.client.dms.virtualization;

import com.solverex.common.dms.broker.jaxws.VmSnapshot;

/**
 * Define various behaviors of listener of virtual machine snapshot table.
 */
public interface IVmSnapshotTableListener {
  /**
   * Add a new policy set to a snapshot.
   *
   * @param snapshot virtual machine snapshot
   * @param index the index of snapshot in the virtual machine
   */
  public void addPolicySet(VmSnapshot snapshot, int index);

  /**
   * Update an exist policyset.
   *
   * @param snapshot virtual machine snapshot
   * @param index the index of snapshot in the virtual machine
   */
  public void updatePolicySet(VmSnapshot snapshot, int index);

/**
   * Delete an exist policyset.
   *
   * @param policySetId the id of deleted policy set
   */
  public void deletePolicySet(String policySetId);
}
