package com.solverex.client.dms.usermgmt;

import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.common.dms.broker.jaxws.Role;

import java.awt.Window;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 42: local users, from the broker's Users node. */
class UserManagePanelTest
{
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	@Test
	void refusesATooShortNameThenAddsTheUserToTheList() throws Exception
	{
		select(BROKER + "_Users");
		JTable users = (JTable) component(NmsUiAPI.getInternalFrame("UserManagePanel"), c -> c instanceof JTable);
		click(NmsUiAPI.getInternalFrame("UserManagePanel"), "Add");
		Window dialog = window("Add User");
		JTextField name = all(dialog, JTextField.class).stream().filter(f -> !(f instanceof JPasswordField)).findFirst().get();
		List<JPasswordField> passwords = all(dialog, JPasswordField.class);
		JButton apply = (JButton) component(dialog, c -> c instanceof JButton && "Apply".equals(((JButton) c).getText()));
		onEdt(() -> {
			name.setText("a");
			passwords.get(0).setText("Secret123");
			passwords.get(1).setText("Secret123");
			return null;
		});
		assertFalse(onEdt(apply::isEnabled), "Apply with a one-letter name");
		onEdt(() -> {
			name.setText("alice");
			return null;
		});
		assertTrue(onEdt(apply::isEnabled));
		click(dialog, "Apply");
		waitFor("the user", () -> store().table(Role.class).containsKey("alice@localhost"));
		waitFor("the user's row", () -> users.getRowCount() == 1 && "alice".equals(users.getValueAt(0, 1)));
		assertEquals("Enable", store().table(Role.class).get("alice@localhost").getState());
		shot("target/zc-users.png");
	}
}
