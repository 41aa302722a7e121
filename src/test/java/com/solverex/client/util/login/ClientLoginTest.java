/*
 * Drives the client login window against a StandInServer and covers five cases: a wrong password,
 * an empty user, a good login that ends in the licence error window, a first login forced through
 * a password change, and a start with no arguments. Before each action the test records the open
 * windows with now, so waitFor can pick the window that then appears with the given title. Field
 * edits and clicks run on the event thread through invokeLater or invokeAndWait. The one server is
 * shared by all tests and stopped at the end.
 */
package com.solverex.client.util.login;

import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adventnet.nms.startclient.ClientConnectionException;
import com.adventnet.nms.util.NmsClientUtil;
import com.solverex.client.common.beans.buttons.OKButton;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Properties;

import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Jobs 1 and 2: the login window (ClientLogin.main) against the stand-in server, which always
 * refuses the licence, so a good login ends in the client's own 'License Error'.
 */
public class ClientLoginTest {

	private static StandInServer server;

	@BeforeAll
	public static void startStandIn() throws Exception {
		Properties settings = StandInServer.load(StandInServer.DEFAULT_SETTINGS);
		for (String port : new String[] { "http.port", "socket.port", "ftp.port", "rmi.port" }) {
			// Every listener port is set to 0, and the test then reads the HTTP port back from the
			// server instead of assuming one.
			settings.setProperty(port, "0");
		}
		server = new StandInServer(settings);
		server.start();
	}

	@AfterAll
	public static void stopStandIn() {
		server.stop();
	}

	@Test
	public void loginRefusesWrongPasswordAndEmptyUserThenEndsInLicenseError() throws Exception {
		Window login = openLogin();
		// Recorded before the click so that the error dialog can be told apart from windows
		// already open.
		List<Window> old = now();
		logIn(login, "root", "wrong");
		Window error = waitFor("Login Error", old);
		Document message = find(error, JTextPane.class).get(0).getDocument();
		// The text pane's whole document is read and trimmed before it is compared.
		assertEquals("Invalid user name or password.", message.getText(0, message.getLength()).trim());
		// Dismissing the error hands control back to the login window for the next attempts.
		SwingUtilities.invokeAndWait(() -> find(error, OKButton.class).get(0).doClick());

		SwingUtilities.invokeAndWait(() -> fill(login, "", "public"));
		// The empty user name must leave OK disabled; the check runs after invokeAndWait has
		// finished the fill.
		assertFalse(find(login, OKButton.class).get(0).isEnabled());

		old = now();
		logIn(login, "root", "public");
		waitFor("License Error", old);
	}

	@Test
	public void firstLoginChangesThePasswordAndGoesOn() throws Exception {
		Window login = openLogin();
		List<Window> old = now();
		logIn(login, "newuser", "newuser");
		Window dialog = waitFor("Change Password", old);
		// Posted with invokeLater, so the test thread does not block on the click and goes
		// straight on to wait for the next window.
		SwingUtilities.invokeLater(() -> {
			// the dialog adds its fields in the order new, confirm, old
			List<JPasswordField> fields = find(dialog, JPasswordField.class);
			fields.get(0).setText("changed1");
			fields.get(1).setText("changed1");
			fields.get(2).setText("newuser");
			find(dialog, FSButton.class).get(0).doClick();
		});
		// old still holds the windows from before the login, so the licence window is found even
		// though the password dialog opened in between.
		waitFor("License Error", old);

		// the stand-in took the new password, and the old one no longer logs in
		NmsClientUtil.authenticateUser(credentials("changed1"));
		// Authenticating with the old password must now throw ClientConnectionException.
		assertThrows(ClientConnectionException.class, () -> NmsClientUtil.authenticateUser(credentials("newuser")));
	}

	@Test
	public void loginWindowOpensWithoutHostAndPortArguments() throws Exception {
		// as at a first start: no port taken from the arguments yet
		Field port = ClientLogin.class.getDeclaredField("_port");
		// Clears the static _port through reflection, so main starts with no port whatever an
		// earlier test left there.
		port.setAccessible(true);
		port.set(null, null);
		List<Window> old = now();
		// off this thread: a failed start blocks in its error dialog
		new Thread(() -> ClientLogin.main(new String[0])).start();
		waitFor("SolveRex Client Login", old);
	}

	private static Window openLogin() throws Exception {
		List<Window> old = now();
		// Host and HTTP port are passed as arguments, the way a normal start passes them.
		ClientLogin.main(new String[] { "127.0.0.1", String.valueOf(server.getHttpPort()) });
		return waitFor("SolveRex Client Login", old);
	}

	private static void logIn(Window login, String user, String password) {
		SwingUtilities.invokeLater(() -> {
			fill(login, user, password);
			// The fill and the click run in one event-thread task, so the click sees the filled
			// fields.
			find(login, OKButton.class).get(0).doClick();
		});
	}

	/** Host, user name and password fields, in the window's order. */
	private static void fill(Window login, String user, String password) {
		List<JTextField> fields = find(login, JTextField.class);
		// The host field always gets the local address, which is where the server listens.
		fields.get(0).setText("127.0.0.1");
		fields.get(1).setText(user);
		fields.get(2).setText(password);
	}

	private static Properties credentials(String password) {
		// Login properties for user newuser with the given password, pointing at the server's host
		// and HTTP port.
		Properties credentials = new Properties();
		credentials.setProperty("USER_NAME", "newuser");
		credentials.setProperty("PASSWORD", password);
		credentials.setProperty("HOST", "127.0.0.1");
		credentials.setProperty("PORT", String.valueOf(server.getHttpPort()));
		credentials.setProperty("HOSTADDRESS", "127.0.0.1");
		credentials.setProperty("ENCRYPT_PASSWORD", "true");
		return credentials;
	}
}
