/*
 * Carries one step of a desktop-pool deletion as a mutable value: an int type code taken from the
 * constants below, plus whichever payload that type needs. DeleteDesktopPoolProgressDialog.update
 * reads the type first and then only the getter matching it, so a sender sets the type together
 * with its payload. Fields that are left unset stay null or 0.
 */
package com.solverex.client.dms.desktop.pool;

import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.UserDisk;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.exceptions.GenericException;

public class DeleteDesktopPoolEvent
{
    /**
     * Each code from 0 to 9 is distinct and is compared with == in the progress dialog, so a new
     * code needs its own branch there or its events are ignored.
     */
    public static final int TYPE_DELETE_DESKTOP_POOL = 0;

    public static final int TYPE_DELETE_DESKTOP_POOL_PROGRESS = 1;

    public static final int TYPE_DELETE_VM = 2;

    public static final int TYPE_DELETE_VM_PROGRESS = 3;

    public static final int TYPE_DELETE_VM_IMAGE = 4;

    public static final int TYPE_DELELE_VM_IMAGE_PROGRESS = 5;

    public static final int TYPE_DELETE_USER_DISK = 6;

    public static final int TYPE_DELETE_USER_DISK_PROGRESS = 7;

    /**
     * Ends the run in the dialog: it marks itself stopped and enables its Close button.
     */
    public static final int TYPE_DELETE_DESKTOP_POOL_SUCCESS = 8;

    /**
     * An error event with no exception is treated as final; one with an exception is routed by its
     * reason string.
     */
    public static final int TYPE_DELETE_DESKTOP_POOL_ERROR = 9;

    private int type;

    private VirtualMachineImage image;

    /**
     * Passed unchanged to JProgressBar.setValue, so it only fills the bar as a percentage within
     * the bar's default 0 to 100 range.
     */
    private int progress;
    
    private GenericException exception;
    
    private VirtualMachine virtualMachine;

    private DesktopPool desktopPool;
    
    private UserDisk userDisk;

    public UserDisk getUserDisk()
    {
        return userDisk;
    }

    public void setUserDisk(UserDisk userDisk)
    {
        this.userDisk = userDisk;
    }

    public DesktopPool getDesktopPool()
    {
        return desktopPool;
    }

    public void setDesktopPool(DesktopPool desktopPool)
    {
        this.desktopPool = desktopPool;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public VirtualMachineImage getImage()
    {
        return image;
    }

    public void setImage(VirtualMachineImage image)
    {
        this.image = image;
    }

    public VirtualMachine getVirtualMachine()
    {
        return virtualMachine;
    }

    public void setVirtualMachine(VirtualMachine virtualMachine)
    {
        this.virtualMachine = virtualMachine;
    }

    public int getProgress()
    {
        return progress;
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
    }

    public GenericException getException()
    {
        return exception;
    }

    public void setException(GenericException exception)
    {
        this.exception = exception;
    }

}
