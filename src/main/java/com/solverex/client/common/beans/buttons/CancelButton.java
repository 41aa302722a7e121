package com.solverex.client.common.beans.buttons;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Cancel button whose text and mnemonic come from the button resource
 * bundle.  Pressing Escape anywhere in its window clicks it.
 */
public class CancelButton extends OKButton {

  /**
   * The OKButton constructor runs first, so the Enter-on-focus binding stays. This replaces the
   * text and mnemonic and adds Escape for the whole window.
   */
  public CancelButton() {

    setText(_RESOURCES.getString("DEFAULT_BUTTON_CANCEL_TEXT"));
    setMnemonic(_RESOURCES.getChar("DEFAULT_BUTTON_CANCEL_MNEMONIC"));

    registerKeyboardAction(new EnterKeyListener(), 
                           KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false),
                           JComponent.WHEN_IN_FOCUSED_WINDOW);
  }

  /**
   * Returns a fixed name, whatever setName was given.
   */
  public String getName()  {
    return "CancelButton";
  }

  private static final long serialVersionUID = -3537110687126721003L;
  
  private static SolveRexResourceBundle _RESOURCES = 
    new SolveRexResourceBundle(
        "com.solverex.client.common.beans.buttons.resources.ButtonResources");
}
