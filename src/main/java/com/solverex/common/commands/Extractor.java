/*
 * Reads a struct from a big-endian binary stream by walking its schema's members in order,
 * decoding each by its type code and handing the value to the struct's public set-plus-member-name
 * method found by reflection. parse creates the struct from the schema, then setValueByMember
 * reads one member and returns the advanced byte offset. COMPLEX and COMPLEX_COLLECTION members
 * recurse back into parse, sharing the running offset through a one-element int array. Collection
 * and byte-array lengths come from the struct's getSize rather than the stream. The offset only
 * feeds debug and error messages; the stream position is what actually advances.
 */
package com.solverex.common.commands;

import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.OutputFormatter;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Reads structs from a binary input stream as described by their schemas.
 */
final public class Extractor {
    
    /**
     * Charset for every string decoded here, both struct members and collection string elements.
     */
    private final static String STRING_ENCODING_CHAR_SET = "UTF-8";

    /**
     * Parses an Input Data Stream and returns the struct described by the schema.
     *
     * @param dataReader the Input Data Stream
     * @param schemaObject the schema for the struct to parse
     * @return the parsed struct
     */
    final public static Struct parse(
            final DataInputStream dataReader, final Schema schemaObject)
            throws ParserException {
        // Starts the byte count at zero; the one-element array lets nested calls report how far
        // they advanced.
        return parse(dataReader, schemaObject, new int[]{0});
    }

    /**
     * Creates the struct, then decodes members in schema order, writing the running byte count
     * back into offset[0] after each one so a caller recursing from a COMPLEX member sees the
     * total.
     */
    final private static Struct parse(
            final DataInputStream dataReader, final Schema schemaObject,
            final int[] offset)
            throws ParserException {

        if (schemaObject == null) {
            _LOG.error("Invalid schema object: null");
            throw new ParserException("Invalid schema object parameter: null");
        }

        if (DEBUG) {
            _LOG.debug("Schema " + schemaObject);
        }

        // Each call yields a new struct to fill; a null result means there is nothing to populate,
        // so parsing stops before reading any bytes.
        final Struct structObject = schemaObject.createStruct();
        if (structObject == null) {
            _LOG.error("Struct object not found for schema " + schemaObject);
            throw new ParserException("Struct object not found for schema "
                    + schemaObject);
        }

        final Class<?> structClassObject = structObject.getClass();

        // An empty member list only warns: the new struct is returned unfilled and nothing is read
        // from the stream.
        final Collection schemaMembers = schemaObject.getMembers();
        if (schemaMembers.isEmpty()) {
            _LOG.warn("No members in schema " + schemaObject);
        }

        for (final Iterator memberIterator = schemaMembers.iterator();
                memberIterator.hasNext();) {
            final Member member = (Member) memberIterator.next();
            // Order matters: members are read and set one by one, so any member set earlier is
            // already on the struct when a later member's getSize is called.
            offset[0] = setValueByMember(
                    dataReader, member, structClassObject, structObject,
                    offset[0]);
        }

        return structObject;
    }

