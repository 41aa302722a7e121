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

@WebService(name = "ConnectionBrokerAdmin", targetNamespace = "urn:cba")
@XmlSeeAlso({
    // ObjectFactory is listed so that the JAXB context built for this port also binds every type
    // the factory can create. That includes the request and response wrapper beans, which the
    // annotations below name only as class-name strings, and the fault bean behind
    // ConnectionBrokerException_Exception. If a type is moved out of this package or the factory,
    // it has to stay reachable from here or it will not be bound.
    ObjectFactory.class
})
public interface ConnectionBrokerAdmin {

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

}
