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
    // Listing ObjectFactory makes the JAXB context for this interface also load the element
    // factories and types registered there. Types reached only through the wrapper classes or
    // through subclasses can then still be marshalled and unmarshalled. Removing this entry can
    // make such types fail to bind at runtime rather than at compile time.
    ObjectFactory.class
})
public interface ConnectionBrokerAdmin {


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

}
