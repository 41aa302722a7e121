package com.solverex.client.common.beans.tables;

/**
 * A sort table interface providing accessor methods for those tables that
 * support sorting. This is necessary because the table model hierarchy
 * provides no linear element access methods.
 *
 */
public interface SortInterface {
	
	/**
	 * Sort model rows according to the column given in the sort direction.
	 * 
	 * @param column  The sort key column.
	 * @param ascending  True if sort order is ascending.
	 */
	void sort(int column, boolean ascending);
	
	/**
	 * Get the i-th element in a generic array according to a linear
	 * iteration.
	 * 
	 * @param index  The ordered index of an element.
	 * @return  The element at given index.
	 */
	Object elementAt(int index);
	
	/**
	 * Swap the i-th and j-th elements in a generic array according to a
	 * linear iteration.
	 * 
	 * @param index1  The i-th ordered index of an element.
	 * @param index2  The j-th ordered index of an element.
	 */
	void swap(int index1, int index2);
	
	/**
	 * Compare two generic elements for the less-than relation.
	 * @param element1  The first element.
	 * @param element2  The second element.
	 * 
	 * @return True if less than relation is satisfied.
	 */
	boolean lt(Object element1, Object element2);
}
