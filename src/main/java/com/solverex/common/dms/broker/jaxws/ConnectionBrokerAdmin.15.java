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
 * a interface to a Connection Broker Admin
 * 
 *
 */
@WebService(targetNamespace = "urn:cba", name = "ConnectionBrokerAdmin")
@XmlSeeAlso({
    // Listing ObjectFactory here makes JAXB load it, along with the types its factory methods
    // name, into the binding context. That lets types reached only through it, and not through any
    // method signature below, be marshalled and unmarshalled.
    ObjectFactory.class
})
public interface ConnectionBrokerAdmin {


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
