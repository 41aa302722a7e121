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
 * Web service interface for administering the connection broker.
 */
@WebService(targetNamespace = "urn:cba", name = "ConnectionBrokerAdmin")
@XmlSeeAlso({
    // Listing ObjectFactory here adds it to the JAXB context that the JAX-WS runtime builds for
    // this interface, on both the endpoint and the client proxy side.
    ObjectFactory.class
})
public interface ConnectionBrokerAdmin {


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

}
