/*
 * Builds a button labelled from the shared button resource bundle that clicks itself when Enter is
 * pressed while it holds the focus. The constructor sets text and mnemonic, then binds the key to
 * the inner listener, which fires the click.
 */
package com.solverex.client.common.beans.buttons;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.Serializable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Next button whose text and mnemonic come from the button resource
 * bundle.  Pressing Enter while it has the focus clicks it.
 */
public class NextButton extends JButton {
	
  public NextButton() {

    setText(_RESOURCES.getString("DEFAULT_BUTTON_NEXT_TEXT"));
    setMnemonic(_RESOURCES.getChar("DEFAULT_BUTTON_NEXT_MNEMONIC"));

    // The false flag binds the key press rather than the release, and WHEN_FOCUSED limits the
    // binding to times when this button has focus.
    registerKeyboardAction(new EnterKeyListener(), 
                           KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
                           JComponent.WHEN_FOCUSED);
  }

  public String getName()  {
    return "NextButton";
  }
  
	class EnterKeyListener implements ActionListener, Serializable {
		
	  private static final long serialVersionUID = 621399083413033001L;

	  public void actionPerformed(ActionEvent actionEvent) {
      
      Object source = actionEvent.getSource();
      if (source instanceof AbstractButton) {
        
        AbstractButton button = (AbstractButton)source;
        // Disabled buttons ignore the key; doClick runs the normal press-and-release path so
        // registered action listeners fire.
        if (button.isEnabled()) button.doClick();
      }
    }
  }

  private static final long serialVersionUID = 3696409613595355227L;
  
  private static SolveRexResourceBundle _RESOURCES = 
    new SolveRexResourceBundle(
        "com.solverex.client.common.beans.buttons.resources.ButtonResources");
}
