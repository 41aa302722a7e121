package com.solverex.client.dms.template;

import static standin.Screens.waitFor;

import com.solverex.client.dms.template.action.BootTemplateAction;
import com.solverex.client.dms.template.action.ConnectTemplateAction;
import com.solverex.client.dms.template.action.ShutdownTemplateAction;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.pojo.TemplateEditStatus;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;

/**
 * Job: the toolbar boots the selected template's virtual machine, which the list then offers to
 * connect to, and shuts it down.
 */
public class TemplateVmTest {

	@Test
	public void templateVmBootsAndShutsDown() throws Exception {
		StandInServer server = StandIn.start();
		VirtualMachineTemplate template = TemplateManagerTest.template(server, "booted");
		TemplateList list = TemplateManagerTest.list("booted");
		TemplateManagerTest.act(list, BootTemplateAction.class);
		waitFor("the template running", () -> template.getEditStatus() == TemplateEditStatus.RUNNING);
		TemplateManagerTest.item(list, ConnectTemplateAction.class);
		TemplateManagerTest.act(list, ShutdownTemplateAction.class);
		waitFor("the template shut off", () -> template.getEditStatus() == TemplateEditStatus.SHUTOFF);
	}
}
