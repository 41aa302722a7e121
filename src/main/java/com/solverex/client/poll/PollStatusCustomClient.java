/*
 * Gives callers a blocking way to ask the server to poll one device's status. The constructor
 * fills a static IPollStatusAspect proxy from PollStatusCustomConnection once per process.
 * pollStatus forwards the name to that proxy and turns a RemoteException into a client exception.
 */
package com.solverex.client.poll;

import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.poll.IPollStatusAspect;

import java.rmi.RemoteException;

/**
 * Class for performing Polling status remotely.
 */
public class PollStatusCustomClient {
    /**
     * Default constructor
     */
    public PollStatusCustomClient() throws GenericException {
        // All instances share one proxy. getRemoteConnection does its own locked check, so racing
        // constructors still end up with the same object.
        if (_aspect == null) {
            synchronized (IPollStatusAspect.class) {
                _aspect = PollStatusCustomConnection.getRemoteConnection();
            }
        }
    }

    /**
     * Poll status of device with the device name specified in parameter moName
     *
     * @param moName the name of the MO node
     * @throws com.solverex.common.exceptions.GenericException thrown if the operation fails
     */
    public void pollStatus(String moName) throws GenericException {
        try {
            _aspect.pollStatus(moName);
        } catch (RemoteException exception) {
            // The cause is kept only in the log; the caller sees just the COMMUNICATION_ERROR
            // reason code.
            _LOG.error(null, exception);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    private static IPollStatusAspect _aspect;
    protected static final Log _LOG = LogFactory.getLog(PollStatusCustomClient.class);
}
