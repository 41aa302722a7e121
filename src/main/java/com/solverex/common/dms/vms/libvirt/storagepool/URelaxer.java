package com.solverex.common.dms.vms.libvirt.storagepool;

/** The parent package's URelaxer, under the name this package's generated classes call. */
public final class URelaxer extends com.solverex.common.dms.vms.libvirt.URelaxer {}
