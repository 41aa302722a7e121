// Stand-in for the framework's NmsPDU (not in the tree): the unit of the main socket.
// Bytes: writeUTF(id), writeUTF(uniqueID), writeInt(data length), data.
package com.adventnet.nms.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class NmsPDU
{
	/** Returned by a session read when the connection has closed; compared by identity. */
	public static final byte[] CLOSE_SESSION = new byte[0];

	public String id;
	public String uniqueID;
	public byte[] data;

	public NmsPDU(String id, String uniqueID, byte[] data)
	{
		this.id = id;
		this.uniqueID = uniqueID;
		this.data = (data == null) ? new byte[0] : data;
	}

	public static byte[] serializeNmsPDU(NmsPDU pdu) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(pdu.data.length + 32);
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeUTF(pdu.id);
		out.writeUTF(pdu.uniqueID);
		out.writeInt(pdu.data.length);
		out.write(pdu.data);
		out.flush();
		return bytes.toByteArray();
	}

	public static NmsPDU deSerializeNmsPDU(byte[] bytes) throws IOException
	{
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
		String id = in.readUTF();
		String uniqueID = in.readUTF();
		byte[] data = new byte[in.readInt()];
		in.readFully(data);
		return new NmsPDU(id, uniqueID, data);
	}
}
