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
 * Administration web service of the connection broker.
 */
@WebService(targetNamespace = "urn:cba", name = "ConnectionBrokerAdmin")
@XmlSeeAlso({ObjectFactory.class})
public interface ConnectionBrokerAdmin {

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

}
