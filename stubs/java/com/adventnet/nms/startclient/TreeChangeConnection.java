// Stand-in for the framework's part that keeps the main window's tree in step with the server (not
// in the tree): registered on the main socket under TREE_CHANGES, it takes each change the server
// sends there, an Object[] {NmsPanelEvent id (585 add leaves, 586 remove leaves, 592 modify a
// node), its argument}, serialised, and hands it to MainPanel on the event thread.
package com.adventnet.nms.startclient;

import com.adventnet.nms.util.NmsPanelEvent;
import com.adventnet.nms.util.NmsPanelEventListener;

import java.awt.Event;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import javax.swing.SwingUtilities;

public class TreeChangeConnection implements DispatchManager.Direct
{
	public static final String ID = "TREE_CHANGES";

	private final NmsPanelEventListener mainPanel;

	public TreeChangeConnection(NmsPanelEventListener mainPanel)
	{
		this.mainPanel = mainPanel;
	}

	public void receive(byte[] data)
	{
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data)))
		{
			Object[] change = (Object[])in.readObject();
			NmsPanelEvent event = new NmsPanelEvent(new Event(this, ((Integer)change[0]).intValue(), change[1]));
			SwingUtilities.invokeLater(() -> mainPanel.handleNmsPanelEvent(event));
		}
		catch (IOException | ClassNotFoundException e)
		{
			e.printStackTrace();
		}
	}

	public boolean isConnected()
	{
		return true;
	}

	public void close()
	{
	}
}
