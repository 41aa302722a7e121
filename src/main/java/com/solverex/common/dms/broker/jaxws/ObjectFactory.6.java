package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods that wrap request and response types in JAXBElement objects for the "urn:cba" namespace.
 */
@XmlRegistry
public class ObjectFactory {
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

}
