package com.solverex.common.dms.broker.beans;

import com.solverex.common.dms.broker.jaxws.ObjectFactory;

/**
 * Overrides the jaxws ObjectFactory so that each create method shown returns the beans subclass
 * instead of the plain jaxws type. Callers that build objects through this factory therefore get
 * the beans versions, with their clone and toString overrides. The covariant return types still
 * satisfy the parent's signatures. IpPoolPermission.cloneDesktopPoolSource relies on
 * createDesktopPoolSource here when it converts a plain source.
 */
public class ObjectWrapperFactory extends ObjectFactory {
	/**
	 * default pool id
	 */
	public static final String DEFAULT_POOL_ID = "Default Pool";

	/**
	 * Keeps no state, so a new instance can be made wherever one is needed.
	 */
	public ObjectWrapperFactory() {
	}

	@Override
	public AccessObject createAccessObject() {
		return new AccessObject();
	}

	@Override
	public Desktop createDesktop() {
		return new Desktop();
	}

	@Override
	public DesktopPool createDesktopPool() {
		return new DesktopPool();
	}

	@Override
	public DesktopPoolPolicy createDesktopPoolPolicy() {
		return new DesktopPoolPolicy();
	}

	/**
	 * This is the factory call used to rebuild a plain jaxws desktop pool source as a beans copy.
	 */
	@Override
	public DesktopPoolSource createDesktopPoolSource() {
		return new DesktopPoolSource();
	}

	@Override
	public DesktopPoolSetting createDesktopPoolSetting() {
		return new DesktopPoolSetting();
	}

	@Override
	public IpPoolPermission createIpPoolPermission() {
		return new IpPoolPermission();
	}

	@Override
	public UserPoolPermission createUserPoolPermission() {
		return new UserPoolPermission();
	}

	@Override
	public OpenPoolPermission createOpenPoolPermission() {
		return new OpenPoolPermission();
	}

	@Override
	public Role createRole() {
		return new Role();
	}

	@Override
	public RoleQueryAttribute createRoleQueryAttribute() {
		return new RoleQueryAttribute();
	}

	@Override
	public Session createSession() {
		return new Session();
	}

	@Override
	public ZeroClient createZeroClient() {
		return new ZeroClient();
	}

	@Override
	public ZeroThinClient createZeroThinClient() {
		return new ZeroThinClient();
	}

	@Override
	public ConnectionBroker createConnectionBroker() {
		return new ConnectionBroker();
	}

	@Override
	public TemplateService createTemplateService() {
		return new TemplateService();
	}

	@Override
	public EventCriteria createEventCriteria() {
		return new EventCriteria();
	}

	@Override
	public HostCluster createHostCluster() {
		return new HostCluster();
	}

	@Override
	public Host createHost() {
		return new Host();
	}

	@Override
	public SecurityGateway createSecurityGateway() {
		return new SecurityGateway();
	}

	@Override
	public VirtualMachine createVirtualMachine() {
		return new VirtualMachine();
	}

	@Override
	public UserDisk createUserDisk() {
		return new UserDisk();
	}

	@Override
	public QueryAttribute createQueryAttribute() {
		return new QueryAttribute();
	}
}
