/*
 * GUI tests of the cluster map, run against the server returned by StandIn.start() with the main
 * frame already open. Each test opens the map through openMap, which polls until the map is
 * loaded, laid out and scrolled consistently. The tests then drive real components on the event
 * dispatch thread with invokeAndWait and check model state, painted pixels, or calls the server
 * received. find picks out visible controls by action command or text. The server is held in a
 * static field, so a test can register a module handler before the map sends a request.
 */
package com.adventnet.nms.mapui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.severity.SeverityInfo;
import com.solverex.common.dms.virtualization.map.HostMapSymbolRenderer;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.poll.IPollStatusAspect;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Screens;
import standin.StandIn;
import standin.StandInServer;

/** The host cluster map, opened from the tree behind the licence check. */
class ClusterMapTest
{
	/**
	 * Used both as the tree node to select and as the key into MapApplet.mapAppletObjects.
	 */
	private static final String MAP = "cluster-1.netmap";
	/**
	 * Set once in openMainWindow and shared by all tests.
	 */
	private static StandInServer server;

	@BeforeAll
	static void openMainWindow() throws Exception
	{
		server = StandIn.start();
		StandIn.openMainFrame();
	}

	/**
	 * Selects the map's tree node and waits until its panel shows the loaded map, laid out and scrolled
	 * where its scroll bars say (while the panel is first sized, the view origin can lag behind them).
	 */
	private static DmsMapApplet openMap() throws Exception
	{
		Screens.select(MAP);
		return Screens.waitForValue("the map " + MAP, () -> {
			MapApplet map = (MapApplet)MapApplet.mapAppletObjects.get(MAP);
			// Returning null keeps waitForValue polling; the map must exist, be showing, hold
			// symbols and have finished loading before any positions are read.
			if (map == null || !map.isShowing() || map.model.getSymbols().size() == 0 || map.emap.basicMap.loadingMap) return null;
			MapSymbolComponent host = map.model.getSymbolByName("host-1");
			Point centre = centreOf(map, host);
			// Ready only when the model's scroll origin equals both scroll bars and the canvas
			// reports host-1 under its computed centre, so later hit tests at that point land on
			// the symbol.
			return map.model.zoomX == map.emap.southScroll.getValue() && map.model.zoomY == map.emap.eastScroll.getValue()
				&& map.emap.basicMap.symbolAt(centre.x, centre.y) == host ? (DmsMapApplet)map : null;
		});
	}

	/** Where the symbol's centre stands on the map's canvas, as the view is scrolled now. */
	private static Point centreOf(MapApplet map, MapSymbolComponent symbol)
	{
		// Adds half the width and height to the symbol's stored point, then subtracts the scroll
		// origin: point x 300, width 40 and zoomX 100 give x 220.
		return new Point(symbol.p.x + symbol.getWidth() / 2 - map.model.zoomX, symbol.p.y + symbol.getHeight() / 2 - map.model.zoomY);
	}

	/** The first shown component of the type whose action command, text or label contains text. */
	private static <T extends Component> T find(Component in, Class<T> type, String text)
	{
		for (T c : Screens.find(in, type))
		{
			// Skips components that are hidden or scrolled fully out of view.
			if (!c.isShowing() || ((javax.swing.JComponent)c).getVisibleRect().isEmpty()) continue;
			// Buttons match on their action command and text joined by a space; anything else is
			// read as a JLabel, and null text reads as "null".
			String shown = c instanceof AbstractButton ? ((AbstractButton)c).getActionCommand() + " " + ((AbstractButton)c).getText() : String.valueOf(((JLabel)c).getText());
			if (shown.contains(text)) return c;
		}
		// When nothing is found, the test fails with the type and the text it searched for.
		throw new AssertionError("no " + type.getSimpleName() + " '" + text + "'");
	}

	@Test
	void clusterMapShowsTheHostsInTheirSeverityColour() throws Exception
	{
		DmsMapApplet map = openMap();
		assertTrue(map.model.mapSymbolRenderer instanceof HostMapSymbolRenderer);
		MapSymbolComponent host = map.model.getSymbolByName("host-1");
		assertEquals("Host 1", host.getLabel());
		assertEquals(2, map.model.getSymbols().size());
		// Paints the canvas into an offscreen image on the EDT, so the pixel under the host's
		// centre can be compared with the severity colour of its status.
		BufferedImage image = new BufferedImage(map.emap.basicMap.getWidth(), map.emap.basicMap.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> map.emap.basicMap.paint(image.getGraphics()));
		Point centre = centreOf(map, host);
		// The colours must be equal, so this relies on the symbol being filled with that colour at
		// its centre.
		assertEquals(SeverityInfo.getInstance().getColor(host.getStatus()), new Color(image.getRGB(centre.x, centre.y)));
	}