    /**
     * Reads one member's value according to its type, invokes the struct's matching setter, and
     * returns offset plus the bytes consumed. Any failure, including a size check or a missing
     * setter, is logged with the member and offset and rethrown as ParserException.
     */
    private static int setValueByMember(
            final DataInputStream dataReader, final Member member,
            final Class<?> structClassObject, final Object structObject,
            int offset)
            throws ParserException {

        final String memberName = member.getName();
        Class<?> parameterType = null;
        Object parameterValue = null;

        if (DEBUG) {
            _LOG.debug(new StringBuilder(64).append("offset = ").append(
                    offset).append(" memberName = ").append(
                    memberName).toString());
        }

        try {
            // parameterType must exactly match the setter's declared parameter class, because
            // getMethod does no widening or unboxing; numbers are boxed, so a setter must take
            // Short, Integer, Long or Byte rather than the primitive.
            switch (member.getType()) {
                case Member.INT16:
                    parameterValue = new Short(dataReader.readShort());
                    parameterType = parameterValue.getClass();
                    offset += Member.INT16_SIZE;
                    break;

                case Member.INT32:
                    parameterValue = new Integer(dataReader.readInt());
                    parameterType = parameterValue.getClass();
                    offset += Member.INT32_SIZE;
                    break;

                // Unsigned 16- and 32-bit members use the same reads as their signed counterparts,
                // so their setters also take Short and Integer.
                case Member.UINT16:
                    parameterValue = new Short(dataReader.readShort());
                    parameterType = parameterValue.getClass();
                    offset += Member.UINT16_SIZE;
                    break;

                case Member.UINT32:
                    parameterValue = new Integer(dataReader.readInt());
                    parameterType = parameterValue.getClass();
                    offset += Member.UINT32_SIZE;
                    break;

                case Member.UINT64:
                    parameterValue = new Long(dataReader.readLong());
                    parameterType = parameterValue.getClass();
                    offset += Member.UINT64_SIZE;
                    break;

                case Member.BYTE:
                    parameterValue = new Byte(dataReader.readByte());
                    parameterType = parameterValue.getClass();
                    offset += Member.BYTE_SIZE;
                    break;

                case Member.COMPLEX:
                    // The nested parse writes its final byte count into outOffset, which is copied
                    // back below so later members continue from it.
                    final int[] outOffset = new int[] { offset };
                    parameterValue =
                        parse(dataReader,
                              ((ComplexMember)member).getMemberSchema(),
                              outOffset);

                    // The setter must declare exactly the concrete class returned by the nested
                    // schema's createStruct.
                    parameterType = parameterValue.getClass();
                    offset = outOffset[0];
                    break;

                case Member.COMPLEX_COLLECTION:
                    // The element count comes from the struct being filled, not from the stream.
                    final int complexCollectionSize =
                        ((Struct)structObject).getSize(member);

                    final Collection<Object> complexCollectionValues;
                    final int[] outOffset2 = new int[]{offset};
                    // UNKNOWN_LENGTH means keep parsing nested structs until available() reports
                    // no bytes, so this form only ends where the readable input does.
                    if (complexCollectionSize ==
                            Member.UNKNOWN_LENGTH) {

                        complexCollectionValues = new ArrayList<Object>();
                       
                        while (dataReader.available() != 0) {
                            final Object individualComponent =  parse(dataReader,
                                    ((ComplexCollectionMember) member).getComplexMemberSchema(), outOffset2);
                            complexCollectionValues.add(individualComponent);
                        }


                    } else {
                        // A known count must lie between 0 and 1024; a count of 0 yields an empty
                        // list without reading anything.
                        verifyCollectionSize(memberName, complexCollectionSize);
                        complexCollectionValues =
                            new ArrayList<Object>(complexCollectionSize);
                        
                        for (int index = 0;
                             index < complexCollectionSize;
                                 index++) {
                             final Object individualComponent =  parse(dataReader,
                                    ((ComplexCollectionMember) member).getComplexMemberSchema(), outOffset2);
                            complexCollectionValues.add(individualComponent);
                        }
                    }

                    // Collections of either kind are passed to a setter taking Collection,
                    // whatever their element type.
                    parameterType = Collection.class;
                    parameterValue = complexCollectionValues;
                    offset = outOffset2[0];
                    break;

                // Simple collections take their element type from CollectionMember and decode each
                // element through parseCollectionMember.
                case Member.COLLECTION:
                    final int collectionSize =
                        ((Struct)structObject).getSize(member);
                    final int componentType =
                        ((CollectionMember)member).getComponentType();
                    final Collection<Object> collectionValues;
                    if (collectionSize ==
                            Member.UNKNOWN_LENGTH) {

                        collectionValues = new ArrayList<Object>();
                        while (dataReader.available() != 0) {
                            offset = parseCollectionMember(
                                    dataReader, 
                                    componentType,
                                    collectionValues, offset);
                        }

                    } else {
                        verifyCollectionSize(memberName, collectionSize);
                        collectionValues = new ArrayList<Object>(collectionSize);
                        // Example: a count of 3 with 32-bit elements reads 12 bytes and adds 12 to
                        // the offset.
                        for (int index = 0; index < collectionSize; index++) {
                            offset = parseCollectionMember(
                                    dataReader, 
                                    componentType,
                                    collectionValues, offset);
                        }
                    }

                    parameterType = Collection.class;
                    parameterValue = collectionValues;
                    break;

                case Member.STRING:
                    final int stringLength;
                    parameterType = String.class;
                    // Strings are a 4-byte length followed by that many UTF-8 bytes.
                    stringLength = dataReader.readInt();

                    // A length of zero or below leaves the value null, so the setter receives null
                    // rather than an empty string.
                    if (stringLength > 0) {
                        verifyByteArraySize(memberName, stringLength);
                        final byte[] stringValue = new byte[stringLength];
                        dataReader.readFully(stringValue);
                        parameterValue = new String(stringValue, STRING_ENCODING_CHAR_SET);

                    }
                    // Example: length 5 adds 4 + 5 = 9; length 0 or -1 adds only the 4 prefix
                    // bytes.
                    offset += Member.INT32_SIZE + ((stringLength > 0) ? stringLength : 0);

                    break;

                case Member.BYTE_ARRAY:
                    // The byte count comes from the struct's getSize and must be 0 to 10,485,760;
                    // readFully throws EOFException if the stream ends first.
                    final int length =  ((Struct)structObject).getSize(member);
                    verifyByteArraySize(memberName, length);

                    final byte[] value = new byte[length];
                    dataReader.readFully(value);
                    parameterType = value.getClass();
                    parameterValue = value;
                    offset += length;
                    break;

                default:
                    break;
            }
                
            // Debug output shows bytes and byte arrays as hex; other values use their string form.
            if (DEBUG) {
                final StringBuilder buf = new StringBuilder(128).append(
                        "memberType = ").append(parameterType.getSimpleName()).append(
                        "; memberValue = ");
                switch (member.getType()) {
                    case Member.BYTE:
                        buf.append("0x").append(
                                OutputFormatter.byteToHex(((Byte) parameterValue).byteValue()));
                        break;

                    case Member.BYTE_ARRAY:
                        buf.append("0x").append(
                                OutputFormatter.bytesToHex((byte[]) parameterValue));
                        break;

                    default:
                        buf.append(parameterValue);
                        break;
                }

                 _LOG.debug(buf.toString());
            }

            /*
             * call the struct's "set" method named after the member
             */
            final Method setMethod =
                structClassObject.getMethod(
                        new StringBuilder(32).append("set").append(memberName).toString(),
                        parameterType);
            // Member Value needs a public setValue taking exactly parameterType; when none exists,
            // getMethod above throws NoSuchMethodException, which is handled below.
            setMethod.invoke(structObject, parameterValue);
        } catch (Throwable e) {
            _LOG.error(e.getMessage(), e);
            _LOG.error("Failed to parse struct " + structClassObject.getSimpleName() +
                    " member " + member.getName() + " at offset " + offset);

            throw new ParserException(e.getMessage());
        }

        // The caller stores this in offset[0] before reading the next member.
        return offset;
    }

