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
    // Naming ObjectFactory here adds it, and every type its factory methods refer to, to the JAXB
    // context built for this interface. This lets types that never appear in a method signature
    // still be marshalled and unmarshalled. Without it, such types would fail only at runtime, not
    // at compile time.
    ObjectFactory.class
})
public interface ConnectionBrokerAdmin {


    /**
     * 更新零客户端的显示名称
     * 
     * @param zeroClient
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateZeroClientDisplayname", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateZeroClientDisplayname")
    @ResponseWrapper(localName = "updateZeroClientDisplaynameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateZeroClientDisplaynameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateZeroClientDisplaynameRequest", output = "urn:cba:ConnectionBrokerAdmin:updateZeroClientDisplaynameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateZeroClientDisplayname:Fault:ConnectionBrokerException")
    })
    public void updateZeroClientDisplayname(
        @WebParam(name = "zeroClient", targetNamespace = "")
        ZeroClient zeroClient)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 按条件获取零客户端
     * 
     * @param queryAttribute
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.ZeroClient>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getZeroClientByCondition", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientByCondition")
    @ResponseWrapper(localName = "getZeroClientByConditionResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientByConditionResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getZeroClientByConditionRequest", output = "urn:cba:ConnectionBrokerAdmin:getZeroClientByConditionResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getZeroClientByCondition:Fault:ConnectionBrokerException")
    })
    public List<ZeroClient> getZeroClientByCondition(
        @WebParam(name = "queryAttribute", targetNamespace = "")
        List<QueryAttribute> queryAttribute)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 获取系统资源统计
     * 
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.SysResourceStatistic
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSysResourceStatistics", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSysResourceStatistics")
    @ResponseWrapper(localName = "getSysResourceStatisticsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSysResourceStatisticsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getSysResourceStatisticsRequest", output = "urn:cba:ConnectionBrokerAdmin:getSysResourceStatisticsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getSysResourceStatistics:Fault:ConnectionBrokerException")
    })
    public SysResourceStatistic getSysResourceStatistics()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 获取系统状态统计
     * 
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.SysStateStatistic
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSysStateStatistics", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSysStateStatistics")
    @ResponseWrapper(localName = "getSysStateStatisticsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSysStateStatisticsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getSysStateStatisticsRequest", output = "urn:cba:ConnectionBrokerAdmin:getSysStateStatisticsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getSysStateStatistics:Fault:ConnectionBrokerException")
    })
    public SysStateStatistic getSysStateStatistics()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 添加或者修改角色
     * 
     * @param role
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addOrUpdateRole", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddOrUpdateRole")
    @ResponseWrapper(localName = "addOrUpdateRoleResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddOrUpdateRoleResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:addOrUpdateRoleRequest", output = "urn:cba:ConnectionBrokerAdmin:addOrUpdateRoleResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:addOrUpdateRole:Fault:ConnectionBrokerException")
    })
    public void addOrUpdateRole(
        @WebParam(name = "role", targetNamespace = "")
        Role role)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 角色是否存在
     * 
     * @param role
     * @return
     *     returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isRoleAlreadyExists", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsRoleAlreadyExists")
    @ResponseWrapper(localName = "isRoleAlreadyExistsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsRoleAlreadyExistsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:isRoleAlreadyExistsRequest", output = "urn:cba:ConnectionBrokerAdmin:isRoleAlreadyExistsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:isRoleAlreadyExists:Fault:ConnectionBrokerException")
    })
    public boolean isRoleAlreadyExists(
        @WebParam(name = "role", targetNamespace = "")
        Role role)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 获取角色
     * 
     * @param ldapType
     * @param roleType
     * @param domain
     * @param queryRestrictions
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.RoleListForPage
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getRolesForPage", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetRolesForPage")
    @ResponseWrapper(localName = "getRolesForPageResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetRolesForPageResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getRolesForPageRequest", output = "urn:cba:ConnectionBrokerAdmin:getRolesForPageResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getRolesForPage:Fault:ConnectionBrokerException")
    })
    public RoleListForPage getRolesForPage(
        @WebParam(name = "ldapType", targetNamespace = "")
        LdapType ldapType,
        @WebParam(name = "roleType", targetNamespace = "")
        RoleType roleType,
        @WebParam(name = "domain", targetNamespace = "")
        String domain,
        @WebParam(name = "queryRestrictions", targetNamespace = "")
        List<RoleQueryAttribute> queryRestrictions)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 检查挂载点是否可用
     * 
     * @param host
     * @param mountPath
     * @return
     *     returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkMountPoint", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CheckMountPoint")
    @ResponseWrapper(localName = "checkMountPointResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CheckMountPointResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:checkMountPointRequest", output = "urn:cba:ConnectionBrokerAdmin:checkMountPointResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:checkMountPoint:Fault:ConnectionBrokerException")
    })
    public boolean checkMountPoint(
        @WebParam(name = "host", targetNamespace = "")
        Host host,
        @WebParam(name = "mountPath", targetNamespace = "")
        String mountPath)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 获取存储中虚拟机所占用空间
     * 
     * @param storageId
     * @return
     *     returns long
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVmsAppliedTotalSize", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmsAppliedTotalSize")
    @ResponseWrapper(localName = "getVmsAppliedTotalSizeResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmsAppliedTotalSizeResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVmsAppliedTotalSizeRequest", output = "urn:cba:ConnectionBrokerAdmin:getVmsAppliedTotalSizeResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmsAppliedTotalSize:Fault:ConnectionBrokerException")
    })
    public long getVmsAppliedTotalSize(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 删除本地和AD中的角色
     * 
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteRolesInLocalAndAD", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteRolesInLocalAndAD")
    @ResponseWrapper(localName = "deleteRolesInLocalAndADResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteRolesInLocalAndADResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteRolesInLocalAndADRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteRolesInLocalAndADResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteRolesInLocalAndAD:Fault:ConnectionBrokerException")
    })
    public void deleteRolesInLocalAndAD()
        throws ConnectionBrokerException_Exception
    ;

    /**
     * iSCSI发现，获取可用的iSCSI LUN
     * 
     * @param clusterId
     * @param ip
     * @param port
     * @param authType
     * @param userName
     * @param password
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.IscsiLun>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "iscsiDiscovery", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IscsiDiscovery")
    @ResponseWrapper(localName = "iscsiDiscoveryResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IscsiDiscoveryResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:iscsiDiscoveryRequest", output = "urn:cba:ConnectionBrokerAdmin:iscsiDiscoveryResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:iscsiDiscovery:Fault:ConnectionBrokerException")
    })
    public List<IscsiLun> iscsiDiscovery(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId,
        @WebParam(name = "ip", targetNamespace = "")
        String ip,
        @WebParam(name = "port", targetNamespace = "")
        String port,
        @WebParam(name = "authType", targetNamespace = "")
        String authType,
        @WebParam(name = "userName", targetNamespace = "")
        String userName,
        @WebParam(name = "password", targetNamespace = "")
        String password)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 根据集群id查询对应的存储
     * 
     * @param clusterId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.StorageMO>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getStorageMOListByClusterId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageMOListByClusterId")
    @ResponseWrapper(localName = "getStorageMOListByClusterIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageMOListByClusterIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getStorageMOListByClusterIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getStorageMOListByClusterIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getStorageMOListByClusterId:Fault:ConnectionBrokerException")
    })
    public List<StorageMO> getStorageMOListByClusterId(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 根据存储id查询存储详情
     * 
     * @param storageId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.StorageMO
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getStorageMOByStorageId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageMOByStorageId")
    @ResponseWrapper(localName = "getStorageMOByStorageIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageMOByStorageIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getStorageMOByStorageIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getStorageMOByStorageIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getStorageMOByStorageId:Fault:ConnectionBrokerException")
    })
    public StorageMO getStorageMOByStorageId(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 根据存储id查询存储设备详情
     * 
     * @param storageId
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.StorageDeviceMO
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getStorageDeviceMOByStorageId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageDeviceMOByStorageId")
    @ResponseWrapper(localName = "getStorageDeviceMOByStorageIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetStorageDeviceMOByStorageIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getStorageDeviceMOByStorageIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getStorageDeviceMOByStorageIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getStorageDeviceMOByStorageId:Fault:ConnectionBrokerException")
    })
    public StorageDeviceMO getStorageDeviceMOByStorageId(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 根据存储id获得虚拟机镜像列表，格式为{@link com.solverex.common.dms.broker.jaxws.VirtualMachineImageMO}
     * 
     * @param storageId
     * @return
     *     returns java.util.List<com.solverex.common.dms.broker.jaxws.VirtualMachineImageMO>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getImageMOListByStorageId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetImageMOListByStorageId")
    @ResponseWrapper(localName = "getImageMOListByStorageIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetImageMOListByStorageIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getImageMOListByStorageIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getImageMOListByStorageIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getImageMOListByStorageId:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachineImageMO> getImageMOListByStorageId(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 修改虚拟机镜像
     * 
     * @param image
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.VirtualMachineImage
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateVirtualMachineImage", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateVirtualMachineImage")
    @ResponseWrapper(localName = "updateVirtualMachineImageResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdateVirtualMachineImageResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updateVirtualMachineImageRequest", output = "urn:cba:ConnectionBrokerAdmin:updateVirtualMachineImageResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updateVirtualMachineImage:Fault:ConnectionBrokerException")
    })
    public VirtualMachineImage updateVirtualMachineImage(
        @WebParam(name = "image", targetNamespace = "")
        VirtualMachineImage image)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 将GFS存储删除
     * 
     * @param storageId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteGfsStorage", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteGfsStorage")
    @ResponseWrapper(localName = "deleteGfsStorageResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteGfsStorageResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteGfsStorageRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteGfsStorageResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteGfsStorage:Fault:ConnectionBrokerException")
    })
    public void deleteGfsStorage(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 修复主机的存储状态
     * 
     * @param storageId
     * @param host
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "repairHostStorageStatus", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RepairHostStorageStatus")
    @ResponseWrapper(localName = "repairHostStorageStatusResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RepairHostStorageStatusResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:repairHostStorageStatusRequest", output = "urn:cba:ConnectionBrokerAdmin:repairHostStorageStatusResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:repairHostStorageStatus:Fault:ConnectionBrokerException")
    })
    public void repairHostStorageStatus(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId,
        @WebParam(name = "host", targetNamespace = "")
        Host host)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 创建GFS卷
     * 
     * @param clusterId
     * @param lunIds
     * @param vgName
     * @param lvName
     * @param isStrips
     * @return
     *     returns com.solverex.common.dms.broker.jaxws.VolumeMO
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createGfsVolumes", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateGfsVolumes")
    @ResponseWrapper(localName = "createGfsVolumesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateGfsVolumesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createGfsVolumesRequest", output = "urn:cba:ConnectionBrokerAdmin:createGfsVolumesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createGfsVolumes:Fault:ConnectionBrokerException")
    })
    public VolumeMO createGfsVolumes(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId,
        @WebParam(name = "lunIds", targetNamespace = "")
        List<String> lunIds,
        @WebParam(name = "vgName", targetNamespace = "")
        String vgName,
        @WebParam(name = "lvName", targetNamespace = "")
        String lvName,
        @WebParam(name = "isStrips", targetNamespace = "")
        boolean isStrips)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * 在卷上创建gfs2文件系统
     * 
     * @param clusterId
     * @param vgName
     * @param lvName
     * @return
     *     returns java.lang.String
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "makeGfs2FileSystem", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MakeGfs2FileSystem")
    @ResponseWrapper(localName = "makeGfs2FileSystemResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MakeGfs2FileSystemResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:makeGfs2FileSystemRequest", output = "urn:cba:ConnectionBrokerAdmin:makeGfs2FileSystemResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:makeGfs2FileSystem:Fault:ConnectionBrokerException")
    })
    public String makeGfs2FileSystem(
        @WebParam(name = "clusterId", targetNamespace = "")
        String clusterId,
        @WebParam(name = "vgName", targetNamespace = "")
        String vgName,
        @WebParam(name = "lvName", targetNamespace = "")
        String lvName)
        throws ConnectionBrokerException_Exception
    ;

}
