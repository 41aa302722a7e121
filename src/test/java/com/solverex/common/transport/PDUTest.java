/*
 * Checks the PDU wire format from both ends: each test builds a PDU, serializes it, and reads the
 * bytes back into a fresh PDU with deserialize. The cases are a module-ready request with a string
 * payload, an error reply whose payload is a serialized ExceptionStruct, and a frame cut one byte
 * short. The first test also reads the raw header fields, so the byte layout is pinned down as
 * well as the round trip.
 */
package com.solverex.common.transport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.solverex.common.commands.schemas.ExceptionSchema;
import com.solverex.common.commands.structs.ExceptionStruct;
import com.solverex.common.exceptions.TransportException;

class PDUTest {

    @Test
    void pduWithHeaderAndStringPayloadRoundTrips() throws Exception {
        // The non-ASCII é checks that the string payload comes back unchanged, not just plain
        // ASCII.
        PDU sent = PDUFactory.createModuleReadyRequestPDU(4097, "héllo");
        sent.setExchangeId(PDUConstants.SYNC_EXCHANGE_ID);
        byte[] bytes = sent.serialize();

        // 16-byte header: exchange id, command code, error code, payload size.
        DataInputStream header = new DataInputStream(new ByteArrayInputStream(bytes));
        assertEquals(PDUConstants.SYNC_EXCHANGE_ID, header.readInt());
        assertEquals(PDUConstants.MODULE_READY_COMMAND_CODE, header.readInt());
        assertEquals(PDUConstants.ERROR_CODE_OK, header.readInt());
        // The size field counts only the payload, so it equals the whole array less
        // Header._HEADER_LENGTH.
        assertEquals(bytes.length - Header._HEADER_LENGTH, header.readInt());

        PDU received = new PDU();
        received.deserialize(bytes);
        assertTrue(PDUFactory.isModuleReadyPDU(received));
        assertTrue(received.isSuccess());
        assertEquals(PDUConstants.SYNC_EXCHANGE_ID, received.getExchangeId());
        assertEquals("héllo", TransportUtil.deserializeString(received.getData()));
    }

    @Test
    void errorReplyCarriesTheServerException() throws Exception {
        ExceptionStruct struct = new ExceptionStruct();
        struct.setClassName("com.solverex.common.exceptions.DefaultServerException");
        struct.setReasonCode("INTERNAL_ERROR");
        struct.setNumberOfParameters(2);
        // The null entry checks that the struct encoding keeps a null parameter as null; the count
        // of 2 matches the list's size.
        struct.setParameters(Arrays.asList("vm1", null));
        PDU reply = new PDU(4097, 7, TransportUtil.serializeStruct(struct));
        reply.setErrorCode(PDUConstants.ERROR_CODE_ERROR);

        PDU received = new PDU();
        received.deserialize(reply.serialize());
        assertFalse(received.isSuccess());
        ExceptionStruct read = (ExceptionStruct) TransportUtil.deserializeStruct(received.getData(),
                ExceptionSchema.SCHEMA);
        assertEquals(struct.getClassName(), read.getClassName());
        assertEquals("INTERNAL_ERROR", read.getReasonCode());
        // Copying into an ArrayList makes the comparison an ordered, element-by-element list
        // equality, whatever collection type getParameters returns.
        assertEquals(Arrays.asList("vm1", null), new ArrayList<String>(read.getParameters()));
    }

    @Test
    void truncatedPduIsATransportError() {
        // Dropping the last byte leaves a header that still claims 3 payload bytes while only 2
        // follow; the test expects deserialize to fail with TransportException rather than return
        // a short payload.
        byte[] bytes = new PDU(4097, 7, new byte[] {1, 2, 3}).serialize();
        assertThrows(TransportException.class,
                () -> new PDU().deserialize(Arrays.copyOf(bytes, bytes.length - 1)));
    }
}
