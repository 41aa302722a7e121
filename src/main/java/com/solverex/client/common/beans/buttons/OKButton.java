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
 * <p>This class provides the ability to have OK Buttons that will function 
 * consistently throughout the applications.  It also allows the developer
 * to change the label text of all OKButtons at one time.</p>
 * 
 * <p>The label text and mnemonic are retrieved from the button resource
 * bundle.  Pressing Enter while the button has the focus clicks it.</p>
 */
public class OKButton extends JButton {
	
  /**
   * Subclasses inherit this Enter binding and then overwrite the text and mnemonic.
   */
  public OKButton() {

    setText(_RESOURCES.getString("DEFAULT_BUTTON_OK_TEXT"));
    setMnemonic(_RESOURCES.getChar("DEFAULT_BUTTON_OK_MNEMONIC"));

    // The false flag fires on key press, and WHEN_FOCUSED limits it to when this button holds
    // focus.
    registerKeyboardAction(new EnterKeyListener(), 
                           KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
                           JComponent.WHEN_FOCUSED);
  }

  /**
   * Fixed name for plain OKButtons. Subclasses override it with their own.
   */
  public String getName()  {
    return "OKButton";
  }
  
	/**
	 * Clicks the event's source only while it is enabled. It is Serializable because the button
	 * keeps it and is itself serializable.
	 */
	class EnterKeyListener implements ActionListener, Serializable {
    
		private static final long serialVersionUID = 621399083413033001L;

		public void actionPerformed(ActionEvent actionEvent) {
      
      Object source = actionEvent.getSource();
      if (source instanceof AbstractButton) {
        AbstractButton button = (AbstractButton)source;
        if (button.isEnabled()) button.doClick();
      }
    }
  }

  private static final long serialVersionUID = 3696409613595355227L;
  
  private static SolveRexResourceBundle _RESOURCES = 
    new SolveRexResourceBundle(
        "com.solverex.client.common.beans.buttons.resources.ButtonResources");
}
