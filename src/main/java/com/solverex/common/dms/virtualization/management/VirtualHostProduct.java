/*
 * Empty class declaring no fields or methods, usable only as a type.
 */
package com.solverex.common.dms.virtualization.management;

public class VirtualHostProduct {
}
