package com.solverex.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This class will provide functions of basic file management.
 * 
 */
public class FileUtil {
	/**
	 * This method will copy source file to destination file, if file exists, it
	 * will be overlapped.
	 * 
	 * @param source
	 *            : full path name of source file.
	 * @param dest
	 *            : full path name of dest file. If the path doesn't exist, it
	 *            will be created
	 * @throws IOException: thrown if failed to
	 *             copy the source file
	 */
	public static void copyFile(String source, String dest) throws IOException {
		copyFile(new File(source), new File(dest));
	}

	/**
	 * This method will copy source file to destination file, if file exists, it
	 * will be overlapped.
	 * 
	 * @param source
	 *            : source file.
	 * @param dest
	 *            : dest file. If the path doesn't exist, it will be created
	 * @throws IOException: thrown if failed to
	 *             copy the source file
	 */
	public static void copyFile(File source, File dest) throws IOException {
		// A missing source or a directory is only reported on stdout, and no exception is thrown.
		if (!source.isFile()) {
			System.out.println("File " + source.toString()
					+ "doesn't exist to copy");
			return;
		}
		File destParent = dest.getParentFile();
		// Missing parent directories are created. If mkdirs fails, opening the output stream below
		// throws.
		if (destParent != null && !destParent.isDirectory()) {
			destParent.mkdirs();
		}
		BufferedInputStream bufferedInputStream = null;
		BufferedOutputStream bufferedOutputStream = null;
		try {
			bufferedInputStream = new BufferedInputStream(new FileInputStream(
					source));
			bufferedOutputStream = new BufferedOutputStream(
					new FileOutputStream(dest));
			int available = -1;
			byte[] data = new byte[8192];
			while ((available = bufferedInputStream.read(data)) != -1) {
				bufferedOutputStream.write(data, 0, available);
			}
			bufferedOutputStream.flush();
		} finally {
			if (bufferedInputStream != null) {
				try {
					bufferedInputStream.close();
				} catch (IOException exception) {
					System.err.println("Failed to close file " + source);
					exception.printStackTrace();
				}
			}
			if (bufferedOutputStream != null) {
				try {
					bufferedOutputStream.close();
				} catch (IOException exception) {
					System.err.println("Failed to close file " + dest);
					exception.printStackTrace();
				}
			}
		}
	}

	/**
	 * This method will copy source directory to dest directory
	 * 
	 * @param sourceDir
	 *            : the source directory
	 * @param destDir
	 *            : the dest directory. If the path doesn't exist, it will be
	 *            created
	 * @throws IOException: thrown if failed to
	 *             copy the source directory
	 */
	public static void copyDirectory(File sourceDir, File destDir)
			throws IOException {
		// Copies with no extension filter, recursing into subdirectories.
		copyDirectory(sourceDir, destDir, null, true);
	}

	/**
	 * This method will copy source directory to dest directory, with a filter
	 * of extendName
	 * 
	 * @param sourceDir
	 *            : the source directory
	 * @param destDir
	 *            :the dest directory. If the path doesn't exist, it will be
	 *            created
	 * @param fileExtName
	 *            : a filter of file extendName
	 * @throws IOException: thrown if failed to
	 *             copy the source directory
	 */
	public static void copyDirectory(File sourceDir, File destDir,
			String fileExtName) throws IOException {
		copyDirectory(sourceDir, destDir, fileExtName, true);
	}

	/**
	 * This method will copy source directory to dest directory, with the option
	 * to copy recursively or not
	 * 
	 * @param sourceDir
	 *            : the source directory
	 * @param destDir
	 *            :the dest directory. If the path doesn't exist, it will be
	 *            created
	 * @param copyChildDirs
	 *            : a flag to tell if child directories will be copied
	 * @throws IOException: thrown if failed to
	 *             copy the source directory
	 */
	public static void copyDirectory(File sourceDir, File destDir,
			boolean copyChildDirs) throws IOException {
		copyDirectory(sourceDir, destDir, null, copyChildDirs);
	}

