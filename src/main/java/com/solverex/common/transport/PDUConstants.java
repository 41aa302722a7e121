/*
 * Collects the integer codes shared by the transport: the header error codes, the exchange ids,
 * the generic command codes 1000 to 1005 and, in nested classes, a numeric id and a name for each
 * client module. PDU and PDUFactory implement this interface so they can use the names without
 * qualification, and Header.isSuccess compares the error code against ERROR_CODE_OK.
 */
package com.solverex.common.transport;

/**
 * ERROR_CODE_OK and SUCCESS share the value 0, and ERROR_CODE_ERROR and FAILURE share the value 1.
 * DEFAULT_EXCHANGE_ID 0 is what the PDU constructors use when no exchange id is given.
 */
public interface PDUConstants {

  /** No exception returned from remote call */
  public static final int ERROR_CODE_OK = 0;
  
  /** Error returned from remote call */
  public static final int ERROR_CODE_ERROR = 1;
  
  /** Key marking success */
  public static final int SUCCESS = 0;
  
  /** Key marking failure */
  public static final int FAILURE = 1;

  /** Exchange ID for asynchronous calls */
  public static final int DEFAULT_EXCHANGE_ID = 0;
  
  /** Exchange ID for synchronous calls */
  public static final int SYNC_EXCHANGE_ID = 1;

  // generic PDUs
  /** The pdu command that signals the readiness of a module. */
  public static final int MODULE_READY_COMMAND_CODE = 1000;

  /** The pdu command that signals the closing of a module. */
  public static final int MODULE_CLOSE_COMMAND_CODE = 1001;

  /** The pdu command that invokes a command on the remote module. */
  public static final int INVOKE_COMMAND_CODE = 1002;

  /** The pdu command that registers an observer at the remote module. */
  public static final int REGISTER_OBSERVER_COMMAND_CODE = 1003;

  /** The pdu command that deregisters an observer from the remote module. */
  public static final int DEREGISTER_OBSERVER_COMMAND_CODE = 1004;

  /** The pdu command that is used for notifying event objects to the observers. */
  public static final int EVENT_NOTIFICATION_COMMAND_CODE = 1005;

  /**
   * Classes nested in an interface are implicitly public and static, so these are reached as
   * PDUConstants.PolicyClient.MODULE_ID and so on. Each pairs the module id placed in a header
   * with a readable module name.
   */
  public final class PolicyClient {

    public static final int MODULE_ID = 8195;
    public static final String MODULE_NAME = "POLICY_SET_CLIENT";
 

  }
  public final class UpgraderClient {

    public static final int MODULE_ID = 8196;
    public static final String MODULE_NAME = "UPGRADER_CLIENT";
 

  }
  public final class BrokerClient {

    public static final int MODULE_ID = 4097;
    public static final String MODULE_NAME = "BROKER_CLIENT";


    /**
     * This module-specific command code 1 lies outside the generic range 1000 to 1005 that
     * PDUFactory and the other generic PDUs use.
     */
    public static final int CC_ADD_BROKER_CLUSTER = 1;
    
  }
  

  /**
   * One holder serves several modules, so each constant carries a per-module prefix instead of the
   * plain MODULE_ID and MODULE_NAME that the other holders use.
   */
  public final class ZeroClient {

    public static final int CONFIGURATION_MODULE_ID = 4098;
    public static final String CONFIGURATION_MODULE_NAME = "ZCCONF_CLIENT";

    public static final int FIRMWARE_MODULE_ID = 4099;
    public static final String FIRMWARE_MODULE_NAME = "ZCFW_CLIENT";

    public static final int GROUP_MODULE_ID = 4100;
    public static final String GROUP_MODULE_NAME = "ZCGROUP_CLIENT";

    public static final int POLICY_MODULE_ID = 4101;
    public static final String POLICY_MODULE_NAME = "ZCPOLICY_CLIENT";

    public static final int DISCOVERY_MODULE_ID = 4102;
    public static final String DISCOVERY_MODULE_NAME = "DISCOVERY_MANAGEMENT";
    
    /**
     * This id sits in this holder together with the other modules that have a ZC-style name.
     */
    public static final int GUESTAGENT_MODULE_ID = 12289;
    public static final String GUESTAGENT_MODULE_NAME = "ZCGA_CLIENT";

  }


  public final class TreeClient {

    public static final int MODULE_ID = 4103;
    public static final String MODULE_NAME = "TREE_CLIENT";

  }

  public final class VirtualMachineClient {

    public static final int MODULE_ID = 4104;
    public static final String MODULE_NAME = "VIRTUAL_MACHINE_CLIENT";

  }

  public final class PollStatusClient {

    public static final int MODULE_ID = 4105;
    public static final String MODULE_NAME = "POLL_STATUS_CLIENT";

  }

  public final class VMBackupClient {

    public static final int MODULE_ID = 4106;
    public static final String MODULE_NAME = "VM_BACKUP_CLIENT";

  }

  public final class MapClient {

    public static final int MODULE_ID = 4107;
    public static final String MODULE_NAME = "MAPAPI_CLIENT";

  }

  public final class VirtualMachineTemplateClient {

    public static final int MODULE_ID = 4109;
    public static final String MODULE_NAME = "VIRTUAL_MACHINE_TEMPLATE_CLIENT";

  }

  public final class StorageClient {

    public static final int MODULE_ID = 8193;
    public static final String MODULE_NAME = "STORAGE_CLIENT";

  }
  
  public final class SystemInfoClient {

    public static final int MODULE_ID = 8194;
    public static final String MODULE_NAME = "SYSTEM_INFO_CLIENT";

  }

}
