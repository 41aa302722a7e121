/*
 * Declares remote operations for power entries and power tasks. Power entries are read by Long id
 * or listed in full. The group-name and version lists feed getClients, which returns the clients
 * of one group. Tasks are scheduled and removed as PowerTask objects, and individual client
 * entries within a task are removed by Long sequence numbers. Every method declares
 * GenericException and RemoteException.
 */
package com.solverex.interfaces.dms.clientmgmt.power;

import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.dms.clientmgmt.power.Power;
import com.solverex.common.dms.clientmgmt.power.PowerTask;
import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.List;

public interface IClientPowerAspect extends IRemoteAspect
{

    public static final String TYPE = "IPowerAspect";

    /**
     * The abstract modifier is redundant, because interface methods are implicitly public and
     * abstract. The id is a boxed Long, so null compiles.
     */
    public abstract Power getPower(Long id)
            throws GenericException, RemoteException;

    public List<Power> getPowers()
            throws GenericException, RemoteException;

    public void uploadPower(Power power)
            throws GenericException, RemoteException;

    public abstract List<String> getAllPowerVersions()
            throws GenericException, RemoteException;

    public abstract List<String> getAllGroupNames()
            throws GenericException, RemoteException;

    public abstract List<ZeroClientWrapper> getClients(String groupName)
            throws GenericException, RemoteException;

    public void scheduleTask(PowerTask task) throws GenericException, RemoteException;

    public void removeTask(PowerTask task) throws GenericException, RemoteException;

    public void removeTasks(List<PowerTask> tasks) throws GenericException, RemoteException;

    /**
     * Removing a single client entry needs both the task and a sequence number. removeClientTasks
     * takes the same task with a list of sequences.
     */
    public void removeClientTask(PowerTask task, Long sequence) throws GenericException, RemoteException;

    public void removeClientTasks(PowerTask task, List<Long> sequences) throws GenericException, RemoteException;
}
