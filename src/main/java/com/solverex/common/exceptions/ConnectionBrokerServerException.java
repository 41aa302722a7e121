/*
 * Represents connection-broker failures as a ServerException whose reason string is used as a
 * resource key, and maps the broker's numeric error codes onto those strings. The int constructor
 * runs the code through toReasonString before the superclass is built. A code with no case becomes
 * UNKNOWN_BROKER_ERROR, and the code itself, as text, replaces the message parameters. The two
 * String constructors take a reason string as given and skip that mapping. The three overridden
 * lookups share one static resource bundle; initializeResources creates it on first use, every
 * instance then reuses it, and each lookup calls initializeResources before reading.
 */
package com.solverex.common.exceptions;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

/**
 * <p>Title: ConnectionBrokerServerException</p>
 * <p>Description: use errorcode to define server error code.</p>
 *
 */
public class ConnectionBrokerServerException extends ServerException
{
    /**
     * Kept fixed so that serialized instances still match this class; if the value changes, Java
     * serialization rejects objects written under the old value.
     */
    private static final long serialVersionUID = 7756846466823797738L;

    /**
     * General Error codes
     */
    public static final String AUTHENTICATION_ERROR = "AUTHENTICATION_ERROR";
    /* CONNECTION_REFUSED_ERROR ERROR_CODE: 800 */
    public static final String CONNECTION_REFUSED_ERROR = "CONNECTION_REFUSED_ERROR";
    /* CONNECTION_TIMEOUT_ERROR ERROR_CODE: 801 */
    public static final String CONNECTION_TIMEOUT_ERROR = "CONNECTION_TIMEOUT_ERROR";
    /**
     * No case in toReasonString yields this reason, so it reaches an exception only through a
     * String constructor. The same holds for AUTHENTICATION_ERROR above.
     */
    public static final String BROKER_COMMUNICATION_ERROR = "BROKER_COMMUNICATION_ERROR";
    /* SSL_NOT_ENABLE_ERROR ERROR_CODE: 803 */
    public static final String SSL_NOT_ENABLE_ERROR = "SSL_NOT_ENABLE_ERROR";
    /** UNKNOWN_BROKER_ERROR ERROR_CODE: ANY undefined */
    public static final String UNKNOWN_BROKER_ERROR = "UNKNOWN_BROKER_ERROR";
    /** INTERNAL_ERRORR ERROR_CODE: -32603 */
	private static final String INTERNAL_ERRORR = "INTERNAL_ERRORR";
	/**
	 * Like BROKER_COMMUNICATION_ERROR, this reason has no numeric code. It is a separate string
	 * from the private INTERNAL_ERRORR above, which is the one code -32603 maps to.
	 */
	public static final String BROKER_INTERNAL_ERROR = "BROKER_INTERNAL_ERROR";
    /* LICENSE_EXCEED_LIMIT ERROR_CODE: 809 */
    public static final String LICENSE_EXCEED_LIMIT = "LICENSE_EXCEED_LIMIT";

    /**
     * Database Error codes
     */
    /* BROKER_DATABASE_ERROR ERROR_CODE: 100 */
    public static final String BROKER_DATABASE_ERROR = "BROKER_DATABASE_ERROR";
    /* DATABASE_CONSTRAINT_VIOLATION  ERROR_CODE: 101 */
	private static final String DATABASE_CONSTRAINT_VIOLATION = "DATABASE_CONSTRAINT_VIOLATION";

    /**
     * DesktopPool Error codes
     */
    /* BROKER_INVALID_PARAMETER ERROR_CODE: 200 */
	public static final String BROKER_INVALID_PARAMETER = "BROKER_INVALID_PARAMETER";
	/* DESKTOPPOOL_ALREADY_EXIST ERROR_CODE: 201 */
    public static final String DESKTOPPOOL_ALREADY_EXIST = "DESKTOPPOOL_ALREADY_EXIST";
	/* DESKTOPPOOL_NOT_EXIST ERROR_CODE: 202 */
	public static final String DESKTOPPOOL_NOT_EXIST = "DESKTOPPOOL_NOT_EXIST";
	/* INVALID_DESKTOPPOOL_ID ERROR_CODE: 203 */
	public static final String INVALID_DESKTOPPOOL_ID = "INVALID_DESKTOPPOOL_ID";
	/* DEFAULT_DESKTOPPOOL_CANNOT_DELETE ERROR_CODE: 204 */
	public static final String DEFAULT_DESKTOPPOOL_CANNOT_DELETE = "DEFAULT_DESKTOPPOOL_CANNOT_DELETE";
	/* DESKTOPPOOL_NOT_EMPTY ERROR_CODE: 205 */
    public static final String DESKTOPPOOL_NOT_EMPTY = "DESKTOPPOOL_NOT_EMPTY";
	/* GROUP_CANNOT_ASSIGNTOPERSISTENTPOOL ERROR_CODE: 206 */
    public static final String GROUP_CANNOT_ASSIGNTOPERSISTENTPOOL = "GROUP_CANNOT_ASSIGNTOPERSISTENTPOOL";
	/* ROLE_HASASSIGNED_TO_PERSISTENTPOOL ERROR_CODE: 207 */
    public static final String ROLE_HASASSIGNED_TO_PERSISTENTPOOL = "ROLE_HASASSIGNED_TO_PERSISTENTPOOL";
    /* DESKTOPSOURCE_NOT_EXIST ERROR_CODE: 208 */
	public static final String DESKTOPSOURCE_NOT_EXIST = "DESKTOPSOURCE_NOT_EXIST";
    /* DESKTOPSOURCE_ALREADY_ASSIGNED ERROR_CODE: 209 */
    private static final String DESKTOPSOURCE_ALREADY_ASSIGNED = "DESKTOPSOURCE_ALREADY_ASSIGNED";

    /* ZERO_CLIENT_MODEL_ERROR ERROR_CODE: 266 */
    private static final String ZERO_CLIENT_MODEL_ERROR = "ZERO_CLIENT_MODEL_ERROR";

    /**
     * Agent Error codes
     */
    /* AGENT_ALREADY_REGISTERED ERROR_CODE: 300 */
    public static final String AGENT_ALREADY_REGISTERED = "AGENT_ALREADY_REGISTERED";
	/* AGENT_NOT_REGISTERED ERROR_CODE: 301 */
	public static final String AGENT_NOT_REGISTERED = "AGENT_NOT_REGISTERED";
	/* DESKTOP_USEDBY_POOL ERROR_CODE: 302 */
	public static final String DESKTOP_USEDBY_POOL = "DESKTOP_USEDBY_POOL";
	/* SESSION_NOT_EXIST ERROR_CODE: 303 */
	public static final String SESSION_NOT_EXIST = "SESSION_NOT_EXIST";
    /* AGENT_COMMUNICATION_ERROR ERROR_CODE: 304 */
    public static final String AGENT_COMMUNICATION_ERROR = "AGENT_COMMUNICATION_ERROR";
    /* AGENT_LOGOFF_FAILED ERROR_CODE: 305 */
    public static final String AGENT_LOGOFF_FAILED = "AGENT_LOGOFF_FAILED";
    /* AGENT_DISCONNECT_FAILED ERROR_CODE: 306 */
    public static final String AGENT_DISCONNECT_FAILED = "AGENT_DISCONNECT_FAILED";

