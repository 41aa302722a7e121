/*
 * Catalogs audited operations and gives each constant a fixed AuditLevel and CategoryService
 * through its constructor, which the two getters then expose. fromValue turns an operation name
 * string back into a constant by exact name lookup. Both fields are final, so a constant's level
 * and category are the same for every caller once the class is initialized.
 */
package com.solverex.client.dms.desktop.userSecurity;

public enum AuditOperation {

    /**
     * Constant names double as the strings fromValue accepts, so renaming a constant makes its old
     * name fail to parse; declaration order fixes ordinal() and the order of values().
     */
    ADD_CONNECTION_BROKER(AuditLevel.LOW, CategoryService.CONNECTION_MGR),
    CONFIG_CONNECTION_BROKER(AuditLevel.NORMAL,CategoryService.CONNECTION_MGR),
    DELETE_CONNECTION_BROKER(AuditLevel.HIGH, CategoryService.CONNECTION_MGR),
    UN_BIND_USER_GROUP(AuditLevel.HIGH, CategoryService.USER_MGR),
    USER_BIND_ZERO_CLIENT(AuditLevel.LOW, CategoryService.USER_MGR),
    USER_UNBIND_ZERO_CLIENT(AuditLevel.HIGH, CategoryService.USER_MGR),
    ASSIGN_DESKTOP_TO_ZERO_CLIENT(AuditLevel.LOW, CategoryService.USER_MGR),
    DELETE_DESKTOP_FROM_ZERO_CLIENT(AuditLevel.HIGH, CategoryService.USER_MGR),
    ASSIGN_DESKTOP_TO_USER_GROUP(AuditLevel.LOW, CategoryService.CONNECTION_MGR),
    DELETE_DESKTOP_FROM_USER_GROUP(AuditLevel.HIGH, CategoryService.USER_MGR),
    CREATE_ZERO_CLIENT_GROUP(AuditLevel.LOW, CategoryService.ZEROCLIENT_MGR),
    UPDATE_ZERO_CLIENT_TO_FIRM_WARE(AuditLevel.NORMAL, CategoryService.ZEROCLIENT_MGR),
    DELETE_NETWORK(AuditLevel.HIGH, CategoryService.ZEROCLIENT_MGR),
    DELETE_ZERO_CLIENT_GROUP(AuditLevel.HIGH, CategoryService.ZEROCLIENT_MGR),
    POWERON_ZERO_CLIENT(AuditLevel.NORMAL, CategoryService.ZEROCLIENT_MGR),
    RESTART_ZERO_CLIENT(AuditLevel.NORMAL, CategoryService.ZEROCLIENT_MGR),
    SHUTDOWN_ZERO_CLIENT(AuditLevel.NORMAL, CategoryService.ZEROCLIENT_MGR),
    MOVE_ZERO_CLIENT_TO_GROUP(AuditLevel.NORMAL, CategoryService.ZEROCLIENT_MGR),
    INIT_ZEROCLIENT(AuditLevel.NORMAL, CategoryService.ZEROCLIENT_MGR),
    EDIT_TEMPLATE_SERVER_TO_NAME(AuditLevel.NORMAL, CategoryService.TEMPLATE_MGR),
    DELETE_TEMPLATE_SERVER(AuditLevel.HIGH, CategoryService.TEMPLATE_MGR),
    
