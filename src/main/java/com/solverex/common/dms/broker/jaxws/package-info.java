/**
 * Places every XML type bound in this package in the urn:cba namespace.
 */
@XmlSchema(namespace = "urn:cba")
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlSchema;