    /**
     * User Authentication Error codes
     */
    /* INVALID_CREDENTIAL ERROR_CODE: 400 */
    public static final String INVALID_CREDENTIAL = "INVALID_CREDENTIAL";
	/* MUST_RESET_PASSWORD ERROR_CODE: 401 */
    public static final String MUST_RESET_PASSWORD = "MUST_RESET_PASSWORD";
	/* MODIFY_PASSWORD_FAILED ERROR_CODE: 402 */
	public static final String MODIFY_PASSWORD_FAILED = "MODIFY_PASSWORD_FAILED";
    /* ROLE_NOT_EXIST ERROR_CODE: 403 */
    public static final String ROLE_NOT_EXIST = "ROLE_NOT_EXIST";
    /* ZERO_CLIENT_NOT_EXIST ERROR_CODE: 406 */
    public static final String ZERO_CLIENT_NOT_EXIST = "ZERO_CLIENT_NOT_EXIST";
    /* NO_AD_SUPPORT ERROR_CODE: 407 */
    public static final String NO_AD_SUPPORT = "NO_AD_SUPPORT";

    /**
     * User HostServer Error codes
     */
    /* NO_HOST_IN_DB_ERROR ERROR_CODE: 605 */
    public static final String NO_HOST_IN_DB_ERROR = "NO_HOST_IN_DB_ERROR";
	/* NO_VM_IN_DB_ERROR ERROR_CODE: 606 */
    public static final String NO_VM_IN_DB_ERROR = "NO_VM_IN_DB_ERROR";
    /* NO_HOST_RUNNING_ERROR ERROR_CODE: 607 */
    public static final String NO_HOST_RUNNING_IN_CLUSTER_ERROR = "NO_HOST_RUNNING_ERROR";

    /**
     * Neither this reason nor the next has a case in toReasonString, so no int code can produce
     * them. Callers must pass the constant to a String constructor.
     */
    public static final String BROKER_ALREADY_EXIST = "BROKER_ALREADY_EXIST";
    public static final String ENTITY_ALREADY_EXIST = "ENTITY_ALREADY_EXIST";

    /**
     * Hostserver communication Error codes
     */
    /* HOST_COMMUNICATION_ERROR ERROR_CODE: 601 */
    public static final String HOST_COMMUNICATION_ERROR = "HOST_COMMUNICATION_ERROR";
    /* HOST_RESPONSE_ERROR ERROR_CODE: 602 */
    public static final String HOST_RESPONSE_ERROR = "HOST_RESPONSE_ERROR";
    /* HOST_NOT_RUNNING_ERROR ERROR_CODE: 603 */
	public static final String HOST_NOT_RUNNING_ERROR = "HOST_NOT_RUNNING_ERROR";
    /* VM_RUNNING_ON_OTHER_HOST_ERROR ERROR_CODE: 604 */
    public static final String VM_RUNNING_ON_OTHER_HOST_ERROR = "VM_RUNNING_ON_OTHER_HOST_ERROR";
	/* VM_LOCKED_BY_OTHER_BROKER ERROR_CODE: 608 */
	public static final String VM_LOCKED_BY_OTHER_BROKER = "VM_LOCKED_BY_OTHER_BROKER";
	/* DELETE_RUNNING_VM_ERROR ERROR_CODE: 609 */
    public static final String DELETE_RUNNING_VM_ERROR = "DELETE_RUNNING_VM_ERROR";
    /* DELETE_RUNNING_HOST_ERROR ERROR_CODE: 610 */
    public static final String DELETE_RUNNING_HOST_ERROR = "DELETE_RUNNING_HOST_ERROR";
    /* DELETE_DESKTOP_IN_POOL_ERROR ERROR_CODE: 611 */
    public static final String DELETE_DESKTOP_IN_POOL_ERROR = "DELETE_DESKTOP_IN_POOL_ERROR";
    /* ZERO_CLIENT_SSL_INIT_ERROR ERROR_CODE: 612 */
    private static final String ZERO_CLIENT_SSL_INIT_ERROR = "ZERO_CLIENT_SSL_INIT_ERROR";
    /* ZERO_CLIENT_SSL_CONN_ERROR ERROR_CODE: 613 */
    private static final String ZERO_CLIENT_SSL_CONN_ERROR = "ZERO_CLIENT_SSL_CONN_ERROR";
    /* ZERO_CLIENT_LICENCE_ALREADY_USED_ERROR ERROR_CODE: 614 */
    private static final String ZERO_CLIENT_LICENCE_ALREADY_USED_ERROR = "ZERO_CLIENT_LICENCE_ALREADY_USED_ERROR";
    /* ZERO_CLIENT_LICENCE_INVALID_ERROR ERROR_CODE: 615 */
    private static final String ZERO_CLIENT_LICENCE_INVALID_ERROR = "ZERO_CLIENT_LICENCE_INVALID_ERROR";
    /* DELETE_RUNNING_CLIENT_ERROR ERROR_CODE: 616 */
    public static final String DELETE_RUNNING_CLIENT_ERROR = "DELETE_RUNNING_CLIENT_ERROR";
    /* DELETE_ZEROCLICENT_IN_POOL_ERROR ERROR_CODE: 617 */
    public static final String DELETE_ZEROCLICENT_IN_POOL_ERROR = "DELETE_ZEROCLICENT_IN_POOL_ERROR";
	/* BROKER_LICENCE_INIT_ERROR ERROR_CODE: 618 */
    private static final String BROKER_LICENCE_INIT_ERROR = "BROKER_LICENCE_INIT_ERROR";
    /* BROKER_LICENCE_ALREADY_USED_ERROR ERROR_CODE: 619 */
    private static final String BROKER_LICENCE_ALREADY_USED_ERROR = "BROKER_LICENCE_ALREADY_USED_ERROR";
    /* BROKER_LICENCE_FORMAT_ERROR ERROR_CODE: 620 */
    private static final String BROKER_LICENCE_FORMAT_ERROR = "BROKER_LICENCE_FORMAT_ERROR";
	/* LICENCE_TRAIL_EXPIRED_ERROR ERROR_CODE: 621 */
    private static final String LICENCE_TRAIL_EXPIRED_ERROR = "LICENCE_TRAIL_EXPIRED_ERROR";
	/* BROKER_LICENCE_DECRPT_ERROR ERROR_CODE: 622 */
    private static final String BROKER_LICENCE_DECRPT_ERROR = "BROKER_LICENCE_DECRPT_ERROR";
	/* BROKER_LICENCE_NO_EXISTING_ERROR ERROR_CODE: 623 */
    private static final String BROKER_LICENCE_NO_EXISTING_ERROR = "BROKER_LICENCE_NO_EXISTING_ERROR";
	/* BROKER_LICENCE_PRI_KEY_EXISTING_ERROR ERROR_CODE: 624 */
    private static final String BROKER_LICENCE_PRI_KEY_EXISTING_ERROR = "BROKER_LICENCE_PRI_KEY_EXISTING_ERROR";
	/* BROKER_LICENCE_VERSION_ERROR ERROR_CODE: 625 */
    private static final String BROKER_LICENCE_VERSION_ERROR = "BROKER_LICENCE_VERSION_ERROR";
	/* BROKER_LICENCE_FIXEDSTRING_ERROR ERROR_CODE: 626 */

