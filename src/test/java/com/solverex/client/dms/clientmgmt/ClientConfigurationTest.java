package com.solverex.client.dms.clientmgmt;

import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.launch;
import static standin.Screens.onEdt;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solverex.client.dms.clientmgmt.configuration.ClientConfigurationDialog;
import com.solverex.client.dms.clientmgmt.configuration.ClientConfigurationLauncher;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 47: a zero client's configuration form, read from and written to the server. */
class ClientConfigurationTest
{
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	@Test
	void showsTheConfigurationAndSendsTheChangedAddress() throws Exception
	{
		launch(new ClientConfigurationLauncher(), "zc-1", "ZC1");
		ClientConfigurationDialog dialog = window(ClientConfigurationDialog.class);
		JTextField ip = (JTextField) component(dialog, c -> c instanceof JTextField && "127.0.0.11".equals(((JTextField) c).getText()));
		onEdt(() -> {
			ip.setText("127.0.0.99");
			return null;
		});
		click(dialog, "Modify");
		waitFor("the new address", () -> "127.0.0.99".equals(store().table(ZeroClientWrapper.class).get("zc-1").getIpAddress()));
		assertEquals("255.0.0.0", store().table(ZeroClientWrapper.class).get("zc-1").getNetmask());
	}
}
