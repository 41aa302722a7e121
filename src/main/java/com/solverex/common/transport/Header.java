/*
 * Holds the fixed-size header that comes before every PDU payload and reads or writes it as four
 * big-endian ints: exchange id, command code, error code and payload size, in that order. PDU owns
 * a Header, fills the payload size from its data and calls serialize before writing the payload.
 * On input, deserialize or retrieveHeader must run first so the payload size tells the reader how
 * many bytes follow. The module id is kept in the object only and is never written, so a header
 * built by retrieveHeader has module id 0.
 */
package com.solverex.common.transport;

import com.solverex.common.exceptions.TransportException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A Command Header.
 */
public final class Header {

	/** The command code. */
	private int _commandCode;

	/** The exchange id. */
	private int _exchangeId;

	/** The module id. */
	private int _moduleId;

	/** The error code. */
	private int _errorCode;

	/** The payload size. Does not include header length */
	private int _payloadSize;

	/** The header length. */
	public static int _HEADER_LENGTH = 16;

	/**
	 * A header has the following structure:
	 * <ul>
	 * <li>Exchange Id - integer
	 * <li>Command Code - integer
	 * <li>Error Code - integer
	 * <li>Payload Size - integer
	 * </ul>
	 */
	public static final int _HEADER_HEADER_LENGTH = 4;

	/**
	 * Instantiates a new command header.
	 */
	public Header() {
	}

	/**
	 * Exchange id, error code and payload size start at 0. Exchange id 0 equals
	 * PDUConstants.DEFAULT_EXCHANGE_ID and error code 0 equals ERROR_CODE_OK, so a new header
	 * reports success.
	 */
	public Header(final int moduleId, final int commandCode) {
		_moduleId = moduleId;
		_commandCode = commandCode;
		_exchangeId = 0;
		_errorCode = 0;
		_payloadSize = 0;
	}

	/**
	 * Instantiates a new header.
	 * 
	 * @param moduleId
	 *          the module id
	 * @param commandCode
	 *          the command code
	 * @param exchangeId
	 *          the exchange id
	 */
	public Header(final int moduleId, final int commandCode, final int exchangeId) {
		_moduleId = moduleId;
		_exchangeId = exchangeId;
		_commandCode = commandCode;
		_errorCode = 0;
		_payloadSize = 0;
	}

	/**
	 * Sets the module id.
	 * 
	 * @param moduleId
	 *          the new module id
	 */
	public final void setModuleId(final int moduleId) {
		_moduleId = moduleId;
	}

	/**
	 * Gets the module id.
	 * 
	 * @return the module id
	 */
	public final int getModuleId() {
		return _moduleId;
	}

	/**
	 * Sets the exchange id.
	 * 
	 * @param exchangeId
	 *          the new exchange id
	 */
	public final void setExchangeId(final int exchangeId) {
		_exchangeId = exchangeId;
	}

	/**
	 * Gets the exchange id.
	 * 
	 * @return the exchange id
	 */
	public final int getExchangeId() {
		return _exchangeId;
	}

	/**
	 * Sets the command code.
	 * 
	 * @param commandCode
	 *          the new command code
	 */
	public final void setCommandCode(final int commandCode) {
		_commandCode = commandCode;
	}

	/**
	 * Gets the command code.
	 * 
	 * @return the command code
	 */
	public final int getCommandCode() {
		return _commandCode;
	}

	/**
	 * Gets the payload size.
	 * 
	 * @return the payload size
	 */
	public final int getPayloadSize() {
		return _payloadSize;
	}

	/**
	 * Sets the payload size.
	 * 
	 * @param payloadSize
	 *          the new payload size
	 */
	public final void setPayloadSize(final int payloadSize) {
		_payloadSize = payloadSize;
	}

	/**
	 * Gets the error code.
	 * 
	 * @return the error code
	 */
	public final int getErrorCode() {
		return _errorCode;
	}

	/**
	 * Sets the error code.
	 * 
	 * @param errorCode
	 *          the new error code
	 */
	public final void setErrorCode(final int errorCode) {
		_errorCode = errorCode;
	}

	/**
	 * Checks if is success.
	 * 
	 * @return true, if is success
	 */
	public final boolean isSuccess() {
		// Only the error code decides success: 0 is success, and any other value, including
		// ERROR_CODE_ERROR (1), is not.
		return (_errorCode == PDUConstants.ERROR_CODE_OK);
	}

	/**
	 * Serialize.
	 * 
	 * @param dos
	 *          the dos
	 * 
	 * @throws TransportException
	 *           the transport exception
	 */
	public final void serialize(final DataOutputStream dos) throws TransportException {
		try {
			// The field order here is the wire format and must match deserialize exactly. Each
			// writeInt emits 4 bytes, 16 in total, which is the value of _HEADER_LENGTH.
			dos.writeInt(_exchangeId);
			dos.writeInt(_commandCode);
			dos.writeInt(_errorCode);
			dos.writeInt(_payloadSize);
		} catch (Exception exception) {
			// Any failure, not only IOException, is logged briefly and rethrown as a
			// TransportException that wraps the cause.
			_LOG.warn("Failed to write header");
			throw new TransportException(exception);
		}
	}

	/**
	 * Deserialize.
	 * 
	 * @param dis
	 *          the dis
	 * 
	 * @throws TransportException
	 *           the transport exception
	 */
	public final void deserialize(final DataInputStream dis) throws TransportException {
		try {
			// Reads the four ints in the same order serialize wrote them. A stream that ends early
			// makes readInt throw EOFException, which is wrapped below; the fields read before
			// that point stay changed.
			_exchangeId = dis.readInt();
			_commandCode = dis.readInt();
			_errorCode = dis.readInt();
			_payloadSize = dis.readInt();
		} catch (Exception exception) {
			_LOG.warn("Failed to read header");
			throw new TransportException(exception);
		}
	}

	/**
	 * Retrieves the header from the given DataInputStream.
	 * 
	 * @param inStream
	 *          the in stream
	 * 
	 * @return the header
	 * 
	 * @throws TransportException
	 */
	public static final Header retrieveHeader(final DataInputStream inStream)
			throws TransportException {
		Header headerReceived = new Header();
		headerReceived.deserialize(inStream);
		return headerReceived;
	}

	/**
	 * To bytes.
	 * 
	 * @return the byte[]
	 * 
	 * @throws TransportException
	 *           the transport exception
	 */
	public final byte[] toBytes() throws TransportException {
		// The initial capacity of 16 bytes fits the whole header, so the buffer never grows.
		ByteArrayOutputStream baos = new ByteArrayOutputStream(_HEADER_LENGTH);
		DataOutputStream dos = new DataOutputStream(baos);
		serialize(dos);
		return baos.toByteArray();
	}

	@Override
	public String toString() {
		// The module id is left out of this text, as it is left out of the wire form.
		StringBuilder stringBuilder = new StringBuilder(128).append("[commandCode=")
				.append(_commandCode).append(", exchangeId=").append(_exchangeId)
				.append(", payloadSize=").append(_payloadSize).append(", errorCode=")
				.append(_errorCode).append(']');
		return stringBuilder.toString();
	}

	/** The _LOG. */
	private static final Log _LOG = LogFactory.getLog(Header.class);
}