    private static final String BROKER_LICENCE_FIXEDSTRING_ERROR = "BROKER_LICENCE_FIXEDSTRING_ERROR";
	/* BROKER_LICENCE_PRODUCT_ID_ERROR ERROR_CODE: 627 */
    private static final String BROKER_LICENCE_PRODUCT_ID_ERROR = "BROKER_LICENCE_PRODUCT_ID_ERROR";
	/* BROKER_LICENCE_CUSTOMER_ID_ERROR ERROR_CODE: 628 */
    private static final String BROKER_LICENCE_CUSTOMER_ID_ERROR = "BROKER_LICENCE_CUSTOMER_ID_ERROR";
	/* BROKER_LICENCE_CUSTOMER_ID_INCONSISTENT_ERROR ERROR_CODE: 629 */
    private static final String BROKER_LICENCE_CUSTOMER_ID_INCONSISTENT_ERROR = "BROKER_LICENCE_CUSTOMER_ID_INCONSISTENT_ERROR";
	/* BROKER_LICENCE_NO_EXIST_ERROR ERROR_CODE: 630 */
    private static final String BROKER_LICENCE_NO_EXIST_ERROR = "BROKER_LICENCE_NO_EXIST_ERROR";
	/* BROKER_COMMUNICATION_PROXY_ERROR ERROR_CODE: 631 */
    private static final String BROKER_COMMUNICATION_PROXY_ERROR = "BROKER_COMMUNICATION_PROXY_ERROR";

    /* NO_RUNNING_HOST_WITH_PRIORITY_IN_CLUSTER_ERROR ERROR_CODE: 632 */
    public static final String NO_RUNNING_HOST_WITH_PRIORITY_IN_CLUSTER_ERROR = "NO_RUNNING_HOST_WITH_PRIORITY_IN_CLUSTER_ERROR";

	/* AGENT_RESPONSE_ERROR ERROR_CODE: 633 */
	private static final String AGENT_RESPONSE_ERROR = "AGENT_RESPONSE_ERROR";

	/* VM_IN_BACKUP_PROCESS_ERROR ERROR_CODE: 634 */
	private static final String VM_IN_BACKUP_PROCESS_ERROR = "VM_IN_BACKUP_PROCESS_ERROR";


    /**
     * Data package error codes
     */
    /* PARSE_ERROR ERROR_CODE: 700 */
    private static final String BROKER_VM_XML_PARSE_ERROR = "BROKER_VM_XML_PARSE_ERROR";

    /**
     * BACKUP_DESKTOPPOOL error codes
     */
    /* DELETE_BACKUP_TASK_ERROR ERROR_CODE: 701 */
    private static final String DELETE_BACKUP_TASK_ERROR = "DELETE_BACKUP_TASK_ERROR";
    /* ASSIGN_BACKUP_TASK_ERROR ERROR_CODE: 702 */
    private static final String ASSIGN_BACKUP_TASK_ERROR = "ASSIGN_BACKUP_TASK_ERROR";
    /* CANCEL_BACKUP_TASK_ERROR ERROR_CODE: 703 */
    private static final String CANCEL_BACKUP_TASK_ERROR = "CANCEL_BACKUP_TASK_ERROR";
    /* IN_UNCOMPELETE_PROCCESS_ERROR ERROR_CODE: 704 */
    private static final String IN_UNCOMPELETE_PROCCESS_ERROR = "IN_UNCOMPELETE_PROCCESS_ERROR";
    /* ERROR_CODE: 705 */
    private static final String DESKTOP_POOL_SET_STATE_ERROR = "DESKTOP_POOL_SET_STATE_ERROR";
    /* HOST_TASK_TIMEOUT_ERROR ERROR_CODE: 710 */
    public static final String HOST_TASK_TIMEOUT_ERROR = "HOST_TASK_TIMEOUT_ERROR";
    /* GET_HOST_TASK_STATE_ERROR ERROR_CODE: 711 */
    private static final String GET_HOST_TASK_STATE_ERROR = "GET_HOST_TASK_STATE_ERROR";

    /* CREATE_USER_DISK_ERROR ERROR_CODE: 712 */
    private static final String CREATE_USER_DISK_ERROR = "CREATE_USER_DISK_ERROR";

    /* ATTACH_USER_DISK_ERROR ERROR_CODE: 713 */
    private static final String ATTACH_USER_DISK_ERROR = "ATTACH_USER_DISK_ERROR";

    /* QUERY_VM_DRIVER_ERROR ERROR_CODE: 714 */
    private static final String QUERY_VM_DRIVER_ERROR = "QUERY_VM_DRIVER_ERROR";
    /* SET_USER_PROFILE_ERROR ERROR_CODE: 715 */
    private static final String SET_USER_PROFILE_ERROR = "SET_USER_PROFILE_ERROR";

    /* APPLY_USER_PROFILE_ERROR ERROR_CODE: 716 */
    private static final String APPLY_USER_PROFILE_ERROR = "APPLY_USER_PROFILE_ERROR";

    /* JOIN_DOMAIN_ERROR ERROR_CODE: 717 */
    private static final String JOIN_DOMAIN_ERROR = "JOIN_DOMAIN_ERROR";

    /* NOTIFY_HOOK_EVENT_ERROR ERROR_CODE: 718 */
    private static final String NOTIFY_HOOK_EVENT_ERROR = "NOTIFY_HOOK_EVENT_ERROR";

    /** HOST_TASK_FAILED_ERROR ERROR_CODE: 720*/
	public static final String HOST_TASK_FAILED_ERROR = "HOST_TASK_FAILED_ERROR";
    /**
     * other error codes
     */
    /* LICENSE_FILE_INVALID ERROR_CODE: 806 */
    public static final String LICENSE_FILE_INVALID = "LICENSE_FILE_INVALID";
    /* LICENSE_SIGNATURE_INVALID ERROR_CODE: 807 */
    public static final String LICENSE_SIGNATURE_INVALID = "LICENSE_SIGNATURE_INVALID";
	/* LICENSE_TRIAL_EXPIRED ERROR_CODE: 808 */
	public static final String LICENSE_TRIAL_EXPIRED = "LICENSE_TRIAL_EXPIRED";

	/* LICENSE_NOT_EXIST ERROR_CODE:810*/
	private static final String LICENSE_NOT_EXIST = "LICENSE_NOT_EXIST";

    /* DELETE_RUNNING_TEMPLATESERVICE_ERROR ERROR_CODE: 5001 */
    public static final String DELETE_RUNNING_TEMPLATESERVICE_ERROR = "DELETE_RUNNING_TEMPLATESERVICE_ERROR";
    /* RUNNING_VM_LIMITS_ERROR ERROR_CODE: 517*/
    public static final String RUNNING_VM_LIMITS_ERROR = "RUNNING_VM_LIMITS_ERROR";

    /**VM_IS_CREATING_SNAPSHOT_ERROR ERROR_CODE:904*/
    public static final String VM_IS_CREATING_SNAPSHOT_ERROR="VM_IS_CREATING_SNAPSHOT_ERROR";
    /**VM_IS_REVERTING_SNAPSHOT_ERROR ERROR_CODE:906*/
    public static final String VM_IS_REVERTING_SNAPSHOT_ERROR="VM_IS_REVERTING_SNAPSHOT_ERROR";
    /**VM_IS_DELETING_SNAPSHOT_ERROR ERROR_CODE:905*/
    public static final String VM_IS_DELETING_SNAPSHOT_ERROR="VM_IS_DELETING_SNAPSHOT_ERROR";
    /**VM_IMG_FILE_IS_NOT_EXIST ERROR_CODE:901*/
    private static final String VM_IMG_FILE_IS_NOT_EXIST="VM_IMG_FILE_IS_NOT_EXIST";
    /**VM_SNAPSHOT_IS_EXIST ERROR_CODE:902*/
    private static final String VM_SNAPSHOT_IS_EXIST="VM_SNAPSHOT_IS_EXIST";
    /**VM_IS_RUNNING_ERROR ERROR_CODE:903*/
    private static final String VM_IS_RUNNING_ERROR="VM_IS_RUNNING_ERROR";
    /**VM_SNAPSHOT_EXCEED_NUM_LIMIT_ERROR ERROR_CODE:907*/
    private static final String VM_SNAPSHOT_EXCEED_NUM_LIMIT_ERROR="VM_SNAPSHOT_EXCEED_NUM_LIMIT_ERROR";

