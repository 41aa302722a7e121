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
 * The namespace "urn:cba" and the name "ConnectionBrokerAdmin" form the service's qualified names
 * on the wire. Client and server must use the same values, so renaming the Java interface is
 * harmless only while these attribute values stay as they are.
 */
@WebService(targetNamespace = "urn:cba", name = "ConnectionBrokerAdmin")
@XmlSeeAlso({
    // ObjectFactory is added to the JAXB context so the types it declares can be bound when
    // requests and responses are read. If it is dropped, types reached only through it can fail to
    // marshal or unmarshal.
    ObjectFactory.class
})
public interface ConnectionBrokerAdmin {

    // Every operation here follows the same pattern. The wrapper element is the operation name in
    // "urn:cba", and its children are unqualified because of targetNamespace "". A returned value
    // travels in an element named "return". The action URIs follow the form
    // urn:cba:ConnectionBrokerAdmin:<operation>Request/Response/Fault:ConnectionBrokerException.
    // If one of these strings is changed on only one side, requests either fail to dispatch or
    // bind to the wrong element.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmNetworkFilter:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getVmNetworkFilterResponse", input = "urn:cba:ConnectionBrokerAdmin:getVmNetworkFilterRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getVmNetworkFilter", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmNetworkFilter")
    @ResponseWrapper(localName = "getVmNetworkFilterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmNetworkFilterResponse")
    public NetworkFilter getVmNetworkFilter(
        @WebParam(name = "vmId", targetNamespace = "")
        java.lang.String vmId
    ) throws ConnectionBrokerException_Exception;

