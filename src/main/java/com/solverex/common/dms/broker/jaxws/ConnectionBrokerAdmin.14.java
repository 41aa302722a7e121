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
 * Connection broker administration web service interface.
 */
@WebService(name = "ConnectionBrokerAdmin", targetNamespace = "urn:cba")
@XmlSeeAlso({
    // Listing ObjectFactory here adds every type the factory declares to the JAXB context built
    // for this service, not only the types named directly in method signatures. Without it, a type
    // reachable only through the factory's element declarations is unknown to that context, and
    // marshalling or unmarshalling a message that carries it fails at runtime. ObjectFactory must
    // stay in this package, beside the wrapper classes named in the RequestWrapper and
    // ResponseWrapper annotations, so that its declarations and those classes resolve together.
    ObjectFactory.class
})
public interface ConnectionBrokerAdmin {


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

}
