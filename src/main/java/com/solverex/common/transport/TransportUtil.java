/*
 * Static helpers that turn properties, strings, string arrays, structs and arbitrary objects into
 * bytes and back, each offered once for a caller's stream and once for a byte array. Strings are
 * written as StringStruct values, and structs go through CommandBuilder and Extractor. String
 * arrays add a leading int count, and properties are first flattened into a key, value string
 * array, so each deserialize method must be given exactly the form its serialize counterpart
 * wrote. Objects use standard Java serialization instead and are not interchangeable with the
 * struct forms.
 */
package com.solverex.common.transport;

import com.solverex.common.commands.CommandBuilder;
import com.solverex.common.commands.Extractor;
import com.solverex.common.commands.ParserException;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.commands.schemas.StringSchema;
import com.solverex.common.commands.structs.StringStruct;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Properties;

/**
 * Utility class containing several helper methods for IO.
 */
public final class TransportUtil {
  /** The default size of a buffer */
  public static final int DEFAULT_BUF_SIZE = 1024;

  /** The Constant _UTF8. */
  private static final String _UTF8 = "UTF-8";

  /**
   * This method serializes the properties into a the given DataOutputStream.
   * 
   * @param properties
   *          The properties to be serialized
   * @param dataOutputStream
   *          The DataOutputStream to serialize the properties
   * @throws IOException
   */
  public static final void serializeProperties(Properties properties,
      DataOutputStream dataOutputStream) throws IOException {
    // Properties travel as a string array: an int count of 2 × size, then alternating keys and
    // values, which deserializeProperties reads back through toProperties.
    serializeStringArray(toStringArray(properties), dataOutputStream);
  }

  /**
   * This method serializes the properties into a byte array.
   * 
   * @param properties
   *          The properties to be serialized
   */
  public static final byte[] serializeProperties(Properties properties) {
    // Uses the byte-array form of serializeStringArray, so write failures are logged there and
    // never reach the caller.
    return serializeStringArray(toStringArray(properties));
  }

  /**
   * This method serializes the given Struct into the given DataOutputStream.
   * 
   * @param struct
   *          The Struct to be serialized
   * @param dataOutputStream
   *          The DataOutputStream to serialize the struct
   * @throws IOException
   */
  public static final void serializeStruct(Struct struct, DataOutputStream dataOutputStream)
      throws IOException {
    // Writes straight into the caller's stream without flushing or closing it;
    // ErrorMessage.serialize writes its struct through this method.
    CommandBuilder.buildCommand(dataOutputStream, struct);
  }

  /**
   * Returns a byte array representation of a struct
   * 
   * @param struct
   *          The struct to be serialized
   */
  public static final byte[] serializeStruct(Struct struct) throws ParserException {
    // Starts with a 1024-byte buffer, which grows as needed for larger structs.
    return serializeStruct(struct, DEFAULT_BUF_SIZE);
  }

