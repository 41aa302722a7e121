package com.solverex.client.common.beans.buttons;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Close button whose text and mnemonic come from the button resource
 * bundle.  Pressing Escape anywhere in its window clicks it.
 */
public class CloseButton extends OKButton {
	
  /**
   * Keeps the inherited Enter-on-focus binding from OKButton, replaces its text and mnemonic, and
   * adds Escape anywhere in the window.
   */
  public CloseButton() {

    setText(_RESOURCES.getString("DEFAULT_BUTTON_CLOSE_TEXT"));
    setMnemonic(_RESOURCES.getChar("DEFAULT_BUTTON_CLOSE_MNEMONIC"));

    registerKeyboardAction(new EnterKeyListener(), 
                           KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false),
                           JComponent.WHEN_IN_FOCUSED_WINDOW);
  }

  /**
   * Returns a fixed name, whatever setName was given.
   */
  public String getName()  {
    return "CloseButton";
  }

  private static final long serialVersionUID = 501209175960498909L;

  private static SolveRexResourceBundle _RESOURCES = 
    new SolveRexResourceBundle(
        "com.solverex.client.common.beans.buttons.resources.ButtonResources");
}
