package com.solverex.client.dms.desktop.communication;

import com.solverex.common.dms.broker.jaxws.AccessObject;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopGroupType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolPolicy;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.Event;
import com.solverex.common.dms.broker.jaxws.EventCriteria;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.LdapConfiguration;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.License;
import com.solverex.common.dms.broker.jaxws.MountImageType;
import com.solverex.common.dms.broker.jaxws.MountModel;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleListForPage;
import com.solverex.common.dms.broker.jaxws.RoleQueryAttribute;
import com.solverex.common.dms.broker.jaxws.RoleType;
import com.solverex.common.dms.broker.jaxws.SecurityGateway;
import com.solverex.common.dms.broker.jaxws.Session;
import com.solverex.common.dms.broker.jaxws.UserDisk;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineBindingInfo;
import com.solverex.common.dms.broker.jaxws.ZeroClientBindingInfo;
import com.solverex.common.dms.broker.jaxws.ZeroThinClient;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.desktop.IDesktopAspect;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

/**
 * <code>DesktopCustomClient</code> provide desktop related remote joblets
 */
public class DesktopCustomClient
{

    /**
     * Broker id
     */
    private String _brokerId;

    /**
     * The reference of <code>IDesktopAspect</code>
     */
    private static IDesktopAspect _aspect;

    /**
     * Create instance of <code>DesktopCustomClient</code> and retrieve data through joblets.
     * 
     * @param brokerId
     *        Broker id
     * @exception GenericException
     *            thrown when get remote connection failed or desktop aspect
     */
    public DesktopCustomClient(String brokerId) throws GenericException
    {
        // The broker id belongs to each instance, but the remote connection below is static, so
        // every instance shares it whatever broker id it was built with.
        _brokerId = brokerId;
        if (_aspect == null)
        {
            // Locking on the interface class lets only one thread create the connection at a time.
            // The null check inside the lock stops a thread that waited here from replacing a
            // connection another thread has just set.
            synchronized (IDesktopAspect.class)
            {
                if (_aspect == null)
                {
                    // If getRemoteConnection throws, the assignment does not happen and _aspect
                    // stays null. The exception reaches the constructor's caller, and the next
                    // construction tries again.
                    _aspect = DesktopCustomConnection.getRemoteConnection();
                }
            }
        }
    }

