package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Holds factory methods that wrap request and response objects in JAXB elements for the urn:cba namespace.
 */
@XmlRegistry
public class ObjectFactory
{
    private final static QName _GetDesktopsCountResponse_QNAME = new QName("urn:cba", "getDesktopsCountResponse");
    private final static QName _GetRunningHostsInClusterResponse_QNAME = new QName("urn:cba",
            "getRunningHostsInClusterResponse");
    private final static QName _DeleteRolesInLocalAndAD_QNAME = new QName("urn:cba", "deleteRolesInLocalAndAD");
    private final static QName _AddPoolPermissionsResponse_QNAME = new QName("urn:cba", "addPoolPermissionsResponse");
    private final static QName _GetVirtualMachineInitialWithMacAddress_QNAME = new QName("urn:cba",
            "getVirtualMachineInitialWithMacAddress");
    private final static QName _StartVirtualMachineResponse_QNAME = new QName("urn:cba", "startVirtualMachineResponse");
    private final static QName _MountFs_QNAME = new QName("urn:cba", "mountFs");
    private final static QName _DeleteStorageByIdResponse_QNAME = new QName("urn:cba", "deleteStorageByIdResponse");
    private final static QName _GetZeroClientNumberByGroupNameResponse_QNAME = new QName("urn:cba",
            "getZeroClientNumberByGroupNameResponse");
    private final static QName _UpdatePolicySetResponse_QNAME = new QName("urn:cba", "updatePolicySetResponse");
    /**
     * A request and its response get separate constants because their local names differ by the
     * Response suffix and each is bound to its own class.
     */
    private final static QName _GetVmBackupPointByConditionResponse_QNAME = new QName("urn:cba",
            "getVmBackupPointByConditionResponse");
    /**
     * This is the request-side name for the operation whose response constant sits just above.
     * Renaming one without the other splits the pair across two operation names.
     */
    private final static QName _GetVmBackupPointByCondition_QNAME = new QName("urn:cba", "getVmBackupPointByCondition");
    private final static QName _CreateDesktopPool_QNAME = new QName("urn:cba", "createDesktopPool");
    private final static QName _StartVirtualMachineForNonpersistentVMResponse_QNAME = new QName("urn:cba",
            "startVirtualMachineForNonpersistentVMResponse");
    private final static QName _DeleteVirtualMachine_QNAME = new QName("urn:cba", "deleteVirtualMachine");
    private final static QName _GetStorageByIdResponse_QNAME = new QName("urn:cba", "getStorageByIdResponse");
    private final static QName _CreateVmBackupTaskResponse_QNAME = new QName("urn:cba", "createVmBackupTaskResponse");
    private final static QName _CreateUserDiskResponse_QNAME = new QName("urn:cba", "createUserDiskResponse");
    private final static QName _GetHostUptimeResponse_QNAME = new QName("urn:cba", "getHostUptimeResponse");
    private final static QName _HasAttachedNetworkTasks_QNAME = new QName("urn:cba", "hasAttachedNetworkTasks");
    private final static QName _UpdateDesktopHookAttributesResponse_QNAME = new QName("urn:cba",
            "updateDesktopHookAttributesResponse");
    private final static QName _GetStorageById_QNAME = new QName("urn:cba", "getStorageById");
    private final static QName _GetStorageDeviceMOByStorageId_QNAME = new QName("urn:cba",
            "getStorageDeviceMOByStorageId");
    private final static QName _GetRolesByDesktopPoolId_QNAME = new QName("urn:cba", "getRolesByDesktopPoolId");
    private final static QName _GetEventLogsResponse_QNAME = new QName("urn:cba", "getEventLogsResponse");
    private final static QName _GetDesktopPoolPolicyResponse_QNAME = new QName("urn:cba",
            "getDesktopPoolPolicyResponse");
    private final static QName _GetSortedHostPrioritiesWithVmIdsResponse_QNAME = new QName("urn:cba",
            "getSortedHostPrioritiesWithVmIdsResponse");
    private final static QName _GetConnectionBrokerResponse_QNAME = new QName("urn:cba",
            "getConnectionBrokerResponse");
    private final static QName _GetBrokerCfgResponse_QNAME = new QName("urn:cba", "getBrokerCfgResponse");
    private final static QName _AddOrUpdateVmUpgradeInfo_QNAME = new QName("urn:cba",
            "addOrUpdateVmUpgradeInfo");
    private final static QName _GetStorageMOByStorageId_QNAME = new QName("urn:cba", "getStorageMOByStorageId");
    private final static QName _UpdateTemplateService_QNAME = new QName("urn:cba", "updateTemplateService");
    private final static QName _GetAvailableZeroThinClientsResponse_QNAME = new QName("urn:cba",
            "getAvailableZeroThinClientsResponse");
    private final static QName _GetVmBackupTaskByStorageId_QNAME = new QName("urn:cba",
            "getVmBackupTaskByStorageId");
    private final static QName _GetDesktopsByPolicySetIdResponse_QNAME = new QName("urn:cba",
            "getDesktopsByPolicySetIdResponse");
    private final static QName _CreateVirtualMachinesResponse_QNAME = new QName("urn:cba",
            "createVirtualMachinesResponse");
    private final static QName _UpdateHostPriorityResponse_QNAME = new QName("urn:cba",
            "updateHostPriorityResponse");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsCountResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getDesktopsCountResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsCountResponse")
    public JAXBElement<GetDesktopsCountResponse> createGetDesktopsCountResponse(
            GetDesktopsCountResponse value
    )
    {
        // The null third argument is the scope. JAXBElement treats a null scope as global, which
        // matches the default scope of the @XmlElementDecl above. A null value is accepted and
        // gives an element that reports itself as nil.
        return new JAXBElement<>(_GetDesktopsCountResponse_QNAME, GetDesktopsCountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRunningHostsInClusterResponse
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getRunningHostsInClusterResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getRunningHostsInClusterResponse")
    public JAXBElement<GetRunningHostsInClusterResponse> createGetRunningHostsInClusterResponse(
            GetRunningHostsInClusterResponse value
    )
    {
        // The declared type passed here stays the class in the generic parameter even if value is
        // a subclass. JAXB then records the runtime class with an xsi:type attribute when
        // marshalling.
        return new JAXBElement<>(_GetRunningHostsInClusterResponse_QNAME,
                GetRunningHostsInClusterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteRolesInLocalAndAD }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:deleteRolesInLocalAndAD
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteRolesInLocalAndAD")
    public JAXBElement<DeleteRolesInLocalAndAD> createDeleteRolesInLocalAndAD(
            DeleteRolesInLocalAndAD value
    )
    {
        // Each call builds a new wrapper around value. Only the QName constant is shared between
        // calls.
        return new JAXBElement<>(_DeleteRolesInLocalAndAD_QNAME, DeleteRolesInLocalAndAD.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddPoolPermissionsResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:addPoolPermissionsResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addPoolPermissionsResponse")
    public JAXBElement<AddPoolPermissionsResponse> createAddPoolPermissionsResponse(
            AddPoolPermissionsResponse value
    )
    {
        // The element name comes from the constant, not from any annotation on the value's class.
        // The same object can therefore be wrapped under a different name by a different factory
        // method.
        return new JAXBElement<>(_AddPoolPermissionsResponse_QNAME, AddPoolPermissionsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineInitialWithMacAddress
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getVirtualMachineInitialWithMacAddress
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineInitialWithMacAddress")
    public JAXBElement<GetVirtualMachineInitialWithMacAddress> createGetVirtualMachineInitialWithMacAddress(
            GetVirtualMachineInitialWithMacAddress value
    )
    {
        // The QName and the declared class must both change together if this element is renamed. A
        // mismatch between them still compiles but binds the name to the wrong type.
        return new JAXBElement<>(_GetVirtualMachineInitialWithMacAddress_QNAME,
                GetVirtualMachineInitialWithMacAddress.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StartVirtualMachineResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:startVirtualMachineResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "startVirtualMachineResponse")
    public JAXBElement<StartVirtualMachineResponse> createStartVirtualMachineResponse(
            StartVirtualMachineResponse value
    )
    {
        // Like every method in this registry, this one only wraps and never validates value. Null
        // or incomplete content is passed through to the marshaller unchanged.
        return new JAXBElement<>(_StartVirtualMachineResponse_QNAME, StartVirtualMachineResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MountFs }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:mountFs
     */
    @XmlElementDecl(namespace = "urn:cba", name = "mountFs")
    public JAXBElement<MountFs> createMountFs(
            MountFs value
    )
    {
        // The element name here is the short local name from its constant. No prefix is stored, so
        // the marshaller chooses the prefix for urn:cba.
        return new JAXBElement<>(_MountFs_QNAME, MountFs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteStorageByIdResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:deleteStorageByIdResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteStorageByIdResponse")
    public JAXBElement<DeleteStorageByIdResponse> createDeleteStorageByIdResponse(
            DeleteStorageByIdResponse value
    )
    {
        // The response element is global, like the request elements, so it can appear as the root
        // of a message body without an enclosing type.
        return new JAXBElement<>(_DeleteStorageByIdResponse_QNAME, DeleteStorageByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetZeroClientNumberByGroupNameResponse
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getZeroClientNumberByGroupNameResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getZeroClientNumberByGroupNameResponse")
    public JAXBElement<GetZeroClientNumberByGroupNameResponse> createGetZeroClientNumberByGroupNameResponse(
            GetZeroClientNumberByGroupNameResponse value
    )
    {
        // The declared type argument gives JAXB the element's static type. Passing a different
        // class here would change which properties are written.
        return new JAXBElement<>(_GetZeroClientNumberByGroupNameResponse_QNAME,
                GetZeroClientNumberByGroupNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePolicySetResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:updatePolicySetResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updatePolicySetResponse")
    public JAXBElement<UpdatePolicySetResponse> createUpdatePolicySetResponse(
            UpdatePolicySetResponse value
    )
    {
        // The scope stays null here, as in every method of this class. Passing a class instead
        // would make the element local to that class and no longer match its global declaration.
        return new JAXBElement<>(_UpdatePolicySetResponse_QNAME, UpdatePolicySetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmBackupPointByConditionResponse
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getVmBackupPointByConditionResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupPointByConditionResponse")
    public JAXBElement<GetVmBackupPointByConditionResponse> createGetVmBackupPointByConditionResponse(
            GetVmBackupPointByConditionResponse value
    )
    {
        // This pairs with the request element created by the next method. Both use urn:cba and
        // differ only in local name.
        return new JAXBElement<>(_GetVmBackupPointByConditionResponse_QNAME,
                GetVmBackupPointByConditionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmBackupPointByCondition }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getVmBackupPointByCondition
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupPointByCondition")
    public JAXBElement<GetVmBackupPointByCondition> createGetVmBackupPointByCondition(
            GetVmBackupPointByCondition value
    )
    {
        // A null value yields a nil element rather than an exception at this point. Any failure on
        // missing content appears only when the element is marshalled.
        return new JAXBElement<>(_GetVmBackupPointByCondition_QNAME, GetVmBackupPointByCondition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateDesktopPool }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:createDesktopPool
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createDesktopPool")
    public JAXBElement<CreateDesktopPool> createCreateDesktopPool(
            CreateDesktopPool value
    )
    {
        // The constant and the annotation both spell createDesktopPool. The method name carries an
        // extra create prefix only because every factory method is named create plus the element's
        // class name.
        return new JAXBElement<>(_CreateDesktopPool_QNAME, CreateDesktopPool.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement
     * }{@code <}{@link StartVirtualMachineForNonpersistentVMResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:startVirtualMachineForNonpersistentVMResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "startVirtualMachineForNonpersistentVMResponse")
    public JAXBElement<StartVirtualMachineForNonpersistentVMResponse> createStartVirtualMachineForNonpersistentVMResponse(
            StartVirtualMachineForNonpersistentVMResponse value
    )
    {
        // This is the longest element name in the registry. It is kept on its own line so that the
        // QName and the declared class stay visibly paired.
        return new JAXBElement<>(_StartVirtualMachineForNonpersistentVMResponse_QNAME,
                StartVirtualMachineForNonpersistentVMResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVirtualMachine }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:deleteVirtualMachine
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVirtualMachine")
    public JAXBElement<DeleteVirtualMachine> createDeleteVirtualMachine(
            DeleteVirtualMachine value
    )
    {
        // The wrapper holds value as given. The same object passed twice yields two elements that
        // refer to it.
        return new JAXBElement<>(_DeleteVirtualMachine_QNAME, DeleteVirtualMachine.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageByIdResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getStorageByIdResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageByIdResponse")
    public JAXBElement<GetStorageByIdResponse> createGetStorageByIdResponse(
            GetStorageByIdResponse value
    )
    {
        // Response wrappers follow the same rules as request wrappers. Only the QName and declared
        // class distinguish them.
        return new JAXBElement<>(_GetStorageByIdResponse_QNAME, GetStorageByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateVmBackupTaskResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:createVmBackupTaskResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createVmBackupTaskResponse")
    public JAXBElement<CreateVmBackupTaskResponse> createCreateVmBackupTaskResponse(
            CreateVmBackupTaskResponse value
    )
    {
        // The generic type, the declared class and the QName must all name the same element. The
        // compiler checks only the first two against each other.
        return new JAXBElement<>(_CreateVmBackupTaskResponse_QNAME, CreateVmBackupTaskResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateUserDiskResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:createUserDiskResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createUserDiskResponse")
    public JAXBElement<CreateUserDiskResponse> createCreateUserDiskResponse(
            CreateUserDiskResponse value
    )
    {
        // The null scope keeps this element global. It can then be unmarshalled wherever a urn:cba
        // element of this name appears at top level.
        return new JAXBElement<>(_CreateUserDiskResponse_QNAME, CreateUserDiskResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostUptimeResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getHostUptimeResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostUptimeResponse")
    public JAXBElement<GetHostUptimeResponse> createGetHostUptimeResponse(
            GetHostUptimeResponse value
    )
    {
        // No state is kept in this factory, so one instance can serve any number of calls.
        return new JAXBElement<>(_GetHostUptimeResponse_QNAME, GetHostUptimeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HasAttachedNetworkTasks }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:hasAttachedNetworkTasks
     */
    @XmlElementDecl(namespace = "urn:cba", name = "hasAttachedNetworkTasks")
    public JAXBElement<HasAttachedNetworkTasks> createHasAttachedNetworkTasks(
            HasAttachedNetworkTasks value
    )
    {
        // The element name starts with has, but it is bound like any other request element.
        // Nothing here treats it as a boolean.
        return new JAXBElement<>(_HasAttachedNetworkTasks_QNAME, HasAttachedNetworkTasks.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement
     * }{@code <}{@link UpdateDesktopHookAttributesResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:updateDesktopHookAttributesResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateDesktopHookAttributesResponse")
    public JAXBElement<UpdateDesktopHookAttributesResponse> createUpdateDesktopHookAttributesResponse(
            UpdateDesktopHookAttributesResponse value
    )
    {
        // The line break inside the call is only for width. The argument order is still name,
        // declared type, scope, value.
        return new JAXBElement<>(_UpdateDesktopHookAttributesResponse_QNAME,
                UpdateDesktopHookAttributesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageById }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getStorageById
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageById")
    public JAXBElement<GetStorageById> createGetStorageById(
            GetStorageById value
    )
    {
        // This request element pairs with the response constant declared earlier in the field
        // list. The two share the namespace and differ by the Response suffix.
        return new JAXBElement<>(_GetStorageById_QNAME, GetStorageById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageDeviceMOByStorageId }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getStorageDeviceMOByStorageId
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageDeviceMOByStorageId")
    public JAXBElement<GetStorageDeviceMOByStorageId> createGetStorageDeviceMOByStorageId(
            GetStorageDeviceMOByStorageId value
    )
    {
        // The local name keeps the MO segment exactly as it appears in the constant. Changing its
        // case breaks the match with the @XmlElementDecl above.
        return new JAXBElement<>(_GetStorageDeviceMOByStorageId_QNAME, GetStorageDeviceMOByStorageId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRolesByDesktopPoolId }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getRolesByDesktopPoolId
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getRolesByDesktopPoolId")
    public JAXBElement<GetRolesByDesktopPoolId> createGetRolesByDesktopPoolId(
            GetRolesByDesktopPoolId value
    )
    {
        // The element is wrapped without checks. Any identifiers inside value are carried as the
        // value holds them.
        return new JAXBElement<>(_GetRolesByDesktopPoolId_QNAME, GetRolesByDesktopPoolId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetEventLogsResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getEventLogsResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getEventLogsResponse")
    public JAXBElement<GetEventLogsResponse> createGetEventLogsResponse(
            GetEventLogsResponse value
    )
    {
        // A null value here produces a nil response element rather than an empty one.
        return new JAXBElement<>(_GetEventLogsResponse_QNAME, GetEventLogsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopPoolPolicyResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getDesktopPoolPolicyResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopPoolPolicyResponse")
    public JAXBElement<GetDesktopPoolPolicyResponse> createGetDesktopPoolPolicyResponse(
            GetDesktopPoolPolicyResponse value
    )
    {
        // The declared class fixes the static type for marshalling. A subclass passed as value is
        // written with an xsi:type attribute.
        return new JAXBElement<>(_GetDesktopPoolPolicyResponse_QNAME, GetDesktopPoolPolicyResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement
     * }{@code <}{@link GetSortedHostPrioritiesWithVmIdsResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getSortedHostPrioritiesWithVmIdsResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getSortedHostPrioritiesWithVmIdsResponse")
    public JAXBElement<GetSortedHostPrioritiesWithVmIdsResponse> createGetSortedHostPrioritiesWithVmIdsResponse(
            GetSortedHostPrioritiesWithVmIdsResponse value
    )
    {
        // The wrapper records names and types only. Any ordering of content inside value is left
        // as the value holds it.
        return new JAXBElement<>(_GetSortedHostPrioritiesWithVmIdsResponse_QNAME,
                GetSortedHostPrioritiesWithVmIdsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetConnectionBrokerResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getConnectionBrokerResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getConnectionBrokerResponse")
    public JAXBElement<GetConnectionBrokerResponse> createGetConnectionBrokerResponse(
            GetConnectionBrokerResponse value
    )
    {
        // Like the others, this method allocates a fresh JAXBElement on every call. Callers may
        // modify the returned element without affecting later calls.
        return new JAXBElement<>(_GetConnectionBrokerResponse_QNAME, GetConnectionBrokerResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBrokerCfgResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getBrokerCfgResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getBrokerCfgResponse")
    public JAXBElement<GetBrokerCfgResponse> createGetBrokerCfgResponse(
            GetBrokerCfgResponse value
    )
    {
        // The local name keeps Cfg exactly as spelled in the constant. JAXB compares names
        // case-sensitively.
        return new JAXBElement<>(_GetBrokerCfgResponse_QNAME, GetBrokerCfgResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddOrUpdateVmUpgradeInfo }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:addOrUpdateVmUpgradeInfo
     */
    @XmlElementDecl(namespace = "urn:cba", name = "addOrUpdateVmUpgradeInfo")
    public JAXBElement<AddOrUpdateVmUpgradeInfo> createAddOrUpdateVmUpgradeInfo(
            AddOrUpdateVmUpgradeInfo value
    )
    {
        // This single element covers both adding and updating. The factory does not distinguish
        // the two, since it only wraps value.
        return new JAXBElement<>(_AddOrUpdateVmUpgradeInfo_QNAME,
                AddOrUpdateVmUpgradeInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageMOByStorageId }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getStorageMOByStorageId
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getStorageMOByStorageId")
    public JAXBElement<GetStorageMOByStorageId> createGetStorageMOByStorageId(
            GetStorageMOByStorageId value
    )
    {
        // This is a sibling of the storage-device element above. The two differ only in their
        // local name, so the wrong constant would bind a well-formed but different element.
        return new JAXBElement<>(_GetStorageMOByStorageId_QNAME, GetStorageMOByStorageId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTemplateService }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:updateTemplateService
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateTemplateService")
    public JAXBElement<UpdateTemplateService> createUpdateTemplateService(
            UpdateTemplateService value
    )
    {
        // The request element is global with a null scope, matching its declaration. It can then
        // appear directly inside a message body.
        return new JAXBElement<>(_UpdateTemplateService_QNAME, UpdateTemplateService.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableZeroThinClientsResponse
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getAvailableZeroThinClientsResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getAvailableZeroThinClientsResponse")
    public JAXBElement<GetAvailableZeroThinClientsResponse> createGetAvailableZeroThinClientsResponse(
            GetAvailableZeroThinClientsResponse value
    )
    {
        // The line break is only for width. The QName and the declared class must still name the
        // same element.
        return new JAXBElement<>(_GetAvailableZeroThinClientsResponse_QNAME,
                GetAvailableZeroThinClientsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmBackupTaskByStorageId }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getVmBackupTaskByStorageId
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmBackupTaskByStorageId")
    public JAXBElement<GetVmBackupTaskByStorageId> createGetVmBackupTaskByStorageId(
            GetVmBackupTaskByStorageId value
    )
    {
        // A null value is passed through and marshals as nil. This method never substitutes a
        // default.
        return new JAXBElement<>(_GetVmBackupTaskByStorageId_QNAME, GetVmBackupTaskByStorageId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsByPolicySetIdResponse
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getDesktopsByPolicySetIdResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsByPolicySetIdResponse")
    public JAXBElement<GetDesktopsByPolicySetIdResponse> createGetDesktopsByPolicySetIdResponse(
            GetDesktopsByPolicySetIdResponse value
    )
    {
        // The scope is null and the value follows it as the fourth argument. Swapping these would
        // not compile because scope is a Class.
        return new JAXBElement<>(_GetDesktopsByPolicySetIdResponse_QNAME, GetDesktopsByPolicySetIdResponse.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateVirtualMachinesResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:createVirtualMachinesResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createVirtualMachinesResponse")
    public JAXBElement<CreateVirtualMachinesResponse> createCreateVirtualMachinesResponse(
            CreateVirtualMachinesResponse value
    )
    {
        // The element name is plural, like its class. A singular spelling would not match the
        // declaration and would fail to unmarshal.
        return new JAXBElement<>(_CreateVirtualMachinesResponse_QNAME,
                CreateVirtualMachinesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateHostPriorityResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:updateHostPriorityResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "updateHostPriorityResponse")
    public JAXBElement<UpdateHostPriorityResponse> createUpdateHostPriorityResponse(
            UpdateHostPriorityResponse value
    )
    {
        // This method uses the same wrapping pattern as the rest, with no extra checks. Renaming
        // the element needs the constant, the annotation and the declared class changed together.
        return new JAXBElement<>(_UpdateHostPriorityResponse_QNAME, UpdateHostPriorityResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVmNetworkFilter }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getVmNetworkFilter
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVmNetworkFilter")
    public JAXBElement<GetVmNetworkFilter> createGetVmNetworkFilter(
            GetVmNetworkFilter value
    )
    {
        return new JAXBElement<>(_GetVmNetworkFilter_QNAME, GetVmNetworkFilter.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostsInCluster }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getHostsInCluster
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostsInCluster")
    public JAXBElement<GetHostsInCluster> createGetHostsInCluster(
            GetHostsInCluster value
    )
    {
        return new JAXBElement<>(_GetHostsInCluster_QNAME, GetHostsInCluster.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsSynchronizing }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:isSynchronizing
     */
    @XmlElementDecl(namespace = "urn:cba", name = "isSynchronizing")
    public JAXBElement<IsSynchronizing> createIsSynchronizing(
            IsSynchronizing value
    )
    {
        return new JAXBElement<>(_IsSynchronizing_QNAME, IsSynchronizing.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DestroyVirtualMachineResponse }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:destroyVirtualMachineResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "destroyVirtualMachineResponse")
    public JAXBElement<DestroyVirtualMachineResponse> createDestroyVirtualMachineResponse(
            DestroyVirtualMachineResponse value
    )
    {
        return new JAXBElement<>(_DestroyVirtualMachineResponse_QNAME, DestroyVirtualMachineResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDesktopsInHostCluster }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getDesktopsInHostCluster
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getDesktopsInHostCluster")
    public JAXBElement<GetDesktopsInHostCluster> createGetDesktopsInHostCluster(
            GetDesktopsInHostCluster value
    )
    {
        return new JAXBElement<>(_GetDesktopsInHostCluster_QNAME, GetDesktopsInHostCluster.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGuestAgentInfoByOsTypeResponse
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getGuestAgentInfoByOsTypeResponse
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getGuestAgentInfoByOsTypeResponse")
    public JAXBElement<GetGuestAgentInfoByOsTypeResponse> createGetGuestAgentInfoByOsTypeResponse(
            GetGuestAgentInfoByOsTypeResponse value
    )
    {
        return new JAXBElement<>(_GetGuestAgentInfoByOsTypeResponse_QNAME,
                GetGuestAgentInfoByOsTypeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachinesByPoolId }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getVirtualMachinesByPoolId
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachinesByPoolId")
    public JAXBElement<GetVirtualMachinesByPoolId> createGetVirtualMachinesByPoolId(
            GetVirtualMachinesByPoolId value
    )
    {
        return new JAXBElement<>(_GetVirtualMachinesByPoolId_QNAME, GetVirtualMachinesByPoolId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostClusters }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getHostClusters
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getHostClusters")
    public JAXBElement<GetHostClusters> createGetHostClusters(
            GetHostClusters value
    )
    {
        return new JAXBElement<>(_GetHostClusters_QNAME, GetHostClusters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateHostCluster }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:createHostCluster
     */
    @XmlElementDecl(namespace = "urn:cba", name = "createHostCluster")
    public JAXBElement<CreateHostCluster> createCreateHostCluster(
            CreateHostCluster value
    )
    {
        return new JAXBElement<>(_CreateHostCluster_QNAME, CreateHostCluster.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVirtualMachineByNameAndClusterId
     * }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:getVirtualMachineByNameAndClusterId
     */
    @XmlElementDecl(namespace = "urn:cba", name = "getVirtualMachineByNameAndClusterId")
    public JAXBElement<GetVirtualMachineByNameAndClusterId> createGetVirtualMachineByNameAndClusterId(
            GetVirtualMachineByNameAndClusterId value
    )
    {
        return new JAXBElement<>(_GetVirtualMachineByNameAndClusterId_QNAME,
                GetVirtualMachineByNameAndClusterId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteVmBackupTasks }{@code >}
     * @param value
     *     Java instance representing xml content
     * @return
     *     JAXBElement representing the xml snippet annotated with qualified element
     *     name
     *         {@code urn:cba}:deleteVmBackupTasks
     */
    @XmlElementDecl(namespace = "urn:cba", name = "deleteVmBackupTasks")
    public JAXBElement<DeleteVmBackupTasks> createDeleteVmBackupTasks(
            DeleteVmBackupTasks value
    )
    {
        return new JAXBElement<>(_DeleteVmBackupTasks_QNAME, DeleteVmBackupTasks.class, null, value);
    }

}