      //TEMPLATE MGR
    CREATE_TEMPLATE(AuditLevel.LOW, CategoryService.TEMPLATE_MGR),
    DISPATCH_TEMPLATE(AuditLevel.LOW, CategoryService.TEMPLATE_MGR),
    COPY_TEMPLATE(AuditLevel.LOW, CategoryService.TEMPLATE_MGR),
    EDIT_TEMPLATE(AuditLevel.NORMAL, CategoryService.TEMPLATE_MGR),
    DELETE_TEMPLATE(AuditLevel.HIGH, CategoryService.TEMPLATE_MGR),
    UPGRADE_TEMPLATE(AuditLevel.LOW, CategoryService.TEMPLATE_MGR),
    MERGE_TEMPLATE(AuditLevel.LOW, CategoryService.TEMPLATE_MGR),
    UPLOAD_TEMPLATE(AuditLevel.LOW, CategoryService.TEMPLATE_MGR),
    COMPRESS_TEMPLATE(AuditLevel.LOW, CategoryService.TEMPLATE_MGR),
    IMPORT_TEMPLATE_FROM_LOCAL(AuditLevel.NORMAL, CategoryService.TEMPLATE_MGR),
    IMPORT_TEMPLATE_FROM_TEMP(AuditLevel.NORMAL, CategoryService.TEMPLATE_MGR),
    EXPORT_TEMPLATE_TO_TEMP(AuditLevel.NORMAL, CategoryService.TEMPLATE_MGR),
    EXPORT_TEMPLATE_TO_LOCAL(AuditLevel.NORMAL, CategoryService.TEMPLATE_MGR),
    CONNECTION_TEMPLATE(AuditLevel.NORMAL, CategoryService.TEMPLATE_MGR),
    BOOT_TEMPLATE(AuditLevel.NORMAL, CategoryService.TEMPLATE_MGR),
    BOOT_TEMPLATE_WITH_CDROM(AuditLevel.NORMAL, CategoryService.TEMPLATE_MGR),
    SHUTDOWN_TEMPLATE(AuditLevel.NORMAL, CategoryService.TEMPLATE_MGR),
    FORCE_SHUTDOWN_TEMPLATE(AuditLevel.NORMAL, CategoryService.TEMPLATE_MGR),
    ADD_ISO(AuditLevel.NORMAL, CategoryService.TEMPLATE_MGR),
    DELETE_ZERO_CLIENT(AuditLevel.HIGH, CategoryService.ZEROCLIENT_MGR),
    DELETE_ISO(AuditLevel.HIGH, CategoryService.TEMPLATE_MGR),
    UPDATE_POLICYSET(AuditLevel.NORMAL, CategoryService.POLICYSET_MGR),
    DELETE_POLICYSET(AuditLevel.HIGH, CategoryService.POLICYSET_MGR),
    ADD_LOGIC_NETWORK(AuditLevel.LOW, CategoryService.NETWORK_MGR),
    EDIT_LOGIC_NETWORK(AuditLevel.NORMAL, CategoryService.NETWORK_MGR),
    DELETE_LOGIC_NETWORK(AuditLevel.HIGH, CategoryService.NETWORK_MGR),
    
