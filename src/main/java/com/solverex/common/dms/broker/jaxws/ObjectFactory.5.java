package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/*
 * Factory methods that wrap request and response types in JAXBElement objects, each tied to a
 * qualified name.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every element this factory wraps belongs to the one namespace "urn:cba". The local part is
     * the operation name, and reply elements carry the suffix "Response". Changing either part
     * changes the tag written into the XML, and the peer exchanging these messages would no longer
     * recognise it. QName is immutable, so each name is built once here and shared by every call.
     */
    private final static QName _RyxTemplateCopyResponse_QNAME = new QName("urn:cba", "ryxTemplateCopyResponse");
    private final static QName _SetVmNetworkFilter_QNAME = new QName("urn:cba", "setVmNetworkFilter");
    private final static QName _AddHostsToClusterResponse_QNAME = new QName("urn:cba", "addHostsToClusterResponse");
    /**
     * Local parts are case sensitive and must match the schema exactly. Here
     * "isBelongToNonPersistentPoolResponse" has a capital P, while the element for
     * startVirtualMachineForNonpersistentVM uses a lower-case p. Each spelling has to stay as
     * written, even though the two look alike.
     */
    private final static QName _IsBelongToNonPersistentPoolResponse_QNAME = new QName("urn:cba", "isBelongToNonPersistentPoolResponse");
    private final static QName _GetVmBackupStatusInfos_QNAME = new QName("urn:cba", "getVmBackupStatusInfos");
    private final static QName _GetSortedHostPrioritiesWithVmIds_QNAME = new QName("urn:cba", "getSortedHostPrioritiesWithVmIds");
    private final static QName _GetVirtualMachineInitialsResponse_QNAME = new QName("urn:cba", "getVirtualMachineInitialsResponse");
    private final static QName _GetVirtualMachineBindingInfo_QNAME = new QName("urn:cba", "getVirtualMachineBindingInfo");
    private final static QName _GetOnlineHostByStorageId_QNAME = new QName("urn:cba", "getOnlineHostByStorageId");
    private final static QName _HasDuplicateDestDir_QNAME = new QName("urn:cba", "hasDuplicateDestDir");
    private final static QName _UpdateClientGroup_QNAME = new QName("urn:cba", "updateClientGroup");
    private final static QName _RepairHostStorageStatus_QNAME = new QName("urn:cba", "repairHostStorageStatus");
    private final static QName _GetImageMOListByStorageIdResponse_QNAME = new QName("urn:cba", "getImageMOListByStorageIdResponse");
    private final static QName _RyxGetUpgradeTask_QNAME = new QName("urn:cba", "ryxGetUpgradeTask");
    private final static QName _GetHostsResponse_QNAME = new QName("urn:cba", "getHostsResponse");
    private final static QName _GetTemplates_QNAME = new QName("urn:cba", "getTemplates");
    /**
     * lockExisted and lockExistedResponse are the request and reply of one operation. Both names
     * have to be kept in step with the service, or one direction of that call stops being
     * recognised.
     */
    private final static QName _LockExisted_QNAME = new QName("urn:cba", "lockExisted");
    private final static QName _DeleteZeroClientGroup_QNAME = new QName("urn:cba", "deleteZeroClientGroup");
    /**
     * The upper-case "ONLY" is part of the element's local part and of the generated class name.
     * Renaming the Java class alone leaves the wire name unchanged, but renaming this string
     * changes what is sent.
     */
    private final static QName _UpdateDesktopPoolExtendsONLY_QNAME = new QName("urn:cba", "updateDesktopPoolExtendsONLY");
    private final static QName _SetVmNetworkFilterResponse_QNAME = new QName("urn:cba", "setVmNetworkFilterResponse");
    private final static QName _GetHostBridgesNameResponse_QNAME = new QName("urn:cba", "getHostBridgesNameResponse");
    private final static QName _GetVirtualMachineInitials_QNAME = new QName("urn:cba", "getVirtualMachineInitials");
    /**
     * The local part is kept exactly as the schema spells it. Correcting the spelling here without
     * changing the schema would produce a tag the other side does not expect.
     */
    private final static QName _UpdatetOsInitializedResponse_QNAME = new QName("urn:cba", "updatetOsInitializedResponse");
    private final static QName _IscsiDiscoveryResponse_QNAME = new QName("urn:cba", "iscsiDiscoveryResponse");
    private final static QName _GetDesktopPoolsResponse_QNAME = new QName("urn:cba", "getDesktopPoolsResponse");
    /**
     * This request name differs in case from the pool element named above. The rule is the same:
     * copy each name character for character from the schema.
     */
    private final static QName _StartVirtualMachineForNonpersistentVM_QNAME = new QName("urn:cba", "startVirtualMachineForNonpersistentVM");
    private final static QName _GetVirtualMachineImages_QNAME = new QName("urn:cba", "getVirtualMachineImages");
    private final static QName _GetAvailableRolesResponse_QNAME = new QName("urn:cba", "getAvailableRolesResponse");
    private final static QName _RyxGetCreateTask_QNAME = new QName("urn:cba", "ryxGetCreateTask");
    private final static QName _GetVirtualMachinesRunningOnHost_QNAME = new QName("urn:cba", "getVirtualMachinesRunningOnHost");
    private final static QName _CheckStoragePathResponse_QNAME = new QName("urn:cba", "checkStoragePathResponse");
    private final static QName _RemoveDesktopPoolSourcesResponse_QNAME = new QName("urn:cba", "removeDesktopPoolSourcesResponse");
    private final static QName _GetZeroClientByCondition_QNAME = new QName("urn:cba", "getZeroClientByCondition");
    private final static QName _GetZeroClientResponse_QNAME = new QName("urn:cba", "getZeroClientResponse");
    private final static QName _DeleteDesktopPool_QNAME = new QName("urn:cba", "deleteDesktopPool");
    private final static QName _GetAllTemplateServiceAndCheckStatusResponse_QNAME = new QName("urn:cba", "getAllTemplateServiceAndCheckStatusResponse");
    private final static QName _GetTransferTemplateTaskById_QNAME = new QName("urn:cba", "getTransferTemplateTaskById");
    private final static QName _LockExistedResponse_QNAME = new QName("urn:cba", "lockExistedResponse");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxTemplateCopyResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxTemplateCopyResponse")
    public JAXBElement<RyxTemplateCopyResponse> createRyxTemplateCopyResponse(RyxTemplateCopyResponse value) {
        // The third argument is the scope class. Passing null makes JAXBElement use its global
        // scope, which agrees with the global default of @XmlElementDecl. The QName passed here
        // decides which tag is written on marshalling. The annotation decides how JAXBContext maps
        // that tag back to this type on unmarshalling. Both must give the same namespace and local
        // part, or what is marshalled cannot be read back as RyxTemplateCopyResponse. A null value
        // is accepted; the element then reports isNil() as true.
        return new JAXBElement<RyxTemplateCopyResponse>(_RyxTemplateCopyResponse_QNAME, RyxTemplateCopyResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetVmNetworkFilter }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "setVmNetworkFilter")
    public JAXBElement<SetVmNetworkFilter> createSetVmNetworkFilter(SetVmNetworkFilter value) {
        // This is the request half of setVmNetworkFilter; its reply is wrapped by
        // createSetVmNetworkFilterResponse with a separate name. Using the wrong constant here
        // would tag a request as a reply, or the reverse.
        return new JAXBElement<SetVmNetworkFilter>(_SetVmNetworkFilter_QNAME, SetVmNetworkFilter.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddHostsToClusterResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addHostsToClusterResponse")
    public JAXBElement<AddHostsToClusterResponse> createAddHostsToClusterResponse(AddHostsToClusterResponse value) {
        return new JAXBElement<AddHostsToClusterResponse>(_AddHostsToClusterResponse_QNAME, AddHostsToClusterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsBelongToNonPersistentPoolResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isBelongToNonPersistentPoolResponse")
    public JAXBElement<IsBelongToNonPersistentPoolResponse> createIsBelongToNonPersistentPoolResponse(IsBelongToNonPersistentPoolResponse value) {
        // Each factory method builds a fresh JAXBElement on every call. JAXBElement is mutable
        // through setValue and setNil, so caching one instance and handing it to several callers
        // would let one caller's change show up in another's message.
        return new JAXBElement<IsBelongToNonPersistentPoolResponse>(_IsBelongToNonPersistentPoolResponse_QNAME, IsBelongToNonPersistentPoolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmBackupStatusInfos }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupStatusInfos")
    public JAXBElement<GetVmBackupStatusInfos> createGetVmBackupStatusInfos(GetVmBackupStatusInfos value) {
        return new JAXBElement<GetVmBackupStatusInfos>(_GetVmBackupStatusInfos_QNAME, GetVmBackupStatusInfos.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSortedHostPrioritiesWithVmIds }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSortedHostPrioritiesWithVmIds")
    public JAXBElement<GetSortedHostPrioritiesWithVmIds> createGetSortedHostPrioritiesWithVmIds(GetSortedHostPrioritiesWithVmIds value) {
        // The declared type passed in the constructor is the same class as the generic argument
        // and the parameter. If they disagree, the element is marshalled as one type while holding
        // an instance of another.
        return new JAXBElement<GetSortedHostPrioritiesWithVmIds>(_GetSortedHostPrioritiesWithVmIds_QNAME, GetSortedHostPrioritiesWithVmIds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineInitialsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineInitialsResponse")
    public JAXBElement<GetVirtualMachineInitialsResponse> createGetVirtualMachineInitialsResponse(GetVirtualMachineInitialsResponse value) {
        return new JAXBElement<GetVirtualMachineInitialsResponse>(_GetVirtualMachineInitialsResponse_QNAME, GetVirtualMachineInitialsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineBindingInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineBindingInfo")
    public JAXBElement<GetVirtualMachineBindingInfo> createGetVirtualMachineBindingInfo(GetVirtualMachineBindingInfo value) {
        return new JAXBElement<GetVirtualMachineBindingInfo>(_GetVirtualMachineBindingInfo_QNAME, GetVirtualMachineBindingInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetOnlineHostByStorageId }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getOnlineHostByStorageId")
    public JAXBElement<GetOnlineHostByStorageId> createGetOnlineHostByStorageId(GetOnlineHostByStorageId value) {
        return new JAXBElement<GetOnlineHostByStorageId>(_GetOnlineHostByStorageId_QNAME, GetOnlineHostByStorageId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HasDuplicateDestDir }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "hasDuplicateDestDir")
    public JAXBElement<HasDuplicateDestDir> createHasDuplicateDestDir(HasDuplicateDestDir value) {
        return new JAXBElement<HasDuplicateDestDir>(_HasDuplicateDestDir_QNAME, HasDuplicateDestDir.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateClientGroup }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateClientGroup")
    public JAXBElement<UpdateClientGroup> createUpdateClientGroup(UpdateClientGroup value) {
        return new JAXBElement<UpdateClientGroup>(_UpdateClientGroup_QNAME, UpdateClientGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RepairHostStorageStatus }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "repairHostStorageStatus")
    public JAXBElement<RepairHostStorageStatus> createRepairHostStorageStatus(RepairHostStorageStatus value) {
        return new JAXBElement<RepairHostStorageStatus>(_RepairHostStorageStatus_QNAME, RepairHostStorageStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetImageMOListByStorageIdResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getImageMOListByStorageIdResponse")
    public JAXBElement<GetImageMOListByStorageIdResponse> createGetImageMOListByStorageIdResponse(GetImageMOListByStorageIdResponse value) {
        return new JAXBElement<GetImageMOListByStorageIdResponse>(_GetImageMOListByStorageIdResponse_QNAME, GetImageMOListByStorageIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxGetUpgradeTask }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxGetUpgradeTask")
    public JAXBElement<RyxGetUpgradeTask> createRyxGetUpgradeTask(RyxGetUpgradeTask value) {
        return new JAXBElement<RyxGetUpgradeTask>(_RyxGetUpgradeTask_QNAME, RyxGetUpgradeTask.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostsResponse")
    public JAXBElement<GetHostsResponse> createGetHostsResponse(GetHostsResponse value) {
        return new JAXBElement<GetHostsResponse>(_GetHostsResponse_QNAME, GetHostsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTemplates }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getTemplates")
    public JAXBElement<GetTemplates> createGetTemplates(GetTemplates value) {
        return new JAXBElement<GetTemplates>(_GetTemplates_QNAME, GetTemplates.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LockExisted }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "lockExisted")
    public JAXBElement<LockExisted> createLockExisted(LockExisted value) {
        // Lock queries travel as plain request and response elements like every other operation.
        // Nothing in this factory serialises or locks; it only names and wraps the value it is
        // given.
        return new JAXBElement<LockExisted>(_LockExisted_QNAME, LockExisted.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteZeroClientGroup }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteZeroClientGroup")
    public JAXBElement<DeleteZeroClientGroup> createDeleteZeroClientGroup(DeleteZeroClientGroup value) {
        return new JAXBElement<DeleteZeroClientGroup>(_DeleteZeroClientGroup_QNAME, DeleteZeroClientGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDesktopPoolExtendsONLY }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopPoolExtendsONLY")
    public JAXBElement<UpdateDesktopPoolExtendsONLY> createUpdateDesktopPoolExtendsONLY(UpdateDesktopPoolExtendsONLY value) {
        // The method name, the annotation name and the constant all carry the same "ONLY" suffix.
        // A change to one of the three has to be made in all three.
        return new JAXBElement<UpdateDesktopPoolExtendsONLY>(_UpdateDesktopPoolExtendsONLY_QNAME, UpdateDesktopPoolExtendsONLY.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetVmNetworkFilterResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "setVmNetworkFilterResponse")
    public JAXBElement<SetVmNetworkFilterResponse> createSetVmNetworkFilterResponse(SetVmNetworkFilterResponse value) {
        return new JAXBElement<SetVmNetworkFilterResponse>(_SetVmNetworkFilterResponse_QNAME, SetVmNetworkFilterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostBridgesNameResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostBridgesNameResponse")
    public JAXBElement<GetHostBridgesNameResponse> createGetHostBridgesNameResponse(GetHostBridgesNameResponse value) {
        return new JAXBElement<GetHostBridgesNameResponse>(_GetHostBridgesNameResponse_QNAME, GetHostBridgesNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineInitials }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineInitials")
    public JAXBElement<GetVirtualMachineInitials> createGetVirtualMachineInitials(GetVirtualMachineInitials value) {
        return new JAXBElement<GetVirtualMachineInitials>(_GetVirtualMachineInitials_QNAME, GetVirtualMachineInitials.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatetOsInitializedResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updatetOsInitializedResponse")
    public JAXBElement<UpdatetOsInitializedResponse> createUpdatetOsInitializedResponse(UpdatetOsInitializedResponse value) {
        // The reply element keeps the same spelling as its operation name plus "Response". Keep
        // the two consistent if either is ever regenerated.
        return new JAXBElement<UpdatetOsInitializedResponse>(_UpdatetOsInitializedResponse_QNAME, UpdatetOsInitializedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IscsiDiscoveryResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "iscsiDiscoveryResponse")
    public JAXBElement<IscsiDiscoveryResponse> createIscsiDiscoveryResponse(IscsiDiscoveryResponse value) {
        return new JAXBElement<IscsiDiscoveryResponse>(_IscsiDiscoveryResponse_QNAME, IscsiDiscoveryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsResponse")
    public JAXBElement<GetDesktopPoolsResponse> createGetDesktopPoolsResponse(GetDesktopPoolsResponse value) {
        return new JAXBElement<GetDesktopPoolsResponse>(_GetDesktopPoolsResponse_QNAME, GetDesktopPoolsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StartVirtualMachineForNonpersistentVM }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "startVirtualMachineForNonpersistentVM")
    public JAXBElement<StartVirtualMachineForNonpersistentVM> createStartVirtualMachineForNonpersistentVM(StartVirtualMachineForNonpersistentVM value) {
        // A single request element with no reply element declared among these constants: only what
        // is named in this factory can be wrapped through it.
        return new JAXBElement<StartVirtualMachineForNonpersistentVM>(_StartVirtualMachineForNonpersistentVM_QNAME, StartVirtualMachineForNonpersistentVM.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineImages }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineImages")
    public JAXBElement<GetVirtualMachineImages> createGetVirtualMachineImages(GetVirtualMachineImages value) {
        return new JAXBElement<GetVirtualMachineImages>(_GetVirtualMachineImages_QNAME, GetVirtualMachineImages.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableRolesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAvailableRolesResponse")
    public JAXBElement<GetAvailableRolesResponse> createGetAvailableRolesResponse(GetAvailableRolesResponse value) {
        return new JAXBElement<GetAvailableRolesResponse>(_GetAvailableRolesResponse_QNAME, GetAvailableRolesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxGetCreateTask }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxGetCreateTask")
    public JAXBElement<RyxGetCreateTask> createRyxGetCreateTask(RyxGetCreateTask value) {
        return new JAXBElement<RyxGetCreateTask>(_RyxGetCreateTask_QNAME, RyxGetCreateTask.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachinesRunningOnHost }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesRunningOnHost")
    public JAXBElement<GetVirtualMachinesRunningOnHost> createGetVirtualMachinesRunningOnHost(GetVirtualMachinesRunningOnHost value) {
        return new JAXBElement<GetVirtualMachinesRunningOnHost>(_GetVirtualMachinesRunningOnHost_QNAME, GetVirtualMachinesRunningOnHost.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckStoragePathResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "checkStoragePathResponse")
    public JAXBElement<CheckStoragePathResponse> createCheckStoragePathResponse(CheckStoragePathResponse value) {
        return new JAXBElement<CheckStoragePathResponse>(_CheckStoragePathResponse_QNAME, CheckStoragePathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveDesktopPoolSourcesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "removeDesktopPoolSourcesResponse")
    public JAXBElement<RemoveDesktopPoolSourcesResponse> createRemoveDesktopPoolSourcesResponse(RemoveDesktopPoolSourcesResponse value) {
        return new JAXBElement<RemoveDesktopPoolSourcesResponse>(_RemoveDesktopPoolSourcesResponse_QNAME, RemoveDesktopPoolSourcesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientByCondition }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientByCondition")
    public JAXBElement<GetZeroClientByCondition> createGetZeroClientByCondition(GetZeroClientByCondition value) {
        return new JAXBElement<GetZeroClientByCondition>(_GetZeroClientByCondition_QNAME, GetZeroClientByCondition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientResponse")
    public JAXBElement<GetZeroClientResponse> createGetZeroClientResponse(GetZeroClientResponse value) {
        return new JAXBElement<GetZeroClientResponse>(_GetZeroClientResponse_QNAME, GetZeroClientResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteDesktopPool }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteDesktopPool")
    public JAXBElement<DeleteDesktopPool> createDeleteDesktopPool(DeleteDesktopPool value) {
        return new JAXBElement<DeleteDesktopPool>(_DeleteDesktopPool_QNAME, DeleteDesktopPool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllTemplateServiceAndCheckStatusResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAllTemplateServiceAndCheckStatusResponse")
    public JAXBElement<GetAllTemplateServiceAndCheckStatusResponse> createGetAllTemplateServiceAndCheckStatusResponse(GetAllTemplateServiceAndCheckStatusResponse value) {
        return new JAXBElement<GetAllTemplateServiceAndCheckStatusResponse>(_GetAllTemplateServiceAndCheckStatusResponse_QNAME, GetAllTemplateServiceAndCheckStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTransferTemplateTaskById }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getTransferTemplateTaskById")
    public JAXBElement<GetTransferTemplateTaskById> createGetTransferTemplateTaskById(GetTransferTemplateTaskById value) {
        return new JAXBElement<GetTransferTemplateTaskById>(_GetTransferTemplateTaskById_QNAME, GetTransferTemplateTaskById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LockExistedResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "lockExistedResponse")
    public JAXBElement<LockExistedResponse> createLockExistedResponse(LockExistedResponse value) {
        // The last of the request and reply pairs declared with the constants above. Any new
        // element added to this factory needs three matching parts: a static QName, an
        // @XmlElementDecl with the same namespace and name, and a create method returning a
        // JAXBElement of the same type.
        return new JAXBElement<LockExistedResponse>(_LockExistedResponse_QNAME, LockExistedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsById }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsById")
    public JAXBElement<GetDesktopsById> createGetDesktopsById(GetDesktopsById value) {
        // This method and the ones after it follow the same pattern. The QName constant passed in
        // must equal the namespace and name in the annotation directly above, or marshalling and
        // unmarshalling disagree on the tag.
        return new JAXBElement<GetDesktopsById>(_GetDesktopsById_QNAME, GetDesktopsById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetOnlineHostWithAvailableStorage }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getOnlineHostWithAvailableStorage")
    public JAXBElement<GetOnlineHostWithAvailableStorage> createGetOnlineHostWithAvailableStorage(GetOnlineHostWithAvailableStorage value) {
        return new JAXBElement<GetOnlineHostWithAvailableStorage>(_GetOnlineHostWithAvailableStorage_QNAME, GetOnlineHostWithAvailableStorage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteHostPriorities }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteHostPriorities")
    public JAXBElement<DeleteHostPriorities> createDeleteHostPriorities(DeleteHostPriorities value) {
        return new JAXBElement<DeleteHostPriorities>(_DeleteHostPriorities_QNAME, DeleteHostPriorities.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVmSnapshotResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVmSnapshotResponse")
    public JAXBElement<DeleteVmSnapshotResponse> createDeleteVmSnapshotResponse(DeleteVmSnapshotResponse value) {
        return new JAXBElement<DeleteVmSnapshotResponse>(_DeleteVmSnapshotResponse_QNAME, DeleteVmSnapshotResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteIscsiTargetResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteIscsiTargetResponse")
    public JAXBElement<DeleteIscsiTargetResponse> createDeleteIscsiTargetResponse(DeleteIscsiTargetResponse value) {
        return new JAXBElement<DeleteIscsiTargetResponse>(_DeleteIscsiTargetResponse_QNAME, DeleteIscsiTargetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGuestAgentInfoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteGuestAgentInfoResponse")
    public JAXBElement<DeleteGuestAgentInfoResponse> createDeleteGuestAgentInfoResponse(DeleteGuestAgentInfoResponse value) {
        return new JAXBElement<DeleteGuestAgentInfoResponse>(_DeleteGuestAgentInfoResponse_QNAME, DeleteGuestAgentInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePolicySetNameResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updatePolicySetNameResponse")
    public JAXBElement<UpdatePolicySetNameResponse> createUpdatePolicySetNameResponse(UpdatePolicySetNameResponse value) {
        return new JAXBElement<UpdatePolicySetNameResponse>(_UpdatePolicySetNameResponse_QNAME, UpdatePolicySetNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolExtendsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolExtendsResponse")
    public JAXBElement<GetDesktopPoolExtendsResponse> createGetDesktopPoolExtendsResponse(GetDesktopPoolExtendsResponse value) {
        return new JAXBElement<GetDesktopPoolExtendsResponse>(_GetDesktopPoolExtendsResponse_QNAME, GetDesktopPoolExtendsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxUpgradeDesktopsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxUpgradeDesktopsResponse")
    public JAXBElement<RyxUpgradeDesktopsResponse> createRyxUpgradeDesktopsResponse(RyxUpgradeDesktopsResponse value) {
        return new JAXBElement<RyxUpgradeDesktopsResponse>(_RyxUpgradeDesktopsResponse_QNAME, RyxUpgradeDesktopsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StartVmAndMountImage }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "startVmAndMountImage")
    public JAXBElement<StartVmAndMountImage> createStartVmAndMountImage(StartVmAndMountImage value) {
        return new JAXBElement<StartVmAndMountImage>(_StartVmAndMountImage_QNAME, StartVmAndMountImage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DisConnectVirtualMachine }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:cba", name = "disConnectVirtualMachine")
    public JAXBElement<DisConnectVirtualMachine> createDisConnectVirtualMachine(DisConnectVirtualMachine value) {
        // "disConnectVirtualMachine" keeps its capital C inside the word. Since XML names are case
        // sensitive, "disconnectVirtualMachine" would be a different element.
        return new JAXBElement<DisConnectVirtualMachine>(_DisConnectVirtualMachine_QNAME, DisConnectVirtualMachine.class, null, value);
    }

}