	/**
	 * This method will copy source directory to dest directory, with a filter
	 * of extendName, and an option to copy recursively or not
	 * 
	 * @param source
	 *            : the source directory
	 * @param dest
	 *            : the dest directory. If the path doesn't exist, it will be
	 *            created
	 * @param extension
	 *            : a filter of file extendName
	 * @param copyChildDirs
	 *            : a flag to tell if child directories will be copied
	 * @throws IOException: thrown if failed to
	 *             copy the source directory
	 */
	public static void copyDirectory(File source, File dest,
			String extension, boolean copyChildDirs) throws IOException {
		File[] files = null;
		if (!source.isDirectory()) {
			System.out.println("Directory " + source.toString()
					+ " doesn't exist to copy");
			return;
		}
		if(!dest.isDirectory()) {
			dest.mkdirs();
		}

		// An empty extension means no filter. CustomFileFilter also accepts every directory, so
		// recursion still reaches matching files in subdirectories.
		if (extension != null && !extension.equals("")) {
			FileFilter filter = new CustomFileFilter(extension);
			files = source.listFiles(filter);
		} else {
			files = source.listFiles();
		}

		for (int i = 0; i < files.length; i++) {

			File sourceFile = files[i];
			// Each entry keeps its name under dest, and existing files there are overwritten.
			File destFile = new File(dest, files[i].getName());

			if (sourceFile.isFile()) {
				copyFile(sourceFile, destFile);
			} else if (sourceFile.isDirectory() && copyChildDirs) {
				copyDirectory(sourceFile, destFile, extension, copyChildDirs);
			}
		}
	}

	/**
	 * This method will delete dest file
	 * 
	 * @param file
	 *            : dest file
	 * @return True if deleting succeeded Otherwise, false will be returned
	 */
	public static boolean deleteFile(File file) {
		if (!file.isFile()) {
			System.out.println("File " + file.toString()
					+ "doesn't exist to delete");
			// A path that is not a regular file, whether missing or a directory, reports true
			// without deleting anything.
			return true;
		}
		return file.delete();
	}

	/**
	 * This method will delete a directory with filter of extendName
	 * 
	 * @param file
	 *            : the source directory
	 * @param extension
	 *            : a filname filter of extension
	 * @param deleteChildDirs
	 *            : a flag to tell if child directories will be deleted
	 */
	public static void deleteDirectory(File file, String extension,
			boolean deleteChildDirs) {
		File[] filesToDelete = null;

		if (!file.isDirectory()) {
			System.out.println("Directory " + file.toString()
					+ "doesn't exist to delete");
			return;
		}

		if (extension != null && !extension.equals("")) {
			FileFilter filter = new CustomFileFilter(extension);
			filesToDelete = file.listFiles(filter);
		} else {
			filesToDelete = file.listFiles();
		}

		for (int i = 0; i < filesToDelete.length; i++) {
			File fileToDelete = filesToDelete[i];

			if (fileToDelete.isFile()) {
				deleteFile(fileToDelete);
			} else if (fileToDelete.isDirectory() && deleteChildDirs) {
				// Subdirectories are deleted with no extension filter, so everything under them
				// goes, whatever its extension.
				deleteDirectory(fileToDelete);
			}
		}

		// The directory itself goes last. File.delete fails on a non-empty directory, so with a
		// filter or with deleteChildDirs false it usually remains.
		file.delete();
	}

	/**
	 * This method will delete a directory without filename filter. Caution: All
	 * files and directories in dest directory will be deleted!
	 * 
	 * @param file
	 *            : the source directory
	 */
	public static void deleteDirectory(File file) {
		deleteDirectory(file, null, true);
	}
	
	/**
	 * This method considers the case of only one file system for Linux.
	 * @param directory : Target directory for later usage by user
	 * @return Remaining capacity in the file system the directory exists, also the target directory capacity
	 */
	public static long caculateDirectoryCapacity(String directory) {
		File destFile = new File(directory);
		// The bytes available to this JVM on the partition holding the path. This is 0 when the
		// path names no partition, for example when it does not exist.
		return destFile.getUsableSpace();
	}
}
