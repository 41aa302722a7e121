package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private static final QName _GetHostPerfsInClusterResponse_QNAME = new QName(
			"urn:cba", "getHostPerfsInClusterResponse");
	private static final QName _CreateDirectory_QNAME = new QName("urn:cba",
			"createDirectory");
	private static final QName _GetClustersResponse_QNAME = new QName(
			"urn:cba", "getClustersResponse");
	private static final QName _UmountFs_QNAME = new QName("urn:cba",
			"umountFs");
	private static final QName _GetHostBridgesName_QNAME = new QName(
			"urn:cba", "getHostBridgesName");
	private static final QName _GetLdapConfigurationResponse_QNAME = new QName(
			"urn:cba", "getLdapConfigurationResponse");

	private static final QName _SetLdapConfiguration_QNAME = new QName(
			"urn:cba", "setLdapConfiguration");

	private static final QName _AddZeroClientGroup_QNAME = new QName(
			"urn:cba", "addZeroClientGroup");

	private static final QName _IsLdapAuthEnabledResponse_QNAME = new QName(
			"urn:cba", "isLdapAuthEnabledResponse");
	private static final QName _GetDesktops_QNAME = new QName("urn:cba",
			"getDesktops");
	private static final QName _GetParentRolesResponse_QNAME = new QName(
			"urn:cba", "getParentRolesResponse");
	private static final QName _CancelTransferToTemplateTask_QNAME = new QName(
			"urn:cba", "cancelTransferToTemplateTask");
	private static final QName _GetNetworkFilter_QNAME = new QName(
			"urn:cba", "getNetworkFilter");

	/**
	 * The request/response pairs follow the wrapper convention: an operation element such as
	 * "isTemplateExisted" and its reply "isTemplateExistedResponse". Both sides are declared
	 * because outgoing requests are marshalled and incoming replies are unmarshalled through the
	 * same context. Renaming only one side of a pair breaks that operation.
	 */
	private final static QName _GetSecurityGatewaysByLdapTypeResponse_QNAME = new QName("urn:cba", "getSecurityGatewaysByLdapTypeResponse");
	private final static QName _GetTemplatesResponse_QNAME = new QName("urn:cba", "getTemplatesResponse");
	private final static QName _GetGuestAgentInfosResponse_QNAME = new QName("urn:cba", "getGuestAgentInfosResponse");
	private final static QName _RegisterMonitor_QNAME = new QName("urn:cba",
			"registerMonitor");
	private final static QName _MigrateVmListResponse_QNAME = new QName(
			"urn:cba", "migrateVmListResponse");
	private final static QName _IsTemplateExisted_QNAME = new QName("urn:cba",
			"isTemplateExisted");
	private static final QName _GetDesktopPoolExtends_QNAME = new QName(
			"urn:cba", "getDesktopPoolExtends");
	private final static QName _LockResponse_QNAME = new QName("urn:cba",
			"lockResponse");
	private final static QName _UpdateClientGroupResponse_QNAME = new QName(
			"urn:cba", "updateClientGroupResponse");
	private final static QName _GetAllTemplateServiceAndCheckStatus_QNAME = new QName(
			"urn:cba", "getAllTemplateServiceAndCheckStatus");
	private static final QName _CreateHostClusterResponse_QNAME = new QName(
			"urn:cba", "createHostClusterResponse");

	private static final QName _GetZeroClientGroupByNameResponse_QNAME = new QName(
			"urn:cba", "getZeroClientGroupByNameResponse");
	private static final QName _GetZeroClientInGroupWithPolicySetId_QNAME = new QName(
			"urn:cba", "getZeroClientInGroupWithPolicySetId");
	private static final QName _GetRolesByDesktopPoolIdResponse_QNAME = new QName(
			"urn:cba", "getRolesByDesktopPoolIdResponse");
	private static final QName _GetHostPerfsInCluster_QNAME = new QName(
			"urn:cba", "getHostPerfsInCluster");
	private final static QName _SuspendVirtualMachineResponse_QNAME = new QName(
			"urn:cba", "suspendVirtualMachineResponse");
	private static final QName _GetAvailableRoles_QNAME = new QName(
			"urn:cba", "getAvailableRoles");
	private static final QName _DeleteLicenseResponse_QNAME = new QName(
			"urn:cba", "deleteLicenseResponse");
	private static final QName _IsTemplateExistedResponse_QNAME = new QName(
			"urn:cba", "isTemplateExistedResponse");
	private final static QName _GetAllTemplateServices_QNAME = new QName(
			"urn:cba", "getAllTemplateServices");
	private static final QName _AddGuestAgentInfoResponse_QNAME = new QName(
			"urn:cba", "addGuestAgentInfoResponse");
	private final static QName _UpdateZeroClientGroupResponse_QNAME = new QName("urn:cba", "updateZeroClientGroupResponse");

	private final static QName _UndefineNetworkFilter_QNAME = new QName(
			"urn:cba", "undefineNetworkFilter");

	private static final QName _SetHostPriorityResponse_QNAME = new QName(
			"urn:cba", "setHostPriorityResponse");
	/**
	 * Names are kept exactly as the remote schema spells them, including the "ryx" prefix. The
	 * element name must match the wire name character for character.
	 */
	private final static QName _RyxPublishTemplate_QNAME = new QName("urn:cba", "ryxPublishTemplate");

	private final static QName _GetTemplateServiceHostClusters_QNAME = new QName("urn:cba", "getTemplateServiceHostClusters");
	private final static QName _SynchronizingResponse_QNAME = new QName("urn:cba", "synchronizingResponse");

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
}
