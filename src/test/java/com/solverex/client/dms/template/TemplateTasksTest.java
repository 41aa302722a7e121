/*
 * Drives a template's task actions from the toolbar of its template list and checks the effect on
 * the template objects taken from the server's store. Both tests make a template with
 * TemplateManagerTest.template, select its row with TemplateManagerTest.list and only then press
 * an action with TemplateManagerTest.act, because the actions work on the selected row. The first
 * test upgrades the template to get a second version, then compresses and merges the two. The
 * second calculates the digest and dispatches, then reads both tasks back from the task frame, one
 * task type at a time.
 */
package com.solverex.client.dms.template;

import static standin.Screens.click;
import static standin.Screens.now;
import static standin.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solverex.client.dms.template.action.CompressTemplateAction;
import com.solverex.client.dms.template.action.DispatchTemplateAction;
import com.solverex.client.dms.template.action.MD5GenerateAction;
import com.solverex.client.dms.template.action.MergeTemplateAction;
import com.solverex.client.dms.template.action.ShowTemplateServiceTasksAction;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.pojo.TemplateEditStatus;

import java.awt.Window;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;
import standin.template.TemplateHandler;

/**
 * Jobs: compress and merge a template's versions; calculate its digest and dispatch it, tasks the
 * template service's task manager then lists by type.
 */
public class TemplateTasksTest {

	@Test
	public void compressAndMerge() throws Exception {
		StandInServer server = StandIn.start();
		VirtualMachineTemplate first = TemplateManagerTest.template(server, "packed");
		TemplateHandler handler = TemplateManagerTest.handler(server);
		// The template is fetched again by id for the upgrade, and the id the upgrade returns is
		// looked up in the store; this second version's parent version is what the merge must
		// bring to 0 below.
		VirtualMachineTemplate second = server.getStore().table(VirtualMachineTemplate.class)
				.get(handler.upgradeTemplate("cluster-1", null, handler.getTemplateById("cluster-1", null, first.getId(), true), first.getStorageId(), true, null));
		TemplateList list = TemplateManagerTest.list("packed");
		List<Window> old = now();
		TemplateManagerTest.act(list, CompressTemplateAction.class);
		// old holds the windows from before the press, so the choice window is the new one with
		// this title; its button with the text below starts the compress.
		Window choice = waitFor("选择压缩模板", old);
		click(choice, "压缩");
		// Either version may end up compressed, so the wait accepts a flag on either object.
		waitFor("a compressed version", () -> first.isCompressed() || second.isCompressed());
		// Column 3 of the template's row holds its edit status; the compress counts as finished
		// once it reads SHUTOFF again, so the merge starts on a template no longer busy.
		waitFor("the compress done", () -> list.getTemplateTable().getValueAt(TemplateManagerTest.row(list.getTemplateTable(), "packed"), 3) == TemplateEditStatus.SHUTOFF);

		TemplateManagerTest.act(list, MergeTemplateAction.class);
		waitFor("the versions merged", () -> second.getParentVersion() == 0);
	}

	@Test
	public void digestAndDispatchAreListedAsTasks() throws Exception {
		StandInServer server = StandIn.start();
		VirtualMachineTemplate template = TemplateManagerTest.template(server, "hashed");
		TemplateList list = TemplateManagerTest.list("hashed");
		TemplateManagerTest.act(list, MD5GenerateAction.class);
		// Each action is followed by a wait on the stored template, since the action's result
		// arrives asynchronously.
		waitFor("the digest", () -> template.isCalculatedMd5());
		// The digest task's end reaches the list on an RMI thread, which selects its row anew: the
		// dispatch waits for it, so it finds the row selected.
		waitFor("the digest done", () -> list.getTemplateTable().getValueAt(TemplateManagerTest.row(list.getTemplateTable(), "hashed"), 3) == TemplateEditStatus.SHUTOFF);
		// Only the selection step matters here: it selects the row of "hashed" again, and the list
		// it returns is discarded.
		TemplateManagerTest.list("hashed");
		TemplateManagerTest.act(list, DispatchTemplateAction.class);

		// open records the windows showing before the press, so the task frame it returns is a
		// newly shown one.
		TemplateServiceTaskFrame tasks = TemplateManagerTest.open(list, ShowTemplateServiceTasksAction.class, TemplateServiceTaskFrame.class);
		// Selecting a task type filters the tasks table; exactly one row is expected under
		// SYNCHRONIZE, from the dispatch, and exactly one under DIGEST.
		SwingUtilities.invokeAndWait(() -> tasks.taskTypes.setSelectedValue(TaskType.SYNCHRONIZE, false));
		waitFor("the dispatch task", () -> tasks.tasks.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> tasks.taskTypes.setSelectedValue(TaskType.DIGEST, false));
		waitFor("the digest task", () -> tasks.tasks.getRowCount() == 1);
		// Column 0 of the digest task's row holds the template's name.
		assertEquals("hashed", tasks.tasks.getValueAt(0, 0));
	}
}
