/*
 * Returns one chosen resource from a list, such as a selected table row.
 */
package com.solverex.client.dms.template.manager;

/**
 * 从某个资源列表中选择一个或多个资源。
 */
public interface ResourcePicker<T> {

	T pick();

}
