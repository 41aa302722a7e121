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
@XmlSeeAlso({
    // Listing ObjectFactory here adds it to the JAXB context built for this interface. The classes
    // it creates, including the request and response wrappers named in each RequestWrapper and
    // ResponseWrapper, can then be bound even though no method signature mentions them.
    // Listing ObjectFactory here adds it to the JAXB context that the JAX-WS runtime builds for
    // this interface, on both the endpoint and the client proxy side.
    // Adds ObjectFactory to the JAXB context built for this interface, so classes and element
    // declarations reachable only through it are bound even though no method signature names them.
    // Removing it can make marshalling fail at run time for those types.
    // ObjectFactory is listed so that the JAXB context built for this port also binds every type
    // the factory can create. That includes the request and response wrapper beans, which the
    // annotations below name only as class-name strings, and the fault bean behind
    // ConnectionBrokerException_Exception. If a type is moved out of this package or the factory,
    // it has to stay reachable from here or it will not be bound.
    // This lists ObjectFactory so the JAXB context includes the factory and the types it declares.
    // Without it, types reachable only through the factory are unknown when marshalling.
    // Listing ObjectFactory makes the JAXB context for this interface also load the element
    // factories and types registered there. Types reached only through the wrapper classes or
    // through subclasses can then still be marshalled and unmarshalled. Removing this entry can
    // make such types fail to bind at runtime rather than at compile time.
    // Listing ObjectFactory here makes JAXB include every type that the factory can create when it
    // builds the context for this interface. That covers the request and response wrapper classes
    // and the data types reached only through them, such as VirtualMachine, Desktop, ZeroClient,
    // Storage, Host and SecurityGateway. Without it, types that are reachable only through the
    // factory could be missing from the context, and marshalling or unmarshalling a message that
    // contains them would fail. Any new type that must be known to the context should be
    // registered through ObjectFactory, or added to this list.
    // Naming ObjectFactory here adds it, and every type its factory methods refer to, to the JAXB
    // context built for this interface. This lets types that never appear in a method signature
    // still be marshalled and unmarshalled. Without it, such types would fail only at runtime, not
    // at compile time.
    // ObjectFactory is added to the JAXB context through XmlSeeAlso, so types reachable only
    // through the factory are known when messages are marshalled and unmarshalled. Those types are
    // not named in any method signature here. If ObjectFactory is removed or left stale after a
    // wrapper or bean class is added, those types can be unknown to the context at runtime.
    // ObjectFactory is added to the JAXB context so the types it declares can be bound when
    // requests and responses are read. If it is dropped, types reached only through it can fail to
    // marshal or unmarshal.
    // Listing ObjectFactory here adds every type the factory declares to the JAXB context built
    // for this service, not only the types named directly in method signatures. Without it, a type
    // reachable only through the factory's element declarations is unknown to that context, and
    // marshalling or unmarshalling a message that carries it fails at runtime. ObjectFactory must
    // stay in this package, beside the wrapper classes named in the RequestWrapper and
    // ResponseWrapper annotations, so that its declarations and those classes resolve together.
    // Listing ObjectFactory here makes JAXB load it, along with the types its factory methods
    // name, into the binding context. That lets types reached only through it, and not through any
    // method signature below, be marshalled and unmarshalled.
    ObjectFactory.class
})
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

    // Web-service operations of the ConnectionBrokerAdmin interface for creating, updating,
    // enabling and deleting desktop pools, their sources, sessions, policies, settings and
    // pool permissions, and for looking up roles, desktops and zero clients.
    /**
     *
     * @param hostClusterId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.DesktopPool>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopPools", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPools")
    @ResponseWrapper(localName = "getDesktopPoolsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopPools:Fault:ConnectionBrokerException")
    })
    public List<DesktopPool> getDesktopPools(
        @WebParam(name = "hostClusterId", targetNamespace = "")
        String hostClusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param poolIds
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteDesktopPool", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteDesktopPool")
    @ResponseWrapper(localName = "deleteDesktopPoolResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteDesktopPoolResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteDesktopPoolRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteDesktopPoolResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteDesktopPool:Fault:ConnectionBrokerException")
    })
    public void deleteDesktopPool(
        @WebParam(name = "poolIds", targetNamespace = "")
        List<String> poolIds)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param poolSetting
     * @param desktopPool
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateDesktopPool", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateDesktopPool")
    @ResponseWrapper(localName = "updateDesktopPoolResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateDesktopPoolResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateDesktopPoolRequest", output = "urn:cba:ConnectionBrokerAdmin:updateDesktopPoolResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateDesktopPool:Fault:ConnectionBrokerException")
    })
    public void updateDesktopPool(
        @WebParam(name = "desktopPool", targetNamespace = "")
        DesktopPool desktopPool,
        @WebParam(name = "poolSetting", targetNamespace = "")
        DesktopPoolSetting poolSetting)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param desktops
     * @param desktopPool
     * @param poolSetting
     * @return
     *     returns java.lang.String
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createDesktopPool", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateDesktopPool")
    @ResponseWrapper(localName = "createDesktopPoolResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateDesktopPoolResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createDesktopPoolRequest", output = "urn:cba:ConnectionBrokerAdmin:createDesktopPoolResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createDesktopPool:Fault:ConnectionBrokerException")
    })
    public String createDesktopPool(
        @WebParam(name = "pool", targetNamespace = "")
        DesktopPool desktopPool,
        @WebParam(name = "poolSetting", targetNamespace = "")
        DesktopPoolSetting poolSetting,
        @WebParam(name = "desktops", targetNamespace = "")
        List<Desktop> desktops)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param poolId
     * @param userId
     * @param sourceId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "disconnectSession", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DisconnectSession")
    @ResponseWrapper(localName = "disconnectSessionResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DisconnectSessionResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:disconnectSessionRequest", output = "urn:cba:ConnectionBrokerAdmin:disconnectSessionResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:disconnectSession:Fault:ConnectionBrokerException")
    })
    public void disconnectSession(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId,
        @WebParam(name = "sourceId", targetNamespace = "")
        String sourceId,
        @WebParam(name = "userId", targetNamespace = "")
        String userId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param sourceIds
     * @param poolId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeDesktopPoolSources", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RemoveDesktopPoolSources")
    @ResponseWrapper(localName = "removeDesktopPoolSourcesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RemoveDesktopPoolSourcesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:removeDesktopPoolSourcesRequest", output = "urn:cba:ConnectionBrokerAdmin:removeDesktopPoolSourcesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:removeDesktopPoolSources:Fault:ConnectionBrokerException")
    })
    public void removeDesktopPoolSources(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId,
        @WebParam(name = "sourceIds", targetNamespace = "")
        List<String> sourceIds)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param poolSetting
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateDesktopPoolSetting", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateDesktopPoolSetting")
    @ResponseWrapper(localName = "updateDesktopPoolSettingResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateDesktopPoolSettingResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateDesktopPoolSettingRequest", output = "urn:cba:ConnectionBrokerAdmin:updateDesktopPoolSettingResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateDesktopPoolSetting:Fault:ConnectionBrokerException")
    })
    public void updateDesktopPoolSetting(
        @WebParam(name = "poolSetting", targetNamespace = "")
        DesktopPoolSetting poolSetting)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param permissions
     * @param poolId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removePoolPermissions", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RemovePoolPermissions")
    @ResponseWrapper(localName = "removePoolPermissionsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RemovePoolPermissionsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:removePoolPermissionsRequest", output = "urn:cba:ConnectionBrokerAdmin:removePoolPermissionsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:removePoolPermissions:Fault:ConnectionBrokerException")
    })
    public void removePoolPermissions(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId,
        @WebParam(name = "permissions", targetNamespace = "")
        List<PoolPermission> permissions)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param poolPolicy
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateDesktopPoolPolicy", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateDesktopPoolPolicy")
    @ResponseWrapper(localName = "updateDesktopPoolPolicyResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateDesktopPoolPolicyResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateDesktopPoolPolicyRequest", output = "urn:cba:ConnectionBrokerAdmin:updateDesktopPoolPolicyResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateDesktopPoolPolicy:Fault:ConnectionBrokerException")
    })
    public void updateDesktopPoolPolicy(
        @WebParam(name = "poolPolicy", targetNamespace = "")
        DesktopPoolPolicy poolPolicy)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param poolId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.DesktopPoolPolicy
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopPoolPolicy", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolPolicy")
    @ResponseWrapper(localName = "getDesktopPoolPolicyResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolPolicyResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolPolicyRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolPolicyResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolPolicy:Fault:ConnectionBrokerException")
    })
    public DesktopPoolPolicy getDesktopPoolPolicy(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param poolId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.DesktopPoolSetting
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopPoolSetting", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolSetting")
    @ResponseWrapper(localName = "getDesktopPoolSettingResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolSettingResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolSettingRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolSettingResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolSetting:Fault:ConnectionBrokerException")
    })
    public DesktopPoolSetting getDesktopPoolSetting(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param permissions
     * @param poolId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addPoolPermissions", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddPoolPermissions")
    @ResponseWrapper(localName = "addPoolPermissionsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddPoolPermissionsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:addPoolPermissionsRequest", output = "urn:cba:ConnectionBrokerAdmin:addPoolPermissionsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:addPoolPermissions:Fault:ConnectionBrokerException")
    })
    public void addPoolPermissions(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId,
        @WebParam(name = "permissions", targetNamespace = "")
        List<PoolPermission> permissions)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param hostClusterId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Desktop>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopsInHostCluster", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsInHostCluster")
    @ResponseWrapper(localName = "getDesktopsInHostClusterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsInHostClusterResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopsInHostClusterRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopsInHostClusterResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopsInHostCluster:Fault:ConnectionBrokerException")
    })
    public List<Desktop> getDesktopsInHostCluster(
        @WebParam(name = "hostClusterId", targetNamespace = "")
        String hostClusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param type
     * @param restrictions
     * @param ldap
     * @param domain
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Role>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAvailableRoles", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAvailableRoles")
    @ResponseWrapper(localName = "getAvailableRolesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAvailableRolesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getAvailableRolesRequest", output = "urn:cba:ConnectionBrokerAdmin:getAvailableRolesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getAvailableRoles:Fault:ConnectionBrokerException")
    })
    public List<Role> getAvailableRoles(
        @WebParam(name = "ldap", targetNamespace = "")
        LdapType ldap,
        @WebParam(name = "type", targetNamespace = "")
        RoleType type,
        @WebParam(name = "domain", targetNamespace = "")
        String domain,
        @WebParam(name = "restrictions", targetNamespace = "")
        List<RoleQueryAttribute> restrictions)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param roleId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Role>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getParentRoles", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetParentRoles")
    @ResponseWrapper(localName = "getParentRolesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetParentRolesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getParentRolesRequest", output = "urn:cba:ConnectionBrokerAdmin:getParentRolesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getParentRoles:Fault:ConnectionBrokerException")
    })
    public List<Role> getParentRoles(
        @WebParam(name = "roleId", targetNamespace = "")
        String roleId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param poolId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Desktop>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopsInPool", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsInPool")
    @ResponseWrapper(localName = "getDesktopsInPoolResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsInPoolResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopsInPoolRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopsInPoolResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopsInPool:Fault:ConnectionBrokerException")
    })
    public List<Desktop> getDesktopsInPool(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param sourceIds
     * @param poolId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addDesktopPoolSources", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddDesktopPoolSources")
    @ResponseWrapper(localName = "addDesktopPoolSourcesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddDesktopPoolSourcesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:addDesktopPoolSourcesRequest", output = "urn:cba:ConnectionBrokerAdmin:addDesktopPoolSourcesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:addDesktopPoolSources:Fault:ConnectionBrokerException")
    })
    public void addDesktopPoolSources(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId,
        @WebParam(name = "sourceIds", targetNamespace = "")
        List<String> sourceIds)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param accessObject
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.DesktopPool>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAccessibleDesktopPools", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAccessibleDesktopPools")
    @ResponseWrapper(localName = "getAccessibleDesktopPoolsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAccessibleDesktopPoolsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getAccessibleDesktopPoolsRequest", output = "urn:cba:ConnectionBrokerAdmin:getAccessibleDesktopPoolsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getAccessibleDesktopPools:Fault:ConnectionBrokerException")
    })
    public List<DesktopPool> getAccessibleDesktopPools(
        @WebParam(name = "accessObject", targetNamespace = "")
        AccessObject accessObject)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param poolIds
     * @param desktopPoolState
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "enableDesktopPool", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.EnableDesktopPool")
    @ResponseWrapper(localName = "enableDesktopPoolResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.EnableDesktopPoolResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:enableDesktopPoolRequest", output = "urn:cba:ConnectionBrokerAdmin:enableDesktopPoolResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:enableDesktopPool:Fault:ConnectionBrokerException")
    })
    public void enableDesktopPool(
        @WebParam(name = "poolIds", targetNamespace = "")
        List<String> poolIds,
        @WebParam(name = "state", targetNamespace = "")
        DesktopPoolState desktopPoolState)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param zeroclientModelNumbers
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.ZeroThinClient>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAvailableZeroThinClients", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAvailableZeroThinClients")
    @ResponseWrapper(localName = "getAvailableZeroThinClientsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAvailableZeroThinClientsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getAvailableZeroThinClientsRequest", output = "urn:cba:ConnectionBrokerAdmin:getAvailableZeroThinClientsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getAvailableZeroThinClients:Fault:ConnectionBrokerException")
    })
    public List<ZeroThinClient> getAvailableZeroThinClients(
        @WebParam(name = "zeroclientModelNumbers", targetNamespace = "")
        List<String> zeroclientModelNumbers)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param poolId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.DesktopPoolSource>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopSources", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopSources")
    @ResponseWrapper(localName = "getDesktopSourcesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopSourcesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopSourcesRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopSourcesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopSources:Fault:ConnectionBrokerException")
    })
    public List<DesktopPoolSource> getDesktopSources(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId)
        throws ConnectionBrokerException_Exception
    ;


    /**
     * Web service interface for administering the connection broker.
     */
    /**
     * 
     * @param poolId
     * @param poolMode
     * @param accessObjectType
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.PoolPermission>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getPoolPermissions", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetPoolPermissions")
    @ResponseWrapper(localName = "getPoolPermissionsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetPoolPermissionsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getPoolPermissionsRequest", output = "urn:cba:ConnectionBrokerAdmin:getPoolPermissionsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getPoolPermissions:Fault:ConnectionBrokerException")
    })
    public List<PoolPermission> getPoolPermissions(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId,
        @WebParam(name = "poolMode", targetNamespace = "")
        DesktopPoolMode poolMode,
        @WebParam(name = "accessObjectType", targetNamespace = "")
        AccessObjectType accessObjectType)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.ConnectionBroker
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getConnectionBroker", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetConnectionBroker")
    @ResponseWrapper(localName = "getConnectionBrokerResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetConnectionBrokerResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getConnectionBrokerRequest", output = "urn:cba:ConnectionBrokerAdmin:getConnectionBrokerResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getConnectionBroker:Fault:ConnectionBrokerException")
    })
    public ConnectionBroker getConnectionBroker()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param broker
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateConnectionBroker", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateConnectionBroker")
    @ResponseWrapper(localName = "updateConnectionBrokerResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateConnectionBrokerResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateConnectionBrokerRequest", output = "urn:cba:ConnectionBrokerAdmin:updateConnectionBrokerResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateConnectionBroker:Fault:ConnectionBrokerException")
    })
    public void updateConnectionBroker(
        @WebParam(name = "broker", targetNamespace = "")
        ConnectionBroker broker)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param monitor
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "registerMonitor", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RegisterMonitor")
    @ResponseWrapper(localName = "registerMonitorResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RegisterMonitorResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:registerMonitorRequest", output = "urn:cba:ConnectionBrokerAdmin:registerMonitorResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:registerMonitor:Fault:ConnectionBrokerException")
    })
    public void registerMonitor(
        @WebParam(name = "monitor", targetNamespace = "")
        BrokerMonitor monitor)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param monitor
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deregisterMonitor", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeregisterMonitor")
    @ResponseWrapper(localName = "deregisterMonitorResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeregisterMonitorResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deregisterMonitorRequest", output = "urn:cba:ConnectionBrokerAdmin:deregisterMonitorResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deregisterMonitor:Fault:ConnectionBrokerException")
    })
    public void deregisterMonitor(
        @WebParam(name = "monitor", targetNamespace = "")
        BrokerMonitor monitor)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clusterId
     * @param hostIds
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addHostsToCluster", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddHostsToCluster")
    @ResponseWrapper(localName = "addHostsToClusterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddHostsToClusterResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:addHostsToClusterRequest", output = "urn:cba:ConnectionBrokerAdmin:addHostsToClusterResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:addHostsToCluster:Fault:ConnectionBrokerException")
    })
    public void addHostsToCluster(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId,
        @WebParam(name = "hostIds", targetNamespace = "")
        List<String> hostIds)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param cluster
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "createHostCluster", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateHostCluster")
    @ResponseWrapper(localName = "createHostClusterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateHostClusterResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createHostClusterRequest", output = "urn:cba:ConnectionBrokerAdmin:createHostClusterResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createHostCluster:Fault:ConnectionBrokerException")
    })
    public void createHostCluster(
        @WebParam(name = "cluster", targetNamespace = "")
        HostCluster cluster)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param vms
     * @param desktopPoolId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "createVirtualMachines", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVirtualMachines")
    @ResponseWrapper(localName = "createVirtualMachinesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVirtualMachinesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createVirtualMachinesRequest", output = "urn:cba:ConnectionBrokerAdmin:createVirtualMachinesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createVirtualMachines:Fault:ConnectionBrokerException")
    })
    public void createVirtualMachines(
        @WebParam(name = "vms", targetNamespace = "")
        List<VirtualMachine> vms,
        @WebParam(name = "desktopPoolId", targetNamespace = "")
        String desktopPoolId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clusterId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteHostCluster", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteHostCluster")
    @ResponseWrapper(localName = "deleteHostClusterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteHostClusterResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteHostClusterRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteHostClusterResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteHostCluster:Fault:ConnectionBrokerException")
    })
    public void deleteHostCluster(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param vms
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteVirtualMachines", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVirtualMachines")
    @ResponseWrapper(localName = "deleteVirtualMachinesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVirtualMachinesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteVirtualMachinesRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteVirtualMachinesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteVirtualMachines:Fault:ConnectionBrokerException")
    })
    public void deleteVirtualMachines(
        @WebParam(name = "vms", targetNamespace = "")
        List<String> vms)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clusterIds
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.HostCluster>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getHostClusters", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostClusters")
    @ResponseWrapper(localName = "getHostClustersResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostClustersResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getHostClustersRequest", output = "urn:cba:ConnectionBrokerAdmin:getHostClustersResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHostClusters:Fault:ConnectionBrokerException")
    })
    public List<HostCluster> getHostClusters(
        @WebParam(name = "clusterIds", targetNamespace = "")
        List<String> clusterIds)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param vmIds
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.VirtualMachine>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachines", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachines")
    @ResponseWrapper(localName = "getVirtualMachinesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachinesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachines:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachine> getVirtualMachines(
        @WebParam(name = "vmIds", targetNamespace = "")
        List<String> vmIds)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param vmId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.VirtualMachine
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachine", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachine")
    @ResponseWrapper(localName = "getVirtualMachineResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachine:Fault:ConnectionBrokerException")
    })
    public VirtualMachine getVirtualMachine(
        @WebParam(name = "vmId", targetNamespace = "")
        String vmId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param hostIds
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeHostsFromCluster", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RemoveHostsFromCluster")
    @ResponseWrapper(localName = "removeHostsFromClusterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RemoveHostsFromClusterResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:removeHostsFromClusterRequest", output = "urn:cba:ConnectionBrokerAdmin:removeHostsFromClusterResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:removeHostsFromCluster:Fault:ConnectionBrokerException")
    })
    public void removeHostsFromCluster(
        @WebParam(name = "hostIds", targetNamespace = "")
        List<String> hostIds)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param cluster
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateHostCluster", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateHostCluster")
    @ResponseWrapper(localName = "updateHostClusterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateHostClusterResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateHostClusterRequest", output = "urn:cba:ConnectionBrokerAdmin:updateHostClusterResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateHostCluster:Fault:ConnectionBrokerException")
    })
    public void updateHostCluster(
        @WebParam(name = "cluster", targetNamespace = "")
        HostCluster cluster)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param vms
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateVirtualMachines", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateVirtualMachines")
    @ResponseWrapper(localName = "updateVirtualMachinesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateVirtualMachinesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateVirtualMachinesRequest", output = "urn:cba:ConnectionBrokerAdmin:updateVirtualMachinesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateVirtualMachines:Fault:ConnectionBrokerException")
    })
    public void updateVirtualMachines(
        @WebParam(name = "vms", targetNamespace = "")
        List<VirtualMachine> vms)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clusterId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Host>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getHostsInCluster", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostsInCluster")
    @ResponseWrapper(localName = "getHostsInClusterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostsInClusterResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getHostsInClusterRequest", output = "urn:cba:ConnectionBrokerAdmin:getHostsInClusterResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHostsInCluster:Fault:ConnectionBrokerException")
    })
    public List<Host> getHostsInCluster(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clusterId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.VirtualMachine>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachinesInCluster", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachinesInCluster")
    @ResponseWrapper(localName = "getVirtualMachinesInClusterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachinesInClusterResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesInClusterRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesInClusterResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesInCluster:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachine> getVirtualMachinesInCluster(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @return
     *     returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isBrokerLicensed", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsBrokerLicensed")
    @ResponseWrapper(localName = "isBrokerLicensedResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsBrokerLicensedResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:isBrokerLicensedRequest", output = "urn:cba:ConnectionBrokerAdmin:isBrokerLicensedResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:isBrokerLicensed:Fault:ConnectionBrokerException")
    })
    public boolean isBrokerLicensed()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param arg0
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateDesktopHookAttributes", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateDesktopHookAttributes")
    @ResponseWrapper(localName = "updateDesktopHookAttributesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateDesktopHookAttributesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateDesktopHookAttributesRequest", output = "urn:cba:ConnectionBrokerAdmin:updateDesktopHookAttributesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateDesktopHookAttributes:Fault:ConnectionBrokerException")
    })
    public void updateDesktopHookAttributes(
        @WebParam(name = "arg0", targetNamespace = "")
        List<Desktop> arg0)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param vmId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Host>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getHostsWithPriority", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostsWithPriority")
    @ResponseWrapper(localName = "getHostsWithPriorityResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostsWithPriorityResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getHostsWithPriorityRequest", output = "urn:cba:ConnectionBrokerAdmin:getHostsWithPriorityResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHostsWithPriority:Fault:ConnectionBrokerException")
    })
    public List<Host> getHostsWithPriority(
        @WebParam(name = "vmId", targetNamespace = "")
        String vmId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param hostPriorities
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "setHostPriority", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SetHostPriority")
    @ResponseWrapper(localName = "setHostPriorityResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SetHostPriorityResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:setHostPriorityRequest", output = "urn:cba:ConnectionBrokerAdmin:setHostPriorityResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:setHostPriority:Fault:ConnectionBrokerException")
    })
    public void setHostPriority(
        @WebParam(name = "hostPriorities", targetNamespace = "")
        List<HostPriority> hostPriorities)
        throws ConnectionBrokerException_Exception
    ;


    /**
     * 
     * @param hostPriorities
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateHostPriority", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateHostPriority")
    @ResponseWrapper(localName = "updateHostPriorityResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateHostPriorityResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateHostPriorityRequest", output = "urn:cba:ConnectionBrokerAdmin:updateHostPriorityResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateHostPriority:Fault:ConnectionBrokerException")
    })
    public void updateHostPriority(
        @WebParam(name = "hostPriorities", targetNamespace = "")
        List<HostPriority> hostPriorities)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param hostPrioritys
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteHostPriorities", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteHostPriorities")
    @ResponseWrapper(localName = "deleteHostPrioritiesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteHostPrioritiesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteHostPrioritiesRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteHostPrioritiesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteHostPriorities:Fault:ConnectionBrokerException")
    })
    public void deleteHostPriorities(
        @WebParam(name = "hostPriorities", targetNamespace = "")
        List<HostPriority> hostPrioritys)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @return
     *     returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLicenseIsActived", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetLicenseIsActived")
    @ResponseWrapper(localName = "getLicenseIsActivedResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetLicenseIsActivedResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getLicenseIsActivedRequest", output = "urn:cba:ConnectionBrokerAdmin:getLicenseIsActivedResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getLicenseIsActived:Fault:ConnectionBrokerException")
    })
    public boolean getLicenseIsActived()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param templateServiceId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.TemplateService
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTemplateService", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTemplateService")
    @ResponseWrapper(localName = "getTemplateServiceResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTemplateServiceResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getTemplateServiceRequest", output = "urn:cba:ConnectionBrokerAdmin:getTemplateServiceResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getTemplateService:Fault:ConnectionBrokerException")
    })
    public TemplateService getTemplateService(
        @WebParam(name = "templateServiceId", targetNamespace = "")
        String templateServiceId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param templateService
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateTemplateService", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateTemplateService")
    @ResponseWrapper(localName = "updateTemplateServiceResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateTemplateServiceResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateTemplateServiceRequest", output = "urn:cba:ConnectionBrokerAdmin:updateTemplateServiceResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateTemplateService:Fault:ConnectionBrokerException")
    })
    public void updateTemplateService(
        @WebParam(name = "templateService", targetNamespace = "")
        TemplateService templateService)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param templateServiceId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteTemplateService", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteTemplateService")
    @ResponseWrapper(localName = "deleteTemplateServiceResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteTemplateServiceResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteTemplateServiceRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteTemplateServiceResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteTemplateService:Fault:ConnectionBrokerException")
    })
    public void deleteTemplateService(
        @WebParam(name = "templateServiceId", targetNamespace = "")
        String templateServiceId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.TemplateService>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllTemplateServices", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAllTemplateServices")
    @ResponseWrapper(localName = "getAllTemplateServicesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAllTemplateServicesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getAllTemplateServicesRequest", output = "urn:cba:ConnectionBrokerAdmin:getAllTemplateServicesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getAllTemplateServices:Fault:ConnectionBrokerException")
    })
    public List<TemplateService> getAllTemplateServices()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clusterId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.TemplateService>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTemplateServicesInCluster", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTemplateServicesInCluster")
    @ResponseWrapper(localName = "getTemplateServicesInClusterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTemplateServicesInClusterResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getTemplateServicesInClusterRequest", output = "urn:cba:ConnectionBrokerAdmin:getTemplateServicesInClusterResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getTemplateServicesInCluster:Fault:ConnectionBrokerException")
    })
    public List<TemplateService> getTemplateServicesInCluster(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clusterId
     * @param templateServiceId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateTemplateServices", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateTemplateServices")
    @ResponseWrapper(localName = "updateTemplateServicesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateTemplateServicesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateTemplateServicesRequest", output = "urn:cba:ConnectionBrokerAdmin:updateTemplateServicesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateTemplateServices:Fault:ConnectionBrokerException")
    })
    public void updateTemplateServices(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId,
        @WebParam(name = "templateServiceId", targetNamespace = "")
        String templateServiceId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param zeroClient
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateClientGroup", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateClientGroup")
    @ResponseWrapper(localName = "updateClientGroupResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateClientGroupResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateClientGroupRequest", output = "urn:cba:ConnectionBrokerAdmin:updateClientGroupResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateClientGroup:Fault:ConnectionBrokerException")
    })
    public void updateClientGroup(
        @WebParam(name = "zeroClient", targetNamespace = "")
        ZeroClient zeroClient)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param group
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addZeroClientGroup", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddZeroClientGroup")
    @ResponseWrapper(localName = "addZeroClientGroupResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddZeroClientGroupResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:addZeroClientGroupRequest", output = "urn:cba:ConnectionBrokerAdmin:addZeroClientGroupResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:addZeroClientGroup:Fault:ConnectionBrokerException")
    })
    public void addZeroClientGroup(
        @WebParam(name = "group", targetNamespace = "")
        ZeroClientGroup group)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param groupName
     * @return
     *     returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isGroupExisted", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsGroupExisted")
    @ResponseWrapper(localName = "isGroupExistedResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsGroupExistedResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:isGroupExistedRequest", output = "urn:cba:ConnectionBrokerAdmin:isGroupExistedResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:isGroupExisted:Fault:ConnectionBrokerException")
    })
    public boolean isGroupExisted(
        @WebParam(name = "groupName", targetNamespace = "")
        String groupName)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.ZeroClientGroup>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getZeroClientGroups", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientGroups")
    @ResponseWrapper(localName = "getZeroClientGroupsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientGroupsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getZeroClientGroupsRequest", output = "urn:cba:ConnectionBrokerAdmin:getZeroClientGroupsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getZeroClientGroups:Fault:ConnectionBrokerException")
    })
    public List<ZeroClientGroup> getZeroClientGroups()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param groupId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteZeroClientGroup", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteZeroClientGroup")
    @ResponseWrapper(localName = "deleteZeroClientGroupResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteZeroClientGroupResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteZeroClientGroupRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteZeroClientGroupResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteZeroClientGroup:Fault:ConnectionBrokerException")
    })
    public void deleteZeroClientGroup(
        @WebParam(name = "groupId", targetNamespace = "")
        String groupId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param group
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateZeroClientGroup", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateZeroClientGroup")
    @ResponseWrapper(localName = "updateZeroClientGroupResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateZeroClientGroupResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateZeroClientGroupRequest", output = "urn:cba:ConnectionBrokerAdmin:updateZeroClientGroupResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateZeroClientGroup:Fault:ConnectionBrokerException")
    })
    public void updateZeroClientGroup(
        @WebParam(name = "group", targetNamespace = "")
        ZeroClientGroup group)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param name
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.ZeroClientGroup
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getZeroClientGroupByName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientGroupByName")
    @ResponseWrapper(localName = "getZeroClientGroupByNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientGroupByNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getZeroClientGroupByNameRequest", output = "urn:cba:ConnectionBrokerAdmin:getZeroClientGroupByNameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getZeroClientGroupByName:Fault:ConnectionBrokerException")
    })
    public ZeroClientGroup getZeroClientGroupByName(
        @WebParam(name = "name", targetNamespace = "")
        String name)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param hostClusterId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.CheckHostPerfAlert>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getHostPerfsInCluster", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostPerfsInCluster")
    @ResponseWrapper(localName = "getHostPerfsInClusterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostPerfsInClusterResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getHostPerfsInClusterRequest", output = "urn:cba:ConnectionBrokerAdmin:getHostPerfsInClusterResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHostPerfsInCluster:Fault:ConnectionBrokerException")
    })
    public List<CheckHostPerfAlert> getHostPerfsInCluster(
        @WebParam(name = "hostClusterId", targetNamespace = "")
        String hostClusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param storageId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.Storage
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getStorageById", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageById")
    @ResponseWrapper(localName = "getStorageByIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageByIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getStorageByIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getStorageByIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getStorageById:Fault:ConnectionBrokerException")
    })
    public Storage getStorageById(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param storagePath
     * @param clusterId
     * @return
     *     returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkStoragePath", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CheckStoragePath")
    @ResponseWrapper(localName = "checkStoragePathResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CheckStoragePathResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:checkStoragePathRequest", output = "urn:cba:ConnectionBrokerAdmin:checkStoragePathResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:checkStoragePath:Fault:ConnectionBrokerException")
    })
    public boolean checkStoragePath(
        @WebParam(name = "storagePath", targetNamespace = "")
        String storagePath,
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param host
     * @param path
     * @param pathType
     * @return
     *     returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isFileOrDirExist", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsFileOrDirExist")
    @ResponseWrapper(localName = "isFileOrDirExistResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsFileOrDirExistResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:isFileOrDirExistRequest", output = "urn:cba:ConnectionBrokerAdmin:isFileOrDirExistResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:isFileOrDirExist:Fault:ConnectionBrokerException")
    })
    public boolean isFileOrDirExist(
        @WebParam(name = "host", targetNamespace = "")
        Host host,
        @WebParam(name = "path", targetNamespace = "")
        String path,
        @WebParam(name = "pathType", targetNamespace = "")
        PathType pathType)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param host
     * @param directory
     * @return
     *     returns int
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "clearDirectory", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ClearDirectory")
    @ResponseWrapper(localName = "clearDirectoryResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ClearDirectoryResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:clearDirectoryRequest", output = "urn:cba:ConnectionBrokerAdmin:clearDirectoryResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:clearDirectory:Fault:ConnectionBrokerException")
    })
    public int clearDirectory(
        @WebParam(name = "host", targetNamespace = "")
        Host host,
        @WebParam(name = "directory", targetNamespace = "")
        String directory)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clusterId
     * @param storageName
     * @param path
     * @param pathType
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.Storage
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getFileOrDirInfo", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetFileOrDirInfo")
    @ResponseWrapper(localName = "getFileOrDirInfoResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetFileOrDirInfoResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getFileOrDirInfoRequest", output = "urn:cba:ConnectionBrokerAdmin:getFileOrDirInfoResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getFileOrDirInfo:Fault:ConnectionBrokerException")
    })
    public Storage getFileOrDirInfo(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId,
        @WebParam(name = "storageName", targetNamespace = "")
        String storageName,
        @WebParam(name = "path", targetNamespace = "")
        String path,
        @WebParam(name = "pathType", targetNamespace = "")
        PathType pathType)
        throws ConnectionBrokerException_Exception
    ;


    /**
     * 根据ID删除存储
     *
     */
    @WebMethod
    @RequestWrapper(localName = "deleteStorageById", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteStorageById")
    @ResponseWrapper(localName = "deleteStorageByIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteStorageByIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteStorageByIdRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteStorageByIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteStorageById:Fault:ConnectionBrokerException")
    })
    public void deleteStorageById(
            @WebParam(name = "id", targetNamespace = "")
            long id)
            throws ConnectionBrokerException_Exception
    ;

    // Fetches the desktop pools the service returns for backup of one host cluster. The cluster id
    // is passed as a String and sent unqualified under the element name hostClusterId.
    // getDesktopPoolByName also takes its cluster id as a String, so both calls can be fed from
    // the same value. The list is unmarshalled from the repeated result elements of the response
    // wrapper, and a service-side failure arrives as ConnectionBrokerException_Exception rather
    // than as an empty list.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopPoolsForBackup", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolsForBackup")
    @ResponseWrapper(localName = "getDesktopPoolsForBackupResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolsForBackupResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsForBackupRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsForBackupResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsForBackup:Fault:ConnectionBrokerException")
    })
    public List<DesktopPool> getDesktopPoolsForBackup(
            @WebParam(name = "hostClusterId", targetNamespace = "")
            String hostClusterId)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 根据名称获取存储
     *
     * @param storageName
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.Storage
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getStorageByName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageByName")
    @ResponseWrapper(localName = "getStorageByNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageByNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getStorageByNameRequest", output = "urn:cba:ConnectionBrokerAdmin:getStorageByNameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getStorageByName:Fault:ConnectionBrokerException")
    })
    public Storage getStorageByName(
            @WebParam(name = "storageName", targetNamespace = "")
            String storageName)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 根据名称获取虚拟机池
     *
     * @param name
     * @param clusterId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.DesktopPool
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopPoolByName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolByName")
    @ResponseWrapper(localName = "getDesktopPoolByNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolByNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolByNameRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolByNameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolByName:Fault:ConnectionBrokerException")
    })
    public DesktopPool getDesktopPoolByName(
            @WebParam(name = "name", targetNamespace = "")
            String name,
            @WebParam(name = "clusterId", targetNamespace = "")
            String clusterId)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 添加一条虚拟机初始数据
     *
     * @param vmInitial
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "createVirtualMachineInitial", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVirtualMachineInitial")
    @ResponseWrapper(localName = "createVirtualMachineInitialResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVirtualMachineInitialResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createVirtualMachineInitialRequest", output = "urn:cba:ConnectionBrokerAdmin:createVirtualMachineInitialResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createVirtualMachineInitial:Fault:ConnectionBrokerException")
    })
    public void createVirtualMachineInitial(
            @WebParam(name = "vmInitial", targetNamespace = "")
            VirtualMachineInitial vmInitial)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 删除虚拟机的初始化信息
     *
     * @param taskId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteVmsInitial", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVmsInitial")
    @ResponseWrapper(localName = "deleteVmsInitialResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVmsInitialResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteVmsInitialRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteVmsInitialResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteVmsInitial:Fault:ConnectionBrokerException")
    })
    public void deleteVmsInitial(
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 获取资源中所有的mac地址
     *
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Resource>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllMacInResource", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAllMacInResource")
    @ResponseWrapper(localName = "getAllMacInResourceResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAllMacInResourceResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getAllMacInResourceRequest", output = "urn:cba:ConnectionBrokerAdmin:getAllMacInResourceResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getAllMacInResource:Fault:ConnectionBrokerException")
    })
    public List<Resource> getAllMacInResource()
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 修改虚拟机操作系统正常启动的标志
     *
     * @param vmId
     * @param osInitialized
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updatetOsInitialized", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdatetOsInitialized")
    @ResponseWrapper(localName = "updatetOsInitializedResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdatetOsInitializedResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updatetOsInitializedRequest", output = "urn:cba:ConnectionBrokerAdmin:updatetOsInitializedResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updatetOsInitialized:Fault:ConnectionBrokerException")
    })
    public void updatetOsInitialized(
            @WebParam(name = "vmId", targetNamespace = "")
            String vmId,
            @WebParam(name = "osInitialized", targetNamespace = "")
            Boolean osInitialized)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 根据类型获取最大的Mac地址
     *
     * @param type
     * @return
     *     返回当前最大的Mac地址
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getMaxMacAddress", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetMaxMacAddress")
    @ResponseWrapper(localName = "getMaxMacAddressResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetMaxMacAddressResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getMaxMacAddressRequest", output = "urn:cba:ConnectionBrokerAdmin:getMaxMacAddressResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getMaxMacAddress:Fault:ConnectionBrokerException")
    })
    public String getMaxMacAddress(
            @WebParam(name = "type", targetNamespace = "")
            Boolean type)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 为虚拟机池新增虚拟机
     *
     * @param vms
     * @param desktopPoolId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "createVirtualMachinesForNon", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVirtualMachinesForNon")
    @ResponseWrapper(localName = "createVirtualMachinesForNonResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVirtualMachinesForNonResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createVirtualMachinesForNonRequest", output = "urn:cba:ConnectionBrokerAdmin:createVirtualMachinesForNonResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createVirtualMachinesForNon:Fault:ConnectionBrokerException")
    })
    public void createVirtualMachinesForNon(
            @WebParam(name = "vms", targetNamespace = "")
            List<VirtualMachine> vms,
            @WebParam(name = "desktopPoolId", targetNamespace = "")
            String desktopPoolId)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 获取虚拟机初始化信息
     *
     * @param vmIds
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.VirtualMachineInitial>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachineInitials", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineInitials")
    @ResponseWrapper(localName = "getVirtualMachineInitialsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineInitialsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineInitialsRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineInitialsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineInitials:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachineInitial> getVirtualMachineInitials(
            @WebParam(name = "vmIds", targetNamespace = "")
            List<String> vmIds)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 虚拟机开机
     *
     */
    @WebMethod
    @RequestWrapper(localName = "startVirtualMachine", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.StartVirtualMachine")
    @ResponseWrapper(localName = "startVirtualMachineResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.StartVirtualMachineResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:startVirtualMachineRequest", output = "urn:cba:ConnectionBrokerAdmin:startVirtualMachineResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:startVirtualMachine:Fault:ConnectionBrokerException")
    })
    public void startVirtualMachine(
            @WebParam(name = "hostId", targetNamespace = "")
            String hostId,
            @WebParam(name = "vmId", targetNamespace = "")
            String vmId)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 虚拟机关机
     *
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "shutdownVirtualMachine", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ShutdownVirtualMachine")
    @ResponseWrapper(localName = "shutdownVirtualMachineResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ShutdownVirtualMachineResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:shutdownVirtualMachineRequest", output = "urn:cba:ConnectionBrokerAdmin:shutdownVirtualMachineResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:shutdownVirtualMachine:Fault:ConnectionBrokerException")
    })
    public void shutdownVirtualMachine(
            @WebParam(name = "hostId", targetNamespace = "")
            String hostId,
            @WebParam(name = "vmId", targetNamespace = "")
            String vmId)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 删除主机上的虚拟机
     *
     */
    @WebMethod
    @RequestWrapper(localName = "destroyVirtualMachine", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DestroyVirtualMachine")
    @ResponseWrapper(localName = "destroyVirtualMachineResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DestroyVirtualMachineResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:destroyVirtualMachineRequest", output = "urn:cba:ConnectionBrokerAdmin:destroyVirtualMachineResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:destroyVirtualMachine:Fault:ConnectionBrokerException")
    })
    public void destroyVirtualMachine(
            @WebParam(name = "hostId", targetNamespace = "")
            String hostId,
            @WebParam(name = "vmId", targetNamespace = "")
            String vmId)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 根据虚拟机ID删除主机上的虚拟机
     *
     */
    @WebMethod
    @RequestWrapper(localName = "destroyVirtualMachineWithVmId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DestroyVirtualMachineWithVmId")
    @ResponseWrapper(localName = "destroyVirtualMachineWithVmIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DestroyVirtualMachineWithVmIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:destroyVirtualMachineWithVmIdRequest", output = "urn:cba:ConnectionBrokerAdmin:destroyVirtualMachineWithVmIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:destroyVirtualMachineWithVmId:Fault:ConnectionBrokerException")
    })
    public void destroyVirtualMachineWithVmId(
            @WebParam(name = "hostId", targetNamespace = "")
            String hostId,
            @WebParam(name = "vmId", targetNamespace = "")
            String vmId)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 获取桌面转发器终端列表
     *
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.ZeroClient>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getZeroClients", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClients")
    @ResponseWrapper(localName = "getZeroClientsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getZeroClientsRequest", output = "urn:cba:ConnectionBrokerAdmin:getZeroClientsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getZeroClients:Fault:ConnectionBrokerException")
    })
    public List<ZeroClient> getZeroClients()
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 根据虚拟机池ID获取属于该虚拟机池的虚拟机列表
     *
     * @param poolId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.VirtualMachine>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachinesByPoolId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachinesByPoolId")
    @ResponseWrapper(localName = "getVirtualMachinesByPoolIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachinesByPoolIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesByPoolIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesByPoolIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesByPoolId:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachine> getVirtualMachinesByPoolId(
            @WebParam(name = "poolId", targetNamespace = "")
            String poolId)
            throws ConnectionBrokerException_Exception
    ;

    // The storage id here is a primitive long, as in deleteStorageById, while pool, host, VM and
    // client ids elsewhere in this interface are Strings. A boxed Long that is null will fail with
    // a NullPointerException on unboxing before any request is sent. Because a value is always
    // serialized, there is no way to send an absent id. The result arrives as repeated elements in
    // the response wrapper and is returned as a List of VirtualMachine.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachinesByStorageId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachinesByStorageId")
    @ResponseWrapper(localName = "getVirtualMachinesByStorageIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachinesByStorageIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesByStorageIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesByStorageIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesByStorageId:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachine> getVirtualMachinesByStorageId(
            @WebParam(name = "storageId", targetNamespace = "")
            long storageId)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 删除桌面转发器终端
     *
     */
    @WebMethod
    @RequestWrapper(localName = "deleteZeroClient", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteZeroClient")
    @ResponseWrapper(localName = "deleteZeroClientResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteZeroClientResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteZeroClientRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteZeroClientResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteZeroClient:Fault:ConnectionBrokerException")
    })
    public void deleteZeroClient(
            @WebParam(name = "id", targetNamespace = "")
            String id)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 获取虚拟机绑定信息
     *
     * @param vmId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.VirtualMachineBindingInfo
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachineBindingInfo", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineBindingInfo")
    @ResponseWrapper(localName = "getVirtualMachineBindingInfoResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineBindingInfoResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineBindingInfoRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineBindingInfoResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineBindingInfo:Fault:ConnectionBrokerException")
    })
    public VirtualMachineBindingInfo getVirtualMachineBindingInfo(
            @WebParam(name = "vmId", targetNamespace = "")
            String vmId)
            throws ConnectionBrokerException_Exception
    ;

    /**
     * 获取桌面转发器绑定信息
     *
     * @param clientId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.ZeroClientBindingInfo
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getZeroClientBindingInfo", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientBindingInfo")
    @ResponseWrapper(localName = "getZeroClientBindingInfoResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientBindingInfoResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getZeroClientBindingInfoRequest", output = "urn:cba:ConnectionBrokerAdmin:getZeroClientBindingInfoResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getZeroClientBindingInfo:Fault:ConnectionBrokerException")
    })
    public ZeroClientBindingInfo getZeroClientBindingInfo(
            @WebParam(name = "clientId", targetNamespace = "")
            String clientId)
            throws ConnectionBrokerException_Exception
    ;


    /**
     * This is the service endpoint interface for the "urn:cba" namespace. The wrapper elements, action
     * URIs and fault names below all repeat this namespace. Changing it here without changing them, or
     * the peer's contract, breaks message dispatch.
     */
    // Parameters and results use targetNamespace "", so they are unqualified children of the
    // namespaced wrapper. A client that qualifies them with "urn:cba" will not match. The input,
    // output and fault action URIs must match the peer exactly for WS-Addressing dispatch.
    @WebMethod
    @RequestWrapper(localName = "isLdapAuthEnabled", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsLdapAuthEnabled")
    @ResponseWrapper(localName = "isLdapAuthEnabledResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsLdapAuthEnabledResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:isLdapAuthEnabledRequest", output = "urn:cba:ConnectionBrokerAdmin:isLdapAuthEnabledResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:isLdapAuthEnabled:Fault:ConnectionBrokerException")
    })
    @WebResult(targetNamespace = "")
    public boolean isLdapAuthEnabled(
        @WebParam(name = "type", targetNamespace = "")
        LdapType type)
        throws ConnectionBrokerException_Exception
    ;

    // taskId is a primitive long, so it cannot be null on the Java side. A single VmBackupTask
    // comes back, and any ConnectionBrokerException is raised to the client as
    // ConnectionBrokerException_Exception.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVmBackupTask", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTask")
    @ResponseWrapper(localName = "getVmBackupTaskResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTaskResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskRequest", output = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmBackupTask:Fault:ConnectionBrokerException")
    })
    public VmBackupTask getVmBackupTask(
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId)
        throws ConnectionBrokerException_Exception
    ;

    // This returns a list rather than a single task, so one storageId may map to several tasks or
    // none.
    @WebMethod()
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVmBackupTaskByStorageId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTaskByStorageId")
    @ResponseWrapper(localName = "getVmBackupTaskByStorageIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTaskByStorageIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskByStorageIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskByStorageIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskByStorageId:Fault:ConnectionBrokerException")
    })
    public List<VmBackupTask> getVmBackupTaskByStorageId(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    // This looks up a single task by name and returns one VmBackupTask, unlike the list returned
    // by the storage id lookup.
    @WebMethod()
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVmBackupTaskByName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTaskByName")
    @ResponseWrapper(localName = "getVmBackupTaskByNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTaskByNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskByNameRequest", output = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskByNameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskByName:Fault:ConnectionBrokerException")
    })
    public VmBackupTask getVmBackupTaskByName(
        @WebParam(name = "name", targetNamespace = "")
        String name)
        throws ConnectionBrokerException_Exception
    ;

    // This takes no parameters, so the request wrapper is an empty element. The reply carries
    // every task as repeated elements.
    @WebMethod()
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllVmBackupTasks", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAllVmBackupTasks")
    @ResponseWrapper(localName = "getAllVmBackupTasksResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAllVmBackupTasksResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getAllVmBackupTasksRequest", output = "urn:cba:ConnectionBrokerAdmin:getAllVmBackupTasksResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getAllVmBackupTasks:Fault:ConnectionBrokerException")
    })
    public List<VmBackupTask> getAllVmBackupTasks()
        throws ConnectionBrokerException_Exception
    ;

    // This returns nothing, so it has no @WebResult and the response wrapper is empty. Here taskId
    // is a string on the wire, while getVmBackupTask takes a long taskId. The two are not
    // interchangeable for a caller.
    @WebMethod
    @RequestWrapper(localName = "deleteVmsName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVmsName")
    @ResponseWrapper(localName = "deleteVmsNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVmsNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteVmsNameRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteVmsNameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteVmsName:Fault:ConnectionBrokerException")
    })
    public void deleteVmsName(
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws ConnectionBrokerException_Exception
    ;

    // The three parameters are sent in this order as named child elements: taskId, size,
    // vmMacBegin. The result is a list of strings that may hold zero or more entries. size is a
    // primitive int, so the Java caller cannot leave it null.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createVmMac", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVmMac")
    @ResponseWrapper(localName = "createVmMacResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVmMacResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createVmMacRequest", output = "urn:cba:ConnectionBrokerAdmin:createVmMacResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createVmMac:Fault:ConnectionBrokerException")
    })
    public List<String> createVmMac(
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "size", targetNamespace = "")
        int size,
        @WebParam(name = "vmMacBegin", targetNamespace = "")
        String vmMacBegin)
        throws ConnectionBrokerException_Exception
    ;

    // hostId is a string here, while storage and task ids elsewhere in this interface are longs.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getHostById", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostById")
    @ResponseWrapper(localName = "getHostByIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostByIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getHostByIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getHostByIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHostById:Fault:ConnectionBrokerException")
    })
    public Host getHostById(
        @WebParam(name = "hostId", targetNamespace = "")
        String hostId)
        throws ConnectionBrokerException_Exception
    ;

    // The four parameters are sent in this order. cleanup is a primitive boolean and cannot be
    // null on the Java side. The String result is returned unqualified, like the other results
    // here.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "modifyImage", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ModifyImage")
    @ResponseWrapper(localName = "modifyImageResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ModifyImageResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:modifyImageRequest", output = "urn:cba:ConnectionBrokerAdmin:modifyImageResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:modifyImage:Fault:ConnectionBrokerException")
    })
    public String modifyImage(
        @WebParam(name = "hostId", targetNamespace = "")
        String hostId,
        @WebParam(name = "imagePath", targetNamespace = "")
        String imagePath,
        @WebParam(name = "vmName", targetNamespace = "")
        String vmName,
        @WebParam(name = "cleanup", targetNamespace = "")
        boolean cleanup)
        throws ConnectionBrokerException_Exception
    ;

    // Annotation order has no effect. This method binds the same way as those that list @WebMethod
    // first.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getZeroClient", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClient")
    @WebMethod
    @ResponseWrapper(localName = "getZeroClientResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getZeroClientRequest", output = "urn:cba:ConnectionBrokerAdmin:getZeroClientResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getZeroClient:Fault:ConnectionBrokerException")
    })
    public ZeroClient getZeroClient(
        @WebParam(name = "id", targetNamespace = "")
        String id)
        throws ConnectionBrokerException_Exception
    ;

    // This looks up the session by vmId as a string. A single Session comes back.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSession", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSession")
    @WebMethod
    @ResponseWrapper(localName = "getSessionResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSessionResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getSessionRequest", output = "urn:cba:ConnectionBrokerAdmin:getSessionResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getSession:Fault:ConnectionBrokerException")
    })
    public Session getSession(
        @WebParam(name = "vmId", targetNamespace = "")
        String vmId)
        throws ConnectionBrokerException_Exception
    ;

    // restrictions is sent as repeated QueryAttribute elements inside the request wrapper. The
    // desktops come back the same way.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktops", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktops")
    @WebMethod
    @ResponseWrapper(localName = "getDesktopsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopsRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktops:Fault:ConnectionBrokerException")
    })
    public List<Desktop> getDesktops(
        @WebParam(name = "restrictions", targetNamespace = "")
        List<QueryAttribute> restrictions)
        throws ConnectionBrokerException_Exception
    ;

    // This returns nothing and shares the LdapType parameter with isLdapAuthEnabled. Only a
    // ConnectionBrokerException fault signals failure.
    @WebMethod
    @RequestWrapper(localName = "synchronizing", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.Synchronizing")
    @ResponseWrapper(localName = "synchronizingResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SynchronizingResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:synchronizingRequest", output = "urn:cba:ConnectionBrokerAdmin:synchronizingResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:synchronizing:Fault:ConnectionBrokerException")
    })
    public void synchronizing(
        @WebParam(name = "type", targetNamespace = "")
        LdapType type)
        throws ConnectionBrokerException_Exception
    ;

    // poolId is a string. The disks come back as a list that may be empty.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserDisks", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetUserDisks")
    @WebMethod
    @ResponseWrapper(localName = "getUserDisksResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetUserDisksResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getUserDisksRequest", output = "urn:cba:ConnectionBrokerAdmin:getUserDisksResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getUserDisks:Fault:ConnectionBrokerException")
    })
    public List<UserDisk> getUserDisks(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId)
        throws ConnectionBrokerException_Exception
    ;

    // Both key and defaultValue travel to the service, and the caller gets back a string. Whether
    // defaultValue is returned when the key is absent is decided by the implementation, not by
    // this interface.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getBrokerCfg", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetBrokerCfg")
    @WebMethod
    @ResponseWrapper(localName = "getBrokerCfgResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetBrokerCfgResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getBrokerCfgRequest", output = "urn:cba:ConnectionBrokerAdmin:getBrokerCfgResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getBrokerCfg:Fault:ConnectionBrokerException")
    })
    public String getBrokerCfg(
        @WebParam(name = "key", targetNamespace = "")
        String key,
        @WebParam(name = "defaultValue", targetNamespace = "")
        String defaultValue)
        throws ConnectionBrokerException_Exception
    ;

    // This returns nothing. A rejected key can only be reported through the declared fault.
    @WebMethod
    @RequestWrapper(localName = "addLicense", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddLicense")
    @ResponseWrapper(localName = "addLicenseResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddLicenseResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:addLicenseRequest", output = "urn:cba:ConnectionBrokerAdmin:addLicenseResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:addLicense:Fault:ConnectionBrokerException")
    })
    public void addLicense(
        @WebParam(name = "key", targetNamespace = "")
        String key)
        throws ConnectionBrokerException_Exception
    ;

    // The wire element for this parameter is "arg0", not "licenseId". Only the Java name can be
    // changed freely. Renaming the WebParam changes the XML a client must send, and existing
    // callers would then have their value dropped.
    @WebMethod
    @RequestWrapper(localName = "deleteLicense", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteLicense")
    @ResponseWrapper(localName = "deleteLicenseResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteLicenseResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteLicenseRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteLicenseResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteLicense:Fault:ConnectionBrokerException")
    })
    public void deleteLicense(
        @WebParam(name = "arg0", targetNamespace = "")
        long licenseId)
        throws ConnectionBrokerException_Exception
    ;

    // This takes no parameters and returns all licenses as repeated elements.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLicenses", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetLicenses")
    @ResponseWrapper(localName = "getLicensesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetLicensesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getLicensesRequest", output = "urn:cba:ConnectionBrokerAdmin:getLicensesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getLicenses:Fault:ConnectionBrokerException")
    })
    public List<License> getLicenses()
        throws ConnectionBrokerException_Exception
    ;

    // This takes the license as a string and returns a License object. The string is passed as its
    // own element rather than as a license id.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readLicense", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ReadLicense")
    @ResponseWrapper(localName = "readLicenseResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ReadLicenseResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:readLicenseRequest", output = "urn:cba:ConnectionBrokerAdmin:readLicenseResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:readLicense:Fault:ConnectionBrokerException")
    })
    public License readLicense(
        @WebParam(name = "licenseString", targetNamespace = "")
        String licenseString)
        throws ConnectionBrokerException_Exception
    ;

    // The roles are sent as repeated Role elements. This returns nothing, so a failure is visible
    // only as the declared fault.
    @WebMethod
    @RequestWrapper(localName = "deleteRoles", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteRoles")
    @ResponseWrapper(localName = "deleteRolesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteRolesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteRolesRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteRolesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteRoles:Fault:ConnectionBrokerException")
    })
    public void deleteRoles(
        @WebParam(name = "roles", targetNamespace = "")
        List<Role> roles)
        throws ConnectionBrokerException_Exception
    ;

    // This takes no parameters and returns the LUN list as repeated elements.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getIscsiLuns", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetIscsiLuns")
    @WebMethod
    @ResponseWrapper(localName = "getIscsiLunsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetIscsiLunsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getIscsiLunsRequest", output = "urn:cba:ConnectionBrokerAdmin:getIscsiLunsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getIscsiLuns:Fault:ConnectionBrokerException")
    })
    public List<IscsiLun> getIscsiLuns()
        throws ConnectionBrokerException_Exception
    ;

    // mountFs and umountFs share the same parameter names and order, storageId then mountPoint.
    // Keep them aligned if either changes.
    @WebMethod()
    @RequestWrapper(localName = "mountFs", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MountFs")
    @ResponseWrapper(localName = "mountFsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MountFsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:mountFsRequest", output = "urn:cba:ConnectionBrokerAdmin:mountFsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:mountFs:Fault:ConnectionBrokerException")
    })
    public void mountFs(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId,
        @WebParam(name = "mountPoint", targetNamespace = "")
        String mountPoint)
        throws ConnectionBrokerException_Exception
    ;

    // This returns nothing. Like mountFs, it reports failure only through
    // ConnectionBrokerException_Exception.
    @WebMethod
    @RequestWrapper(localName = "umountFs", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UmountFs")
    @ResponseWrapper(localName = "umountFsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UmountFsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:umountFsRequest", output = "urn:cba:ConnectionBrokerAdmin:umountFsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:umountFs:Fault:ConnectionBrokerException")
    })
    public void umountFs(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId,
        @WebParam(name = "mountPoint", targetNamespace = "")
        String mountPoint)
        throws ConnectionBrokerException_Exception
    ;


    /**
     * 
     * @param taskId
     * @param clusterId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.HostTaskStatus
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTaskStatus", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTaskStatus")
    @ResponseWrapper(localName = "getTaskStatusResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTaskStatusResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getTaskStatusRequest", output = "urn:cba:ConnectionBrokerAdmin:getTaskStatusResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getTaskStatus:Fault:ConnectionBrokerException")
    })
    public HostTaskStatus getTaskStatus(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param hostIp
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.Host
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getHostByIp", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostByIp")
    @ResponseWrapper(localName = "getHostByIpResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostByIpResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getHostByIpRequest", output = "urn:cba:ConnectionBrokerAdmin:getHostByIpResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHostByIp:Fault:ConnectionBrokerException")
    })
    public Host getHostByIp(
        @WebParam(name = "hostIp", targetNamespace = "")
        String hostIp)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param task
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateVmBackupTask", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateVmBackupTask")
    @ResponseWrapper(localName = "updateVmBackupTaskResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateVmBackupTaskResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateVmBackupTaskRequest", output = "urn:cba:ConnectionBrokerAdmin:updateVmBackupTaskResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateVmBackupTask:Fault:ConnectionBrokerException")
    })
    public void updateVmBackupTask(
        @WebParam(name = "task", targetNamespace = "")
        VmBackupTask task)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param vmId
     * @param taskId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.ImageBackupStatusInfo>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getImageBackupStatusInfos", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetImageBackupStatusInfos")
    @ResponseWrapper(localName = "getImageBackupStatusInfosResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetImageBackupStatusInfosResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getImageBackupStatusInfosRequest", output = "urn:cba:ConnectionBrokerAdmin:getImageBackupStatusInfosResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getImageBackupStatusInfos:Fault:ConnectionBrokerException")
    })
    public List<ImageBackupStatusInfo> getImageBackupStatusInfos(
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId,
        @WebParam(name = "vmId", targetNamespace = "")
        String vmId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param task
     * @return
     *     returns long
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createVmBackupTask", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVmBackupTask")
    @ResponseWrapper(localName = "createVmBackupTaskResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVmBackupTaskResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createVmBackupTaskRequest", output = "urn:cba:ConnectionBrokerAdmin:createVmBackupTaskResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createVmBackupTask:Fault:ConnectionBrokerException")
    })
    public long createVmBackupTask(
        @WebParam(name = "task", targetNamespace = "")
        VmBackupTask task)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param taskId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteVmBackupTask", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVmBackupTask")
    @ResponseWrapper(localName = "deleteVmBackupTaskResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVmBackupTaskResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteVmBackupTaskRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteVmBackupTaskResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteVmBackupTask:Fault:ConnectionBrokerException")
    })
    public void deleteVmBackupTask(
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param taskIds
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteVmBackupTasks", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVmBackupTasks")
    @ResponseWrapper(localName = "deleteVmBackupTasksResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVmBackupTasksResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteVmBackupTasksRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteVmBackupTasksResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteVmBackupTasks:Fault:ConnectionBrokerException")
    })
    public void deleteVmBackupTasks(
        @WebParam(name = "taskIds", targetNamespace = "")
        List<Long> taskIds)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param taskId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "cancelVmBackupTask", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CancelVmBackupTask")
    @ResponseWrapper(localName = "cancelVmBackupTaskResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CancelVmBackupTaskResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:cancelVmBackupTaskRequest", output = "urn:cba:ConnectionBrokerAdmin:cancelVmBackupTaskResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:cancelVmBackupTask:Fault:ConnectionBrokerException")
    })
    public void cancelVmBackupTask(
        @WebParam(name = "task", targetNamespace = "")
        long taskId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param poolVm
     * @param taskId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.VmBackupStatusInfo>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllVmBackupStatusInfos", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAllVmBackupStatusInfos")
    @ResponseWrapper(localName = "getAllVmBackupStatusInfosResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAllVmBackupStatusInfosResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getAllVmBackupStatusInfosRequest", output = "urn:cba:ConnectionBrokerAdmin:getAllVmBackupStatusInfosResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getAllVmBackupStatusInfos:Fault:ConnectionBrokerException")
    })
    public List<VmBackupStatusInfo> getAllVmBackupStatusInfos(
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId,
        @WebParam(name = "poolVm", targetNamespace = "")
        boolean poolVm)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param status
     * @param poolVm
     * @param taskId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.VmBackupStatusInfo>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVmBackupStatusInfos", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupStatusInfos")
    @ResponseWrapper(localName = "getVmBackupStatusInfosResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupStatusInfosResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVmBackupStatusInfosRequest", output = "urn:cba:ConnectionBrokerAdmin:getVmBackupStatusInfosResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmBackupStatusInfos:Fault:ConnectionBrokerException")
    })
    public List<VmBackupStatusInfo> getVmBackupStatusInfos(
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId,
        @WebParam(name = "status", targetNamespace = "")
        BackupStatus status,
        @WebParam(name = "poolVm", targetNamespace = "")
        boolean poolVm)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param status
     * @param taskId
     * @return
     *     returns int
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getImageTaskCount", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetImageTaskCount")
    @ResponseWrapper(localName = "getImageTaskCountResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetImageTaskCountResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getImageTaskCountRequest", output = "urn:cba:ConnectionBrokerAdmin:getImageTaskCountResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getImageTaskCount:Fault:ConnectionBrokerException")
    })
    public int getImageTaskCount(
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId,
        @WebParam(name = "status", targetNamespace = "")
        BackupStatus status)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param status
     * @param taskId
     * @return
     *     returns int
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVmTaskCount", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmTaskCount")
    @ResponseWrapper(localName = "getVmTaskCountResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmTaskCountResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVmTaskCountRequest", output = "urn:cba:ConnectionBrokerAdmin:getVmTaskCountResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmTaskCount:Fault:ConnectionBrokerException")
    })
    public int getVmTaskCount(
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId,
        @WebParam(name = "status", targetNamespace = "")
        BackupStatus status)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param taskId
     * @return
     *     returns int
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVmBackupTaskFinishCount", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTaskFinishCount")
    @ResponseWrapper(localName = "getVmBackupTaskFinishCountResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTaskFinishCountResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskFinishCountRequest", output = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskFinishCountResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskFinishCount:Fault:ConnectionBrokerException")
    })
    public int getVmBackupTaskFinishCount(
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param type
     * @param clusterId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.VmBackupTask>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVmBackupTasksByType", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTasksByType")
    @ResponseWrapper(localName = "getVmBackupTasksByTypeResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTasksByTypeResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVmBackupTasksByTypeRequest", output = "urn:cba:ConnectionBrokerAdmin:getVmBackupTasksByTypeResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmBackupTasksByType:Fault:ConnectionBrokerException")
    })
    public List<VmBackupTask> getVmBackupTasksByType(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId,
        @WebParam(name = "type", targetNamespace = "")
        BackupType type)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param destPath
     * @return
     *     returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isNewBackupDestDir", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsNewBackupDestDir")
    @ResponseWrapper(localName = "isNewBackupDestDirResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsNewBackupDestDirResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:isNewBackupDestDirRequest", output = "urn:cba:ConnectionBrokerAdmin:isNewBackupDestDirResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:isNewBackupDestDir:Fault:ConnectionBrokerException")
    })
    public boolean isNewBackupDestDir(
        @WebParam(name = "destPath", targetNamespace = "")
        String destPath)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param task
     * @return
     *     returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDuplicateDestDir", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.HasDuplicateDestDir")
    @ResponseWrapper(localName = "hasDuplicateDestDirResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.HasDuplicateDestDirResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:hasDuplicateDestDirRequest", output = "urn:cba:ConnectionBrokerAdmin:hasDuplicateDestDirResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:hasDuplicateDestDir:Fault:ConnectionBrokerException")
    })
    public boolean hasDuplicateDestDir(
        @WebParam(name = "task", targetNamespace = "")
        VmBackupTask task)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param localTaskId
     * @return
     *     returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasAttachedNetworkTasks", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.HasAttachedNetworkTasks")
    @ResponseWrapper(localName = "hasAttachedNetworkTasksResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.HasAttachedNetworkTasksResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:hasAttachedNetworkTasksRequest", output = "urn:cba:ConnectionBrokerAdmin:hasAttachedNetworkTasksResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:hasAttachedNetworkTasks:Fault:ConnectionBrokerException")
    })
    public boolean hasAttachedNetworkTasks(
        @WebParam(name = "localTaskId", targetNamespace = "")
        long localTaskId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param name
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.VirtualMachine
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachineByName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineByName")
    @ResponseWrapper(localName = "getVirtualMachineByNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineByNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineByNameRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineByNameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineByName:Fault:ConnectionBrokerException")
    })
    public VirtualMachine getVirtualMachineByName(
        @WebParam(name = "name", targetNamespace = "")
        String name)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param pool
     * @param desktopPoolExtends
     * @param poolSetting
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "createDesktopPoolExtends", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateDesktopPoolExtends")
    @ResponseWrapper(localName = "createDesktopPoolExtendsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateDesktopPoolExtendsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createDesktopPoolExtendsRequest", output = "urn:cba:ConnectionBrokerAdmin:createDesktopPoolExtendsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createDesktopPoolExtends:Fault:ConnectionBrokerException")
    })
    public void createDesktopPoolExtends(
        @WebParam(name = "pool", targetNamespace = "")
        DesktopPool pool,
        @WebParam(name = "poolSetting", targetNamespace = "")
        DesktopPoolSetting poolSetting,
        @WebParam(name = "desktopPoolExtends", targetNamespace = "")
        DesktopPoolExtends desktopPoolExtends)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param pool
     * @param desktopPoolExtends
     * @param poolSetting
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateDesktopPoolExtends", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateDesktopPoolExtends")
    @ResponseWrapper(localName = "updateDesktopPoolExtendsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateDesktopPoolExtendsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateDesktopPoolExtendsRequest", output = "urn:cba:ConnectionBrokerAdmin:updateDesktopPoolExtendsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateDesktopPoolExtends:Fault:ConnectionBrokerException")
    })
    public void updateDesktopPoolExtends(
        @WebParam(name = "pool", targetNamespace = "")
        DesktopPool pool,
        @WebParam(name = "poolSetting", targetNamespace = "")
        DesktopPoolSetting poolSetting,
        @WebParam(name = "desktopPoolExtends", targetNamespace = "")
        DesktopPoolExtends desktopPoolExtends)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param desktopPoolExtends
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateDesktopPoolExtendsONLY", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateDesktopPoolExtendsONLY")
    @ResponseWrapper(localName = "updateDesktopPoolExtendsONLYResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateDesktopPoolExtendsONLYResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateDesktopPoolExtendsONLYRequest", output = "urn:cba:ConnectionBrokerAdmin:updateDesktopPoolExtendsONLYResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateDesktopPoolExtendsONLY:Fault:ConnectionBrokerException")
    })
    public void updateDesktopPoolExtendsONLY(
        @WebParam(name = "desktopPoolExtends", targetNamespace = "")
        DesktopPoolExtends desktopPoolExtends)
        throws ConnectionBrokerException_Exception
    ;


    /**
     * Administration web service of the connection broker.
     */
    /**
     * 
     * @param desktopPoolExtendsId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteDesktopPoolExtends", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteDesktopPoolExtends")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteDesktopPoolExtendsRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteDesktopPoolExtendsResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteDesktopPoolExtends:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "deleteDesktopPoolExtendsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteDesktopPoolExtendsResponse")
    public void deleteDesktopPoolExtends(
        @WebParam(name = "desktopPoolExtendsId", targetNamespace = "")
        String desktopPoolExtendsId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param userDisk
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "createUserDisk", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateUserDisk")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createUserDiskRequest", output = "urn:cba:ConnectionBrokerAdmin:createUserDiskResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createUserDisk:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "createUserDiskResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateUserDiskResponse")
    public void createUserDisk(
        @WebParam(name = "userDisk", targetNamespace = "")
        UserDisk userDisk)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param poolId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Role>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getRolesByDesktopPoolId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetRolesByDesktopPoolId")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getRolesByDesktopPoolIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getRolesByDesktopPoolIdResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getRolesByDesktopPoolId:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "getRolesByDesktopPoolIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetRolesByDesktopPoolIdResponse")
    public List<Role> getRolesByDesktopPoolId(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param vmIds
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Desktop>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopsById", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsById")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopsByIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopsByIdResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopsById:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "getDesktopsByIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsByIdResponse")
    public List<Desktop> getDesktopsById(
        @WebParam(name = "vmIds", targetNamespace = "")
        List<String> vmIds)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param configuration
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "testLdapConnection", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.TestLdapConnection")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:testLdapConnectionRequest", output = "urn:cba:ConnectionBrokerAdmin:testLdapConnectionResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:testLdapConnection:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "testLdapConnectionResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.TestLdapConnectionResponse")
    public void testLdapConnection(
        @WebParam(name = "configuration", targetNamespace = "")
        LdapConfiguration configuration)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param type
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.LdapConfiguration
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLdapConfiguration", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetLdapConfiguration")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getLdapConfigurationRequest", output = "urn:cba:ConnectionBrokerAdmin:getLdapConfigurationResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getLdapConfiguration:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "getLdapConfigurationResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetLdapConfigurationResponse")
    public LdapConfiguration getLdapConfiguration(
        @WebParam(name = "type", targetNamespace = "")
        LdapType type)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param configuration
     * @return
     *     returns long
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "setLdapConfiguration", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SetLdapConfiguration")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:setLdapConfigurationRequest", output = "urn:cba:ConnectionBrokerAdmin:setLdapConfigurationResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:setLdapConfiguration:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "setLdapConfigurationResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SetLdapConfigurationResponse")
    public long setLdapConfiguration(
        @WebParam(name = "configuration", targetNamespace = "")
        LdapConfiguration configuration)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.SecurityGateway>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSecurityGateways", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSecurityGateways")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getSecurityGatewaysRequest", output = "urn:cba:ConnectionBrokerAdmin:getSecurityGatewaysResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getSecurityGateways:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "getSecurityGatewaysResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSecurityGatewaysResponse")
    public List<SecurityGateway> getSecurityGateways()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param gateways
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "setSecurityGateways", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SetSecurityGateways")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:setSecurityGatewaysRequest", output = "urn:cba:ConnectionBrokerAdmin:setSecurityGatewaysResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:setSecurityGateways:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "setSecurityGatewaysResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SetSecurityGatewaysResponse")
    public void setSecurityGateways(
        @WebParam(name = "gateways", targetNamespace = "")
        List<SecurityGateway> gateways)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param type
     * @return
     *     returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isSynchronizing", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsSynchronizing")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:isSynchronizingRequest", output = "urn:cba:ConnectionBrokerAdmin:isSynchronizingResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:isSynchronizing:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "isSynchronizingResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsSynchronizingResponse")
    public boolean isSynchronizing(
        @WebParam(name = "type", targetNamespace = "")
        LdapType type)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param event
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "configurationChanged", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ConfigurationChanged")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:configurationChangedRequest", output = "urn:cba:ConnectionBrokerAdmin:configurationChangedResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:configurationChanged:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "configurationChangedResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ConfigurationChangedResponse")
    public void configurationChanged(
        @WebParam(name = "event", targetNamespace = "")
        ConfigurationChangeEvent event)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param poolId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.DesktopPoolExtends
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopPoolExtends", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolExtends")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolExtendsRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolExtendsResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolExtends:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "getDesktopPoolExtendsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolExtendsResponse")
    public DesktopPoolExtends getDesktopPoolExtends(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param vmId
     * @return
     *     returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isBelongToNonPersistentPool", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsBelongToNonPersistentPool")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:isBelongToNonPersistentPoolRequest", output = "urn:cba:ConnectionBrokerAdmin:isBelongToNonPersistentPoolResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:isBelongToNonPersistentPool:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "isBelongToNonPersistentPoolResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsBelongToNonPersistentPoolResponse")
    public boolean isBelongToNonPersistentPool(
        @WebParam(name = "vmId", targetNamespace = "")
        String vmId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getHostClusterIds", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostClusterIds")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getHostClusterIdsRequest", output = "urn:cba:ConnectionBrokerAdmin:getHostClusterIdsResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHostClusterIds:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "getHostClusterIdsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostClusterIdsResponse")
    public List<String> getHostClusterIds()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clusterId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Host>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getRunningHostsInCluster", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetRunningHostsInCluster")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getRunningHostsInClusterRequest", output = "urn:cba:ConnectionBrokerAdmin:getRunningHostsInClusterResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getRunningHostsInCluster:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "getRunningHostsInClusterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetRunningHostsInClusterResponse")
    public List<Host> getRunningHostsInCluster(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param poolId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.DesktopPool
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopPoolById", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolById")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolByIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolByIdResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolById:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "getDesktopPoolByIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolByIdResponse")
    public DesktopPool getDesktopPoolById(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param storageId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.DesktopPoolExtends>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopPoolByStorageId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolByStorageId")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolByStorageIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolByStorageIdResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolByStorageId:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "getDesktopPoolByStorageIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolByStorageIdResponse")
    public List<DesktopPoolExtends> getDesktopPoolByStorageId(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param mode
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.DesktopPool>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopPoolsByMode", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolsByMode")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByModeRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByModeResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByMode:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "getDesktopPoolsByModeResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolsByModeResponse")
    public List<DesktopPool> getDesktopPoolsByMode(
        @WebParam(name = "arg0", targetNamespace = "")
        DesktopPoolMode mode)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param name
     * @param clusterId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.VirtualMachine
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachineByNameAndClusterId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineByNameAndClusterId")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineByNameAndClusterIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineByNameAndClusterIdResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineByNameAndClusterId:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "getVirtualMachineByNameAndClusterIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineByNameAndClusterIdResponse")
    public VirtualMachine getVirtualMachineByNameAndClusterId(
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param desktopPoolId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.DesktopPoolExtends
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryDesktopPoolExtendsByPoolId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.QueryDesktopPoolExtendsByPoolId")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:queryDesktopPoolExtendsByPoolIdRequest", output = "urn:cba:ConnectionBrokerAdmin:queryDesktopPoolExtendsByPoolIdResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:queryDesktopPoolExtendsByPoolId:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "queryDesktopPoolExtendsByPoolIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.QueryDesktopPoolExtendsByPoolIdResponse")
    public DesktopPoolExtends queryDesktopPoolExtendsByPoolId(
        @WebParam(name = "desktopPoolId", targetNamespace = "")
        String desktopPoolId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param poolId
     * @return
     *     returns int
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getMaxVirtualMachineNameNumByDesktopPoolId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetMaxVirtualMachineNameNumByDesktopPoolId")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getMaxVirtualMachineNameNumByDesktopPoolIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getMaxVirtualMachineNameNumByDesktopPoolIdResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getMaxVirtualMachineNameNumByDesktopPoolId:Fault:ConnectionBrokerException")})
    @ResponseWrapper(localName = "getMaxVirtualMachineNameNumByDesktopPoolIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetMaxVirtualMachineNameNumByDesktopPoolIdResponse")
    public int getMaxVirtualMachineNameNumByDesktopPoolId(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId)
        throws ConnectionBrokerException_Exception
    ;


    /**
     * This interface is the client-side contract for the ConnectionBrokerAdmin SOAP service in the
     * urn:cba namespace, and every name in its annotations is part of the wire format. Each operation
     * is document/literal wrapped: the request and response bodies are the elements named by
     * RequestWrapper and ResponseWrapper localName, qualified with urn:cba. Their child elements
     * (parameters and results) carry an empty namespace, so they travel unqualified.
     */
    /**
     * 
     * @param poolId
     * @return
     *     returns int
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachineSizeRunningInOpenPool", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineSizeRunningInOpenPool")
    @ResponseWrapper(localName = "getVirtualMachineSizeRunningInOpenPoolResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineSizeRunningInOpenPoolResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineSizeRunningInOpenPoolRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineSizeRunningInOpenPoolResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineSizeRunningInOpenPool:Fault:ConnectionBrokerException")
    })
    public int getVirtualMachineSizeRunningInOpenPool(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param hostId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.VirtualMachine>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachinesRunningOnHost", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachinesRunningOnHost")
    @ResponseWrapper(localName = "getVirtualMachinesRunningOnHostResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachinesRunningOnHostResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesRunningOnHostRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesRunningOnHostResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesRunningOnHost:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachine> getVirtualMachinesRunningOnHost(
        @WebParam(name = "hostId", targetNamespace = "")
        String hostId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "scheduleUpdateSecurityGatewayState", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ScheduleUpdateSecurityGatewayState")
    @ResponseWrapper(localName = "scheduleUpdateSecurityGatewayStateResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ScheduleUpdateSecurityGatewayStateResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:scheduleUpdateSecurityGatewayStateRequest", output = "urn:cba:ConnectionBrokerAdmin:scheduleUpdateSecurityGatewayStateResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:scheduleUpdateSecurityGatewayState:Fault:ConnectionBrokerException")
    })
    public void scheduleUpdateSecurityGatewayState()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clusterId
     * @param templateId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.VirtualMachine>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachinesByTemplateId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachinesByTemplateId")
    @ResponseWrapper(localName = "getVirtualMachinesByTemplateIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachinesByTemplateIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesByTemplateIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesByTemplateIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachinesByTemplateId:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachine> getVirtualMachinesByTemplateId(
        @WebParam(name = "templateId", targetNamespace = "")
        long templateId,
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param storageId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.HostStorageStatusMO>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getHostStorageStatusMOListByStorageId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostStorageStatusMOListByStorageId")
    @ResponseWrapper(localName = "getHostStorageStatusMOListByStorageIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostStorageStatusMOListByStorageIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getHostStorageStatusMOListByStorageIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getHostStorageStatusMOListByStorageIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHostStorageStatusMOListByStorageId:Fault:ConnectionBrokerException")
    })
    public List<HostStorageStatusMO> getHostStorageStatusMOListByStorageId(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clusterId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Host>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getOnlineHostWithAvailableStorage", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetOnlineHostWithAvailableStorage")
    @ResponseWrapper(localName = "getOnlineHostWithAvailableStorageResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetOnlineHostWithAvailableStorageResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getOnlineHostWithAvailableStorageRequest", output = "urn:cba:ConnectionBrokerAdmin:getOnlineHostWithAvailableStorageResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getOnlineHostWithAvailableStorage:Fault:ConnectionBrokerException")
    })
    public List<Host> getOnlineHostWithAvailableStorage(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clusterId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Storage>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getStorageWithAvailableInLeastOneHost", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageWithAvailableInLeastOneHost")
    @ResponseWrapper(localName = "getStorageWithAvailableInLeastOneHostResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageWithAvailableInLeastOneHostResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getStorageWithAvailableInLeastOneHostRequest", output = "urn:cba:ConnectionBrokerAdmin:getStorageWithAvailableInLeastOneHostResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getStorageWithAvailableInLeastOneHost:Fault:ConnectionBrokerException")
    })
    public List<Storage> getStorageWithAvailableInLeastOneHost(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clusterId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Storage>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getStorageWithAvailableInAllHost", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageWithAvailableInAllHost")
    @ResponseWrapper(localName = "getStorageWithAvailableInAllHostResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageWithAvailableInAllHostResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getStorageWithAvailableInAllHostRequest", output = "urn:cba:ConnectionBrokerAdmin:getStorageWithAvailableInAllHostResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getStorageWithAvailableInAllHost:Fault:ConnectionBrokerException")
    })
    public List<Storage> getStorageWithAvailableInAllHost(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param poolId
     * @param useSamePolicySet
     * @param policySetId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Desktop>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getInPoolVirtualMachinesWithPolicySetId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetInPoolVirtualMachinesWithPolicySetId")
    @ResponseWrapper(localName = "getInPoolVirtualMachinesWithPolicySetIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetInPoolVirtualMachinesWithPolicySetIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getInPoolVirtualMachinesWithPolicySetIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getInPoolVirtualMachinesWithPolicySetIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getInPoolVirtualMachinesWithPolicySetId:Fault:ConnectionBrokerException")
    })
    public List<Desktop> getInPoolVirtualMachinesWithPolicySetId(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId,
        @WebParam(name = "policySetId", targetNamespace = "")
        String policySetId,
        @WebParam(name = "useSamePolicySet", targetNamespace = "")
        boolean useSamePolicySet)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param zcgroupName
     * @param useSamePolicySet
     * @param policySetId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.ZeroClient>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getZeroClientInGroupWithPolicySetId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientInGroupWithPolicySetId")
    @ResponseWrapper(localName = "getZeroClientInGroupWithPolicySetIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientInGroupWithPolicySetIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getZeroClientInGroupWithPolicySetIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getZeroClientInGroupWithPolicySetIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getZeroClientInGroupWithPolicySetId:Fault:ConnectionBrokerException")
    })
    public List<ZeroClient> getZeroClientInGroupWithPolicySetId(
        @WebParam(name = "zcgroupName", targetNamespace = "")
        String zcgroupName,
        @WebParam(name = "policySetId", targetNamespace = "")
        String policySetId,
        @WebParam(name = "useSamePolicySet", targetNamespace = "")
        boolean useSamePolicySet)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param policySetId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.ZeroClientGroupInfoForPolicySet>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getZeroClientGroupsByPolicySetId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientGroupsByPolicySetId")
    @ResponseWrapper(localName = "getZeroClientGroupsByPolicySetIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientGroupsByPolicySetIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getZeroClientGroupsByPolicySetIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getZeroClientGroupsByPolicySetIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getZeroClientGroupsByPolicySetId:Fault:ConnectionBrokerException")
    })
    public List<ZeroClientGroupInfoForPolicySet> getZeroClientGroupsByPolicySetId(
        @WebParam(name = "policySetId", targetNamespace = "")
        String policySetId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param vmId
     * @param protocol
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.DesktopConnPermissionKey
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopConnectionPermissionKey", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopConnectionPermissionKey")
    @ResponseWrapper(localName = "getDesktopConnectionPermissionKeyResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopConnectionPermissionKeyResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopConnectionPermissionKeyRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopConnectionPermissionKeyResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopConnectionPermissionKey:Fault:ConnectionBrokerException")
    })
    public DesktopConnPermissionKey getDesktopConnectionPermissionKey(
        @WebParam(name = "protocol", targetNamespace = "")
        String protocol,
        @WebParam(name = "vmId", targetNamespace = "")
        String vmId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param protocol
     * @param brokerTunnelPort
     * @param vmId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "releaseDesktopConnectionReverseTunnel", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ReleaseDesktopConnectionReverseTunnel")
    @ResponseWrapper(localName = "releaseDesktopConnectionReverseTunnelResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ReleaseDesktopConnectionReverseTunnelResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:releaseDesktopConnectionReverseTunnelRequest", output = "urn:cba:ConnectionBrokerAdmin:releaseDesktopConnectionReverseTunnelResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:releaseDesktopConnectionReverseTunnel:Fault:ConnectionBrokerException")
    })
    public void releaseDesktopConnectionReverseTunnel(
        @WebParam(name = "protocol", targetNamespace = "")
        String protocol,
        @WebParam(name = "vmId", targetNamespace = "")
        String vmId,
        @WebParam(name = "brokerTunnelPort", targetNamespace = "")
        int brokerTunnelPort)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clientGroupName
     * @return
     *     returns int
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getZeroClientNumberByGroupName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientNumberByGroupName")
    @ResponseWrapper(localName = "getZeroClientNumberByGroupNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientNumberByGroupNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getZeroClientNumberByGroupNameRequest", output = "urn:cba:ConnectionBrokerAdmin:getZeroClientNumberByGroupNameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getZeroClientNumberByGroupName:Fault:ConnectionBrokerException")
    })
    public int getZeroClientNumberByGroupName(
        @WebParam(name = "clientGroupName", targetNamespace = "")
        String clientGroupName)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param hostId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.VirtualMachineUtilization>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "listVirtualMachineUtilizations", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ListVirtualMachineUtilizations")
    @ResponseWrapper(localName = "listVirtualMachineUtilizationsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ListVirtualMachineUtilizationsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:listVirtualMachineUtilizationsRequest", output = "urn:cba:ConnectionBrokerAdmin:listVirtualMachineUtilizationsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:listVirtualMachineUtilizations:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachineUtilization> listVirtualMachineUtilizations(
        @WebParam(name = "hostId", targetNamespace = "")
        String hostId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param ldapType
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.SecurityGateway>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSecurityGatewaysByLdapType", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSecurityGatewaysByLdapType")
    @ResponseWrapper(localName = "getSecurityGatewaysByLdapTypeResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSecurityGatewaysByLdapTypeResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getSecurityGatewaysByLdapTypeRequest", output = "urn:cba:ConnectionBrokerAdmin:getSecurityGatewaysByLdapTypeResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getSecurityGatewaysByLdapType:Fault:ConnectionBrokerException")
    })
    public List<SecurityGateway> getSecurityGatewaysByLdapType(
        @WebParam(name = "ldapType", targetNamespace = "")
        LdapType ldapType)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param serialNums
     * @return
     *     returns java.lang.String
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isLicenseAvailabForBroker", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsLicenseAvailabForBroker")
    @ResponseWrapper(localName = "isLicenseAvailabForBrokerResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsLicenseAvailabForBrokerResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:isLicenseAvailabForBrokerRequest", output = "urn:cba:ConnectionBrokerAdmin:isLicenseAvailabForBrokerResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:isLicenseAvailabForBroker:Fault:ConnectionBrokerException")
    })
    public String isLicenseAvailabForBroker(
        @WebParam(name = "serialNums", targetNamespace = "")
        List<String> serialNums)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @return
     *     returns int
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "canStartVirtualMachineNum", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CanStartVirtualMachineNum")
    @ResponseWrapper(localName = "canStartVirtualMachineNumResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CanStartVirtualMachineNumResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:canStartVirtualMachineNumRequest", output = "urn:cba:ConnectionBrokerAdmin:canStartVirtualMachineNumResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:canStartVirtualMachineNum:Fault:ConnectionBrokerException")
    })
    public int canStartVirtualMachineNum()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param zeroClient
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateZeroClient", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateZeroClient")
    @ResponseWrapper(localName = "updateZeroClientResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateZeroClientResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateZeroClientRequest", output = "urn:cba:ConnectionBrokerAdmin:updateZeroClientResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateZeroClient:Fault:ConnectionBrokerException")
    })
    public void updateZeroClient(
        @WebParam(name = "zeroClient", targetNamespace = "")
        ZeroClient zeroClient)
        throws ConnectionBrokerException_Exception
    ;


    /**
     * 更新零客户端的显示名称
     * 
     * @param zeroClient
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateZeroClientDisplayname", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateZeroClientDisplayname")
    @ResponseWrapper(localName = "updateZeroClientDisplaynameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateZeroClientDisplaynameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateZeroClientDisplaynameRequest", output = "urn:cba:ConnectionBrokerAdmin:updateZeroClientDisplaynameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateZeroClientDisplayname:Fault:ConnectionBrokerException")
    })
    public void updateZeroClientDisplayname(
        @WebParam(name = "zeroClient", targetNamespace = "")
        ZeroClient zeroClient)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 按条件获取零客户端
     * 
     * @param queryAttribute
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.ZeroClient>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getZeroClientByCondition", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientByCondition")
    @ResponseWrapper(localName = "getZeroClientByConditionResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientByConditionResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getZeroClientByConditionRequest", output = "urn:cba:ConnectionBrokerAdmin:getZeroClientByConditionResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getZeroClientByCondition:Fault:ConnectionBrokerException")
    })
    public List<ZeroClient> getZeroClientByCondition(
        @WebParam(name = "queryAttribute", targetNamespace = "")
        List<QueryAttribute> queryAttribute)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 获取系统资源统计
     * 
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.SysResourceStatistic
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSysResourceStatistics", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSysResourceStatistics")
    @ResponseWrapper(localName = "getSysResourceStatisticsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSysResourceStatisticsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getSysResourceStatisticsRequest", output = "urn:cba:ConnectionBrokerAdmin:getSysResourceStatisticsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getSysResourceStatistics:Fault:ConnectionBrokerException")
    })
    public SysResourceStatistic getSysResourceStatistics()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 获取系统状态统计
     * 
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.SysStateStatistic
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSysStateStatistics", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSysStateStatistics")
    @ResponseWrapper(localName = "getSysStateStatisticsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSysStateStatisticsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getSysStateStatisticsRequest", output = "urn:cba:ConnectionBrokerAdmin:getSysStateStatisticsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getSysStateStatistics:Fault:ConnectionBrokerException")
    })
    public SysStateStatistic getSysStateStatistics()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 添加或者修改角色
     * 
     * @param role
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addOrUpdateRole", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddOrUpdateRole")
    @ResponseWrapper(localName = "addOrUpdateRoleResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddOrUpdateRoleResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:addOrUpdateRoleRequest", output = "urn:cba:ConnectionBrokerAdmin:addOrUpdateRoleResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:addOrUpdateRole:Fault:ConnectionBrokerException")
    })
    public void addOrUpdateRole(
        @WebParam(name = "role", targetNamespace = "")
        Role role)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 角色是否存在
     * 
     * @param role
     * @return
     *     returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isRoleAlreadyExists", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsRoleAlreadyExists")
    @ResponseWrapper(localName = "isRoleAlreadyExistsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsRoleAlreadyExistsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:isRoleAlreadyExistsRequest", output = "urn:cba:ConnectionBrokerAdmin:isRoleAlreadyExistsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:isRoleAlreadyExists:Fault:ConnectionBrokerException")
    })
    public boolean isRoleAlreadyExists(
        @WebParam(name = "role", targetNamespace = "")
        Role role)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 获取角色
     * 
     * @param ldapType
     * @param roleType
     * @param domain
     * @param queryRestrictions
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.RoleListForPage
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getRolesForPage", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetRolesForPage")
    @ResponseWrapper(localName = "getRolesForPageResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetRolesForPageResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getRolesForPageRequest", output = "urn:cba:ConnectionBrokerAdmin:getRolesForPageResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getRolesForPage:Fault:ConnectionBrokerException")
    })
    public RoleListForPage getRolesForPage(
        @WebParam(name = "ldapType", targetNamespace = "")
        LdapType ldapType,
        @WebParam(name = "roleType", targetNamespace = "")
        RoleType roleType,
        @WebParam(name = "domain", targetNamespace = "")
        String domain,
        @WebParam(name = "queryRestrictions", targetNamespace = "")
        List<RoleQueryAttribute> queryRestrictions)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 检查挂载点是否可用
     * 
     * @param host
     * @param mountPath
     * @return
     *     returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkMountPoint", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CheckMountPoint")
    @ResponseWrapper(localName = "checkMountPointResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CheckMountPointResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:checkMountPointRequest", output = "urn:cba:ConnectionBrokerAdmin:checkMountPointResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:checkMountPoint:Fault:ConnectionBrokerException")
    })
    public boolean checkMountPoint(
        @WebParam(name = "host", targetNamespace = "")
        Host host,
        @WebParam(name = "mountPath", targetNamespace = "")
        String mountPath)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 获取存储中虚拟机所占用空间
     * 
     * @param storageId
     * @return
     *     returns long
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVmsAppliedTotalSize", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmsAppliedTotalSize")
    @ResponseWrapper(localName = "getVmsAppliedTotalSizeResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmsAppliedTotalSizeResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVmsAppliedTotalSizeRequest", output = "urn:cba:ConnectionBrokerAdmin:getVmsAppliedTotalSizeResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmsAppliedTotalSize:Fault:ConnectionBrokerException")
    })
    public long getVmsAppliedTotalSize(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 删除本地和AD中的角色
     * 
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteRolesInLocalAndAD", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteRolesInLocalAndAD")
    @ResponseWrapper(localName = "deleteRolesInLocalAndADResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteRolesInLocalAndADResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteRolesInLocalAndADRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteRolesInLocalAndADResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteRolesInLocalAndAD:Fault:ConnectionBrokerException")
    })
    public void deleteRolesInLocalAndAD()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * iSCSI发现，获取可用的iSCSI LUN
     * 
     * @param clusterId
     * @param ip
     * @param port
     * @param authType
     * @param userName
     * @param password
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.IscsiLun>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "iscsiDiscovery", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IscsiDiscovery")
    @ResponseWrapper(localName = "iscsiDiscoveryResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IscsiDiscoveryResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:iscsiDiscoveryRequest", output = "urn:cba:ConnectionBrokerAdmin:iscsiDiscoveryResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:iscsiDiscovery:Fault:ConnectionBrokerException")
    })
    public List<IscsiLun> iscsiDiscovery(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId,
        @WebParam(name = "ip", targetNamespace = "")
        String ip,
        @WebParam(name = "port", targetNamespace = "")
        String port,
        @WebParam(name = "authType", targetNamespace = "")
        String authType,
        @WebParam(name = "userName", targetNamespace = "")
        String userName,
        @WebParam(name = "password", targetNamespace = "")
        String password)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 根据集群id查询对应的存储
     * 
     * @param clusterId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.StorageMO>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getStorageMOListByClusterId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageMOListByClusterId")
    @ResponseWrapper(localName = "getStorageMOListByClusterIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageMOListByClusterIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getStorageMOListByClusterIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getStorageMOListByClusterIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getStorageMOListByClusterId:Fault:ConnectionBrokerException")
    })
    public List<StorageMO> getStorageMOListByClusterId(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 根据存储id查询存储详情
     * 
     * @param storageId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.StorageMO
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getStorageMOByStorageId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageMOByStorageId")
    @ResponseWrapper(localName = "getStorageMOByStorageIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageMOByStorageIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getStorageMOByStorageIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getStorageMOByStorageIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getStorageMOByStorageId:Fault:ConnectionBrokerException")
    })
    public StorageMO getStorageMOByStorageId(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 根据存储id查询存储设备详情
     * 
     * @param storageId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.StorageDeviceMO
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getStorageDeviceMOByStorageId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageDeviceMOByStorageId")
    @ResponseWrapper(localName = "getStorageDeviceMOByStorageIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageDeviceMOByStorageIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getStorageDeviceMOByStorageIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getStorageDeviceMOByStorageIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getStorageDeviceMOByStorageId:Fault:ConnectionBrokerException")
    })
    public StorageDeviceMO getStorageDeviceMOByStorageId(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 根据存储id获得虚拟机镜像列表，格式为{@link com.solverex.common.dms.broker.jaxws.VirtualMachineImageMO}
     * 
     * @param storageId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.VirtualMachineImageMO>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getImageMOListByStorageId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetImageMOListByStorageId")
    @ResponseWrapper(localName = "getImageMOListByStorageIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetImageMOListByStorageIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getImageMOListByStorageIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getImageMOListByStorageIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getImageMOListByStorageId:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachineImageMO> getImageMOListByStorageId(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 修改虚拟机镜像
     * 
     * @param image
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.VirtualMachineImage
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateVirtualMachineImage", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateVirtualMachineImage")
    @ResponseWrapper(localName = "updateVirtualMachineImageResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateVirtualMachineImageResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateVirtualMachineImageRequest", output = "urn:cba:ConnectionBrokerAdmin:updateVirtualMachineImageResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateVirtualMachineImage:Fault:ConnectionBrokerException")
    })
    public VirtualMachineImage updateVirtualMachineImage(
        @WebParam(name = "image", targetNamespace = "")
        VirtualMachineImage image)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 将GFS存储删除
     * 
     * @param storageId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteGfsStorage", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteGfsStorage")
    @ResponseWrapper(localName = "deleteGfsStorageResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteGfsStorageResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteGfsStorageRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteGfsStorageResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteGfsStorage:Fault:ConnectionBrokerException")
    })
    public void deleteGfsStorage(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 修复主机的存储状态
     * 
     * @param storageId
     * @param host
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "repairHostStorageStatus", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RepairHostStorageStatus")
    @ResponseWrapper(localName = "repairHostStorageStatusResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RepairHostStorageStatusResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:repairHostStorageStatusRequest", output = "urn:cba:ConnectionBrokerAdmin:repairHostStorageStatusResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:repairHostStorageStatus:Fault:ConnectionBrokerException")
    })
    public void repairHostStorageStatus(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId,
        @WebParam(name = "host", targetNamespace = "")
        Host host)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 创建GFS卷
     * 
     * @param clusterId
     * @param lunIds
     * @param vgName
     * @param lvName
     * @param isStrips
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.VolumeMO
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createGfsVolumes", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateGfsVolumes")
    @ResponseWrapper(localName = "createGfsVolumesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateGfsVolumesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createGfsVolumesRequest", output = "urn:cba:ConnectionBrokerAdmin:createGfsVolumesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createGfsVolumes:Fault:ConnectionBrokerException")
    })
    public VolumeMO createGfsVolumes(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId,
        @WebParam(name = "lunIds", targetNamespace = "")
        List<String> lunIds,
        @WebParam(name = "vgName", targetNamespace = "")
        String vgName,
        @WebParam(name = "lvName", targetNamespace = "")
        String lvName,
        @WebParam(name = "isStrips", targetNamespace = "")
        boolean isStrips)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 在卷上创建gfs2文件系统
     * 
     * @param clusterId
     * @param vgName
     * @param lvName
     * @return
     *     returns java.lang.String
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "makeGfs2FileSystem", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MakeGfs2FileSystem")
    @ResponseWrapper(localName = "makeGfs2FileSystemResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MakeGfs2FileSystemResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:makeGfs2FileSystemRequest", output = "urn:cba:ConnectionBrokerAdmin:makeGfs2FileSystemResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:makeGfs2FileSystem:Fault:ConnectionBrokerException")
    })
    public String makeGfs2FileSystem(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId,
        @WebParam(name = "vgName", targetNamespace = "")
        String vgName,
        @WebParam(name = "lvName", targetNamespace = "")
        String lvName)
        throws ConnectionBrokerException_Exception
    ;


    /**
     * @param mountPath
     * @param vgName
     * @param lvName
     * @param subPath
     * @param clusterId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "mountFsAfterCreateVolumes", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MountFsAfterCreateVolumes")
    @ResponseWrapper(localName = "mountFsAfterCreateVolumesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MountFsAfterCreateVolumesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:mountFsAfterCreateVolumesRequest", output = "urn:cba:ConnectionBrokerAdmin:mountFsAfterCreateVolumesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:mountFsAfterCreateVolumes:Fault:ConnectionBrokerException")
    })
    public void mountFsAfterCreateVolumes(
        @WebParam(name = "clusterId", targetNamespace = "")
            String clusterId,
        @WebParam(name = "mountPath", targetNamespace = "")
            String mountPath,
        @WebParam(name = "subPath", targetNamespace = "")
            String subPath,
        @WebParam(name = "vgName", targetNamespace = "")
            String vgName,
        @WebParam(name = "lvName", targetNamespace = "")
            String lvName)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * @param clusterId
     * @param volume
     * @param name
     * @param displayName
     * @param mountPath
     * @param subPath
     * @param description
     * @return returns long
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addStorageToDataBase", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddStorageToDataBase")
    @ResponseWrapper(localName = "addStorageToDataBaseResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddStorageToDataBaseResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:addStorageToDataBaseRequest", output = "urn:cba:ConnectionBrokerAdmin:addStorageToDataBaseResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:addStorageToDataBase:Fault:ConnectionBrokerException")
    })
    public long addStorageToDataBase(
        @WebParam(name = "clusterId", targetNamespace = "")
            String clusterId,
        @WebParam(name = "volume", targetNamespace = "")
            VolumeMO volume,
        @WebParam(name = "name", targetNamespace = "")
            String name,
        @WebParam(name = "displayName", targetNamespace = "")
            String displayName,
        @WebParam(name = "mountPath", targetNamespace = "")
            String mountPath,
        @WebParam(name = "subPath", targetNamespace = "")
            String subPath,
        @WebParam(name = "description", targetNamespace = "")
            String description)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * @param hostId
     * @return returns java.util.List<com.solverex.common.dms.broker.jaxws.Storage>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAvailableStorageByHostId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAvailableStorageByHostId")
    @ResponseWrapper(localName = "getAvailableStorageByHostIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAvailableStorageByHostIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getAvailableStorageByHostIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getAvailableStorageByHostIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getAvailableStorageByHostId:Fault:ConnectionBrokerException")
    })
    public List<Storage> getAvailableStorageByHostId(
        @WebParam(name = "hostId", targetNamespace = "")
            String hostId)
        throws ConnectionBrokerException_Exception
        ;

    /**
     * @param storageId
     * @return returns java.util.List<com.solverex.common.dms.broker.jaxws.Host>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getOnlineHostByStorageId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetOnlineHostByStorageId")
    @ResponseWrapper(localName = "getOnlineHostByStorageIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetOnlineHostByStorageIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getOnlineHostByStorageIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getOnlineHostByStorageIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getOnlineHostByStorageId:Fault:ConnectionBrokerException")
    })
    public List<Host> getOnlineHostByStorageId(
        @WebParam(name = "storageId", targetNamespace = "")
            long storageId)
        throws ConnectionBrokerException_Exception
        ;

    /**
     *
     * @param targetName
     * @param ip
     * @param clusterId
     * @param port
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteIscsiTarget", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteIscsiTarget")
    @ResponseWrapper(localName = "deleteIscsiTargetResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteIscsiTargetResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteIscsiTargetRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteIscsiTargetResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteIscsiTarget:Fault:ConnectionBrokerException")
    })
    public void deleteIscsiTarget(
        @WebParam(name = "clusterId", targetNamespace = "")
            String clusterId,
        @WebParam(name = "targetName", targetNamespace = "")
            String targetName,
        @WebParam(name = "ip", targetNamespace = "")
            String ip,
        @WebParam(name = "port", targetNamespace = "")
            int port)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * <p>get online hosts by storages
     * @param storageIds
     * @return returns java.util.List<com.solverex.common.dms.broker.jaxws.Host>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getOnlineHostByStorages", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetOnlineHostByStorages")
    @ResponseWrapper(localName = "getOnlineHostByStoragesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetOnlineHostByStoragesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getOnlineHostByStoragesRequest", output = "urn:cba:ConnectionBrokerAdmin:getOnlineHostByStoragesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getOnlineHostByStorages:Fault:ConnectionBrokerException")
    })
    public List<Host> getOnlineHostByStorages(
        @WebParam(name = "storageIds", targetNamespace = "")
            List<Long> storageIds)
        throws ConnectionBrokerException_Exception
        ;

    /**
     *
     * @param vmId
     * @return returns java.util.List<com.solverex.common.dms.broker.jaxws.VirtualMachineImage>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachineImage", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineImage")
    @ResponseWrapper(localName = "getVirtualMachineImageResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineImageResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineImageRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineImageResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineImage:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachineImage> getVirtualMachineImage(
        @WebParam(name = "vmId", targetNamespace = "")
            String vmId)
        throws ConnectionBrokerException_Exception
        ;

    /**
     *
     * @param policySet
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "createPolicySet", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreatePolicySet")
    @ResponseWrapper(localName = "createPolicySetResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreatePolicySetResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createPolicySetRequest", output = "urn:cba:ConnectionBrokerAdmin:createPolicySetResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createPolicySet:Fault:ConnectionBrokerException")
    })
    public void createPolicySet(
        @WebParam(name = "policySet", targetNamespace = "")
            PolicySet policySet)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param policySetId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deletePolicySet", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeletePolicySet")
    @ResponseWrapper(localName = "deletePolicySetResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeletePolicySetResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deletePolicySetRequest", output = "urn:cba:ConnectionBrokerAdmin:deletePolicySetResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deletePolicySet:Fault:ConnectionBrokerException")
    })
    public void deletePolicySet(
        @WebParam(name = "policySetId", targetNamespace = "")
            String policySetId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param policySet
     * @param needSendToZeroclient
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updatePolicySet", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdatePolicySet")
    @ResponseWrapper(localName = "updatePolicySetResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdatePolicySetResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updatePolicySetRequest", output = "urn:cba:ConnectionBrokerAdmin:updatePolicySetResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updatePolicySet:Fault:ConnectionBrokerException")
    })
    public void updatePolicySet(
        @WebParam(name = "policySet", targetNamespace = "")
            PolicySet policySet,
        @WebParam(name = "needSendToZeroclient", targetNamespace = "")
            boolean needSendToZeroclient)
        throws ConnectionBrokerException_Exception
    ;

    // This operation carries the whole PolicySet rather than a name string. Unlike
    // updatePolicySet, it has no needSendToZeroclient flag, so callers cannot pass that choice
    // through this operation. It returns nothing; the only declared failure path is the
    // ConnectionBrokerException fault.
    @WebMethod
    @RequestWrapper(localName = "updatePolicySetName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdatePolicySetName")
    @ResponseWrapper(localName = "updatePolicySetNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdatePolicySetNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updatePolicySetNameRequest", output = "urn:cba:ConnectionBrokerAdmin:updatePolicySetNameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updatePolicySetName:Fault:ConnectionBrokerException")
    })
    public void updatePolicySetName(
        @WebParam(name = "policySet", targetNamespace = "")
            PolicySet policySet)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param queryAttributes
     * @return returns java.util.List<com.solverex.common.dms.broker.jaxws.PolicySet>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getPolicySetsByCondition", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetPolicySetsByCondition")
    @ResponseWrapper(localName = "getPolicySetsByConditionResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetPolicySetsByConditionResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getPolicySetsByConditionRequest", output = "urn:cba:ConnectionBrokerAdmin:getPolicySetsByConditionResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getPolicySetsByCondition:Fault:ConnectionBrokerException")
    })
    public List<PolicySet> getPolicySetsByCondition(
        @WebParam(name = "queryAttributes", targetNamespace = "")
            List<QueryAttribute> queryAttributes)
        throws ConnectionBrokerException_Exception
        ;

    /**
     *
     * @param policySetId
     * @return returns java.util.List<com.solverex.common.dms.broker.jaxws.Desktop>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopsByPolicySetId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsByPolicySetId")
    @ResponseWrapper(localName = "getDesktopsByPolicySetIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsByPolicySetIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopsByPolicySetIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopsByPolicySetIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopsByPolicySetId:Fault:ConnectionBrokerException")
    })
    public List<Desktop> getDesktopsByPolicySetId(
        @WebParam(name = "policySetId", targetNamespace = "")
            String policySetId)
        throws ConnectionBrokerException_Exception
        ;

    // The policy set is looked up by a String id here, as in getDesktopsByPolicySetId and
    // getDesktopPoolsByPolicySetId. Each of these is a separate request, so results gathered from
    // all three are not read in one step and can disagree if the policy set changes between calls.
    // On the wire, a policy set with no zero clients yields a response with no child result
    // elements.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getZeroClientsByPolicySetId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientsByPolicySetId")
    @ResponseWrapper(localName = "getZeroClientsByPolicySetIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientsByPolicySetIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getZeroClientsByPolicySetIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getZeroClientsByPolicySetIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getZeroClientsByPolicySetId:Fault:ConnectionBrokerException")
    })
    public List<ZeroClient> getZeroClientsByPolicySetId(
        @WebParam(name = "policySetId", targetNamespace = "")
            String policySetId)
        throws ConnectionBrokerException_Exception
        ;

    // The result type is DesktopPoolInfoForPolicySet, a type only this operation returns. It
    // shares the String policySetId key with the two lookups above. A change to how policy set ids
    // are formed must be applied to all three operations together.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopPoolsByPolicySetId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolsByPolicySetId")
    @ResponseWrapper(localName = "getDesktopPoolsByPolicySetIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolsByPolicySetIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByPolicySetIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByPolicySetIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByPolicySetId:Fault:ConnectionBrokerException")
    })
    public List<DesktopPoolInfoForPolicySet> getDesktopPoolsByPolicySetId(
        @WebParam(name = "policySetId", targetNamespace = "")
            String policySetId)
        throws ConnectionBrokerException_Exception
        ;

    /**
     * @param clusterId
     * @param templateId
     * @param desktopPoolId
     * @param desktopPoolName
     * @param desktopPrefix
     * @param desktopCount
     * @param desktopStartIndex
     * @param needPersistent
     * @param needBackup
     * @param memory
     * @param cpu
     * @param bridge
     * @param vram
     * @param storageId
     * @param virtualMachineImages
     * @return returns java.util.List<java.lang.String>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createVirtualMachine", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVirtualMachine")
    @ResponseWrapper(localName = "createVirtualMachineResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVirtualMachineResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createVirtualMachineRequest", output = "urn:cba:ConnectionBrokerAdmin:createVirtualMachineResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createVirtualMachine:Fault:ConnectionBrokerException")
    })
    public List<String> createVirtualMachine(
        @WebParam(name = "clusterId", targetNamespace = "")
            String clusterId,
        @WebParam(name = "templateId", targetNamespace = "")
            long templateId,
        @WebParam(name = "desktopPoolId", targetNamespace = "")
            String desktopPoolId,
        @WebParam(name = "desktopPoolName", targetNamespace = "")
            String desktopPoolName,
        @WebParam(name = "desktopPrefix", targetNamespace = "")
            String desktopPrefix,
        @WebParam(name = "desktopCount", targetNamespace = "")
            int desktopCount,
        @WebParam(name = "desktopStartIndex", targetNamespace = "")
            int desktopStartIndex,
        @WebParam(name = "needPersistent", targetNamespace = "")
            boolean needPersistent,
        @WebParam(name = "needBackup", targetNamespace = "")
            boolean needBackup,
        @WebParam(name = "memory", targetNamespace = "")
            int memory,
        @WebParam(name = "cpu", targetNamespace = "")
            int cpu,
        @WebParam(name = "bridge", targetNamespace = "")
            String bridge,
        @WebParam(name = "vram", targetNamespace = "")
            int vram,
        @WebParam(name = "storageId", targetNamespace = "")
            long storageId,
        @WebParam(name = "virtualMachineImages", targetNamespace = "")
            List<VirtualMachineImage> virtualMachineImages)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param clusterId
     * @param templateId
     * @param bridge
     * @param vram
     * @return returns java.util.List<com.solverex.common.dms.broker.jaxws.VirtualMachineImage>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachineImages", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineImages")
    @ResponseWrapper(localName = "getVirtualMachineImagesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineImagesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineImagesRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineImagesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineImages:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachineImage> getVirtualMachineImages(
        @WebParam(name = "clusterId", targetNamespace = "")
            String clusterId,
        @WebParam(name = "templateId", targetNamespace = "")
            long templateId,
        @WebParam(name = "bridge", targetNamespace = "")
            String bridge,
        @WebParam(name = "vram", targetNamespace = "")
            int vram)
        throws ConnectionBrokerException_Exception
        ;

    /**
     *
     * @param vmId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteVirtualMachine", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVirtualMachine")
    @ResponseWrapper(localName = "deleteVirtualMachineResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVirtualMachineResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteVirtualMachineRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteVirtualMachineResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteVirtualMachine:Fault:ConnectionBrokerException")
    })
    public void deleteVirtualMachine(
        @WebParam(name = "vmId", targetNamespace = "")
            String vmId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * connect a virtual machine
     * @param protocol
     * @param vmId
     * @param requsetConnectionID
     * @return returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "connectVirtualMachine", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ConnectVirtualMachine")
    @ResponseWrapper(localName = "connectVirtualMachineResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ConnectVirtualMachineResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:connectVirtualMachineRequest", output = "urn:cba:ConnectionBrokerAdmin:connectVirtualMachineResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:connectVirtualMachine:Fault:ConnectionBrokerException")
    })
    public boolean connectVirtualMachine(
        @WebParam(name = "protocol", targetNamespace = "")
            String protocol,
        @WebParam(name = "vmId", targetNamespace = "")
            String vmId,
        @WebParam(name = "requsetConnectionID", targetNamespace = "")
            String requsetConnectionID)
        throws ConnectionBrokerException_Exception
    ;


    /**
     * ConnectionBrokerAdmin service interface: web service operations for virtual machine
     * connections, snapshots, host maintenance, authentication, desktop pools and network filters.
     */
    /**
     * 通知broker断开虚拟机连接
     * @param protocol 断开或者连接的协议类型
     * @param vmId 虚拟机标识
     * @param requsetConnectionID 请求ID
     * @return returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "disConnectVirtualMachine", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DisConnectVirtualMachine")
    @ResponseWrapper(localName = "disConnectVirtualMachineResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DisConnectVirtualMachineResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:disConnectVirtualMachineRequest", output = "urn:cba:ConnectionBrokerAdmin:disConnectVirtualMachineResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:disConnectVirtualMachine:Fault:ConnectionBrokerException")})
    public boolean disConnectVirtualMachine(
            @WebParam(name = "protocol", targetNamespace = "")
            String protocol,
            @WebParam(name = "vmId", targetNamespace = "")
            String vmId,
            @WebParam(name = "requsetConnectionID", targetNamespace = "")
            String requsetConnectionID)
            throws ConnectionBrokerException_Exception;

    /**
     * get vm backup points by query conditions
     * @param queryAttributes the query attributes
     * @return returns List<VmBackupPoint>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "getVmBackupPointByCondition", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupPointByCondition")
    @ResponseWrapper(localName = "getVmBackupPointByConditionResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupPointByConditionResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVmBackupPointByConditionRequest", output = "urn:cba:ConnectionBrokerAdmin:getVmBackupPointByConditionResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmBackupPointByCondition:Fault:ConnectionBrokerException")})
    public List<VmBackupPoint> getVmBackupPointByCondition(
            @WebParam(name = "queryAttributes", targetNamespace = "")
            List<QueryAttribute> queryAttributes)
            throws ConnectionBrokerException_Exception;

    /**
     * 获取broker数据库版本号
     * @return returns String
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "getBrokerDatabaseVersion", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetBrokerDatabaseVersion")
    @ResponseWrapper(localName = "getBrokerDatabaseVersionResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetBrokerDatabaseVersionResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getBrokerDatabaseVersionRequest", output = "urn:cba:ConnectionBrokerAdmin:getBrokerDatabaseVersionResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getBrokerDatabaseVersion:Fault:ConnectionBrokerException")})
    public String getBrokerDatabaseVersion()
            throws ConnectionBrokerException_Exception;

    /**
     * 根据资源池ID获取资源池信息
     * @param hostClusterId the host cluster id
     * @param desktopPoolId 资源池ID
     * @return returns List<DesktopPool>,资源池信息
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "getDesktopPoolsByPoolId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolsByPoolId")
    @ResponseWrapper(localName = "getDesktopPoolsByPoolIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolsByPoolIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByPoolIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByPoolIdResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByPoolId:Fault:ConnectionBrokerException")})
    public List<DesktopPool> getDesktopPoolsByPoolId(
            @WebParam(name = "hostClusterId", targetNamespace = "")
            String hostClusterId,
            @WebParam(name = "desktopPoolId", targetNamespace = "")
            String desktopPoolId)
            throws ConnectionBrokerException_Exception;

    /**
     * 根据资源池名称获取资源池信息
     * @param hostClusterId the host cluster id
     * @param desktopPoolName the desktop pool name
     * @return returns List<DesktopPool>,资源池信息
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "getDesktopPoolsByPoolName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolsByPoolName")
    @ResponseWrapper(localName = "getDesktopPoolsByPoolNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolsByPoolNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByPoolNameRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByPoolNameResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByPoolName:Fault:ConnectionBrokerException")})
    public List<DesktopPool> getDesktopPoolsByPoolName(
            @WebParam(name = "hostClusterId", targetNamespace = "")
            String hostClusterId,
            @WebParam(name = "desktopPoolName", targetNamespace = "")
            String desktopPoolName)
            throws ConnectionBrokerException_Exception;

    /**
     * creating Vm Snapshots
     * @param vmId the vm id
     * @param vmSnapshot the Vm Snapshot
     * @return returns int result
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "createVmSnapshot", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVmSnapshot")
    @ResponseWrapper(localName = "createVmSnapshotResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVmSnapshotResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createVmSnapshotRequest", output = "urn:cba:ConnectionBrokerAdmin:createVmSnapshotResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createVmSnapshot:Fault:ConnectionBrokerException")})
    public int createVmSnapshot(
            @WebParam(name = "vmId", targetNamespace = "")
            String vmId,
            @WebParam(name = "vmSnapshot", targetNamespace = "")
            VmSnapshot vmSnapshot)
            throws ConnectionBrokerException_Exception;

    /**
     * revert Vm Snapshots
     * @param vmId the vm id
     * @param vmSnapshot the Vm Snapshot
     * @return returns int result
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "revertVmSnapshot", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RevertVmSnapshot")
    @ResponseWrapper(localName = "revertVmSnapshotResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RevertVmSnapshotResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:revertVmSnapshotRequest", output = "urn:cba:ConnectionBrokerAdmin:revertVmSnapshotResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:revertVmSnapshot:Fault:ConnectionBrokerException")})
    public int revertVmSnapshot(
            @WebParam(name = "vmId", targetNamespace = "")
            String vmId,
            @WebParam(name = "vmSnapshot", targetNamespace = "")
            VmSnapshot vmSnapshot)
            throws ConnectionBrokerException_Exception;

    /**
     * 删除快照
     * @param vmId the vm id
     * @param vmSnapshots 快照列表
     * @return returns int result
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "deleteVmSnapshot", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVmSnapshot")
    @ResponseWrapper(localName = "deleteVmSnapshotResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVmSnapshotResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteVmSnapshotRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteVmSnapshotResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteVmSnapshot:Fault:ConnectionBrokerException")})
    public int deleteVmSnapshot(
            @WebParam(name = "vmId", targetNamespace = "")
            String vmId,
            @WebParam(name = "vmSnapshots", targetNamespace = "")
            List<VmSnapshot> vmSnapshots)
            throws ConnectionBrokerException_Exception;

    /**
     * 获取快照数量上限
     * @return returns int maxnumber
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "getVmSnapshotLimitNumber", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmSnapshotLimitNumber")
    @ResponseWrapper(localName = "getVmSnapshotLimitNumberResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmSnapshotLimitNumberResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVmSnapshotLimitNumberRequest", output = "urn:cba:ConnectionBrokerAdmin:getVmSnapshotLimitNumberResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmSnapshotLimitNumber:Fault:ConnectionBrokerException")})
    public int getVmSnapshotLimitNumber()
            throws ConnectionBrokerException_Exception;

    /**
     * 设置宿主机维护状态接口
     * @param hostId 宿主机id
     * @param isMaintainStatus 是否是维护状态
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "setHostMaintainStatus", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SetHostMaintainStatus")
    @ResponseWrapper(localName = "setHostMaintainStatusResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SetHostMaintainStatusResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:setHostMaintainStatusRequest", output = "urn:cba:ConnectionBrokerAdmin:setHostMaintainStatusResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:setHostMaintainStatus:Fault:ConnectionBrokerException")})
    public void setHostMaintainStatus(
            @WebParam(name = "hostId", targetNamespace = "")
            String hostId,
            @WebParam(name = "isMaintainStatus", targetNamespace = "")
            Boolean isMaintainStatus)
            throws ConnectionBrokerException_Exception;

    /**
     * 获取宿主机维护状态
     * @param hostId 宿主机id
     * @return returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "getHostMaintainStatus", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostMaintainStatus")
    @ResponseWrapper(localName = "getHostMaintainStatusResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostMaintainStatusResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getHostMaintainStatusRequest", output = "urn:cba:ConnectionBrokerAdmin:getHostMaintainStatusResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHostMaintainStatus:Fault:ConnectionBrokerException")})
    public boolean getHostMaintainStatus(
            @WebParam(name = "hostId", targetNamespace = "")
            String hostId)
            throws ConnectionBrokerException_Exception;

    /**
     * 通过用户名、密码和用户域认证用户
     * @param vmId the vm id
     * @param userName 用户名
     * @param password 密码
     * @param domainName 域
     * @return returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "authenticateUser", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AuthenticateUser")
    @ResponseWrapper(localName = "authenticateUserResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AuthenticateUserResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:authenticateUserRequest", output = "urn:cba:ConnectionBrokerAdmin:authenticateUserResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:authenticateUser:Fault:ConnectionBrokerException")})
    public boolean authenticateUser(
            @WebParam(name = "vmId", targetNamespace = "")
            String vmId,
            @WebParam(name = "userName", targetNamespace = "")
            String userName,
            @WebParam(name = "password", targetNamespace = "")
            String password,
            @WebParam(name = "domainName", targetNamespace = "")
            String domainName)
            throws ConnectionBrokerException_Exception;

    /**
     * 获取云桌面数量
     * @param clusterId 集群ID
     * @param vmType 虚拟机类型
     * @param desktopPoolId 资源池ID
     * @param hostId 宿主机id
     * @return returns int
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "getDesktopsCount", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsCount")
    @ResponseWrapper(localName = "getDesktopsCountResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsCountResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopsCountRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopsCountResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopsCount:Fault:ConnectionBrokerException")})
    public int getDesktopsCount(
            @WebParam(name = "clusterId", targetNamespace = "")
            String clusterId,
            @WebParam(name = "vmType", targetNamespace = "")
            VirtualMachineType vmType,
            @WebParam(name = "desktopPoolId", targetNamespace = "")
            String desktopPoolId,
            @WebParam(name = "hostId", targetNamespace = "")
            String hostId)
            throws ConnectionBrokerException_Exception;

    /**
     * 获取资源分组
     * @param clusterId 集群ID
     * @param groupType 分组类型
     * @return returns List<DesktopPool>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "getDesktopGroups", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopGroups")
    @ResponseWrapper(localName = "getDesktopGroupsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopGroupsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopGroupsRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopGroupsResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopGroups:Fault:ConnectionBrokerException")})
    public List<DesktopPool> getDesktopGroups(
            @WebParam(name = "clusterId", targetNamespace = "")
            String clusterId,
            @WebParam(name = "groupType", targetNamespace = "")
            DesktopGroupType groupType)
            throws ConnectionBrokerException_Exception;

    /**
     * 根据宿主机ID获取宿主机的日志
     * @param hostId 宿主机id
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "fetchLogsFromHost", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.FetchLogsFromHost")
    @ResponseWrapper(localName = "fetchLogsFromHostResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.FetchLogsFromHostResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:fetchLogsFromHostRequest", output = "urn:cba:ConnectionBrokerAdmin:fetchLogsFromHostResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:fetchLogsFromHost:Fault:ConnectionBrokerException")})
    public void fetchLogsFromHost(
            @WebParam(name = "hostId", targetNamespace = "")
            String hostId)
            throws ConnectionBrokerException_Exception;

    /**
     * 根据模板服务IP获取模板服务信息
     * @param templateServiceIp 模板服务器ip
     * @return returns TemplateService
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "getTemplateServiceByIp", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTemplateServiceByIp")
    @ResponseWrapper(localName = "getTemplateServiceByIpResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTemplateServiceByIpResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getTemplateServiceByIpRequest", output = "urn:cba:ConnectionBrokerAdmin:getTemplateServiceByIpResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getTemplateServiceByIp:Fault:ConnectionBrokerException")})
    public TemplateService getTemplateServiceByIp(
            @WebParam(name = "templateServiceIp", targetNamespace = "")
            String templateServiceIp)
            throws ConnectionBrokerException_Exception;

    /**
     * 获取云桌面，支持分页
     * @param clusterId 集群ID
     * @param vmType 虚拟机类型
     * @param desktopPoolId 资源池ID
     * @param hostId 宿主机id
     * @param queryRestrictions 查询条件
     * @return returns List<Desktop>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "getDesktopsForPagination", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsForPagination")
    @ResponseWrapper(localName = "getDesktopsForPaginationResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsForPaginationResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopsForPaginationRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopsForPaginationResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopsForPagination:Fault:ConnectionBrokerException")})
    public List<Desktop> getDesktopsForPagination(
            @WebParam(name = "clusterId", targetNamespace = "")
            String clusterId,
            @WebParam(name = "vmType", targetNamespace = "")
            VirtualMachineType vmType,
            @WebParam(name = "desktopPoolId", targetNamespace = "")
            String desktopPoolId,
            @WebParam(name = "hostId", targetNamespace = "")
            String hostId,
            @WebParam(name = "queryRestrictions", targetNamespace = "")
            List<DesktopQueryAttribute> queryRestrictions)
            throws ConnectionBrokerException_Exception;

    /**
     * 定义网络过滤器
     * @param netFilter the net filter
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "defineNetworkFilter", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DefineNetworkFilter")
    @ResponseWrapper(localName = "defineNetworkFilterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DefineNetworkFilterResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:defineNetworkFilterRequest", output = "urn:cba:ConnectionBrokerAdmin:defineNetworkFilterResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:defineNetworkFilter:Fault:ConnectionBrokerException")})
    public void defineNetworkFilter(
            @WebParam(name = "netFilter", targetNamespace = "")
            NetworkFilter netFilter)
            throws ConnectionBrokerException_Exception;

    /**
     * 根据名字获取指定的网络过滤器
     * @param filterName 网络过滤器名称
     * @return returns NetworkFilter
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "getNetworkFilter", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetNetworkFilter")
    @ResponseWrapper(localName = "getNetworkFilterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetNetworkFilterResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getNetworkFilterRequest", output = "urn:cba:ConnectionBrokerAdmin:getNetworkFilterResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getNetworkFilter:Fault:ConnectionBrokerException")})
    public NetworkFilter getNetworkFilter(
            @WebParam(name = "filterName", targetNamespace = "")
            String filterName)
            throws ConnectionBrokerException_Exception;

    /**
     * 获取所有的网络过滤器
     * @return returns List<NetworkFilter>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(name = "", targetNamespace = "")
    @RequestWrapper(localName = "getAllNetworkFilters", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAllNetworkFilters")
    @ResponseWrapper(localName = "getAllNetworkFiltersResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAllNetworkFiltersResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getAllNetworkFiltersRequest", output = "urn:cba:ConnectionBrokerAdmin:getAllNetworkFiltersResponse", fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getAllNetworkFilters:Fault:ConnectionBrokerException")})
    public List<NetworkFilter> getAllNetworkFilters()
            throws ConnectionBrokerException_Exception;


    /**
     * The namespace "urn:cba" and the name "ConnectionBrokerAdmin" form the service's qualified names
     * on the wire. Client and server must use the same values, so renaming the Java interface is
     * harmless only while these attribute values stay as they are.
     */
    // Every operation here follows the same pattern. The wrapper element is the operation name in
    // "urn:cba", and its children are unqualified because of targetNamespace "". A returned value
    // travels in an element named "return". The action URIs follow the form
    // urn:cba:ConnectionBrokerAdmin:<operation>Request/Response/Fault:ConnectionBrokerException.
    // If one of these strings is changed on only one side, requests either fail to dispatch or
    // bind to the wrong element.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmNetworkFilter:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getVmNetworkFilterResponse", input = "urn:cba:ConnectionBrokerAdmin:getVmNetworkFilterRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getVmNetworkFilter", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmNetworkFilter")
    @ResponseWrapper(localName = "getVmNetworkFilterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmNetworkFilterResponse")
    public NetworkFilter getVmNetworkFilter(
        @WebParam(name = "vmId", targetNamespace = "")
        java.lang.String vmId
    ) throws ConnectionBrokerException_Exception;

    // There is no @WebResult because the method is void. It is not one-way, though, so the caller
    // still waits for the response and can receive a ConnectionBrokerException fault.
    // useSelfPolicySet is a primitive boolean, so false is sent whenever the caller does not set
    // it.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:bindPolicySet:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:bindPolicySetResponse", input = "urn:cba:ConnectionBrokerAdmin:bindPolicySetRequest")
    @RequestWrapper(localName = "bindPolicySet", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.BindPolicySet")
    @ResponseWrapper(localName = "bindPolicySetResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.BindPolicySetResponse")
    public void bindPolicySet(
        @WebParam(name = "policySetId", targetNamespace = "")
        java.lang.String policySetId,
        @WebParam(name = "id", targetNamespace = "")
        java.lang.String id,
        @WebParam(name = "bindType", targetNamespace = "")
        com.solverex.common.dms.broker.jaxws.BindPolicyType bindType,
        @WebParam(name = "useSelfPolicySet", targetNamespace = "")
        boolean useSelfPolicySet
    ) throws ConnectionBrokerException_Exception;

    // This takes no arguments and returns every Template as a list. Failures are reported through
    // the checked ConnectionBrokerException_Exception.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getTemplates:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getTemplatesResponse", input = "urn:cba:ConnectionBrokerAdmin:getTemplatesRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getTemplates", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTemplates")
    @ResponseWrapper(localName = "getTemplatesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTemplatesResponse")
    public List<Template> getTemplates() throws ConnectionBrokerException_Exception;

    // Clusters come back as plain Strings rather than as objects.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getClusters:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getClustersResponse", input = "urn:cba:ConnectionBrokerAdmin:getClustersRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getClusters", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetClusters")
    @ResponseWrapper(localName = "getClustersResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetClustersResponse")
    public List<String> getClusters() throws ConnectionBrokerException_Exception;

    // Although the method name is singular, the result is a list of VmSnapshot for the one vmId.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmSnapshot:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getVmSnapshotResponse", input = "urn:cba:ConnectionBrokerAdmin:getVmSnapshotRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getVmSnapshot", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmSnapshot")
    @ResponseWrapper(localName = "getVmSnapshotResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmSnapshotResponse")
    public List<VmSnapshot> getVmSnapshot(
        @WebParam(name = "vmId", targetNamespace = "")
        java.lang.String vmId
    ) throws ConnectionBrokerException_Exception;

    // The source and destination hosts apply to every id in vmIdList, so one call covers only a
    // single host pair. The list is sent as repeated vmIdList elements.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:migrateVmList:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:migrateVmListResponse", input = "urn:cba:ConnectionBrokerAdmin:migrateVmListRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "migrateVmList", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MigrateVmList")
    @ResponseWrapper(localName = "migrateVmListResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MigrateVmListResponse")
    public long migrateVmList(
        @WebParam(name = "vmIdList", targetNamespace = "")
        List<java.lang.String> vmIdList,
        @WebParam(name = "sourceHostId", targetNamespace = "")
        java.lang.String sourceHostId,
        @WebParam(name = "destHostId", targetNamespace = "")
        java.lang.String destHostId
    ) throws ConnectionBrokerException_Exception;

    // ldapType is an enum, so only the LdapType constants declared in this package can be sent.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDNs:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getDNsResponse", input = "urn:cba:ConnectionBrokerAdmin:getDNsRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getDNs", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDNs")
    @ResponseWrapper(localName = "getDNsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDNsResponse")
    public List<String> getDNs(
        @WebParam(name = "ldapType", targetNamespace = "")
        com.solverex.common.dms.broker.jaxws.LdapType ldapType
    ) throws ConnectionBrokerException_Exception;

    // The uptime is returned as a primitive long, so there is no null result. Failures arrive as
    // ConnectionBrokerException_Exception instead.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHostUptime:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getHostUptimeResponse", input = "urn:cba:ConnectionBrokerAdmin:getHostUptimeRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getHostUptime", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostUptime")
    @ResponseWrapper(localName = "getHostUptimeResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostUptimeResponse")
    public long getHostUptime(
        @WebParam(name = "hostId", targetNamespace = "")
        java.lang.String hostId
    ) throws ConnectionBrokerException_Exception;

    // An interface is looked up by host and name together, so the same interfaceName on another
    // host is a separate lookup.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getInterface:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getInterfaceResponse", input = "urn:cba:ConnectionBrokerAdmin:getInterfaceRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getInterface", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetInterface")
    @ResponseWrapper(localName = "getInterfaceResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetInterfaceResponse")
    public NetworkInterface getInterface(
        @WebParam(name = "hostId", targetNamespace = "")
        java.lang.String hostId,
        @WebParam(name = "interfaceName", targetNamespace = "")
        java.lang.String interfaceName
    ) throws ConnectionBrokerException_Exception;

    // Both roleId and vmId are sent on every call, and the result is a list even though a vmId is
    // given.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmByRoleId:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getVmByRoleIdResponse", input = "urn:cba:ConnectionBrokerAdmin:getVmByRoleIdRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getVmByRoleId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmByRoleId")
    @ResponseWrapper(localName = "getVmByRoleIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmByRoleIdResponse")
    public List<VirtualMachine> getVmByRoleId(
        @WebParam(name = "roleId", targetNamespace = "")
        java.lang.String roleId,
        @WebParam(name = "vmId", targetNamespace = "")
        java.lang.String vmId
    ) throws ConnectionBrokerException_Exception;

    // lockType and lockMode are enums, so only the constants declared in LockType and LockMode can
    // be sent. Any other value is rejected when the message is bound.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:lockExisted:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:lockExistedResponse", input = "urn:cba:ConnectionBrokerAdmin:lockExistedRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "lockExisted", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.LockExisted")
    @ResponseWrapper(localName = "lockExistedResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.LockExistedResponse")
    public boolean lockExisted(
        @WebParam(name = "objectId", targetNamespace = "")
        java.lang.String objectId,
        @WebParam(name = "lockType", targetNamespace = "")
        com.solverex.common.dms.broker.jaxws.LockType lockType,
        @WebParam(name = "lockMode", targetNamespace = "")
        com.solverex.common.dms.broker.jaxws.LockMode lockMode
    ) throws ConnectionBrokerException_Exception;

    // The filter is passed whole as a NetworkFilter object. The method returns nothing, so if the
    // caller needs the stored state afterwards, it must read it back with getVmNetworkFilter.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:setVmNetworkFilter:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:setVmNetworkFilterResponse", input = "urn:cba:ConnectionBrokerAdmin:setVmNetworkFilterRequest")
    @RequestWrapper(localName = "setVmNetworkFilter", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SetVmNetworkFilter")
    @ResponseWrapper(localName = "setVmNetworkFilterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SetVmNetworkFilterResponse")
    public void setVmNetworkFilter(
        @WebParam(name = "vmId", targetNamespace = "")
        java.lang.String vmId,
        @WebParam(name = "netFilter", targetNamespace = "")
        com.solverex.common.dms.broker.jaxws.NetworkFilter netFilter
    ) throws ConnectionBrokerException_Exception;

    // Here a filter is addressed only by its name, not by a NetworkFilter object or a vmId.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:undefineNetworkFilter:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:undefineNetworkFilterResponse", input = "urn:cba:ConnectionBrokerAdmin:undefineNetworkFilterRequest")
    @RequestWrapper(localName = "undefineNetworkFilter", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UndefineNetworkFilter")
    @ResponseWrapper(localName = "undefineNetworkFilterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UndefineNetworkFilterResponse")
    public void undefineNetworkFilter(
        @WebParam(name = "filterName", targetNamespace = "")
        java.lang.String filterName
    ) throws ConnectionBrokerException_Exception;

    // Unlike setVmNetworkFilter, this takes no vmId. The target must therefore be identified from
    // data inside the NetworkFilter itself.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:modifyNetworkFilter:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:modifyNetworkFilterResponse", input = "urn:cba:ConnectionBrokerAdmin:modifyNetworkFilterRequest")
    @RequestWrapper(localName = "modifyNetworkFilter", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ModifyNetworkFilter")
    @ResponseWrapper(localName = "modifyNetworkFilterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ModifyNetworkFilterResponse")
    public void modifyNetworkFilter(
        @WebParam(name = "netFilter", targetNamespace = "")
        com.solverex.common.dms.broker.jaxws.NetworkFilter netFilter
    ) throws ConnectionBrokerException_Exception;

    // A single operation covers both adding and updating. Callers do not choose between them,
    // because the method takes only the VirtualMachineUpgradeInfo.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:addOrUpdateVmUpgradeInfo:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:addOrUpdateVmUpgradeInfoResponse", input = "urn:cba:ConnectionBrokerAdmin:addOrUpdateVmUpgradeInfoRequest")
    @RequestWrapper(localName = "addOrUpdateVmUpgradeInfo", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddOrUpdateVmUpgradeInfo")
    @ResponseWrapper(localName = "addOrUpdateVmUpgradeInfoResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddOrUpdateVmUpgradeInfoResponse")
    public void addOrUpdateVmUpgradeInfo(
        @WebParam(name = "vmUpgradeInfo", targetNamespace = "")
        com.solverex.common.dms.broker.jaxws.VirtualMachineUpgradeInfo vmUpgradeInfo
    ) throws ConnectionBrokerException_Exception;

    // The ints templateVcpu, templateMemory and templateVarm sit next to each other. So do the
    // Strings vmId, hostId and templateNetworkInterface. Passing them in the wrong order still
    // compiles and is sent without error. storageId and the vmImages entries are longs, so neither
    // can be null. The returned long is the only handle this method gives back.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:transferIntoTemplate:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:transferIntoTemplateResponse", input = "urn:cba:ConnectionBrokerAdmin:transferIntoTemplateRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "transferIntoTemplate", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.TransferIntoTemplate")
    @ResponseWrapper(localName = "transferIntoTemplateResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.TransferIntoTemplateResponse")
    public long transferIntoTemplate(
        @WebParam(name = "vmId", targetNamespace = "")
        java.lang.String vmId,
        @WebParam(name = "hostId", targetNamespace = "")
        java.lang.String hostId,
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId,
        @WebParam(name = "templateName", targetNamespace = "")
        java.lang.String templateName,
        @WebParam(name = "templateVcpu", targetNamespace = "")
        int templateVcpu,
        @WebParam(name = "templateMemory", targetNamespace = "")
        int templateMemory,
        @WebParam(name = "templateNetworkInterface", targetNamespace = "")
        java.lang.String templateNetworkInterface,
        @WebParam(name = "templateVarm", targetNamespace = "")
        int templateVarm,
        @WebParam(name = "templateDescription", targetNamespace = "")
        java.lang.String templateDescription,
        @WebParam(name = "vmImages", targetNamespace = "")
        List<Long> vmImages
    ) throws ConnectionBrokerException_Exception;

    // A long taskId on its own is not enough to look up a task. This call also takes clusterId and
    // hostId, so the caller has to keep all three values together.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getTransferTemplateTaskById:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getTransferTemplateTaskByIdResponse", input = "urn:cba:ConnectionBrokerAdmin:getTransferTemplateTaskByIdRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getTransferTemplateTaskById", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTransferTemplateTaskById")
    @ResponseWrapper(localName = "getTransferTemplateTaskByIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTransferTemplateTaskByIdResponse")
    public TransferToTemplateTask getTransferTemplateTaskById(
        @WebParam(name = "clusterId", targetNamespace = "")
        java.lang.String clusterId,
        @WebParam(name = "hostId", targetNamespace = "")
        java.lang.String hostId,
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId
    ) throws ConnectionBrokerException_Exception;

    // The template is looked up by name within a given cluster and host. The same name can
    // therefore give different answers for different hosts.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:isTemplateExisted:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:isTemplateExistedResponse", input = "urn:cba:ConnectionBrokerAdmin:isTemplateExistedRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "isTemplateExisted", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsTemplateExisted")
    @ResponseWrapper(localName = "isTemplateExistedResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsTemplateExistedResponse")
    public boolean isTemplateExisted(
        @WebParam(name = "clusterId", targetNamespace = "")
        java.lang.String clusterId,
        @WebParam(name = "hostId", targetNamespace = "")
        java.lang.String hostId,
        @WebParam(name = "templateName", targetNamespace = "")
        java.lang.String templateName
    ) throws ConnectionBrokerException_Exception;

    // This takes the same clusterId, hostId and taskId triple as getTransferTemplateTaskById. The
    // meaning of the returned int is not defined here, so callers should not treat a value as
    // success or failure without checking the service behaviour.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:cancelTransferToTemplateTask:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:cancelTransferToTemplateTaskResponse", input = "urn:cba:ConnectionBrokerAdmin:cancelTransferToTemplateTaskRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "cancelTransferToTemplateTask", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CancelTransferToTemplateTask")
    @ResponseWrapper(localName = "cancelTransferToTemplateTaskResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CancelTransferToTemplateTaskResponse")
    public int cancelTransferToTemplateTask(
        @WebParam(name = "clusterId", targetNamespace = "")
        java.lang.String clusterId,
        @WebParam(name = "hostId", targetNamespace = "")
        java.lang.String hostId,
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId
    ) throws ConnectionBrokerException_Exception;

    // There are twelve positional parameters here. The adjacent ints memory, cpu and vram, and the
    // adjacent booleans persist and backup, can be swapped at a call site without any compile
    // error. templateId is a long, while poolId and clusterId are Strings. The primitives num,
    // memory, cpu, vram, persist and backup cannot express "not given", so the caller must always
    // choose a value.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:ryxCreateDesktopPool:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:ryxCreateDesktopPoolResponse", input = "urn:cba:ConnectionBrokerAdmin:ryxCreateDesktopPoolRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "ryxCreateDesktopPool", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxCreateDesktopPool")
    @ResponseWrapper(localName = "ryxCreateDesktopPoolResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxCreateDesktopPoolResponse")
    public long ryxCreateDesktopPool(
        @WebParam(name = "clusterId", targetNamespace = "")
        java.lang.String clusterId,
        @WebParam(name = "templateId", targetNamespace = "")
        long templateId,
        @WebParam(name = "poolId", targetNamespace = "")
        java.lang.String poolId,
        @WebParam(name = "poolName", targetNamespace = "")
        java.lang.String poolName,
        @WebParam(name = "num", targetNamespace = "")
        int num,
        @WebParam(name = "persist", targetNamespace = "")
        boolean persist,
        @WebParam(name = "backup", targetNamespace = "")
        boolean backup,
        @WebParam(name = "memory", targetNamespace = "")
        int memory,
        @WebParam(name = "cpu", targetNamespace = "")
        int cpu,
        @WebParam(name = "vram", targetNamespace = "")
        int vram,
        @WebParam(name = "bridges", targetNamespace = "")
        List<java.lang.String> bridges,
        @WebParam(name = "virtualMachineImages", targetNamespace = "")
        List<VirtualMachineImage> virtualMachineImages
    ) throws ConnectionBrokerException_Exception;


    /**
     * Connection broker administration web service interface.
     */
    /**
     * 
     * @param taskId
     * @return
     *     returns Task
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "ryxGetCreateTask", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxGetCreateTask")
    @ResponseWrapper(localName = "ryxGetCreateTaskResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxGetCreateTaskResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:ryxGetCreateTaskRequest", output = "urn:cba:ConnectionBrokerAdmin:ryxGetCreateTaskResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:ryxGetCreateTask:Fault:ConnectionBrokerException")
    })
    public Task ryxGetCreateTask(
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param poolName
     * @return
     *     returns java.util.List<VirtualMachine>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "ryxGetPoolDesktops", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxGetPoolDesktops")
    @ResponseWrapper(localName = "ryxGetPoolDesktopsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxGetPoolDesktopsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:ryxGetPoolDesktopsRequest", output = "urn:cba:ConnectionBrokerAdmin:ryxGetPoolDesktopsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:ryxGetPoolDesktops:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachine> ryxGetPoolDesktops(
        @WebParam(name = "poolName", targetNamespace = "")
        String poolName)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param poolName
     * @param pageNo
     * @param pageSize
     * @return
     *     returns java.util.List<VirtualMachine>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "ryxPagePoolDesktops", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxPagePoolDesktops")
    @ResponseWrapper(localName = "ryxPagePoolDesktopsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxPagePoolDesktopsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:ryxPagePoolDesktopsRequest", output = "urn:cba:ConnectionBrokerAdmin:ryxPagePoolDesktopsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:ryxPagePoolDesktops:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachine> ryxPagePoolDesktops(
        @WebParam(name = "poolName", targetNamespace = "")
        String poolName,
        @WebParam(name = "pageNo", targetNamespace = "")
        int pageNo,
        @WebParam(name = "pageSize", targetNamespace = "")
        int pageSize)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param poolName
     * @return
     *     returns int
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "ryxGetPoolSize", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxGetPoolSize")
    @ResponseWrapper(localName = "ryxGetPoolSizeResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxGetPoolSizeResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:ryxGetPoolSizeRequest", output = "urn:cba:ConnectionBrokerAdmin:ryxGetPoolSizeResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:ryxGetPoolSize:Fault:ConnectionBrokerException")
    })
    public int ryxGetPoolSize(
        @WebParam(name = "poolName", targetNamespace = "")
        String poolName)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param poolName
     * @param key
     * @return
     *     returns java.util.List<VirtualMachine>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "ryxFindPoolDesktops", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxFindPoolDesktops")
    @ResponseWrapper(localName = "ryxFindPoolDesktopsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxFindPoolDesktopsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:ryxFindPoolDesktopsRequest", output = "urn:cba:ConnectionBrokerAdmin:ryxFindPoolDesktopsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:ryxFindPoolDesktops:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachine> ryxFindPoolDesktops(
        @WebParam(name = "poolName", targetNamespace = "")
        String poolName,
        @WebParam(name = "key", targetNamespace = "")
        String key)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param templateUUid
     * @param version
     * @param templateServiceId
     * @return
     *     returns long
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "ryxPublishTemplate", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxPublishTemplate")
    @ResponseWrapper(localName = "ryxPublishTemplateResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxPublishTemplateResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:ryxPublishTemplateRequest", output = "urn:cba:ConnectionBrokerAdmin:ryxPublishTemplateResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:ryxPublishTemplate:Fault:ConnectionBrokerException")
    })
    public long ryxPublishTemplate(
        @WebParam(name = "templateUUid", targetNamespace = "")
        String templateUUid,
        @WebParam(name = "version", targetNamespace = "")
        int version,
        @WebParam(name = "templateServiceId", targetNamespace = "")
        String templateServiceId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param templateId
     * @param clusterId
     * @param poolName
     * @return
     *     returns long
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "ryxUpgradePoolDesktop", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxUpgradePoolDesktop")
    @ResponseWrapper(localName = "ryxUpgradePoolDesktopResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxUpgradePoolDesktopResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:ryxUpgradePoolDesktopRequest", output = "urn:cba:ConnectionBrokerAdmin:ryxUpgradePoolDesktopResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:ryxUpgradePoolDesktop:Fault:ConnectionBrokerException")
    })
    public long ryxUpgradePoolDesktop(
        @WebParam(name = "templateId", targetNamespace = "")
        long templateId,
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId,
        @WebParam(name = "poolName", targetNamespace = "")
        String poolName)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param templateName
     * @param templateVersion
     * @param poolName
     * @return
     *     returns long
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "ryxUpgradeDesktopPool", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxUpgradeDesktopPool")
    @ResponseWrapper(localName = "ryxUpgradeDesktopPoolResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxUpgradeDesktopPoolResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:ryxUpgradeDesktopPoolRequest", output = "urn:cba:ConnectionBrokerAdmin:ryxUpgradeDesktopPoolResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:ryxUpgradeDesktopPool:Fault:ConnectionBrokerException")
    })
    public long ryxUpgradeDesktopPool(
        @WebParam(name = "templateName", targetNamespace = "")
        String templateName,
        @WebParam(name = "templateVersion", targetNamespace = "")
        int templateVersion,
        @WebParam(name = "poolName", targetNamespace = "")
        String poolName)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param taskId
     * @return
     *     returns Task
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "ryxGetUpgradeTask", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxGetUpgradeTask")
    @ResponseWrapper(localName = "ryxGetUpgradeTaskResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxGetUpgradeTaskResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:ryxGetUpgradeTaskRequest", output = "urn:cba:ConnectionBrokerAdmin:ryxGetUpgradeTaskResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:ryxGetUpgradeTask:Fault:ConnectionBrokerException")
    })
    public Task ryxGetUpgradeTask(
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param templateId
     * @param templateServiceId
     * @param clusterIds
     * @param storageName
     * @return
     *     returns long
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "ryxTemplateCopy", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxTemplateCopy")
    @ResponseWrapper(localName = "ryxTemplateCopyResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxTemplateCopyResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:ryxTemplateCopyRequest", output = "urn:cba:ConnectionBrokerAdmin:ryxTemplateCopyResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:ryxTemplateCopy:Fault:ConnectionBrokerException")
    })
    public long ryxTemplateCopy(
        @WebParam(name = "templateId", targetNamespace = "")
        long templateId,
        @WebParam(name = "templateServiceId", targetNamespace = "")
        String templateServiceId,
        @WebParam(name = "clusterIds", targetNamespace = "")
        List<String> clusterIds,
        @WebParam(name = "storageName", targetNamespace = "")
        String storageName)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param templateServiceId
     * @param taskId
     * @return
     *     returns Task
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "ryxGetTemplateCopyTask", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxGetTemplateCopyTask")
    @ResponseWrapper(localName = "ryxGetTemplateCopyTaskResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxGetTemplateCopyTaskResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:ryxGetTemplateCopyTaskRequest", output = "urn:cba:ConnectionBrokerAdmin:ryxGetTemplateCopyTaskResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:ryxGetTemplateCopyTask:Fault:ConnectionBrokerException")
    })
    public Task ryxGetTemplateCopyTask(
        @WebParam(name = "templateServiceId", targetNamespace = "")
        String templateServiceId,
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param vmUuid
     * @return
     *     returns long
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachineUptime", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineUptime")
    @ResponseWrapper(localName = "getVirtualMachineUptimeResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineUptimeResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineUptimeRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineUptimeResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineUptime:Fault:ConnectionBrokerException")
    })
    public long getVirtualMachineUptime(
        @WebParam(name = "vmUuid", targetNamespace = "")
        String vmUuid)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param desktopIds
     * @param templateName
     * @param templateVersion
     * @return
     *     returns long
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "ryxUpgradeDesktops", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxUpgradeDesktops")
    @ResponseWrapper(localName = "ryxUpgradeDesktopsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxUpgradeDesktopsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:ryxUpgradeDesktopsRequest", output = "urn:cba:ConnectionBrokerAdmin:ryxUpgradeDesktopsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:ryxUpgradeDesktops:Fault:ConnectionBrokerException")
    })
    public long ryxUpgradeDesktops(
        @WebParam(name = "desktopIds", targetNamespace = "")
        List<String> desktopIds,
        @WebParam(name = "templateName", targetNamespace = "")
        String templateName,
        @WebParam(name = "templateVersion", targetNamespace = "")
        int templateVersion)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param fileName
     * @return
     *     returns GuestAgentInfo
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getGuestagentInfoByFileName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetGuestagentInfoByFileName")
    @ResponseWrapper(localName = "getGuestagentInfoByFileNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetGuestagentInfoByFileNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getGuestagentInfoByFileNameRequest", output = "urn:cba:ConnectionBrokerAdmin:getGuestagentInfoByFileNameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getGuestagentInfoByFileName:Fault:ConnectionBrokerException")
    })
    public GuestAgentInfo getGuestagentInfoByFileName(
        @WebParam(name = "fileName", targetNamespace = "")
        String fileName)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param osType
     * @param osArch
     * @return
     *     returns java.util.List<GuestAgentInfo>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getGuestAgentInfoByOsType", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetGuestAgentInfoByOsType")
    @ResponseWrapper(localName = "getGuestAgentInfoByOsTypeResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetGuestAgentInfoByOsTypeResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getGuestAgentInfoByOsTypeRequest", output = "urn:cba:ConnectionBrokerAdmin:getGuestAgentInfoByOsTypeResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getGuestAgentInfoByOsType:Fault:ConnectionBrokerException")
    })
    public List<GuestAgentInfo> getGuestAgentInfoByOsType(
        @WebParam(name = "osType", targetNamespace = "")
        String osType,
        @WebParam(name = "osArch", targetNamespace = "")
        String osArch)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param guestAgentInfo
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addGuestAgentInfo", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddGuestAgentInfo")
    @ResponseWrapper(localName = "addGuestAgentInfoResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddGuestAgentInfoResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:addGuestAgentInfoRequest", output = "urn:cba:ConnectionBrokerAdmin:addGuestAgentInfoResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:addGuestAgentInfo:Fault:ConnectionBrokerException")
    })
    public void addGuestAgentInfo(
        @WebParam(name = "guestAgentInfo", targetNamespace = "")
        GuestAgentInfo guestAgentInfo)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param guestAgentInfo
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteGuestAgentInfo", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteGuestAgentInfo")
    @ResponseWrapper(localName = "deleteGuestAgentInfoResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteGuestAgentInfoResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteGuestAgentInfoRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteGuestAgentInfoResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteGuestAgentInfo:Fault:ConnectionBrokerException")
    })
    public void deleteGuestAgentInfo(
        @WebParam(name = "guestAgentInfo", targetNamespace = "")
        GuestAgentInfo guestAgentInfo)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param fileName
     * @param uploadStatus
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateGuestAgentUploadStatus", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateGuestAgentUploadStatus")
    @ResponseWrapper(localName = "updateGuestAgentUploadStatusResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateGuestAgentUploadStatusResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateGuestAgentUploadStatusRequest", output = "urn:cba:ConnectionBrokerAdmin:updateGuestAgentUploadStatusResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateGuestAgentUploadStatus:Fault:ConnectionBrokerException")
    })
    public void updateGuestAgentUploadStatus(
        @WebParam(name = "fileName", targetNamespace = "")
        String fileName,
        @WebParam(name = "uploadStatus", targetNamespace = "")
        String uploadStatus)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @return
     *     returns java.util.List<GuestAgentInfo>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getGuestAgentInfos", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetGuestAgentInfos")
    @ResponseWrapper(localName = "getGuestAgentInfosResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetGuestAgentInfosResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getGuestAgentInfosRequest", output = "urn:cba:ConnectionBrokerAdmin:getGuestAgentInfosResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getGuestAgentInfos:Fault:ConnectionBrokerException")
    })
    public List<GuestAgentInfo> getGuestAgentInfos()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param guestAgentInfos
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteGuestAgentUpgradeInfo", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteGuestAgentUpgradeInfo")
    @ResponseWrapper(localName = "deleteGuestAgentUpgradeInfoResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteGuestAgentUpgradeInfoResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteGuestAgentUpgradeInfoRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteGuestAgentUpgradeInfoResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteGuestAgentUpgradeInfo:Fault:ConnectionBrokerException")
    })
    public void deleteGuestAgentUpgradeInfo(
        @WebParam(name = "guestAgentInfos", targetNamespace = "")
        List<GuestAgentInfo> guestAgentInfos)
        throws ConnectionBrokerException_Exception
    ;


    /**
     * a interface to a Connection Broker Admin
     * 
     *
     */
    /**
     * 
     * @param hostId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.VirtualHost
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualHost", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualHost")
    @ResponseWrapper(localName = "getVirtualHostResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualHostResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualHostRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualHostResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualHost:Fault:ConnectionBrokerException")
    })
    public VirtualHost getVirtualHost(
        @WebParam(name = "hostId", targetNamespace = "")
        String hostId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param hostId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.VirtualHostUtilization
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualHostUtilization", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualHostUtilization")
    @ResponseWrapper(localName = "getVirtualHostUtilizationResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualHostUtilizationResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualHostUtilizationRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualHostUtilizationResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualHostUtilization:Fault:ConnectionBrokerException")
    })
    public VirtualHostUtilization getVirtualHostUtilization(
        @WebParam(name = "hostId", targetNamespace = "")
        String hostId)
        throws ConnectionBrokerException_Exception
    ;
    
    /**
     * 
     * @param hostId
     * @param vmId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "resumeVirtualMachine", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ResumeVirtualMachine")
    @ResponseWrapper(localName = "resumeVirtualMachineResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ResumeVirtualMachineResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:resumeVirtualMachineRequest", output = "urn:cba:ConnectionBrokerAdmin:resumeVirtualMachineResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:resumeVirtualMachine:Fault:ConnectionBrokerException")
    })
    public void resumeVirtualMachine(
    	@WebParam(name = "hostId", targetNamespace = "")
        String hostId,
        @WebParam(name = "vmId", targetNamespace = "")
        String vmId)
        throws ConnectionBrokerException_Exception
    ;
    
    /**
     * 
     * @param hostId
     * @param vmId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "suspendVirtualMachine", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SuspendVirtualMachine")
    @ResponseWrapper(localName = "suspendVirtualMachineResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SuspendVirtualMachineResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:suspendVirtualMachineRequest", output = "urn:cba:ConnectionBrokerAdmin:suspendVirtualMachineResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:suspendVirtualMachine:Fault:ConnectionBrokerException")
    })
    public void suspendVirtualMachine(
    	@WebParam(name = "hostId", targetNamespace = "")
        String hostId,
        @WebParam(name = "vmId", targetNamespace = "")
        String vmId)
        throws ConnectionBrokerException_Exception
    ;
    
    /**
     * 
     * @param hostId
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "listInterfaceNames", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ListInterfaceNames")
    @ResponseWrapper(localName = "listInterfaceNamesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ListInterfaceNamesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:listInterfaceNamesRequest", output = "urn:cba:ConnectionBrokerAdmin:listInterfaceNamesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:listInterfaceNames:Fault:ConnectionBrokerException")
    })
    public List<String> listInterfaceNames(
        @WebParam(name = "hostId", targetNamespace = "")
        String hostId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param clusterId
     * @param templateServiceId
     * @param virtualInterfaceType
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getHostBridgesName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostBridgesName")
    @ResponseWrapper(localName = "getHostBridgesNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostBridgesNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getHostBridgesNameRequest", output = "urn:cba:ConnectionBrokerAdmin:getHostBridgesNameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHostBridgesName:Fault:ConnectionBrokerException")
    })
    public List<String> getHostBridgesName(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId,
        @WebParam(name = "templateServiceId", targetNamespace = "")
        String templateServiceId,
        @WebParam(name = "virtualInterfaceType", targetNamespace = "")
        VirtualInterfaceType virtualInterfaceType)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param hostId
     * @param vmId
     * @param mountImageType
     * @param mountFileName
     * @param mountModel
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "startVmAndMountImage", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.StartVmAndMountImage")
    @ResponseWrapper(localName = "startVmAndMountImageResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.StartVmAndMountImageResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:startVmAndMountImageRequest", output = "urn:cba:ConnectionBrokerAdmin:startVmAndMountImageResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:startVmAndMountImage:Fault:ConnectionBrokerException")
    })
    public void startVmAndMountImage(
        @WebParam(name = "hostId", targetNamespace = "")
        String hostId,
        @WebParam(name = "vmId", targetNamespace = "")
        String vmId,
        @WebParam(name = "mountImageType", targetNamespace = "")
        MountImageType mountImageType,
        @WebParam(name = "mountFileName", targetNamespace = "")
        String mountFileName,
        @WebParam(name = "mountModel", targetNamespace = "")
        MountModel mountModel)
        throws ConnectionBrokerException_Exception
    ;
    
    /**
     * 
     * @param vmPoolId
     * @param roleId
     * @param desktopId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Session>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSessions", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSessions")
    @ResponseWrapper(localName = "getSessionsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSessionsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getSessionsRequest", output = "urn:cba:ConnectionBrokerAdmin:getSessionsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getSessions:Fault:ConnectionBrokerException")
    })
    public List<Session> getSessions(
        @WebParam(name = "poolId", targetNamespace = "")
        String vmPoolId,
        @WebParam(name = "roleId", targetNamespace = "")
        String roleId,
        @WebParam(name = "desktopId", targetNamespace = "")
        String desktopId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param roleId
     * @param subRoleType
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Role>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSubRoles", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSubRoles")
    @ResponseWrapper(localName = "getSubRolesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSubRolesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getSubRolesRequest", output = "urn:cba:ConnectionBrokerAdmin:getSubRolesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getSubRoles:Fault:ConnectionBrokerException")
    })
    public List<Role> getSubRoles(
        @WebParam(name = "roleId", targetNamespace = "")
        String roleId,
        @WebParam(name = "subRoleType", targetNamespace = "")
        RoleType subRoleType)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param ldapType
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDomains", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDomains")
    @ResponseWrapper(localName = "getDomainsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDomainsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDomainsRequest", output = "urn:cba:ConnectionBrokerAdmin:getDomainsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDomains:Fault:ConnectionBrokerException")
    })
    public List<String> getDomains(
        @WebParam(name = "ldapType", targetNamespace = "")
        LdapType ldapType)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param criteria
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Event>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getEventLogs", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetEventLogs")
    @ResponseWrapper(localName = "getEventLogsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetEventLogsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getEventLogsRequest", output = "urn:cba:ConnectionBrokerAdmin:getEventLogsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getEventLogs:Fault:ConnectionBrokerException")
    })
    public List<Event> getEventLogs(
        @WebParam(name = "criteria", targetNamespace = "")
        EventCriteria criteria)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param poolId
     * @param sourceId
     * @param userId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "logOffSession", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.LogOffSession")
    @ResponseWrapper(localName = "logOffSessionResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.LogOffSessionResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:logOffSessionRequest", output = "urn:cba:ConnectionBrokerAdmin:logOffSessionResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:logOffSession:Fault:ConnectionBrokerException")
    })
    public void logOffSession(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId,
        @WebParam(name = "sourceId", targetNamespace = "")
        String sourceId,
        @WebParam(name = "userId", targetNamespace = "")
        String userId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 
     * @param roleIds
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.Role>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getRoles", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetRoles")
    @ResponseWrapper(localName = "getRolesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetRolesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getRolesRequest", output = "urn:cba:ConnectionBrokerAdmin:getRolesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getRoles:Fault:ConnectionBrokerException")
    })
    public List<Role> getRoles(
        @WebParam(name = "roleIds", targetNamespace = "")
        List<String> roleIds)
        throws ConnectionBrokerException_Exception
    ;
    
    
    /**
     * 删除指定的VM主机
     *
     * @param hostId
     *     VM主机Id
     *
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteHost", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteHost")
    @ResponseWrapper(localName = "deleteHostResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteHostResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteHostRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteHostResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteHost:Fault:ConnectionBrokerException")
    })
    public void deleteHost(
        @WebParam(name = "hostId", targetNamespace = "")
        String hostId)
        throws ConnectionBrokerException_Exception
    ;
    
    
    
    /** 
     * 判断VM是否可删除
     *
     * @param vmId
     *     VMId
     *
     * @return
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isDeletableVm", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsDeletableVm")
    @ResponseWrapper(localName = "isDeletableVmResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsDeletableVmResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:isDeletableVmRequest", output = "urn:cba:ConnectionBrokerAdmin:isDeletableVmResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:isDeletableVm:Fault:ConnectionBrokerException")
    })
    public boolean isDeletableVm(
        @WebParam(name = "vmId", targetNamespace = "")
        String vmId)
        throws ConnectionBrokerException_Exception
    ;
    
    
    /**
     * 获取VM主机列表
     *
     * @param hostIds
     *     VM主机Id列表（Optional）
     *
     * @return
     *     VM主机列表
     *
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getHosts", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHosts")
    @ResponseWrapper(localName = "getHostsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getHostsRequest", output = "urn:cba:ConnectionBrokerAdmin:getHostsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHosts:Fault:ConnectionBrokerException")
    })
    public List<Host> getHosts(
        @WebParam(name = "hostIds", targetNamespace = "")
        List<String> hostIds)
        throws ConnectionBrokerException_Exception
    ;
    
    /**
     * 获取存储器列表
     *
     * @param clusterId
     *     集群Id（Optional）
     * @param needSynchro
     *     是否需要强制向虚拟主机器获取同步数据
     *
     * @return
     *     存储器列表
     *
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getStorages", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorages")
    @ResponseWrapper(localName = "getStoragesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStoragesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getStoragesRequest", output = "urn:cba:ConnectionBrokerAdmin:getStoragesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getStorages:Fault:ConnectionBrokerException")
    })
    public List<Storage> getStorages(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId,
        @WebParam(name = "needSynchro", targetNamespace = "")
        boolean needSynchro)
        throws ConnectionBrokerException_Exception
    ;
    
    
    /**
     * Lists the entries of a directory on the given host, by path type.
     *
     * @param host
     * @param directory
     * @param listType
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.FilePath>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getFileList", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetFileList")
    @ResponseWrapper(localName = "getFileListResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetFileListResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getFileListRequest", output = "urn:cba:ConnectionBrokerAdmin:getFileListResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getFileList:Fault:ConnectionBrokerException")
    })
    public List<FilePath> getFileList(
        @WebParam(name = "host", targetNamespace = "")
        Host host,
        @WebParam(name = "directory", targetNamespace = "")
        String directory,
        @WebParam(name = "listType", targetNamespace = "")
        PathType listType)
        throws ConnectionBrokerException_Exception
    ;
    
    
    
    /**
     * 创建存储器
     *
     * @param storage
     *     要新建的存储器的信息
     *
     * @return
     *     新建的存储器的Id
     *
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createStorage", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateStorage")
    @ResponseWrapper(localName = "createStorageResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateStorageResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createStorageRequest", output = "urn:cba:ConnectionBrokerAdmin:createStorageResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createStorage:Fault:ConnectionBrokerException")
    })
    public long createStorage(
        @WebParam(name = "storage", targetNamespace = "")
        Storage storage)
        throws ConnectionBrokerException_Exception
    ;
    
    /**
     * 更新存储器信息
     *
     * @param storage
     *
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateStorage", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateStorage")
    @ResponseWrapper(localName = "updateStorageResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateStorageResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateStorageRequest", output = "urn:cba:ConnectionBrokerAdmin:updateStorageResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateStorage:Fault:ConnectionBrokerException")
    })
    public void updateStorage(
        @WebParam(name = "storage", targetNamespace = "")
        Storage storage)
        throws ConnectionBrokerException_Exception
    ;
    
    
    /**
     * Creates VM names from a prefix and an index range for the given task.
     *
     * @param preName
     * @param startIndex
     * @param endIndex
     * @param taskId
     * @return
     *     returns java.lang.Boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createVmName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVmName")
    @ResponseWrapper(localName = "createVmNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVmNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createVmNameRequest", output = "urn:cba:ConnectionBrokerAdmin:createVmNameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createVmName:Fault:ConnectionBrokerException")
    })
    public Boolean createVmName(
        @WebParam(name = "preName", targetNamespace = "")
        String preName,
        @WebParam(name = "startIndex", targetNamespace = "")
        int startIndex,
        @WebParam(name = "endIndex", targetNamespace = "")
        int endIndex,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws ConnectionBrokerException_Exception
    ;

}
