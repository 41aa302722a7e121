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
    // ObjectFactory is added to the JAXB context through XmlSeeAlso, so types reachable only
    // through the factory are known when messages are marshalled and unmarshalled. Those types are
    // not named in any method signature here. If ObjectFactory is removed or left stale after a
    // wrapper or bean class is added, those types can be unknown to the context at runtime.
    ObjectFactory.class
})
public interface ConnectionBrokerAdmin {


    /**
     * @param mountPath
     * @param vgName
     * @param lvName
     * @param subPath
     * @param clusterId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "mountFsAfterCreateVolumes", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MountFsAfterCreateVolumes")
    @ResponseWrapper(localName = "mountFsAfterCreateVolumesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.MountFsAfterCreateVolumesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:mountFsAfterCreateVolumesRequest", output = "urn:cba:ConnectionBrokerAdmin:mountFsAfterCreateVolumesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:mountFsAfterCreateVolumes:Fault:ConnectionBrokerException")
    })
    public void mountFsAfterCreateVolumes(
        @WebParam(name = "clusterId", targetNamespace = "")
            String clusterId,
        @WebParam(name = "mountPath", targetNamespace = "")
            String mountPath,
        @WebParam(name = "subPath", targetNamespace = "")
            String subPath,
        @WebParam(name = "vgName", targetNamespace = "")
            String vgName,
        @WebParam(name = "lvName", targetNamespace = "")
            String lvName)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * @param clusterId
     * @param volume
     * @param name
     * @param displayName
     * @param mountPath
     * @param subPath
     * @param description
     * @return returns long
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addStorageToDataBase", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddStorageToDataBase")
    @ResponseWrapper(localName = "addStorageToDataBaseResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.AddStorageToDataBaseResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:addStorageToDataBaseRequest", output = "urn:cba:ConnectionBrokerAdmin:addStorageToDataBaseResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:addStorageToDataBase:Fault:ConnectionBrokerException")
    })
    public long addStorageToDataBase(
        @WebParam(name = "clusterId", targetNamespace = "")
            String clusterId,
        @WebParam(name = "volume", targetNamespace = "")
            VolumeMO volume,
        @WebParam(name = "name", targetNamespace = "")
            String name,
        @WebParam(name = "displayName", targetNamespace = "")
            String displayName,
        @WebParam(name = "mountPath", targetNamespace = "")
            String mountPath,
        @WebParam(name = "subPath", targetNamespace = "")
            String subPath,
        @WebParam(name = "description", targetNamespace = "")
            String description)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * @param hostId
     * @return returns java.util.List<com.solverex.common.dms.broker.jaxws.Storage>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAvailableStorageByHostId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAvailableStorageByHostId")
    @ResponseWrapper(localName = "getAvailableStorageByHostIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetAvailableStorageByHostIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getAvailableStorageByHostIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getAvailableStorageByHostIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getAvailableStorageByHostId:Fault:ConnectionBrokerException")
    })
    public List<Storage> getAvailableStorageByHostId(
        @WebParam(name = "hostId", targetNamespace = "")
            String hostId)
        throws ConnectionBrokerException_Exception
        ;

    /**
     * @param storageId
     * @return returns java.util.List<com.solverex.common.dms.broker.jaxws.Host>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getOnlineHostByStorageId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetOnlineHostByStorageId")
    @ResponseWrapper(localName = "getOnlineHostByStorageIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetOnlineHostByStorageIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getOnlineHostByStorageIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getOnlineHostByStorageIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getOnlineHostByStorageId:Fault:ConnectionBrokerException")
    })
    public List<Host> getOnlineHostByStorageId(
        @WebParam(name = "storageId", targetNamespace = "")
            long storageId)
        throws ConnectionBrokerException_Exception
        ;

    /**
     *
     * @param targetName
     * @param ip
     * @param clusterId
     * @param port
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteIscsiTarget", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteIscsiTarget")
    @ResponseWrapper(localName = "deleteIscsiTargetResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteIscsiTargetResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteIscsiTargetRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteIscsiTargetResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteIscsiTarget:Fault:ConnectionBrokerException")
    })
    public void deleteIscsiTarget(
        @WebParam(name = "clusterId", targetNamespace = "")
            String clusterId,
        @WebParam(name = "targetName", targetNamespace = "")
            String targetName,
        @WebParam(name = "ip", targetNamespace = "")
            String ip,
        @WebParam(name = "port", targetNamespace = "")
            int port)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * <p>get online hosts by storages
     * @param storageIds
     * @return returns java.util.List<com.solverex.common.dms.broker.jaxws.Host>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getOnlineHostByStorages", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetOnlineHostByStorages")
    @ResponseWrapper(localName = "getOnlineHostByStoragesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetOnlineHostByStoragesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getOnlineHostByStoragesRequest", output = "urn:cba:ConnectionBrokerAdmin:getOnlineHostByStoragesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getOnlineHostByStorages:Fault:ConnectionBrokerException")
    })
    public List<Host> getOnlineHostByStorages(
        @WebParam(name = "storageIds", targetNamespace = "")
            List<Long> storageIds)
        throws ConnectionBrokerException_Exception
        ;

    /**
     *
     * @param vmId
     * @return returns java.util.List<com.solverex.common.dms.broker.jaxws.VirtualMachineImage>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachineImage", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineImage")
    @ResponseWrapper(localName = "getVirtualMachineImageResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineImageResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineImageRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineImageResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineImage:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachineImage> getVirtualMachineImage(
        @WebParam(name = "vmId", targetNamespace = "")
            String vmId)
        throws ConnectionBrokerException_Exception
        ;

    /**
     *
     * @param policySet
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "createPolicySet", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreatePolicySet")
    @ResponseWrapper(localName = "createPolicySetResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreatePolicySetResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createPolicySetRequest", output = "urn:cba:ConnectionBrokerAdmin:createPolicySetResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createPolicySet:Fault:ConnectionBrokerException")
    })
    public void createPolicySet(
        @WebParam(name = "policySet", targetNamespace = "")
            PolicySet policySet)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param policySetId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deletePolicySet", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeletePolicySet")
    @ResponseWrapper(localName = "deletePolicySetResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeletePolicySetResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deletePolicySetRequest", output = "urn:cba:ConnectionBrokerAdmin:deletePolicySetResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deletePolicySet:Fault:ConnectionBrokerException")
    })
    public void deletePolicySet(
        @WebParam(name = "policySetId", targetNamespace = "")
            String policySetId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param policySet
     * @param needSendToZeroclient
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updatePolicySet", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdatePolicySet")
    @ResponseWrapper(localName = "updatePolicySetResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdatePolicySetResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updatePolicySetRequest", output = "urn:cba:ConnectionBrokerAdmin:updatePolicySetResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updatePolicySet:Fault:ConnectionBrokerException")
    })
    public void updatePolicySet(
        @WebParam(name = "policySet", targetNamespace = "")
            PolicySet policySet,
        @WebParam(name = "needSendToZeroclient", targetNamespace = "")
            boolean needSendToZeroclient)
        throws ConnectionBrokerException_Exception
    ;

    // This operation carries the whole PolicySet rather than a name string. Unlike
    // updatePolicySet, it has no needSendToZeroclient flag, so callers cannot pass that choice
    // through this operation. It returns nothing; the only declared failure path is the
    // ConnectionBrokerException fault.
    @WebMethod
    @RequestWrapper(localName = "updatePolicySetName", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdatePolicySetName")
    @ResponseWrapper(localName = "updatePolicySetNameResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.UpdatePolicySetNameResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:updatePolicySetNameRequest", output = "urn:cba:ConnectionBrokerAdmin:updatePolicySetNameResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:updatePolicySetName:Fault:ConnectionBrokerException")
    })
    public void updatePolicySetName(
        @WebParam(name = "policySet", targetNamespace = "")
            PolicySet policySet)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param queryAttributes
     * @return returns java.util.List<com.solverex.common.dms.broker.jaxws.PolicySet>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getPolicySetsByCondition", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetPolicySetsByCondition")
    @ResponseWrapper(localName = "getPolicySetsByConditionResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetPolicySetsByConditionResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getPolicySetsByConditionRequest", output = "urn:cba:ConnectionBrokerAdmin:getPolicySetsByConditionResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getPolicySetsByCondition:Fault:ConnectionBrokerException")
    })
    public List<PolicySet> getPolicySetsByCondition(
        @WebParam(name = "queryAttributes", targetNamespace = "")
            List<QueryAttribute> queryAttributes)
        throws ConnectionBrokerException_Exception
        ;

    /**
     *
     * @param policySetId
     * @return returns java.util.List<com.solverex.common.dms.broker.jaxws.Desktop>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopsByPolicySetId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsByPolicySetId")
    @ResponseWrapper(localName = "getDesktopsByPolicySetIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopsByPolicySetIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopsByPolicySetIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopsByPolicySetIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopsByPolicySetId:Fault:ConnectionBrokerException")
    })
    public List<Desktop> getDesktopsByPolicySetId(
        @WebParam(name = "policySetId", targetNamespace = "")
            String policySetId)
        throws ConnectionBrokerException_Exception
        ;

    // The policy set is looked up by a String id here, as in getDesktopsByPolicySetId and
    // getDesktopPoolsByPolicySetId. Each of these is a separate request, so results gathered from
    // all three are not read in one step and can disagree if the policy set changes between calls.
    // On the wire, a policy set with no zero clients yields a response with no child result
    // elements.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getZeroClientsByPolicySetId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientsByPolicySetId")
    @ResponseWrapper(localName = "getZeroClientsByPolicySetIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetZeroClientsByPolicySetIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getZeroClientsByPolicySetIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getZeroClientsByPolicySetIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getZeroClientsByPolicySetId:Fault:ConnectionBrokerException")
    })
    public List<ZeroClient> getZeroClientsByPolicySetId(
        @WebParam(name = "policySetId", targetNamespace = "")
            String policySetId)
        throws ConnectionBrokerException_Exception
        ;

    // The result type is DesktopPoolInfoForPolicySet, a type only this operation returns. It
    // shares the String policySetId key with the two lookups above. A change to how policy set ids
    // are formed must be applied to all three operations together.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDesktopPoolsByPolicySetId", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolsByPolicySetId")
    @ResponseWrapper(localName = "getDesktopPoolsByPolicySetIdResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetDesktopPoolsByPolicySetIdResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByPolicySetIdRequest", output = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByPolicySetIdResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getDesktopPoolsByPolicySetId:Fault:ConnectionBrokerException")
    })
    public List<DesktopPoolInfoForPolicySet> getDesktopPoolsByPolicySetId(
        @WebParam(name = "policySetId", targetNamespace = "")
            String policySetId)
        throws ConnectionBrokerException_Exception
        ;

    /**
     * @param clusterId
     * @param templateId
     * @param desktopPoolId
     * @param desktopPoolName
     * @param desktopPrefix
     * @param desktopCount
     * @param desktopStartIndex
     * @param needPersistent
     * @param needBackup
     * @param memory
     * @param cpu
     * @param bridge
     * @param vram
     * @param storageId
     * @param virtualMachineImages
     * @return returns java.util.List<java.lang.String>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createVirtualMachine", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVirtualMachine")
    @ResponseWrapper(localName = "createVirtualMachineResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.CreateVirtualMachineResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:createVirtualMachineRequest", output = "urn:cba:ConnectionBrokerAdmin:createVirtualMachineResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:createVirtualMachine:Fault:ConnectionBrokerException")
    })
    public List<String> createVirtualMachine(
        @WebParam(name = "clusterId", targetNamespace = "")
            String clusterId,
        @WebParam(name = "templateId", targetNamespace = "")
            long templateId,
        @WebParam(name = "desktopPoolId", targetNamespace = "")
            String desktopPoolId,
        @WebParam(name = "desktopPoolName", targetNamespace = "")
            String desktopPoolName,
        @WebParam(name = "desktopPrefix", targetNamespace = "")
            String desktopPrefix,
        @WebParam(name = "desktopCount", targetNamespace = "")
            int desktopCount,
        @WebParam(name = "desktopStartIndex", targetNamespace = "")
            int desktopStartIndex,
        @WebParam(name = "needPersistent", targetNamespace = "")
            boolean needPersistent,
        @WebParam(name = "needBackup", targetNamespace = "")
            boolean needBackup,
        @WebParam(name = "memory", targetNamespace = "")
            int memory,
        @WebParam(name = "cpu", targetNamespace = "")
            int cpu,
        @WebParam(name = "bridge", targetNamespace = "")
            String bridge,
        @WebParam(name = "vram", targetNamespace = "")
            int vram,
        @WebParam(name = "storageId", targetNamespace = "")
            long storageId,
        @WebParam(name = "virtualMachineImages", targetNamespace = "")
            List<VirtualMachineImage> virtualMachineImages)
        throws ConnectionBrokerException_Exception
    ;

    /**
     *
     * @param clusterId
     * @param templateId
     * @param bridge
     * @param vram
     * @return returns java.util.List<com.solverex.common.dms.broker.jaxws.VirtualMachineImage>
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVirtualMachineImages", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineImages")
    @ResponseWrapper(localName = "getVirtualMachineImagesResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.GetVirtualMachineImagesResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineImagesRequest", output = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineImagesResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:getVirtualMachineImages:Fault:ConnectionBrokerException")
    })
    public List<VirtualMachineImage> getVirtualMachineImages(
        @WebParam(name = "clusterId", targetNamespace = "")
            String clusterId,
        @WebParam(name = "templateId", targetNamespace = "")
            long templateId,
        @WebParam(name = "bridge", targetNamespace = "")
            String bridge,
        @WebParam(name = "vram", targetNamespace = "")
            int vram)
        throws ConnectionBrokerException_Exception
        ;

    /**
     *
     * @param vmId
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deleteVirtualMachine", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVirtualMachine")
    @ResponseWrapper(localName = "deleteVirtualMachineResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.DeleteVirtualMachineResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:deleteVirtualMachineRequest", output = "urn:cba:ConnectionBrokerAdmin:deleteVirtualMachineResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:deleteVirtualMachine:Fault:ConnectionBrokerException")
    })
    public void deleteVirtualMachine(
        @WebParam(name = "vmId", targetNamespace = "")
            String vmId)
        throws ConnectionBrokerException_Exception
    ;

    /**
     * connect a virtual machine
     * @param protocol
     * @param vmId
     * @param requsetConnectionID
     * @return returns boolean
     * @throws ConnectionBrokerException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "connectVirtualMachine", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ConnectVirtualMachine")
    @ResponseWrapper(localName = "connectVirtualMachineResponse", targetNamespace = "urn:cba", className = "com.solverex.common.dms.broker.jaxws.ConnectVirtualMachineResponse")
    @Action(input = "urn:cba:ConnectionBrokerAdmin:connectVirtualMachineRequest", output = "urn:cba:ConnectionBrokerAdmin:connectVirtualMachineResponse", fault = {
        @FaultAction(className = ConnectionBrokerException_Exception.class, value = "urn:cba:ConnectionBrokerAdmin:connectVirtualMachine:Fault:ConnectionBrokerException")
    })
    public boolean connectVirtualMachine(
        @WebParam(name = "protocol", targetNamespace = "")
            String protocol,
        @WebParam(name = "vmId", targetNamespace = "")
            String vmId,
        @WebParam(name = "requsetConnectionID", targetNamespace = "")
            String requsetConnectionID)
        throws ConnectionBrokerException_Exception
    ;
}
