/*
 * A plain mutable pair of a title and a progress size, both set in the constructor and each
 * changeable through its setter.
 */
package com.solverex.client.dms.storage;

public class Work {
	private int progressSize; 
	private String title; 
	
	public Work(String title, int progressSize) {
		this.title = title; 
		this.progressSize = progressSize; 
	}

	public int getProgressSize() {
		return progressSize;
	}

	public void setProgressSize(int progressSize) {
		this.progressSize = progressSize;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	
}
