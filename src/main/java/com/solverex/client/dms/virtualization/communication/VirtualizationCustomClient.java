/*
 * Client-side facade that forwards calls about hosts, host clusters, storage pools, network
 * interfaces, virtual machines, images, snapshots, desktops, locks and observers to one remote
 * IVirtualizationAspect held in a static field. The first constructor call that finds the field
 * null fetches the connection from VirtualizationCustomConnection, and later instances reuse it,
 * so every instance talks to the same remote endpoint. Nearly every method passes its arguments
 * straight through and returns the remote result unchanged. On RemoteException such a method logs
 * the context and throws DefaultClientException with the code COMMUNICATION_ERROR, so callers deal
 * with one checked failure type instead of RMI errors. Some methods catch every Exception instead,
 * and three let RemoteException escape untouched.
 */
package com.solverex.client.dms.virtualization.communication;

import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopConnPermissionKey;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopQueryAttribute;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.HostPriority;
import com.solverex.common.dms.broker.jaxws.ImageType;
import com.solverex.common.dms.broker.jaxws.LockMode;
import com.solverex.common.dms.broker.jaxws.LockType;
import com.solverex.common.dms.broker.jaxws.NetworkInterface;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.Resource;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.broker.jaxws.VirtualHostUtilization;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineInitial;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.broker.jaxws.VirtualMachineUtilization;
import com.solverex.common.dms.broker.jaxws.VmSnapshot;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.hostagent.HostAgentTaskStatus;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.dms.virtualization.management.VirtualHostState;
import com.solverex.common.dms.virtualization.management.VirtualHostWrapper;
import com.solverex.common.dms.virtualization.management.VirtualStoragePool;
import com.solverex.common.dms.virtualization.template.DataDiskTemplate;
import com.solverex.common.dms.virtualization.template.TemplateNameMapping;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.virtualization.IVirtualizationAspect;
import com.solverex.interfaces.rmi.IObserver;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Instances hold no state of their own. Every method reads the shared static _aspect, so creating
 * more instances adds no connections. If getRemoteConnection ever returned null, the field would
 * stay null, the next constructor would try again, and each call would fail with
 * NullPointerException, which the RemoteException handlers do not catch.
 */
public class VirtualizationCustomClient {

    /**
     * Building an instance is the only step that sets the connection, so obtain an instance before
     * calling any method.
     */
    public VirtualizationCustomClient(){
        // The null check runs before taking the lock, so a constructor that finds the connection
        // already set never synchronizes. The class-level lock only encloses the lookup and the
        // assignment.
        if (_aspect == null) {
            synchronized (VirtualizationCustomClient.class) {
                _aspect = VirtualizationCustomConnection.getRemoteConnection();
            }
        }
    }

