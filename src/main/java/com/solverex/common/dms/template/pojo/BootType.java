/*
 * Enum with two constants, HARDDISK first and CDROM second in declaration order.
 */
package com.solverex.common.dms.template.pojo;

/**
 * The device a template's virtual machine boots from.
 */
public enum BootType {
	HARDDISK, CDROM
}