    /** CANNOT_FIND_TEMPLATE_BY_HOSTIP ERROR_CODE: 1000 */
	public static final String CANNOT_FIND_TEMPLATE_BY_HOSTIP = "CANNOT_FIND_TEMPLATE_BY_HOSTIP";

	/**
	 * Reached from code 1001 in toReasonString. Because the field is public, callers may also pass
	 * it directly to a String constructor.
	 */
	public static final String TEMPLATE_IS_NOT_RUNNING = "TEMPLATE_IS_NOT_RUNNING";

    /* MESSAGE_SEND_FAILED_ERROR ERROR_CODE: 500 */
    private static final String MESSAGE_SEND_FAILED_ERROR = "MESSAGE_SEND_FAILED_ERROR";

    /** ryx create vm form cm*/
    /* RYX_VM_IS_NOT_EXIST ERROR_CODE: 501 */
    private static final String RYX_VM_IS_NOT_EXIST = "RYX_VM_IS_NOT_EXIST";
    /* RYX_TEMPLATE_IS_NOT_EXIST ERROR_CODE: 502 */
    private static final String RYX_TEMPLATE_IS_NOT_EXIST = "RYX_TEMPLATE_IS_NOT_EXIST";
    /* RYX_TEMPLATE_SERVICE_IS_NOT_ONLINE ERROR_CODE: 503 */
    private static final String RYX_TEMPLATE_SERVICE_IS_NOT_ONLINE = "RYX_TEMPLATE_SERVICE_IS_NOT_ONLINE";
    /* RYX_HOST_IS_NOT_ONLINE ERROR_CODE: 504 */
    private static final String RYX_HOST_IS_NOT_ONLINE = "RYX_HOST_IS_NOT_ONLINE";
    /* NO_HOST_ERROR_WITH_THIS_CHOOSE_STORSGE_WAY ERROR_CODE: 505 */
    private static final String NO_HOST_ERROR_WITH_THIS_CHOOSE_STORAGE_WAY = "NO_HOST_ERROR_WITH_THIS_CHOOSE_STORSGE_WAY";
    /* STORAGE_CAPACITY_NOT_ENOUGH_ERROR ERROR_CODE: 506 */
    private static final String STORAGE_CAPACITY_NOT_ENOUGH_ERROR = "STORAGE_CAPACITY_NOT_ENOUGH_ERROR";
    /* NO_AVAILABLE_STORAGE_IN_THE_SYSTEM ERROR_CODE: 507 */
    private static final String NO_AVAILABLE_STORAGE_IN_THE_SYSTEM = "NO_AVAILABLE_STORAGE_IN_THE_SYSTEM";
    /* NO_ENOUGH_CAPACITY_STORAGE_IN_THE_CLUSTER ERROR_CODE: 508 */
    private static final String NO_ENOUGH_CAPACITY_STORAGE_IN_THE_CLUSTER = "NO_ENOUGH_CAPACITY_STORAGE_IN_THE_CLUSTER";
    /* THE_SELECTED_STORAGE_IS_NOT_EXIST_IN_DATABASE ERROR_CODE:509 */
    private static final String THE_SELECTED_STORAGE_IS_NOT_EXIST_IN_DATABASE = "THE_SELECTED_STORAGE_IS_NOT_EXIST_IN_DATABASE";
    /* CREATE_VM_FOR_RYX_ERROR ERROR_CODE:510 */
    private static final String CREATE_VM_FOR_RYX_ERROR="CREATE_VM_FOR_RYX_ERROR";
    /* MODIFY_VM_NAME_FOR_RYX_ERROR ERROR_CODE:511 */
    private static final String MODIFY_VM_NAME_FOR_RYX_ERROR="MODIFY_VM_NAME_FOR_RYX_ERROR";
    /* CREATE_VM_PATH_FOR_RYX_ERROR ERROR_CODE:512 */
    private static final String CREATE_VM_PATH_FOR_RYX_ERROR="CREATE_VM_PATH_FOR_RYX_ERROR";

    /**
     * Codes 513 to 516 map, in order, to this field and the three declared after it. All four are
     * private, so outside this class they arise only from those int codes.
     */
    private static final String NETWORK_FILTER_NOT_ALLOW_DELETE_ERROR = "NETWORK_FILTER_NOT_ALLOW_DELETE_ERROR";

    private static final String NETWORK_FILTER_ALREADY_EXISTS_ERROR = "NETWORK_FILTER_ALREADY_EXISTS_ERROR";

    private static final String NETWORK_FILTER_DEFINE_ERROR = "NETWORK_FILTER_DEFINE_ERROR";

    private static final String SET_VM_NETWORK_FILTER_ERROR = "SET_VM_NETWORK_FILTER_ERROR";
    /**
     * Clouds Error Codes
     */
    /* NO_ZC_IN_DB_ERROR ERROR_CODE: 521 */
    private static final String NO_ZC_IN_DB_ERROR = "NO_ZC_IN_DB_ERROR";
    /* CREATE_DESKTOP_CONNECTION_REVERSE_TUNNEL_ERROR ERROR_CODE: 522 */
    private static final String CREATE_DESKTOP_CONNECTION_REVERSE_TUNNEL_ERROR = "CREATE_DESKTOP_CONNECTION_REVERSE_TUNNEL_ERROR";

    /**
     * user disk error codes
     */
    /* USER_DISK_IS_USING_ERROR ERROR_CODE:8001*/
    private static final String USER_DISK_IS_USING_ERROR = "USER_DISK_IS_USING_ERROR";


    /**
     * storage error codes
     */
    /** DELETE_STORAGE_IN_HOST_ERROR ERROR_CODE: 7001*/
    private static final String DELETE_STORAGE_IN_HOST_ERROR = "DELETE_STORAGE_IN_HOST_ERROR";
    /** EMPTY_STORAGE_PATH_IN_HOST_ERROR ERROR_CODE: 7002*/
    private static final String EMPTY_STORAGE_PATH_IN_HOST_ERROR = "EMPTY_STORAGE_PATH_IN_HOST_ERROR";
    /** CREATE_STORAGE_IN_HOST_ERRROR ERROR_CODE: 7003*/
    private static final String CREATE_STORAGE_IN_HOST_ERRROR = "CREATE_STORAGE_IN_HOST_ERRROR";

    /** STORAGE_PATH_IS_NOT_EXISTED ERROR_CODE: 7004*/
    private static final String STORAGE_PATH_IS_NOT_EXISTED = "STORAGE_PATH_IS_NOT_EXISTED";

    /*GET_GUEST_AGENT_UPGRADE_ADDRESS_ERROR ERROR_CODE:1005*/
    private static final String GET_GUEST_AGENT_UPGRADE_ADDRESS_ERROR = "GET_GUEST_AGENT_UPGRADE_ADDRESS_ERROR";

    /*ZEROCLIENT_MODEL_NUMBER_IS_INCORRECT ERROR_CODE:1006*/
    private static final String ZC_MODEL_NUMBER_IS_INCORRECT = "ZC_MODEL_NUMBER_IS_INCORRECT";

    /*RYX_NO_RUNNING_HOST_IN_CLUSTER ERROR_CODE:1002*/
    private static final String RYX_NO_RUNNING_HOST_IN_CLUSTER = "RYX_NO_RUNNING_HOST_IN_CLUSTER";

