package com.solverex.common.dms;

/**
 * Product kinds and hardware models. toString is overridden to give display text, so use name() to
 * get the constant name. valueOf accepts only constant names, never the text that toString
 * returns.
 */
public enum ProductModel {
    /**
     * Unknown product.
     */
    UNKNOWN,

    /**
     * The product is Broker Cluster.
     */
    BROKER_CLUSTER,

    /**
     * The product is Broker.
     */
    BROKER,

    /**
     * The product is a kind of zero client.
     */
    ZERO_CLIENT,

    /**
     * The product model is ZC-S100.
     */
    ZC_S100,

    /**
     * The product model is SC-S100.
     */
    SC_S100,

    /**
     * The product model is TC-S100.
     */
    TC_S100,

    /**
     * The product model is ZC-S120.
     */
    ZC_S120,

    /**
     * The product model is ZC-S110.
     */
    ZC_S110,

    /**
     * The product model is ZC-S150.
     */
    ZC_S150,

    /**
     * The product model is ZC-M100.
     */
    ZC_M100,

    /**
     * The product model is ZC-S140.
     */
    ZC_S140,

    /**
     * The product model is ZC-S160.
     */
    ZC_S160,

    /**
     * The product model is ZC-S180.
     */
    ZC_S180,

    /**
     * The product model is ZC-S190.
     */
    ZC_S190,

    /**
     * The product model is SC-T100.
     */
    SC_T100,

    /**
     * The product model is PC-S200.
     */
    PC_S200,

    /**
     * The product model is ZC-S200.
     */
    ZC_S200,

    /**
     * The product model is ZC-S510.
     */
    ZC_S510,

    /**
     * The product model is ZC-S520.
     */
    ZC_S520,

    /**
     * The product is a kind of zero client group.
     */
    ZC_GROUP,

    /**
     * The product is Virtual Host.
     */
    VIRTUAL_HOST,

    /**
     * The product is Host Cluster.
     */
    HOST_CLUSTER,

    /**
     * The product is Nonpersistent Pool.
     */
    NONPERSISTENT_POOL,

    /**
     * The product is user binding group.
     */
    USER_BINDING_GROUP,

    /**
     * The product is device binding group.
     */
    DEVICE_BINDING_GROUP,

    /**
     * The product is default group.
     */
    DEFAULT_GROUP,

    /**
     * The product is persistent XP desktop in default group.
     */
    VIRTUAL_MACHINE_PERSISTENT_XP_IN_DEFAULT_GROUP,

    /**
     * The product is a persistent Win7 desktop in default group.
     */
    VIRTUAL_MACHINE_PERSISTENT_WIN7_IN_DEFAULT_GROUP,

    /**
     * The product is persistent Linux desktop in default group.
     */
    VIRTUAL_MACHINE_PERSISTENT_LINUX_IN_DEFAULT_GROUP,

    /**
     * The product is persistent Windows server in default group.
     */
    VIRTUAL_SERVER_PERSISTENT_WINDOWS_IN_DEFAULT_GROUP,

    /**
     * The product is persistent Linux server in default group.
     */
    VIRTUAL_SERVER_PERSISTENT_LINUX_IN_DEFAULT_GROUP,

    /**
     * The product is NonPersistent XP desktop in default group.
     */
    VIRTUAL_MACHINE_NONPERSISTENT_XP_IN_DEFAULT_GROUP,

    /**
     * The product is a NonPersistent Win7 desktop in default group.
     */
    VIRTUAL_MACHINE_NONPERSISTENT_WIN7_IN_DEFAULT_GROUP,

    /**
     * The product is NonPersistent Linux desktop in default group.
     */
    VIRTUAL_MACHINE_NONPERSISTENT_LINUX_IN_DEFAULT_GROUP,

    /**
     * The product is persistent XP desktop in desktop group.
     */
    VIRTUAL_MACHINE_PERSISTENT_XP_IN_DESKTOP_GROUP,

    /**
     * The product is a persistent Win7 desktop in desktop group.
     */
    VIRTUAL_MACHINE_PERSISTENT_WIN7_IN_DESKTOP_GROUP,

