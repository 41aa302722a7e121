/*
 * Internal frame whose title is always passed through NmsClientUtil.GetString, and whose closing
 * follows its default close operation: it hides and deactivates, disposes, or does nothing. The
 * five-argument constructor builds a borderless frame with no title bar. That frame also overrides
 * setBounds so it always fills its parent and stays maximized. An id string can be stored and read
 * back with setID and getID.
 */
package com.adventnet.nms.startclient;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.Color;
import java.awt.Container;
import java.beans.PropertyVetoException;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameEvent;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class NmsInternalFrame extends JInternalFrame 
{
	private static final long serialVersionUID = 5300949654225467611L;
	String id;

	public NmsInternalFrame(String title) {
		super(NmsClientUtil.GetString(title),true, true, true, true);
	}

	public NmsInternalFrame(String title,boolean resizable,boolean closable,boolean maximizable,boolean iconifiable) {
		// The flags passed to super are fixed: only maximizable is true, whatever the caller
		// passes.
		super(NmsClientUtil.GetString(title),false, false, true, false);
		// Borderless frame without a title bar
		((BasicInternalFrameUI)getUI()).setNorthPane(null);
		setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));

	}

	public void dispose()
	{
		// Disposal happens only under DISPOSE_ON_CLOSE; under HIDE_ON_CLOSE or DO_NOTHING_ON_CLOSE
		// the call does nothing, so the frame can be reused.
		switch(getDefaultCloseOperation())
		{
		case WindowConstants.DISPOSE_ON_CLOSE:
			super.dispose();
			break;
		default:
			break;
		}
	}
	
	public void setTitle(String title) {
		super.setTitle(NmsClientUtil.GetString(title));
	}

		public void setClosed(boolean b) 
		{
				// The argument b is used only in the DISPOSE_ON_CLOSE case; the other cases act
				// the same for true and false.
				switch(getDefaultCloseOperation())
				{
				case WindowConstants.HIDE_ON_CLOSE:
				
					// Hiding alone leaves the frame selected, so it is explicitly deselected and
					// listeners are sent a deactivated event; a veto of the deselection is
					// swallowed.
					setVisible(false);
					try
					{
							super.setSelected(false);		
							fireInternalFrameEvent(InternalFrameEvent.INTERNAL_FRAME_DEACTIVATED);	
					}
					catch(PropertyVetoException exc)
					{
					}
					break;
				case WindowConstants.DISPOSE_ON_CLOSE:
					try {
						// Any exception from closing, including a veto, is dropped and the frame
						// stays open.
						super.setClosed(b);
					} catch (Exception e) {
						// ignore
					}
					break;
					
				case WindowConstants.DO_NOTHING_ON_CLOSE:
					break;
				}
		}
		
		public void setID(String id)
		{
			
			this.id = id;
			
		}
		
		public String getID()
		{
			return id;
		}
		
		
			/**
			 * The requested width and height are replaced by the parent's size; before the frame has a
			 * parent they are kept.
			 */
			public void setBounds(int x, int y, int width, int height)
			{
				Container par = getParent();
				
				// Fill the whole parent, if any, and stay maximized
				super.setBounds(x,y,par == null ? width : par.getWidth(),par == null ? height : par.getHeight());
				try 
				{
	        // Called after every bounds change so the frame keeps its maximized state; a veto is
	        // only printed and the new bounds stay applied.
	        setMaximum(true);
	      } 
	      catch(PropertyVetoException e) 
	      {
	          e.printStackTrace();
	      }
			}

}
