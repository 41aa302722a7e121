package com.solverex.client.dms.desktop.pool;

import com.solverex.common.dms.broker.jaxws.Desktop;

import java.util.Collection;

/**
 * Add Desktop pool source listener.
 */
public interface IDesktopPoolSourceAddable
{
    /**
     * Add desktop to desktop pool table.
     *
     * @param desktops Desktops added to desktop pool table.
     */
    void addDesktopPoolSource(Collection<Desktop> desktops);
}
