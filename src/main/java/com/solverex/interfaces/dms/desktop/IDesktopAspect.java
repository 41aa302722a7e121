/*
 * Declares the remote operations for desktop management: connection brokers, desktop pools with
 * their settings, policies, sources and extension records, sessions, pool permissions and roles,
 * LDAP configuration, security gateways, user disks, hosts and clusters, licenses, and audit data.
 * Most methods declare GenericException and RemoteException. addLicense, deleteLicense and
 * getLicenses declare plain Exception instead. Most calls name their broker by a string entry
 * point, while some take a session id, a broker id or no broker at all. Many parameters are
 * adjacent Strings whose order differs from method to method, so a swapped argument still
 * compiles.
 */
package com.solverex.interfaces.dms.desktop;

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
import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

public interface IDesktopAspect extends IRemoteAspect {

	/**
	 * This value matches the interface's simple name, unlike the TYPE of IClientFirmwareAspect.
	 */
	public static final String TYPE = "IDesktopAspect";

	/**
	 * Name, URL and entry point are three separate Strings in that order, and the call returns a
	 * ConnectionBroker rather than void.
	 */
	public ConnectionBroker addConnectionBroker(String brokerName, String brokerUrl, 
			String brokerEntryPoint) throws GenericException, RemoteException;

	/**
	 * Deleting needs both the broker id and its URL, while getConnectionBroker and isBrokerRunning
	 * take only the id.
	 */
	public void deleteConnectionBroker(String brokerId, String brokerUrl) throws GenericException, RemoteException;
	
	public ConnectionBroker getConnectionBroker(String brokerId) throws GenericException, RemoteException;
	
	/**
	 * The entry point is passed separately from, and before, the broker object.
	 */
	public void updateConnectionBroker(String brokerEntryPoint, ConnectionBroker broker) throws GenericException, RemoteException;

	public ConnectionBroker refreshBroker(String brokerEntryPoint) throws GenericException, RemoteException;
	
	/**
	 * The session id comes first and the entry point second, the reverse of most methods here.
	 */
	public List<DesktopPool> getDesktopPools(String sessionId, String brokerEntryPoint) throws GenericException, RemoteException;

	/**
	 * Returns a String, while createDesktopPoolExtends returns nothing. The pool, its setting and
	 * its desktops travel in one call.
	 */
	public String createDesktopPool(String sessionId, DesktopPool desktopPool, 
			DesktopPoolSetting setting, List<Desktop> desktops) throws GenericException, RemoteException;

	/**
	 * This method and setDesktopPoolState act on a list of pool ids under a session id, with no
	 * entry point argument.
	 */
	public void deleteDesktopPool(String sessionId, List<String> poolIdList) throws GenericException, RemoteException;

	public DesktopPoolSetting getDesktopPoolSetting(String brokerEntryPoint, String desktopPoolId) throws GenericException, RemoteException;

	public void updateDesktopPoolSetting(String brokerEntryPoint, DesktopPoolSetting setting) throws GenericException, RemoteException;

	/**
	 * Takes a single AccessObject, while getPoolPermissionsByAcessObjects takes a list of them.
	 */
	public List<DesktopPool> getAccessibleDesktopPools(String brokerEntryPoint, 
			AccessObject accessObject) throws GenericException, RemoteException;

	public void updateDesktopPool(String brokerEntryPoint, DesktopPool desktopPool, 
			DesktopPoolSetting setting) throws GenericException, RemoteException;

	public void setDesktopPoolState(String sessionId, List<String> poolIdList, 
			DesktopPoolState state) throws GenericException, RemoteException;

	/**
	 * Keyed by a session id and a virtual center set id, not by an entry point.
	 */
	public List<DesktopPoolSource> getDesktopSources(String sessionId, String virtualCenterSetId) throws GenericException, RemoteException;

	public List<Desktop> getDesktopInPool(String brokerEntryPoint, String desktopPoolId) throws GenericException, RemoteException;

	/**
	 * Sources are passed as string ids here, not as the DesktopPoolSource objects that
	 * getDesktopSources returns.
	 */
	public void addDesktopPoolSources(String brokerEntryPoint, String desktopPoolId, 
			List<String> sourceIdList) throws GenericException, RemoteException;

	public void removeDesktopPoolSources(String brokerEntryPoint, String desktopPoolId, 
			List<String> sourceIdList) throws GenericException, RemoteException;

	public DesktopPoolPolicy getDesktopPoolPolicy(String brokerEntryPoint, String desktopPoolId) throws GenericException, RemoteException;

	public void updateDesktopPoolPolicy(String brokerEntryPoint, DesktopPoolPolicy policy) throws GenericException, RemoteException;

