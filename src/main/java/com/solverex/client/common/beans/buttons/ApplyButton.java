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
 * <p>This class provides the ability to have Apply Buttons that will function 
 * consistently throughout the applications.  It also allows the developer
 * to change the label text of all ApplyButtons at one time.</p>
 * 
 * <p>The label text and mnemonic are retrieved from the button resource
 * bundle.  Pressing Enter while the button has the focus clicks it.</p>
 */
public class ApplyButton extends JButton {
	
  /**
   *  Constructs a new instance.  
   */
  public ApplyButton() {

    // Text and mnemonic come from the shared button bundle, so every ApplyButton changes together
    // when the bundle changes.
    setText(_RESOURCES.getString("DEFAULT_BUTTON_APPLY_TEXT"));
    setMnemonic(_RESOURCES.getChar("DEFAULT_BUTTON_APPLY_MNEMONIC"));

    // The false flag fires on key press, not release, and WHEN_FOCUSED limits Enter to when this
    // button has focus.
    registerKeyboardAction(new EnterKeyListener(), 
                           KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
                           JComponent.WHEN_FOCUSED);
  }

	/**
	 * Clicks the event's source only when it is an enabled button. It is Serializable because the
	 * button holds this listener and is itself serializable.
	 */
	class EnterKeyListener implements ActionListener, Serializable {
    private static final long serialVersionUID = -2960285009397333085L;

    public void actionPerformed(ActionEvent actionEvent) {
      Object source = actionEvent.getSource();
      if (source instanceof AbstractButton) {
        AbstractButton button = (AbstractButton)source;
        if (button.isEnabled()) button.doClick();
      }
    }
  }
  
  private static final long serialVersionUID = 8385582688656867224L;
  
  private static SolveRexResourceBundle _RESOURCES = 
    new SolveRexResourceBundle(
        "com.solverex.client.common.beans.buttons.resources.ButtonResources");
}
