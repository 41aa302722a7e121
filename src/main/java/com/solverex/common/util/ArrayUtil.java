package com.solverex.common.util;

public final class ArrayUtil {
	/**
	 * Copy a sub byte array from a byte array
	 * 
	 * @param source : The source byte array
	 * @param start : The start position in source byte array
	 * @param length : The size of the destination byte array
	 * @return The sub byte array. Otherwise return an empty byte array if failed.
	 */
	public static final byte[] copy(byte[] source, int start, int length) {
		// The result always holds length bytes, and anything past the end of source stays zero.
		// Example: a 4-byte source with start 2 and length 5 gives source[2], source[3], then
		// three zero bytes.
		byte[] bytes = new byte[length];
		int end = start + length; 
		
		if(source.length < end) {
			end = source.length;
		}
		
		if(start < source.length) {
			for(int position = start; position < end; ++position) {
				bytes[position - start] = source[position];
			}	
		}
		
		return bytes;
	}
	
	/**
	 * Concatenate two byte arrays at the first byte array
	 * 
	 * @param source1 : The prefix byte array
	 * @param source2 : The suffix byte array
	 * @return The new byte array = source1 + source2
	 */
	public static byte[] congregate(byte[] source1, byte[] source2) {
		byte[] bytes = new byte[source1.length + source2.length];
		for(int position = 0; position < source1.length; ++position) {
			bytes[position] = source1[position];
		}
		
		for(int position = 0; position < source2.length; ++position) {
			// source2 lands right after source1, at offset source1.length.
			bytes[source1.length + position] = source2[position];
		}
		
		return bytes;
	}

}
