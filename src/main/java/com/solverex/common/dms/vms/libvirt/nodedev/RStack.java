/*
 * A per-package subtype of the shared stack; makeClone goes through the private copy constructor,
 * so a clone keeps this package's type.
 */
package com.solverex.common.dms.vms.libvirt.nodedev;

/** The parent package's RStack as this package's own type, which its classes take and clone. */
public final class RStack extends com.solverex.common.dms.vms.libvirt.RStack {
    public RStack(org.w3c.dom.Element contextElement) { super(contextElement); }
    private RStack(RStack source) { super(source); }
    public RStack makeClone() { return new RStack(this); }
}
