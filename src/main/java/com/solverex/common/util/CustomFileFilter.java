package com.solverex.common.util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.filechooser.FileFilter;

/**
 * File filter that accepts directories and files with one of the given
 * extensions. Usable both with file choosers and with
 * <code>File.listFiles</code>.
 * 
 */
public class CustomFileFilter extends FileFilter implements java.io.FileFilter {
	/**
	 * Keys are lower-case extensions without the dot. The values only mark presence.
	 */
	private Map<String, CustomFileFilter> _filters = null;
	private String _description = null;
	private String _fullDescription = null;

	/**
	 * Creates a file filter without extensions. It accepts only directories.
	 */
	public CustomFileFilter() {
		// With no extensions, only directories pass accept.
		_filters = new HashMap<String, CustomFileFilter>();
	}

	/**
	 * Creates a file filter that accepts files with the given extension.
	 * Example: new CustomFileFilter("jpg");
	 */
	public CustomFileFilter(String extension) {
		this(extension, null);
	}

	/**
	 * Creates a file filter that accepts the given file types. Example: new
	 * CustomFileFilter(new String{"jpg", "gif"});
	 * 
	 * The extensions are given without the leading ".".
	 */
	public CustomFileFilter(String[] extensions) {
		this(extensions, null);
	}

	/**
	 * Creates a file filter from the given string.
	 * 
	 * Example: new CustomFileFilter("jpg");
	 */
	public CustomFileFilter(String extension, String description) {
		_filters = new HashMap<String, CustomFileFilter>();
		if (extension != null) {
			// Both the stored extension and the file's extension are lower-cased, so matching
			// ignores case.
			_filters.put(extension.toLowerCase(), this);
		}

		if (description != null) {
			setDescription(description);
		}
	}

	/**
	 * Creates a file filter that accepts the given file types.
	 * 
	 * Example: new CustomFileFilter(new String{"jpg", "gif"});
	 * 
	 * The extensions are given without the leading ".".
	 */
	public CustomFileFilter(String[] extensions, String description) {
		_filters = new HashMap<String, CustomFileFilter>();
		for (int index = 0; index < extensions.length; index++) {
			_filters.put(extensions[index].toLowerCase(), this);
		}

		if (description != null) {
			setDescription(description);
		}
	}

	/**
	 * Return true if this file should be shown in the directory pane, false if
	 * it shouldn't.
	 * 
	 * @see #getExtension
	 * @see FileFilter#accept
	 */
	public boolean accept(File file) {
		boolean shouldAccept = false;
		if (file != null) {
			// Directories always pass, so a chooser can navigate into them and listFiles also
			// returns subdirectories.
			if (file.isDirectory()) {
				shouldAccept = true;
			} else {
				String extension = getExtension(file);
				if (extension != null && _filters.get(extension) != null) {
					shouldAccept = true;
				}
			}
		}

		return shouldAccept;
	}

	public static String getExtension(File file) {
		final int NOT_FOUND = -1;
		String extension = null;
		if (file != null) {
			String filename = file.getName();
			int index = filename.lastIndexOf('.');
			if (index != NOT_FOUND) {
				// Takes the text after the last dot. "a.tar.gz" gives "gz", "name." gives "" and
				// ".profile" gives "profile".
				extension = filename.substring(index + 1).toLowerCase();
			}
		}

		return extension;
	}

	public static String getExtension(String fileName) {
		final int NOT_FOUND = -1;
		String extension = null;
		if (fileName != null) {
			// Unlike the File overload, this searches the whole path, so a dot in a directory
			// counts: "dir.d/readme" gives "d/readme".
			int index = fileName.lastIndexOf('.');
			if (index != NOT_FOUND) {
				extension = fileName.substring(index + 1).toLowerCase();
			}
		}

		return extension;
	}

	public String getDescription() {
		// Built once and cached. Both setters clear the cache.
		if (_fullDescription == null) {
			if (_description == null || isExtensionListInDescription()) {
				StringBuilder fullDesc = new StringBuilder();
				if (_description == null) {
					fullDesc.append("(");
				} else {
					fullDesc.append(_description).append(" (");
				}
				// build the description from the extension list
				Set<String> extensions = _filters.keySet();
				if (extensions != null && !extensions.isEmpty()) {
					for (String extension : extensions) {
						fullDesc.append(".").append(extension).append(", ");
					}
					// Drops the trailing ", ". Example: "Images" with jpg and gif gives "Images
					// (.jpg, .gif)", in HashMap order, which is not fixed.
					fullDesc.delete(fullDesc.length() - 2, fullDesc.length());
				}
				fullDesc.append(")");
				_fullDescription = fullDesc.toString();
			} else {
				// With the extension list hidden, the plain description is used as is.
				_fullDescription = _description;
			}
		}

		return _fullDescription;
	}

	public void setDescription(String description) {
		_description = description;
		_fullDescription = null;
	}

	public void setExtensionListInDescription(boolean shouldShow) {
		_showExtensionsInDescription = shouldShow;
		_fullDescription = null;
	}

	public boolean isExtensionListInDescription() {
		return _showExtensionsInDescription;
	}

	private boolean _showExtensionsInDescription = true;
}
