package com.solverex.client.dms.desktop.session;

import com.solverex.common.dms.broker.jaxws.Session;

import java.util.List;

/**
 * Listener for changes to the session table.
 */
public interface ISessionTableListener
{
    /**
     * Inform removing sessions (disconnected or logged off).
     *
     * @param sessions removed sessions
     */
    void deleteSessions(List<Session> sessions);

    /**
     * Inform updating sessions.
     *
     * @param sessions updated sessions
     */
    void updateSessions(List<Session> sessions);
}