	@Test
	void searchFindsAHostByNameAndTellsOfAMissingOne() throws Exception
	{
		DmsMapApplet map = openMap();
		List<Window> old = Screens.now();
		SwingUtilities.invokeAndWait(() -> find(map, AbstractButton.class, "search").doClick());
		// The windows are listed before the click so the panel the click opens can be told apart
		// from them.
		DmsMapSearchPanel panel = Screens.waitForWindow(old, DmsMapSearchPanel.class);
		JComboBox combo = Screens.find(panel, JComboBox.class).get(0);
		// The text is set and the search started in one EDT task, so no other event runs between
		// them.
		SwingUtilities.invokeAndWait(() -> {
			((JTextComponent)combo.getEditor().getEditorComponent()).setText("Host 2");
			find(panel, AbstractButton.class, "findNext").doClick();
		});
		assertTrue(find(panel, JLabel.class, "Symbol Found").getText().contains("host-2"));
		// A match also selects the symbol on the map, which selectedSymbols shows.
		assertEquals(map.model.getSymbolByName("host-2"), map.selectedSymbols.firstElement());
		SwingUtilities.invokeAndWait(() -> {
			((JTextComponent)combo.getEditor().getEditorComponent()).setText("Host 9");
			find(panel, AbstractButton.class, "findNext").doClick();
		});
		// The failure message ends with the map's name.
		assertTrue(find(panel, JLabel.class, "No Matching Symbol Found In").getText().endsWith("cluster-1"));
		// New Search clears the text; searching upwards starts at the last match and steps back.
		SwingUtilities.invokeAndWait(() -> find(panel, AbstractButton.class, "newSearch").doClick());
		assertEquals("", ((JTextComponent)combo.getEditor().getEditorComponent()).getText());
		SwingUtilities.invokeAndWait(() -> {
			find(panel, AbstractButton.class, "up").doClick();
			((JTextComponent)combo.getEditor().getEditorComponent()).setText("Host");
			find(panel, AbstractButton.class, "findNext").doClick();
		});
		assertEquals(map.model.getSymbolByName("host-2"), map.selectedSymbols.firstElement());
		// A second findNext keeps the upward direction and steps back from host-2 to host-1.
		SwingUtilities.invokeAndWait(() -> find(panel, AbstractButton.class, "findNext").doClick());
		assertEquals(map.model.getSymbolByName("host-1"), map.selectedSymbols.firstElement());
		// Disposing the panel keeps it from staying open for the other tests, which share the main
		// frame.
		SwingUtilities.invokeAndWait(panel::dispose);
	}

	/** Records the stand-in's poll requests. */
	public static class PollRecorder
	{
		/**
		 * pollStatus is called through the server's module registry, so a blocking queue hands the
		 * name over to the test thread.
		 */
		final BlockingQueue<String> polled = new ArrayBlockingQueue<String>(5);

		public void pollStatus(String name)
		{
			polled.add(name);
		}
	}

	@Test
	void hostPopupMenuRunsItsInvokeClassAction() throws Exception
	{
		PollRecorder recorder = new PollRecorder();
		// Registered before the map opens so the handler is in place before any poll request can
		// arrive.
		server.getModules().register(PDUConstants.PollStatusClient.MODULE_NAME, IPollStatusAspect.class, recorder);
		DmsMapApplet map = openMap();
		MapSymbolComponent host = map.model.getSymbolByName("host-1");
		BasicMap canvas = map.emap.basicMap;
		SwingUtilities.invokeAndWait(() -> {
			Point centre = centreOf(map, host);
			// Replays a full right-button press, release and click at host-1's centre;
			// popupTrigger is true only on the press.
			for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
				canvas.dispatchEvent(new MouseEvent(canvas, id, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, centre.x, centre.y, 1, id == MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3));
		});
		CustomPopupMenu popup = (CustomPopupMenu)Screens.component(null, c -> c instanceof CustomPopupMenu && c.isShowing());
		JMenuItem item = find(popup, JMenuItem.class, "Poll Status");
		SwingUtilities.invokeAndWait(item::doClick);
		// poll waits up to 20 seconds and returns null on a timeout, which fails the assertion.
		assertEquals("host-1", recorder.polled.poll(20, TimeUnit.SECONDS));
	}
}
