package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods that create plain data types, and methods that wrap request and response
 * types as JAXB elements in the urn:cba namespace, together with the QName constants those
 * wrappers use.
 */
@XmlRegistry
public class ObjectFactory {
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

}
