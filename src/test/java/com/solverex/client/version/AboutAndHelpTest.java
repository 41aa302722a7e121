/*
 * Opens the About and Help windows the way the main window opens them, through init with an
 * NmsMainApplet followed by setVisible, then checks the version label and the help topic shown.
 * The applet parameters HELP_MODULE_NAME and HELP_ID choose the help set and the topic that the
 * Help window must show.
 */
package com.solverex.client.version;

import static standin.Screens.find;
import static standin.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.startclient.NmsMainApplet;
import com.solverex.client.common.help.MainHelpLauncher;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.help.JHelp;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 4: About (NmsVersionLauncher) and Help (MainHelpLauncher), opened as the main window
 * opens them: init with the main applet, then setVisible(true).
 */
public class AboutAndHelpTest {

	@Test
	public void aboutShowsTheVersionAndHelpShowsTheAskedId() throws Exception {
		NmsMainApplet applet = new NmsMainApplet();
		applet.setParameter("HELP_MODULE_NAME", "ChangePassword");
		applet.setParameter("HELP_ID", "password.change");
		// both windows are made once per client and shown again, so any showing one counts
		List<Window> old = Collections.emptyList();

		// Both windows are created and shown in one event-thread task, so the waits below start
		// only after both have been asked to show.
		SwingUtilities.invokeAndWait(() -> {
			NmsVersionLauncher about = new NmsVersionLauncher();
			about.init(applet);
			about.setVisible(true);
			MainHelpLauncher help = new MainHelpLauncher();
			help.init(applet);
			help.setVisible(true);
		});

		List<String> texts = new ArrayList<String>();
		// All label texts are collected, so that a failed check prints them.
		for (JLabel label : find(waitFor("About SolveRex Management System", old), JLabel.class)) {
			texts.add(label.getText());
		}
		// The label must match exactly, including the spaces before the version.
		assertTrue(texts.contains("Version     1.0"), texts.toString());

		JHelp jhelp = find(waitFor("SolveRex Help", old), JHelp.class).get(0);
		assertEquals("password.change", jhelp.getModel().getCurrentID().id);
		// The URL must end with the page and anchor of the topic, which ties HELP_ID to its
		// target.
		assertTrue(jhelp.getModel().getCurrentURL().toString().endsWith("password.html#change"));
	}
}
