/*
 * Stand-in for the framework interface com.adventnet.nms.util.DataFormCustomizer: a form window
 * that edits a filter's or a view's properties (NmsClientUtil.invokeDataFormCustomizer).
 */
package com.adventnet.nms.util;

import com.adventnet.nms.startclient.NmsPanel;

import java.awt.Window;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JFrame;

public interface DataFormCustomizer
{
	void setParentPanel(NmsPanel panel);

	void setParentFrame(JFrame frame);

	void setFormName(String name);

	void setFormProperties(Vector properties);

	void setCustomViewProperties(Vector properties);

	/** The properties as edited in the form. */
	Vector getFormProperties();

	void addPropertyChangeListener(PropertyChangeListener listener);

	Window getCustomizer();
}
