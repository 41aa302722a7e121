/*
 * Serializable class holding only its serialVersionUID, with no fields or methods.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;

/**
 * The task types a template service runs.
 */
public class TemplateServiceTaskTypes implements Serializable {
	private static final long serialVersionUID = 3715028156483173031L;
}
