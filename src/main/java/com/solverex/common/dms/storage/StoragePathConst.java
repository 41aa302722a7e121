/*
 * Folder names appended under a storage root; StorageUtil uses them to build the template, VM,
 * user disk, backup and recycle directories.
 */
package com.solverex.common.dms.storage;

public class StoragePathConst {
	
	public static final String TEMPLATE_PATH = "template";//模板相对路径
	public static final String ISO_PATH = "iso";
	public static final String VIRTUALMACHINE_PATH = "virtualmachine";
	public static final String USERDISK_PATH = "userdisk";
	public static final String BACKUP_PATH = "backup";
	public static final String RECYCLE_PATH = "recycle";//刪除的虚拟机及备份的存儲路徑(bin)
}
