/*
 * Keeps properties from one file in memory and writes the whole set back to that file on every
 * change. The constructor reads the file once; a missing file only prints a message, leaving the
 * set empty so lookups return null. setProperty updates memory first, so the value stays set even
 * if saving fails.
 */
package com.solverex.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Properties;

public final class SolveRexProperties {
	public SolveRexProperties(String propertiesFile) {
		_propertiesFile = propertiesFile;
		_solverexProperties = new Properties();
		try {
			InputStream inputStream = new FileInputStream(propertiesFile);
	        _solverexProperties.load(inputStream);  
	        inputStream.close();
		}catch(FileNotFoundException exception) {
			System.err.println("Unable to find the file with name: " + _propertiesFile);
		}catch(IOException exception) {
			System.err.println("Failed or interrupted I/O operations occurred.");
		}
	}
	
	public String getProperty(String name) {
		return _solverexProperties.getProperty(name);
	}
    
	public void setProperty(String name, String value) {
		_solverexProperties.setProperty(name, value);
		try {
			File file = new File(_propertiesFile);
			// Parent directories are created only when the file is absent, so a first save to a
			// new path can succeed.
			if(!file.exists()) {
				File dir = file.getParentFile();
				if(dir != null && !dir.exists()) {
					dir.mkdirs();
				}
			}
			OutputStream outputStream = new FileOutputStream(file);
			String timeStamp = "Updated on " + new Date();  
        	// Writes every property, with a timestamp comment.
        	_solverexProperties.store(outputStream, timeStamp);
        	outputStream.close();
		}catch(FileNotFoundException exception) {
			System.err.println("Unable to find the file with name: " + _propertiesFile);
		}catch(IOException exception) {
			System.err.println("Failed or interrupted I/O operations occurred.");
		}
	}
	
	private String _propertiesFile;
	private Properties _solverexProperties;
}
