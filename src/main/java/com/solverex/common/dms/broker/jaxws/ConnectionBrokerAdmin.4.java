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

@WebService(targetNamespace = "urn:cba", name = "ConnectionBrokerAdmin")
@XmlSeeAlso({
    // Adds ObjectFactory to the JAXB context built for this interface, so classes and element
    // declarations reachable only through it are bound even though no method signature names them.
    // Removing it can make marshalling fail at run time for those types.
    ObjectFactory.class
})
public interface ConnectionBrokerAdmin {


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

}
