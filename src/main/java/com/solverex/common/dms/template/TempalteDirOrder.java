/*
 * Gives each directory constant a fixed int index, set once by its constructor and read back
 * through getIndex.
 */
package com.solverex.common.dms.template;

/**
 * The directories of a template, by the index that the template service knows them under. The
 * stand-in server reads the same index.
 */
public enum TempalteDirOrder {
	WORK_PATH(0);

	private int index;

	TempalteDirOrder(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
}
