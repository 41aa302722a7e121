/*
 * Toolbar action that shows the template service's task manager. It holds no service itself and
 * always opens the single instance returned by TemplateServiceTaskManager.getManager().
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.dms.template.manager.TemplateServiceTaskManager;
import com.solverex.client.dms.template.toolbar.ToolBarAction;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Opens the task manager of the template service; TemplateList hands the manager its service.
 */
public class ShowTemplateServiceTasksAction extends AbstractAction implements ToolBarAction {

	private static final long serialVersionUID = 2171934016386813457L;

	public ShowTemplateServiceTasksAction(String name, Icon icon) {
		super(name, icon);
	}

	public void updateStatus(boolean enabled) {
		setEnabled(enabled);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Every click shows the same shared manager rather than creating one.
		TemplateServiceTaskManager.getManager().showManager();
	}

	@Override
	public String getName() {
		return (String) getValue(NAME);
	}
}
