/*
 * Hands out instances with take and accepts them back with recycle.
 */
package com.solverex.common.util;

public interface ObjectPool<T> {
	public T take();
	public void recycle(T obj);
}
