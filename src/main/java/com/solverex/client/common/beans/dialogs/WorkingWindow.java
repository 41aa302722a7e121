/*
 * Busy indicator that takes over a window's glass pane: while visible it swallows mouse and key
 * input to that window and paints a busy image centred in it. A constructor records the parent's
 * root pane, setVisible switches the glass pane from any thread, and imageUpdate repaints the
 * image area as frames of an animated image arrive.
 */
package com.solverex.client.common.beans.dialogs;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseMotionAdapter;
import java.lang.reflect.InvocationTargetException;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

public class WorkingWindow
	extends JComponent
{
	private static final long serialVersionUID = -1522650001113806551L;

	public WorkingWindow(final Window parent)
	{
		// Picks the root pane by the parent's runtime type; only JFrame, JDialog and JWindow are
		// matched here.
		if (parent instanceof JFrame)
		{
			this.rootPane = ((JFrame)parent).getRootPane();
		}
		else if (parent instanceof JDialog)
		{
			this.rootPane = ((JDialog)parent).getRootPane();
		}
		else if (parent instanceof JWindow)
		{
			this.rootPane = ((JWindow)parent).getRootPane();
		}
		this.blockAllInputEvents();
	}

	public WorkingWindow(final JWindow parent)
	{
		this.rootPane = parent.getRootPane();
		this.blockAllInputEvents();
	}

	public WorkingWindow(final JApplet parent)
	{
		this.rootPane = parent.getRootPane();
		this.blockAllInputEvents();
	}

	public WorkingWindow(final JDialog parent)
	{
		this.rootPane = parent.getRootPane();
		this.blockAllInputEvents();
	}

	public WorkingWindow(final JFrame parent)
	{
		this.rootPane = parent.getRootPane();
		this.blockAllInputEvents();
	}

	/*
	 * Consumes mouse and key input so nothing below the glass pane reacts.
	 */
	private void blockAllInputEvents()
	{
		// Empty listeners still make Swing deliver mouse and key events to this component, so they
		// stop here instead of reaching the components beneath.
		this.addMouseListener(new MouseAdapter(){});
		this.addMouseMotionListener(new MouseMotionAdapter(){});
		this.addKeyListener(new KeyAdapter(){});
		// Stops Tab and Shift+Tab from moving focus out to the blocked window.
		this.setFocusTraversalKeysEnabled(false);
		this.addComponentListener(new ComponentAdapter()
		{
			public void componentShown(final ComponentEvent evt)
			{
				// Takes focus when shown so key events come here.
				WorkingWindow.this.requestFocusInWindow();
			}
		});
		this.setBackground(Color.WHITE);
	}

	public void setVisible(final boolean visible)
	{
		// Thread safe.
		if (SwingUtilities.isEventDispatchThread())
		{
			this.setVisibleInEventDispatchThread(visible);
		}
		else
		{
			final Runnable doRun = new Runnable()
			{
				public void run()
				{
					WorkingWindow.this.setVisibleInEventDispatchThread(visible);
				}
			};
			try
			{
				// Blocks the caller until the glass pane has switched, so work begun after
				// setVisible(true) starts with input already blocked.
				SwingUtilities.invokeAndWait(doRun);
			}
			catch (final InterruptedException exception)
			{
				exception.printStackTrace();
			}
			catch (final InvocationTargetException exception)
			{
				exception.printStackTrace();
			}
		}
	}

	/*
	 * On Event Dispatching Thread.
	 */
	private void setVisibleInEventDispatchThread(final boolean visible)
	{
		if (visible)
		{
			this.rootPane.setGlassPane(this);
			super.setVisible(true);
		}
		else
		{
			// Hiding swaps in a fresh hidden JPanel rather than leaving this component installed.
			this.rootPane.setGlassPane(new JPanel());
			this.rootPane.getGlassPane().setVisible(false);
			super.setVisible(false);
		}
	}

	public boolean imageUpdate(final Image img, final int infoflags, final int x, final int y, final int w, final int h)
	{
		int rate = -1;
		// A whole frame or the full image is ready: repaint at once; only partial pixel data:
		// repaint within 100 ms.
		if ((infoflags & (FRAMEBITS | ALLBITS)) != 0)
		{
			rate = 0;
		}
		else if ((infoflags & SOMEBITS) != 0)
		{
			rate = 100;
			if (rate < 0)
			{
				rate = 0;
			}
		}
		if (rate >= 0)
		{
			// Repaints only the centred image rectangle; for a 200x100 component and a 32x32 image
			// that is x=84, y=34, 32 by 32.
			this.repaint(rate, (this.getWidth() - WorkingWindow._BUSY_IMAGE.getWidth(null))/2, (this.getHeight() - WorkingWindow._BUSY_IMAGE.getHeight(null))/2, WorkingWindow._BUSY_IMAGE.getWidth(null), WorkingWindow._BUSY_IMAGE.getHeight(null));
		}
		// Returning false once the image is complete or aborted tells the image producer to stop
		// sending updates.
		return (infoflags & (ALLBITS | ABORT)) == 0;
	}

	protected void paintComponent(final Graphics g)
	{
		if (WorkingWindow._BUSY_IMAGE != null)
		{
			// Passing this as observer is what routes animation frames to imageUpdate.
			g.drawImage(WorkingWindow._BUSY_IMAGE, (this.getWidth() - WorkingWindow._BUSY_IMAGE.getWidth(null))/2, (this.getHeight() - WorkingWindow._BUSY_IMAGE.getHeight(null))/2, this);
		}
	}

	/**
	 * The JRootPane for the parent of the WorkingWindow.
	 */
	private JRootPane rootPane;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.common.beans.dialogs.resources.WorkingWindowResources");
	private static final Image _BUSY_IMAGE;
	static
	{
		final ImageIcon icon = WorkingWindow._RESOURCES.getIcon(WorkingWindow.class, "WORKING_WINDOW_ICON");
		_BUSY_IMAGE = icon.getImage();
		// On failure only a message is printed; paintComponent then draws nothing.
		if (WorkingWindow._BUSY_IMAGE == null)
		{
			System.err.println("WorkingWindow: Failed to load busy image");
		}
	}
}