    // There is no @WebResult because the method is void. It is not one-way, though, so the caller
    // still waits for the response and can receive a ConnectionBrokerException fault.
    // useSelfPolicySet is a primitive boolean, so false is sent whenever the caller does not set
    // it.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:bindPolicySet:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:bindPolicySetResponse", input = "urn:cba:ConnectionBrokerAdmin:bindPolicySetRequest")
    @RequestWrapper(localName = "bindPolicySet", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.BindPolicySet")
    @ResponseWrapper(localName = "bindPolicySetResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.BindPolicySetResponse")
    public void bindPolicySet(
        @WebParam(name = "policySetId", targetNamespace = "")
        java.lang.String policySetId,
        @WebParam(name = "id", targetNamespace = "")
        java.lang.String id,
        @WebParam(name = "bindType", targetNamespace = "")
        com.solverex.common.dms.broker.jaxws.BindPolicyType bindType,
        @WebParam(name = "useSelfPolicySet", targetNamespace = "")
        boolean useSelfPolicySet
    ) throws ConnectionBrokerException_Exception;

    // This takes no arguments and returns every Template as a list. Failures are reported through
    // the checked ConnectionBrokerException_Exception.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getTemplates:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getTemplatesResponse", input = "urn:cba:ConnectionBrokerAdmin:getTemplatesRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getTemplates", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTemplates")
    @ResponseWrapper(localName = "getTemplatesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTemplatesResponse")
    public List<Template> getTemplates() throws ConnectionBrokerException_Exception;

    // Clusters come back as plain Strings rather than as objects.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getClusters:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getClustersResponse", input = "urn:cba:ConnectionBrokerAdmin:getClustersRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getClusters", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetClusters")
    @ResponseWrapper(localName = "getClustersResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetClustersResponse")
    public List<String> getClusters() throws ConnectionBrokerException_Exception;

    // Although the method name is singular, the result is a list of VmSnapshot for the one vmId.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmSnapshot:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getVmSnapshotResponse", input = "urn:cba:ConnectionBrokerAdmin:getVmSnapshotRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getVmSnapshot", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmSnapshot")
    @ResponseWrapper(localName = "getVmSnapshotResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmSnapshotResponse")
    public List<VmSnapshot> getVmSnapshot(
        @WebParam(name = "vmId", targetNamespace = "")
        java.lang.String vmId
    ) throws ConnectionBrokerException_Exception;

    // The source and destination hosts apply to every id in vmIdList, so one call covers only a
    // single host pair. The list is sent as repeated vmIdList elements.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:migrateVmList:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:migrateVmListResponse", input = "urn:cba:ConnectionBrokerAdmin:migrateVmListRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "migrateVmList", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MigrateVmList")
    @ResponseWrapper(localName = "migrateVmListResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MigrateVmListResponse")
    public long migrateVmList(
        @WebParam(name = "vmIdList", targetNamespace = "")
        List<java.lang.String> vmIdList,
        @WebParam(name = "sourceHostId", targetNamespace = "")
        java.lang.String sourceHostId,
        @WebParam(name = "destHostId", targetNamespace = "")
        java.lang.String destHostId
    ) throws ConnectionBrokerException_Exception;

    // ldapType is an enum, so only the LdapType constants declared in this package can be sent.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDNs:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getDNsResponse", input = "urn:cba:ConnectionBrokerAdmin:getDNsRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getDNs", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDNs")
    @ResponseWrapper(localName = "getDNsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDNsResponse")
    public List<String> getDNs(
        @WebParam(name = "ldapType", targetNamespace = "")
        com.solverex.common.dms.broker.jaxws.LdapType ldapType
    ) throws ConnectionBrokerException_Exception;

    // The uptime is returned as a primitive long, so there is no null result. Failures arrive as
    // ConnectionBrokerException_Exception instead.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHostUptime:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getHostUptimeResponse", input = "urn:cba:ConnectionBrokerAdmin:getHostUptimeRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getHostUptime", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostUptime")
    @ResponseWrapper(localName = "getHostUptimeResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostUptimeResponse")
    public long getHostUptime(
        @WebParam(name = "hostId", targetNamespace = "")
        java.lang.String hostId
    ) throws ConnectionBrokerException_Exception;

    // An interface is looked up by host and name together, so the same interfaceName on another
    // host is a separate lookup.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getInterface:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getInterfaceResponse", input = "urn:cba:ConnectionBrokerAdmin:getInterfaceRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getInterface", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetInterface")
    @ResponseWrapper(localName = "getInterfaceResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetInterfaceResponse")
    public NetworkInterface getInterface(
        @WebParam(name = "hostId", targetNamespace = "")
        java.lang.String hostId,
        @WebParam(name = "interfaceName", targetNamespace = "")
        java.lang.String interfaceName
    ) throws ConnectionBrokerException_Exception;

    // Both roleId and vmId are sent on every call, and the result is a list even though a vmId is
    // given.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmByRoleId:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getVmByRoleIdResponse", input = "urn:cba:ConnectionBrokerAdmin:getVmByRoleIdRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getVmByRoleId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmByRoleId")
    @ResponseWrapper(localName = "getVmByRoleIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmByRoleIdResponse")
    public List<VirtualMachine> getVmByRoleId(
        @WebParam(name = "roleId", targetNamespace = "")
        java.lang.String roleId,
        @WebParam(name = "vmId", targetNamespace = "")
        java.lang.String vmId
    ) throws ConnectionBrokerException_Exception;

    // lockType and lockMode are enums, so only the constants declared in LockType and LockMode can
    // be sent. Any other value is rejected when the message is bound.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:lockExisted:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:lockExistedResponse", input = "urn:cba:ConnectionBrokerAdmin:lockExistedRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "lockExisted", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.LockExisted")
    @ResponseWrapper(localName = "lockExistedResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.LockExistedResponse")
    public boolean lockExisted(
        @WebParam(name = "objectId", targetNamespace = "")
        java.lang.String objectId,
        @WebParam(name = "lockType", targetNamespace = "")
        com.solverex.common.dms.broker.jaxws.LockType lockType,
        @WebParam(name = "lockMode", targetNamespace = "")
        com.solverex.common.dms.broker.jaxws.LockMode lockMode
    ) throws ConnectionBrokerException_Exception;

    // The filter is passed whole as a NetworkFilter object. The method returns nothing, so if the
    // caller needs the stored state afterwards, it must read it back with getVmNetworkFilter.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:setVmNetworkFilter:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:setVmNetworkFilterResponse", input = "urn:cba:ConnectionBrokerAdmin:setVmNetworkFilterRequest")
    @RequestWrapper(localName = "setVmNetworkFilter", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SetVmNetworkFilter")
    @ResponseWrapper(localName = "setVmNetworkFilterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SetVmNetworkFilterResponse")
    public void setVmNetworkFilter(
        @WebParam(name = "vmId", targetNamespace = "")
        java.lang.String vmId,
        @WebParam(name = "netFilter", targetNamespace = "")
        com.solverex.common.dms.broker.jaxws.NetworkFilter netFilter
    ) throws ConnectionBrokerException_Exception;

    // Here a filter is addressed only by its name, not by a NetworkFilter object or a vmId.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:undefineNetworkFilter:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:undefineNetworkFilterResponse", input = "urn:cba:ConnectionBrokerAdmin:undefineNetworkFilterRequest")
    @RequestWrapper(localName = "undefineNetworkFilter", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UndefineNetworkFilter")
    @ResponseWrapper(localName = "undefineNetworkFilterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UndefineNetworkFilterResponse")
    public void undefineNetworkFilter(
        @WebParam(name = "filterName", targetNamespace = "")
        java.lang.String filterName
    ) throws ConnectionBrokerException_Exception;

    // Unlike setVmNetworkFilter, this takes no vmId. The target must therefore be identified from
    // data inside the NetworkFilter itself.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:modifyNetworkFilter:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:modifyNetworkFilterResponse", input = "urn:cba:ConnectionBrokerAdmin:modifyNetworkFilterRequest")
    @RequestWrapper(localName = "modifyNetworkFilter", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ModifyNetworkFilter")
    @ResponseWrapper(localName = "modifyNetworkFilterResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ModifyNetworkFilterResponse")
    public void modifyNetworkFilter(
        @WebParam(name = "netFilter", targetNamespace = "")
        com.solverex.common.dms.broker.jaxws.NetworkFilter netFilter
    ) throws ConnectionBrokerException_Exception;

    // A single operation covers both adding and updating. Callers do not choose between them,
    // because the method takes only the VirtualMachineUpgradeInfo.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:addOrUpdateVmUpgradeInfo:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:addOrUpdateVmUpgradeInfoResponse", input = "urn:cba:ConnectionBrokerAdmin:addOrUpdateVmUpgradeInfoRequest")
    @RequestWrapper(localName = "addOrUpdateVmUpgradeInfo", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddOrUpdateVmUpgradeInfo")
    @ResponseWrapper(localName = "addOrUpdateVmUpgradeInfoResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddOrUpdateVmUpgradeInfoResponse")
    public void addOrUpdateVmUpgradeInfo(
        @WebParam(name = "vmUpgradeInfo", targetNamespace = "")
        com.solverex.common.dms.broker.jaxws.VirtualMachineUpgradeInfo vmUpgradeInfo
    ) throws ConnectionBrokerException_Exception;

    // The ints templateVcpu, templateMemory and templateVarm sit next to each other. So do the
    // Strings vmId, hostId and templateNetworkInterface. Passing them in the wrong order still
    // compiles and is sent without error. storageId and the vmImages entries are longs, so neither
    // can be null. The returned long is the only handle this method gives back.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:transferIntoTemplate:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:transferIntoTemplateResponse", input = "urn:cba:ConnectionBrokerAdmin:transferIntoTemplateRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "transferIntoTemplate", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.TransferIntoTemplate")
    @ResponseWrapper(localName = "transferIntoTemplateResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.TransferIntoTemplateResponse")
    public long transferIntoTemplate(
        @WebParam(name = "vmId", targetNamespace = "")
        java.lang.String vmId,
        @WebParam(name = "hostId", targetNamespace = "")
        java.lang.String hostId,
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId,
        @WebParam(name = "templateName", targetNamespace = "")
        java.lang.String templateName,
        @WebParam(name = "templateVcpu", targetNamespace = "")
        int templateVcpu,
        @WebParam(name = "templateMemory", targetNamespace = "")
        int templateMemory,
        @WebParam(name = "templateNetworkInterface", targetNamespace = "")
        java.lang.String templateNetworkInterface,
        @WebParam(name = "templateVarm", targetNamespace = "")
        int templateVarm,
        @WebParam(name = "templateDescription", targetNamespace = "")
        java.lang.String templateDescription,
        @WebParam(name = "vmImages", targetNamespace = "")
        List<Long> vmImages
    ) throws ConnectionBrokerException_Exception;

    // A long taskId on its own is not enough to look up a task. This call also takes clusterId and
    // hostId, so the caller has to keep all three values together.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getTransferTemplateTaskById:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:getTransferTemplateTaskByIdResponse", input = "urn:cba:ConnectionBrokerAdmin:getTransferTemplateTaskByIdRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getTransferTemplateTaskById", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTransferTemplateTaskById")
    @ResponseWrapper(localName = "getTransferTemplateTaskByIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetTransferTemplateTaskByIdResponse")
    public TransferToTemplateTask getTransferTemplateTaskById(
        @WebParam(name = "clusterId", targetNamespace = "")
        java.lang.String clusterId,
        @WebParam(name = "hostId", targetNamespace = "")
        java.lang.String hostId,
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId
    ) throws ConnectionBrokerException_Exception;

    // The template is looked up by name within a given cluster and host. The same name can
    // therefore give different answers for different hosts.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:isTemplateExisted:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:isTemplateExistedResponse", input = "urn:cba:ConnectionBrokerAdmin:isTemplateExistedRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "isTemplateExisted", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsTemplateExisted")
    @ResponseWrapper(localName = "isTemplateExistedResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsTemplateExistedResponse")
    public boolean isTemplateExisted(
        @WebParam(name = "clusterId", targetNamespace = "")
        java.lang.String clusterId,
        @WebParam(name = "hostId", targetNamespace = "")
        java.lang.String hostId,
        @WebParam(name = "templateName", targetNamespace = "")
        java.lang.String templateName
    ) throws ConnectionBrokerException_Exception;

    // This takes the same clusterId, hostId and taskId triple as getTransferTemplateTaskById. The
    // meaning of the returned int is not defined here, so callers should not treat a value as
    // success or failure without checking the service behaviour.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:cancelTransferToTemplateTask:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:cancelTransferToTemplateTaskResponse", input = "urn:cba:ConnectionBrokerAdmin:cancelTransferToTemplateTaskRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "cancelTransferToTemplateTask", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CancelTransferToTemplateTask")
    @ResponseWrapper(localName = "cancelTransferToTemplateTaskResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CancelTransferToTemplateTaskResponse")
    public int cancelTransferToTemplateTask(
        @WebParam(name = "clusterId", targetNamespace = "")
        java.lang.String clusterId,
        @WebParam(name = "hostId", targetNamespace = "")
        java.lang.String hostId,
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId
    ) throws ConnectionBrokerException_Exception;

    // There are twelve positional parameters here. The adjacent ints memory, cpu and vram, and the
    // adjacent booleans persist and backup, can be swapped at a call site without any compile
    // error. templateId is a long, while poolId and clusterId are Strings. The primitives num,
    // memory, cpu, vram, persist and backup cannot express "not given", so the caller must always
    // choose a value.
    @WebMethod
    @Action(fault = {@FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:ryxCreateDesktopPool:Fault:ConnectionBrokerException")}, output = "urn:cba:ConnectionBrokerAdmin:ryxCreateDesktopPoolResponse", input = "urn:cba:ConnectionBrokerAdmin:ryxCreateDesktopPoolRequest")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "ryxCreateDesktopPool", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxCreateDesktopPool")
    @ResponseWrapper(localName = "ryxCreateDesktopPoolResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.RyxCreateDesktopPoolResponse")
    public long ryxCreateDesktopPool(
        @WebParam(name = "clusterId", targetNamespace = "")
        java.lang.String clusterId,
        @WebParam(name = "templateId", targetNamespace = "")
        long templateId,
        @WebParam(name = "poolId", targetNamespace = "")
        java.lang.String poolId,
        @WebParam(name = "poolName", targetNamespace = "")
        java.lang.String poolName,
        @WebParam(name = "num", targetNamespace = "")
        int num,
        @WebParam(name = "persist", targetNamespace = "")
        boolean persist,
        @WebParam(name = "backup", targetNamespace = "")
        boolean backup,
        @WebParam(name = "memory", targetNamespace = "")
        int memory,
        @WebParam(name = "cpu", targetNamespace = "")
        int cpu,
        @WebParam(name = "vram", targetNamespace = "")
        int vram,
        @WebParam(name = "bridges", targetNamespace = "")
        List<java.lang.String> bridges,
        @WebParam(name = "virtualMachineImages", targetNamespace = "")
        List<VirtualMachineImage> virtualMachineImages
    ) throws ConnectionBrokerException_Exception;
}
