/*
 * Names one typed field and sets its value on an object.
 */
package com.solverex.common.util;

public interface JSONFieldSetter <T> {
	public String getFieldName();
	public Class<?> getFieldClass();
	public void setValue(final T object, final Object value);
}