    /*RYX_NO_SPEICE_STORAGE_IN_DATABASE ERROR_CODE:1003*/
    private static final String RYX_NO_SPEICE_STORAGE_IN_DATABASE = "RYX_NO_SPEICE_STORAGE_IN_DATABASE";

    /*RYX_VM_IS_NOT_EXIST_IN_DATABASE ERROR_CODE:1004*/
    private static final String RYX_VM_IS_NOT_EXIST_IN_DATABASE = "RYX_VM_IS_NOT_EXIST_IN_DATABASE";

    /*INTERRUPTED_WAITING_RESPONSE ERROR_CODE:1007*/
    private static final String INTERRUPTED_WAITING_RESPONSE = "INTERRUPTED_WAITING_RESPONSE";

    /*FAILED_TO_SEND_REQUEST_TO_ZC ERROR_CODE:1008*/
    private static final String FAILED_TO_SEND_REQUEST_TO_ZC = "FAILED_TO_SEND_REQUEST_TO_ZC";

    /*IMAGE_LOCKED_ERROR ERROR_CODE:1009*/
    private static final String IMAGE_LOCKED_ERROR = "IMAGE_LOCKED_ERROR";

    /*AUTH_XXX ERROR_CODE*/
    /* LDAP_COMMUNICATION_ERROR ERROR_CODE: 2000 */
    public static final String LDAP_COMMUNICATION_ERROR = "LDAP_COMMUNICATION_ERROR";
    /* LDAP_UNKNOWN_ERROR ERROR_CODE: 2001 */
    public static final String LDAP_UNKNOWN_ERROR = "LDAP_UNKNOWN_ERROR";

    /*AUTH_ACCOUNT_LOCKED ERROR_CODE:2007*/
    public static final String AUTH_ACCOUNT_LOCKED="AUTH_ACCOUNT_LOCKED";

    /*AUTH_INVALID_ACCOUNT ERROR_CODE:2004*/
    public static final String AUTH_INVALID_ACCOUNT="AUTH_INVALID_ACCOUNT";

    /*AUTH_INVALID_PASSWORD ERROR_CODE:2008*/
    public static final String AUTH_INVALID_PASSWORD="AUTH_INVALID_PASSWORD";

    /*AUTH_ACCOUNT_DISABLED ERROR_CODE:2006*/
    public static final String AUTH_ACCOUNT_DISABLED="AUTH_ACCOUNT_DISABLED";

    /*AUTH_ACCOUNT_EXPIRED ERROR_CODE:2005*/
    public static final String AUTH_ACCOUNT_EXPIRED="AUTH_ACCOUNT_EXPIRED";

    /*AUTH_MUST_RESET_PASSWORD ERROR_CODE:2010*/
    public static final String AUTH_MUST_RESET_PASSWORD="AUTH_MUST_RESET_PASSWORD";

    /*AUTH_AUTHENTICATION_FAILURE ERROR_CODE:2003*/
    public static final String AUTH_AUTHENTICATION_FAILURE="AUTH_AUTHENTICATION_FAILURE";

    /* AUTH_PASSWORD_EXPIRED ERROR_CODE: 2009 */
    public static final String AUTH_PASSWORD_EXPIRED = "AUTH_PASSWORD_EXPIRED";

    /** AUTH_MODIFY_PASSWORD_FAILED ERROR_CODE:2020*/
    private static final String AUTH_MODIFY_PASSWORD_FAILED="AUTH_MODIFY_PASSWORD_FAILED";


	/* HOST_CLUSTER_NAME_CONFLICT ERROR_CODE: 3001*/
	public static final String HOST_CLUSTER_NAME_CONFLICT = "HOST_CLUSTER_NAME_CONFLICT";
	/**
	 * Code 3002 resolves here and code 3001 resolves to HOST_CLUSTER_NAME_CONFLICT. These are
	 * distinct reason strings, so a handler comparing against one will not match the other.
	 */
	public static final String HOST_CLUSTER_NAME_CONFLICT_WITH_ID = "HOST_CLUSTER_NAME_CONFLICT_WITH_ID";
	 /*VIRTUALMACHINE_OUT_OF_RANGE_ERROR ERROR_CODE:3003*/
	private static final String VIRTUALMACHINE_OUT_OF_RANGE_ERROR = "VIRTUALMACHINE_OUT_OF_RANGE_ERROR";

	/** SOCKET_CONNECTION_ERROR ERROR_CODE: 4000 */
    private static final String SOCKET_CONNECTION_ERROR = "SOCKET_CONNECTION_ERROR";
    /** RESPONSE_DATA_PACKAGE_INVALID_ERROR ERROR_CODE: 4001 */
    private static final String RESPONSE_DATA_PACKAGE_INVALID_ERROR = "RESPONSE_DATA_PACKAGE_INVALID_ERROR";

    /*DEST_HOST_IS_MAINTAIN ERROR_CODE:4002*/
	public static final String DEST_HOST_IS_MAINTAIN = "DEST_HOST_IS_MAINTAIN";

	/*SOURCE_DEST_HOST_ISNOT_IN_SHARED_STORAGE ERROR_CODE:4003*/
    public static final String SOURCE_DEST_HOST_ISNOT_IN_SHARED_STORAGE="SOURCE_DEST_HOST_ISNOT_IN_SHARED_STORAGE";

    /*HOST_IS_MAINTAIN ERROR_CODE:4004*/
	public static final String HOST_IS_MAINTAIN = "HOST_IS_MAINTAIN";

    /**
     * SCHEDULE_START_TIME_JOB ERROR_CODE: 6001
     */
    private static final String CANCEL_SCHEDULE_START_TIME_JOB_ERROR = "CANCEL_SCHEDULE_START_TIME_JOB_ERROR";

    /*VM_IS_NOT_ASSIGNED_TO_USER ERROR_CODE:4005*/
    private static final String VM_IS_NOT_ASSIGNED_TO_USER="VM_IS_NOT_ASSIGNED_TO_USER";

    /*THE_USER_IS_NOT_BINDING_THE_VM ERROR_CODE:4006*/
    private static final String THE_USER_IS_NOT_BINDING_THE_VM="THE_USER_IS_NOT_BINDING_THE_VM";

    /**
     * Creates the exception with the given reason string.
     */
    public ConnectionBrokerServerException(String reasonString)
    {
    	// The reason string is stored as given. An unrecognised string is not replaced with
    	// UNKNOWN_BROKER_ERROR, unlike in the int-code constructor.
    	super(reasonString);
    }

    /**
     * Creates the exception with the given reason string and message parameters.
     */
    public ConnectionBrokerServerException(String reasonString, String[] messageParameters)
    {
    	// Parameters go to the superclass as given; only the int-code constructor ever overwrites
    	// them.
    	super(reasonString, messageParameters);
    }

    /**
     * Creates the exception from a broker error code; unknown codes are passed on as the message parameter.
     */
    public ConnectionBrokerServerException(int errorCode, String[] messageParameters) {
        // toReasonString is static, so it can run inside the super call before the instance
        // exists. For example, 202 becomes DESKTOPPOOL_NOT_EXIST and the caller's parameters pass
        // through unchanged.
        super(toReasonString(errorCode), messageParameters);
        // Relies on the superclass having stored the mapped string in _reasonString.
        // toReasonString assigns a non-null string on every path, so equals always has a receiver
        // here.
        if(this._reasonString.equals(UNKNOWN_BROKER_ERROR)){
            // The caller's parameters are discarded and replaced by the raw code as text, so an
            // unmapped code still shows in the message. For example, 999 gives reason
            // UNKNOWN_BROKER_ERROR with parameters {"999"}, and -5 gives {"-5"}.
            this._messageParameters = new String[]{String.valueOf(errorCode)};
        }
    }

