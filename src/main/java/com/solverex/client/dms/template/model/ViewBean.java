/*
 * Pairs an ImgType with its display name for a combo box. toString returns the name, which is what
 * a JComboBox's default renderer displays.
 */
package com.solverex.client.dms.template.model;

import com.solverex.common.dms.template.pojo.ImgType;

/**
 * An image type offered in the template editor's image-type combo: the type and its shown name.
 */
public class ViewBean {

	private ImgType id;
	private String name;

	public ImgType getId() {
		return id;
	}

	public void SetId(ImgType id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// Returns null until setName is called.
		return name;
	}
}
