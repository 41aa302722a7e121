/*
 * The only member passes the context element to the parent constructor; all stack behaviour is
 * inherited.
 */
package com.solverex.common.dms.vms.libvirt.snapshot;

/** The parent package's RStack as this package's own type, which its generated classes take. */
public final class RStack extends com.solverex.common.dms.vms.libvirt.RStack {
    public RStack(org.w3c.dom.Element contextElement) { super(contextElement); }
}
