/*
 * Builds JAX-WS client proxies for the ConnectionBrokerAdmin endpoint. Class loading looks up the
 * WSDL once. Constructors without a URL reuse that location, while those given a URL use theirs
 * instead. The port getters then ask the base Service for a ConnectionBrokerAdmin proxy bound to a
 * fixed port name.
 */
package com.solverex.common.dms.broker.jaxws;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Service client for ConnectionBrokerAdmin, built from the WSDL bundled on
 * the classpath.
 */
@WebServiceClient(name = "ConnectionBrokerAdminService", targetNamespace = "urn:cba", wsdlLocation = "resources/ConnectionBrokerAdminService.wsdl")
public class ConnectionBrokerAdminService extends Service {

	private final static URL CONNECTIONBROKERADMINSERVICE_WSDL_LOCATION;
	private final static WebServiceException CONNECTIONBROKERADMINSERVICE_EXCEPTION;
	private final static QName CONNECTIONBROKERADMINSERVICE_QNAME = new QName(
			"urn:cba", "ConnectionBrokerAdminService");

	static {
		// The name has no leading slash, so Class.getResource resolves it relative to this class's
		// package, under com/solverex/common/dms/broker/jaxws/resources.
		CONNECTIONBROKERADMINSERVICE_WSDL_LOCATION = ConnectionBrokerAdminService.class
				.getResource("resources/ConnectionBrokerAdminService.wsdl");
		WebServiceException e = null;
		// A missing resource is recorded rather than thrown here, so the class still loads and
		// only the constructors that use the default location fail.
		if (CONNECTIONBROKERADMINSERVICE_WSDL_LOCATION == null) {
			e = new WebServiceException(
					"Cannot find 'resources/ConnectionBrokerAdminService.wsdl' wsdl. Place the resource correctly in the classpath.");
		}
		CONNECTIONBROKERADMINSERVICE_EXCEPTION = e;
	}

	public ConnectionBrokerAdminService() {
		super(__getWsdlLocation(), CONNECTIONBROKERADMINSERVICE_QNAME);
	}

	public ConnectionBrokerAdminService(WebServiceFeature... features) {
		super(__getWsdlLocation(), CONNECTIONBROKERADMINSERVICE_QNAME, features);
	}

	/**
	 * Passing a URL skips the classpath lookup, so this works even when the bundled WSDL is
	 * absent.
	 */
	public ConnectionBrokerAdminService(URL wsdlLocation) {
		super(wsdlLocation, CONNECTIONBROKERADMINSERVICE_QNAME);
	}

	public ConnectionBrokerAdminService(URL wsdlLocation,
			WebServiceFeature... features) {
		super(wsdlLocation, CONNECTIONBROKERADMINSERVICE_QNAME, features);
	}

	public ConnectionBrokerAdminService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public ConnectionBrokerAdminService(URL wsdlLocation, QName serviceName,
			WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns ConnectionBrokerAdmin
	 */
	@WebEndpoint(name = "ConnectionBrokerAdminPort")
	public ConnectionBrokerAdmin getConnectionBrokerAdminPort() {
		// The namespace and local name must name a port in the loaded WSDL.
		return super.getPort(new QName("urn:cba", "ConnectionBrokerAdminPort"),
				ConnectionBrokerAdmin.class);
	}

	/**
	 * 
	 * @param features
	 *            features to configure on the proxy
	 * @return returns ConnectionBrokerAdmin
	 */
	@WebEndpoint(name = "ConnectionBrokerAdminPort")
	public ConnectionBrokerAdmin getConnectionBrokerAdminPort(
			WebServiceFeature... features) {
		return super.getPort(new QName("urn:cba", "ConnectionBrokerAdminPort"),
				ConnectionBrokerAdmin.class, features);
	}

	/**
	 * While the WSDL is missing, this rethrows the same stored exception instance on every call.
	 */
	private static URL __getWsdlLocation() {
		if (CONNECTIONBROKERADMINSERVICE_EXCEPTION != null) {
			throw CONNECTIONBROKERADMINSERVICE_EXCEPTION;
		}
		return CONNECTIONBROKERADMINSERVICE_WSDL_LOCATION;
	}

}
