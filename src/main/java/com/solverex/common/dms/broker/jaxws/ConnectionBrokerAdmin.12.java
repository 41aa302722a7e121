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
 * ConnectionBrokerAdmin service interface: web service operations for virtual machine
 * connections, snapshots, host maintenance, authentication, desktop pools and network filters.
 */
@WebService(targetNamespace = "urn:cba", name = "ConnectionBrokerAdmin")
@XmlSeeAlso({ObjectFactory.class})
public interface ConnectionBrokerAdmin {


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

}
