/*
 * Serializable bundle of a host's identity, hardware and cluster details that converts to and from
 * java.util.Properties keyed by field name. getProperties writes the string fields only when
 * non-null and the numeric fields always, as decimal strings; setProperties reads the same keys
 * back, parsing the numeric ones. A fresh wrapper filled by setProperties from another wrapper's
 * getProperties therefore ends with the same field values, since skipped null strings stay null
 * and numbers survive as text. The getters and setters store and return values unchanged.
 */
package com.solverex.common.dms.virtualization.management;

import java.io.Serializable;
import java.util.Properties;

public class VirtualHostWrapper implements Serializable {
	
	private static final long serialVersionUID = -8533224736378266599L;

	/**
	 * Fields prefixed fm and hd are independent strings; nothing here parses or checks their
	 * format.
	 */
	private String hostName;
	private String fmVendor;
	private String hdVendor;
	private String model;
	private String cpuModel;
	/**
	 * Numeric fields default to 0 and are never treated as unset: getProperties always exports
	 * them.
	 */
	private int cpuCores;
	private int cpuFrequency;
	private int cpuSockets;
	private int coresPerSocket;
	private int threadsPerCore;
	/**
	 * Held as long and parsed with Long.parseLong, so values beyond the int range survive a round
	 * trip.
	 */
	private long memorySize;
	private int networkInterfaces;
	private String productName;
	private String fmSerialNumber;
	private String hdSerialNumber;
	private String fmVersion;
	private String hdVersion;
	/**
	 * Kept as an unparsed string; setProperties copies it without any date conversion.
	 */
	private String fmReleaseDate;
	private String clusterName;
	
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}


	public void setFmVendor(String fmVendor) {
		this.fmVendor = fmVendor;
	}
	

	public void setHdVendor(String hdVendor) {
		this.hdVendor = hdVendor;
	}


	public void setModel(String model) {
		this.model = model;
	}


	public void setCpuModel(String cpuModel) {
		this.cpuModel = cpuModel;
	}


	public void setCpuCores(int cpuCores) {
		this.cpuCores = cpuCores;
	}


	public void setCpuFrequency(int cpuFrequency) {
		this.cpuFrequency = cpuFrequency;
	}


	public void setCpuSockets(int cpuSockets) {
		this.cpuSockets = cpuSockets;
	}


	public void setCoresPerSocket(int coresPerSocket) {
		this.coresPerSocket = coresPerSocket;
	}


	public void setThreadsPerCore(int threadsPerCore) {
		this.threadsPerCore = threadsPerCore;
	}


	public void setMemorySize(long memorySize) {
		this.memorySize = memorySize;
	}


	public void setNetworkInterfaces(int networkInterfaces) {
		this.networkInterfaces = networkInterfaces;
	}


	public void setProductName(String productName) {
		this.productName = productName;
	}


	public void setFmSerialNumber(String fmSerialNumber) {
		this.fmSerialNumber = fmSerialNumber;
	}


	public void setHdSerialNumber(String hdSerialNumber) {
		this.hdSerialNumber = hdSerialNumber;
	}


	public void setFmVersion(String fmVersion) {
		this.fmVersion = fmVersion;
	}


	public void setHdVersion(String hdVersion) {
		this.hdVersion = hdVersion;
	}


	public void setFmReleaseDate(String fmReleaseDate) {
		this.fmReleaseDate = fmReleaseDate;
	}


	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}


	public String getHostName() {
		return hostName;
	}


	public String getFmVendor() {
		return fmVendor;
	}


	public String getHdVendor() {
		return hdVendor;
	}


	public String getModel() {
		return model;
	}


	public String getCpuModel() {
		return cpuModel;
	}


	public int getCpuCores() {
		return cpuCores;
	}


	public int getCpuFrequency() {
		return cpuFrequency;
	}


	public int getCpuSockets() {
		return cpuSockets;
	}


	public int getCoresPerSocket() {
		return coresPerSocket;
	}


	public int getThreadsPerCore() {
		return threadsPerCore;
	}


	public long getMemorySize() {
		return memorySize;
	}


	public int getNetworkInterfaces() {
		return networkInterfaces;
	}


	public String getProductName() {
		return productName;
	}


	public String getFmSerialNumber() {
		return fmSerialNumber;
	}


	public String getHdSerialNumber() {
		return hdSerialNumber;
	}


	public String getFmVersion() {
		return fmVersion;
	}


	public String getHdVersion() {
		return hdVersion;
	}


	public String getFmReleaseDate() {
		return fmReleaseDate;
	}


	public String getClusterName() {
		return clusterName;
	}


	/**
	 * Consumes the caller's Properties: each recognised key is removed whether or not it applies,
	 * so afterwards props holds only unrecognised keys. A key that is absent leaves its field
	 * unchanged rather than clearing it.
	 */
	public void setProperties(Properties props) {
		// The cast needs a String value; a non-String value stored under a key through the
		// Hashtable put throws ClassCastException at this point.
		String hostName_value = (String)props.remove("hostName");
		if(hostName_value != null) {
		   this.hostName = hostName_value;
		}
		String fmVendor_value = (String)props.remove("fmVendor");
		if(fmVendor_value != null) {
			this.fmVendor = fmVendor_value;
		}
		String hdVendor_value = (String)props.remove("hdVendor");
		if(hdVendor_value != null) {
			this.hdVendor = hdVendor_value;
		}
		String model_value = (String)props.remove("model");
		if(model_value != null) {
			this.model = model_value;
		}
		String cpuModel_value = (String)props.remove("cpuModel");
		if(cpuModel_value != null) {
			this.cpuModel = cpuModel_value;
		}
		// Integer.parseInt throws NumberFormatException on text such as 8.0 or an empty string;
		// the method then stops, leaving fields and removals made so far in place and later keys
		// untouched.
		String cpuCores_value = (String)props.remove("cpuCores");
		if(cpuCores_value != null) {
			this.cpuCores = Integer.parseInt(cpuCores_value);
		}
		String cpuFrequency_value = (String)props.remove("cpuFrequency");
		if(cpuFrequency_value != null) {
			this.cpuFrequency = Integer.parseInt(cpuFrequency_value);
		}
		String cpuSockets_value = (String)props.remove("cpuSockets");
		if(cpuSockets_value != null) {
			this.cpuSockets = Integer.parseInt(cpuSockets_value);
		}
		String coresPerSocket_value = (String)props.remove("coresPerSocket");
		if(coresPerSocket_value != null) {
			this.coresPerSocket = Integer.parseInt(coresPerSocket_value);
		}
		String threadsPerCore_value = (String)props.remove("threadsPerCore");
		if(threadsPerCore_value != null) {
			this.threadsPerCore = Integer.parseInt(threadsPerCore_value);
		}
		// Example: the text 17179869184 sets memorySize to that number, which Integer.parseInt
		// would reject as too large.
		String memorySize_value = (String)props.remove("memorySize");
		if(memorySize_value != null) {
			this.memorySize = Long.parseLong(memorySize_value);
		}
		String networkInterfaces_value = (String)props.remove("networkInterfaces");
		if(networkInterfaces_value != null) {
			this.networkInterfaces = Integer.parseInt(networkInterfaces_value);
		}
		String productName_value = (String)props.remove("productName");
		if(productName_value != null) {
			this.productName = productName_value;
		}
		String fmSerialNumber_value = (String)props.remove("fmSerialNumber");
		if(fmSerialNumber_value != null) {
			this.fmSerialNumber = fmSerialNumber_value;
		}
		String hdSerialNumber_value = (String)props.remove("hdSerialNumber");
		if(hdSerialNumber_value != null) {
			this.hdSerialNumber = hdSerialNumber_value;
		}
		String fmVersion_value = (String)props.remove("fmVersion");
		if(fmVersion_value != null) {
			this.fmVersion = fmVersion_value;
		}
		String hdVersion_value = (String)props.remove("hdVersion");
		if(hdVersion_value != null) {
			this.hdVersion = hdVersion_value;
		}
		String fmReleaseDate_value = (String)props.remove("fmReleaseDate");
		if(fmReleaseDate_value != null) {
			this.fmReleaseDate = fmReleaseDate_value;
		}
		// Keys match case-sensitively, so an entry named hostname instead of hostName is not read
		// and stays in props.
		String clusterName_value = (String)props.remove("clusterName");
		if(clusterName_value != null) {
			this.clusterName = clusterName_value;
		}
		
	}


	/**
	 * Builds a fresh Properties on each call, so changes to the result do not affect this wrapper.
	 */
	public Properties getProperties() {
		Properties props = new Properties();
		// String fields are checked for null because Properties, a Hashtable, throws
		// NullPointerException on a null value; a null field is simply left out.
		if(this.getHostName() != null)
		    props.put("hostName", this.getHostName());
		if(this.getFmVendor() != null)
		    props.put("fmVendor", this.getFmVendor());
		if(this.getHdVendor() != null)
		    props.put("hdVendor", this.getHdVendor());
		if(this.getModel() != null)
		    props.put("model", this.getModel());
		if(this.getCpuModel() != null)
		    props.put("cpuModel", this.getCpuModel());
		// Numeric fields are always written, so an unset count appears as "0"; e.g. cpuCores 8 is
		// stored as "8".
		props.put("cpuCores", String.valueOf(this.getCpuCores()));
		props.put("cpuFrequency", String.valueOf(this.getCpuFrequency()));
		props.put("cpuSockets", String.valueOf(this.getCpuSockets()));
		props.put("coresPerSocket", String.valueOf(this.getCoresPerSocket()));
		props.put("threadsPerCore", String.valueOf(this.getThreadsPerCore()));
		props.put("memorySize", String.valueOf(this.getMemorySize()));
		props.put("networkInterfaces", String.valueOf(this.getNetworkInterfaces()));
		if(this.getProductName() != null)
		    props.put("productName", this.getProductName());
		if(this.getFmSerialNumber() != null)
		    props.put("fmSerialNumber", this.getFmSerialNumber());
		if(this.getHdSerialNumber() != null)
		    props.put("hdSerialNumber", this.getHdSerialNumber());
		if(this.getFmVersion() != null)
		    props.put("fmVersion", this.getFmVersion());
		if(this.getHdVersion() != null)
		    props.put("hdVersion", this.getHdVersion());
		if(this.getFmReleaseDate() != null)
		    props.put("fmReleaseDate", this.getFmReleaseDate());
		if(this.getClusterName() != null)
		    props.put("clusterName", this.getClusterName());
		// A wrapper with only hostName set yields hostName plus seven numeric keys, all "0".
		return props;
	}
}