  /**
   * Returns a byte array representing the given struct, using a buffer of the
   * given initial size
   * 
   * @param struct
   * @param bufferSize
   * @return
   */
  public static final byte[] serializeStruct(Struct struct, int bufferSize)
      throws ParserException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bufferSize);
    DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

    try {
      CommandBuilder.buildCommand(dataOutputStream, struct);
      // Closing flushes the DataOutputStream into the byte buffer before it is copied out. An
      // IOException is logged and rethrown as a ParserException that carries only its message.
      dataOutputStream.close();
    } catch (IOException e) {
      _LOG.error(e.getMessage(), e);
      throw new ParserException(e.getMessage());
    }
    return byteArrayOutputStream.toByteArray();
  }

  /**
   * This method serializes the string into a the given DataOutputStream.
   * 
   * @param string
   *          The string to be serialized
   * @param dataOutputStream
   *          The DataOutputStream to serialize the properties
   * @throws IOException
   */
  public static final void serializeString(String string, DataOutputStream dataOutputStream)
      throws IOException {
    // Each string becomes one StringStruct, the same form deserializeString parses with
    // StringSchema.SCHEMA.
    StringStruct stringStruct = new StringStruct(string);
    serializeStruct(stringStruct, dataOutputStream);
  }

  /**
   * This method serializes the string into a byte array.
   * 
   * @param string
   *          The string to be serialized
   * 
   * @return the byte array representation of the given string, or null if
   *         serialization fails
   */
  public static final byte[] serializeString(String string) {
    StringStruct stringStruct = new StringStruct();
    stringStruct.setValue(string);
    try {
      // The initial capacity is three times the string length, for example 30 bytes for a
      // 10-character string; an empty string gives capacity 0. A ParserException yields null
      // instead of an exception, which callers must handle.
      return serializeStruct(stringStruct, 3 * string.length());
    } catch (ParserException e) {
      // if the buffer size is insufficient the stream grows automatically
      return null;
    }
  }

  /**
   * This method serializes the stringArray into a the given DataOutputStream.
   * 
   * @param stringArray
   *          The String array to be serialized
   * @param dataOutputStream
   *          The DataOutputStream to serialize the properties
   * @throws IOException
   */
  public static final void serializeStringArray(String[] stringArray,
      DataOutputStream dataOutputStream) throws IOException {
    // The count comes first so deserializeStringArray knows how many strings follow; an empty
    // array writes only the 4-byte count 0.
    dataOutputStream.writeInt(stringArray.length);
    for (int i = 0; i < stringArray.length; i++)
      serializeString(stringArray[i], dataOutputStream);
  }

  /**
   * This method serializes the stringArray into a byte array.
   * 
   * @param stringArray
   *          the string array to be serialized
   * 
   * @return the byte array representing the string array
   */
  public static final byte[] serializeStringArray(String[] stringArray) {
    // The buffer starts at 1024 bytes and grows as needed; closing flushes the DataOutputStream
    // before the bytes are copied out.
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(DEFAULT_BUF_SIZE);
    DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
    try {
      serializeStringArray(stringArray, dataOutputStream);
      dataOutputStream.close();
    } catch (IOException e) {
      // this is impossible to happen
      _LOG.error(e.getMessage(), e);
    }
    return byteArrayOutputStream.toByteArray();
  }

  /**
   * This method serializes the object into a the given ObjectOutputStream.
   * 
   * @param message
   *          The object to be serialized
   * @param objectOutputStream
   *          The ObjectOutputStream to serialize the object
   * @throws IOException
   */
  public static final void serializeObject(Object message, ObjectOutputStream objectOutputStream)
      throws IOException {
    // Writes into a stream the caller already created, so repeated calls share one stream header
    // and one object handle table.
    objectOutputStream.writeObject(message);
  }

  /**
   * This method serializes the object into a the given DataOutputStream.
   * 
   * @param message
   *          The object to be serialized
   * @param dataOutputStream
   *          The DataOutputStream to serialize the properties
   * @throws IOException
   */
  public static final void serializeObject(Object message, DataOutputStream dataOutputStream)
      throws IOException {
    // A new ObjectOutputStream is created per call and writes its own stream header. The reader
    // must therefore use deserializeObject(DataInputStream), which likewise opens a new
    // ObjectInputStream per object.
    ObjectOutputStream dos = new ObjectOutputStream(dataOutputStream);
    dos.writeObject(message);
  }

  /**
   * This method serializes the object into a byte array.
   * 
   * @param message
   *          The object to be serialized
   * 
   * @return the byte array representation of the given object
   */
  public static final byte[] serializeObject(Object message) {
    // Writes the Java serialization stream header, followed by the object, into a growing buffer
    // that starts at 1024 bytes.
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(DEFAULT_BUF_SIZE);
    try {
      ObjectOutputStream dos = new ObjectOutputStream(byteArrayOutputStream);
      dos.writeObject(message);
    } catch (IOException e) {
      // this is impossible to happen
      _LOG.error(e.getMessage(), e);
    }
    return byteArrayOutputStream.toByteArray();
  }

  /**
   * This method deserializes the given DataInputStream into a String
   * 
   * @param dataInputStream
   *          The input stream containing the serialized struct
   * @throws IOException
   */
  public static final String deserializeString(DataInputStream dataInputStream) throws IOException {
    // The parsed struct is cast to StringStruct, so the stream must hold a string written by
    // serializeString.
    return ((StringStruct)deserializeStruct(dataInputStream, StringSchema.SCHEMA)).getValue();
  }

  /**
   * This method deserializes the byte array into a String
   * 
   * @param data
   *          The String byte array
   */
  public static final String deserializeString(byte[] data) throws IOException {
    // Wraps the array so the stream-based deserializeString does the parsing; bytes after the
    // first string are ignored.
    ByteArrayInputStream bais = new ByteArrayInputStream(data);
    DataInputStream dis = new DataInputStream(bais);
    return deserializeString(dis);
  }

  /**
   * This method deserializes the given DataInputStream into a String array
   * 
   * @param dataInputStream
   *          The input stream containing the serialized struct
   * @throws IOException
   */
  public static final String[] deserializeStringArray(DataInputStream dataInputStream)
      throws IOException {
    // The count read first sizes the result array; a negative count makes the allocation throw
    // NegativeArraySizeException.
    int arraySize = dataInputStream.readInt();
    String[] result = new String[arraySize];
    for (int i = 0; i < arraySize; i++) {
      result[i] = deserializeString(dataInputStream);
    }
    return result;
  }

  /**
   * This method deserializes the byte array into a String array
   * 
   * @param data
   *          The String array byte array
   */
  public static final String[] deserializeStringArray(byte[] data) throws IOException {
    ByteArrayInputStream bais = new ByteArrayInputStream(data);
    DataInputStream dis = new DataInputStream(bais);
    return deserializeStringArray(dis);
  }

  /**
   * This method deserializes the given DataInputStream into a Properties
   * 
   * @param dataInputStream
   *          The input stream containing the serialized struct
   * @throws IOException
   */
  public static final Properties deserializeProperties(DataInputStream dataInputStream)
      throws IOException {
    // Rebuilds properties from the flattened key, value array written by serializeProperties.
    return toProperties(deserializeStringArray(dataInputStream));
  }

  /**
   * This method deserializes the byte array into a Properties array
   * 
   * @param data
   *          The Properties byte array
   */
  public static final Properties deserializeProperties(byte[] data) throws IOException {
    return deserializeProperties(new DataInputStream(new ByteArrayInputStream(data)));
  }

  /**
   * This method reads an object from the given ObjectInputStream
   * 
   * @param objectInputStream
   *          The input stream containing the serialized object
   * @throws IOException
   */
  public static final Object deserializeObject(ObjectInputStream objectInputStream)
      throws IOException, ClassNotFoundException {
    return objectInputStream.readObject();

  }

  /**
   * This method deserializes the given DataInputStream into an object
   * 
   * @param dataInputStream
   *          The input stream containing the serialized object
   * @throws IOException
   */
  public static final Object deserializeObject(DataInputStream dataInputStream) throws IOException,
      ClassNotFoundException {
    // Constructing the ObjectInputStream reads the stream header right away, so it blocks until
    // that header is available.
    ObjectInputStream ois = new ObjectInputStream(dataInputStream);
    return ois.readObject();
  }

  /**
   * This method deserializes the byte array into an Object
   * 
   * @param data
   *          The Object byte array
   */
  public static final Object deserializeObject(byte[] data) throws IOException,
      ClassNotFoundException {
    // This is the byte-array counterpart of serializeObject(Object): the array must start with the
    // stream header that method writes.
    return new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
  }

  /**
   * This method deserializes the given DataInputStream into a struct with the
   * given schema
   * 
   * @param dataInputStream
   *          The input stream containing the serialized struct
   * @param schema
   *          The schema representing the structure of struct
   * 
   * @throws IOException
   */
  public static final Struct deserializeStruct(DataInputStream dataInputStream, Schema schema)
      throws IOException {
    // Extractor.parse builds the struct from the schema; callers cast the result to the struct
    // class that matches that schema.
    return Extractor.parse(dataInputStream, schema);
  }

  /**
   * This method deserializes the byte array into a struct with the given schema
   * 
   * @param data
   *          The Struct byte array
   * @param schema
   *          The schema defining the structure of the Struct value
   */
  public static final Object deserializeStruct(byte[] data, Schema schema) throws IOException {
    // Returns Object rather than Struct, so callers cast the result themselves.
    return deserializeStruct(new DataInputStream(new ByteArrayInputStream(data)), schema);
  }

  /**
   * Makes a Properties object from the given String Array
   */
  public static final Properties toProperties(String[] stringArray) {
    Properties result = new Properties();
    if (stringArray != null) {
      // Walks the array two entries at a time: index i is a key and i + 1 is its value, so ["a",
      // "1", "b", "2"] becomes {a=1, b=2}. A later duplicate key overwrites the earlier value, and
      // a null array gives empty properties.
      for (int i = 0; i < stringArray.length; i += 2) {
        result.setProperty(stringArray[i], stringArray[i + 1]);
      }
    }
    return result;
  }

  /**
   * Converts the given Properties object into a String Array
   */
  public static String[] toStringArray(Properties properties) {
    // Null properties give an empty array; otherwise the array holds two entries per property, so
    // {a=1} becomes ["a", "1"].
    String[] result = null;
    if (properties == null) {
      result = new String[0];
    } else {
      // If the properties is not null, then its keys and values must not be
      // null
      result = new String[2 * properties.size()];

      int index = 0;

      // Entries come out in the iteration order of the underlying Hashtable, which is not
      // guaranteed, so callers must not rely on the order of pairs. A key or value that is not a
      // String makes the cast throw ClassCastException.
      for (Map.Entry<Object, Object> entry : properties.entrySet()) {
        String key = (String)entry.getKey();
        String value = (String)entry.getValue();
        result[index++] = key;
        // A null value is stored as an empty string, so the array never carries null values.
        result[index++] = (value == null ? "" : value);
      }
    }
    return result;
  }

  public static byte[] toBytes(String str) {
    try {
      // Encodes with UTF-8, which every Java runtime supports; a null string throws
      // NullPointerException.
      return str.getBytes(_UTF8);
    } catch (UnsupportedEncodingException e) {
      // This will never happen
      return new byte[0];
    }
  }

  public static String toString(byte[] b) {
    try {
      // Decodes the bytes as UTF-8, the inverse of toBytes.
      return new String(b, _UTF8);
    } catch (UnsupportedEncodingException e) {
      // This will never happen
      return "";
    }
  }

  /** The _LOG. */
  private static final Log _LOG = LogFactory.getLog(TransportUtil.class);
}
