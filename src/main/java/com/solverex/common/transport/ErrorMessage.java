/*
 * Carries a reason code and its text parameters across the transport, converting them to and from
 * the byte form of an ExceptionStruct. On the way out, toStruct copies the fields into the struct,
 * and serialize or toBytes hand it to TransportUtil, which writes it through CommandBuilder. On
 * the way in, deserialize parses the bytes against ExceptionSchema.SCHEMA and rebuilds the message
 * through the constructor. Both constructors replace null input, so the getters never return null.
 */
package com.solverex.common.transport;

import com.solverex.common.commands.schemas.ExceptionSchema;
import com.solverex.common.commands.structs.ExceptionStruct;
import com.solverex.common.exceptions.TransportException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Transport level error message.
 */
public class ErrorMessage {
	/** The reason code. */
	private final String reasonCode;

	/** The message parameters. */
	private final String[] messageParameters;

	/**
	 * Instantiates a new error message.
	 * 
	 * @param reasonCode
	 *          the reason code
	 */
	public ErrorMessage(final String reasonCode) {
		this(reasonCode, null);
	}

	/**
	 * Instantiates a new error message.
	 * 
	 * @param reasonCode
	 *          the reason code
	 * @param messageParameters
	 *          the message properties
	 */
	public ErrorMessage(final String reasonCode, final String[] messageParameters) {
		// Null inputs become an empty reason code and an empty parameter array, so toStruct can
		// read messageParameters.length without a check. A non-null array is kept as given, not
		// copied, so later changes by the caller show through getMessageParameters.
		this.reasonCode = reasonCode == null ? "" : reasonCode;
		this.messageParameters = messageParameters == null ? new String[0] : messageParameters;
	}

	/**
	 * To struct.
	 * 
	 * @return the struct
	 */
	public ExceptionStruct toStruct() {
		ExceptionStruct struct = new ExceptionStruct();
		struct.setReasonCode(reasonCode);
		// The count is stored next to the list; with no parameters it is 0 and the list is empty.
		struct.setNumberOfParameters(messageParameters.length);
		ArrayList<String> parameters = new ArrayList<String>(messageParameters.length);
		for (int i = 0; i < messageParameters.length; i++) {
			parameters.add(messageParameters[i]);
		}
		struct.setParameters(parameters);
		return struct;
	}

	public void serialize(final DataOutputStream dos) throws TransportException {
		try {
			TransportUtil.serializeStruct(toStruct(), dos);
		} catch (IOException e) {
			// The IOException is logged with its stack trace here because the TransportException
			// thrown next carries only a fixed text, not the cause.
			_LOG.error(e.getMessage(), e);
			throw new TransportException("Failed to write error message");
		}
	}

	public byte[] toBytes() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream(256);
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			// On failure the error is only logged, so the returned array holds whatever was
			// written before it, possibly nothing.
			serialize(dos);
			dos.close();
		} catch (Exception e) {
			_LOG.error(e.getMessage(), e);
		}
		return baos.toByteArray();
	}

	public static void serialize(final ErrorMessage errorMessage,
			final DataOutputStream dataOutputStream) throws TransportException {
		errorMessage.serialize(dataOutputStream);
	}

	public static ErrorMessage deserialize(final byte[] data) throws IOException {
		DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(data));
		return deserialize(dataInputStream);
	}

	public static ErrorMessage deserialize(final DataInputStream dataInputStream)
			throws IOException {

		ExceptionStruct struct = (ExceptionStruct) TransportUtil.deserializeStruct(dataInputStream,
				ExceptionSchema.SCHEMA);

		ErrorMessage errorMessage;
		// A struct without a parameter list goes through the one-argument constructor, which ends
		// in an empty array; otherwise the list is copied into an array of exactly its size.
		if (struct.getParameters() == null) {
			errorMessage = new ErrorMessage(struct.getReasonCode());
		} else {
			errorMessage = new ErrorMessage(struct.getReasonCode(), struct.getParameters().toArray(
					new String[struct.getParameters().size()]));
		}
		return errorMessage;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public String[] getMessageParameters() {
		return messageParameters;
	}

	/** The _LOG. */
	private static final Log _LOG = LogFactory.getLog(ErrorMessage.class);
}
