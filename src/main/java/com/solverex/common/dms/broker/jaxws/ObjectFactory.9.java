package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods that wrap request and response types in JAXBElement values, each tied to its
 * "urn:cba" element name.
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * Each constant holds an element's local name exactly as the service spells it. Changing a
     * single character changes what is written on the wire and which incoming elements are
     * recognised. QName is immutable, so one shared instance serves every call. Both request names
     * and the names ending in Response live in this one registry, so a single JAXB context built
     * from it covers both directions.
     */
    private static final QName _CreateStorage_QNAME = new QName("urn:cba", "createStorage");
    private static final QName _GetHostClusterIds_QNAME = new QName("urn:cba", "getHostClusterIds");
    private static final QName _UpdateHostCluster_QNAME = new QName("urn:cba", "updateHostCluster");
    private static final QName _GetVirtualMachine_QNAME = new QName("urn:cba", "getVirtualMachine");
    private static final QName _DeleteZeroClient_QNAME = new QName("urn:cba", "deleteZeroClient");
    private static final QName _GetSession_QNAME = new QName("urn:cba", "getSession");
    private static final QName _CreateGfsVolumes_QNAME = new QName("urn:cba", "createGfsVolumes");
    private static final QName _GetPoolPermissionsByAcessObjects_QNAME = new QName("urn:cba", "getPoolPermissionsByAcessObjects");
    private static final QName _GetVirtualMachines_QNAME = new QName("urn:cba", "getVirtualMachines");
    private static final QName _GetAllMacInResourceResponse_QNAME = new QName("urn:cba", "getAllMacInResourceResponse");
    private static final QName _GetInterfaceResponse_QNAME = new QName("urn:cba", "getInterfaceResponse");
    private static final QName _GetDesktopPoolByStorageIdResponse_QNAME = new QName("urn:cba", "getDesktopPoolByStorageIdResponse");
    private static final QName _TransferIntoTemplateResponse_QNAME = new QName("urn:cba", "transferIntoTemplateResponse");
    private static final QName _GetDesktopsInHostClusterResponse_QNAME = new QName("urn:cba", "getDesktopsInHostClusterResponse");
    private static final QName _GetLicenses_QNAME = new QName("urn:cba", "getLicenses");
    private static final QName _AddLicenseResponse_QNAME = new QName("urn:cba", "addLicenseResponse");
    private static final QName _GetDesktopsInPoolResponse_QNAME = new QName("urn:cba", "getDesktopsInPoolResponse");
    private static final QName _GetDesktopPoolByNameResponse_QNAME = new QName("urn:cba", "getDesktopPoolByNameResponse");
    private static final QName _DeleteRoles_QNAME = new QName("urn:cba", "deleteRoles");
    private static final QName _ReadLicenseResponse_QNAME = new QName("urn:cba", "readLicenseResponse");
    private static final QName _GetVirtualMachinesWithDefintion_QNAME = new QName("urn:cba", "getVirtualMachinesWithDefintion");
    private static final QName _DeletePolicySetResponse_QNAME = new QName("urn:cba", "deletePolicySetResponse");
    private static final QName _GetVmBackupTasksByType_QNAME = new QName("urn:cba", "getVmBackupTasksByType");
    private static final QName _GetInPoolVirtualMachinesWithPolicySetIdResponse_QNAME = new QName("urn:cba", "getInPoolVirtualMachinesWithPolicySetIdResponse");
    private static final QName _GetZeroClientGroupsByPolicySetId_QNAME = new QName("urn:cba", "getZeroClientGroupsByPolicySetId");
    private static final QName _GetVmBackupTaskByNameResponse_QNAME = new QName("urn:cba", "getVmBackupTaskByNameResponse");
    private static final QName _GetIscsiLuns_QNAME = new QName("urn:cba", "getIscsiLuns");
    private static final QName _GetUserDisks_QNAME = new QName("urn:cba", "getUserDisks");
    private static final QName _FetchLogsFromHost_QNAME = new QName("urn:cba", "fetchLogsFromHost");
    private static final QName _GetSubRoles_QNAME = new QName("urn:cba", "getSubRoles");
    private static final QName _GetTaskStatusResponse_QNAME = new QName("urn:cba", "getTaskStatusResponse");
    private static final QName _GetVirtualMachineUptimeResponse_QNAME = new QName("urn:cba", "getVirtualMachineUptimeResponse");
    private static final QName _UpdateDesktopPoolExtendsResponse_QNAME = new QName("urn:cba", "updateDesktopPoolExtendsResponse");
    private static final QName _CreateDesktopPoolResponse_QNAME = new QName("urn:cba", "createDesktopPoolResponse");
    private static final QName _UpdateDesktopPoolExtends_QNAME = new QName("urn:cba", "updateDesktopPoolExtends");
    private static final QName _UpdateZeroClient_QNAME = new QName("urn:cba", "updateZeroClient");
    private static final QName _GetHostMaintainStatusResponse_QNAME = new QName("urn:cba", "getHostMaintainStatusResponse");
    private static final QName _GetZeroClientsByPolicySetIdResponse_QNAME = new QName("urn:cba", "getZeroClientsByPolicySetIdResponse");
    private static final QName _GetFileOrDirInfo_QNAME = new QName("urn:cba", "getFileOrDirInfo");
    private static final QName _Synchronizing_QNAME = new QName("urn:cba", "synchronizing");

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

}