    /**
     * Add desktop sources to desktop pool
     * 
     * @param poolId
     *        Pool id
     * @param sourceIds
     *        List of desktop source ids
     * @throws GenericException
     */
    public void addDesktopPoolSources(String poolId, List<String> sourceIds) throws GenericException
    {
        // Every method in this class follows this pattern. A RemoteException is logged and
        // replaced by a DefaultClientException that carries only the key COMMUNICATION_ERROR, so
        // the cause is visible only in the log. Unchecked exceptions are not caught and pass
        // through unchanged.
        try
        {
            _aspect.addDesktopPoolSources(_brokerId, poolId, sourceIds);
        }
        catch (RemoteException e)
        {
            // The log entry has no message of its own, only the exception.
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Create desktop pool with pool setting and desktops.
     * 
     * @param pool
     *        Instance of <code>DesktopPool</code>
     * @param poolSetting
     *        Instance of <code>DesktopPoolSetting</code>
     * @param poolSources
     *        List of instance of <code>Desktop</code>
     * @throws GenericException
     */
    public void createDesktopPool(DesktopPool pool, DesktopPoolSetting poolSetting, List<Desktop> poolSources) throws GenericException
    {
        try
        {
            // The pool, its setting and its desktops are sent in a single remote call.
            _aspect.createDesktopPool(this._brokerId, pool, poolSetting, poolSources);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Delete desktop pool
     * 
     * @param poolIds
     *        Desktop pool id
     * @throws GenericException
     */
    public void deleteDesktopPool(List<String> poolIds) throws GenericException
    {
        try
        {
            // The whole id list goes in one remote call.
            _aspect.deleteDesktopPool(_brokerId, poolIds);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Disconnect session
     * 
     * @param poolId
     *        Pool id
     * @param sourceId
     *        Desktop id
     * @param userId
     *        User id
     * @throws GenericException
     */
    public void disconnectSession(String poolId, String sourceId, String userId) throws GenericException
    {
        try
        {
            _aspect.disconnectSession(_brokerId, poolId, sourceId, userId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Switch state for desktop pool
     * 
     * @param poolIds
     *        Desktop pool id
     * @param state
     *        Instance of <code>DesktopPoolState</code>
     * @throws GenericException
     */
    public void enableDesktopPool(List<String> poolIds, DesktopPoolState state) throws GenericException
    {
        try
        {
            // Whatever state is given is forwarded, so this method serves every pool state change,
            // not only enabling.
            _aspect.setDesktopPoolState(_brokerId, poolIds, state);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get available roles under the specific root
     * 
     * @param destLdapType
     *        Instance of <code>com.solverex.common.dms.broker.jaxws.LdapType</code>
     * @param destRoleType
     *        Instance of <code>com.solverex.common.dms.broker.jaxws.RoleType</code>
     * @param parentDN
     *        The parent dn of these roles
     * @param roleQueryAttributes
     *        Restrictions
     * @return List of <code>com.solverex.common.dms.broker.jaxws.Role</code> for specific root
     * @throws GenericException
     */
    public List<Role> getAvailableRoles(LdapType destLdapType, RoleType destRoleType, String parentDN, List<RoleQueryAttribute> roleQueryAttributes)
            throws GenericException
    {
        try
        {
            return _aspect.getAvailableRoles(_brokerId, destLdapType, destRoleType, parentDN, roleQueryAttributes);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public RoleListForPage getRolesForPage(LdapType destLdapType, RoleType destRoleType, String parentDN, List<RoleQueryAttribute> roleQueryAttributes)
            throws GenericException
    {
        try
        {
            // This takes the same arguments as getAvailableRoles. No page number or page size is
            // passed from here.
            return _aspect.getRolesForPage(_brokerId, destLdapType, destRoleType, parentDN, roleQueryAttributes);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get available <code>com.solverex.common.dms.broker.jaxws.ZeroThinClient</code>
     * 
     * @return List of available zero thin client
     * @throws GenericException
     */
    public List<ZeroThinClient> getAvailableZeroThinClients() throws GenericException
    {
        try
        {
            // No broker id is sent, so the result is not limited to this client's broker.
            return _aspect.getAvailableZeroThinClients();
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get desktop pool policy
     * 
     * @param poolId
     *        Pool id
     * @return Instance of <code>DesktopPoolPolicy</code> if exists otherwise null
     * @throws GenericException
     */
    public DesktopPoolPolicy getDesktopPoolPolicy(String poolId) throws GenericException
    {
        try
        {
            return _aspect.getDesktopPoolPolicy(_brokerId, poolId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get desktop pool setting
     * 
     * @param poolId
     *        Pool id
     * @return Instance of <code>DesktopPoolSetting</code> if exists otherwise null
     * @throws GenericException
     */
    public DesktopPoolSetting getDesktopPoolSetting(String poolId) throws GenericException
    {
        try
        {
            return _aspect.getDesktopPoolSetting(_brokerId, poolId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get desktop pool under the same broker
     * 
     * @return List of <code>DesktopPool</code>
     * @throws GenericException
     */
    public List<DesktopPool> getDesktopPools() throws GenericException
    {
        try
        {
            // This passes a null cluster id to the same remote call that getDesktopPools(String)
            // makes with a caller-supplied id.
            return _aspect.getDesktopPools(_brokerId, null);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Retrieve desktop pools under broker with the specific host cluster id
     * 
     * @param hostClusterId
     *        Target objects host cluster id
     * @return List of <code>DesktopPool</code>
     * @throws GenericException
     */
    public List<DesktopPool> getDesktopPools(String hostClusterId) throws GenericException
    {
        try
        {
            return _aspect.getDesktopPools(_brokerId, hostClusterId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get desktop sources under the specific desktop pool
     * 
     * @param poolId
     *        Desktop pool id
     * @return List of <code>DesktopPoolSource</code>
     * @throws GenericException
     */
    public List<DesktopPoolSource> getDesktopSources(String poolId) throws GenericException
    {
        try
        {
            return _aspect.getDesktopSources(_brokerId, poolId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get desktop under the specific desktop pool.
     * 
     * @param poolId
     *        Pool id
     * @return List of desktop under the specific desktop pool
     * @throws GenericException
     */
    public List<Desktop> getDesktop(String poolId) throws GenericException
    {
        try
        {
            // This calls getDesktopInPool and returns Desktop entries, whereas getDesktopSources
            // returns DesktopPoolSource entries for the same pool id.
            return _aspect.getDesktopInPool(_brokerId, poolId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get parent roles of the specific role
     * 
     * @param roleId
     *        Child element id
     * @return List of <code>Role</code>
     * @throws GenericException
     */
    public List<Role> getParentRoles(String roleId) throws GenericException
    {
        try
        {
            return _aspect.getParentRoles(_brokerId, roleId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get session
     * 
     * @param poolId
     *        Pool id
     * @param roleId
     *        Role id
     * @param desktopId
     *        Desktop id
     * @return List of session under the specific criteria
     * @throws GenericException
     */
    public List<Session> getSessions(String poolId, String roleId, String desktopId) throws GenericException
    {
        try
        {
            return _aspect.getSessions(_brokerId, poolId, roleId, desktopId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get sub roles
     * 
     * @param roleId
     *        Parent element id
     * @param subRoleType
     *        Type of sub roles
     * @return List of <code>Role</code>
     * @throws GenericException
     */
    public List<Role> getSubRoles(String roleId, RoleType subRoleType) throws GenericException
    {
        try
        {
            return _aspect.getSubRoles(_brokerId, roleId, subRoleType);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Log off session
     * 
     * @param poolId
     *        Pool id
     * @param sourceId
     *        Desktop id
     * @param userId
     *        User id
     * @throws GenericException
     */
    public void logOffSession(String poolId, String sourceId, String userId) throws GenericException
    {
        try
        {
            _aspect.logOffSession(_brokerId, poolId, sourceId, userId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Remove desktop sources from desktop pool
     * 
     * @param poolId
     *        Pool id
     * @param sourceIds
     *        List of desktop source ids
     * @throws GenericException
     */
    public void removeDesktopPoolSources(String poolId, List<String> sourceIds) throws GenericException
    {
        try
        {
            // The whole id list goes in one remote call, as in addDesktopPoolSources.
            _aspect.removeDesktopPoolSources(_brokerId, poolId, sourceIds);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Update desktop pool and its setting
     * 
     * @param desktopPool
     *        Instance of <code>DesktopPool</code>
     * @param poolSetting
     *        Instance of <code>DesktopPoolSetting</code>
     * @throws GenericException
     */
    public void updateDesktopPool(DesktopPool desktopPool, DesktopPoolSetting poolSetting) throws GenericException
    {
        try
        {
            _aspect.updateDesktopPool(_brokerId, desktopPool, poolSetting);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Update desktop pool policy
     * 
     * @param poolPolicy
     *        Instance of <code>DesktopPoolPolicy</code>
     * @throws GenericException
     */
    public void updateDesktopPoolPolicy(DesktopPoolPolicy poolPolicy) throws GenericException
    {
        try
        {
            _aspect.updateDesktopPoolPolicy(_brokerId, poolPolicy);
        }
        catch (RemoteException e)
        {
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Update desktop pool setting
     * 
     * @param poolSetting
     *        Instance of <code>DesktopPoolSetting</code>
     * @throws GenericException
     */
    public void updateDesktopPoolSetting(DesktopPoolSetting poolSetting) throws GenericException
    {
        try
        {
            _aspect.updateDesktopPoolSetting(_brokerId, poolSetting);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get domains in the specific ldap source
     * 
     * @param ldapType
     *        Instance of <code>com.solverex.common.dms.broker.jaxws.LdapType</code>
     * @throws GenericException
     */
    public List<String> getDomains(LdapType ldapType) throws GenericException
    {
        try
        {
            return _aspect.getDomains(_brokerId, ldapType);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get event logs
     * 
     * @param eventCriteria
     *        Instance of <code>EventCriteria</code>
     * @return List of <code>Event</code>
     * @throws GenericException
     */
    public List<Event> getEventLogs(EventCriteria eventCriteria) throws GenericException
    {
        try
        {
            return _aspect.getEventLogs(_brokerId, eventCriteria);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get roles with the specific ids.
     * 
     * @param roleIds
     *        List of role id
     * @return List of <code>Role</code>
     * @throws GenericException
     */
    public List<Role> getRoles(List<String> roleIds) throws GenericException
    {
        try
        {
            return _aspect.getRoles(_brokerId, roleIds);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Add pool permissions
     * 
     * @param poolId
     *        Pool id
     * @param poolPermissions
     *        List of <code>PoolPermission</code>
     * @throws GenericException
     */
    public void addPoolPermissions(String poolId, List<? extends PoolPermission> poolPermissions) throws GenericException
    {
        try
        {
            // The permissions list is sent as given, in one call.
            _aspect.addPoolPermissions(_brokerId, poolId, poolPermissions);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get desktop pools accessible by the specific access object
     * 
     * @param accessObject
     *        Instance of <code>com.solverex.common.dms.broker.jaxws.AccessObject</code>
     * @return List of <code>DesktopPool</code>
     * @throws GenericException
     */
    public List<DesktopPool> getAccessibleDesktopPools(AccessObject accessObject) throws GenericException
    {
        try
        {
            return _aspect.getAccessibleDesktopPools(_brokerId, accessObject);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get pool permissions under the specific desktop pool
     * 
     * @param poolId
     *        Pool id
     * @param poolMode
     *        Instance of <code>DesktopPoolMode</code>
     * @param accessObjectType
     *        Instance of <code>AccessObjectType</code>
     * @return List of <code>PoolPermission</code>
     * @throws GenericException
     */
    public List<? extends PoolPermission> getPoolPermissions(String poolId, DesktopPoolMode poolMode, AccessObjectType accessObjectType)
            throws GenericException
    {
        try
        {
            return _aspect.getPoolPermissions(_brokerId, poolId, poolMode, accessObjectType);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Find pool permissions with the specific pool id and access object
     * 
     * @param poolId
     *        Pool id
     * @param accessObjects
     *        Instances of <code>com.solverex.common.dms.broker.jaxws.AccessObject</code>
     * @return List of <code>PoolPermission</code>
     * @throws GenericException
     */
    public List<? extends PoolPermission> getPoolPermissionsByAcessObjects(String poolId, List<? extends AccessObject> accessObjects)
            throws GenericException
    {
        try
        {
            // The access objects are sent as given, in one call.
            return _aspect.getPoolPermissionsByAcessObjects(_brokerId, poolId, accessObjects);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Remove pool permissions
     * 
     * @param poolId
     *        Pool id
     * @param poolPermissions
     *        List of <code>PoolPermission</code>
     * @throws GenericException
     */
    public void removePoolPermissions(String poolId, List<? extends PoolPermission> poolPermissions) throws GenericException
    {
        try
        {
            // The permissions list is sent as given, in one call, as in addPoolPermissions.
            _aspect.removePoolPermissions(_brokerId, poolId, poolPermissions);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Add connection broker
     * 
     * @param ipAddress
     *        Broker IP address
     * @param userName
     *        User name to connect to broker
     * @param password
     *        Password to connect to broker
     * @return Instance of <code>ConnectionBroker</code>
     * @throws GenericException
     */
    public ConnectionBroker addConnectionBroker(String ipAddress, String userName, char[] password) throws GenericException
    {
        try
        {
            // The password array is copied into a String for the remote call, and the caller's
            // array is not cleared here. A null array throws NullPointerException before any
            // remote call is made. No broker id is sent, because the broker does not exist yet on
            // the remote side.
            return _aspect.addConnectionBroker(ipAddress, userName, new String(password));
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Delete connection broker
     * 
     * @param brokerId
     *        Broker id
     * @throws GenericException
     */
    public void deleteConnectionBroker(String brokerId) throws GenericException
    {
        try
        {
            // Both broker id arguments of the remote call get the parameter, and this instance's
            // _brokerId plays no part. This can therefore delete a broker other than the one this
            // client was built for.
            _aspect.deleteConnectionBroker(brokerId, brokerId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get connection broker
     * 
     * @return Instance of <code>ConnectionBroker</code>
     * @throws GenericException
     */
    public ConnectionBroker getConnectionBroker() throws GenericException
    {
        try
        {
            return _aspect.getConnectionBroker(_brokerId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Update broker information
     * 
     * @param broker
     *        Instance of <code>ConnectionBroker</code>
     * @throws GenericException
     */
    public void updateBrokerInformation(ConnectionBroker broker) throws GenericException
    {
        try
        {
            _aspect.updateConnectionBroker(_brokerId, broker);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Refresh broker with the specified broker information
     * 
     * @param destBrokerId
     *        The destination broker id
     * @return Instance of <code>ConnectionBroker</code>
     * @throws GenericException
     */
    public ConnectionBroker refreshBroker(String destBrokerId) throws GenericException
    {
        try
        {
            // The target broker comes from the argument, and _brokerId is not sent.
            return _aspect.refreshBroker(destBrokerId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get binding information of the specific Zero thin client
     * 
     * @param clientId
     *        Client id
     * @return Instance of <code>ZeroClientBindingInfo</code>
     * @throws GenericException
     */
    public ZeroClientBindingInfo getZeroClientBindingInfo(String clientId) throws GenericException, RemoteException
    {
        // The RemoteException from the call is caught below, so the one in the throws clause never
        // leaves this method; it only obliges callers to handle it. No broker id is sent, so the
        // lookup uses the client id alone.
        try
        {
            return _aspect.getZeroClientBindingInfo(clientId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get binding information of the specific virtual machine
     * 
     * @param vmId
     *        Virtual machine id
     * @return Instance of <code>VirtualMachineBindingInfo</code>
     * @throws GenericException
     */
    public VirtualMachineBindingInfo getVirtualMachineBindingInfo(String vmId) throws GenericException, RemoteException
    {
        // The RemoteException is caught below, as in getZeroClientBindingInfo, so the declared one
        // never leaves this method. No broker id is sent, so the lookup uses the virtual machine
        // id alone.
        try
        {
            return _aspect.getVirtualMachineBindingInfo(vmId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Join domain
     * 
     * @param vmName
     *        The virtual machine name
     * @param domainName
     *        Domain name
     * @param userName
     *        User name of the specific domain
     * @param password
     *        Password
     * @return Result code of the join request
     * @throws GenericException
     */
    public int joinWindowsDomain(String vmName, String domainName, String userName, String password) throws GenericException
    {
        try
        {
            // The password is passed as a plain String, unlike addConnectionBroker. The int result
            // code is returned unchanged.
            return _aspect.joinWindowsDomain(_brokerId, vmName, domainName, userName, password);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Query join domain result.
     * 
     * @return Result code of the last join request
     * @throws GenericException
     */
    public int queryJoinDomainResult() throws GenericException
    {
        try
        {
            // Only the broker id is sent. No virtual machine name identifies which join request
            // the result belongs to.
            return _aspect.queryJoinDomainResult(_brokerId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void createDesktopPoolExtends(DesktopPool pool, DesktopPoolSetting poolSetting, DesktopPoolExtends desktopPoolExtends)
            throws GenericException
    {
        try
        {
            // The pool, its setting and the extends object go in one remote call, as in
            // createDesktopPool with its sources.
            _aspect.createDesktopPoolExtends(_brokerId, pool, poolSetting, desktopPoolExtends);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public DesktopPoolExtends queryDesktopPoolExtendsByPoolId(String desktopPoolId) throws GenericException
    {
        try
        {
            return _aspect.queryDesktopPoolExtendsByPoolId(desktopPoolId, _brokerId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void updateDesktopPoolExtends(DesktopPool pool, DesktopPoolSetting poolSetting, DesktopPoolExtends desktopPoolExtends) throws GenericException
    {
        try
        {
            // The pool, its setting and the extends object go in one remote call.
            _aspect.updateDesktopPoolExtends(_brokerId, pool, poolSetting, desktopPoolExtends);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void updateDesktopPoolExtendsONLY(DesktopPoolExtends desktopPoolExtends) throws GenericException
    {
        try
        {
            // Only the extends object is sent, with no pool or pool setting, unlike
            // updateDesktopPoolExtends.
            _aspect.updateDesktopPoolExtendsONLY(_brokerId, desktopPoolExtends);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void deleteDesktopPoolExtends(String desktopPoolExtendsId) throws GenericException
    {
        try
        {
            _aspect.deleteDesktopPoolExtends(_brokerId, desktopPoolExtendsId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void createUserDisk(UserDisk userDisk) throws GenericException
    {
        try
        {
            _aspect.createUserDisk(_brokerId, userDisk);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public UserDisk selectUserDiskByUserId(String userId) throws GenericException
    {
        try
        {
            // This is scoped by this client's broker id and the user id together.
            return _aspect.selectUserDiskByUserId(_brokerId, userId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void deleteUserDiskByUserId(String userId) throws GenericException
    {
        try
        {
            // This is scoped by this client's broker id and the user id together.
            _aspect.deleteUserDiskByUserId(_brokerId, userId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public List<Role> getRolesByDesktopPoolId(String desktopPoolId) throws GenericException
    {
        try
        {
            return _aspect.getRolesByDesktopPoolId(_brokerId, desktopPoolId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public DesktopPoolExtends getDesktopPoolExtends(String desktopPoolId) throws GenericException
    {
        try
        {
            return _aspect.getDesktopPoolExtends(_brokerId, desktopPoolId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public List<UserDisk> getUserDisks(String poolId) throws GenericException
    {
        try
        {
            // The disks are looked up by pool id within this client's broker.
            return _aspect.getUserDisks(_brokerId, poolId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Try to connect with the specified ldap
     * 
     * @param ldap
     *        The LDAP configuration
     * @throws GenericException
     */
    public void testLdapConnection(LdapConfiguration ldap) throws GenericException
    {
        try
        {
            // This call and the LDAP configuration calls that follow, up to isLdapAuthEnabled,
            // send no broker id. Only synchronizing and isSynchronizing send one.
            _aspect.testLdapConnection(ldap);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get LDAP configuration according to specified type.
     * 
     * @param ldapType
     *        The LDAP type
     * @return Instance of <code>LdapConfiguration</code>
     * @throws GenericException
     */
    public LdapConfiguration getLdapConfiguration(LdapType ldapType) throws GenericException
    {
        try
        {
            return _aspect.getLdapConfiguration(ldapType);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Set LDAP configuration information.
     * 
     * @param ldapConfig
     *        The LDAP configuration
     * @return Value returned by the remote aspect
     * @throws GenericException
     */
    public long setLdapConfiguration(LdapConfiguration ldapConfig) throws GenericException
    {
        try
        {
            return _aspect.setLdapConfiguration(ldapConfig);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Check whether the specified ldap authentication is enabled or not.
     * 
     * @param ldapType
     *        Enumeration of <code>LdapType</code>
     * @return true if enabled otherwise false
     * @throws GenericException
     */
    public boolean isLdapAuthEnabled(LdapType ldapType) throws GenericException
    {
        try
        {
            return _aspect.isLdapAuthEnabled(ldapType);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Synchronize roles from the specified ldap.
     * 
     * @param ldapType
     * @throws GenericException
     */
    public void synchronizing(LdapType ldapType) throws GenericException
    {
        try
        {
            // Unlike the LDAP configuration calls above, this one sends this client's broker id.
            _aspect.synchronizing(_brokerId, ldapType);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Check whether the specified ldap is synchronizing.
     * 
     * @param ldapType
     * @return true if it is synchronizing otherwise false;
     * @throws GenericException
     */
    public boolean isSynchronizing(LdapType ldapType) throws GenericException
    {
        try
        {
            return _aspect.isSynchronizing(_brokerId, ldapType);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public List<SecurityGateway> getSecurityGateways() throws GenericException
    {
        try
        {
            // No broker id is sent, so the gateway list is not scoped to this client's broker.
            return _aspect.getSecurityGateways();
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void setSecurityGateways(List<SecurityGateway> securityGateways) throws GenericException
    {
        try
        {
            // No broker id is sent. The whole list is handed over in one call.
            _aspect.setSecurityGateways(securityGateways);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Retrieve host cluster ids.
     * 
     * @return List of host cluster id
     * @throws GenericException
     */
    public List<String> getHostClusterIds() throws GenericException
    {
        try
        {
            // The ids are limited to this client's broker.
            return _aspect.getHostClusterIds(_brokerId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get running hosts in cluster
     * 
     * @param hostClusterId
     *        Host cluster id
     * @return List of <code>Host</code>
     * @throws GenericException
     */
    public List<Host> getRunningHostsInCluster(String hostClusterId) throws GenericException
    {
        try
        {
            // The broker id and the cluster id are both sent.
            return _aspect.getRunningHostsInCluster(_brokerId, hostClusterId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get max virtual machine number by desktop pool id
     * 
     * @param desktopPoolId
     *        Desktop pool id
     * @return max virtual machine number
     * @throws GenericException
     */
    public int getMaxVirtualMachineNameNumByDesktopPoolId(String desktopPoolId) throws GenericException
    {
        try
        {
            // The number is returned as received, with no adjustment here.
            return _aspect.getMaxVirtualMachineNameNumByDesktopPoolId(_brokerId, desktopPoolId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get desktop pool by desktop pool id
     * 
     * @param desktopPoolId
     *        Desktop pool id
     */
    public DesktopPool getDesktopPoolById(String desktopPoolId) throws GenericException
    {
        try
        {
            // Unlike getDesktopPoolByIdFromBroker, no broker id is sent, so the lookup is not
            // limited to this client's broker.
            return _aspect.getDesktopPoolById(desktopPoolId);
        }
        catch (RemoteException e)
        {
            _LOG.error("Failed to get desktop pool", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get desktop pool by template storage id
     * 
     * @param templateStorageId
     *        Template storage id
     */
    public List<DesktopPoolExtends> getDesktopPoolByStorageId(long templateStorageId) throws GenericException
    {
        try
        {
            // Only the storage id is sent; the call is not scoped by broker id.
            return _aspect.getDesktopPoolByStorageId(templateStorageId);
        }
        catch (RemoteException e)
        {
            _LOG.error("Failed to get desktop pool", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get desktop pool by desktop pool id from desktop broker
     * 
     * @param desktopPoolId
     *        Desktop pool id
     * @return Instance of DesktopPool
     * @throws GenericException
     */
    public DesktopPool getDesktopPoolByIdFromBroker(String desktopPoolId) throws GenericException
    {
        try
        {
            // The lookup is scoped by this client's broker id, unlike getDesktopPoolById.
            return _aspect.getDesktopPoolByIdFromBroker(_brokerId, desktopPoolId);
        }
        catch (RemoteException e)
        {
            _LOG.error("Failed to get desktop pool from broker", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get running virtual machine size in open pool from desktop broker
     * 
     * @param desktopPoolId
     *        Desktop pool id
     * @return Size of running virtual machine
     * @throws GenericException
     */
    public int getVirtualMachineSizeRunningInOpenPool(String desktopPoolId) throws GenericException
    {
        try
        {
            // The count is returned as received, with no adjustment here.
            return _aspect.getVirtualMachineSizeRunningInOpenPool(_brokerId, desktopPoolId);
        }
        catch (RemoteException e)
        {
            _LOG.error("Failed to get running virtual machine size by desktoppoolId {}", desktopPoolId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get host cluster with the specific host cluster id
     * 
     * @param hostClusterIds
     *        List of host cluster ids
     * @return List of instance of host cluster
     * @throws GenericException
     */
    public List<HostCluster> getHostClusters(List<String> hostClusterIds) throws GenericException
    {
        try
        {
            // The list of ids is sent as given, together with this client's broker id.
            return _aspect.getHostClusters(_brokerId, hostClusterIds);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get broker configuration
     * 
     * @param key
     *        Configuration key
     * @param defaultValue
     *        Default value
     * @return Value of the specified configuration key or default value
     * @throws GenericException
     */
    public String getBrokerCfg(String key, String defaultValue) throws GenericException
    {
        try
        {
            // The default value is handed to the remote side. This method does not apply it itself
            // and returns whatever comes back.
            return _aspect.getBrokerCfg(_brokerId, key, defaultValue);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Simply schedule a update security gateway status joblet
     * 
     * @throws GenericException
     */
    public void scheduleUpdateSecurityGatewayState() throws GenericException
    {
        try
        {
            // This only passes this client's broker id; no gateway is named, so the scheduled work
            // covers whatever the remote side holds for that broker.
            _aspect.scheduleUpdateSecurityGatewayState(_brokerId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get the Security gateway by ldap type
     * 
     * @throws GenericException
     */
    public List<SecurityGateway> getSecurityGatewaysByLdapType(LdapType ldapType) throws GenericException
    {
        try
        {
            // Only the LDAP type is sent, with no broker id.
            return _aspect.getSecurityGatewaysByLdapType(ldapType);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void addLicense(String license) throws GenericException
    {
        // Unlike most methods here, this catches every Exception. Unchecked failures from the
        // aspect therefore also surface as COMMUNICATION_ERROR.
        try
        {
            _aspect.addLicense(license);
        }
        catch (Exception e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void deleteLicense(long id) throws GenericException
    {
        // Catches every Exception, as in addLicense, so any failure becomes COMMUNICATION_ERROR.
        try
        {
            _aspect.deleteLicense(id);
        }
        catch (Exception e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public List<License> getLicenses() throws GenericException
    {
        // Catches every Exception, as in addLicense, so any failure becomes COMMUNICATION_ERROR.
        try
        {
            return _aspect.getLicenses();
        }
        catch (Exception e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public List<ConnectionBroker> getBrokers() throws GenericException
    {
        try
        {
            return _aspect.getBrokers();
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public String getSerialNumber(String brokerId) throws GenericException
    {
        try
        {
            // The broker comes from the argument, not from _brokerId.
            return _aspect.getSerialNumber(brokerId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public String isLicenseAvailabForBroker(List<String> applicationCodes,String brokerId)throws GenericException
     {
		try {
			// The broker comes from the argument, not from _brokerId. The result is returned as a
			// String exactly as received.
			return _aspect.isLicenseAvailabForBroker(applicationCodes,brokerId);
		} catch (RemoteException e) {
			_LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

    public boolean isBrokerRunning(String brokerId) throws GenericException
    {
        try
        {
            // The broker comes from the argument, not from _brokerId.
            return _aspect.isBrokerRunning(brokerId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

	public License validate(String license) throws GenericException {
		try {
			// Only the license text is sent; no broker id is involved.
			return _aspect.validate(license);
		} catch (RemoteException e) {
			_LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public License readLicense(String licenseString) throws GenericException {
		try {
			// Only the license text is sent; no broker id is involved.
			return _aspect.readLicense(licenseString);
		} catch (RemoteException e) {
			_LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

    public int canStartVirtualMachineNum() throws GenericException
    {
        try
        {
            // No broker id is sent, so the number returned is not tied to this client's broker.
            return _aspect.canStartVirtualMachineNum();
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void updateBrokerLicensedStatus(ConnectionBroker connectionBroker, boolean isLicensed) throws GenericException
    {
        try
        {
            // The broker is identified by the object passed in, not by _brokerId.
            _aspect.updateBrokerLicensedStatus(connectionBroker, isLicensed);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
        
    }

    public boolean getLicenseIsActived() throws GenericException 
    {
        try
        {
            // No broker id is sent.
            return _aspect.getLicenseIsActived();
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public List<HostCluster> getTemplateServiceHostClusters() throws GenericException
    {
        try
        {
            // This is scoped by this client's broker id.
            return _aspect.getTemplateServiceHostClusters(_brokerId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    public void audit(String object, String operation, boolean success) throws GenericException
    {
        try
        {
            // No broker id is sent, and the outcome is passed exactly as the caller states it.
            _aspect.audit(object, operation, success);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    public List<Properties> getAuditLog(String userName,Properties auditFilter) throws GenericException
    {
        // The null start value is never returned, because the catch always throws. The method
        // returns only what the remote call gave, which may itself be null.
        List<Properties> vectorAuditData = null;
        try
        {
            vectorAuditData = _aspect.getAuditLog(userName,auditFilter);
        }
        catch (RemoteException e)
        {
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
        return vectorAuditData;
    }
    
    public List<DesktopPool> getDesktopPoolsForBackup(String hostClusterId) throws GenericException
    {
        try
        {
            // Only the cluster id is sent. Unlike getDesktopPools(String), this call is not scoped
            // by _brokerId.
            return _aspect.getDesktopPoolsForBackup(hostClusterId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    /**
     * Get desktop pool by name from desktop broker
     * 
     * @param desktopPoolName
     *        Desktop pool name
     * @param hostClusterId
     *        hostclusterId info
     * @return Instance of DesktopPool
     * @throws GenericException
     */
    public DesktopPool getDesktopPoolByNameFromBroker(String desktopPoolName, String hostClusterId) throws GenericException
    {
        try
        {
            // The pool name, the cluster id and this client's broker id are all sent together.
            return _aspect.getDesktopPoolByNameFromBroker(_brokerId, desktopPoolName, hostClusterId);
        }
        catch (RemoteException e)
        {
            _LOG.error("Failed to get desktop pool from broker", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Add or update a role in the broker.
     * 
     * @param brokerId
     *            dms broker id
     * @param newRole
     *            new Role info
     * @param isNewRole
     *            is add new role or update role
     * @throws GenericException
     */
    public void addOrUpdateRole(String brokerId, Role newRole, boolean isNewRole) throws GenericException
    {
        try
        {
            // This uses the brokerId argument, not this instance's _brokerId, so the role is
            // written to the broker the caller names.
            _aspect.addOrUpdateRole(brokerId, newRole, isNewRole);
        }
        catch (RemoteException e)
        {
            _LOG.error("Failed to add role from broker", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Find whether the role is exists in broker.
     * 
     * @param role
     *            Role
     * @param brokerId
     *            VDI broker Id
     * @return true if exists otherwise false
     * @throws GenericException
     */
    public boolean isRoleAlreadyExists(String brokerId, Role role) throws GenericException
    {
        try
        {
            // The broker comes from the argument, not from _brokerId, so the check runs against
            // the broker the caller names.
            return _aspect.isRoleAlreadyExists(brokerId, role);
        }
        catch (RemoteException e)
        {
            _LOG.error("Failed to find whether the role is exists in broker", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Delete roles in broker
     * 
     * @param roles
     *            Role List
     * @param brokerId
     *            VDI broker Id
     * @throws GenericException
     */
    public void deleteRoles(String brokerId, List<Role> roles) throws GenericException
    {
        try
        {
            // The broker comes from the argument, not from _brokerId, so the roles are deleted on
            // the broker the caller names.
            _aspect.deleteRoles(brokerId, roles);
        }
        catch (RemoteException e)
        {
            _LOG.error("Failed to delete role in broker", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public List<Properties> getDataForPage(int pageNum, int pageSize,Properties auditFilter) throws GenericException
    {
        // As in getAuditLog, the null start value is never returned, since the catch always
        // throws.
        List<Properties> vectorAuditData = null;
        try
        {
            vectorAuditData = _aspect.getDataForPage(pageNum, pageSize,auditFilter);
        }
        catch (RemoteException e)
        {
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
        return vectorAuditData;
    }
    
    public List<Properties> getDataForSave(Properties auditFilter) throws GenericException
    {
        // As in getAuditLog, the null start value is never returned, since the catch always
        // throws.
        List<Properties> vectorAuditData = null;
        try
        {
            vectorAuditData = _aspect.getDataForSave(auditFilter);
        }
        catch (RemoteException e)
        {
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
        return vectorAuditData;
    }
    /**
     * Get host by Id
     * 
     * @param hostId
     *        Host Id
     * @return Instance of <code>Host</code>
     * @throws GenericException
     */
    public Host getHostById(String hostId) throws GenericException
    {
        try
        {
            // The host is looked up within this client's broker.
            return _aspect.getHostById(_brokerId, hostId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    /**
     * delete all roles including local roles and AD roles
     * @throws GenericException
     */
    public void deleteRolesInLocalAndAD() throws GenericException
    { try
        {
            // Only this client's broker id is sent; no role is named.
            _aspect.deleteRolesInLocalAndAD(_brokerId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    
    public List<DesktopPool> getDesktopPoolsByPoolId(String hostClusterId, String desktopPoolId) throws GenericException
    {
        try
        {
            // The cluster id and the pool id are both sent together with this client's broker id.
            return _aspect.getDesktopPoolsByPoolId(_brokerId, hostClusterId, desktopPoolId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    public List<DesktopPool> getDesktopPoolsByPoolName(String hostClusterId, String desktopPoolName) throws GenericException
    {
        try
        {
            // The cluster id and the pool name are both sent together with this client's broker
            // id.
            return _aspect.getDesktopPoolsByPoolName(_brokerId, hostClusterId, desktopPoolName);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get domains names in the specific ldap source
     * 
     * @param ldapType
     *        Instance of <code>com.solverex.common.dms.broker.jaxws.LdapType</code>
     * @throws GenericException
     */
    public List<String> getDNs(LdapType ldapType) throws GenericException
    {
        try
        {
            // This sends the same arguments as getDomains but calls a different remote method.
            return _aspect.getDNs(_brokerId, ldapType);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get desktop groups by type
     * 
     * @param hostClusterId
     *        Host Cluster Id
     * @param groupType
     *        Type of desktop group
     * @return List of desktop pool
     * @throws GenericException
     */
    public List<DesktopPool> getDesktopGroups(String hostClusterId, DesktopGroupType groupType) throws GenericException
    {
        try
        {
            // The group type is forwarded as given, together with the cluster id and this client's
            // broker id.
            return _aspect.getDesktopGroups(_brokerId, hostClusterId, groupType);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get virtual machines by role Id
     * 
     * @param roleId
     *        The role Id
     * @param vmId
     *        The virtual machine id
     * @return List of virtual machine
     * @throws GenericException
     */
    public List<VirtualMachine> getVmByRoleId(String roleId, String vmId) throws GenericException
    {
        try
        {
        	// No broker id is sent; only the role id and the virtual machine id are used.
        	return _aspect.getVmByRoleId(roleId,vmId);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Start virtual machine and mount image
     * 
     * @param hostId
     *        Host Id
     * @param vmId
     *        The virtual machine id
     * @param mountImageType
     *        The type of mount image
     * @param mountFileName
     *        The name of the image file to mount
     * @param mountModel
     *        The instance of <code>com.solverex.common.dms.broker.jaxws.MountModel</code>
     * @throws GenericException
     */
    public void startVmAndMountImage(String hostId,String vmId, MountImageType mountImageType, String mountFileName,MountModel mountModel) throws GenericException {
        try
        {
        	// No broker id is sent. The host and the virtual machine are named directly by the
        	// caller.
        	_aspect.startVmAndMountImage(hostId,vmId,mountImageType,mountFileName,mountModel);
        }
        catch (RemoteException e)
        {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
	}

    /**
     * This is set when the class is initialized, so it is ready before any constructor or method
     * runs, even though it is declared last.
     */
    protected static final Log _LOG = LogFactory.getLog(DesktopCustomClient.class);

}
