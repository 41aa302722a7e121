/*
 * Opens the template importer for the current service and cluster, passing fromLocal to
 * TemplateImporter; fromLocal is true unless the three-argument constructor sets it otherwise. The
 * action is enabled only when creation is allowed. A GenericException from building or showing the
 * importer is printed and shown in a dialog.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.template.manager.TemplateImporter;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.exceptions.GenericException;

import javax.swing.Icon;

public class ImportTemplateAction extends TemplateAction {
	
	private static final long serialVersionUID = 4354197373464122716L;
	private boolean fromLocal;

	public ImportTemplateAction(String name, Icon icon) {
		this(true, name, icon);
	}
	
	public ImportTemplateAction(boolean fromLocal, String name, Icon icon) {
		super(name, icon);
		this.fromLocal = fromLocal;
	}

	@Override
	public void updateStatus(TemplateActionStatus status) {
		setEnabled(status.isCreatable());
	}

	@Override
	protected void process() {
		try {
			TemplateImporter importer = new TemplateImporter(getService(), getClusterId(), fromLocal);
			importer.showImporter();
		} catch (GenericException e) {
			e.printStackTrace();
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		} 
	}

}
