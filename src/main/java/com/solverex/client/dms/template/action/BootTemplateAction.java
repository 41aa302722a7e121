/*
 * Starts the selected template's virtual machine on the remote template service, optionally
 * letting the user mount a CD-ROM or ISO first, and opens a viewer connection once the service
 * reports the start. process() runs a TemplateEditingTask whose doEditTemplate registers this
 * action for start events, sends the start request and sets sendStartMessage. The callbacks
 * started() and update() later read and clear that flag. The remote connection and the event
 * listener are static, so all instances share one registration.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.dms.template.BootOptionDialog;
import com.solverex.client.dms.template.communication.ITemplateChangeListener;
import com.solverex.client.dms.template.communication.ITemplateStartListener;
import com.solverex.client.dms.template.communication.RemoteTemplateStartEventListenerImpl;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.template.manager.TemplateEditor;
import com.solverex.client.dms.template.model.BootOptions;
import com.solverex.client.dms.template.model.TemplateEditResult;
import com.solverex.client.dms.template.model.TemplateSelection;
import com.solverex.client.dms.template.task.TemplateEditingTask;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.TemplateChangeEvent;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.exception.TemplateServiceException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Dimension;
import java.rmi.RemoteException;

import javax.swing.Icon;

public class BootTemplateAction extends TemplateAction implements ITemplateChangeListener, ITemplateStartListener{

	private static final long serialVersionUID = -4782681816399156369L;
	/**
	 * Fixed at construction; when true, doEditTemplate shows the boot option dialog and starts
	 * with a mounted CD-ROM or ISO instead of a plain start.
	 */
	private boolean mountCDRom;
	/**
	 * Set only after a start request was sent without an exception. The callbacks act on a start
	 * event or error only while it is true and then reset it, so one request yields at most one
	 * connect or error dialog.
	 */
	private boolean sendStartMessage = false;
	private static ITemplateManageAspect service;
	/**
	 * Created and registered with the service once; later boots reuse it and only change which
	 * action receives start events.
	 */
	private static RemoteTemplateStartEventListenerImpl remoteListener;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.template.resources.BootTemplateActionResources");

	public BootTemplateAction(String name, Icon icon) {
		this(name, icon, false);
	}
	
	public BootTemplateAction(String name, Icon icon, boolean mountCDRom) {
		super(name, icon);
		this.mountCDRom = mountCDRom;
	}
	
	@Override
	public void updateStatus(TemplateActionStatus status) {
		// Boot is allowed only for a selected, editable template whose machine is not already
		// running.
		boolean bootable = status.isSelected()
				&& (status.isEditable()) && !status.isRunning();
		setEnabled(bootable);
		
	}

	@Override
	protected void process() {
		final TemplateSelection selection = getTemplateModel().getTemplateSelection();
		final long editableTemplateId = selection.getTemplate().getId();
		final int editableTemplateVersion = selection.getTemplate().getVersion();
		// The id and version are read before the task is handed to TaskExecutor, so the task works
		// on the template selected at that moment.
		TaskExecutor.execute(new TemplateEditingTask(ClientUtil.getMainFrame(), editableTemplateId, editableTemplateVersion) {

			@Override
			protected VirtualMachineTemplate getEditingTemplate(long templateId, int templateVersion) {
				return openTemplate(templateId, templateVersion);	
			}
				
			@Override
			protected TemplateEditResult doEditTemplate(VirtualMachineTemplate editingTemplate) {
				service = VirtualMachineTemplateCustomConnection.getRemoteConnection();
				addRemoteListener();
				try {
					if (editingTemplate != null) {
						getTemplateModel().updateTemplate(editingTemplate);
					}
					if (mountCDRom) {
						TemplateEditor editor = createEditorWithCdrom();
						if(editor == null) {
							return null;
						} else {
							editor.setCDROMS(editingTemplate.getCdromName());
						}
						// Opens the dialog with the editor whose CD-ROM list was just filled from
						// the template; a null result means the user cancelled, and nothing is
						// started.
						BootOptions options = new BootOptionDialog(getService(), editor).chooseBootOptions();
						if(options == null) {
							return null;
						}
						// At least one source is required: for example, a null CD-ROM name with
						// ISO name "  " trims to empty and is rejected with an error dialog before
						// any request is sent.
						if (options.getMountCDROMName() == null && (options.getMountISOName() == null || "".equals(options.getMountISOName().trim()))) {
							SwingUtils.showErrorMessageDialog(
									ClientUtil.getMainFrame(), 
									_RESOURCES.getString("MOUNT_ERROR"), 
									_RESOURCES.getString("NOT_MOUNT_CDROOM_OR_ISO_MESSAGE"),
									new Dimension(230, 110));			
							return null;
						}
						// With shared storage the template service id is passed as null; the plain
						// start below follows the same rule.
						getService().startTemplateVirtualMachineMountISO(
								getClusterId(), 
								editingTemplate.isSharedStorage() ? null : editingTemplate.getTemplateServiceId(), 
								editingTemplate.getId(),
								options.getMountCDROMName(), options.getMountISOName(),
								options.getIsoStoragePath()
							);
						sendStartMessage = true;
					} else {
						getService().startTemplateVirtualMachine(getClusterId(), editingTemplate.isSharedStorage() ? null : editingTemplate.getTemplateServiceId(), editingTemplate.getId());
						sendStartMessage = true;
					}
				} catch (Exception e) {
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					return null;
				}
				return new TemplateEditResult(true, editingTemplate);
			}

			// Left empty: here the model is refreshed only in doEditTemplate before starting and
			// in update() when a change event carries a template.
			@Override
			protected void updateTemplateModel(VirtualMachineTemplate editedTemplate) {

			}
		});
		
	}
	
	@Override
	public void update(Object message) {
		// Change events carrying a template refresh the model at any time. Error events are shown
		// only while a start request is pending, and they always clear the flag.
		if (message instanceof TemplateChangeEvent) {
			Object object = ((TemplateChangeEvent) message).getEventObject();
			if (object instanceof VirtualMachineTemplate) {
				VirtualMachineTemplate editedTemplate = (VirtualMachineTemplate) object;
				getTemplateModel().updateTemplate(editedTemplate);
			} else if (object instanceof com.solverex.common.jsonrpc2.pojo.Error) {
				if(sendStartMessage) {
					com.solverex.common.jsonrpc2.pojo.Error error = (com.solverex.common.jsonrpc2.pojo.Error) object;
					TemplateServiceException exception = new TemplateServiceException(error.getCode());
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), exception);
				}
				sendStartMessage = false;
			}
		}
	}

	@Override
	public void started(Object message){
		// A start event carrying a template opens a connection through a new ConnectTemplateAction
		// given this action's service, but only for a pending start. An error event is reported
		// the same way as in update().
		if (message instanceof TemplateChangeEvent) {
			Object object = ((TemplateChangeEvent) message).getEventObject();
			if (object instanceof VirtualMachineTemplate) {
				if (sendStartMessage) {
					VirtualMachineTemplate editedTemplate = (VirtualMachineTemplate) object;
					ConnectTemplateAction action = new ConnectTemplateAction(null, null);
					action.setService(getService());
					action.connectTemplate(editedTemplate);
				}
				sendStartMessage = false;
			} else if (object instanceof com.solverex.common.jsonrpc2.pojo.Error) {
				if(sendStartMessage) {
					com.solverex.common.jsonrpc2.pojo.Error error = (com.solverex.common.jsonrpc2.pojo.Error) object;
					TemplateServiceException exception = new TemplateServiceException(error.getCode());
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), exception);
				}
				sendStartMessage = false;
			}
		}
	}
	
	/**
	 * Clearing before adding leaves exactly one receiver of start events: the action that booted
	 * most recently.
	 */
	private void addRemoteListener() {
		if (remoteListener != null) {
			remoteListener.clearTemplateStartListener();
			remoteListener.addTemplateStartListener(this);
		} else {
			// On first use the listener is created and registered with service; registration
			// errors are only printed to the console.
			try {
				remoteListener = new RemoteTemplateStartEventListenerImpl();
				remoteListener.addTemplateStartListener(this);
				service.registerTemplateEventListener(remoteListener);
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (GenericException e) {
				e.printStackTrace();
			}
		}
	}
}
