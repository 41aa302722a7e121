// Stand-in server (not the real management server): the RMI object bound as "RemoteFactory"
// that RemoteAspectProxy looks up; it creates the SysLog aspect, the only RMI aspect the console
// asks for. It keeps the aspect it exported as well as its stub: RMI holds exported objects only
// weakly.
package standin;

import com.solverex.common.exceptions.DefaultServerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.ServerException;
import com.solverex.interfaces.dms.sysLog.ISysLogAspect;
import com.solverex.interfaces.rmi.IRemoteAspect;
import com.solverex.interfaces.rmi.IRemoteAspectFactory;

import java.rmi.RemoteException;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

public class RemoteFactory implements IRemoteAspectFactory
{
	private final SysLogAspect sysLogAspect;
	private final IRemoteAspect sysLog;

	RemoteFactory(SysLogAspect sysLog, RMIServerSocketFactory loopback) throws RemoteException
	{
		this.sysLogAspect = sysLog;
		this.sysLog = (IRemoteAspect) UnicastRemoteObject.exportObject(sysLog, 0, null, loopback);
	}

	public IRemoteAspect createNewAspect(String type, Object[] params) throws GenericException
	{
		if (ISysLogAspect.RMI_OBJECT_NAME.equals(type)) return sysLog;
		throw new DefaultServerException(ServerException.INTERNAL_ERROR);
	}
}
