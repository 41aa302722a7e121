/*
 * Takes this package's stack and passes it unchanged to the parent constructor; all behaviour is
 * inherited.
 */
package com.solverex.common.dms.vms.libvirt.secret;

/** The parent package's RInterleave over this package's RStack. */
public final class RInterleave extends com.solverex.common.dms.vms.libvirt.RInterleave {
    public RInterleave(RStack stack) { super(stack); }
}
