package com.solverex.common.dms.clientmgmt.firmware;

import java.security.InvalidParameterException;

/**
 * The type of the firmware.
 * 
 */
public enum FirmwareImageType {
	
	/**
	 * boot code.
	 */
	BOOTCODE("Boot", "Boot Code"),
	/**
	 * core image.
	 */
	CORE_IMAGE("Img", "Core Image"),
	/**
	 * application image package.
	 */
	APPLICATION("App", "Application"),
	/**
	 * complete application package.
	 */
	COMPLETE_APPLICATION("CmpApp","CompleteApplication");

	/** Abbreviation of the type of file */
	private final String abbreviation;
	
	private final String displayName;
	
	/**
	 * The abbreviation is the key for getTypeByAbbreviation, so two constants must never share
	 * one, even ignoring case.
	 */
	FirmwareImageType(String abbreviation, String displayName) {

		this.abbreviation = abbreviation;
		this.displayName = displayName;
	}
	
	/**
     * Returns the abbreviation of the file type.
     * 
     * @return
     */
    public String getAbbreviation() {
        return this.abbreviation;
    }

    /**
     * To get the display name of the type.
     * @return
     */
    public String getDisplayName() {
    	return displayName;
    }
	
    /**
     * Return the type enum object by passing abbreviation string.
     * @param abbreviation
     * @return
     */
    public static FirmwareImageType getTypeByAbbreviation(String abbreviation) {
    	
    	// Matching ignores case, so "img" and "IMG" both give CORE_IMAGE. A null abbreviation
    	// throws NullPointerException before any comparison.
    	if (abbreviation.equalsIgnoreCase(BOOTCODE.getAbbreviation())) {
    		return BOOTCODE;
    	} else if (abbreviation.equalsIgnoreCase(CORE_IMAGE.getAbbreviation())) {
    		return CORE_IMAGE;
    	} else if (abbreviation.equalsIgnoreCase(APPLICATION.getAbbreviation())) {
    		return APPLICATION;
    	} else if (abbreviation.equalsIgnoreCase(COMPLETE_APPLICATION.getAbbreviation())) {
    		return COMPLETE_APPLICATION;
    	} else {
    		// Unknown abbreviations throw rather than return null, so callers never get a null
    		// type.
    		throw new InvalidParameterException("Invalid abbreviation string inputed!");
    	}
    }
    
    /**
     * Return all type names in display string list.
     * @return
     */
    public static String[] getDisplayNameList() {
    	
    	// Listed by hand in declaration order, so a new constant must be added here as well.
    	return new String[] { BOOTCODE.getDisplayName(), CORE_IMAGE.getDisplayName(), APPLICATION.getDisplayName(), COMPLETE_APPLICATION.getDisplayName() };
    }
 }
