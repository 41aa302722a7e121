/*
 * Callback receiving a PagePanel's new begin and end rows after changes.
 */
package com.solverex.client.common.beans.tables;

public interface PageRangeChangedListener {
	public void rangeChanged(int beginIndex, int endIndex);
}
