/*
 * Stand-in for the framework class com.adventnet.nms.startclient.LogPrintStream: shows the
 * client's output in a log window (frame), as LogsDisplay=YES asks.
 */
package com.adventnet.nms.startclient;

import java.io.OutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class LogPrintStream extends PrintStream
{
	public JFrame frame;

	public LogPrintStream()
	{
		this(new JTextArea(25, 80));
	}

	private LogPrintStream(final JTextArea area)
	{
		super(new OutputStream()
		{
			public void write(int b)
			{
				write(new byte[] {(byte)b}, 0, 1);
			}

			public void write(byte[] b, int off, int len)
			{
				String text = new String(b, off, len);
				SwingUtilities.invokeLater(() -> area.append(text));
			}
		}, true);
		area.setEditable(false);
		frame = new JFrame("Log");
		frame.getContentPane().add(new JScrollPane(area));
		frame.pack();
		frame.setVisible(true);
	}

	public void setHeader(String header)
	{
		println(header);
	}
}
