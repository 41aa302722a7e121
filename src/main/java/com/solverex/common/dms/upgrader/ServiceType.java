/*
 * Enum with two constants, BROKER and TEMPLATESERVICE, and no extra fields or methods.
 */
package com.solverex.common.dms.upgrader;

/**
 * The kinds of service the upgrader upgrades.
 */
public enum ServiceType {
	BROKER,
	TEMPLATESERVICE
}
