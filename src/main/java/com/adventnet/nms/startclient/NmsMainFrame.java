/*
 * Top-level window that holds the client's MainPanel. init reads applet parameters to set the
 * title and icon, then builds the panel with the applet's DeviceDB. A window close does not close
 * the frame directly; it is sent to the panel as a "Close" action.
 */
package com.adventnet.nms.startclient;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JFrame;

public class NmsMainFrame extends JFrame
{
	private static final long serialVersionUID = -8828557156348069074L;
	JApplet applet;
	public MainPanel mp;

	public NmsMainFrame()
	{
		super();
		// Closing is left to the panel: the listener below forwards it, which needs mp to have
		// been set by init.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				final ActionEvent closeEvent = new ActionEvent(this,ActionEvent.ACTION_PERFORMED,"Close");
				mp.actionPerformed(closeEvent);

			}
		});

	}

	public void init(NmsMainApplet app)
	{
		applet = app;
		String param=applet.getParameter("WebNMSClient");
		if (param!=null&&param.equals("ApplicationClient"))
		{
			// The title differs only in the word "Application" versus "Browser", chosen by the
			// WebNMSClient parameter.
			setTitle(NmsClientUtil.GetString("AdventNet")+ " " + NmsClientUtil.GetString("WebNMS")+ " " + NmsClientUtil.GetString("Application")+" " + NmsClientUtil.GetString("Version x.x"));
		}
		else
		{
			setTitle(NmsClientUtil.GetString("AdventNet")+ " " + NmsClientUtil.GetString("WebNMS")+ " " + NmsClientUtil.GetString("Browser")+" " + NmsClientUtil.GetString("Version x.x"));
		}
		getContentPane().setLayout(new BorderLayout());
		mp = new MainPanel(this);
		//set Image to Frame icon
		String imageName = applet.getParameter("FRAME_ICON");
		// The icon URL is the document base followed by FRAME_ICON, for example ".../servlets/"
		// plus the parameter value.
		setIconImage(NmsClientUtil.getImage(applet.getDocumentBase()+imageName));
		getContentPane().add("Center",mp);
		// The panel is initialised after it is added, using the deviceDB that the applet built
		// before creating this frame.
		mp.init(applet,app.deviceDB);
	}
}
