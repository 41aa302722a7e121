/*
 * Swing action that tells an UnmanagedTemplatesChooser to reload its templates. The chooser field
 * starts out null and must be given through setUnmanagedTemplatesChooser before the action fires.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.dms.template.manager.UnmanagedTemplatesChooser;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public class RefreshUnmanagedTemplatesAction extends AbstractAction {

	private static final long serialVersionUID = -8437514945399068408L;
	private UnmanagedTemplatesChooser chooser;
    public RefreshUnmanagedTemplatesAction (String name, Icon icon) {
		super(name, icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// All the refresh work is delegated to the chooser.
		getUnmanagedTemplatesChooser().refreshTemplates();
	}
	/**
	 * @return the chooser
	 */
	public UnmanagedTemplatesChooser getUnmanagedTemplatesChooser() {
		return chooser;
	}
	/**
	 * @param chooser the chooser to set
	 */
	public void setUnmanagedTemplatesChooser(UnmanagedTemplatesChooser chooser) {
		this.chooser = chooser;
	}
}
