package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    private static final QName _DeleteVmsName_QNAME = new QName("urn:cba", "deleteVmsName");
    private static final QName _GetStoragesResponse_QNAME = new QName("urn:cba", "getStoragesResponse");
    private static final QName _GetDesktopPoolsByModeResponse_QNAME = new QName("urn:cba", "getDesktopPoolsByModeResponse");
    private static final QName _DefineNetworkFilterResponse_QNAME = new QName("urn:cba", "defineNetworkFilterResponse");
    private static final QName _IsFileOrDirExistResponse_QNAME = new QName("urn:cba", "isFileOrDirExistResponse");
    /**
     * Request and reply are separate global elements, for example getSessions and
     * getSessionsResponse. A change to one name does not carry over to its pair.
     */
    private static final QName _GetSessionsResponse_QNAME = new QName("urn:cba", "getSessionsResponse");
    private static final QName _GetDesktopsCount_QNAME = new QName("urn:cba", "getDesktopsCount");
    private static final QName _GetSessions_QNAME = new QName("urn:cba", "getSessions");
    private static final QName _GetGuestagentInfoByFileNameResponse_QNAME = new QName("urn:cba", "getGuestagentInfoByFileNameResponse");
    private static final QName _UpdatePolicySet_QNAME = new QName("urn:cba", "updatePolicySet");
    /**
     * Local parts are case-sensitive, so the upper-case segment in this name must stay exactly as
     * written to match the element on the wire.
     */
    private static final QName _UpdateDesktopPoolExtendsONLYResponse_QNAME = new QName("urn:cba", "updateDesktopPoolExtendsONLYResponse");
    private static final QName _GetDesktopsByPolicySetId_QNAME = new QName("urn:cba", "getDesktopsByPolicySetId");
    private static final QName _DeleteVmSnapshot_QNAME = new QName("urn:cba", "deleteVmSnapshot");
    private static final QName _StartVmAndMountImageResponse_QNAME = new QName("urn:cba", "startVmAndMountImageResponse");
    private static final QName _GetFileList_QNAME = new QName("urn:cba", "getFileList");
    private static final QName _GetVirtualMachinesByStorageIdResponse_QNAME = new QName("urn:cba", "getVirtualMachinesByStorageIdResponse");
    private static final QName _GetRunningHostsInCluster_QNAME = new QName("urn:cba", "getRunningHostsInCluster");
    private static final QName _CreateVmMac_QNAME = new QName("urn:cba", "createVmMac");
    private static final QName _GetVirtualMachineSizeRunningInOpenPool_QNAME = new QName("urn:cba", "getVirtualMachineSizeRunningInOpenPool");
    private static final QName _GetVirtualMachineByName_QNAME = new QName("urn:cba", "getVirtualMachineByName");
    /**
     * The mixed-case local part is kept exactly as written, because matching on element names is
     * case-sensitive.
     */
    private static final QName _GetDNs_QNAME = new QName("urn:cba", "getDNs");
    private static final QName _GetVmSnapshot_QNAME = new QName("urn:cba", "getVmSnapshot");
    private static final QName _GetVmBackupTaskByName_QNAME = new QName("urn:cba", "getVmBackupTaskByName");
    private static final QName _GetZeroClientsByPolicySetId_QNAME = new QName("urn:cba", "getZeroClientsByPolicySetId");
    private static final QName _GetSecurityGatewaysResponse_QNAME = new QName("urn:cba", "getSecurityGatewaysResponse");
    private static final QName _DisConnectVirtualMachineResponse_QNAME = new QName("urn:cba", "disConnectVirtualMachineResponse");
    private static final QName _GetDesktopConnectionPermissionKeyResponse_QNAME = new QName("urn:cba", "getDesktopConnectionPermissionKeyResponse");
    private static final QName _GetTemplateServiceAndCheckStatus_QNAME = new QName("urn:cba", "getTemplateServiceAndCheckStatus");
    private static final QName _LogOffSessionResponse_QNAME = new QName("urn:cba", "logOffSessionResponse");
    private static final QName _FetchLogsFromHostResponse_QNAME = new QName("urn:cba", "fetchLogsFromHostResponse");
    private static final QName _GetVirtualMachinesByStorageId_QNAME = new QName("urn:cba", "getVirtualMachinesByStorageId");
    private static final QName _GetSessionResponse_QNAME = new QName("urn:cba", "getSessionResponse");
    private static final QName _GetSerialNumberResponse_QNAME = new QName("urn:cba", "getSerialNumberResponse");
    private static final QName _RyxUpgradeDesktopPoolResponse_QNAME = new QName("urn:cba", "ryxUpgradeDesktopPoolResponse");
    private static final QName _GetParentRoles_QNAME = new QName("urn:cba", "getParentRoles");
    private static final QName _GetUserDisksResponse_QNAME = new QName("urn:cba", "getUserDisksResponse");
    private static final QName _AddDesktopPoolSources_QNAME = new QName("urn:cba", "addDesktopPoolSources");
    private static final QName _RyxGetCreateTaskResponse_QNAME = new QName("urn:cba", "ryxGetCreateTaskResponse");
    private static final QName _GetDesktopGroups_QNAME = new QName("urn:cba", "getDesktopGroups");
    private static final QName _CheckMountPoint_QNAME = new QName("urn:cba", "checkMountPoint");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVmsName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVmsName")
    public JAXBElement<DeleteVmsName> createDeleteVmsName(DeleteVmsName value) {
        // A null scope makes this a global element, so it may appear as a document root or message
        // body child rather than only inside one enclosing type. A null value is accepted; the
        // JAXBElement then reports isNil() as true and is marshalled as a nil element.
        return new JAXBElement<DeleteVmsName>(_DeleteVmsName_QNAME, DeleteVmsName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStoragesResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStoragesResponse")
    public JAXBElement<GetStoragesResponse> createGetStoragesResponse(GetStoragesResponse value) {
        // The declared type fixes the Java class produced when this element name is unmarshalled.
        // If a subclass instance is passed in, it is still written under this element name, and
        // JAXB adds an xsi:type attribute to identify the subclass.
        return new JAXBElement<GetStoragesResponse>(_GetStoragesResponse_QNAME, GetStoragesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolsByModeResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolsByModeResponse")
    public JAXBElement<GetDesktopPoolsByModeResponse> createGetDesktopPoolsByModeResponse(GetDesktopPoolsByModeResponse value) {
        return new JAXBElement<GetDesktopPoolsByModeResponse>(_GetDesktopPoolsByModeResponse_QNAME, GetDesktopPoolsByModeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DefineNetworkFilterResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "defineNetworkFilterResponse")
    public JAXBElement<DefineNetworkFilterResponse> createDefineNetworkFilterResponse(DefineNetworkFilterResponse value) {
        return new JAXBElement<DefineNetworkFilterResponse>(_DefineNetworkFilterResponse_QNAME, DefineNetworkFilterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsFileOrDirExistResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isFileOrDirExistResponse")
    public JAXBElement<IsFileOrDirExistResponse> createIsFileOrDirExistResponse(IsFileOrDirExistResponse value) {
        return new JAXBElement<IsFileOrDirExistResponse>(_IsFileOrDirExistResponse_QNAME, IsFileOrDirExistResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSessionsResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSessionsResponse")
    public JAXBElement<GetSessionsResponse> createGetSessionsResponse(GetSessionsResponse value) {
        return new JAXBElement<GetSessionsResponse>(_GetSessionsResponse_QNAME, GetSessionsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsCount }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsCount")
    public JAXBElement<GetDesktopsCount> createGetDesktopsCount(GetDesktopsCount value) {
        // JAXB locates this declaration through the annotation, not the method name. Renaming the
        // method does not change the XML, but changing the annotation's name or namespace changes
        // the wire element.
        return new JAXBElement<GetDesktopsCount>(_GetDesktopsCount_QNAME, GetDesktopsCount.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSessions }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSessions")
    public JAXBElement<GetSessions> createGetSessions(GetSessions value) {
        // The element name, QName constant and declared class must all refer to the same
        // operation. If the wrong constant were passed here, GetSessions would be written under
        // another element's name.
        return new JAXBElement<GetSessions>(_GetSessions_QNAME, GetSessions.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGuestagentInfoByFileNameResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getGuestagentInfoByFileNameResponse")
    public JAXBElement<GetGuestagentInfoByFileNameResponse> createGetGuestagentInfoByFileNameResponse(GetGuestagentInfoByFileNameResponse value) {
        return new JAXBElement<GetGuestagentInfoByFileNameResponse>(_GetGuestagentInfoByFileNameResponse_QNAME, GetGuestagentInfoByFileNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePolicySet }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updatePolicySet")
    public JAXBElement<UpdatePolicySet> createUpdatePolicySet(UpdatePolicySet value) {
        // Nothing is copied. The JAXBElement holds the caller's instance, so later changes to that
        // value are visible when the element is marshalled.
        return new JAXBElement<UpdatePolicySet>(_UpdatePolicySet_QNAME, UpdatePolicySet.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDesktopPoolExtendsONLYResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopPoolExtendsONLYResponse")
    public JAXBElement<UpdateDesktopPoolExtendsONLYResponse> createUpdateDesktopPoolExtendsONLYResponse(UpdateDesktopPoolExtendsONLYResponse value) {
        return new JAXBElement<UpdateDesktopPoolExtendsONLYResponse>(_UpdateDesktopPoolExtendsONLYResponse_QNAME, UpdateDesktopPoolExtendsONLYResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsByPolicySetId }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsByPolicySetId")
    public JAXBElement<GetDesktopsByPolicySetId> createGetDesktopsByPolicySetId(GetDesktopsByPolicySetId value) {
        return new JAXBElement<GetDesktopsByPolicySetId>(_GetDesktopsByPolicySetId_QNAME, GetDesktopsByPolicySetId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVmSnapshot }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVmSnapshot")
    public JAXBElement<DeleteVmSnapshot> createDeleteVmSnapshot(DeleteVmSnapshot value) {
        return new JAXBElement<DeleteVmSnapshot>(_DeleteVmSnapshot_QNAME, DeleteVmSnapshot.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StartVmAndMountImageResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "startVmAndMountImageResponse")
    public JAXBElement<StartVmAndMountImageResponse> createStartVmAndMountImageResponse(StartVmAndMountImageResponse value) {
        return new JAXBElement<StartVmAndMountImageResponse>(_StartVmAndMountImageResponse_QNAME, StartVmAndMountImageResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFileList }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getFileList")
    public JAXBElement<GetFileList> createGetFileList(GetFileList value) {
        // Called once per marshalled request, the method allocates a new wrapper each time. Only
        // the QName is shared, so concurrent callers do not share mutable state through this
        // factory.
        return new JAXBElement<GetFileList>(_GetFileList_QNAME, GetFileList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachinesByStorageIdResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesByStorageIdResponse")
    public JAXBElement<GetVirtualMachinesByStorageIdResponse> createGetVirtualMachinesByStorageIdResponse(GetVirtualMachinesByStorageIdResponse value) {
        return new JAXBElement<GetVirtualMachinesByStorageIdResponse>(_GetVirtualMachinesByStorageIdResponse_QNAME, GetVirtualMachinesByStorageIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRunningHostsInCluster }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getRunningHostsInCluster")
    public JAXBElement<GetRunningHostsInCluster> createGetRunningHostsInCluster(GetRunningHostsInCluster value) {
        return new JAXBElement<GetRunningHostsInCluster>(_GetRunningHostsInCluster_QNAME, GetRunningHostsInCluster.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateVmMac }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createVmMac")
    public JAXBElement<CreateVmMac> createCreateVmMac(CreateVmMac value) {
        return new JAXBElement<CreateVmMac>(_CreateVmMac_QNAME, CreateVmMac.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineSizeRunningInOpenPool }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineSizeRunningInOpenPool")
    public JAXBElement<GetVirtualMachineSizeRunningInOpenPool> createGetVirtualMachineSizeRunningInOpenPool(GetVirtualMachineSizeRunningInOpenPool value) {
        return new JAXBElement<GetVirtualMachineSizeRunningInOpenPool>(_GetVirtualMachineSizeRunningInOpenPool_QNAME, GetVirtualMachineSizeRunningInOpenPool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineByName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineByName")
    public JAXBElement<GetVirtualMachineByName> createGetVirtualMachineByName(GetVirtualMachineByName value) {
        return new JAXBElement<GetVirtualMachineByName>(_GetVirtualMachineByName_QNAME, GetVirtualMachineByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDNs }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDNs")
    public JAXBElement<GetDNs> createGetDNs(GetDNs value) {
        return new JAXBElement<GetDNs>(_GetDNs_QNAME, GetDNs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmSnapshot }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmSnapshot")
    public JAXBElement<GetVmSnapshot> createGetVmSnapshot(GetVmSnapshot value) {
        return new JAXBElement<GetVmSnapshot>(_GetVmSnapshot_QNAME, GetVmSnapshot.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmBackupTaskByName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupTaskByName")
    public JAXBElement<GetVmBackupTaskByName> createGetVmBackupTaskByName(GetVmBackupTaskByName value) {
        return new JAXBElement<GetVmBackupTaskByName>(_GetVmBackupTaskByName_QNAME, GetVmBackupTaskByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientsByPolicySetId }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientsByPolicySetId")
    public JAXBElement<GetZeroClientsByPolicySetId> createGetZeroClientsByPolicySetId(GetZeroClientsByPolicySetId value) {
        return new JAXBElement<GetZeroClientsByPolicySetId>(_GetZeroClientsByPolicySetId_QNAME, GetZeroClientsByPolicySetId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSecurityGatewaysResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSecurityGatewaysResponse")
    public JAXBElement<GetSecurityGatewaysResponse> createGetSecurityGatewaysResponse(GetSecurityGatewaysResponse value) {
        return new JAXBElement<GetSecurityGatewaysResponse>(_GetSecurityGatewaysResponse_QNAME, GetSecurityGatewaysResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DisConnectVirtualMachineResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "disConnectVirtualMachineResponse")
    public JAXBElement<DisConnectVirtualMachineResponse> createDisConnectVirtualMachineResponse(DisConnectVirtualMachineResponse value) {
        return new JAXBElement<DisConnectVirtualMachineResponse>(_DisConnectVirtualMachineResponse_QNAME, DisConnectVirtualMachineResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopConnectionPermissionKeyResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopConnectionPermissionKeyResponse")
    public JAXBElement<GetDesktopConnectionPermissionKeyResponse> createGetDesktopConnectionPermissionKeyResponse(GetDesktopConnectionPermissionKeyResponse value) {
        return new JAXBElement<GetDesktopConnectionPermissionKeyResponse>(_GetDesktopConnectionPermissionKeyResponse_QNAME, GetDesktopConnectionPermissionKeyResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTemplateServiceAndCheckStatus }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getTemplateServiceAndCheckStatus")
    public JAXBElement<GetTemplateServiceAndCheckStatus> createGetTemplateServiceAndCheckStatus(GetTemplateServiceAndCheckStatus value) {
        return new JAXBElement<GetTemplateServiceAndCheckStatus>(_GetTemplateServiceAndCheckStatus_QNAME, GetTemplateServiceAndCheckStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LogOffSessionResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "logOffSessionResponse")
    public JAXBElement<LogOffSessionResponse> createLogOffSessionResponse(LogOffSessionResponse value) {
        return new JAXBElement<LogOffSessionResponse>(_LogOffSessionResponse_QNAME, LogOffSessionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FetchLogsFromHostResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "fetchLogsFromHostResponse")
    public JAXBElement<FetchLogsFromHostResponse> createFetchLogsFromHostResponse(FetchLogsFromHostResponse value) {
        return new JAXBElement<FetchLogsFromHostResponse>(_FetchLogsFromHostResponse_QNAME, FetchLogsFromHostResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachinesByStorageId }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesByStorageId")
    public JAXBElement<GetVirtualMachinesByStorageId> createGetVirtualMachinesByStorageId(GetVirtualMachinesByStorageId value) {
        return new JAXBElement<GetVirtualMachinesByStorageId>(_GetVirtualMachinesByStorageId_QNAME, GetVirtualMachinesByStorageId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSessionResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSessionResponse")
    public JAXBElement<GetSessionResponse> createGetSessionResponse(GetSessionResponse value) {
        return new JAXBElement<GetSessionResponse>(_GetSessionResponse_QNAME, GetSessionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSerialNumberResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSerialNumberResponse")
    public JAXBElement<GetSerialNumberResponse> createGetSerialNumberResponse(GetSerialNumberResponse value) {
        return new JAXBElement<GetSerialNumberResponse>(_GetSerialNumberResponse_QNAME, GetSerialNumberResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxUpgradeDesktopPoolResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxUpgradeDesktopPoolResponse")
    public JAXBElement<RyxUpgradeDesktopPoolResponse> createRyxUpgradeDesktopPoolResponse(RyxUpgradeDesktopPoolResponse value) {
        return new JAXBElement<RyxUpgradeDesktopPoolResponse>(_RyxUpgradeDesktopPoolResponse_QNAME, RyxUpgradeDesktopPoolResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetParentRoles }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getParentRoles")
    public JAXBElement<GetParentRoles> createGetParentRoles(GetParentRoles value) {
        return new JAXBElement<GetParentRoles>(_GetParentRoles_QNAME, GetParentRoles.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserDisksResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getUserDisksResponse")
    public JAXBElement<GetUserDisksResponse> createGetUserDisksResponse(GetUserDisksResponse value) {
        return new JAXBElement<GetUserDisksResponse>(_GetUserDisksResponse_QNAME, GetUserDisksResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDesktopPoolSources }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addDesktopPoolSources")
    public JAXBElement<AddDesktopPoolSources> createAddDesktopPoolSources(AddDesktopPoolSources value) {
        return new JAXBElement<AddDesktopPoolSources>(_AddDesktopPoolSources_QNAME, AddDesktopPoolSources.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RyxGetCreateTaskResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "ryxGetCreateTaskResponse")
    public JAXBElement<RyxGetCreateTaskResponse> createRyxGetCreateTaskResponse(RyxGetCreateTaskResponse value) {
        return new JAXBElement<RyxGetCreateTaskResponse>(_RyxGetCreateTaskResponse_QNAME, RyxGetCreateTaskResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopGroups }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopGroups")
    public JAXBElement<GetDesktopGroups> createGetDesktopGroups(GetDesktopGroups value) {
        // This method has the same shape as every other factory here: global scope, declared class
        // equal to the generic type, and the caller's value passed through unchanged.
        return new JAXBElement<GetDesktopGroups>(_GetDesktopGroups_QNAME, GetDesktopGroups.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckMountPoint }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "checkMountPoint")
    public JAXBElement<CheckMountPoint> createCheckMountPoint(CheckMountPoint value) {
        return new JAXBElement<CheckMountPoint>(_CheckMountPoint_QNAME, CheckMountPoint.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGuestAgentUpgradeInfoResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteGuestAgentUpgradeInfoResponse")
    public JAXBElement<DeleteGuestAgentUpgradeInfoResponse> createDeleteGuestAgentUpgradeInfoResponse(DeleteGuestAgentUpgradeInfoResponse value) {
        return new JAXBElement<DeleteGuestAgentUpgradeInfoResponse>(_DeleteGuestAgentUpgradeInfoResponse_QNAME, DeleteGuestAgentUpgradeInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientNumberByGroupName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientNumberByGroupName")
    public JAXBElement<GetZeroClientNumberByGroupName> createGetZeroClientNumberByGroupName(GetZeroClientNumberByGroupName value) {
        return new JAXBElement<GetZeroClientNumberByGroupName>(_GetZeroClientNumberByGroupName_QNAME, GetZeroClientNumberByGroupName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyImage }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "modifyImage")
    public JAXBElement<ModifyImage> createModifyImage(ModifyImage value) {
        return new JAXBElement<ModifyImage>(_ModifyImage_QNAME, ModifyImage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostMaintainStatus }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostMaintainStatus")
    public JAXBElement<GetHostMaintainStatus> createGetHostMaintainStatus(GetHostMaintainStatus value) {
        return new JAXBElement<GetHostMaintainStatus>(_GetHostMaintainStatus_QNAME, GetHostMaintainStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetSecurityGatewaysResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "setSecurityGatewaysResponse")
    public JAXBElement<SetSecurityGatewaysResponse> createSetSecurityGatewaysResponse(SetSecurityGatewaysResponse value) {
        return new JAXBElement<SetSecurityGatewaysResponse>(_SetSecurityGatewaysResponse_QNAME, SetSecurityGatewaysResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorages }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorages")
    public JAXBElement<GetStorages> createGetStorages(GetStorages value) {
        return new JAXBElement<GetStorages>(_GetStorages_QNAME, GetStorages.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateVirtualMachineDefinition }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateVirtualMachineDefinition")
    public JAXBElement<UpdateVirtualMachineDefinition> createUpdateVirtualMachineDefinition(UpdateVirtualMachineDefinition value) {
        return new JAXBElement<UpdateVirtualMachineDefinition>(_UpdateVirtualMachineDefinition_QNAME, UpdateVirtualMachineDefinition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMaxVirtualMachineNameNumByDesktopPoolIdResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getMaxVirtualMachineNameNumByDesktopPoolIdResponse")
    public JAXBElement<GetMaxVirtualMachineNameNumByDesktopPoolIdResponse> createGetMaxVirtualMachineNameNumByDesktopPoolIdResponse(GetMaxVirtualMachineNameNumByDesktopPoolIdResponse value) {
        return new JAXBElement<GetMaxVirtualMachineNameNumByDesktopPoolIdResponse>(_GetMaxVirtualMachineNameNumByDesktopPoolIdResponse_QNAME, GetMaxVirtualMachineNameNumByDesktopPoolIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DefineNetworkFilter }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "urn:cba", name = "defineNetworkFilter")
    public JAXBElement<DefineNetworkFilter> createDefineNetworkFilter(DefineNetworkFilter value) {
        return new JAXBElement<DefineNetworkFilter>(_DefineNetworkFilter_QNAME, DefineNetworkFilter.class, null, value);
    }

}
