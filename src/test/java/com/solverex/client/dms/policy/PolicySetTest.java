package com.solverex.client.dms.policy;

import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.ZeroClient;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 44-46: desktop and zero-client policy sets, their detail, and binding one to a zero client. */
class PolicySetTest
{
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	private static PolicySet create(String item, String title, String name) throws Exception
	{
		popup("PolicySets", item);
		Window dialog = window(title);
		JTextField field = all(dialog, JTextField.class).get(0);
		onEdt(() -> {
			field.setText(name);
			return null;
		});
		click(dialog, "Confirm");
		waitFor("the policy set", () -> store().list(PolicySet.class).stream().anyMatch(s -> name.equals(s.getName())));
		return store().list(PolicySet.class).stream().filter(s -> name.equals(s.getName())).findFirst().get();
	}

	@Test
	void createsADesktopPolicySetAndShowsItsDetail() throws Exception
	{
		select("DesktopPolicySets");
		PolicySet set = create("Add Desktop Policy Set", "Add Desktop Policy Set", "office");
		assertEquals(PolicySetType.VIRTUAL_MACHINE, set.getType());
		JTable table = (JTable) component(NmsUiAPI.getInternalFrame("DesktopPolicySetManagePanel"), c -> c instanceof JTable);
		waitFor("the policy set's row", () -> table.getRowCount() == 1);
		onEdt(() -> {
			java.awt.Rectangle cell = table.getCellRect(0, 1, true);
			for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
				table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
						cell.x + 5, cell.y + 5, 1, false, MouseEvent.BUTTON1));
			return null;
		});
		click(NmsUiAPI.getInternalFrame("DesktopPolicySetManagePanel"), "Show");
		Window detail = window("Desktop Policy Set - office");
		component(detail, c -> c instanceof javax.swing.JLabel && set.getCreateTime().equals(((javax.swing.JLabel) c).getText()));
		shot("target/zc-policy-set-detail.png");
		click(detail, "Close");
	}

	@Test
	void bindsAZeroClientPolicySetToAZeroClient() throws Exception
	{
		select("ZeroClientPolicySets");
		PolicySet set = create("Add Zero-Client Policy Set", "Add Zero-Client Policy Set", "kiosk");
		assertEquals(PolicySetType.ZERO_CLIENT, set.getType());

		Properties zc = new Properties();
		zc.setProperty("name", "zc-1");
		new ChoosePolicySetForZeroClientAction().setProperties(new Properties[] {zc});
		Window dialog = window("Apply policy set");
		@SuppressWarnings("unchecked")
		JComboBox<Object> sets = all(dialog, JComboBox.class).get(0);
		JRadioButton self = all(dialog, JRadioButton.class).stream().filter(r -> "Use self policy set".equals(r.getText())).findFirst().get();
		onEdt(() -> {
			for (int i = 0; i < sets.getItemCount(); i++)
				if ("kiosk".equals(String.valueOf(sets.getItemAt(i)))) sets.setSelectedIndex(i);
			self.setSelected(true);
			return null;
		});
		click(dialog, "Confirm");
		waitFor("the binding", () -> set.getId().equals(store().table(ZeroClient.class).get("zc-1").getPolicySetId()));
		assertTrue(store().table(ZeroClient.class).get("zc-1").isUseSelfPolicySet());
	}
}
