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
 * This is the service endpoint interface for the "urn:cba" namespace. The wrapper elements, action
 * URIs and fault names below all repeat this namespace. Changing it here without changing them, or
 * the peer's contract, breaks message dispatch.
 */
@WebService(targetNamespace = "urn:cba", name = "ConnectionBrokerAdmin")
@XmlSeeAlso({
    // This lists ObjectFactory so the JAXB context includes the factory and the types it declares.
    // Without it, types reachable only through the factory are unknown when marshalling.
    ObjectFactory.class
})
public interface ConnectionBrokerAdmin {


    // Parameters and results use targetNamespace "", so they are unqualified children of the
    // namespaced wrapper. A client that qualifies them with "urn:cba" will not match. The input,
    // output and fault action URIs must match the peer exactly for WS-Addressing dispatch.
    @WebMethod
    @RequestWrapper(localName = "isLdapAuthEnabled", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsLdapAuthEnabled")
    @ResponseWrapper(localName = "isLdapAuthEnabledResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.IsLdapAuthEnabledResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:isLdapAuthEnabledRequest", output = "urn:cba:ConnectionBrokerAdmin:isLdapAuthEnabledResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:isLdapAuthEnabled:Fault:ConnectionBrokerException")
    })
    @WebResult(targetNamespace = "")
    public boolean isLdapAuthEnabled(
        @WebParam(name = "type", targetNamespace = "")
        LdapType type)
        throws ConnectionBrokerException_Exception
    ;

    // taskId is a primitive long, so it cannot be null on the Java side. A single VmBackupTask
    // comes back, and any ConnectionBrokerException is raised to the client as
    // ConnectionBrokerException_Exception.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVmBackupTask", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTask")
    @ResponseWrapper(localName = "getVmBackupTaskResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTaskResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskRequest", output = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmBackupTask:Fault:ConnectionBrokerException")
    })
    public VmBackupTask getVmBackupTask(
        @WebParam(name = "taskId", targetNamespace = "")
        long taskId)
        throws ConnectionBrokerException_Exception
    ;

    // This returns a list rather than a single task, so one storageId may map to several tasks or
    // none.
    @WebMethod()
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVmBackupTaskByStorageId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTaskByStorageId")
    @ResponseWrapper(localName = "getVmBackupTaskByStorageIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTaskByStorageIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskByStorageIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskByStorageIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskByStorageId:Fault:ConnectionBrokerException")
    })
    public List<VmBackupTask> getVmBackupTaskByStorageId(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId)
        throws ConnectionBrokerException_Exception
    ;

    // This looks up a single task by name and returns one VmBackupTask, unlike the list returned
    // by the storage id lookup.
    @WebMethod()
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVmBackupTaskByName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTaskByName")
    @ResponseWrapper(localName = "getVmBackupTaskByNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVmBackupTaskByNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskByNameRequest", output = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskByNameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVmBackupTaskByName:Fault:ConnectionBrokerException")
    })
    public VmBackupTask getVmBackupTaskByName(
        @WebParam(name = "name", targetNamespace = "")
        String name)
        throws ConnectionBrokerException_Exception
    ;

    // This takes no parameters, so the request wrapper is an empty element. The reply carries
    // every task as repeated elements.
    @WebMethod()
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllVmBackupTasks", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAllVmBackupTasks")
    @ResponseWrapper(localName = "getAllVmBackupTasksResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAllVmBackupTasksResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getAllVmBackupTasksRequest", output = "urn:cba:ConnectionBrokerAdmin:getAllVmBackupTasksResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getAllVmBackupTasks:Fault:ConnectionBrokerException")
    })
    public List<VmBackupTask> getAllVmBackupTasks()
        throws ConnectionBrokerException_Exception
    ;

    // This returns nothing, so it has no @WebResult and the response wrapper is empty. Here taskId
    // is a string on the wire, while getVmBackupTask takes a long taskId. The two are not
    // interchangeable for a caller.
    @WebMethod
    @RequestWrapper(localName = "deleteVmsName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVmsName")
    @ResponseWrapper(localName = "deleteVmsNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVmsNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteVmsNameRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteVmsNameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteVmsName:Fault:ConnectionBrokerException")
    })
    public void deleteVmsName(
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws ConnectionBrokerException_Exception
    ;

    // The three parameters are sent in this order as named child elements: taskId, size,
    // vmMacBegin. The result is a list of strings that may hold zero or more entries. size is a
    // primitive int, so the Java caller cannot leave it null.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createVmMac", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVmMac")
    @ResponseWrapper(localName = "createVmMacResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVmMacResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createVmMacRequest", output = "urn:cba:ConnectionBrokerAdmin:createVmMacResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createVmMac:Fault:ConnectionBrokerException")
    })
    public List<String> createVmMac(
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "size", targetNamespace = "")
        int size,
        @WebParam(name = "vmMacBegin", targetNamespace = "")
        String vmMacBegin)
        throws ConnectionBrokerException_Exception
    ;

    // hostId is a string here, while storage and task ids elsewhere in this interface are longs.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getHostById", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostById")
    @ResponseWrapper(localName = "getHostByIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetHostByIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getHostByIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getHostByIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getHostById:Fault:ConnectionBrokerException")
    })
    public Host getHostById(
        @WebParam(name = "hostId", targetNamespace = "")
        String hostId)
        throws ConnectionBrokerException_Exception
    ;

    // The four parameters are sent in this order. cleanup is a primitive boolean and cannot be
    // null on the Java side. The String result is returned unqualified, like the other results
    // here.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "modifyImage", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ModifyImage")
    @ResponseWrapper(localName = "modifyImageResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ModifyImageResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:modifyImageRequest", output = "urn:cba:ConnectionBrokerAdmin:modifyImageResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:modifyImage:Fault:ConnectionBrokerException")
    })
    public String modifyImage(
        @WebParam(name = "hostId", targetNamespace = "")
        String hostId,
        @WebParam(name = "imagePath", targetNamespace = "")
        String imagePath,
        @WebParam(name = "vmName", targetNamespace = "")
        String vmName,
        @WebParam(name = "cleanup", targetNamespace = "")
        boolean cleanup)
        throws ConnectionBrokerException_Exception
    ;

    // Annotation order has no effect. This method binds the same way as those that list @WebMethod
    // first.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getZeroClient", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClient")
    @WebMethod
    @ResponseWrapper(localName = "getZeroClientResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getZeroClientRequest", output = "urn:cba:ConnectionBrokerAdmin:getZeroClientResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getZeroClient:Fault:ConnectionBrokerException")
    })
    public ZeroClient getZeroClient(
        @WebParam(name = "id", targetNamespace = "")
        String id)
        throws ConnectionBrokerException_Exception
    ;

    // This looks up the session by vmId as a string. A single Session comes back.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSession", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSession")
    @WebMethod
    @ResponseWrapper(localName = "getSessionResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetSessionResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getSessionRequest", output = "urn:cba:ConnectionBrokerAdmin:getSessionResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getSession:Fault:ConnectionBrokerException")
    })
    public Session getSession(
        @WebParam(name = "vmId", targetNamespace = "")
        String vmId)
        throws ConnectionBrokerException_Exception
    ;

    // restrictions is sent as repeated QueryAttribute elements inside the request wrapper. The
    // desktops come back the same way.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktops", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktops")
    @WebMethod
    @ResponseWrapper(localName = "getDesktopsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopsRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktops:Fault:ConnectionBrokerException")
    })
    public List<Desktop> getDesktops(
        @WebParam(name = "restrictions", targetNamespace = "")
        List<QueryAttribute> restrictions)
        throws ConnectionBrokerException_Exception
    ;

    // This returns nothing and shares the LdapType parameter with isLdapAuthEnabled. Only a
    // ConnectionBrokerException fault signals failure.
    @WebMethod
    @RequestWrapper(localName = "synchronizing", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.Synchronizing")
    @ResponseWrapper(localName = "synchronizingResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.SynchronizingResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:synchronizingRequest", output = "urn:cba:ConnectionBrokerAdmin:synchronizingResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:synchronizing:Fault:ConnectionBrokerException")
    })
    public void synchronizing(
        @WebParam(name = "type", targetNamespace = "")
        LdapType type)
        throws ConnectionBrokerException_Exception
    ;

    // poolId is a string. The disks come back as a list that may be empty.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserDisks", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetUserDisks")
    @WebMethod
    @ResponseWrapper(localName = "getUserDisksResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetUserDisksResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getUserDisksRequest", output = "urn:cba:ConnectionBrokerAdmin:getUserDisksResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getUserDisks:Fault:ConnectionBrokerException")
    })
    public List<UserDisk> getUserDisks(
        @WebParam(name = "poolId", targetNamespace = "")
        String poolId)
        throws ConnectionBrokerException_Exception
    ;

    // Both key and defaultValue travel to the service, and the caller gets back a string. Whether
    // defaultValue is returned when the key is absent is decided by the implementation, not by
    // this interface.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getBrokerCfg", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetBrokerCfg")
    @WebMethod
    @ResponseWrapper(localName = "getBrokerCfgResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetBrokerCfgResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getBrokerCfgRequest", output = "urn:cba:ConnectionBrokerAdmin:getBrokerCfgResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getBrokerCfg:Fault:ConnectionBrokerException")
    })
    public String getBrokerCfg(
        @WebParam(name = "key", targetNamespace = "")
        String key,
        @WebParam(name = "defaultValue", targetNamespace = "")
        String defaultValue)
        throws ConnectionBrokerException_Exception
    ;

    // This returns nothing. A rejected key can only be reported through the declared fault.
    @WebMethod
    @RequestWrapper(localName = "addLicense", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddLicense")
    @ResponseWrapper(localName = "addLicenseResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddLicenseResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:addLicenseRequest", output = "urn:cba:ConnectionBrokerAdmin:addLicenseResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:addLicense:Fault:ConnectionBrokerException")
    })
    public void addLicense(
        @WebParam(name = "key", targetNamespace = "")
        String key)
        throws ConnectionBrokerException_Exception
    ;

    // The wire element for this parameter is "arg0", not "licenseId". Only the Java name can be
    // changed freely. Renaming the WebParam changes the XML a client must send, and existing
    // callers would then have their value dropped.
    @WebMethod
    @RequestWrapper(localName = "deleteLicense", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteLicense")
    @ResponseWrapper(localName = "deleteLicenseResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteLicenseResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteLicenseRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteLicenseResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteLicense:Fault:ConnectionBrokerException")
    })
    public void deleteLicense(
        @WebParam(name = "arg0", targetNamespace = "")
        long licenseId)
        throws ConnectionBrokerException_Exception
    ;

    // This takes no parameters and returns all licenses as repeated elements.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLicenses", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetLicenses")
    @ResponseWrapper(localName = "getLicensesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetLicensesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getLicensesRequest", output = "urn:cba:ConnectionBrokerAdmin:getLicensesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getLicenses:Fault:ConnectionBrokerException")
    })
    public List<License> getLicenses()
        throws ConnectionBrokerException_Exception
    ;

    // This takes the license as a string and returns a License object. The string is passed as its
    // own element rather than as a license id.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readLicense", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ReadLicense")
    @ResponseWrapper(localName = "readLicenseResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ReadLicenseResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:readLicenseRequest", output = "urn:cba:ConnectionBrokerAdmin:readLicenseResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:readLicense:Fault:ConnectionBrokerException")
    })
    public License readLicense(
        @WebParam(name = "licenseString", targetNamespace = "")
        String licenseString)
        throws ConnectionBrokerException_Exception
    ;

    // The roles are sent as repeated Role elements. This returns nothing, so a failure is visible
    // only as the declared fault.
    @WebMethod
    @RequestWrapper(localName = "deleteRoles", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteRoles")
    @ResponseWrapper(localName = "deleteRolesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteRolesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteRolesRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteRolesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteRoles:Fault:ConnectionBrokerException")
    })
    public void deleteRoles(
        @WebParam(name = "roles", targetNamespace = "")
        List<Role> roles)
        throws ConnectionBrokerException_Exception
    ;

    // This takes no parameters and returns the LUN list as repeated elements.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getIscsiLuns", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetIscsiLuns")
    @WebMethod
    @ResponseWrapper(localName = "getIscsiLunsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetIscsiLunsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getIscsiLunsRequest", output = "urn:cba:ConnectionBrokerAdmin:getIscsiLunsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getIscsiLuns:Fault:ConnectionBrokerException")
    })
    public List<IscsiLun> getIscsiLuns()
        throws ConnectionBrokerException_Exception
    ;

    // mountFs and umountFs share the same parameter names and order, storageId then mountPoint.
    // Keep them aligned if either changes.
    @WebMethod()
    @RequestWrapper(localName = "mountFs", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MountFs")
    @ResponseWrapper(localName = "mountFsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MountFsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:mountFsRequest", output = "urn:cba:ConnectionBrokerAdmin:mountFsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:mountFs:Fault:ConnectionBrokerException")
    })
    public void mountFs(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId,
        @WebParam(name = "mountPoint", targetNamespace = "")
        String mountPoint)
        throws ConnectionBrokerException_Exception
    ;

    // This returns nothing. Like mountFs, it reports failure only through
    // ConnectionBrokerException_Exception.
    @WebMethod
    @RequestWrapper(localName = "umountFs", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UmountFs")
    @ResponseWrapper(localName = "umountFsResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UmountFsResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:umountFsRequest", output = "urn:cba:ConnectionBrokerAdmin:umountFsResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:umountFs:Fault:ConnectionBrokerException")
    })
    public void umountFs(
        @WebParam(name = "storageId", targetNamespace = "")
        long storageId,
        @WebParam(name = "mountPoint", targetNamespace = "")
        String mountPoint)
        throws ConnectionBrokerException_Exception
    ;

}
