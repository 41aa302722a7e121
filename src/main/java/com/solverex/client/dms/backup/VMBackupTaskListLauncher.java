/*
 * Builds the backup task list dialog on the parent frame and initializes it with the given
 * properties.
 */
package com.solverex.client.dms.backup;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;

import java.util.Properties;

//启动备份任务列表主界面
public class VMBackupTaskListLauncher extends TreeNmsFrame<VMBackupTaskListDialog> {
	
	/**
	 * 主界面启动
	 */
    @Override
    public void init(Properties p) throws Exception {       
        dialog = new VMBackupTaskListDialog(parentFrame);
        dialog.initialize(p);
    }   
}
