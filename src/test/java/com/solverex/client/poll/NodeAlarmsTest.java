/*
 * Checks that the alarm and event views list a node's alarms and events. The host actions open
 * them filled for host-1, and the generic list actions, invoked through the main panel on a node
 * with none, open them empty. Both views are fetched once in setup and shared by the tests.
 * waitForTitle polls a view's title until it matches and then reads one column of every row, so
 * the title is the sign that the table has been loaded.
 */
package com.solverex.client.poll;

import static standin.Screens.select;
import static standin.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.alertui.AlertApplet;
import com.adventnet.nms.alertui.EventBrowser;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.action.ListAlertsAction;
import com.solverex.client.common.beans.action.ListEventsAction;
import com.solverex.client.dms.virtualization.ListHostAlertsAction;
import com.solverex.client.dms.virtualization.ListHostEventsAction;

import java.awt.event.ActionEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

/** A node's alarms and events, listed in the alarm and event views. */
class NodeAlarmsTest
{
	/**
	 * Set once in setup after the main frame is open, and read by both tests.
	 */
	private static AlertApplet alarms;
	private static EventBrowser events;

	@BeforeAll
	static void openMainWindow() throws Exception
	{
		StandIn.start();
		StandIn.openMainFrame();
		alarms = (AlertApplet)NmsUiAPI.getNmsPanelInstance("AlertApplet");
		events = (EventBrowser)NmsUiAPI.getNmsPanelInstance("EventBrowser");
	}

	/** Waits until the view's title is the expected one, then gives the rows' column. */
	private static String[] waitForTitle(String expected, JTable table, java.util.function.Supplier<String> title, int column) throws Exception
	{
		waitFor(expected, () -> expected.equals(title.get()));
		assertEquals(expected, title.get());
		// Cells are read only after the title matches, sized by the row count at that moment;
		// String.valueOf turns a null cell into the text null.
		String[] cells = new String[table.getRowCount()];
		for (int i = 0; i < cells.length; i++) cells[i] = String.valueOf(table.getValueAt(i, column));
		return cells;
	}

	@Test
	void hostAlarmsAndEventsAreListed() throws Exception
	{
		// Only the constructor is called, on the event thread; the test then expects the alarm
		// view to be filled and showing.
		SwingUtilities.invokeAndWait(() -> new ListHostAlertsAction("host-1"));
		// Column 2 holds the message, and the title carries the count, 1.
		String[] messages = waitForTitle("Alarms of host-1: 1", alarms.table, alarms.title::getText, 2);
		assertEquals("Host Host 1 is ONLINE", messages[0]);
		assertTrue(alarms.isShowing());
		SwingUtilities.invokeAndWait(() -> new ListHostEventsAction("host-1"));
		// Column 1 holds the source; the event text is read from column 3 below.
		String[] sources = waitForTitle("Events of host-1: 2", events.table, events.title::getText, 1);
		assertEquals("host-1", sources[0]);
		assertEquals("Host Host 1 added to Cluster 1", events.table.getValueAt(0, 3));
		assertTrue(events.isShowing());
	}

	@Test
	void nodeWithNoneShowsTheEmptyViews() throws Exception
	{
		select("HostClusters");
		for (Class<?> action : new Class<?>[] {ListAlertsAction.class, ListEventsAction.class})
		{
			// Each list action is invoked by class name, through an INVOKE_CLASS action command
			// sent to the main panel.
			ActionEvent list = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "INVOKE_CLASS:" + action.getName());
			SwingUtilities.invokeAndWait(() -> NmsClientUtil.getMainPanel().actionPerformed(list));
		}
		// An empty view still gets a title naming the node, so the wait works with zero rows;
		// which column is read makes no difference when the length is 0.
		assertEquals(0, waitForTitle("No alarms of HostClusters", alarms.table, alarms.title::getText, 0).length);
		assertEquals(0, waitForTitle("No events of HostClusters", events.table, events.title::getText, 0).length);
		assertTrue(events.isShowing());
	}
}
