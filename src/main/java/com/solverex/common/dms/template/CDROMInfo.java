/*
 * Describes one optical drive by vendor, model, device name and media state, builds a display
 * label from those fields, and finds a drive in an array by its device name.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;

public class CDROMInfo implements Serializable {

	private static final long serialVersionUID = 4007583437729222039L;

	private String vender;
	private String model;
	private String dev;
	private boolean isMediaAvaiable;
	private String mediaLabel;

	public String getVender() {
		return vender;
	}

	public void setVender(String vender) {
		this.vender = vender;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getDev() {
		return dev;
	}

	public void setDev(String dev) {
		this.dev = dev;
	}

	public boolean isMediaAvaiable() {
		return isMediaAvaiable;
	}

	public void setMediaAvaiable(boolean isMediaAvaiable) {
		this.isMediaAvaiable = isMediaAvaiable;
	}

	public String getMediaLabel() {
		return mediaLabel;
	}

	public void setMediaLabel(String mediaLabel) {
		this.mediaLabel = mediaLabel;
	}

    /**
     * function to return CDROM media label information..
     *
     * @return String
     */
    public String toString() {
        // Without a model, the device name is shown. Otherwise a drive with media shows its label,
        // and a drive without media shows vendor and model, so vendor V1 and model M2 give "V1
        // M2".
        if (getModel() == null) return getDev();
        return isMediaAvaiable() ?
                getMediaLabel() :
                String.format("%s %s", getVender(), getModel());
    }

    /**
     * function return CDROMinfo object..
     *
     * @return CDROMInfo
     */
	public static CDROMInfo forCDROM(String dev, CDROMInfo[] cdroms) {
		// Returns null for a null device or array and when nothing matches; otherwise the first
		// entry whose device equals dev wins.
		if (dev == null || cdroms == null) return null;
		for (CDROMInfo cdrom : cdroms)
			if (dev.equals(cdrom.getDev())) return cdrom;
		return null;
	}
}
