package com.solverex.client.common.beans.tables;

/**
 * Sort utility for table models. An interface must be implemented for the
 * specific table as there is no generic provision for linear structure access.
 * Returning and supporting Object for the element offers more flexibility than
 * primitives but does require each column to be sorted to hold the same type.
 * The less-than method must be implemented for this type. This class employs
 * QuickSort.
 *
 */
public class Sort {
	/**
	 * Employ quick sort algorithm.
	 * 
	 * @param sortInterface  The object providing generic accessor methods.
	 * @param beginIndex  The first index of the range to be sorted.
	 * @param endIndex  The last index of the range to be sorted.
	 */
	public static void quickSort(SortInterface sortInterface, int beginIndex,
								 int endIndex) {
		if (beginIndex >= endIndex) {
			return;
		}
		int      leftIndex = beginIndex;
		int      rightIndex = endIndex;

		if (endIndex > beginIndex) {
			// Pick pivot element at midpoint of range.
			final Object pivotElement = sortInterface.elementAt((beginIndex + endIndex) / 2);

			// Indices are inclusive. After this loop rightIndex < leftIndex, and the elements are
			// split into two ranges.
			while (leftIndex <= rightIndex) {
				// Skip elements less than pivot from the left
				while((leftIndex < endIndex) &&
					  sortInterface.lt(sortInterface.elementAt(leftIndex),
				  					   pivotElement)) {
					leftIndex++;
				}

				// Skip elements greater than pivot from the right
				while((rightIndex > beginIndex) &&
					  sortInterface.lt(pivotElement,
					  				   sortInterface.elementAt(rightIndex))) {
					rightIndex--;
				}

				// If two elements not in place, then swap
				if (leftIndex <= rightIndex) {
					sortInterface.swap(leftIndex, rightIndex);
					leftIndex++;
					rightIndex--;
				}
			} // while

			// Sort all elements less than pivot as sub-tables
			// Skip if single element (already in place)
			if (beginIndex < rightIndex) {
				quickSort(sortInterface, beginIndex, rightIndex);
			}

			// Sort all elements formally not less than pivot as sub-tables
			// Skip if single element (already in place)
			if (leftIndex < endIndex) {
				quickSort(sortInterface, leftIndex, endIndex);
			}
		} // if
	}
}
