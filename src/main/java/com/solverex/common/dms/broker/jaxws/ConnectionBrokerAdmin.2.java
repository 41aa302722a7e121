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

// Web-service operations of the ConnectionBrokerAdmin interface for creating, updating,
// enabling and deleting desktop pools, their sources, sessions, policies, settings and
// pool permissions, and for looking up roles, desktops and zero clients.
@WebService(targetNamespace = "urn:cba", name = "ConnectionBrokerAdmin")
@XmlSeeAlso({
    // Listing ObjectFactory here adds it to the JAXB context built for this interface. The classes
    // it creates, including the request and response wrappers named in each RequestWrapper and
    // ResponseWrapper, can then be bound even though no method signature mentions them.
    ObjectFactory.class
})
public interface ConnectionBrokerAdmin {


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

}
