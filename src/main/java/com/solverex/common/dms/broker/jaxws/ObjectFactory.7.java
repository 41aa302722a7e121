package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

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
@XmlRegistry
public class ObjectFactory {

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

}
