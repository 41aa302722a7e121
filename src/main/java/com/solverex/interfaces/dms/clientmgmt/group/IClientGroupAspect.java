/*
 * Declares remote operations on client groups. Single groups are fetched and deleted by string id,
 * or updated and added as ZeroClientGroup objects. Existence checks and client counts are keyed by
 * group name instead. Every method declares GenericException and RemoteException.
 */
package com.solverex.interfaces.dms.clientmgmt.group;

import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.List;

public interface IClientGroupAspect extends IRemoteAspect
{

    public static final String TYPE = "IGroupAspect";

    public ZeroClientGroup getGroup(String id)
            throws GenericException, RemoteException;

    public void updateGroup(ZeroClientGroup group)
            throws GenericException, RemoteException;

    public void deleteGroup(String id)
            throws GenericException, RemoteException;

    public void deleteGroups(List<ZeroClientGroup> groups)
            throws GenericException, RemoteException;

    /**
     * Although the parameter is named groups, it is a list of Strings, unlike deleteGroups, which
     * takes group objects.
     */
    public void deleteNetworks(List<String> groups)
            throws GenericException, RemoteException;

    public void addZeroClientGroup(ZeroClientGroup group)
            throws GenericException, RemoteException;

    /**
     * This method and getZeroClientNumberByGroupName take a name rather than the id used by
     * getGroup and deleteGroup.
     */
    public boolean isGroupExisted(String groupName)
            throws GenericException, RemoteException;

    public int getZeroClientNumberByGroupName(String groupName)
            throws GenericException, RemoteException;
}