    /**
     * Retrieves the localized, context-specific reason description.
     *
     * @param reasonDescriptionKey a non-empty String containing the resource key for the reason description
     * @return the properly localized reason description as a String
     */
    @Override
    protected String getContextSpecificReasonDescription(String reasonDescriptionKey){
    	// _RESOURCES stays null until the first lookup, so every accessor loads it before use;
    	// without this call the next line would dereference null.
    	initializeResources();
        // The key goes straight to the shared bundle with no fallback text here, so what a missing
        // key yields is decided by SolveRexResourceBundle.
        return _RESOURCES.getString(reasonDescriptionKey);
    }

    /**
     * Retrieves the localized, context-specific message.
     *
     * @param reasonMessageKey a non-empty String containing the resource key for the message
     * @return the properly localized message as a String
     */
    @Override
    protected String getContextSpecificMessage(String reasonMessageKey){
    	// Uses the same lazy-load guard as the reason description, so message and description can
    	// be fetched in either order.
    	initializeResources();
        return _RESOURCES.getString(reasonMessageKey);
    }

    /**
     * Retrieves a context-specific Dimension for the error message dialog that may be presented on the client.
     * The two parameters are keys to the localized resource bundle, so that these values can be varied from
     * locale to locale when the error message is localized.
     *
     * @param reasonMessageDialogWidthKey a String containing the key used to retrieve the width of the ErrorMessageDialog
     * @param reasonMessageDialogHeightKey a String containing the key used to retrieve the height of the ErrorMessageDialog
     * @return a Dimension representing the size of the error message dialog, or null if either value is not positive
     */
    @Override
    protected Dimension getContextSpecificSize(String reasonMessageDialogWidthKey, String reasonMessageDialogHeightKey){
    	// Starts as null, which is what the method returns whenever either value read below is not
    	// positive.
    	Dimension dim = null;
        // The bundle is loaded before the two getInt reads, for the same reason as in the string
        // lookups.
        initializeResources();

        int width = _RESOURCES.getInt(reasonMessageDialogWidthKey);
        int height = _RESOURCES.getInt(reasonMessageDialogHeightKey);
        // Both values must be strictly positive. Width 400 with height 250 gives a 400x250
        // Dimension, while width 400 with height 0, or any negative width, returns null.
        if(width > 0 && height > 0) {
            dim = new Dimension(width, height);
        }
        // A new Dimension is built on each call, so a caller that resizes the returned object does
        // not change later results.
        return dim;
    }

    // PRIVATE ================================================================
    /** RESOURCES refers to the localized resource bundle for this exception */
    private static SolveRexResourceBundle _RESOURCES = null;

    /**
     * Initializes the static resources variable for this exception
     */
    private void initializeResources(){
        // Checked on every call. Once any instance loads the bundle, all instances of this class
        // share it, because the field is static.
        if(_RESOURCES == null){
            // The bundle base name is a fully qualified resource name. Moving or renaming those
            // resources means changing this string, since nothing else in this class refers to
            // them.
            _RESOURCES = new SolveRexResourceBundle("com.solverex.common.exceptions.resources.ConnectionBrokerServerExceptionResources");
        }
    }

