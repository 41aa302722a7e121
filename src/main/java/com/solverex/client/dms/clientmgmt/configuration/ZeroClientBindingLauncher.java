/*
 * Creates the binding dialog over the inherited parentFrame, stores it in dialog, then runs
 * initialize with the given properties, propagating its exceptions.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.beans.dialogs.MapNmsFrame;

import java.util.Properties;

public class ZeroClientBindingLauncher extends MapNmsFrame<ZeroClientBindingDialog>
{
    @Override
    public void init( Properties properties ) throws Exception
    {
        dialog = new ZeroClientBindingDialog( parentFrame );
        dialog.initialize( properties );
    }
}
