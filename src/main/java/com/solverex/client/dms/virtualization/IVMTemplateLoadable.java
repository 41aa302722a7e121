package com.solverex.client.dms.virtualization;

import com.solverex.common.dms.broker.jaxws.VirtualMachine;

/**
 * It is a listener notification of the user when he is link clicked for loading
 * virtual machine details to edit form.
 */
public interface IVMTemplateLoadable {

  /**
   * The template will be loaded to user after the link has been clicked by the
   * user.
   *
   * @param object virtual machine object of the link being clicked.
   */
  public void loadTemplate(VirtualMachine object);
}
