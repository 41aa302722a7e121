package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    private static final QName _GetVirtualHostUtilization_QNAME = new QName("urn:cba", "getVirtualHostUtilization");
    private static final QName _RemoveDesktopPoolSources_QNAME = new QName("urn:cba", "removeDesktopPoolSources");
    private static final QName _GetVirtualMachinesResponse_QNAME = new QName("urn:cba", "getVirtualMachinesResponse");
    private static final QName _GetSecurityGateways_QNAME = new QName("urn:cba", "getSecurityGateways");
    private static final QName _GetVmBackupTaskFinishCountResponse_QNAME = new QName("urn:cba", "getVmBackupTaskFinishCountResponse");
    private static final QName _UpdateDesktopHookAttributes_QNAME = new QName("urn:cba", "updateDesktopHookAttributes");
    private static final QName _AddStorageToDataBaseResponse_QNAME = new QName("urn:cba", "addStorageToDataBaseResponse");
    private static final QName _GetHost_QNAME = new QName("urn:cba", "getHost");
    private static final QName _GetVmTaskCountResponse_QNAME = new QName("urn:cba", "getVmTaskCountResponse");
    private static final QName _GetDesktopSources_QNAME = new QName("urn:cba", "getDesktopSources");
    private static final QName _CreateVirtualMachinesForNon_QNAME = new QName("urn:cba", "createVirtualMachinesForNon");
    /**
     * The local part is compared character for character with the incoming XML. Keep this spelling
     * identical here, in the annotation and on the other side of the connection.
     */
    private static final QName _GetVirtualMachinesWithDefintionResponse_QNAME = new QName("urn:cba", "getVirtualMachinesWithDefintionResponse");
    private static final QName _SetLdapConfigurationResponse_QNAME = new QName("urn:cba", "setLdapConfigurationResponse");
    /**
     * The element name is kept exactly as written because lookup is literal. Renaming it on one
     * side only would stop the element being recognised.
     */
    private static final QName _RyxGetPoolSizeResponse_QNAME = new QName("urn:cba", "ryxGetPoolSizeResponse");
    private static final QName _GetAvailableStorageByHostId_QNAME = new QName("urn:cba", "getAvailableStorageByHostId");
    private static final QName _GetVmBackupStatusInfosResponse_QNAME = new QName("urn:cba", "getVmBackupStatusInfosResponse");
    private static final QName _GetHostByIpResponse_QNAME = new QName("urn:cba", "getHostByIpResponse");
    private static final QName _GetGuestAgentInfoByOsType_QNAME = new QName("urn:cba", "getGuestAgentInfoByOsType");
    private static final QName _ReleaseDesktopConnectionReverseTunnelResponse_QNAME = new QName("urn:cba", "releaseDesktopConnectionReverseTunnelResponse");
    private static final QName _GetPolicySetsByCondition_QNAME = new QName("urn:cba", "getPolicySetsByCondition");
    private static final QName _GetPolicySetsByConditionResponse_QNAME = new QName("urn:cba", "getPolicySetsByConditionResponse");
    private static final QName _DeleteTemplateServiceResponse_QNAME = new QName("urn:cba", "deleteTemplateServiceResponse");
    private static final QName _GetZeroClientInGroupWithPolicySetIdResponse_QNAME = new QName("urn:cba", "getZeroClientInGroupWithPolicySetIdResponse");
    private static final QName _CreateVirtualMachineResponse_QNAME = new QName("urn:cba", "createVirtualMachineResponse");
    private static final QName _GetDesktopPools_QNAME = new QName("urn:cba", "getDesktopPools");
    private static final QName _GetDesktopPoolsByPoolIdResponse_QNAME = new QName("urn:cba", "getDesktopPoolsByPoolIdResponse");
    private static final QName _GetVirtualMachineSizeRunningInOpenPoolResponse_QNAME = new QName("urn:cba", "getVirtualMachineSizeRunningInOpenPoolResponse");
    private static final QName _GetTaskStatus_QNAME = new QName("urn:cba", "getTaskStatus");
    private static final QName _IsSynchronizingResponse_QNAME = new QName("urn:cba", "isSynchronizingResponse");
    private static final QName _GetSubRolesResponse_QNAME = new QName("urn:cba", "getSubRolesResponse");
    private static final QName _GetDesktopPoolByStorageId_QNAME = new QName("urn:cba", "getDesktopPoolByStorageId");
    private static final QName _GetZeroClientGroupsByPolicySetIdResponse_QNAME = new QName("urn:cba", "getZeroClientGroupsByPolicySetIdResponse");
    private static final QName _GetDNsResponse_QNAME = new QName("urn:cba", "getDNsResponse");
    private static final QName _ConnectVirtualMachine_QNAME = new QName("urn:cba", "connectVirtualMachine");
    private static final QName _RemoveHostsFromClusterResponse_QNAME = new QName("urn:cba", "removeHostsFromClusterResponse");
    private static final QName _AddZeroClientGroupResponse_QNAME = new QName("urn:cba", "addZeroClientGroupResponse");
    private static final QName _DeleteDesktopPoolResponse_QNAME = new QName("urn:cba", "deleteDesktopPoolResponse");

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

}
