/*
 * Makes a flat toolbar button whose border appears only while it has focus or the mouse is over
 * it. All constructors funnel into the text-and-icon one, which switches border and focus painting
 * off, and the two overridden event hooks turn the border back on and off.
 */
package com.solverex.client.common.beans.buttons;

import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * This class extends JButton to make a flat button whose border is
 * only painted while it has the focus or the mouse is over it.
 */

public class ToolBarButton extends JButton {

	
  public ToolBarButton() {
    
    this(null,null);
  }

  public ToolBarButton(Icon icon) {
    
    this(null,icon);
  }

  public ToolBarButton(String text) {
    
    this(text,null);
  }

  public String getName()  {
    
    return "ToolBarButton";
  }

  public ToolBarButton(String text, Icon icon) {
    
    super(text, icon);
    
    setBorderPainted(false);
    setFocusPainted(false);
  }
  
  /**
   * @see javax.swing.JComponent#processFocusEvent(java.awt.event.FocusEvent)
   */
  protected void processFocusEvent(FocusEvent focusEvent) {

    // Calling super first keeps normal focus handling and listeners running before the border
    // changes.
    super.processFocusEvent(focusEvent);
  
    switch (focusEvent.getID()) {
  
      case FocusEvent.FOCUS_GAINED: {
        setBorderPainted(true);
        break;
      }
  
      case FocusEvent.FOCUS_LOST: {
        setBorderPainted(false);
        break;
      }
    }
  }
      
  /**
   * @see java.awt.Component#processMouseEvent(java.awt.event.MouseEvent)
   */
  protected void processMouseEvent(MouseEvent mouseEvent) {

    super.processMouseEvent(mouseEvent);
  
    switch (mouseEvent.getID()) {
  
      case MouseEvent.MOUSE_ENTERED: {
        setBorderPainted(true);
        break;
      }
  
      // Whichever event comes last decides: leaving with the mouse hides the border even while the
      // button still holds focus.
      case MouseEvent.MOUSE_EXITED: {
        setBorderPainted(false);
        break;
      }
    }
  }
  
  private static final long serialVersionUID = -6823125604103851935L;
}
