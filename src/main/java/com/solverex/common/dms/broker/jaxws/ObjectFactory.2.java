package com.solverex.common.dms.broker.jaxws;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Marks this class as a JAXB registry, which JAXB reads for element declarations when a
 * JAXBContext is built for this package. The class holds only private static constants and no
 * instance state.
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * Every name in this class uses the namespace "urn:cba". QName equality compares only the
     * namespace URI and the local part and ignores the prefix, so an element matches one of these
     * only when both strings are identical. Changing the namespace here without the same change on
     * the service side breaks matching for every message at once. The two-argument constructor
     * leaves the prefix empty, so any prefix in marshalled XML is chosen by the marshaller, not
     * here. QName is immutable, so these shared constants can be read from any thread without
     * locking.
     */
    private final static QName _RyxGetCreateTaskResponse_QNAME = new QName("urn:cba", "ryxGetCreateTaskResponse");
    /**
     * Field order carries no meaning. Each initializer builds its own QName from two literals and
     * reads no other field, so entries can be added, removed or reordered without affecting the
     * rest. All arguments are non-null literals, so none of these constructors throws. A null
     * local part would raise an error while the class initializes and leave the whole class
     * unusable.
     */
    private final static QName _GetDesktopGroups_QNAME = new QName("urn:cba", "getDesktopGroups");
    /**
     * Field names follow the pattern _<local part with its first letter upper-cased>_QNAME, e.g.
     * "checkMountPoint" gives _CheckMountPoint_QNAME. A request name and its reply are separate
     * constants with no link between them in code, so editing one entry never updates its
     * counterpart.
     */
    private final static QName _CheckMountPoint_QNAME = new QName("urn:cba", "checkMountPoint");
    private final static QName _DeleteGuestAgentUpgradeInfoResponse_QNAME = new QName("urn:cba", "deleteGuestAgentUpgradeInfoResponse");
    private final static QName _GetZeroClientNumberByGroupName_QNAME = new QName("urn:cba", "getZeroClientNumberByGroupName");
    private final static QName _ModifyImage_QNAME = new QName("urn:cba", "modifyImage");
    private final static QName _GetHostMaintainStatus_QNAME = new QName("urn:cba", "getHostMaintainStatus");
    private final static QName _SetSecurityGatewaysResponse_QNAME = new QName("urn:cba", "setSecurityGatewaysResponse");
    private final static QName _GetStorages_QNAME = new QName("urn:cba", "getStorages");
    private final static QName _UpdateVirtualMachineDefinition_QNAME = new QName("urn:cba", "updateVirtualMachineDefinition");
    private final static QName _GetMaxVirtualMachineNameNumByDesktopPoolIdResponse_QNAME = new QName("urn:cba", "getMaxVirtualMachineNameNumByDesktopPoolIdResponse");
    private final static QName _DefineNetworkFilter_QNAME = new QName("urn:cba", "defineNetworkFilter");
    private final static QName _GetDesktopsCountResponse_QNAME = new QName("urn:cba", "getDesktopsCountResponse");
    private final static QName _GetRunningHostsInClusterResponse_QNAME = new QName("urn:cba", "getRunningHostsInClusterResponse");
    private final static QName _DeleteRolesInLocalAndAD_QNAME = new QName("urn:cba", "deleteRolesInLocalAndAD");
    private final static QName _AddPoolPermissionsResponse_QNAME = new QName("urn:cba", "addPoolPermissionsResponse");
    private final static QName _GetVirtualMachineInitialWithMacAddress_QNAME = new QName("urn:cba", "getVirtualMachineInitialWithMacAddress");
    private final static QName _StartVirtualMachineResponse_QNAME = new QName("urn:cba", "startVirtualMachineResponse");
    private final static QName _MountFs_QNAME = new QName("urn:cba", "mountFs");
    private final static QName _DeleteStorageByIdResponse_QNAME = new QName("urn:cba", "deleteStorageByIdResponse");
    private final static QName _GetZeroClientNumberByGroupNameResponse_QNAME = new QName("urn:cba", "getZeroClientNumberByGroupNameResponse");
    private final static QName _UpdatePolicySetResponse_QNAME = new QName("urn:cba", "updatePolicySetResponse");
    private final static QName _GetVmBackupPointByConditionResponse_QNAME = new QName("urn:cba", "getVmBackupPointByConditionResponse");
    private final static QName _GetVmBackupPointByCondition_QNAME = new QName("urn:cba", "getVmBackupPointByCondition");
    private final static QName _CreateDesktopPool_QNAME = new QName("urn:cba", "createDesktopPool");
    private final static QName _StartVirtualMachineForNonpersistentVMResponse_QNAME = new QName("urn:cba", "startVirtualMachineForNonpersistentVMResponse");
    private final static QName _DeleteVirtualMachine_QNAME = new QName("urn:cba", "deleteVirtualMachine");
    private final static QName _GetStorageByIdResponse_QNAME = new QName("urn:cba", "getStorageByIdResponse");
    private final static QName _CreateVmBackupTaskResponse_QNAME = new QName("urn:cba", "createVmBackupTaskResponse");
    private final static QName _CreateUserDiskResponse_QNAME = new QName("urn:cba", "createUserDiskResponse");
    private final static QName _GetHostUptimeResponse_QNAME = new QName("urn:cba", "getHostUptimeResponse");
    private final static QName _HasAttachedNetworkTasks_QNAME = new QName("urn:cba", "hasAttachedNetworkTasks");
    private final static QName _UpdateDesktopHookAttributesResponse_QNAME = new QName("urn:cba", "updateDesktopHookAttributesResponse");
    private final static QName _GetStorageById_QNAME = new QName("urn:cba", "getStorageById");
    private final static QName _GetStorageDeviceMOByStorageId_QNAME = new QName("urn:cba", "getStorageDeviceMOByStorageId");
    private final static QName _GetRolesByDesktopPoolId_QNAME = new QName("urn:cba", "getRolesByDesktopPoolId");
    private final static QName _GetEventLogsResponse_QNAME = new QName("urn:cba", "getEventLogsResponse");
    private final static QName _GetDesktopPoolPolicyResponse_QNAME = new QName("urn:cba", "getDesktopPoolPolicyResponse");
    /**
     * The reply name ends in "VmIds" while the request name getSortedHostPrioritiesWithVmId ends
     * in "VmId". As with every pair here, the two names are fixed independently, and neither can
     * be derived from the other by adding or removing the Response suffix.
     */
    private final static QName _GetSortedHostPrioritiesWithVmIdsResponse_QNAME = new QName("urn:cba", "getSortedHostPrioritiesWithVmIdsResponse");
    private final static QName _GetConnectionBrokerResponse_QNAME = new QName("urn:cba", "getConnectionBrokerResponse");
    private final static QName _GetBrokerCfgResponse_QNAME = new QName("urn:cba", "getBrokerCfgResponse");
    private final static QName _AddOrUpdateVmUpgradeInfo_QNAME = new QName("urn:cba", "addOrUpdateVmUpgradeInfo");
    private final static QName _GetStorageMOByStorageId_QNAME = new QName("urn:cba", "getStorageMOByStorageId");
    private final static QName _UpdateTemplateService_QNAME = new QName("urn:cba", "updateTemplateService");
    private final static QName _GetAvailableZeroThinClientsResponse_QNAME = new QName("urn:cba", "getAvailableZeroThinClientsResponse");
    private final static QName _GetVmBackupTaskByStorageId_QNAME = new QName("urn:cba", "getVmBackupTaskByStorageId");
    private final static QName _GetDesktopsByPolicySetIdResponse_QNAME = new QName("urn:cba", "getDesktopsByPolicySetIdResponse");
    private final static QName _CreateVirtualMachinesResponse_QNAME = new QName("urn:cba", "createVirtualMachinesResponse");
    private final static QName _UpdateHostPriorityResponse_QNAME = new QName("urn:cba", "updateHostPriorityResponse");
    private final static QName _GetVmNetworkFilter_QNAME = new QName("urn:cba", "getVmNetworkFilter");
    private final static QName _GetHostsInCluster_QNAME = new QName("urn:cba", "getHostsInCluster");
    /**
     * The reply to this name is declared as synchronizingResponse, so a lookup of
     * isSynchronizingResponse finds nothing in this class.
     */
    private final static QName _IsSynchronizing_QNAME = new QName("urn:cba", "isSynchronizing");
    private final static QName _DestroyVirtualMachineResponse_QNAME = new QName("urn:cba", "destroyVirtualMachineResponse");
    private final static QName _GetDesktopsInHostCluster_QNAME = new QName("urn:cba", "getDesktopsInHostCluster");
    private final static QName _GetGuestAgentInfoByOsTypeResponse_QNAME = new QName("urn:cba", "getGuestAgentInfoByOsTypeResponse");
    private final static QName _GetVirtualMachinesByPoolId_QNAME = new QName("urn:cba", "getVirtualMachinesByPoolId");
    private final static QName _GetHostClusters_QNAME = new QName("urn:cba", "getHostClusters");
    private final static QName _CreateHostCluster_QNAME = new QName("urn:cba", "createHostCluster");
    private final static QName _GetVirtualMachineByNameAndClusterId_QNAME = new QName("urn:cba", "getVirtualMachineByNameAndClusterId");
    private final static QName _DeleteVmBackupTasks_QNAME = new QName("urn:cba", "deleteVmBackupTasks");
    private final static QName _QueryDesktopPoolExtendsByPoolIdResponse_QNAME = new QName("urn:cba", "queryDesktopPoolExtendsByPoolIdResponse");
    private final static QName _GetDesktopSourcesResponse_QNAME = new QName("urn:cba", "getDesktopSourcesResponse");
    private final static QName _UpdateDesktopPoolResponse_QNAME = new QName("urn:cba", "updateDesktopPoolResponse");
    private final static QName _RepairHostStorageStatusResponse_QNAME = new QName("urn:cba", "repairHostStorageStatusResponse");
    private final static QName _DestroyVirtualMachineWithVmIdResponse_QNAME = new QName("urn:cba", "destroyVirtualMachineWithVmIdResponse");
    private final static QName _GetImageTaskCount_QNAME = new QName("urn:cba", "getImageTaskCount");
    private final static QName _CheckMountPointResponse_QNAME = new QName("urn:cba", "checkMountPointResponse");
    private final static QName _GetVirtualHostUtilizationResponse_QNAME = new QName("urn:cba", "getVirtualHostUtilizationResponse");
    private final static QName _GetZeroClientsResponse_QNAME = new QName("urn:cba", "getZeroClientsResponse");
    private final static QName _IsLdapAuthEnabled_QNAME = new QName("urn:cba", "isLdapAuthEnabled");
    private final static QName _RyxPublishTemplateResponse_QNAME = new QName("urn:cba", "ryxPublishTemplateResponse");
    private final static QName _GetVirtualMachinesByPoolIdResponse_QNAME = new QName("urn:cba", "getVirtualMachinesByPoolIdResponse");
    private final static QName _UpdateZeroClientDisplayname_QNAME = new QName("urn:cba", "updateZeroClientDisplayname");
    private final static QName _GetDesktopsResponse_QNAME = new QName("urn:cba", "getDesktopsResponse");
    private final static QName _GetStorageMOListByClusterId_QNAME = new QName("urn:cba", "getStorageMOListByClusterId");
    private final static QName _AddOrUpdateVmUpgradeInfoResponse_QNAME = new QName("urn:cba", "addOrUpdateVmUpgradeInfoResponse");
    private final static QName _ShutdownVirtualMachine_QNAME = new QName("urn:cba", "shutdownVirtualMachine");
    private final static QName _SuspendVirtualMachine_QNAME = new QName("urn:cba", "suspendVirtualMachine");
    private final static QName _GetStorageWithAvailableInAllHost_QNAME = new QName("urn:cba", "getStorageWithAvailableInAllHost");
    private final static QName _ModifyNetworkFilterResponse_QNAME = new QName("urn:cba", "modifyNetworkFilterResponse");
    private final static QName _DeleteVmsInitial_QNAME = new QName("urn:cba", "deleteVmsInitial");
    private final static QName _GetVirtualMachineUptime_QNAME = new QName("urn:cba", "getVirtualMachineUptime");
    private final static QName _IsNewBackupDestDirResponse_QNAME = new QName("urn:cba", "isNewBackupDestDirResponse");
    private final static QName _GetDesktopPoolsByPoolId_QNAME = new QName("urn:cba", "getDesktopPoolsByPoolId");
    private final static QName _UpdateDesktopPoolPolicyResponse_QNAME = new QName("urn:cba", "updateDesktopPoolPolicyResponse");
    private final static QName _UpdateGuestAgentUploadStatusResponse_QNAME = new QName("urn:cba", "updateGuestAgentUploadStatusResponse");
    private final static QName _ClearDirectoryResponse_QNAME = new QName("urn:cba", "clearDirectoryResponse");
    private final static QName _AuthenticateUserResponse_QNAME = new QName("urn:cba", "authenticateUserResponse");
    /**
     * Local parts are compared character for character and are case-sensitive, so this one must
     * keep exactly the spelling the service uses on the wire. Changing its spelling here alone
     * would make messages under the current name stop matching.
     */
    private final static QName _IsLicenseAvailabForBroker_QNAME = new QName("urn:cba", "isLicenseAvailabForBroker");
    private final static QName _GetZeroClientByConditionResponse_QNAME = new QName("urn:cba", "getZeroClientByConditionResponse");
    private final static QName _ConfigurationChanged_QNAME = new QName("urn:cba", "configurationChanged");
    private final static QName _GetRolesForPageResponse_QNAME = new QName("urn:cba", "getRolesForPageResponse");
    private final static QName _GetDesktopPoolSetting_QNAME = new QName("urn:cba", "getDesktopPoolSetting");
    private final static QName _UpdateVirtualMachineDefinitionResponse_QNAME = new QName("urn:cba", "updateVirtualMachineDefinitionResponse");
    private final static QName _RyxGetPoolSize_QNAME = new QName("urn:cba", "ryxGetPoolSize");
    private final static QName _GetTemplateServicesInCluster_QNAME = new QName("urn:cba", "getTemplateServicesInCluster");
    private final static QName _GetZeroClientBindingInfoResponse_QNAME = new QName("urn:cba", "getZeroClientBindingInfoResponse");
    private final static QName _DeletePolicySet_QNAME = new QName("urn:cba", "deletePolicySet");
    /**
     * The reply to this name is getSortedHostPrioritiesWithVmIdsResponse, with a plural "Ids", not
     * this name plus Response.
     */
    private final static QName _GetSortedHostPrioritiesWithVmId_QNAME = new QName("urn:cba", "getSortedHostPrioritiesWithVmId");
    private final static QName _GetVmByRoleIdResponse_QNAME = new QName("urn:cba", "getVmByRoleIdResponse");
    private final static QName _CancelVmBackupTaskResponse_QNAME = new QName("urn:cba", "cancelVmBackupTaskResponse");
    private final static QName _GetStorageWithAvailableInLeastOneHost_QNAME = new QName("urn:cba", "getStorageWithAvailableInLeastOneHost");
    private final static QName _UpdateVmBackupTask_QNAME = new QName("urn:cba", "updateVmBackupTask");
    private final static QName _GetVirtualMachineResponse_QNAME = new QName("urn:cba", "getVirtualMachineResponse");
    private final static QName _DeleteVmsInitialResponse_QNAME = new QName("urn:cba", "deleteVmsInitialResponse");
    private final static QName _MountFsResponse_QNAME = new QName("urn:cba", "mountFsResponse");
    private final static QName _GetDesktopPoolById_QNAME = new QName("urn:cba", "getDesktopPoolById");
    private final static QName _GetHostPerfsInClusterResponse_QNAME = new QName("urn:cba", "getHostPerfsInClusterResponse");
    private final static QName _CreateDirectory_QNAME = new QName("urn:cba", "createDirectory");
    private final static QName _GetClustersResponse_QNAME = new QName("urn:cba", "getClustersResponse");
    private final static QName _UmountFs_QNAME = new QName("urn:cba", "umountFs");
    private final static QName _GetHostBridgesName_QNAME = new QName("urn:cba", "getHostBridgesName");
    private final static QName _GetLdapConfigurationResponse_QNAME = new QName("urn:cba", "getLdapConfigurationResponse");
    private final static QName _SetLdapConfiguration_QNAME = new QName("urn:cba", "setLdapConfiguration");
    private final static QName _AddZeroClientGroup_QNAME = new QName("urn:cba", "addZeroClientGroup");
    private final static QName _IsLdapAuthEnabledResponse_QNAME = new QName("urn:cba", "isLdapAuthEnabledResponse");
    private final static QName _GetDesktops_QNAME = new QName("urn:cba", "getDesktops");
    private final static QName _GetParentRolesResponse_QNAME = new QName("urn:cba", "getParentRolesResponse");
    private final static QName _CancelTransferToTemplateTask_QNAME = new QName("urn:cba", "cancelTransferToTemplateTask");
    private final static QName _GetNetworkFilter_QNAME = new QName("urn:cba", "getNetworkFilter");
    private final static QName _GetSecurityGatewaysByLdapTypeResponse_QNAME = new QName("urn:cba", "getSecurityGatewaysByLdapTypeResponse");
    private final static QName _GetTemplatesResponse_QNAME = new QName("urn:cba", "getTemplatesResponse");
    private final static QName _GetGuestAgentInfosResponse_QNAME = new QName("urn:cba", "getGuestAgentInfosResponse");
    private final static QName _RegisterMonitor_QNAME = new QName("urn:cba", "registerMonitor");
    private final static QName _MigrateVmListResponse_QNAME = new QName("urn:cba", "migrateVmListResponse");
    private final static QName _IsTemplateExisted_QNAME = new QName("urn:cba", "isTemplateExisted");
    private final static QName _GetDesktopPoolExtends_QNAME = new QName("urn:cba", "getDesktopPoolExtends");
    private final static QName _LockResponse_QNAME = new QName("urn:cba", "lockResponse");
    private final static QName _UpdateClientGroupResponse_QNAME = new QName("urn:cba", "updateClientGroupResponse");
    private final static QName _GetAllTemplateServiceAndCheckStatus_QNAME = new QName("urn:cba", "getAllTemplateServiceAndCheckStatus");
    private final static QName _CreateHostClusterResponse_QNAME = new QName("urn:cba", "createHostClusterResponse");
    private final static QName _GetZeroClientGroupByNameResponse_QNAME = new QName("urn:cba", "getZeroClientGroupByNameResponse");
    private final static QName _GetZeroClientInGroupWithPolicySetId_QNAME = new QName("urn:cba", "getZeroClientInGroupWithPolicySetId");
    private final static QName _GetRolesByDesktopPoolIdResponse_QNAME = new QName("urn:cba", "getRolesByDesktopPoolIdResponse");
    private final static QName _GetHostPerfsInCluster_QNAME = new QName("urn:cba", "getHostPerfsInCluster");
    private final static QName _SuspendVirtualMachineResponse_QNAME = new QName("urn:cba", "suspendVirtualMachineResponse");
    private final static QName _GetAvailableRoles_QNAME = new QName("urn:cba", "getAvailableRoles");
    private final static QName _DeleteLicenseResponse_QNAME = new QName("urn:cba", "deleteLicenseResponse");
    private final static QName _IsTemplateExistedResponse_QNAME = new QName("urn:cba", "isTemplateExistedResponse");
    private final static QName _GetAllTemplateServices_QNAME = new QName("urn:cba", "getAllTemplateServices");
    private final static QName _AddGuestAgentInfoResponse_QNAME = new QName("urn:cba", "addGuestAgentInfoResponse");
    private final static QName _UpdateZeroClientGroupResponse_QNAME = new QName("urn:cba", "updateZeroClientGroupResponse");
    private final static QName _UndefineNetworkFilter_QNAME = new QName("urn:cba", "undefineNetworkFilter");
    private final static QName _SetHostPriorityResponse_QNAME = new QName("urn:cba", "setHostPriorityResponse");
    /**
     * Names that start with "ryx" follow the same namespace and matching rules as the rest. Those
     * three letters are part of the local part itself, not an XML namespace prefix, and must
     * appear in the element name exactly as written.
     */
    private final static QName _RyxPublishTemplate_QNAME = new QName("urn:cba", "ryxPublishTemplate");
    private final static QName _GetTemplateServiceHostClusters_QNAME = new QName("urn:cba", "getTemplateServiceHostClusters");
    /**
     * This reply name is not the request name isSynchronizing with Response appended, because it
     * drops the leading "is". Each local part comes from its own element declaration, so the reply
     * name cannot be built from the request name. Code that pairs names by appending Response will
     * not find this one.
     */
    private final static QName _SynchronizingResponse_QNAME = new QName("urn:cba", "synchronizingResponse");
    private final static QName _DisconnectSession_QNAME = new QName("urn:cba", "disconnectSession");
    private final static QName _BindPolicySet_QNAME = new QName("urn:cba", "bindPolicySet");
    private final static QName _RyxGetTemplateCopyTask_QNAME = new QName("urn:cba", "ryxGetTemplateCopyTask");
    private final static QName _CreateStorageResponse_QNAME = new QName("urn:cba", "createStorageResponse");
    private final static QName _IsDeletableVm_QNAME = new QName("urn:cba", "isDeletableVm");
    private final static QName _CreateVirtualMachineInitial_QNAME = new QName("urn:cba", "createVirtualMachineInitial");
    private final static QName _SetHostMaintainStatusResponse_QNAME = new QName("urn:cba", "setHostMaintainStatusResponse");
    private final static QName _CreateVirtualMachineInitialResponse_QNAME = new QName("urn:cba", "createVirtualMachineInitialResponse");
    private final static QName _DeregisterMonitorResponse_QNAME = new QName("urn:cba", "deregisterMonitorResponse");
    private final static QName _QueryDesktopPoolExtendsByPoolId_QNAME = new QName("urn:cba", "queryDesktopPoolExtendsByPoolId");
    private final static QName _GetAllVmBackupTasksResponse_QNAME = new QName("urn:cba", "getAllVmBackupTasksResponse");
    private final static QName _GetZeroClientGroupsResponse_QNAME = new QName("urn:cba", "getZeroClientGroupsResponse");
    private final static QName _RemovePoolPermissions_QNAME = new QName("urn:cba", "removePoolPermissions");
    private final static QName _ConfigurationChangedResponse_QNAME = new QName("urn:cba", "configurationChangedResponse");
    private final static QName _RyxUpgradeDesktops_QNAME = new QName("urn:cba", "ryxUpgradeDesktops");
    private final static QName _UpdateHostPriority_QNAME = new QName("urn:cba", "updateHostPriority");
    private final static QName _IsFileOrDirExist_QNAME = new QName("urn:cba", "isFileOrDirExist");
    private final static QName _GetZeroClients_QNAME = new QName("urn:cba", "getZeroClients");
    private final static QName _GetHostStorageStatusMOListByStorageIdResponse_QNAME = new QName("urn:cba", "getHostStorageStatusMOListByStorageIdResponse");
    private final static QName _GetDomainsResponse_QNAME = new QName("urn:cba", "getDomainsResponse");
    private final static QName _DeleteRolesInLocalAndADResponse_QNAME = new QName("urn:cba", "deleteRolesInLocalAndADResponse");
    /**
     * The wire spelling wins over readability here too, and the field name mirrors it. Renaming
     * the private field affects only this class, but changing the string literal changes which
     * element matches.
     */
    private final static QName _GetLicenseIsActived_QNAME = new QName("urn:cba", "getLicenseIsActived");
    private final static QName _ClearDirectory_QNAME = new QName("urn:cba", "clearDirectory");
    private final static QName _UpdateTemplateServiceResponse_QNAME = new QName("urn:cba", "updateTemplateServiceResponse");
    private final static QName _GetZeroClientBindingInfo_QNAME = new QName("urn:cba", "getZeroClientBindingInfo");
    private final static QName _GetInPoolVirtualMachinesWithPolicySetId_QNAME = new QName("urn:cba", "getInPoolVirtualMachinesWithPolicySetId");
    private final static QName _UpdateStorage_QNAME = new QName("urn:cba", "updateStorage");
    private final static QName _RyxFindPoolDesktopsResponse_QNAME = new QName("urn:cba", "ryxFindPoolDesktopsResponse");
    private final static QName _ListVirtualMachineUtilizationsResponse_QNAME = new QName("urn:cba", "listVirtualMachineUtilizationsResponse");
    private final static QName _DeleteHostClusterResponse_QNAME = new QName("urn:cba", "deleteHostClusterResponse");
    private final static QName _CreatePolicySetResponse_QNAME = new QName("urn:cba", "createPolicySetResponse");
    private final static QName _CreateVmSnapshot_QNAME = new QName("urn:cba", "createVmSnapshot");
    private final static QName _UpdateVirtualMachineImage_QNAME = new QName("urn:cba", "updateVirtualMachineImage");
    private final static QName _AddHostsToCluster_QNAME = new QName("urn:cba", "addHostsToCluster");
    private final static QName _EnableDesktopPoolResponse_QNAME = new QName("urn:cba", "enableDesktopPoolResponse");
    private final static QName _GetDesktopsInPool_QNAME = new QName("urn:cba", "getDesktopsInPool");
}