    /**
     * Allows 0 to 10,485,760 bytes (1024 * 10240); anything else, including a negative length read
     * from the stream, throws InvalidInputDataException.
     */
    private static void verifyByteArraySize(final String memberName,
            final int byteArraySize) {
        if ((byteArraySize < 0) || (byteArraySize > _MAX_BYTE_ARRAY_SIZE)) {
            throw new InvalidInputDataException(
                    memberName + " member byte array size is invalid: " + byteArraySize);
        }
    }
    
    /**
     * Caps known collection counts at 1024 elements and rejects negative counts.
     */
    private static void verifyCollectionSize(
            final String memberName, final int collectionSize) {
        if ((collectionSize < 0) || (collectionSize > _MAX_COLLECTION_SIZE)) {
            throw new InvalidInputDataException(
                    memberName + " member collection size is invalid: " + collectionSize);
        }
    }

    /**
     * Decodes one collection element of the given type, appends it and returns the advanced
     * offset; INT16 and UINT16 both yield Short, and INT32 and UINT32 both yield Integer.
     */
    private static int parseCollectionMember(
            final DataInputStream dataReader,
            final int memberType,
            final Collection<Object> collectionMember,
            int offset)
            throws IOException {

        try {
            switch (memberType) {
                case Member.INT16:
                case Member.UINT16:
                    collectionMember.add(new Short(dataReader.readShort()));
                    offset += Member.UINT16_SIZE;
                    break;

                case Member.INT32:
                case Member.UINT32:
                    collectionMember.add(new Integer(dataReader.readInt()));
                    offset += Member.UINT32_SIZE;
                    break;

                case Member.UINT64:
                    collectionMember.add(new Long(dataReader.readLong()));
                    offset += Member.UINT64_SIZE;
                    break;

                case Member.BYTE:
                    collectionMember.add(new Byte(dataReader.readByte()));
                    offset += Member.BYTE_SIZE;
                    break;

                case Member.STRING:
                    final int stringLength = dataReader.readInt();
                    // A length of -1 stands for a null element and consumes only the 4 length
                    // bytes.
                    if (stringLength == -1) {
                        collectionMember.add(null);
                        offset += Member.UINT32_SIZE;
                        break;
                    }

                    // Other negative lengths fail here with InvalidInputDataException, which is
                    // not an IOException and so passes up to setValueByMember's handler.
                    verifyByteArraySize("Collection string", stringLength);
                    final byte[] stringValue =
                            new byte[stringLength];
                    dataReader.readFully(stringValue);
                    collectionMember.add(new String(stringValue, STRING_ENCODING_CHAR_SET));
                    // Example: length 3 adds 4 + 3 = 7 to the offset.
                    offset += Member.UINT32_SIZE + stringLength;
                    break;

                // An unsupported type only logs: it reads nothing, adds nothing and leaves the
                // offset unchanged.
                default:
                    _LOG.error(
                            "Invalid collection member type: " + memberType);
                    break;
            }

            return offset;
        } catch (IOException ioException) {
            _LOG.error(
                    "Failed to parse colllection member " +
                            collectionMember.size() + " at offset " + offset);

            throw new ParserException(ioException.getMessage());
        }
    }

    final private static Log _LOG = LogFactory.getLog(Extractor.class);
    /**
     * Set once from the logger's level when the class loads; it is public and not final, so
     * callers can switch debug tracing on or off.
     */
    public static boolean DEBUG = _LOG.isDebugEnabled();
    private static final int _MAX_BYTE_ARRAY_SIZE = 1024 * 10240;
    private static final int _MAX_COLLECTION_SIZE = 1024;
}
