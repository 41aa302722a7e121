/*
 * Serializes a Struct into a DataOutputStream by walking its Schema members in iteration order.
 * Each value is read reflectively through a public getter and written according to the member's
 * type code. buildCommand hands each member to writeValueByMember, which calls writeValue, and
 * writeValue recurses into buildCommand for nested structs and struct collections. The running
 * offset is threaded through every call and returned, so nested structs continue counting from
 * where their parent stopped. DataOutputStream writes multi-byte numbers big-endian.
 */
package com.solverex.common.commands;

import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.OutputFormatter;

import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;

/**
 * Builds the command stored in a {@link Struct} into a stream that can be 
 * sent to the server.
 *
 * @see Struct
 *
 */
public final class CommandBuilder
{
    public CommandBuilder()
    {
    }

    public static final int buildCommand(DataOutputStream dos, Struct structObject) throws ParserException
    {
        // Because counting starts at 0, the result is the number of bytes counted for this struct.
        return buildCommand(dos, structObject, 0);
    }

    /**
     * Returns the offset advanced past every member written. A null schema or a schema with no
     * members throws ParserException, and this also fails any parent struct that nests it.
     */
    public static final int buildCommand(DataOutputStream dos, Struct structObject, int offset) throws ParserException
    {
        Class structClassObject = structObject.getClass();

        Schema schemaObject = structObject.getSchema();
        if (schemaObject == null)
        {
            _LOG.error ("Schema object not found for struct " + structObject);
            throw new ParserException ("Schema object not found for struct " + structObject);
        }

        if (DEBUG)
            _LOG.debug("Schema " + schemaObject);

        Collection schemaMembers = schemaObject.getMembers();
        if (schemaMembers.isEmpty())
        {
            _LOG.error ("No members in schema");
            throw new ParserException ("No members in Schema " + schemaObject);
        }

        //Now populate each member
        Iterator memberIterator = schemaMembers.iterator();
        // The wire order is exactly the iteration order of getMembers; no names or tags are
        // written, so a reader must know the schema.
        while (memberIterator.hasNext())
        {
            Member member = (Member)memberIterator.next();
            offset = writeValueByMember(dos, member, structClassObject, structObject, offset);
        }

        return offset;
    }

