package com.solverex.common.dms.broker.jaxws;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Holds the qualified-name constants for the operation elements and the factory
 * methods that create the matching request and response types.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every name here uses the namespace "urn:cba". Elements match on namespace and local part
     * together, so both strings must equal what the other side of the service sends and expects. A
     * difference in either one leaves the element unrecognised.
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
    private final static QName _GetVirtualMachinesWithDefintionResponse_QNAME = new QName("urn:cba", "getVirtualMachinesWithDefintionResponse");
    private final static QName _SetLdapConfigurationResponse_QNAME = new QName("urn:cba", "setLdapConfigurationResponse");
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

}
