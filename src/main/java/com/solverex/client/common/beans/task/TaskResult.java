/*
 * Carries an exception, an ordered list of values, or both; putResult appends a value, and
 * getResults returns a new array on each call.
 */
package com.solverex.client.common.beans.task;

import java.util.ArrayList;

public class TaskResult {

	private Exception e;
	private ArrayList<Object> results = new ArrayList<Object>();

	public TaskResult(Object... results) {
		this(null, results);
	}
	
	public TaskResult(Exception e, Object... results) {
		this.e = e;
		for (Object result : results) {
			this.results.add(result);
		}
	}
	
	public void putResult(Object result) {
		this.results.add(result);
	}
	
	public boolean hasException() {
		return this.e != null;
	}

	public Exception getException() {
		return this.e;
	}

	public Object[] getResults() {
		return results.toArray(new Object[results.size()]);
	}
}
