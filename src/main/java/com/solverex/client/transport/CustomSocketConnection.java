/*
 * Base for module connections that share the one client socket, PureClientUtils.commonSocket, with
 * the module name as the routing key. Construction registers the module for responses and sends a
 * ready PDU. The send overloads serialize a payload into a PDU tagged with the module id and
 * command code and return at once. The syncSend overloads block until a reply or a timeout, then
 * turn a failure PDU into an exception rebuilt from the server's description. Unsolicited bytes
 * arrive through receive, are decoded, and are handed to the subclass's receiveTheData.
 */
package com.solverex.client.transport;

import com.adventnet.nms.startclient.SocketConnection;
import com.adventnet.nms.util.PureClientUtils;
import com.solverex.common.commands.ParserException;
import com.solverex.common.commands.Struct;
import com.solverex.common.commands.schemas.ExceptionSchema;
import com.solverex.common.commands.structs.ExceptionStruct;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.DefaultServerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.ServerException;
import com.solverex.common.exceptions.TransportException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.transport.PDU;
import com.solverex.common.transport.PDUConstants;
import com.solverex.common.transport.TransportUtil;
import com.solverex.common.util.OutputFormatter;

import java.io.Serializable;
import java.lang.reflect.Constructor;

/**
 * Abstract implementation of SocketConnection interface
 */
public abstract class CustomSocketConnection implements SocketConnection, PDUConstants {

    /**
     * open() runs inside this constructor, so registration and the ready signal happen before any
     * subclass field initialisers or constructor bodies run.
     */
    public CustomSocketConnection(int moduleId, String moduleName) {
        _moduleId = moduleId;
        _moduleName = moduleName;
        
        open();
    }

    /**
     * Will be called after a message arrives
     *
     * @param pdu the received pdu message
     */
    protected abstract void receiveTheData(PDU pdu);

    /**
     * Register the module for responses and send a ready signal to the server
     */
    public final void open() {
        // Registering before sending ready means this object is already the handler for whatever
        // the module receives afterwards.
        PureClientUtils.commonSocket.registerForResponses(this, _moduleName);
        sendReady();
    }

    /**
     * Return the module id of this class
     *
     * @return the module id
     */
    public final int getModuleId() {
        return _moduleId;
    }

    /**
     * Return the module name of this class
     *
     * @return the module name
     */
    public final String getModuleName() {
        return _moduleName;
    }

    /**
     * Check if this connection is still connected to server
     *
     * @return true if connected, false otherwise
     */
    @Override
    public boolean isConnected() {
        return PureClientUtils.commonSocket.isConnected();
    }

    /**
     * Fire-and-forget: returns the shared socket's send result and awaits no reply.
     */
    public final boolean send(PDU pdu) {
        return PureClientUtils.commonSocket.send(_moduleName, pdu.serialize());
    }

    public final boolean send(int commandCode) {
        return send(new PDU(_moduleId, commandCode));
    }

    public final boolean send(int commandCode, String message) {
        return send(new PDU(_moduleId, commandCode, TransportUtil.serializeString(message)));
    }

    public final boolean send(int commandCode, String[] messages) {
        return send(new PDU(_moduleId, commandCode, TransportUtil.serializeStringArray(messages)));
    }

    public final boolean send(int commandCode, Object message) {
        return send(new PDU(_moduleId, commandCode, TransportUtil.serializeObject(message)));
    }

    public final boolean send(int commandCode, byte[] message) {
        return send(new PDU(_moduleId, commandCode, message));
    }

    public final boolean send(int commandCode, int message) {
        return send(new PDU(_moduleId, commandCode, OutputFormatter.intToBytes(message)));
    }

    public final boolean send(int commandCode, Serializable[] parameters) {
        return send(new PDU(_moduleId, commandCode, TransportUtil.serializeObject(parameters)));
    }

    /**
     * A struct that cannot be serialized makes this return false, like a failed send, instead of
     * throwing.
     */
    public final boolean send(int commandCode, Struct struct) {
        try {
            return send(new PDU(_moduleId, commandCode, TransportUtil.serializeStruct(struct)));
        } catch (ParserException e) {
            return false;
        }
    }

    public PDU syncSend(PDU pdu) throws GenericException {
        return syncSend(pdu, DEFAULT_TIME_OUT);
    }

    public PDU syncSend(PDU request, long timeOut) throws GenericException {
        // Marks the request as synchronous; the caller's PDU object is changed in place.
        request.setExchangeId(SYNC_EXCHANGE_ID);
        byte[] data = PureClientUtils.commonSocket.syncSend(_moduleName, request.serialize(), timeOut);
        try {
            // A null reply from the socket means no answer arrived in time, and it becomes
            // TIMEOUT_ERROR.
            if (data == null)
                throw new DefaultClientException("TIMEOUT_ERROR");
            PDU response = new PDU();
            response.deserialize(data);
            // Throws for a failure PDU, so any PDU returned from here carries a success status.
            processPduErrorCode(response);
            return response;
        } catch (TransportException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("INTERNAL_ERROR");
        }
    }

