/*
 * Callback contract that receives a list of Role objects on selection.
 */
package com.solverex.client.dms.desktop.userGroup;

import com.solverex.common.dms.broker.jaxws.Role;

import java.util.List;

public interface UserGroupSelectionListener {
    public void userGroupSelected(List<Role> roles);
}
