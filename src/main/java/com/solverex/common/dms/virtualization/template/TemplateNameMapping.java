/*
 * Serializable class holding only its serialVersionUID, with no fields or methods.
 */
package com.solverex.common.dms.virtualization.template;

import java.io.Serializable;

/**
 * A template name mapping of a host cluster.
 */
public class TemplateNameMapping implements Serializable {
	private static final long serialVersionUID = 1007630421181958911L;
}
