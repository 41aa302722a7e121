package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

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
    private final static QName _IsLicenseAvailabForBroker_QNAME = new QName("urn:cba", "isLicenseAvailabForBroker");
    private final static QName _GetZeroClientByConditionResponse_QNAME = new QName("urn:cba", "getZeroClientByConditionResponse");
    private final static QName _ConfigurationChanged_QNAME = new QName("urn:cba", "configurationChanged");
    private final static QName _GetRolesForPageResponse_QNAME = new QName("urn:cba", "getRolesForPageResponse");
    private final static QName _GetDesktopPoolSetting_QNAME = new QName("urn:cba", "getDesktopPoolSetting");
    private final static QName _UpdateVirtualMachineDefinitionResponse_QNAME = new QName("urn:cba", "updateVirtualMachineDefinitionResponse");
    private final static QName _RyxGetPoolSize_QNAME = new QName("urn:cba", "ryxGetPoolSize");
    private final static QName _GetTemplateServicesInCluster_QNAME = new QName("urn:cba", "getTemplateServicesInCluster");
    private final static QName _GetZeroClientBindingInfoResponse_QNAME = new QName("urn:cba", "getZeroClientBindingInfoResponse");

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

}