    public PDU syncSend(int commandCode) throws GenericException {
        return syncSend(new PDU(_moduleId, commandCode));
    }

    public final PDU syncSend(int commandCode, String message) throws GenericException {
        return syncSend(new PDU(_moduleId, commandCode, TransportUtil.serializeString(message)));
    }

    public final PDU syncSend(int commandCode, String[] messages) throws GenericException {
        return syncSend(new PDU(_moduleId, commandCode, TransportUtil.serializeStringArray(messages)));
    }

    public final PDU syncSend(int commandCode, byte[] message) throws GenericException {
        return syncSend(new PDU(_moduleId, commandCode, message));
    }

    public final PDU syncSend(int commandCode, int message) throws GenericException {
        return syncSend(new PDU(_moduleId, commandCode, OutputFormatter.intToBytes(message)));
    }

    public final PDU syncSend(int commandCode, Serializable message) throws GenericException {
        return syncSend(new PDU(_moduleId, commandCode, TransportUtil.serializeObject(message)));
    }

    public final PDU syncSend(int commandCode, Struct struct) throws GenericException {
        try {
            return syncSend(new PDU(_moduleId, commandCode, TransportUtil.serializeStruct(struct)));
        } catch (ParserException e) {
            // Unlike the asynchronous struct send, a serialization failure here throws
            // INTERNAL_ERROR.
            throw new DefaultClientException("INTERNAL_ERROR");
        }
    }

    /**
     * Invoked when a message received
     *
     * @param data the message received
     */
    public final void receive(byte[] data) {
        // Undecodable data is logged and dropped, so nothing is thrown back to the socket.
        try {
            PDU pdu = new PDU();
            pdu.deserialize(data);
            receiveTheData(pdu);
        } catch (TransportException exception) {
            _LOG.error("Failed to deserialize pdu data", exception.getCause());
        }
    }

    /**
     * Send a close signal to server.
     */
    @Override
    public void close() {
        sendClose();
    }

    @Override
    public String toString() {
        return _moduleName;
    }

    /**
     * Process the error code in the received pdu. If the error code is successful, return; otherwise it should throw an exception
     *
     * @param response the received pdu
     * @throws com.solverex.common.exceptions.GenericException if the error code inside pdu response indicates a failure
     */
    private void processPduErrorCode(PDU response) throws GenericException {
        // A failure PDU is expected to carry an ExceptionStruct naming an exception class, a
        // reason code and string parameters. The class is loaded by name and built through its
        // (String, String[]) constructor. For example, a struct naming class X with reason "R" and
        // parameters ["a","b"] yields new X("R", {"a","b"}).
        if (!response.isSuccess()) {
            if (response.getData() != null && response.getData().length > 0) {
                ExceptionStruct exceptionStruct;
                GenericException exception;
                try {
                    exceptionStruct = (ExceptionStruct) TransportUtil.deserializeStruct(response.getData(), ExceptionSchema.SCHEMA);
                    Class<?> clazz = Class.forName(exceptionStruct.getClassName());
                    @SuppressWarnings("unchecked")
                    Constructor constructor = clazz.getConstructor(String.class, String[].class);
                    exception = (ServerException) constructor
                            .newInstance(exceptionStruct.getReasonCode(),
                                    exceptionStruct.getParameters().toArray(new String[exceptionStruct.getNumberOfParameters().intValue()]));
                } catch (Exception e) {
                    // Any problem rebuilding it is replaced by a client INTERNAL_ERROR. This
                    // covers an unknown class, no matching constructor, or a class that is not a
                    // ServerException.
                    _LOG.error(null, e);
                    exception = new DefaultClientException("INTERNAL_ERROR");
                }
                throw exception;
            } else {
                // A failure PDU with no payload gives no detail, so a generic server
                // INTERNAL_ERROR is thrown.
                _LOG.error("no exception data in response pdu");
                throw new DefaultServerException("INTERNAL_ERROR");
            }
        }
    }

    /**
     * Send a ready signal to the server
     */
    private void sendReady() {
        PDU ready = new PDU(_moduleId, MODULE_READY_COMMAND_CODE);
        PureClientUtils.commonSocket.send(_moduleName, ready.serialize());
    }

    /**
     * Send a close signal to server.
     */
    private void sendClose() {
        PDU close = new PDU(_moduleId, MODULE_CLOSE_COMMAND_CODE);
        PureClientUtils.commonSocket.send(_moduleName, close.serialize());
    }
    protected final int _moduleId;
    protected final String _moduleName;
    /**
     * 2 * 60 * 1000 = 120000, passed to the socket as the syncSend timeout when the caller gives
     * none.
     */
    public static final long DEFAULT_TIME_OUT = 2 * 60 * 1000L;
    protected static final Log _LOG = LogFactory.getLog(CustomSocketConnection.class);
}
