package com.solverex.common.dms.vms.libvirt.snapshot;

/** The parent package's UJAXP, under the name this package's generated classes call. */
public final class UJAXP extends com.solverex.common.dms.vms.libvirt.UJAXP {}