    /**
     * The product is persistent Linux desktop in desktop group.
     */
    VIRTUAL_MACHINE_PERSISTENT_LINUX_IN_DESKTOP_GROUP,

    /**
     * The product is persistent Windows server in desktop group.
     */
    VIRTUAL_SERVER_PERSISTENT_WINDOWS_IN_DESKTOP_GROUP,

    /**
     * The product is persistent Linux server in desktop group.
     */
    VIRTUAL_SERVER_PERSISTENT_LINUX_IN_DESKTOP_GROUP,

    /**
     * The product is NonPersistent XP desktop in desktop group.
     */
    VIRTUAL_MACHINE_NONPERSISTENT_XP_IN_DESKTOP_GROUP,

    /**
     * The product is a NonPersistent Win7 desktop in desktop group.
     */
    VIRTUAL_MACHINE_NONPERSISTENT_WIN7_IN_DESKTOP_GROUP,

    /**
     * The product is NonPersistent Linux desktop in desktop group.
     */
    VIRTUAL_MACHINE_NONPERSISTENT_LINUX_IN_DESKTOP_GROUP,

    /**
     * The product is NonPersistent XP desktop in desktop pool.
     */
    VIRTUAL_MACHINE_NONPERSISTENT_XP_IN_DESKTOP_POOL,

    /**
     * The product is a NonPersistent Win7 desktop in desktop pool.
     */
    VIRTUAL_MACHINE_NONPERSISTENT_WIN7_IN_DESKTOP_POOL,

    /**
     * The product is NonPersistent Linux desktop in desktop pool.
     */
    VIRTUAL_MACHINE_NONPERSISTENT_LINUX_IN_DESKTOP_POOL,

    /**
     * The product is template service.
     */
    TEMPLATE_SERVICE;