	/**
	 * The session state is a plain String, whereas pool state uses the DesktopPoolState type.
	 */
	public List<Session> getSessions(String brokerEntryPoint, String userName, 
			String userDomain, String sessionState) throws GenericException, RemoteException;
	
	/**
	 * disconnectSession and logOffSession share the same parameter list, so only the method chosen
	 * differs.
	 */
	public void disconnectSession(String brokerEntryPoint, String sessionId, 
			String userName, String userDomain) throws GenericException, RemoteException;

	public void logOffSession(String brokerEntryPoint, String sessionId, 
			String userName, String userDomain) throws GenericException, RemoteException;

	/**
	 * The returned List<? extends PoolPermission> can be read as PoolPermission, but the compiler
	 * allows adding only null through that type.
	 */
	public List<? extends PoolPermission> getPoolPermissions(String brokerEntryPoint, 
			String desktopPoolId, DesktopPoolMode mode, AccessObjectType type) 
					throws GenericException, RemoteException;

	/**
	 * getRolesForPage takes the same arguments and returns a RoleListForPage instead of a list.
	 */
	public List<Role> getAvailableRoles(String brokerEntryPoint, LdapType ldapType, 
			RoleType type, String baseDn, List<RoleQueryAttribute> attributes) 
					throws GenericException, RemoteException;

	/**
	 * Takes no broker argument.
	 */
	public List<ZeroThinClient> getAvailableZeroThinClients()
			throws GenericException, RemoteException;

	/**
	 * Accepts a list of any PoolPermission subtype, so a list returned by getPoolPermissions can
	 * be passed back directly.
	 */
	public void addPoolPermissions(String brokerEntryPoint, String desktopPoolId, 
			List<? extends PoolPermission> permissions) throws GenericException, RemoteException;

	public void removePoolPermissions(String brokerEntryPoint, 
			String desktopPoolId, List<? extends PoolPermission> permissions) throws GenericException, RemoteException;

	/**
	 * getParentRoles and getSubRoles each take one id, and getSubRoles also takes a RoleType.
	 * getRoles resolves a list of ids.
	 */
	public List<Role> getParentRoles(String brokerEntryPoint, String id) throws GenericException, RemoteException;

	public List<Role> getSubRoles(String brokerEntryPoint, String id, RoleType type) throws GenericException, RemoteException;

	public List<Role> getRoles(String brokerEntryPoint, 
			List<String> idList) throws GenericException, RemoteException;

	/**
	 * Domains are chosen by LdapType under an entry point.
	 */
	public List<String> getDomains(String brokerEntryPoint, LdapType type) throws GenericException, RemoteException;
	
	public List<Event> getEventLogs(String brokerEntryPoint, EventCriteria criteria) throws GenericException, RemoteException;

	public List<? extends PoolPermission> getPoolPermissionsByAcessObjects(
			String brokerEntryPoint, String desktopPoolId,
			List<? extends AccessObject> accessObjects) throws GenericException, RemoteException;

	/**
	 * Both binding-info getters are keyed only by entry point.
	 */
	public ZeroClientBindingInfo getZeroClientBindingInfo(String brokerEntryPoint) throws GenericException, RemoteException;

	public VirtualMachineBindingInfo getVirtualMachineBindingInfo(String brokerEntryPoint) throws GenericException, RemoteException;

	/**
	 * Both this method and queryJoinDomainResult return a raw int rather than a typed result.
	 */
	public int joinWindowsDomain(String brokerEntryPoint, String ouPath, String desktopPoolName,
			String domainName, String domainPassword) throws GenericException, RemoteException;

	public int queryJoinDomainResult(String brokerEntryPoint) throws GenericException, RemoteException;

	/**
	 * The first String is a type, not a broker entry point, and the call returns nothing.
	 */
	public void createDesktopPoolExtends(String type, DesktopPool desktopPool, DesktopPoolSetting setting, DesktopPoolExtends desktopPooldExtends) throws GenericException, RemoteException;

	/**
	 * The pool id comes before the source session id, while getDesktopPoolExtends looks an
	 * extension up by its own id under an entry point.
	 */
	public DesktopPoolExtends queryDesktopPoolExtendsByPoolId(String desktopPoolId, String sourceSessionId) throws GenericException, RemoteException;

	/**
	 * Sends the pool, setting and extension together, while updateDesktopPoolExtendsONLY sends the
	 * extension alone.
	 */
	public void updateDesktopPoolExtends(String brokerEntryPoint, DesktopPool dp, DesktopPoolSetting dpsetting, DesktopPoolExtends dpe) throws GenericException, RemoteException;

	public void updateDesktopPoolExtendsONLY(String brokerEntryPoint, DesktopPoolExtends dpe) throws GenericException, RemoteException;
	
	public void deleteDesktopPoolExtends(String brokerentrypoint, String desktopPoolExtendsId) throws GenericException, RemoteException;
	
