/*
 * Orders values by comparing their String.valueOf text lexically.
 */
package com.solverex.client.dms.template.table;

import java.util.Comparator;

/**
 * Sorts the enum columns of the template list by the text they show.
 */
public class EnumComparator implements Comparator<Object> {

	@Override
	public int compare(Object o1, Object o2) {
		// A null value compares as the text "null".
		return String.valueOf(o1).compareTo(String.valueOf(o2));
	}
}
