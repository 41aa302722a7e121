/*
 * A toolbar that cannot be dragged out of its container, because floating is turned off when it is
 * built.
 */
package com.solverex.client.dms.usermgmt.toolbar;

import javax.swing.JToolBar;

public class UserManageToolBar extends JToolBar{

    private static final long serialVersionUID = 3896174002270779831L;
    
    public UserManageToolBar(){
        super();
        this.setFloatable(false);
    	
    }
}
