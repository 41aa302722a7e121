package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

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
    /**
     * A new element needs three things that agree with each other: a constant here, a factory
     * method below whose annotation repeats the same namespace and name, and the bean class used
     * as its declared type. The order of the constants and methods has no effect on the mapping.
     */
    private final static QName _GetHostResponse_QNAME = new QName("urn:cba", "getHostResponse");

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

   
}