    /**
     * Maps a numeric broker code to its reason string, with one case per supported code. Every
     * case assigns a non-null value (802 uses an inline literal with no field of its own), and the
     * default catches all other ints, so the result is never null. Case order carries no meaning:
     * 6001 sits before 5001, yet each matches only its own value.
     */
    private static final String toReasonString(int errorCode){
    	// This null start is overwritten on every path through the switch, including the default.
    	String reasonString = null;
    	// Each case ends in break. Dropping one would fall through and overwrite the result with
    	// the next case's reason; for example, 100 would then return
    	// DATABASE_CONSTRAINT_VIOLATION.
    	switch (errorCode){
    	case 100:
    		reasonString = BROKER_DATABASE_ERROR;
    		break;
    	// 101 resolves to a private constant, so outside this class the int constructor is the
    	// only way to get that reason without spelling the string.
    	case 101:
    		reasonString = DATABASE_CONSTRAINT_VIOLATION;
    		break;
    	// The desktop pool group runs from 200 to 209 with no gaps; for example, 205 returns
    	// DESKTOPPOOL_NOT_EMPTY.
    	case 200:
    		reasonString = BROKER_INVALID_PARAMETER;
    		break;
        case 201:
    		reasonString = DESKTOPPOOL_ALREADY_EXIST;
    		break;
        case 202:
    		reasonString = DESKTOPPOOL_NOT_EXIST;
    		break;
        case 203:
    		reasonString = INVALID_DESKTOPPOOL_ID;
    		break;
        case 204:
    		reasonString = DEFAULT_DESKTOPPOOL_CANNOT_DELETE;
    		break;
        case 205:
    		reasonString = DESKTOPPOOL_NOT_EMPTY;
    		break;
        case 206:
    		reasonString = GROUP_CANNOT_ASSIGNTOPERSISTENTPOOL;
    		break;
        case 207:
    		reasonString = ROLE_HASASSIGNED_TO_PERSISTENTPOOL;
    		break;
    	case 208:
    		reasonString = DESKTOPSOURCE_NOT_EXIST;
    		break;
        // 209 is the last pool code; 210 through 265 have no case and become UNKNOWN_BROKER_ERROR.
        case 209:
    		reasonString = DESKTOPSOURCE_ALREADY_ASSIGNED;
    		break;
        // 266 stands apart from the 200 block, and its reason is private like
        // DESKTOPSOURCE_ALREADY_ASSIGNED.
        case 266:
    		reasonString = ZERO_CLIENT_MODEL_ERROR;
    		break;
        // The agent group runs from 300 to 306; 307 up to 399 are not listed and go to the
        // default.
        case 300:
    		reasonString = AGENT_ALREADY_REGISTERED;
    		break;
        case 301:
    		reasonString = AGENT_NOT_REGISTERED;
    		break;
        case 302:
    		reasonString = DESKTOP_USEDBY_POOL;
    		break;
        case 303:
    		reasonString = SESSION_NOT_EXIST;
    		break;
        case 304:
    		reasonString = AGENT_COMMUNICATION_ERROR;
    		break;
        case 305:
    		reasonString = AGENT_LOGOFF_FAILED;
    		break;
        case 306:
    		reasonString = AGENT_DISCONNECT_FAILED;
    		break;
        // The user authentication codes skip 404 and 405, so those two become UNKNOWN_BROKER_ERROR
        // with the code as the only message parameter.
        case 400:
    		reasonString = INVALID_CREDENTIAL;
    		break;
        case 401:
    		reasonString = MUST_RESET_PASSWORD;
    		break;
        case 402:
    		reasonString = MODIFY_PASSWORD_FAILED;
    		break;
        case 403:
    		reasonString = ROLE_NOT_EXIST;
    		break;
        case 406:
    		reasonString = ZERO_CLIENT_NOT_EXIST;
    		break;
        case 407:
    		reasonString = NO_AD_SUPPORT;
    		break;
        // The 500 block runs without gaps from 500 to 517. Codes 500 to 516 all resolve to private
        // constants, so those reasons surface only through the int constructor.
        case 500:
            reasonString = MESSAGE_SEND_FAILED_ERROR;
            break;
        case 501:
            reasonString = RYX_VM_IS_NOT_EXIST;
            break;
        case 502:
            reasonString = RYX_TEMPLATE_IS_NOT_EXIST;
            break;
        case 503:
            reasonString = RYX_TEMPLATE_SERVICE_IS_NOT_ONLINE;
            break;
        case 504:
            reasonString = RYX_HOST_IS_NOT_ONLINE;
            break;
        // The value of NO_HOST_ERROR_WITH_THIS_CHOOSE_STORAGE_WAY, not its field name, is what
        // gets returned and carried as the reason string.
        case 505:
            reasonString = NO_HOST_ERROR_WITH_THIS_CHOOSE_STORAGE_WAY;
            break;
        case 506:
            reasonString = STORAGE_CAPACITY_NOT_ENOUGH_ERROR;
            break;
        case 507:
            reasonString = NO_AVAILABLE_STORAGE_IN_THE_SYSTEM;
            break;
        case 508:
            reasonString = NO_ENOUGH_CAPACITY_STORAGE_IN_THE_CLUSTER;
            break;
        case 509:
            reasonString = THE_SELECTED_STORAGE_IS_NOT_EXIST_IN_DATABASE;
            break;
        case 510:
            reasonString = CREATE_VM_FOR_RYX_ERROR;
            break;
        case 511:
            reasonString = MODIFY_VM_NAME_FOR_RYX_ERROR;
            break;
        case 512:
            reasonString = CREATE_VM_PATH_FOR_RYX_ERROR;
            break;
        case 513:
            reasonString = NETWORK_FILTER_NOT_ALLOW_DELETE_ERROR;
            break;
        case 514:
            reasonString = NETWORK_FILTER_ALREADY_EXISTS_ERROR;
            break;
        case 515:
            reasonString = NETWORK_FILTER_DEFINE_ERROR;
            break;
        case 516:
            reasonString = SET_VM_NETWORK_FILTER_ERROR;
            break;
        // 517 maps to a public constant declared among the template codes rather than beside the
        // other 500s, so callers can also pass it by field.
        case 517:
            reasonString = RUNNING_VM_LIMITS_ERROR;
            break;

        // 518 to 520 have no case, so they reach the default; numbering resumes at 521 and 522,
        // both private.
        case 521:
            reasonString = NO_ZC_IN_DB_ERROR;
            break;
        case 522:
            reasonString = CREATE_DESKTOP_CONNECTION_REVERSE_TUNNEL_ERROR;
            break;
        // Host and licence codes 601 to 634 form one unbroken run; 600 itself has no case.
        case 601:
    		reasonString = HOST_COMMUNICATION_ERROR;
    		break;
        case 602:
    		reasonString = HOST_RESPONSE_ERROR;
    		break;
        case 603:
    		reasonString = HOST_NOT_RUNNING_ERROR;
    		break;
        case 604:
    		reasonString = VM_RUNNING_ON_OTHER_HOST_ERROR;
    		break;
        case 605:
    		reasonString = NO_HOST_IN_DB_ERROR;
    		break;
        case 606:
    		reasonString = NO_VM_IN_DB_ERROR;
    		break;
        // The field name and its value differ here. The reason string returned for 607 is
        // "NO_HOST_RUNNING_ERROR", and that text, not the field name, is what the exception
        // carries.
        case 607:
    		reasonString = NO_HOST_RUNNING_IN_CLUSTER_ERROR;
    		break;
        case 608:
    		reasonString = VM_LOCKED_BY_OTHER_BROKER;
    		break;
        case 609:
    		reasonString = DELETE_RUNNING_VM_ERROR;
    		break;
        case 610:
    		reasonString = DELETE_RUNNING_HOST_ERROR;
    		break;
        case 611:
    		reasonString = DELETE_DESKTOP_IN_POOL_ERROR;
    		break;
        // 612 to 615, 618 to 631, 633 and 634 resolve to private constants. 616, 617 and 632
        // resolve to public ones that callers can also pass by field.
        case 612:
            reasonString = ZERO_CLIENT_SSL_INIT_ERROR;
            break;
        case 613:
            reasonString = ZERO_CLIENT_SSL_CONN_ERROR;
            break;
        case 614:
            reasonString = ZERO_CLIENT_LICENCE_ALREADY_USED_ERROR;
            break;
        case 615:
            reasonString = ZERO_CLIENT_LICENCE_INVALID_ERROR;
            break;
        case 616:
            reasonString = DELETE_RUNNING_CLIENT_ERROR;
            break;
        case 617:
            reasonString = DELETE_ZEROCLICENT_IN_POOL_ERROR;
            break;
        case 618:
            reasonString = BROKER_LICENCE_INIT_ERROR;
            break;
        case 619:
            reasonString = BROKER_LICENCE_ALREADY_USED_ERROR;
            break;
        case 620:
            reasonString = BROKER_LICENCE_FORMAT_ERROR;
            break;
        case 621:
            reasonString = LICENCE_TRAIL_EXPIRED_ERROR;
            break;
        case 622:
            reasonString = BROKER_LICENCE_DECRPT_ERROR;
            break;
        case 623:
            reasonString = BROKER_LICENCE_NO_EXISTING_ERROR;
            break;
        case 624:
            reasonString = BROKER_LICENCE_PRI_KEY_EXISTING_ERROR;
            break;
        case 625:
            reasonString = BROKER_LICENCE_VERSION_ERROR;
            break;
        case 626:
            reasonString = BROKER_LICENCE_FIXEDSTRING_ERROR;
            break;
        case 627:
            reasonString = BROKER_LICENCE_PRODUCT_ID_ERROR;
            break;
        case 628:
            reasonString = BROKER_LICENCE_CUSTOMER_ID_ERROR;
            break;
        case 629:
            reasonString = BROKER_LICENCE_CUSTOMER_ID_INCONSISTENT_ERROR;
            break;
        case 630:
            reasonString = BROKER_LICENCE_NO_EXIST_ERROR;
            break;
        case 631:
            reasonString = BROKER_COMMUNICATION_PROXY_ERROR;
            break;
        case 632:
            reasonString = NO_RUNNING_HOST_WITH_PRIORITY_IN_CLUSTER_ERROR;
            break;
        case 633:
        	reasonString = AGENT_RESPONSE_ERROR;
            break;
        case 634:
        	reasonString = VM_IN_BACKUP_PROCESS_ERROR;
            break;
        // Data package and backup codes are 700 to 705, then 710 to 718, then 720. Codes 706 to
        // 709 and 719 fall to the default.
        case 700:
    		reasonString = BROKER_VM_XML_PARSE_ERROR;
    		break;
        case 701:
    		reasonString = DELETE_BACKUP_TASK_ERROR;
    		break;
        case 702:
    		reasonString = ASSIGN_BACKUP_TASK_ERROR;
    		break;
        case 703:
    		reasonString = CANCEL_BACKUP_TASK_ERROR;
    		break;
        case 704:
    		reasonString = IN_UNCOMPELETE_PROCCESS_ERROR;
    		break;
        case 705:
            reasonString = DESKTOP_POOL_SET_STATE_ERROR;
            break;
        // 710 and 720 map to public constants, whereas 700 to 705 and 711 to 718 map to private
        // ones.
        case 710:
            reasonString = HOST_TASK_TIMEOUT_ERROR;
    		break;
        case 711:
            reasonString = GET_HOST_TASK_STATE_ERROR;
    		break;
        case 712:
            reasonString = CREATE_USER_DISK_ERROR;
            break;
        case 713:
            reasonString = ATTACH_USER_DISK_ERROR;
            break;
        case 714:
            reasonString = QUERY_VM_DRIVER_ERROR;
            break;
        case 715:
            reasonString = SET_USER_PROFILE_ERROR;
            break;
        case 716:
            reasonString = APPLY_USER_PROFILE_ERROR;
            break;
        case 717:
            reasonString = JOIN_DOMAIN_ERROR;
            break;
        case 718:
            reasonString = NOTIFY_HOOK_EVENT_ERROR;
            break;
        case 720:
    		reasonString = HOST_TASK_FAILED_ERROR;
    		break;
        // The connection group covers 800 to 803 and the licence group 806 to 810; 804 and 805 are
        // unmapped and become UNKNOWN_BROKER_ERROR.
        case 800:
    		reasonString = CONNECTION_REFUSED_ERROR;
    		break;
        case 801:
    		reasonString = CONNECTION_TIMEOUT_ERROR;
    		break;
        // 802 has no named constant; this literal is the reason string, so any code comparing
        // reasons must use exactly this text.
        case 802:
    		reasonString = "UNKNOWN_HOST_ERROR";
    		break;
        case 803:
    		reasonString = SSL_NOT_ENABLE_ERROR;
    		break;
        case 806:
    		reasonString = LICENSE_FILE_INVALID;
    		break;
        case 807:
    		reasonString = LICENSE_SIGNATURE_INVALID;
    		break;
        case 808:
    		reasonString = LICENSE_TRIAL_EXPIRED;
    		break;
        case 809:
    		reasonString = LICENSE_EXCEED_LIMIT;
    		break;
        case 810:
            reasonString = LICENSE_NOT_EXIST;
            break;
        // Snapshot codes 901 to 907 map by number, not by declaration order: 905 gives
        // VM_IS_DELETING_SNAPSHOT_ERROR and 906 gives VM_IS_REVERTING_SNAPSHOT_ERROR.
        case 901:
            reasonString = VM_IMG_FILE_IS_NOT_EXIST;
            break;
        case 902:
            reasonString = VM_SNAPSHOT_IS_EXIST;
            break;
        case 903:
            reasonString = VM_IS_RUNNING_ERROR;
            break;
        case 904:
            reasonString = VM_IS_CREATING_SNAPSHOT_ERROR;
            break;
        case 905:
            reasonString = VM_IS_DELETING_SNAPSHOT_ERROR;
            break;
        case 906:
            reasonString = VM_IS_REVERTING_SNAPSHOT_ERROR;
            break;
        case 907:
            reasonString = VM_SNAPSHOT_EXCEED_NUM_LIMIT_ERROR;
            break;
        // All codes from 1000 to 1009 are mapped, and 1001 is the only route from a number to
        // TEMPLATE_IS_NOT_RUNNING.
        case 1000:
    		reasonString = CANNOT_FIND_TEMPLATE_BY_HOSTIP;
    		break;
        case 1001:
    		reasonString = TEMPLATE_IS_NOT_RUNNING;
    		break;
        case 1002:
    		reasonString = RYX_NO_RUNNING_HOST_IN_CLUSTER;
    		break;
        case 1003:
    		reasonString = RYX_NO_SPEICE_STORAGE_IN_DATABASE;
    		break;
        case 1004:
    		reasonString = RYX_VM_IS_NOT_EXIST_IN_DATABASE;
    		break;
        case 1005:
           	reasonString = GET_GUEST_AGENT_UPGRADE_ADDRESS_ERROR;
           	break;
        case 1006:
           	reasonString = ZC_MODEL_NUMBER_IS_INCORRECT;
           	break;
        case 1007:
           	reasonString = INTERRUPTED_WAITING_RESPONSE;
           	break;
        case 1008:
           	reasonString = FAILED_TO_SEND_REQUEST_TO_ZC;
           	break;
        case 1009:
           	reasonString = IMAGE_LOCKED_ERROR;
           	break;
        // Authentication codes 2000 to 2010 skip 2002, and 2011 to 2019 are absent before 2020. So
        // 2002 yields UNKNOWN_BROKER_ERROR with parameters {"2002"}.
        case 2000:
    		reasonString = LDAP_COMMUNICATION_ERROR;
    		break;
        case 2001:
    		reasonString = LDAP_UNKNOWN_ERROR;
    		break;
        case 2003:
    		reasonString = AUTH_AUTHENTICATION_FAILURE;
    		break;
        case 2004:
    		reasonString = AUTH_INVALID_ACCOUNT;
    		break;
        case 2005:
    		reasonString = AUTH_ACCOUNT_EXPIRED;
    		break;
        case 2006:
    		reasonString = AUTH_ACCOUNT_DISABLED;
    		break;
        case 2007:
    		reasonString = AUTH_ACCOUNT_LOCKED;
    		break;
        case 2008:
    		reasonString = AUTH_INVALID_PASSWORD;
    		break;
        case 2009:
    		reasonString = AUTH_PASSWORD_EXPIRED;
    		break;
        case 2010:
    		reasonString = AUTH_MUST_RESET_PASSWORD;
    		break;
        // 2020 resolves to a private constant, unlike the public 2000 to 2010 reasons, so outside
        // this class only this case produces it by field.
        case 2020:
    		reasonString = AUTH_MODIFY_PASSWORD_FAILED;
    		break;
        // Cluster codes run from 3001 to 3003; 3001 and 3002 are public, and 3003 is private.
        case 3001:
    		reasonString = HOST_CLUSTER_NAME_CONFLICT;
    		break;
        case 3002:
            reasonString = HOST_CLUSTER_NAME_CONFLICT_WITH_ID;
            break;
        case 3003:
            reasonString = VIRTUALMACHINE_OUT_OF_RANGE_ERROR;
            break;
        // The whole run from 4000 to 4006 is mapped: 4000 and 4001 are private, 4002 to 4004
        // public, and 4005 and 4006 private again.
        case 4000:
            reasonString = SOCKET_CONNECTION_ERROR;
            break;
        case 4001:
            reasonString = RESPONSE_DATA_PACKAGE_INVALID_ERROR;
            break;
        case 4002:
            reasonString = DEST_HOST_IS_MAINTAIN;
            break;
        case 4003:
            reasonString = SOURCE_DEST_HOST_ISNOT_IN_SHARED_STORAGE;
            break;
        case 4004:
            reasonString = HOST_IS_MAINTAIN;
            break;
        case 4005:
            reasonString = VM_IS_NOT_ASSIGNED_TO_USER;
            break;
        case 4006:
            reasonString = THE_USER_IS_NOT_BINDING_THE_VM;
            break;

        // The single codes 6001, 5001 and 8001, and the run 7001 to 7004, each match only their
        // exact value; neighbours such as 5002 or 7005 reach the default.
        case 6001:
            reasonString = CANCEL_SCHEDULE_START_TIME_JOB_ERROR;
            break;
        case 5001:
            reasonString = DELETE_RUNNING_TEMPLATESERVICE_ERROR;
            break;


        case 7001:
            reasonString = DELETE_STORAGE_IN_HOST_ERROR;
            break;
        case 7002:
            reasonString = EMPTY_STORAGE_PATH_IN_HOST_ERROR;
            break;
        case 7003:
            reasonString = CREATE_STORAGE_IN_HOST_ERRROR;
            break;
        case 7004:
            reasonString = STORAGE_PATH_IS_NOT_EXISTED;
            break;

        // 8001 is the only user disk code; 8000 or 8002 give UNKNOWN_BROKER_ERROR.
        case 8001:
            reasonString = USER_DISK_IS_USING_ERROR;
            break;

        // This is the only negative code handled; any other negative value, such as -1, goes to
        // the default.
        case -32603:
            reasonString = INTERNAL_ERRORR;
            break;


    	// Catch-all for every int without a case. The int-code constructor detects this exact
    	// reason and swaps the message parameters for the code's text.
    	default :
    		reasonString = UNKNOWN_BROKER_ERROR;
    		break;
    	}
    	return reasonString;
    }
}
