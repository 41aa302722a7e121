package com.solverex.common.util;

import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

/** 
 * A dispatcher from a Queue to a target object. The Queue operates on the FIFO principle.<br>
 * 
 * Object "enqueued" to this queue will wait to be dequeued and having its handleDequeuedObject
 * method called asynchronously in a separate thread. <br>
 * 
 * Buffering of objects added to the queue is not performed. It is the user responsibility to pass only
 * a few objects at time or else deal with memory consumption issue. <br>
 * 
 * It is possible to filter which object are enqueued and which are not by overriding shallAddToQueue method.<br> 
 *  
 * Be sure to call start method before use because by default the queue doesn't accept any object.<br>
 * 
 */

public abstract class ObjectQueue<E> implements Collection<E>
{
	/**
	 * A dispatch service will be called in a dedicated daemon thread to process queued objects
	 */
	public ObjectQueue() 
	{
		// The dispatcher thread starts here, during construction, but add() accepts nothing until
		// start() is called. An out-of-range priority makes setPriority throw before the thread is
		// started, so no dispatcher runs and the failure is only logged.
		try 
		{
			startQueue(Thread.NORM_PRIORITY);
		}
		catch (IllegalArgumentException iae) 
		{
			_LOG.error("Illegal priority for the dispatcher thread");
		}
	}
	
	/**
	 * A dispatch service will be called in a dedicated thread to process queued objects
	 *  
	 * @param threadName dispatch thread name
	 * @throws IllegalArgumentException
	 */
	public ObjectQueue(String threadName) throws IllegalArgumentException
	{
		// Unlike the priority-only constructors, this path does not mark the thread as daemon. The
		// JVM keeps running until stopThread() is called.
		startQueue(threadName, Thread.NORM_PRIORITY);
	}
	
	/**
	 * @param dispatchThreadPriority dispatch thread priority
	 * @throws IllegalArgumentException
	 */
	public ObjectQueue(int dispatchThreadPriority) throws IllegalArgumentException
	{
		startQueue(dispatchThreadPriority);
	}
	
	/**
	 * @param threadName dispatch thread name
	 * @param dispatchThreadPriority dispatch thread priority
	 * @throws IllegalArgumentException
	 */
	public ObjectQueue(String threadName, int dispatchThreadPriority) throws IllegalArgumentException
	{
		startQueue(threadName, dispatchThreadPriority);
	}

	/**
	 * @return true if the queue accepts objects
	 */
	public synchronized boolean isStarted()
	{
		return _isStarted;
	}
	
	/**
	 * Start accepting objects into the queue until stop method is invoked
	 */
	public synchronized void start()
	{
		// A dispatcher ended by stopThread() is never restarted, so accepting objects again would
		// leave them unhandled forever.
		if(_stopThread)
		{
			throw new IllegalStateException("ObjectQueue dispatch thread is dead");
		}
		else
		{
			this._isStarted = true;
		}			
	}
	
	/**
	 * Stop accepting objects into the queue while dispatch thread is still alive.
	 * When restarted all pending objects in the queue will be dispatched normally
	 */
	public synchronized void stop()
	{
		this._isStarted = false;
	}
	
	/**
	 * Kill the dispatch thread and once called the queue can't be revived. Pending object in the queue
	 * will not be handled. Start method calling will result in an exception.
	 */
	public synchronized void stopThread()
	{
		this._stopThread = true;
		
		// Wakes a dispatcher blocked in wait() so it sees the flag and exits. Objects still queued
		// are left in place.
		notifyAll();
	}
	
	/**
	 * @return true if the dispatch thread stopped by calling stopThread
	 */
	public synchronized boolean isStopped()
	{
		return _stopThread;
	}
		
	/**
	 * @return true if object added to the queue
	 */
	@Override
	public boolean add(E objectToBeQueued)
	{
		boolean added = false;
	
		// Null is always rejected and add() returns false while the queue is stopped.
		// shallAddToQueue runs outside the lock.
		if(_isStarted == true && objectToBeQueued != null )
		{
			if(shallAddToQueue(objectToBeQueued))
			{
				synchronized (this) 
				{
					_queue.addLast(objectToBeQueued);
					
					added = true;
				
					// Wakes the dispatcher if it is waiting on an empty queue.
					notifyAll();
				}
			}
		}
		
		return added;
	}
	
	public boolean addAll(Collection<? extends E> objects) 
	{
		throw new UnsupportedOperationException();
	}

	public void clear() 
	{
		synchronized (this) 
		{
			_queue.clear();
		}		
	}

	public boolean contains(Object object)
	{
		boolean contains = false;
		
		synchronized (this) 
		{
			contains = _queue.contains(object);			
		}
		
		return contains;
	}

	public boolean containsAll(Collection<?> objects) 
	{
		boolean containsAll = false;
		
		synchronized (this) 
		{
			containsAll = _queue.containsAll(objects);			
		}	
		
		return containsAll;
	}

	/**
	 * Only the queued contents are compared; thread state and started flags play no part.
	 */
	public boolean equals(Object obj) 
	{
		boolean isEqual = false;
		
		if(obj instanceof ObjectQueue)
		{
			isEqual = _queue.equals(((ObjectQueue<?>) obj)._queue);	
		}
		
		return isEqual;
	}