	/**
	 * User disks are created as objects, then selected and deleted by user id. getUserDisks lists
	 * them by domain name.
	 */
	public void createUserDisk(String brokerentrypoint, UserDisk userDisk) throws GenericException, RemoteException;

	public UserDisk selectUserDiskByUserId(String brokerentrypoint, String userId) throws GenericException, RemoteException;

	public void deleteUserDiskByUserId(String brokerentrypoint, String userId) throws GenericException, RemoteException;

	public List<Role> getRolesByDesktopPoolId(String brokerentrypoint, String desktoppoolid)throws GenericException, RemoteException; 

	/**
	 * Tests a configuration object directly, with no entry point.
	 */
	public void testLdapConnection(LdapConfiguration configuration) throws GenericException, RemoteException;

	public LdapConfiguration getLdapConfiguration(LdapType type)throws GenericException, RemoteException; 

	/**
	 * Returns a long. getLdapConfiguration and isLdapAuthEnabled are keyed by LdapType alone.
	 */
	public long setLdapConfiguration(LdapConfiguration configuration)throws GenericException, RemoteException; 
	
	public boolean isLdapAuthEnabled(LdapType type)throws GenericException, RemoteException; 

	/**
	 * Returns nothing. isSynchronizing takes the same two arguments and returns a boolean.
	 */
	public void synchronizing(String brokerentrypoint, LdapType ldapType)throws GenericException, RemoteException; 

	public boolean isSynchronizing(String brokerentrypoint, LdapType ldapType)throws GenericException, RemoteException ;

	public List<SecurityGateway> getSecurityGateways()throws GenericException, RemoteException ;

	/**
	 * Takes the whole gateway list, while getSecurityGatewaysByLdapType narrows the list by
	 * LdapType.
	 */
	public void setSecurityGateways(List<SecurityGateway> gateways)throws GenericException, RemoteException; 

	public DesktopPoolExtends getDesktopPoolExtends(String brokerentrypoint, String desktopPoolExtendsId) throws GenericException, RemoteException;

	public List<UserDisk> getUserDisks(String brokerentrypoint, String domainName) throws GenericException, RemoteException;

	/**
	 * Returns cluster ids as Strings, one of which getRunningHostsInCluster accepts.
	 */
	public List<String> getHostClusterIds(String brokerentrypoint) throws GenericException, RemoteException;

	public List<Host> getRunningHostsInCluster(String brokerentrypoint, String clusterId) throws GenericException, RemoteException;

	/**
	 * The pool id comes before the entry point, the reverse of
	 * getVirtualMachineSizeRunningInOpenPool.
	 */
	public int getMaxVirtualMachineNameNumByDesktopPoolId(String desktopPoolId, String brokerentrypoint)  throws GenericException, RemoteException;
	
	/**
	 * Takes only a pool id, while getDesktopPoolByIdFromBroker also takes an entry point, which it
	 * puts first.
	 */
	public DesktopPool getDesktopPoolById(String desktopPoolId)
			throws GenericException, RemoteException;

	public DesktopPool getDesktopPoolByIdFromBroker(String brokerentrypoint, String desktopPoolId)
			throws GenericException, RemoteException;
	
	public int getVirtualMachineSizeRunningInOpenPool(String brokerentrypoint, String desktopPoolId) throws GenericException, RemoteException;
	
	/**
	 * Takes a list of vcEntryPoints beside the broker entry point.
	 */
	public List<HostCluster> getHostClusters(String brokerentrypoint, List<String> vcEntryPoints) 
			throws GenericException, RemoteException;

	/**
	 * Has no modifier, but interface methods are implicitly public and abstract, so it is as
	 * visible as the rest. The caller supplies a default value string.
	 */
	String getBrokerCfg(String brokerentrypoint, String key, String defaultValue) throws GenericException,
			RemoteException;
	
	public void scheduleUpdateSecurityGatewayState(String brokerentrypoint)throws GenericException, RemoteException;

	public List<SecurityGateway> getSecurityGatewaysByLdapType(LdapType type) throws GenericException, RemoteException;

	/**
	 * The three license methods declare throws Exception, so callers must catch or rethrow
	 * Exception itself.
	 */
	public void addLicense(String license)throws Exception;
	
	/**
	 * The id is a primitive long, so null cannot be passed.
	 */
	public void deleteLicense(long licenseid) throws Exception;
	
	public List<License> getLicenses() throws Exception;
	
	public List<ConnectionBroker> getBrokers() throws GenericException, RemoteException;
	
	public String getSerialNumber(String brokerentrypoint) throws GenericException, RemoteException;

	/**
	 * Returns a String, not a boolean. Takes a list of serial numbers and an entry point.
	 */
	public String isLicenseAvailabForBroker(List<String> serialno,
			String entrypoint)throws GenericException, RemoteException;

