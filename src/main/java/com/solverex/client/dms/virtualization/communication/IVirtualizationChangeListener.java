/*
 * Callback through which client components receive virtualization events routed by type.
 */
package com.solverex.client.dms.virtualization.communication;

public interface IVirtualizationChangeListener {
  void update(Object evtObject);
}
