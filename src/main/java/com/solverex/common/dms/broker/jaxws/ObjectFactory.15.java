package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods that wrap request and response types in JAXBElement values
 * under the "urn:cba" namespace.
 */
@XmlRegistry
public class ObjectFactory {
	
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
     * "ryxCreateDesktopPoolResponse" and the "ryxCreateDesktopPool" element are two distinct
     * declarations. Keep each paired with its own class.
     */
    private final static QName _RyxCreateDesktopPoolResponse_QNAME = new QName("urn:cba", "ryxCreateDesktopPoolResponse");
    private final static QName _CanStartVirtualMachineNum_QNAME = new QName("urn:cba", "canStartVirtualMachineNum");
    private final static QName _GetRunningTemplateServicesInClusterResponse_QNAME = new QName("urn:cba", "getRunningTemplateServicesInClusterResponse");
    private final static QName _UpdateDesktopPoolSettingResponse_QNAME = new QName("urn:cba", "updateDesktopPoolSettingResponse");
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

}
