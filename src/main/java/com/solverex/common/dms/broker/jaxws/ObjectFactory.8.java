package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Holds the QName constants for the "urn:cba" elements and the factory methods
 * that wrap each request and response type in a JAXBElement.
 */
@XmlRegistry
public class ObjectFactory {

	private static final QName _DeleteTemplateServicesFromClusterResponse_QNAME = new QName("urn:cba",
			"deleteTemplateServicesFromClusterResponse");
	/**
	 * Request and response elements each get their own constant. getSysStateStatistics and
	 * getSysStateStatisticsResponse are separate root elements, even though one name extends the
	 * other.
	 */
	private static final QName _GetSysStateStatistics_QNAME = new QName("urn:cba", "getSysStateStatistics");
	private static final QName _GetDesktopPoolsForBackup_QNAME = new QName("urn:cba", "getDesktopPoolsForBackup");
	private static final QName _GetSysStateStatisticsResponse_QNAME = new QName("urn:cba",
			"getSysStateStatisticsResponse");
	private static final QName _GetNetworkFilterResponse_QNAME = new QName("urn:cba", "getNetworkFilterResponse");
	private static final QName _ListVirtualMachineUtilizations_QNAME = new QName("urn:cba",
			"listVirtualMachineUtilizations");
	private static final QName _ListInterfaceNamesResponse_QNAME = new QName("urn:cba", "listInterfaceNamesResponse");
	private static final QName _GetTemplateServiceAndCheckStatusResponse_QNAME = new QName("urn:cba",
			"getTemplateServiceAndCheckStatusResponse");
	private static final QName _GetTemplateServicesInClusterResponse_QNAME = new QName("urn:cba",
			"getTemplateServicesInClusterResponse");
	/**
	 * This QName marshals as an element named validate in the urn:cba namespace, for example
	 * <validate xmlns="urn:cba">. The marshaller chooses the prefix, if any.
	 */
	private static final QName _Validate_QNAME = new QName("urn:cba", "validate");
	private static final QName _DeleteVirtualMachineResponse_QNAME = new QName("urn:cba",
			"deleteVirtualMachineResponse");
	private static final QName _CreateVirtualMachines_QNAME = new QName("urn:cba", "createVirtualMachines");
	private static final QName _UpdateGuestAgentUploadStatus_QNAME = new QName("urn:cba",
			"updateGuestAgentUploadStatus");
	private static final QName _IsBrokerLicensedResponse_QNAME = new QName("urn:cba", "isBrokerLicensedResponse");
	private static final QName _DeregisterMonitor_QNAME = new QName("urn:cba", "deregisterMonitor");
	private static final QName _GetHostClustersResponse_QNAME = new QName("urn:cba", "getHostClustersResponse");
	private static final QName _UpdateStorageResponse_QNAME = new QName("urn:cba", "updateStorageResponse");
	private static final QName _GetVirtualMachineInitialWithMacAddressResponse_QNAME = new QName("urn:cba",
			"getVirtualMachineInitialWithMacAddressResponse");
	private static final QName _DeleteGfsStorage_QNAME = new QName("urn:cba", "deleteGfsStorage");
	private static final QName _DeleteDesktopPoolExtendsResponse_QNAME = new QName("urn:cba",
			"deleteDesktopPoolExtendsResponse");
	private static final QName _CreateVirtualMachinesForNonResponse_QNAME = new QName("urn:cba",
			"createVirtualMachinesForNonResponse");
	private static final QName _GetHostById_QNAME = new QName("urn:cba", "getHostById");
	private static final QName _UndefineNetworkFilterResponse_QNAME = new QName("urn:cba",
			"undefineNetworkFilterResponse");
	private static final QName _GetTemplateServiceByIp_QNAME = new QName("urn:cba", "getTemplateServiceByIp");
	private static final QName _IsGroupExistedResponse_QNAME = new QName("urn:cba", "isGroupExistedResponse");
	private static final QName _ConnectionBrokerException_QNAME = new QName("urn:cba", "ConnectionBrokerException");
	private static final QName _CreateVmMacResponse_QNAME = new QName("urn:cba", "createVmMacResponse");
	private static final QName _GetHostsWithPriorityResponse_QNAME = new QName("urn:cba",
			"getHostsWithPriorityResponse");
	private static final QName _UpdateVmBackupTaskResponse_QNAME = new QName("urn:cba", "updateVmBackupTaskResponse");
	private static final QName _ReadLicense_QNAME = new QName("urn:cba", "readLicense");
	private static final QName _UpdatetOsInitialized_QNAME = new QName("urn:cba", "updatetOsInitialized");
	private static final QName _GetHostByIp_QNAME = new QName("urn:cba", "getHostByIp");
	private static final QName _MakeGfs2FileSystem_QNAME = new QName("urn:cba", "makeGfs2FileSystem");
	private static final QName _GetAvailableZeroThinClients_QNAME = new QName("urn:cba", "getAvailableZeroThinClients");
	private static final QName _GetMaxVirtualMachineNameNumByDesktopPoolId_QNAME = new QName("urn:cba",
			"getMaxVirtualMachineNameNumByDesktopPoolId");
	private static final QName _GetStorageWithAvailableInAllHostResponse_QNAME = new QName("urn:cba",
			"getStorageWithAvailableInAllHostResponse");
	private static final QName _AddStorageToDataBase_QNAME = new QName("urn:cba", "addStorageToDataBase");
	private static final QName _UpdateZeroClientDisplaynameResponse_QNAME = new QName("urn:cba",
			"updateZeroClientDisplaynameResponse");