		public boolean isBrokerRunning(String brokerId) throws GenericException, RemoteException;
	
	/**
	 * validate and readLicense both return a License for an entry point.
	 */
	public License validate(String brokerEntryPoint) throws GenericException, RemoteException;

	public License readLicense(String brokerEntryPoint) throws GenericException, RemoteException;
	
	/**
	 * Takes no arguments and returns an int.
	 */
	public int canStartVirtualMachineNum() throws GenericException, RemoteException;
	
	/**
	 * The broker is passed as an object together with the licensed flag.
	 */
	public void updateBrokerLicensedStatus(ConnectionBroker broker, boolean isLicensed) 
	throws GenericException, RemoteException;
	
	public boolean getLicenseIsActived() throws GenericException, RemoteException;

	public List<HostCluster> getTemplateServiceHostClusters(String brokerEntryPoint)
			throws GenericException, RemoteException;

	/**
	 * Returns nothing. getAuditLog reads records back as java.util.Properties, filtered by a
	 * category and a Properties condition.
	 */
	public void audit(String brokerEntryPoint, String category, boolean success)
			throws GenericException, RemoteException;

	public List<Properties> getAuditLog(String category, Properties condition)
			throws GenericException, RemoteException;
	
	/**
	 * Returns DesktopPoolExtends records, not DesktopPool objects. The storage id is a primitive
	 * long.
	 */
	public List<DesktopPoolExtends> getDesktopPoolByStorageId(long storageId) 
			throws GenericException, RemoteException;
	
	public List<DesktopPool> getDesktopPoolsForBackup(String brokerentrypoint) 
			throws GenericException, RemoteException;
	
	/**
	 * Needs the entry point, the pool name and the broker name.
	 */
	public DesktopPool getDesktopPoolByNameFromBroker(String brokerentrypoint, String desktopPoolName, String brokerName)
			throws GenericException, RemoteException;

	/**
	 * Adding and updating share one method, and the boolean is the only thing in the signature
	 * that separates the two cases.
	 */
	public void addOrUpdateRole(String brokerEntryPoint, Role role, boolean add) throws GenericException, RemoteException;

	public boolean isRoleAlreadyExists(String brokerEntryPoint, Role role) throws GenericException, RemoteException;

	public void deleteRoles(String brokerEntryPoint, List<Role> roles) throws GenericException, RemoteException;

	public RoleListForPage getRolesForPage(String brokerEntryPoint, LdapType ldapType, RoleType roleType, String baseDn,
			List<RoleQueryAttribute> attributes) throws GenericException, RemoteException;

	/**
	 * Paging is given as pageNumber and pageSize ints together with a Properties condition.
	 * getDataForSave takes the same condition without paging.
	 */
	public List<Properties> getDataForPage(int pageNumber, int pageSize, Properties condition) throws GenericException, RemoteException;

	/**
	 * Has no modifier, so it is implicitly public and abstract.
	 */
	List<Properties> getDataForSave(Properties condition) throws GenericException, RemoteException;

	public Host getHostById(String brokerEntryPoint, String hostid)  throws GenericException, RemoteException;
	
	/**
	 * Takes only an entry point.
	 */
	public void deleteRolesInLocalAndAD(String entrypoint)throws GenericException, RemoteException;
	
	/**
	 * This method and getDesktopPoolsByPoolName take the entry point first and the session id
	 * second.
	 */
	public List<DesktopPool> getDesktopPoolsByPoolId(String brokerEntryPoint,String sessionId,String poolId)throws GenericException, RemoteException;
	
	public List<DesktopPool> getDesktopPoolsByPoolName(String brokerEntryPoint,String sessionId,String poolName)throws GenericException, RemoteException;

	/**
	 * The parameter named baseDn is an LdapType, not a String like the baseDn of
	 * getAvailableRoles.
	 */
	public List<String> getDNs(String brokerEntryPoint, LdapType baseDn) throws GenericException, RemoteException;

	/**
	 * Takes both brokerEntryPoint and a separate entryPoint String, plus a DesktopGroupType, and
	 * returns DesktopPool objects.
	 */
	public List<DesktopPool> getDesktopGroups(String brokerEntryPoint, String entryPoint , DesktopGroupType desktopType)
			throws GenericException, RemoteException;

	/**
	 * The second parameter is named appVmId.
	 */
	public List<VirtualMachine> getVmByRoleId(String brokerentrypoint,String appVmId)
			throws GenericException, RemoteException;

	/**
	 * Takes an image id, a MountImageType, a serial number and a MountModel, and returns nothing.
	 */
	public void startVmAndMountImage(String brokerentrypoint, String imageid,
			MountImageType mountimagetype,String serialNumber,MountModel mountModel)
			throws GenericException, RemoteException;
}