    //virtual machine operation
    START_VIRTUAL_MACHINE(AuditLevel.HIGH, CategoryService.VIRTUAL_MACHINE_MGR),
    SHUTDOWN_VIRTUAL_MACHINE(AuditLevel.HIGH, CategoryService.VIRTUAL_MACHINE_MGR),
    FORCE_SHUTDOWN_VIRTUAL_MACHINE(AuditLevel.HIGH, CategoryService.VIRTUAL_MACHINE_MGR),
    DELETE_VIRTUAL_MACHINE(AuditLevel.HIGH, CategoryService.VIRTUAL_MACHINE_MGR),
    CONNECTION_VIRTUAL_MACHINE(AuditLevel.HIGH, CategoryService.VIRTUAL_MACHINE_MGR),
    RENAME_HOST_CLUSTER_NAME(AuditLevel.LOW, CategoryService.VIRTUAL_MACHINE_MGR),
    CREATE_DESKTOP_POOL(AuditLevel.LOW, CategoryService.VIRTUAL_MACHINE_MGR),
    CREATE_VIRTUAL_MACHINE(AuditLevel.LOW, CategoryService.VIRTUAL_MACHINE_MGR),
    DELETE_VIRTUAL_MACHINE_HOST_CLUSTER(AuditLevel.HIGH, CategoryService.VIRTUAL_MACHINE_MGR),
    BATCH_CUSTOM_SETTING(AuditLevel.NORMAL, CategoryService.VIRTUAL_MACHINE_MGR),
    CREATE_DESKTOP_GROUP(AuditLevel.LOW, CategoryService.VIRTUAL_MACHINE_MGR),
    CHANGE_FTP_PASSWORD(AuditLevel.HIGH, CategoryService.VIRTUAL_MACHINE_MGR),
    ADD_TEMPLATE_IN_WORKDIR(AuditLevel.LOW, CategoryService.VIRTUAL_MACHINE_MGR),
    DELETE_TEMPLATE_IN_WORKDIR(AuditLevel.HIGH, CategoryService.VIRTUAL_MACHINE_MGR),
    ADD_POLICYSET(AuditLevel.LOW, CategoryService.VIRTUAL_MACHINE_MGR),
    FORBID_DESKTOP_GROUP(AuditLevel.NORMAL, CategoryService.VIRTUAL_MACHINE_MGR),
    DELETE_DESKTOP_GROUP(AuditLevel.HIGH, CategoryService.VIRTUAL_MACHINE_MGR),
    USE_DESKTOP_GROUP(AuditLevel.NORMAL, CategoryService.VIRTUAL_MACHINE_MGR),
    ADD_DESKTOP(AuditLevel.LOW, CategoryService.VIRTUAL_MACHINE_MGR),
    UPGRAD_BASE_IMG(AuditLevel.NORMAL, CategoryService.VIRTUAL_MACHINE_MGR),
    FORBID_DESKTOP_POOL(AuditLevel.NORMAL, CategoryService.VIRTUAL_MACHINE_MGR),
    USE_DESKTOP_POOL(AuditLevel.NORMAL, CategoryService.VIRTUAL_MACHINE_MGR),
    DELETE_DESKTOP_POOL(AuditLevel.HIGH, CategoryService.VIRTUAL_MACHINE_MGR),
   SUSPEND_VIRTUAL_MACHINE(AuditLevel.NORMAL, CategoryService.VIRTUAL_MACHINE_MGR),
    RESUME_VIRTUAL_MACHINE(AuditLevel.NORMAL, CategoryService.VIRTUAL_MACHINE_MGR),
    CONNECTION_MANAGER(AuditLevel.NORMAL, CategoryService.VIRTUAL_MACHINE_MGR),
    CONFIG_TEMPLATE_HOST(AuditLevel.LOW,  CategoryService.TEMPLATE_MGR),
    DELETE_HOST_SERVER(AuditLevel.HIGH,CategoryService.VIRTUAL_MACHINE_MGR),
    /**
     * The semicolon closes the constant list; appending a constant after this one leaves every
     * earlier ordinal unchanged, while inserting one in the middle shifts all that follow.
     */
    DELETE_HOST_SERVER_CLUSTER(AuditLevel.HIGH,CategoryService.VIRTUAL_MACHINE_MGR);
    
    /**
     * Enum constructors are implicitly private and run once per constant, in declaration order,
     * during class initialization, so each level/category pair is set before any code can read it.
     */
    private AuditOperation(AuditLevel level, CategoryService category) {
        this.level = level;
        this.category = category;
    }
    
    /**
     * Returns the level from the constant's declaration, e.g. HIGH for DELETE_ISO and NORMAL for
     * ADD_ISO.
     */
    public AuditLevel getLevel() {
        return level;
    }
    
    /**
     * Returns the category from the constant's declaration, e.g. VIRTUAL_MACHINE_MGR for
     * START_VIRTUAL_MACHINE and TEMPLATE_MGR for CONFIG_TEMPLATE_HOST.
     */
    public CategoryService getCategory() {
        return category;
    }

    /**
     * Enum.valueOf needs the exact, case-sensitive constant name: "DELETE_ISO" yields DELETE_ISO,
     * while "delete_iso" or "DELETE_ISO " with a trailing space throws IllegalArgumentException,
     * and null throws NullPointerException; callers parsing stored names should handle these.
     */
    public static final AuditOperation fromValue(String operationName) {
        return AuditOperation.valueOf(AuditOperation.class, operationName);
    }
    
    /**
     * Assigned only in the constructor; declaring the fields after it is legal because member
     * order does not limit their use inside constructors.
     */
    private final AuditLevel level;
    private final CategoryService category;
}
