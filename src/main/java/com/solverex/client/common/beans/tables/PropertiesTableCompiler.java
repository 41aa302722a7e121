/*
 * Supplies the property names and per-object values for PropertiesTableModel.
 */
package com.solverex.client.common.beans.tables;

public interface PropertiesTableCompiler<T> {

	String[][] getPropertyNames();

	Object[][] getPropertyValues(T object);

}
