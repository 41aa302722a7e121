package com.solverex.common.dms.broker.jaxws;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/*
 * Web service operations of the connection broker administration: locking, unlocking,
 * host and directory handling, virtual machines, pool permissions, and template services,
 * each with its JAX-WS annotations.
 */
@WebService(targetNamespace = "urn:cba", name = "ConnectionBrokerAdmin")
@XmlSeeAlso({ ObjectFactory.class })
public interface ConnectionBrokerAdmin {

	// maxLockTime and the returned id are boxed Long values, so each may be missing from the
	// message and arrive as null. lockType and lockMode are sent as their enum XML values. The
	// opaque string is passed through as given. The id returned here is the value unlock expects.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "lock", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.Lock")
	@ResponseWrapper(localName = "lockResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.LockResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:lockRequest", output = "urn:cba:ConnectionBrokerAdmin:lockResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:lock:Fault:ConnectionBrokerException") })
	public Long lock(
			@WebParam(name = "objectId", targetNamespace = "") java.lang.String objectId,
			@WebParam(name = "lockType", targetNamespace = "") LockType lockType,
			@WebParam(name = "lockMode", targetNamespace = "") LockMode lockMode,
			@WebParam(name = "maxLockTime", targetNamespace = "") Long maxLockTime,
			@WebParam(name = "opaque", targetNamespace = "") java.lang.String opaque)
			throws ConnectionBrokerException_Exception;

	// lockId is a primitive long, but lock returns a boxed Long. Passing a null lock result
	// straight into this call throws a NullPointerException on unboxing before any request is
	// sent. Unlike the value-returning operations, this one has no @WebResult, but it still
	// declares a response wrapper and fault action. The caller therefore waits for the reply and
	// receives ConnectionBrokerException_Exception on failure.
	@WebMethod
	@RequestWrapper(localName = "unlock", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.Unlock")
	@ResponseWrapper(localName = "unlockResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UnlockResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:unlockRequest", output = "urn:cba:ConnectionBrokerAdmin:unlockResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:unlock:Fault:ConnectionBrokerException") })
	public void unlock(@WebParam(name = "lockId", targetNamespace = "") long lockId)
			throws ConnectionBrokerException_Exception;

	// dirList is sent as repeated dirList elements, in list order. The Host argument is marshalled
	// as its own element with an unqualified name.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "createDirectory", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateDirectory")
	@ResponseWrapper(localName = "createDirectoryResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateDirectoryResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:createDirectoryRequest", output = "urn:cba:ConnectionBrokerAdmin:createDirectoryResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createDirectory:Fault:ConnectionBrokerException") })
	public int createDirectory(
			@WebParam(name = "host", targetNamespace = "") Host host,
			@WebParam(name = "dirList", targetNamespace = "") List<String> dirList)
			throws ConnectionBrokerException_Exception;

	// The wrapper className values are plain strings, not class literals. Moving or renaming this
	// package requires updating every one of them by hand, because the compiler will not flag a
	// mismatch.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "getHost", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHost")
	@ResponseWrapper(localName = "getHostResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:getHostRequest", output = "urn:cba:ConnectionBrokerAdmin:getHostResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHost:Fault:ConnectionBrokerException") })
	public Host getHost(
			@WebParam(name = "hostId", targetNamespace = "") java.lang.String hostId)
			throws ConnectionBrokerException_Exception;

	// Like every operation here, the input, output and fault action URIs follow the pattern
	// urn:cba:ConnectionBrokerAdmin:<operation>Request, Response and
	// :Fault:ConnectionBrokerException. The peer matches on these exact strings.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "getSerialNumber", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSerialNumber")
	@ResponseWrapper(localName = "getSerialNumberResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSerialNumberResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:getSerialNumberRequest", output = "urn:cba:ConnectionBrokerAdmin:getSerialNumberResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getSerialNumber:Fault:ConnectionBrokerException") })
	public java.lang.String getSerialNumber()
			throws ConnectionBrokerException_Exception;

	// licenseString is sent as an unqualified element. Since targetNamespace is empty, only the
	// wrapper element validate is in the urn:cba namespace.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "validate", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.Validate")
	@ResponseWrapper(localName = "validateResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ValidateResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:validateRequest", output = "urn:cba:ConnectionBrokerAdmin:validateResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:validate:Fault:ConnectionBrokerException") })
	public License validate(
			@WebParam(name = "licenseString", targetNamespace = "") String licenseString)
			throws ConnectionBrokerException_Exception;

	// The spelling Acess appears in the operation name, both wrapper local names, both wrapper
	// class names and every action URI. All of these must stay identical to what the peer uses, or
	// the operation will not be dispatched.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "getPoolPermissionsByAcessObjects", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetPoolPermissionsByAcessObjects")
	@ResponseWrapper(localName = "getPoolPermissionsByAcessObjectsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetPoolPermissionsByAcessObjectsResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:getPoolPermissionsByAcessObjectsRequest", output = "urn:cba:ConnectionBrokerAdmin:getPoolPermissionsByAcessObjectsResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getPoolPermissionsByAcessObjects:Fault:ConnectionBrokerException") })
	public List<PoolPermission> getPoolPermissionsByAcessObjects(
			@WebParam(name = "poolId", targetNamespace = "") java.lang.String poolId,
			@WebParam(name = "accessObjects", targetNamespace = "") List<AccessObject> accessObjects)
			throws ConnectionBrokerException_Exception;

	// As with the pool permission operation, the spelling Defintion is part of the operation name,
	// wrapper names, wrapper class names and action URIs, and must match the peer exactly. Each
	// entry of vmIds is sent as a separate vmIds element, so an empty list and null both go out as
	// no elements.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "getVirtualMachinesWithDefintion", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachinesWithDefintion")
	@ResponseWrapper(localName = "getVirtualMachinesWithDefintionResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachinesWithDefintionResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesWithDefintionRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesWithDefintionResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesWithDefintion:Fault:ConnectionBrokerException") })
	public List<VirtualMachine> getVirtualMachinesWithDefintion(
			@WebParam(name = "vmIds", targetNamespace = "") List<String> vmIds)
			throws ConnectionBrokerException_Exception;

	// This is kept as a separate operation name from getSortedHostPrioritiesWithVmIds rather than
	// an overload. Each operation needs its own wrapper element and action URI, and two Java
	// methods with the same name would map to the same wrapper.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "getSortedHostPrioritiesWithVmId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSortedHostPrioritiesWithVmId")
	@ResponseWrapper(localName = "getSortedHostPrioritiesWithVmIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSortedHostPrioritiesWithVmIdResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:getSortedHostPrioritiesWithVmIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getSortedHostPrioritiesWithVmIdResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getSortedHostPrioritiesWithVmId:Fault:ConnectionBrokerException") })
	public List<HostPriority> getSortedHostPrioritiesWithVmId(
			@WebParam(name = "vmId", targetNamespace = "") String vmId)
			throws ConnectionBrokerException_Exception;

	// Each id in vmIds becomes a repeated vmIds element. An empty list and null are sent the same
	// way, as no elements.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "getSortedHostPrioritiesWithVmIds", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSortedHostPrioritiesWithVmIds")
	@ResponseWrapper(localName = "getSortedHostPrioritiesWithVmIdsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSortedHostPrioritiesWithVmIdsResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:getSortedHostPrioritiesWithVmIdsRequest", output = "urn:cba:ConnectionBrokerAdmin:getSortedHostPrioritiesWithVmIdsResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getSortedHostPrioritiesWithVmIds:Fault:ConnectionBrokerException") })
	public List<HostPriority> getSortedHostPrioritiesWithVmIds(
			@WebParam(name = "vmIds", targetNamespace = "") List<String> vmIds)
			throws ConnectionBrokerException_Exception;

	// This returns nothing, but it is still a request-response operation, so a failure to update
	// the definition reaches the caller as a fault rather than being lost.
	@WebMethod
	@RequestWrapper(localName = "updateVirtualMachineDefinition", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateVirtualMachineDefinition")
	@ResponseWrapper(localName = "updateVirtualMachineDefinitionResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateVirtualMachineDefinitionResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:updateVirtualMachineDefinitionRequest", output = "urn:cba:ConnectionBrokerAdmin:updateVirtualMachineDefinitionResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateVirtualMachineDefinition:Fault:ConnectionBrokerException") })
	public void updateVirtualMachineDefinition(
			@WebParam(name = "vm", targetNamespace = "") VirtualMachine vm)
			throws ConnectionBrokerException_Exception;

	// The response carries a single TemplateService element, not a list. The return type has to
	// stay consistent with GetAllTemplateServiceAndCheckStatusResponse.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "getAllTemplateServiceAndCheckStatus", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAllTemplateServiceAndCheckStatus")
	@ResponseWrapper(localName = "getAllTemplateServiceAndCheckStatusResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAllTemplateServiceAndCheckStatusResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:getAllTemplateServiceAndCheckStatusRequest", output = "urn:cba:ConnectionBrokerAdmin:getAllTemplateServiceAndCheckStatusResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getAllTemplateServiceAndCheckStatus:Fault:ConnectionBrokerException") })
	public TemplateService getAllTemplateServiceAndCheckStatus()
			throws ConnectionBrokerException_Exception;

	// templateServiceId is a String parameter, so a null value is sent as a missing element rather
	// than as an empty string.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "getTemplateServiceAndCheckStatus", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTemplateServiceAndCheckStatus")
	@ResponseWrapper(localName = "getTemplateServiceAndCheckStatusResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTemplateServiceAndCheckStatusResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:getTemplateServiceAndCheckStatusRequest", output = "urn:cba:ConnectionBrokerAdmin:getTemplateServiceAndCheckStatusResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getTemplateServiceAndCheckStatus:Fault:ConnectionBrokerException") })
	public TemplateService getTemplateServiceAndCheckStatus(
			@WebParam(name = "templateServiceId", targetNamespace = "") String templateServiceId)
			throws ConnectionBrokerException_Exception;

	// The result is a list unmarshalled from repeated return elements. If no element comes back,
	// the caller may receive an empty list or null, depending on the wrapper class.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "getRunningTemplateServicesInCluster", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetRunningTemplateServicesInCluster")
	@ResponseWrapper(localName = "getRunningTemplateServicesInClusterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetRunningTemplateServicesInClusterResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:getRunningTemplateServicesInClusterRequest", output = "urn:cba:ConnectionBrokerAdmin:getRunningTemplateServicesInClusterResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getRunningTemplateServicesInCluster:Fault:ConnectionBrokerException") })
	public List<TemplateService> getRunningTemplateServicesInCluster(
			@WebParam(name = "clusterId", targetNamespace = "") java.lang.String clusterId)
			throws ConnectionBrokerException_Exception;

	// Like unlock, this has no result element but still waits for the response, so a failure
	// surfaces as ConnectionBrokerException_Exception.
	@WebMethod
	@RequestWrapper(localName = "deleteTemplateServicesFromCluster", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteTemplateServicesFromCluster")
	@ResponseWrapper(localName = "deleteTemplateServicesFromClusterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteTemplateServicesFromClusterResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:deleteTemplateServicesFromClusterRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteTemplateServicesFromClusterResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteTemplateServicesFromCluster:Fault:ConnectionBrokerException") })
	public void deleteTemplateServicesFromCluster(
			@WebParam(name = "clusterId", targetNamespace = "") java.lang.String clusterId)
			throws ConnectionBrokerException_Exception;

	// This operation takes no parameters, so its request wrapper element is empty. The result
	// follows the same list mapping as the other list-returning operations.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "getTemplateServiceHostClusters", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTemplateServiceHostClusters")
	@ResponseWrapper(localName = "getTemplateServiceHostClustersResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTemplateServiceHostClustersResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:getTemplateServiceHostClustersRequest", output = "urn:cba:ConnectionBrokerAdmin:getTemplateServiceHostClustersResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getTemplateServiceHostClusters:Fault:ConnectionBrokerException") })
	public List<HostCluster> getTemplateServiceHostClusters()
			throws ConnectionBrokerException_Exception;

	// The wire element for the second parameter is named cluserId while the Java parameter is
	// clusterId. The element name is what the CheckStorageNameAndDisplayName wrapper and the peer
	// match on, so it has to stay as written even if the Java name changes.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "checkStorageNameAndDisplayName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CheckStorageNameAndDisplayName")
	@ResponseWrapper(localName = "checkStorageNameAndDisplayNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CheckStorageNameAndDisplayNameResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:checkStorageNameAndDisplayNameRequest", output = "urn:cba:ConnectionBrokerAdmin:checkStorageNameAndDisplayNameResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:checkStorageNameAndDisplayName:Fault:ConnectionBrokerException") })
	public boolean checkStorageNameAndDisplayName(
			@WebParam(name = "storageDisplayName", targetNamespace = "") java.lang.String storageDisplayName,
			@WebParam(name = "cluserId", targetNamespace = "") java.lang.String clusterId)
			throws ConnectionBrokerException_Exception;

	// This looks up the same VirtualMachineInitial type that
	// getVirtualMachineInitialWithMacAddress returns, but by id. The two operations are kept apart
	// by their wrapper names and action URIs.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "getVirtualMachineInitialWithId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineInitialWithId")
	@ResponseWrapper(localName = "getVirtualMachineInitialWithIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineInitialWithIdResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineInitialWithIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineInitialWithIdResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineInitialWithId:Fault:ConnectionBrokerException") })
	public VirtualMachineInitial getVirtualMachineInitialWithId(
			@WebParam(name = "vmId", targetNamespace = "") java.lang.String vmId)
			throws ConnectionBrokerException_Exception;

	// Three separate inputs go into one request: the target host id, the machine and the pool id.
	// The returned VirtualMachine is a new object unmarshalled from the response, not the vm
	// instance passed in.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "startVirtualMachineForNonpersistentVM", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.StartVirtualMachineForNonpersistentVM")
	@ResponseWrapper(localName = "startVirtualMachineForNonpersistentVMResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.StartVirtualMachineForNonpersistentVMResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:startVirtualMachineForNonpersistentVMRequest", output = "urn:cba:ConnectionBrokerAdmin:startVirtualMachineForNonpersistentVMResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:startVirtualMachineForNonpersistentVM:Fault:ConnectionBrokerException") })
	public VirtualMachine startVirtualMachineForNonpersistentVM(
			@WebParam(name = "hostId", targetNamespace = "") java.lang.String hostId,
			@WebParam(name = "vm", targetNamespace = "") VirtualMachine vm,
			@WebParam(name = "poolId", targetNamespace = "") java.lang.String poolId)
			throws ConnectionBrokerException_Exception;

	// macAddress is sent exactly as given. No format is enforced by this interface.
	@WebResult(name = "return", targetNamespace = "")
	@WebMethod
	@RequestWrapper(localName = "getVirtualMachineInitialWithMacAddress", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineInitialWithMacAddress")
	@ResponseWrapper(localName = "getVirtualMachineInitialWithMacAddressResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineInitialWithMacAddressResponse")
	@Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineInitialWithMacAddressRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineInitialWithMacAddressResponse", fault = {
			@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineInitialWithMacAddress:Fault:ConnectionBrokerException") })
	public VirtualMachineInitial getVirtualMachineInitialWithMacAddress(
			@WebParam(name = "macAddress", targetNamespace = "") java.lang.String macAddress)
			throws ConnectionBrokerException_Exception;


}
