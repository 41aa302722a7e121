package com.solverex.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

public final class CommonUtil {
	public static String getTruncatedClassName(Object classObject) {
		final String PACKAGE_SEPARATOR = ".";
		String className = classObject.getClass().getName();
		// A class without a package keeps its whole name, since lastIndexOf gives -1. Nested
		// classes keep the Outer$Inner form.
		className = className.substring(className.lastIndexOf(PACKAGE_SEPARATOR)+1);
		return className;
	}
	
	/**
	 * Converts an Enumeration to a Collection
	 *
	 * @param enumeration to be converted to Collection
	 * @param <T>  the generic type of elements to be used with Collection.
	 * @return Collection of objects of type T
	 */
	public static <T> Collection<T> enumerationToCollection(
			Enumeration<T> enumeration) {
		Collection<T> convertedEnumeration = new ArrayList<T>();
		while (enumeration.hasMoreElements()) {
			convertedEnumeration.add(enumeration.nextElement());
		}
		return convertedEnumeration;
	}
	
	
	/**
	 * Removes rows from a list.  You cannot use <code>List.remove(Object)</code> twice
	 * in a loop, because the list of objects shifts down.  This method, however, can
	 * be used to remove multiple rows.
	 *
	 * @param list the list to remove the rows from
	 * @param rows to remove from the list
	 * @param <T> the generic type of elements in the list.
	 */
	public static <T> void remove(List<T> list, int[] rows) {
		if (list == null || rows == null || rows.length == 0) {
			return;
		}
		// Sorts the caller's array in place. Survivors are shifted down over removed rows in one
		// pass, then the tail is cut. Example: a,b,c,d,e with rows {3,1} leaves a,c,e.
		Arrays.sort(rows);
		int targetRow = rows[0];
		int j = 1;
		while (j < rows.length && rows[j] == targetRow) {
			++j;
		}
		for (int i = rows[0] + 1; i < list.size(); ++i) {
			if (j < rows.length && i == rows[j]) {
				// skip this row and any duplicates of it
				for (++j; j < rows.length && i == rows[j]; ++j) {
					;
				}
			} else {
				// Rows at or beyond list.size() remove nothing, and duplicate rows remove only
				// once.
				list.set(targetRow++, list.get(i));
			}
		}
		for (int i = list.size() - 1; i >= targetRow; --i) {
			list.remove(i);
		}
	}


	/**
	 * Removes rows from a list.  You cannot use <code>List.remove(Object)</code> twice
	 * in a loop, because the list of objects shifts down.  This method, however, can
	 * be used to remove multiple rows.
	 *
	 * @param list the list to remove the rows from
	 * @param rows to remove from the list
	 * @param <T> the generic type of elements in the list.
	 */
	public static <T> void remove(List<T> list, Integer[] rows) {
		if (list == null || list.size() == 0 || rows == null || rows.length == 0) {
			return;
		}
		// Same algorithm as the int[] overload. The Integer array is also sorted in place.
		Arrays.sort(rows);
		int targetRow = rows[0];
		int j = 1;
		while (j < rows.length && rows[j] == targetRow) {
			j++;
		}
		for (int i = rows[0] + 1; i < list.size(); i++) {
			if (j < rows.length && i == rows[j]) {
				// skip this row and any duplicates of it
				for (j++; j < rows.length && i == rows[j]; j++) {
					;
				}
			} else {
				list.set(targetRow++, list.get(i));
			}
		}
		for (int i = list.size() - 1; i >= targetRow; i--) {
			list.remove(i);
		}
	}

	/**
	 * Compares two dotted version numbers such as 1.10.2 part by part; a missing part counts as 0.
	 *
	 * @return -1, 0 or 1 as the first version is lower than, equal to or higher than the second
	 */
	public static int compareVersion(String version1, String version2) {
		String[] parts1 = version1.trim().split("\\.");
		String[] parts2 = version2.trim().split("\\.");
		for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
			int part1 = i < parts1.length ? Integer.parseInt(parts1[i].trim()) : 0;
			int part2 = i < parts2.length ? Integer.parseInt(parts2[i].trim()) : 0;
			if (part1 != part2) {
				return part1 < part2 ? -1 : 1;
			}
		}
		return 0;
	}
}
