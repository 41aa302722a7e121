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

/**
 * This interface is the client-side contract for the ConnectionBrokerAdmin SOAP service in the
 * urn:cba namespace, and every name in its annotations is part of the wire format. Each operation
 * is document/literal wrapped: the request and response bodies are the elements named by
 * RequestWrapper and ResponseWrapper localName, qualified with urn:cba. Their child elements
 * (parameters and results) carry an empty namespace, so they travel unqualified.
 */
@WebService(name = "ConnectionBrokerAdmin", targetNamespace = "urn:cba")
@XmlSeeAlso({
    // Listing ObjectFactory here makes JAXB include every type that the factory can create when it
    // builds the context for this interface. That covers the request and response wrapper classes
    // and the data types reached only through them, such as VirtualMachine, Desktop, ZeroClient,
    // Storage, Host and SecurityGateway. Without it, types that are reachable only through the
    // factory could be missing from the context, and marshalling or unmarshalling a message that
    // contains them would fail. Any new type that must be known to the context should be
    // registered through ObjectFactory, or added to this list.
    ObjectFactory.class
})
public interface ConnectionBrokerAdmin {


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

}