    /**
     * Return the string description of the ProductModel
     *
     * @return the description of the ProductModel
     */
    @Override
    public String toString() {
        // Maps each constant to its display text. Hardware models print their dashed model string,
        // so ZC_S100 gives "ZC-S100". Groups, hosts and clusters print spaced title case, so
        // HOST_CLUSTER gives "Host Cluster". Case order differs from declaration order, but every
        // case returns at once, so the order has no effect.
        switch(this) {
            case ZC_S100:
                return "ZC-S100";
            case BROKER_CLUSTER:
                return "Broker Cluster";
            case BROKER:
                return "Broker";
            case SC_S100:
                return "SC-S100";
            case TC_S100:
                return "TC-S100";
            case ZC_S110:
                return "ZC-S110";
            case ZC_S150:
                return "ZC-S150";
            case ZC_M100:
                return "ZC-M100";
            case ZC_S120:
                return "ZC-S120";
            case ZC_S140:
                return "ZC-S140";
            case ZC_S160:
                return "ZC-S160";
            case ZC_S180:
                return "ZC-S180";
            case ZC_S190:
                return "ZC-S190";
            case SC_T100:
                return "SC-T100";
            case PC_S200:
                return "PC-S200";
            case ZC_S200:
                return "ZC-S200";
            case ZC_S510:
                return "ZC-S510";
            case ZC_S520:
                return "ZC-S520";
            // ZC_GROUP keeps the dashed upper-case style ("ZC-GROUP") rather than the title case
            // the other groups use.
            case ZC_GROUP:
                return "ZC-GROUP";
            case VIRTUAL_HOST:
                return "Virtual Host";
            case HOST_CLUSTER:
                return "Host Cluster";
            case ZERO_CLIENT:
                return "Zero Client";
            case USER_BINDING_GROUP:
                return "User Binding Group";
            case DEVICE_BINDING_GROUP:
                return "Device Binding Group";
            // This prints "Nonpersistent" with a lower-case p, while the desktop entries below
            // print "NonPersistent". Match the text exactly as written here.
            case NONPERSISTENT_POOL:
                return "Nonpersistent Pool";
            case DEFAULT_GROUP:
                return "Default Group";
            // Desktop text is built from persistence, OS, then "Virtual Machine" or "Server", then
            // the container. For example, VIRTUAL_SERVER_PERSISTENT_LINUX_IN_DEFAULT_GROUP becomes
            // "Persistent Linux Server In Default Group".
            case VIRTUAL_MACHINE_PERSISTENT_XP_IN_DEFAULT_GROUP:
                return "Persistent XP Virtual Machine In Default Group";
            case VIRTUAL_MACHINE_PERSISTENT_WIN7_IN_DEFAULT_GROUP:
                return "Persistent Win7 Virtual Machine In Default Group";
            case VIRTUAL_MACHINE_PERSISTENT_LINUX_IN_DEFAULT_GROUP:
                return "Persistent Linux Virtual Machine In Default Group";
            case VIRTUAL_SERVER_PERSISTENT_WINDOWS_IN_DEFAULT_GROUP:
                return "Persistent Windows Server In Default Group";
            case VIRTUAL_SERVER_PERSISTENT_LINUX_IN_DEFAULT_GROUP:
                return "Persistent Linux Server In Default Group";
            case VIRTUAL_MACHINE_NONPERSISTENT_XP_IN_DEFAULT_GROUP:
                return "NonPersistent XP Virtual Machine In Default Group";
            case VIRTUAL_MACHINE_NONPERSISTENT_WIN7_IN_DEFAULT_GROUP:
                return "NonPersistent Win7 Virtual Machine In Default Group";
            case VIRTUAL_MACHINE_NONPERSISTENT_LINUX_IN_DEFAULT_GROUP:
                return "NonPersistent Linux Virtual Machine In Default Group";
            case VIRTUAL_MACHINE_PERSISTENT_XP_IN_DESKTOP_GROUP:
                return "Persistent XP Virtual Machine In Desktop Group";
            case VIRTUAL_MACHINE_PERSISTENT_WIN7_IN_DESKTOP_GROUP:
                return "Persistent Win7 Virtual Machine In Desktop Group";
            case VIRTUAL_MACHINE_PERSISTENT_LINUX_IN_DESKTOP_GROUP:
                return "Persistent Linux Virtual Machine In Desktop Group";
            case VIRTUAL_SERVER_PERSISTENT_WINDOWS_IN_DESKTOP_GROUP:
                return "Persistent Windows Server In Desktop Group";
            case VIRTUAL_SERVER_PERSISTENT_LINUX_IN_DESKTOP_GROUP:
                return "Persistent Linux Server In Desktop Group";
            case VIRTUAL_MACHINE_NONPERSISTENT_XP_IN_DESKTOP_GROUP:
                return "NonPersistent XP Virtual Machine In Desktop Group";
            case VIRTUAL_MACHINE_NONPERSISTENT_WIN7_IN_DESKTOP_GROUP:
                return "NonPersistent Win7 Virtual Machine In Desktop Group";
            case VIRTUAL_MACHINE_NONPERSISTENT_LINUX_IN_DESKTOP_GROUP:
                return "NonPersistent Linux Virtual Machine In Desktop Group";
            // Only non-persistent desktops exist in the desktop pool. No persistent or server
            // variants are declared for it.
            case VIRTUAL_MACHINE_NONPERSISTENT_XP_IN_DESKTOP_POOL:
                return "NonPersistent XP Virtual Machine In Desktop Pool";
            case VIRTUAL_MACHINE_NONPERSISTENT_WIN7_IN_DESKTOP_POOL:
                return "NonPersistent Win7 Virtual Machine In Desktop Pool";
            case VIRTUAL_MACHINE_NONPERSISTENT_LINUX_IN_DESKTOP_POOL:
                return "NonPersistent Linux Virtual Machine In Desktop Pool";
            // Every constant without its own case lands here, including UNKNOWN and
            // TEMPLATE_SERVICE, so both print "UNKNOWN". A newly added constant also prints
            // "UNKNOWN" until it is given a case above.
            default:
                return "UNKNOWN";
        }
    }
}
