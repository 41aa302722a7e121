package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.common.dms.clientmgmt.firmware.FirmwareEvent;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.clientmgmt.firmware.FirmwareEventListener;
import com.solverex.interfaces.rmi.IObserver;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Local representation of a remote listener.
 * Implements the IObserver instead of the FirmwareEventListener and
 * forwards each received FirmwareEvent to its local listeners.
 */

public class RemoteFirmwareListenerImpl extends UnicastRemoteObject implements IObserver<Object> {
    private static final long serialVersionUID = -2887976750214368094L;

    /**
     * Exporting happens in the superclass constructor, so the object can receive remote calls as
     * soon as it exists. A failed export throws RemoteException.
     */
    public RemoteFirmwareListenerImpl() throws RemoteException{
        super();
    }

    /**
     * Sends the corresponding event to all the listeners
     *
     * @param eventType  the type of the event
     * @param object     the object notify the listeners with
     */
    public void update(int eventType, Object object) {
        // eventType is ignored. A non-FirmwareEvent object fails the cast and is logged, and no
        // listener is notified. An exception from one listener stops delivery to the listeners
        // after it.
        try{
            for(FirmwareEventListener listener : _localListeners)
                listener.update((FirmwareEvent)object);
        }
        catch (Exception exception){
            _LOG.error(Log.getStackTrace(exception));
        }
    }

    /**
     * Adds FirmwareEventListener
     *
     * @param listener     FirmwareEventListener to be added
     */
    public void addFirmwareEventListener(FirmwareEventListener listener){
        _localListeners.add(listener);
    }

    /**
     * Removes  FirmwareEventListener
     *
     * @param listener     FirmwareEventListener to be removed
     */
    public void removeFirmwareEventListener(FirmwareEventListener listener){
        // Removes only the first occurrence. A listener added twice receives each event twice
        // until it is removed twice.
        _localListeners.remove(listener);
    }

    /**
     * Gets list of  FirmwareEventListener
     *
     * @return the list of FirmwareEventListener to be returned
     */
    public Collection<FirmwareEventListener> getFirmwareEventListeners(){
        // Returns the live list, so changes made through it affect who receives later events.
        return _localListeners;
    }

    /**
     * Holds the list of FirmwareEventListeners to be updated
     */
    private ArrayList<FirmwareEventListener> _localListeners =
            new ArrayList<FirmwareEventListener>();
    private static Log _LOG = LogFactory.getLog(RemoteFirmwareListenerImpl.class);
}
