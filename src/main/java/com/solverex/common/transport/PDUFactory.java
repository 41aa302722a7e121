/*
 * Builds the module-ready PDUs and recognizes them by command code. A request carries the module's
 * message as a serialized string payload; a response carries no payload and reports the outcome
 * only in the header error code.
 */
package com.solverex.common.transport;

public final class PDUFactory implements PDUConstants {

  /**
   * Creates a PDU signaling that a module is ready to receive PDUs.
   */
  public static final PDU createModuleReadyRequestPDU(int moduleId, String message) {
    // If serializeString returns null, the PDU constructor replaces it with an empty payload.
    PDU pdu = new PDU(moduleId, MODULE_READY_COMMAND_CODE, DEFAULT_EXCHANGE_ID,
        TransportUtil.serializeString(message));
    return pdu;
  }

  /**
   * Creates a module-ready-response pdu
   * 
   * @param moduleId
   *          the id of the module that is ready;
   * @param errorCode
   *          the outcome of the module to become ready
   */
  public static final PDU createModuleReadyResponsePDU(int moduleId, int errorCode) {
    PDU pdu = new PDU(moduleId, MODULE_READY_COMMAND_CODE);
    pdu.setErrorCode(errorCode);
    return pdu;
  }

  public static final boolean isModuleReadyPDU(PDU pdu) {
    return pdu.getCommandCode() == MODULE_READY_COMMAND_CODE;
  }
}