    /**
     * Returns the remote collection as received, with no copying or filtering. An empty result
     * means the remote side found no names for that host, not that the call failed, since failures
     * always throw.
     */
    public Collection<String> getAllNetworkInterfaceNames (String hostName) throws GenericException {
        try {
            return _aspect.getAllNetworkInterfaceNames(hostName);
        } catch (RemoteException e) {
            _LOG.error("Failed to get all of interface name from host {}", hostName, e);
            // The new exception carries only the code COMMUNICATION_ERROR and does not take e as
            // its cause. The RMI stack trace therefore survives only in the log entry written just
            // above, and the same holds for every handler in this class.
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * The remote call takes the interface name first and the host name second, which is the
     * reverse of this method's own parameter order. Keep that order when editing either side.
     */
    public NetworkInterface getNetworkInterface(String hostName, String networkInterfaceName) throws GenericException {
        try {
            return _aspect.getNetworkInterface(networkInterfaceName, hostName);
        } catch (RemoteException e) {
            _LOG.error("Failed to get network interface {} from host {}", networkInterfaceName, hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Unlike getNetworkInterface, this forwards host name first and interface name second,
     * matching its own parameter order.
     */
    public void deleteNetworkInterface(String hostName, String interfaceName) throws GenericException {
        try {
            _aspect.deleteNetworkInterface(hostName, interfaceName);
        } catch (RemoteException e) {
            _LOG.error("Failed to delete interface {} from host {}", interfaceName, hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * The pool is passed as a whole VirtualStoragePool object. Its name is read only inside the
     * handler, for the log line, so pool is dereferenced only when the remote call fails.
     */
    public void addStoragePool(String hostName, VirtualStoragePool pool) throws GenericException {
        try {
            _aspect.addStoragePool(hostName, pool);
        } catch (RemoteException e) {
            _LOG.error("Failed to add storage pool {} to host {}", pool.getName(), hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Deleting, starting and stopping a pool all identify it by name together with the host name,
     * forwarded in that order. Adding needs the full pool object.
     */
    public void deleteStoragePool(String hostName, String poolName) throws GenericException {
        try {
            _aspect.deleteStoragePool(hostName, poolName);
        } catch (RemoteException e) {
            _LOG.error("Failed to delete pool {} from host {}", poolName, hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void startStoragePool(String hostName, String poolName) throws GenericException {
        try {
            _aspect.startStoragePool(hostName, poolName);
        } catch (RemoteException e) {
            _LOG.error("Failed to start pool {} from host {}", poolName, hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void stopStoragePool(String hostName, String poolName) throws GenericException {
        try {
            _aspect.stopStoragePool(hostName, poolName);
        } catch (RemoteException e) {
            _LOG.error("Failed to stop pool {} from host {}", poolName, hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Looks the host up by name and returns a VirtualHostWrapper. getHost below keys on a host id
     * and returns the broker Host type, so the two are not interchangeable.
     */
    public VirtualHostWrapper getVirtualHost(String hostName) throws GenericException {
        try {
            return _aspect.getVirtualHost(hostName);
        } catch (RemoteException e) {
            _LOG.error("Failed to get virtual host {}", hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Keyed by host id, like getHostStatusFromDB and getHostSeverityFromDB. The name-keyed methods
     * in this class take a hostName parameter instead.
     */
    public Host getHost(String hostId) throws GenericException{
        try {
            return _aspect.getHost(hostId);
        } catch (RemoteException e) {
            _LOG.error("Failed to get host {}", hostId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Returns the VirtualHostState from the remote call. A RemoteException is converted, but any
     * other exception escapes as is, unlike getHostSeverityFromDB, which catches every Exception.
     */
    public VirtualHostState getHostStatusFromDB(String hostId) throws GenericException {
        try {
            return _aspect.getHostStatusFromDB(hostId);
        } catch (RemoteException e) {
            _LOG.error("Failed to get status of host {}", hostId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * The public name drops the word Virtual, but the call goes to getVirtualHostUtilization on
     * the remote aspect.
     */
    public VirtualHostUtilization getHostUtilization(String hostName) throws GenericException {
        try {
            return _aspect.getVirtualHostUtilization(hostName);
        } catch (RemoteException e) {
            _LOG.error("Failed to get utilization of host {}", hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * One call returns the utilization entries for every virtual machine on the named host. Use
     * this instead of looping per machine.
     */
    public List<VirtualMachineUtilization> getVirtualMachineUtilizations(String hostName) throws GenericException {
        try {
            return _aspect.getVirtualMachineUtilizations(hostName);
        } catch (RemoteException e) {
            _LOG.error("Failed to get utilization of all virtual machines from host {}", hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Three lookups return a VirtualMachine: by id here, by name in getVirtualMachineWithName, and
     * by name plus cluster id in getVirtualMachineWithNameAndClusterId.
     */
    public VirtualMachine getVirtualMachineWithId(String vmId) throws GenericException {
        try {
            return _aspect.getVirtualMachineWithId(vmId);
        } catch (RemoteException e) {
            _LOG.error("Failed to get virtual machine {}", vmId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    /**
     * Finds the initial record by MAC address rather than by vm id. getVirtualMachineInitials
     * looks records up by a list of vm ids.
     */
    public VirtualMachineInitial getVirtualMachineInitialWithMacAddress(String macAddress) throws GenericException {
        try {
            return _aspect.getVirtualMachineInitialWithMacAddress(macAddress);
        } catch (RemoteException e) {
            _LOG.error("Failed to get virtual machine initial {}", macAddress, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Start is addressed by host id and vm id. The force-off, reboot, resume, shutdown, suspend
     * and refresh methods below take a host name and a machine name.
     */
    public void startVirtualMachine(String hostId, String vmId) throws GenericException {
        try {
            _aspect.startVirtualMachine(hostId, vmId);
        } catch (RemoteException e) {
            _LOG.error("Failed to start virtual machine {} from host {}", vmId, hostId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Declares RemoteException, but the body converts every RemoteException into
     * DefaultClientException, so that clause is never triggered from here. The returned
     * VirtualMachine comes from the remote side, not the vm passed in.
     */
    public VirtualMachine startVirtualMachineForNonpersistentVM(String hostId, VirtualMachine vm, String poolId) throws GenericException , RemoteException{
        try {
            return _aspect.startVirtualMachineForNonpersistentVM(hostId, vm, poolId);
        } catch (RemoteException e) {
            // The whole vm object goes into the log, so the entry shows whatever its toString
            // yields.
            _LOG.error("Failed to start virtual machine {} from host {}", vm, hostId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Each lifecycle method from here to refreshVirtualMachine forwards host name then machine
     * name. Apart from the remote method called and the log text, they are identical.
     */
    public void forceOffVirtualMachine(String hostName, String virtualMachineName) throws GenericException {
        try {
            _aspect.forceOffVirtualMachine(hostName, virtualMachineName);
        } catch (RemoteException e) {
            _LOG.error("Failed to force off the virtual machine {} from {}", virtualMachineName, hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void rebootVirtualMachine(String hostName, String virtualMachineName) throws GenericException {
        try {
            _aspect.rebootVirtualMachine(hostName, virtualMachineName);
        } catch (RemoteException e) {
            _LOG.error("Failed to reboot the virtual machine {} from host {}", virtualMachineName, hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void resumeVirtualMachine(String hostName, String virtualMachineName) throws GenericException {
        try {
            _aspect.resumeVirtualMachine(hostName, virtualMachineName);
        } catch (RemoteException e) {
            _LOG.error("Failed to resume the virtual machine {} from host {}", virtualMachineName, hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void shutdownVirtualMachine(String hostName, String virtualMachineName) throws GenericException {
        try {
            _aspect.shutdownVirtualMachine(hostName, virtualMachineName);
        } catch (RemoteException e) {
            _LOG.error("Failed to shutdown the virtual machine {} from host {}", virtualMachineName, hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void suspendVirtualMachine(String hostName, String virtualMachineName) throws GenericException {
        try {
            _aspect.suspendVirtualMachine(hostName, virtualMachineName);
        } catch (RemoteException e) {
            _LOG.error("Failed to suspend the virtual machine {} from host {}", virtualMachineName, hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void refreshVirtualMachine(String hostName, String virtualMachineName) throws GenericException {
        try {
            _aspect.refreshVirtualMachine(hostName, virtualMachineName);
        } catch (RemoteException e) {
            _LOG.error("Failed to refresh the virtual machine {} from host {}", virtualMachineName, hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Takes a host name. getHost and the other id-based methods expect an id, so the two kinds of
     * key must not be mixed.
     */
    public void refreshHost(String hostName) throws GenericException {
        try {
            _aspect.refreshHost(hostName);
        } catch (RemoteException e) {
            _LOG.error("Failed to refresh the host {}", hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Deletes by host name, with nothing returned. Success is signalled only by the absence of an
     * exception.
     */
    public void deleteHost(String hostName) throws GenericException {
        try {
            _aspect.deleteHost(hostName);
        } catch (RemoteException e) {
            _LOG.error("Failed to delete the host {}", hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * The cluster id and name are read only in the handler, to build the log line after a failed
     * call.
     */
    public void addHostCluster(HostCluster hostCluster) throws GenericException {
        try {
            _aspect.addHostCluster(hostCluster);
        } catch (RemoteException e) {
            _LOG.error("Failed to add the host cluster {} {}",hostCluster.getId(), hostCluster.getName(), e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * The vm id of the initial record is read only for the log when the remote call fails.
     */
    public void createVirtualMachineInitial(VirtualMachineInitial vmInitial) throws GenericException {
        try {
            _aspect.createVirtualMachineInitial(vmInitial);
        } catch (RemoteException e) {
            _LOG.error("Failed to create the virtualMachineInitial  {} {}",vmInitial.getVmId(), e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }


    /**
     * Both this method and the remote call take the cluster name first and the host name second.
     */
    public void addHostToCluster(String clusterName, String hostName) throws GenericException {
        try {
            _aspect.addHostToCluster(clusterName, hostName);
        } catch (RemoteException e) {
            _LOG.error("Failed to add the host {} to cluster {}", hostName, clusterName , e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Deletion takes the cluster name, while getHostCluster and refreshHostCluster take a cluster
     * id.
     */
    public void deleteHostCluster(String clusterName) throws GenericException {
        try {
            _aspect.deleteHostCluster(clusterName);
        } catch (RemoteException e) {
            _LOG.error("Failed to delete the host cluster {}", clusterName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public HostCluster getHostCluster(String clusterId) throws GenericException {
        try {
            return _aspect.getHostCluster(clusterId);
        } catch (RemoteException e) {
            _LOG.error("Failed to get the host cluster {}", clusterId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Only the host name is sent. The cluster it leaves is not given by the caller.
     */
    public void removeHostFromCluster(String hostName) throws GenericException {
        try {
            _aspect.removeHostFromCluster(hostName);
        } catch (RemoteException e) {
            _LOG.error("Failed to remove the host {} from cluster", hostName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Passes the whole HostCluster object through, and its id and name are read only for the
     * failure log.
     */
    public void updateHostCluster(HostCluster hostClusterWrapper) throws GenericException {
        try {
            _aspect.updateHostCluster(hostClusterWrapper);
        } catch (RemoteException e) {
            _LOG.error("Failed to update the host cluster {}", hostClusterWrapper.getId(), hostClusterWrapper.getName(), e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Same arguments, return type and failure handling as getHostsFromCluster. Only the remote
     * method called differs.
     */
    public List<Host> getHostsInClusterFromBroker(String clusterId) throws GenericException {
        try {
            return _aspect.getHostsInClusterFromBroker(clusterId);
        } catch (RemoteException e) {
            _LOG.error("Failed to get hosts from cluster {}", clusterId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public List<Host> getHostsFromCluster(String clusterId) throws GenericException {
        try {
            return _aspect.getHostsFromCluster(clusterId);
        } catch (RemoteException e) {
            _LOG.error("Failed to get hosts from cluster {}", clusterId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }


    /**
     * Takes no arguments and returns the list of cluster names from the remote call.
     */
    public List<String> getHostClusterNames() throws GenericException {
        try {
            return _aspect.getHostClusterNames();
        } catch (RemoteException e) {
            _LOG.error("Failed to get cluster names.", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * The remote aspect defines machines in batches, so the single vm is wrapped in a new
     * one-element list. The remote call therefore always receives exactly one entry.
     */
    public void defineVirtualMachine(VirtualMachine vm, String desktopPoolId) throws GenericException {
        final List<VirtualMachine> vms = new ArrayList<VirtualMachine>(1);
        vms.add(vm);
        try {
            _aspect.defineVirtualMachines(vms, desktopPoolId);
        } catch (RemoteException e) {
            _LOG.error("Failed to define virtual machine {} desktopPool {}", vm.getName(), desktopPoolId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * The list is built before the try block and filled inside it, but only updateVirtualMachines
     * can raise the RemoteException handled here. The batch always holds one element.
     */
    public void updateVirtualMachine(VirtualMachine vm) throws GenericException{
        ArrayList<VirtualMachine> vms = new ArrayList<VirtualMachine>();
        try {
            vms.add(vm);
            _aspect.updateVirtualMachines(vms);
        } catch (RemoteException e) {
            _LOG.error("Failed to create virtual machines", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Returns a primitive boolean with no fallback. If the remote check cannot be reached, the
     * caller gets an exception rather than false.
     */
    public boolean isDeletableVm(String vmId) throws GenericException {
        try {
            return _aspect.isDeletableVm(vmId);
        } catch (RemoteException e) {
            _LOG.error("Failed to check vm {} is deletable", vmId,e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * The caller's list is handed to the remote call as given. An empty list is forwarded too,
     * with no check here.
     */
    public void deleteVirtualMachines(List<String> vmIds)  throws GenericException{
        try {
            _aspect.deleteVirtualMachines(vmIds);
        } catch (RemoteException e) {
            _LOG.error("Failed to delete virtual machines {}", vmIds, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Reuses the batch delete with a one-element list, so single and bulk deletion go through the
     * same remote method.
     */
    public void deleteVirtualMachine(String vmId)  throws GenericException{
        List<String> vmIds = new ArrayList<String>(1);
        vmIds.add(vmId);
        try {
            _aspect.deleteVirtualMachines(vmIds);
        } catch (RemoteException e) {
            _LOG.error("Failed to delete virtual machine {}", vmId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Templates come back typed as VirtualMachine objects.
     */
    public List<VirtualMachine> getAllVMTemplates() throws GenericException{
        try {
            return _aspect.getAllVMTemplates();
        } catch (RemoteException e) {
            _LOG.error("Failed to get all vm templates", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * This overload selects the template by file name. The overload below selects it by machine
     * type and OS type. Both return the remote String unchanged.
     */
    public String loadVMTemplate(String fileName) throws GenericException{
        try {
            return _aspect.loadVMTemplate(fileName);
        } catch (RemoteException e) {
            _LOG.error("Failed to load vm template file {}" + fileName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    /**
     * Only the OS type goes into the log, although the machine type is also forwarded.
     */
    public String loadVMTemplate(VirtualMachineType vmType,OsType osType) throws GenericException{
        try {
            return _aspect.loadVMTemplate(vmType,osType);
        } catch (RemoteException e) {
            _LOG.error("Failed to load vm template file with OS type: " + osType , e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    } 

    /**
     * Returns nothing. A normal return is the only sign that the check passed, and any
     * RemoteException becomes COMMUNICATION_ERROR.
     */
    public void checkAvaliableBroker() throws GenericException{
        try {
            _aspect.checkAvaliableBroker();
        } catch (RemoteException e) {
            _LOG.error("Failed to check avaliable broker", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Logs before and after the call. The returned String is what the second log line records as
     * the task id, and the int format and overwrite flag are forwarded unchanged.
     */
    public String linkCopyImage(String hostId, String baseImage, String destImage, int format, boolean overwrite) throws GenericException {
        try {
            _LOG.info("start to link copy image file {}", baseImage);
            String result = _aspect.linkCopyImage(hostId, baseImage, destImage, format, overwrite);
            _LOG.info("link copy image file {},taskId {}" , baseImage, result);
            return result;
        } catch (RemoteException e) {
            _LOG.error("Failed to link copy image file {}", baseImage, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Same pattern as linkCopyImage without a format argument. The result is logged as the task id
     * together with the source and destination paths.
     */
    public String copyImage(String hostId, String srcImage, String destImage, boolean overwrite) throws GenericException{
        try {
            _LOG.info("start to copy image src file {} ,dest file {} " , srcImage, destImage);
            String result = _aspect.copyImage(hostId, srcImage, destImage, overwrite);
            _LOG.info("copy image src file {} ,dest file {},taskId {} " , srcImage, destImage,result);
            return result;
        } catch (RemoteException e) {
            _LOG.error("Failed to copy image file {}", srcImage, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * The size is forwarded as an int with no range check here. The second log line records only
     * the file, not the returned String.
     */
    public String createImage(String hostId, String imageFile, ImageType type, int size, boolean overwrite) throws GenericException{
        try {
            _LOG.info("start to create image file {}", imageFile);
            String result = _aspect.createImage(hostId, imageFile, type, size, overwrite);
            _LOG.info(" create image file {}" , imageFile);
            return result;
        } catch (RemoteException e) {
            _LOG.error("Failed to create image file {}", imageFile, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * This overload also passes a recycle file, and its failure log says recycle rather than
     * delete. The two-argument overload below omits it.
     */
    public void deleteImage(String hostId, String imageFile, String recycleFile) throws GenericException{
        try {
            _aspect.deleteImage(hostId, imageFile, recycleFile);
        } catch (RemoteException e) {
            _LOG.error("Failed to recycle image file {}", imageFile, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void deleteImage(String hostId, String imageFile) throws GenericException{
        try {
            _aspect.deleteImage(hostId, imageFile);
        } catch (RemoteException e) {
            _LOG.error("Failed to delete image file {}", imageFile, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * The image-copy and rename task queries both take a host id plus a task id and return a
     * HostAgentTaskStatus. They differ only in the remote method they call.
     */
    public HostAgentTaskStatus queryImageCopyTaskStatus(String hostId, String taskId) throws GenericException{
        try {
            return _aspect.queryImageCopyTaskStatus(hostId, taskId);
        } catch (RemoteException e) {
            _LOG.error("Failed to query task {} status from host {}", taskId, hostId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public HostAgentTaskStatus queryModifyVMNameTaskStatus(String hostId, String taskId) throws GenericException{
        try {
            return _aspect.queryModifyVMNameTaskStatus(hostId, taskId);
        } catch (RemoteException e) {
            _LOG.error("Failed to query task {} status from host {}", taskId, hostId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Returns the progress as an int straight from the remote call. There is no clamping or
     * default here, and failure throws rather than returning a sentinel.
     */
    public int queryImageCopyTaskProgress(String hostId, String taskId) throws GenericException{
        try {
            return _aspect.queryImageCopyTaskProgress(hostId, taskId);
        } catch (RemoteException e) {
            _LOG.error("Failed to query task {} status of copying image file from host {}", taskId, hostId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Passes the same host id and task id pair used by the task queries above.
     */
    public void stopImageCopy(String hostId, String taskId) throws GenericException{
        try {
            _aspect.stopImageCopy(hostId, taskId);
        } catch (RemoteException e) {
            _LOG.error("Failed to stop copying image file by task id {} from host {}", taskId, hostId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Looks up by name alone. getVirtualMachineWithNameAndClusterId narrows the lookup with a
     * cluster id.
     */
    public VirtualMachine getVirtualMachineWithName(String vmName) throws GenericException {
        try {
            return _aspect.getVirtualMachineWithName(vmName);
        } catch (RemoteException e) {
            _LOG.error("Failed to get virtual machine {}", vmName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public VirtualMachine getVirtualMachineWithNameAndClusterId(String vmName, String clusterId) throws GenericException {
        try {
            return _aspect.getVirtualMachineWithNameAndClusterId(vmName, clusterId);
        } catch (RemoteException e) {
            _LOG.error("Failed to get virtual machine {}", vmName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    /**
     * Returns the machines of one desktop pool by its id. The list is whatever the remote call
     * yields.
     */
    public List<VirtualMachine> getVirtualMachinesByPoolId(String poolId) throws GenericException {
    	try {
    		 return _aspect.getVirtualMachinesByPoolId(poolId);
		} catch (RemoteException e) {
			_LOG.error("Failed to get virtual machine by pool id:{}", poolId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
    }
    
    /**
     * The storage id is a long here, unlike the String ids used for pools, hosts and machines.
     */
    public List<VirtualMachine> getVirtualMachinesByStorageId(long storageId) throws GenericException {
    	try {
    		 return _aspect.getVirtualMachinesByStorageId(storageId);
		} catch (RemoteException e) {
			_LOG.error("Failed to get virtual machine by storage storageId:{}", storageId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
    }
    /**
     * Returns the format as a String, while linkCopyImage takes its format as an int. The two
     * forms are not converted anywhere in this class.
     */
    public String getImageFormat(String hostId, String baseImagePath) throws GenericException{
        try {
            return _aspect.getImageFormat(hostId, baseImagePath);
        } catch (RemoteException e) {
            _LOG.error("Failed to get base image {} format from host {}", baseImagePath, hostId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }


    /**
     * Forwards the QueryAttribute restrictions list unchanged and logs it in full if the call
     * fails.
     */
    public List<Desktop> getDesktops(List<QueryAttribute> restrictions) throws GenericException {
        try {
            return _aspect.getDesktops(restrictions);
        } catch (RemoteException e) {
            _LOG.error("Failed to get desktops by restrictions {}", restrictions, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Takes a list of vm ids and returns the matching desktops. An empty list is forwarded as is.
     */
    public List<Desktop> getDesktopsById(List<String> vmIds) throws GenericException {
        try {
            return _aspect.getDesktopsById(vmIds);
        } catch (RemoteException e) {
            _LOG.error("Failed to get desktops by id {}", vmIds, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }


    /**
     * The method name is singular, but it calls the plural getDataDiskTemplates and returns a
     * list. The argument is passed as a cluster string.
     */
    public List<DataDiskTemplate> getDataDiskTemplate(String hostCluster) throws GenericException {
        try {
            return _aspect.getDataDiskTemplates(hostCluster);
        } catch (RemoteException e) {
            _LOG.error("Failed to get data disk template", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    /**
     * Both the cluster id and the type string are forwarded, but only the type appears in the
     * failure log.
     */
    public List<TemplateNameMapping> getTemplateNameMappings(String hostClusterId, String type) throws GenericException {
        try {
            return _aspect.getTemplateNameMappings(hostClusterId, type);
        } catch (RemoteException e) {
            _LOG.error("Failed to get template name mapping of {}", type, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    /**
     * Always passes null as the single argument to the remote getDesktopPools. This method cannot
     * send any other value, so whatever null selects is decided on the remote side.
     */
    public List<DesktopPool> getDesktopPools() throws GenericException {
        try {
            return _aspect.getDesktopPools(null);
        } catch (RemoteException e) {
            _LOG.error("Failed to get desktop pools", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Takes a cluster id, and the failure log names no id.
     */
    public void refreshHostCluster(String clusterId) throws GenericException{
    	try {
    		_aspect.refreshHostCluster(clusterId);
		} catch (RemoteException e) {
			_LOG.error("Failed to fresh hostCluster", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
    }

	/**
	 * Both this check and createDirectory take a host id and a recyclebin path. This one returns a
	 * primitive boolean from the remote side.
	 */
	public boolean checkAvailableRecyclebin(String hostId,String recyclebin)throws GenericException{
    	try {
			return _aspect.checkAvailableRecyclebin(hostId,recyclebin);
		} catch (RemoteException e) {
			_LOG.error("Failed to find avaliable recyclebin", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
    	
    }
	
	/**
	 * Creates the directory for the recyclebin path on the host and returns nothing.
	 */
	public void createDirectory(String hostId, String recyclebin)throws GenericException{
		try {
			_aspect.createDirectory(hostId, recyclebin);
		} catch (RemoteException e) {
			_LOG.error("Failed to create the directory", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

    /**
     * Sends the whole desktop list in one remote call. Entries are not inspected or filtered here.
     */
    public void updateDesktopHookAttributes(List<Desktop> desktopList) throws GenericException {
        try {
            _aspect.updateDesktopHookAttributes(desktopList);
        } catch (RemoteException e) {
            _LOG.error("Failed to update the desktop hook attributes", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * The host-priority methods read with one vm id or a list of vm ids, and set, update or delete
     * whole lists of HostPriority entries.
     */
    public List<Host> getHostsWithPriority(String vmId) throws GenericException{
    	try {
    		return _aspect.getHostsWithPriority(vmId);
		} catch (RemoteException e) {
			_LOG.error("Failed to get the hosts with priorities", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
    }
    
    public List<HostPriority> getSortedHostPrioritiesWithVmId(String vmId) throws GenericException{
    	try {
    		return _aspect.getSortedHostPrioritiesWithVmId(vmId);
		} catch (RemoteException e) {
			_LOG.error("Failed to get the host priorities with vmId", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
    }
    
    /**
     * Batch form of getSortedHostPrioritiesWithVmId, taking a list of vm ids in one remote call.
     */
    public List<HostPriority> getSortedHostPrioritiesWithVmIds(List<String> vmIds) throws GenericException{
    	try {
    		return _aspect.getSortedHostPrioritiesWithVmIds(vmIds);
		} catch (RemoteException e) {
			_LOG.error("Failed to get the host priorities with vmIds", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
    }
    
    /**
     * set, update and delete each forward the caller's HostPriority list unchanged to a separate
     * remote method.
     */
    public void setHostPriority(List<HostPriority> hostPriorities) throws GenericException{
    	try {
    		_aspect.setHostPriority(hostPriorities);
		} catch (RemoteException e) {
			_LOG.error("Failed to set the host priorities", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
    }

    public void updateHostPriority(List<HostPriority> hostPriorities) throws GenericException {
        try {
            _aspect.updateHostPriority(hostPriorities);
        } catch (RemoteException e) {
            _LOG.error("Failed to update the host priorities", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    public void deleteHostPriorities(List<HostPriority> hostPriorities) throws GenericException{
    	try {
    		_aspect.deleteHostPriorities(hostPriorities);
		} catch (RemoteException e) {
			_LOG.error("Failed to delete the host priorities", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
    }


    /**
     * Logs with a null message and only the exception, so the host id does not appear in the log.
     */
    public ZeroClient getZeroClient(String hostId) throws GenericException {
        try {
            return _aspect.getZeroClient(hostId);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Sends a single VirtualMachine to updateVirtualMachineDefinition. updateVirtualMachine
     * instead wraps its vm in a list for updateVirtualMachines.
     */
    public void updateVirtualMachineDefinition(VirtualMachine vm) throws GenericException {
        try {
            _aspect.updateVirtualMachineDefinition(vm);
        } catch (RemoteException e) {
            _LOG.error("Failed to update virtual machine definition", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    /**
     * Catches Exception, not just RemoteException. Any failure of the audit call, including
     * runtime exceptions, reaches the caller as COMMUNICATION_ERROR instead of being ignored.
     */
    public void audit(String object, String operation,
			boolean success)throws GenericException {
    	try {
			_aspect.audit(object, operation, success);
		} catch (Exception e) {
			_LOG.error("Failed to create audit", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
    
    
    /**
     * Deletes initial records by task id, not by vm id.
     */
    public void deleteVmsInitial(String _vmTaskId)throws GenericException{
    	try {
    	    _aspect.deleteVmsInitial(_vmTaskId);
    	} catch (RemoteException e) {
    	    _LOG.error("Failed to delete virtual machine initial ", e);
    	    throw new DefaultClientException("COMMUNICATION_ERROR");
    	}
    }

    

	/**
	 * Returns the remote list of Resource entries with no post-processing.
	 */
	public List<Resource> getAllMacInResource() throws GenericException{
		 try {
		        return _aspect.getAllMacInResource();
		    } catch (RemoteException e) {
		        _LOG.error("Failed to get all virtual machine mac in resource", e);
		        throw new DefaultClientException("COMMUNICATION_ERROR");
		    }
	}
	
	
    
    /**
     * Forwards the vm id and the flag. The remote method keeps the same spelling,
     * updatetOsInitialized.
     */
    public void updatetOsInitialized(String vmId, boolean osInitialized)throws GenericException{   
        try {
            _aspect.updatetOsInitialized(vmId, osInitialized);
        } catch (RemoteException e) {
            _LOG.error("Failed to update virtual machine osInitialized", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }


	/**
	 * The boolean type argument is forwarded without interpretation, and the result is a String
	 * from the remote side.
	 */
	public String getMaxMacAddress(boolean type) throws GenericException{
		try {
			return _aspect.getMaxMacAddress(type);
		} catch (RemoteException e) {
	        _LOG.error("Failed to get maxMacAddress", e);
	        throw new DefaultClientException("COMMUNICATION_ERROR");
	    }
	}

	/**
	 * Returns a boxed Boolean, so a null from the remote side reaches the caller unchanged. The
	 * start and end indexes are passed with no ordering or range check.
	 */
	public Boolean createVmName(String preName,int startIndex,int endIndex,String taskId)throws GenericException{
	    try {
	        return _aspect.createVmName(preName, startIndex, endIndex, taskId);
	    } catch (RemoteException e) {
	        _LOG.error("Failed to create virtualmachine name", e);
	        throw new DefaultClientException("COMMUNICATION_ERROR");
	    }
	}


	/**
	 * Logs only at the start, not on success, and returns the remote String directly.
	 */
	public String modifyImage(String hostId, String imagePath, String vmName, boolean cleanup)throws GenericException{
		  try {
            _LOG.info("start to modify image file {} name {}", imagePath,vmName);
            return _aspect.modifyImage(hostId, imagePath, vmName, cleanup);
        } catch (RemoteException e) {
            _LOG.error("Failed to modify virtual image file {} name{}", imagePath,vmName, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
	}


	/**
	 * Same one-element-list wrapping as defineVirtualMachine, but the list goes to the remote
	 * defineVirtualMachinesForNon.
	 */
	public void defineVirtualMachineForNon(VirtualMachine vm,
			String desktopPoolId) throws GenericException{
		final List<VirtualMachine> vms = new ArrayList<VirtualMachine>(1);
        vms.add(vm);
        try {
            _aspect.defineVirtualMachinesForNon(vms, desktopPoolId);
        } catch (RemoteException e) {
            _LOG.error("Failed to define virtual machine {} desktopPool {}", vm.getName(), desktopPoolId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
	}

	
	 /**
	  * Takes a task id and returns nothing. Only the remote method differs from deleteVmsInitial.
	  */
	 public void deleteVmsName(String taskId)throws GenericException{
	        try {
	            _aspect.deleteVmsName(taskId);
	        } catch (RemoteException e) {
	            _LOG.error("Failed to delete virtual machine initial ", e);
	            throw new DefaultClientException("COMMUNICATION_ERROR");
	        }
	    }

	    

		/**
		 * The size and starting MAC string are forwarded as given. A zero or negative size is not
		 * rejected here, and the returned list is the remote result.
		 */
		public List<String> createVmMac(String taskId, int size,String vmMacBegin)
				throws GenericException {
			try {
				return _aspect.createVmMac(taskId, size,vmMacBegin);
			} catch (RemoteException e) {
	            _LOG.error("Failed to create virtual machine mac ", e);
	            throw new DefaultClientException("COMMUNICATION_ERROR");
			}
		
		}

		 /**
		  * Takes a list of vm ids and returns one list of initial records from a single remote
		  * call.
		  */
		 public List<VirtualMachineInitial> getVirtualMachineInitials(List<String> vmIds) throws GenericException{
				try {
					return _aspect.getVirtualMachineInitials(vmIds);
				} catch (RemoteException e) {
		            _LOG.error("Failed to get nonpersistent virtual machine initial by vmsId: {}  ", vmIds, e);
		            throw new DefaultClientException("COMMUNICATION_ERROR");
				}
		 }
	
		 /**
		  * Both the long template id and the cluster id are forwarded, but only the template id is
		  * logged on failure.
		  */
		 public List<VirtualMachine> getVirtualMachinesByTemplateId(long templateId, String clusterId) throws GenericException{
			 try {
		    		 return _aspect.getVirtualMachinesByTemplateId(templateId, clusterId);
				} catch (RemoteException e) {
					_LOG.error("Failed to get virtual machine by template:{}", templateId, e);
		            throw new DefaultClientException("COMMUNICATION_ERROR");
				}
		 }
		 /**
		  * Returns a primitive long, so the remote total reaches the caller as a number and never
		  * as null.
		  */
		 public long getVmsAppliedTotalSize(long storageId) throws GenericException {
			 try {
		    		 return _aspect.getVmsAppliedTotalSize(storageId);
				} catch (RemoteException e) {
					_LOG.error("Failed to get virtual machines applied total size by storage:{}", storageId, e);
		            throw new DefaultClientException("COMMUNICATION_ERROR");
				}
		 }
		 
		 
		 
		    /**
		     * Takes no arguments and returns the remote String as is.
		     */
		    public String getVmMacBegin() throws GenericException{
		        try {
		            return _aspect.getVmMacBegin();
		        } catch (RemoteException e) {
		            _LOG.error("Failed to getget vmMacBegin", e);
		            throw new DefaultClientException("COMMUNICATION_ERROR");
		        }
		    }
		
			/**
			 * Catches every Exception. Any failure of the destroy call, checked or runtime,
			 * becomes DefaultClientException with COMMUNICATION_ERROR.
			 */
			public void destroyVirtualMachineWithVmId(String hostId, String vmId)throws GenericException{
				try {
					_aspect.destroyVirtualMachineWithVmId(hostId, vmId);
				} catch (Exception e) {
					_LOG.error("Failed to destory virtual machine {} from {}", vmId, hostId, e);
	                throw new DefaultClientException("COMMUNICATION_ERROR");
				}
			}

			/**
			 * Returns the VirtualMachineImage produced by the remote call, which may differ from
			 * the object passed in. Like the methods after it, it catches every Exception.
			 */
			public VirtualMachineImage updateVirtualMachineImage(
					VirtualMachineImage image) throws GenericException {
				try {
					return _aspect.updateVirtualMachineImage(image);
				} catch (Exception e) {
					_LOG.error("Failed to update virtual machine image {}", image, e);
	                throw new DefaultClientException("COMMUNICATION_ERROR");
				}
			}


			/**
			 * The storage id is a long, and the call returns the remote list of hosts.
			 * getOnlineHostByStorages below takes several ids at once.
			 */
			public List<Host> getOnlineHostByStorageId(long storageId)
					throws GenericException {
				try {
					return _aspect.getOnlineHostByStorageId(storageId);
				} catch (Exception e) {
					_LOG.error("Failed to get online host by storage id {}", storageId, e);
	                throw new DefaultClientException("COMMUNICATION_ERROR");
				}
			}

			/**
			 * Filters by cluster id on the remote side. The failure log records no id.
			 */
			public List<Host> getOnlineHostWithAvailableStorage(String clusterId)
					throws GenericException {
				try {
					return _aspect.getOnlineHostWithAvailableStorage(clusterId);
				} catch (Exception e) {
					_LOG.error("Failed to get online hosts with available storage.", e);
	                throw new DefaultClientException("COMMUNICATION_ERROR");
				}
			}


			/**
			 * The list of storage ids is forwarded unchanged and logged in full if the call fails.
			 */
			public List<Host> getOnlineHostByStorages(List<Long> storageIds)
					throws GenericException {
				try {
					return _aspect.getOnlineHostByStorages(storageIds);
				} catch (Exception e) {
					_LOG.error("Failed to get online hosts by storages {}.", storageIds, e);
	                throw new DefaultClientException("COMMUNICATION_ERROR");
				}
			}

			/**
			 * Looks a host up by IP address, with the address logged on failure.
			 */
			public Host getHostByIp(String hostIp) throws GenericException {
				try {
					return _aspect.getHostByIp(hostIp);
				} catch (Exception e) {
					_LOG.error("Failed to get host by host ip {}.", hostIp, e);
	                throw new DefaultClientException("COMMUNICATION_ERROR");
				}
			}

			/**
			 * Returns a primitive int from the remote call. Because every Exception is caught, any
			 * failure surfaces as COMMUNICATION_ERROR.
			 */
			public int getHostSeverityFromDB(String hostId)throws GenericException {
				try {
					return _aspect.getHostSeverityFromDB(hostId);
				} catch (Exception e) {
					_LOG.error("Failed to get host severity by host id from webnmsDB {}.", hostId, e);
	                throw new DefaultClientException("COMMUNICATION_ERROR");
				}
			}

			/**
			 * Returns the list of images for one vm id. Any exception is converted.
			 */
			public List<VirtualMachineImage> getVirtualMachineImage(String vmId)
					throws GenericException {
				try {
					return _aspect.getVirtualMachineImage(vmId);
				} catch (Exception e) {
					_LOG.error("Failed to get virtual machine images by vm id {}.", vmId, e);
	                throw new DefaultClientException("COMMUNICATION_ERROR");
				}
			}

			/**
			 * Forwards the protocol, vm id and connection id and returns the remote primitive
			 * boolean. Every Exception is converted.
			 */
			public boolean connectVirtualMachine(String protocol, String vmId,
					String requsetConnectionID) throws GenericException {
				try {
					return _aspect.connectVirtualMachine(protocol, vmId, requsetConnectionID);
				} catch (Exception e) {
					_LOG.error("Failed to get virtual machine images by vm id {}.", vmId, e);
	                throw new DefaultClientException("COMMUNICATION_ERROR");
				}
			}

			/**
			 * Takes the same three arguments as connectVirtualMachine and forwards them in the
			 * same order to disConnectVirtualMachine.
			 */
			public boolean disConnectVirtualMachine(String protocol, String vmId,
					String requsetConnectionID) throws GenericException {
				try {
					return _aspect.disConnectVirtualMachine(protocol, vmId, requsetConnectionID);
				} catch (Exception e) {
					_LOG.error("Failed to get virtual machine images by vm id {}.", vmId, e);
	                throw new DefaultClientException("COMMUNICATION_ERROR");
				}
			}

    /**
     * Logs with a null message and the exception only, as deregister below does.
     */
    public void registerRemoteConnectionEventListener(IObserver<Object> remoteListener)
        throws GenericException {
        try {
            _aspect.registerRemoteConnectionEventListener(remoteListener);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * The same IObserver<Object> type as addObserver and removeObserver, but it goes to a separate
     * pair of remote methods for connection events.
     */
    public void deregisterRemoteConnectionEventListener(IObserver<Object> remoteListener)
        throws GenericException {
        try {
            _aspect.deregisterRemoteConnectionEventListener(remoteListener);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    
    /**
     * Takes the protocol and vm id and returns the key object as produced by the remote side.
     */
    public DesktopConnPermissionKey getDesktopConnectionPermissionKey(String protocol, String vmId) throws GenericException {
        try {
            return _aspect.getDesktopConnectionPermissionKey(protocol, vmId);
        } catch (RemoteException e) {
            _LOG.error("Failed to get the desktop {} connection permission key", vmId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Forwards the broker tunnel port as an int, with no range check here.
     */
    public void releaseDesktopConnectionReverseTunnel(String protocol, String vmId, int brokerTunnelPort) throws GenericException {
        try {
            _aspect.releaseDesktopConnectionReverseTunnel(protocol, vmId, brokerTunnelPort);
        } catch (RemoteException e) {
            _LOG.error("Failed to release the desktop {} {} connection reverse tunnel",vmId, brokerTunnelPort, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

	/**
	 * Returns a boxed Long. unlock takes a primitive long, so a null returned here must be checked
	 * before it is passed to unlock, or unboxing fails.
	 */
	public Long lock(String objectId, LockType type, LockMode lockMode, long maxWaitTime, String opaque) throws GenericException{
		try {
			return _aspect.lock(objectId, type, lockMode, maxWaitTime, opaque);
		} catch (RemoteException e) {
			_LOG.error("Failed to lock objectId {} lockType {} lockMode {} maxWaitTime {} opaque {}", objectId, type, lockMode, maxWaitTime, opaque, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * Takes the lock id as a primitive long and returns nothing.
	 */
	public void unlock(long lockId) throws GenericException{
		try {
			_aspect.unlock(lockId);
		} catch (RemoteException e) {
			_LOG.error("Failed to unlock locak {}", lockId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * Takes no arguments and returns the broker id String from the remote side.
	 */
	public String getRunningBrokerId() throws GenericException {
		try {
			return _aspect.getRunningBrokerId();
		} catch (RemoteException e) {
			_LOG.error("Failed to get running broker ", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

    /**
     * The snapshot methods up to deleteVmSnapshot return a primitive int straight from the remote
     * call, so callers receive that number unaltered.
     */
    public int getVmSnapshotLimitNumber() throws GenericException {
        try {
            return _aspect.getVmSnapshotLimitNumber();
        } catch (RemoteException e) {
            _LOG.error("Failed to get vm snapshot limit number", e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Returns the snapshots of one vm as the remote list.
     */
    public List<VmSnapshot> getVmSnapshot(String vmId) throws GenericException {
        try {
            return _aspect.getVmSnapshot(vmId);
        } catch (RemoteException e) {
            _LOG.error("Failed to get virtual machine snapshot by vm id {}", vmId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Sends one snapshot description for the given vm and returns the remote int unchanged.
     */
    public int createVmSnapshot(String vmId, VmSnapshot vmSnapshot) throws GenericException {
        try {
            return _aspect.createVmSnapshot(vmId, vmSnapshot);
        } catch (RemoteException e) {
            _LOG.error("Failed to create snapshot {} for vm  {}", vmSnapshot ,vmId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    /**
     * Takes the same vm id and snapshot pair as createVmSnapshot.
     */
    public int revertVmSnapshot(String vmId, VmSnapshot vmSnapshot) throws GenericException {
        try {
            return _aspect.revertVmSnapshot(vmId, vmSnapshot);
        } catch (RemoteException e) {
            _LOG.error("Failed to revert snapshot {} for vm {}", vmSnapshot ,vmId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    
    /**
     * Deletes several snapshots of one vm in one call. Only the vm id is logged if it fails.
     */
    public int deleteVmSnapshot(String vmId, List<VmSnapshot> vmSnapshots) throws GenericException{
        try {
            return _aspect.deleteVmSnapshot(vmId, vmSnapshots);
        } catch (RemoteException e) {
            _LOG.error("Failed to delete snapshots by vm id {}", vmId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Sends the vm id list with the source and destination host ids in one call and returns the
     * remote long.
     */
    public long migrateVmList(List<String> vmIdList, String sourceHostId, String destHostId)
            throws GenericException {
        try {
            return _aspect.migrateVmList(vmIdList, sourceHostId, destHostId);
        } catch (RemoteException e) {
            _LOG.error("Failed to live migrate vmList: {} from source host: {} to dest host: {}", vmIdList, sourceHostId, destHostId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * The flag is a boxed Boolean, so a null is forwarded to the remote side unchanged.
     * getHostMaintainStatus returns a primitive boolean.
     */
    public void setHostMaintainStatus(String hostId, Boolean isMaintainStatus) throws GenericException {
        try {
            _aspect.setHostMaintainStatus(hostId, isMaintainStatus);
        } catch (RemoteException e) {
            _LOG.error("Failed to set host : {} maintain status: {}", hostId, isMaintainStatus, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Returns a primitive boolean. An unreachable remote side throws rather than reporting false.
     */
    public boolean getHostMaintainStatus(String hostId) throws GenericException {
        try {
            return _aspect.getHostMaintainStatus(hostId);
        } catch(RemoteException e){
            _LOG.error("Failed to get host : {} maintain status", hostId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

	/**
	 * Has no try block. A RemoteException reaches the caller as is, nothing is logged, and the
	 * caller must handle both declared types.
	 */
	public boolean patchVmIconAfterMigrate(String vmUuid, VirtualMachineState state, boolean isInHost, String hostIdentifier) throws GenericException,RemoteException {
		return _aspect.patchVmIconAfterMigrate(vmUuid,state,isInHost,hostIdentifier);
	}

	/**
	 * Passes the remote list of Long values through directly. RemoteException is not converted or
	 * logged here.
	 */
	public List<Long> getHostUptime(String hostId) throws GenericException,RemoteException {
		return _aspect.getHostUptime(hostId);
	}

	/**
	 * Same direct pass-through as getHostUptime, keyed by the vm uuid.
	 */
	public List<Long> getVirtualMachineUptime(String vmUuid) throws GenericException,RemoteException {
		return _aspect.getVirtualMachineUptime(vmUuid);
	}

	/**
	 * RemoteException is declared, but the handler converts it, so from this body callers only
	 * ever see DefaultClientException.
	 */
	public boolean lockExisted(String objectId, LockType lockType, LockMode lockMode) throws GenericException,RemoteException {
		try {
			return _aspect.lockExisted(objectId, lockType, lockMode);
		} catch (RemoteException e) {
			_LOG.error("Failed to check lock existed by objectId {} lockType {} lockMode {}", objectId, lockType, lockMode, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * Forwards the vm id, user name, password and domain. The failure log records only the vm id
	 * and user name.
	 */
	public boolean authenticateUser(String vmId, String userName,
			String password, String domainName) throws GenericException {
		try {
			return _aspect.authenticateUser(vmId, userName, password, domainName);
		} catch (RemoteException e) {
			_LOG.error("Failed to authenticate virtual machine {}'s user {}", vmId, userName, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * The public name adds Virtual, but the call goes to getDesktopsCount. All four filters are
	 * forwarded, though only the cluster and machine type are logged.
	 */
	public int getVirtualDesktopsCount(String clusterId,	VirtualMachineType vmType, String desktopPoolId ,String hostId)
			throws GenericException {
		try {
			return _aspect.getDesktopsCount(clusterId, vmType, desktopPoolId ,hostId);
		} catch (RemoteException e) {
			_LOG.error("Failed to get desktop count in cluster {} by virtual machine type {}", clusterId ,vmType, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

    /**
     * The observer is forwarded unchanged, and the failure log includes the observer object
     * itself.
     */
    public void addObserver(IObserver<Object> observer) throws GenericException {
        try {
            _aspect.addObserver(observer);
        } catch (RemoteException e) {
            _LOG.error("Failed add observer {}", observer,e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Takes the same IObserver<Object> type as addObserver and forwards it unchanged to the remote
     * removeObserver.
     */
    public void removeObserver(IObserver<Object> observer) throws GenericException {
        try {
            _aspect.removeObserver(observer);
        } catch (RemoteException e) {
            _LOG.error("Failed to remove observer {} ", observer, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    /**
     * Takes a host id and returns nothing, so a normal return is the only sign that the request
     * succeeded.
     */
    public void fetchLogsFromHost(String hostId) throws GenericException {
        try {
            _aspect.fetchLogsFromHost(hostId);
        } catch (RemoteException e) {
            _LOG.error("Failed to fetch logs from host : {} ", hostId, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    /**
     * Looks the template service up by IP address and returns the remote object directly.
     */
    public TemplateService getTemplateServiceByIp(String templateServiceIp) throws GenericException {
        try {
            return _aspect.getTemplateServiceByIp(templateServiceIp);
        } catch (RemoteException e) {
            _LOG.error("Failed to getTemplateServiceByIp : {} ", templateServiceIp, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

	/**
	 * Takes the same cluster, type, pool and host filters as getVirtualDesktopsCount, plus the
	 * query restrictions list, all forwarded in one call.
	 */
	public List<Desktop> getDesktopsForPagination(String clusterId,	VirtualMachineType vmType, String desktopPoolId, String hostId,	List<DesktopQueryAttribute> queryRestrictions) throws GenericException {
		 try {
            return _aspect.getDesktopsForPagination(clusterId, vmType, desktopPoolId, hostId, queryRestrictions);
        } catch (RemoteException e) {
            _LOG.error("Failed to get desktops in cluster: {}, by virtual machine type: {} ",clusterId, vmType, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
	}

    /**
     * Protected and static, so subclasses in the package hierarchy log through this same logger
     * under this class's name.
     */
    protected static final Log _LOG = LogFactory.getLog(VirtualizationCustomClient.class);
    /**
     * Written only by the constructor and read by every method without a null check.
     */
    private static IVirtualizationAspect _aspect;
}
