/*
 * Image and filesystem formats, each keyed by a lowercase description.
 */
package com.solverex.common.dms.template.pojo;

public enum ImgType {
	RAW("raw"),
	QCOW2("qcow2"),
	NTFS("ntfs"),
	EXT3("ext3"),
	EXT4("ext4");
	
	

	private String desc;

	ImgType(String desc){
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
	
	/**
	 * Case-sensitive exact match, so "QCOW2" returns null.
	 */
	public static ImgType forImageType(String desc){
		for(ImgType imgType : values()){
			if(imgType.getDesc().equals(desc)){
				return imgType;
			}
		}
		
		return null;
	}

  /**
   * Returns only RAW and QCOW2, in a new array on each call.
   */
  public static ImgType[] getImageTypes() {
    return new ImgType[] { RAW, QCOW2 };

  }
	
}
