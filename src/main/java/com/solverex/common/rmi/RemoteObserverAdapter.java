/*
 * Lets a remote IObserver register on a local Observable. Update forwards each event over RMI, and
 * a remote failure unregisters the adapter.
 */
package com.solverex.common.rmi;

import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.rmi.IObserver;

import java.rmi.RemoteException;
import java.util.Observable;
import java.util.Observer;

public class RemoteObserverAdapter<T> implements Observer {

	public  RemoteObserverAdapter(IObserver<T> remoteObserver) {
		_remoteObserver = remoteObserver;
	}
	
	/**
	 * 将事件信息转发给远程观察者
	 * @param observable
	 * @param eventInformation
	 * @see Observer#update(Observable, Object)
	 */
	public void update(Observable observable, Object eventInformation) {
		// A RemoteException removes this adapter from the observable, so later events skip it. Any
		// other exception is only logged, and the adapter stays registered.
		try {			
			// The first argument is always -1 here, and the event is cast unchecked to T.
			_remoteObserver.update(-1, (T)eventInformation);
		} catch (RemoteException exception) {
			//如果出现网络异常等情况，则删除该观察者
			observable.deleteObserver(this);
			_LOG.error("Error calling remote observer with RMI method", exception);
		} catch (Exception exception) {
			_LOG.error("Error calling remote observer with RMI method", exception);
		}
	}
	
	@Override
	public boolean equals(Object observerToCompare) {
		if (this == observerToCompare) return true;

		// Equality and hash delegate to the wrapped remote observer. So Observable.addObserver
		// skips a second adapter for the same remote, and deleteObserver with a fresh adapter
		// removes the registered one.
		if (observerToCompare instanceof RemoteObserverAdapter) {
			return _remoteObserver.equals((((RemoteObserverAdapter<?>)observerToCompare).getRemoteObserver()));
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		return _remoteObserver.hashCode();
	}
	
	public IObserver<T> getRemoteObserver() {
		return _remoteObserver;
	}
	
	private final IObserver<T> _remoteObserver;
	private final Log _LOG = LogFactory.getLog(RemoteObserverAdapter.class);
}