    private static final int writeValueByMember(DataOutputStream dos,
                                                Member member,
                                                Class structClassObject,
                                                Struct structObject,
                                                int offset)
        throws ParserException
    {
        String memberName = member.getName();
        try
        {
            if (DEBUG)
            {
                StringBuilder sb = new StringBuilder(48);
                sb.append("offset = "); sb.append(offset);
                sb.append("; memberName = "); sb.append(memberName);
                _LOG.debug(sb.toString());
            }
            // The getter name is "get" plus the member name verbatim, so member "StartTime" needs
            // getStartTime(). getMethod finds only public methods, inherited ones included.
            Method getMethod = structClassObject.getMethod("get" + memberName, (Class[])null);
           Object value = getMethod.invoke(structObject, (Object[])null);
            
            offset = writeValue (dos, member, value, structClassObject, structObject, offset, memberName);
        }
        catch (Exception e)
        {
            // Any failure is logged and rethrown as a ParserException without a message: a missing
            // getter, a wrong value type, a null that must be unboxed, or an IOException. A nested
            // ParserException is also caught and wrapped again here.
            _LOG.error(null, e);
            throw new ParserException();
        }
        return offset;
    }

/**
 * Writes the value to the DataOutputStream
 * @param dos OutputStream to write to
 * @param member Member that must be written out
 * @param value Value to write out
 * @param structClassObject Class of the struct that is being written out
 * @param structObject Struct that is being written out
 * @param offset Offset in the struct for the member
 * @param memberName name of the member
 * @return Offset after the written value
 * @throws IOException
 * @throws ParserException
 */
    private static final int writeValue (DataOutputStream dos,
                                         Member member,
                                         Object value,
                                         Class structClassObject,
                                         Struct structObject,
                                         int offset,
                                         String memberName)
        throws IOException,
               ParserException
    {
        // The value must be the boxed type matching the type code, for example Short for INT16. A
        // mismatch throws ClassCastException and a null primitive throws NullPointerException, and
        // writeValueByMember wraps both.
        switch (member.getType())
        {
        case Member.INT16: // short
            dos.writeShort(((Short)value).shortValue());
            offset += Member.INT16_SIZE;
            break;
        case Member.INT32: // int
            dos.writeInt((Integer)value);
            offset += Member.INT32_SIZE;
            break;
        case Member.UINT16: // short
            // Unsigned types use the same signed writes, since the written bits are identical.
            dos.writeShort(((Short)value).shortValue());
            offset += Member.UINT16_SIZE;
            break;
        case Member.UINT32: // int
            dos.writeInt((Integer)value);
            offset += Member.UINT32_SIZE;
            break;
        case Member.UINT64: // long
            dos.writeLong((Long)value);
            offset += Member.UINT64_SIZE;
            break;
        case Member.BYTE: // byte
            dos.writeByte(((Byte)value).byteValue());
            offset ++;
            break;
        case Member.COLLECTION: // collection of simple values
            {
                Collection collectionValues = (Collection)value;

                // A null or empty collection writes nothing and leaves offset unchanged; no
                // element count is written.
                if (collectionValues == null || collectionValues.isEmpty())
                    break;

                // The struct's size for this member caps how many elements are written. With size
                // 4, six elements write only 4 and two elements write 2; nothing is padded.
                int sizeOfCollection = structObject.getSize(member);
                if (sizeOfCollection == Member.UNKNOWN_LENGTH)
                    sizeOfCollection = collectionValues.size();

                int componentType = ((CollectionMember)member).getComponentType();

                // The temporary member lets the recursive writeValue apply the simple-type cases
                // to each element; its name is used only for this temporary member.
                Member componentMember = new Member(member.getName() + "_Member", componentType);

                Iterator collectionIterator = collectionValues.iterator();
                int memberIndex = 0;
                // hasNext is checked first, and the post-increment compares the old index. With
                // size 3, indices 0, 1 and 2 pass and the fourth test fails.
                while (collectionIterator.hasNext() && (memberIndex++ < sizeOfCollection))
                {
                    Object memberValue = collectionIterator.next();
                    offset = writeValue (dos, componentMember, memberValue, structClassObject, structObject, offset, memberName);
                }
            }
            break;
        case Member.COMPLEX_COLLECTION: // collection of structs
            {
                Collection complexCollectionValues = (Collection)value;

                if (complexCollectionValues == null || complexCollectionValues.isEmpty())
                    break;

                int sizeOfComplexCollection = structObject.getSize(member);
                if (sizeOfComplexCollection == Member.UNKNOWN_LENGTH)
                    sizeOfComplexCollection = complexCollectionValues.size();

                Iterator collectionIterator = complexCollectionValues.iterator();
                int memberIndex = 0;
                while (collectionIterator.hasNext() && (memberIndex++ < sizeOfComplexCollection))
                {
                    Object memberValue = collectionIterator.next();
                    // Each element must be a Struct and is written with its own getSchema, not
                    // with any schema stored in the member.
                    offset = buildCommand(dos, (Struct)memberValue, offset);
                }
            }
            break;
        case Member.COMPLEX:
            //Assume that it is a structure
            offset = buildCommand(dos, (Struct)value, offset);
            break;
        case Member.BYTE_ARRAY: // byte array
           {
                byte[] bytesToWrite = (byte[])value;

                // A null array writes nothing and leaves offset unchanged.
                if (bytesToWrite == null)
                    break;
                    
                // A declared size larger than the array makes dos.write throw
                // IndexOutOfBoundsException; a smaller size writes only that prefix of the array.
                int byteArraySize = structObject.getSize(member);
                if (byteArraySize == Member.UNKNOWN_LENGTH)
                    byteArraySize = bytesToWrite.length;

                dos.write(bytesToWrite, 0, byteArraySize);
                offset += byteArraySize;
            }
            break;
        case Member.STRING: // length-prefixed string
           {
                // Null is encoded as length -1 with no bytes, which keeps it distinct from an
                // empty string (length 0); both take 4 bytes.
                if ( value == null )
                   {
                    dos.writeInt(-1);
                    offset += Member.INT32_SIZE;
                   break;
                   }

                // The length prefix counts UTF-8 bytes, not characters: "é" encodes to 2 bytes, so
                // the length 2 and those bytes are written and offset grows by 6.
                byte[] msgBytes = ((String)value).getBytes(STRING_ENCODING_CHAR_SET);

                dos.writeInt(msgBytes.length);
                dos.write(msgBytes);

                offset += msgBytes.length + Member.INT32_SIZE;
            }
            break;
        default:
            _LOG.error("Member type is unknown");
            throw new ParserException("Member type is unknowm");
        }

        // Logging happens after the write, so the logged offset already includes this value.
        if (DEBUG)
        {
           StringBuilder sb = new StringBuilder(128);
           sb.append("memberType = "); sb.append(value == null ? "null" : value.getClass().getSimpleName());
            sb.append("; memberValue = ");
            switch (member.getType()) {
                case Member.BYTE:
                    // Single bytes and byte arrays are logged in hex; other values are logged
                    // through their toString.
                    sb.append("0x"); sb.append(OutputFormatter.byteToHex(((Byte)value).byteValue()));
                    break;
                case Member.BYTE_ARRAY:
                    sb.append("0x"); sb.append(OutputFormatter.bytesToHex((byte[])value));
                    break;
                default:
                    sb.append(value);
            }
            _LOG.debug(sb.toString());
        }
                
        return offset;
    }

    private static final Log _LOG = LogFactory.getLog(CommandBuilder.class);
    /**
     * Read once when the class loads, so later log level changes do not turn this class's debug
     * output on or off.
     */
    private static boolean DEBUG = _LOG.isDebugEnabled();
    /**
     * The charset used for STRING members, so a reader must decode those bytes as UTF-8.
     */
    private static final String STRING_ENCODING_CHAR_SET = "UTF-8";
}
