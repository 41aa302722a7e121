package standin;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComponent;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

/**
 * Test helper: a repaint manager that records the repaints which code of the given classes asks
 * for off the event thread, as Swing components built or changed on a worker thread do.
 */
public final class OffEventThread extends RepaintManager
{
	private final Class<?>[] classes;
	private final AtomicReference<String> first = new AtomicReference<String>();

	private OffEventThread(Class<?>[] classes)
	{
		this.classes = classes;
	}

	/** Records from now on, as the current repaint manager. */
	public static OffEventThread watch(Class<?>... classes) throws Exception
	{
		OffEventThread watch = new OffEventThread(classes);
		Screens.onEdt(() -> {
			RepaintManager.setCurrentManager(watch);
			return null;
		});
		return watch;
	}

	/**
	 * The first such repaint (its thread and the frame of the class), null when none was asked
	 * for; the default repaint manager is current again.
	 */
	public String stop() throws Exception
	{
		Screens.onEdt(() -> {
			RepaintManager.setCurrentManager(null);
			return null;
		});
		return first.get();
	}

	@Override
	public void addDirtyRegion(JComponent c, int x, int y, int w, int h)
	{
		if (!SwingUtilities.isEventDispatchThread())
			for (StackTraceElement frame : new Throwable().getStackTrace())
				for (Class<?> type : classes)
					if (frame.getClassName().startsWith(type.getName()))
						first.compareAndSet(null, Thread.currentThread().getName() + " " + frame);
		super.addDirtyRegion(c, x, y, w, h);
	}
}
