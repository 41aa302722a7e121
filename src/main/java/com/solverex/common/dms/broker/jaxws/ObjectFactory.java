package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Each constant pairs the namespace "urn:cba" with the local name of one XML element. QName
     * equality compares the namespace URI and the local part exactly and ignores the prefix. A
     * changed letter, letter case or namespace therefore yields a different element, and it will
     * no longer match what the other side sends or expects.
     */
    private final static QName _GetSysStateStatistics_QNAME = new QName("urn:cba", "getSysStateStatistics");
    private final static QName _GetDesktopPoolsForBackup_QNAME = new QName("urn:cba", "getDesktopPoolsForBackup");
    /**
     * Names come in pairs: the operation name for the request, and the same name with the suffix
     * "Response" for the reply. getSysStateStatistics above and getSysStateStatisticsResponse here
     * are one such pair. Renaming one side of a pair without the other splits the request from its
     * reply.
     */
    private final static QName _GetSysStateStatisticsResponse_QNAME = new QName("urn:cba", "getSysStateStatisticsResponse");
    private final static QName _GetNetworkFilterResponse_QNAME = new QName("urn:cba", "getNetworkFilterResponse");
    private final static QName _ListVirtualMachineUtilizations_QNAME = new QName("urn:cba", "listVirtualMachineUtilizations");
    private final static QName _ListInterfaceNamesResponse_QNAME = new QName("urn:cba", "listInterfaceNamesResponse");
    private final static QName _GetTemplateServiceAndCheckStatusResponse_QNAME = new QName("urn:cba", "getTemplateServiceAndCheckStatusResponse");
    private final static QName _GetTemplateServicesInClusterResponse_QNAME = new QName("urn:cba", "getTemplateServicesInClusterResponse");
    private final static QName _Validate_QNAME = new QName("urn:cba", "validate");
    private final static QName _DeleteVirtualMachineResponse_QNAME = new QName("urn:cba", "deleteVirtualMachineResponse");
    private final static QName _CreateVirtualMachines_QNAME = new QName("urn:cba", "createVirtualMachines");
    private final static QName _UpdateGuestAgentUploadStatus_QNAME = new QName("urn:cba", "updateGuestAgentUploadStatus");
    private final static QName _IsBrokerLicensedResponse_QNAME = new QName("urn:cba", "isBrokerLicensedResponse");
    private final static QName _DeregisterMonitor_QNAME = new QName("urn:cba", "deregisterMonitor");
    private final static QName _GetHostClustersResponse_QNAME = new QName("urn:cba", "getHostClustersResponse");
    private final static QName _UpdateStorageResponse_QNAME = new QName("urn:cba", "updateStorageResponse");
    private final static QName _GetVirtualMachineInitialWithMacAddressResponse_QNAME = new QName("urn:cba", "getVirtualMachineInitialWithMacAddressResponse");
    private final static QName _DeleteGfsStorage_QNAME = new QName("urn:cba", "deleteGfsStorage");
    private final static QName _DeleteDesktopPoolExtendsResponse_QNAME = new QName("urn:cba", "deleteDesktopPoolExtendsResponse");
    private final static QName _CreateVirtualMachinesForNonResponse_QNAME = new QName("urn:cba", "createVirtualMachinesForNonResponse");
    private final static QName _GetHostById_QNAME = new QName("urn:cba", "getHostById");
    private final static QName _UndefineNetworkFilterResponse_QNAME = new QName("urn:cba", "undefineNetworkFilterResponse");
    private final static QName _GetTemplateServiceByIp_QNAME = new QName("urn:cba", "getTemplateServiceByIp");
    private final static QName _IsGroupExistedResponse_QNAME = new QName("urn:cba", "isGroupExistedResponse");
    /**
     * This is the only local name here that starts with an upper-case letter, and it has no
     * "Response" partner. Because matching is case-sensitive, the capital C must stay as written.
     */
    private final static QName _ConnectionBrokerException_QNAME = new QName("urn:cba", "ConnectionBrokerException");
    private final static QName _CreateVmMacResponse_QNAME = new QName("urn:cba", "createVmMacResponse");
    private final static QName _GetHostsWithPriorityResponse_QNAME = new QName("urn:cba", "getHostsWithPriorityResponse");
    private final static QName _UpdateVmBackupTaskResponse_QNAME = new QName("urn:cba", "updateVmBackupTaskResponse");
    private final static QName _ReadLicense_QNAME = new QName("urn:cba", "readLicense");
    private final static QName _UpdatetOsInitialized_QNAME = new QName("urn:cba", "updatetOsInitialized");
    private final static QName _GetHostByIp_QNAME = new QName("urn:cba", "getHostByIp");
    private final static QName _MakeGfs2FileSystem_QNAME = new QName("urn:cba", "makeGfs2FileSystem");
    private final static QName _GetAvailableZeroThinClients_QNAME = new QName("urn:cba", "getAvailableZeroThinClients");
    private final static QName _GetMaxVirtualMachineNameNumByDesktopPoolId_QNAME = new QName("urn:cba", "getMaxVirtualMachineNameNumByDesktopPoolId");
    private final static QName _GetStorageWithAvailableInAllHostResponse_QNAME = new QName("urn:cba", "getStorageWithAvailableInAllHostResponse");
    private final static QName _AddStorageToDataBase_QNAME = new QName("urn:cba", "addStorageToDataBase");
    private final static QName _UpdateZeroClientDisplaynameResponse_QNAME = new QName("urn:cba", "updateZeroClientDisplaynameResponse");
    private final static QName _DeleteLicense_QNAME = new QName("urn:cba", "deleteLicense");
    private final static QName _DeleteRolesResponse_QNAME = new QName("urn:cba", "deleteRolesResponse");
    private final static QName _ListInterfaceNames_QNAME = new QName("urn:cba", "listInterfaceNames");
    private final static QName _GetDesktopPoolByName_QNAME = new QName("urn:cba", "getDesktopPoolByName");
    private final static QName _GetHostClusterIdsResponse_QNAME = new QName("urn:cba", "getHostClusterIdsResponse");
    private final static QName _GetVirtualMachinesByTemplateIdResponse_QNAME = new QName("urn:cba", "getVirtualMachinesByTemplateIdResponse");
    private final static QName _GetMaxMacAddressResponse_QNAME = new QName("urn:cba", "getMaxMacAddressResponse");
    private final static QName _DeleteVmsNameResponse_QNAME = new QName("urn:cba", "deleteVmsNameResponse");
    private final static QName _GetDesktopPoolsByPoolName_QNAME = new QName("urn:cba", "getDesktopPoolsByPoolName");
    private final static QName _DeleteTemplateServicesFromCluster_QNAME = new QName("urn:cba", "deleteTemplateServicesFromCluster");
    private final static QName _AddGuestAgentInfo_QNAME = new QName("urn:cba", "addGuestAgentInfo");
    private final static QName _CreateStorage_QNAME = new QName("urn:cba", "createStorage");
    private final static QName _GetHostClusterIds_QNAME = new QName("urn:cba", "getHostClusterIds");
    private final static QName _UpdateHostCluster_QNAME = new QName("urn:cba", "updateHostCluster");
    private final static QName _GetVirtualMachine_QNAME = new QName("urn:cba", "getVirtualMachine");
    private final static QName _DeleteZeroClient_QNAME = new QName("urn:cba", "deleteZeroClient");
    private final static QName _GetSession_QNAME = new QName("urn:cba", "getSession");
    private final static QName _CreateGfsVolumes_QNAME = new QName("urn:cba", "createGfsVolumes");
    private final static QName _GetPoolPermissionsByAcessObjects_QNAME = new QName("urn:cba", "getPoolPermissionsByAcessObjects");
    private final static QName _GetVirtualMachines_QNAME = new QName("urn:cba", "getVirtualMachines");
    private final static QName _GetAllMacInResourceResponse_QNAME = new QName("urn:cba", "getAllMacInResourceResponse");
    private final static QName _GetInterfaceResponse_QNAME = new QName("urn:cba", "getInterfaceResponse");
    private final static QName _GetDesktopPoolByStorageIdResponse_QNAME = new QName("urn:cba", "getDesktopPoolByStorageIdResponse");
    private final static QName _TransferIntoTemplateResponse_QNAME = new QName("urn:cba", "transferIntoTemplateResponse");
    private final static QName _GetDesktopsInHostClusterResponse_QNAME = new QName("urn:cba", "getDesktopsInHostClusterResponse");
    private final static QName _GetLicenses_QNAME = new QName("urn:cba", "getLicenses");
    private final static QName _AddLicenseResponse_QNAME = new QName("urn:cba", "addLicenseResponse");
    private final static QName _GetDesktopsInPoolResponse_QNAME = new QName("urn:cba", "getDesktopsInPoolResponse");
    private final static QName _GetDesktopPoolByNameResponse_QNAME = new QName("urn:cba", "getDesktopPoolByNameResponse");
    private final static QName _DeleteRoles_QNAME = new QName("urn:cba", "deleteRoles");
    private final static QName _ReadLicenseResponse_QNAME = new QName("urn:cba", "readLicenseResponse");
    private final static QName _GetVirtualMachinesWithDefintion_QNAME = new QName("urn:cba", "getVirtualMachinesWithDefintion");
    private final static QName _DeletePolicySetResponse_QNAME = new QName("urn:cba", "deletePolicySetResponse");
    private final static QName _GetVmBackupTasksByType_QNAME = new QName("urn:cba", "getVmBackupTasksByType");
    private final static QName _GetInPoolVirtualMachinesWithPolicySetIdResponse_QNAME = new QName("urn:cba", "getInPoolVirtualMachinesWithPolicySetIdResponse");
    private final static QName _GetZeroClientGroupsByPolicySetId_QNAME = new QName("urn:cba", "getZeroClientGroupsByPolicySetId");
    private final static QName _GetVmBackupTaskByNameResponse_QNAME = new QName("urn:cba", "getVmBackupTaskByNameResponse");
    private final static QName _GetIscsiLuns_QNAME = new QName("urn:cba", "getIscsiLuns");
    private final static QName _GetUserDisks_QNAME = new QName("urn:cba", "getUserDisks");
    private final static QName _FetchLogsFromHost_QNAME = new QName("urn:cba", "fetchLogsFromHost");
    private final static QName _GetSubRoles_QNAME = new QName("urn:cba", "getSubRoles");
    private final static QName _GetTaskStatusResponse_QNAME = new QName("urn:cba", "getTaskStatusResponse");
    private final static QName _GetVirtualMachineUptimeResponse_QNAME = new QName("urn:cba", "getVirtualMachineUptimeResponse");
    private final static QName _UpdateDesktopPoolExtendsResponse_QNAME = new QName("urn:cba", "updateDesktopPoolExtendsResponse");
    private final static QName _CreateDesktopPoolResponse_QNAME = new QName("urn:cba", "createDesktopPoolResponse");
    private final static QName _UpdateDesktopPoolExtends_QNAME = new QName("urn:cba", "updateDesktopPoolExtends");
    private final static QName _UpdateZeroClient_QNAME = new QName("urn:cba", "updateZeroClient");
    private final static QName _GetHostMaintainStatusResponse_QNAME = new QName("urn:cba", "getHostMaintainStatusResponse");
    private final static QName _GetZeroClientsByPolicySetIdResponse_QNAME = new QName("urn:cba", "getZeroClientsByPolicySetIdResponse");
    private final static QName _GetFileOrDirInfo_QNAME = new QName("urn:cba", "getFileOrDirInfo");
    private final static QName _Synchronizing_QNAME = new QName("urn:cba", "synchronizing");
    private final static QName _GetLdapConfiguration_QNAME = new QName("urn:cba", "getLdapConfiguration");
    private final static QName _GetDesktopPoolsByMode_QNAME = new QName("urn:cba", "getDesktopPoolsByMode");
    private final static QName _GetTemplateService_QNAME = new QName("urn:cba", "getTemplateService");
    private final static QName _DeleteHostCluster_QNAME = new QName("urn:cba", "deleteHostCluster");
    private final static QName _GetHostsInClusterResponse_QNAME = new QName("urn:cba", "getHostsInClusterResponse");
    private final static QName _RemovePoolPermissionsResponse_QNAME = new QName("urn:cba", "removePoolPermissionsResponse");
    private final static QName _GetPoolPermissions_QNAME = new QName("urn:cba", "getPoolPermissions");
    private final static QName _UpdateVirtualMachines_QNAME = new QName("urn:cba", "updateVirtualMachines");
    private final static QName _ModifyNetworkFilter_QNAME = new QName("urn:cba", "modifyNetworkFilter");
    private final static QName _GetDomains_QNAME = new QName("urn:cba", "getDomains");
    private final static QName _GetDesktopPoolsByPoolNameResponse_QNAME = new QName("urn:cba", "getDesktopPoolsByPoolNameResponse");
    private final static QName _CreateDirectoryResponse_QNAME = new QName("urn:cba", "createDirectoryResponse");
    private final static QName _GetHostUptime_QNAME = new QName("urn:cba", "getHostUptime");
    private final static QName _GetVmBackupTask_QNAME = new QName("urn:cba", "getVmBackupTask");
    private final static QName _GetVirtualMachineInitialWithId_QNAME = new QName("urn:cba", "getVirtualMachineInitialWithId");
    private final static QName _CanStartVirtualMachineNumResponse_QNAME = new QName("urn:cba", "canStartVirtualMachineNumResponse");
    private final static QName _RevertVmSnapshotResponse_QNAME = new QName("urn:cba", "revertVmSnapshotResponse");
    private final static QName _AddOrUpdateRoleResponse_QNAME = new QName("urn:cba", "addOrUpdateRoleResponse");
    private final static QName _DeleteVmBackupTask_QNAME = new QName("urn:cba", "deleteVmBackupTask");
    private final static QName _CreateVmBackupTask_QNAME = new QName("urn:cba", "createVmBackupTask");
    private final static QName _GetFileOrDirInfoResponse_QNAME = new QName("urn:cba", "getFileOrDirInfoResponse");
    private final static QName _DeleteVmBackupTaskResponse_QNAME = new QName("urn:cba", "deleteVmBackupTaskResponse");
    private final static QName _EnableDesktopPool_QNAME = new QName("urn:cba", "enableDesktopPool");
    private final static QName _GetStorageDeviceMOByStorageIdResponse_QNAME = new QName("urn:cba", "getStorageDeviceMOByStorageIdResponse");
    private final static QName _GetVirtualHost_QNAME = new QName("urn:cba", "getVirtualHost");
    private final static QName _GetImageBackupStatusInfosResponse_QNAME = new QName("urn:cba", "getImageBackupStatusInfosResponse");
    private final static QName _GetRolesForPage_QNAME = new QName("urn:cba", "getRolesForPage");
    private final static QName _CreateVmSnapshotResponse_QNAME = new QName("urn:cba", "createVmSnapshotResponse");
    private final static QName _GetStorageByName_QNAME = new QName("urn:cba", "getStorageByName");
    private final static QName _GetDesktopPoolsByPolicySetIdResponse_QNAME = new QName("urn:cba", "getDesktopPoolsByPolicySetIdResponse");
    private final static QName _CreateDesktopPoolExtends_QNAME = new QName("urn:cba", "createDesktopPoolExtends");
    private final static QName _GetBrokerDatabaseVersionResponse_QNAME = new QName("urn:cba", "getBrokerDatabaseVersionResponse");
    private final static QName _RyxTemplateCopy_QNAME = new QName("urn:cba", "ryxTemplateCopy");
    private final static QName _DeleteIscsiTarget_QNAME = new QName("urn:cba", "deleteIscsiTarget");
    private final static QName _GetVmsAppliedTotalSizeResponse_QNAME = new QName("urn:cba", "getVmsAppliedTotalSizeResponse");
    private final static QName _GetVirtualMachineImagesResponse_QNAME = new QName("urn:cba", "getVirtualMachineImagesResponse");
    private final static QName _GetVirtualMachineImage_QNAME = new QName("urn:cba", "getVirtualMachineImage");
    private final static QName _GetAccessibleDesktopPoolsResponse_QNAME = new QName("urn:cba", "getAccessibleDesktopPoolsResponse");
    private final static QName _RegisterMonitorResponse_QNAME = new QName("urn:cba", "registerMonitorResponse");
    private final static QName _GetAllTemplateServicesResponse_QNAME = new QName("urn:cba", "getAllTemplateServicesResponse");
    private final static QName _DeleteDesktopPoolExtends_QNAME = new QName("urn:cba", "deleteDesktopPoolExtends");
    private final static QName _GetDesktopConnectionPermissionKey_QNAME = new QName("urn:cba", "getDesktopConnectionPermissionKey");
    private final static QName _RyxGetPoolDesktops_QNAME = new QName("urn:cba", "ryxGetPoolDesktops");
    private final static QName _UpdateDesktopPool_QNAME = new QName("urn:cba", "updateDesktopPool");
    private final static QName _DeleteVirtualMachines_QNAME = new QName("urn:cba", "deleteVirtualMachines");
    private final static QName _GetImageTaskCountResponse_QNAME = new QName("urn:cba", "getImageTaskCountResponse");
    private final static QName _DisconnectSessionResponse_QNAME = new QName("urn:cba", "disconnectSessionResponse");
    private final static QName _GetZeroClientGroupByName_QNAME = new QName("urn:cba", "getZeroClientGroupByName");
    private final static QName _MakeGfs2FileSystemResponse_QNAME = new QName("urn:cba", "makeGfs2FileSystemResponse");
    private final static QName _RyxUpgradePoolDesktopResponse_QNAME = new QName("urn:cba", "ryxUpgradePoolDesktopResponse");
    private final static QName _GetHostResponse_QNAME = new QName("urn:cba", "getHostResponse");
    private final static QName _CancelTransferToTemplateTaskResponse_QNAME = new QName("urn:cba", "cancelTransferToTemplateTaskResponse");
    private final static QName _GetVmBackupTaskByStorageIdResponse_QNAME = new QName("urn:cba", "getVmBackupTaskByStorageIdResponse");
    private final static QName _GetVmSnapshotResponse_QNAME = new QName("urn:cba", "getVmSnapshotResponse");
    private final static QName _IsRoleAlreadyExistsResponse_QNAME = new QName("urn:cba", "isRoleAlreadyExistsResponse");
    private final static QName _UmountFsResponse_QNAME = new QName("urn:cba", "umountFsResponse");
    private final static QName _RyxGetUpgradeTaskResponse_QNAME = new QName("urn:cba", "ryxGetUpgradeTaskResponse");
    private final static QName _GetVmBackupTaskFinishCount_QNAME = new QName("urn:cba", "getVmBackupTaskFinishCount");
    private final static QName _CreateVmName_QNAME = new QName("urn:cba", "createVmName");
    private final static QName _TestLdapConnection_QNAME = new QName("urn:cba", "testLdapConnection");
    private final static QName _DeleteVmsName_QNAME = new QName("urn:cba", "deleteVmsName");
    private final static QName _GetStoragesResponse_QNAME = new QName("urn:cba", "getStoragesResponse");
    private final static QName _GetDesktopPoolsByModeResponse_QNAME = new QName("urn:cba", "getDesktopPoolsByModeResponse");
    private final static QName _DefineNetworkFilterResponse_QNAME = new QName("urn:cba", "defineNetworkFilterResponse");
    private final static QName _IsFileOrDirExistResponse_QNAME = new QName("urn:cba", "isFileOrDirExistResponse");
    private final static QName _GetSessionsResponse_QNAME = new QName("urn:cba", "getSessionsResponse");
    private final static QName _GetDesktopsCount_QNAME = new QName("urn:cba", "getDesktopsCount");
    private final static QName _GetSessions_QNAME = new QName("urn:cba", "getSessions");
    private final static QName _GetGuestagentInfoByFileNameResponse_QNAME = new QName("urn:cba", "getGuestagentInfoByFileNameResponse");
    private final static QName _UpdatePolicySet_QNAME = new QName("urn:cba", "updatePolicySet");
    /**
     * The upper-case "ONLY" inside the local part is part of the name. Changing its case produces
     * a different QName.
     */
    private final static QName _UpdateDesktopPoolExtendsONLYResponse_QNAME = new QName("urn:cba", "updateDesktopPoolExtendsONLYResponse");
    private final static QName _GetDesktopsByPolicySetId_QNAME = new QName("urn:cba", "getDesktopsByPolicySetId");
    private final static QName _DeleteVmSnapshot_QNAME = new QName("urn:cba", "deleteVmSnapshot");
    private final static QName _StartVmAndMountImageResponse_QNAME = new QName("urn:cba", "startVmAndMountImageResponse");
    private final static QName _GetFileList_QNAME = new QName("urn:cba", "getFileList");
    private final static QName _GetVirtualMachinesByStorageIdResponse_QNAME = new QName("urn:cba", "getVirtualMachinesByStorageIdResponse");
    private final static QName _GetRunningHostsInCluster_QNAME = new QName("urn:cba", "getRunningHostsInCluster");
    private final static QName _CreateVmMac_QNAME = new QName("urn:cba", "createVmMac");
    private final static QName _GetVirtualMachineSizeRunningInOpenPool_QNAME = new QName("urn:cba", "getVirtualMachineSizeRunningInOpenPool");
    private final static QName _GetVirtualMachineByName_QNAME = new QName("urn:cba", "getVirtualMachineByName");
    private final static QName _GetDNs_QNAME = new QName("urn:cba", "getDNs");
    private final static QName _GetVmSnapshot_QNAME = new QName("urn:cba", "getVmSnapshot");
    private final static QName _GetVmBackupTaskByName_QNAME = new QName("urn:cba", "getVmBackupTaskByName");
    private final static QName _GetZeroClientsByPolicySetId_QNAME = new QName("urn:cba", "getZeroClientsByPolicySetId");
    private final static QName _GetSecurityGatewaysResponse_QNAME = new QName("urn:cba", "getSecurityGatewaysResponse");
    private final static QName _DisConnectVirtualMachineResponse_QNAME = new QName("urn:cba", "disConnectVirtualMachineResponse");
    private final static QName _GetDesktopConnectionPermissionKeyResponse_QNAME = new QName("urn:cba", "getDesktopConnectionPermissionKeyResponse");
    private final static QName _GetTemplateServiceAndCheckStatus_QNAME = new QName("urn:cba", "getTemplateServiceAndCheckStatus");
    private final static QName _LogOffSessionResponse_QNAME = new QName("urn:cba", "logOffSessionResponse");
    private final static QName _FetchLogsFromHostResponse_QNAME = new QName("urn:cba", "fetchLogsFromHostResponse");
    private final static QName _GetVirtualMachinesByStorageId_QNAME = new QName("urn:cba", "getVirtualMachinesByStorageId");
    private final static QName _GetSessionResponse_QNAME = new QName("urn:cba", "getSessionResponse");
    private final static QName _GetSerialNumberResponse_QNAME = new QName("urn:cba", "getSerialNumberResponse");
    private final static QName _RyxUpgradeDesktopPoolResponse_QNAME = new QName("urn:cba", "ryxUpgradeDesktopPoolResponse");
    private final static QName _GetParentRoles_QNAME = new QName("urn:cba", "getParentRoles");
    private final static QName _GetUserDisksResponse_QNAME = new QName("urn:cba", "getUserDisksResponse");
    private final static QName _AddDesktopPoolSources_QNAME = new QName("urn:cba", "addDesktopPoolSources");
}
