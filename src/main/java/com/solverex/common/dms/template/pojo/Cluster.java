/*
 * Subclass that adds no members, so it carries exactly the fields of HostCluster under a type in
 * this package.
 */
package com.solverex.common.dms.template.pojo;

import com.solverex.common.dms.broker.jaxws.HostCluster;

/**
 * A host cluster as the template pages list it: the broker's host cluster record.
 */
public class Cluster extends HostCluster {
	private static final long serialVersionUID = 7398260874466091232L;
}
