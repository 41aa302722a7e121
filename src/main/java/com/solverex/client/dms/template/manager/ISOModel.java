/*
 * Callback contract through which ISO actions read the selected entry and set, add or remove
 * entries in a view's ISO list.
 */
package com.solverex.client.dms.template.manager;

import com.solverex.common.dms.template.pojo.ISOInformation;

import java.util.List;

/**
 * ISO列表信息Model。
 *
 */
public interface ISOModel {

	/**
	 * 设置ISO列表。
	 * @param isos ISO列表。
	 */
	void setISOs(List<ISOInformation> isos );

	void addISO(ISOInformation fileName);

	void removeISOs(ISOInformation[] names,boolean confirmed);

	ISOInformation[] getSelectionImport();

}
