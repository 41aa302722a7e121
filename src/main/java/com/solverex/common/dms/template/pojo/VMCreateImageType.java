/*
 * Plain constants for how a VM image is made, with no descriptions attached.
 */
package com.solverex.common.dms.template.pojo;

public enum VMCreateImageType {
	LINK_COPY, COPY
}
