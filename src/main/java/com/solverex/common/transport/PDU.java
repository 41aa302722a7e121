/*
 * Pairs a Header with a payload byte array and converts the pair to and from its wire form: the
 * 16-byte header followed directly by the payload bytes. All constructors lead into the
 * four-argument one, which sets the header's payload size from the data length so the two agree.
 * Reading works the other way, taking the payload size from the header to know how many bytes to
 * read. Getters and setters delegate to the header, so the no-argument constructor must be
 * followed by deserialize before any of them is used.
 */
package com.solverex.common.transport;

import com.solverex.common.exceptions.TransportException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * Protocol Data Unit (PDU) which is the communication data unit between system
 * components.
 */
public final class PDU implements Serializable, PDUConstants {

  /**
   * Fixed version id for Java serialization of this class; changing it makes instances serialized
   * earlier unreadable.
   */
  private static final long serialVersionUID = -4952058639373689916L;

  /** The header. */
  private Header header;

  /** The data. */
  private byte[] data;

  /**
   * Leaves header and data null; the header-based getters throw NullPointerException until
   * deserialize fills them.
   */
  public PDU() {

  }

  /**
   * Instantiates a new pDU with no data.
   * 
   * @param moduleId
   *          the module id
   * @param commandId
   *          the command id
   */
  public PDU(int moduleId, int commandId) {
    this(moduleId, commandId, DEFAULT_EXCHANGE_ID, new byte[0]);
  }

  /**
   * Instantiates a new pDU with no data of the specified exchange id.
   * 
   * @param moduleId
   *          the module id
   * @param commandId
   *          the command id
   * @param exchangeId
   *          the exchange id
   */
  public PDU(int moduleId, int commandId, int exchangeId) {
    this(moduleId, commandId, exchangeId, new byte[0]);
  }

  /**
   * Instantiates a new pDU with the given data.
   * 
   * @param moduleId
   *          the module id
   * @param commandId
   *          the command id
   * @param data
   *          the data
   */
  public PDU(int moduleId, int commandId, byte[] data) {
    this(moduleId, commandId, DEFAULT_EXCHANGE_ID, data);
  }

  /**
   * Instantiates a new pDU with the given data of the specified exchange id
   * 
   * @param moduleId
   *          the module id
   * @param commandId
   *          the command id
   * @param exchangeId
   *          the exchange id
   * @param data
   *          the data
   */
  public PDU(int moduleId, int commandId, int exchangeId, byte[] data) {
    header = new Header(moduleId, commandId, exchangeId);
    // Null data becomes an empty array, so the payload size written into the header is 0 instead
    // of failing. A non-null array is not copied.
    this.data = (data == null ? new byte[0] : data);
    header.setPayloadSize(this.data.length);
  }

  /**
   * Gets the module id.
   * 
   * @return the module id
   */
  public final int getModuleId() {
    return header.getModuleId();
  }

  /**
   * Gets the command code.
   * 
   * @return the command code
   */
  public final int getCommandCode() {
    return header.getCommandCode();
  }

  /**
   * Gets the exchange id.
   * 
   * @return the exchange id
   */
  public final int getExchangeId() {
    return header.getExchangeId();
  }

  /**
   * Sets the exchange id.
   * 
   * @param exchangeId
   *          the new exchange id
   */
  public final void setExchangeId(int exchangeId) {
    header.setExchangeId(exchangeId);
  }

  /**
   * Gets the error code.
   * 
   * @return the error code
   */
  public final int getErrorCode() {
    return header.getErrorCode();
  }

  /**
   * Sets the error code.
   * 
   * @param errorCode
   *          the new error code
   */
  public final void setErrorCode(int errorCode) {
    header.setErrorCode(errorCode);
  }

  /**
   * Checks if is success.
   * 
   * @return true, if is success
   */
  public final boolean isSuccess() {
    return header.isSuccess();
  }

  /**
   * Gets the data.
   * 
   * @return the data
   */
  public final byte[] getData() {
    // Data is null only while the object still comes from the no-argument constructor; an empty
    // array is returned then.
    if (data == null) {
      return new byte[0];
    }
    return data;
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
  public final void serialize(DataOutputStream dos) throws TransportException {
    try {
      header.serialize(dos);

      if (data != null)
        dos.write(data);

      // Flushing pushes the header and payload through any buffering in the wrapped stream, so the
      // whole PDU reaches it in this call.
      dos.flush();
    } catch (IOException e) {
      _LOG.warn("Failed to read pdu data");
      throw new TransportException(e);
    } catch (Throwable e) {
      throw new TransportException(e);
    }
  }

  public final byte[] serialize() {
    // Sized for the 16-byte header plus the payload, for example 26 bytes for a 10-byte payload,
    // so the buffer is exactly big enough.
    ByteArrayOutputStream baos = new ByteArrayOutputStream(Header._HEADER_LENGTH
        + (this.data == null ? 0 : this.data.length));
    DataOutputStream dos = new DataOutputStream(baos);
    try {
      // A TransportException is dropped here, so the returned array holds whatever reached the
      // buffer before the failure.
      serialize(dos);
    } catch (TransportException e) {

    }
    return baos.toByteArray();
  }

  public final void deserialize(DataInputStream dis) throws TransportException {
    // A fresh Header replaces the old one. Its deserialize runs outside the try, so a header
    // failure propagates as its own TransportException before any payload is read.
    this.header = new Header();
    this.header.deserialize(dis);
    try {
      this.data = readPayload(dis, this.header.getPayloadSize());
    } catch (IOException e) {
      _LOG.warn("Failed to deserialize pdu");
      throw new TransportException(e);
    } catch (Throwable e) {
      throw new TransportException(e);
    }
  }

  /**
   * Reads the payload in chunks, so a size field larger than the bytes that follow costs no more
   * memory than those bytes. A negative size fails at the buffer, as before.
   */
  private static byte[] readPayload(DataInputStream dis, int size) throws IOException {
    // Example: a size of 20000 gives an 8192-byte buffer and three reads of 8192, 8192 and 3616
    // bytes. A size of 0 gives an empty buffer, skips the loop and returns an empty array.
    byte[] buf = new byte[Math.min(size, 8192)];
    ByteArrayOutputStream baos = new ByteArrayOutputStream(buf.length);
    int remaining = size;
    while (remaining > 0) {
      int n = Math.min(remaining, buf.length);
      // readFully blocks until n bytes arrive and throws EOFException if the stream ends first,
      // which deserialize turns into a TransportException.
      dis.readFully(buf, 0, n);
      baos.write(buf, 0, n);
      remaining -= n;
    }
    return baos.toByteArray();
  }

  public final void deserialize(byte[] data) throws TransportException {
    // The array is read from its start; any bytes beyond the header plus the payload size are
    // ignored.
    DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
    deserialize(dis);
  }

  @Override
  public String toString() {
    // Shows the payload length, not its content.
    StringBuilder stringBuilder = new StringBuilder(128).append("[header=").append(header)
        .append(", dataLenght=").append(this.data == null ? 0 : this.data.length).append("]");
    return stringBuilder.toString();
  }

  /** The _LOG. */
  private static final Log _LOG = LogFactory.getLog(PDU.class);
}
