package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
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
	/**
	 * Request and response elements each get their own constant. getSysStateStatistics and
	 * getSysStateStatisticsResponse are separate root elements, even though one name extends the
	 * other.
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
	/**
	 * This QName marshals as an element named validate in the urn:cba namespace, for example
	 * <validate xmlns="urn:cba">. The marshaller chooses the prefix, if any.
	 */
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
    /**
     * Each constant holds an element's local name exactly as the service spells it. Changing a
     * single character changes what is written on the wire and which incoming elements are
     * recognised. QName is immutable, so one shared instance serves every call. Both request names
     * and the names ending in Response live in this one registry, so a single JAXB context built
     * from it covers both directions.
     */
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
    /**
     * All elements here use one namespace. Response elements carry the operation name plus
     * "Response", as with createDirectoryResponse above. The other names are the bare operation
     * names.
     */
    private final static QName _GetHostUptime_QNAME = new QName("urn:cba", "getHostUptime");
    /**
     * QName is immutable, so these static constants are shared by every call and every thread.
     * Each factory call still returns a new JAXBElement around the given value, so callers never
     * share a wrapper.
     */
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
    /**
     * A new element needs three things that agree with each other: a constant here, a factory
     * method below whose annotation repeats the same namespace and name, and the bean class used
     * as its declared type. The order of the constants and methods has no effect on the mapping.
     */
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
    /**
     * Request and reply are separate global elements, for example getSessions and
     * getSessionsResponse. A change to one name does not carry over to its pair.
     */
    private final static QName _GetSessionsResponse_QNAME = new QName("urn:cba", "getSessionsResponse");
    private final static QName _GetDesktopsCount_QNAME = new QName("urn:cba", "getDesktopsCount");
    private final static QName _GetSessions_QNAME = new QName("urn:cba", "getSessions");
    private final static QName _GetGuestagentInfoByFileNameResponse_QNAME = new QName("urn:cba", "getGuestagentInfoByFileNameResponse");
    private final static QName _UpdatePolicySet_QNAME = new QName("urn:cba", "updatePolicySet");
    /**
     * The upper-case "ONLY" inside the local part is part of the name. Changing its case produces
     * a different QName.
     */
    /**
     * Local parts are case-sensitive, so the upper-case segment in this name must stay exactly as
     * written to match the element on the wire.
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
    /**
     * The mixed-case local part is kept exactly as written, because matching on element names is
     * case-sensitive.
     */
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

    /**
     * Marks this class as a JAXB registry, which JAXB reads for element declarations when a
     * JAXBContext is built for this package. The class holds only private static constants and no
     * instance state.
     */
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
    /**
     * A request and its response get separate constants because their local names differ by the
     * Response suffix and each is bound to its own class.
     */
    private final static QName _GetVmBackupPointByConditionResponse_QNAME = new QName("urn:cba", "getVmBackupPointByConditionResponse");
    /**
     * This is the request-side name for the operation whose response constant sits just above.
     * Renaming one without the other splits the pair across two operation names.
     */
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
    /**
     * Declaration order carries no meaning, since each constant is read only by its own factory
     * method.
     */
    private final static QName _GetDesktopSourcesResponse_QNAME = new QName("urn:cba", "getDesktopSourcesResponse");
    private final static QName _UpdateDesktopPoolResponse_QNAME = new QName("urn:cba", "updateDesktopPoolResponse");
    private final static QName _RepairHostStorageStatusResponse_QNAME = new QName("urn:cba", "repairHostStorageStatusResponse");
    private final static QName _DestroyVirtualMachineWithVmIdResponse_QNAME = new QName("urn:cba", "destroyVirtualMachineWithVmIdResponse");
    /**
     * Names without the "Response" suffix are the request side of an operation, and the suffixed
     * ones are its replies. Both kinds share the one namespace, so every local name must be unique
     * across the whole list.
     */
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
	/**
	 * The request/response pairs follow the wrapper convention: an operation element such as
	 * "isTemplateExisted" and its reply "isTemplateExistedResponse". Both sides are declared
	 * because outgoing requests are marshalled and incoming replies are unmarshalled through the
	 * same context. Renaming only one side of a pair breaks that operation.
	 */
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
	/**
	 * Names are kept exactly as the remote schema spells them, including the "ryx" prefix. The
	 * element name must match the wire name character for character.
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
    /**
     * XML names are case sensitive. The lower-case first letter here is part of the element name,
     * while the Java class starts with a capital.
     */
    private final static QName _RemovePoolPermissions_QNAME = new QName("urn:cba", "removePoolPermissions");
    private final static QName _ConfigurationChangedResponse_QNAME = new QName("urn:cba", "configurationChangedResponse");
    /**
     * Use names such as "ryxUpgradeDesktops" exactly as written, since the string is matched
     * character by character against element names in messages.
     */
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
    /**
     * "getLicenseIsActived" is the element name on the wire. Correcting its spelling here alone
     * would stop it matching the annotation below and the messages exchanged.
     */
    private final static QName _GetLicenseIsActived_QNAME = new QName("urn:cba", "getLicenseIsActived");
    private final static QName _ClearDirectory_QNAME = new QName("urn:cba", "clearDirectory");
    private final static QName _UpdateTemplateServiceResponse_QNAME = new QName("urn:cba", "updateTemplateServiceResponse");
    private final static QName _GetZeroClientBindingInfo_QNAME = new QName("urn:cba", "getZeroClientBindingInfo");
    private final static QName _GetInPoolVirtualMachinesWithPolicySetId_QNAME = new QName("urn:cba", "getInPoolVirtualMachinesWithPolicySetId");
    private final static QName _UpdateStorage_QNAME = new QName("urn:cba", "updateStorage");
    /**
     * Request and response elements are separate names with separate classes.
     * "ryxFindPoolDesktopsResponse" has no bearing on how any request element is read.
     */
    private final static QName _RyxFindPoolDesktopsResponse_QNAME = new QName("urn:cba", "ryxFindPoolDesktopsResponse");
    private final static QName _ListVirtualMachineUtilizationsResponse_QNAME = new QName("urn:cba", "listVirtualMachineUtilizationsResponse");
    private final static QName _DeleteHostClusterResponse_QNAME = new QName("urn:cba", "deleteHostClusterResponse");
    private final static QName _CreatePolicySetResponse_QNAME = new QName("urn:cba", "createPolicySetResponse");
    private final static QName _CreateVmSnapshot_QNAME = new QName("urn:cba", "createVmSnapshot");
    private final static QName _UpdateVirtualMachineImage_QNAME = new QName("urn:cba", "updateVirtualMachineImage");
    private final static QName _AddHostsToCluster_QNAME = new QName("urn:cba", "addHostsToCluster");
    private final static QName _EnableDesktopPoolResponse_QNAME = new QName("urn:cba", "enableDesktopPoolResponse");
    private final static QName _GetDesktopsInPool_QNAME = new QName("urn:cba", "getDesktopsInPool");

    /**
     * Holds the qualified-name constants for the operation elements and the factory
     * methods that create the matching request and response types.
     */

    /**
     * Every name here uses the namespace "urn:cba". Elements match on namespace and local part
     * together, so both strings must equal what the other side of the service sends and expects. A
     * difference in either one leaves the element unrecognised.
     */
    /**
     * "ryxCreateDesktopPoolResponse" and the "ryxCreateDesktopPool" element are two distinct
     * declarations. Keep each paired with its own class.
     */
    private final static QName _RyxCreateDesktopPoolResponse_QNAME = new QName("urn:cba", "ryxCreateDesktopPoolResponse");
    /**
     * A response element's name is the operation name with "Response" appended. The request and
     * the response are distinct elements, each with its own constant and its own factory method,
     * and each is matched on its own.
     */
    private final static QName _CanStartVirtualMachineNum_QNAME = new QName("urn:cba", "canStartVirtualMachineNum");
    private final static QName _GetRunningTemplateServicesInClusterResponse_QNAME = new QName("urn:cba", "getRunningTemplateServicesInClusterResponse");
    private final static QName _UpdateDesktopPoolSettingResponse_QNAME = new QName("urn:cba", "updateDesktopPoolSettingResponse");
    /**
     * Constant names follow the element name with its first letter upper-cased, between a leading
     * underscore and a trailing "_QNAME". For example, "getClusters" becomes _GetClusters_QNAME
     * and "getClustersResponse" would become _GetClustersResponse_QNAME. Keep to this pattern so a
     * constant can be found from the element name alone.
     */
    private final static QName _GetClusters_QNAME = new QName("urn:cba", "getClusters");
    private final static QName _ReleaseDesktopConnectionReverseTunnel_QNAME = new QName("urn:cba", "releaseDesktopConnectionReverseTunnel");
    private final static QName _IscsiDiscovery_QNAME = new QName("urn:cba", "iscsiDiscovery");
    private final static QName _HasAttachedNetworkTasksResponse_QNAME = new QName("urn:cba", "hasAttachedNetworkTasksResponse");
    private final static QName _GetVmBackupTasksByTypeResponse_QNAME = new QName("urn:cba", "getVmBackupTasksByTypeResponse");
    private final static QName _ResumeVirtualMachineResponse_QNAME = new QName("urn:cba", "resumeVirtualMachineResponse");
    private final static QName _UpdateHostClusterResponse_QNAME = new QName("urn:cba", "updateHostClusterResponse");
    private final static QName _GetOnlineHostByStorages_QNAME = new QName("urn:cba", "getOnlineHostByStorages");
    private final static QName _LogOffSession_QNAME = new QName("urn:cba", "logOffSession");
    private final static QName _GetPoolPermissionsResponse_QNAME = new QName("urn:cba", "getPoolPermissionsResponse");
    private final static QName _ModifyImageResponse_QNAME = new QName("urn:cba", "modifyImageResponse");
    private final static QName _CheckStorageNameAndDisplayName_QNAME = new QName("urn:cba", "checkStorageNameAndDisplayName");
    private final static QName _GetSysResourceStatistics_QNAME = new QName("urn:cba", "getSysResourceStatistics");
    /**
     * The "ryx" prefix is part of the element name and is kept in both the request and the
     * response names. It must not be stripped or re-cased, or neither element will match.
     */
    private final static QName _RyxCreateDesktopPool_QNAME = new QName("urn:cba", "ryxCreateDesktopPool");
    private final static QName _UpdateTemplateServicesResponse_QNAME = new QName("urn:cba", "updateTemplateServicesResponse");
    private final static QName _GetImageBackupStatusInfos_QNAME = new QName("urn:cba", "getImageBackupStatusInfos");
    private final static QName _GetDesktopPoolsForBackupResponse_QNAME = new QName("urn:cba", "getDesktopPoolsForBackupResponse");
    private final static QName _TestLdapConnectionResponse_QNAME = new QName("urn:cba", "testLdapConnectionResponse");
    private final static QName _CreateDesktopPoolExtendsResponse_QNAME = new QName("urn:cba", "createDesktopPoolExtendsResponse");
    private final static QName _GetZeroClientInGroupWithPolicySetIdResponse_QNAME = new QName("urn:cba", "getZeroClientInGroupWithPolicySetIdResponse");
    private final static QName _CreateVirtualMachineResponse_QNAME = new QName("urn:cba", "createVirtualMachineResponse");
    private final static QName _GetDesktopPools_QNAME = new QName("urn:cba", "getDesktopPools");
    private final static QName _GetDesktopPoolsByPoolIdResponse_QNAME = new QName("urn:cba", "getDesktopPoolsByPoolIdResponse");
    private final static QName _GetVirtualMachineSizeRunningInOpenPoolResponse_QNAME = new QName("urn:cba", "getVirtualMachineSizeRunningInOpenPoolResponse");
    private final static QName _GetTaskStatus_QNAME = new QName("urn:cba", "getTaskStatus");
    private final static QName _IsSynchronizingResponse_QNAME = new QName("urn:cba", "isSynchronizingResponse");
    private final static QName _GetSubRolesResponse_QNAME = new QName("urn:cba", "getSubRolesResponse");
    private final static QName _GetDesktopPoolByStorageId_QNAME = new QName("urn:cba", "getDesktopPoolByStorageId");
    private final static QName _GetZeroClientGroupsByPolicySetIdResponse_QNAME = new QName("urn:cba", "getZeroClientGroupsByPolicySetIdResponse");
    /**
     * XML names are case-sensitive, so the mixed case "DNs" is part of the name. "getDnsResponse"
     * would be a different element and would not match this one.
     */
    private final static QName _GetDNsResponse_QNAME = new QName("urn:cba", "getDNsResponse");
    private final static QName _ConnectVirtualMachine_QNAME = new QName("urn:cba", "connectVirtualMachine");
    private final static QName _RemoveHostsFromClusterResponse_QNAME = new QName("urn:cba", "removeHostsFromClusterResponse");
    private final static QName _AddZeroClientGroupResponse_QNAME = new QName("urn:cba", "addZeroClientGroupResponse");
    private final static QName _DeleteDesktopPoolResponse_QNAME = new QName("urn:cba", "deleteDesktopPoolResponse");
    private final static QName _GetVirtualHostUtilization_QNAME = new QName("urn:cba", "getVirtualHostUtilization");
    private final static QName _RemoveDesktopPoolSources_QNAME = new QName("urn:cba", "removeDesktopPoolSources");
    private final static QName _GetVirtualMachinesResponse_QNAME = new QName("urn:cba", "getVirtualMachinesResponse");
    private final static QName _GetSecurityGateways_QNAME = new QName("urn:cba", "getSecurityGateways");
    private final static QName _GetVmBackupTaskFinishCountResponse_QNAME = new QName("urn:cba", "getVmBackupTaskFinishCountResponse");
    private final static QName _UpdateDesktopHookAttributes_QNAME = new QName("urn:cba", "updateDesktopHookAttributes");
    private final static QName _AddStorageToDataBaseResponse_QNAME = new QName("urn:cba", "addStorageToDataBaseResponse");
    private final static QName _GetHost_QNAME = new QName("urn:cba", "getHost");
    private final static QName _GetVmTaskCountResponse_QNAME = new QName("urn:cba", "getVmTaskCountResponse");
    private final static QName _GetDesktopSources_QNAME = new QName("urn:cba", "getDesktopSources");
    /**
     * The element name ends in "ForNon" and has to be kept exactly. A longer or shorter name is a
     * separate element under the same namespace.
     */
    private final static QName _CreateVirtualMachinesForNon_QNAME = new QName("urn:cba", "createVirtualMachinesForNon");
    /**
     * The local part must stay spelled exactly as it is, letter for letter, because it is the
     * element name on the wire. Any edit to this string, even one that makes it read differently
     * to a person, turns it into a different element that no longer matches.
     */
    /**
     * The local part is compared character for character with the incoming XML. Keep this spelling
     * identical here, in the annotation and on the other side of the connection.
     */
    private final static QName _GetVirtualMachinesWithDefintionResponse_QNAME = new QName("urn:cba", "getVirtualMachinesWithDefintionResponse");
    private final static QName _SetLdapConfigurationResponse_QNAME = new QName("urn:cba", "setLdapConfigurationResponse");
    /**
     * The element name is kept exactly as written because lookup is literal. Renaming it on one
     * side only would stop the element being recognised.
     */
    private final static QName _RyxGetPoolSizeResponse_QNAME = new QName("urn:cba", "ryxGetPoolSizeResponse");
    private final static QName _GetAvailableStorageByHostId_QNAME = new QName("urn:cba", "getAvailableStorageByHostId");
    private final static QName _GetVmBackupStatusInfosResponse_QNAME = new QName("urn:cba", "getVmBackupStatusInfosResponse");
    private final static QName _GetHostByIpResponse_QNAME = new QName("urn:cba", "getHostByIpResponse");
    private final static QName _GetGuestAgentInfoByOsType_QNAME = new QName("urn:cba", "getGuestAgentInfoByOsType");
    private final static QName _ReleaseDesktopConnectionReverseTunnelResponse_QNAME = new QName("urn:cba", "releaseDesktopConnectionReverseTunnelResponse");
    private final static QName _GetPolicySetsByCondition_QNAME = new QName("urn:cba", "getPolicySetsByCondition");
    private final static QName _GetPolicySetsByConditionResponse_QNAME = new QName("urn:cba", "getPolicySetsByConditionResponse");
    private final static QName _DeleteTemplateServiceResponse_QNAME = new QName("urn:cba", "deleteTemplateServiceResponse");
    private final static QName _GetVirtualMachineByNameAndClusterIdResponse_QNAME = new QName("urn:cba", "getVirtualMachineByNameAndClusterIdResponse");
    private final static QName _GetDesktopsForPagination_QNAME = new QName("urn:cba", "getDesktopsForPagination");
    private final static QName _GetStorageWithAvailableInLeastOneHostResponse_QNAME = new QName("urn:cba", "getStorageWithAvailableInLeastOneHostResponse");
    private final static QName _DeleteHostPrioritiesResponse_QNAME = new QName("urn:cba", "deleteHostPrioritiesResponse");
    private final static QName _GetTemplateServiceResponse_QNAME = new QName("urn:cba", "getTemplateServiceResponse");
    private final static QName _ValidateResponse_QNAME = new QName("urn:cba", "validateResponse");
    private final static QName _ScheduleUpdateSecurityGatewayStateResponse_QNAME = new QName("urn:cba", "scheduleUpdateSecurityGatewayStateResponse");
    private final static QName _GetHostsWithPriority_QNAME = new QName("urn:cba", "getHostsWithPriority");
    private final static QName _DeleteTemplateService_QNAME = new QName("urn:cba", "deleteTemplateService");
    /**
     * All constants are static and final and are built once, when the class loads. QName is
     * immutable, so one instance serves every call and thread, and a constant must not be rebuilt
     * per request.
     */
    private final static QName _GetDesktopPoolSettingResponse_QNAME = new QName("urn:cba", "getDesktopPoolSettingResponse");

    /**
     * Factory methods that create plain data types, and methods that wrap request and response
     * types as JAXB elements in the urn:cba namespace, together with the QName constants those
     * wrappers use.
     */
    private final static QName _IsBelongToNonPersistentPool_QNAME = new QName("urn:cba", "isBelongToNonPersistentPool");
    private final static QName _Unlock_QNAME = new QName("urn:cba", "unlock");
    private final static QName _GetDesktopsByIdResponse_QNAME = new QName("urn:cba", "getDesktopsByIdResponse");
    private final static QName _GetLicensesResponse_QNAME = new QName("urn:cba", "getLicensesResponse");
    private final static QName _UpdateVirtualMachineImageResponse_QNAME = new QName("urn:cba", "updateVirtualMachineImageResponse");
    private final static QName _GetHosts_QNAME = new QName("urn:cba", "getHosts");
    private final static QName _GetOnlineHostWithAvailableStorageResponse_QNAME = new QName("urn:cba", "getOnlineHostWithAvailableStorageResponse");
    private final static QName _BindPolicySetResponse_QNAME = new QName("urn:cba", "bindPolicySetResponse");
    private final static QName _AddPoolPermissions_QNAME = new QName("urn:cba", "addPoolPermissions");
    private final static QName _StartVirtualMachine_QNAME = new QName("urn:cba", "startVirtualMachine");
    private final static QName _GetIscsiLunsResponse_QNAME = new QName("urn:cba", "getIscsiLunsResponse");
    private final static QName _IsNewBackupDestDir_QNAME = new QName("urn:cba", "isNewBackupDestDir");
    private final static QName _GetRoles_QNAME = new QName("urn:cba", "getRoles");
    private final static QName _RyxGetPoolDesktopsResponse_QNAME = new QName("urn:cba", "ryxGetPoolDesktopsResponse");
    private final static QName _SetHostPriority_QNAME = new QName("urn:cba", "setHostPriority");
    private final static QName _GetRolesResponse_QNAME = new QName("urn:cba", "getRolesResponse");
    private final static QName _GetSysResourceStatisticsResponse_QNAME = new QName("urn:cba", "getSysResourceStatisticsResponse");
    private final static QName _MigrateVmList_QNAME = new QName("urn:cba", "migrateVmList");
    private final static QName _ShutdownVirtualMachineResponse_QNAME = new QName("urn:cba", "shutdownVirtualMachineResponse");
    private final static QName _RyxFindPoolDesktops_QNAME = new QName("urn:cba", "ryxFindPoolDesktops");
    private final static QName _UpdateVirtualMachinesResponse_QNAME = new QName("urn:cba", "updateVirtualMachinesResponse");
    private final static QName _DestroyVirtualMachineWithVmId_QNAME = new QName("urn:cba", "destroyVirtualMachineWithVmId");
    private final static QName _GetStorageMOByStorageIdResponse_QNAME = new QName("urn:cba", "getStorageMOByStorageIdResponse");
    private final static QName _GetImageMOListByStorageId_QNAME = new QName("urn:cba", "getImageMOListByStorageId");
    private final static QName _UpdateTemplateServices_QNAME = new QName("urn:cba", "updateTemplateServices");
    private final static QName _GetOnlineHostByStoragesResponse_QNAME = new QName("urn:cba", "getOnlineHostByStoragesResponse");
    private final static QName _IsGroupExisted_QNAME = new QName("urn:cba", "isGroupExisted");
    private final static QName _GetVirtualHostResponse_QNAME = new QName("urn:cba", "getVirtualHostResponse");
    private final static QName _IsRoleAlreadyExists_QNAME = new QName("urn:cba", "isRoleAlreadyExists");
    private final static QName _GetPoolPermissionsByAcessObjectsResponse_QNAME = new QName("urn:cba", "getPoolPermissionsByAcessObjectsResponse");
    private final static QName _GetLicenseIsActivedResponse_QNAME = new QName("urn:cba", "getLicenseIsActivedResponse");
    private final static QName _UnlockResponse_QNAME = new QName("urn:cba", "unlockResponse");
    private final static QName _GetAllNetworkFilters_QNAME = new QName("urn:cba", "getAllNetworkFilters");
    private final static QName _GetAllMacInResource_QNAME = new QName("urn:cba", "getAllMacInResource");
    private final static QName _GetBrokerCfg_QNAME = new QName("urn:cba", "getBrokerCfg");
    private final static QName _DeleteStorageById_QNAME = new QName("urn:cba", "deleteStorageById");
    private final static QName _HasDuplicateDestDirResponse_QNAME = new QName("urn:cba", "hasDuplicateDestDirResponse");

    /*
     * Factory methods that wrap request and response types in JAXBElement objects, each tied to a
     * qualified name.
     */

    /**
     * Every element this factory wraps belongs to the one namespace "urn:cba". The local part is
     * the operation name, and reply elements carry the suffix "Response". Changing either part
     * changes the tag written into the XML, and the peer exchanging these messages would no longer
     * recognise it. QName is immutable, so each name is built once here and shared by every call.
     */
    private final static QName _RyxTemplateCopyResponse_QNAME = new QName("urn:cba", "ryxTemplateCopyResponse");
    private final static QName _SetVmNetworkFilter_QNAME = new QName("urn:cba", "setVmNetworkFilter");
    private final static QName _AddHostsToClusterResponse_QNAME = new QName("urn:cba", "addHostsToClusterResponse");
    /**
     * Local parts are case sensitive and must match the schema exactly. Here
     * "isBelongToNonPersistentPoolResponse" has a capital P, while the element for
     * startVirtualMachineForNonpersistentVM uses a lower-case p. Each spelling has to stay as
     * written, even though the two look alike.
     */
    private final static QName _IsBelongToNonPersistentPoolResponse_QNAME = new QName("urn:cba", "isBelongToNonPersistentPoolResponse");
    private final static QName _GetVmBackupStatusInfos_QNAME = new QName("urn:cba", "getVmBackupStatusInfos");
    private final static QName _GetSortedHostPrioritiesWithVmIds_QNAME = new QName("urn:cba", "getSortedHostPrioritiesWithVmIds");
    private final static QName _GetVirtualMachineInitialsResponse_QNAME = new QName("urn:cba", "getVirtualMachineInitialsResponse");
    private final static QName _GetVirtualMachineBindingInfo_QNAME = new QName("urn:cba", "getVirtualMachineBindingInfo");
    private final static QName _GetOnlineHostByStorageId_QNAME = new QName("urn:cba", "getOnlineHostByStorageId");
    private final static QName _HasDuplicateDestDir_QNAME = new QName("urn:cba", "hasDuplicateDestDir");
    private final static QName _UpdateClientGroup_QNAME = new QName("urn:cba", "updateClientGroup");
    private final static QName _RepairHostStorageStatus_QNAME = new QName("urn:cba", "repairHostStorageStatus");
    private final static QName _GetImageMOListByStorageIdResponse_QNAME = new QName("urn:cba", "getImageMOListByStorageIdResponse");
    private final static QName _RyxGetUpgradeTask_QNAME = new QName("urn:cba", "ryxGetUpgradeTask");
    private final static QName _GetHostsResponse_QNAME = new QName("urn:cba", "getHostsResponse");
    private final static QName _GetTemplates_QNAME = new QName("urn:cba", "getTemplates");
    /**
     * lockExisted and lockExistedResponse are the request and reply of one operation. Both names
     * have to be kept in step with the service, or one direction of that call stops being
     * recognised.
     */
    private final static QName _LockExisted_QNAME = new QName("urn:cba", "lockExisted");
    private final static QName _DeleteZeroClientGroup_QNAME = new QName("urn:cba", "deleteZeroClientGroup");
    /**
     * The upper-case "ONLY" is part of the element's local part and of the generated class name.
     * Renaming the Java class alone leaves the wire name unchanged, but renaming this string
     * changes what is sent.
     */
    private final static QName _UpdateDesktopPoolExtendsONLY_QNAME = new QName("urn:cba", "updateDesktopPoolExtendsONLY");
    private final static QName _SetVmNetworkFilterResponse_QNAME = new QName("urn:cba", "setVmNetworkFilterResponse");
    private final static QName _GetHostBridgesNameResponse_QNAME = new QName("urn:cba", "getHostBridgesNameResponse");
    private final static QName _GetVirtualMachineInitials_QNAME = new QName("urn:cba", "getVirtualMachineInitials");
    /**
     * The local part is kept exactly as the schema spells it. Correcting the spelling here without
     * changing the schema would produce a tag the other side does not expect.
     */
    private final static QName _UpdatetOsInitializedResponse_QNAME = new QName("urn:cba", "updatetOsInitializedResponse");
    private final static QName _IscsiDiscoveryResponse_QNAME = new QName("urn:cba", "iscsiDiscoveryResponse");
    private final static QName _GetDesktopPoolsResponse_QNAME = new QName("urn:cba", "getDesktopPoolsResponse");
    /**
     * This request name differs in case from the pool element named above. The rule is the same:
     * copy each name character for character from the schema.
     */
    private final static QName _StartVirtualMachineForNonpersistentVM_QNAME = new QName("urn:cba", "startVirtualMachineForNonpersistentVM");
    private final static QName _GetVirtualMachineImages_QNAME = new QName("urn:cba", "getVirtualMachineImages");
    private final static QName _GetAvailableRolesResponse_QNAME = new QName("urn:cba", "getAvailableRolesResponse");
    private final static QName _RyxGetCreateTask_QNAME = new QName("urn:cba", "ryxGetCreateTask");
    private final static QName _GetVirtualMachinesRunningOnHost_QNAME = new QName("urn:cba", "getVirtualMachinesRunningOnHost");
    private final static QName _CheckStoragePathResponse_QNAME = new QName("urn:cba", "checkStoragePathResponse");
    private final static QName _RemoveDesktopPoolSourcesResponse_QNAME = new QName("urn:cba", "removeDesktopPoolSourcesResponse");
    private final static QName _GetZeroClientByCondition_QNAME = new QName("urn:cba", "getZeroClientByCondition");
    private final static QName _GetZeroClientResponse_QNAME = new QName("urn:cba", "getZeroClientResponse");
    private final static QName _DeleteDesktopPool_QNAME = new QName("urn:cba", "deleteDesktopPool");
    private final static QName _GetAllTemplateServiceAndCheckStatusResponse_QNAME = new QName("urn:cba", "getAllTemplateServiceAndCheckStatusResponse");
    private final static QName _GetTransferTemplateTaskById_QNAME = new QName("urn:cba", "getTransferTemplateTaskById");
    private final static QName _LockExistedResponse_QNAME = new QName("urn:cba", "lockExistedResponse");

    /**
     * Factory methods that wrap request and response types in JAXBElement objects for the "urn:cba" namespace.
     */
    private final static QName _RevertVmSnapshot_QNAME = new QName("urn:cba", "revertVmSnapshot");
    private final static QName _GetTemplateServiceHostClustersResponse_QNAME = new QName("urn:cba", "getTemplateServiceHostClustersResponse");
    private final static QName _GetDesktopPoolPolicy_QNAME = new QName("urn:cba", "getDesktopPoolPolicy");
    private final static QName _GetVirtualMachineInitialWithIdResponse_QNAME = new QName("urn:cba", "getVirtualMachineInitialWithIdResponse");
    private final static QName _GetVirtualMachinesInCluster_QNAME = new QName("urn:cba", "getVirtualMachinesInCluster");
    private final static QName _CreatePolicySet_QNAME = new QName("urn:cba", "createPolicySet");
    private final static QName _GetVmsAppliedTotalSize_QNAME = new QName("urn:cba", "getVmsAppliedTotalSize");
    private final static QName _GetVirtualMachinesRunningOnHostResponse_QNAME = new QName("urn:cba", "getVirtualMachinesRunningOnHostResponse");
    private final static QName _DeleteVirtualMachinesResponse_QNAME = new QName("urn:cba", "deleteVirtualMachinesResponse");
    private final static QName _GetConnectionBroker_QNAME = new QName("urn:cba", "getConnectionBroker");
    private final static QName _GetVmNetworkFilterResponse_QNAME = new QName("urn:cba", "getVmNetworkFilterResponse");
    private final static QName _GetAllVmBackupStatusInfosResponse_QNAME = new QName("urn:cba", "getAllVmBackupStatusInfosResponse");
    /**
     * Local names are compared literally with the element on the wire, so this one must keep
     * exactly the spelling written here. Changing a single letter stops the matching response
     * element from being recognised.
     */
    private final static QName _IsLicenseAvailabForBrokerResponse_QNAME = new QName("urn:cba", "isLicenseAvailabForBrokerResponse");
    private final static QName _GetSortedHostPrioritiesWithVmIdResponse_QNAME = new QName("urn:cba", "getSortedHostPrioritiesWithVmIdResponse");
    private final static QName _CreateGfsVolumesResponse_QNAME = new QName("urn:cba", "createGfsVolumesResponse");
    private final static QName _DeleteVmBackupTasksResponse_QNAME = new QName("urn:cba", "deleteVmBackupTasksResponse");
    private final static QName _GetHostByIdResponse_QNAME = new QName("urn:cba", "getHostByIdResponse");
    private final static QName _UpdateConnectionBrokerResponse_QNAME = new QName("urn:cba", "updateConnectionBrokerResponse");
    private final static QName _GetHostStorageStatusMOListByStorageId_QNAME = new QName("urn:cba", "getHostStorageStatusMOListByStorageId");
    private final static QName _DestroyVirtualMachine_QNAME = new QName("urn:cba", "destroyVirtualMachine");
    private final static QName _GetFileListResponse_QNAME = new QName("urn:cba", "getFileListResponse");
    private final static QName _ResumeVirtualMachine_QNAME = new QName("urn:cba", "resumeVirtualMachine");
    private final static QName _GetSerialNumber_QNAME = new QName("urn:cba", "getSerialNumber");
    private final static QName _CreateVirtualMachine_QNAME = new QName("urn:cba", "createVirtualMachine");
    private final static QName _GetStorageMOListByClusterIdResponse_QNAME = new QName("urn:cba", "getStorageMOListByClusterIdResponse");
    private final static QName _GetStorageByNameResponse_QNAME = new QName("urn:cba", "getStorageByNameResponse");
    private final static QName _CreateUserDisk_QNAME = new QName("urn:cba", "createUserDisk");
    private final static QName _GetDesktopPoolByIdResponse_QNAME = new QName("urn:cba", "getDesktopPoolByIdResponse");
    private final static QName _DeleteGuestAgentUpgradeInfo_QNAME = new QName("urn:cba", "deleteGuestAgentUpgradeInfo");
    private final static QName _RyxGetTemplateCopyTaskResponse_QNAME = new QName("urn:cba", "ryxGetTemplateCopyTaskResponse");
    private final static QName _UpdateZeroClientGroup_QNAME = new QName("urn:cba", "updateZeroClientGroup");
    /**
     * Request and response are separate global elements. "getVmSnapshotLimitNumber" here and
     * "getVmSnapshotLimitNumberResponse" further down each need their own constant and their own
     * factory method.
     */
    private final static QName _GetVmSnapshotLimitNumber_QNAME = new QName("urn:cba", "getVmSnapshotLimitNumber");
    private final static QName _GetRunningTemplateServicesInCluster_QNAME = new QName("urn:cba", "getRunningTemplateServicesInCluster");
    private final static QName _GetVirtualMachineBindingInfoResponse_QNAME = new QName("urn:cba", "getVirtualMachineBindingInfoResponse");
    private final static QName _GetMaxMacAddress_QNAME = new QName("urn:cba", "getMaxMacAddress");
    private final static QName _RyxPagePoolDesktops_QNAME = new QName("urn:cba", "ryxPagePoolDesktops");
    private final static QName _GetVirtualMachineByNameResponse_QNAME = new QName("urn:cba", "getVirtualMachineByNameResponse");

    /**
     * This object contains factory methods for each Java content interface and Java
     * element interface generated in the com.solverex.common.dms.broker.jaxws
     * package.
     * <p>
     * An ObjectFactory allows you to programatically construct new instances of the
     * Java representation for XML content. The Java representation of XML content
     * can consist of schema derived interfaces and classes representing the binding
     * of schema type definitions, element declarations and model groups. Factory
     * methods for each of these are provided in this class.
     * 
     */

    private final static QName _Lock_QNAME = new QName("urn:cba", "lock");
    private final static QName _RyxUpgradeDesktopPool_QNAME =
        new QName("urn:cba", "ryxUpgradeDesktopPool");
    private final static QName _GetAllVmBackupTasks_QNAME =
        new QName("urn:cba", "getAllVmBackupTasks");
    private final static QName _UpdateZeroClientResponse_QNAME =
        new QName("urn:cba", "updateZeroClientResponse");
    private final static QName _GetVirtualMachinesInClusterResponse_QNAME =
        new QName("urn:cba", "getVirtualMachinesInClusterResponse");
    private final static QName _GetTransferTemplateTaskByIdResponse_QNAME =
        new QName("urn:cba", "getTransferTemplateTaskByIdResponse");
    private final static QName _GetVmTaskCount_QNAME =
        new QName("urn:cba", "getVmTaskCount");
    private final static QName _RemoveHostsFromCluster_QNAME =
        new QName("urn:cba", "removeHostsFromCluster");
    private final static QName _AuthenticateUser_QNAME =
        new QName("urn:cba", "authenticateUser");
    private final static QName _GetVmBackupTaskResponse_QNAME =
        new QName("urn:cba", "getVmBackupTaskResponse");
    private final static QName _GetOnlineHostByStorageIdResponse_QNAME =
        new QName("urn:cba", "getOnlineHostByStorageIdResponse");
    private final static QName _GetInterface_QNAME =
        new QName("urn:cba", "getInterface");
    private final static QName _RyxPagePoolDesktopsResponse_QNAME =
        new QName("urn:cba", "ryxPagePoolDesktopsResponse");
    private final static QName _DeleteGuestAgentInfo_QNAME =
        new QName("urn:cba", "deleteGuestAgentInfo");
    private final static QName _DeleteGfsStorageResponse_QNAME =
        new QName("urn:cba", "deleteGfsStorageResponse");
    private final static QName _UpdateDesktopPoolPolicy_QNAME =
        new QName("urn:cba", "updateDesktopPoolPolicy");
    private final static QName _GetAllNetworkFiltersResponse_QNAME =
        new QName("urn:cba", "getAllNetworkFiltersResponse");
    private final static QName _MountFsAfterCreateVolumes_QNAME =
        new QName("urn:cba", "mountFsAfterCreateVolumes");
    private final static QName _SetHostMaintainStatus_QNAME =
        new QName("urn:cba", "setHostMaintainStatus");
    private final static QName _GetVmByRoleId_QNAME =
        new QName("urn:cba", "getVmByRoleId");
    private final static QName _TransferIntoTemplate_QNAME =
        new QName("urn:cba", "transferIntoTemplate");
    private final static QName _UpdateConnectionBroker_QNAME =
        new QName("urn:cba", "updateConnectionBroker");
    private final static QName _ConnectVirtualMachineResponse_QNAME =
        new QName("urn:cba", "connectVirtualMachineResponse");
    private final static QName _DeleteZeroClientGroupResponse_QNAME =
        new QName("urn:cba", "deleteZeroClientGroupResponse");
    private final static QName _GetAvailableStorageByHostIdResponse_QNAME =
        new QName("urn:cba", "getAvailableStorageByHostIdResponse");
    private final static QName _GetBrokerDatabaseVersion_QNAME =
        new QName("urn:cba", "getBrokerDatabaseVersion");
    private final static QName _UpdatePolicySetName_QNAME =
        new QName("urn:cba", "updatePolicySetName");
    private final static QName _CancelVmBackupTask_QNAME =
        new QName("urn:cba", "cancelVmBackupTask");
    private final static QName _GetDesktopGroupsResponse_QNAME =
        new QName("urn:cba", "getDesktopGroupsResponse");
    /**
     * The deleteHost request and the deleteHostResponse reply are declared separately. Renaming
     * the element on one side only breaks that direction of the exchange.
     */
    private final static QName _DeleteHost_QNAME = new QName("urn:cba",
        "deleteHost");
    private final static QName _DeleteHostResponse_QNAME =
        new QName("urn:cba", "deleteHostResponse");
    private final static QName _AddLicense_QNAME =
        new QName("urn:cba", "addLicense");
    private final static QName _GetAllVmBackupStatusInfos_QNAME =
        new QName("urn:cba", "getAllVmBackupStatusInfos");
    private final static QName _GetZeroClient_QNAME =
        new QName("urn:cba", "getZeroClient");
    private final static QName _GetEventLogs_QNAME =
        new QName("urn:cba", "getEventLogs");
    private final static QName _MountFsAfterCreateVolumesResponse_QNAME =
        new QName("urn:cba", "mountFsAfterCreateVolumesResponse");
    private final static QName _GetSecurityGatewaysByLdapType_QNAME =
        new QName("urn:cba", "getSecurityGatewaysByLdapType");
    private final static QName _GetAccessibleDesktopPools_QNAME =
        new QName("urn:cba", "getAccessibleDesktopPools");
    private final static QName _IsBrokerLicensed_QNAME =
        new QName("urn:cba", "isBrokerLicensed");
    private final static QName _SetSecurityGateways_QNAME =
        new QName("urn:cba", "setSecurityGateways");

    /**
     * Holds the QName constants for the "urn:cba" elements and the factory methods
     * that wrap each request and response type in a JAXBElement.
     */

	private static final QName _DeleteTemplateServicesFromClusterResponse_QNAME = new QName("urn:cba",
			"deleteTemplateServicesFromClusterResponse");
    private final static QName _AddDesktopPoolSourcesResponse_QNAME = new QName("urn:cba", "addDesktopPoolSourcesResponse");
    private final static QName _AddOrUpdateRole_QNAME = new QName("urn:cba", "addOrUpdateRole");
    private final static QName _CheckStorageNameAndDisplayNameResponse_QNAME = new QName("urn:cba", "checkStorageNameAndDisplayNameResponse");
    private final static QName _CheckStoragePath_QNAME = new QName("urn:cba", "checkStoragePath");
    private final static QName _CreateVmNameResponse_QNAME = new QName("urn:cba", "createVmNameResponse");
    private final static QName _DeleteGuestAgentInfoResponse_QNAME = new QName("urn:cba", "deleteGuestAgentInfoResponse");
    private final static QName _DeleteHostPriorities_QNAME = new QName("urn:cba", "deleteHostPriorities");
    private final static QName _DeleteIscsiTargetResponse_QNAME = new QName("urn:cba", "deleteIscsiTargetResponse");
    private final static QName _DeleteVmSnapshotResponse_QNAME = new QName("urn:cba", "deleteVmSnapshotResponse");
    private final static QName _DeleteZeroClientResponse_QNAME = new QName("urn:cba", "deleteZeroClientResponse");
    private final static QName _DisConnectVirtualMachine_QNAME = new QName("urn:cba", "disConnectVirtualMachine");
    private final static QName _GetDesktopPoolExtendsResponse_QNAME = new QName("urn:cba", "getDesktopPoolExtendsResponse");
    private final static QName _GetDesktopPoolsByPolicySetId_QNAME = new QName("urn:cba", "getDesktopPoolsByPolicySetId");
    private final static QName _GetDesktopsById_QNAME = new QName("urn:cba", "getDesktopsById");
    private final static QName _GetDesktopsForPaginationResponse_QNAME = new QName("urn:cba", "getDesktopsForPaginationResponse");
    private final static QName _GetGuestagentInfoByFileName_QNAME = new QName("urn:cba", "getGuestagentInfoByFileName");
    private final static QName _GetGuestAgentInfos_QNAME = new QName("urn:cba", "getGuestAgentInfos");
    private final static QName _GetOnlineHostWithAvailableStorage_QNAME = new QName("urn:cba", "getOnlineHostWithAvailableStorage");
    private final static QName _GetTemplateServiceByIpResponse_QNAME = new QName("urn:cba", "getTemplateServiceByIpResponse");
    private final static QName _GetVirtualMachineImageResponse_QNAME = new QName("urn:cba", "getVirtualMachineImageResponse");
    private final static QName _GetVirtualMachinesByTemplateId_QNAME = new QName("urn:cba", "getVirtualMachinesByTemplateId");
    private final static QName _GetVmSnapshotLimitNumberResponse_QNAME = new QName("urn:cba", "getVmSnapshotLimitNumberResponse");
    private final static QName _GetZeroClientGroups_QNAME = new QName("urn:cba", "getZeroClientGroups");
    private final static QName _IsDeletableVmResponse_QNAME = new QName("urn:cba", "isDeletableVmResponse");
    private final static QName _RyxUpgradeDesktopsResponse_QNAME = new QName("urn:cba", "ryxUpgradeDesktopsResponse");
    private final static QName _RyxUpgradePoolDesktop_QNAME = new QName("urn:cba", "ryxUpgradePoolDesktop");
    private final static QName _ScheduleUpdateSecurityGatewayState_QNAME = new QName("urn:cba", "scheduleUpdateSecurityGatewayState");
    private final static QName _StartVmAndMountImage_QNAME = new QName("urn:cba", "startVmAndMountImage");
    private final static QName _UpdateDesktopPoolSetting_QNAME = new QName("urn:cba", "updateDesktopPoolSetting");
    private final static QName _UpdatePolicySetNameResponse_QNAME = new QName("urn:cba", "updatePolicySetNameResponse");

    /**
     * A JAXB context built from this package, or from this class, learns the request and response
     * classes through the return types of these factory methods. Removing a method can leave its
     * type unknown to that context. Marshalling or unmarshalling that element then fails at run
     * time, not at compile time. Each call returns a new, separate instance with nothing cached or
     * shared, so the caller owns the object and can fill it freely.
     */
    public IsTemplateExisted createIsTemplateExisted() {
        return new IsTemplateExisted();
    }

    public MigrateVmListResponse createMigrateVmListResponse() {
        return new MigrateVmListResponse();
    }

    public UpdateClientGroupResponse createUpdateClientGroupResponse() {
        return new UpdateClientGroupResponse();
    }

    public LockResponse createLockResponse() {
        return new LockResponse();
    }

    /**
     * Like every factory here, this takes no arguments and sets no fields. The returned object
     * starts with all fields at their defaults, and the caller must set whatever the operation
     * needs before it is sent.
     */
    public GetDesktopPoolExtends createGetDesktopPoolExtends() {
        return new GetDesktopPoolExtends();
    }

    public GetZeroClientGroupByNameResponse createGetZeroClientGroupByNameResponse() {
        return new GetZeroClientGroupByNameResponse();
    }

    public CreateHostClusterResponse createCreateHostClusterResponse() {
        return new CreateHostClusterResponse();
    }

    /**
     * GetAllTemplateServiceAndCheckStatus and GetAllTemplateServices, created further down, are
     * different types. The singular "Service" in this name is part of the type name and must stay
     * as it is.
     */
    public GetAllTemplateServiceAndCheckStatus createGetAllTemplateServiceAndCheckStatus() {
        return new GetAllTemplateServiceAndCheckStatus();
    }

    public GetRolesByDesktopPoolIdResponse createGetRolesByDesktopPoolIdResponse() {
        return new GetRolesByDesktopPoolIdResponse();
    }

    public GetZeroClientInGroupWithPolicySetId createGetZeroClientInGroupWithPolicySetId() {
        return new GetZeroClientInGroupWithPolicySetId();
    }

    public GetHostPerfsInCluster createGetHostPerfsInCluster() {
        return new GetHostPerfsInCluster();
    }

    public DeleteLicenseResponse createDeleteLicenseResponse() {
        return new DeleteLicenseResponse();
    }

    public SuspendVirtualMachineResponse createSuspendVirtualMachineResponse() {
        return new SuspendVirtualMachineResponse();
    }

    public GetAvailableRoles createGetAvailableRoles() {
        return new GetAvailableRoles();
    }

    public AddGuestAgentInfoResponse createAddGuestAgentInfoResponse() {
        return new AddGuestAgentInfoResponse();
    }

    public IsTemplateExistedResponse createIsTemplateExistedResponse() {
        return new IsTemplateExistedResponse();
    }

    public GetAllTemplateServices createGetAllTemplateServices() {
        return new GetAllTemplateServices();
    }

    public UpdateZeroClientGroupResponse createUpdateZeroClientGroupResponse() {
        return new UpdateZeroClientGroupResponse();
    }

    public UndefineNetworkFilter createUndefineNetworkFilter() {
        return new UndefineNetworkFilter();
    }

    public SetHostPriorityResponse createSetHostPriorityResponse() {
        return new SetHostPriorityResponse();
    }

    public GetDesktopPoolById createGetDesktopPoolById() {
        return new GetDesktopPoolById();
    }

    public MountFsResponse createMountFsResponse() {
        return new MountFsResponse();
    }

    public GetHostBridgesName createGetHostBridgesName() {
        return new GetHostBridgesName();
    }

    public UmountFs createUmountFs() {
        return new UmountFs();
    }

    public GetClustersResponse createGetClustersResponse() {
        return new GetClustersResponse();
    }

    public CreateDirectory createCreateDirectory() {
        return new CreateDirectory();
    }

    public GetHostPerfsInClusterResponse createGetHostPerfsInClusterResponse() {
        return new GetHostPerfsInClusterResponse();
    }

    public IsLdapAuthEnabledResponse createIsLdapAuthEnabledResponse() {
        return new IsLdapAuthEnabledResponse();
    }

    public AddZeroClientGroup createAddZeroClientGroup() {
        return new AddZeroClientGroup();
    }

    public SetLdapConfiguration createSetLdapConfiguration() {
        return new SetLdapConfiguration();
    }

    public GetLdapConfigurationResponse createGetLdapConfigurationResponse() {
        return new GetLdapConfigurationResponse();
    }

    public GetParentRolesResponse createGetParentRolesResponse() {
        return new GetParentRolesResponse();
    }

    public GetDesktops createGetDesktops() {
        return new GetDesktops();
    }

    public GetSecurityGatewaysByLdapTypeResponse createGetSecurityGatewaysByLdapTypeResponse() {
        return new GetSecurityGatewaysByLdapTypeResponse();
    }

    public GetNetworkFilter createGetNetworkFilter() {
        return new GetNetworkFilter();
    }

    public CancelTransferToTemplateTask createCancelTransferToTemplateTask() {
        return new CancelTransferToTemplateTask();
    }

    public GetGuestAgentInfosResponse createGetGuestAgentInfosResponse() {
        return new GetGuestAgentInfosResponse();
    }

    public GetTemplatesResponse createGetTemplatesResponse() {
        return new GetTemplatesResponse();
    }

    public RegisterMonitor createRegisterMonitor() {
        return new RegisterMonitor();
    }

    public GetZeroClients createGetZeroClients() {
        return new GetZeroClients();
    }

    public ClearDirectory createClearDirectory() {
        return new ClearDirectory();
    }

    /**
     * The type name is used exactly as declared. The factory method name is "create" followed by
     * the type name, so renaming the type means renaming this method as well.
     */
    public GetLicenseIsActived createGetLicenseIsActived() {
        return new GetLicenseIsActived();
    }

    public DeleteRolesInLocalAndADResponse createDeleteRolesInLocalAndADResponse() {
        return new DeleteRolesInLocalAndADResponse();
    }

    public GetDomainsResponse createGetDomainsResponse() {
        return new GetDomainsResponse();
    }

    public GetHostStorageStatusMOListByStorageIdResponse createGetHostStorageStatusMOListByStorageIdResponse() {
        return new GetHostStorageStatusMOListByStorageIdResponse();
    }

    public GetInPoolVirtualMachinesWithPolicySetId createGetInPoolVirtualMachinesWithPolicySetId() {
        return new GetInPoolVirtualMachinesWithPolicySetId();
    }

    public GetZeroClientBindingInfo createGetZeroClientBindingInfo() {
        return new GetZeroClientBindingInfo();
    }

    public UpdateTemplateServiceResponse createUpdateTemplateServiceResponse() {
        return new UpdateTemplateServiceResponse();
    }

    public CreateVmSnapshot createCreateVmSnapshot() {
        return new CreateVmSnapshot();
    }

    public CreatePolicySetResponse createCreatePolicySetResponse() {
        return new CreatePolicySetResponse();
    }

    public UpdateStorage createUpdateStorage() {
        return new UpdateStorage();
    }

    public RyxFindPoolDesktopsResponse createRyxFindPoolDesktopsResponse() {
        return new RyxFindPoolDesktopsResponse();
    }

    public ListVirtualMachineUtilizationsResponse createListVirtualMachineUtilizationsResponse() {
        return new ListVirtualMachineUtilizationsResponse();
    }

    public DeleteHostClusterResponse createDeleteHostClusterResponse() {
        return new DeleteHostClusterResponse();
    }

    public AddHostsToCluster createAddHostsToCluster() {
        return new AddHostsToCluster();
    }

    public UpdateVirtualMachineImage createUpdateVirtualMachineImage() {
        return new UpdateVirtualMachineImage();
    }

    public CanStartVirtualMachineNum createCanStartVirtualMachineNum() {
        return new CanStartVirtualMachineNum();
    }

    public GetRunningTemplateServicesInClusterResponse createGetRunningTemplateServicesInClusterResponse() {
        return new GetRunningTemplateServicesInClusterResponse();
    }

    public RyxCreateDesktopPoolResponse createRyxCreateDesktopPoolResponse() {
        return new RyxCreateDesktopPoolResponse();
    }

    public EnableDesktopPoolResponse createEnableDesktopPoolResponse() {
        return new EnableDesktopPoolResponse();
    }

    public GetDesktopsInPool createGetDesktopsInPool() {
        return new GetDesktopsInPool();
    }

    public HasAttachedNetworkTasksResponse createHasAttachedNetworkTasksResponse() {
        return new HasAttachedNetworkTasksResponse();
    }

    public IscsiDiscovery createIscsiDiscovery() {
        return new IscsiDiscovery();
    }

    public ReleaseDesktopConnectionReverseTunnel createReleaseDesktopConnectionReverseTunnel() {
        return new ReleaseDesktopConnectionReverseTunnel();
    }

    public UpdateDesktopPoolSettingResponse createUpdateDesktopPoolSettingResponse() {
        return new UpdateDesktopPoolSettingResponse();
    }

    public GetClusters createGetClusters() {
        return new GetClusters();
    }

    public RyxPublishTemplate createRyxPublishTemplate() {
        return new RyxPublishTemplate();
    }

    public GetTemplateServiceHostClusters createGetTemplateServiceHostClusters() {
        return new GetTemplateServiceHostClusters();
    }

    public CreateStorageResponse createCreateStorageResponse() {
        return new CreateStorageResponse();
    }

    public RyxGetTemplateCopyTask createRyxGetTemplateCopyTask() {
        return new RyxGetTemplateCopyTask();
    }

    /**
     * SynchronizingResponse and IsSynchronizingResponse, created further down, are separate types
     * with separate factory methods. They are not interchangeable even though the names are close,
     * and each must keep its own method for the context to know it.
     */
    public SynchronizingResponse createSynchronizingResponse() {
        return new SynchronizingResponse();
    }

    public DisconnectSession createDisconnectSession() {
        return new DisconnectSession();
    }

    public BindPolicySet createBindPolicySet() {
        return new BindPolicySet();
    }

    public SetHostMaintainStatusResponse createSetHostMaintainStatusResponse() {
        return new SetHostMaintainStatusResponse();
    }

    /**
     * The response and request types of the "createVirtualMachineInitial" operation each get their
     * own factory method. Dropping one leaves that half of the exchange unknown to the context.
     */
    public CreateVirtualMachineInitialResponse createCreateVirtualMachineInitialResponse() {
        return new CreateVirtualMachineInitialResponse();
    }

    public CreateVirtualMachineInitial createCreateVirtualMachineInitial() {
        return new CreateVirtualMachineInitial();
    }

    public IsDeletableVm createIsDeletableVm() {
        return new IsDeletableVm();
    }

    public DeregisterMonitorResponse createDeregisterMonitorResponse() {
        return new DeregisterMonitorResponse();
    }

    public QueryDesktopPoolExtendsByPoolId createQueryDesktopPoolExtendsByPoolId() {
        return new QueryDesktopPoolExtendsByPoolId();
    }

    public GetAllVmBackupTasksResponse createGetAllVmBackupTasksResponse() {
        return new GetAllVmBackupTasksResponse();
    }

    public RemovePoolPermissions createRemovePoolPermissions() {
        return new RemovePoolPermissions();
    }

    public ConfigurationChangedResponse createConfigurationChangedResponse() {
        return new ConfigurationChangedResponse();
    }

    public GetZeroClientGroupsResponse createGetZeroClientGroupsResponse() {
        return new GetZeroClientGroupsResponse();
    }

    public UpdateHostPriority createUpdateHostPriority() {
        return new UpdateHostPriority();
    }

    public IsFileOrDirExist createIsFileOrDirExist() {
        return new IsFileOrDirExist();
    }

    public RyxUpgradeDesktops createRyxUpgradeDesktops() {
        return new RyxUpgradeDesktops();
    }

    /**
     * This is the response type for the "isSynchronizing" element, distinct from
     * SynchronizingResponse above. Keep both methods when editing either one.
     */
    public IsSynchronizingResponse createIsSynchronizingResponse() {
        return new IsSynchronizingResponse();
    }

    public GetSubRolesResponse createGetSubRolesResponse() {
        return new GetSubRolesResponse();
    }

    public GetZeroClientGroupsByPolicySetIdResponse createGetZeroClientGroupsByPolicySetIdResponse() {
        return new GetZeroClientGroupsByPolicySetIdResponse();
    }

    public GetDesktopPoolByStorageId createGetDesktopPoolByStorageId() {
        return new GetDesktopPoolByStorageId();
    }

    public GetDNsResponse createGetDNsResponse() {
        return new GetDNsResponse();
    }

    public ConnectVirtualMachine createConnectVirtualMachine() {
        return new ConnectVirtualMachine();
    }

    public DeleteDesktopPoolResponse createDeleteDesktopPoolResponse() {
        return new DeleteDesktopPoolResponse();
    }

    public GetVirtualHostUtilization createGetVirtualHostUtilization() {
        return new GetVirtualHostUtilization();
    }

    public RemoveHostsFromClusterResponse createRemoveHostsFromClusterResponse() {
        return new RemoveHostsFromClusterResponse();
    }

    public AddZeroClientGroupResponse createAddZeroClientGroupResponse() {
        return new AddZeroClientGroupResponse();
    }

    public RemoveDesktopPoolSources createRemoveDesktopPoolSources() {
        return new RemoveDesktopPoolSources();
    }

    public GetVmBackupTaskFinishCountResponse createGetVmBackupTaskFinishCountResponse() {
        return new GetVmBackupTaskFinishCountResponse();
    }

    public GetSecurityGateways createGetSecurityGateways() {
        return new GetSecurityGateways();
    }

    public GetVirtualMachinesResponse createGetVirtualMachinesResponse() {
        return new GetVirtualMachinesResponse();
    }

    public GetOnlineHostByStorages createGetOnlineHostByStorages() {
        return new GetOnlineHostByStorages();
    }

    public UpdateHostClusterResponse createUpdateHostClusterResponse() {
        return new UpdateHostClusterResponse();
    }

    public ResumeVirtualMachineResponse createResumeVirtualMachineResponse() {
        return new ResumeVirtualMachineResponse();
    }

    public GetVmBackupTasksByTypeResponse createGetVmBackupTasksByTypeResponse() {
        return new GetVmBackupTasksByTypeResponse();
    }

    public LogOffSession createLogOffSession() {
        return new LogOffSession();
    }

    public GetPoolPermissionsResponse createGetPoolPermissionsResponse() {
        return new GetPoolPermissionsResponse();
    }

    public CheckStorageNameAndDisplayName createCheckStorageNameAndDisplayName() {
        return new CheckStorageNameAndDisplayName();
    }

    public ModifyImageResponse createModifyImageResponse() {
        return new ModifyImageResponse();
    }

    public TestLdapConnectionResponse createTestLdapConnectionResponse() {
        return new TestLdapConnectionResponse();
    }

    public GetDesktopPoolsForBackupResponse createGetDesktopPoolsForBackupResponse() {
        return new GetDesktopPoolsForBackupResponse();
    }

    /**
     * Create an instance of {@link VirtualMachineInitial }
     *
     */
    public VirtualMachineInitial createVirtualMachineInitial() {
        // Each plain factory method returns a new, unwrapped instance on every call, and nothing
        // is cached or shared between callers. None of these types has a wrapper method in this
        // class, so this class gives them no element name of their own.
        return new VirtualMachineInitial();
    }

    /**
     * Create an instance of {@link License }
     *
     */
    public License createLicense() {
        return new License();
    }

    /**
     * Create an instance of {@link SpicePolicy }
     *
     */
    public SpicePolicy createSpicePolicy() {
        return new SpicePolicy();
    }

    /**
     * Create an instance of {@link VirtualMachineBindingInfo }
     *
     */
    public VirtualMachineBindingInfo createVirtualMachineBindingInfo() {
        return new VirtualMachineBindingInfo();
    }

    /**
     * Create an instance of {@link SysResourceStatistic }
     *
     */
    public SysResourceStatistic createSysResourceStatistic() {
        return new SysResourceStatistic();
    }

    /**
     * Create an instance of {@link HostCluster }
     *
     */
    public HostCluster createHostCluster() {
        return new HostCluster();
    }

    /**
     * Create an instance of {@link IscsiLun }
     *
     */
    public IscsiLun createIscsiLun() {
        return new IscsiLun();
    }

    /**
     * Create an instance of {@link HostPriority }
     *
     */
    public HostPriority createHostPriority() {
        return new HostPriority();
    }

    /**
     * Create an instance of {@link PhysicalVolumeMO }
     *
     */
    public PhysicalVolumeMO createPhysicalVolumeMO() {
        return new PhysicalVolumeMO();
    }

    /**
     * Create an instance of {@link NetworkFilterRule }
     *
     */
    public NetworkFilterRule createNetworkFilterRule() {
        return new NetworkFilterRule();
    }

    /**
     * Create an instance of {@link AutoLogOffAfterDisconnect }
     *
     */
    public AutoLogOffAfterDisconnect createAutoLogOffAfterDisconnect() {
        return new AutoLogOffAfterDisconnect();
    }

    /**
     * Create an instance of {@link LdapConfiguration }
     *
     */
    public LdapConfiguration createLdapConfiguration() {
        return new LdapConfiguration();
    }

    /**
     * Create an instance of {@link DesktopPoolSchedulePolicy }
     *
     */
    public DesktopPoolSchedulePolicy createDesktopPoolSchedulePolicy() {
        return new DesktopPoolSchedulePolicy();
    }

    /**
     * Create an instance of {@link SecurityGateway }
     *
     */
    public SecurityGateway createSecurityGateway() {
        return new SecurityGateway();
    }

    /**
     * Create an instance of {@link UsbDevice }
     *
     */
    public UsbDevice createUsbDevice() {
        return new UsbDevice();
    }

    /**
     * Create an instance of {@link VolumeMO }
     *
     */
    public VolumeMO createVolumeMO() {
        return new VolumeMO();
    }

    /**
     * Create an instance of {@link PoolPermission }
     *
     */
    public PoolPermission createPoolPermission() {
        return new PoolPermission();
    }

    /**
     * Create an instance of {@link GuestAgentInfo }
     *
     */
    public GuestAgentInfo createGuestAgentInfo() {
        return new GuestAgentInfo();
    }

    /**
     * Create an instance of {@link Storage }
     *
     */
    public Storage createStorage() {
        return new Storage();
    }

    /**
     * Create an instance of {@link TemplateServiceSubTask }
     *
     */
    public TemplateServiceSubTask createTemplateServiceSubTask() {
        return new TemplateServiceSubTask();
    }

    /**
     * Create an instance of {@link ConfigurationChangeEvent }
     *
     */
    public ConfigurationChangeEvent createConfigurationChangeEvent() {
        return new ConfigurationChangeEvent();
    }

    /**
     * Create an instance of {@link HostStorageStatusMO }
     *
     */
    public HostStorageStatusMO createHostStorageStatusMO() {
        return new HostStorageStatusMO();
    }

    /**
     * Create an instance of {@link DesktopPermission }
     *
     */
    public DesktopPermission createDesktopPermission() {
        return new DesktopPermission();
    }

    /**
     * Create an instance of {@link HostStorage }
     *
     */
    public HostStorage createHostStorage() {
        return new HostStorage();
    }

    /**
     * Create an instance of {@link UserDisk }
     *
     */
    public UserDisk createUserDisk() {
        return new UserDisk();
    }

    /**
     * Create an instance of {@link LogicalVolume }
     *
     */
    public LogicalVolume createLogicalVolume() {
        return new LogicalVolume();
    }

    /**
     * Create an instance of {@link CheckHostPerfAlert }
     *
     */
    public CheckHostPerfAlert createCheckHostPerfAlert() {
        return new CheckHostPerfAlert();
    }

    /**
     * Create an instance of {@link PhysicalVolume }
     *
     */
    public PhysicalVolume createPhysicalVolume() {
        return new PhysicalVolume();
    }

    /**
     * Create an instance of {@link VirtualMachineUtilization }
     *
     */
    public VirtualMachineUtilization createVirtualMachineUtilization() {
        return new VirtualMachineUtilization();
    }

    /**
     * Create an instance of {@link VolumeGroup }
     *
     */
    public VolumeGroup createVolumeGroup() {
        return new VolumeGroup();
    }

    /**
     * Create an instance of {@link VirtualMachineImageMO }
     *
     */
    public VirtualMachineImageMO createVirtualMachineImageMO() {
        return new VirtualMachineImageMO();
    }

    /**
     * Create an instance of {@link Network }
     *
     */
    public Network createNetwork() {
        return new Network();
    }

    /**
     * Create an instance of {@link DesktopPoolSetting }
     *
     */
    public DesktopPoolSetting createDesktopPoolSetting() {
        return new DesktopPoolSetting();
    }

    /**
     * Create an instance of {@link Resource }
     *
     */
    public Resource createResource() {
        return new Resource();
    }

    /**
     * Create an instance of {@link RdpPolicy }
     *
     */
    public RdpPolicy createRdpPolicy() {
        return new RdpPolicy();
    }

    /**
     * Create an instance of {@link IpPoolPermission }
     *
     */
    public IpPoolPermission createIpPoolPermission() {
        return new IpPoolPermission();
    }

    /**
     * Create an instance of {@link RoleQueryAttribute }
     *
     */
    public RoleQueryAttribute createRoleQueryAttribute() {
        return new RoleQueryAttribute();
    }

    /**
     * Create an instance of {@link SysStateStatistic }
     *
     */
    public SysStateStatistic createSysStateStatistic() {
        return new SysStateStatistic();
    }

    /**
     * Create an instance of {@link VmBackupTask }
     *
     */
    public VmBackupTask createVmBackupTask() {
        return new VmBackupTask();
    }

    /**
     * Create an instance of {@link VirtualMachineUpgradeInfo }
     *
     */
    public VirtualMachineUpgradeInfo createVirtualMachineUpgradeInfo() {
        return new VirtualMachineUpgradeInfo();
    }

    /**
     * Create an instance of {@link DesktopPool }
     *
     */
    public DesktopPool createDesktopPool() {
        return new DesktopPool();
    }

    /**
     * Create an instance of {@link TransferVmToTemplateSubTask }
     *
     */
    public TransferVmToTemplateSubTask createTransferVmToTemplateSubTask() {
        return new TransferVmToTemplateSubTask();
    }

    /**
     * Create an instance of {@link VmBackupStatusInfo }
     *
     */
    public VmBackupStatusInfo createVmBackupStatusInfo() {
        return new VmBackupStatusInfo();
    }

    /**
     * Create an instance of {@link TemplateService }
     *
     */
    public TemplateService createTemplateService() {
        return new TemplateService();
    }

    /**
     * Create an instance of {@link VmBackupPoint }
     *
     */
    public VmBackupPoint createVmBackupPoint() {
        return new VmBackupPoint();
    }

    /**
     * Create an instance of {@link VirtualMachineDefinition }
     *
     */
    public VirtualMachineDefinition createVirtualMachineDefinition() {
        return new VirtualMachineDefinition();
    }

    /**
     * Create an instance of {@link ZeroClientGroupInfoForPolicySet }
     *
     */
    public ZeroClientGroupInfoForPolicySet createZeroClientGroupInfoForPolicySet() {
        return new ZeroClientGroupInfoForPolicySet();
    }

    /**
     * Create an instance of {@link DesktopPoolSource }
     *
     */
    public DesktopPoolSource createDesktopPoolSource() {
        return new DesktopPoolSource();
    }

    /**
     * Create an instance of {@link StorageMO }
     *
     */
    public StorageMO createStorageMO() {
        return new StorageMO();
    }

    /**
     * Create an instance of {@link VirtualMachineImage }
     *
     */
    public VirtualMachineImage createVirtualMachineImage() {
        return new VirtualMachineImage();
    }

    /**
     * Create an instance of {@link EventCriteria }
     *
     */
    public EventCriteria createEventCriteria() {
        return new EventCriteria();
    }

    /**
     * Create an instance of {@link ZeroClientGroup }
     *
     */
    public ZeroClientGroup createZeroClientGroup() {
        return new ZeroClientGroup();
    }

    /**
     * Create an instance of {@link DesktopHookAttribute }
     *
     */
    public DesktopHookAttribute createDesktopHookAttribute() {
        return new DesktopHookAttribute();
    }

    /**
     * Create an instance of {@link QueryAttribute }
     *
     */
    public QueryAttribute createQueryAttribute() {
        return new QueryAttribute();
    }

    /**
     * Create an instance of {@link OpenPoolPermission }
     *
     */
    public OpenPoolPermission createOpenPoolPermission() {
        return new OpenPoolPermission();
    }

    /**
     * Create an instance of {@link UserPoolPermission }
     *
     */
    public UserPoolPermission createUserPoolPermission() {
        return new UserPoolPermission();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsBelongToNonPersistentPool }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isBelongToNonPersistentPool")
    public JAXBElement<IsBelongToNonPersistentPool> createIsBelongToNonPersistentPool(IsBelongToNonPersistentPool value) {
        // The third argument is the scope. Passing null makes JAXBElement treat the element as
        // global. That matches the default scope of the @XmlElementDecl above, so the element is
        // not bound to the inside of one particular class. A null value is accepted, and the
        // resulting element then reports isNil() as true. Every wrapper below follows this same
        // pattern.
        return new JAXBElement<IsBelongToNonPersistentPool>(_IsBelongToNonPersistentPool_QNAME, IsBelongToNonPersistentPool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Unlock }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "unlock")
    public JAXBElement<Unlock> createUnlock(Unlock value) {
        // The request element "unlock" and the response element "unlockResponse" are separate
        // declarations with separate constants and separate types. Renaming or removing one leaves
        // the other as it is, so both sides of a call have to be changed together.
        return new JAXBElement<Unlock>(_Unlock_QNAME, Unlock.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsByIdResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsByIdResponse")
    public JAXBElement<GetDesktopsByIdResponse> createGetDesktopsByIdResponse(GetDesktopsByIdResponse value) {
        // The Class argument is the declared type of the element. A value of exactly this class is
        // written without a type attribute, while a subclass instance would be written with an
        // xsi:type attribute naming its own type. The compiler ties this argument to the generic
        // parameter, but nothing ties it to the QName. When a wrapper is copied to make a new one,
        // the QName, the annotation and the type must all be changed together.
        return new JAXBElement<GetDesktopsByIdResponse>(_GetDesktopsByIdResponse_QNAME, GetDesktopsByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLicensesResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getLicensesResponse")
    public JAXBElement<GetLicensesResponse> createGetLicensesResponse(GetLicensesResponse value) {
        return new JAXBElement<GetLicensesResponse>(_GetLicensesResponse_QNAME, GetLicensesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateVirtualMachineImageResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateVirtualMachineImageResponse")
    public JAXBElement<UpdateVirtualMachineImageResponse> createUpdateVirtualMachineImageResponse(UpdateVirtualMachineImageResponse value) {
        return new JAXBElement<UpdateVirtualMachineImageResponse>(_UpdateVirtualMachineImageResponse_QNAME, UpdateVirtualMachineImageResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHosts }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHosts")
    public JAXBElement<GetHosts> createGetHosts(GetHosts value) {
        return new JAXBElement<GetHosts>(_GetHosts_QNAME, GetHosts.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetOnlineHostWithAvailableStorageResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getOnlineHostWithAvailableStorageResponse")
    public JAXBElement<GetOnlineHostWithAvailableStorageResponse> createGetOnlineHostWithAvailableStorageResponse(GetOnlineHostWithAvailableStorageResponse value) {
        return new JAXBElement<GetOnlineHostWithAvailableStorageResponse>(_GetOnlineHostWithAvailableStorageResponse_QNAME, GetOnlineHostWithAvailableStorageResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BindPolicySetResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "bindPolicySetResponse")
    public JAXBElement<BindPolicySetResponse> createBindPolicySetResponse(BindPolicySetResponse value) {
        return new JAXBElement<BindPolicySetResponse>(_BindPolicySetResponse_QNAME, BindPolicySetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddPoolPermissions }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addPoolPermissions")
    public JAXBElement<AddPoolPermissions> createAddPoolPermissions(AddPoolPermissions value) {
        return new JAXBElement<AddPoolPermissions>(_AddPoolPermissions_QNAME, AddPoolPermissions.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StartVirtualMachine }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "startVirtualMachine")
    public JAXBElement<StartVirtualMachine> createStartVirtualMachine(StartVirtualMachine value) {
        return new JAXBElement<StartVirtualMachine>(_StartVirtualMachine_QNAME, StartVirtualMachine.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetIscsiLunsResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getIscsiLunsResponse")
    public JAXBElement<GetIscsiLunsResponse> createGetIscsiLunsResponse(GetIscsiLunsResponse value) {
        return new JAXBElement<GetIscsiLunsResponse>(_GetIscsiLunsResponse_QNAME, GetIscsiLunsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsNewBackupDestDir }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isNewBackupDestDir")
    public JAXBElement<IsNewBackupDestDir> createIsNewBackupDestDir(IsNewBackupDestDir value) {
        return new JAXBElement<IsNewBackupDestDir>(_IsNewBackupDestDir_QNAME, IsNewBackupDestDir.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRoles }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getRoles")
    public JAXBElement<GetRoles> createGetRoles(GetRoles value) {
        return new JAXBElement<GetRoles>(_GetRoles_QNAME, GetRoles.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxGetPoolDesktopsResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxGetPoolDesktopsResponse")
    public JAXBElement<RyxGetPoolDesktopsResponse> createRyxGetPoolDesktopsResponse(RyxGetPoolDesktopsResponse value) {
        return new JAXBElement<RyxGetPoolDesktopsResponse>(_RyxGetPoolDesktopsResponse_QNAME, RyxGetPoolDesktopsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetHostPriority }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "setHostPriority")
    public JAXBElement<SetHostPriority> createSetHostPriority(SetHostPriority value) {
        return new JAXBElement<SetHostPriority>(_SetHostPriority_QNAME, SetHostPriority.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRolesResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getRolesResponse")
    public JAXBElement<GetRolesResponse> createGetRolesResponse(GetRolesResponse value) {
        // This is the response-side counterpart of the "getRoles" wrapper. As with "unlock", the
        // two element names differ only by the "Response" suffix and must keep that exact
        // difference.
        return new JAXBElement<GetRolesResponse>(_GetRolesResponse_QNAME, GetRolesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSysResourceStatisticsResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSysResourceStatisticsResponse")
    public JAXBElement<GetSysResourceStatisticsResponse> createGetSysResourceStatisticsResponse(GetSysResourceStatisticsResponse value) {
        return new JAXBElement<GetSysResourceStatisticsResponse>(_GetSysResourceStatisticsResponse_QNAME, GetSysResourceStatisticsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MigrateVmList }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "migrateVmList")
    public JAXBElement<MigrateVmList> createMigrateVmList(MigrateVmList value) {
        return new JAXBElement<MigrateVmList>(_MigrateVmList_QNAME, MigrateVmList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShutdownVirtualMachineResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "shutdownVirtualMachineResponse")
    public JAXBElement<ShutdownVirtualMachineResponse> createShutdownVirtualMachineResponse(ShutdownVirtualMachineResponse value) {
        return new JAXBElement<ShutdownVirtualMachineResponse>(_ShutdownVirtualMachineResponse_QNAME, ShutdownVirtualMachineResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxFindPoolDesktops }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxFindPoolDesktops")
    public JAXBElement<RyxFindPoolDesktops> createRyxFindPoolDesktops(RyxFindPoolDesktops value) {
        return new JAXBElement<RyxFindPoolDesktops>(_RyxFindPoolDesktops_QNAME, RyxFindPoolDesktops.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateVirtualMachinesResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateVirtualMachinesResponse")
    public JAXBElement<UpdateVirtualMachinesResponse> createUpdateVirtualMachinesResponse(UpdateVirtualMachinesResponse value) {
        return new JAXBElement<UpdateVirtualMachinesResponse>(_UpdateVirtualMachinesResponse_QNAME, UpdateVirtualMachinesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DestroyVirtualMachineWithVmId }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "destroyVirtualMachineWithVmId")
    public JAXBElement<DestroyVirtualMachineWithVmId> createDestroyVirtualMachineWithVmId(DestroyVirtualMachineWithVmId value) {
        return new JAXBElement<DestroyVirtualMachineWithVmId>(_DestroyVirtualMachineWithVmId_QNAME, DestroyVirtualMachineWithVmId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageMOByStorageIdResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageMOByStorageIdResponse")
    public JAXBElement<GetStorageMOByStorageIdResponse> createGetStorageMOByStorageIdResponse(GetStorageMOByStorageIdResponse value) {
        return new JAXBElement<GetStorageMOByStorageIdResponse>(_GetStorageMOByStorageIdResponse_QNAME, GetStorageMOByStorageIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetImageMOListByStorageId }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getImageMOListByStorageId")
    public JAXBElement<GetImageMOListByStorageId> createGetImageMOListByStorageId(GetImageMOListByStorageId value) {
        return new JAXBElement<GetImageMOListByStorageId>(_GetImageMOListByStorageId_QNAME, GetImageMOListByStorageId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTemplateServices }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateTemplateServices")
    public JAXBElement<UpdateTemplateServices> createUpdateTemplateServices(UpdateTemplateServices value) {
        return new JAXBElement<UpdateTemplateServices>(_UpdateTemplateServices_QNAME, UpdateTemplateServices.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetOnlineHostByStoragesResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getOnlineHostByStoragesResponse")
    public JAXBElement<GetOnlineHostByStoragesResponse> createGetOnlineHostByStoragesResponse(GetOnlineHostByStoragesResponse value) {
        return new JAXBElement<GetOnlineHostByStoragesResponse>(_GetOnlineHostByStoragesResponse_QNAME, GetOnlineHostByStoragesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsGroupExisted }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isGroupExisted")
    public JAXBElement<IsGroupExisted> createIsGroupExisted(IsGroupExisted value) {
        return new JAXBElement<IsGroupExisted>(_IsGroupExisted_QNAME, IsGroupExisted.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualHostResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualHostResponse")
    public JAXBElement<GetVirtualHostResponse> createGetVirtualHostResponse(GetVirtualHostResponse value) {
        return new JAXBElement<GetVirtualHostResponse>(_GetVirtualHostResponse_QNAME, GetVirtualHostResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsRoleAlreadyExists }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isRoleAlreadyExists")
    public JAXBElement<IsRoleAlreadyExists> createIsRoleAlreadyExists(IsRoleAlreadyExists value) {
        return new JAXBElement<IsRoleAlreadyExists>(_IsRoleAlreadyExists_QNAME, IsRoleAlreadyExists.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPoolPermissionsByAcessObjectsResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getPoolPermissionsByAcessObjectsResponse")
    public JAXBElement<GetPoolPermissionsByAcessObjectsResponse> createGetPoolPermissionsByAcessObjectsResponse(GetPoolPermissionsByAcessObjectsResponse value) {
        // The element name here is matched exactly as written, both in the constant and in the
        // annotation above. Any change to it must be made in both places at once.
        return new JAXBElement<GetPoolPermissionsByAcessObjectsResponse>(_GetPoolPermissionsByAcessObjectsResponse_QNAME, GetPoolPermissionsByAcessObjectsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLicenseIsActivedResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getLicenseIsActivedResponse")
    public JAXBElement<GetLicenseIsActivedResponse> createGetLicenseIsActivedResponse(GetLicenseIsActivedResponse value) {
        // As with the other wrappers, the name in the annotation and the name in the constant must
        // stay identical, including case.
        return new JAXBElement<GetLicenseIsActivedResponse>(_GetLicenseIsActivedResponse_QNAME, GetLicenseIsActivedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnlockResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "unlockResponse")
    public JAXBElement<UnlockResponse> createUnlockResponse(UnlockResponse value) {
        // This is the response-side counterpart of the "unlock" wrapper. It uses its own QName and
        // its own declared type, so a response value can never be wrapped under the request name
        // through this method.
        return new JAXBElement<UnlockResponse>(_UnlockResponse_QNAME, UnlockResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllNetworkFilters }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAllNetworkFilters")
    public JAXBElement<GetAllNetworkFilters> createGetAllNetworkFilters(GetAllNetworkFilters value) {
        return new JAXBElement<GetAllNetworkFilters>(_GetAllNetworkFilters_QNAME, GetAllNetworkFilters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllMacInResource }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAllMacInResource")
    public JAXBElement<GetAllMacInResource> createGetAllMacInResource(GetAllMacInResource value) {
        return new JAXBElement<GetAllMacInResource>(_GetAllMacInResource_QNAME, GetAllMacInResource.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBrokerCfg }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getBrokerCfg")
    public JAXBElement<GetBrokerCfg> createGetBrokerCfg(GetBrokerCfg value) {
        return new JAXBElement<GetBrokerCfg>(_GetBrokerCfg_QNAME, GetBrokerCfg.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteStorageById }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteStorageById")
    public JAXBElement<DeleteStorageById> createDeleteStorageById(DeleteStorageById value) {
        return new JAXBElement<DeleteStorageById>(_DeleteStorageById_QNAME, DeleteStorageById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HasDuplicateDestDirResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "hasDuplicateDestDirResponse")
    public JAXBElement<HasDuplicateDestDirResponse> createHasDuplicateDestDirResponse(HasDuplicateDestDirResponse value) {
        return new JAXBElement<HasDuplicateDestDirResponse>(_HasDuplicateDestDirResponse_QNAME, HasDuplicateDestDirResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxTemplateCopyResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxTemplateCopyResponse")
    public JAXBElement<RyxTemplateCopyResponse> createRyxTemplateCopyResponse(RyxTemplateCopyResponse value) {
        // The third argument is the scope class. Passing null makes JAXBElement use its global
        // scope, which agrees with the global default of @XmlElementDecl. The QName passed here
        // decides which tag is written on marshalling. The annotation decides how JAXBContext maps
        // that tag back to this type on unmarshalling. Both must give the same namespace and local
        // part, or what is marshalled cannot be read back as RyxTemplateCopyResponse. A null value
        // is accepted; the element then reports isNil() as true.
        return new JAXBElement<RyxTemplateCopyResponse>(_RyxTemplateCopyResponse_QNAME, RyxTemplateCopyResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetVmNetworkFilter }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "setVmNetworkFilter")
    public JAXBElement<SetVmNetworkFilter> createSetVmNetworkFilter(SetVmNetworkFilter value) {
        // This is the request half of setVmNetworkFilter; its reply is wrapped by
        // createSetVmNetworkFilterResponse with a separate name. Using the wrong constant here
        // would tag a request as a reply, or the reverse.
        return new JAXBElement<SetVmNetworkFilter>(_SetVmNetworkFilter_QNAME, SetVmNetworkFilter.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddHostsToClusterResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addHostsToClusterResponse")
    public JAXBElement<AddHostsToClusterResponse> createAddHostsToClusterResponse(AddHostsToClusterResponse value) {
        return new JAXBElement<AddHostsToClusterResponse>(_AddHostsToClusterResponse_QNAME, AddHostsToClusterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsBelongToNonPersistentPoolResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isBelongToNonPersistentPoolResponse")
    public JAXBElement<IsBelongToNonPersistentPoolResponse> createIsBelongToNonPersistentPoolResponse(IsBelongToNonPersistentPoolResponse value) {
        // Each factory method builds a fresh JAXBElement on every call. JAXBElement is mutable
        // through setValue and setNil, so caching one instance and handing it to several callers
        // would let one caller's change show up in another's message.
        return new JAXBElement<IsBelongToNonPersistentPoolResponse>(_IsBelongToNonPersistentPoolResponse_QNAME, IsBelongToNonPersistentPoolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmBackupStatusInfos }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupStatusInfos")
    public JAXBElement<GetVmBackupStatusInfos> createGetVmBackupStatusInfos(GetVmBackupStatusInfos value) {
        return new JAXBElement<GetVmBackupStatusInfos>(_GetVmBackupStatusInfos_QNAME, GetVmBackupStatusInfos.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSortedHostPrioritiesWithVmIds }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSortedHostPrioritiesWithVmIds")
    public JAXBElement<GetSortedHostPrioritiesWithVmIds> createGetSortedHostPrioritiesWithVmIds(GetSortedHostPrioritiesWithVmIds value) {
        // The declared type passed in the constructor is the same class as the generic argument
        // and the parameter. If they disagree, the element is marshalled as one type while holding
        // an instance of another.
        return new JAXBElement<GetSortedHostPrioritiesWithVmIds>(_GetSortedHostPrioritiesWithVmIds_QNAME, GetSortedHostPrioritiesWithVmIds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineInitialsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineInitialsResponse")
    public JAXBElement<GetVirtualMachineInitialsResponse> createGetVirtualMachineInitialsResponse(GetVirtualMachineInitialsResponse value) {
        return new JAXBElement<GetVirtualMachineInitialsResponse>(_GetVirtualMachineInitialsResponse_QNAME, GetVirtualMachineInitialsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineBindingInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineBindingInfo")
    public JAXBElement<GetVirtualMachineBindingInfo> createGetVirtualMachineBindingInfo(GetVirtualMachineBindingInfo value) {
        return new JAXBElement<GetVirtualMachineBindingInfo>(_GetVirtualMachineBindingInfo_QNAME, GetVirtualMachineBindingInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetOnlineHostByStorageId }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getOnlineHostByStorageId")
    public JAXBElement<GetOnlineHostByStorageId> createGetOnlineHostByStorageId(GetOnlineHostByStorageId value) {
        return new JAXBElement<GetOnlineHostByStorageId>(_GetOnlineHostByStorageId_QNAME, GetOnlineHostByStorageId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HasDuplicateDestDir }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "hasDuplicateDestDir")
    public JAXBElement<HasDuplicateDestDir> createHasDuplicateDestDir(HasDuplicateDestDir value) {
        return new JAXBElement<HasDuplicateDestDir>(_HasDuplicateDestDir_QNAME, HasDuplicateDestDir.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateClientGroup }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateClientGroup")
    public JAXBElement<UpdateClientGroup> createUpdateClientGroup(UpdateClientGroup value) {
        return new JAXBElement<UpdateClientGroup>(_UpdateClientGroup_QNAME, UpdateClientGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RepairHostStorageStatus }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "repairHostStorageStatus")
    public JAXBElement<RepairHostStorageStatus> createRepairHostStorageStatus(RepairHostStorageStatus value) {
        return new JAXBElement<RepairHostStorageStatus>(_RepairHostStorageStatus_QNAME, RepairHostStorageStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetImageMOListByStorageIdResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getImageMOListByStorageIdResponse")
    public JAXBElement<GetImageMOListByStorageIdResponse> createGetImageMOListByStorageIdResponse(GetImageMOListByStorageIdResponse value) {
        return new JAXBElement<GetImageMOListByStorageIdResponse>(_GetImageMOListByStorageIdResponse_QNAME, GetImageMOListByStorageIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxGetUpgradeTask }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxGetUpgradeTask")
    public JAXBElement<RyxGetUpgradeTask> createRyxGetUpgradeTask(RyxGetUpgradeTask value) {
        return new JAXBElement<RyxGetUpgradeTask>(_RyxGetUpgradeTask_QNAME, RyxGetUpgradeTask.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostsResponse")
    public JAXBElement<GetHostsResponse> createGetHostsResponse(GetHostsResponse value) {
        return new JAXBElement<GetHostsResponse>(_GetHostsResponse_QNAME, GetHostsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTemplates }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getTemplates")
    public JAXBElement<GetTemplates> createGetTemplates(GetTemplates value) {
        return new JAXBElement<GetTemplates>(_GetTemplates_QNAME, GetTemplates.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LockExisted }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "lockExisted")
    public JAXBElement<LockExisted> createLockExisted(LockExisted value) {
        // Lock queries travel as plain request and response elements like every other operation.
        // Nothing in this factory serialises or locks; it only names and wraps the value it is
        // given.
        return new JAXBElement<LockExisted>(_LockExisted_QNAME, LockExisted.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteZeroClientGroup }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteZeroClientGroup")
    public JAXBElement<DeleteZeroClientGroup> createDeleteZeroClientGroup(DeleteZeroClientGroup value) {
        return new JAXBElement<DeleteZeroClientGroup>(_DeleteZeroClientGroup_QNAME, DeleteZeroClientGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDesktopPoolExtendsONLY }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopPoolExtendsONLY")
    public JAXBElement<UpdateDesktopPoolExtendsONLY> createUpdateDesktopPoolExtendsONLY(UpdateDesktopPoolExtendsONLY value) {
        // The method name, the annotation name and the constant all carry the same "ONLY" suffix.
        // A change to one of the three has to be made in all three.
        return new JAXBElement<UpdateDesktopPoolExtendsONLY>(_UpdateDesktopPoolExtendsONLY_QNAME, UpdateDesktopPoolExtendsONLY.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetVmNetworkFilterResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "setVmNetworkFilterResponse")
    public JAXBElement<SetVmNetworkFilterResponse> createSetVmNetworkFilterResponse(SetVmNetworkFilterResponse value) {
        return new JAXBElement<SetVmNetworkFilterResponse>(_SetVmNetworkFilterResponse_QNAME, SetVmNetworkFilterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostBridgesNameResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostBridgesNameResponse")
    public JAXBElement<GetHostBridgesNameResponse> createGetHostBridgesNameResponse(GetHostBridgesNameResponse value) {
        return new JAXBElement<GetHostBridgesNameResponse>(_GetHostBridgesNameResponse_QNAME, GetHostBridgesNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineInitials }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineInitials")
    public JAXBElement<GetVirtualMachineInitials> createGetVirtualMachineInitials(GetVirtualMachineInitials value) {
        return new JAXBElement<GetVirtualMachineInitials>(_GetVirtualMachineInitials_QNAME, GetVirtualMachineInitials.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatetOsInitializedResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updatetOsInitializedResponse")
    public JAXBElement<UpdatetOsInitializedResponse> createUpdatetOsInitializedResponse(UpdatetOsInitializedResponse value) {
        // The reply element keeps the same spelling as its operation name plus "Response". Keep
        // the two consistent if either is ever regenerated.
        return new JAXBElement<UpdatetOsInitializedResponse>(_UpdatetOsInitializedResponse_QNAME, UpdatetOsInitializedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IscsiDiscoveryResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "iscsiDiscoveryResponse")
    public JAXBElement<IscsiDiscoveryResponse> createIscsiDiscoveryResponse(IscsiDiscoveryResponse value) {
        return new JAXBElement<IscsiDiscoveryResponse>(_IscsiDiscoveryResponse_QNAME, IscsiDiscoveryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsResponse")
    public JAXBElement<GetDesktopPoolsResponse> createGetDesktopPoolsResponse(GetDesktopPoolsResponse value) {
        return new JAXBElement<GetDesktopPoolsResponse>(_GetDesktopPoolsResponse_QNAME, GetDesktopPoolsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StartVirtualMachineForNonpersistentVM }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "startVirtualMachineForNonpersistentVM")
    public JAXBElement<StartVirtualMachineForNonpersistentVM> createStartVirtualMachineForNonpersistentVM(StartVirtualMachineForNonpersistentVM value) {
        // A single request element with no reply element declared among these constants: only what
        // is named in this factory can be wrapped through it.
        return new JAXBElement<StartVirtualMachineForNonpersistentVM>(_StartVirtualMachineForNonpersistentVM_QNAME, StartVirtualMachineForNonpersistentVM.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineImages }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineImages")
    public JAXBElement<GetVirtualMachineImages> createGetVirtualMachineImages(GetVirtualMachineImages value) {
        return new JAXBElement<GetVirtualMachineImages>(_GetVirtualMachineImages_QNAME, GetVirtualMachineImages.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableRolesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAvailableRolesResponse")
    public JAXBElement<GetAvailableRolesResponse> createGetAvailableRolesResponse(GetAvailableRolesResponse value) {
        return new JAXBElement<GetAvailableRolesResponse>(_GetAvailableRolesResponse_QNAME, GetAvailableRolesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxGetCreateTask }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxGetCreateTask")
    public JAXBElement<RyxGetCreateTask> createRyxGetCreateTask(RyxGetCreateTask value) {
        return new JAXBElement<RyxGetCreateTask>(_RyxGetCreateTask_QNAME, RyxGetCreateTask.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachinesRunningOnHost }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesRunningOnHost")
    public JAXBElement<GetVirtualMachinesRunningOnHost> createGetVirtualMachinesRunningOnHost(GetVirtualMachinesRunningOnHost value) {
        return new JAXBElement<GetVirtualMachinesRunningOnHost>(_GetVirtualMachinesRunningOnHost_QNAME, GetVirtualMachinesRunningOnHost.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckStoragePathResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "checkStoragePathResponse")
    public JAXBElement<CheckStoragePathResponse> createCheckStoragePathResponse(CheckStoragePathResponse value) {
        return new JAXBElement<CheckStoragePathResponse>(_CheckStoragePathResponse_QNAME, CheckStoragePathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveDesktopPoolSourcesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "removeDesktopPoolSourcesResponse")
    public JAXBElement<RemoveDesktopPoolSourcesResponse> createRemoveDesktopPoolSourcesResponse(RemoveDesktopPoolSourcesResponse value) {
        return new JAXBElement<RemoveDesktopPoolSourcesResponse>(_RemoveDesktopPoolSourcesResponse_QNAME, RemoveDesktopPoolSourcesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientByCondition }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientByCondition")
    public JAXBElement<GetZeroClientByCondition> createGetZeroClientByCondition(GetZeroClientByCondition value) {
        return new JAXBElement<GetZeroClientByCondition>(_GetZeroClientByCondition_QNAME, GetZeroClientByCondition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientResponse")
    public JAXBElement<GetZeroClientResponse> createGetZeroClientResponse(GetZeroClientResponse value) {
        return new JAXBElement<GetZeroClientResponse>(_GetZeroClientResponse_QNAME, GetZeroClientResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteDesktopPool }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteDesktopPool")
    public JAXBElement<DeleteDesktopPool> createDeleteDesktopPool(DeleteDesktopPool value) {
        return new JAXBElement<DeleteDesktopPool>(_DeleteDesktopPool_QNAME, DeleteDesktopPool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllTemplateServiceAndCheckStatusResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAllTemplateServiceAndCheckStatusResponse")
    public JAXBElement<GetAllTemplateServiceAndCheckStatusResponse> createGetAllTemplateServiceAndCheckStatusResponse(GetAllTemplateServiceAndCheckStatusResponse value) {
        return new JAXBElement<GetAllTemplateServiceAndCheckStatusResponse>(_GetAllTemplateServiceAndCheckStatusResponse_QNAME, GetAllTemplateServiceAndCheckStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTransferTemplateTaskById }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getTransferTemplateTaskById")
    public JAXBElement<GetTransferTemplateTaskById> createGetTransferTemplateTaskById(GetTransferTemplateTaskById value) {
        return new JAXBElement<GetTransferTemplateTaskById>(_GetTransferTemplateTaskById_QNAME, GetTransferTemplateTaskById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LockExistedResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "lockExistedResponse")
    public JAXBElement<LockExistedResponse> createLockExistedResponse(LockExistedResponse value) {
        // The last of the request and reply pairs declared with the constants above. Any new
        // element added to this factory needs three matching parts: a static QName, an
        // @XmlElementDecl with the same namespace and name, and a create method returning a
        // JAXBElement of the same type.
        return new JAXBElement<LockExistedResponse>(_LockExistedResponse_QNAME, LockExistedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsById }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsById")
    public JAXBElement<GetDesktopsById> createGetDesktopsById(GetDesktopsById value) {
        // This method and the ones after it follow the same pattern. The QName constant passed in
        // must equal the namespace and name in the annotation directly above, or marshalling and
        // unmarshalling disagree on the tag.
        return new JAXBElement<GetDesktopsById>(_GetDesktopsById_QNAME, GetDesktopsById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetOnlineHostWithAvailableStorage }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getOnlineHostWithAvailableStorage")
    public JAXBElement<GetOnlineHostWithAvailableStorage> createGetOnlineHostWithAvailableStorage(GetOnlineHostWithAvailableStorage value) {
        return new JAXBElement<GetOnlineHostWithAvailableStorage>(_GetOnlineHostWithAvailableStorage_QNAME, GetOnlineHostWithAvailableStorage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteHostPriorities }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteHostPriorities")
    public JAXBElement<DeleteHostPriorities> createDeleteHostPriorities(DeleteHostPriorities value) {
        return new JAXBElement<DeleteHostPriorities>(_DeleteHostPriorities_QNAME, DeleteHostPriorities.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVmSnapshotResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVmSnapshotResponse")
    public JAXBElement<DeleteVmSnapshotResponse> createDeleteVmSnapshotResponse(DeleteVmSnapshotResponse value) {
        return new JAXBElement<DeleteVmSnapshotResponse>(_DeleteVmSnapshotResponse_QNAME, DeleteVmSnapshotResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteIscsiTargetResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteIscsiTargetResponse")
    public JAXBElement<DeleteIscsiTargetResponse> createDeleteIscsiTargetResponse(DeleteIscsiTargetResponse value) {
        return new JAXBElement<DeleteIscsiTargetResponse>(_DeleteIscsiTargetResponse_QNAME, DeleteIscsiTargetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGuestAgentInfoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteGuestAgentInfoResponse")
    public JAXBElement<DeleteGuestAgentInfoResponse> createDeleteGuestAgentInfoResponse(DeleteGuestAgentInfoResponse value) {
        return new JAXBElement<DeleteGuestAgentInfoResponse>(_DeleteGuestAgentInfoResponse_QNAME, DeleteGuestAgentInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePolicySetNameResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updatePolicySetNameResponse")
    public JAXBElement<UpdatePolicySetNameResponse> createUpdatePolicySetNameResponse(UpdatePolicySetNameResponse value) {
        return new JAXBElement<UpdatePolicySetNameResponse>(_UpdatePolicySetNameResponse_QNAME, UpdatePolicySetNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolExtendsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolExtendsResponse")
    public JAXBElement<GetDesktopPoolExtendsResponse> createGetDesktopPoolExtendsResponse(GetDesktopPoolExtendsResponse value) {
        return new JAXBElement<GetDesktopPoolExtendsResponse>(_GetDesktopPoolExtendsResponse_QNAME, GetDesktopPoolExtendsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxUpgradeDesktopsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxUpgradeDesktopsResponse")
    public JAXBElement<RyxUpgradeDesktopsResponse> createRyxUpgradeDesktopsResponse(RyxUpgradeDesktopsResponse value) {
        return new JAXBElement<RyxUpgradeDesktopsResponse>(_RyxUpgradeDesktopsResponse_QNAME, RyxUpgradeDesktopsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StartVmAndMountImage }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "startVmAndMountImage")
    public JAXBElement<StartVmAndMountImage> createStartVmAndMountImage(StartVmAndMountImage value) {
        return new JAXBElement<StartVmAndMountImage>(_StartVmAndMountImage_QNAME, StartVmAndMountImage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DisConnectVirtualMachine }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "disConnectVirtualMachine")
    public JAXBElement<DisConnectVirtualMachine> createDisConnectVirtualMachine(DisConnectVirtualMachine value) {
        // "disConnectVirtualMachine" keeps its capital C inside the word. Since XML names are case
        // sensitive, "disconnectVirtualMachine" would be a different element.
        return new JAXBElement<DisConnectVirtualMachine>(_DisConnectVirtualMachine_QNAME, DisConnectVirtualMachine.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RevertVmSnapshot }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "revertVmSnapshot")
    public JAXBElement<RevertVmSnapshot> createRevertVmSnapshot(RevertVmSnapshot value) {
        // The arguments are the element name, the declared type, the scope and the value. A null
        // scope marks a global element rather than one local to an enclosing class. A null value
        // gives an element whose isNil() is true. If the value is a subclass of the declared type,
        // the marshaller adds an xsi:type attribute so the reader can rebuild the subclass.
        return new JAXBElement<RevertVmSnapshot>(_RevertVmSnapshot_QNAME, RevertVmSnapshot.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTemplateServiceHostClustersResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getTemplateServiceHostClustersResponse")
    public JAXBElement<GetTemplateServiceHostClustersResponse> createGetTemplateServiceHostClustersResponse(GetTemplateServiceHostClustersResponse value) {
        // The annotation registers this element name against the response class. Unmarshalling a
        // document whose root is "getTemplateServiceHostClustersResponse" therefore yields a
        // JAXBElement of this type rather than the bare object.
        return new JAXBElement<GetTemplateServiceHostClustersResponse>(_GetTemplateServiceHostClustersResponse_QNAME, GetTemplateServiceHostClustersResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolPolicy }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolPolicy")
    public JAXBElement<GetDesktopPoolPolicy> createGetDesktopPoolPolicy(GetDesktopPoolPolicy value) {
        return new JAXBElement<GetDesktopPoolPolicy>(_GetDesktopPoolPolicy_QNAME, GetDesktopPoolPolicy.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineInitialWithIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineInitialWithIdResponse")
    public JAXBElement<GetVirtualMachineInitialWithIdResponse> createGetVirtualMachineInitialWithIdResponse(GetVirtualMachineInitialWithIdResponse value) {
        return new JAXBElement<GetVirtualMachineInitialWithIdResponse>(_GetVirtualMachineInitialWithIdResponse_QNAME, GetVirtualMachineInitialWithIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachinesInCluster }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesInCluster")
    public JAXBElement<GetVirtualMachinesInCluster> createGetVirtualMachinesInCluster(GetVirtualMachinesInCluster value) {
        return new JAXBElement<GetVirtualMachinesInCluster>(_GetVirtualMachinesInCluster_QNAME, GetVirtualMachinesInCluster.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreatePolicySet }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createPolicySet")
    public JAXBElement<CreatePolicySet> createCreatePolicySet(CreatePolicySet value) {
        return new JAXBElement<CreatePolicySet>(_CreatePolicySet_QNAME, CreatePolicySet.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmsAppliedTotalSize }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmsAppliedTotalSize")
    public JAXBElement<GetVmsAppliedTotalSize> createGetVmsAppliedTotalSize(GetVmsAppliedTotalSize value) {
        return new JAXBElement<GetVmsAppliedTotalSize>(_GetVmsAppliedTotalSize_QNAME, GetVmsAppliedTotalSize.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachinesRunningOnHostResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesRunningOnHostResponse")
    public JAXBElement<GetVirtualMachinesRunningOnHostResponse> createGetVirtualMachinesRunningOnHostResponse(GetVirtualMachinesRunningOnHostResponse value) {
        return new JAXBElement<GetVirtualMachinesRunningOnHostResponse>(_GetVirtualMachinesRunningOnHostResponse_QNAME, GetVirtualMachinesRunningOnHostResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVirtualMachinesResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVirtualMachinesResponse")
    public JAXBElement<DeleteVirtualMachinesResponse> createDeleteVirtualMachinesResponse(DeleteVirtualMachinesResponse value) {
        return new JAXBElement<DeleteVirtualMachinesResponse>(_DeleteVirtualMachinesResponse_QNAME, DeleteVirtualMachinesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetConnectionBroker }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getConnectionBroker")
    public JAXBElement<GetConnectionBroker> createGetConnectionBroker(GetConnectionBroker value) {
        return new JAXBElement<GetConnectionBroker>(_GetConnectionBroker_QNAME, GetConnectionBroker.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmNetworkFilterResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmNetworkFilterResponse")
    public JAXBElement<GetVmNetworkFilterResponse> createGetVmNetworkFilterResponse(GetVmNetworkFilterResponse value) {
        return new JAXBElement<GetVmNetworkFilterResponse>(_GetVmNetworkFilterResponse_QNAME, GetVmNetworkFilterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllVmBackupStatusInfosResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAllVmBackupStatusInfosResponse")
    public JAXBElement<GetAllVmBackupStatusInfosResponse> createGetAllVmBackupStatusInfosResponse(GetAllVmBackupStatusInfosResponse value) {
        return new JAXBElement<GetAllVmBackupStatusInfosResponse>(_GetAllVmBackupStatusInfosResponse_QNAME, GetAllVmBackupStatusInfosResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsLicenseAvailabForBrokerResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isLicenseAvailabForBrokerResponse")
    public JAXBElement<IsLicenseAvailabForBrokerResponse> createIsLicenseAvailabForBrokerResponse(IsLicenseAvailabForBrokerResponse value) {
        return new JAXBElement<IsLicenseAvailabForBrokerResponse>(_IsLicenseAvailabForBrokerResponse_QNAME, IsLicenseAvailabForBrokerResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSortedHostPrioritiesWithVmIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSortedHostPrioritiesWithVmIdResponse")
    public JAXBElement<GetSortedHostPrioritiesWithVmIdResponse> createGetSortedHostPrioritiesWithVmIdResponse(GetSortedHostPrioritiesWithVmIdResponse value) {
        return new JAXBElement<GetSortedHostPrioritiesWithVmIdResponse>(_GetSortedHostPrioritiesWithVmIdResponse_QNAME, GetSortedHostPrioritiesWithVmIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateGfsVolumesResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createGfsVolumesResponse")
    public JAXBElement<CreateGfsVolumesResponse> createCreateGfsVolumesResponse(CreateGfsVolumesResponse value) {
        return new JAXBElement<CreateGfsVolumesResponse>(_CreateGfsVolumesResponse_QNAME, CreateGfsVolumesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVmBackupTasksResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVmBackupTasksResponse")
    public JAXBElement<DeleteVmBackupTasksResponse> createDeleteVmBackupTasksResponse(DeleteVmBackupTasksResponse value) {
        return new JAXBElement<DeleteVmBackupTasksResponse>(_DeleteVmBackupTasksResponse_QNAME, DeleteVmBackupTasksResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostByIdResponse")
    public JAXBElement<GetHostByIdResponse> createGetHostByIdResponse(GetHostByIdResponse value) {
        return new JAXBElement<GetHostByIdResponse>(_GetHostByIdResponse_QNAME, GetHostByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateConnectionBrokerResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateConnectionBrokerResponse")
    public JAXBElement<UpdateConnectionBrokerResponse> createUpdateConnectionBrokerResponse(UpdateConnectionBrokerResponse value) {
        return new JAXBElement<UpdateConnectionBrokerResponse>(_UpdateConnectionBrokerResponse_QNAME, UpdateConnectionBrokerResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostStorageStatusMOListByStorageId }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostStorageStatusMOListByStorageId")
    public JAXBElement<GetHostStorageStatusMOListByStorageId> createGetHostStorageStatusMOListByStorageId(GetHostStorageStatusMOListByStorageId value) {
        return new JAXBElement<GetHostStorageStatusMOListByStorageId>(_GetHostStorageStatusMOListByStorageId_QNAME, GetHostStorageStatusMOListByStorageId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DestroyVirtualMachine }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "destroyVirtualMachine")
    public JAXBElement<DestroyVirtualMachine> createDestroyVirtualMachine(DestroyVirtualMachine value) {
        return new JAXBElement<DestroyVirtualMachine>(_DestroyVirtualMachine_QNAME, DestroyVirtualMachine.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFileListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getFileListResponse")
    public JAXBElement<GetFileListResponse> createGetFileListResponse(GetFileListResponse value) {
        return new JAXBElement<GetFileListResponse>(_GetFileListResponse_QNAME, GetFileListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResumeVirtualMachine }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "resumeVirtualMachine")
    public JAXBElement<ResumeVirtualMachine> createResumeVirtualMachine(ResumeVirtualMachine value) {
        return new JAXBElement<ResumeVirtualMachine>(_ResumeVirtualMachine_QNAME, ResumeVirtualMachine.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSerialNumber }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSerialNumber")
    public JAXBElement<GetSerialNumber> createGetSerialNumber(GetSerialNumber value) {
        return new JAXBElement<GetSerialNumber>(_GetSerialNumber_QNAME, GetSerialNumber.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateVirtualMachine }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createVirtualMachine")
    public JAXBElement<CreateVirtualMachine> createCreateVirtualMachine(CreateVirtualMachine value) {
        return new JAXBElement<CreateVirtualMachine>(_CreateVirtualMachine_QNAME, CreateVirtualMachine.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageMOListByClusterIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageMOListByClusterIdResponse")
    public JAXBElement<GetStorageMOListByClusterIdResponse> createGetStorageMOListByClusterIdResponse(GetStorageMOListByClusterIdResponse value) {
        return new JAXBElement<GetStorageMOListByClusterIdResponse>(_GetStorageMOListByClusterIdResponse_QNAME, GetStorageMOListByClusterIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageByNameResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageByNameResponse")
    public JAXBElement<GetStorageByNameResponse> createGetStorageByNameResponse(GetStorageByNameResponse value) {
        return new JAXBElement<GetStorageByNameResponse>(_GetStorageByNameResponse_QNAME, GetStorageByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateUserDisk }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createUserDisk")
    public JAXBElement<CreateUserDisk> createCreateUserDisk(CreateUserDisk value) {
        return new JAXBElement<CreateUserDisk>(_CreateUserDisk_QNAME, CreateUserDisk.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolByIdResponse")
    public JAXBElement<GetDesktopPoolByIdResponse> createGetDesktopPoolByIdResponse(GetDesktopPoolByIdResponse value) {
        return new JAXBElement<GetDesktopPoolByIdResponse>(_GetDesktopPoolByIdResponse_QNAME, GetDesktopPoolByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGuestAgentUpgradeInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteGuestAgentUpgradeInfo")
    public JAXBElement<DeleteGuestAgentUpgradeInfo> createDeleteGuestAgentUpgradeInfo(DeleteGuestAgentUpgradeInfo value) {
        return new JAXBElement<DeleteGuestAgentUpgradeInfo>(_DeleteGuestAgentUpgradeInfo_QNAME, DeleteGuestAgentUpgradeInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxGetTemplateCopyTaskResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxGetTemplateCopyTaskResponse")
    public JAXBElement<RyxGetTemplateCopyTaskResponse> createRyxGetTemplateCopyTaskResponse(RyxGetTemplateCopyTaskResponse value) {
        return new JAXBElement<RyxGetTemplateCopyTaskResponse>(_RyxGetTemplateCopyTaskResponse_QNAME, RyxGetTemplateCopyTaskResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateZeroClientGroup }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateZeroClientGroup")
    public JAXBElement<UpdateZeroClientGroup> createUpdateZeroClientGroup(UpdateZeroClientGroup value) {
        return new JAXBElement<UpdateZeroClientGroup>(_UpdateZeroClientGroup_QNAME, UpdateZeroClientGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmSnapshotLimitNumber }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmSnapshotLimitNumber")
    public JAXBElement<GetVmSnapshotLimitNumber> createGetVmSnapshotLimitNumber(GetVmSnapshotLimitNumber value) {
        return new JAXBElement<GetVmSnapshotLimitNumber>(_GetVmSnapshotLimitNumber_QNAME, GetVmSnapshotLimitNumber.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRunningTemplateServicesInCluster }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getRunningTemplateServicesInCluster")
    public JAXBElement<GetRunningTemplateServicesInCluster> createGetRunningTemplateServicesInCluster(GetRunningTemplateServicesInCluster value) {
        return new JAXBElement<GetRunningTemplateServicesInCluster>(_GetRunningTemplateServicesInCluster_QNAME, GetRunningTemplateServicesInCluster.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineBindingInfoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineBindingInfoResponse")
    public JAXBElement<GetVirtualMachineBindingInfoResponse> createGetVirtualMachineBindingInfoResponse(GetVirtualMachineBindingInfoResponse value) {
        return new JAXBElement<GetVirtualMachineBindingInfoResponse>(_GetVirtualMachineBindingInfoResponse_QNAME, GetVirtualMachineBindingInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMaxMacAddress }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getMaxMacAddress")
    public JAXBElement<GetMaxMacAddress> createGetMaxMacAddress(GetMaxMacAddress value) {
        return new JAXBElement<GetMaxMacAddress>(_GetMaxMacAddress_QNAME, GetMaxMacAddress.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxPagePoolDesktops }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxPagePoolDesktops")
    public JAXBElement<RyxPagePoolDesktops> createRyxPagePoolDesktops(RyxPagePoolDesktops value) {
        return new JAXBElement<RyxPagePoolDesktops>(_RyxPagePoolDesktops_QNAME, RyxPagePoolDesktops.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineByNameResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineByNameResponse")
    public JAXBElement<GetVirtualMachineByNameResponse> createGetVirtualMachineByNameResponse(GetVirtualMachineByNameResponse value) {
        return new JAXBElement<GetVirtualMachineByNameResponse>(_GetVirtualMachineByNameResponse_QNAME, GetVirtualMachineByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTemplateServiceByIpResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getTemplateServiceByIpResponse")
    public JAXBElement<GetTemplateServiceByIpResponse> createGetTemplateServiceByIpResponse(GetTemplateServiceByIpResponse value) {
        return new JAXBElement<GetTemplateServiceByIpResponse>(_GetTemplateServiceByIpResponse_QNAME, GetTemplateServiceByIpResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGuestagentInfoByFileName }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getGuestagentInfoByFileName")
    public JAXBElement<GetGuestagentInfoByFileName> createGetGuestagentInfoByFileName(GetGuestagentInfoByFileName value) {
        return new JAXBElement<GetGuestagentInfoByFileName>(_GetGuestagentInfoByFileName_QNAME, GetGuestagentInfoByFileName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateVmNameResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createVmNameResponse")
    public JAXBElement<CreateVmNameResponse> createCreateVmNameResponse(CreateVmNameResponse value) {
        return new JAXBElement<CreateVmNameResponse>(_CreateVmNameResponse_QNAME, CreateVmNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmSnapshotLimitNumberResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmSnapshotLimitNumberResponse")
    public JAXBElement<GetVmSnapshotLimitNumberResponse> createGetVmSnapshotLimitNumberResponse(GetVmSnapshotLimitNumberResponse value) {
        return new JAXBElement<GetVmSnapshotLimitNumberResponse>(_GetVmSnapshotLimitNumberResponse_QNAME, GetVmSnapshotLimitNumberResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxUpgradePoolDesktop }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxUpgradePoolDesktop")
    public JAXBElement<RyxUpgradePoolDesktop> createRyxUpgradePoolDesktop(RyxUpgradePoolDesktop value) {
        return new JAXBElement<RyxUpgradePoolDesktop>(_RyxUpgradePoolDesktop_QNAME, RyxUpgradePoolDesktop.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineImageResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineImageResponse")
    public JAXBElement<GetVirtualMachineImageResponse> createGetVirtualMachineImageResponse(GetVirtualMachineImageResponse value) {
        return new JAXBElement<GetVirtualMachineImageResponse>(_GetVirtualMachineImageResponse_QNAME, GetVirtualMachineImageResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientGroups }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientGroups")
    public JAXBElement<GetZeroClientGroups> createGetZeroClientGroups(GetZeroClientGroups value) {
        return new JAXBElement<GetZeroClientGroups>(_GetZeroClientGroups_QNAME, GetZeroClientGroups.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGuestAgentInfos }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getGuestAgentInfos")
    public JAXBElement<GetGuestAgentInfos> createGetGuestAgentInfos(GetGuestAgentInfos value) {
        return new JAXBElement<GetGuestAgentInfos>(_GetGuestAgentInfos_QNAME, GetGuestAgentInfos.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddOrUpdateRole }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addOrUpdateRole")
    public JAXBElement<AddOrUpdateRole> createAddOrUpdateRole(AddOrUpdateRole value) {
        return new JAXBElement<AddOrUpdateRole>(_AddOrUpdateRole_QNAME, AddOrUpdateRole.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachinesByTemplateId }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesByTemplateId")
    public JAXBElement<GetVirtualMachinesByTemplateId> createGetVirtualMachinesByTemplateId(GetVirtualMachinesByTemplateId value) {
        return new JAXBElement<GetVirtualMachinesByTemplateId>(_GetVirtualMachinesByTemplateId_QNAME, GetVirtualMachinesByTemplateId.class, null, value);
    }

    /**
     * Create an instance of {@link Lock }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "lock")
    public JAXBElement<Lock> createLock(Lock value) {
        // The null scope argument makes JAXBElement record GlobalScope, meaning a top-level schema
        // element. That matches an @XmlElementDecl that sets no scope. A null value is also
        // accepted: the element then reports isNil() as true and marshals as a nil element rather
        // than throwing.
        return new JAXBElement<Lock>(_Lock_QNAME, Lock.class, null, value);
    }

    /**
     * Create an instance of {@link RyxUpgradeDesktopPool }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxUpgradeDesktopPool")
    public JAXBElement<RyxUpgradeDesktopPool> createRyxUpgradeDesktopPool(
        RyxUpgradeDesktopPool value) {
        // The declared type passed here must be the same class as the type argument and the
        // parameter. JAXB picks the element's binding from it, not from the runtime class of
        // value. A subclass instance is therefore written with an xsi:type attribute naming the
        // subclass.
        return new JAXBElement<RyxUpgradeDesktopPool>(
            _RyxUpgradeDesktopPool_QNAME, RyxUpgradeDesktopPool.class, null,
            value);
    }

    /**
     * Create an instance of {@link GetAllVmBackupTasks }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAllVmBackupTasks")
    public JAXBElement<GetAllVmBackupTasks> createGetAllVmBackupTasks(
        GetAllVmBackupTasks value) {
        // Each call builds a new JAXBElement around the given value. The wrapper itself holds no
        // state shared between calls, so one factory instance can be reused for any number of
        // messages.
        return new JAXBElement<GetAllVmBackupTasks>(_GetAllVmBackupTasks_QNAME,
            GetAllVmBackupTasks.class, null, value);
    }

    /**
     * Create an instance of {@link UpdateZeroClientResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateZeroClientResponse")
    public JAXBElement<UpdateZeroClientResponse> createUpdateZeroClientResponse(
        UpdateZeroClientResponse value) {
        // Replies are wrapped the same way as requests. Each "...Response" element is a separate
        // global element, so a call that sends and receives needs both its request and its
        // response declared in this registry.
        return new JAXBElement<UpdateZeroClientResponse>(
            _UpdateZeroClientResponse_QNAME, UpdateZeroClientResponse.class,
            null, value);
    }

    /**
     * Create an instance of {@link GetVirtualMachinesInClusterResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesInClusterResponse")
    public JAXBElement<GetVirtualMachinesInClusterResponse> createGetVirtualMachinesInClusterResponse(
        GetVirtualMachinesInClusterResponse value) {
        // The generic argument, the Class literal and the QName constant all refer to the same
        // element. Changing only one of them still compiles but gives an element whose declared
        // type or name does not match its annotation.
        return new JAXBElement<GetVirtualMachinesInClusterResponse>(
            _GetVirtualMachinesInClusterResponse_QNAME,
            GetVirtualMachinesInClusterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetTransferTemplateTaskByIdResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getTransferTemplateTaskByIdResponse")
    public JAXBElement<GetTransferTemplateTaskByIdResponse> createGetTransferTemplateTaskByIdResponse(
        GetTransferTemplateTaskByIdResponse value) {
        return new JAXBElement<GetTransferTemplateTaskByIdResponse>(
            _GetTransferTemplateTaskByIdResponse_QNAME,
            GetTransferTemplateTaskByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetVmTaskCount }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmTaskCount")
    public JAXBElement<GetVmTaskCount> createGetVmTaskCount(
        GetVmTaskCount value) {
        return new JAXBElement<GetVmTaskCount>(_GetVmTaskCount_QNAME,
            GetVmTaskCount.class, null, value);
    }

    /**
     * Create an instance of {@link RemoveHostsFromCluster }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "removeHostsFromCluster")
    public JAXBElement<RemoveHostsFromCluster> createRemoveHostsFromCluster(
        RemoveHostsFromCluster value) {
        return new JAXBElement<RemoveHostsFromCluster>(
            _RemoveHostsFromCluster_QNAME, RemoveHostsFromCluster.class, null,
            value);
    }

    /**
     * Create an instance of {@link AuthenticateUser }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "authenticateUser")
    public JAXBElement<AuthenticateUser> createAuthenticateUser(
        AuthenticateUser value) {
        // The returned element carries no namespace prefix of its own. The marshaller chooses a
        // prefix for "urn:cba" when writing, so callers should match on the namespace, not on a
        // prefix.
        return new JAXBElement<AuthenticateUser>(_AuthenticateUser_QNAME,
            AuthenticateUser.class, null, value);
    }

    /**
     * Create an instance of {@link GetVmBackupTaskResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupTaskResponse")
    public JAXBElement<GetVmBackupTaskResponse> createGetVmBackupTaskResponse(
        GetVmBackupTaskResponse value) {
        return new JAXBElement<GetVmBackupTaskResponse>(
            _GetVmBackupTaskResponse_QNAME, GetVmBackupTaskResponse.class, null,
            value);
    }

    /**
     * Create an instance of {@link GetOnlineHostByStorageIdResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getOnlineHostByStorageIdResponse")
    public JAXBElement<GetOnlineHostByStorageIdResponse> createGetOnlineHostByStorageIdResponse(
        GetOnlineHostByStorageIdResponse value) {
        return new JAXBElement<GetOnlineHostByStorageIdResponse>(
            _GetOnlineHostByStorageIdResponse_QNAME,
            GetOnlineHostByStorageIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetInterface }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getInterface")
    public JAXBElement<GetInterface> createGetInterface(GetInterface value) {
        // The value is wrapped as passed, with no validation of its fields. Empty or missing
        // content inside it is marshalled as the bound class defines.
        return new JAXBElement<GetInterface>(_GetInterface_QNAME,
            GetInterface.class, null, value);
    }

    /**
     * Create an instance of {@link RyxPagePoolDesktopsResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxPagePoolDesktopsResponse")
    public JAXBElement<RyxPagePoolDesktopsResponse> createRyxPagePoolDesktopsResponse(
        RyxPagePoolDesktopsResponse value) {
        return new JAXBElement<RyxPagePoolDesktopsResponse>(
            _RyxPagePoolDesktopsResponse_QNAME,
            RyxPagePoolDesktopsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteGuestAgentInfo }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteGuestAgentInfo")
    public JAXBElement<DeleteGuestAgentInfo> createDeleteGuestAgentInfo(
        DeleteGuestAgentInfo value) {
        return new JAXBElement<DeleteGuestAgentInfo>(_DeleteGuestAgentInfo_QNAME,
            DeleteGuestAgentInfo.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteGfsStorageResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteGfsStorageResponse")
    public JAXBElement<DeleteGfsStorageResponse> createDeleteGfsStorageResponse(
        DeleteGfsStorageResponse value) {
        return new JAXBElement<DeleteGfsStorageResponse>(
            _DeleteGfsStorageResponse_QNAME, DeleteGfsStorageResponse.class,
            null, value);
    }

    /**
     * Create an instance of {@link UpdateDesktopPoolPolicy }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopPoolPolicy")
    public JAXBElement<UpdateDesktopPoolPolicy> createUpdateDesktopPoolPolicy(
        UpdateDesktopPoolPolicy value) {
        return new JAXBElement<UpdateDesktopPoolPolicy>(
            _UpdateDesktopPoolPolicy_QNAME, UpdateDesktopPoolPolicy.class,
            null, value);
    }

    /**
     * Create an instance of {@link GetAllNetworkFiltersResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAllNetworkFiltersResponse")
    public JAXBElement<GetAllNetworkFiltersResponse> createGetAllNetworkFiltersResponse(
        GetAllNetworkFiltersResponse value) {
        return new JAXBElement<GetAllNetworkFiltersResponse>(
            _GetAllNetworkFiltersResponse_QNAME,
            GetAllNetworkFiltersResponse.class, null, value);
    }

    /**
     * Create an instance of {@link MountFsAfterCreateVolumes }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "mountFsAfterCreateVolumes")
    public JAXBElement<MountFsAfterCreateVolumes> createMountFsAfterCreateVolumes(
        MountFsAfterCreateVolumes value) {
        return new JAXBElement<MountFsAfterCreateVolumes>(
            _MountFsAfterCreateVolumes_QNAME, MountFsAfterCreateVolumes.class,
            null, value);
    }

    /**
     * Create an instance of {@link SetHostMaintainStatus }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "setHostMaintainStatus")
    public JAXBElement<SetHostMaintainStatus> createSetHostMaintainStatus(
        SetHostMaintainStatus value) {
        // The local name setHostMaintainStatus is matched exactly and is case-sensitive. A peer
        // sending a differently cased name is not bound to SetHostMaintainStatus.
        return new JAXBElement<SetHostMaintainStatus>(_SetHostMaintainStatus_QNAME,
            SetHostMaintainStatus.class, null, value);
    }

    /**
     * Create an instance of {@link GetVmByRoleId }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmByRoleId")
    public JAXBElement<GetVmByRoleId> createGetVmByRoleId(GetVmByRoleId value) {
        return new JAXBElement<GetVmByRoleId>(_GetVmByRoleId_QNAME,
            GetVmByRoleId.class, null, value);
    }

    /**
     * Create an instance of {@link TransferIntoTemplate }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "transferIntoTemplate")
    public JAXBElement<TransferIntoTemplate> createTransferIntoTemplate(
        TransferIntoTemplate value) {
        return new JAXBElement<TransferIntoTemplate>(_TransferIntoTemplate_QNAME,
            TransferIntoTemplate.class, null, value);
    }

    /**
     * Create an instance of {@link UpdateConnectionBroker }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateConnectionBroker")
    public JAXBElement<UpdateConnectionBroker> createUpdateConnectionBroker(
        UpdateConnectionBroker value) {
        return new JAXBElement<UpdateConnectionBroker>(
            _UpdateConnectionBroker_QNAME, UpdateConnectionBroker.class, null,
            value);
    }

    /**
     * Create an instance of {@link ConnectVirtualMachineResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "connectVirtualMachineResponse")
    public JAXBElement<ConnectVirtualMachineResponse> createConnectVirtualMachineResponse(
        ConnectVirtualMachineResponse value) {
        return new JAXBElement<ConnectVirtualMachineResponse>(
            _ConnectVirtualMachineResponse_QNAME, ConnectVirtualMachineResponse.class,
            null, value);
    }

    /**
     * Create an instance of {@link DeleteZeroClientGroupResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteZeroClientGroupResponse")
    public JAXBElement<DeleteZeroClientGroupResponse> createDeleteZeroClientGroupResponse(
        DeleteZeroClientGroupResponse value) {
        return new JAXBElement<DeleteZeroClientGroupResponse>(
            _DeleteZeroClientGroupResponse_QNAME, DeleteZeroClientGroupResponse.class,
            null, value);
    }

    /**
     * Create an instance of {@link GetAvailableStorageByHostIdResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAvailableStorageByHostIdResponse")
    public JAXBElement<GetAvailableStorageByHostIdResponse> createGetAvailableStorageByHostIdResponse(
        GetAvailableStorageByHostIdResponse value) {
        return new JAXBElement<GetAvailableStorageByHostIdResponse>(
            _GetAvailableStorageByHostIdResponse_QNAME,
            GetAvailableStorageByHostIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetBrokerDatabaseVersion }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getBrokerDatabaseVersion")
    public JAXBElement<GetBrokerDatabaseVersion> createGetBrokerDatabaseVersion(
        GetBrokerDatabaseVersion value) {
        return new JAXBElement<GetBrokerDatabaseVersion>(
            _GetBrokerDatabaseVersion_QNAME, GetBrokerDatabaseVersion.class, null,
            value);
    }

    /**
     * Create an instance of {@link UpdatePolicySetName }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updatePolicySetName")
    public JAXBElement<UpdatePolicySetName> createUpdatePolicySetName(
        UpdatePolicySetName value) {
        return new JAXBElement<UpdatePolicySetName>(_UpdatePolicySetName_QNAME,
            UpdatePolicySetName.class, null, value);
    }

    /**
     * Create an instance of {@link CancelVmBackupTask }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "cancelVmBackupTask")
    public JAXBElement<CancelVmBackupTask> createCancelVmBackupTask(
        CancelVmBackupTask value) {
        return new JAXBElement<CancelVmBackupTask>(_CancelVmBackupTask_QNAME,
            CancelVmBackupTask.class, null, value);
    }

    /**
     * Create an instance of {@link GetDesktopGroupsResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopGroupsResponse")
    public JAXBElement<GetDesktopGroupsResponse> createGetDesktopGroupsResponse(
        GetDesktopGroupsResponse value) {
        return new JAXBElement<GetDesktopGroupsResponse>(
            _GetDesktopGroupsResponse_QNAME, GetDesktopGroupsResponse.class, null,
            value);
    }

    /**
     * Create an instance of {@link DeleteHost }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteHost")
    public JAXBElement<DeleteHost> createDeleteHost(DeleteHost value) {
        // A method whose parameter is the bare bound class accepts only that class or its
        // subclasses. Passing a different wrapper type is a compile error, which keeps requests
        // and responses from being swapped.
        return new JAXBElement<DeleteHost>(_DeleteHost_QNAME, DeleteHost.class,
            null, value);
    }

    /**
     * Create an instance of {@link DeleteHostResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteHostResponse")
    public JAXBElement<DeleteHostResponse> createDeleteHostResponse(
        DeleteHostResponse value) {
        return new JAXBElement<DeleteHostResponse>(_DeleteHostResponse_QNAME,
            DeleteHostResponse.class, null, value);
    }

    /**
     * Create an instance of {@link AddLicense }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addLicense")
    public JAXBElement<AddLicense> createAddLicense(AddLicense value) {
        // An addLicense element built here is a global element, so it can be marshalled as a
        // document root or as a message body on its own.
        return new JAXBElement<AddLicense>(_AddLicense_QNAME, AddLicense.class,
            null, value);
    }

    /**
     * Create an instance of {@link GetAllVmBackupStatusInfos }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAllVmBackupStatusInfos")
    public JAXBElement<GetAllVmBackupStatusInfos> createGetAllVmBackupStatusInfos(
        GetAllVmBackupStatusInfos value) {
        return new JAXBElement<GetAllVmBackupStatusInfos>(
            _GetAllVmBackupStatusInfos_QNAME, GetAllVmBackupStatusInfos.class,
            null, value);
    }

    /**
     * Create an instance of {@link GetZeroClient }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClient")
    public JAXBElement<GetZeroClient> createGetZeroClient(GetZeroClient value) {
        return new JAXBElement<GetZeroClient>(_GetZeroClient_QNAME,
            GetZeroClient.class, null, value);
    }

    /**
     * Create an instance of {@link GetEventLogs }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getEventLogs")
    public JAXBElement<GetEventLogs> createGetEventLogs(GetEventLogs value) {
        return new JAXBElement<GetEventLogs>(_GetEventLogs_QNAME,
            GetEventLogs.class, null, value);
    }

    /**
     * Create an instance of {@link MountFsAfterCreateVolumesResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "mountFsAfterCreateVolumesResponse")
    public JAXBElement<MountFsAfterCreateVolumesResponse> createMountFsAfterCreateVolumesResponse(
        MountFsAfterCreateVolumesResponse value) {
        return new JAXBElement<MountFsAfterCreateVolumesResponse>(
            _MountFsAfterCreateVolumesResponse_QNAME,
            MountFsAfterCreateVolumesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetSecurityGatewaysByLdapType }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSecurityGatewaysByLdapType")
    public JAXBElement<GetSecurityGatewaysByLdapType> createGetSecurityGatewaysByLdapType(
        GetSecurityGatewaysByLdapType value) {
        return new JAXBElement<GetSecurityGatewaysByLdapType>(
            _GetSecurityGatewaysByLdapType_QNAME, GetSecurityGatewaysByLdapType.class,
            null, value);
    }

    /**
     * Create an instance of {@link GetAccessibleDesktopPools }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAccessibleDesktopPools")
    public JAXBElement<GetAccessibleDesktopPools> createGetAccessibleDesktopPools(
        GetAccessibleDesktopPools value) {
        return new JAXBElement<GetAccessibleDesktopPools>(
            _GetAccessibleDesktopPools_QNAME, GetAccessibleDesktopPools.class,
            null, value);
    }

    /**
     * Create an instance of {@link IsBrokerLicensed }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isBrokerLicensed")
    public JAXBElement<IsBrokerLicensed> createIsBrokerLicensed(
        IsBrokerLicensed value) {
        // isBrokerLicensed follows the same element-name rule as the other entries, even though it
        // reads like a predicate. The "is" prefix belongs to the element name and is kept in both
        // the QName and the annotation.
        return new JAXBElement<IsBrokerLicensed>(_IsBrokerLicensed_QNAME,
            IsBrokerLicensed.class, null, value);
    }

    /**
     * Create an instance of {@link SetSecurityGateways }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "setSecurityGateways")
    public JAXBElement<SetSecurityGateways> createSetSecurityGateways(
        SetSecurityGateways value) {
        return new JAXBElement<SetSecurityGateways>(_SetSecurityGateways_QNAME,
            SetSecurityGateways.class, null, value);
    }

    /**
     * Create an instance of {@link GetDesktopPoolsByPolicySetId }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsByPolicySetId")
    public JAXBElement<GetDesktopPoolsByPolicySetId> createGetDesktopPoolsByPolicySetId(
        GetDesktopPoolsByPolicySetId value) {
        // This method refers to its QName constant by name. The constant must exist in this class
        // with the local part "getDesktopPoolsByPolicySetId" to match the annotation above it.
        return new JAXBElement<GetDesktopPoolsByPolicySetId>(
            _GetDesktopPoolsByPolicySetId_QNAME, GetDesktopPoolsByPolicySetId.class,
            null, value);
    }

    /**
     * Create an instance of {@link UpdateDesktopPoolSetting }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopPoolSetting")
    public JAXBElement<UpdateDesktopPoolSetting> createUpdateDesktopPoolSetting(
        UpdateDesktopPoolSetting value) {
        // The constant for updateDesktopPoolSetting must use the "urn:cba" namespace. A constant
        // in another namespace would make this factory method produce elements that the annotation
        // does not declare.
        return new JAXBElement<UpdateDesktopPoolSetting>(
            _UpdateDesktopPoolSetting_QNAME, UpdateDesktopPoolSetting.class, null,
            value);
    }

    /**
     * Create an instance of {@link DeleteZeroClientResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteZeroClientResponse")
    public JAXBElement<DeleteZeroClientResponse> createDeleteZeroClientResponse(
        DeleteZeroClientResponse value) {
        return new JAXBElement<DeleteZeroClientResponse>(
            _DeleteZeroClientResponse_QNAME, DeleteZeroClientResponse.class, null,
            value);
    }

    /**
     * Create an instance of {@link CheckStorageNameAndDisplayNameResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "checkStorageNameAndDisplayNameResponse")
    public JAXBElement<CheckStorageNameAndDisplayNameResponse> createCheckStorageNameAndDisplayNameResponse(
        CheckStorageNameAndDisplayNameResponse value) {
        // The response element name is the request name with "Response" appended. The constant
        // must keep the full name, checkStorageNameAndDisplayNameResponse, for replies to bind to
        // CheckStorageNameAndDisplayNameResponse.
        return new JAXBElement<CheckStorageNameAndDisplayNameResponse>(
            _CheckStorageNameAndDisplayNameResponse_QNAME,
            CheckStorageNameAndDisplayNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetDesktopsForPaginationResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsForPaginationResponse")
    public JAXBElement<GetDesktopsForPaginationResponse> createGetDesktopsForPaginationResponse(
        GetDesktopsForPaginationResponse value) {
        return new JAXBElement<GetDesktopsForPaginationResponse>(
            _GetDesktopsForPaginationResponse_QNAME,
            GetDesktopsForPaginationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link CheckStoragePath }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "checkStoragePath")
    public JAXBElement<CheckStoragePath> createCheckStoragePath(
        CheckStoragePath value) {
        // The constant for checkStoragePath must use exactly the local part checkStoragePath. The
        // annotation and the constant have to agree for a checkStoragePath element to round-trip.
        return new JAXBElement<CheckStoragePath>(_CheckStoragePath_QNAME,
            CheckStoragePath.class, null, value);
    }

    /**
     * Create an instance of {@link IsDeletableVmResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isDeletableVmResponse")
    public JAXBElement<IsDeletableVmResponse> createIsDeletableVmResponse(
        IsDeletableVmResponse value) {
        return new JAXBElement<IsDeletableVmResponse>(
            _IsDeletableVmResponse_QNAME, IsDeletableVmResponse.class, null,
            value);
    }

    /**
     * Create an instance of {@link AddDesktopPoolSourcesResponse }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addDesktopPoolSourcesResponse")
    public JAXBElement<AddDesktopPoolSourcesResponse> createAddDesktopPoolSourcesResponse(
        AddDesktopPoolSourcesResponse value) {
        return new JAXBElement<AddDesktopPoolSourcesResponse>(
            _AddDesktopPoolSourcesResponse_QNAME,
            AddDesktopPoolSourcesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link ScheduleUpdateSecurityGatewayState }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "scheduleUpdateSecurityGatewayState")
    public JAXBElement<ScheduleUpdateSecurityGatewayState> createScheduleUpdateSecurityGatewayState(
        ScheduleUpdateSecurityGatewayState value) {
        // As with every entry here, the scope is left null so the element is global. Adding a
        // scope class would require the same scope in the annotation, or JAXB would treat them as
        // different declarations.
        return new JAXBElement<ScheduleUpdateSecurityGatewayState>(
            _ScheduleUpdateSecurityGatewayState_QNAME,
            ScheduleUpdateSecurityGatewayState.class, null, value);
    }

	/**
	 * Create JAXBElement<DeleteTemplateServicesFromClusterResponse>
	 * 
	 * @param value
	 *            DeleteTemplateServicesFromClusterResponse
	 * @return JAXBElement<DeleteTemplateServicesFromClusterResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteTemplateServicesFromClusterResponse")
	public JAXBElement<DeleteTemplateServicesFromClusterResponse> createDeleteTemplateServicesFromClusterResponse(
			DeleteTemplateServicesFromClusterResponse value) {
		// The third argument is the scope. JAXBElement turns a null scope into GlobalScope.class,
		// so every element built in this class is a global, top-level declaration rather than one
		// local to an enclosing type. The second argument is the declared type. A value whose
		// runtime class is a subclass of it is written with an xsi:type attribute. A null value is
		// accepted and gives an element whose isNil() is true, not an exception.
		return new JAXBElement<DeleteTemplateServicesFromClusterResponse>(
				_DeleteTemplateServicesFromClusterResponse_QNAME, DeleteTemplateServicesFromClusterResponse.class,
				null, value);
	}

	/**
	 * Create JAXBElement<GetSysStateStatistics>
	 * 
	 * @param value
	 *            GetSysStateStatistics
	 * @return JAXBElement<GetSysStateStatistics>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getSysStateStatistics")
	public JAXBElement<GetSysStateStatistics> createGetSysStateStatistics(GetSysStateStatistics value) {
		// The QName constant and the class literal must describe the same element. Pairing
		// GetSysStateStatistics.class with another element's QName still compiles, but it writes
		// the wrong element name. Nothing checks this pairing at run time.
		return new JAXBElement<GetSysStateStatistics>(_GetSysStateStatistics_QNAME, GetSysStateStatistics.class, null,
				value);
	}

	/**
	 * Create JAXBElement<GetDesktopPoolsForBackup>
	 * 
	 * @param value
	 *            GetDesktopPoolsForBackup
	 * @return JAXBElement<GetDesktopPoolsForBackup>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsForBackup")
	public JAXBElement<GetDesktopPoolsForBackup> createGetDesktopPoolsForBackup(GetDesktopPoolsForBackup value) {
		// Request elements such as this one are built exactly like response elements. The
		// direction of a message is carried only by the element name, not by anything in the
		// JAXBElement.
		return new JAXBElement<GetDesktopPoolsForBackup>(_GetDesktopPoolsForBackup_QNAME,
				GetDesktopPoolsForBackup.class, null, value);
	}

	/**
	 * Create JAXBElement<GetSysStateStatisticsResponse>
	 * 
	 * @param value
	 *            GetSysStateStatisticsResponse
	 * @return JAXBElement<GetSysStateStatisticsResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getSysStateStatisticsResponse")
	public JAXBElement<GetSysStateStatisticsResponse> createGetSysStateStatisticsResponse(
			GetSysStateStatisticsResponse value) {
		// This is the response counterpart of the element built by createGetSysStateStatistics.
		// Renaming one of the pair does not rename the other.
		return new JAXBElement<GetSysStateStatisticsResponse>(_GetSysStateStatisticsResponse_QNAME,
				GetSysStateStatisticsResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<GetNetworkFilterResponse>
	 * 
	 * @param value
	 *            GetNetworkFilterResponse
	 * @return JAXBElement<GetNetworkFilterResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getNetworkFilterResponse")
	public JAXBElement<GetNetworkFilterResponse> createGetNetworkFilterResponse(GetNetworkFilterResponse value) {
		return new JAXBElement<GetNetworkFilterResponse>(_GetNetworkFilterResponse_QNAME,
				GetNetworkFilterResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<ListVirtualMachineUtilizations>
	 * 
	 * @param value
	 *            ListVirtualMachineUtilizations
	 * @return JAXBElement<ListVirtualMachineUtilizations>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "listVirtualMachineUtilizations")
	public JAXBElement<ListVirtualMachineUtilizations> createListVirtualMachineUtilizations(
			ListVirtualMachineUtilizations value) {
		// Each value passed in becomes the content of a new JAXBElement on every call. Nothing is
		// cached, so two calls with the same value give two distinct element objects.
		return new JAXBElement<ListVirtualMachineUtilizations>(_ListVirtualMachineUtilizations_QNAME,
				ListVirtualMachineUtilizations.class, null, value);
	}

	/**
	 * Create JAXBElement<ListInterfaceNamesResponse>
	 * 
	 * @param value
	 *            ListInterfaceNamesResponse
	 * @return JAXBElement<ListInterfaceNamesResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "listInterfaceNamesResponse")
	public JAXBElement<ListInterfaceNamesResponse> createListInterfaceNamesResponse(ListInterfaceNamesResponse value) {
		return new JAXBElement<ListInterfaceNamesResponse>(_ListInterfaceNamesResponse_QNAME,
				ListInterfaceNamesResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<GetTemplateServiceAndCheckStatusResponse>
	 * 
	 * @param value
	 *            GetTemplateServiceAndCheckStatusResponse
	 * @return JAXBElement<GetTemplateServiceAndCheckStatusResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getTemplateServiceAndCheckStatusResponse")
	public JAXBElement<GetTemplateServiceAndCheckStatusResponse> createGetTemplateServiceAndCheckStatusResponse(
			GetTemplateServiceAndCheckStatusResponse value) {
		// Long element names are wrapped only for layout. The arguments keep the same order as
		// every other method: QName, declared class, null scope, value.
		return new JAXBElement<GetTemplateServiceAndCheckStatusResponse>(
				_GetTemplateServiceAndCheckStatusResponse_QNAME, GetTemplateServiceAndCheckStatusResponse.class, null,
				value);
	}

	/**
	 * Create JAXBElement<GetTemplateServicesInClusterResponse>
	 * 
	 * @param value
	 *            GetTemplateServicesInClusterResponse
	 * @return JAXBElement<GetTemplateServicesInClusterResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getTemplateServicesInClusterResponse")
	public JAXBElement<GetTemplateServicesInClusterResponse> createGetTemplateServicesInClusterResponse(
			GetTemplateServicesInClusterResponse value) {
		return new JAXBElement<GetTemplateServicesInClusterResponse>(_GetTemplateServicesInClusterResponse_QNAME,
				GetTemplateServicesInClusterResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<Validate>
	 * 
	 * @param value
	 *            Validate
	 * @return JAXBElement<Validate>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "validate")
	public JAXBElement<Validate> createValidate(Validate value) {
		// This is the shortest form of the pattern, and nothing is validated or transformed. A
		// null Validate still produces a nil validate element rather than throwing.
		return new JAXBElement<Validate>(_Validate_QNAME, Validate.class, null, value);
	}

	/**
	 * Create JAXBElement<DeleteVirtualMachineResponse>
	 * 
	 * @param value
	 *            DeleteVirtualMachineResponse
	 * @return JAXBElement<DeleteVirtualMachineResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteVirtualMachineResponse")
	public JAXBElement<DeleteVirtualMachineResponse> createDeleteVirtualMachineResponse(
			DeleteVirtualMachineResponse value) {
		return new JAXBElement<DeleteVirtualMachineResponse>(_DeleteVirtualMachineResponse_QNAME,
				DeleteVirtualMachineResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<CreateVirtualMachines>
	 * 
	 * @param value
	 *            CreateVirtualMachines
	 * @return JAXBElement<CreateVirtualMachines>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "createVirtualMachines")
	public JAXBElement<CreateVirtualMachines> createCreateVirtualMachines(CreateVirtualMachines value) {
		// The method name createCreateVirtualMachines repeats "Create" because the factory prefix
		// is added to an element name that already starts with create. Removing the doubled word
		// would break callers that use the current method name.
		return new JAXBElement<CreateVirtualMachines>(_CreateVirtualMachines_QNAME, CreateVirtualMachines.class, null,
				value);
	}

	/**
	 * Create JAXBElement<UpdateGuestAgentUploadStatus>
	 * 
	 * @param value
	 *            UpdateGuestAgentUploadStatus
	 * @return JAXBElement<UpdateGuestAgentUploadStatus>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "updateGuestAgentUploadStatus")
	public JAXBElement<UpdateGuestAgentUploadStatus> createUpdateGuestAgentUploadStatus(
			UpdateGuestAgentUploadStatus value) {
		return new JAXBElement<UpdateGuestAgentUploadStatus>(_UpdateGuestAgentUploadStatus_QNAME,
				UpdateGuestAgentUploadStatus.class, null, value);
	}

	/**
	 * Create JAXBElement<IsBrokerLicensedResponse>
	 * 
	 * @param value
	 *            IsBrokerLicensedResponse
	 * @return JAXBElement<IsBrokerLicensedResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "isBrokerLicensedResponse")
	public JAXBElement<IsBrokerLicensedResponse> createIsBrokerLicensedResponse(IsBrokerLicensedResponse value) {
		return new JAXBElement<IsBrokerLicensedResponse>(_IsBrokerLicensedResponse_QNAME,
				IsBrokerLicensedResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<DeregisterMonitor>
	 * 
	 * @param value
	 *            DeregisterMonitor
	 * @return JAXBElement<DeregisterMonitor>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deregisterMonitor")
	public JAXBElement<DeregisterMonitor> createDeregisterMonitor(DeregisterMonitor value) {
		// A null DeregisterMonitor is allowed and produces a nil deregisterMonitor element.
		// Callers that need a non-empty element must pass a populated object.
		return new JAXBElement<DeregisterMonitor>(_DeregisterMonitor_QNAME, DeregisterMonitor.class, null, value);
	}

	/**
	 * Create JAXBElement<GetHostClustersResponse>
	 * 
	 * @param value
	 *            GetHostClustersResponse
	 * @return JAXBElement<GetHostClustersResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getHostClustersResponse")
	public JAXBElement<GetHostClustersResponse> createGetHostClustersResponse(GetHostClustersResponse value) {
		// The declared class here is GetHostClustersResponse. A value of a subclass is marshalled
		// under the same element name, with xsi:type naming the subclass.
		return new JAXBElement<GetHostClustersResponse>(_GetHostClustersResponse_QNAME, GetHostClustersResponse.class,
				null, value);
	}

	/**
	 * Create JAXBElement<UpdateStorageResponse>
	 * 
	 * @param value
	 *            UpdateStorageResponse
	 * @return JAXBElement<UpdateStorageResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "updateStorageResponse")
	public JAXBElement<UpdateStorageResponse> createUpdateStorageResponse(UpdateStorageResponse value) {
		return new JAXBElement<UpdateStorageResponse>(_UpdateStorageResponse_QNAME, UpdateStorageResponse.class, null,
				value);
	}

	/**
	 * Create JAXBElement<GetVirtualMachineInitialWithMacAddressResponse>
	 * 
	 * @param value
	 *            GetVirtualMachineInitialWithMacAddressResponse
	 * @return JAXBElement<GetVirtualMachineInitialWithMacAddressResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineInitialWithMacAddressResponse")
	public JAXBElement<GetVirtualMachineInitialWithMacAddressResponse> createGetVirtualMachineInitialWithMacAddressResponse(
			GetVirtualMachineInitialWithMacAddressResponse value) {
		// When this name is split across lines, the QName argument must still come first and the
		// declared class second. Swapping them does not compile, because the constructor takes a
		// QName first and a Class second.
		return new JAXBElement<GetVirtualMachineInitialWithMacAddressResponse>(
				_GetVirtualMachineInitialWithMacAddressResponse_QNAME,
				GetVirtualMachineInitialWithMacAddressResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<DeleteGfsStorage>
	 * 
	 * @param value
	 *            DeleteGfsStorage
	 * @return JAXBElement<DeleteGfsStorage>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteGfsStorage")
	public JAXBElement<DeleteGfsStorage> createDeleteGfsStorage(DeleteGfsStorage value) {
		return new JAXBElement<DeleteGfsStorage>(_DeleteGfsStorage_QNAME, DeleteGfsStorage.class, null, value);
	}

	/**
	 * Create JAXBElement<DeleteDesktopPoolExtendsResponse>
	 * 
	 * @param value
	 *            DeleteDesktopPoolExtendsResponse
	 * @return JAXBElement<DeleteDesktopPoolExtendsResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteDesktopPoolExtendsResponse")
	public JAXBElement<DeleteDesktopPoolExtendsResponse> createDeleteDesktopPoolExtendsResponse(
			DeleteDesktopPoolExtendsResponse value) {
		return new JAXBElement<DeleteDesktopPoolExtendsResponse>(_DeleteDesktopPoolExtendsResponse_QNAME,
				DeleteDesktopPoolExtendsResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<CreateVirtualMachinesForNonResponse>
	 * 
	 * @param value
	 *            CreateVirtualMachinesForNonResponse
	 * @return JAXBElement<CreateVirtualMachinesForNonResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "createVirtualMachinesForNonResponse")
	public JAXBElement<CreateVirtualMachinesForNonResponse> createCreateVirtualMachinesForNonResponse(
			CreateVirtualMachinesForNonResponse value) {
		// The same doubled prefix applies here. The element name
		// createVirtualMachinesForNonResponse and the class name must stay aligned with the
		// constant declared for it.
		return new JAXBElement<CreateVirtualMachinesForNonResponse>(_CreateVirtualMachinesForNonResponse_QNAME,
				CreateVirtualMachinesForNonResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<GetHostById>
	 * 
	 * @param value
	 *            GetHostById
	 * @return JAXBElement<GetHostById>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getHostById")
	public JAXBElement<GetHostById> createGetHostById(GetHostById value) {
		return new JAXBElement<GetHostById>(_GetHostById_QNAME, GetHostById.class, null, value);
	}

	/**
	 * Create JAXBElement<UndefineNetworkFilterResponse>
	 * 
	 * @param value
	 *            UndefineNetworkFilterResponse
	 * @return JAXBElement<UndefineNetworkFilterResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "undefineNetworkFilterResponse")
	public JAXBElement<UndefineNetworkFilterResponse> createUndefineNetworkFilterResponse(
			UndefineNetworkFilterResponse value) {
		return new JAXBElement<UndefineNetworkFilterResponse>(_UndefineNetworkFilterResponse_QNAME,
				UndefineNetworkFilterResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<GetTemplateServiceByIp>
	 * 
	 * @param value
	 *            GetTemplateServiceByIp
	 * @return JAXBElement<GetTemplateServiceByIp>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getTemplateServiceByIp")
	public JAXBElement<GetTemplateServiceByIp> createGetTemplateServiceByIp(GetTemplateServiceByIp value) {
		return new JAXBElement<GetTemplateServiceByIp>(_GetTemplateServiceByIp_QNAME, GetTemplateServiceByIp.class,
				null, value);
	}

	/**
	 * Create JAXBElement<IsGroupExistedResponse>
	 * 
	 * @param value
	 *            IsGroupExistedResponse
	 * @return JAXBElement<IsGroupExistedResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "isGroupExistedResponse")
	public JAXBElement<IsGroupExistedResponse> createIsGroupExistedResponse(IsGroupExistedResponse value) {
		// The local name isGroupExistedResponse is kept exactly as spelled. The annotation, the
		// constant and the class must change together if it ever changes.
		return new JAXBElement<IsGroupExistedResponse>(_IsGroupExistedResponse_QNAME, IsGroupExistedResponse.class,
				null, value);
	}

	/**
	 * Create JAXBElement<ConnectionBrokerException>
	 * 
	 * @param value
	 *            ConnectionBrokerException
	 * @return JAXBElement<ConnectionBrokerException>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "ConnectionBrokerException")
	public JAXBElement<ConnectionBrokerException> createConnectionBrokerException(ConnectionBrokerException value) {
		// The ConnectionBrokerException type is wrapped like any other payload. The element keeps
		// its capitalised local name, which must agree with both the constant above and the
		// annotation on this method.
		return new JAXBElement<ConnectionBrokerException>(_ConnectionBrokerException_QNAME,
				ConnectionBrokerException.class, null, value);
	}

	/**
	 * Create JAXBElement<CreateVmMacResponse>
	 * 
	 * @param value
	 *            CreateVmMacResponse
	 * @return JAXBElement<CreateVmMacResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "createVmMacResponse")
	public JAXBElement<CreateVmMacResponse> createCreateVmMacResponse(CreateVmMacResponse value) {
		// Here the doubled prefix again comes from an element name that starts with create. The
		// local name createVmMacResponse is used exactly as declared.
		return new JAXBElement<CreateVmMacResponse>(_CreateVmMacResponse_QNAME, CreateVmMacResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<GetHostsWithPriorityResponse>
	 * 
	 * @param value
	 *            GetHostsWithPriorityResponse
	 * @return JAXBElement<GetHostsWithPriorityResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getHostsWithPriorityResponse")
	public JAXBElement<GetHostsWithPriorityResponse> createGetHostsWithPriorityResponse(
			GetHostsWithPriorityResponse value) {
		return new JAXBElement<GetHostsWithPriorityResponse>(_GetHostsWithPriorityResponse_QNAME,
				GetHostsWithPriorityResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<UpdateVmBackupTaskResponse>
	 * 
	 * @param value
	 *            UpdateVmBackupTaskResponse
	 * @return JAXBElement<UpdateVmBackupTaskResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "updateVmBackupTaskResponse")
	public JAXBElement<UpdateVmBackupTaskResponse> createUpdateVmBackupTaskResponse(UpdateVmBackupTaskResponse value) {
		return new JAXBElement<UpdateVmBackupTaskResponse>(_UpdateVmBackupTaskResponse_QNAME,
				UpdateVmBackupTaskResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<ReadLicense>
	 * 
	 * @param value
	 *            ReadLicense
	 * @return JAXBElement<ReadLicense>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "readLicense")
	public JAXBElement<ReadLicense> createReadLicense(ReadLicense value) {
		return new JAXBElement<ReadLicense>(_ReadLicense_QNAME, ReadLicense.class, null, value);
	}

	/**
	 * Create JAXBElement<UpdatetOsInitialized>
	 * 
	 * @param value
	 *            UpdatetOsInitialized
	 * @return JAXBElement<UpdatetOsInitialized>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "updatetOsInitialized")
	public JAXBElement<UpdatetOsInitialized> createUpdatetOsInitialized(UpdatetOsInitialized value) {
		// The class literal spelled UpdatetOsInitialized must match the type parameter. Otherwise
		// the generic declaration and the declared type given to JAXB disagree.
		return new JAXBElement<UpdatetOsInitialized>(_UpdatetOsInitialized_QNAME, UpdatetOsInitialized.class, null,
				value);
	}

	/**
	 * Create JAXBElement<GetHostByIp>
	 * 
	 * @param value
	 *            GetHostByIp
	 * @return JAXBElement<GetHostByIp>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getHostByIp")
	public JAXBElement<GetHostByIp> createGetHostByIp(GetHostByIp value) {
		return new JAXBElement<GetHostByIp>(_GetHostByIp_QNAME, GetHostByIp.class, null, value);
	}

	/**
	 * Create JAXBElement<MakeGfs2FileSystem>
	 * 
	 * @param value
	 *            MakeGfs2FileSystem
	 * @return JAXBElement<MakeGfs2FileSystem>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "makeGfs2FileSystem")
	public JAXBElement<MakeGfs2FileSystem> createMakeGfs2FileSystem(MakeGfs2FileSystem value) {
		// The digit in makeGfs2FileSystem is part of the local name. It must appear identically in
		// the constant and in the annotation.
		return new JAXBElement<MakeGfs2FileSystem>(_MakeGfs2FileSystem_QNAME, MakeGfs2FileSystem.class, null, value);
	}

	/**
	 * Create JAXBElement<GetAvailableZeroThinClients>
	 * 
	 * @param value
	 *            GetAvailableZeroThinClients
	 * @return JAXBElement<GetAvailableZeroThinClients>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getAvailableZeroThinClients")
	public JAXBElement<GetAvailableZeroThinClients> createGetAvailableZeroThinClients(
			GetAvailableZeroThinClients value) {
		return new JAXBElement<GetAvailableZeroThinClients>(_GetAvailableZeroThinClients_QNAME,
				GetAvailableZeroThinClients.class, null, value);
	}

	/**
	 * Create JAXBElement<GetMaxVirtualMachineNameNumByDesktopPoolId>
	 * 
	 * @param value
	 *            GetMaxVirtualMachineNameNumByDesktopPoolId
	 * @return JAXBElement<GetMaxVirtualMachineNameNumByDesktopPoolId>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getMaxVirtualMachineNameNumByDesktopPoolId")
	public JAXBElement<GetMaxVirtualMachineNameNumByDesktopPoolId> createGetMaxVirtualMachineNameNumByDesktopPoolId(
			GetMaxVirtualMachineNameNumByDesktopPoolId value) {
		// The element name keeps the exact casing of its class name apart from the lower-case
		// first letter, for example getMaxVirtualMachineNameNumByDesktopPoolId. Case differences
		// anywhere else produce a different element.
		return new JAXBElement<GetMaxVirtualMachineNameNumByDesktopPoolId>(
				_GetMaxVirtualMachineNameNumByDesktopPoolId_QNAME, GetMaxVirtualMachineNameNumByDesktopPoolId.class,
				null, value);
	}

	/**
	 * Create JAXBElement<GetStorageWithAvailableInAllHostResponse>
	 * 
	 * @param value
	 *            GetStorageWithAvailableInAllHostResponse
	 * @return JAXBElement<GetStorageWithAvailableInAllHostResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getStorageWithAvailableInAllHostResponse")
	public JAXBElement<GetStorageWithAvailableInAllHostResponse> createGetStorageWithAvailableInAllHostResponse(
			GetStorageWithAvailableInAllHostResponse value) {
		return new JAXBElement<GetStorageWithAvailableInAllHostResponse>(
				_GetStorageWithAvailableInAllHostResponse_QNAME, GetStorageWithAvailableInAllHostResponse.class, null,
				value);
	}

	/**
	 * Create JAXBElement<AddStorageToDataBase>
	 * 
	 * @param value
	 *            AddStorageToDataBase
	 * @return JAXBElement<AddStorageToDataBase>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "addStorageToDataBase")
	public JAXBElement<AddStorageToDataBase> createAddStorageToDataBase(AddStorageToDataBase value) {
		// DataBase keeps its upper-case B in both the class and the element name
		// addStorageToDataBase. Lower-casing it in one place only gives a non-matching element.
		return new JAXBElement<AddStorageToDataBase>(_AddStorageToDataBase_QNAME, AddStorageToDataBase.class, null,
				value);
	}

	/**
	 * Create JAXBElement<UpdateZeroClientDisplaynameResponse>
	 * 
	 * @param value
	 *            UpdateZeroClientDisplaynameResponse
	 * @return JAXBElement<UpdateZeroClientDisplaynameResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "updateZeroClientDisplaynameResponse")
	public JAXBElement<UpdateZeroClientDisplaynameResponse> createUpdateZeroClientDisplaynameResponse(
			UpdateZeroClientDisplaynameResponse value) {
		// Displayname is written with a lower-case n throughout, in the class, the constant and
		// the element updateZeroClientDisplaynameResponse. All three must stay consistent.
		return new JAXBElement<UpdateZeroClientDisplaynameResponse>(_UpdateZeroClientDisplaynameResponse_QNAME,
				UpdateZeroClientDisplaynameResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<DeleteLicense>
	 * 
	 * @param value
	 *            DeleteLicense
	 * @return JAXBElement<DeleteLicense>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteLicense")
	public JAXBElement<DeleteLicense> createDeleteLicense(DeleteLicense value) {
		// This method follows the same rule as the rest. The QName argument and the
		// @XmlElementDecl name deleteLicense must describe the same element.
		return new JAXBElement<DeleteLicense>(_DeleteLicense_QNAME, DeleteLicense.class, null, value);
	}

	/**
	 * Create JAXBElement<DeleteRolesResponse>
	 * 
	 * @param value
	 *            DeleteRolesResponse
	 * @return JAXBElement<DeleteRolesResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteRolesResponse")
	public JAXBElement<DeleteRolesResponse> createDeleteRolesResponse(DeleteRolesResponse value) {
		return new JAXBElement<DeleteRolesResponse>(_DeleteRolesResponse_QNAME, DeleteRolesResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<ListInterfaceNames>
	 * 
	 * @param value
	 *            ListInterfaceNames
	 * @return JAXBElement<ListInterfaceNames>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "listInterfaceNames")
	public JAXBElement<ListInterfaceNames> createListInterfaceNames(ListInterfaceNames value) {
		return new JAXBElement<ListInterfaceNames>(_ListInterfaceNames_QNAME, ListInterfaceNames.class, null, value);
	}

	/**
	 * Create JAXBElement<GetDesktopPoolByName>
	 * 
	 * @param value
	 *            GetDesktopPoolByName
	 * @return JAXBElement<GetDesktopPoolByName>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolByName")
	public JAXBElement<GetDesktopPoolByName> createGetDesktopPoolByName(GetDesktopPoolByName value) {
		return new JAXBElement<GetDesktopPoolByName>(_GetDesktopPoolByName_QNAME, GetDesktopPoolByName.class, null,
				value);
	}

	/**
	 * Create JAXBElement<GetHostClusterIdsResponse>
	 * 
	 * @param value
	 *            GetHostClusterIdsResponse
	 * @return JAXBElement<GetHostClusterIdsResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getHostClusterIdsResponse")
	public JAXBElement<GetHostClusterIdsResponse> createGetHostClusterIdsResponse(GetHostClusterIdsResponse value) {
		return new JAXBElement<GetHostClusterIdsResponse>(_GetHostClusterIdsResponse_QNAME,
				GetHostClusterIdsResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<GetVirtualMachinesByTemplateIdResponse>
	 * 
	 * @param value
	 *            GetVirtualMachinesByTemplateIdResponse
	 * @return JAXBElement<GetVirtualMachinesByTemplateIdResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesByTemplateIdResponse")
	public JAXBElement<GetVirtualMachinesByTemplateIdResponse> createGetVirtualMachinesByTemplateIdResponse(
			GetVirtualMachinesByTemplateIdResponse value) {
		return new JAXBElement<GetVirtualMachinesByTemplateIdResponse>(_GetVirtualMachinesByTemplateIdResponse_QNAME,
				GetVirtualMachinesByTemplateIdResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<GetMaxMacAddressResponse>
	 * 
	 * @param value
	 *            GetMaxMacAddressResponse
	 * @return JAXBElement<GetMaxMacAddressResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getMaxMacAddressResponse")
	public JAXBElement<GetMaxMacAddressResponse> createGetMaxMacAddressResponse(GetMaxMacAddressResponse value) {
		return new JAXBElement<GetMaxMacAddressResponse>(_GetMaxMacAddressResponse_QNAME,
				GetMaxMacAddressResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<DeleteVmsNameResponse>
	 * 
	 * @param value
	 *            DeleteVmsNameResponse
	 * @return JAXBElement<DeleteVmsNameResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteVmsNameResponse")
	public JAXBElement<DeleteVmsNameResponse> createDeleteVmsNameResponse(DeleteVmsNameResponse value) {
		return new JAXBElement<DeleteVmsNameResponse>(_DeleteVmsNameResponse_QNAME, DeleteVmsNameResponse.class, null,
				value);
	}

	/**
	 * Create JAXBElement<GetDesktopPoolsByPoolName>
	 * 
	 * @param value
	 *            GetDesktopPoolsByPoolName
	 * @return JAXBElement<GetDesktopPoolsByPoolName>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsByPoolName")
	public JAXBElement<GetDesktopPoolsByPoolName> createGetDesktopPoolsByPoolName(GetDesktopPoolsByPoolName value) {
		return new JAXBElement<GetDesktopPoolsByPoolName>(_GetDesktopPoolsByPoolName_QNAME,
				GetDesktopPoolsByPoolName.class, null, value);
	}

	/**
	 * Create JAXBElement<DeleteTemplateServicesFromCluster>
	 * 
	 * @param value
	 *            DeleteTemplateServicesFromCluster
	 * @return JAXBElement<DeleteTemplateServicesFromCluster>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteTemplateServicesFromCluster")
	public JAXBElement<DeleteTemplateServicesFromCluster> createDeleteTemplateServicesFromCluster(
			DeleteTemplateServicesFromCluster value) {
		// This is the request counterpart of createDeleteTemplateServicesFromClusterResponse. The
		// two differ only by the Response suffix in both the class and the local name.
		return new JAXBElement<DeleteTemplateServicesFromCluster>(_DeleteTemplateServicesFromCluster_QNAME,
				DeleteTemplateServicesFromCluster.class, null, value);
	}

	/**
	 * Create JAXBElement<AddGuestAgentInfo>
	 * 
	 * @param value
	 *            AddGuestAgentInfo
	 * @return JAXBElement<AddGuestAgentInfo>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "addGuestAgentInfo")
	public JAXBElement<AddGuestAgentInfo> createAddGuestAgentInfo(AddGuestAgentInfo value) {
		// A null AddGuestAgentInfo yields a nil addGuestAgentInfo element, as with every other
		// factory method here.
		return new JAXBElement<AddGuestAgentInfo>(_AddGuestAgentInfo_QNAME, AddGuestAgentInfo.class, null, value);
	}

    /**
     * Factory methods that wrap request and response types in JAXBElement values, each tied to its
     * "urn:cba" element name.
     */

    /**
     * The namespace and name here must stay identical to those in _CreateStorage_QNAME. JAXB reads
     * the annotation to map an incoming element to its type, while marshalling writes the QName
     * carried by the JAXBElement. If the two differ, reading and writing disagree about the
     * element's name.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createStorage")
    public JAXBElement<CreateStorage> createCreateStorage(CreateStorage value) {
        // The third argument is the scope. Null marks a global element, which matches a top-level
        // XmlElementDecl that gives no scope. The declared type is the exact class, so passing an
        // instance of a subclass makes JAXB write an xsi:type attribute naming that subclass. A
        // null value yields an element whose isNil() reports true.
        return new JAXBElement<CreateStorage>(_CreateStorage_QNAME, CreateStorage.class, null, value);
    }

    /**
     * JAXB takes the element's type from this method's signature. The parameter type, the
     * JAXBElement type argument and the class literal passed to the constructor must therefore all
     * name the same class, or the declared type and the runtime type drift apart.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostClusterIds")
    public JAXBElement<GetHostClusterIds> createGetHostClusterIds(GetHostClusterIds value) {
        // Every call builds a new wrapper. JAXBElement is mutable through setValue and setNil, so
        // each caller gets its own instance, and changes to one wrapper never reach another.
        return new JAXBElement<GetHostClusterIds>(_GetHostClusterIds_QNAME, GetHostClusterIds.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "updateHostCluster")
    public JAXBElement<UpdateHostCluster> createUpdateHostCluster(UpdateHostCluster value) {
        return new JAXBElement<UpdateHostCluster>(_UpdateHostCluster_QNAME, UpdateHostCluster.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachine")
    public JAXBElement<GetVirtualMachine> createGetVirtualMachine(GetVirtualMachine value) {
        return new JAXBElement<GetVirtualMachine>(_GetVirtualMachine_QNAME, GetVirtualMachine.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "deleteZeroClient")
    public JAXBElement<DeleteZeroClient> createDeleteZeroClient(DeleteZeroClient value) {
        return new JAXBElement<DeleteZeroClient>(_DeleteZeroClient_QNAME, DeleteZeroClient.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getSession")
    public JAXBElement<GetSession> createGetSession(GetSession value) {
        return new JAXBElement<GetSession>(_GetSession_QNAME, GetSession.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "createGfsVolumes")
    public JAXBElement<CreateGfsVolumes> createCreateGfsVolumes(CreateGfsVolumes value) {
        return new JAXBElement<CreateGfsVolumes>(_CreateGfsVolumes_QNAME, CreateGfsVolumes.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getPoolPermissionsByAcessObjects")
    public JAXBElement<GetPoolPermissionsByAcessObjects> createGetPoolPermissionsByAcessObjects(GetPoolPermissionsByAcessObjects value) {
        // This element name has to match what the peer sends and expects character for character.
        // The constant, the annotation, the method and the class all share this spelling, so
        // renaming any of them means renaming all of them together with the remote side.
        return new JAXBElement<GetPoolPermissionsByAcessObjects>(_GetPoolPermissionsByAcessObjects_QNAME, GetPoolPermissionsByAcessObjects.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachines")
    public JAXBElement<GetVirtualMachines> createGetVirtualMachines(GetVirtualMachines value) {
        return new JAXBElement<GetVirtualMachines>(_GetVirtualMachines_QNAME, GetVirtualMachines.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getAllMacInResourceResponse")
    public JAXBElement<GetAllMacInResourceResponse> createGetAllMacInResourceResponse(GetAllMacInResourceResponse value) {
        // Response wrappers follow the same pattern as requests. The value is the reply body, and
        // the element name is the request name with Response appended, as the string shows.
        return new JAXBElement<GetAllMacInResourceResponse>(_GetAllMacInResourceResponse_QNAME, GetAllMacInResourceResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getInterfaceResponse")
    public JAXBElement<GetInterfaceResponse> createGetInterfaceResponse(GetInterfaceResponse value) {
        return new JAXBElement<GetInterfaceResponse>(_GetInterfaceResponse_QNAME, GetInterfaceResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolByStorageIdResponse")
    public JAXBElement<GetDesktopPoolByStorageIdResponse> createGetDesktopPoolByStorageIdResponse(GetDesktopPoolByStorageIdResponse value) {
        return new JAXBElement<GetDesktopPoolByStorageIdResponse>(_GetDesktopPoolByStorageIdResponse_QNAME, GetDesktopPoolByStorageIdResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "transferIntoTemplateResponse")
    public JAXBElement<TransferIntoTemplateResponse> createTransferIntoTemplateResponse(TransferIntoTemplateResponse value) {
        return new JAXBElement<TransferIntoTemplateResponse>(_TransferIntoTemplateResponse_QNAME, TransferIntoTemplateResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsInHostClusterResponse")
    public JAXBElement<GetDesktopsInHostClusterResponse> createGetDesktopsInHostClusterResponse(GetDesktopsInHostClusterResponse value) {
        return new JAXBElement<GetDesktopsInHostClusterResponse>(_GetDesktopsInHostClusterResponse_QNAME, GetDesktopsInHostClusterResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getLicenses")
    public JAXBElement<GetLicenses> createGetLicenses(GetLicenses value) {
        return new JAXBElement<GetLicenses>(_GetLicenses_QNAME, GetLicenses.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "addLicenseResponse")
    public JAXBElement<AddLicenseResponse> createAddLicenseResponse(AddLicenseResponse value) {
        return new JAXBElement<AddLicenseResponse>(_AddLicenseResponse_QNAME, AddLicenseResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsInPoolResponse")
    public JAXBElement<GetDesktopsInPoolResponse> createGetDesktopsInPoolResponse(GetDesktopsInPoolResponse value) {
        return new JAXBElement<GetDesktopsInPoolResponse>(_GetDesktopsInPoolResponse_QNAME, GetDesktopsInPoolResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolByNameResponse")
    public JAXBElement<GetDesktopPoolByNameResponse> createGetDesktopPoolByNameResponse(GetDesktopPoolByNameResponse value) {
        return new JAXBElement<GetDesktopPoolByNameResponse>(_GetDesktopPoolByNameResponse_QNAME, GetDesktopPoolByNameResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "deleteRoles")
    public JAXBElement<DeleteRoles> createDeleteRoles(DeleteRoles value) {
        return new JAXBElement<DeleteRoles>(_DeleteRoles_QNAME, DeleteRoles.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "readLicenseResponse")
    public JAXBElement<ReadLicenseResponse> createReadLicenseResponse(ReadLicenseResponse value) {
        return new JAXBElement<ReadLicenseResponse>(_ReadLicenseResponse_QNAME, ReadLicenseResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesWithDefintion")
    public JAXBElement<GetVirtualMachinesWithDefintion> createGetVirtualMachinesWithDefintion(GetVirtualMachinesWithDefintion value) {
        // The same rule applies to this name: the constant, the annotation, the method and the
        // class carry this exact spelling, and the wire name follows the string in the annotation
        // and the QName, not the Java identifier.
        return new JAXBElement<GetVirtualMachinesWithDefintion>(_GetVirtualMachinesWithDefintion_QNAME, GetVirtualMachinesWithDefintion.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "deletePolicySetResponse")
    public JAXBElement<DeletePolicySetResponse> createDeletePolicySetResponse(DeletePolicySetResponse value) {
        return new JAXBElement<DeletePolicySetResponse>(_DeletePolicySetResponse_QNAME, DeletePolicySetResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupTasksByType")
    public JAXBElement<GetVmBackupTasksByType> createGetVmBackupTasksByType(GetVmBackupTasksByType value) {
        return new JAXBElement<GetVmBackupTasksByType>(_GetVmBackupTasksByType_QNAME, GetVmBackupTasksByType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getInPoolVirtualMachinesWithPolicySetIdResponse")
    public JAXBElement<GetInPoolVirtualMachinesWithPolicySetIdResponse> createGetInPoolVirtualMachinesWithPolicySetIdResponse(GetInPoolVirtualMachinesWithPolicySetIdResponse value) {
        return new JAXBElement<GetInPoolVirtualMachinesWithPolicySetIdResponse>(_GetInPoolVirtualMachinesWithPolicySetIdResponse_QNAME, GetInPoolVirtualMachinesWithPolicySetIdResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientGroupsByPolicySetId")
    public JAXBElement<GetZeroClientGroupsByPolicySetId> createGetZeroClientGroupsByPolicySetId(GetZeroClientGroupsByPolicySetId value) {
        return new JAXBElement<GetZeroClientGroupsByPolicySetId>(_GetZeroClientGroupsByPolicySetId_QNAME, GetZeroClientGroupsByPolicySetId.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupTaskByNameResponse")
    public JAXBElement<GetVmBackupTaskByNameResponse> createGetVmBackupTaskByNameResponse(GetVmBackupTaskByNameResponse value) {
        return new JAXBElement<GetVmBackupTaskByNameResponse>(_GetVmBackupTaskByNameResponse_QNAME, GetVmBackupTaskByNameResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getIscsiLuns")
    public JAXBElement<GetIscsiLuns> createGetIscsiLuns(GetIscsiLuns value) {
        return new JAXBElement<GetIscsiLuns>(_GetIscsiLuns_QNAME, GetIscsiLuns.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getUserDisks")
    public JAXBElement<GetUserDisks> createGetUserDisks(GetUserDisks value) {
        return new JAXBElement<GetUserDisks>(_GetUserDisks_QNAME, GetUserDisks.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "fetchLogsFromHost")
    public JAXBElement<FetchLogsFromHost> createFetchLogsFromHost(FetchLogsFromHost value) {
        return new JAXBElement<FetchLogsFromHost>(_FetchLogsFromHost_QNAME, FetchLogsFromHost.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getSubRoles")
    public JAXBElement<GetSubRoles> createGetSubRoles(GetSubRoles value) {
        return new JAXBElement<GetSubRoles>(_GetSubRoles_QNAME, GetSubRoles.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getTaskStatusResponse")
    public JAXBElement<GetTaskStatusResponse> createGetTaskStatusResponse(GetTaskStatusResponse value) {
        return new JAXBElement<GetTaskStatusResponse>(_GetTaskStatusResponse_QNAME, GetTaskStatusResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineUptimeResponse")
    public JAXBElement<GetVirtualMachineUptimeResponse> createGetVirtualMachineUptimeResponse(GetVirtualMachineUptimeResponse value) {
        return new JAXBElement<GetVirtualMachineUptimeResponse>(_GetVirtualMachineUptimeResponse_QNAME, GetVirtualMachineUptimeResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopPoolExtendsResponse")
    public JAXBElement<UpdateDesktopPoolExtendsResponse> createUpdateDesktopPoolExtendsResponse(UpdateDesktopPoolExtendsResponse value) {
        return new JAXBElement<UpdateDesktopPoolExtendsResponse>(_UpdateDesktopPoolExtendsResponse_QNAME, UpdateDesktopPoolExtendsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "createDesktopPoolResponse")
    public JAXBElement<CreateDesktopPoolResponse> createCreateDesktopPoolResponse(CreateDesktopPoolResponse value) {
        return new JAXBElement<CreateDesktopPoolResponse>(_CreateDesktopPoolResponse_QNAME, CreateDesktopPoolResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopPoolExtends")
    public JAXBElement<UpdateDesktopPoolExtends> createUpdateDesktopPoolExtends(UpdateDesktopPoolExtends value) {
        return new JAXBElement<UpdateDesktopPoolExtends>(_UpdateDesktopPoolExtends_QNAME, UpdateDesktopPoolExtends.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "updateZeroClient")
    public JAXBElement<UpdateZeroClient> createUpdateZeroClient(UpdateZeroClient value) {
        return new JAXBElement<UpdateZeroClient>(_UpdateZeroClient_QNAME, UpdateZeroClient.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getHostMaintainStatusResponse")
    public JAXBElement<GetHostMaintainStatusResponse> createGetHostMaintainStatusResponse(GetHostMaintainStatusResponse value) {
        return new JAXBElement<GetHostMaintainStatusResponse>(_GetHostMaintainStatusResponse_QNAME, GetHostMaintainStatusResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientsByPolicySetIdResponse")
    public JAXBElement<GetZeroClientsByPolicySetIdResponse> createGetZeroClientsByPolicySetIdResponse(GetZeroClientsByPolicySetIdResponse value) {
        return new JAXBElement<GetZeroClientsByPolicySetIdResponse>(_GetZeroClientsByPolicySetIdResponse_QNAME, GetZeroClientsByPolicySetIdResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getFileOrDirInfo")
    public JAXBElement<GetFileOrDirInfo> createGetFileOrDirInfo(GetFileOrDirInfo value) {
        return new JAXBElement<GetFileOrDirInfo>(_GetFileOrDirInfo_QNAME, GetFileOrDirInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "synchronizing")
    public JAXBElement<Synchronizing> createSynchronizing(Synchronizing value) {
        return new JAXBElement<Synchronizing>(_Synchronizing_QNAME, Synchronizing.class, null, value);
    }

    /**
     * From here on the methods use the same shape. Each annotation must agree with the QName
     * constant it passes, and the declared class must be the parameter's class.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getLdapConfiguration")
    public JAXBElement<GetLdapConfiguration> createGetLdapConfiguration(GetLdapConfiguration value) {
        return new JAXBElement<GetLdapConfiguration>(_GetLdapConfiguration_QNAME, GetLdapConfiguration.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsByMode")
    public JAXBElement<GetDesktopPoolsByMode> createGetDesktopPoolsByMode(GetDesktopPoolsByMode value) {
        return new JAXBElement<GetDesktopPoolsByMode>(_GetDesktopPoolsByMode_QNAME, GetDesktopPoolsByMode.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getTemplateService")
    public JAXBElement<GetTemplateService> createGetTemplateService(GetTemplateService value) {
        return new JAXBElement<GetTemplateService>(_GetTemplateService_QNAME, GetTemplateService.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "deleteHostCluster")
    public JAXBElement<DeleteHostCluster> createDeleteHostCluster(DeleteHostCluster value) {
        return new JAXBElement<DeleteHostCluster>(_DeleteHostCluster_QNAME, DeleteHostCluster.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getHostsInClusterResponse")
    public JAXBElement<GetHostsInClusterResponse> createGetHostsInClusterResponse(GetHostsInClusterResponse value) {
        return new JAXBElement<GetHostsInClusterResponse>(_GetHostsInClusterResponse_QNAME, GetHostsInClusterResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "removePoolPermissionsResponse")
    public JAXBElement<RemovePoolPermissionsResponse> createRemovePoolPermissionsResponse(RemovePoolPermissionsResponse value) {
        return new JAXBElement<RemovePoolPermissionsResponse>(_RemovePoolPermissionsResponse_QNAME, RemovePoolPermissionsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getPoolPermissions")
    public JAXBElement<GetPoolPermissions> createGetPoolPermissions(GetPoolPermissions value) {
        return new JAXBElement<GetPoolPermissions>(_GetPoolPermissions_QNAME, GetPoolPermissions.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "updateVirtualMachines")
    public JAXBElement<UpdateVirtualMachines> createUpdateVirtualMachines(UpdateVirtualMachines value) {
        return new JAXBElement<UpdateVirtualMachines>(_UpdateVirtualMachines_QNAME, UpdateVirtualMachines.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "modifyNetworkFilter")
    public JAXBElement<ModifyNetworkFilter> createModifyNetworkFilter(ModifyNetworkFilter value) {
        return new JAXBElement<ModifyNetworkFilter>(_ModifyNetworkFilter_QNAME, ModifyNetworkFilter.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getDomains")
    public JAXBElement<GetDomains> createGetDomains(GetDomains value) {
        return new JAXBElement<GetDomains>(_GetDomains_QNAME, GetDomains.class, null, value);
    }

    /**
     * When a new operation is added, it needs three matching pieces: a QName constant with the
     * exact element name, an annotation carrying the same namespace and name, and a method whose
     * parameter type, type argument and class literal name the same class.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsByPoolNameResponse")
    public JAXBElement<GetDesktopPoolsByPoolNameResponse> createGetDesktopPoolsByPoolNameResponse(GetDesktopPoolsByPoolNameResponse value) {
        return new JAXBElement<GetDesktopPoolsByPoolNameResponse>(_GetDesktopPoolsByPoolNameResponse_QNAME, GetDesktopPoolsByPoolNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateDirectoryResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createDirectoryResponse")
    public JAXBElement<CreateDirectoryResponse> createCreateDirectoryResponse(CreateDirectoryResponse value) {
        // The arguments are the element name, the declared type, the scope and the value. A null
        // scope marks the element as global, which matches the top-level declaration on this
        // method. The declared type should be the same class as the type parameter; if the value
        // is a subclass, it is marshalled with an xsi:type attribute. A null value is accepted,
        // and the wrapper then reports isNil() as true.
        return new JAXBElement<CreateDirectoryResponse>(_CreateDirectoryResponse_QNAME, CreateDirectoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostUptime }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostUptime")
    public JAXBElement<GetHostUptime> createGetHostUptime(GetHostUptime value) {
        return new JAXBElement<GetHostUptime>(_GetHostUptime_QNAME, GetHostUptime.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmBackupTask }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupTask")
    public JAXBElement<GetVmBackupTask> createGetVmBackupTask(GetVmBackupTask value) {
        return new JAXBElement<GetVmBackupTask>(_GetVmBackupTask_QNAME, GetVmBackupTask.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineInitialWithId }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineInitialWithId")
    public JAXBElement<GetVirtualMachineInitialWithId> createGetVirtualMachineInitialWithId(GetVirtualMachineInitialWithId value) {
        return new JAXBElement<GetVirtualMachineInitialWithId>(_GetVirtualMachineInitialWithId_QNAME, GetVirtualMachineInitialWithId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CanStartVirtualMachineNumResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "canStartVirtualMachineNumResponse")
    public JAXBElement<CanStartVirtualMachineNumResponse> createCanStartVirtualMachineNumResponse(CanStartVirtualMachineNumResponse value) {
        return new JAXBElement<CanStartVirtualMachineNumResponse>(_CanStartVirtualMachineNumResponse_QNAME, CanStartVirtualMachineNumResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RevertVmSnapshotResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "revertVmSnapshotResponse")
    public JAXBElement<RevertVmSnapshotResponse> createRevertVmSnapshotResponse(RevertVmSnapshotResponse value) {
        return new JAXBElement<RevertVmSnapshotResponse>(_RevertVmSnapshotResponse_QNAME, RevertVmSnapshotResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddOrUpdateRoleResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addOrUpdateRoleResponse")
    public JAXBElement<AddOrUpdateRoleResponse> createAddOrUpdateRoleResponse(AddOrUpdateRoleResponse value) {
        return new JAXBElement<AddOrUpdateRoleResponse>(_AddOrUpdateRoleResponse_QNAME, AddOrUpdateRoleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVmBackupTask }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVmBackupTask")
    public JAXBElement<DeleteVmBackupTask> createDeleteVmBackupTask(DeleteVmBackupTask value) {
        return new JAXBElement<DeleteVmBackupTask>(_DeleteVmBackupTask_QNAME, DeleteVmBackupTask.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateVmBackupTask }{@code >}
     *
     */
	@XmlElementDecl(namespace = "urn:cba", name = "createVmBackupTask")
	public JAXBElement<CreateVmBackupTask> createCreateVmBackupTask(CreateVmBackupTask value) {
		// This method follows the same pattern as the others; only the indentation differs. The
		// constant it uses must still agree with the annotation's name "createVmBackupTask".
		return new JAXBElement<CreateVmBackupTask>(_CreateVmBackupTask_QNAME, CreateVmBackupTask.class, null, value);
	}
	
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFileOrDirInfoResponse }{@code >}
     * 
     */
	@XmlElementDecl(namespace = "urn:cba", name = "getFileOrDirInfoResponse")
	public JAXBElement<GetFileOrDirInfoResponse> createGetFileOrDirInfoResponse(GetFileOrDirInfoResponse value) {
		return new JAXBElement<GetFileOrDirInfoResponse>(_GetFileOrDirInfoResponse_QNAME, GetFileOrDirInfoResponse.class, null, value);
	}
	
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVmBackupTaskResponse }{@code >}
     * 
     */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteVmBackupTaskResponse")
	public JAXBElement<DeleteVmBackupTaskResponse> createDeleteVmBackupTaskResponse(DeleteVmBackupTaskResponse value) {
		return new JAXBElement<DeleteVmBackupTaskResponse>(_DeleteVmBackupTaskResponse_QNAME, DeleteVmBackupTaskResponse.class, null, value);
	}
	
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EnableDesktopPool }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "enableDesktopPool")
    public JAXBElement<EnableDesktopPool> createEnableDesktopPool(EnableDesktopPool value) {
        return new JAXBElement<EnableDesktopPool>(_EnableDesktopPool_QNAME, EnableDesktopPool.class, null, value);
    }

	/**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageDeviceMOByStorageIdResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageDeviceMOByStorageIdResponse")
    public JAXBElement<GetStorageDeviceMOByStorageIdResponse> createGetStorageDeviceMOByStorageIdResponse(GetStorageDeviceMOByStorageIdResponse value) {
        return new JAXBElement<GetStorageDeviceMOByStorageIdResponse>(_GetStorageDeviceMOByStorageIdResponse_QNAME, GetStorageDeviceMOByStorageIdResponse.class, null, value);
    }
      
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualHost }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualHost")
    public JAXBElement<GetVirtualHost> createGetVirtualHost(GetVirtualHost value) {
        return new JAXBElement<GetVirtualHost>(_GetVirtualHost_QNAME, GetVirtualHost.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetImageBackupStatusInfosResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getImageBackupStatusInfosResponse")
    public JAXBElement<GetImageBackupStatusInfosResponse> createGetImageBackupStatusInfosResponse(GetImageBackupStatusInfosResponse value) {
        return new JAXBElement<GetImageBackupStatusInfosResponse>(_GetImageBackupStatusInfosResponse_QNAME, GetImageBackupStatusInfosResponse.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRolesForPage }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getRolesForPage")
    public JAXBElement<GetRolesForPage> createGetRolesForPage(GetRolesForPage value) {
        return new JAXBElement<GetRolesForPage>(_GetRolesForPage_QNAME, GetRolesForPage.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateVmSnapshotResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createVmSnapshotResponse")
    public JAXBElement<CreateVmSnapshotResponse> createCreateVmSnapshotResponse(CreateVmSnapshotResponse value) {
        return new JAXBElement<CreateVmSnapshotResponse>(_CreateVmSnapshotResponse_QNAME, CreateVmSnapshotResponse.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageByName }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageByName")
    public JAXBElement<GetStorageByName> createGetStorageByName(GetStorageByName value) {
        return new JAXBElement<GetStorageByName>(_GetStorageByName_QNAME, GetStorageByName.class, null, value);
    }   
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolsByPolicySetIdResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsByPolicySetIdResponse")
    public JAXBElement<GetDesktopPoolsByPolicySetIdResponse> createGetDesktopPoolsByPolicySetIdResponse(GetDesktopPoolsByPolicySetIdResponse value) {
        return new JAXBElement<GetDesktopPoolsByPolicySetIdResponse>(_GetDesktopPoolsByPolicySetIdResponse_QNAME, GetDesktopPoolsByPolicySetIdResponse.class, null, value);
    }  

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateDesktopPoolExtends }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createDesktopPoolExtends")
    public JAXBElement<CreateDesktopPoolExtends> createCreateDesktopPoolExtends(CreateDesktopPoolExtends value) {
        return new JAXBElement<CreateDesktopPoolExtends>(_CreateDesktopPoolExtends_QNAME, CreateDesktopPoolExtends.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBrokerDatabaseVersionResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getBrokerDatabaseVersionResponse")
    public JAXBElement<GetBrokerDatabaseVersionResponse> createGetBrokerDatabaseVersionResponse(GetBrokerDatabaseVersionResponse value) {
        return new JAXBElement<GetBrokerDatabaseVersionResponse>(_GetBrokerDatabaseVersionResponse_QNAME, GetBrokerDatabaseVersionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxTemplateCopy }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxTemplateCopy")
    public JAXBElement<RyxTemplateCopy> createRyxTemplateCopy(RyxTemplateCopy value) {
        return new JAXBElement<RyxTemplateCopy>(_RyxTemplateCopy_QNAME, RyxTemplateCopy.class, null, value);
    } 
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteIscsiTarget }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteIscsiTarget")
    public JAXBElement<DeleteIscsiTarget> createDeleteIscsiTarget(DeleteIscsiTarget value) {
        return new JAXBElement<DeleteIscsiTarget>(_DeleteIscsiTarget_QNAME, DeleteIscsiTarget.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmsAppliedTotalSizeResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmsAppliedTotalSizeResponse")
    public JAXBElement<GetVmsAppliedTotalSizeResponse> createGetVmsAppliedTotalSizeResponse(GetVmsAppliedTotalSizeResponse value) {
        return new JAXBElement<GetVmsAppliedTotalSizeResponse>(_GetVmsAppliedTotalSizeResponse_QNAME, GetVmsAppliedTotalSizeResponse.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineImagesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineImagesResponse")
    public JAXBElement<GetVirtualMachineImagesResponse> createGetVirtualMachineImagesResponse(GetVirtualMachineImagesResponse value) {
        return new JAXBElement<GetVirtualMachineImagesResponse>(_GetVirtualMachineImagesResponse_QNAME, GetVirtualMachineImagesResponse.class, null, value);
    } 
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineImage }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineImage")
    public JAXBElement<GetVirtualMachineImage> createGetVirtualMachineImage(GetVirtualMachineImage value) {
        return new JAXBElement<GetVirtualMachineImage>(_GetVirtualMachineImage_QNAME, GetVirtualMachineImage.class, null, value);
    } 
    
    /**
     * Create an instance of {@link JAXBElement }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAccessibleDesktopPoolsResponse")
    public JAXBElement<GetAccessibleDesktopPoolsResponse> createGetAccessibleDesktopPoolsResponse(GetAccessibleDesktopPoolsResponse value) {
        // This builds the wrapper for getAccessibleDesktopPoolsResponse; the class and the QName
        // constant must both refer to that same element.
        return new JAXBElement<GetAccessibleDesktopPoolsResponse>(_GetAccessibleDesktopPoolsResponse_QNAME, GetAccessibleDesktopPoolsResponse.class, null, value); 
    }
    
    /**
     * Create an instance of {@link JAXBElement }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "registerMonitorResponse")
    public JAXBElement<RegisterMonitorResponse> createRegisterMonitorResponse(RegisterMonitorResponse value) {
        return new JAXBElement<RegisterMonitorResponse>(_RegisterMonitorResponse_QNAME, RegisterMonitorResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAllTemplateServicesResponse")
    public JAXBElement<GetAllTemplateServicesResponse> createGetAllTemplateServicesResponse(GetAllTemplateServicesResponse value) {
        return new JAXBElement<GetAllTemplateServicesResponse>(_GetAllTemplateServicesResponse_QNAME, GetAllTemplateServicesResponse.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteDesktopPoolExtends")
    public JAXBElement<DeleteDesktopPoolExtends> createDeleteDesktopPoolExtends(DeleteDesktopPoolExtends value) {
        return new JAXBElement<DeleteDesktopPoolExtends>(_DeleteDesktopPoolExtends_QNAME, DeleteDesktopPoolExtends.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopConnectionPermissionKey")
    public JAXBElement<GetDesktopConnectionPermissionKey> createGetDesktopConnectionPermissionKey(GetDesktopConnectionPermissionKey value) {
        return new JAXBElement<GetDesktopConnectionPermissionKey>(_GetDesktopConnectionPermissionKey_QNAME, GetDesktopConnectionPermissionKey.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxGetPoolDesktops")
    public JAXBElement<RyxGetPoolDesktops> createRyxGetPoolDesktops(RyxGetPoolDesktops value) {
        return new JAXBElement<RyxGetPoolDesktops>(_RyxGetPoolDesktops_QNAME, RyxGetPoolDesktops.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopPool")
    public JAXBElement<UpdateDesktopPool> createUpdateDesktopPool(UpdateDesktopPool value) {
        return new JAXBElement<UpdateDesktopPool>(_UpdateDesktopPool_QNAME, UpdateDesktopPool.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVirtualMachines")
    public JAXBElement<DeleteVirtualMachines> createDeleteVirtualMachines(DeleteVirtualMachines value) {
        return new JAXBElement<DeleteVirtualMachines>(_DeleteVirtualMachines_QNAME, DeleteVirtualMachines.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getImageTaskCountResponse")
    public JAXBElement<GetImageTaskCountResponse> createGetImageTaskCountResponse(GetImageTaskCountResponse value) {
        return new JAXBElement<GetImageTaskCountResponse>(_GetImageTaskCountResponse_QNAME, GetImageTaskCountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DisconnectSessionResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "disconnectSessionResponse")
    public JAXBElement<DisconnectSessionResponse> createDisconnectSessionResponse(DisconnectSessionResponse value) {
        return new JAXBElement<DisconnectSessionResponse>(_DisconnectSessionResponse_QNAME, DisconnectSessionResponse.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientGroupByName }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientGroupByName")
    public JAXBElement<GetZeroClientGroupByName> createGetZeroClientGroupByName(GetZeroClientGroupByName value) {
        return new JAXBElement<GetZeroClientGroupByName>(_GetZeroClientGroupByName_QNAME, GetZeroClientGroupByName.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MakeGfs2FileSystemResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "makeGfs2FileSystemResponse")
    public JAXBElement<MakeGfs2FileSystemResponse> createMakeGfs2FileSystemResponse(MakeGfs2FileSystemResponse value) {
        return new JAXBElement<MakeGfs2FileSystemResponse>(_MakeGfs2FileSystemResponse_QNAME, MakeGfs2FileSystemResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxUpgradePoolDesktopResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxUpgradePoolDesktopResponse")
    public JAXBElement<RyxUpgradePoolDesktopResponse> createRyxUpgradePoolDesktopResponse(RyxUpgradePoolDesktopResponse value) {
        return new JAXBElement<RyxUpgradePoolDesktopResponse>(_RyxUpgradePoolDesktopResponse_QNAME, RyxUpgradePoolDesktopResponse.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostResponse")
    public JAXBElement<GetHostResponse> createGetHostResponse(GetHostResponse value) {
        return new JAXBElement<GetHostResponse>(_GetHostResponse_QNAME, GetHostResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CancelTransferToTemplateTaskResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "cancelTransferToTemplateTaskResponse")
    public JAXBElement<CancelTransferToTemplateTaskResponse> createCancelTransferToTemplateTaskResponse(CancelTransferToTemplateTaskResponse value) {
        return new JAXBElement<CancelTransferToTemplateTaskResponse>(_CancelTransferToTemplateTaskResponse_QNAME, CancelTransferToTemplateTaskResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmBackupTaskByStorageIdResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupTaskByStorageIdResponse")
    public JAXBElement<GetVmBackupTaskByStorageIdResponse> createGetVmBackupTaskByStorageIdResponse(GetVmBackupTaskByStorageIdResponse value) {
        return new JAXBElement<GetVmBackupTaskByStorageIdResponse>(_GetVmBackupTaskByStorageIdResponse_QNAME, GetVmBackupTaskByStorageIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmSnapshotResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmSnapshotResponse")
    public JAXBElement<GetVmSnapshotResponse> createGetVmSnapshotResponse(GetVmSnapshotResponse value) {
        return new JAXBElement<GetVmSnapshotResponse>(_GetVmSnapshotResponse_QNAME, GetVmSnapshotResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsRoleAlreadyExistsResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isRoleAlreadyExistsResponse")
    public JAXBElement<IsRoleAlreadyExistsResponse> createIsRoleAlreadyExistsResponse(IsRoleAlreadyExistsResponse value) {
        return new JAXBElement<IsRoleAlreadyExistsResponse>(_IsRoleAlreadyExistsResponse_QNAME, IsRoleAlreadyExistsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UmountFsResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "umountFsResponse")
    public JAXBElement<UmountFsResponse> createUmountFsResponse(UmountFsResponse value) {
        return new JAXBElement<UmountFsResponse>(_UmountFsResponse_QNAME, UmountFsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxGetUpgradeTaskResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxGetUpgradeTaskResponse")
    public JAXBElement<RyxGetUpgradeTaskResponse> createRyxGetUpgradeTaskResponse(RyxGetUpgradeTaskResponse value) {
        return new JAXBElement<RyxGetUpgradeTaskResponse>(_RyxGetUpgradeTaskResponse_QNAME, RyxGetUpgradeTaskResponse.class, null, value);
    }

	
	/**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmBackupTaskFinishCount }{@code >}
     * 
     */
	@XmlElementDecl(namespace = "urn:cba", name = "getVmBackupTaskFinishCount")
	public JAXBElement<GetVmBackupTaskFinishCount> createGetVmBackupTaskFinishCount(GetVmBackupTaskFinishCount value) {
		return new JAXBElement<GetVmBackupTaskFinishCount>(_GetVmBackupTaskFinishCount_QNAME, GetVmBackupTaskFinishCount.class, null, value);
	}

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateVmName }{@code >}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createVmName")
    public JAXBElement<CreateVmName> createCreateVmName(CreateVmName value) {
        return new JAXBElement<CreateVmName>(_CreateVmName_QNAME, CreateVmName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestLdapConnection }{@code >}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "testLdapConnection")
    public JAXBElement<TestLdapConnection> createTestLdapConnection(TestLdapConnection value) {
        return new JAXBElement<TestLdapConnection>(_TestLdapConnection_QNAME, TestLdapConnection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVmsName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVmsName")
    public JAXBElement<DeleteVmsName> createDeleteVmsName(DeleteVmsName value) {
        // A null scope makes this a global element, so it may appear as a document root or message
        // body child rather than only inside one enclosing type. A null value is accepted; the
        // JAXBElement then reports isNil() as true and is marshalled as a nil element.
        return new JAXBElement<DeleteVmsName>(_DeleteVmsName_QNAME, DeleteVmsName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStoragesResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStoragesResponse")
    public JAXBElement<GetStoragesResponse> createGetStoragesResponse(GetStoragesResponse value) {
        // The declared type fixes the Java class produced when this element name is unmarshalled.
        // If a subclass instance is passed in, it is still written under this element name, and
        // JAXB adds an xsi:type attribute to identify the subclass.
        return new JAXBElement<GetStoragesResponse>(_GetStoragesResponse_QNAME, GetStoragesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolsByModeResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsByModeResponse")
    public JAXBElement<GetDesktopPoolsByModeResponse> createGetDesktopPoolsByModeResponse(GetDesktopPoolsByModeResponse value) {
        return new JAXBElement<GetDesktopPoolsByModeResponse>(_GetDesktopPoolsByModeResponse_QNAME, GetDesktopPoolsByModeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DefineNetworkFilterResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "defineNetworkFilterResponse")
    public JAXBElement<DefineNetworkFilterResponse> createDefineNetworkFilterResponse(DefineNetworkFilterResponse value) {
        return new JAXBElement<DefineNetworkFilterResponse>(_DefineNetworkFilterResponse_QNAME, DefineNetworkFilterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsFileOrDirExistResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isFileOrDirExistResponse")
    public JAXBElement<IsFileOrDirExistResponse> createIsFileOrDirExistResponse(IsFileOrDirExistResponse value) {
        return new JAXBElement<IsFileOrDirExistResponse>(_IsFileOrDirExistResponse_QNAME, IsFileOrDirExistResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSessionsResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSessionsResponse")
    public JAXBElement<GetSessionsResponse> createGetSessionsResponse(GetSessionsResponse value) {
        return new JAXBElement<GetSessionsResponse>(_GetSessionsResponse_QNAME, GetSessionsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsCount }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsCount")
    public JAXBElement<GetDesktopsCount> createGetDesktopsCount(GetDesktopsCount value) {
        // JAXB locates this declaration through the annotation, not the method name. Renaming the
        // method does not change the XML, but changing the annotation's name or namespace changes
        // the wire element.
        return new JAXBElement<GetDesktopsCount>(_GetDesktopsCount_QNAME, GetDesktopsCount.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSessions }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSessions")
    public JAXBElement<GetSessions> createGetSessions(GetSessions value) {
        // The element name, QName constant and declared class must all refer to the same
        // operation. If the wrong constant were passed here, GetSessions would be written under
        // another element's name.
        return new JAXBElement<GetSessions>(_GetSessions_QNAME, GetSessions.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGuestagentInfoByFileNameResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getGuestagentInfoByFileNameResponse")
    public JAXBElement<GetGuestagentInfoByFileNameResponse> createGetGuestagentInfoByFileNameResponse(GetGuestagentInfoByFileNameResponse value) {
        return new JAXBElement<GetGuestagentInfoByFileNameResponse>(_GetGuestagentInfoByFileNameResponse_QNAME, GetGuestagentInfoByFileNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePolicySet }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updatePolicySet")
    public JAXBElement<UpdatePolicySet> createUpdatePolicySet(UpdatePolicySet value) {
        // Nothing is copied. The JAXBElement holds the caller's instance, so later changes to that
        // value are visible when the element is marshalled.
        return new JAXBElement<UpdatePolicySet>(_UpdatePolicySet_QNAME, UpdatePolicySet.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDesktopPoolExtendsONLYResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopPoolExtendsONLYResponse")
    public JAXBElement<UpdateDesktopPoolExtendsONLYResponse> createUpdateDesktopPoolExtendsONLYResponse(UpdateDesktopPoolExtendsONLYResponse value) {
        return new JAXBElement<UpdateDesktopPoolExtendsONLYResponse>(_UpdateDesktopPoolExtendsONLYResponse_QNAME, UpdateDesktopPoolExtendsONLYResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsByPolicySetId }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsByPolicySetId")
    public JAXBElement<GetDesktopsByPolicySetId> createGetDesktopsByPolicySetId(GetDesktopsByPolicySetId value) {
        return new JAXBElement<GetDesktopsByPolicySetId>(_GetDesktopsByPolicySetId_QNAME, GetDesktopsByPolicySetId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVmSnapshot }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVmSnapshot")
    public JAXBElement<DeleteVmSnapshot> createDeleteVmSnapshot(DeleteVmSnapshot value) {
        return new JAXBElement<DeleteVmSnapshot>(_DeleteVmSnapshot_QNAME, DeleteVmSnapshot.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StartVmAndMountImageResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "startVmAndMountImageResponse")
    public JAXBElement<StartVmAndMountImageResponse> createStartVmAndMountImageResponse(StartVmAndMountImageResponse value) {
        return new JAXBElement<StartVmAndMountImageResponse>(_StartVmAndMountImageResponse_QNAME, StartVmAndMountImageResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFileList }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getFileList")
    public JAXBElement<GetFileList> createGetFileList(GetFileList value) {
        // Called once per marshalled request, the method allocates a new wrapper each time. Only
        // the QName is shared, so concurrent callers do not share mutable state through this
        // factory.
        return new JAXBElement<GetFileList>(_GetFileList_QNAME, GetFileList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachinesByStorageIdResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesByStorageIdResponse")
    public JAXBElement<GetVirtualMachinesByStorageIdResponse> createGetVirtualMachinesByStorageIdResponse(GetVirtualMachinesByStorageIdResponse value) {
        return new JAXBElement<GetVirtualMachinesByStorageIdResponse>(_GetVirtualMachinesByStorageIdResponse_QNAME, GetVirtualMachinesByStorageIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRunningHostsInCluster }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getRunningHostsInCluster")
    public JAXBElement<GetRunningHostsInCluster> createGetRunningHostsInCluster(GetRunningHostsInCluster value) {
        return new JAXBElement<GetRunningHostsInCluster>(_GetRunningHostsInCluster_QNAME, GetRunningHostsInCluster.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateVmMac }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createVmMac")
    public JAXBElement<CreateVmMac> createCreateVmMac(CreateVmMac value) {
        return new JAXBElement<CreateVmMac>(_CreateVmMac_QNAME, CreateVmMac.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineSizeRunningInOpenPool }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineSizeRunningInOpenPool")
    public JAXBElement<GetVirtualMachineSizeRunningInOpenPool> createGetVirtualMachineSizeRunningInOpenPool(GetVirtualMachineSizeRunningInOpenPool value) {
        return new JAXBElement<GetVirtualMachineSizeRunningInOpenPool>(_GetVirtualMachineSizeRunningInOpenPool_QNAME, GetVirtualMachineSizeRunningInOpenPool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineByName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineByName")
    public JAXBElement<GetVirtualMachineByName> createGetVirtualMachineByName(GetVirtualMachineByName value) {
        return new JAXBElement<GetVirtualMachineByName>(_GetVirtualMachineByName_QNAME, GetVirtualMachineByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDNs }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDNs")
    public JAXBElement<GetDNs> createGetDNs(GetDNs value) {
        return new JAXBElement<GetDNs>(_GetDNs_QNAME, GetDNs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmSnapshot }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmSnapshot")
    public JAXBElement<GetVmSnapshot> createGetVmSnapshot(GetVmSnapshot value) {
        return new JAXBElement<GetVmSnapshot>(_GetVmSnapshot_QNAME, GetVmSnapshot.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmBackupTaskByName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupTaskByName")
    public JAXBElement<GetVmBackupTaskByName> createGetVmBackupTaskByName(GetVmBackupTaskByName value) {
        return new JAXBElement<GetVmBackupTaskByName>(_GetVmBackupTaskByName_QNAME, GetVmBackupTaskByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientsByPolicySetId }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientsByPolicySetId")
    public JAXBElement<GetZeroClientsByPolicySetId> createGetZeroClientsByPolicySetId(GetZeroClientsByPolicySetId value) {
        return new JAXBElement<GetZeroClientsByPolicySetId>(_GetZeroClientsByPolicySetId_QNAME, GetZeroClientsByPolicySetId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSecurityGatewaysResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSecurityGatewaysResponse")
    public JAXBElement<GetSecurityGatewaysResponse> createGetSecurityGatewaysResponse(GetSecurityGatewaysResponse value) {
        return new JAXBElement<GetSecurityGatewaysResponse>(_GetSecurityGatewaysResponse_QNAME, GetSecurityGatewaysResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DisConnectVirtualMachineResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "disConnectVirtualMachineResponse")
    public JAXBElement<DisConnectVirtualMachineResponse> createDisConnectVirtualMachineResponse(DisConnectVirtualMachineResponse value) {
        return new JAXBElement<DisConnectVirtualMachineResponse>(_DisConnectVirtualMachineResponse_QNAME, DisConnectVirtualMachineResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopConnectionPermissionKeyResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopConnectionPermissionKeyResponse")
    public JAXBElement<GetDesktopConnectionPermissionKeyResponse> createGetDesktopConnectionPermissionKeyResponse(GetDesktopConnectionPermissionKeyResponse value) {
        return new JAXBElement<GetDesktopConnectionPermissionKeyResponse>(_GetDesktopConnectionPermissionKeyResponse_QNAME, GetDesktopConnectionPermissionKeyResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTemplateServiceAndCheckStatus }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getTemplateServiceAndCheckStatus")
    public JAXBElement<GetTemplateServiceAndCheckStatus> createGetTemplateServiceAndCheckStatus(GetTemplateServiceAndCheckStatus value) {
        return new JAXBElement<GetTemplateServiceAndCheckStatus>(_GetTemplateServiceAndCheckStatus_QNAME, GetTemplateServiceAndCheckStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LogOffSessionResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "logOffSessionResponse")
    public JAXBElement<LogOffSessionResponse> createLogOffSessionResponse(LogOffSessionResponse value) {
        return new JAXBElement<LogOffSessionResponse>(_LogOffSessionResponse_QNAME, LogOffSessionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FetchLogsFromHostResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "fetchLogsFromHostResponse")
    public JAXBElement<FetchLogsFromHostResponse> createFetchLogsFromHostResponse(FetchLogsFromHostResponse value) {
        return new JAXBElement<FetchLogsFromHostResponse>(_FetchLogsFromHostResponse_QNAME, FetchLogsFromHostResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachinesByStorageId }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesByStorageId")
    public JAXBElement<GetVirtualMachinesByStorageId> createGetVirtualMachinesByStorageId(GetVirtualMachinesByStorageId value) {
        return new JAXBElement<GetVirtualMachinesByStorageId>(_GetVirtualMachinesByStorageId_QNAME, GetVirtualMachinesByStorageId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSessionResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSessionResponse")
    public JAXBElement<GetSessionResponse> createGetSessionResponse(GetSessionResponse value) {
        return new JAXBElement<GetSessionResponse>(_GetSessionResponse_QNAME, GetSessionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSerialNumberResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSerialNumberResponse")
    public JAXBElement<GetSerialNumberResponse> createGetSerialNumberResponse(GetSerialNumberResponse value) {
        return new JAXBElement<GetSerialNumberResponse>(_GetSerialNumberResponse_QNAME, GetSerialNumberResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxUpgradeDesktopPoolResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxUpgradeDesktopPoolResponse")
    public JAXBElement<RyxUpgradeDesktopPoolResponse> createRyxUpgradeDesktopPoolResponse(RyxUpgradeDesktopPoolResponse value) {
        return new JAXBElement<RyxUpgradeDesktopPoolResponse>(_RyxUpgradeDesktopPoolResponse_QNAME, RyxUpgradeDesktopPoolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetParentRoles }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getParentRoles")
    public JAXBElement<GetParentRoles> createGetParentRoles(GetParentRoles value) {
        return new JAXBElement<GetParentRoles>(_GetParentRoles_QNAME, GetParentRoles.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserDisksResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getUserDisksResponse")
    public JAXBElement<GetUserDisksResponse> createGetUserDisksResponse(GetUserDisksResponse value) {
        return new JAXBElement<GetUserDisksResponse>(_GetUserDisksResponse_QNAME, GetUserDisksResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDesktopPoolSources }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addDesktopPoolSources")
    public JAXBElement<AddDesktopPoolSources> createAddDesktopPoolSources(AddDesktopPoolSources value) {
        return new JAXBElement<AddDesktopPoolSources>(_AddDesktopPoolSources_QNAME, AddDesktopPoolSources.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxGetCreateTaskResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxGetCreateTaskResponse")
    public JAXBElement<RyxGetCreateTaskResponse> createRyxGetCreateTaskResponse(RyxGetCreateTaskResponse value) {
        return new JAXBElement<RyxGetCreateTaskResponse>(_RyxGetCreateTaskResponse_QNAME, RyxGetCreateTaskResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopGroups }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopGroups")
    public JAXBElement<GetDesktopGroups> createGetDesktopGroups(GetDesktopGroups value) {
        // This method has the same shape as every other factory here: global scope, declared class
        // equal to the generic type, and the caller's value passed through unchanged.
        return new JAXBElement<GetDesktopGroups>(_GetDesktopGroups_QNAME, GetDesktopGroups.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckMountPoint }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "checkMountPoint")
    public JAXBElement<CheckMountPoint> createCheckMountPoint(CheckMountPoint value) {
        return new JAXBElement<CheckMountPoint>(_CheckMountPoint_QNAME, CheckMountPoint.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGuestAgentUpgradeInfoResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteGuestAgentUpgradeInfoResponse")
    public JAXBElement<DeleteGuestAgentUpgradeInfoResponse> createDeleteGuestAgentUpgradeInfoResponse(DeleteGuestAgentUpgradeInfoResponse value) {
        return new JAXBElement<DeleteGuestAgentUpgradeInfoResponse>(_DeleteGuestAgentUpgradeInfoResponse_QNAME, DeleteGuestAgentUpgradeInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientNumberByGroupName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientNumberByGroupName")
    public JAXBElement<GetZeroClientNumberByGroupName> createGetZeroClientNumberByGroupName(GetZeroClientNumberByGroupName value) {
        return new JAXBElement<GetZeroClientNumberByGroupName>(_GetZeroClientNumberByGroupName_QNAME, GetZeroClientNumberByGroupName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyImage }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "modifyImage")
    public JAXBElement<ModifyImage> createModifyImage(ModifyImage value) {
        return new JAXBElement<ModifyImage>(_ModifyImage_QNAME, ModifyImage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostMaintainStatus }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostMaintainStatus")
    public JAXBElement<GetHostMaintainStatus> createGetHostMaintainStatus(GetHostMaintainStatus value) {
        return new JAXBElement<GetHostMaintainStatus>(_GetHostMaintainStatus_QNAME, GetHostMaintainStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetSecurityGatewaysResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "setSecurityGatewaysResponse")
    public JAXBElement<SetSecurityGatewaysResponse> createSetSecurityGatewaysResponse(SetSecurityGatewaysResponse value) {
        return new JAXBElement<SetSecurityGatewaysResponse>(_SetSecurityGatewaysResponse_QNAME, SetSecurityGatewaysResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorages }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorages")
    public JAXBElement<GetStorages> createGetStorages(GetStorages value) {
        return new JAXBElement<GetStorages>(_GetStorages_QNAME, GetStorages.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateVirtualMachineDefinition }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateVirtualMachineDefinition")
    public JAXBElement<UpdateVirtualMachineDefinition> createUpdateVirtualMachineDefinition(UpdateVirtualMachineDefinition value) {
        return new JAXBElement<UpdateVirtualMachineDefinition>(_UpdateVirtualMachineDefinition_QNAME, UpdateVirtualMachineDefinition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMaxVirtualMachineNameNumByDesktopPoolIdResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getMaxVirtualMachineNameNumByDesktopPoolIdResponse")
    public JAXBElement<GetMaxVirtualMachineNameNumByDesktopPoolIdResponse> createGetMaxVirtualMachineNameNumByDesktopPoolIdResponse(GetMaxVirtualMachineNameNumByDesktopPoolIdResponse value) {
        return new JAXBElement<GetMaxVirtualMachineNameNumByDesktopPoolIdResponse>(_GetMaxVirtualMachineNameNumByDesktopPoolIdResponse_QNAME, GetMaxVirtualMachineNameNumByDesktopPoolIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DefineNetworkFilter }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "defineNetworkFilter")
    public JAXBElement<DefineNetworkFilter> createDefineNetworkFilter(DefineNetworkFilter value) {
        return new JAXBElement<DefineNetworkFilter>(_DefineNetworkFilter_QNAME, DefineNetworkFilter.class, null, value);
    }

    /**
     * Holds factory methods that wrap request and response objects in JAXB elements for the urn:cba namespace.
     */

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsCountResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getDesktopsCountResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsCountResponse")
    public JAXBElement<GetDesktopsCountResponse> createGetDesktopsCountResponse(
            GetDesktopsCountResponse value
    )
    {
        // The null third argument is the scope. JAXBElement treats a null scope as global, which
        // matches the default scope of the @XmlElementDecl above. A null value is accepted and
        // gives an element that reports itself as nil.
        return new JAXBElement<>(_GetDesktopsCountResponse_QNAME, GetDesktopsCountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRunningHostsInClusterResponse
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getRunningHostsInClusterResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getRunningHostsInClusterResponse")
    public JAXBElement<GetRunningHostsInClusterResponse> createGetRunningHostsInClusterResponse(
            GetRunningHostsInClusterResponse value
    )
    {
        // The declared type passed here stays the class in the generic parameter even if value is
        // a subclass. JAXB then records the runtime class with an xsi:type attribute when
        // marshalling.
        return new JAXBElement<>(_GetRunningHostsInClusterResponse_QNAME,
                GetRunningHostsInClusterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteRolesInLocalAndAD }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:deleteRolesInLocalAndAD
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteRolesInLocalAndAD")
    public JAXBElement<DeleteRolesInLocalAndAD> createDeleteRolesInLocalAndAD(
            DeleteRolesInLocalAndAD value
    )
    {
        // Each call builds a new wrapper around value. Only the QName constant is shared between
        // calls.
        return new JAXBElement<>(_DeleteRolesInLocalAndAD_QNAME, DeleteRolesInLocalAndAD.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddPoolPermissionsResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:addPoolPermissionsResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addPoolPermissionsResponse")
    public JAXBElement<AddPoolPermissionsResponse> createAddPoolPermissionsResponse(
            AddPoolPermissionsResponse value
    )
    {
        // The element name comes from the constant, not from any annotation on the value's class.
        // The same object can therefore be wrapped under a different name by a different factory
        // method.
        return new JAXBElement<>(_AddPoolPermissionsResponse_QNAME, AddPoolPermissionsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineInitialWithMacAddress
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getVirtualMachineInitialWithMacAddress
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineInitialWithMacAddress")
    public JAXBElement<GetVirtualMachineInitialWithMacAddress> createGetVirtualMachineInitialWithMacAddress(
            GetVirtualMachineInitialWithMacAddress value
    )
    {
        // The QName and the declared class must both change together if this element is renamed. A
        // mismatch between them still compiles but binds the name to the wrong type.
        return new JAXBElement<>(_GetVirtualMachineInitialWithMacAddress_QNAME,
                GetVirtualMachineInitialWithMacAddress.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StartVirtualMachineResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:startVirtualMachineResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "startVirtualMachineResponse")
    public JAXBElement<StartVirtualMachineResponse> createStartVirtualMachineResponse(
            StartVirtualMachineResponse value
    )
    {
        // Like every method in this registry, this one only wraps and never validates value. Null
        // or incomplete content is passed through to the marshaller unchanged.
        return new JAXBElement<>(_StartVirtualMachineResponse_QNAME, StartVirtualMachineResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MountFs }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:mountFs
     */
    @XmlElementDecl(namespace = "urn:cba", name = "mountFs")
    public JAXBElement<MountFs> createMountFs(
            MountFs value
    )
    {
        // The element name here is the short local name from its constant. No prefix is stored, so
        // the marshaller chooses the prefix for urn:cba.
        return new JAXBElement<>(_MountFs_QNAME, MountFs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteStorageByIdResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:deleteStorageByIdResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteStorageByIdResponse")
    public JAXBElement<DeleteStorageByIdResponse> createDeleteStorageByIdResponse(
            DeleteStorageByIdResponse value
    )
    {
        // The response element is global, like the request elements, so it can appear as the root
        // of a message body without an enclosing type.
        return new JAXBElement<>(_DeleteStorageByIdResponse_QNAME, DeleteStorageByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientNumberByGroupNameResponse
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getZeroClientNumberByGroupNameResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientNumberByGroupNameResponse")
    public JAXBElement<GetZeroClientNumberByGroupNameResponse> createGetZeroClientNumberByGroupNameResponse(
            GetZeroClientNumberByGroupNameResponse value
    )
    {
        // The declared type argument gives JAXB the element's static type. Passing a different
        // class here would change which properties are written.
        return new JAXBElement<>(_GetZeroClientNumberByGroupNameResponse_QNAME,
                GetZeroClientNumberByGroupNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePolicySetResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:updatePolicySetResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updatePolicySetResponse")
    public JAXBElement<UpdatePolicySetResponse> createUpdatePolicySetResponse(
            UpdatePolicySetResponse value
    )
    {
        // The scope stays null here, as in every method of this class. Passing a class instead
        // would make the element local to that class and no longer match its global declaration.
        return new JAXBElement<>(_UpdatePolicySetResponse_QNAME, UpdatePolicySetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmBackupPointByConditionResponse
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getVmBackupPointByConditionResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupPointByConditionResponse")
    public JAXBElement<GetVmBackupPointByConditionResponse> createGetVmBackupPointByConditionResponse(
            GetVmBackupPointByConditionResponse value
    )
    {
        // This pairs with the request element created by the next method. Both use urn:cba and
        // differ only in local name.
        return new JAXBElement<>(_GetVmBackupPointByConditionResponse_QNAME,
                GetVmBackupPointByConditionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmBackupPointByCondition }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getVmBackupPointByCondition
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupPointByCondition")
    public JAXBElement<GetVmBackupPointByCondition> createGetVmBackupPointByCondition(
            GetVmBackupPointByCondition value
    )
    {
        // A null value yields a nil element rather than an exception at this point. Any failure on
        // missing content appears only when the element is marshalled.
        return new JAXBElement<>(_GetVmBackupPointByCondition_QNAME, GetVmBackupPointByCondition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateDesktopPool }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:createDesktopPool
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createDesktopPool")
    public JAXBElement<CreateDesktopPool> createCreateDesktopPool(
            CreateDesktopPool value
    )
    {
        // The constant and the annotation both spell createDesktopPool. The method name carries an
        // extra create prefix only because every factory method is named create plus the element's
        // class name.
        return new JAXBElement<>(_CreateDesktopPool_QNAME, CreateDesktopPool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement
     * }{@code <}{@link StartVirtualMachineForNonpersistentVMResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:startVirtualMachineForNonpersistentVMResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "startVirtualMachineForNonpersistentVMResponse")
    public JAXBElement<StartVirtualMachineForNonpersistentVMResponse> createStartVirtualMachineForNonpersistentVMResponse(
            StartVirtualMachineForNonpersistentVMResponse value
    )
    {
        // This is the longest element name in the registry. It is kept on its own line so that the
        // QName and the declared class stay visibly paired.
        return new JAXBElement<>(_StartVirtualMachineForNonpersistentVMResponse_QNAME,
                StartVirtualMachineForNonpersistentVMResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVirtualMachine }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:deleteVirtualMachine
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVirtualMachine")
    public JAXBElement<DeleteVirtualMachine> createDeleteVirtualMachine(
            DeleteVirtualMachine value
    )
    {
        // The wrapper holds value as given. The same object passed twice yields two elements that
        // refer to it.
        return new JAXBElement<>(_DeleteVirtualMachine_QNAME, DeleteVirtualMachine.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageByIdResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getStorageByIdResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageByIdResponse")
    public JAXBElement<GetStorageByIdResponse> createGetStorageByIdResponse(
            GetStorageByIdResponse value
    )
    {
        // Response wrappers follow the same rules as request wrappers. Only the QName and declared
        // class distinguish them.
        return new JAXBElement<>(_GetStorageByIdResponse_QNAME, GetStorageByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateVmBackupTaskResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:createVmBackupTaskResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createVmBackupTaskResponse")
    public JAXBElement<CreateVmBackupTaskResponse> createCreateVmBackupTaskResponse(
            CreateVmBackupTaskResponse value
    )
    {
        // The generic type, the declared class and the QName must all name the same element. The
        // compiler checks only the first two against each other.
        return new JAXBElement<>(_CreateVmBackupTaskResponse_QNAME, CreateVmBackupTaskResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateUserDiskResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:createUserDiskResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createUserDiskResponse")
    public JAXBElement<CreateUserDiskResponse> createCreateUserDiskResponse(
            CreateUserDiskResponse value
    )
    {
        // The null scope keeps this element global. It can then be unmarshalled wherever a urn:cba
        // element of this name appears at top level.
        return new JAXBElement<>(_CreateUserDiskResponse_QNAME, CreateUserDiskResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostUptimeResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getHostUptimeResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostUptimeResponse")
    public JAXBElement<GetHostUptimeResponse> createGetHostUptimeResponse(
            GetHostUptimeResponse value
    )
    {
        // No state is kept in this factory, so one instance can serve any number of calls.
        return new JAXBElement<>(_GetHostUptimeResponse_QNAME, GetHostUptimeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HasAttachedNetworkTasks }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:hasAttachedNetworkTasks
     */
    @XmlElementDecl(namespace = "urn:cba", name = "hasAttachedNetworkTasks")
    public JAXBElement<HasAttachedNetworkTasks> createHasAttachedNetworkTasks(
            HasAttachedNetworkTasks value
    )
    {
        // The element name starts with has, but it is bound like any other request element.
        // Nothing here treats it as a boolean.
        return new JAXBElement<>(_HasAttachedNetworkTasks_QNAME, HasAttachedNetworkTasks.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement
     * }{@code <}{@link UpdateDesktopHookAttributesResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:updateDesktopHookAttributesResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopHookAttributesResponse")
    public JAXBElement<UpdateDesktopHookAttributesResponse> createUpdateDesktopHookAttributesResponse(
            UpdateDesktopHookAttributesResponse value
    )
    {
        // The line break inside the call is only for width. The argument order is still name,
        // declared type, scope, value.
        return new JAXBElement<>(_UpdateDesktopHookAttributesResponse_QNAME,
                UpdateDesktopHookAttributesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageById }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getStorageById
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageById")
    public JAXBElement<GetStorageById> createGetStorageById(
            GetStorageById value
    )
    {
        // This request element pairs with the response constant declared earlier in the field
        // list. The two share the namespace and differ by the Response suffix.
        return new JAXBElement<>(_GetStorageById_QNAME, GetStorageById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageDeviceMOByStorageId }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getStorageDeviceMOByStorageId
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageDeviceMOByStorageId")
    public JAXBElement<GetStorageDeviceMOByStorageId> createGetStorageDeviceMOByStorageId(
            GetStorageDeviceMOByStorageId value
    )
    {
        // The local name keeps the MO segment exactly as it appears in the constant. Changing its
        // case breaks the match with the @XmlElementDecl above.
        return new JAXBElement<>(_GetStorageDeviceMOByStorageId_QNAME, GetStorageDeviceMOByStorageId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRolesByDesktopPoolId }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getRolesByDesktopPoolId
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getRolesByDesktopPoolId")
    public JAXBElement<GetRolesByDesktopPoolId> createGetRolesByDesktopPoolId(
            GetRolesByDesktopPoolId value
    )
    {
        // The element is wrapped without checks. Any identifiers inside value are carried as the
        // value holds them.
        return new JAXBElement<>(_GetRolesByDesktopPoolId_QNAME, GetRolesByDesktopPoolId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetEventLogsResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getEventLogsResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getEventLogsResponse")
    public JAXBElement<GetEventLogsResponse> createGetEventLogsResponse(
            GetEventLogsResponse value
    )
    {
        // A null value here produces a nil response element rather than an empty one.
        return new JAXBElement<>(_GetEventLogsResponse_QNAME, GetEventLogsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolPolicyResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getDesktopPoolPolicyResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolPolicyResponse")
    public JAXBElement<GetDesktopPoolPolicyResponse> createGetDesktopPoolPolicyResponse(
            GetDesktopPoolPolicyResponse value
    )
    {
        // The declared class fixes the static type for marshalling. A subclass passed as value is
        // written with an xsi:type attribute.
        return new JAXBElement<>(_GetDesktopPoolPolicyResponse_QNAME, GetDesktopPoolPolicyResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement
     * }{@code <}{@link GetSortedHostPrioritiesWithVmIdsResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getSortedHostPrioritiesWithVmIdsResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSortedHostPrioritiesWithVmIdsResponse")
    public JAXBElement<GetSortedHostPrioritiesWithVmIdsResponse> createGetSortedHostPrioritiesWithVmIdsResponse(
            GetSortedHostPrioritiesWithVmIdsResponse value
    )
    {
        // The wrapper records names and types only. Any ordering of content inside value is left
        // as the value holds it.
        return new JAXBElement<>(_GetSortedHostPrioritiesWithVmIdsResponse_QNAME,
                GetSortedHostPrioritiesWithVmIdsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetConnectionBrokerResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getConnectionBrokerResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getConnectionBrokerResponse")
    public JAXBElement<GetConnectionBrokerResponse> createGetConnectionBrokerResponse(
            GetConnectionBrokerResponse value
    )
    {
        // Like the others, this method allocates a fresh JAXBElement on every call. Callers may
        // modify the returned element without affecting later calls.
        return new JAXBElement<>(_GetConnectionBrokerResponse_QNAME, GetConnectionBrokerResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBrokerCfgResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getBrokerCfgResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getBrokerCfgResponse")
    public JAXBElement<GetBrokerCfgResponse> createGetBrokerCfgResponse(
            GetBrokerCfgResponse value
    )
    {
        // The local name keeps Cfg exactly as spelled in the constant. JAXB compares names
        // case-sensitively.
        return new JAXBElement<>(_GetBrokerCfgResponse_QNAME, GetBrokerCfgResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddOrUpdateVmUpgradeInfo }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:addOrUpdateVmUpgradeInfo
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addOrUpdateVmUpgradeInfo")
    public JAXBElement<AddOrUpdateVmUpgradeInfo> createAddOrUpdateVmUpgradeInfo(
            AddOrUpdateVmUpgradeInfo value
    )
    {
        // This single element covers both adding and updating. The factory does not distinguish
        // the two, since it only wraps value.
        return new JAXBElement<>(_AddOrUpdateVmUpgradeInfo_QNAME,
                AddOrUpdateVmUpgradeInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageMOByStorageId }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getStorageMOByStorageId
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageMOByStorageId")
    public JAXBElement<GetStorageMOByStorageId> createGetStorageMOByStorageId(
            GetStorageMOByStorageId value
    )
    {
        // This is a sibling of the storage-device element above. The two differ only in their
        // local name, so the wrong constant would bind a well-formed but different element.
        return new JAXBElement<>(_GetStorageMOByStorageId_QNAME, GetStorageMOByStorageId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTemplateService }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:updateTemplateService
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateTemplateService")
    public JAXBElement<UpdateTemplateService> createUpdateTemplateService(
            UpdateTemplateService value
    )
    {
        // The request element is global with a null scope, matching its declaration. It can then
        // appear directly inside a message body.
        return new JAXBElement<>(_UpdateTemplateService_QNAME, UpdateTemplateService.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableZeroThinClientsResponse
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getAvailableZeroThinClientsResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAvailableZeroThinClientsResponse")
    public JAXBElement<GetAvailableZeroThinClientsResponse> createGetAvailableZeroThinClientsResponse(
            GetAvailableZeroThinClientsResponse value
    )
    {
        // The line break is only for width. The QName and the declared class must still name the
        // same element.
        return new JAXBElement<>(_GetAvailableZeroThinClientsResponse_QNAME,
                GetAvailableZeroThinClientsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmBackupTaskByStorageId }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getVmBackupTaskByStorageId
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupTaskByStorageId")
    public JAXBElement<GetVmBackupTaskByStorageId> createGetVmBackupTaskByStorageId(
            GetVmBackupTaskByStorageId value
    )
    {
        // A null value is passed through and marshals as nil. This method never substitutes a
        // default.
        return new JAXBElement<>(_GetVmBackupTaskByStorageId_QNAME, GetVmBackupTaskByStorageId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsByPolicySetIdResponse
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getDesktopsByPolicySetIdResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsByPolicySetIdResponse")
    public JAXBElement<GetDesktopsByPolicySetIdResponse> createGetDesktopsByPolicySetIdResponse(
            GetDesktopsByPolicySetIdResponse value
    )
    {
        // The scope is null and the value follows it as the fourth argument. Swapping these would
        // not compile because scope is a Class.
        return new JAXBElement<>(_GetDesktopsByPolicySetIdResponse_QNAME, GetDesktopsByPolicySetIdResponse.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateVirtualMachinesResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:createVirtualMachinesResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createVirtualMachinesResponse")
    public JAXBElement<CreateVirtualMachinesResponse> createCreateVirtualMachinesResponse(
            CreateVirtualMachinesResponse value
    )
    {
        // The element name is plural, like its class. A singular spelling would not match the
        // declaration and would fail to unmarshal.
        return new JAXBElement<>(_CreateVirtualMachinesResponse_QNAME,
                CreateVirtualMachinesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateHostPriorityResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:updateHostPriorityResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateHostPriorityResponse")
    public JAXBElement<UpdateHostPriorityResponse> createUpdateHostPriorityResponse(
            UpdateHostPriorityResponse value
    )
    {
        // This method uses the same wrapping pattern as the rest, with no extra checks. Renaming
        // the element needs the constant, the annotation and the declared class changed together.
        return new JAXBElement<>(_UpdateHostPriorityResponse_QNAME, UpdateHostPriorityResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmNetworkFilter }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getVmNetworkFilter
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmNetworkFilter")
    public JAXBElement<GetVmNetworkFilter> createGetVmNetworkFilter(
            GetVmNetworkFilter value
    )
    {
        return new JAXBElement<>(_GetVmNetworkFilter_QNAME, GetVmNetworkFilter.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostsInCluster }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getHostsInCluster
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostsInCluster")
    public JAXBElement<GetHostsInCluster> createGetHostsInCluster(
            GetHostsInCluster value
    )
    {
        return new JAXBElement<>(_GetHostsInCluster_QNAME, GetHostsInCluster.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsSynchronizing }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:isSynchronizing
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isSynchronizing")
    public JAXBElement<IsSynchronizing> createIsSynchronizing(
            IsSynchronizing value
    )
    {
        return new JAXBElement<>(_IsSynchronizing_QNAME, IsSynchronizing.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DestroyVirtualMachineResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:destroyVirtualMachineResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "destroyVirtualMachineResponse")
    public JAXBElement<DestroyVirtualMachineResponse> createDestroyVirtualMachineResponse(
            DestroyVirtualMachineResponse value
    )
    {
        return new JAXBElement<>(_DestroyVirtualMachineResponse_QNAME, DestroyVirtualMachineResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsInHostCluster }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getDesktopsInHostCluster
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsInHostCluster")
    public JAXBElement<GetDesktopsInHostCluster> createGetDesktopsInHostCluster(
            GetDesktopsInHostCluster value
    )
    {
        return new JAXBElement<>(_GetDesktopsInHostCluster_QNAME, GetDesktopsInHostCluster.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGuestAgentInfoByOsTypeResponse
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getGuestAgentInfoByOsTypeResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getGuestAgentInfoByOsTypeResponse")
    public JAXBElement<GetGuestAgentInfoByOsTypeResponse> createGetGuestAgentInfoByOsTypeResponse(
            GetGuestAgentInfoByOsTypeResponse value
    )
    {
        return new JAXBElement<>(_GetGuestAgentInfoByOsTypeResponse_QNAME,
                GetGuestAgentInfoByOsTypeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachinesByPoolId }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getVirtualMachinesByPoolId
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesByPoolId")
    public JAXBElement<GetVirtualMachinesByPoolId> createGetVirtualMachinesByPoolId(
            GetVirtualMachinesByPoolId value
    )
    {
        return new JAXBElement<>(_GetVirtualMachinesByPoolId_QNAME, GetVirtualMachinesByPoolId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostClusters }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getHostClusters
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostClusters")
    public JAXBElement<GetHostClusters> createGetHostClusters(
            GetHostClusters value
    )
    {
        return new JAXBElement<>(_GetHostClusters_QNAME, GetHostClusters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateHostCluster }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:createHostCluster
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createHostCluster")
    public JAXBElement<CreateHostCluster> createCreateHostCluster(
            CreateHostCluster value
    )
    {
        return new JAXBElement<>(_CreateHostCluster_QNAME, CreateHostCluster.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineByNameAndClusterId
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getVirtualMachineByNameAndClusterId
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineByNameAndClusterId")
    public JAXBElement<GetVirtualMachineByNameAndClusterId> createGetVirtualMachineByNameAndClusterId(
            GetVirtualMachineByNameAndClusterId value
    )
    {
        return new JAXBElement<>(_GetVirtualMachineByNameAndClusterId_QNAME,
                GetVirtualMachineByNameAndClusterId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVmBackupTasks }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:deleteVmBackupTasks
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVmBackupTasks")
    public JAXBElement<DeleteVmBackupTasks> createDeleteVmBackupTasks(
            DeleteVmBackupTasks value
    )
    {
        return new JAXBElement<>(_DeleteVmBackupTasks_QNAME, DeleteVmBackupTasks.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryDesktopPoolExtendsByPoolIdResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "queryDesktopPoolExtendsByPoolIdResponse")
    public JAXBElement<QueryDesktopPoolExtendsByPoolIdResponse> createQueryDesktopPoolExtendsByPoolIdResponse(QueryDesktopPoolExtendsByPoolIdResponse value) {
        // The four arguments are the element name, the declared type, the scope and the value. A
        // null scope makes this a global element rather than one local to an enclosing type, which
        // matches the @XmlElementDecl above declaring no scope. The class literal fixes the
        // declared type, so a subclass passed as the value is written with an xsi:type attribute
        // naming its actual class.
        return new JAXBElement<QueryDesktopPoolExtendsByPoolIdResponse>(_QueryDesktopPoolExtendsByPoolIdResponse_QNAME, QueryDesktopPoolExtendsByPoolIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopSourcesResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopSourcesResponse")
    public JAXBElement<GetDesktopSourcesResponse> createGetDesktopSourcesResponse(GetDesktopSourcesResponse value) {
        // The value is not checked here. A null value gives an element whose isNil() reports true,
        // and JAXB writes that as an empty element marked xsi:nil="true" rather than failing.
        return new JAXBElement<GetDesktopSourcesResponse>(_GetDesktopSourcesResponse_QNAME, GetDesktopSourcesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDesktopPoolResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopPoolResponse")
    public JAXBElement<UpdateDesktopPoolResponse> createUpdateDesktopPoolResponse(UpdateDesktopPoolResponse value) {
        return new JAXBElement<UpdateDesktopPoolResponse>(_UpdateDesktopPoolResponse_QNAME, UpdateDesktopPoolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RepairHostStorageStatusResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "repairHostStorageStatusResponse")
    public JAXBElement<RepairHostStorageStatusResponse> createRepairHostStorageStatusResponse(RepairHostStorageStatusResponse value) {
        return new JAXBElement<RepairHostStorageStatusResponse>(_RepairHostStorageStatusResponse_QNAME, RepairHostStorageStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DestroyVirtualMachineWithVmIdResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "destroyVirtualMachineWithVmIdResponse")
    public JAXBElement<DestroyVirtualMachineWithVmIdResponse> createDestroyVirtualMachineWithVmIdResponse(DestroyVirtualMachineWithVmIdResponse value) {
        // The compiler ties the class literal and the value to the type parameter, but nothing
        // checks the QName against them. A method copied from a neighbour with its constant left
        // unchanged still compiles. It then builds elements carrying another operation's name.
        return new JAXBElement<DestroyVirtualMachineWithVmIdResponse>(_DestroyVirtualMachineWithVmIdResponse_QNAME, DestroyVirtualMachineWithVmIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetImageTaskCount }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getImageTaskCount")
    public JAXBElement<GetImageTaskCount> createGetImageTaskCount(GetImageTaskCount value) {
        // Request wrapper for the getImageTaskCount operation. Renaming the element changes the
        // message that goes over the wire, so the name must stay identical to the one the service
        // exchanges.
        return new JAXBElement<GetImageTaskCount>(_GetImageTaskCount_QNAME, GetImageTaskCount.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckMountPointResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "checkMountPointResponse")
    public JAXBElement<CheckMountPointResponse> createCheckMountPointResponse(CheckMountPointResponse value) {
        return new JAXBElement<CheckMountPointResponse>(_CheckMountPointResponse_QNAME, CheckMountPointResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualHostUtilizationResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualHostUtilizationResponse")
    public JAXBElement<GetVirtualHostUtilizationResponse> createGetVirtualHostUtilizationResponse(GetVirtualHostUtilizationResponse value) {
        return new JAXBElement<GetVirtualHostUtilizationResponse>(_GetVirtualHostUtilizationResponse_QNAME, GetVirtualHostUtilizationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientsResponse")
    public JAXBElement<GetZeroClientsResponse> createGetZeroClientsResponse(GetZeroClientsResponse value) {
        return new JAXBElement<GetZeroClientsResponse>(_GetZeroClientsResponse_QNAME, GetZeroClientsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsLdapAuthEnabled }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isLdapAuthEnabled")
    public JAXBElement<IsLdapAuthEnabled> createIsLdapAuthEnabled(IsLdapAuthEnabled value) {
        // Request element that is paired with no reply in the elements listed here. Any reply
        // therefore has to be declared separately before it can be marshalled as a global element.
        return new JAXBElement<IsLdapAuthEnabled>(_IsLdapAuthEnabled_QNAME, IsLdapAuthEnabled.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxPublishTemplateResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxPublishTemplateResponse")
    public JAXBElement<RyxPublishTemplateResponse> createRyxPublishTemplateResponse(RyxPublishTemplateResponse value) {
        return new JAXBElement<RyxPublishTemplateResponse>(_RyxPublishTemplateResponse_QNAME, RyxPublishTemplateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachinesByPoolIdResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesByPoolIdResponse")
    public JAXBElement<GetVirtualMachinesByPoolIdResponse> createGetVirtualMachinesByPoolIdResponse(GetVirtualMachinesByPoolIdResponse value) {
        return new JAXBElement<GetVirtualMachinesByPoolIdResponse>(_GetVirtualMachinesByPoolIdResponse_QNAME, GetVirtualMachinesByPoolIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateZeroClientDisplayname }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateZeroClientDisplayname")
    public JAXBElement<UpdateZeroClientDisplayname> createUpdateZeroClientDisplayname(UpdateZeroClientDisplayname value) {
        return new JAXBElement<UpdateZeroClientDisplayname>(_UpdateZeroClientDisplayname_QNAME, UpdateZeroClientDisplayname.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsResponse")
    public JAXBElement<GetDesktopsResponse> createGetDesktopsResponse(GetDesktopsResponse value) {
        return new JAXBElement<GetDesktopsResponse>(_GetDesktopsResponse_QNAME, GetDesktopsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageMOListByClusterId }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageMOListByClusterId")
    public JAXBElement<GetStorageMOListByClusterId> createGetStorageMOListByClusterId(GetStorageMOListByClusterId value) {
        return new JAXBElement<GetStorageMOListByClusterId>(_GetStorageMOListByClusterId_QNAME, GetStorageMOListByClusterId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddOrUpdateVmUpgradeInfoResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addOrUpdateVmUpgradeInfoResponse")
    public JAXBElement<AddOrUpdateVmUpgradeInfoResponse> createAddOrUpdateVmUpgradeInfoResponse(AddOrUpdateVmUpgradeInfoResponse value) {
        return new JAXBElement<AddOrUpdateVmUpgradeInfoResponse>(_AddOrUpdateVmUpgradeInfoResponse_QNAME, AddOrUpdateVmUpgradeInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShutdownVirtualMachine }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "shutdownVirtualMachine")
    public JAXBElement<ShutdownVirtualMachine> createShutdownVirtualMachine(ShutdownVirtualMachine value) {
        return new JAXBElement<ShutdownVirtualMachine>(_ShutdownVirtualMachine_QNAME, ShutdownVirtualMachine.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SuspendVirtualMachine }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "suspendVirtualMachine")
    public JAXBElement<SuspendVirtualMachine> createSuspendVirtualMachine(SuspendVirtualMachine value) {
        return new JAXBElement<SuspendVirtualMachine>(_SuspendVirtualMachine_QNAME, SuspendVirtualMachine.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageWithAvailableInAllHost }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageWithAvailableInAllHost")
    public JAXBElement<GetStorageWithAvailableInAllHost> createGetStorageWithAvailableInAllHost(GetStorageWithAvailableInAllHost value) {
        return new JAXBElement<GetStorageWithAvailableInAllHost>(_GetStorageWithAvailableInAllHost_QNAME, GetStorageWithAvailableInAllHost.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyNetworkFilterResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "modifyNetworkFilterResponse")
    public JAXBElement<ModifyNetworkFilterResponse> createModifyNetworkFilterResponse(ModifyNetworkFilterResponse value) {
        return new JAXBElement<ModifyNetworkFilterResponse>(_ModifyNetworkFilterResponse_QNAME, ModifyNetworkFilterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVmsInitial }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVmsInitial")
    public JAXBElement<DeleteVmsInitial> createDeleteVmsInitial(DeleteVmsInitial value) {
        // Request element whose reply is declared further down as deleteVmsInitialResponse. The
        // two are separate element declarations, so adding or renaming an operation means changing
        // both constants and both factory methods.
        return new JAXBElement<DeleteVmsInitial>(_DeleteVmsInitial_QNAME, DeleteVmsInitial.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineUptime }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineUptime")
    public JAXBElement<GetVirtualMachineUptime> createGetVirtualMachineUptime(GetVirtualMachineUptime value) {
        return new JAXBElement<GetVirtualMachineUptime>(_GetVirtualMachineUptime_QNAME, GetVirtualMachineUptime.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsNewBackupDestDirResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isNewBackupDestDirResponse")
    public JAXBElement<IsNewBackupDestDirResponse> createIsNewBackupDestDirResponse(IsNewBackupDestDirResponse value) {
        return new JAXBElement<IsNewBackupDestDirResponse>(_IsNewBackupDestDirResponse_QNAME, IsNewBackupDestDirResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolsByPoolId }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsByPoolId")
    public JAXBElement<GetDesktopPoolsByPoolId> createGetDesktopPoolsByPoolId(GetDesktopPoolsByPoolId value) {
        return new JAXBElement<GetDesktopPoolsByPoolId>(_GetDesktopPoolsByPoolId_QNAME, GetDesktopPoolsByPoolId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDesktopPoolPolicyResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopPoolPolicyResponse")
    public JAXBElement<UpdateDesktopPoolPolicyResponse> createUpdateDesktopPoolPolicyResponse(UpdateDesktopPoolPolicyResponse value) {
        return new JAXBElement<UpdateDesktopPoolPolicyResponse>(_UpdateDesktopPoolPolicyResponse_QNAME, UpdateDesktopPoolPolicyResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateGuestAgentUploadStatusResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateGuestAgentUploadStatusResponse")
    public JAXBElement<UpdateGuestAgentUploadStatusResponse> createUpdateGuestAgentUploadStatusResponse(UpdateGuestAgentUploadStatusResponse value) {
        return new JAXBElement<UpdateGuestAgentUploadStatusResponse>(_UpdateGuestAgentUploadStatusResponse_QNAME, UpdateGuestAgentUploadStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClearDirectoryResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "clearDirectoryResponse")
    public JAXBElement<ClearDirectoryResponse> createClearDirectoryResponse(ClearDirectoryResponse value) {
        return new JAXBElement<ClearDirectoryResponse>(_ClearDirectoryResponse_QNAME, ClearDirectoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthenticateUserResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "authenticateUserResponse")
    public JAXBElement<AuthenticateUserResponse> createAuthenticateUserResponse(AuthenticateUserResponse value) {
        return new JAXBElement<AuthenticateUserResponse>(_AuthenticateUserResponse_QNAME, AuthenticateUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsLicenseAvailabForBroker }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isLicenseAvailabForBroker")
    public JAXBElement<IsLicenseAvailabForBroker> createIsLicenseAvailabForBroker(IsLicenseAvailabForBroker value) {
        return new JAXBElement<IsLicenseAvailabForBroker>(_IsLicenseAvailabForBroker_QNAME, IsLicenseAvailabForBroker.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientByConditionResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientByConditionResponse")
    public JAXBElement<GetZeroClientByConditionResponse> createGetZeroClientByConditionResponse(GetZeroClientByConditionResponse value) {
        return new JAXBElement<GetZeroClientByConditionResponse>(_GetZeroClientByConditionResponse_QNAME, GetZeroClientByConditionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConfigurationChanged }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "configurationChanged")
    public JAXBElement<ConfigurationChanged> createConfigurationChanged(ConfigurationChanged value) {
        return new JAXBElement<ConfigurationChanged>(_ConfigurationChanged_QNAME, ConfigurationChanged.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRolesForPageResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getRolesForPageResponse")
    public JAXBElement<GetRolesForPageResponse> createGetRolesForPageResponse(GetRolesForPageResponse value) {
        return new JAXBElement<GetRolesForPageResponse>(_GetRolesForPageResponse_QNAME, GetRolesForPageResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolSetting }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolSetting")
    public JAXBElement<GetDesktopPoolSetting> createGetDesktopPoolSetting(GetDesktopPoolSetting value) {
        return new JAXBElement<GetDesktopPoolSetting>(_GetDesktopPoolSetting_QNAME, GetDesktopPoolSetting.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateVirtualMachineDefinitionResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateVirtualMachineDefinitionResponse")
    public JAXBElement<UpdateVirtualMachineDefinitionResponse> createUpdateVirtualMachineDefinitionResponse(UpdateVirtualMachineDefinitionResponse value) {
        return new JAXBElement<UpdateVirtualMachineDefinitionResponse>(_UpdateVirtualMachineDefinitionResponse_QNAME, UpdateVirtualMachineDefinitionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxGetPoolSize }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxGetPoolSize")
    public JAXBElement<RyxGetPoolSize> createRyxGetPoolSize(RyxGetPoolSize value) {
        return new JAXBElement<RyxGetPoolSize>(_RyxGetPoolSize_QNAME, RyxGetPoolSize.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTemplateServicesInCluster }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getTemplateServicesInCluster")
    public JAXBElement<GetTemplateServicesInCluster> createGetTemplateServicesInCluster(GetTemplateServicesInCluster value) {
        return new JAXBElement<GetTemplateServicesInCluster>(_GetTemplateServicesInCluster_QNAME, GetTemplateServicesInCluster.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientBindingInfoResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientBindingInfoResponse")
    public JAXBElement<GetZeroClientBindingInfoResponse> createGetZeroClientBindingInfoResponse(GetZeroClientBindingInfoResponse value) {
        // A fresh JAXBElement is built on every call, so wrappers are never shared between
        // messages. Callers can change the name or value of one without affecting another.
        return new JAXBElement<GetZeroClientBindingInfoResponse>(_GetZeroClientBindingInfoResponse_QNAME, GetZeroClientBindingInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeletePolicySet }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deletePolicySet")
    public JAXBElement<DeletePolicySet> createDeletePolicySet(DeletePolicySet value) {
        return new JAXBElement<DeletePolicySet>(_DeletePolicySet_QNAME, DeletePolicySet.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSortedHostPrioritiesWithVmId }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSortedHostPrioritiesWithVmId")
    public JAXBElement<GetSortedHostPrioritiesWithVmId> createGetSortedHostPrioritiesWithVmId(GetSortedHostPrioritiesWithVmId value) {
        return new JAXBElement<GetSortedHostPrioritiesWithVmId>(_GetSortedHostPrioritiesWithVmId_QNAME, GetSortedHostPrioritiesWithVmId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmByRoleIdResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmByRoleIdResponse")
    public JAXBElement<GetVmByRoleIdResponse> createGetVmByRoleIdResponse(GetVmByRoleIdResponse value) {
        return new JAXBElement<GetVmByRoleIdResponse>(_GetVmByRoleIdResponse_QNAME, GetVmByRoleIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CancelVmBackupTaskResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "cancelVmBackupTaskResponse")
    public JAXBElement<CancelVmBackupTaskResponse> createCancelVmBackupTaskResponse(CancelVmBackupTaskResponse value) {
        return new JAXBElement<CancelVmBackupTaskResponse>(_CancelVmBackupTaskResponse_QNAME, CancelVmBackupTaskResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageWithAvailableInLeastOneHost }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageWithAvailableInLeastOneHost")
    public JAXBElement<GetStorageWithAvailableInLeastOneHost> createGetStorageWithAvailableInLeastOneHost(GetStorageWithAvailableInLeastOneHost value) {
        return new JAXBElement<GetStorageWithAvailableInLeastOneHost>(_GetStorageWithAvailableInLeastOneHost_QNAME, GetStorageWithAvailableInLeastOneHost.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateVmBackupTask }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateVmBackupTask")
    public JAXBElement<UpdateVmBackupTask> createUpdateVmBackupTask(UpdateVmBackupTask value) {
        return new JAXBElement<UpdateVmBackupTask>(_UpdateVmBackupTask_QNAME, UpdateVmBackupTask.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineResponse")
    public JAXBElement<GetVirtualMachineResponse> createGetVirtualMachineResponse(GetVirtualMachineResponse value) {
        return new JAXBElement<GetVirtualMachineResponse>(_GetVirtualMachineResponse_QNAME, GetVirtualMachineResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVmsInitialResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVmsInitialResponse")
    public JAXBElement<DeleteVmsInitialResponse> createDeleteVmsInitialResponse(DeleteVmsInitialResponse value) {
        // Reply counterpart of the deleteVmsInitial request above. Its name must differ from the
        // request's only by the "Response" suffix.
        return new JAXBElement<DeleteVmsInitialResponse>(_DeleteVmsInitialResponse_QNAME, DeleteVmsInitialResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MountFsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "mountFsResponse")
    public JAXBElement<MountFsResponse> createMountFsResponse(MountFsResponse value) {
        return new JAXBElement<MountFsResponse>(_MountFsResponse_QNAME, MountFsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolById }{@code >}
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolById")
    public JAXBElement<GetDesktopPoolById> createGetDesktopPoolById(GetDesktopPoolById value) {
        return new JAXBElement<GetDesktopPoolById>(_GetDesktopPoolById_QNAME, GetDesktopPoolById.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getHostPerfsInClusterResponse")
    public JAXBElement<GetHostPerfsInClusterResponse> createGetHostPerfsInClusterResponse(GetHostPerfsInClusterResponse value) {
        // The third argument is the scope. Passing null means global scope, so the element is
        // recognised as a document root and at any position, not only inside one enclosing type.
        // The declared type argument fixes the Java class used when this element is read back.
        // Unmarshalling an "getHostPerfsInClusterResponse" element therefore always yields a
        // GetHostPerfsInClusterResponse. The value is wrapped as given. The JAXBElement
        // constructor does not reject a null value; only a null name or type would be refused.
        return new JAXBElement<GetHostPerfsInClusterResponse>(_GetHostPerfsInClusterResponse_QNAME, GetHostPerfsInClusterResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "createDirectory")
    public JAXBElement<CreateDirectory> createCreateDirectory(CreateDirectory value) {
        return new JAXBElement<CreateDirectory>(_CreateDirectory_QNAME, CreateDirectory.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getClustersResponse")
    public JAXBElement<GetClustersResponse> createGetClustersResponse(GetClustersResponse value) {
        return new JAXBElement<GetClustersResponse>(_GetClustersResponse_QNAME, GetClustersResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "umountFs")
    public JAXBElement<UmountFs> createUmountFs(UmountFs value) {
        return new JAXBElement<UmountFs>(_UmountFs_QNAME, UmountFs.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getHostBridgesName")
    public JAXBElement<GetHostBridgesName> createGetHostBridgesName(GetHostBridgesName value) {
        return new JAXBElement<GetHostBridgesName>(_GetHostBridgesName_QNAME, GetHostBridgesName.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getLdapConfigurationResponse")
    public JAXBElement<GetLdapConfigurationResponse> createGetLdapConfigurationResponse(GetLdapConfigurationResponse value) {
        return new JAXBElement<GetLdapConfigurationResponse>(_GetLdapConfigurationResponse_QNAME, GetLdapConfigurationResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "setLdapConfiguration")
    public JAXBElement<SetLdapConfiguration> createSetLdapConfiguration(SetLdapConfiguration value) {
        return new JAXBElement<SetLdapConfiguration>(_SetLdapConfiguration_QNAME, SetLdapConfiguration.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "addZeroClientGroup")
    public JAXBElement<AddZeroClientGroup> createAddZeroClientGroup(AddZeroClientGroup value) {
        return new JAXBElement<AddZeroClientGroup>(_AddZeroClientGroup_QNAME, AddZeroClientGroup.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "isLdapAuthEnabledResponse")
    public JAXBElement<IsLdapAuthEnabledResponse> createIsLdapAuthEnabledResponse(IsLdapAuthEnabledResponse value) {
        return new JAXBElement<IsLdapAuthEnabledResponse>(_IsLdapAuthEnabledResponse_QNAME, IsLdapAuthEnabledResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getDesktops")
    public JAXBElement<GetDesktops> createGetDesktops(GetDesktops value) {
        return new JAXBElement<GetDesktops>(_GetDesktops_QNAME, GetDesktops.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getParentRolesResponse")
    public JAXBElement<GetParentRolesResponse> createGetParentRolesResponse(GetParentRolesResponse value) {
        return new JAXBElement<GetParentRolesResponse>(_GetParentRolesResponse_QNAME, GetParentRolesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "cancelTransferToTemplateTask")
    public JAXBElement<CancelTransferToTemplateTask> createCancelTransferToTemplateTask(CancelTransferToTemplateTask value) {
        return new JAXBElement<CancelTransferToTemplateTask>(_CancelTransferToTemplateTask_QNAME, CancelTransferToTemplateTask.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getNetworkFilter")
    public JAXBElement<GetNetworkFilter> createGetNetworkFilter(GetNetworkFilter value) {
        return new JAXBElement<GetNetworkFilter>(_GetNetworkFilter_QNAME, GetNetworkFilter.class, null, value);
    }

    /**
     * The QName, the annotation name and the class literal must all refer to the same element.
     * Copying one of these blocks for a new operation and changing only two of the three produces
     * an element that marshals under one name but binds to another type.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSecurityGatewaysByLdapTypeResponse")
	public JAXBElement<GetSecurityGatewaysByLdapTypeResponse> createGetSecurityGatewaysByLdapTypeResponse(GetSecurityGatewaysByLdapTypeResponse value) {
		return new JAXBElement<GetSecurityGatewaysByLdapTypeResponse>(_GetSecurityGatewaysByLdapTypeResponse_QNAME,GetSecurityGatewaysByLdapTypeResponse.class,null,value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "getTemplatesResponse")
	public JAXBElement<GetTemplatesResponse> createGetTemplatesResponse(GetTemplatesResponse value) {
		return new JAXBElement<GetTemplatesResponse>(_GetTemplatesResponse_QNAME,GetTemplatesResponse.class,null,value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "getGuestAgentInfosResponse")
	public JAXBElement<GetGuestAgentInfosResponse> createGetGuestAgentInfosResponse(GetGuestAgentInfosResponse value) {
		return new JAXBElement<GetGuestAgentInfosResponse>(_GetGuestAgentInfosResponse_QNAME,GetGuestAgentInfosResponse.class,null,value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "registerMonitor")
	public JAXBElement<RegisterMonitor> createRegisterMonitor(RegisterMonitor value) {
		return new JAXBElement<RegisterMonitor>(_RegisterMonitor_QNAME,RegisterMonitor.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "migrateVmListResponse")
	public JAXBElement<MigrateVmListResponse> createMigrateVmListResponse(MigrateVmListResponse value) {
		return new JAXBElement<MigrateVmListResponse>(_MigrateVmListResponse_QNAME,MigrateVmListResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "isTemplateExisted")
	public JAXBElement<IsTemplateExisted> createIsTemplateExisted(IsTemplateExisted value) {
		return new JAXBElement<IsTemplateExisted>(_IsTemplateExisted_QNAME, IsTemplateExisted.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolExtends")
	public JAXBElement<GetDesktopPoolExtends> createGetDesktopPoolExtends(GetDesktopPoolExtends value) {
		return new JAXBElement<GetDesktopPoolExtends>(_GetDesktopPoolExtends_QNAME, GetDesktopPoolExtends.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "lockResponse")
	public JAXBElement<LockResponse> createLockResponse(LockResponse value) {
		return new JAXBElement<LockResponse>(_LockResponse_QNAME, LockResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "updateClientGroupResponse")
	public JAXBElement<UpdateClientGroupResponse> createUpdateClientGroupResponse(UpdateClientGroupResponse value) {
		return new JAXBElement<UpdateClientGroupResponse>(_UpdateClientGroupResponse_QNAME, UpdateClientGroupResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "getAllTemplateServiceAndCheckStatus")
	public JAXBElement<GetAllTemplateServiceAndCheckStatus> createGetAllTemplateServiceAndCheckStatus(GetAllTemplateServiceAndCheckStatus value) {
		return new JAXBElement<GetAllTemplateServiceAndCheckStatus>(_GetAllTemplateServiceAndCheckStatus_QNAME, GetAllTemplateServiceAndCheckStatus.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "createHostClusterResponse")
	public JAXBElement<CreateHostClusterResponse> createCreateHostClusterResponse(CreateHostClusterResponse value) {
		return new JAXBElement<CreateHostClusterResponse>(_CreateHostClusterResponse_QNAME,CreateHostClusterResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "getZeroClientGroupByNameResponse")
	public JAXBElement<GetZeroClientGroupByNameResponse> createGetZeroClientGroupByNameResponse(GetZeroClientGroupByNameResponse value) {
		return new JAXBElement<GetZeroClientGroupByNameResponse>(_GetZeroClientGroupByNameResponse_QNAME, GetZeroClientGroupByNameResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "getZeroClientInGroupWithPolicySetId")
	public JAXBElement<GetZeroClientInGroupWithPolicySetId> createGetZeroClientInGroupWithPolicySetId(GetZeroClientInGroupWithPolicySetId value) {
		return new JAXBElement<GetZeroClientInGroupWithPolicySetId>(_GetZeroClientInGroupWithPolicySetId_QNAME, GetZeroClientInGroupWithPolicySetId.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "getRolesByDesktopPoolIdResponse")
	public JAXBElement<GetRolesByDesktopPoolIdResponse> createGetRolesByDesktopPoolIdResponse(GetRolesByDesktopPoolIdResponse value) {
		return new JAXBElement<GetRolesByDesktopPoolIdResponse>(_GetRolesByDesktopPoolIdResponse_QNAME, GetRolesByDesktopPoolIdResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "getHostPerfsInCluster")
	public JAXBElement<GetHostPerfsInCluster> createGetHostPerfsInCluster(GetHostPerfsInCluster value) {
		return new JAXBElement<GetHostPerfsInCluster>(_GetHostPerfsInCluster_QNAME, GetHostPerfsInCluster.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "suspendVirtualMachineResponse")
	public JAXBElement<SuspendVirtualMachineResponse> createSuspendVirtualMachineResponse(SuspendVirtualMachineResponse value) {
		return new JAXBElement<SuspendVirtualMachineResponse>(_SuspendVirtualMachineResponse_QNAME, SuspendVirtualMachineResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "getAvailableRoles")
	public JAXBElement<GetAvailableRoles> createGetAvailableRoles(GetAvailableRoles value) {
		return new JAXBElement<GetAvailableRoles>(_GetAvailableRoles_QNAME, GetAvailableRoles.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "deleteLicenseResponse")
	public JAXBElement<DeleteLicenseResponse> createDeleteLicenseResponse(DeleteLicenseResponse value) {
		return new JAXBElement<DeleteLicenseResponse>(_DeleteLicenseResponse_QNAME, DeleteLicenseResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "isTemplateExistedResponse")
	public JAXBElement<IsTemplateExistedResponse> createIsTemplateExistedResponse(IsTemplateExistedResponse value) {
		return new JAXBElement<IsTemplateExistedResponse>(_IsTemplateExistedResponse_QNAME,IsTemplateExistedResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "getAllTemplateServices")
	public JAXBElement<GetAllTemplateServices> createGetAllTemplateServices(GetAllTemplateServices value) {
		return new JAXBElement<GetAllTemplateServices>(_GetAllTemplateServices_QNAME,GetAllTemplateServices.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "addGuestAgentInfoResponse")
	public JAXBElement<AddGuestAgentInfoResponse> createAddGuestAgentInfoResponse(AddGuestAgentInfoResponse value) {
		return new JAXBElement<AddGuestAgentInfoResponse>(_AddGuestAgentInfoResponse_QNAME, AddGuestAgentInfoResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "updateZeroClientGroupResponse")
	public JAXBElement<UpdateZeroClientGroupResponse> createUpdateZeroClientGroupResponse(UpdateZeroClientGroupResponse value) {
		return new JAXBElement<UpdateZeroClientGroupResponse>(_UpdateZeroClientGroupResponse_QNAME,UpdateZeroClientGroupResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "undefineNetworkFilter")
	public JAXBElement<UndefineNetworkFilter> createUndefineNetworkFilter(UndefineNetworkFilter value) {
		return new JAXBElement<UndefineNetworkFilter>(_UndefineNetworkFilter_QNAME, UndefineNetworkFilter.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "setHostPriorityResponse")
	public JAXBElement<SetHostPriorityResponse> createSetHostPriorityResponse(SetHostPriorityResponse value) {
		return new JAXBElement<SetHostPriorityResponse>(_SetHostPriorityResponse_QNAME, SetHostPriorityResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "ryxPublishTemplate")
	public JAXBElement<RyxPublishTemplate> createRyxPublishTemplate(RyxPublishTemplate value) {
		return new JAXBElement<RyxPublishTemplate>(_RyxPublishTemplate_QNAME,RyxPublishTemplate.class,null,value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "getTemplateServiceHostClusters")
	public JAXBElement<GetTemplateServiceHostClusters> createGetTemplateServiceHostClusters(GetTemplateServiceHostClusters value) {
		return new JAXBElement<GetTemplateServiceHostClusters>(_GetTemplateServiceHostClusters_QNAME,GetTemplateServiceHostClusters.class,null,value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "synchronizingResponse")
	public JAXBElement<SynchronizingResponse> createSynchronizingResponse(SynchronizingResponse value) {
		return new JAXBElement<SynchronizingResponse>(_SynchronizingResponse_QNAME,SynchronizingResponse.class,null,value);
	}

	/**
	 * The parameter name has no effect on the mapping. Only the annotation, the QName and the
	 * class literal decide how this element is written and read.
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "disconnectSession")
	public JAXBElement<DisconnectSession> createDisconnectSession(DisconnectSession disconnectSession) {
		return new JAXBElement<DisconnectSession>(_DisconnectSession_QNAME,DisconnectSession.class,null,disconnectSession);
	}

	/**
	 * Request elements such as this one are mostly marshalled from the client side. Even so, they
	 * are declared as global elements, so a received copy can be unmarshalled by the same context.
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "bindPolicySet")
	public JAXBElement<BindPolicySet> createBindPolicySet(BindPolicySet value) {
		return new JAXBElement<BindPolicySet>(_BindPolicySet_QNAME,BindPolicySet.class,null,value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "ryxGetTemplateCopyTask")
	public JAXBElement<RyxGetTemplateCopyTask> createRyxGetTemplateCopyTask(RyxGetTemplateCopyTask value) {
		return new JAXBElement<RyxGetTemplateCopyTask>(_RyxGetTemplateCopyTask_QNAME, RyxGetTemplateCopyTask.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "createStorageResponse")
	public JAXBElement<CreateStorageResponse> createCreateStorageResponse(CreateStorageResponse value) {
		return new JAXBElement<CreateStorageResponse>(_CreateStorageResponse_QNAME, CreateStorageResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "isDeletableVm")
	public JAXBElement<IsDeletableVm> createIsDeletableVm(IsDeletableVm value) {
		return new JAXBElement<IsDeletableVm>(_IsDeletableVm_QNAME, IsDeletableVm.class, null, value);
	}
	
	/**
	 * The request "createVirtualMachineInitial" and its reply
	 * "createVirtualMachineInitialResponse" are declared separately, each with its own QName and
	 * wrapper class. Removing either one breaks only that direction of the call.
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "createVirtualMachineInitial")
	public JAXBElement<CreateVirtualMachineInitial> createCreateVirtualMachineInitial(CreateVirtualMachineInitial value) {
		return new JAXBElement<CreateVirtualMachineInitial>(_CreateVirtualMachineInitial_QNAME, CreateVirtualMachineInitial.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "setHostMaintainStatusResponse")
	public JAXBElement<SetHostMaintainStatusResponse> createSetHostMaintainStatusResponse(SetHostMaintainStatusResponse value){
		return new JAXBElement<SetHostMaintainStatusResponse>(_SetHostMaintainStatusResponse_QNAME, SetHostMaintainStatusResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "createVirtualMachineInitialResponse")
	public JAXBElement<CreateVirtualMachineInitialResponse> createCreateVirtualMachineInitialResponse(CreateVirtualMachineInitialResponse value){
		return new JAXBElement<CreateVirtualMachineInitialResponse>(_CreateVirtualMachineInitialResponse_QNAME, CreateVirtualMachineInitialResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "urn:cba", name = "deregisterMonitorResponse")
	public JAXBElement<DeregisterMonitorResponse> createDeregisterMonitorResponse(DeregisterMonitorResponse value){
		return new JAXBElement<DeregisterMonitorResponse>(_DeregisterMonitorResponse_QNAME, DeregisterMonitorResponse.class, null, value);
	}

	/**
	 * The element name starts with a lower-case letter while the class starts with an upper-case
	 * one, as with every entry here. The XML name is taken from the annotation, not derived from
	 * the class name. Renaming the Java class therefore does not change the wire format, but
	 * renaming the annotation does.
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "queryDesktopPoolExtendsByPoolId")
	public JAXBElement<QueryDesktopPoolExtendsByPoolId> createQueryDesktopPoolExtendsByPoolId(QueryDesktopPoolExtendsByPoolId value){
		return new JAXBElement<QueryDesktopPoolExtendsByPoolId>(_QueryDesktopPoolExtendsByPoolId_QNAME, QueryDesktopPoolExtendsByPoolId.class, null, value);
	}

	/**
	 * New entries can be appended in any order. JAXB does not depend on the order of the QName
	 * fields or factory methods, only on each annotation being unique in its namespace. Two
	 * methods declaring the same namespace and name in one registry make the context fail to
	 * build.
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getAllVmBackupTasksResponse")
	public JAXBElement<GetAllVmBackupTasksResponse> createGetAllVmBackupTasksResponse(GetAllVmBackupTasksResponse value){
		return new JAXBElement<GetAllVmBackupTasksResponse>(_GetAllVmBackupTasksResponse_QNAME, GetAllVmBackupTasksResponse.class, null, value);
	}

    /**
     * Factory methods that wrap request and response types in JAXBElement values
     * under the "urn:cba" namespace.
     */

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientGroupsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientGroupsResponse")
    public JAXBElement<GetZeroClientGroupsResponse> createGetZeroClientGroupsResponse(GetZeroClientGroupsResponse value) {
        // The first argument names the element and must be the constant that matches this method's
        // @XmlElementDecl.
        return new JAXBElement<GetZeroClientGroupsResponse>(_GetZeroClientGroupsResponse_QNAME, GetZeroClientGroupsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemovePoolPermissions }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "removePoolPermissions")
    public JAXBElement<RemovePoolPermissions> createRemovePoolPermissions(RemovePoolPermissions value) {
        // The QName, the class literal and the generic type must all name the same element and
        // class. The compiler checks only the generic type against the class literal, not the
        // QName.
        return new JAXBElement<RemovePoolPermissions>(_RemovePoolPermissions_QNAME, RemovePoolPermissions.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConfigurationChangedResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "configurationChangedResponse")
    public JAXBElement<ConfigurationChangedResponse> createConfigurationChangedResponse(ConfigurationChangedResponse value) {
        // A new JAXBElement is built on every call. Callers that change its value or nil flag
        // affect only their own instance.
        return new JAXBElement<ConfigurationChangedResponse>(_ConfigurationChangedResponse_QNAME, ConfigurationChangedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxUpgradeDesktops }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxUpgradeDesktops")
    public JAXBElement<RyxUpgradeDesktops> createRyxUpgradeDesktops(RyxUpgradeDesktops value) {
        return new JAXBElement<RyxUpgradeDesktops>(_RyxUpgradeDesktops_QNAME, RyxUpgradeDesktops.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateHostPriority }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateHostPriority")
    public JAXBElement<UpdateHostPriority> createUpdateHostPriority(UpdateHostPriority value) {
        return new JAXBElement<UpdateHostPriority>(_UpdateHostPriority_QNAME, UpdateHostPriority.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsFileOrDirExist }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isFileOrDirExist")
    public JAXBElement<IsFileOrDirExist> createIsFileOrDirExist(IsFileOrDirExist value) {
        return new JAXBElement<IsFileOrDirExist>(_IsFileOrDirExist_QNAME, IsFileOrDirExist.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClients }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClients")
    public JAXBElement<GetZeroClients> createGetZeroClients(GetZeroClients value) {
        return new JAXBElement<GetZeroClients>(_GetZeroClients_QNAME, GetZeroClients.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostStorageStatusMOListByStorageIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostStorageStatusMOListByStorageIdResponse")
    public JAXBElement<GetHostStorageStatusMOListByStorageIdResponse> createGetHostStorageStatusMOListByStorageIdResponse(GetHostStorageStatusMOListByStorageIdResponse value) {
        // The declared class must be the exact type used as the method parameter. A supertype here
        // would make JAXB add xsi:type on every marshal.
        return new JAXBElement<GetHostStorageStatusMOListByStorageIdResponse>(_GetHostStorageStatusMOListByStorageIdResponse_QNAME, GetHostStorageStatusMOListByStorageIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDomainsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDomainsResponse")
    public JAXBElement<GetDomainsResponse> createGetDomainsResponse(GetDomainsResponse value) {
        return new JAXBElement<GetDomainsResponse>(_GetDomainsResponse_QNAME, GetDomainsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteRolesInLocalAndADResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteRolesInLocalAndADResponse")
    public JAXBElement<DeleteRolesInLocalAndADResponse> createDeleteRolesInLocalAndADResponse(DeleteRolesInLocalAndADResponse value) {
        return new JAXBElement<DeleteRolesInLocalAndADResponse>(_DeleteRolesInLocalAndADResponse_QNAME, DeleteRolesInLocalAndADResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLicenseIsActived }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getLicenseIsActived")
    public JAXBElement<GetLicenseIsActived> createGetLicenseIsActived(GetLicenseIsActived value) {
        return new JAXBElement<GetLicenseIsActived>(_GetLicenseIsActived_QNAME, GetLicenseIsActived.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClearDirectory }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "clearDirectory")
    public JAXBElement<ClearDirectory> createClearDirectory(ClearDirectory value) {
        return new JAXBElement<ClearDirectory>(_ClearDirectory_QNAME, ClearDirectory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTemplateServiceResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateTemplateServiceResponse")
    public JAXBElement<UpdateTemplateServiceResponse> createUpdateTemplateServiceResponse(UpdateTemplateServiceResponse value) {
        // "updateTemplateServiceResponse" differs by one letter from
        // "updateTemplateServicesResponse" further down. They are distinct elements with distinct
        // classes, and swapping their constants would send one response under the other's name.
        return new JAXBElement<UpdateTemplateServiceResponse>(_UpdateTemplateServiceResponse_QNAME, UpdateTemplateServiceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientBindingInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientBindingInfo")
    public JAXBElement<GetZeroClientBindingInfo> createGetZeroClientBindingInfo(GetZeroClientBindingInfo value) {
        return new JAXBElement<GetZeroClientBindingInfo>(_GetZeroClientBindingInfo_QNAME, GetZeroClientBindingInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetInPoolVirtualMachinesWithPolicySetId }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getInPoolVirtualMachinesWithPolicySetId")
    public JAXBElement<GetInPoolVirtualMachinesWithPolicySetId> createGetInPoolVirtualMachinesWithPolicySetId(GetInPoolVirtualMachinesWithPolicySetId value) {
        return new JAXBElement<GetInPoolVirtualMachinesWithPolicySetId>(_GetInPoolVirtualMachinesWithPolicySetId_QNAME, GetInPoolVirtualMachinesWithPolicySetId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateStorage }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateStorage")
    public JAXBElement<UpdateStorage> createUpdateStorage(UpdateStorage value) {
        return new JAXBElement<UpdateStorage>(_UpdateStorage_QNAME, UpdateStorage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxFindPoolDesktopsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxFindPoolDesktopsResponse")
    public JAXBElement<RyxFindPoolDesktopsResponse> createRyxFindPoolDesktopsResponse(RyxFindPoolDesktopsResponse value) {
        // The element name carries the same "ryx" prefix as its class. Both strings must change
        // together or not at all.
        return new JAXBElement<RyxFindPoolDesktopsResponse>(_RyxFindPoolDesktopsResponse_QNAME, RyxFindPoolDesktopsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ListVirtualMachineUtilizationsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "listVirtualMachineUtilizationsResponse")
    public JAXBElement<ListVirtualMachineUtilizationsResponse> createListVirtualMachineUtilizationsResponse(ListVirtualMachineUtilizationsResponse value) {
        return new JAXBElement<ListVirtualMachineUtilizationsResponse>(_ListVirtualMachineUtilizationsResponse_QNAME, ListVirtualMachineUtilizationsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteHostClusterResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteHostClusterResponse")
    public JAXBElement<DeleteHostClusterResponse> createDeleteHostClusterResponse(DeleteHostClusterResponse value) {
        return new JAXBElement<DeleteHostClusterResponse>(_DeleteHostClusterResponse_QNAME, DeleteHostClusterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreatePolicySetResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createPolicySetResponse")
    public JAXBElement<CreatePolicySetResponse> createCreatePolicySetResponse(CreatePolicySetResponse value) {
        return new JAXBElement<CreatePolicySetResponse>(_CreatePolicySetResponse_QNAME, CreatePolicySetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateVmSnapshot }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createVmSnapshot")
    public JAXBElement<CreateVmSnapshot> createCreateVmSnapshot(CreateVmSnapshot value) {
        return new JAXBElement<CreateVmSnapshot>(_CreateVmSnapshot_QNAME, CreateVmSnapshot.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateVirtualMachineImage }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateVirtualMachineImage")
    public JAXBElement<UpdateVirtualMachineImage> createUpdateVirtualMachineImage(UpdateVirtualMachineImage value) {
        return new JAXBElement<UpdateVirtualMachineImage>(_UpdateVirtualMachineImage_QNAME, UpdateVirtualMachineImage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddHostsToCluster }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addHostsToCluster")
    public JAXBElement<AddHostsToCluster> createAddHostsToCluster(AddHostsToCluster value) {
        return new JAXBElement<AddHostsToCluster>(_AddHostsToCluster_QNAME, AddHostsToCluster.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EnableDesktopPoolResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "enableDesktopPoolResponse")
    public JAXBElement<EnableDesktopPoolResponse> createEnableDesktopPoolResponse(EnableDesktopPoolResponse value) {
        return new JAXBElement<EnableDesktopPoolResponse>(_EnableDesktopPoolResponse_QNAME, EnableDesktopPoolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsInPool }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsInPool")
    public JAXBElement<GetDesktopsInPool> createGetDesktopsInPool(GetDesktopsInPool value) {
        return new JAXBElement<GetDesktopsInPool>(_GetDesktopsInPool_QNAME, GetDesktopsInPool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxCreateDesktopPoolResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxCreateDesktopPoolResponse")
    public JAXBElement<RyxCreateDesktopPoolResponse> createRyxCreateDesktopPoolResponse(RyxCreateDesktopPoolResponse value) {
        // Pairs with the "ryxCreateDesktopPool" factory below. Each method must use its own
        // constant, or a response would be written under the request's name.
        return new JAXBElement<RyxCreateDesktopPoolResponse>(_RyxCreateDesktopPoolResponse_QNAME, RyxCreateDesktopPoolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CanStartVirtualMachineNum }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "canStartVirtualMachineNum")
    public JAXBElement<CanStartVirtualMachineNum> createCanStartVirtualMachineNum(CanStartVirtualMachineNum value) {
        return new JAXBElement<CanStartVirtualMachineNum>(_CanStartVirtualMachineNum_QNAME, CanStartVirtualMachineNum.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRunningTemplateServicesInClusterResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getRunningTemplateServicesInClusterResponse")
    public JAXBElement<GetRunningTemplateServicesInClusterResponse> createGetRunningTemplateServicesInClusterResponse(GetRunningTemplateServicesInClusterResponse value) {
        return new JAXBElement<GetRunningTemplateServicesInClusterResponse>(_GetRunningTemplateServicesInClusterResponse_QNAME, GetRunningTemplateServicesInClusterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDesktopPoolSettingResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopPoolSettingResponse")
    public JAXBElement<UpdateDesktopPoolSettingResponse> createUpdateDesktopPoolSettingResponse(UpdateDesktopPoolSettingResponse value) {
        return new JAXBElement<UpdateDesktopPoolSettingResponse>(_UpdateDesktopPoolSettingResponse_QNAME, UpdateDesktopPoolSettingResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetClusters }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getClusters")
    public JAXBElement<GetClusters> createGetClusters(GetClusters value) {
        // Request wrappers like this one carry the operation's element name. The name, not the
        // class, is what a receiving endpoint matches against.
        return new JAXBElement<GetClusters>(_GetClusters_QNAME, GetClusters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReleaseDesktopConnectionReverseTunnel }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "releaseDesktopConnectionReverseTunnel")
    public JAXBElement<ReleaseDesktopConnectionReverseTunnel> createReleaseDesktopConnectionReverseTunnel(ReleaseDesktopConnectionReverseTunnel value) {
        return new JAXBElement<ReleaseDesktopConnectionReverseTunnel>(_ReleaseDesktopConnectionReverseTunnel_QNAME, ReleaseDesktopConnectionReverseTunnel.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IscsiDiscovery }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "iscsiDiscovery")
    public JAXBElement<IscsiDiscovery> createIscsiDiscovery(IscsiDiscovery value) {
        return new JAXBElement<IscsiDiscovery>(_IscsiDiscovery_QNAME, IscsiDiscovery.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HasAttachedNetworkTasksResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "hasAttachedNetworkTasksResponse")
    public JAXBElement<HasAttachedNetworkTasksResponse> createHasAttachedNetworkTasksResponse(HasAttachedNetworkTasksResponse value) {
        return new JAXBElement<HasAttachedNetworkTasksResponse>(_HasAttachedNetworkTasksResponse_QNAME, HasAttachedNetworkTasksResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmBackupTasksByTypeResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupTasksByTypeResponse")
    public JAXBElement<GetVmBackupTasksByTypeResponse> createGetVmBackupTasksByTypeResponse(GetVmBackupTasksByTypeResponse value) {
        return new JAXBElement<GetVmBackupTasksByTypeResponse>(_GetVmBackupTasksByTypeResponse_QNAME, GetVmBackupTasksByTypeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResumeVirtualMachineResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "resumeVirtualMachineResponse")
    public JAXBElement<ResumeVirtualMachineResponse> createResumeVirtualMachineResponse(ResumeVirtualMachineResponse value) {
        return new JAXBElement<ResumeVirtualMachineResponse>(_ResumeVirtualMachineResponse_QNAME, ResumeVirtualMachineResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateHostClusterResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateHostClusterResponse")
    public JAXBElement<UpdateHostClusterResponse> createUpdateHostClusterResponse(UpdateHostClusterResponse value) {
        return new JAXBElement<UpdateHostClusterResponse>(_UpdateHostClusterResponse_QNAME, UpdateHostClusterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetOnlineHostByStorages }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getOnlineHostByStorages")
    public JAXBElement<GetOnlineHostByStorages> createGetOnlineHostByStorages(GetOnlineHostByStorages value) {
        return new JAXBElement<GetOnlineHostByStorages>(_GetOnlineHostByStorages_QNAME, GetOnlineHostByStorages.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LogOffSession }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "logOffSession")
    public JAXBElement<LogOffSession> createLogOffSession(LogOffSession value) {
        return new JAXBElement<LogOffSession>(_LogOffSession_QNAME, LogOffSession.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPoolPermissionsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getPoolPermissionsResponse")
    public JAXBElement<GetPoolPermissionsResponse> createGetPoolPermissionsResponse(GetPoolPermissionsResponse value) {
        // Permission reads use "getPoolPermissionsResponse", while removal uses
        // "removePoolPermissions". Each has its own constant and must not be interchanged.
        return new JAXBElement<GetPoolPermissionsResponse>(_GetPoolPermissionsResponse_QNAME, GetPoolPermissionsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyImageResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "modifyImageResponse")
    public JAXBElement<ModifyImageResponse> createModifyImageResponse(ModifyImageResponse value) {
        // As in the methods above, the constant passed here must name "modifyImageResponse", the
        // same local part as the annotation.
        return new JAXBElement<ModifyImageResponse>(_ModifyImageResponse_QNAME, ModifyImageResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckStorageNameAndDisplayName }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "checkStorageNameAndDisplayName")
    public JAXBElement<CheckStorageNameAndDisplayName> createCheckStorageNameAndDisplayName(CheckStorageNameAndDisplayName value) {
        return new JAXBElement<CheckStorageNameAndDisplayName>(_CheckStorageNameAndDisplayName_QNAME, CheckStorageNameAndDisplayName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSysResourceStatistics }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSysResourceStatistics")
    public JAXBElement<GetSysResourceStatistics> createGetSysResourceStatistics(GetSysResourceStatistics value) {
        return new JAXBElement<GetSysResourceStatistics>(_GetSysResourceStatistics_QNAME, GetSysResourceStatistics.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxCreateDesktopPool }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxCreateDesktopPool")
    public JAXBElement<RyxCreateDesktopPool> createRyxCreateDesktopPool(RyxCreateDesktopPool value) {
        // The request side of "ryxCreateDesktopPool". It must not share the QName of the response
        // element.
        return new JAXBElement<RyxCreateDesktopPool>(_RyxCreateDesktopPool_QNAME, RyxCreateDesktopPool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTemplateServicesResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateTemplateServicesResponse")
    public JAXBElement<UpdateTemplateServicesResponse> createUpdateTemplateServicesResponse(UpdateTemplateServicesResponse value) {
        // Plural "Services" in both the element name and the class. Keep it distinct from the
        // singular "updateTemplateServiceResponse" element.
        return new JAXBElement<UpdateTemplateServicesResponse>(_UpdateTemplateServicesResponse_QNAME, UpdateTemplateServicesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetImageBackupStatusInfos }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getImageBackupStatusInfos")
    public JAXBElement<GetImageBackupStatusInfos> createGetImageBackupStatusInfos(GetImageBackupStatusInfos value) {
        return new JAXBElement<GetImageBackupStatusInfos>(_GetImageBackupStatusInfos_QNAME, GetImageBackupStatusInfos.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolsForBackupResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsForBackupResponse")
    public JAXBElement<GetDesktopPoolsForBackupResponse> createGetDesktopPoolsForBackupResponse(GetDesktopPoolsForBackupResponse value) {
        return new JAXBElement<GetDesktopPoolsForBackupResponse>(_GetDesktopPoolsForBackupResponse_QNAME, GetDesktopPoolsForBackupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestLdapConnectionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "testLdapConnectionResponse")
    public JAXBElement<TestLdapConnectionResponse> createTestLdapConnectionResponse(TestLdapConnectionResponse value) {
        return new JAXBElement<TestLdapConnectionResponse>(_TestLdapConnectionResponse_QNAME, TestLdapConnectionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateDesktopPoolExtendsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createDesktopPoolExtendsResponse")
    public JAXBElement<CreateDesktopPoolExtendsResponse> createCreateDesktopPoolExtendsResponse(CreateDesktopPoolExtendsResponse value) {
        // "createDesktopPoolExtendsResponse" is matched as written. The QName passed here and the
        // annotation's name must stay identical.
        return new JAXBElement<CreateDesktopPoolExtendsResponse>(_CreateDesktopPoolExtendsResponse_QNAME, CreateDesktopPoolExtendsResponse.class, null, value);
    }

    /**
     * Every factory method below follows one pattern: wrap the given value in a JAXBElement tagged
     * with the element's QName and declared class. The type parameter, the class literal and the
     * annotation name must all name the same element. A mismatch compiles without complaint but
     * pairs the element with the wrong type when marshalling.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientInGroupWithPolicySetIdResponse")
    public JAXBElement<GetZeroClientInGroupWithPolicySetIdResponse> createGetZeroClientInGroupWithPolicySetIdResponse(GetZeroClientInGroupWithPolicySetIdResponse value) {
        // Passing null as the scope marks the element as a global declaration rather than one
        // local to an enclosing type. The value is stored as given. A null value makes isNil()
        // report true, so a null argument yields an element with no content rather than an
        // exception at this point.
        return new JAXBElement<GetZeroClientInGroupWithPolicySetIdResponse>(_GetZeroClientInGroupWithPolicySetIdResponse_QNAME, GetZeroClientInGroupWithPolicySetIdResponse.class, null, value);
    }

    /**
     * Request and response wrappers are declared separately. Each name maps to its own class, so
     * adding an operation means adding both a constant and a factory method for each direction
     * that is used.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createVirtualMachineResponse")
    public JAXBElement<CreateVirtualMachineResponse> createCreateVirtualMachineResponse(CreateVirtualMachineResponse value) {
        return new JAXBElement<CreateVirtualMachineResponse>(_CreateVirtualMachineResponse_QNAME, CreateVirtualMachineResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPools")
    public JAXBElement<GetDesktopPools> createGetDesktopPools(GetDesktopPools value) {
        return new JAXBElement<GetDesktopPools>(_GetDesktopPools_QNAME, GetDesktopPools.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsByPoolIdResponse")
    public JAXBElement<GetDesktopPoolsByPoolIdResponse> createGetDesktopPoolsByPoolIdResponse(GetDesktopPoolsByPoolIdResponse value) {
        return new JAXBElement<GetDesktopPoolsByPoolIdResponse>(_GetDesktopPoolsByPoolIdResponse_QNAME, GetDesktopPoolsByPoolIdResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineSizeRunningInOpenPoolResponse")
    public JAXBElement<GetVirtualMachineSizeRunningInOpenPoolResponse> createGetVirtualMachineSizeRunningInOpenPoolResponse(GetVirtualMachineSizeRunningInOpenPoolResponse value) {
        return new JAXBElement<GetVirtualMachineSizeRunningInOpenPoolResponse>(_GetVirtualMachineSizeRunningInOpenPoolResponse_QNAME, GetVirtualMachineSizeRunningInOpenPoolResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getTaskStatus")
    public JAXBElement<GetTaskStatus> createGetTaskStatus(GetTaskStatus value) {
        return new JAXBElement<GetTaskStatus>(_GetTaskStatus_QNAME, GetTaskStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "isSynchronizingResponse")
    public JAXBElement<IsSynchronizingResponse> createIsSynchronizingResponse(IsSynchronizingResponse value) {
        return new JAXBElement<IsSynchronizingResponse>(_IsSynchronizingResponse_QNAME, IsSynchronizingResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getSubRolesResponse")
    public JAXBElement<GetSubRolesResponse> createGetSubRolesResponse(GetSubRolesResponse value) {
        return new JAXBElement<GetSubRolesResponse>(_GetSubRolesResponse_QNAME, GetSubRolesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolByStorageId")
    public JAXBElement<GetDesktopPoolByStorageId> createGetDesktopPoolByStorageId(GetDesktopPoolByStorageId value) {
        return new JAXBElement<GetDesktopPoolByStorageId>(_GetDesktopPoolByStorageId_QNAME, GetDesktopPoolByStorageId.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientGroupsByPolicySetIdResponse")
    public JAXBElement<GetZeroClientGroupsByPolicySetIdResponse> createGetZeroClientGroupsByPolicySetIdResponse(GetZeroClientGroupsByPolicySetIdResponse value) {
        return new JAXBElement<GetZeroClientGroupsByPolicySetIdResponse>(_GetZeroClientGroupsByPolicySetIdResponse_QNAME, GetZeroClientGroupsByPolicySetIdResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getDNsResponse")
    public JAXBElement<GetDNsResponse> createGetDNsResponse(GetDNsResponse value) {
        return new JAXBElement<GetDNsResponse>(_GetDNsResponse_QNAME, GetDNsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "connectVirtualMachine")
    public JAXBElement<ConnectVirtualMachine> createConnectVirtualMachine(ConnectVirtualMachine value) {
        return new JAXBElement<ConnectVirtualMachine>(_ConnectVirtualMachine_QNAME, ConnectVirtualMachine.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "removeHostsFromClusterResponse")
    public JAXBElement<RemoveHostsFromClusterResponse> createRemoveHostsFromClusterResponse(RemoveHostsFromClusterResponse value) {
        return new JAXBElement<RemoveHostsFromClusterResponse>(_RemoveHostsFromClusterResponse_QNAME, RemoveHostsFromClusterResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "addZeroClientGroupResponse")
    public JAXBElement<AddZeroClientGroupResponse> createAddZeroClientGroupResponse(AddZeroClientGroupResponse value) {
        return new JAXBElement<AddZeroClientGroupResponse>(_AddZeroClientGroupResponse_QNAME, AddZeroClientGroupResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "deleteDesktopPoolResponse")
    public JAXBElement<DeleteDesktopPoolResponse> createDeleteDesktopPoolResponse(DeleteDesktopPoolResponse value) {
        return new JAXBElement<DeleteDesktopPoolResponse>(_DeleteDesktopPoolResponse_QNAME, DeleteDesktopPoolResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualHostUtilization")
    public JAXBElement<GetVirtualHostUtilization> createGetVirtualHostUtilization(GetVirtualHostUtilization value) {
        return new JAXBElement<GetVirtualHostUtilization>(_GetVirtualHostUtilization_QNAME, GetVirtualHostUtilization.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "removeDesktopPoolSources")
    public JAXBElement<RemoveDesktopPoolSources> createRemoveDesktopPoolSources(RemoveDesktopPoolSources value) {
        return new JAXBElement<RemoveDesktopPoolSources>(_RemoveDesktopPoolSources_QNAME, RemoveDesktopPoolSources.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesResponse")
    public JAXBElement<GetVirtualMachinesResponse> createGetVirtualMachinesResponse(GetVirtualMachinesResponse value) {
        return new JAXBElement<GetVirtualMachinesResponse>(_GetVirtualMachinesResponse_QNAME, GetVirtualMachinesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getSecurityGateways")
    public JAXBElement<GetSecurityGateways> createGetSecurityGateways(GetSecurityGateways value) {
        return new JAXBElement<GetSecurityGateways>(_GetSecurityGateways_QNAME, GetSecurityGateways.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupTaskFinishCountResponse")
    public JAXBElement<GetVmBackupTaskFinishCountResponse> createGetVmBackupTaskFinishCountResponse(GetVmBackupTaskFinishCountResponse value) {
        return new JAXBElement<GetVmBackupTaskFinishCountResponse>(_GetVmBackupTaskFinishCountResponse_QNAME, GetVmBackupTaskFinishCountResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopHookAttributes")
    public JAXBElement<UpdateDesktopHookAttributes> createUpdateDesktopHookAttributes(UpdateDesktopHookAttributes value) {
        return new JAXBElement<UpdateDesktopHookAttributes>(_UpdateDesktopHookAttributes_QNAME, UpdateDesktopHookAttributes.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "addStorageToDataBaseResponse")
    public JAXBElement<AddStorageToDataBaseResponse> createAddStorageToDataBaseResponse(AddStorageToDataBaseResponse value) {
        return new JAXBElement<AddStorageToDataBaseResponse>(_AddStorageToDataBaseResponse_QNAME, AddStorageToDataBaseResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getHost")
    public JAXBElement<GetHost> createGetHost(GetHost value) {
        return new JAXBElement<GetHost>(_GetHost_QNAME, GetHost.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getVmTaskCountResponse")
    public JAXBElement<GetVmTaskCountResponse> createGetVmTaskCountResponse(GetVmTaskCountResponse value) {
        return new JAXBElement<GetVmTaskCountResponse>(_GetVmTaskCountResponse_QNAME, GetVmTaskCountResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopSources")
    public JAXBElement<GetDesktopSources> createGetDesktopSources(GetDesktopSources value) {
        return new JAXBElement<GetDesktopSources>(_GetDesktopSources_QNAME, GetDesktopSources.class, null, value);
    }

    /**
     * The element name is used exactly as it stands and must match the sender's name character for
     * character.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createVirtualMachinesForNon")
    public JAXBElement<CreateVirtualMachinesForNon> createCreateVirtualMachinesForNon(CreateVirtualMachinesForNon value) {
        return new JAXBElement<CreateVirtualMachinesForNon>(_CreateVirtualMachinesForNon_QNAME, CreateVirtualMachinesForNon.class, null, value);
    }

    /**
     * Same spelling as the QName constant above. The annotation, the constant and the class name
     * all have to agree with the wire name for this element to be matched.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesWithDefintionResponse")
    public JAXBElement<GetVirtualMachinesWithDefintionResponse> createGetVirtualMachinesWithDefintionResponse(GetVirtualMachinesWithDefintionResponse value) {
        return new JAXBElement<GetVirtualMachinesWithDefintionResponse>(_GetVirtualMachinesWithDefintionResponse_QNAME, GetVirtualMachinesWithDefintionResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "setLdapConfigurationResponse")
    public JAXBElement<SetLdapConfigurationResponse> createSetLdapConfigurationResponse(SetLdapConfigurationResponse value) {
        return new JAXBElement<SetLdapConfigurationResponse>(_SetLdapConfigurationResponse_QNAME, SetLdapConfigurationResponse.class, null, value);
    }

    /**
     * The name is taken literally from the service's element set and is not derived from anything
     * else in this class.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxGetPoolSizeResponse")
    public JAXBElement<RyxGetPoolSizeResponse> createRyxGetPoolSizeResponse(RyxGetPoolSizeResponse value) {
        return new JAXBElement<RyxGetPoolSizeResponse>(_RyxGetPoolSizeResponse_QNAME, RyxGetPoolSizeResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getAvailableStorageByHostId")
    public JAXBElement<GetAvailableStorageByHostId> createGetAvailableStorageByHostId(GetAvailableStorageByHostId value) {
        return new JAXBElement<GetAvailableStorageByHostId>(_GetAvailableStorageByHostId_QNAME, GetAvailableStorageByHostId.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupStatusInfosResponse")
    public JAXBElement<GetVmBackupStatusInfosResponse> createGetVmBackupStatusInfosResponse(GetVmBackupStatusInfosResponse value) {
        return new JAXBElement<GetVmBackupStatusInfosResponse>(_GetVmBackupStatusInfosResponse_QNAME, GetVmBackupStatusInfosResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getHostByIpResponse")
    public JAXBElement<GetHostByIpResponse> createGetHostByIpResponse(GetHostByIpResponse value) {
        return new JAXBElement<GetHostByIpResponse>(_GetHostByIpResponse_QNAME, GetHostByIpResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getGuestAgentInfoByOsType")
    public JAXBElement<GetGuestAgentInfoByOsType> createGetGuestAgentInfoByOsType(GetGuestAgentInfoByOsType value) {
        return new JAXBElement<GetGuestAgentInfoByOsType>(_GetGuestAgentInfoByOsType_QNAME, GetGuestAgentInfoByOsType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "releaseDesktopConnectionReverseTunnelResponse")
    public JAXBElement<ReleaseDesktopConnectionReverseTunnelResponse> createReleaseDesktopConnectionReverseTunnelResponse(ReleaseDesktopConnectionReverseTunnelResponse value) {
        return new JAXBElement<ReleaseDesktopConnectionReverseTunnelResponse>(_ReleaseDesktopConnectionReverseTunnelResponse_QNAME, ReleaseDesktopConnectionReverseTunnelResponse.class, null, value);
    }

    /**
     * Request wrapper for this operation. The matching response is declared next under its own
     * QName, and the two must not share a name, or one element would map to two classes.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getPolicySetsByCondition")
    public JAXBElement<GetPolicySetsByCondition> createGetPolicySetsByCondition(GetPolicySetsByCondition value) {
        return new JAXBElement<GetPolicySetsByCondition>(_GetPolicySetsByCondition_QNAME, GetPolicySetsByCondition.class, null, value);
    }

    /**
     * Response counterpart of the request above. It is looked up by its own element name,
     * independently of the request.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getPolicySetsByConditionResponse")
    public JAXBElement<GetPolicySetsByConditionResponse> createGetPolicySetsByConditionResponse(GetPolicySetsByConditionResponse value) {
        return new JAXBElement<GetPolicySetsByConditionResponse>(_GetPolicySetsByConditionResponse_QNAME, GetPolicySetsByConditionResponse.class, null, value);
    }

    /**
     * This response and the deleteTemplateService request further down are independent
     * declarations. Removing one leaves the other mapped.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteTemplateServiceResponse")
    public JAXBElement<DeleteTemplateServiceResponse> createDeleteTemplateServiceResponse(DeleteTemplateServiceResponse value) {
        return new JAXBElement<DeleteTemplateServiceResponse>(_DeleteTemplateServiceResponse_QNAME, DeleteTemplateServiceResponse.class, null, value);
    }

    /**
     * From here on, the factory methods refer to QName constants by the same naming rule: an
     * underscore, the element name with its first letter capitalised, then _QNAME. Any constant
     * added for these methods must carry the same "urn:cba" namespace and local part as the
     * annotation above its method.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineByNameAndClusterIdResponse")
    public JAXBElement<GetVirtualMachineByNameAndClusterIdResponse> createGetVirtualMachineByNameAndClusterIdResponse(GetVirtualMachineByNameAndClusterIdResponse value) {
        return new JAXBElement<GetVirtualMachineByNameAndClusterIdResponse>(_GetVirtualMachineByNameAndClusterIdResponse_QNAME, GetVirtualMachineByNameAndClusterIdResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsForPagination")
    public JAXBElement<GetDesktopsForPagination> createGetDesktopsForPagination(GetDesktopsForPagination value) {
        return new JAXBElement<GetDesktopsForPagination>(_GetDesktopsForPagination_QNAME, GetDesktopsForPagination.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getStorageWithAvailableInLeastOneHostResponse")
    public JAXBElement<GetStorageWithAvailableInLeastOneHostResponse> createGetStorageWithAvailableInLeastOneHostResponse(GetStorageWithAvailableInLeastOneHostResponse value) {
        return new JAXBElement<GetStorageWithAvailableInLeastOneHostResponse>(_GetStorageWithAvailableInLeastOneHostResponse_QNAME, GetStorageWithAvailableInLeastOneHostResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "deleteHostPrioritiesResponse")
    public JAXBElement<DeleteHostPrioritiesResponse> createDeleteHostPrioritiesResponse(DeleteHostPrioritiesResponse value) {
        return new JAXBElement<DeleteHostPrioritiesResponse>(_DeleteHostPrioritiesResponse_QNAME, DeleteHostPrioritiesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getTemplateServiceResponse")
    public JAXBElement<GetTemplateServiceResponse> createGetTemplateServiceResponse(GetTemplateServiceResponse value) {
        return new JAXBElement<GetTemplateServiceResponse>(_GetTemplateServiceResponse_QNAME, GetTemplateServiceResponse.class, null, value);
    }

    /**
     * The local part here is just "validateResponse", so no other element in this namespace may
     * use that name.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "validateResponse")
    public JAXBElement<ValidateResponse> createValidateResponse(ValidateResponse value) {
        return new JAXBElement<ValidateResponse>(_ValidateResponse_QNAME, ValidateResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "scheduleUpdateSecurityGatewayStateResponse")
    public JAXBElement<ScheduleUpdateSecurityGatewayStateResponse> createScheduleUpdateSecurityGatewayStateResponse(ScheduleUpdateSecurityGatewayStateResponse value) {
        return new JAXBElement<ScheduleUpdateSecurityGatewayStateResponse>(_ScheduleUpdateSecurityGatewayStateResponse_QNAME, ScheduleUpdateSecurityGatewayStateResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getHostsWithPriority")
    public JAXBElement<GetHostsWithPriority> createGetHostsWithPriority(GetHostsWithPriority value) {
        return new JAXBElement<GetHostsWithPriority>(_GetHostsWithPriority_QNAME, GetHostsWithPriority.class, null, value);
    }

    /**
     * Request wrapper paired with the deleteTemplateServiceResponse declaration earlier. Position
     * in the file has no effect on how JAXB registers either one.
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteTemplateService")
    public JAXBElement<DeleteTemplateService> createDeleteTemplateService(DeleteTemplateService value) {
        return new JAXBElement<DeleteTemplateService>(_DeleteTemplateService_QNAME, DeleteTemplateService.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolSettingResponse")
    public JAXBElement<GetDesktopPoolSettingResponse> createGetDesktopPoolSettingResponse(GetDesktopPoolSettingResponse value) {
        return new JAXBElement<GetDesktopPoolSettingResponse>(_GetDesktopPoolSettingResponse_QNAME, GetDesktopPoolSettingResponse.class, null, value);
    }

    public AccessObject createAccessObject() {
        return new AccessObject();
    }

    public Desktop createDesktop() {
        return new Desktop();
    }

    public DesktopPoolPolicy createDesktopPoolPolicy() {
        return new DesktopPoolPolicy();
    }

    public Role createRole() {
        return new Role();
    }

    public Session createSession() {
        return new Session();
    }

    public ZeroClient createZeroClient() {
        return new ZeroClient();
    }

    public ZeroThinClient createZeroThinClient() {
        return new ZeroThinClient();
    }

    public ConnectionBroker createConnectionBroker() {
        return new ConnectionBroker();
    }

    public Host createHost() {
        return new Host();
    }

    public VirtualMachine createVirtualMachine() {
        return new VirtualMachine();
    }

}
