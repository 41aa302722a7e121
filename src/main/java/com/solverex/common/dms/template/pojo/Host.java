/*
 * Adds nothing; the superclass is fully qualified because this class shares its simple name Host.
 */
package com.solverex.common.dms.template.pojo;

/**
 * A host as the template pages list it: the broker's host record.
 */
public class Host extends com.solverex.common.dms.broker.jaxws.Host {
	private static final long serialVersionUID = -4032172566436514291L;
}
