package com.solverex.client.dms.virtualization;

import static standin.Screens.find;
import static standin.Screens.start;
import static standin.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.transport.PDUConstants;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 3: the cluster's Virtual Desktops node lists the desktop VMs a page at a time; the next
 * page holds the rest, and a search keeps the matching one, counted alone.
 */
public class VirtualMachineListTest {

	@Test
	public void desktopsArePagedAndSearched() throws Exception {
		StandInServer server = start();
		List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
		// Thirty desktops are more than one page of 25. The names are zero-padded ("page-01" to
		// "page-30"), so the later search text "page-17" is a substring of only one of them.
		for (int i = 1; i <= 30; i++) {
			VirtualMachine vm = new VirtualMachine();
			vm.setName(String.format("page-%02d", i));
			vm.setClusterId("cluster-1");
			vm.setHostId("host-1");
			vm.setVmType(VirtualMachineType.DESKTOP);
			vms.add(vm);
		}
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		handler.defineVirtualMachines(vms, null);

		VmListPanel list = VirtualizationScreens.showDesktop("");
		JTable table = find(list, JTable.class).get(0);
		waitFor("the first page", () -> table.getRowCount() == 25);

		PagePanel pages = find(list, PagePanel.class).get(0);
		int desktops = handler.getDesktopsCount("cluster-1", VirtualMachineType.DESKTOP, null, null);
		SwingUtilities.invokeAndWait(pages.nextButton::doClick);
		// The expected size comes from the handler's own desktop count. With 30 desktops, min(25,
		// 30 - 25) gives 5 rows.
		waitFor("the second page", () -> table.getRowCount() == Math.min(25, desktops - 25));

		VmSearchPanel search = find(list, VmSearchPanel.class).get(0);
		// All three clicks happen in one event-thread turn. The first-page click comes before the
		// search, so the search does not run from page two.
		SwingUtilities.invokeAndWait(() -> {
			pages.firstButton.doClick();
			search.valueTextField.setText("page-17");
			search.searchButton.doClick();
		});
		waitFor("the one desktop found", () -> table.getRowCount() == 1);
		assertEquals(1, table.getRowCount());
		// The total field counts the single match, so there is no further page and next must be
		// disabled.
		assertEquals("1", pages.totalTextField.getText());
		assertFalse(pages.nextButton.isEnabled());
	}
}
