/*
 * Boots a template's virtual machine from the template list's toolbar, connects to it again, then
 * shuts it down, checking the template's edit status after the boot and after the shutdown. Both
 * the boot and the connect end in a window saying the spice client must be installed; the test
 * waits for that window and closes it before taking the next step.
 */
package com.solverex.client.dms.template;

import static standin.Screens.close;
import static standin.Screens.now;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.dms.template.action.BootTemplateAction;
import com.solverex.client.dms.template.action.ConnectTemplateAction;
import com.solverex.client.dms.template.action.ShutdownTemplateAction;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.pojo.TemplateEditStatus;

import java.awt.Window;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;

/**
 * Job: the toolbar boots the selected template's virtual machine, which connects to it on its own
 * (the client's own check of the viewer, which this machine lacks, ends it), connects to it again,
 * and shuts it down.
 */
public class TemplateVmTest {

	@Test
	public void templateVmBootsAndShutsDown() throws Exception {
		StandInServer server = StandIn.start();
		VirtualMachineTemplate template = TemplateManagerTest.template(server, "booted");
		TemplateList list = TemplateManagerTest.list("booted");
		List<Window> old = now();
		TemplateManagerTest.act(list, BootTemplateAction.class);
		// The message window appears only once the boot action reaches its connect step, so
		// waiting for it also marks the boot as done.
		close(waitForWindow(old, "linux which dms runs at must install spice-client to connect to template"));
		// Checked without waiting: by the time the message shows, the boot has set RUNNING and a
		// spice port above zero.
		assertTrue(template.getEditStatus() == TemplateEditStatus.RUNNING && template.getSpicePort() > 0);
		old = now();
		TemplateManagerTest.act(list, ConnectTemplateAction.class);
		close(waitForWindow(old, "linux which dms runs at must install spice-client to connect to template"));
		// No window snapshot is taken here, since shutdown opens no window that the test waits
		// for.
		TemplateManagerTest.act(list, ShutdownTemplateAction.class);
		// The status turns SHUTOFF after the action returns, so it is polled.
		waitFor("the template shut off", () -> template.getEditStatus() == TemplateEditStatus.SHUTOFF);
	}
}
