package com.solverex.client.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: finds the windows the client shows, and the components in them.
 */
public final class ShownWindows {

	private ShownWindows() {
	}

	/** The windows there are now, to tell them from windows shown later. */
	public static List<Window> now() {
		return new ArrayList<Window>(Arrays.asList(Window.getWindows()));
	}

	/** Waits up to the given seconds for a window with this title, shown and not among the old. */
	public static Window waitFor(String title, List<Window> old, int seconds) throws InterruptedException {
		for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end;) {
			for (Window window : Window.getWindows()) {
				String windowTitle = (window instanceof Frame) ? ((Frame) window).getTitle()
						: (window instanceof Dialog) ? ((Dialog) window).getTitle() : null;
				if (window.isShowing() && title.equals(windowTitle) && !old.contains(window)) {
					return window;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no window '" + title + "' was shown");
	}

	/** The components of this type in the component, itself included, in layout order. */
	public static <T> List<T> find(Component component, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(component)) {
			found.add(type.cast(component));
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				found.addAll(find(child, type));
			}
		}
		return found;
	}
}
