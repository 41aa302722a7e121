/*
 * Static factories build file choosers preset with a title, selection mode, approve button text
 * and starting directory, for importing templates, choosing an export folder or adding ISO files.
 * getFileChooser sets the shared parts. The import and ISO factories then add a suffix filter, and
 * each factory finally sets the start directory from its path argument.
 */
package com.solverex.client.dms.template.manager;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;

/**
 * 公共的文件选择器类
 *
 */
public class CommonFileChooser extends JFileChooser {

	private static final long serialVersionUID = -1064348825463059723L;

	public CommonFileChooser() {
		super();
	}

	public CommonFileChooser(String currentDirectoryPath) {
		super(currentDirectoryPath);
	}

	public CommonFileChooser(final File currentDirectory) {
		super(currentDirectory);
	}

	public CommonFileChooser(FileSystemView fsv) {
		super(fsv);
	}

	public CommonFileChooser(File currentDirectory, FileSystemView fsv) {
		super(currentDirectory, fsv);
	}

	public CommonFileChooser(String currentDirectoryPath,
			FileSystemView fsv) {
		super(currentDirectoryPath, fsv);
	}
	/**
	 * 创建导入模板文件(XML、IMG等)的文件选择器。
	 * @param path 初始目录
	 */
	public static CommonFileChooser getImportChooser(String path) {
		final CommonFileChooser chooser = getFileChooser("选择要导入的模板",JFileChooser.FILES_AND_DIRECTORIES,"导入");
		chooser.setFileFilter(new FileFilter() {

			@Override
			public String getDescription() {
				return "模板文件 (*.xml, *.img)";
			}

			/**
			 * 选择器仅枚举出目录以及后缀名为XML、IMG、GZ或BZ2的文件
			 */
			@Override
			public boolean accept(File f) {
				// Suffix matching is case-sensitive, so a.xml is listed but A.XML is not;
				// directories always pass so the user can navigate into them.
				boolean accept = f.isDirectory() || f.getName().endsWith(".xml")
						|| f.getName().endsWith(".img") || f.getName().endsWith(".gz")
						|| f.getName().endsWith(".bz2");
				return accept;
			}
		});

		// new File throws NullPointerException on a null path, so path must not be null.
		chooser.setCurrentDirectory(new File(path));
		return chooser;
	}
	/**
	 * 创建选择导出目录的文件选择器
	 * @param path 初始目录
	 */
	public static CommonFileChooser getExportChooser(String path) {
		final CommonFileChooser chooser = getFileChooser("选择导出目录",JFileChooser.DIRECTORIES_ONLY,"导出");
		chooser.setCurrentDirectory(new File(path));
		return chooser;
	}

	/**
	 * 创建选择ISO文件的文件选择器
	 * @param path 初始目录
	 */
	public static CommonFileChooser getISOChooser(String path) {
		// Directories still pass the filter below only so the user can browse through them, since
		// FILES_ONLY mode keeps them from being selected.
		final CommonFileChooser chooser = getFileChooser("选择需要添加的ISO", FILES_ONLY, "添加");
		chooser.setFileFilter(new FileFilter() {

			@Override
			public String getDescription() {
				return "ISO文件 (*.iso)";
			}

			/**
			 * 选择器仅枚举出目录以及后缀名为ISO的文件
			 */
			@Override
			public boolean accept(File f) {
				return f.isDirectory() || f.getName().endsWith(".iso");
			}
		});
		chooser.setCurrentDirectory(new File(path));
		return chooser;
	}

	/**
	 * 创建带标题、选择模式和确认按钮文本的文件选择器
	 */
	public static CommonFileChooser getFileChooser(String title,int fileSelectionMode,String approveButtonText){
		final CommonFileChooser chooser = new CommonFileChooser();
		chooser.setDialogTitle(title);
		// The mode must be FILES_ONLY, DIRECTORIES_ONLY or FILES_AND_DIRECTORIES, otherwise
		// setFileSelectionMode throws IllegalArgumentException.
		chooser.setFileSelectionMode(fileSelectionMode);
		chooser.setApproveButtonText(approveButtonText);

		return chooser;

	}
}