	/**
	 * Create JAXBElement<DeleteTemplateServicesFromClusterResponse>
	 * 
	 * @param value
	 *            DeleteTemplateServicesFromClusterResponse
	 * @return JAXBElement<DeleteTemplateServicesFromClusterResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteTemplateServicesFromClusterResponse")
	public JAXBElement<DeleteTemplateServicesFromClusterResponse> createDeleteTemplateServicesFromClusterResponse(
			DeleteTemplateServicesFromClusterResponse value) {
		// The third argument is the scope. JAXBElement turns a null scope into GlobalScope.class,
		// so every element built in this class is a global, top-level declaration rather than one
		// local to an enclosing type. The second argument is the declared type. A value whose
		// runtime class is a subclass of it is written with an xsi:type attribute. A null value is
		// accepted and gives an element whose isNil() is true, not an exception.
		return new JAXBElement<DeleteTemplateServicesFromClusterResponse>(
				_DeleteTemplateServicesFromClusterResponse_QNAME, DeleteTemplateServicesFromClusterResponse.class,
				null, value);
	}

	/**
	 * Create JAXBElement<GetSysStateStatistics>
	 * 
	 * @param value
	 *            GetSysStateStatistics
	 * @return JAXBElement<GetSysStateStatistics>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getSysStateStatistics")
	public JAXBElement<GetSysStateStatistics> createGetSysStateStatistics(GetSysStateStatistics value) {
		// The QName constant and the class literal must describe the same element. Pairing
		// GetSysStateStatistics.class with another element's QName still compiles, but it writes
		// the wrong element name. Nothing checks this pairing at run time.
		return new JAXBElement<GetSysStateStatistics>(_GetSysStateStatistics_QNAME, GetSysStateStatistics.class, null,
				value);
	}

	/**
	 * Create JAXBElement<GetDesktopPoolsForBackup>
	 * 
	 * @param value
	 *            GetDesktopPoolsForBackup
	 * @return JAXBElement<GetDesktopPoolsForBackup>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsForBackup")
	public JAXBElement<GetDesktopPoolsForBackup> createGetDesktopPoolsForBackup(GetDesktopPoolsForBackup value) {
		// Request elements such as this one are built exactly like response elements. The
		// direction of a message is carried only by the element name, not by anything in the
		// JAXBElement.
		return new JAXBElement<GetDesktopPoolsForBackup>(_GetDesktopPoolsForBackup_QNAME,
				GetDesktopPoolsForBackup.class, null, value);
	}

	/**
	 * Create JAXBElement<GetSysStateStatisticsResponse>
	 * 
	 * @param value
	 *            GetSysStateStatisticsResponse
	 * @return JAXBElement<GetSysStateStatisticsResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getSysStateStatisticsResponse")
	public JAXBElement<GetSysStateStatisticsResponse> createGetSysStateStatisticsResponse(
			GetSysStateStatisticsResponse value) {
		// This is the response counterpart of the element built by createGetSysStateStatistics.
		// Renaming one of the pair does not rename the other.
		return new JAXBElement<GetSysStateStatisticsResponse>(_GetSysStateStatisticsResponse_QNAME,
				GetSysStateStatisticsResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<GetNetworkFilterResponse>
	 * 
	 * @param value
	 *            GetNetworkFilterResponse
	 * @return JAXBElement<GetNetworkFilterResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getNetworkFilterResponse")
	public JAXBElement<GetNetworkFilterResponse> createGetNetworkFilterResponse(GetNetworkFilterResponse value) {
		return new JAXBElement<GetNetworkFilterResponse>(_GetNetworkFilterResponse_QNAME,
				GetNetworkFilterResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<ListVirtualMachineUtilizations>
	 * 
	 * @param value
	 *            ListVirtualMachineUtilizations
	 * @return JAXBElement<ListVirtualMachineUtilizations>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "listVirtualMachineUtilizations")
	public JAXBElement<ListVirtualMachineUtilizations> createListVirtualMachineUtilizations(
			ListVirtualMachineUtilizations value) {
		// Each value passed in becomes the content of a new JAXBElement on every call. Nothing is
		// cached, so two calls with the same value give two distinct element objects.
		return new JAXBElement<ListVirtualMachineUtilizations>(_ListVirtualMachineUtilizations_QNAME,
				ListVirtualMachineUtilizations.class, null, value);
	}

	/**
	 * Create JAXBElement<ListInterfaceNamesResponse>
	 * 
	 * @param value
	 *            ListInterfaceNamesResponse
	 * @return JAXBElement<ListInterfaceNamesResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "listInterfaceNamesResponse")
	public JAXBElement<ListInterfaceNamesResponse> createListInterfaceNamesResponse(ListInterfaceNamesResponse value) {
		return new JAXBElement<ListInterfaceNamesResponse>(_ListInterfaceNamesResponse_QNAME,
				ListInterfaceNamesResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<GetTemplateServiceAndCheckStatusResponse>
	 * 
	 * @param value
	 *            GetTemplateServiceAndCheckStatusResponse
	 * @return JAXBElement<GetTemplateServiceAndCheckStatusResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getTemplateServiceAndCheckStatusResponse")
	public JAXBElement<GetTemplateServiceAndCheckStatusResponse> createGetTemplateServiceAndCheckStatusResponse(
			GetTemplateServiceAndCheckStatusResponse value) {
		// Long element names are wrapped only for layout. The arguments keep the same order as
		// every other method: QName, declared class, null scope, value.
		return new JAXBElement<GetTemplateServiceAndCheckStatusResponse>(
				_GetTemplateServiceAndCheckStatusResponse_QNAME, GetTemplateServiceAndCheckStatusResponse.class, null,
				value);
	}

	/**
	 * Create JAXBElement<GetTemplateServicesInClusterResponse>
	 * 
	 * @param value
	 *            GetTemplateServicesInClusterResponse
	 * @return JAXBElement<GetTemplateServicesInClusterResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getTemplateServicesInClusterResponse")
	public JAXBElement<GetTemplateServicesInClusterResponse> createGetTemplateServicesInClusterResponse(
			GetTemplateServicesInClusterResponse value) {
		return new JAXBElement<GetTemplateServicesInClusterResponse>(_GetTemplateServicesInClusterResponse_QNAME,
				GetTemplateServicesInClusterResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<Validate>
	 * 
	 * @param value
	 *            Validate
	 * @return JAXBElement<Validate>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "validate")
	public JAXBElement<Validate> createValidate(Validate value) {
		// This is the shortest form of the pattern, and nothing is validated or transformed. A
		// null Validate still produces a nil validate element rather than throwing.
		return new JAXBElement<Validate>(_Validate_QNAME, Validate.class, null, value);
	}

	/**
	 * Create JAXBElement<DeleteVirtualMachineResponse>
	 * 
	 * @param value
	 *            DeleteVirtualMachineResponse
	 * @return JAXBElement<DeleteVirtualMachineResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteVirtualMachineResponse")
	public JAXBElement<DeleteVirtualMachineResponse> createDeleteVirtualMachineResponse(
			DeleteVirtualMachineResponse value) {
		return new JAXBElement<DeleteVirtualMachineResponse>(_DeleteVirtualMachineResponse_QNAME,
				DeleteVirtualMachineResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<CreateVirtualMachines>
	 * 
	 * @param value
	 *            CreateVirtualMachines
	 * @return JAXBElement<CreateVirtualMachines>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "createVirtualMachines")
	public JAXBElement<CreateVirtualMachines> createCreateVirtualMachines(CreateVirtualMachines value) {
		// The method name createCreateVirtualMachines repeats "Create" because the factory prefix
		// is added to an element name that already starts with create. Removing the doubled word
		// would break callers that use the current method name.
		return new JAXBElement<CreateVirtualMachines>(_CreateVirtualMachines_QNAME, CreateVirtualMachines.class, null,
				value);
	}

	/**
	 * Create JAXBElement<UpdateGuestAgentUploadStatus>
	 * 
	 * @param value
	 *            UpdateGuestAgentUploadStatus
	 * @return JAXBElement<UpdateGuestAgentUploadStatus>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "updateGuestAgentUploadStatus")
	public JAXBElement<UpdateGuestAgentUploadStatus> createUpdateGuestAgentUploadStatus(
			UpdateGuestAgentUploadStatus value) {
		return new JAXBElement<UpdateGuestAgentUploadStatus>(_UpdateGuestAgentUploadStatus_QNAME,
				UpdateGuestAgentUploadStatus.class, null, value);
	}

	/**
	 * Create JAXBElement<IsBrokerLicensedResponse>
	 * 
	 * @param value
	 *            IsBrokerLicensedResponse
	 * @return JAXBElement<IsBrokerLicensedResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "isBrokerLicensedResponse")
	public JAXBElement<IsBrokerLicensedResponse> createIsBrokerLicensedResponse(IsBrokerLicensedResponse value) {
		return new JAXBElement<IsBrokerLicensedResponse>(_IsBrokerLicensedResponse_QNAME,
				IsBrokerLicensedResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<DeregisterMonitor>
	 * 
	 * @param value
	 *            DeregisterMonitor
	 * @return JAXBElement<DeregisterMonitor>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deregisterMonitor")
	public JAXBElement<DeregisterMonitor> createDeregisterMonitor(DeregisterMonitor value) {
		// A null DeregisterMonitor is allowed and produces a nil deregisterMonitor element.
		// Callers that need a non-empty element must pass a populated object.
		return new JAXBElement<DeregisterMonitor>(_DeregisterMonitor_QNAME, DeregisterMonitor.class, null, value);
	}

	/**
	 * Create JAXBElement<GetHostClustersResponse>
	 * 
	 * @param value
	 *            GetHostClustersResponse
	 * @return JAXBElement<GetHostClustersResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getHostClustersResponse")
	public JAXBElement<GetHostClustersResponse> createGetHostClustersResponse(GetHostClustersResponse value) {
		// The declared class here is GetHostClustersResponse. A value of a subclass is marshalled
		// under the same element name, with xsi:type naming the subclass.
		return new JAXBElement<GetHostClustersResponse>(_GetHostClustersResponse_QNAME, GetHostClustersResponse.class,
				null, value);
	}

	/**
	 * Create JAXBElement<UpdateStorageResponse>
	 * 
	 * @param value
	 *            UpdateStorageResponse
	 * @return JAXBElement<UpdateStorageResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "updateStorageResponse")
	public JAXBElement<UpdateStorageResponse> createUpdateStorageResponse(UpdateStorageResponse value) {
		return new JAXBElement<UpdateStorageResponse>(_UpdateStorageResponse_QNAME, UpdateStorageResponse.class, null,
				value);
	}

	/**
	 * Create JAXBElement<GetVirtualMachineInitialWithMacAddressResponse>
	 * 
	 * @param value
	 *            GetVirtualMachineInitialWithMacAddressResponse
	 * @return JAXBElement<GetVirtualMachineInitialWithMacAddressResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineInitialWithMacAddressResponse")
	public JAXBElement<GetVirtualMachineInitialWithMacAddressResponse> createGetVirtualMachineInitialWithMacAddressResponse(
			GetVirtualMachineInitialWithMacAddressResponse value) {
		// When this name is split across lines, the QName argument must still come first and the
		// declared class second. Swapping them does not compile, because the constructor takes a
		// QName first and a Class second.
		return new JAXBElement<GetVirtualMachineInitialWithMacAddressResponse>(
				_GetVirtualMachineInitialWithMacAddressResponse_QNAME,
				GetVirtualMachineInitialWithMacAddressResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<DeleteGfsStorage>
	 * 
	 * @param value
	 *            DeleteGfsStorage
	 * @return JAXBElement<DeleteGfsStorage>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteGfsStorage")
	public JAXBElement<DeleteGfsStorage> createDeleteGfsStorage(DeleteGfsStorage value) {
		return new JAXBElement<DeleteGfsStorage>(_DeleteGfsStorage_QNAME, DeleteGfsStorage.class, null, value);
	}

	/**
	 * Create JAXBElement<DeleteDesktopPoolExtendsResponse>
	 * 
	 * @param value
	 *            DeleteDesktopPoolExtendsResponse
	 * @return JAXBElement<DeleteDesktopPoolExtendsResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteDesktopPoolExtendsResponse")
	public JAXBElement<DeleteDesktopPoolExtendsResponse> createDeleteDesktopPoolExtendsResponse(
			DeleteDesktopPoolExtendsResponse value) {
		return new JAXBElement<DeleteDesktopPoolExtendsResponse>(_DeleteDesktopPoolExtendsResponse_QNAME,
				DeleteDesktopPoolExtendsResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<CreateVirtualMachinesForNonResponse>
	 * 
	 * @param value
	 *            CreateVirtualMachinesForNonResponse
	 * @return JAXBElement<CreateVirtualMachinesForNonResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "createVirtualMachinesForNonResponse")
	public JAXBElement<CreateVirtualMachinesForNonResponse> createCreateVirtualMachinesForNonResponse(
			CreateVirtualMachinesForNonResponse value) {
		// The same doubled prefix applies here. The element name
		// createVirtualMachinesForNonResponse and the class name must stay aligned with the
		// constant declared for it.
		return new JAXBElement<CreateVirtualMachinesForNonResponse>(_CreateVirtualMachinesForNonResponse_QNAME,
				CreateVirtualMachinesForNonResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<GetHostById>
	 * 
	 * @param value
	 *            GetHostById
	 * @return JAXBElement<GetHostById>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getHostById")
	public JAXBElement<GetHostById> createGetHostById(GetHostById value) {
		return new JAXBElement<GetHostById>(_GetHostById_QNAME, GetHostById.class, null, value);
	}

	/**
	 * Create JAXBElement<UndefineNetworkFilterResponse>
	 * 
	 * @param value
	 *            UndefineNetworkFilterResponse
	 * @return JAXBElement<UndefineNetworkFilterResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "undefineNetworkFilterResponse")
	public JAXBElement<UndefineNetworkFilterResponse> createUndefineNetworkFilterResponse(
			UndefineNetworkFilterResponse value) {
		return new JAXBElement<UndefineNetworkFilterResponse>(_UndefineNetworkFilterResponse_QNAME,
				UndefineNetworkFilterResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<GetTemplateServiceByIp>
	 * 
	 * @param value
	 *            GetTemplateServiceByIp
	 * @return JAXBElement<GetTemplateServiceByIp>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getTemplateServiceByIp")
	public JAXBElement<GetTemplateServiceByIp> createGetTemplateServiceByIp(GetTemplateServiceByIp value) {
		return new JAXBElement<GetTemplateServiceByIp>(_GetTemplateServiceByIp_QNAME, GetTemplateServiceByIp.class,
				null, value);
	}

	/**
	 * Create JAXBElement<IsGroupExistedResponse>
	 * 
	 * @param value
	 *            IsGroupExistedResponse
	 * @return JAXBElement<IsGroupExistedResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "isGroupExistedResponse")
	public JAXBElement<IsGroupExistedResponse> createIsGroupExistedResponse(IsGroupExistedResponse value) {
		// The local name isGroupExistedResponse is kept exactly as spelled. The annotation, the
		// constant and the class must change together if it ever changes.
		return new JAXBElement<IsGroupExistedResponse>(_IsGroupExistedResponse_QNAME, IsGroupExistedResponse.class,
				null, value);
	}

	/**
	 * Create JAXBElement<ConnectionBrokerException>
	 * 
	 * @param value
	 *            ConnectionBrokerException
	 * @return JAXBElement<ConnectionBrokerException>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "ConnectionBrokerException")
	public JAXBElement<ConnectionBrokerException> createConnectionBrokerException(ConnectionBrokerException value) {
		// The ConnectionBrokerException type is wrapped like any other payload. The element keeps
		// its capitalised local name, which must agree with both the constant above and the
		// annotation on this method.
		return new JAXBElement<ConnectionBrokerException>(_ConnectionBrokerException_QNAME,
				ConnectionBrokerException.class, null, value);
	}

	/**
	 * Create JAXBElement<CreateVmMacResponse>
	 * 
	 * @param value
	 *            CreateVmMacResponse
	 * @return JAXBElement<CreateVmMacResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "createVmMacResponse")
	public JAXBElement<CreateVmMacResponse> createCreateVmMacResponse(CreateVmMacResponse value) {
		// Here the doubled prefix again comes from an element name that starts with create. The
		// local name createVmMacResponse is used exactly as declared.
		return new JAXBElement<CreateVmMacResponse>(_CreateVmMacResponse_QNAME, CreateVmMacResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<GetHostsWithPriorityResponse>
	 * 
	 * @param value
	 *            GetHostsWithPriorityResponse
	 * @return JAXBElement<GetHostsWithPriorityResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getHostsWithPriorityResponse")
	public JAXBElement<GetHostsWithPriorityResponse> createGetHostsWithPriorityResponse(
			GetHostsWithPriorityResponse value) {
		return new JAXBElement<GetHostsWithPriorityResponse>(_GetHostsWithPriorityResponse_QNAME,
				GetHostsWithPriorityResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<UpdateVmBackupTaskResponse>
	 * 
	 * @param value
	 *            UpdateVmBackupTaskResponse
	 * @return JAXBElement<UpdateVmBackupTaskResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "updateVmBackupTaskResponse")
	public JAXBElement<UpdateVmBackupTaskResponse> createUpdateVmBackupTaskResponse(UpdateVmBackupTaskResponse value) {
		return new JAXBElement<UpdateVmBackupTaskResponse>(_UpdateVmBackupTaskResponse_QNAME,
				UpdateVmBackupTaskResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<ReadLicense>
	 * 
	 * @param value
	 *            ReadLicense
	 * @return JAXBElement<ReadLicense>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "readLicense")
	public JAXBElement<ReadLicense> createReadLicense(ReadLicense value) {
		return new JAXBElement<ReadLicense>(_ReadLicense_QNAME, ReadLicense.class, null, value);
	}

	/**
	 * Create JAXBElement<UpdatetOsInitialized>
	 * 
	 * @param value
	 *            UpdatetOsInitialized
	 * @return JAXBElement<UpdatetOsInitialized>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "updatetOsInitialized")
	public JAXBElement<UpdatetOsInitialized> createUpdatetOsInitialized(UpdatetOsInitialized value) {
		// The class literal spelled UpdatetOsInitialized must match the type parameter. Otherwise
		// the generic declaration and the declared type given to JAXB disagree.
		return new JAXBElement<UpdatetOsInitialized>(_UpdatetOsInitialized_QNAME, UpdatetOsInitialized.class, null,
				value);
	}

	/**
	 * Create JAXBElement<GetHostByIp>
	 * 
	 * @param value
	 *            GetHostByIp
	 * @return JAXBElement<GetHostByIp>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getHostByIp")
	public JAXBElement<GetHostByIp> createGetHostByIp(GetHostByIp value) {
		return new JAXBElement<GetHostByIp>(_GetHostByIp_QNAME, GetHostByIp.class, null, value);
	}

	/**
	 * Create JAXBElement<MakeGfs2FileSystem>
	 * 
	 * @param value
	 *            MakeGfs2FileSystem
	 * @return JAXBElement<MakeGfs2FileSystem>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "makeGfs2FileSystem")
	public JAXBElement<MakeGfs2FileSystem> createMakeGfs2FileSystem(MakeGfs2FileSystem value) {
		// The digit in makeGfs2FileSystem is part of the local name. It must appear identically in
		// the constant and in the annotation.
		return new JAXBElement<MakeGfs2FileSystem>(_MakeGfs2FileSystem_QNAME, MakeGfs2FileSystem.class, null, value);
	}

	/**
	 * Create JAXBElement<GetAvailableZeroThinClients>
	 * 
	 * @param value
	 *            GetAvailableZeroThinClients
	 * @return JAXBElement<GetAvailableZeroThinClients>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getAvailableZeroThinClients")
	public JAXBElement<GetAvailableZeroThinClients> createGetAvailableZeroThinClients(
			GetAvailableZeroThinClients value) {
		return new JAXBElement<GetAvailableZeroThinClients>(_GetAvailableZeroThinClients_QNAME,
				GetAvailableZeroThinClients.class, null, value);
	}

	/**
	 * Create JAXBElement<GetMaxVirtualMachineNameNumByDesktopPoolId>
	 * 
	 * @param value
	 *            GetMaxVirtualMachineNameNumByDesktopPoolId
	 * @return JAXBElement<GetMaxVirtualMachineNameNumByDesktopPoolId>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getMaxVirtualMachineNameNumByDesktopPoolId")
	public JAXBElement<GetMaxVirtualMachineNameNumByDesktopPoolId> createGetMaxVirtualMachineNameNumByDesktopPoolId(
			GetMaxVirtualMachineNameNumByDesktopPoolId value) {
		// The element name keeps the exact casing of its class name apart from the lower-case
		// first letter, for example getMaxVirtualMachineNameNumByDesktopPoolId. Case differences
		// anywhere else produce a different element.
		return new JAXBElement<GetMaxVirtualMachineNameNumByDesktopPoolId>(
				_GetMaxVirtualMachineNameNumByDesktopPoolId_QNAME, GetMaxVirtualMachineNameNumByDesktopPoolId.class,
				null, value);
	}

	/**
	 * Create JAXBElement<GetStorageWithAvailableInAllHostResponse>
	 * 
	 * @param value
	 *            GetStorageWithAvailableInAllHostResponse
	 * @return JAXBElement<GetStorageWithAvailableInAllHostResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getStorageWithAvailableInAllHostResponse")
	public JAXBElement<GetStorageWithAvailableInAllHostResponse> createGetStorageWithAvailableInAllHostResponse(
			GetStorageWithAvailableInAllHostResponse value) {
		return new JAXBElement<GetStorageWithAvailableInAllHostResponse>(
				_GetStorageWithAvailableInAllHostResponse_QNAME, GetStorageWithAvailableInAllHostResponse.class, null,
				value);
	}

	/**
	 * Create JAXBElement<AddStorageToDataBase>
	 * 
	 * @param value
	 *            AddStorageToDataBase
	 * @return JAXBElement<AddStorageToDataBase>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "addStorageToDataBase")
	public JAXBElement<AddStorageToDataBase> createAddStorageToDataBase(AddStorageToDataBase value) {
		// DataBase keeps its upper-case B in both the class and the element name
		// addStorageToDataBase. Lower-casing it in one place only gives a non-matching element.
		return new JAXBElement<AddStorageToDataBase>(_AddStorageToDataBase_QNAME, AddStorageToDataBase.class, null,
				value);
	}

	/**
	 * Create JAXBElement<UpdateZeroClientDisplaynameResponse>
	 * 
	 * @param value
	 *            UpdateZeroClientDisplaynameResponse
	 * @return JAXBElement<UpdateZeroClientDisplaynameResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "updateZeroClientDisplaynameResponse")
	public JAXBElement<UpdateZeroClientDisplaynameResponse> createUpdateZeroClientDisplaynameResponse(
			UpdateZeroClientDisplaynameResponse value) {
		// Displayname is written with a lower-case n throughout, in the class, the constant and
		// the element updateZeroClientDisplaynameResponse. All three must stay consistent.
		return new JAXBElement<UpdateZeroClientDisplaynameResponse>(_UpdateZeroClientDisplaynameResponse_QNAME,
				UpdateZeroClientDisplaynameResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<DeleteLicense>
	 * 
	 * @param value
	 *            DeleteLicense
	 * @return JAXBElement<DeleteLicense>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteLicense")
	public JAXBElement<DeleteLicense> createDeleteLicense(DeleteLicense value) {
		// This method follows the same rule as the rest. The QName argument and the
		// @XmlElementDecl name deleteLicense must describe the same element.
		return new JAXBElement<DeleteLicense>(_DeleteLicense_QNAME, DeleteLicense.class, null, value);
	}

	/**
	 * Create JAXBElement<DeleteRolesResponse>
	 * 
	 * @param value
	 *            DeleteRolesResponse
	 * @return JAXBElement<DeleteRolesResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteRolesResponse")
	public JAXBElement<DeleteRolesResponse> createDeleteRolesResponse(DeleteRolesResponse value) {
		return new JAXBElement<DeleteRolesResponse>(_DeleteRolesResponse_QNAME, DeleteRolesResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<ListInterfaceNames>
	 * 
	 * @param value
	 *            ListInterfaceNames
	 * @return JAXBElement<ListInterfaceNames>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "listInterfaceNames")
	public JAXBElement<ListInterfaceNames> createListInterfaceNames(ListInterfaceNames value) {
		return new JAXBElement<ListInterfaceNames>(_ListInterfaceNames_QNAME, ListInterfaceNames.class, null, value);
	}

	/**
	 * Create JAXBElement<GetDesktopPoolByName>
	 * 
	 * @param value
	 *            GetDesktopPoolByName
	 * @return JAXBElement<GetDesktopPoolByName>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolByName")
	public JAXBElement<GetDesktopPoolByName> createGetDesktopPoolByName(GetDesktopPoolByName value) {
		return new JAXBElement<GetDesktopPoolByName>(_GetDesktopPoolByName_QNAME, GetDesktopPoolByName.class, null,
				value);
	}

	/**
	 * Create JAXBElement<GetHostClusterIdsResponse>
	 * 
	 * @param value
	 *            GetHostClusterIdsResponse
	 * @return JAXBElement<GetHostClusterIdsResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getHostClusterIdsResponse")
	public JAXBElement<GetHostClusterIdsResponse> createGetHostClusterIdsResponse(GetHostClusterIdsResponse value) {
		return new JAXBElement<GetHostClusterIdsResponse>(_GetHostClusterIdsResponse_QNAME,
				GetHostClusterIdsResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<GetVirtualMachinesByTemplateIdResponse>
	 * 
	 * @param value
	 *            GetVirtualMachinesByTemplateIdResponse
	 * @return JAXBElement<GetVirtualMachinesByTemplateIdResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesByTemplateIdResponse")
	public JAXBElement<GetVirtualMachinesByTemplateIdResponse> createGetVirtualMachinesByTemplateIdResponse(
			GetVirtualMachinesByTemplateIdResponse value) {
		return new JAXBElement<GetVirtualMachinesByTemplateIdResponse>(_GetVirtualMachinesByTemplateIdResponse_QNAME,
				GetVirtualMachinesByTemplateIdResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<GetMaxMacAddressResponse>
	 * 
	 * @param value
	 *            GetMaxMacAddressResponse
	 * @return JAXBElement<GetMaxMacAddressResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getMaxMacAddressResponse")
	public JAXBElement<GetMaxMacAddressResponse> createGetMaxMacAddressResponse(GetMaxMacAddressResponse value) {
		return new JAXBElement<GetMaxMacAddressResponse>(_GetMaxMacAddressResponse_QNAME,
				GetMaxMacAddressResponse.class, null, value);
	}

	/**
	 * Create JAXBElement<DeleteVmsNameResponse>
	 * 
	 * @param value
	 *            DeleteVmsNameResponse
	 * @return JAXBElement<DeleteVmsNameResponse>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteVmsNameResponse")
	public JAXBElement<DeleteVmsNameResponse> createDeleteVmsNameResponse(DeleteVmsNameResponse value) {
		return new JAXBElement<DeleteVmsNameResponse>(_DeleteVmsNameResponse_QNAME, DeleteVmsNameResponse.class, null,
				value);
	}

	/**
	 * Create JAXBElement<GetDesktopPoolsByPoolName>
	 * 
	 * @param value
	 *            GetDesktopPoolsByPoolName
	 * @return JAXBElement<GetDesktopPoolsByPoolName>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsByPoolName")
	public JAXBElement<GetDesktopPoolsByPoolName> createGetDesktopPoolsByPoolName(GetDesktopPoolsByPoolName value) {
		return new JAXBElement<GetDesktopPoolsByPoolName>(_GetDesktopPoolsByPoolName_QNAME,
				GetDesktopPoolsByPoolName.class, null, value);
	}

	/**
	 * Create JAXBElement<DeleteTemplateServicesFromCluster>
	 * 
	 * @param value
	 *            DeleteTemplateServicesFromCluster
	 * @return JAXBElement<DeleteTemplateServicesFromCluster>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "deleteTemplateServicesFromCluster")
	public JAXBElement<DeleteTemplateServicesFromCluster> createDeleteTemplateServicesFromCluster(
			DeleteTemplateServicesFromCluster value) {
		// This is the request counterpart of createDeleteTemplateServicesFromClusterResponse. The
		// two differ only by the Response suffix in both the class and the local name.
		return new JAXBElement<DeleteTemplateServicesFromCluster>(_DeleteTemplateServicesFromCluster_QNAME,
				DeleteTemplateServicesFromCluster.class, null, value);
	}

	/**
	 * Create JAXBElement<AddGuestAgentInfo>
	 * 
	 * @param value
	 *            AddGuestAgentInfo
	 * @return JAXBElement<AddGuestAgentInfo>
	 */
	@XmlElementDecl(namespace = "urn:cba", name = "addGuestAgentInfo")
	public JAXBElement<AddGuestAgentInfo> createAddGuestAgentInfo(AddGuestAgentInfo value) {
		// A null AddGuestAgentInfo yields a nil addGuestAgentInfo element, as with every other
		// factory method here.
		return new JAXBElement<AddGuestAgentInfo>(_AddGuestAgentInfo_QNAME, AddGuestAgentInfo.class, null, value);
	}
}
