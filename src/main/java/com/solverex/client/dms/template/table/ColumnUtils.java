/*
 * Shortens a file path to "..." plus its last segment for table cells.
 */
package com.solverex.client.dms.template.table;

import java.io.File;

public class ColumnUtils {
	public static String getAbbreviatoryFileName(String fileFullName) {
		if (fileFullName == null) {
			return null;
		}
		// The platform separator is tried first, then "/", then "\\". For example,
		// "/data/iso/a.iso" becomes ".../a.iso". The separator is kept because substring starts at
		// its index. Null gives null, and a name with no separator comes back unchanged.
		int separatorIndex = fileFullName.lastIndexOf(File.separator);
		if (separatorIndex < 0) {
			separatorIndex = fileFullName.lastIndexOf("/");
		}
		if (separatorIndex < 0) {
			separatorIndex = fileFullName.lastIndexOf("\\");
		}
		if (separatorIndex < 0) {
			return fileFullName;
		}
		return String.format("...%s", fileFullName.substring(separatorIndex));
	}
}