	public int hashCode() 
	{
		return _queue.hashCode();
	}

	public boolean isEmpty()
	{
		return _queue.isEmpty();
	}

	public Iterator<E> iterator() 
	{
		return _queue.iterator();
	}

	public boolean remove(Object objectToRemove) 
	{
		boolean removed = false;
			
		synchronized (this) 
		{
			removed = _queue.remove(objectToRemove);
		}
			
		return removed;
	}

	public boolean removeAll(Collection<?> objectsToRemove) 
	{
		boolean removed = false;
			
		synchronized (this) 
		{
			removed = _queue.removeAll(objectsToRemove);
		}
			
		return removed;
	}

	public boolean retainAll(Collection<?> objectsToRetain) 
	{
		throw new UnsupportedOperationException();
	}

	public int size() 
	{
		return _queue.size();
	}

	public Object[] toArray() 
	{
		return _queue.toArray();
	}

	public <E> E[] toArray(E[] objectArray)
	{
		return _queue.toArray(objectArray);
	}

	/**
	 * Override this method to determine which object go into the queue if any.
	 * Default behavior is to return true all the time.
	 * @param objectToBeQueued can't be <code>null</code>
	 * @return <code>true</code> if the objectToBeQueued shall be stored into the queue
	 */
	protected boolean shallAddToQueue(E objectToBeQueued)
	{
		return true;
	}
	
	/**
	 * @param queuedObject the dequeued object
	 */
	protected abstract void handleDequeuedObject(E queuedObject);

	/**
	 * Waits for an object to be added to the queue and then passes it to handleDequeuedObject
	 */
	protected void waitOnAddition()
	{
		// _stopThread is volatile, so this check sees stopThread() without taking the lock.
		for(;!_stopThread;)
		{
			try 
			{
				synchronized (this) 
				{
					// The check and the wait() happen under the same lock as addLast and
					// notifyAll, so an addition between them cannot be missed.
					if(_queue.isEmpty() && !_stopThread)
					{
						wait();
					}
				}
				
				// This is checked again because wait() also returns on stopThread() or spuriously,
				// and the queue may still be empty.
				if (!_stopThread && !_queue.isEmpty())
				{
					E queuedObject = null;
					
					synchronized (this) 
					{
						//remove the first object and handle it
						queuedObject = _queue.removeFirst();
					}	
					
					// The handler runs outside the lock, so add() and the other operations do not
					// block while an object is handled.
					handleDequeuedObject(queuedObject);
				}
			}			
			catch(Exception e) 
			{
				/* Catch all to keep the dispatch thread alive */
				_LOG.error("unhandled exception in ObjectQueue " + e.toString(), e);
			}
			catch(Error r) 
			{
				/* Catch all to keep the dispatch thread alive */
				_LOG.error("unexpected Error in ObjectQueue " + r.toString(), r);
			}					
		}	
		
		if (_LOG.isDebugEnabled())
		{
			_LOG.debug("ObjectQueue Thread " 
				       + Thread.currentThread().getName() 
				       + " stoped");
		}
	}
	
	/**
	 * @param threadName dispatch thread name
	 * @param priority dispatch thread priority
	 * @throws IllegalArgumentException
	 */
	private void startQueue(String threadName, int priority) 
	                                         throws IllegalArgumentException 
	{
		Runnable dispatchService = new Runnable()
		                                 {
											public void run() 
											{
												waitOnAddition();											
											}
		
										 };
										 
		Thread dispatchThread = new Thread(dispatchService, threadName);		
		dispatchThread.setPriority(priority);
		dispatchThread.start();				
		
		if (_LOG.isDebugEnabled())
		{
			_LOG.debug("ObjectQueue Thread " 
				       + threadName 
				       + " started");
		}
	}
	
	/**
	 * @param priority dispatch thread priority
	 * @throws IllegalArgumentException
	 */
	private void startQueue(int priority) 
	                                         throws IllegalArgumentException 
	{
		Runnable dispatchService = new Runnable()
		                                 {
											public void run() 
											{
												waitOnAddition();											
											}
		
										 };
										 
		// The name is the truncated class name plus a counter that starts at 1. The first
		// default-named queue of a class gets suffix 1, the next one 2.
		final String threadName = CommonUtil.getTruncatedClassName(this) 
		                          + String.valueOf(_THREAD_NAME_PROFIX++);	
		Thread dispatchThread = new Thread(dispatchService, threadName);
		// This is a daemon thread, so an idle queue does not keep the JVM alive.
		dispatchThread.setDaemon(true);
		dispatchThread.setPriority(priority);
		dispatchThread.start();		
		
		if (_LOG.isDebugEnabled())
		{
			_LOG.debug("ObjectQueue Thread " 
				       + dispatchThread.getName() 
				       + " started");
		}
	}
	
	/**
	 * The methods here modify the list only while synchronized on this, and subclasses touching it
	 * should do the same.
	 */
	protected final LinkedList<E> _queue = new LinkedList<E>();
	
	/**
	 * False until start() is called, so a new queue rejects every add().
	 */
	private boolean _isStarted = false;
	
	private volatile boolean _stopThread; //flag for dieing
	
	private static volatile int _THREAD_NAME_PROFIX = 1;
	
	private static final Log _LOG = LogFactory.getLog(ObjectQueue.class);
}
