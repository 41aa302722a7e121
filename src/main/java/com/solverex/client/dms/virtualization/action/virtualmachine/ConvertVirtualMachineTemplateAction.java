/*
 * Turns a selected virtual machine into a template through a dialog. process() fetches the first
 * selected VM by id from the virtualization service. It refuses to go on, with a message, when the
 * VM is missing, still running or non-persistent. Otherwise it opens a fresh VmIntoTemplateDialog
 * set up with the service, the VM's cluster id and the VM itself.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.VmIntoTemplateAction;
import com.solverex.client.dms.virtualization.VmIntoTemplateDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
 * 将虚拟机转换为模板
 */
public class ConvertVirtualMachineTemplateAction extends VirtualizationAction {

	private static final long serialVersionUID = 835695902808385263L;
	
	public ConvertVirtualMachineTemplateAction(String name, Icon icon) {
        super(name, icon);
        // Starts disabled; only updateStatus turns the action on.
        setEnabled(false);
	}

	@Override
	public void updateStatus(boolean isEnable) {
		setEnabled(isEnable);
	}

	/**
     * This function must be executed in AWT Dispatcher Thread.
     */
	@Override
	protected void process() {
		JFrame mainFrame = ClientUtil.getMainFrame();
		VirtualizationCustomClient proxy = getService();
		//选择的虚拟机ID
		String vmId = getVmIds().get(0);
		//虚拟机
		VirtualMachine vm = null;
		// A failed lookup is logged and shown as an exception dialog, and no conversion is
		// attempted.
		try {
			//根据虚拟机ID获取虚拟机
			vm = proxy.getVirtualMachineWithId(vmId);
		} catch (GenericException e) {
			_LOG.error("fail to get virtual machine by vmId {}", vmId);
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
			return;
		}
		//如果需要转换为模板的虚拟机为空，不进行转换，并给出提示
		if(vm == null){
			_LOG.error("selected vm to transfer into template is null");
			SwingUtils.showErrorMessageDialog(
					mainFrame, _RESOURCES.getString("ERROR"),
					_RESOURCES.getString("VM_IS_NULL_CANT_TRANSFER"),
					new Dimension(250,120));
			return;
		}
		//如果需要转换为模板的虚拟机正在运行或为非持久化状态，不进行转换，并给出提示
		if(com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm.getStatus())){
			_LOG.info("the selected virtual machine {} is not shutoff, can't transfer into template",vmId);
			SwingUtils.showInfoMessageDialog(mainFrame,_RESOURCES.getString("WARNING"), _RESOURCES.getString("VM_ISNOT_SHUTOFF_CANT_TRANSFER"),
					new Dimension(250,120));
			return;
		}else if(!vm.isPersistent()){
			_LOG.info("the selected virtual machine {} is nonPersistent, can't transfer into template",vmId);
			SwingUtils.showInfoMessageDialog(mainFrame, _RESOURCES.getString("WARNING"),
					_RESOURCES.getString("VM_IS_NONPERSISTENT_CANT_TRANSFER"),
					new Dimension(250, 120));
			return;
		}
		// A new dialog is created on every call; nothing is kept between conversions.
		VmIntoTemplateDialog vmIntoTemplateDialog = new VmIntoTemplateDialog(mainFrame);
		try {
			vmIntoTemplateDialog.initialize(proxy, vm.getClusterId(),
					vm);
			vmIntoTemplateDialog.pack();
			SwingUtils.centerOnScreen(vmIntoTemplateDialog);
			vmIntoTemplateDialog.setVisible(true);
		} catch (Exception e) {
			// Any failure while setting up or showing the dialog is reported to the user only, not
			// logged.
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
		}
	}
	

    /**
     * The logger is keyed to VmIntoTemplateAction, so this class's entries appear under that name.
     */
    private static Log _LOG = LogFactory.getLog(VmIntoTemplateAction.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.VmIntoTemplateActionResources");
}
