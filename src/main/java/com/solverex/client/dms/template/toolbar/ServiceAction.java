/*
 * Lets the toolbar pass a template-management service and a cluster id into an action.
 */
package com.solverex.client.dms.template.toolbar;

import com.solverex.interfaces.dms.template.ITemplateManageAspect;

public interface ServiceAction {
  ITemplateManageAspect getService();

  void setService(ITemplateManageAspect service);

  String getClusterId();

  void setClusterId(String clusterId);

}
