package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.common.dms.clientmgmt.firmware.FirmwareUpgradeTaskEvent;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.clientmgmt.firmware.FirmwareUpgradeTaskEventListener;
import com.solverex.interfaces.rmi.IObserver;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Local representation of a remote listener.
 * Implements the IObserver instead of the FirmwareUpgradeTaskEventListener and
 * forwards each received FirmwareUpgradeTaskEvent to its local listeners.
 */

public class RemoteFirmwareUpgradeTaskListenerImpl extends UnicastRemoteObject implements IObserver<Object> {
    private static final long serialVersionUID = -5038712718530669463L;

    /**
     * Exporting happens in the superclass constructor, so remote calls can arrive right away. A
     * failed export throws RemoteException.
     */
    public RemoteFirmwareUpgradeTaskListenerImpl() throws RemoteException{
        super();
    }

    /**
     * Sends the corresponding event to all the listeners
     *
     * @param eventType  the type of the event
     * @param object     the object notify the listeners with
     */
    public void update(int eventType, Object object) {
        try{
            // Objects of any other type, and null, are silently ignored. eventType is never read.
            if(object instanceof FirmwareUpgradeTaskEvent){
                // An exception from one listener is logged and stops delivery to the listeners
                // after it.
                for(FirmwareUpgradeTaskEventListener listener : _localFirmwareUpgradeTaskListeners)
                    listener.update((FirmwareUpgradeTaskEvent)object);
            }
        }
        catch (Exception exception){
            _LOG.error(Log.getStackTrace(exception));
        }
    }

    /**
     * Adds FirmwareUpgradeTaskEventListener
     *
     * @param listener     FirmwareUpgradeTaskEventListener to be added
     */
    public void addFirmwareUpgradeTaskEventListener(final FirmwareUpgradeTaskEventListener listener){
        // Duplicates are allowed. Adding the same listener twice makes it receive each event
        // twice.
        _localFirmwareUpgradeTaskListeners.add(listener);
    }

    /**
     * Removes  FirmwareUpgradeTaskEventListener
     *
     * @param listener     FirmwareUpgradeTaskEventListener to be removed
     */
    public void removeFirmwareUpgradeTaskEventListener(final FirmwareUpgradeTaskEventListener listener){
        // Removes only the first occurrence of the listener.
        _localFirmwareUpgradeTaskListeners.remove(listener);
    }

    /**
     * Gets list of  FirmwareUpgradeTaskEventListener
     *
     * @return the list of FirmwareUpgradeTaskEventListener to be returned
     */
    public Collection<FirmwareUpgradeTaskEventListener> getFirmwareUpgradeTaskEventListeners(){
        // Returns the live list, not a copy, so changes made through it change who receives later
        // events.
        return _localFirmwareUpgradeTaskListeners;
    }

    /**
     * Holds the list of FirmwareUpgradeTaskEventListeners to be updated
     */
    private ArrayList<FirmwareUpgradeTaskEventListener> _localFirmwareUpgradeTaskListeners =
            new ArrayList<FirmwareUpgradeTaskEventListener>();
    private static Log _LOG = LogFactory.getLog(RemoteFirmwareUpgradeTaskListenerImpl.class);
}
